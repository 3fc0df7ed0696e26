// Stand-in for Amplify's storage list options (not served here): access level and target identity.
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public final class StorageListOptions {
    private final StorageAccessLevel accessLevel;
    /**
     * The stub keeps this value but has no getter for it, unlike Amplify's options, which expose
     * getTargetIdentityId().
     */
    private final String targetIdentityId;

    private StorageListOptions(Builder builder) {
        this.accessLevel = builder.accessLevel;
        this.targetIdentityId = builder.targetIdentityId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public StorageAccessLevel getAccessLevel() {
        return accessLevel;
    }

    public static final class Builder {
        private StorageAccessLevel accessLevel = StorageAccessLevel.PUBLIC;
        private String targetIdentityId;

        public Builder accessLevel(StorageAccessLevel accessLevel) {
            this.accessLevel = accessLevel;
            return this;
        }

        public Builder targetIdentityId(String targetIdentityId) {
            this.targetIdentityId = targetIdentityId;
            return this;
        }

        public StorageListOptions build() {
            return new StorageListOptions(this);
        }
    }
}
