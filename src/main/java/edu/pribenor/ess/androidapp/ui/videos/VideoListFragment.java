/*
 * Lists the videos from one of several YouTube sources chosen by tabs, and opens the player screen
 * for a tapped video. setupChannelList builds one tab per title in a string array and tags each
 * tab with its index. Selecting a tab picks the matching URL from a parallel URL array and runs
 * downloadData through the app's IOWorker. downloadData fetches the list, sends one detail request
 * per video, waits until every request has answered and returns the entries, which setupMainList
 * then binds to the ListView. A tap takes the video ID out of the entry's link and navigates to
 * the player with it as the videoId argument.
 */
package edu.pribenor.ess.androidapp.ui.videos;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.item.YouTubeApiItem;
import edu.pribenor.ess.androidapp.sdk.IOWorker;
import edu.pribenor.ess.androidapp.sdk.VolleyClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoListFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    private String channelUrl;
    private String videoDetailUrl;
    private String dateFormat;

    private VolleyClient volleyClient;

    private String selectedVideoId;
    private View rootView;
    /**
     * Created in onCreateView and dismissed at once. onTabSelected shows it again for each load,
     * and setupMainList dismisses it when the list is bound.
     */
    private ProgressDialog progressDialog = null;

    private final ArrayList<Map<String, Object>> channelListMenu = new ArrayList<>();

    /**
     * The list currently bound to the ListView. The click listener indexes into it, so it must be
     * the same list the adapter shows.
     */
    private List<Item> videoList = new ArrayList<>();
    /**
     * Index of the current tab, kept so that onViewCreated and onResume can select it again; it
     * starts at the first tab.
     */
    int selectedTab = 0;

    TabLayout tabList;


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    void setTitle(String s) {
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.activity_display_videos_youtube, container, false);
        // Must run before onViewCreated, which uses the tabList this sets.
        setupChannelList();
        progressDialog = ProgressDialog.show(requireActivity(), "Loading...", " Videos List", false, true);
        progressDialog.dismiss();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (progressDialog != null)
            progressDialog.dismiss();
        // selectTab on a tab that is already selected reports a reselection rather than a
        // selection, so onTabSelected is called directly to start the load.
        tabList.selectTab(tabList.getTabAt(selectedTab));
        TabLayout.Tab tab = tabList.getTabAt(selectedTab);
        if (tab != null) {
            onTabSelected(tab);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (progressDialog != null)
            progressDialog.dismiss();
        // Reloads the current tab every time the fragment resumes, including when the user comes
        // back to it.
        tabList.selectTab(tabList.getTabAt(selectedTab));
        TabLayout.Tab tab = tabList.getTabAt(selectedTab);
        if (tab != null) {
            onTabSelected(tab);
        }
    }

    public void setupMainList(List<Item> mainList) {
        // The download finishes later, so the fragment may have been detached by then; in that
        // case nothing is bound.
        if (getContext() == null) {
            Log.e("YTList", "setupMainList: There is a special bug, we dont know why");
            return;
        }

        ListView lv = rootView.findViewById(R.id.mainListView);
        lv.setAdapter(new EntryListAdapter(getContext(), mainList));
        lv.setTextFilterEnabled(true);
        // position indexes videoList, which is assigned below before any tap can happen.
        lv.setOnItemClickListener((parent, view, position, id) -> {

            // Rows whose isSection returns true are ignored; all other rows are cast to
            // YouTubeApiItem.
            if (!videoList.get(position).isSection()) {
                YouTubeApiItem item = (YouTubeApiItem) videoList.get(position);
                String link = item.getLink();
                int startIdx;
                String videoId;
                int begin = link.indexOf("v=");
                if (begin != -1) {
                    startIdx = begin + 2;
                    int last = link.indexOf("&");
                    if (last != -1) {
                        videoId = link.substring(startIdx, last);
                    } else {
                        videoId = link.substring(startIdx);
                    }
                    selectedVideoId = videoId;
                    Log.e("YTList", "setupMainList: " + selectedVideoId);
                    final VideoListFragmentDirections.ActionVideoListFragmentToFragmentYoutubePlayer action =
                            VideoListFragmentDirections.actionVideoListFragmentToFragmentYoutubePlayer(videoId);
                    Navigation.findNavController(requireView()).navigate(action);
                }

            }
        });
        videoList = mainList;
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    public void setupChannelList() {
        channelListMenu.clear();
        Resources resources = getResources();
        // The number of tabs comes from the titles array. onTabSelected uses the same position to
        // index the URL array, so the two arrays must stay parallel.
        String[] titles = resources.getStringArray(R.array.ac_videos_youtube_titles_array);

        tabList = rootView.findViewById(R.id.videoTablist);

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab newTab = tabList.newTab();
            newTab.setText(titles[i]);
            // The tag carries the index that onTabSelected reads back.
            newTab.setTag(i);
            tabList.addTab(newTab);
        }
        // The tabs are added before the listener is registered, so the automatic selection of the
        // first added tab does not start a download.
        tabList.addOnTabSelectedListener(this);


    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // A tab without a tag is ignored, and selectedTab and the current list stay unchanged.
        if(tab.getTag() != null) {
            selectedTab = (int) tab.getTag();
        } else {
            return;
        }

        Resources resources = getResources();
        String[] titles = resources.getStringArray(R.array.ac_videos_youtube_titles_array);
        String[] urls = resources.getStringArray(R.array.ac_videos_youtube_urls_array);
        String[] dateFormats = resources.getStringArray(R.array.ac_videos_youtube_dateformats_array);


        channelUrl = urls[selectedTab];
        // The first date format is used for every tab.
        dateFormat = dateFormats[0];
        String title = titles[selectedTab];
        videoDetailUrl = getResources().getString(R.string.ac_video_youtube_videodetail_url);

        setTitle("UNLV on YouTube - " + title);
        progressDialog.show();
        // downloadData blocks until every request has answered, so it runs through the IOWorker,
        // and its result comes back through this callback.
        App.getIoWorker().runTask(this::downloadData, new IOWorker.Callback<List<Item>>() {
            @Override
            public void onComplete(List<Item> result) {
                setupMainList(result);
            }

            @Override
            public void onError(Exception e) {
                // As in setupMainList, a screen already left is not touched.
                if (getView() != null)
                    Snackbar.make(requireView(), e.toString(), Snackbar.LENGTH_INDEFINITE).show();
            }
        });

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Blocks the calling thread until every request has answered. pendingJobs counts requests that
     * have been queued but not yet answered. The list request adds 1. Its response adds 1 for each
     * video and then removes its own 1, and each detail response or error removes 1. With three
     * videos, in the simplest order, the count goes 1, 4, 3, and then 2, 1, 0 as the details
     * arrive, and the loop ends.
     */
    private List<Item> downloadData() {
        // Filled by the detail callbacks in the order their responses arrive, not in list order.
        final List<Item> entries = new ArrayList<>();
        volleyClient = VolleyClient.getInstance(getContext());
        AtomicInteger pendingJobs = new AtomicInteger(0);
        final JsonObjectRequest request =
                new JsonObjectRequest(Request.Method.GET, channelUrl, null, response -> {
                    String responseBody = response.toString();

                    Gson gson = new Gson();
                    YoutubeResponse ytResponse = gson.fromJson(responseBody, YoutubeResponse.class);

                    // get video ids
                    for (YoutubeResponse.Item youtubeItem : ytResponse.items) {
                        // Each list item gives only a video ID; the details come from a second
                        // request to videoDetailUrl with &id= appended.
                        String videoId = youtubeItem.contentDetails.videoId;
                        String url = videoDetailUrl + "&id=" + videoId;

                        JsonObjectRequest jsonObjectRequest =
                                new JsonObjectRequest(Request.Method.GET, url, null, response1 -> {
                                    try {
                                        String detailResponse = response1.toString();

                                        Gson gsonVideoDetail = new Gson();
                                        VideoDetail videoDetail = gsonVideoDetail.fromJson(detailResponse, VideoDetail.class);

                                        YouTubeApiItem entry = new YouTubeApiItem();
                                        // Only the first item is used. An empty items list throws
                                        // and is caught below, so that video is skipped.
                                        VideoDetail.Item item = videoDetail.items.get(0);

                                        // Description of the video
                                        if (item != null) {
                                            entry.setDescription(item.snippet.description);

                                            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
                                            // Parsed with the resource pattern in the US locale; a
                                            // date that does not match the pattern throws, and
                                            // this video is dropped.
                                            Date d = formatter.parse(item.snippet.publishedAt.trim());
                                            entry.setDate(d);

                                            // Builds a watch link so that the tap handler in
                                            // setupMainList can take the ID back out of its v=
                                            // parameter.
                                            entry.setLink("https://www.youtube.com/watch?v=" + item.id);
                                            entry.setRating(item.statistics.likeCount);
                                            entry.setTitle(item.snippet.title);
                                            entry.setThumbnailUrl(item.snippet.thumbnails.maxres.url);
                                            entry.setViewCount(item.statistics.viewCount);
                                            entries.add(entry);

                                        }

                                    } catch (final Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Decremented after a success and after a caught failure
                                    // alike, so one bad video cannot keep the wait loop running.
                                    pendingJobs.getAndDecrement();
                                }, e -> {
                                    e.printStackTrace();
                                    pendingJobs.getAndDecrement();
                                });

                        volleyClient.addToRequestQueue(jsonObjectRequest);
                        pendingJobs.getAndIncrement();
                    }
                    pendingJobs.getAndDecrement();
                }, e -> {
                    e.printStackTrace();
                    // If the list request fails, no detail requests were queued, the count drops
                    // to zero, and an empty list is returned.
                    pendingJobs.getAndDecrement();
                });

        volleyClient.addToRequestQueue(request);
        pendingJobs.getAndIncrement();
        while (pendingJobs.get() > 0) {
            SystemClock.sleep(100);
        }
        return entries;
    }
}
