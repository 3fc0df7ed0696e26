// Stand-in for the Firebase app (not served here): initializeApp(Context) keeps the context the
// database and storage stand-ins read their settings (string resources) from; options.storageBucket
// comes from the google_storage_bucket setting ("" takes any bucket).
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    public final FirebaseOptions options;

    private FirebaseApp(Context context) {
        this.applicationContext = context;
        this.options = new FirebaseOptions(setting("google_storage_bucket"));
    }

    /** Makes the given context's app the default one and returns it. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        defaultApp = new FirebaseApp(context);
        return defaultApp;
    }

    /** The default app; initializeApp(Context) must have run. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** Throws once another default app has replaced this one. */
    public void ensureAlive() {
        if (getInstance() != this) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** The string resource of that name, or "" when the app has none. */
    public String setting(String name) {
        int id = applicationContext.getResources().getIdentifier(name, "string", applicationContext.getPackageName());
        return id == 0 ? "" : applicationContext.getString(id);
    }
}
