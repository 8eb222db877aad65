/*
 * Compares the stored versions on the UI thread: getLocalVersion holds the server's version and
 * getRemoteVersion the installed one.
 */
package app.recipe;

import a.b.h.a.Utils;

import com.chuyi.cy.View.MainActivity;

/*
    描述：比较版本号，有新版本时显示更新弹窗
*/
public class VersionCheckRunnable implements Runnable {
    public final UpdateResponseCallback owner;

    @Override
    public void run() {
        // Only a strictly greater server version counts: 1.3 over an installed 1.2 opens a
        // centered UpdatePopup, while 1.2 and 1.2 show the "最新版本" toast.
        if (MainActivity.getLocalVersion(this.owner.activity) > MainActivity.getRemoteVersion(this.owner.activity)) {
            c.g.b.b.q popupInfo = new c.g.b.b.q();
            // b, c_4 and d are all set false on popupInfo before it is attached to the popup.
            popupInfo.b = false;
            popupInfo.c_4 = false;
            popupInfo.d = false;
            MainActivity activity = this.owner.activity;
            c.g.b.b.l popup = activity.new UpdatePopup(activity);
            popupInfo.a = c.g.b.c.e_2.Center;
            popup.a = popupInfo;
            popup.m();
        } else {
            Utils.toast(this.owner.activity, "最新版本");
        }
    }


    public VersionCheckRunnable(UpdateResponseCallback owner) {
        this.owner = owner;
    }
}
