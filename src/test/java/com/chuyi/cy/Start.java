package com.chuyi.cy;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.chuyi.cy.View.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.recipe.RecipeFragment;
import site.Site;

import static org.robolectric.Shadows.shadowOf;

// 启动：在 Robolectric 中运行 MainActivity，连接菜谱网站替身，打印界面显示的内容
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Request.method(Start.class, "run")).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("site: " + Site.start());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (TabLayout.f_2 tab : tabs.tabs) {
            System.out.println("tab: " + tab.b);
        }
        RecipeFragment home = (RecipeFragment) activity.fragmentManager.a("android:switcher:" + R.id.view_pager + ":0");
        System.out.println("banner: " + home.banner.title.getText());
        for (int i = 1; i < home.recyclerView.getChildCount(); i++) {
            System.out.println("recipe: " + ((TextView) home.recyclerView.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
        System.out.println(ShadowDialog.getLatestDialog() != null ? "update popup: " + ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_update_msg)).getText() : "toast: " + ShadowToast.getTextOfLatestToast());
    }
}
