// Stand-in for the ad SDK's offline signal database function.
package i6;

import android.database.sqlite.SQLiteDatabase;

public class va0 {
    public SQLiteDatabase last;

    public void b(SQLiteDatabase database) {
        last = database;
    }
}
