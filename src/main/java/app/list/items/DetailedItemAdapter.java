/*
 * Binds one DetailedBean row: its practice text goes to tv_detailed, and its practice image is
 * requested into iv_detailed with the loading mipmap passed along.
 */
package app.list.items;

import android.widget.ImageView;

import c.i.a.E;
import c.i.a.K;

import com.chuyi.cy.Bean.DetailedBean;
import com.chuyi.cy.R;

import java.util.List;

public class DetailedItemAdapter extends c.b.a.a.a.c_2 {

    public DetailedItemAdapter(int layoutResId, List<DetailedBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(c.b.a.a.a.d_2 helper, Object o) {
        DetailedBean item = (DetailedBean) o;

        helper.a(R.id.tv_detailed,item.getPracticetext());
        // Any exception from building the image request or casting the view is only printed, so
        // the row still shows its text.
        try {
            K requestCreator = E.a().a(item.getPracticeimg());
            requestCreator.a(R.mipmap.loading);
            requestCreator.a((ImageView) helper.c(R.id.iv_detailed), null);
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
}
