/*
 * Receives the home page response, lets RecipeFragment.applyHeadlinePage fill the banner's image,
 * title and URL lists, then sends message 2 so the handler shows them.
 */
package app.recipe;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * 头条 轮播图 请求回调
 */
public class HeadlineCallback implements Callback {
    public final RecipeFragment fragment;

    public HeadlineCallback(RecipeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("Log.e 打印 -> ", "连接失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // On a connection failure or a non-successful status, message 2 is never sent and the
        // banner is never given the lists.
        if (response.isSuccessful()) {
            String page = response.body().string();
            fragment.applyHeadlinePage(page);
            fragment.handler.sendEmptyMessage(2);
        }
    }
}
