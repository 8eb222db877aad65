package c.d.a;

// 替身：Gson 的 JsonIOException
public class v extends RuntimeException {
    public v(String message) {
        super(message);
    }

    public v(Throwable cause) {
        super(cause);
    }
}
