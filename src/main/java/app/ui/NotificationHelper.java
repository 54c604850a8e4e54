/*
 * Builds and posts the notification that keeps a service in the foreground on API 26 and later.
 * buildNotification makes sure a channel, and a channel group, keyed by the package name exist,
 * then sets the channel, text and title. showForeground adds the icon, flags and a tap intent that
 * opens the launch activity, then calls startForeground. On older versions showForeground does
 * nothing, and any error it meets is logged and swallowed.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.splash.AppLaunchActivity;

import java.util.List;

import app.strings.lookup.LookupStrings;

public class NotificationHelper {

    /**
     * Catching Throwable keeps a notification failure from aborting the service that calls this.
     */
    public static void showForeground(Service service) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification notification = buildNotification(service);
                notification.when = System.currentTimeMillis();
                notification.icon = R.drawable.ic_notification;
                // 0x10 is Notification.FLAG_AUTO_CANCEL. The assignment replaces any flags the
                // builder set rather than adding to them.
                notification.flags = 0x10;

                Intent targetIntent = new Intent(service, AppLaunchActivity.class);
                // FLAG_UPDATE_CURRENT reuses a matching pending intent with request code 1000 and
                // replaces its extras, so repeated calls don't pile up separate intents.
                PendingIntent contentIntent = PendingIntent.getActivity(service, 1000, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                notification.contentIntent = contentIntent;

                // Notification id 100 is fixed, so each call replaces the same foreground
                // notification rather than adding a new one.
                service.startForeground(100, notification);
            }
        } catch (Throwable e) {
            Log.e(LookupStrings.showForegroundLogTag(), "", e);
        }
    }

    public static Notification buildNotification(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = null;
            if (context != null) {
                NotificationChannel channel = null;
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(LookupStrings.notificationServiceName());
                channelId = context.getPackageName() + LookupStrings.channelIdSuffix();
                // The channel is looked up first, so the importance, sound, vibration and group
                // settings below apply only when the channel is first created.
                channel = notificationManager.getNotificationChannel(channelId);
                if (channel == null) {
                    String channelName = context.getString(R.string.notification_channel);
                    // High importance, but with vibration turned off and no sound.
                    channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    channel.enableVibration(false);
                    channel.setVibrationPattern(new long[]{ 0 });
                    channel.setSound(null, null);
                    NotificationManager groupManager = (NotificationManager) context.getSystemService(LookupStrings.notificationServiceName());
                    String groupId = context.getPackageName() + LookupStrings.channelGroupIdSuffix();
                    List<NotificationChannelGroup> groups = groupManager.getNotificationChannelGroups();
                    // look for an existing channel group with this id, newest first
                    boolean groupCreated = false;
                    if (groups != null) {
                        for (int g = groups.size() - 1; g >= 0; g--) {
                            // Null entries in the group list are skipped. A match stops the scan
                            // so the group isn't created twice.
                            if (groups.get(g) != null && groupId.equals(groups.get(g).getId())) {
                                groupCreated = true;
                                break;
                            }
                        }
                    }
                    if (!groupCreated) {
                        // getAppName returns null if the label lookup fails, and the group is then
                        // created with that null name.
                        String groupName = getAppName(context);
                        groupManager.createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupName));
                    }
                    if (!TextUtils.isEmpty(groupId)) {
                        channel.setGroup(groupId);
                    }

                    notificationManager.createNotificationChannel(channel);
                }
            }

            builder.setChannelId(channelId);
            builder.setContentText(context.getString(R.string.notification_text));
            // The app name fills the format argument of the title string resource.
            builder.setContentTitle(context.getString(R.string.notification_title, getAppName(context)));
        }

        Notification notification = builder.build();
        // The timestamp and icon are set again here, after build(), and showForeground sets them
        // once more.
        notification.when = System.currentTimeMillis();
        notification.icon = R.drawable.ic_notification;
        return notification;
    }

    /**
     * Returns the application's label, or null after logging when the lookup throws, for example
     * because the package info can't be found.
     */
    public static String getAppName(Context context) {
        String appName = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            appName = packageManager.getApplicationLabel(packageManager
                    .getApplicationInfo(context.getPackageName(), 0)).toString();
        } catch (Exception e) {
            Log.e(LookupStrings.appNameLogTag(), "", e);
        }

        return appName;
    }
}
