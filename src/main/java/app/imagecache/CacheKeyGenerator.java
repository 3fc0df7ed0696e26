/*
 * Maps a CacheKey to a hexadecimal string of its message digest. Results are memoized in an LRU
 * cache of up to 1000 entries, guarded by the cache's own lock. MessageDigest instances are
 * borrowed from a pool of 10 DigestHolder objects, so concurrent misses each work on their own
 * digest.
 */
package app.imagecache;

import cacheutil.HexUtil;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Preconditions;
import imagekey.CacheKey;
import pool.ObjectPools;
import pool.PoolState;

import java.security.MessageDigest;

public final class CacheKeyGenerator {
    public final LruCache<CacheKey, String> keyCache =
            new LruCache<>(1000L);

    public final ObjectPools.Pool digestPool = ObjectPools.create(10, new DigestHolderFactory());

    public final String getSafeKey(CacheKey key) {
        String safeKey;
        synchronized (keyCache) {
            safeKey = keyCache.get(key);
        }

        // Two threads that miss on the same key both compute it; the digest is deterministic, so
        // both store the same string.
        if (safeKey == null) {
            DigestHolder digestHolder = (DigestHolder) digestPool.acquire();
            Preconditions.checkNotNull(digestHolder);
            try {
                key.updateDigest(digestHolder.digest);
                // 返回哈希值 字节数组
                byte[] digestBytes = digestHolder.digest.digest();

                // Hex-encode the digest into the shared buffer
                char[] hexChars = HexUtil.HEX_BUFFER;
                // The hex buffer is static and shared, so filling it and copying it into a String
                // must happen under one lock.
                synchronized (hexChars) {
                    for (int i = 0; i < digestBytes.length; i++) {
                        // Masking with 0xff undoes sign extension: byte 0xA7 is -89 as an int and
                        // 167 after masking, which gives digit indexes 167 >>> 4 = 10 and 167 &
                        // 0xf = 7.
                        int value = digestBytes[i] & 0xff;
                        int index = i * 2;
                        char[] digits = HexUtil.HEX_DIGITS;
                        hexChars[index] = digits[value >>> 4];
                        hexChars[index + 1] = digits[value & 0xf];
                    }
                    safeKey = new String(hexChars);
                }
            } finally {
                // Releasing in finally returns the holder to the pool even if hashing throws; a
                // completed digest() call has already reset the MessageDigest for the next
                // borrower.
                digestPool.release(digestHolder);
            }
        }

        // The put runs on cache hits as well as on misses.
        synchronized (keyCache) {
            keyCache.put(key, safeKey);
        }
        return safeKey;
    }

    /**
     * Pooled wrapper that pairs a MessageDigest with the pool-state builder the pool asks for
     * through getBuilder.
     */
    public static final class DigestHolder implements ObjectPools.Poolable {
        public final PoolState.Builder builder = new PoolState.Builder();
        public final MessageDigest digest;

        public DigestHolder(MessageDigest digest) {
            this.digest = digest;
        }

        @Override
        public final PoolState.Builder getBuilder() {
            return builder;
        }
    }
}
