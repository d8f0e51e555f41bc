/*
 * Built by createFrom from an AdEntity; BannerView shows imgUrl and uses title as the page's
 * content description.
 */
package com.cynemex.view.admanager;

/**
 * A banner item: the ad's title, picture and link.
 */
public class AdFixedVO {
    private String title;
    private String imgUrl;
    private String link;

    public static AdFixedVO createFrom(AdEntity entity) {
        AdFixedVO vo = new AdFixedVO();
        vo.title = entity.getTitle();
        vo.imgUrl = entity.getImgUrl();
        vo.link = entity.getHref();
        return vo;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }
}
