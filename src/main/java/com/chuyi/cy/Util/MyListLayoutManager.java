/*
 * A LinearLayoutManager with the default vertical layout and no changes. Only the Context
 * constructor is provided.
 */
package com.chuyi.cy.Util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class MyListLayoutManager extends LinearLayoutManager {
    public MyListLayoutManager(Context context) {
        super(context);
    }
}
