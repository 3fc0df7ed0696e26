// Stand-in for Amplify's storage list result (not served here): the items listed.
package com.amplifyframework.storage.result;

import com.amplifyframework.storage.StorageItem;

import java.util.Collections;
import java.util.List;

public final class StorageListResult {
    private final List<StorageItem> items;

    public StorageListResult(List<StorageItem> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public List<StorageItem> getItems() {
        return items;
    }
}
