package imageload;

import android.os.Handler;
import android.os.Looper;

import app.imagecache.CacheEvictionListener;

/**
 * Takes back resources evicted from ResourceLruCache and recycles them through its recycler.
 */
public class ResourceEngine implements CacheEvictionListener.EvictionCallback {
    public final Recycler recycler = new Recycler();

    public static final class Recycler {
        /**
         * Recycles the resource. With forceNextFrame it is recycled on a later turn of the main thread, so that a
         * recycle started while the cache is evicting does not run inside the eviction.
         */
        public void recycle(CachedResource resource, boolean forceNextFrame) {
            if (forceNextFrame) {
                new Handler(Looper.getMainLooper()).post(resource::recycle);
            } else {
                resource.recycle();
            }
        }
    }
}
