/*
 * Home screen with three tap targets: the start-tips area shows an interstitial through the
 * AdManager singleton and opens MainActivity only from its completion callback, the share button
 * sends a plain-text store link, and the rate button opens the store page. Ads are requested at
 * the end of onCreate, after the layout and listeners exist. Back leaves for ExitActivity and
 * finishes this activity.
 */
package musica.apps.pstekken;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.common.core.helper.AdManager;

import com.aatmanirbharbharat.namastebharat.aatmanirbharindia.ayushmanbharat.aarogyasetu.mitron.independentindia.R;

import java.util.List;

import musica.apps.pstekken.MoreApp.ExitActivity;

public class HomeActivity extends AppCompatActivity {
    public ImageButton shareButton,rateButton;
    public LinearLayout startTipsLayout;
    @SuppressLint("WrongConstant")
    public final boolean isIntentAvailable(Intent intent) {
        final PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    @SuppressLint("WrongConstant")
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the app name followed by a store link that ends with
        // getPackageName(), so the link follows whatever application id the app is installed
        // under.
        sendIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.app_name)
                                + " ** Install from this link : https://play.google.com/store/apps/details?id="
                                + getPackageName());
        sendIntent.setType("text/plain");

        // When no activity can receive ACTION_SEND with text/plain, the user gets a short toast
        // and nothing is launched.
        if (isIntentAvailable(sendIntent)) {
            startActivity(sendIntent);
        } else {
            String text = "There is no app available for this task";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(getApplicationContext(), text, duration);

            toast.show();
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(HomeActivity.this, ExitActivity.class));
        // Finishing here takes this screen off the back stack, so leaving ExitActivity does not
        // return to it.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        startTipsLayout =findViewById(R.id.start_tips);

        startTipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is started only inside onComplete, so the ad flow decides when
                // navigation happens.
                AdManager.getInstance().showInterstitial(HomeActivity.this, new AdManager.OnCompleteListener() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        // This runs after setContentView, so the banner and native containers can be found, and
        // the interstitial is requested before any tap can reach showInterstitial.
        loadAds();
    }

    public final void loadAds() {

        AdManager.getInstance().loadBanner(this,findViewById(R.id.banner_container));
        AdManager.getInstance().loadInterstitial(HomeActivity.this);
        AdManager.getInstance().loadNativeAd(HomeActivity.this, findViewById(R.id.fl_adplaceholder2), findViewById(R.id.native_ad_container));
    }

    @SuppressLint("WrongConstant")
    public void rateApp() {
        /**
         * rate this app on google play store.
         * */
        try {
            // The market: scheme needs a store app. When none is installed, startActivity throws
            // ActivityNotFoundException, and the catch opens the same listing as a web URL.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {

            Intent rateIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + this.getPackageName()));
            startActivity(rateIntent);
        }
    }


}
