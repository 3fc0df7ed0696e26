// Stand-in for the Realtime Database path validation (not served here): validatePathString rejects a path
// holding a character the database does not allow in keys.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public final class Validation {
    private Validation() {
    }

    public static void validatePathString(String path) {
        for (char c : new char[] {'.', '#', '$', '[', ']'}) {
            if (path.indexOf(c) >= 0) {
                throw new DatabaseException("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }
}
