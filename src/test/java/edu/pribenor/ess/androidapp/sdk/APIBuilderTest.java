/*
 * Signs in for real, sends a news request with an offset parameter through APIBuilder to the test
 * server, and checks the first article title in the reply. A match shows that the URL, the
 * parameter and the response type all reached Volley and Gson.
 */
package edu.pribenor.ess.androidapp.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.volley.toolbox.RequestFuture;
import com.google.gson.reflect.TypeToken;

import edu.pribenor.ess.androidapp.AppDriver;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.NewsItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class APIBuilderTest {

    @Test
    public void paramsAreSentWithTheGet() throws Exception {
        AppDriver.launchSignedIn(AppDriver.STUDENT);
        Context context = RuntimeEnvironment.getApplication();
        // The anonymous TypeToken subclass keeps the type List<NewsItem> at run time, so Gson
        // builds NewsItem objects instead of plain maps.
        RequestFuture<List<NewsItem>> page = new APIBuilder<NewsItem>()
                .withUrl(context.getString(R.string.api_root) + "news/GetNewsJSoup")
                .withParam("offset", "1")
                .withVolley(VolleyClient.getInstance(context))
                .withResponseType(new TypeToken<List<NewsItem>>() {
                }.getType())
                .build();
        // waitFor keeps idling the main looper while it polls, because Volley completes the future
        // only after delivering the response on the main thread.
        AppDriver.waitFor(page::isDone);
        // get() does not block here, since isDone already holds.
        assertEquals("Engineering complex adds new teaching labs", page.get().get(0).getTitle());
    }
}
