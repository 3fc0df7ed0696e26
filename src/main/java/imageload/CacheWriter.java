package imageload;

/**
 * Writes an entry for DiskCache.write. Nothing here calls a member of it yet.
 */
public interface CacheWriter {
}
