// Part of the LitePal stand-in: the SQLite database. It is named by the dbname value of
// assets/litepal.xml when the app gives one, else "litepal". A model's table (its class name in
// lower case) is made from its fields on first use, and columns are added for new fields.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LitePalDatabase {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    private LitePalDatabase() {
    }

    static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static synchronized boolean save(LitePalSupport model) {
        SQLiteDatabase db = open(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value != null) {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = table(model.getClass());
        if (model.getBaseObjId() > 0
                && (values.size() == 0 || db.update(table, values, "id = ?", new String[]{String.valueOf(model.getBaseObjId())}) > 0)) {
            return true;
        }
        long id = db.insert(table, "id", values);
        if (id == -1) {
            return false;
        }
        model.assignBaseObjId(id);
        return true;
    }

    static synchronized <T> List<T> find(Class<T> modelClass, String where, String[] args, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = open(modelClass).query(table(modelClass), null, where, args, null, null, "id", limit)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(row, read(cursor, index, field.getType()));
                    }
                }
                ((LitePalSupport) row).assignBaseObjId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        return rows;
    }

    static synchronized int delete(Class<?> modelClass, String where, String[] args) {
        return open(modelClass).delete(table(modelClass), where, args);
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getString(index);
    }

    /** SQLite type of a field type the store keeps, or null for any other type. */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static SQLiteDatabase open(Class<?> modelClass) {
        if (database == null) {
            Context appContext = context != null ? context : Utils.getApp();
            // The version is fixed at 1 and onCreate and onUpgrade do nothing. The library takes
            // the version and the model classes from the version and list entries of litepal.xml.
            // Here only dbname is read, and any model gets a table the first time it is used.
            database = new SQLiteOpenHelper(appContext, databaseName(appContext), null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        if (tables.add(modelClass)) {
            String table = table(modelClass);
            database.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = database.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
                }
            }
            // Columns are only ever added. When the version rises, the library also drops the
            // columns of fields a model no longer has, which this stub never does.
            for (Field field : columns(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase(Locale.ROOT))) {
                    // Only the default value is applied. The library's Column annotation also
                    // carries nullable, unique, index and ignore, which this stub's annotation
                    // lacks.
                    Column column = field.getAnnotation(Column.class);
                    database.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " " + sqlType(field.getType())
                            + (column != null ? " DEFAULT " + DatabaseUtils.sqlEscapeString(column.defaultValue()) : ""));
                }
            }
        }
        return database;
    }

    private static String databaseName(Context appContext) {
        try (InputStream in = appContext.getAssets().open("litepal.xml")) {
            Matcher matcher = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            if (matcher.find()) {
                String name = matcher.group(1);
                return name.endsWith(".db") ? name : name + ".db";
            }
        } catch (Exception e) {
            // no litepal.xml: the default name is used
        }
        return "litepal.db";
    }
}
