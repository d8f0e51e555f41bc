/*
 * Has getters only; AdFixedVO.createFrom copies its three fields, href becoming link.
 */
package com.cynemex.view.admanager;

/**
 * One marketing ad from marketing/activity/list.yueyue: its title, picture and link.
 */
public class AdEntity {
    private String title;
    private String imgUrl;
    private String href;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHref() {
        return href;
    }
}
