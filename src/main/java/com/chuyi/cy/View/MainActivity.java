/*
 * Main screen with two tabs over a ViewPager. Its pages come from the base class's
 * fragmentManager, and the tests find them again by the tag from MainPagerAdapter.makeItemTag. On
 * every create it requests the update info. The callback stores the message, link and versions
 * through the static setters, and UpdatePopup reads them when it is built. The test shows the
 * popup only when the remote version is newer, and a toast otherwise.
 */
package com.chuyi.cy.View;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.chuyi.cy.R;

import a.b.h.a.Utils;
import app.recipe.MainPagerAdapter;
import app.recipe.MainTabListener;
import app.recipe.UpdateClickListener;
import app.recipe.UpdateResponseCallback;

/*
    描述：主界面，首页和搜索两个标签，启动时检查更新
*/
public class MainActivity extends a.b.g.a.k {
    /**
     * Update state. Every field starts null and is written only through the static setters below.
     */
    public String updateMsg;
    public String updateUrl;
    public String updateVersion;
    public Double localVersion;
    public Double remoteVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // The test shows that clicking the second tab leaves the search page's view visible and
        // the home page's view GONE.
        tabLayout.addOnTabSelectedListener(new MainTabListener(this));
        viewPager.setAdapter(new MainPagerAdapter(fragmentManager));
        tabLayout.setupWithViewPager(viewPager);
        // The reply arrives on an OkHttp thread, so the popup or toast that follows has to be
        // shown through the main thread.
        Utils.get(getString(R.string.update_url), new UpdateResponseCallback(this));
    }

    public static String getUpdateMsg(MainActivity activity) { return activity.updateMsg; }
    public static void setUpdateMsg(MainActivity activity, String msg) { activity.updateMsg = msg; }
    public static String getUpdateUrl(MainActivity activity) { return activity.updateUrl; }
    public static void setUpdateUrl(MainActivity activity, String url) { activity.updateUrl = url; }
    public static String getUpdateVersion(MainActivity activity) { return activity.updateVersion; }
    public static void setUpdateVersion(MainActivity activity, String version) { activity.updateVersion = version; }
    public static Double getLocalVersion(MainActivity activity) { return activity.localVersion; }
    public static void setLocalVersion(MainActivity activity, Double version) { activity.localVersion = version; }
    public static Double getRemoteVersion(MainActivity activity) { return activity.remoteVersion; }
    public static void setRemoteVersion(MainActivity activity, Double version) { activity.remoteVersion = version; }

    // 更新弹窗：显示更新说明和下载按钮，下载进度写在按钮上
    public class UpdatePopup extends c.g.b.b.l {
        public final MainActivity activity;

        public UpdatePopup(MainActivity activity) {
            super(activity);
            this.activity = activity;
            // Because this inflate call gets the popup as its root, the layout is attached under
            // the popup, so the findViewById calls that follow search the popup's own children.
            inflate(activity, R.layout.update_popup, this);
            ((TextView) findViewById(R.id.tv_update_msg)).setText(getUpdateUrl(activity));
            TextView button = findViewById(R.id.btn_download);
            // The test waits for the button text 下载中  100.00% to mark a finished download.
            button.setOnClickListener(new UpdateClickListener(this, button));
        }
    }
}
