/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: a small ORM on Android's SQLite
 * with only the calls this app makes. Each LitePalSupport subclass is a table named after the class,
 * with a TEXT column for each of its String fields.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int count(Class<?> modelClass) {
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + table(modelClass), null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    /** The class's table, created if it is not there yet. */
    public static String table(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            columns.append(", ").append(field.getName()).append(" TEXT");
        }
        database.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
        return table;
    }

    /** The stored fields: the String instance fields of the class and its superclasses below LitePalSupport. */
    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != org.litepal.crud.LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (field.getType() == String.class && !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        /**
         * conditions[0] is the WHERE clause with ? placeholders, the rest its values, bound as SQL
         * parameters. The rows come back in the order they were saved.
         */
        public <T> List<T> find(Class<T> modelClass) {
            String sql = "SELECT * FROM " + table(modelClass);
            String[] args = null;
            if (conditions.length > 0) {
                sql += " WHERE " + conditions[0];
                args = new String[conditions.length - 1];
                System.arraycopy(conditions, 1, args, 0, args.length);
            }
            ArrayList<T> result = new ArrayList<>();
            List<Field> fields = fields(modelClass);
            try (Cursor cursor = database.rawQuery(sql + " ORDER BY id", args)) {
                while (cursor.moveToNext()) {
                    T row = modelClass.getDeclaredConstructor().newInstance();
                    for (Field field : fields) {
                        field.set(row, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                    }
                    result.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return result;
        }
    }
}
