// Stand-in for Amplify's checked exception (not served here).
package com.amplifyframework;

public class AmplifyException extends Exception {
    public AmplifyException(String message, Throwable cause) {
        super(message, cause);
    }
}
