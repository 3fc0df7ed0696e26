// Stand-in for the Realtime Database instance (not served here): the default app (a), the
// database location from the firebase_database_url setting (b) and the repo the caller makes (c).
package s9;

import com.google.firebase.FirebaseApp;

public final class f_2 {
    private static f_2 instance;

    public final FirebaseApp a;
    public final String b;
    public x9.y c;

    private f_2(FirebaseApp app) {
        this.a = app;
        this.b = app.setting("firebase_database_url");
    }

    /** The database of the default app; a new default app gets a new database. */
    public static synchronized f_2 a() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.a != app) {
            instance = new f_2(app);
        }
        return instance;
    }
}
