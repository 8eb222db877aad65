package a.b.h.a;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/*
    描述：网络请求、页面解析与提示
*/
public class C {
    public static final OkHttpClient client = new OkHttpClient();

    // 异步 GET；设置了 site 时把地址的协议和主机换成 site
    public static void a(String url, final d.n callback) {
        String site = System.getProperty("site");
        if (site != null) {
            url = url.replaceFirst("^https?://[^/]+", site);
        }
        final Call call = client.newCall(new Request.Builder().url(url).build());
        final d.m m = new d.m(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.a(m, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String text = response.body().string();
                callback.a(m, new d.N(response.code(), new d.P(text)));
            }
        });
    }

    public static f.a.b.k g(String html) {
        return new f.a.b.k(org.jsoup.Jsoup.parse(html));
    }

    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
