/*
 * Applies parsed results on the handler's thread: what 1 comes from ExploreCallback after new
 * recipes are added, and what 2 comes from HeadlineCallback after the banner lists are filled; any
 * other value is ignored.
 */
package app.recipe;

import android.os.Handler;
import android.os.Message;

/**
 * 更新 设置数据 到列表控件
 * 1 通知列表数据已改变，关闭正在刷新和加载的状态
 * 2 通过banner，显示轮播图菜谱，并启动图片自动循环播放
 */
public class RecipeHandler extends Handler {
    public final RecipeFragment fragment;

    public RecipeHandler(RecipeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                fragment.adapter.a.a();
                fragment.refreshLayout.d();
                fragment.refreshLayout.a();
                break;
            case 2:
                // images and titles are passed together; applyHeadlinePage keeps them the same
                // length.
                fragment.banner.b(fragment.images).a(fragment.titles);
                fragment.banner.b();
                break;
        }
    }
}
