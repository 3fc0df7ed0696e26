// Stand-in for a Crashlytics report with its file (not served here): c() the session id, b() the file.
package j9;

import java.io.File;

public interface z_2 {
    String c();

    File b();
}
