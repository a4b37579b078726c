/*
 * Shows a list of news items in a scrolling list or grid, loads them from the server and filters
 * them by a search query. onCreate reads the column count and onCreateView builds the list, the
 * search-scope chips and the pull-to-refresh control. onViewCreated shows a blocking progress
 * dialog and starts reloadData, which the refresh gesture and the refresh menu action also call.
 * reloadData runs a network task on the app's IO worker, and its callback fills the shared adapter
 * and clears the dialog and spinner. Search text from the menu's SearchView goes to runQuery,
 * which turns on filtering in that same adapter.
 */
package edu.pribenor.ess.androidapp.ui.news;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.Constants;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.GenericRecyclerViewAdapter;
import edu.pribenor.ess.androidapp.item.NewsItem;
import edu.pribenor.ess.androidapp.sdk.APIBuilder;
import edu.pribenor.ess.androidapp.sdk.IOWorker;
import edu.pribenor.ess.androidapp.sdk.NamedTask;
import edu.pribenor.ess.androidapp.sdk.VolleyClient;
import edu.pribenor.ess.androidapp.ui.login.data.Result;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that also listens for its own pull-to-refresh, search-item expand and collapse, and
 * search-text events, so each arrives in one of the override methods below.
 */
public class NewsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, MenuItem.OnActionExpandListener, SearchView.OnQueryTextListener {

    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";

    /**
     * Stays 1 when no arguments are given, which selects the single-column linear layout.
     */
    private int mColumnCount = 1;
    /**
     * Created in onCreateView, filled by the reloadData callback, filtered by runQuery, and set to
     * null in onDestroy.
     */
    private GenericRecyclerViewAdapter<NewsItem, NewsViewHolder> adapter;
    private ProgressDialog progressDialog;
    /**
     * Assigned inside the fetch task each time it runs.
     */
    private VolleyClient volleyClient;
    /**
     * The chips are shown only while searching: the search action and expanding the search item
     * show them, and submit, close and collapse hide them.
     */
    private ChipGroup searchGroup;

    /**
     * Intent extra key under which NewsViewHolder passes the page address to
     * DisplayWebpageActivity.
     */
    public static final String EXTRA_WEBPAGESPECS = "edu.pribenor.ess.androidapp.WEBPAGESPECS";

    @SuppressWarnings("unused")
    public static NewsFragment newInstance(int columnCount) {
        NewsFragment mNewsFragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        mNewsFragment.setArguments(args);
        return mNewsFragment;
    }

