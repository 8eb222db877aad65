package c.a.a.a;

// 字符串拼接
public class UrlJoiner {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }

    public static String c(String a, Object b, String c) {
        return a + b + c;
    }
}
