// Stand-in for the Firebase app as Firebase Storage sees it (not served here): the default w8.d_2
// app, with options.storageBucket from the google_storage_bucket setting ("" takes any bucket).
package app.firebase;

public final class AppInstance {
    public final w8.d_2 app;
    public final Options options;

    private AppInstance(w8.d_2 app) {
        this.app = app;
        this.options = new Options(app.setting("google_storage_bucket"));
    }

    public static AppInstance getDefault() {
        return new AppInstance(w8.d_2.c());
    }

    /** Throws once another default app has replaced this one. */
    public void ensureAlive() {
        if (w8.d_2.c() != app) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static final class Options {
        public final String storageBucket;

        Options(String storageBucket) {
            this.storageBucket = storageBucket;
        }
    }
}
