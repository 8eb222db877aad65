package app.recipe;

import android.util.Log;

import com.chuyi.cy.View.SearchActivity;

import d.N;

import java.io.IOException;

/**
 * 搜索界面 请求回调
 */
public class SearchCallback implements d.n {
    public final SearchActivity activity;

    public SearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.m call, IOException e) {
        Log.e("Log.e 打印 -> ", "连接失败");
    }

    @Override
    public void a(d.m call, N response) {
        // Unsuccessful responses post nothing, so no empty-result check or finish happens. Only
        // view updates move to the UI thread.
        if (response.m()) {
            String page = response.g.o();
            activity.parseSearchPage(page);
            activity.runOnUiThread(new SearchResultRunnable(this));
        }
    }
}
