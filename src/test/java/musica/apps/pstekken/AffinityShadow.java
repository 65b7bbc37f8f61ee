/*
 * Stores each activity whose finishAffinity runs in a static field, then runs the usual shadow
 * behaviour; nothing here clears the field, so it keeps the latest caller.
 */
package musica.apps.pstekken;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Records the activity that called finishAffinity, which Robolectric otherwise takes as a plain
 * finish.
 */
@Implements(Activity.class)
public class AffinityShadow extends ShadowActivity {
    public static Activity affinityFinished;

    @Implementation
    @Override
    protected void finishAffinity() {
        affinityFinished = realActivity;
        super.finishAffinity();
    }
}
