/*
 * Plain holder for an ad entry's link and image URL; each getter returns whatever its setter last
 * stored, or null if never set.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 广告页
 */
public class ADEntity {

    // 广告超链接
    private String href;

    // 广告图片
    private String imgUrl;

    public String getHref() {
        return href;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
