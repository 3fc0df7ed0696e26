package app.collections;

import java.util.Collection;

/**
 * Size hints for building lists.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The size of a Collection, else 10. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
