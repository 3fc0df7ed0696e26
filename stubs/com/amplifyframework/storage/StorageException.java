// Stand-in for Amplify's storage failure (not served here).
package com.amplifyframework.storage;

import com.amplifyframework.AmplifyException;

public final class StorageException extends AmplifyException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
