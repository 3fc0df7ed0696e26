// Stand-in for the S3 storage plugin's service (not served here): listFiles(prefix) lists the
// objects whose keys start with prefix; Factory makes one for a context, region and endpoint.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;

import java.util.List;

public interface StorageService {
    List<StorageItem> listFiles(String prefix) throws StorageException;

    interface Factory {
        StorageService create(Context context, Region region, String serviceEndpoint);
    }
}
