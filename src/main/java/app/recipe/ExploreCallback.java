/*
 * Receives the explore page response, passes its body to RecipeFragment.parseSearchPage to append
 * recipes, then sends message 1 to the fragment's handler so the list is updated on the handler's
 * thread.
 */
package app.recipe;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * 探索 请求回调
 */
public class ExploreCallback implements Callback {
    public final RecipeFragment fragment;

    public ExploreCallback(RecipeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("Log.e 打印 -> ", "连接失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A non-successful status sends no message, so the handler is not told about this page.
        if (response.isSuccessful()) {
            String page = response.body().string();
            fragment.parseSearchPage(page);
            fragment.handler.sendEmptyMessage(1);
        }
    }
}
