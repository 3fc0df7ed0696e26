// Stand-in for the Realtime Database exception (not served here).
package com.google.firebase.database;

public final class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
