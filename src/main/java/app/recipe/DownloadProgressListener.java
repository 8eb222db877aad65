/*
 * Shows download progress as a percentage in the label of the owning UpdateClickListener; the
 * other two callbacks do nothing.
 */
package app.recipe;

import java.text.DecimalFormat;

/*
    描述：监听下载进度
*/
public class DownloadProgressListener implements c.e.a.a.a.a_2 {
    public final UpdateClickListener holder;

    public void a() {}

    public void a(int progress, int total, boolean changed) {
        if (changed) {
            DecimalFormat format = new DecimalFormat("#.00");
            // Float division keeps the fraction: 512 of 2048 gives 25.0, shown as "25.00". Because
            // "#.00" drops the leading zero, 10 of 2048 shows ".49".
            this.holder.label.setText("下载中  " + format.format((float) progress / total * 100.0F) + "%");
        }
    }

    public void a(Exception e) {}


    public DownloadProgressListener(UpdateClickListener holder) { this.holder = holder; }
}
