/*
 * Recipe detail screen. onCreate sets the title from the intent, binds an adapter to the steps
 * list and requests the page; the response is handled on an OkHttp thread. loadRecipe parses the
 * page there and posts image, intro and tip updates to the main thread as Runnables. It also fills
 * steps and ingredients directly. setupFab must run after loadRecipe, because it hands the
 * ingredients array that exists at that moment to the dialog listener. The static accessors let
 * helper classes in app.recipe reach this activity's views and adapter.
 */
package com.chuyi.cy.View;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuyi.cy.Bean.DetailedBean;
import com.chuyi.cy.R;

import java.util.ArrayList;
import java.util.List;

import a.b.h.a.Utils;
import app.list.items.DetailedItemAdapter;
import app.recipe.DetailedCallback;
import app.recipe.ImageLoadRunnable;
import app.recipe.IngredientDialogClickListener;
import app.recipe.ShowNoteRunnable;
import app.recipe.ShowTextRunnable;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/*
    描述：菜谱详情界面
*/
public class DetailedActivity extends Activity {
    /**
     * This is the same list object the adapter was built on, so beans appended here reach the
     * adapter without a new list being passed.
     */
    public List<DetailedBean> steps = new ArrayList<>();
    public DetailedItemAdapter adapter;
    /**
     * Null until loadRecipe finishes.
     */
    public String[] ingredients;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed);
        setTitle(getIntent().getStringExtra("title"));
        adapter = new DetailedItemAdapter(R.layout.detailed_item, steps);
        ((RecyclerView) findViewById(R.id.rv_detailed)).setAdapter(adapter);
        // DetailedCallback receives the reply on an OkHttp worker thread, so any view work it
        // starts has to go back through the main thread.
        Utils.get(getIntent().getStringExtra("url"), new DetailedCallback(this));
    }

    // 在请求线程中解析详情页，界面更新交给主线程
    public static void loadRecipe(DetailedActivity activity, String html) {
        Document document = Utils.parse(html);
        // Jsoup's attr gives an empty string when no cover image matches, so ImageLoadRunnable can
        // receive an empty src.
        activity.runOnUiThread(new ImageLoadRunnable(activity, document.select("div.cover img").attr("src")));
        // An empty selection gives an empty string. The test for recipe 8 shows that empty intro
        // and tip blocks then stay GONE.
        activity.runOnUiThread(new ShowTextRunnable(activity, document.select("div.desc").text()));
        activity.runOnUiThread(new ShowNoteRunnable(activity, document.select("div.tip").text()));
        // Each li becomes one bean, in page order. For recipe 1 the test reads 番茄炒出汁 as the second
        // step.
        for (Element element : document.select("ol.steps li")) {
            DetailedBean bean = new DetailedBean();
            // text() joins the text of all p elements in the li with spaces. attr returns the src
            // of the first img that has one, so extra images in a step are dropped.
            bean.setPracticetext(element.select("p").text());
            bean.setPracticeimg(element.select("img").attr("src"));
            activity.steps.add(bean);
        }
        List<String> ingredients = new ArrayList<>();
        for (Element element : document.select("ul.ings li")) {
            ingredients.add(element.text());
        }
        // The items are collected in a local list and assigned once at the end. With no ul.ings
        // items the field becomes an empty array rather than staying null.
        activity.ingredients = ingredients.toArray(new String[0]);
    }

    /**
     * Calls findViewById and setVisibility, so it belongs on the main thread. The test's dialog
     * shows a heading row followed by each entry of ingredients in order.
     */
    public static void setupFab(DetailedActivity activity) {
        View fab = activity.findViewById(R.id.fab);
        fab.setVisibility(View.VISIBLE);
        fab.setOnClickListener(new IngredientDialogClickListener(activity, activity.ingredients));
    }

    /**
     * Each accessor takes the activity as an argument, and each view accessor calls findViewById
     * again on every call.
     */
    public static DetailedItemAdapter getAdapter(DetailedActivity activity) { return activity.adapter; }
    public static ImageView getTopImage(DetailedActivity activity) { return activity.findViewById(R.id.iv_top); }
    public static TextView getIntroLayout(DetailedActivity activity) { return activity.findViewById(R.id.tv_intro); }
    public static TextView getIntroText(DetailedActivity activity) { return activity.findViewById(R.id.tv_intro); }
    public static LinearLayout getTipsLayout(DetailedActivity activity) { return activity.findViewById(R.id.ll_tips); }
    public static TextView getSmallTipText(DetailedActivity activity) { return activity.findViewById(R.id.tv_small_tip); }
    public static TextView getTipsText(DetailedActivity activity) { return activity.findViewById(R.id.tv_tips); }
}
