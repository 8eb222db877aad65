package d;

// 替身：响应（OkHttp Response），g 为响应体
public class N {
    public final int code;
    public final P g;

    public N(int code, P body) {
        this.code = code;
        this.g = body;
    }

    public boolean m() {
        return code >= 200 && code < 300;
    }
}
