/*
 * Shows a full-screen charging screen with an image loaded by Glide from the "image" preference,
 * the battery percentage drawn with a gradient, and an optional ringtone. onCreate reads the level
 * at launch from the sticky battery broadcast and schedules timers: the hint is hidden after 5 s,
 * RingtoneRunnable runs after 3 s, and DisplayTimerRunnable runs after DISPLAY_TIMER ms. onStart
 * registers the activity on the default EventBus, so onMessageEvent gets BatteryEvent updates from
 * the service; onDestroy unregisters it and releases the player. While resumed, FinishReceiver
 * closes the screen when power is disconnected, and a double tap on the root also closes it.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

import databinding.ActivityConnectionBinding;

import events.BatteryEvent;
import events.DisplayTimerRunnable;
import events.RingtoneRunnable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import app.dialogs.DoubleClickExitListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.SubscriberMethodFinder;
import org.greenrobot.eventbus.Subscription;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import utils.RingtoneStore;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Starts as an empty player so onDestroy always has something to stop. onCreate may replace it
     * with the ringtone player, or with null, and onDestroy checks for null.
     */
    public MediaPlayer mediaPlayer;
    public ActivityConnectionBinding binding;
    public SharedPreferences sharedPreferences;
    /**
     * Last level received through onMessageEvent; a value of 100 plays the RINGTONE preference.
     */
    public int batteryLevel;

    /**
     * Registered in onResume and unregistered in onStop, so it only reacts to power disconnects
     * while this screen is between those calls.
     */
    public final ConnectionActivity.FinishReceiver finishReceiver = new ConnectionActivity.FinishReceiver();

    public ConnectionActivity() {
        this.mediaPlayer = new MediaPlayer();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ENABLE_ON_LOCK lets the screen appear over the lock screen and wake the display. API 27
        // and later use the Activity methods; older versions use the matching window flags.
        if (this.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getBoolean("ENABLE_ON_LOCK", false)) {
            if (Build.VERSION.SDK_INT >= 27) {
                this.setShowWhenLocked(true);
                this.setTurnScreenOn(true);
            } else {
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
        }

        // Window features have to be requested before content is added, so this call must stay
        // ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Log.e("TAG-SERVICE", "Connection Activity");
        // Builds the view binding by hand. Each lookup runs only if the one before it found its
        // view, and missingId is moved forward before each lookup.
        View root = this.getLayoutInflater().inflate(R.layout.activity_connection, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // Remembers which view was looked up last, for the error message
        int missingId = R.id.anim_iv;
        ImageView animIv = (ImageView) ViewBindings.findChildViewById(root, R.id.anim_iv);
        TextView animTv = null;
        TextView batteryPercentageTv = null;
        if (animIv != null) {
            missingId = R.id.anim_tv;
            animTv = (TextView) ViewBindings.findChildViewById(root, R.id.anim_tv);
            if (animTv != null) {
                missingId = R.id.battery_percentage_tv;
                batteryPercentageTv = (TextView) ViewBindings.findChildViewById(root, R.id.battery_percentage_tv);
            }
        }
        // batteryPercentageTv can only be non-null when all three lookups succeeded, so this one
        // check covers every view, and missingId names the first view that was absent.
        if (batteryPercentageTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        this.binding = new ActivityConnectionBinding(rootLayout, rootLayout, animIv, animTv, batteryPercentageTv);
        this.setContentView(rootLayout);
        SharedPreferences preferences = this.getSharedPreferences("com.example.preferences", 0);
        this.sharedPreferences = preferences;
        // Hides the status bar: API 30 and later use the insets controller, and older versions use
        // the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // 5 s after opening, the "double tap to close" hint in anim_tv is hidden, leaving the
        // animation and the percent.
        (new Handler(Looper.getMainLooper())).postDelayed(() -> this.binding.animTv.setVisibility(View.GONE), 5000L);
        IntentFilter batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // Passing a null receiver returns the current sticky BATTERY_CHANGED intent without
        // subscribing to it. Integer division truncates the percentage: for example, level 37 with
        // scale 50 gives 3700 / 50 = 74.
        Intent batteryStatus = this.getApplication().registerReceiver(null, batteryFilter);
        int level = batteryStatus.getIntExtra("level", -1);
        int scale = batteryStatus.getIntExtra("scale", -1);
        batteryStatus.getIntExtra("plugged", -1);
        int batteryPercent = level * 100 / scale;

        try {
            // The ringtone plays only when RingtoneStore returns something other than the string
            // "selected_ringtone"; any other value is parsed as a URI.
            if (!"selected_ringtone".equals(RingtoneStore.getRingtone(this))) {
                Uri alarmUri = Uri.parse(RingtoneStore.getRingtone(this));
                if (alarmUri != null) {
                    Log.e("TAG_RING", RingtoneStore.getRingtone(this));
                    // MediaPlayer.create returns null when the URI cannot be played, which the
                    // null check below covers. The player made in the constructor is released first.
                    this.mediaPlayer.release();
                    this.mediaPlayer = MediaPlayer.create(this, alarmUri);
                    MediaPlayer player = this.mediaPlayer;
                    if (player != null) {
                        try {
                            player.start();
                        } catch (Exception startError) {
                            Log.d("Tag", "onCreate: " + startError.getMessage());
                        }
                    }

                    Handler ringtoneHandler = new Handler(Looper.getMainLooper());
                    ringtoneHandler.postDelayed(new RingtoneRunnable(this), 3000L);
                }
            }

            // The text is set before it is measured, so textWidth matches the string that is
            // actually drawn.
            this.binding.batteryPercentageTv.setText(batteryPercent + "%");

            Paint percentPaint = this.binding.batteryPercentageTv.getPaint();
            float textWidth = percentPaint.measureText(batteryPercent + "%");

            float textHeight = this.binding.batteryPercentageTv.getTextSize();
            int[] gradientColors = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FF00CC"), Color.parseColor("#FFD400"), Color.parseColor("#FF00CC"), Color.parseColor("#FFDD3C"), Color.parseColor("#FF00CC"), Color.parseColor("#FFFFB7")};
            // The gradient runs diagonally from (0,0) to (text width, text size), and with null
            // positions the seven colours are spaced evenly. For example, "74%" measuring 120 px
            // at text size 60 runs from (0,0) to (120,60), and CLAMP extends the end colours past
            // that box.
            LinearGradient textShader = new LinearGradient(0.0F, 0.0F, textWidth, textHeight, gradientColors, (float[]) null, Shader.TileMode.CLAMP);

            // FILL_AND_STROKE with a 5 px stroke thickens the glyphs, and the shader set next
            // paints both the fill and the stroke.
            this.binding.batteryPercentageTv.getPaint().setStrokeWidth(5.0F);

            this.binding.batteryPercentageTv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);

            this.binding.batteryPercentageTv.getPaint().setShader(textShader);
            Handler displayHandler = new Handler(Looper.getMainLooper());
            // DISPLAY_TIMER is read in milliseconds and defaults to 5000; DisplayTimerRunnable is
            // given this activity.
            int displayTimer = this.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getInt("DISPLAY_TIMER", 5000);
            displayHandler.postDelayed(new DisplayTimerRunnable(this), (long) displayTimer);

            // The anonymous subclass adds an onItemClick that finishes this activity.
            this.binding.rootLayout.setOnClickListener(new ExitClickListener(this) {
                public void onItemClick(View v) {
                    ConnectionActivity.this.finish();
                }
            });

            // The "image" value comes from the com.example.preferences file. DiskCacheStrategy.ALL
            // caches both the source and the transformed image, and centerCrop scales it to fill
            // animIv.
            String url = this.sharedPreferences.getString("image", "");
            Log.e("TAG-URL", String.valueOf(url));
            RequestManager requestManager = Glide.with(this);
            RequestBuilder<Drawable> request = requestManager.as(Drawable.class)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop();
            request.into(this.binding.animIv);
        } catch (Exception error) {
            Log.e("TAG", String.valueOf(error.getMessage()));
        }

    }

    @Override
    public final void onDestroy() {
        // Unregisters this activity from the event bus
        EventBus eventBus = EventBus.getDefault();
        // Does the same work as an EventBus unregister, under the bus lock. For each event type
        // this activity subscribed to, it deactivates and removes its own subscriptions, then
        // drops the activity from typesBySubscriber.
        synchronized (eventBus) {
            List subscribedTypes = (List) eventBus.typesBySubscriber.get(this);
            if (subscribedTypes != null) {
                for (Class eventType : (List<Class>) subscribedTypes) {
                    List subscriptions = (List) eventBus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        int i = 0;

                        for (int size = subscriptions.size(); i < size; ++i) {
                            Subscription subscription = (Subscription) subscriptions.get(i);
                            if (subscription.subscriber == this) {
                                subscription.active = false;
                                // remove(i) shifts the next element down to index i, so i and size
                                // are both decremented to look at that index again. For example,
                                // with [A(this), B], A is removed at i=0, i becomes -1 and size
                                // becomes 1, and the loop then checks B at i=0.
                                subscriptions.remove(i);
                                --i;
                                --size;
                            }
                        }
                    }
                }

                eventBus.typesBySubscriber.remove(this);
            } else {
                Level warning = Level.WARNING;
                StringBuilder message = new StringBuilder();
                message.append("Subscriber to unregister was not registered before: ");
                message.append(ConnectionActivity.class);
                eventBus.logger.log(warning, message.toString());
            }
        }

        // The player is stopped and then released. If stop throws, release is skipped; the
        // exception is logged so super.onDestroy still runs.
        try {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.stop();
                player = this.mediaPlayer;
                if (player != null) {
                    player.release();
                }
            }
        } catch (Exception error) {
            StringBuilder message = new StringBuilder();
            message.append("onCreate: ");
            message.append(error.getMessage());
            Log.d("Tag", message.toString());
        }

        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the TextView can be updated directly.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(BatteryEvent event) {
        this.batteryLevel = event.level;
        Uri alarmUri;
        // Every event that reports 100 creates and starts a new player. If RINGTONE cannot be
        // played, MediaPlayer.create returns null and no sound plays. Each player is stopped 3 s
        // after it starts.
        if (this.batteryLevel == 100) {
            SharedPreferences utilsPreferences = this.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", Context.MODE_PRIVATE);
            String ringtone = utilsPreferences.getString("RINGTONE", "selected_ringtone");
            alarmUri = Uri.parse(ringtone);
            MediaPlayer player = MediaPlayer.create(this, alarmUri);
            if (player != null) {
                player.start();
                Handler stopHandler = new Handler(Looper.getMainLooper());
                stopHandler.postDelayed(() -> player.stop(), 3000L);
            }
        }

        StringBuilder levelText = new StringBuilder();
        levelText.append(this.batteryLevel);
        levelText.append('%');
        // Shows the level as, for example, "74%".
        this.binding.batteryPercentageTv.setText(levelText.toString());
        Log.e("TAG-OnMEssageEvent", "CALLEDDDD--" + this.batteryLevel + '%');
    }

    /**
     * Does the same work as an EventBus register, run on every onStart.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Registers this activity with the event bus
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            // An activity that is already registered is skipped, so returning from the background
            // does not subscribe it twice.
            registered = eventBus.typesBySubscriber.containsKey(this);
        }
        if (!registered) {
            EventBus defaultBus = EventBus.getDefault();
            boolean onAndroid;
            try {
                // The code treats the environment as Android only when Looper.getMainLooper can be
                // found by reflection and returns a non-null value.
                onAndroid = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null;
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException lookupError) {
                onAndroid = false;
            }

            if (onAndroid) {
                boolean componentsAvailable = false;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    int componentsMarker = AndroidComponentsImpl.marker;
                    componentsAvailable = true;
                } catch (ClassNotFoundException missingComponents) {
                    // reported below
                }

                // On Android, if the components class cannot be found, registration ends with this
                // RuntimeException.
                if (!componentsAvailable) {
                    throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
                }
            }

            // METHOD_CACHE is keyed by class, so the reflection search runs only until a list is
            // cached; later onStart calls reuse that list.
            List subscriberMethods = (List) SubscriberMethodFinder.METHOD_CACHE.get(ConnectionActivity.class);
            if (subscriberMethods == null) {
                SubscriberMethodFinder.FindState findState;
                // Reuses a pooled search state when one is free
                poolLookup:
                {
                    // The pool has 4 FindState slots. A slot is nulled when its state is taken, so
                    // no other thread can use the same state.
                    synchronized (SubscriberMethodFinder.FIND_STATE_POOL) {
                        for (int slot = 0; slot < 4; slot++) {
                            findState = SubscriberMethodFinder.FIND_STATE_POOL[slot];
                            if (findState != null) {
                                SubscriberMethodFinder.FIND_STATE_POOL[slot] = null;
                                break poolLookup;
                            }
                        }
                    }
                    findState = new SubscriberMethodFinder.FindState();
                }
                // The search starts at this class and climbs superclasses unless skipSuperClasses
                // is set.
                findState.clazz = ConnectionActivity.class;
                findState.skipSuperClasses = false;
                while (findState.clazz != null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = findState.clazz.getDeclaredMethods();
                    } catch (Throwable inspectError) {
                        try {
                            // getMethods already includes inherited public methods, so setting skipSuperClasses
                            // stops the superclass walk after this fallback.
                            declaredMethods = findState.clazz.getMethods();
                        } catch (LinkageError linkageError) {
                            String message = Intrinsics.stringPlus(new StringBuilder("Could not inspect methods of ")
                                    .append(findState.clazz.getName()).toString(),
                                    ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                            throw new EventBusException(message, linkageError);
                        }
                        findState.skipSuperClasses = true;
                    }
                    for (Method method : declaredMethods) {
                        int modifiers = method.getModifiers();
                        // public, and neither abstract, static, bridge nor synthetic
                        if ((modifiers & Modifier.PUBLIC) != 0 && (modifiers & 0x1448) == 0) {
                            Class[] parameterTypes = method.getParameterTypes();
                            // Only public methods with exactly one parameter and the Subscribe
                            // annotation count; that parameter's type becomes the event type.
                            if (parameterTypes.length == 1) {
                                Subscribe annotation = method.getAnnotation(Subscribe.class);
                                if (annotation != null) {
                                    Class eventType = parameterTypes[0];
                                    if (findState.checkAdd(method, eventType)) {
                                        ThreadMode threadMode = annotation.threadMode();
                                        findState.subscriberMethods.add(new SubscriberMethod(method, eventType, threadMode, annotation.priority(), annotation.sticky()));
                                    }
                                }
                            }
                        }
                    }
                    // The walk stops at any class in the java., javax., android. or androidx.
                    // packages. Because AppCompatActivity is in androidx., only ConnectionActivity
                    // itself is scanned.
                    if (findState.skipSuperClasses) {
                        findState.clazz = null;
                    } else {
                        findState.clazz = findState.clazz.getSuperclass();
                        String name = findState.clazz.getName();
                        if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                                || name.startsWith("androidx.")) {
                            findState.clazz = null;
                        }
                    }
                }
                // The results are copied out before the FindState is cleared, because its
                // collections are reused by whoever takes the state from the pool next.
                ArrayList foundMethods = new ArrayList<>(findState.subscriberMethods);
                subscriberMethods = foundMethods;
                findState.subscriberMethods.clear();
                findState.anyMethodByEventType.clear();
                findState.subscriberClassByMethodKey.clear();
                findState.methodKeyStringBuilder.setLength(0);
                findState.clazz = null;
                findState.skipSuperClasses = false;
                // The state goes back into the first empty slot; if all 4 slots are full, it is
                // dropped.
                synchronized (SubscriberMethodFinder.FIND_STATE_POOL) {
                    for (int slot = 0; slot < 4; slot++) {
                        if (SubscriberMethodFinder.FIND_STATE_POOL[slot] == null) {
                            SubscriberMethodFinder.FIND_STATE_POOL[slot] = findState;
                            break;
                        }
                    }
                }
                // An empty result throws before anything is cached, so a class with no @Subscribe
                // methods is searched again on the next attempt.
                if (foundMethods.isEmpty()) {
                    throw new EventBusException("Subscriber " + String.valueOf(ConnectionActivity.class)
                            + " and its super classes have no public methods with the @Subscribe annotation");
                }
                SubscriberMethodFinder.METHOD_CACHE.put(ConnectionActivity.class, subscriberMethods);
            }
            // Each found method is subscribed while holding the bus lock, so posts from the
            // service see either none of the subscriptions or all of them.
            synchronized (defaultBus) {
                for (SubscriberMethod subscriberMethod : (List<SubscriberMethod>) subscriberMethods) {
                    defaultBus.subscribe(this, subscriberMethod);
                }
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered again on every resume; onStop removes it.
        this.registerReceiver(this.finishReceiver, new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.unregisterReceiver(this.finishReceiver);
    }

    /**
     * The double-tap listener on the screen's root: DoubleClickExitListener casts itself to this
     * class and finishes {@link #activity} with its task affinity on a second tap within 200 ms.
     */
    public static class ExitClickListener extends DoubleClickExitListener {
        public final ConnectionActivity activity;

        public ExitClickListener(ConnectionActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Closes the screen when power is disconnected. finishAffinity also finishes the activities
     * below this one in its task that share its affinity.
     */
    private final class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectionActivity.this.finish();
            ConnectionActivity.this.finishAffinity();
        }
    }
}
