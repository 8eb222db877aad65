package c.e.a.a.e;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

// 替身：权限工具
public enum b_2 {
    INSTANCE;

    // 请求存储权限
    public void a(Activity activity, int requestCode) {
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    // 通知是否开启
    public boolean a(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }
}
