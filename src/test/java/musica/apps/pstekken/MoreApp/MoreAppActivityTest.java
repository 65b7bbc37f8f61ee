/*
 * Tests how MoreAppActivity loads its remote config: each test serves a JSON file from a local
 * HTTP server, points the activity's apiUrl at it and waits for the loading dialog to close.
 * Results are checked in the grid rows and in MoreAppActivity's static fields, which outlive each
 * activity and so carry over between tests. Further tests cover a cached copy followed by a
 * refresh, a partial config, an unreachable server, a non-JSON body and the start and back
 * actions.
 */
package musica.apps.pstekken.MoreApp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.aatmanirbharbharat.namastebharat.aatmanirbharindia.ayushmanbharat.aarogyasetu.mitron.independentindia.R;
import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.toolbox.DiskBasedCache;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import musica.apps.pstekken.HomeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Every server a test starts is stopped after it, so ports and server threads do not pile up
     * across tests.
     */
    private final List<HttpServer> servers = new ArrayList<>();

    @After
    public void stopServers() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    private static MoreAppActivity launch(String apiUrl) throws InterruptedException {
        ActivityController<MoreAppActivity> controller = Robolectric.buildActivity(MoreAppActivity.class);
        // apiUrl is set before setup so that onCreate already requests this URL.
        controller.get().apiUrl = apiUrl;
        MoreAppActivity activity = controller.setup().get();
        // Volley fetches on its own thread and delivers results on the main looper, so the loop
        // idles the looper until the dialog closes or 10 seconds pass; on timeout the activity is
        // returned as it is.
        for (long end = System.currentTimeMillis() + 10000; activity.loadingDialog.isShowing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    private MoreAppActivity launchWith(String config) throws Exception {
        Path file = folder.newFile().toPath();
        Files.write(file, config.getBytes(UTF_8));
        HttpServer server = ConfigServer.start(file);
        servers.add(server);
        return launch(ConfigServer.apiUrl(server));
    }

    private static JSONObject exampleConfig() throws Exception {
        // The relative path is resolved against the working directory.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/config.json")), UTF_8));
    }

    private static List<String> shownNames(MoreAppActivity activity) {
        List<String> names = new ArrayList<>();
        for (int row = 0; row < activity.appsGrid.getChildCount(); row++) {
            names.add(((TextView) activity.appsGrid.getChildAt(row)).getText().toString());
        }
        return names;
    }

    private static Intent nextStarted(MoreAppActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void goodConfigFillsGridStoresIdsAndBackApps() throws Exception {
        MoreAppActivity activity = launchWith(exampleConfig().toString());

        assertFalse(activity.loadingDialog.isShowing());
        // The activity appends &debug=false to the URL it was given.
        assertTrue(activity.apiUrl.endsWith("&debug=false"));
        // Rows follow the order of the APPS array in the example config.
        assertEquals(Arrays.asList("Yoga Daily", "Hindi Kahaniyan", "Recipe Book"), shownNames(activity));
        assertEquals("0", MoreAppActivity.appStatus);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.guide", MoreAppActivity.appLink);
        assertEquals("google-banner", MoreAppActivity.googleBannerId);
        assertEquals("facebook-banner", MoreAppActivity.facebookBannerId);
        assertEquals(2, MoreAppActivity.backAppList.size());
        assertEquals("Daily Quotes", MoreAppActivity.backAppList.get(1).getName());

        // A promoted app row opens that app's store page.
        activity.appsGrid.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.kahani", nextStarted(activity).getDataString());
    }

    @Test
    public void cachedCopyThenRefreshedCopyListEachAppOnce() throws Exception {
        JSONObject config = exampleConfig();
        Path file = folder.newFile().toPath();
        Files.write(file, config.toString().getBytes(UTF_8));
        HttpServer server = ConfigServer.start(file);
        servers.add(server);
        MoreAppActivity first = launch(ConfigServer.apiUrl(server));
        // Past the soft expiry, the next launch gets the cached copy and then the refreshed one.
        DiskBasedCache cache = new DiskBasedCache(new File(first.getCacheDir(), "volley"));
        cache.initialize();
        // Volley keys non-GET requests by method number, a colon and the URL; first.apiUrl already
        // has &debug=false appended, so it matches the stored key.
        String key = Request.Method.POST + ":" + first.apiUrl;
        Cache.Entry entry = cache.get(key);
        // A soft TTL of 0 marks the entry as usable but due for refresh, so the next request
        // delivers the cached copy first and then the network response.
        entry.softTtl = 0;
        cache.put(key, entry);
        // Renaming the first app makes the second delivery visible in the grid.
        config.getJSONArray("APPS").getJSONObject(0).put("app_name", "Yoga Weekly");
        Files.write(file, config.toString().getBytes(UTF_8));
        MoreAppActivity again = launch(ConfigServer.apiUrl(server));
        for (long end = System.currentTimeMillis() + 10000; !shownNames(again).contains("Yoga Weekly") && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // After two deliveries the grid still has three rows and backAppList two entries, so
        // neither is appended to across deliveries.
        assertEquals(Arrays.asList("Yoga Weekly", "Hindi Kahaniyan", "Recipe Book"), shownNames(again));
        assertEquals(2, MoreAppActivity.backAppList.size());
    }

    @Test
    public void missingKeyClosesDialogAndShowsWhatParsedBeforeIt() throws Exception {
        // The static list's size is read first because earlier tests may have filled it.
        int backApps = MoreAppActivity.backAppList.size();
        JSONObject config = exampleConfig();
        config.remove("APPS_BACK");
        // Without APPS_BACK, the dialog must still close, the APPS rows still appear and
        // backAppList keeps its earlier size.
        MoreAppActivity activity = launchWith(config.toString());

        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(3, shownNames(activity).size());
        assertEquals(backApps, MoreAppActivity.backAppList.size());
    }

    @Test
    public void serverDownOrBodyNotJsonClosesDialogAndLeavesGridEmpty() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so the request is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        MoreAppActivity down = launch("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + ConfigServer.PATH + "?");
        assertFalse(down.loadingDialog.isShowing());
        assertEquals(0, down.appsGrid.getChildCount());

        // A body that is not JSON must also close the dialog without adding rows.
        MoreAppActivity notJson = launchWith("<html>busy</html>");
        assertFalse(notJson.loadingDialog.isShowing());
        assertEquals(0, notJson.appsGrid.getChildCount());
    }

    @Test
    public void startWithStatusOneShowsInfoDialogWhoseImagesOpenAppLink() throws Exception {
        JSONObject config = exampleConfig();
        // app_status sits in the AD object; with 1 the start button must show a dialog instead of
        // opening Home.
        config.getJSONObject("AD").put("app_status", "1");
        MoreAppActivity activity = launchWith(config.toString());

        activity.startLayout.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        // The latest dialog must be a new one, not the loading dialog left from the fetch.
        assertNotSame(activity.loadingDialog, info);
        assertTrue(info.isShowing());
        // Both images in the dialog must send ACTION_VIEW for appLink.
        for (int image : new int[]{R.id.instoll, R.id.instoll1}) {
            info.findViewById(image).performClick();
            Intent intent = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(MoreAppActivity.appLink, intent.getDataString());
        }
    }

    @Test
    public void startWithStatusZeroStartsHomeAndBackStartsExit() throws Exception {
        MoreAppActivity activity = launchWith(exampleConfig().toString());

        activity.startLayout.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // Back must start the exit screen and finish this one.
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
