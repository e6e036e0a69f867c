/*
 * Turns a received push message into a system notification that opens MainActivity when tapped. On
 * Android O and later, show first makes sure the high-importance channel exists. It then builds an
 * intent that carries only the listed data keys, wraps it in a PendingIntent and posts the
 * notification. IdGenerator.nextId() is called twice: once for the PendingIntent request code and
 * once for the notification id.
 */
package push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Map;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import notification.IdGenerator;

/**
 * Shows a received push message as a notification; tapping it opens MainActivity with the
 * message's data keys as extras.
 */
public final class ChatNotifier {

    /**
     * The same id is used to create the channel and to build the notification, so the two must
     * stay equal for the notification to land in this channel.
     */
    private static final String CHANNEL_ID = "1001";

    /**
     * Only these keys are copied from the push data into the intent; any other key in the message
     * is dropped.
     */
    private static final String[] EXTRA_KEYS = {"id", "msisdn", "text", "placeholder", "title", "item", "resource"};

    private ChatNotifier() {
    }

    public static void show(String title, String message, Map<String, String> data, Context context) {
        // Channels exist only from API 26 on. Creating a channel again with an id that already
        // exists updates its name and does not add a second channel, so this can run for every
        // message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("lt.telnolor.pildyk_main");
        // A running MainActivity gets the extras through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A key that is missing from data adds no extra, so the activity finds the extra absent
        // rather than present with a null value.
        for (String key : EXTRA_KEYS) {
            if (data.containsKey(key)) intent.putExtra(key, data.get(key));
        }
        // A request code of its own keeps each notification's extras apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, IdGenerator.nextId(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Auto-cancel removes the notification once the user taps it and the PendingIntent fires.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_pildyk_round_blue_logo)
            .setContentIntent(pendingIntent)
            .build();
        NotificationManagerCompat.from(context).notify(IdGenerator.nextId(), notification);
    }
}
