/*
 * Drives MenuFragment inside a bare FragmentActivity with Robolectric while a StubServer answers
 * the app's requests. It checks what the menu header, banner and entries show for a logged-in
 * user, a user without a nickname, a failed user lookup and no login, and which screen each entry
 * opens. Each test sets login or server state first, then calls open; results from background
 * requests are awaited with waitUntil, which keeps draining the main looper until a condition
 * holds. Taps go through tap, which takes the next activity the host started, so each check sees
 * only the intent its own tap produced.
 */
package com.cynemex.yypassenger.module.home.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cynemex.stubserver.StubServer;
import com.cynemex.utils.ToastHelper;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.H5Activity;
import com.cynemex.yypassenger.data.entity.PassengerEntity;
import com.cynemex.yypassenger.module.coupon.CouponActivity;
import com.cynemex.yypassenger.module.custom.CustomActivity;
import com.cynemex.yypassenger.module.login.LoginActivity;
import com.cynemex.yypassenger.module.person.PersonActivity;
import com.cynemex.yypassenger.module.route.RouteActivity;
import com.cynemex.yypassenger.module.setting.SettingActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The side menu against the stub server: the user or the not-logged-in state, the ad banner
 * and its tap, and the entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    /**
     * A new server is started for every test and stopped after it; tests change its nickname,
     * login state or failures before opening the menu.
     */
    private StubServer server;
    /**
     * The application's component, through which the tests log in and out and write the header
     * store the menu reads.
     */
    private AppComponent app;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity host;
    private MenuFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Glide is one static instance per class loader, and Robolectric keeps the class loader
        // across tests: start each test with a Glide built on this test's application.
        java.lang.reflect.Method tearDown = com.bumptech.glide.Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        // Started before any login or open, since the repository calls in every test go to it.
        server = StubServer.start(18765);
        app = Application.getAppComponent();
        // The menu's toasts go through ToastHelper, so it is bound to the test application before
        // any ShadowToast check.
        ToastHelper.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds and resumes a plain host, adds the fragment to its content view with commitNow so the
     * fragment's views exist when this returns, then runs what the fragment queued on the main
     * looper while starting.
     */
    private void open() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        fragment = MenuFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
    }

    /**
     * Runs the tasks waiting on the main looper; callbacks posted from background requests reach
     * the views only through this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 3000 times, 10 ms apart (about 30 seconds plus idling time), idling before each
     * check so posted results land; the sleep gives background threads time to finish. An
     * interrupt becomes an AssertionError and running out of rounds fails the test.
     */
    private static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 3000; i++) {
            idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /**
     * For a user this is the nickname, or the not_name hint, and the masked mobile on two lines;
     * without one it is not_login followed by login_immediately.
     */
    private String name() {
        return fragment.mTvMenuName.getText().toString();
    }

    private String string(int id) {
        return host.getString(id);
    }

    /**
     * True once the banner is visible and its adapter holds two pages, the ad count the tests
     * expect from the stub server.
     */
    private boolean bannerLoaded() {
        return fragment.bvBanner.getVisibility() == View.VISIBLE && fragment.bvBanner.getAdapter().getCount() == 2;
    }

    /** Taps an entry and returns the screen it started, or null. */
    private Intent tap(int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so a tap never sees a screen
        // started by an earlier tap; null means this tap started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Needs a non-null intent, so it is only used where a screen must have opened.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void loggedInUserIsShownAndItsEntriesOpen() {
        // Logs in before the fragment exists, blocking until the repository emits the passenger.
        app.passengerRepository().login("13912345678", "1234").toBlocking().first();
        open();

        // Name and banner arrive independently, so both are awaited together. The mobile keeps its
        // first three and last four digits: 13912345678 shows as 139****5678.
        waitUntil(() -> name().equals("小悦\n139****5678") && bannerLoaded());
        assertEquals(string(R.string.electronic_coupons), fragment.mTvMenuWallet.getText().toString());
        assertEquals(View.GONE, fragment.tvVerson.getVisibility());

        assertEquals(PersonActivity.class.getName(), screen(tap(R.id.ll_menu_head)));
        assertEquals(RouteActivity.class.getName(), screen(tap(R.id.tv_menu_trip)));
        assertEquals(CouponActivity.class.getName(), screen(tap(R.id.tv_menu_wallet)));
    }

    /**
     * Native graphics make Robolectric decode and draw real pixels, which the pixel checks below
     * need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAvatarIsTheUsersFaceCroppedToACircle() {
        app.passengerRepository().login("13912345678", "1234").toBlocking().first();
        open();
        // Glide loads off the main thread, so the drawable stays null until it lands.
        waitUntil(() -> fragment.mIvMenuHead.getDrawable() != null);
        Bitmap face = bitmap(fragment.mIvMenuHead.getDrawable());
        // The stub server's face is an 8x8 orange square: inside the circle it stays, its corners are cut away.
        assertEquals(8, face.getWidth());
        assertEquals(0xFFE5732C, face.getPixel(4, 4));
        // Pixel (0,0) lies outside the radius-4 circle centred at (4,4), so the crop leaves it
        // fully transparent.
        assertEquals(0, Color.alpha(face.getPixel(0, 0)));
    }

    /** The bitmap Glide put in the view (its drawable may be wrapped to fit the view). */
    private static Bitmap bitmap(Drawable drawable) {
        // A crossfade leaves the loaded image in the last layer of a TransitionDrawable;
        // getCurrent then returns the drawable itself unless it is a container.
        if (drawable instanceof TransitionDrawable) {
            TransitionDrawable t = (TransitionDrawable) drawable;
            drawable = t.getDrawable(t.getNumberOfLayers() - 1);
        }
        return ((GlideBitmapDrawable) drawable.getCurrent()).getBitmap();
    }

    @Test
    public void aUserWithoutANicknameShowsTheNoNameHint() {
        // With no nickname on the server the first line falls back to the not_name string, still
        // followed by the masked mobile.
        server.setNickname(null);
        app.passengerRepository().login("13912345678", "1234").toBlocking().first();
        open();
        waitUntil(() -> name().equals(string(R.string.not_name) + "\n139****5678"));
    }

    @Test
    public void aUserTheServerCannotGiveShowsNotLoggedIn() {
        // The returned passenger is kept so it can be deleted from the repository later.
        PassengerEntity user = app.passengerRepository().login("13912345678", "1234").toBlocking().first();
        open();
        // Waits for the full first load, name and avatar, so the later change is seen against a
        // shown user.
        waitUntil(() -> name().startsWith("小悦") && fragment.mIvMenuHead.getDrawable() != null);

        // Still logged in, but no passenger stored: the menu asks the server, which fails.
        app.passengerRepository().deletePassenger(user);
        // From here the user info request fails on the server.
        server.fail("user/info.yueyue", 50000, "down");
        // Pausing and resuming the host makes the fragment load the user again.
        controller.pause().resume();
        // The failed lookup logs the app out; the header is checked only after that state is
        // reached.
        waitUntil(() -> !app.passengerRepository().isLoggedIn());
        waitUntil(() -> name().equals(string(R.string.not_login) + string(R.string.login_immediately)));
        assertNull(fragment.mIvMenuHead.getDrawable());
        // With the login gone even the trip entry leads to the login screen.
        assertEquals(LoginActivity.class.getName(), screen(tap(R.id.tv_menu_trip)));
    }

    @Test
    public void nobodyLoggedInShowsTheHintAndTheLoginEntriesAskForALogin() {
        server.setLoggedIn(false);
        open();
        waitUntil(this::bannerLoaded);

        assertEquals(string(R.string.not_login) + string(R.string.login_immediately), name());
        assertNull(fragment.mIvMenuHead.getDrawable());
        // Each login-only entry must open the login screen and toast please-login; the toast
        // record is reset first so a toast from the previous entry cannot pass the check.
        for (int id : new int[]{R.id.ll_menu_head, R.id.tv_menu_trip, R.id.tv_menu_wallet}) {
            ShadowToast.reset();
            assertEquals(LoginActivity.class.getName(), screen(tap(id)));
            assertEquals(string(R.string.base_please_login), ShadowToast.getTextOfLatestToast());
        }
        // Help and settings open without a login.
        assertEquals(CustomActivity.class.getName(), screen(tap(R.id.tv_menu_help)));
        assertEquals(SettingActivity.class.getName(), screen(tap(R.id.tv_menu_setting)));
    }

    @Test
    public void noUserOnReturnShowsNotLoggedIn() {
        app.passengerRepository().login("13912345678", "1234").toBlocking().first();
        open();
        waitUntil(() -> name().startsWith("小悦"));

        app.passengerRepository().logout();
        // The logout happened while the menu was shown; the header changes only after the resume.
        controller.pause().resume();
        waitUntil(() -> name().equals(string(R.string.not_login) + string(R.string.login_immediately)));
        assertEquals(LoginActivity.class.getName(), screen(tap(R.id.ll_menu_head)));
    }

    @Test
    public void loggingInFromTheMenuShowsTheUser() {
        server.setLoggedIn(false);
        open();
        waitUntil(this::bannerLoaded);
        // The login screen is built from the very intent the head tap started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tap(R.id.ll_menu_head)).setup().get();
        ((TextView) login.findViewById(R.id.et_login_mobile)).setText("13912345678");
        login.findViewById(R.id.btn_login_send).performClick();
        // The code is typed only after the send request is confirmed by its toast.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) login.findViewById(R.id.et_login_code)).setText("0000");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong code toasts an error and leaves the login screen open.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        ((TextView) login.findViewById(R.id.et_login_code)).setText("1234");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing);

        // The menu picks up the new login on resume.
        controller.pause().resume();
        waitUntil(() -> name().equals("小悦\n139****5678"));
        assertEquals(PersonActivity.class.getName(), screen(tap(R.id.ll_menu_head)));
    }

    @Test
    public void bannerShowsTheAdsAndATapOpensItsLink() {
        open();
        waitUntil(this::bannerLoaded);
        // Measured and laid out at a fixed 480x160 so the banner creates its pages as children
        // that page can find and click.
        fragment.bvBanner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        fragment.bvBanner.layout(0, 0, 480, 160);

        View first = page("拼车首单立减10元");
        first.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), screen(intent));
        assertEquals("/h5/activity/first-ride.html", intent.getStringExtra("H5Activity#URL"));
        assertEquals("拼车首单立减10元", intent.getStringExtra("H5Activity#TITLE"));

        // Tapping the second ad starts no screen.
        page("周末城际出行").performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Finds a laid-out banner child whose content description equals the ad title; only pages the
     * banner has already created are searched.
     */
    private View page(String title) {
        for (int i = 0; i < fragment.bvBanner.getChildCount(); i++) {
            View child = fragment.bvBanner.getChildAt(i);
            if (title.contentEquals(child.getContentDescription())) return child;
        }
        throw new AssertionError("no banner page " + title);
    }

    @Test
    public void shareUsesTheDefaultsWithoutStoredSettings() {
        open();
        // The result is ignored: the share entry shows a dialog rather than starting a screen.
        tap(R.id.tv_menu_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(string(R.string.share_title), text(dialog, R.id.tv_share_title));
        assertEquals(string(R.string.share_text), text(dialog, R.id.tv_share_text));
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_share_image).getVisibility());
    }

    @Test
    public void shareUsesTheStoredSettings() {
        Map<String, String> share = new HashMap<>();
        share.put("sidebarTitle", "邀请有礼");
        share.put("linkTitle", "拼车领券");
        share.put("linkContent", "邀请好友拼车，双方各得一张券");
        share.put("linkUrl", "/h5/invite.html");
        // Stored under this key before open so the fragment reads it while starting; sidebarTitle
        // labels the entry and the dialog title, and linkTitle and linkContent fill the dialog
        // text.
        app.headerStore().put("LaunchActivity#OPEN_CITY_LIST", share);
        open();
        // The entry label already shows the stored title at open, before any tap.
        assertEquals("邀请有礼", fragment.mTvMenuShare.getText().toString());

        tap(R.id.tv_menu_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("邀请有礼", text(dialog, R.id.tv_share_dialog_title));
        assertEquals("拼车领券", text(dialog, R.id.tv_share_title));
        assertEquals("邀请好友拼车，双方各得一张券", text(dialog, R.id.tv_share_text));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
