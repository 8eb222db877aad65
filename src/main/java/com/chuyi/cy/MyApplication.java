/*
 * Keeps the application in a static Context for code that has none, and initializes LitePal before
 * any screen can touch the database.
 */
package com.chuyi.cy;

import android.app.Application;
import android.content.Context;

import org.litepal.Operator;

public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // 初始化数据库
        Operator.initialize(this);
    }
}
