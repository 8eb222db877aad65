package com.chuyi.cy;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chuyi.cy.View.DetailedActivity;
import com.chuyi.cy.View.MainActivity;
import com.chuyi.cy.View.SearchActivity;
import com.king.app.updater.service.DownloadService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.recipe.MainPagerAdapter;
import app.recipe.RecipeFragment;
import app.recipe.SearchFragment;
import c.h.a.a.SmartRefreshLayout;
import site.Site;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @BeforeClass
    public static void site() throws Exception {
        Site.start();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static <T> T fragment(MainActivity activity, int position) {
        return (T) activity.fragmentManager.a(MainPagerAdapter.makeItemTag(R.id.view_pager, position));
    }

    // 列表各行的某个文字
    static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(String.valueOf(text.getText()));
            }
        }
        return texts;
    }

    static void pull(SmartRefreshLayout layout, int dy) {
        layout.scrollTo(0, dy > 0 ? 0 : 100000);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tabsShowAndSwitchPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("首页", tabs.tabs.get(0).b);
        assertEquals("搜索", tabs.tabs.get(1).b);
        tabs.tabs.get(1).view.performClick();
        assertEquals(View.VISIBLE, ((SearchFragment) fragment(activity, 1)).K.getVisibility());
        assertEquals(View.GONE, ((RecipeFragment) fragment(activity, 0)).K.getVisibility());
        assertEquals("搜索", ((TextView) tabs.tabs.get(1).view.getChildAt(0)).getText().toString());
        assertSame(tabs.tabs.get(1).e, tabs.tabs.get(1).view.getChildAt(0));
        assertNull(tabs.tabs.get(0).e);
    }

    @Test
    public void bannerShowsHeadlinesAndOpensRecipe() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecipeFragment home = fragment(activity, 0);
        await(() -> home.banner.image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) home.banner.image.getDrawable()).getBitmap().getWidth() == 8);
        assertEquals("番茄炒蛋", home.banner.title.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("白粥", home.banner.title.getText().toString());
        home.banner.performClick();
        Intent intent = started();
        assertEquals(DetailedActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("白粥", intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("url").endsWith("/recipe/2/"));
    }

    @Test
    public void recipeListPagesRefreshesAndOpensRecipe() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecipeFragment home = fragment(activity, 0);
        SmartRefreshLayout layout = (SmartRefreshLayout) home.refreshLayout;
        await(() -> home.recyclerView.getChildCount() == 4);
        assertEquals(Arrays.asList("番茄炒蛋", "白粥", "红烧肉"), texts(home.recyclerView, R.id.tv_name));
        assertEquals("一周内 1203 人做过", texts(home.recyclerView, R.id.tv_zhpf).get(0));
        // 没有食材一行的菜谱
        assertNull(home.recipes.get(1).getMaterial());
        assertEquals("", texts(home.recyclerView, R.id.tv_material).get(1));
        pull(layout, -300);
        await(() -> home.recyclerView.getChildCount() == 7);
        assertEquals("清炒时蔬", texts(home.recyclerView, R.id.tv_name).get(5));
        pull(layout, 300);
        await(() -> home.recyclerView.getChildCount() == 4 && !layout.refreshing);
        assertEquals(1, home.page);
        home.recyclerView.getChildAt(2).performClick();
        assertEquals("白粥", started().getStringExtra("title"));
        // 到 maxPage 后不再加载
        home.page = home.maxPage;
        pull(layout, -300);
        assertTrue(layout.noMoreData);
        assertEquals(40, home.page);
    }
}
