// Stand-in for androidx.room (Room): plain plumbing for the calls this app makes.
package androidx.room;

import java.util.Collections;
import java.util.List;

public class QueryInterceptorDatabase {
    /** Receives each intercepted query with its bind arguments (Room's RoomDatabase.QueryCallback). */
    public interface QueryCallback {
        void onQuery(String sql, List<Object> bindArgs);
    }

    public final QueryCallback queryCallback;

    public QueryInterceptorDatabase(QueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    /** Reports an execSQL(sql) call, which has no bind arguments. */
    public static void OooOOO0(QueryInterceptorDatabase database, String sql) {
        // Called inline; Room calls it on the query callback executor.
        database.queryCallback.onQuery(sql, Collections.emptyList());
    }
}
