// Stand-in for DataTransport's reader of the active transport contexts (not served here):
// apply(cursor) gives every row as ContentValues.
package a5;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;
import java.util.List;

public final class TransportContextsReader implements SQLiteEventStore.Function<Cursor, List<ContentValues>> {
    @Override
    public List<ContentValues> apply(Cursor cursor) {
        List<ContentValues> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, row);
            rows.add(row);
        }
        return rows;
    }
}
