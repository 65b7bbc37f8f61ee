// Stand-in for Facebook Audience Network's AdView (an ad service, not rebuilt; the served AAR loads
// its code from a dex at run time, which the JVM can't): a view that shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing here; the SDK requests and shows an ad.
     */
    public void loadAd() {
    }
}
