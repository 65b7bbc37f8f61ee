// Stand-in for the ad helper library's AdManager (an ad service, not rebuilt): it loads nothing,
// and showInterstitial has no ad to show, so it calls onComplete at once.
package ads.common.core.helper;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface OnCompleteListener {
        void onComplete();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadBanner(Activity activity, LinearLayout bannerContainer) {
    }

    public void loadInterstitial(Activity activity) {
    }

    public void loadNativeAd(Activity activity, FrameLayout placeholder, NativeAdLayout nativeAdLayout) {
    }

    public void showInterstitial(Activity activity, OnCompleteListener listener) {
        listener.onComplete();
    }
}
