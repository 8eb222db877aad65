/*
 * Runs on the UI thread after a search page is parsed and shows the header; when there are no
 * results, it also shows a toast and schedules FinishActivityTask.
 */
package app.recipe;

import android.os.Handler;
import android.view.View;

import a.b.h.a.Utils;

/**
 * 搜索界面 显示搜索结果，无结果时提示并延时关闭界面
 */
public class SearchResultRunnable implements Runnable {
    public final SearchCallback parent;

    public SearchResultRunnable(SearchCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.activity.results.size() == 0) {
            Utils.toast(parent.activity, "哦吼~ 没有这个菜");
            // This handler is created on the UI thread, so the activity is finished there 1500 ms
            // later; the remaining steps below still run first.
            Handler handler = new Handler();
            handler.postDelayed(new FinishActivityTask(this), 1500);
        }
        parent.activity.adpt.a.a();
        parent.activity.header.setVisibility(View.VISIBLE);
        parent.activity.swipRef.d();
        parent.activity.swipRef.a();
    }
}
