package c.e.a.a;

import android.content.Context;

// 替身：更新器（AppUpdater）；a 上下文，b 设置，c 回调，d 网络管理（不用），e 服务连接
public class b_2 {
    public Context a;
    public e_2 b;
    public c.e.a.a.a.a_2 c;
    public Object d;
    public a_2 e;

    public b_2(Context context, e_2 config) {
        this.a = context;
        this.b = config;
    }
}
