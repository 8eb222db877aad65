package app.recipe;

import android.util.Log;

import d.N;

import java.io.IOException;

/**
 * 头条 轮播图 请求回调
 */
public class HeadlineCallback implements d.n {
    public final RecipeFragment fragment;

    public HeadlineCallback(RecipeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.m call, IOException e) {
        Log.e("Log.e 打印 -> ", "连接失败");
    }

    @Override
    public void a(d.m call, N response) {
        // Only a successful response fills the banner lists; message 2 then binds images and
        // titles on the handler.
        if (response.m()) {
            String page = response.g.o();
            fragment.applyHeadlinePage(page);
            fragment.handler.sendEmptyMessage(2);
        }
    }
}
