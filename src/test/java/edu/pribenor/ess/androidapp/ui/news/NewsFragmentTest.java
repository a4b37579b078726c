/*
 * Robolectric tests drive the news screen of a signed-in student through MainActivity. Each test
 * opens the news destination through openNews, waits until the RecyclerView has rows, and then
 * acts through the toolbar menu, the search view or row clicks. Results are read back from the
 * rows currently on screen. The helpers look views up by id on every call rather than keeping
 * them, so they find views that are recreated after navigation. A failed fetch is produced by
 * overwriting the active user's token, and the snackbar helper walks the whole decor view tree to
 * find the failure message.
 */
package edu.pribenor.ess.androidapp.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.AppDriver;
import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.ui.DisplayWebpageActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    /**
     * Exact text the failure snackbar must carry; find compares it with equals, so any change to
     * the app's wording breaks the failing-refresh test.
     */
    private static final String FAILED = "There was a problem retrieving data, please try again";

    @Test
    public void newsListFills() {
        MainActivity main = openNews();
        // Five rows is the full unfiltered set; the empty-query search in a later test expects
        // this same count back.
        assertEquals(5, list(main).getAdapter().getItemCount());
        assertEquals("Fall semester opens with record enrollment", titles(main).get(0));
        assertEquals("Campus News   Aug 30, 2021",
                ((TextView) list(main).getChildAt(0).findViewById(R.id.dateTextView)).getText().toString());
        // The latest dialog, shown while loading, must be closed once the rows are in;
        // getLatestDialog returns null if no dialog was ever shown, and this call would then
        // throw.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void queryNarrowsListAndHighlightsMatch() {
        MainActivity main = openNews();
        search(main, "library");
        assertEquals(List.of("Library extends hours for the semester"), titles(main));
        View row = list(main).getChildAt(0);
        Spanned title = (Spanned) ((TextView) row.findViewById(R.id.titleTextView)).getText();
        // The match is marked by a TextAppearanceSpan on the title. Exactly one span is expected,
        // covering characters 0 to 7, which is "Library" in the title; the query is lowercase, so
        // the match ignores case.
        TextAppearanceSpan[] spans = title.getSpans(0, title.length(), TextAppearanceSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, title.getSpanStart(spans[0]));
        assertEquals(7, title.getSpanEnd(spans[0]));
        // While a query is active the row's image is hidden; after the search collapses it must be
        // VISIBLE again.
        assertEquals(View.GONE, row.findViewById(R.id.imageView).getVisibility());

        // closing the search, as the toolbar's back arrow does, brings back every row
        toolbar(main).collapseActionView();
        AppDriver.idle();
        assertEquals("Fall semester opens with record enrollment", titles(main).get(0));
        assertEquals(View.VISIBLE, list(main).getChildAt(0).findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void queryKeepsItemsHoldingEveryWordInTitleOrDescription() {
        MainActivity main = openNews();
        // With one word, both items that hold "semester" in their titles remain, in list order.
        search(main, "semester");
        assertEquals(List.of("Fall semester opens with record enrollment",
                "Library extends hours for the semester"), titles(main));
        // "semester" is in the title, "thursday" only in the description
        search(main, "SEMESTER  Thursday");
        // Words are split on runs of spaces and compared ignoring case, so "SEMESTER  Thursday"
        // with two spaces still keeps the one item that holds both words.
        assertEquals(List.of("Library extends hours for the semester"), titles(main));
        // Every word must match; no item holds both of these words, so the list is empty.
        search(main, "semester football");
        assertEquals(0, list(main).getAdapter().getItemCount());
        // An empty query brings back all five rows.
        search(main, "");
        assertEquals(5, list(main).getAdapter().getItemCount());
    }

    @Test
    public void tapOpensArticleInWebPage() {
        MainActivity main = openNews();
        // Clicking the first row must start DisplayWebpageActivity with the article's address in
        // EXTRA_WEBPAGESPECS instead of loading it in place.
        list(main).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DisplayWebpageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://localhost:8765/web/news/1",
                intent.getStringExtra(DisplayWebpageActivity.EXTRA_WEBPAGESPECS));

        // The captured intent is replayed into a real DisplayWebpageActivity to check that it
        // loads the same address in its WebView with JavaScript on.
        DisplayWebpageActivity page = Robolectric.buildActivity(DisplayWebpageActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.mainWebView);
        assertEquals("http://localhost:8765/web/news/1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // The page title follows WebChromeClient progress: below 100 it reads "Loading...", and at
        // 100 it switches to the WebView's own title.
        chrome.onProgressChanged(web, 40);
        assertEquals("Loading...", page.getTitle().toString());
        chrome.onProgressChanged(web, 100);
        assertEquals(web.getTitle(), page.getTitle().toString());
    }

    @Test
    public void itemWithoutMobileLinkOpensItsUrl() {
        MainActivity main = openNews();
        // The query narrows the list to the one item that has no mobile link, so the click falls
        // back to that item's plain address.
        search(main, "alumni");
        list(main).getChildAt(0).performClick();
        assertEquals("http://localhost:8765/web/news/5", shadowOf(main).getNextStartedActivity()
                .getStringExtra(DisplayWebpageActivity.EXTRA_WEBPAGESPECS));
    }

    @Test
    public void failedRefreshShowsIndefiniteSnackbarWithDismiss() {
        MainActivity main = openNews();
        // The token is expired before the refresh so that the request made by the menu action
        // carries it.
        rejectToken();
        toolbar(main).getMenu().performIdentifierAction(R.id.action_refresh, 0);
        // The test waits for the snackbar and then advances the main looper by 30 seconds; an
        // indefinite snackbar must still be shown afterwards, where a timed one would have closed.
        AppDriver.waitFor(() -> snackbar(main, FAILED) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        View bar = snackbar(main, FAILED);
        assertTrue(bar != null && bar.isShown());
        // The action button sits in the parent of the text view, under Material's snackbar_action
        // id.
        assertEquals("Dismiss", ((TextView) ((View) bar.getParent())
                .findViewById(com.google.android.material.R.id.snackbar_action)).getText().toString());
        // The swipe spinner must stop even though the refresh failed.
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swipe_ctl)).isRefreshing());
    }

    @Test
    public void backWhileRefreshingLeavesHomeWorking() {
        MainActivity main = openNews();
        // once the refresh succeeds, once it fails
        for (int run = 0; run < 2; run++) {
            // The second pass re-enters news, which the first pass popped, and waits for rows
            // before expiring the token, so only the refresh fails.
            if (run == 1) {
                AppDriver.navController(main).navigate(R.id.nav_news);
                AppDriver.waitFor(() -> list(main) != null && list(main).getChildCount() > 0);
                rejectToken();
            }
            // The refresh is started and news is popped at once while the fetch is still running;
            // the test passes only if home's schedule grid still gets its adapter after the late
            // news result.
            toolbar(main).getMenu().performIdentifierAction(R.id.action_refresh, 0);
            AppDriver.navController(main).popBackStack();
            // home's schedule request runs after the news fetch, on the same worker
            AppDriver.waitFor(() -> ((GridView) main.findViewById(R.id.mainListView2)).getAdapter() != null);
        }
    }

    /**
     * Signs in as the student, navigates to news and blocks until at least one row is laid out;
     * every test here starts from this state.
     */
    private static MainActivity openNews() {
        MainActivity main = AppDriver.launchSignedIn(AppDriver.STUDENT);
        AppDriver.navController(main).navigate(R.id.nav_news);
        AppDriver.waitFor(() -> list(main) != null && list(main).getChildCount() > 0);
        return main;
    }

    /** The server no longer accepts the session's token. */
    private static void rejectToken() {
        // Appending ".expired" changes the token the server issued at sign-in, and the tests
        // expect the server to refuse it.
        App.getSharedInstance().getActiveUser().token = AppDriver.STUDENT + ".expired";
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.news_list);
    }

    private static Toolbar toolbar(MainActivity main) {
        return main.findViewById(R.id.toolbar);
    }

    /**
     * The search action is opened first so that searchBox exists in the toolbar, and the query is
     * then set without submitting, so filtering must follow the text change alone.
     */
    private static void search(MainActivity main, String query) {
        toolbar(main).getMenu().performIdentifierAction(R.id.action_search, 0);
        ((SearchView) toolbar(main).findViewById(R.id.searchBox)).setQuery(query, false);
        AppDriver.idle();
    }

    /**
     * Reads only the laid-out children of the RecyclerView, not the adapter's items, so it reports
     * just the rows attached to the list.
     */
    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list(main).getChildCount(); i++) {
            titles.add(((TextView) list(main).getChildAt(i).findViewById(R.id.titleTextView)).getText().toString());
        }
        return titles;
    }

    /** The shown Snackbar text view with the given text, or null. */
    private static View snackbar(MainActivity main, String text) {
        return find(main.getWindow().getDecorView(), text);
    }

    /**
     * Searches the view tree depth-first and returns the first view whose id is Material's
     * snackbar_text and whose text equals text. The id is checked first, so the TextView cast only
     * runs on that view.
     */
    private static View find(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text
                && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
