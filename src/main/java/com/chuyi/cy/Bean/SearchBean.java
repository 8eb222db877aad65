/*
 * Holds one search result as parseSearchPage builds it: title, an absolute recipe link, image src,
 * ingredient text and score. The score stays a display string such as 8.6, so nothing here parses
 * or compares it as a number.
 */
package com.chuyi.cy.Bean;

public class SearchBean {
    private String name;
    private String url;
    private String img;
    private String material;
    private String score;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getMaterial() { return material; }
    public void setMaterial(String material) { this.material = material; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
}
