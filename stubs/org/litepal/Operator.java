package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

// 替身：LitePal，每个模型类一张表（由字段生成），id 为自增主键
public class Operator {
    public static SQLiteDatabase database;

    public static void initialize(Context context) {
        // Opens a fixed database file at once, while LitePal.initialize only keeps the context and
        // takes the database name from litepal.xml.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    public static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    // 表名；表不存在时建表
    public static String table(Class<?> type) {
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(type)) {
            if (!field.getName().equals("id")) {
                // Only long fields become INTEGER and all others TEXT, and find fills only long
                // and String fields, while LitePal maps many more Java types, such as int, boolean
                // and double.
                columns.append(", ").append(field.getName()).append(field.getType() == long.class ? " INTEGER" : " TEXT");
            }
        }
        database.execSQL("CREATE TABLE IF NOT EXISTS " + type.getSimpleName() + " (" + columns + ")");
        return type.getSimpleName();
    }

    public static <T> List<T> findAll(Class<T> type) {
        return find(type, null, null, null);
    }

    public static int delete(Class<?> type, long id) {
        return database.delete(table(type), "id = ?", new String[]{String.valueOf(id)});
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery(columns);
    }

    // 按 id 顺序查询，每行生成一个对象
    public static <T> List<T> find(Class<T> type, String[] columns, String where, String[] args) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = database.query(table(type), columns, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T item = type.newInstance();
                for (Field field : fields(type)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        field.set(item, field.getType() == long.class ? (Object) cursor.getLong(index) : cursor.getString(index));
                    }
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
