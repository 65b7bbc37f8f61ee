/*
 * Starts OneSignal once per process and shows foreground pushes as notifications, unsubscribing
 * when notifications are turned off.
 */
package musica.apps.pstekken;

import android.app.Application;

import com.onesignal.OneSignal;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
// ONESIGNAL
        OneSignal.Builder oneSignalInit = OneSignal.startInit(this);
        oneSignalInit.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignalInit.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignalInit.init();
    }
}
