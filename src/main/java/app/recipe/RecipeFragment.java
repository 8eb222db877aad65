/*
 * Shows a recipe list with a banner header. Setting up the view sends a headline request, and the
 * refresh and load-more listeners fetch explore pages using the shared page counter. OkHttp
 * callbacks parse the returned HTML into the fragment's lists, then message RecipeHandler, which
 * pushes the lists into the adapter and the banner. recipes builds up across pages and is cleared
 * only on refresh; the banner lists are cleared each time the view is set up.
 */
package app.recipe;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chuyi.cy.Bean.OneBean;
import com.chuyi.cy.MyApplication;
import com.chuyi.cy.R;
import com.chuyi.cy.Util.MyListLayoutManager;
import com.youth.banner.Banner;

import a.b.h.a.Utils;
import app.image.loader.ImageBinder;
import app.list.items.OneItemAdapter;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.List;

/*
 * 菜谱列表 Fragment
 * 创建对象 内部的list列表和adapter，及头条的banner
 * 创建Handler，用于在数据请求完成后，刷新和适配数据
 * 设置页面布局，并设置其内部控件的相关参数
 * 列表上拉加载和下拉刷新的事件监听，设置到刷新控件上
 *
 * */
public class RecipeFragment extends a.b.g.a.i {
    public RecyclerView recyclerView;
    public MyListLayoutManager layoutManager;
    public OneItemAdapter adapter;
    public Banner banner;
    public c.h.a.a.a.i refreshLayout;

    /**
     * page is the explore page last requested; RefreshListener resets it to 1 and LoadMoreListener
     * raises it while it is below maxPage.
     */
    public int page = 1;
    public int maxPage = 40;
    /**
     * recipes is handed to OneItemAdapter when the view is set up, so beans parsed into it back
     * the list rows.
     */
    public List<OneBean> recipes = new ArrayList<>();
    /**
     * images, titles and urls are parallel lists indexed by banner position; each new view clears
     * them before its headline load appends.
     */
    public List<String> images = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<String> urls = new ArrayList<>();
    /**
     * Created together with the fragment, so messages 1 and 2 from the callbacks are handled on
     * the thread whose looper was current at that time.
     */
    public Handler handler = new RecipeHandler(this);

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_one, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.swip_ref);
        recyclerView = view.findViewById(R.id.recy_view);
        layoutManager = new MyListLayoutManager(MyApplication.context);
        layoutManager.i(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.c();
        refreshLayout.a(new RefreshListener(this));

        adapter = new OneItemAdapter(R.layout.list_item, recipes);
        recyclerView.setAdapter(adapter);

        LayoutInflater inflate = S == null ? a((Bundle) null) : S;
        final View header = inflate.inflate(R.layout.main_header, (ViewGroup) recyclerView.getParent(), false);
        banner = header.findViewById(R.id.header_banner);
        banner.c(5);
        banner.a(new ImageBinder());
        // Clearing before the request keeps the three lists aligned and stops a re-created view
        // from appending a second set of headlines.
        images.clear();
        titles.clear();
        urls.clear();
        // The request runs asynchronously; HeadlineCallback fills the lists and sends message 2
        // when the reply arrives.
        Utils.get("http://www.xiachufang.com/", new HeadlineCallback(this));
        banner.a(new RecipeClickListener(this));
        adapter.a(header);

        refreshLayout.a(new LoadMoreListener(this));
    }

    public void applyHeadlinePage(String page) {
        // Each matched headline item appends one entry to each of images, titles and urls, so
        // index i refers to the same recipe in all three; if nothing matches, nothing is added.
        for (Element element : Utils.parse(page).select("div.page-outer div.pure-g div.middle-panel div.headline li.headline-recipe")) {
            // The href is treated as a path and the site origin is prepended, so an href of
            // /recipe/1/ becomes the full recipe address.
            String url = "https://www.xiachufang.com" + element.select("a.cover-image.display-block").attr("href");
            String title = element.select("a.cover-image.display-block").attr("title");
            String img = element.select("a.cover-image.display-block img").attr("src");

            images.add(img);
            titles.add(title);
            urls.add(url);
        }
    }

    public void parseSearchPage(String page) {
        // Appends one OneBean per list item and never clears recipes, so successive explore pages
        // build up until RefreshListener clears the list.
        for (Element element : Utils.parse(page).select("div.page-outer div.pure-u-3-4.search-result-list div.normal-recipe-list ul.list li")) {
            String name = element.select("div.recipe.recipe-215-horizontal.pure-g.image-link.display-block a div.cover.pure-u img").attr("alt");
            String url = "https://www.xiachufang.com" + element.select("div.recipe.recipe-215-horizontal.pure-g.image-link.display-block a").attr("href");
            String img = element.select("div.recipe.recipe-215-horizontal.pure-g.image-link.display-block a div.cover.pure-u img").attr("data-src");
            Elements ments = element.select("div.recipe.recipe-215-horizontal.pure-g.image-link.display-block div.info.pure-u p.ing.ellipsis");
            // material stays null, rather than empty, when the item has no ingredients paragraph.
            Element ment = ments.isEmpty() ? null : ments.get(0);
            String material = ment == null ? null : ment.text();
            String people = element.select("div.recipe.recipe-215-horizontal.pure-g.image-link.display-block div.info.pure-u p.stats.green-font span.bold").text();

            OneBean bean = new OneBean();
            bean.setName(name);
            bean.setUrl(url);
            bean.setImg(img);
            bean.setMaterial(material);
            bean.setPeople(people);

            recipes.add(bean);
        }
    }

    /**
     * Requests the explore page numbered by page, so page 3 gives the query page=3;
     * ExploreCallback parses the reply into recipes and sends message 1.
     */
    public void loadExplorePage() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("http://www.xiachufang.com/explore/?page=");
        buffer.append(page);
        Utils.get(buffer.toString(), new ExploreCallback(this));
    }

}
