/*
 * Pool factory that wraps a fresh SHA-256 MessageDigest in a new DigestHolder each time the pool
 * asks for one.
 */
package app.imagecache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import pool.ObjectPools;

/**
 * Makes the SHA-256 digest holders that CacheKeyGenerator's pool hands out.
 */
public final class DigestHolderFactory implements ObjectPools.Factory<CacheKeyGenerator.DigestHolder> {
    @Override
    public CacheKeyGenerator.DigestHolder create() {
        try {
            return new CacheKeyGenerator.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Rethrows the checked lookup failure as an unchecked RuntimeException wrapping it, so
            // callers of create() need no catch.
            throw new RuntimeException(e);
        }
    }
}
