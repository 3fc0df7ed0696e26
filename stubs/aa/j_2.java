// Stand-in for the Realtime Database path validation (not served here): b(path) rejects a path
// holding a character the database does not allow in keys.
package aa;

public final class j_2 {
    private j_2() {
    }

    public static void b(String path) {
        for (char c : new char[] {'.', '#', '$', '[', ']'}) {
            if (path.indexOf(c) >= 0) {
                throw new s9.c_2("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }
}
