package cacheutil;

/**
 * Hex digits and the shared buffer CacheKeyGenerator writes a SHA-256 digest into (32 bytes, two chars each).
 */
public final class HexUtil {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] HEX_BUFFER = new char[64];
}
