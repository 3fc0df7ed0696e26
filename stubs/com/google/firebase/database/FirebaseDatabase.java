// Stand-in for the Realtime Database instance (not served here): the default app (app), the
// database location from the firebase_database_url setting (url) and the repo the caller makes.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public final FirebaseApp app;
    public final String url;
    public Repo repo;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        this.url = app.setting("firebase_database_url");
    }

    /** The database of the default app; a new default app gets a new database. */
    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }
}
