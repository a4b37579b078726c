package edu.pribenor.ess.androidapp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import edu.pribenor.ess.androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayWebpageActivityTest {

    @Test
    public void unlvmobileLinkOpensPrivacyPage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("unlvmobile://privacy"));
        // Resolving through the package manager tests the manifest's intent filter, not only the
        // activity.
        ResolveInfo target = context.getPackageManager().resolveActivity(link, 0);
        assertEquals(DisplayWebpageActivity.class.getName(), target.activityInfo.name);

        // buildActivity needs an explicit component, so the resolved class is set on the same
        // intent, which keeps its data Uri.
        link.setClassName(context, target.activityInfo.name);
        DisplayWebpageActivity page = Robolectric.buildActivity(DisplayWebpageActivity.class, link).setup().get();
        WebView web = page.findViewById(R.id.mainWebView);
        // Robolectric's WebView shadow records the last URL passed to load, so nothing is fetched.
        assertEquals("https://www.pribenor.edu/about/website-privacy", shadowOf(web).getLastLoadedUrl());
    }
}
