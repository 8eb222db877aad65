package d;

// 替身：一次请求（包装 okhttp3.Call）
public class m {
    public final okhttp3.Call call;

    public m(okhttp3.Call call) {
        this.call = call;
    }
}
