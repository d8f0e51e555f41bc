/*
 * Container interface whose only member is MenuView, which extends BaseView with Object as its
 * type argument and adds one display call each for a logged-in user, a logged-out user and the
 * banner ads.
 */
package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.view.admanager.AdFixedVO;
import com.cynemex.yypassenger.common.base.BaseView;

import java.util.List;

public interface MenuContract {

    /**
     * The presenter reports the user (logged in with avatar, name and mobile, or not logged in)
     * and the banner ads.
     */
    interface MenuView extends BaseView<Object> {

        void showUserInfo(String head, String name, String mobile);

        void showBanner(List<AdFixedVO> infoList);

        void showNotLogin();
    }
}
