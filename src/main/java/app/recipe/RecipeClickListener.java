/*
 * Opens DetailedActivity for the tapped banner item, passing its URL and title as extras, and
 * starts it through the fragment's host.
 */
package app.recipe;

import android.content.Intent;

import com.chuyi.cy.MyApplication;
import com.chuyi.cy.View.DetailedActivity;

/**
 * 轮播图点击监听器，打开对应的菜谱详情
 */
public class RecipeClickListener implements c.j.a.a.a_2 {
    public final RecipeFragment fragment;

    public RecipeClickListener(RecipeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position) {
        // position indexes urls and titles, which applyHeadlinePage fills in the same order, so
        // both extras belong to the same headline recipe.
        Intent intent = new Intent(MyApplication.context, DetailedActivity.class);
        intent.putExtra("url", fragment.urls.get(position));
        intent.putExtra("title", fragment.titles.get(position));
        // 未附加到 Activity 时抛出异常，否则通过宿主 Activity 启动详情页
        a.b.g.a.n host = fragment.u;
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        ((a.b.g.a.k.a_2) host).this$0.a(fragment, intent, -1, null);
    }
}
