/*
 * Saved as a LitePal row. The id has no setter, so only LitePal's own code writes it, when the row
 * is saved.
 */
package com.chuyi.cy.Bean;

import org.litepal.crud.LitePalSupport;

// 搜索历史记录
public class SearchHistoryBean extends LitePalSupport {
    private long id;
    private String text;

    public long getId() { return id; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
