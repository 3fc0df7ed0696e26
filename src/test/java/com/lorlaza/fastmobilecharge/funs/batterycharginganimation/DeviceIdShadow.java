package com.lorlaza.fastmobilecharge.funs.batterycharginganimation;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Robolectric's device has no Android ID, which every real device has and the application reads at
 * start: this shadow gives it one unless a test stores its own.
 */
@Implements(Settings.Secure.class)
public class DeviceIdShadow extends ShadowSettings.ShadowSecure {
    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "robolectric0001" : value;
    }
}
