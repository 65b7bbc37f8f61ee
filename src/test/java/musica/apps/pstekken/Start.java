/*
 * Runs the app as a scripted session, keeping its own list of live activities whose last entry is
 * the screen in front. After each tap it idles the main looper, drains the started intents, drops
 * finished activities and builds the new in-app ones. Only the top activity and a dialog it owns
 * are printed or tapped; intents to other apps are printed, never followed.
 */
package musica.apps.pstekken;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import musica.apps.pstekken.MoreApp.MoreAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ConfigServer;

/**
 * Starts the app under Robolectric as a phone would: the launcher activity from the manifest, with
 * apiUrl pointed at the stand-in config server (-Dconfig, the example config by default). Then it
 * taps the views named in -Dtaps, in order: a view id name, id:N for row N of the list on screen,
 * or back. It prints each screen, each toast and each intent that leaves the app.
 * Not a test: surefire's default pattern leaves it out, and the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AffinityShadow.class)
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric does not launch started activities by itself, so this list serves as the back
     * stack.
     */
    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void run() throws Exception {
        HttpServer server = ConfigServer.start(Paths.get(System.getProperty("config", "stubs/server/config.json")));
        try {
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), ConfigServer.apiUrl(server));
            // Waits up to 10 seconds while a dialog owned by the first screen is showing, idling
            // the main looper so network responses get delivered.
            for (long end = System.currentTimeMillis() + 10000; dialog() != null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            print();
            // Taps split on whitespace or commas: "exitbtn, id:0 back" gives exitbtn, id:0 and
            // back; an empty property yields one empty token, which is skipped.
            for (String tap : System.getProperty("taps", "").trim().split("[\\s,]+")) {
                // An empty stack means the app has closed, so any remaining taps are skipped
                // without output.
                if (tap.isEmpty() || stack.isEmpty()) {
                    continue;
                }
                System.out.println("> " + tap);
                // The count is taken before the tap so settle reports only a toast the tap caused.
                int toasts = ShadowToast.shownToastCount();
                tap(tap);
                settle(toasts);
                print();
            }
        } finally {
            server.stop(0);
        }
    }

    private void start(Intent intent, String apiUrl) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // Only MoreAppActivity takes apiUrl, set before setup so onCreate uses it; settle passes
        // null for every later start.
        if (controller.get() instanceof MoreAppActivity) {
            ((MoreAppActivity) controller.get()).apiUrl = apiUrl;
        }
        stack.add(controller.setup().get());
    }

    private Activity top() {
        return stack.get(stack.size() - 1);
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context owner = dialog.getContext();
        // A dialog's context may be a wrapper such as ContextThemeWrapper, so base contexts are
        // unwrapped until an Activity or a non-wrapper is reached.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // A dialog belonging to an activity no longer on top is ignored, so taps and printing go
        // to the screen in front.
        return owner == top() ? dialog : null;
    }

    private void tap(String tap) {
        Dialog dialog = dialog();
        if (tap.equals("back")) {
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                top().onBackPressed();
            }
            return;
        }
        // Views are looked up in the dialog's window when one is showing, else in the top
        // activity's window.
        View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        if (tap.startsWith("id:")) {
            int row = Integer.parseInt(tap.substring(3));
            View list = find(root, AdapterView.class);
            if (list == null) {
                list = find(root, RecyclerView.class);
            }
            if (list instanceof AdapterView) {
                ((AdapterView<?>) list).performItemClick(null, row, row);
            } else if (list != null) {
                ((ViewGroup) list).getChildAt(row).performClick();
            } else {
                System.out.println("no list on screen");
            }
            return;
        }
        // The tap text is looked up as an id resource name in the app package, so exitbtn finds
        // R.id.exitbtn.
        View view = root.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName()));
        // A RatingBar is set to its full star count, which fires its rating listener, instead of
        // being clicked.
        if (view == null) {
            System.out.println("no view " + tap + " on screen");
        } else if (view instanceof RatingBar) {
            ((RatingBar) view).setRating(((RatingBar) view).getNumStars());
        } else {
            view.performClick();
        }
    }

    /**
     * Runs what the tap posted, then follows the activities it started and finished.
     */
    private void settle(int toasts) throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.shownToastCount() > toasts) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<Intent> started = new ArrayList<>();
        // Every intent started since the last drain is collected before the stack changes,
        // whichever activity started it.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(intent);
        }
        // affinityFinished is never reset here, so after the first finishAffinity every settle
        // empties the stack.
        if (AffinityShadow.affinityFinished != null) {
            stack.clear();
        }
        // Finished activities are dropped before new ones are added, so a screen that starts
        // another and finishes itself is replaced by it.
        stack.removeIf(Activity::isFinishing);
        for (Intent intent : started) {
            // Only intents whose component is in this package are built as activities; implicit
            // ones such as store links are printed as leaving the app.
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                start(intent, null);
            } else {
                System.out.println("leaves the app: " + intent.getAction() + " " + intent.getDataString()
                        + (intent.hasExtra(Intent.EXTRA_TEXT) ? " text: " + intent.getStringExtra(Intent.EXTRA_TEXT) : ""));
            }
        }
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== the app is closed");
            return;
        }
        System.out.println("== " + top().getClass().getName());
        print(top().getWindow().getDecorView(), "  ");
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("  == dialog");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so they print their label here and are not descended into.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println(indent + "[" + view.getContentDescription() + "]");
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int row = 0; row < list.getCount(); row++) {
                // AdapterView rows are printed from the adapter, labelled with the id:N form that
                // tap accepts.
                System.out.println(indent + "id:" + row + " " + list.getItemAtPosition(row));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // RecyclerView children get the id:N prefix, which is passed on to every line printed
            // beneath that row.
            boolean rows = view instanceof RecyclerView;
            for (int child = 0; child < group.getChildCount(); child++) {
                print(group.getChildAt(child), rows ? indent + "id:" + child + " " : indent);
            }
        }
    }

    /**
     * Depth-first search that returns the view itself if it matches, else the first matching
     * descendant, or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                View found = find(((ViewGroup) view).getChildAt(child), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
