/*
 * Drives BaseActivity's runtime-permission flow on an H5Activity built by Robolectric and checks
 * three outcomes. An already-granted permission runs the granted action at once, without a system
 * request or dialog. A permission that needs a rationale shows the rationale dialog before the
 * system request. A denial offers a settings dialog, and the result from settings decides between
 * the granted and denied actions. Each test records callbacks as strings in the shared events
 * list, so both their order and their absence can be asserted.
 */
package com.cynemex.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.H5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The runtime-permission flow on an app activity (H5Activity, a BaseActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * Single-permission array used by every request and by every shadow grant, so the requested
     * and granted names always match.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    private H5Activity activity;
    /**
     * Callbacks append here, and an empty list proves that no callback ran. JUnit creates a new
     * test object for each method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // The URL extra is supplied before setup() runs the activity through create, start and
        // resume.
        Intent intent = new Intent().putExtra("H5Activity#URL", "about:blank");
        activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
    }

    @Test
    public void grantedAtOnceThroughFragment() {
        BaseFragment fragment = new BaseFragment();
        // commitNow attaches the fragment synchronously, so requestPermissions below already has a
        // host activity.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        // Granting before the request means the flow finds the permission held, so it must neither
        // ask the system nor show a dialog.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);

        fragment.requestPermissions(CAMERA, () -> events.add("granted"), "相机");

        assertEquals(List.of("granted"), events);
        // A null last request shows that no system request was raised; the granted action ran
        // synchronously.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rationaleDialogThenSystemRequest() {
        // Forcing shouldShowRequestPermissionRationale to true selects the rationale branch
        // instead of the direct request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA[0], true);

        activity.requestPermissionsWithMessage(CAMERA, () -> events.add("granted"), "拍照需要相机");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("拍照需要相机", text(dialog, R.id.tv_dialog_content));
        // The system request is held back until the user confirms the rationale.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // Clicking the right-hand button confirms the rationale. Only then does the activity issue
        // the request with code 1001 and dismiss the dialog.
        dialog.findViewById(R.id.tv_dialog_right).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertArrayEquals(CAMERA, request.requestedPermissions);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deniedThenGrantedInSettings() {
        Intent settings = deniedThenOpenSettings(null);
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);

        // Returning from settings with RESULT_CANCELED still yields the granted action. This shows
        // that the activity re-checks the permission itself rather than relying on the result
        // code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);

        assertEquals(List.of("granted"), events);
    }

    @Test
    public void deniedInSettingsCallsDenied() {
        Intent settings = deniedThenOpenSettings(denied -> events.add("denied " + denied[0]));

        // Without a grant, the same return calls the denied action with the refused permission as
        // its first element.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);

        assertEquals(List.of("denied " + CAMERA[0]), events);
    }

    @Test
    public void anInterruptedRequestIsNotGranted() {
        // No rationale is forced here, so the request goes straight to the system.
        activity.requestPermissionsWithRationale(CAMERA, () -> events.add("granted"), "拍照需要相机", null);

        // Empty permission and result arrays are what an interrupted system request delivers. The
        // flow must treat them as a failure, not as "nothing was denied".
        activity.onRequestPermissionsResult(1001, new String[0], new int[0]);

        assertTrue(events.isEmpty());
        assertEquals("权限申请失败", text(ShadowDialog.getLatestDialog(), R.id.tv_dialog_title));
    }

    /** Asks without a rationale, answers the system request with a denial and confirms the settings dialog. */
    private Intent deniedThenOpenSettings(Action1<String[]> denied) {
        // The granted action is always registered, so each caller can tell a grant from a denial
        // after the settings round trip.
        activity.requestPermissionsWithRationale(CAMERA, () -> events.add("granted"), "拍照需要相机", denied);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);

        // Feeding a denial back under the same code 1001 makes the activity show the failure
        // dialog that offers settings.
        activity.onRequestPermissionsResult(1001, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("权限申请失败", text(dialog, R.id.tv_dialog_title));
        // The content is the caller's rationale followed, on a new line, by the prompt to open
        // settings.
        assertEquals("拍照需要相机\n是否前往设置？", text(dialog, R.id.tv_dialog_content));
        dialog.findViewById(R.id.tv_dialog_right).performClick();
        // Settings is started for result with code 1027, so the outcome is decided only when that
        // result returns; this is why events is still empty below.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1027, started.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        // The data URI names this app's package, so settings opens on this app's details page.
        assertEquals("package:com.cynemex.yypassenger", started.intent.getDataString());
        assertTrue(events.isEmpty());
        // The started intent is returned so the caller can answer it through receiveResult.
        return started.intent;
    }

    private static String text(Dialog dialog, int id) {
        // Assumes the view with this id exists and is a TextView; otherwise the cast or getText
        // throws.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
