// Stand-in for LitePal: finds and deletes model rows stored in SQLite. Conditions are given as
// LitePal takes them: a where clause with ? marks, then its values.
package org.litepal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class LitePal {
    public static void initialize(Context context) {
        LitePalDatabase.initialize(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery(new String[0]).findFirst(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalDatabase.delete(modelClass, clause(conditions), arguments(conditions));
    }

    static String clause(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    static String[] arguments(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            return LitePalDatabase.find(modelClass, clause(conditions), arguments(conditions), null);
        }

        /** The first matching row by id, or null. */
        public <T> T findFirst(Class<T> modelClass) {
            List<T> rows = LitePalDatabase.find(modelClass, clause(conditions), arguments(conditions), "1");
            return rows.isEmpty() ? null : rows.get(0);
        }
    }
}
