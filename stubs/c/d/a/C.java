package c.d.a;

// 替身：Gson 的 JsonSyntaxException
public class C extends RuntimeException {
    public C(Throwable cause) {
        super(cause);
    }
}
