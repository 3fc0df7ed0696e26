// Stand-in for Firebase's platform-info version component (not served here): VersionExtractor
// gives a version string for a context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
