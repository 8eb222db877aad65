/*
 * Search results screen. It reads the keyword from the intent, binds an adapter to results, and
 * gives the layout in swipRef a SearchRefreshListener and a SearchLoadMoreListener. refreshSearch
 * fetches whatever url holds at that moment. Each page's HTML goes through parseSearchPage, which
 * appends beans and records the next-page link and pager count for later loads. The test shows two
 * results at first, a third after loading more, and an empty list right after a refresh.
 */
package com.chuyi.cy.View;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chuyi.cy.Bean.SearchBean;
import com.chuyi.cy.R;

import java.util.ArrayList;
import java.util.List;

import a.b.h.a.Utils;
import app.list.items.SearchItemAdapter;
import app.recipe.SearchCallback;
import app.recipe.SearchLoadMoreListener;
import app.recipe.SearchRefreshListener;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/*
    描述：搜索结果界面
*/
public class SearchActivity extends Activity {
    /**
     * page starts at 1. pageSize is not a per-page item count but the number of a.page links on
     * the last parsed page.
     */
    public int page = 1;
    public int pageSize;
    /**
     * Empty until a page is parsed, and empty again after a page with no next link, because attr
     * gives an empty string when nothing matches.
     */
    public String nextPageUrl = "";
    /**
     * Not assigned in this class. refreshSearch sends whatever value it holds when called.
     */
    public String url;
    public String keywords;
    /**
     * This is the list the adapter was built with, so parsed beans land directly in the adapter's
     * data.
     */
    public List<SearchBean> results = new ArrayList<>();
    public SearchItemAdapter adpt;
    public View header;
    public c.h.a.a.a.i swipRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        keywords = getIntent().getStringExtra("Keywords");
        header = findViewById(R.id.header);
        adpt = new SearchItemAdapter(R.layout.list_item, results);
        ((RecyclerView) findViewById(R.id.recy_view)).setAdapter(adpt);
        swipRef = findViewById(R.id.swip_ref);
        swipRef.a(new SearchRefreshListener(this));
        swipRef.a(new SearchLoadMoreListener(this));
        swipRef.c();
    }

    /**
     * SearchCallback gets the reply on an OkHttp worker thread.
     */
    public void refreshSearch() {
        Utils.get(url, new SearchCallback(this));
    }

    // 每个结果追加一个 SearchBean，并取得下一页链接和总页数
    public void parseSearchPage(String page) {
        Document document = Utils.parse(page);
        for (Element element : document.select("ul.result li")) {
            SearchBean bean = new SearchBean();
            bean.setName(element.select("a").attr("title"));
            // A fixed host is prefixed to the href, so a relative link such as /recipe/3/ becomes
            // absolute. Utils.get swaps that host again when the site property is set.
            bean.setUrl("http://www.xiachufang.com" + element.select("a").attr("href"));
            bean.setImg(element.select("img").attr("src"));
            bean.setMaterial(element.select("p.ing").text());
            // Kept as shown text; the test reads 8.6 for the first result.
            bean.setScore(element.select("span.score").text());
            results.add(bean);
        }
        // The raw href is kept as it is, without the host that result links get. An empty string
        // means there is no next page.
        nextPageUrl = document.select("div.pager a.next").attr("href");
        // Counts only a.page links. For example, three numbered links give 3, however many pages
        // the site really has.
        pageSize = document.select("div.pager a.page").size();
    }
}
