package c.d.a.d;

import java.io.IOException;

// 替身：Gson 的 MalformedJsonException
public class e_2 extends IOException {
    public e_2(String message) {
        super(message);
    }
}
