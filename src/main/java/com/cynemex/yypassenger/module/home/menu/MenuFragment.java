/*
 * Side-menu screen: it injects itself in onAttach, inflates and prefills the menu in onCreateView,
 * and ties MenuPresenter's subscribe and onStop to onResume and onPause. The presenter calls back
 * showUserInfo, showNotLogin and showBanner; the first two set the loggedIn flag that onClick
 * reads to choose between login and the account screens. Share content comes from a ShareEntity
 * read from HeaderStore, with string resources as the fallback when none is stored.
 */
package com.cynemex.yypassenger.module.home.menu;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cynemex.utils.HeaderStore;
import com.cynemex.utils.HintView;
import com.cynemex.view.BannerView;
import com.cynemex.view.admanager.AdFixedVO;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.constants.ActivityLinks;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseFragment;
import com.cynemex.yypassenger.common.H5Activity;
import com.cynemex.yypassenger.data.entity.ShareEntity;
import com.cynemex.yypassenger.module.coupon.CouponActivity;
import com.cynemex.yypassenger.module.custom.CustomActivity;
import com.cynemex.yypassenger.module.person.PersonActivity;
import com.cynemex.yypassenger.module.route.RouteActivity;
import com.cynemex.yypassenger.module.setting.SettingActivity;
import com.cynemex.yypassenger.module.wallet.WalletActivity;
import com.cynemex.yypassenger.util.PhoneFormatter;
import com.cynemex.yypassenger.view.dialog.ShareDialog;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 菜单
 */
public class MenuFragment extends BaseFragment implements MenuContract.MenuView {

    @BindView(R.id.iv_menu_head) ImageView mIvMenuHead;
    @BindView(R.id.tv_menu_name) TextView mTvMenuName;
    @BindView(R.id.tv_menu_trip) TextView mTvMenuTrip;
    @BindView(R.id.tv_menu_wallet) TextView mTvMenuWallet;
    @BindView(R.id.tv_menu_share) TextView mTvMenuShare;
    @BindView(R.id.tv_menu_help) TextView mTvMenuHelp;
    @BindView(R.id.tv_menu_setting) TextView mTvMenuSetting;
    @BindView(R.id.bv_banner) BannerView bvBanner;
    @BindView(R.id.tv_verson)
    TextView tvVerson;

    /**
     * Set by MenuFragmentMembersInjector during onAttach; package-visible so the injector can
     * assign it.
     */
    MenuPresenter presenter;
    HeaderStore headerStore;

    /**
     * Starts false and is changed only by showUserInfo and showNotLogin; until the presenter
     * reports, taps on head, trip and wallet lead to login.
     */
    private boolean loggedIn = false;
    /**
     * Read once in onCreateView; null means no stored share entry, which switches onClick to the
     * resource-string share content.
     */
    private ShareEntity shareEntity;

