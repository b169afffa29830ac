/*
 * Robolectric test that launches MainActivity and checks which URL its bridge's web view last
 * loaded.
 */
package app.my.ip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsTheWebApp() {
        // A fake WebView package is registered before the activity is created, so any code that
        // asks for the current WebView package during setup finds one.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.webview";
        info.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(info);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
