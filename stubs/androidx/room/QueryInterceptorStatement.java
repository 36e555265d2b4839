// Stand-in for androidx.room (Room): plain plumbing for the calls this app makes.
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public class QueryInterceptorStatement {
    public final String sql;
    public final QueryInterceptorDatabase.QueryCallback queryCallback;
    public final List<Object> bindArgs = new ArrayList<>();

    public QueryInterceptorStatement(String sql, QueryInterceptorDatabase.QueryCallback queryCallback) {
        this.sql = sql;
        this.queryCallback = queryCallback;
    }

    /** Reports the executed statement with its bound arguments. */
    public static void OooO0o0(QueryInterceptorStatement statement) {
        // Called inline; Room calls it on the query callback executor.
        statement.queryCallback.onQuery(statement.sql, statement.bindArgs);
    }
}
