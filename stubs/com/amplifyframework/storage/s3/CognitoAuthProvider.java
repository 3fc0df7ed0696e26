// Stand-in for the S3 storage plugin's auth provider type (not served here).
package com.amplifyframework.storage.s3;

public interface CognitoAuthProvider {
}
