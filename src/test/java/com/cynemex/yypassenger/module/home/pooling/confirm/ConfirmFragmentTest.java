/*
 * Runs ConfirmActivity against a StubServer started for each test, with the app's API service
 * switched to car pooling. Every test loads a route from the pooling repository and opens the
 * screen with it. It then clicks views, picks from list dialogs, and polls with await until
 * network results have reached the main thread. The checks compare what was picked with the
 * server's record of the last order, the toast, the order id and home stage kept by the API
 * service, and the next started activity. The route field keeps the route as it was loaded, so
 * expected prices follow its date type.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.constant.SelectAddressType;
import com.cynemex.yypassenger.data.entity.AddressEntity;
import com.cynemex.yypassenger.module.home.HomeStage;
import com.cynemex.yypassenger.module.home.MainActivity;
import com.cynemex.yypassenger.module.selectaddress.SelectAddressActivity;
import com.cynemex.yypassenger.module.vo.PoolingVo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The confirm screen against the stub server: points, passenger count, departure time, the
 * refusal without points, the fare-changed answer, and the order that sends the home to waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmFragmentTest {

    /**
     * Started in setUp and stopped in tearDown for every test; orders are read back from it by
     * uuid.
     */
    private StubServer server;
    private AppComponent app;
    private ActivityController<ConfirmActivity> controller;
    /**
     * Set by open and replaced when a test opens a second screen; seatPrice and the fare
     * assertions read it.
     */
    private PoolingVo route;

    @Before
    public void setUp() {
        server = StubServer.start(18765);
        app = Application.getAppComponent();
        // Set once per test, before open loads a route or the screen sends any request.
        app.apiService().setServiceType(ServiceType.CAR_POOLING);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the confirm screen on the route as the server has it now. */
    private ConfirmFragment open(String routeUuid) {
        // toBlocking().single() waits on the test thread for the repository's one result, so the
        // route carries the prices the server holds at this moment. A later setRoutePrice leaves
        // this copy behind the server, and the fare-changed tests rely on that.
        route = PoolingVo.fromEntity(app.poolingRepository().getPoolingById(routeUuid).toBlocking().single());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmActivity.class).putExtra("ROUTE#ITEM", route);
        // setup() takes the activity through create, start and resume, so the fragment's view
        // exists when it is returned. The points still load asynchronously and need await.
        controller = Robolectric.buildActivity(ConfirmActivity.class, intent).setup();
        return controller.get().fragment;
    }

    private static void await(BooleanSupplier done) {
        // Polls up to 1000 times with 20 ms sleeps, about 20 seconds at most. The sleep lets
        // background requests progress, and idling the main looper runs the callbacks they posted,
        // so UI changes show between checks.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            pause(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never held within the limit.
        assertTrue(done.getAsBoolean());
    }

    private static String text(ConfirmFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void click(ConfirmFragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Idling after the click runs whatever the click posted, such as showing a dialog or a
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks item index of the list picker just opened, checking its title and item count. */
    private static void pick(String title, int count, int index) {
        // Reads the most recent dialog, so pick must directly follow the click that opened the
        // picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_picker_title)).getText().toString());
        ListView items = dialog.findViewById(R.id.lv_picker_items);
        assertEquals(count, items.getAdapter().getCount());
        // The index is zero-based: in the passenger picker, index 2 of six gives the "3人" text
        // checked afterwards.
        shadowOf(items).performItemClick(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private double seatPrice() {
        // Date type 1 selects the day price and any other value the night price. The route's date
        // type is fixed when open loads it.
        return route.getDateType() == 1 ? route.getDayPrice() : route.getNightPrice();
    }

    private JsonObject order(String uuid) {
        // The stub server keeps each order's body as JSON, so fields are checked as the client
        // sent them.
        return new JsonParser().parse(server.orderJson(uuid)).getAsJsonObject();
    }

    private void assertHomeWaitsFor(String orderUuid) {
        // The toast, the stored order id and the WAITING stage together show that the screen
        // handled the created-order answer, not just that the server stored an order.
        assertEquals("创建订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(orderUuid, app.apiService().getOrderId());
        assertEquals(HomeStage.WAITING, app.apiService().getHomeStage());
        // getNextStartedActivity takes the intent off the shadow's queue, so this must be the
        // first launch not yet read by the test.
        Intent home = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void pickedPointAndPassengersMakeARealtimeOrderAndTheHomeWaits() {
        // r-01: two boarding points, one drop-off point.
        ConfirmFragment fragment = open("r-01");
        assertEquals("深圳", text(fragment, R.id.tv_start));
        assertEquals("南山科技园", text(fragment, R.id.tv_start_buscircle));
        assertEquals("天河体育中心", text(fragment, R.id.tv_end_buscircle));
        assertEquals(String.format("¥%.02f", seatPrice()), text(fragment, R.id.tv_price));
        await(() -> text(fragment, R.id.tv_end_point).equals("广州市天河区天河路299号体育中心南门"));
        assertEquals("深圳市南山区深南大道科技园地铁站A出口", text(fragment, R.id.tv_start_point));
        // The spinner that ran while the points loaded is gone.
        assertFalse(controller.get().findViewById(R.id.loading_view).getVisibility() == View.VISIBLE);

        // With a single drop-off point, the end row answers with a toast instead of a picker, so
        // the next dialog read comes from the start row.
        click(fragment, R.id.ll_end);
        assertEquals("只有一个下车点", ShadowToast.getTextOfLatestToast());
        click(fragment, R.id.ll_start);
        // Index 1 of the two boarding points replaces the first one shown; the order below carries
        // its address and longitude.
        pick("选择上车点", 2, 1);
        assertEquals("深圳市南山区深圳大学北门", text(fragment, R.id.tv_start_point));

        click(fragment, R.id.ll_people);
        pick("选择用车人数", 6, 2);
        assertEquals("3人", text(fragment, R.id.tv_people));
        // The total is three seat prices to two decimals, the same product later expected as the
        // order's total fare.
        assertEquals(String.format("3人搭车，共%.02f元", seatPrice() * 3), text(fragment, R.id.tv_total));

        click(fragment, R.id.btn_confirm);
        // Both the server's record and the client's stored order id are awaited, since the server
        // can hold the order before the client has handled the reply.
        await(() -> server.lastOrderUuid() != null && app.apiService().getOrderId() != null);
        JsonObject order = order(server.lastOrderUuid());
        // No departure time was picked, so the order goes out with typeTime 0.
        assertEquals(0, order.get("typeTime").getAsInt());
        assertEquals(3, order.get("pasNum").getAsInt());
        assertEquals("深大北门", order.get("originAddress").getAsString());
        assertEquals(113.94, order.get("originLng").getAsDouble(), 1e-6);
        assertEquals("天河体育中心南门", order.get("destAddress").getAsString());
        assertEquals(seatPrice() * 3, order.get("totalFare").getAsDouble(), 0.001);
        assertHomeWaitsFor(server.lastOrderUuid());
    }

    @Test
    public void departureTimeAndFloatTimeMakeABookedOrder() {
        // r-03: one point on each side, both taken at once.
        ConfirmFragment fragment = open("r-03");
        await(() -> text(fragment, R.id.tv_end_point).equals("东莞市松山湖大道管委会正门"));
        // The float-time row stays hidden until a departure time is confirmed.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.ll_ripple).getVisibility());

        click(fragment, R.id.ll_time);
        // The time picker is confirmed with its default values, which is enough to make the order
        // a booked one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_confirm).performClick();
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_ripple).getVisibility());
        click(fragment, R.id.ll_ripple);
        // Index 2 of four float times shows as one hour and is sent as 60 in floatTime.
        pick("浮动时间", 4, 2);
        assertEquals("1小时", text(fragment, R.id.tv_ripple));
        // Picking the time again keeps the float time shown.
        click(fragment, R.id.ll_time);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_confirm).performClick();

        click(fragment, R.id.btn_confirm);
        await(() -> server.lastOrderUuid() != null && app.apiService().getOrderId() != null);
        JsonObject order = order(server.lastOrderUuid());
        // typeTime 1 marks the booked order, against 0 for the realtime order in the first test.
        assertEquals(1, order.get("typeTime").getAsInt());
        assertEquals(60, order.get("floatTime").getAsInt());
        assertEquals("科技园地铁站A出口", order.get("originAddress").getAsString());
        assertEquals("松山湖管委会", order.get("destAddress").getAsString());
        // The price the screen shows is the one for the picked time, and the server took it.
        String price = text(fragment, R.id.tv_price);
        assertEquals(String.format("¥%.02f", order.get("totalFare").getAsDouble()), price);
        // The passenger count is left as opened, so the total fare equals the shown seat price.
        // That price is one of r-03's two period prices, depending on the default time.
        assertTrue(price.equals("¥35.00") || price.equals("¥40.00"));
        assertHomeWaitsFor(server.lastOrderUuid());
    }

    @Test
    public void ofSeveralPointsThePickedOneIsOrderedElseTheFirst() {
        // r-01 has two boarding points: without a pick, the first one shown is ordered.
        ConfirmFragment fragment = open("r-01");
        await(() -> text(fragment, R.id.tv_end_point).equals("广州市天河区天河路299号体育中心南门"));
        click(fragment, R.id.btn_confirm);
        await(() -> server.lastOrderUuid() != null);
        // Kept so the second order can be told apart, since lastOrderUuid still answers the first
        // one until the next order arrives.
        String first = server.lastOrderUuid();
        assertEquals("科技园地铁站A出口", order(first).get("originAddress").getAsString());
        assertEquals(113.9525, order(first).get("originLng").getAsDouble(), 1e-6);

        // r-02 has two drop-off points: the one picked is ordered.
        controller.pause().stop().destroy();
        ConfirmFragment other = open("r-02");
        await(() -> text(other, R.id.tv_end_point).equals("广州市天河区天河路299号体育中心南门"));
        click(other, R.id.ll_end);
        pick("选择下车点", 2, 1);
        click(other, R.id.btn_confirm);
        await(() -> !first.equals(server.lastOrderUuid()));
        assertEquals("体育西路地铁站", order(server.lastOrderUuid()).get("destAddress").getAsString());
    }

    @Test
    public void withoutPointsTheOrderIsRefusedAndTheAddressScreenFillsThem() {
        // r-05 has no fixed points: the address screen picks them.
        ConfirmFragment fragment = open("r-05");
        // No boarding point exists yet, so the refusal toast is checked at once, with no wait on
        // the server.
        click(fragment, R.id.btn_confirm);
        assertEquals("请选择上车点", ShadowToast.getTextOfLatestToast());

        click(fragment, R.id.ll_start);
        Intent select = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), select.getComponent().getClassName());
        // The start row hands the address screen the ORIGIN_NO_COMMON type and a city; the end row
        // below sends DEST_NO_COMMON and the other city.
        assertEquals(SelectAddressType.ORIGIN_NO_COMMON, select.getSerializableExtra(SelectAddressActivity.TYPE_KEY));
        assertEquals("广州", select.getStringExtra(SelectAddressActivity.CITY_KEY));

        // The address screen stores its pick while the confirm screen is paused.
        controller.pause();
        AddressEntity origin = new AddressEntity();
        origin.setCity("广州");
        origin.setAddressTitle("天河城");
        origin.setAddress("广州市天河区天河路208号");
        origin.setLat(23.1325);
        origin.setLng(113.3228);
        // The pick is written to the address repository between pause and resume, and the await
        // below shows that the screen reads it back after resuming.
        app.addressRepository().setOrigin(origin);
        controller.resume();
        await(() -> text(fragment, R.id.tv_start_point).equals("天河城"));

        click(fragment, R.id.btn_confirm);
        assertEquals("请选择下车点", ShadowToast.getTextOfLatestToast());
        // This refusal also never reached the server: no order was stored and no order id was set.
        assertNull(server.lastOrderUuid());
        assertNull(app.apiService().getOrderId());

        // The drop-off point is searched for by keyword on the address screen, in the destination city.
        click(fragment, R.id.ll_end);
        select = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(SelectAddressType.DEST_NO_COMMON, select.getSerializableExtra(SelectAddressActivity.TYPE_KEY));
        assertEquals("深圳", select.getStringExtra(SelectAddressActivity.CITY_KEY));
        controller.pause();
        // The real address screen is built from the captured intent, so the keyword search runs
        // with the extras checked above.
        SelectAddressActivity screen = Robolectric.buildActivity(SelectAddressActivity.class, select).setup().get();
        ((TextView) screen.findViewById(R.id.et_select_keyword)).setText("海岸");
        screen.findViewById(R.id.btn_select_search).performClick();
        ListView places = screen.findViewById(R.id.lv_select);
        // Exactly one place matches the keyword. Clicking it finishes the screen, and the drop-off
        // appears on the confirm screen once it resumes.
        assertEquals(1, places.getAdapter().getCount());
        shadowOf(places).performItemClick(0);
        assertTrue(screen.isFinishing());
        controller.resume();
        await(() -> text(fragment, R.id.tv_end_point).equals("海岸城"));

        click(fragment, R.id.btn_confirm);
        await(() -> server.lastOrderUuid() != null && app.apiService().getOrderId() != null);
        JsonObject order = order(server.lastOrderUuid());
        assertEquals("天河城", order.get("originAddress").getAsString());
        assertEquals("海岸城", order.get("destAddress").getAsString());
        // The destination's detail address and latitude come from the searched place as well as
        // its title.
        assertEquals("深圳市南山区文心五路33号", order.get("destDetailAddress").getAsString());
        assertEquals(22.517, order.get("destLat").getAsDouble(), 1e-6);
        assertHomeWaitsFor(server.lastOrderUuid());
    }

    @Test
    public void aChangedFareOpensTheDialogAndTheReloadedFareIsOrdered() {
        ConfirmFragment fragment = open("r-03");
        await(() -> text(fragment, R.id.tv_end_point).equals("东莞市松山湖大道管委会正门"));
        // Changing r-03's prices after the screen loaded leaves the screen holding the old fares.
        server.setRoutePrice("r-03", 36.0, 42.0);

        click(fragment, R.id.btn_confirm);
        // The wait needs a dialog that has the title view, so a latest dialog with another layout
        // does not end it.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("乘车价格变化，请重新确认订单", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // The fare change stops the order: nothing was stored on the server.
        assertNull(server.lastOrderUuid());

        dialog.findViewById(R.id.tv_dialog_right).performClick();
        // The expected reloaded price is the new day value 36 for date type 1, otherwise the night
        // value 42, matching the day-then-night order of setRoutePrice's arguments.
        String reloaded = route.getDateType() == 1 ? "¥36.00" : "¥42.00";
        await(() -> text(fragment, R.id.tv_price).equals(reloaded));

        click(fragment, R.id.btn_confirm);
        await(() -> server.lastOrderUuid() != null && app.apiService().getOrderId() != null);
        assertEquals(route.getDateType() == 1 ? 36.0 : 42.0, order(server.lastOrderUuid()).get("totalFare").getAsDouble(), 0.001);
        assertHomeWaitsFor(server.lastOrderUuid());
    }

    @Test
    public void aBookingInTheOtherPricePeriodIsRepricedByItsDeparture() {
        ConfirmFragment fragment = open("r-03");
        await(() -> text(fragment, R.id.tv_end_point).equals("东莞市松山湖大道管委会正门"));
        // Tomorrow 23:30 (night) while it is day now, else tomorrow 12:30 (day).
        boolean dayNow = route.getDateType() == 1;
        click(fragment, R.id.ll_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_picker_day)).setValue(1);
        ((NumberPicker) picker.findViewById(R.id.np_picker_hour)).setValue(dayNow ? 23 : 12);
        ((NumberPicker) picker.findViewById(R.id.np_picker_minute)).setValue(3);
        // The day, hour and minute pickers are set directly and then confirmed, as scrolling them
        // would leave them.
        picker.findViewById(R.id.tv_picker_confirm).performClick();
        // The shown price follows the departure's period at once: 40.00 for night when booking
        // from day, 35.00 for day otherwise.
        assertEquals(dayNow ? "¥40.00" : "¥35.00", text(fragment, R.id.tv_price));

        server.setRoutePrice("r-03", 36.0, 42.0);
        click(fragment, R.id.btn_confirm);
        // The time picker stays the latest dialog until the fare-changed dialog replaces it, so
        // the wait compares against it.
        await(() -> ShadowDialog.getLatestDialog() != picker);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        // After the reload, the price is the new one for the booked period (42.00 night, 36.00
        // day), not for the current time.
        await(() -> text(fragment, R.id.tv_price).equals(dayNow ? "¥42.00" : "¥36.00"));

        click(fragment, R.id.btn_confirm);
        await(() -> server.lastOrderUuid() != null && app.apiService().getOrderId() != null);
        assertEquals(dayNow ? 42.0 : 36.0, order(server.lastOrderUuid()).get("totalFare").getAsDouble(), 0.001);
    }
}
