package pool;

/**
 * Pools of reusable objects made by a factory.
 */
public final class ObjectPools {
    /** A thread-safe pool keeping up to size released objects. */
    public static <T extends Poolable> Pool<T> create(int size, Factory<T> factory) {
        return new Pool<>(size, factory);
    }

    public interface Poolable {
        PoolState.Builder getBuilder();
    }

    public interface Factory<T> {
        T create();
    }

    public static final class Pool<T extends Poolable> {
        private final Object[] items;
        private final Factory<T> factory;
        private int count;

        Pool(int size, Factory<T> factory) {
            this.items = new Object[size];
            this.factory = factory;
        }

        /** A released object if one is kept, otherwise a new one from the factory. */
        @SuppressWarnings("unchecked")
        public synchronized T acquire() {
            if (count > 0) {
                T item = (T) items[--count];
                items[count] = null;
                return item;
            }
            return factory.create();
        }

        /** Keeps the object for the next acquire while there is room; otherwise it is dropped. */
        public synchronized void release(T item) {
            if (count < items.length) {
                items[count++] = item;
            }
        }
    }
}
