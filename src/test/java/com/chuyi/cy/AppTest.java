/*
 * Robolectric tests drive the real screens against the site that Site.start launches once for the
 * class. Requests finish on OkHttp threads, so await polls a condition while idling the main
 * looper until posted UI work has run. The helpers find pager fragments by tag, read one text per
 * list row, fake pull gestures on the refresh layout and pop the next started intent. The tests
 * cover tabs, banner rotation, list paging and refresh, search history, search results, recipe
 * details, the update check and the APK download.
 */
package com.chuyi.cy;

import android.app.Dialog;
import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.view.*;
import android.widget.TextView;

import com.chuyi.cy.View.*;
import com.king.app.updater.service.DownloadService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import app.recipe.*;
import c.h.a.a.SmartRefreshLayout;
import site.Site;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Runs once for the whole class, so every test shares one site and its state, such as
     * Site.version.
     */
    @BeforeClass
    public static void site() throws Exception {
        Site.start();
    }

    /**
     * Checks up to 100 times with 50 ms sleeps, about five seconds in all, then fails through
     * assertTrue if done is still false.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Robolectric's main looper does not run queued work by itself, so Runnables posted
            // from OkHttp threads would never run without this idle.
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The lookup uses the tag that MainPagerAdapter.makeItemTag builds, and the manager returns
     * null for a tag nothing was added under. T is chosen by the caller's variable, so a wrong
     * position fails in the caller with ClassCastException.
     */
    static <T> T fragment(MainActivity activity, int position) {
        return (T) activity.fragmentManager.a(MainPagerAdapter.makeItemTag(R.id.view_pager, position));
    }

    // 列表各行的某个文字
    static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // An id of 0 means the children are TextViews themselves, as with the history labels.
            // Children without that id are skipped, so indexes count only rows that have it.
            TextView text = id == 0 ? (TextView) child : child.findViewById(id);
            if (text != null) {
                texts.add(String.valueOf(text.getText()));
            }
        }
        return texts;
    }

    /**
     * In these tests a negative dy loads the next page and a positive dy refreshes. The layout is
     * first scrolled to 0 or to 100000, then DOWN at y 300 and UP at 300 plus dy make the drag, so
     * -300 ends at y 0.
     */
    static void pull(SmartRefreshLayout layout, int dy) {
        layout.scrollTo(0, dy > 0 ? 0 : 100000);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
    }

    /**
     * Each call consumes one recorded intent, so two calls in a row return two different starts,
     * or null when none is left.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tabsShowAndSwitchPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("首页", tabs.tabs.get(0).b);
        assertEquals("搜索", tabs.tabs.get(1).b);
        // K is the view the fragment manager created, so its visibility shows which page the pager
        // is displaying.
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
        // Waits until the banner holds a bitmap exactly 8 pixels wide, the downloaded image,
        // before it checks the first headline.
        await(() -> home.banner.image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) home.banner.image.getDrawable()).getBitmap().getWidth() == 8);
        assertEquals("番茄炒蛋", home.banner.title.getText().toString());
        // Three seconds of main-looper time move the banner on to its second headline.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("白粥", home.banner.title.getText().toString());
        home.banner.performClick();
        Intent intent = started();
        assertEquals(DetailedActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("白粥", intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("url").endsWith("/recipe/2/"));
        // 视图重建后头条不重复
        home.a(home.K, null);
        await(() -> home.banner.title.length() > 0);
        assertEquals(3, home.titles.size());
    }

    @Test
    public void recipeListPagesRefreshesAndOpensRecipe() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecipeFragment home = fragment(activity, 0);
        SmartRefreshLayout layout = (SmartRefreshLayout) home.refreshLayout;
        // Four children but three names, since texts skips the child that has no tv_name.
        await(() -> home.recyclerView.getChildCount() == 4);
        assertEquals(Arrays.asList("番茄炒蛋", "白粥", "红烧肉"), texts(home.recyclerView, R.id.tv_name));
        assertEquals("一周内 1203 人做过", texts(home.recyclerView, R.id.tv_zhpf).get(0));
        // 没有食材一行的菜谱
        assertNull(home.recipes.get(1).getMaterial());
        // A null material still shows as an empty string in its row.
        assertEquals("", texts(home.recyclerView, R.id.tv_material).get(1));
        // Loading more grows the list from 4 to 7 children, which means three more recipes.
        pull(layout, -300);
        await(() -> home.recyclerView.getChildCount() == 7);
        assertEquals("清炒时蔬", texts(home.recyclerView, R.id.tv_name).get(5));
        // The refresh empties the list to a single child at once, before any reply arrives.
        pull(layout, 300);
        assertEquals(1, home.recyclerView.getChildCount());
        // Waiting for refreshing to turn false makes sure the layout has finished before page is
        // checked against 1.
        await(() -> home.recyclerView.getChildCount() == 4 && !layout.refreshing);
        assertEquals(1, home.page);
        // Child 2 opens 白粥, the second name, so child 0 is the row without a name and the recipes
        // follow it.
        home.recyclerView.getChildAt(2).performClick();
        assertEquals("白粥", started().getStringExtra("title"));
        // 到 maxPage 后不再加载
        home.page = home.maxPage;
        pull(layout, -300);
        assertTrue(layout.noMoreData);
        assertEquals(40, home.page);
    }

    @Test
    public void searchKeySavesAndOpensResults() {
        SearchFragment search = fragment(Robolectric.setupActivity(MainActivity.class), 1);
        search.searchEditText.setText("鸡蛋");
        search.searchEditText.onEditorAction(3);
        Intent intent = started();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("鸡蛋", intent.getStringExtra("Keywords"));
        // A freshly built activity still lists the keyword, so the search was stored and not only
        // kept in memory.
        search = fragment(Robolectric.setupActivity(MainActivity.class), 1);
        assertEquals(Arrays.asList("鸡蛋"), search.keywordList);
    }

    @Test
    public void historyKeepsOneLabelPerKeywordAndDeletes() {
        SearchFragment search = fragment(Robolectric.setupActivity(MainActivity.class), 1);
        // Searching 蛋 twice still leaves one label, and the empty keyword is refused with a toast
        // instead of being saved.
        for (String keyword : new String[]{"蛋", "鱼", "蛋", ""}) {
            search.searchEditText.setText(keyword);
            search.searchEditText.onEditorAction(3);
        }
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("蛋", "鱼"), texts(search.stackLabel, 0));
        // Clicking the second label fills the box with 鱼, searches it again and moves it to the
        // front of keywordList.
        search.stackLabel.getChildAt(1).performClick();
        assertEquals("鱼", search.searchEditText.getText().toString());
        assertEquals(Arrays.asList("鱼", "蛋"), search.keywordList);
        assertEquals("鱼", started().getStringExtra("Keywords"));
        // The first clear press puts labels into delete mode, shown by the × suffix. A click then
        // removes a label, and a second clear press leaves delete mode.
        search.clearButton.performClick();
        search.stackLabel.getChildAt(0).performClick();
        assertEquals(Arrays.asList("蛋 ×"), texts(search.stackLabel, 0));
        search.clearButton.performClick();
        assertEquals(Arrays.asList("蛋"), texts(search.stackLabel, 0));
    }

    /**
     * setup runs the full create-start-resume sequence, so onCreate has already read the Keywords
     * extra and begun loading.
     */
    static SearchActivity search(String keyword) {
        return Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("Keywords", keyword)).setup().get();
    }

    @Test
    public void searchResultsPageAndOpenRecipe() throws Exception {
        SearchActivity activity = search("鸡蛋");
        ViewGroup list = activity.findViewById(R.id.recy_view);
        await(() -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, activity.header.getVisibility());
        assertEquals(Arrays.asList("番茄炒蛋", "蛋炒饭"), texts(list, R.id.tv_name));
        assertEquals("8.6", texts(list, R.id.tv_fraction).get(0));
        // A pull up adds the second page, and a pull down clears the list at once, before the
        // refresh reply arrives.
        pull((SmartRefreshLayout) activity.swipRef, -300);
        await(() -> list.getChildCount() == 3);
        assertEquals("蒸鸡蛋羹", texts(list, R.id.tv_name).get(2));
        list.getChildAt(2).performClick();
        assertEquals("蒸鸡蛋羹", started().getStringExtra("title"));
        pull((SmartRefreshLayout) activity.swipRef, 300);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void noResultsToastsAndCloses() throws Exception {
        SearchActivity activity = search("鱼");
        // For 鱼 the site returns no results: the toast comes first, and the activity finishes only
        // after another 1.5 seconds of looper time.
        await(() -> "哦吼~ 没有这个菜".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.isFinishing());
    }

    static DetailedActivity recipe(int id) {
        // The url uses the fixed host, which Utils.get rewrites when the site property is set.
        return Robolectric.buildActivity(DetailedActivity.class, new Intent().putExtra("title", "菜")
                .putExtra("url", "http://www.xiachufang.com/recipe/" + id + "/")).setup().get();
    }

    @Test
    public void recipeShowsStepsAndIngredients() throws Exception {
        DetailedActivity activity = recipe(1);
        View fab = activity.findViewById(R.id.fab);
        // The test treats the visible fab as the sign that the page has been handled. The top
        // image loads separately, so it gets its own wait.
        await(() -> fab.getVisibility() == View.VISIBLE);
        assertEquals("菜", activity.getTitle());
        assertEquals("家常下饭菜。", DetailedActivity.getIntroText(activity).getText().toString());
        assertEquals(View.VISIBLE, DetailedActivity.getTipsLayout(activity).getVisibility());
        assertEquals("番茄炒出汁", texts(activity.findViewById(R.id.rv_detailed), R.id.tv_detailed).get(1));
        await(() -> DetailedActivity.getTopImage(activity).getDrawable() != null);
        fab.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && shadowOf(dialog).isCancelableOnTouchOutside());
        // The dialog's first row is an indented heading, followed by one row per ingredient in
        // page order.
        assertEquals(Arrays.asList("   食材", "番茄", "鸡蛋", "葱"), texts(((c.g.b.d.d_2) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).list, 0));
    }

    @Test
    public void emptyIntroAndTipsStayHidden() throws Exception {
        // Recipe 8 has empty intro and tip blocks, so both layouts must stay GONE.
        DetailedActivity activity = recipe(8);
        await(() -> activity.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, DetailedActivity.getIntroLayout(activity).getVisibility());
        assertEquals(View.GONE, DetailedActivity.getTipsLayout(activity).getVisibility());
    }

    @Test
    public void updateCheckShowsPopupOnlyForNewerVersion() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新版本 1.1：修复问题", ((TextView) dialog.findViewById(R.id.tv_update_msg)).getText().toString());
        // The popup must not be dismissible by back or by an outside tap.
        assertFalse(shadowOf(dialog).isCancelable() || shadowOf(dialog).isCancelableOnTouchOutside());
        // With the site reporting 1.0 the check ends in a toast, and the latest dialog staying the
        // same object shows that no new popup was made. The finally block restores 1.1 because
        // every test in the class shares Site.
        Site.version = "1.0";
        try {
            Robolectric.setupActivity(MainActivity.class);
            await(() -> "最新版本".equals(ShadowToast.getTextOfLatestToast()));
            assertSame(dialog, ShadowDialog.getLatestDialog());
        } finally {
            Site.version = "1.1";
        }
    }

    @Test
    public void downloadFetchesTheApkAndAsksToInstall() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Binds this exact service instance, so the click downloads through it and the test can
        // read service.file afterwards.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, DownloadService.class), service.onBind(null));
        await(() -> ShadowDialog.getLatestDialog() != null);
        TextView button = ShadowDialog.getLatestDialog().findViewById(R.id.btn_download);
        button.performClick();
        // Progress reaching 100.00% marks the end. The file must then match Site.apk byte for
        // byte, and the service must start an ACTION_VIEW activity.
        await(() -> "下载中  100.00%".equals(button.getText().toString()));
        assertArrayEquals(Site.apk, Files.readAllBytes(service.file.toPath()));
        await(() -> shadowOf(service).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, started().getAction());
    }
}
