/*
 * There are only getters, so Gson fills the fields by reflection, and a key missing from the JSON
 * leaves its field null.
 */
package com.chuyi.cy.Bean;

// 更新信息，由 Gson 填充
public class UpdateBean {
    private String version;
    private String msg;
    private String url;

    public String getVersion() { return version; }
    public String getMsg() { return msg; }
    public String getUrl() { return url; }
}
