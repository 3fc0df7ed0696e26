package imageload;

/**
 * A resource held in the memory cache.
 */
public interface CachedResource {
    /** The resource's size in bytes, counted against the cache's budget. */
    int getSize();

    /** Frees what the resource holds. */
    void recycle();
}
