// Stand-in for the Firebase app (not served here): g(Context) (initializeApp) keeps the context the
// database and storage stand-ins read their settings (string resources) from.
package w8;

import android.content.Context;

public final class d_2 {
    private static d_2 defaultApp;

    public final Context context;

    private d_2(Context context) {
        this.context = context;
    }

    /** Makes the given context's app the default one and returns it. */
    public static synchronized d_2 g(Context context) {
        defaultApp = new d_2(context);
        return defaultApp;
    }

    /** The default app; g(Context) must have run. */
    public static synchronized d_2 c() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** The string resource of that name, or "" when the app has none. */
    public String setting(String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
