/*
 * Checks, under Robolectric, that the application built from the manifest carries the app_name
 * label, the ic_new_launcher icon and the AppTheme theme.
 */
package caldetor.com.indiancultureonline;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void hostCreatesTheAppFromItsManifest() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        // loadLabel resolves the manifest label through the package manager, so this matches only
        // if the manifest label points at the app_name string.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_new_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }
}
