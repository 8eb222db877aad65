package c.e.a.a;

import java.io.Serializable;

// 替身：更新设置（UpdateConfig），a 为下载地址
public class e_2 implements Serializable {
    public String a;
    public boolean showNotification = true;

    public String d() {
        return a;
    }

    public boolean f() {
        return showNotification;
    }
}
