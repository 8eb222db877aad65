package app.recipe;

import android.util.Log;

import d.N;

import java.io.IOException;

/**
 * 探索 请求回调
 */
public class ExploreCallback implements d.n {
    public final RecipeFragment fragment;

    public ExploreCallback(RecipeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.m call, IOException e) {
        Log.e("Log.e 打印 -> ", "连接失败");
    }

    @Override
    public void a(d.m call, N response) {
        // Only a successful response is parsed; otherwise nothing is posted, so the list view
        // stays unchanged.
        if (response.m()) {
            String page = response.g.o();
            fragment.parseSearchPage(page);
            fragment.handler.sendEmptyMessage(1);
        }
    }
}
