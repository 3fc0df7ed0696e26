// Stand-in for DataTransport's SQLite event store (not served here): s, its clock; i counts dropped
// events per log source and reason; s(cursor, function) applies the function and closes the cursor.
package a5;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public final class b0_2 {
    public final Clock s;
    private final Map<String, Long> droppedEvents = new HashMap<>();

    public b0_2(Clock clock) {
        this.s = clock;
    }

    public static Object s(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public synchronized void i(long count, w4.c_2.a_2 reason, String logSource) {
        String key = logSource + "/" + reason;
        Long previous = droppedEvents.get(key);
        droppedEvents.put(key, (previous == null ? 0 : previous) + count);
    }

    /** A function over a database, cursor or event. */
    public interface a_2 {
        Object apply(Object obj);
    }

    /** The store's clock: a() is the time in milliseconds. */
    public interface Clock {
        long a();
    }
}
