/*
 * On each pull-up, advances the explore page number and loads that page until maxPage is reached.
 */
package app.recipe;

/**
 * 上拉加载更多
 */
public class LoadMoreListener implements c.h.a.a.g.b_2 {
    public final RecipeFragment fragment;

    @Override
    public void a(c.h.a.a.a.i refreshLayout) {
        // With maxPage 40, a pull at page 39 moves to page 40 and loads it; at page 40 the else
        // branch runs instead.
        if (fragment.page<fragment.maxPage) {
            fragment.page += 1;
            fragment.loadExplorePage();
        } else {
            refreshLayout.b();
        }
    }

    public LoadMoreListener(RecipeFragment fragment) {
        this.fragment = fragment;
    }
}
