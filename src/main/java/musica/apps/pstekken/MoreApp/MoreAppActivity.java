/*
 * Full-screen start screen that POSTs to a config server through Volley while a non-cancelable
 * loading dialog is shown. The answer fills static fields (ad unit ids, app status, app link) that
 * RateActivity and ThanksActivity read by class name, plus an instance list of promoted apps shown
 * in a RecyclerView and a static back list. The order is onCreate, then initViews (show dialog,
 * then fetchApps), then the response callback, which stores values, loads ads and dismisses the
 * dialog. A tap on start checks appStatus: "1" opens an info dialog whose images open appLink, and
 * any other value shows an interstitial and then opens HomeActivity. Back goes to ExitActivity.
 */
package musica.apps.pstekken.MoreApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.common.core.helper.AdManager;
import ads.common.core.helper.AppItem;
import ads.common.core.helper.MoreAppsAdapter;

import com.aatmanirbharbharat.namastebharat.aatmanirbharindia.ayushmanbharat.aarogyasetu.mitron.independentindia.R;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import musica.apps.pstekken.HomeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppActivity extends Activity {
    public RecyclerView appsGrid;
    public LinearLayout startLayout;
    /**
     * Filled from the "APPS" array of each response and handed to a new MoreAppsAdapter each time
     * a response arrives.
     */
    public List<AppItem> apps = new ArrayList<>();
    /**
     * Created and shown in initViews before fetchApps runs, so every callback finds it set. The
     * success and error callbacks are the only places that dismiss it.
     */
    public Dialog loadingDialog;
    /**
     * Created in fetchApps, which onCreate always reaches through initViews, so it is set before
     * onDestroy stops it.
     */
    public RequestQueue requestQueue;


    /**
     * The URL ends with "&" so onCreate can append "debug=true" or "debug=false" directly. As an
     * instance field it starts fresh for each activity instance, so the parameter is added once.
     */
    public String apiUrl = "https://appserver.example/mnvjkB/api/get_common.php?app_id=YOUR_APP_ID&";


    /**
     * This list is static, so it outlives the activity. Each answer that holds APPS_BACK replaces
     * its entries.
     */
    public static List<AppItem> backAppList = new ArrayList<>();

    /**
     * Stays null until a response's AD object is parsed. openAppLink turns it into the data URI.
     */
    public static String appLink;
    /**
     * These ids start as empty strings, except googleVideoId, which starts null. Only fetchApps
     * overwrites them. RateActivity and ThanksActivity read them, so if those screens open before
     * any response, they see these initial values.
     */
    public static String googleAppId = "",
            googleIdOne = "",
            googleIdTwo = "",
            googleIdThree = "",
            googleIdFour = "",
            googleIdFive = "",
            googleBannerId = "",
            googleVideoId,
            googleNativeId = "",
            facebookIdOne = "",
            facebookIdTwo = "",
            facebookIdThree = "",
            facebookIdFour = "",
            facebookIdFive = "",
            facebookBannerId = "",
            facebookNativeId = "",
            appnextIdOne = "",
            appnextIdTwo = "";

    /**
     * "1" switches the start tap from the interstitial path to the info dialog. Any other value,
     * including this default, takes the interstitial path.
     */
    public static String appStatus = "0";

    /**
     * These static forwarders let the anonymous listeners and callbacks call the instance methods
     * with an explicit activity.
     */
    public static void callShowInfoDialog(MoreAppActivity activity) {
        activity.showInfoDialog();
    }

    public static void callOpenAppLink(MoreAppActivity activity) {
        activity.openAppLink();
    }

    public static void callLoadAds(MoreAppActivity activity) {
        activity.loadAds();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(MoreAppActivity.this, ExitActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of this activity's own queue, which fetchApps created.
        requestQueue.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_more_app);
        // The FLAG_DEBUGGABLE bit is set in debuggable builds. With the bit set the URL gets
        // "debug=true", and with it clear it gets "debug=false".
        boolean debuggable = (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        apiUrl += "debug=" + debuggable;
        initViews();
    }

    public final void fetchApps() {
        // The request is a POST with no body. The JSON content type comes from getBodyContentType
        // below.
        JsonObjectRequest jsonObjectRequest = new

                JsonObjectRequest(Request.Method.POST, apiUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Every getJSONObject, getJSONArray or getString call throws
                            // JSONException when its key is missing. The catch then skips
                            // everything after that key: fields read earlier keep the new values,
                            // later ones keep their old values, and loadAds is not called.
                            JSONObject adObject = response.getJSONObject("AD");
                            appStatus = adObject.getString("app_status");
                            appLink = adObject.getString("app_link");
                            googleAppId = adObject.getString("google_appid");
                            googleIdOne = adObject.getString("google_i");
                            googleIdTwo = adObject.getString("google_ii");
                            googleIdThree = adObject.getString("google_iii");
                            googleIdFour = adObject.getString("google_iiii");
                            googleIdFive = adObject.getString("google_iiiii");
                            googleBannerId = adObject.getString("google_b");
                            googleVideoId = adObject.getString("google_v");
                            googleNativeId = adObject.getString("google_n");
                            facebookIdOne = adObject.getString("facebook_i");
                            facebookIdTwo = adObject.getString("facebook_ii");
                            facebookIdThree = adObject.getString("facebook_iii");
                            facebookIdFour = adObject.getString("facebook_iiii");
                            facebookIdFive = adObject.getString("facebook_iiiii");
                            facebookBannerId = adObject.getString("facebook_b");
                            facebookNativeId = adObject.getString("facebook_n");
                            appnextIdOne = adObject.getString("appnext_i");
                            appnextIdTwo = adObject.getString("appnext_ii");
                            JSONArray appsArray = response.getJSONArray("APPS");
                            // A soft-expired cached copy is answered twice, cached then refreshed,
                            // so each answer replaces the lists instead of adding to them.
                            apps.clear();
                            // Each element needs app_id, app_name, app_logo_url and app_link.
                            // app_id arrives as a string and is parsed to int, so "12" becomes 12.
                            for (int index = 0; index < appsArray.length(); index++) {
                                JSONObject appObject = appsArray.getJSONObject(index);
                                int id = Integer.parseInt(appObject.getString("app_id"));
                                String name = appObject.getString("app_name");
                                String logoUrl = appObject.getString("app_logo_url");
                                String packageName = appObject.getString("app_link");
                                AppItem app = new AppItem();
                                app.setId(id);
                                app.setName(name);
                                app.setLogoUrl(logoUrl);
                                app.setLink(packageName);
                                apps.add(app);
                            }
                            JSONArray backAppsArray = response.getJSONArray("APPS_BACK");
                            // Cleared before refilling for the same reason as apps, so a cached
                            // answer followed by a refreshed one does not leave duplicates.
                            backAppList.clear();
                            for (int index = 0; index < backAppsArray.length(); index++) {
                                JSONObject appObject = backAppsArray.getJSONObject(index);
                                int id = Integer.parseInt(appObject.getString("app_id"));
                                String name = appObject.getString("app_name");
                                String logoUrl = appObject.getString("app_logo_url");
                                String packageName = appObject.getString("app_link");
                                AppItem app = new AppItem();
                                app.setId(id);
                                app.setName(name);
                                app.setLogoUrl(logoUrl);
                                app.setLink(packageName);
                                backAppList.add(app);
                            }
                            // Ads are loaded only after every AD value from this response is
                            // stored and both arrays are parsed.
                            callLoadAds(MoreAppActivity.this);
                            loadingDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("fetchfail", e.getMessage());
                        }
                        // This block runs whether or not parsing threw, so the grid shows whatever
                        // apps holds at that point. The second dismiss covers the path where the
                        // catch skipped the first one, and dismissing a dialog that is no longer
                        // showing does nothing.
                        appsGrid.setLayoutManager(new GridLayoutManager(MoreAppActivity.this, 1));
                        // A new single-column adapter is built for each response, so a cached
                        // answer followed by a refresh rebuilds the grid twice.
                        MoreAppsAdapter myAppsAdapter = new MoreAppsAdapter(MoreAppActivity.this, apps);
                        appsGrid.setAdapter(myAppsAdapter);
                        loadingDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismiss();
                        // Appending "" turns a null message into the text "null", so Log.e still
                        // gets a string. On error the grid stays empty and this activity loads no
                        // ads.
                        Log.e("Volley Fail : ", error.getMessage() + "");
                    }
                }) {
                    @Override
                    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                        try {
                            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);

                            // HttpHeaderParser returns null when the headers forbid caching. A
                            // fresh entry lets such a response be cached anyway.
                            if (cacheEntry == null) {
                                cacheEntry = new Cache.Entry();
                            }
                            // 3*60*1000 is 180000 ms and 24*60*60*1000 is 86400000 ms, which fits
                            // in an int. A repeat request 2 minutes after a response is answered
                            // from cache alone. At 10 minutes it is answered from cache and then
                            // refreshed, so onResponse runs twice. After 24 hours it goes to the
                            // network.
                            final long cacheHitButRefreshed = 3 * 60 * 1000; // in 3 minutes cache will be hit, but also refreshed on background
                            final long cacheExpired = 24 * 60 * 60 * 1000; // in 24 hours this cache entry expires completely
                            long now = System.currentTimeMillis();
                            final long softExpire = now + cacheHitButRefreshed;
                            final long ttl = now + cacheExpired;
                            cacheEntry.data = response.data;
                            cacheEntry.softTtl = softExpire;
                            cacheEntry.ttl = ttl;
                            String headerValue;
                            // Date and Last-Modified are copied so Volley can use them for
                            // conditional requests when it revalidates this entry.
                            headerValue = response.headers.get("Date");
                            if (headerValue != null) {
                                cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
                            }
                            headerValue = response.headers.get("Last-Modified");
                            if (headerValue != null) {
                                cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
                            }
                            cacheEntry.responseHeaders = response.headers;
                            // The charset comes from the Content-Type header, or Volley's default
                            // when there is none. An unknown charset name throws
                            // UnsupportedEncodingException and ends as a ParseError.
                            String jsonString = new String(response.data,
                                    HttpHeaderParser.parseCharset(response.headers));
                            return Response.success(new JSONObject(jsonString), cacheEntry);
                        } catch (UnsupportedEncodingException e) {
                            return Response.error(new ParseError(e));
                        } catch (JSONException e) {
                            return Response.error(new ParseError(e));
                        }
                    }

                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }

                };


        // The queue is created per call, and fetchApps is called once per activity instance from
        // initViews.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonObjectRequest);
    }

    public final void openAppLink() {
        // The activity that opens the link depends on appLink's scheme, for example a market: or
        // https: URI.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(appLink));
        startActivity(i);
    }

    @SuppressLint("ResourceType")
    public final void initViews() {
        startLayout = findViewById(R.id.llStart);
        appsGrid = findViewById(R.id.grid_More_Apps);

        // Non-cancelable, so back presses and outside taps cannot hide it. Only the request
        // callbacks dismiss it. The transparent window background leaves only the layout's own
        // drawing visible.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();

        // fetchApps runs after loadingDialog is assigned and shown, because its callbacks dismiss
        // it.
        fetchApps();

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // appStatus is read at tap time, so a tap before any response arrives sees the
                // default "0" and takes the interstitial path.
                if (appStatus.equals("1")) {
                    callShowInfoDialog(MoreAppActivity.this);
                } else {
                    AdManager.getInstance().showInterstitial(MoreAppActivity.this, new AdManager.OnCompleteListener() {
                        @Override
                        public void onComplete() {
                            // HomeActivity opens on top, and this activity is not finished.
                            Intent intent = new Intent(MoreAppActivity.this, HomeActivity.class);
                            startActivity(intent);
                        }
                    });

                }
            }
        });
    }

    public final void loadAds() {
        // Unlike HomeActivity.loadAds, no banner is loaded here, only the interstitial and the
        // native ad.
        AdManager.getInstance().loadInterstitial(MoreAppActivity.this);
        AdManager.getInstance().loadNativeAd(MoreAppActivity.this, findViewById(R.id.fl_adplaceholder2), findViewById(R.id.native_ad_container));
    }

    @SuppressLint("ResourceType")
    public final void showInfoDialog() {
        // Non-cancelable, so back presses do not dismiss it. Both install images call the same
        // openAppLink.
        Dialog appInfoDialog = new Dialog(MoreAppActivity.this);
        View view = LayoutInflater.from(MoreAppActivity.this).inflate(R.layout.dialog_info, null);
        appInfoDialog.setContentView(view);
        appInfoDialog.setCancelable(false);
        // getWindow() can return null, so the transparent background is set only when a window
        // exists.
        if (appInfoDialog.getWindow() != null) {
            appInfoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        appInfoDialog.show();

        ImageView install = appInfoDialog.findViewById(R.id.instoll);
        ImageView install1 = appInfoDialog.findViewById(R.id.instoll1);
        install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callOpenAppLink(MoreAppActivity.this);
            }
        });
        install1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callOpenAppLink(MoreAppActivity.this);
            }
        });
    }

}
