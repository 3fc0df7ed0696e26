/*
 * LRU cache of loaded resources that weighs each entry by its own size and, on eviction, hands the
 * resource to the engine's recycler when a listener is set.
 */
package app.imagecache;

import com.bumptech.glide.util.LruCache;
import imagekey.CacheKey;
import imageload.CachedResource;
import imageload.ResourceEngine;

public final class ResourceLruCache extends LruCache<CacheKey, CachedResource> implements CacheEvictionListener {
    public CacheEvictionListener.EvictionCallback listener;

    public ResourceLruCache(long size) {
        super(size);
    }

    @Override
    public final int getSize(CachedResource item) {
        // A null item counts as size 1.
        return item == null ? 1 : item.getSize();
    }

    @Override
    public final void onItemEvicted(CacheKey key, CachedResource item) {
        CacheEvictionListener.EvictionCallback listener = this.listener;
        // With no listener, or for a null item, eviction just drops the entry. The listener must
        // be a ResourceEngine, because it is cast to reach its recycler.
        if (listener != null && item != null) {
            ((ResourceEngine) listener).recycler.recycle(item, true);
        }
    }
}