    /**
     * The arguments bundle is empty; it is attached so getArguments() returns a bundle rather than
     * null.
     */
    public static MenuFragment newInstance() {

        Bundle args = new Bundle();

        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showUserInfo(String head, String name, String mobile) {
        Glide.with(this).load(head)
                .bitmapTransform(new CropCircleTransformation(getContext()))
                .into(mIvMenuHead);
        // A missing nickname is shown as the not_name string; the mobile goes below it on a second
        // line, formatted by PhoneFormatter.
        if (name == null) name = getString(R.string.not_name);
        mTvMenuName.setText(name + "\n" + PhoneFormatter.format(mobile));
        loggedIn = true;
    }

    @Override
    public void showBanner(List<AdFixedVO> infoList) {
        // An empty list leaves the banner's visibility and items as they were, so whatever the
        // layout set stays.
        if (!infoList.isEmpty()) {
            bvBanner.setVisibility(View.VISIBLE);
            bvBanner.setInfoList(infoList);
            bvBanner.setOnItemClickListener(new BannerView.OnItemClickListener() {
                @Override
                public void onItemClick(View v, AdFixedVO vo) {
                    // Clicks on ads with an empty link do nothing; the others open H5Activity at
                    // the activity center link with the ad's link and title.
                    if (!TextUtils.isEmpty(vo.getLink())) {
                        H5Activity.start(MenuFragment.this.getContext(), ActivityLinks.ACTIVITY_CENTER, vo.getLink(), vo.getTitle());
                    }
                }
            });
        }
    }

    @Override
    public void showNotLogin() {
        // Resource id 0 clears the avatar left over from a previous login.
        mIvMenuHead.setImageResource(0);
        HintView.create(getString(R.string.not_login)).append(getString(R.string.login_immediately))
                .color(getResources().getColor(R.color.primary)).into(mTvMenuName);
        loggedIn = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, so presenter and headerStore are set before onCreateView reads
        // headerStore.
        DaggerMenuComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new MenuModule(this))
                .build()
                .inject(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        ButterKnife.bind(this, rootView);
        // Share label and content come from the entity stored under this key; when it is absent,
        // the layout's share text stays.
        shareEntity = headerStore.getObject("LaunchActivity#OPEN_CITY_LIST", ShareEntity.class);
        if (null != shareEntity) {
            mTvMenuShare.setText(shareEntity.getSidebarTitle());
        }
        // Shows the not-logged-in hint until the presenter reports a user after onResume.
        HintView.create(getString(R.string.not_login)).append(getString(R.string.login_immediately))
                .color(getResources().getColor(R.color.primary)).into(mTvMenuName);
        // 指定品牌用电子券代替钱包
        if ("BrandC".contains("BrandA") || "BrandC".contains("BrandB")
                || "BrandC".contains("BrandC") || "BrandC".contains("BrandD")
                || "BrandC".contains("BrandE")){
            // The condition compares fixed literals, and because "BrandC" contains itself it is
            // true, so the wallet entry is labelled as electronic coupons.
            mTvMenuWallet.setText(R.string.electronic_coupons);
        }
        tvVerson.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on every resume fetches user and ads again, so returning from the login or
        // profile screens refreshes the menu.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the subscribe in onResume; MenuPresenter.onStop defers entirely to
        // BasePresenter.
        presenter.onStop();
    }

    @OnClick({R.id.ll_menu_head, R.id.tv_menu_trip, R.id.tv_menu_wallet,
            R.id.tv_menu_share, R.id.tv_menu_help, R.id.tv_menu_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_menu_head:
                // Head, trip and wallet taps require loggedIn; otherwise toLogin is called
                // instead.
                if (!loggedIn) toLogin();
                else PersonActivity.start(getContext());
                break;
            case R.id.tv_menu_trip:
                if (!loggedIn) toLogin();
                else RouteActivity.start(getContext());
                break;
            case R.id.tv_menu_wallet:
                if (!loggedIn) toLogin();
                else {
                    // The same literal check as in onCreateView, so the tap opens CouponActivity,
                    // which matches the coupon label.
                    if ("BrandC".contains("BrandA") || "BrandC".contains("BrandB")
                            || "BrandC".contains("BrandC") || "BrandC".contains("BrandD")
                            || "BrandC".contains("BrandE")) CouponActivity.start(getContext());
                    else WalletActivity.start(getContext());
                }
                break;
            case R.id.tv_menu_share:
                // Without a stored ShareEntity the dialog uses resource strings and no image, then
                // returns early.
                if (null == shareEntity) {
                    new ShareDialog(getContext())
                            .init()
                            .withContent(false, getString(R.string.share_title), getString(R.string.share_text),
                                    getString(R.string.share_url), null)
                            .showDialog();
                    return;
                }
                // With an entity, its sidebar title heads the dialog and its link fields fill the
                // shared content.
                new ShareDialog(getContext())
                        .init()
                        .withTitle(shareEntity.getSidebarTitle())
                        .withContent(false, shareEntity.getLinkTitle(), shareEntity.getLinkContent(),
                                shareEntity.getLinkUrl(), shareEntity.getLinkImg())
                        .showDialog();
                break;
            case R.id.tv_menu_help:
                // Help and settings open without any login check.
                CustomActivity.start(getContext());
                break;
            case R.id.tv_menu_setting:
                SettingActivity.start(getContext());
                break;
        }
    }

}
