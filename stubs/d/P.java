package d;

// 替身：已读出的响应体（OkHttp ResponseBody）
public class P {
    public final String text;

    public P(String text) {
        this.text = text;
    }

    public String o() {
        return text;
    }
}
