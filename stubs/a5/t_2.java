// Stand-in for DataTransport's row reader (not served here): apply(cursor) gives every row as
// ContentValues.
package a5;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

public final class t_2 implements b0_2.a_2 {
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        List<ContentValues> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, row);
            rows.add(row);
        }
        return rows;
    }
}
