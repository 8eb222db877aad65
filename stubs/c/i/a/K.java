package c.i.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import okhttp3.Request;

// 替身：一次图片加载，先显示占位图，后台取图后在主线程显示
public class K {
    public final String url;
    public int placeholder;

    public K(String url) {
        this.url = url;
    }

    public K a(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void a(final ImageView view, final Runnable callback) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        new Thread(() -> {
            try {
                byte[] bytes = a.b.h.a.Utils.client.newCall(new Request.Builder().url(url).build()).execute().body().bytes();
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                new Handler(Looper.getMainLooper()).post(() -> {
                    view.setImageBitmap(bitmap);
                    if (callback != null) {
                        callback.run();
                    }
                });
            } catch (Exception e) {
                // A failure only prints the trace and skips the callback, whereas Picasso reports
                // errors through its callback.
                e.printStackTrace();
            }
        }).start();
    }
}
