/*
 * On pull-down, resets page to 1, empties results, and reloads the first search page for the
 * current keywords.
 */
package app.recipe;

import com.chuyi.cy.View.SearchActivity;

/**
 * 搜索界面 刷新监听器
 */
public class SearchRefreshListener implements c.h.a.a.g.d_2 {
    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(c.h.a.a.a.i refreshLayout) {
        activity.page = 1;
        activity.results.clear();
        activity.adpt.a.a();
        StringBuilder buffer = new StringBuilder();
        buffer.append("http://www.xiachufang.com/search/?keyword=")
                .append(activity.keywords).append("&cat=1001");
        activity.url = buffer.toString();
        activity.refreshSearch();
    }
}
