/*
 * Shared helpers for the app's network and UI work: get sends an asynchronous GET through the one
 * shared OkHttpClient, parse turns the returned HTML into a Jsoup Document, and toast shows a
 * short message.
 */
package a.b.h.a;

import android.content.Context;
import android.widget.Toast;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/*
    描述：网络请求、页面解析与提示
*/
public class Utils {
    public static final OkHttpClient client = new OkHttpClient();

    // 异步 GET；设置了 site 时把地址的协议和主机换成 site
    public static void get(String url, Callback callback) {
        String site = System.getProperty("site");
        if (site != null) {
            // Only the leading scheme and host are swapped, so a path such as /recipe/1/ keeps its
            // leading slash, and site should therefore carry no trailing slash of its own.
            url = url.replaceFirst("^https?://[^/]+", site);
        }
        // enqueue returns at once, and the callback later runs on an OkHttp worker thread rather
        // than the main thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    public static Document parse(String html) {
        return Jsoup.parse(html);
    }

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
