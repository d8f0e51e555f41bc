/*
 * Carries the label of the side-menu share entry and the title, body, link and image of what is
 * shared, all as Strings with getters only.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 分享: the side-menu share entry and what it shares.
 */
public class ShareEntity {

    private String sidebarTitle;
    private String linkTitle;
    private String linkContent;
    private String linkUrl;
    private String linkImg;

    public String getSidebarTitle() {
        return sidebarTitle;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkImg() {
        return linkImg;
    }
}
