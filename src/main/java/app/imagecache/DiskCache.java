package app.imagecache;

import java.io.File;

import imagekey.CacheKey;
import imageload.CacheWriter;

/**
 * An interface for writing to and reading from cache files.
 */
public interface DiskCache {
    /**
     * Returns the cache file for the key.
     */
    File getFile(CacheKey key);

    /**
     * Writes the key's entry through the given writer.
     */
    void write(CacheKey key, CacheWriter writer);

    interface Factory {
    }
}
