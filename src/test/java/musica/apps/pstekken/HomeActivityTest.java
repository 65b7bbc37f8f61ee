/*
 * Drives HomeActivity's buttons under Robolectric and checks the intent or toast each one
 * produces: starting the topic list, sharing a store link as text, and opening this app's store
 * page.
 */
package musica.apps.pstekken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.aatmanirbharbharat.namastebharat.aatmanirbharindia.ayushmanbharat.aarogyasetu.mitron.independentindia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets a freshly created
     * activity.
     */
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void startTipsOpensTopics() {
        activity.startTipsLayout.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareToastsWhenNothingTakesTextElseSendsNameAndStoreLink() {
        // With nothing registered for plain-text ACTION_SEND, sharing must give a toast and start
        // nothing.
        activity.shareButton.performClick();
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.messenger";
        sharer.activityInfo.name = "ShareActivity";
        // Registering one handler lets the package manager resolve the share intent, so the second
        // tap sends it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        activity.shareButton.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The text is the app name, a fixed separator and the web store URL for this package.
        assertEquals(activity.getString(R.string.app_name)
                        + " ** Install from this link : https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        activity.rateButton.performClick();
        // Rating must use the market scheme with this app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
