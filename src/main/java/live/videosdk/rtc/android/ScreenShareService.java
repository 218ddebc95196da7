/*
 * Runs screen sharing as a foreground service. Each start command builds a notification that opens
 * the app's launch activity. Its title, text and small icon come from manifest meta-data when
 * present and fall back to fixed defaults. The notification is posted under id 123 on channel
 * "1000", and the service is then promoted to the foreground. Clients that bind get the binder
 * field. Destroying the service cancels the same id 123, so both methods must keep using that
 * number.
 */
package live.videosdk.rtc.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;

import com.dalralia.onlinemeetingsvideomeeting.DashboardLogger;
import com.dalralia.onlinemeetingsvideomeeting.DeviceApiCompat;
import com.dalralia.onlinemeetingsvideomeeting.NotificationBuilder;
import com.dalralia.onlinemeetingsvideomeeting.ScreenShareBinder;

public class ScreenShareService extends Service {

    /**
     * Created once per service instance and returned to every bind.
     */
    public final ScreenShareBinder binder = new ScreenShareBinder();

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onDestroy() {
        ((NotificationManager) getSystemService("notification")).cancel(123);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent == null) {
            // Fallback when the package has no launch intent; the intent then targets the
            // Application's class.
            launchIntent = new Intent(this, getApplication().getClass());
        }
        launchIntent.addFlags(4194304);
        PendingIntent pending = PendingIntent.getActivity(this, 0, launchIntent, 67108864);
        getApplicationInfo();

        int smallIconResId = 0;
        String notificationContentRaw = null;
        String notificationTitleRaw = null;

        // Notification texts and icon can be overridden through manifest meta-data
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                BaseBundle meta = info.metaData;
                if (meta != null) {
                    notificationTitleRaw = meta.getString("notificationTitle");
                    notificationContentRaw = meta.getString("notificationContent");
                    // getInt returns 0 when the key is absent, which is why 0 is treated below as
                    // "no icon configured".
                    smallIconResId = meta.getInt("notificationIcon");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup leaves title, content and icon unset, so the defaults below still
            // produce a notification.
            DashboardLogger.log("Error in foreground notification() \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
        }

        String notificationTitle = notificationTitleRaw != null ? notificationTitleRaw : "VideoSDK RTC is sharing your screen";
        String notificationContent = notificationContentRaw != null ? notificationContentRaw : "meeting is running";
        // With no notificationIcon entry, smallIconResId stays 0 and the application's own icon is
        // used instead.
        int smallIcon = smallIconResId != 0 ? smallIconResId : getApplicationInfo().icon;

        // The channel id "1000" must match the one given to the builder, and the channel is
        // created before notify is called.
        NotificationChannel notificationChannel = new NotificationChannel("1000", "ScreenShare notification Channel", NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription("ScreenShare notification Channel");

        NotificationBuilder builder = new NotificationBuilder(this, "1000");
        builder.contentTitle = NotificationBuilder.toCharSequence(notificationTitle);
        builder.notification.icon = smallIcon;
        builder.contentText = NotificationBuilder.toCharSequence(notificationContent);
        builder.contentIntent = pending;
        Notification notification = builder.build();

        ((NotificationManager) getSystemService("notification")).createNotificationChannel(notificationChannel);
        ((NotificationManager) getSystemService("notification")).notify(123, notification);

        // From API level 34 the foreground start goes through DeviceApiCompat. Older levels call
        // startForeground with the same id 123 as the posted notification.
        if (Build.VERSION.SDK_INT >= 34) {
            DeviceApiCompat.startScreenShareForeground(this, notification);
        } else {
            startForeground(123, notification);
        }

        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent; this method never reads the intent, so that is harmless.
        return START_STICKY;
    }
}
