package imagekey;

import java.security.MessageDigest;

/**
 * A cache key: it writes what identifies it into a digest, from which CacheKeyGenerator makes a file-safe name.
 * Keys are map keys too, so they implement equals and hashCode.
 */
public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
