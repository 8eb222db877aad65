package c.e.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.king.app.updater.service.DownloadService;

// 替身：绑定下载服务后，把设置和回调交给服务
public class a_2 implements ServiceConnection {
    public final b_2 updater;

    public a_2(b_2 updater) {
        this.updater = updater;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ((DownloadService.DownloadBinder) binder).service.start(updater.b, updater.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
