package edu.pribenor.ess.androidapp.ui.videos;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.AppDriver;
import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.item.YouTubeApiItem;
import edu.pribenor.ess.androidapp.sdk.IOWorker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    @Test
    public void tabFillsVideoList() {
        MainActivity main = openVideos();
        assertEquals(List.of("Campus Tour 2021", "New Engineering Labs", "Welcome Week Highlights"), titles(main));

        TabLayout tabs = main.findViewById(R.id.videoTablist);
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        AppDriver.waitFor(() -> titles(main).equals(List.of("Basketball Season Opener", "Soccer Season Recap")));
        assertEquals("UNLV on YouTube - Athletics", main.getSupportActionBar().getTitle().toString());
        View row = row(list(main), position(main, "Basketball Season Opener"));
        assertEquals("Nov 9, 2021", text(row, R.id.dateTextView));
        assertEquals("9876 Views", text(row, R.id.viewCountTextView));
    }

    @Test
    public void tapPlaysVideo() {
        MainActivity main = openVideos();
        tap(main, position(main, "Campus Tour 2021"));
        assertEquals(R.id.fragmentYoutubePlayer, AppDriver.navController(main).getCurrentDestination().getId());
        AppDriver.waitFor(() -> main.findViewById(R.id.youtube_fragment) != null
                && ((ViewGroup) main.findViewById(R.id.youtube_fragment)).getChildCount() > 0);
        assertEquals("Playing video campusTour1",
                ((TextView) ((ViewGroup) main.findViewById(R.id.youtube_fragment)).getChildAt(0)).getText().toString());
    }

    @Test
    public void videoIdIsTakenFromLinkAfterV() {
        MainActivity main = openVideos();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        List<Item> videos = new ArrayList<>();
        videos.add(video("Shared", "https://youtu.be/short1"));
        videos.add(video("Timed", "https://www.youtube.com/watch?v=timed42&t=90s"));
        ((VideoListFragment) shown).setupMainList(videos);
        AppDriver.idle();

        tap(main, position(main, "Shared"));
        assertEquals(R.id.videoListFragment, AppDriver.navController(main).getCurrentDestination().getId());
        tap(main, position(main, "Timed"));
        assertEquals("timed42", FragmentYoutubePlayerArgs.fromBundle(
                AppDriver.navController(main).getBackStackEntry(R.id.fragmentYoutubePlayer).getArguments()).getVideoId());
    }

    private static MainActivity openVideos() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        AppDriver.navController(main).navigate(R.id.videoListFragment);
        AppDriver.waitFor(() -> titles(main).size() == 3);
        // The list loads twice on first show; a task queued behind both completes after them
        AtomicBoolean settled = new AtomicBoolean();
        App.getIoWorker().runTask(() -> null, new IOWorker.Callback<Object>() {
            @Override
            public void onComplete(Object result) {
                settled.set(true);
            }

            @Override
            public void onError(Exception e) {
            }
        });
        AppDriver.waitFor(settled::get);
        return main;
    }

    private static YouTubeApiItem video(String title, String link) {
        YouTubeApiItem video = new YouTubeApiItem();
        video.setTitle(title);
        video.setLink(link);
        video.setDate(new Date());
        return video;
    }

    private static ListView list(MainActivity main) {
        return main.findViewById(R.id.mainListView);
    }

    /** The titles the rows show, sorted: rows come in the order the details arrive. */
    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        ListView list = list(main);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getCount(); i++) {
            titles.add(text(row(list, i), R.id.titleTextView));
        }
        titles.sort(null);
        return titles;
    }

    private static int position(MainActivity main, String title) {
        ListView list = list(main);
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(text(row(list, i), R.id.titleTextView))) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static void tap(MainActivity main, int position) {
        ListView list = list(main);
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        AppDriver.idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
