package org.litepal;

import java.util.Arrays;
import java.util.List;

// 替身：LitePal 的条件查询，总是读出 id
public class FluentQuery {
    public final String[] columns;
    public String where;
    public String[] args;

    public FluentQuery(String[] columns) {
        this.columns = Arrays.copyOf(columns, columns.length + 1);
        this.columns[columns.length] = "id";
    }

    // 第一项为条件，其余为参数
    public FluentQuery where(String... conditionAndArgs) {
        where = conditionAndArgs[0];
        args = Arrays.copyOfRange(conditionAndArgs, 1, conditionAndArgs.length);
        return this;
    }

    public <T> List<T> find(Class<T> type) {
        return Operator.find(type, columns, where, args);
    }
}