    /**
     * Uses the window token of the given view; if the input method service is unavailable it does
     * nothing.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);

        RecyclerView mRecyclerView = view.findViewById(R.id.news_list);

        searchGroup = view.findViewById(R.id.chipGroup);
        // Exactly one chip is always checked, because of single selection together with required
        // selection.
        searchGroup.setSingleSelection(true);
        searchGroup.setSelectionRequired(true);
        final String[] items = new String[]{"Any", "Title", "Details"};

        // One choice chip per search scope, with the chip id as the scope index
        for (int i = 0; i < items.length; ++i) {
            Chip chip = new Chip(requireContext(), null, R.attr.CustomChipChoiceStyle);
            chip.setCheckable(true);
            chip.setClickable(true);
            chip.setFocusable(true);
            chip.setId(i);
            chip.setText(items[i]);
            searchGroup.addView(chip, i);
        }

        searchGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup group, int checkedId) {
                // Only logs the chosen chip id, which is the scope index 0, 1 or 2.
                Log.e(getClass().getName(), "onCheckedChanged: Selected" + checkedId);
            }
        });
        // The list starts empty, and rows appear only after the reloadData callback calls setData.
        final List<NewsItem> placeholderData = new ArrayList<>();

        // A column count of 0, 1 or a negative value gives a vertical list; for example 3 gives a
        // three-column grid.
        if (mColumnCount <= 1) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), mColumnCount));
        }

        // Hides the soft keyboard whenever the root view gains or loses focus.
        view.setOnFocusChangeListener((v, hasFocus) -> hideKeyboardFrom(requireContext(), view));

        // Set the adapter
        adapter = new GenericRecyclerViewAdapter<>(
                placeholderData,
                NewsViewHolder.getFactory()
                , R.layout.list_item_news);

        mRecyclerView.setAdapter(adapter);

        SwipeRefreshLayout sw = view.findViewById(R.id.swipe_ctl);
        // Pulling down calls onRefresh, which runs reloadData.
        sw.setOnRefreshListener(this);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is indeterminate and cannot be cancelled, so only the success or error
        // callback of reloadData, or onDestroy, removes it.
        progressDialog = ProgressDialog.show(requireContext(), "Loading News", "Please wait as this may take a few more seconds", true, false);
        // Runs after onCreateView, because reloadData needs requireView to find the refresh
        // control.
        reloadData();
    }

    /**
     * Starts a fetch of the first page of news; the spinner and the progress dialog stay up until
     * one of the two callbacks clears them.
     */
    void reloadData() {
        // Captured once here, so both callbacks later stop this same control.
        SwipeRefreshLayout refreshCtrl = requireView().findViewById(R.id.swipe_ctl);
        if (!refreshCtrl.isRefreshing())
            refreshCtrl.setRefreshing(true);

        Snackbar
                .make(requireView(), "Please wait as this may take a few more seconds", Snackbar.LENGTH_LONG)
                .show();

        Log.d("AAAAA", "reloadData:  in MAIN , running at " + Thread.currentThread().getName());

        final Bundle args = new Bundle();
        // The offset is always 0, so every reload asks for the same first page.
        args.putString("url", getString(R.string.api_root) + "news/GetNewsJSoup?offset=" + 0);
        App
                .getIoWorker()
                .dispatchTask(
                        new NamedTask<Result<List<NewsItem>>>("fetcher", args) {

                            // Returns a Result: Success holding the parsed list, or Error wrapping
                            // any exception thrown while building or waiting.
                            public Result<List<NewsItem>> call() {
                                List<NewsItem> newData;
                                try {
                                    Log.d("AAAAA", "reloadData: POSTED in MAIN , running at " + Thread.currentThread().getName());

                                    volleyClient = VolleyClient.getInstance(requireContext());

                                    String url = args.getString("url");
                                    // The TypeToken keeps the generic List of NewsItem type, so
                                    // the response can be parsed as a list and not as raw objects.
                                    Type responseType = new TypeToken<List<NewsItem>>() {
                                    }.getType();

                                    Future<List<NewsItem>> f = new APIBuilder<NewsItem>()
                                            .withUrl(url)
                                            .withVolley(volleyClient)
                                            .withResponseType(responseType)
                                            .build();
                                    // Blocks for at most the configured number of seconds; a
                                    // timeout or a failed request throws and goes to the catch
                                    // below.
                                    newData = f.get(Constants.NETWORK_TIMEOUT_IN_SECOND.intValue(), TimeUnit.SECONDS);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("NETWORKERROR", "Something wrong " + Arrays.toString(e.getStackTrace()));
                                    // Cancels queued requests that carry this tag before the error
                                    // is returned.
                                    VolleyClient.getInstance(requireContext()).getRequestQueue().cancelAll("edu.pribenor.ess.androidapp.MYUNLVSPECS");
                                    return new Result.Error<>(e);
                                }

                                return new Result.Success<>(newData);
                            }
                        }
                        , new IOWorker.Callback<List<NewsItem>>() {
                            public void onComplete(List<NewsItem> result) {
                                Log.d("onComplete", "reloadData Success: POSTED in BG , running at " + Thread.currentThread().getName());
                                // the screen was left before the fetch came back
                                if (getView() == null)
                                    return;
                                // Replaces the whole list with the new result and redraws every
                                // row.
                                adapter.setData(result);
                                adapter.notifyDataSetChanged();
                                if (refreshCtrl.isRefreshing())
                                    refreshCtrl.setRefreshing(false);
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                            }

                            @Override
                            public void onError(Exception error) {
                                Log.e("onComplete", "reloadData Error: POSTED in BG , running at " + Thread.currentThread().getName(), error);
                                if (getView() == null)
                                    return;
                                // Stays on screen until the user taps dismiss, whose action does
                                // nothing but close the bar.
                                Snackbar
                                        .make(requireView(), "There was a problem retrieving data, please try again", Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.action_dismiss, v -> {
                                        })
                                        .show();

                                if (refreshCtrl.isRefreshing())
                                    refreshCtrl.setRefreshing(false);

                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                            }
                        });
    }

