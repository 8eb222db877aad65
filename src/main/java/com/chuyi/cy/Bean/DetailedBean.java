/*
 * Holds one recipe step as loadRecipe fills it: the step's paragraph text and its image src, which
 * is an empty string when the step has no image.
 */
package com.chuyi.cy.Bean;

public class DetailedBean {
    private String practicetext;
    private String practiceimg;

    public String getPracticetext() { return practicetext; }
    public void setPracticetext(String practicetext) { this.practicetext = practicetext; }
    public String getPracticeimg() { return practiceimg; }
    public void setPracticeimg(String practiceimg) { this.practiceimg = practiceimg; }
}
