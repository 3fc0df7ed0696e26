/*
 * Runs as a foreground service that listens for power connect, power disconnect, battery changes
 * and screen-on. It launches ConnectionActivity and forwards the battery percentage over EventBus.
 * The CHARGER_CONNECTED preference is set to true on disconnect and false on connect. On
 * screen-on, the activity is launched only while that preference is false, so screen-on shows the
 * animation after a connect but not after a disconnect. Every onStartCommand swaps in a fresh
 * receiver and posts the ongoing notification again.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;

import events.BatteryEvent;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public final class ConnectionService extends Service {

    /**
     * Static, so it is shared across the process. It is set to true at the end of each
     * onStartCommand and to false in onDestroy.
     */
    public static boolean serviceRunning;

    /**
     * The receiver registered by the latest onStartCommand, unregistered when it is replaced and in
     * onDestroy, so one receiver is registered at a time.
     */
    private LorlaZaReceiver registeredReceiver;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (this.registeredReceiver != null) {
            this.unregisterReceiver(this.registeredReceiver);
        }
        LorlaZaReceiver receiver = new ConnectionService.LorlaZaReceiver();
        this.registeredReceiver = receiver;
        IntentFilter filter = new IntentFilter();
        // BATTERY_CHANGED is a sticky broadcast, so the new receiver is handed the current battery
        // intent as soon as it is registered.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        filter.addAction("android.intent.action.BATTERY_CHANGED");
        filter.addAction("android.intent.action.SCREEN_ON");
        this.registerReceiver((BroadcastReceiver) receiver, filter);
        // API 26 and later require a notification channel; its id matches the one passed to the
        // builder below. Creating a channel whose id already exists does not make a second
        // channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("Notification Service", "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
            Object systemService = this.getSystemService(NotificationManager.class);
            NotificationManager notificationManager = (NotificationManager) systemService;
            notificationManager.createNotificationChannel(channel);
        }

        // Tapping the notification opens MainActivity.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Notification Service");
        builder.setOngoing(true);
        builder.setSmallIcon(R.drawable.ic_notif_battery);
        builder.setColor(ContextCompat.getColor(this, R.color.lightColorPrimary));
        builder.setContentTitle(this.getString(R.string.app_name));
        builder.setContentText("Service is Running For Battery Animations");
        builder.setContentIntent(contentIntent);
        // Moves the service to the foreground with the ongoing notification built above.
        this.startForeground(101, builder.build());
        serviceRunning = true;
        return 1;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.registeredReceiver != null) {
            this.unregisterReceiver(this.registeredReceiver);
            this.registeredReceiver = null;
        }
        serviceRunning = false;
    }

    public final class LorlaZaReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("TAG-SERVICE", action);
            // POWER_CONNECTED always launches the screen and then sets CHARGER_CONNECTED to false.
            // SCREEN_ON launches the screen only while that preference is false, and its default
            // is false.
            if ((StringsKt.equals(action, "android.intent.action.ACTION_POWER_CONNECTED", false) || StringsKt.equals(action, "android.intent.action.SCREEN_ON", false))) {
                if (StringsKt.equals(action, "android.intent.action.SCREEN_ON", false)) {
                    SharedPreferences utilsPreferences = context.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", Context.MODE_PRIVATE);
                    if (!utilsPreferences.getBoolean("CHARGER_CONNECTED", false)) {
                        Intent activityIntent = new Intent(context, ConnectionActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                        // non-activity context.
                        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(activityIntent);
                    }

                } else {
                    Intent activityIntent = new Intent(context, ConnectionActivity.class);
                    activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(activityIntent);
                    SharedPreferences.Editor editor = context.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("CHARGER_CONNECTED", false);
                    editor.apply();
                }
            } else {
                if (StringsKt.equals(action, "android.intent.action.BATTERY_CHANGED", false)) {
                    BaseBundle extras = intent.getExtras();
                    int level = extras.getInt("level", -1);
                    int scale = extras.getInt("scale", -1);
                    // Integer percentage: for example, level 90 with scale 200 gives 9000 / 200 =
                    // 45.
                    int batteryPercent = level * 100 / scale;
                    // Posts the level only when some event type of BatteryEvent has subscribers
                    EventBus eventBus = EventBus.getDefault();
                    Class eventClass = BatteryEvent.class;
                    // lookupAllEventTypes returns BatteryEvent together with its superclasses and
                    // interfaces. The loop stops at the first of these types that has a non-empty
                    // subscription list, so an event is posted only while something such as a
                    // started ConnectionActivity is listening.
                    List eventTypes = EventBus.lookupAllEventTypes(eventClass);
                    int size = eventTypes.size();
                    boolean hasSubscribers = false;
                    int i = 0;

                    while (true) {
                        if (i >= size) {
                            hasSubscribers = false;
                            break;
                        }
                        Class eventType = (Class) eventTypes.get(i);
                        boolean empty = true;
                        synchronized (eventBus) {
                            CopyOnWriteArrayList subscriptions = (CopyOnWriteArrayList) eventBus.subscriptionsByEventType.get(eventType);
                            if (subscriptions != null) {
                                empty = subscriptions.isEmpty();
                            }
                        }

                        if (!empty) {
                            hasSubscribers = true;
                            break;
                        }

                        ++i;
                    }

                    if (hasSubscribers) {
                        EventBus.getDefault().post(new BatteryEvent(batteryPercent));
                    }

                } else {

                    SharedPreferences utilsPreferences;
                    SharedPreferences.Editor editor;
                    // After a disconnect, SCREEN_ON stops launching the screen until the next
                    // POWER_CONNECTED resets this value to false.
                    if (StringsKt.equals(action, "android.intent.action.ACTION_POWER_DISCONNECTED", false)) {
                        utilsPreferences = context.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", Context.MODE_PRIVATE);
                        editor = utilsPreferences.edit();
                        editor.putBoolean("CHARGER_CONNECTED", true);
                        editor.apply();
                    }

                }
            }
        }
    }

    /**
     * Launches ConnectionActivity in a new task for any broadcast it receives, without checking
     * the action or CHARGER_CONNECTED.
     */
    public final class PhoneScreenOnReceiver extends android.content.BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intent activityIntent = new Intent(context, ConnectionActivity.class);
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activityIntent);
        }
    }
}
