/*
 * Receives Firebase Cloud Messaging pushes and turns each received message into a system
 * notification that opens MainActivity when tapped. onCreate injects the dependencies and starts a
 * NotificationMessagingManager built from them; onNewToken hands token refreshes to that manager,
 * and onDestroy stops it. For a message, the title and text come from its notification block or,
 * if it has none, from the data payload. On Android O and later a high-importance channel is
 * registered first. Selected data keys are copied as extras into the intent the notification
 * opens.
 */
package lt.telnolor.pildyk_main.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import app.migration.LegacyAccount;
import lt.telnolor.pildyk_main.networking.schedulers.AppSchedulers;

/**
 * Messaging service that manages firebase push notifications
 * */
public class NotificationsMessagingService extends FirebaseMessagingService {

  @Inject
  LegacyAccount accountService;

  @Inject
  NotificationRepository sessionStore;

  @Inject
  FirebaseInteractor preferenceStore;

  @Inject
  AppSchedulers networkClient;

  @Inject
  AppPreferences repository;

  /**
   * Built in onCreate after injection, so onNewToken and onDestroy depend on onCreate having run
   * first.
   */
  private NotificationMessagingManager syncHandler;

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    timber.log.Timber.d("#onMessageReceived %s", remoteMessage.getData().toString()
        + " notification information " + remoteMessage.getNotification());
    showNotification(remoteMessage.getData(), remoteMessage.getNotification(), this);
  }

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);
    syncHandler.refreshToken();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Injection must happen before the next line, because the manager is constructed from the
    // injected fields.
    PildykApp.get(this).getComponent().inject(this);
    syncHandler = new NotificationMessagingManager(preferenceStore, sessionStore, accountService, networkClient, repository);
    syncHandler.start();
  }

  @Override
  public void onDestroy() {
    // The manager is stopped before the superclass tears the service down.
    syncHandler.stop();
    super.onDestroy();
  }

  /**
   * Called for every message shown; the channel id "1001" must match the one given to the builder
   * in showNotification.
   */
  @TargetApi(Build.VERSION_CODES.O) private void createNotificationChannel() {
    NotificationManager notificationManager
        = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

    NotificationChannel notificationChannel =
        new NotificationChannel("1001", "testas", NotificationManager.IMPORTANCE_HIGH);
    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

    notificationManager.createNotificationChannel(notificationChannel);
  }

  private void showNotification(Map<String, String> data, RemoteMessage.Notification notificationInfo,
      Context context) {
    // A data-only message has no notification block, so its title and text come from the data
    // payload instead.
    String title = notificationInfo != null ? notificationInfo.getTitle() : data.get("title");
    String message = notificationInfo != null ? notificationInfo.getBody() : data.get("text");
    timber.log.Timber.i("#showNotification %s %s", title, message);

    // NotificationChannel exists only from API 26; older versions use the priority set on the
    // builder instead.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      createNotificationChannel();
    }

    Intent intent = buildIntent(data, context);

    // A fresh request code keeps pending intents for different notifications apart, since intents
    // differing only in extras would otherwise match and FLAG_UPDATE_CURRENT would overwrite the
    // earlier extras.
    int requestID = UniqueIdGenerator.generate();
    PendingIntent pendingIntent =
        PendingIntent.getActivity(context, requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    // setDefaults(-1) is DEFAULT_ALL (sound, vibration and lights), and priority 0 is
    // PRIORITY_DEFAULT, which only pre-O devices read.
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(this, "1001").setDefaults(-1)
            .setContentTitle(title)
            .setContentText((CharSequence) message)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_pildyk_round_blue_logo)
            .setShowWhen(true)
            .setLocalOnly(true)
            .setContentIntent(pendingIntent)
            .setPriority(0);

    Notification notification = builder.build();

    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
    // The notification id is generated separately from the request code used for the pending
    // intent.
    notificationManager.notify(UniqueIdGenerator.generate(), notification);
  }

  private Intent buildIntent(Map<String, String> data, Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.setAction("lt.telnolor.pildyk_main");
    // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity by clearing the activities above it
    // and delivering this intent to onNewIntent, rather than creating a new instance.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

    // Only keys present in the payload become extras, so a key missing from the message stays
    // absent in the intent rather than being set to null.
    if (data.containsKey("id")) intent.putExtra("id", data.get("id"));
    if (data.containsKey("msisdn")) intent.putExtra("msisdn", data.get("msisdn"));
    if (data.containsKey("text")) intent.putExtra("text", data.get("text"));
    if (data.containsKey("placeholder")) intent.putExtra("placeholder", data.get("placeholder"));
    if (data.containsKey("title")) intent.putExtra("title", data.get("title"));
    if (data.containsKey("item")) intent.putExtra("item", data.get("item"));
    if (data.containsKey("resource")) intent.putExtra("resource", data.get("resource"));

    return intent;
  }
}
