package com.king.app.updater.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// 替身：下载服务；把地址下载到应用文件目录，在主线程报告进度，完成后请求安装
public class DownloadService extends Service {
    public File file;

    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        start((c.e.a.a.e_2) intent.getSerializableExtra("app_update_config"), null);
        return START_NOT_STICKY;
    }

    public void start(final c.e.a.a.e_2 config, final c.e.a.a.a.a_2 callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        file = new File(getFilesDir(), "update.apk");
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(config.d()).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                final int total = (int) response.body().contentLength();
                if (callback != null) {
                    main.post(callback::a);
                }
                byte[] buffer = new byte[8192];
                int done = 0;
                int percent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int progress = done;
                    final int last = percent;
                    percent = (int) (progress * 100L / total);
                    final boolean changed = percent != last;
                    if (callback != null) {
                        main.post(() -> callback.a(progress, total, changed));
                    }
                }
                main.post(this::install);
            } catch (final Exception e) {
                if (callback != null) {
                    main.post(() -> callback.a(e));
                }
            }
        }).start();
    }

    // 请求安装下载的文件
    public void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public static class DownloadBinder extends Binder {
        public final DownloadService service;

        public DownloadBinder(DownloadService service) {
            this.service = service;
        }
    }
}
