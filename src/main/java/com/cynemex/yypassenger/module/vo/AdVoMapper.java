/*
 * Copies an ad entity's image and link into two read-only fields. toVo is the only code that fills
 * them, so an instance built with the default constructor returns null from both getters.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.ADEntity;

/**
 * The home screen ad: its image and the page its tap opens.
 */
public class AdVoMapper {

    private String imageUrl;
    private String linkUrl;

    public static AdVoMapper toVo(ADEntity entity) {
        AdVoMapper vo = new AdVoMapper();
        vo.imageUrl = entity.getImgUrl();
        vo.linkUrl = entity.getHref();
        return vo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
