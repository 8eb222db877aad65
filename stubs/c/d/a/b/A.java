package c.d.a.b;

import java.util.HashMap;
import java.util.Map;

// 替身：Gson 的 Primitives，基本类型到包装类型
public class A {
    public static final Map<Class<?>, Class<?>> a = new HashMap<>();

    static {
        Class<?>[] types = {boolean.class, Boolean.class, byte.class, Byte.class, char.class, Character.class,
                double.class, Double.class, float.class, Float.class, int.class, Integer.class,
                long.class, Long.class, short.class, Short.class, void.class, Void.class};
        for (int i = 0; i < types.length; i += 2) {
            a.put(types[i], types[i + 1]);
        }
    }
}
