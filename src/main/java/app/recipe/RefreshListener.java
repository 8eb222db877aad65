/*
 * On pull-down, restarts the explore list: page goes back to 1 and recipes is emptied before page
 * 1 is requested again.
 */
package app.recipe;

/**
 * 下拉刷新数据监听器，重新请求第一页数据
 */
public class RefreshListener implements c.h.a.a.g.d_2 {
    public final RecipeFragment fragment;

    public RefreshListener(RecipeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(c.h.a.a.a.i refreshLayout) {
        fragment.page = 1;
        fragment.recipes.clear();
        fragment.adapter.a.a();
        fragment.loadExplorePage();
    }
}
