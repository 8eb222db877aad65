package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.Operator;

// 替身：LitePal 模型基类，save() 插入一行并设置 id
public class LitePalSupport {
    /**
     * Every call inserts a new row; LitePal instead updates an object already saved.
     */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field id = null;
            for (Field field : Operator.fields(getClass())) {
                if (field.getName().equals("id")) {
                    id = field;
                } else {
                    Object value = field.get(this);
                    values.put(field.getName(), value == null ? null : String.valueOf(value));
                }
            }
            long row = Operator.getDatabase().insert(Operator.table(getClass()), null, values);
            if (id != null) {
                id.set(this, row);
            }
            return row != -1;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
