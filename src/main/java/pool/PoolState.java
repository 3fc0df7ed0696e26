package pool;

/**
 * The state kept with a pooled object (see ObjectPools.Poolable). Nothing is tracked in it yet.
 */
public final class PoolState {
    public static final class Builder {
    }
}
