/*
 * Rating screen that shows a banner and a native ad. Any rating change or a tap on submit opens
 * this app's store listing, trying the market: URI first and the https listing if no store app
 * handles it. Cancel and back both open ThanksActivity and finish this screen. The banner uses the
 * Google ad unit id stored statically by MoreAppActivity, and if that ad fails to load, it falls
 * back to a Facebook banner with MoreAppActivity.facebookBannerId.
 */
package musica.apps.pstekken.MoreApp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import ads.common.core.helper.AdManager;

import com.aatmanirbharbharat.namastebharat.aatmanirbharindia.ayushmanbharat.aarogyasetu.mitron.independentindia.R;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class RateActivity extends Activity {
    public RatingBar ratingBar;
    /**
     * Holds the bar's float rating as text from the last submit tap, for example 3.5 becomes
     * "3.5".
     */
    public String rating;
    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        final Button cancel = findViewById(R.id.ratingcancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after starting ThanksActivity removes this screen, so back from there
                // does not return here.
                Intent intent = new Intent(RateActivity.this,ThanksActivity.class);
                startActivity(intent);
                finish();
            }
        });
        loadBannerAd();
        AdManager.getInstance().loadNativeAd(RateActivity.this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.native_ad_container));
        Button ratingSubmitButton = findViewById(R.id.ratingSubmitButton);
        ratingBar = findViewById(R.id.ratingBar);

        // The fromUser flag is not checked, so any rating change, including one made by code,
        // launches the store listing.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

            }
        });
        ratingSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getRating returns a float, so four stars become "4.0".
                rating = String.valueOf(ratingBar.getRating());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

            }
        });

    }

    public final void loadBannerAd(){
        bannerContainer = findViewById(R.id.banner_container7);
        // The size and ad unit id are set before loadAd, as the Google Mobile Ads SDK requires for
        // an AdView created in code.
        final AdView adView = new AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        // This is whatever MoreAppActivity last stored: an empty string if no response has been
        // parsed in this process.
        adView.setAdUnitId(MoreAppActivity.googleBannerId);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // The Facebook view is created up front but is only loaded if the Google banner fails.
        final com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(RateActivity.this, MoreAppActivity.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The Google view joins the container only after it loads, so the container stays
                // empty until then.
                bannerContainer.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The fallback view is added right after its load starts, without waiting for its
                // own result.
                facebookAdView.loadAd();
                bannerContainer.addView(facebookAdView);
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(RateActivity.this, ThanksActivity.class));
        finish();
    }
}
