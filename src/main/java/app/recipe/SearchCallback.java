/*
 * Receives a search results page and has SearchActivity.parseSearchPage parse it, then schedules
 * SearchResultRunnable on the UI thread to update the views; a failure is only logged, and a
 * non-successful status does nothing.
 */
package app.recipe;

import android.util.Log;

import com.chuyi.cy.View.SearchActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * 搜索界面 请求回调
 */
public class SearchCallback implements Callback {
    public final SearchActivity activity;

    public SearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("Log.e 打印 -> ", "连接失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String page = response.body().string();
            activity.parseSearchPage(page);
            // Parsing runs on the callback thread; only the view update is moved to the UI thread.
            activity.runOnUiThread(new SearchResultRunnable(this));
        }
    }
}
