/*
 * Runs at process start and brings services up in sequence: Firebase, the mobile ads settings
 * manager (guarded so that only the first pass sets it up), Amplify with Cognito auth and S3
 * storage, and a Realtime Database listener on the root that passes updates to
 * FirebaseAdsConfigListener. It then logs the ads application ID in the package meta-data and
 * overwrites it with a value from the "CHARGING ANIMATION" preferences. Next it hashes the Android
 * ID with MD5 and stores a new configuration object in the settings manager. It creates OpenAppAds
 * only when the stored ADS_ENABLE flag is true.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.chargingappads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;

import ads.FirebaseAdsConfigListener;

import kotlin.text.Charsets;

import android.app.Application;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;

import l5.i2_2;
import l5.j2_2;
import l5.l2_2;
import l5.m2_2;
import l5.o_2;

import m6.dr;
import m6.f90;
import m6.ms;
import m6.t00;
import m6.tq;
import m6.x80;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.FirebaseApp;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

import kotlin.jvm.internal.Intrinsics;

public final class ChargingApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // This must come before FirebaseDatabase.getInstance() below, which needs the default
        // FirebaseApp to exist.
        FirebaseApp.initializeApp(getApplicationContext());
        // Start the mobile ads settings manager only once
        m2_2 mobileAds = m2_2.a();
        initialize:
        {
            // A check-and-set under lock a lets only the first pass through: it sets c and goes
            // on. If c or d is already set, the labeled break skips all remaining ads setup and
            // continues at the Amplify block.
            synchronized (mobileAds.a) {
                if (mobileAds.c || mobileAds.d) {
                    break initialize;
                }
                mobileAds.c = true;
            }
            // Lock e is held for the whole setup, and the configuration swap further down uses the
            // same lock, so that swap cannot interleave with these reads of g.
            synchronized (mobileAds.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    mobileAds.d(this);
                    mobileAds.f.p2(new l2_2(mobileAds));
                    mobileAds.f.x0(new t00());
                    Objects.requireNonNull(mobileAds.g);
                    Objects.requireNonNull(mobileAds.g);
                } catch (RemoteException e) {
                    // A RemoteException is only logged, and dr.b and the choice of thread below
                    // still run.
                    f90.h("MobileAdsSettingManager initialization failed", e);
                }
                dr.b(this);
                startOnThread:
                {
                    // There are three outcomes. If ms.a and flag S7 are both true, i2_2 runs on
                    // x80.a and the label is left. Otherwise, if ms.b and S7 are true, j2_2 runs
                    // on x80.b. Otherwise mobileAds.c runs on this thread.
                    if ((Boolean) ms.a.d()) {
                        tq flag = dr.S7;
                        if ((Boolean) o_2.d.c.a(flag)) {
                            f90.b("Initializing on bg thread");
                            x80.a.execute(new i2_2(mobileAds, this));
                            break startOnThread;
                        }
                    }
                    if ((Boolean) ms.b.d()) {
                        tq flag = dr.S7;
                        if ((Boolean) o_2.d.c.a(flag)) {
                            x80.b.execute(new j2_2(mobileAds, this));
                        } else {
                            f90.b("Initializing on calling thread");
                            mobileAds.c(this);
                        }
                    } else {
                        f90.b("Initializing on calling thread");
                        mobileAds.c(this);
                    }
                }
            }
        }
        try {
            // Plugins have to be added before Amplify.configure. A failure anywhere in this block
            // is logged and startup continues without Amplify.
            Amplify.addPlugin(new AWSCognitoAuthPlugin());
            Amplify.addPlugin(new AWSS3StoragePlugin());
            Amplify.configure(this);
            Log.i("MyAmplifyApp", "Initialized Amplify");
        } catch (AmplifyException e) {
            Log.e("MyAmplifyApp", "Could not initialize Amplify", e);
        }
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // database.repo is built once under the instance lock and reused by every later call.
        synchronized (database) {
            if (database.repo == null) {
                Objects.requireNonNull(database.app);
                database.repo = Repo.create(database.url, database.app);
            }
        }
        // Path.EMPTY_PATH is the database root, so the listener receives the whole tree's value on
        // each change.
        new DatabaseReference(database.repo, Path.EMPTY_PATH).addValueEventListener(new FirebaseAdsConfigListener(this));
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplic\u2026ageManager.GET_META_DATA)");
            BaseBundle baseBundle = applicationInfo.metaData;
            // baseBundle is the same object as applicationInfo.metaData, so the second log shows
            // the value just written. If ADMOB_ACC_ID was never stored, that value is "".
            Log.e("TAG", "Admob App ID: " + baseBundle.getString("com.google.android.gms.ads.APPLICATION_ID"));
            applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", getSharedPreferences("CHARGING ANIMATION", 0).getString("ADMOB_ACC_ID", ""));
            Log.e("TAG", "Admob App ID Replaced: " + baseBundle.getString("com.google.android.gms.ads.APPLICATION_ID"));
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder("Failed to load meta-data, NameNotFound: ");
            builder.append(e.getMessage());
            Log.e("TAG", builder.toString());
        } catch (NullPointerException e) {
            StringBuilder builder = new StringBuilder("Failed to load meta-data, NullPointer: ");
            builder.append(e.getMessage());
            Log.e("TAG", builder.toString());
        }
        String string = Settings.Secure.getString(getContentResolver(), "android_id");
        // checkNotNullExpressionValue throws if the system returns no android_id, so the hashing
        // below always has a string to work on.
        Intrinsics.checkNotNullExpressionValue(string, "androidId");
        // MD5 hex digest of the Android ID
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            instance.update(bytes);
            byte[] digest = instance.digest();
            StringBuilder sb = new StringBuilder();
            Intrinsics.checkNotNullExpressionValue(digest, "messageDigest");
            for (byte b : digest) {
                // b & 255 turns a signed byte into 0 to 255, so -1 becomes "ff". A single-digit
                // result such as "a" is padded to "0a", so each byte gives two characters and the
                // 16-byte MD5 digest gives 32.
                StringBuilder hex = new StringBuilder(Integer.toHexString(b & 255));
                while (hex.length() < 2) {
                    hex.insert(0, "0");
                }
                sb.append((CharSequence) hex);
            }
            String hexString = sb.toString();
            Intrinsics.checkNotNullExpressionValue(hexString, "hexString.toString()");
        } catch (NoSuchAlgorithmException e) {
            String message = e.getMessage();
            Intrinsics.checkNotNull(message);
            Log.e("TAG", message);
        }
        // A new configuration built from an empty list replaces g under lock e, the same lock the
        // initialization block holds.
        e5.o_2 configuration = new e5.o_2(new ArrayList());
        m2_2 mobileAdsSettings = m2_2.a();
        Objects.requireNonNull(mobileAdsSettings);
        synchronized (mobileAdsSettings.e) {
            e5.o_2 previous = mobileAdsSettings.g;
            mobileAdsSettings.g = configuration;
            if (mobileAdsSettings.f != null) {
                Objects.requireNonNull(previous);
            }
        }
        // The flag defaults to false, so OpenAppAds is created only after a true value has been
        // stored.
        boolean adsEnabled = getSharedPreferences("CHARGING ANIMATION", 0).getBoolean("ADS_ENABLE", false);
        if (adsEnabled) {
            // The constructor registers the new object with the application and the process
            // lifecycle, so no reference needs to be kept here.
            new OpenAppAds(this);
        }
    }
}
