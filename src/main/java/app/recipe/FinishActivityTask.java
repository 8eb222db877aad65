/*
 * Closes the search activity, reached through runner.parent.activity; SearchResultRunnable posts
 * this after 1500 ms when no results came back.
 */
package app.recipe;

/**
 * 搜索界面 关闭当前界面
 */

public class FinishActivityTask implements Runnable {
    public final SearchResultRunnable runner;

    public FinishActivityTask(SearchResultRunnable runner) {
        this.runner = runner;
    }


    @Override
    public void run() {
        runner.parent.activity.finish();
    }
}
