package app.imagecache;

/**
 * A cache that tells an eviction callback about the items it evicts (ResourceLruCache's listener).
 */
public interface CacheEvictionListener {
    /** Receives evicted items; ResourceLruCache hands them to a ResourceEngine's recycler. */
    interface EvictionCallback {
    }
}
