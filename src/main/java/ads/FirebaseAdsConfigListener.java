/*
 * Turns a Firebase Realtime Database snapshot into entries in the private "CHARGING ANIMATION"
 * SharedPreferences. The entries are a global ads flag, a delay duration, an AdMob app id, a
 * banner/native record, a splash/open-app record and one record per recognised child of "ads".
 * Each value is read as text, turned into the record it belongs to, and written through its own
 * editor with apply(). Writes are therefore queued asynchronously, and a later write to the same
 * key replaces an earlier one. A cancelled read is only logged and leaves stored values untouched.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AdConfig;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

/**
 * Copies remote ad settings into the "CHARGING ANIMATION" preferences. The ad objects are stored
 * as strings produced by Gson.
 */
public final class FirebaseAdsConfigListener implements ValueEventListener {
    /**
     * Used only to open the preferences and to pass to AdConfig.logAdIds once every write has been
     * queued.
     */
    public final Context context;

    @Override
    public final void onCancelled(DatabaseError error) {
        // The DatabaseException is built only to carry the error text into the log's stack trace.
        // It is never thrown.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Firebase Database error: ");
        stringBuilder.append(error.message);
        Log.e("TAG", "Failed to read value.", new DatabaseException(stringBuilder.toString()));
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        // All reads and writes share one try block. If any step throws, the writes after it are
        // skipped, but the values already handed to apply() stay stored.
        try {
            SharedPreferences.Editor statusEditor;
            String titleKey = "ad_title";
            // The raw value is stringified and mapped to "enable" or "disable" before the
            // comparison, so ADS_ENABLE is true only for the exact text "1". A stored number 1
            // gives "1" and true. A missing child gives getValue() null, which String.valueOf
            // turns into "null", so the flag is false.
            if (Intrinsics.areEqual(Intrinsics.areEqual(String.valueOf(dataSnapshot.child("ads_status").getValue()), "1") ? "enable" : "disable", "enable")) {
                // Mode 0 is Context.MODE_PRIVATE. Every write in this method targets this same
                // preferences file.
                statusEditor = this.context.getSharedPreferences("CHARGING ANIMATION",
                                0).edit();
                statusEditor.putBoolean("ADS_ENABLE", true);
            } else {
                statusEditor = this.context.getSharedPreferences("CHARGING ANIMATION",
                                0).edit();
                statusEditor.putBoolean("ADS_ENABLE", false);
            }
            statusEditor.apply();
            // Stored as text even when the database holds a number. A missing child is stored as
            // the string "null" rather than removing the key.
            String duration = String.valueOf(dataSnapshot.child("duration").getValue());
            SharedPreferences.Editor durationEditor = this.context.getSharedPreferences("CHARGING ANIMATION", 0).edit();
            durationEditor.putString("DELAY_DURATION", duration);
            durationEditor.apply();
            String admobAppId = String.valueOf(dataSnapshot.child("admob_app_id").getValue());
            SharedPreferences.Editor appIdEditor = this.context.getSharedPreferences("CHARGING ANIMATION", 0).edit();
            appIdEditor.putString("ADMOB_ACC_ID", admobAppId);
            appIdEditor.apply();
            DataSnapshot nativeBannerSnapshot = dataSnapshot.child("native_banner");
            String bannerId = String.valueOf(nativeBannerSnapshot.child("banner_id").getValue());
            String nativeId = String.valueOf(nativeBannerSnapshot.child("native_id").getValue());
            String bannerStatus = String.valueOf(nativeBannerSnapshot.child("ad_status").getValue());
            String bannerTitle = String.valueOf(nativeBannerSnapshot.child(titleKey).getValue());
            String adNativeFlag = String.valueOf(nativeBannerSnapshot.child("ad_native_flag").getValue());
            // The status is normalised to "enable" or "disable", while ad_native_flag is kept as
            // raw text. The title goes before the status to match the constructor's parameter
            // order.
            NativeBannerAd nativeBannerAd = new NativeBannerAd(bannerId, nativeId, bannerTitle, Intrinsics.areEqual(bannerStatus, "1") ? "enable" : "disable", adNativeFlag);
            SharedPreferences.Editor bannerEditor = this.context.getSharedPreferences("CHARGING ANIMATION", 0).edit();
            bannerEditor.putString("BANNER_NATIVE_AD", new Gson().toJson(nativeBannerAd));
            bannerEditor.apply();
            DataSnapshot splashSnapshot = dataSnapshot.child("splash_openapp");
            String splashInterstitialId = String.valueOf(splashSnapshot.child("splash_interstitial_id").getValue());
            String appOpenId = String.valueOf(splashSnapshot.child("app_open_id").getValue());
            String splashStatus = String.valueOf(splashSnapshot.child("ad_status").getValue());
            String splashTitle = String.valueOf(splashSnapshot.child(titleKey).getValue());
            String adOpenFlag = String.valueOf(splashSnapshot.child("ad_open_flag").getValue());
            // Same normalisation as the banner record. The splash interstitial id and the app-open
            // id share this one record under INTER_APP_OPEN_AD.
            SplashOpenAppAd splashOpenAppAd = new SplashOpenAppAd(splashInterstitialId, appOpenId, splashTitle, Intrinsics.areEqual(splashStatus, "1") ? "enable" : "disable", adOpenFlag);
            SharedPreferences.Editor splashEditor = this.context.getSharedPreferences("CHARGING ANIMATION", 0).edit();
            splashEditor.putString("INTER_APP_OPEN_AD", new Gson().toJson(splashOpenAppAd));
            splashEditor.apply();
            DataSnapshot adsSnapshot = dataSnapshot.child("ads");
            // Walks the raw child nodes of "ads" and wraps each one in its own DataSnapshot. This
            // lets the same child() lookups used above run against each entry.
            for (NamedNode childNode : adsSnapshot.node) {
                DataSnapshot adSnapshot = new DataSnapshot(adsSnapshot.query.child(childNode.name.key), IndexedNode.from(childNode.node));
                Log.e("TAG", "Adsorginalids");
                String adId = String.valueOf(adSnapshot.child("ad_id").getValue());
                String adTitle = String.valueOf(adSnapshot.child(titleKey).getValue());
                String adStatus;
                // Any status other than the exact text "1", including a missing one, becomes
                // "disable".
                if (Intrinsics.areEqual(String.valueOf(adSnapshot.child("ad_status").getValue()), "1")) {
                    adStatus = "enable";
                } else {
                    adStatus = "disable";
                }
                // String switch on the ad type
                int hashCode = adTitle.hashCode();
                // The hash test followed by equals chooses the preference key from the title:
                // "open_ad", "native" or "interstitial". Any other title, including "null" for a
                // missing one, stores nothing. Entries sharing a title overwrite each other, so
                // the last one iterated wins.
                if (hashCode != -1263194568) {
                    if (hashCode != -1052618729) {
                        if (hashCode == 604727084 && adTitle.equals("interstitial")) {
                            AdItem interstitialItem = new AdItem(adId, adTitle, adStatus);
                            SharedPreferences.Editor interstitialEditor = this.context.getSharedPreferences("CHARGING ANIMATION", 0).edit();
                            interstitialEditor.putString("INTERSTITIAL_AD", new Gson().toJson(interstitialItem));
                            interstitialEditor.apply();
                        }
                    } else if (adTitle.equals("native")) {
                        AdItem nativeItem = new AdItem(adId, adTitle, adStatus);
                        SharedPreferences.Editor nativeEditor = this.context.getSharedPreferences("CHARGING ANIMATION", 0).edit();
                        nativeEditor.putString("NATIVE_AD", new Gson().toJson(nativeItem));
                        nativeEditor.apply();
                    }
                } else if (adTitle.equals("open_ad")) {
                    AdItem openAdItem = new AdItem(adId, adTitle, adStatus);
                    SharedPreferences.Editor openAdEditor = this.context.getSharedPreferences("CHARGING ANIMATION", 0).edit();
                    openAdEditor.putString("APP_OPEN_AD", new Gson().toJson(openAdItem));
                    openAdEditor.apply();
                }
            }
            Log.e("TAG", "FIREBASE");
            // Reached only when every step above ran without throwing.
            AdConfig.logAdIds(this.context);
        } catch (Exception e) {
            // The exception is not rethrown, so the database callback returns normally after
            // logging.
            Log.e("TAG", "Ex is: " + e.getMessage());
        }
    }


    public FirebaseAdsConfigListener(Context context) {
        this.context = context;
    }
}
