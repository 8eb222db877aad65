/*
 * On pull-up, chooses the next search URL and reloads through SearchActivity.refreshSearch while
 * page is within pageSize.
 */
package app.recipe;

import com.chuyi.cy.View.SearchActivity;

/**
 * 搜索界面 上拉加载 数据监听
 */
public class SearchLoadMoreListener implements c.h.a.a.g.b_2 {
    public final SearchActivity activity;

    public SearchLoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.h.a.a.a.i refreshLayout) {
        // The test is <=, so with pageSize 3 a pull at page 3 still moves to page 4 and loads it.
        if (activity.page<= activity.pageSize) {
            activity.page += 1;
            // A nextPageUrl that contains http anywhere is used as it is; otherwise the URL is
            // rebuilt from keywords, the cat=1001 parameter and the new page.
            if (activity.nextPageUrl.indexOf("http")!=-1){
                activity.url = activity.nextPageUrl;
            }else {
                StringBuilder buffer = new StringBuilder();
                buffer.append("http://www.xiachufang.com/search/?keyword=")
                        .append(activity.keywords).append("&cat=1001&page=")
                        .append(activity.page);
                activity.url = buffer.toString();
            }
            activity.refreshSearch();
        } else {
            activity.swipRef.b();
        }
    }
}
