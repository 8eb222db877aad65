/*
 * Runs the app once without a device. main runs the single run test through JUnitCore under
 * Robolectric and exits with 0 on success or 1 on failure. run starts the site and opens
 * MainActivity. It waits until recipes and headlines are loaded and the update check has shown
 * either its popup or a toast. It then prints the tabs, the banner title, the recipe names and the
 * update outcome.
 */
package com.chuyi.cy;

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

import app.recipe.RecipeFragment;
import site.Site;

// 启动：在 Robolectric 中运行 MainActivity，连接菜谱网站替身，打印界面显示的内容
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // Request.method limits the run to this one test, and the exit code lets a calling script
        // see a failure.
        System.exit(new JUnitCore().run(Request.method(Start.class, "run")).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("site: " + Site.start());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecipeFragment home = AppTest.fragment(activity, 0);
        // Both lists must be non-empty and the update check must have answered either way; await
        // gives up after about five seconds.
        AppTest.await(() -> home.recipes.size() > 0 && home.titles.size() > 0 
                && (ShadowDialog.getLatestDialog() != null || ShadowToast.getTextOfLatestToast() != null));
        for (TabLayout.f_2 tab : ((TabLayout) activity.findViewById(R.id.tab_layout)).tabs) {
            System.out.println("tab: " + tab.b);
        }
        System.out.println("banner: " + home.banner.title.getText());
        System.out.println("recipes: " + AppTest.texts(home.recyclerView, R.id.tv_name));
        // No dialog means the update check ended with a toast instead of the popup.
        System.out.println(ShadowDialog.getLatestDialog() == null ? "toast: " + ShadowToast.getTextOfLatestToast() : "update popup: "
                + ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_msg)).getText());
    }
}
