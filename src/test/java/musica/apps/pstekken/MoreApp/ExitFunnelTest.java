/*
 * Follows the screens passed through when leaving: back from Home to the exit list, then the
 * rating screen, then the thanks screen that closes the task. AffinityShadow is installed so that
 * last step can be observed through its static field. Each step reads the next started intent from
 * the activity's shadow, which also removes it, so every assert consumes exactly one intent.
 */
package musica.apps.pstekken.MoreApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.common.core.helper.AppItem;

import com.aatmanirbharbharat.namastebharat.aatmanirbharindia.ayushmanbharat.aarogyasetu.mitron.independentindia.R;

import musica.apps.pstekken.AffinityShadow;
import musica.apps.pstekken.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AffinityShadow.class)
public class ExitFunnelTest {

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Consumes the next intent and expects this app's market page, so two calls need two store
     * intents.
     */
    private static void assertStoreOpened(Activity activity) {
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted(activity).getDataString());
    }

    @Test
    public void backOnHomeOpensExitWhichListsBackAppsAndLeadsToRate() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        Intent toExit = nextStarted(home);
        assertEquals(ExitActivity.class.getName(), toExit.getComponent().getClassName());
        // Home must finish as it opens the exit screen.
        assertTrue(home.isFinishing());

        AppItem app = new AppItem();
        app.setName("Cricket Scores");
        app.setLink("com.example.cricket");
        // backAppList is static and may hold apps from earlier tests, so it is emptied before the
        // one row is added.
        MoreAppActivity.backAppList.clear();
        MoreAppActivity.backAppList.add(app);
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, toExit).setup().get();
        // The row view itself is the TextView, so child 0 of the grid is read directly.
        assertEquals("Cricket Scores", ((TextView) exit.appsGrid.getChildAt(0)).getText().toString());
        exit.appsGrid.getChildAt(0).performClick();
        assertEquals("market://details?id=com.example.cricket", nextStarted(exit).getDataString());

        // Where no app takes market://, the store's web page opens.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.cricket");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "BrowserActivity";
        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves, so the market intent fails and the adapter's https fallback, which the
        // registered browser resolves, is the one started.
        shadowOf(exit.getApplication()).checkActivities(true);
        exit.appsGrid.getChildAt(0).performClick();
        assertEquals(web, nextStarted(exit).getData());
        // Checking is turned off again before the exit button starts RateActivity.
        shadowOf(exit.getApplication()).checkActivities(false);

        exit.findViewById(R.id.exitbtn).performClick();
        assertEquals(RateActivity.class.getName(), nextStarted(exit).getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void rateOpensStoreOnRatingOrSubmitAndLeadsToThanks() {
        RateActivity rate = Robolectric.buildActivity(RateActivity.class).setup().get();
        // Idling the main looper runs work the activity posted during setup, which the banner
        // check depends on.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout banner = rate.findViewById(R.id.banner_container7);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);

        // Changing the rating alone must open the store; the submit button must then do so again.
        rate.ratingBar.setRating(4);
        assertStoreOpened(rate);
        rate.findViewById(R.id.ratingSubmitButton).performClick();
        assertStoreOpened(rate);

        rate.findViewById(R.id.ratingcancel).performClick();
        assertEquals(ThanksActivity.class.getName(), nextStarted(rate).getComponent().getClassName());
        assertTrue(rate.isFinishing());

        // A second instance checks that back, like cancel, leads to the thanks screen.
        RateActivity backed = Robolectric.buildActivity(RateActivity.class).setup().get();
        backed.onBackPressed();
        assertEquals(ThanksActivity.class.getName(), nextStarted(backed).getComponent().getClassName());
    }

    @Test
    public void thanksButtonAndBackFinishAffinity() {
        ThanksActivity thanks = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        thanks.findViewById(R.id.finishbtn).performClick();
        assertSame(thanks, AffinityShadow.affinityFinished);

        // A fresh instance overwrites the static field, so assertSame shows that back called
        // finishAffinity too.
        ThanksActivity backed = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        backed.onBackPressed();
        assertSame(backed, AffinityShadow.affinityFinished);
    }
}
