package d;

import java.io.IOException;

// 替身：网络请求回调（OkHttp Callback）
public interface n {
    void a(m call, IOException e);

    void a(m call, N response);
}