    @Override
    public void onDestroy() {
        // Releases the adapter; the callbacks check for a null view before they use it.
        adapter = null;
        // a first load still under way would leak its dialog's window
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh uses the same path as the first load, except that no progress dialog is
        // shown.
        reloadData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_topright_global, menu);
        super.onCreateOptionsMenu(menu, inflater);

        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);

        // Find the search view inside the search action
        MenuItem item = menu.findItem(R.id.action_search);
        item.setOnActionExpandListener(this);
        // The SearchView sits inside the menu item's custom action view, and that view must have
        // the searchBox id for search to be wired.
        final SearchView searchView = item.getActionView().findViewById(R.id.searchBox);

        if (searchView != null && searchManager != null) {
            searchView.setOnQueryTextListener(this);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
            // Removes the width cap so the search box can fill the toolbar.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setIconifiedByDefault(false);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                // Returning true tells the SearchView the close was handled; it turns filtering
                // off, hides the keyboard and hides the scope chips.
                public boolean onClose() {
                    Log.i(getClass().getName(), "Search View Closed");
                    adapter.setFiltering(false);
                    hideKeyboardFrom(requireContext(), requireView());
                    searchGroup.setVisibility(View.GONE);
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Refresh reloads the list; search only reveals the chips; any other item goes to the
        // superclass.
        if (id == R.id.action_refresh) {
            Log.d(this.getClass().getName(), "Clicked Refresh ");
            reloadData();
            return true;
        } else if (id == R.id.action_search) {
            Log.d(this.getClass().getName(), "User want to search");
            searchGroup.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.i(this.getClass().getName(), "onQueryTextSubmit: " + query);
        runQuery(query);
        hideKeyboardFrom(requireContext(), requireView());
        searchGroup.setVisibility(View.GONE);
        return true;
    }

    /**
     * Turns filtering on, stores the raw query in the adapter, and keeps only the items that match
     * every whitespace-separated word.
     */
    void runQuery(String query) {
        adapter.setFiltering(true);
        // For example, "solar  panel" gives ["solar", "panel"]; an empty query gives one empty
        // word, which every item contains, so everything matches.
        final String[] words = query.split("\\s+");
        adapter.setQuery(query);
        // An item matches when every word is found in its title or description
        adapter.filter(t ->
                Arrays
                        .stream(words)
                        .map(w -> t.getTitle().toLowerCase().contains(w.toLowerCase()) || t.getDescr().toLowerCase().contains(w.toLowerCase()))
                        .reduce(true, (previous, current) -> previous && current)
        );
    }

    @Override
    public boolean onQueryTextChange(String query) {
        Log.d(this.getClass().getName(), "onQueryTextChange: " + query);
        runQuery(query);
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        Log.d("*******", "onMenuItemActionExpand");
        searchGroup.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        Log.d("*******", "onMenuItemActionCollapse");
        Log.d(this.getClass().getName(), "Search View Closed");
        adapter.setFiltering(false);
        hideKeyboardFrom(requireContext(), requireView());
        searchGroup.setVisibility(View.GONE);
        return true;
    }
}
