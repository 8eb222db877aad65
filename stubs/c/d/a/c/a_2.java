package c.d.a.c;

// 替身：Gson 的 TypeToken
public class a_2 {
    public final Class<?> type;

    public a_2(Class<?> type) {
        this.type = type;
    }
}
