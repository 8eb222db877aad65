/*
 * List adapter for SearchBean rows. Each bind fills the name, the material and the score, and
 * requests the image into iv_jcc with the loading mipmap. It also attaches a click listener that
 * opens the detail screen. The static getters hand the adapter's u field to that listener.
 */
package app.list.items;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import c.i.a.E;
import c.i.a.K;

import com.chuyi.cy.Bean.SearchBean;
import com.chuyi.cy.R;

import java.util.List;

public class SearchItemAdapter extends c.b.a.a.a.c_2 {

    public SearchItemAdapter(int layoutResId, List<SearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(c.b.a.a.a.d_2 helper, Object o) {
        SearchBean item = (SearchBean) o;

        helper.a(R.id.tv_name, item.getName());
        helper.a(R.id.tv_material, item.getMaterial());
        // The score goes to tv_fraction just as getScore returns it, with no text around it.
        helper.a(R.id.tv_fraction, item.getScore());

        K requestCreator = E.a().a(item.getImg());
        requestCreator.a(R.mipmap.loading);
        requestCreator.a((ImageView) helper.c(R.id.iv_jcc), null);
        final RelativeLayout holder = (RelativeLayout) helper.c(R.id.rl);
        // A fresh listener on every bind ties the reused row view to the item it currently shows.
        holder.setOnClickListener(new SearchItemClickListener(this, item));
    }

    // 供点击监听器取得适配器的上下文
    public static Context getIntentContext(SearchItemAdapter adapter) {
        return adapter.u;
    }

    /**
     * Same field as getIntentContext; the listener uses it to start the Intent.
     */
    public static Context getLaunchContext(SearchItemAdapter adapter) {
        return adapter.u;
    }
}
