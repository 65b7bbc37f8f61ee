/*
 * End screen that shows a Google banner, using the unit id stored statically by MoreAppActivity,
 * and a native ad through AdManager. The finish button and the back key both call finishAffinity,
 * which closes this activity and those below it in the task that share its affinity.
 */
package musica.apps.pstekken.MoreApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import ads.common.core.helper.AdManager;

import com.aatmanirbharbharat.namastebharat.aatmanirbharindia.ayushmanbharat.aarogyasetu.mitron.independentindia.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ThanksActivity extends Activity {

    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thnks);

        loadBannerAd();
        AdManager.getInstance().loadNativeAd(ThanksActivity.this,findViewById(R.id.fl_adplaceholder),findViewById(R.id.native_ad_container));
        Button finish = findViewById(R.id.finishbtn);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    public final void loadBannerAd(){
        bannerContainer = findViewById(R.id.banner_container7);
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // This is an empty string when MoreAppActivity has not stored a response in this process.
        adView.setAdUnitId(MoreAppActivity.googleBannerId);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner is added to the container only after it loads.
                bannerContainer.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
