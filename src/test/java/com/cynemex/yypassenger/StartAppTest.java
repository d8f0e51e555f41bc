/*
 * Launches MainActivity under Robolectric with native graphics on a fixed 360x640dp xhdpi screen,
 * with a StubServer running and a device location set on AMapLocationClient. The test then waits
 * for the route list to fill. After checking the location label, the three routes and the pooling
 * home view, it renders the decor view into a bitmap and writes it as a PNG. It then walks the
 * view tree with dump to produce the text file and the console summary. Controller, location and
 * server are released in finally, so a failed assertion does not leave them behind for later
 * tests.
 */
package com.cynemex.yypassenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.cynemex.stubserver.StubServer;
import com.cynemex.yypassenger.module.home.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app's launcher, MainActivity, against the server stand-in, with the device in
 * Shenzhen. Once the pooling home has loaded it writes what is on screen to target/: a screenshot
 * (start-screen.png) and a text dump (start-screen.txt: the visible texts, then the view tree).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    /**
     * The output directory comes from the buildDirectory system property and falls back to target,
     * relative to the working directory.
     */
    private static final File OUT = new File(System.getProperty("buildDirectory", "target"));

    @Test
    public void startsOnThePoolingHome() throws IOException, InterruptedException {
        StubServer server = StubServer.start(18765);
        // The device fix is set before the activity is built, so the activity's first location
        // request finds it.
        AMapLocationClient.setDeviceLocation(new AMapLocation(22.54, 113.95, "深圳", "440305", "南山区"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = controller.get();
            TextView location = activity.findViewById(R.id.tv_location);
            RecyclerView routes = activity.findViewById(R.id.rv_route);
            // Polls up to 1000 times at 20 ms, about 20 seconds, idling the main looper so that
            // results posted back from background threads are delivered. It stops as soon as the
            // adapter has items.
            for (int i = 0; i < 1000 && routes.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // An extra 500 ms of looper time lets delayed main-thread tasks run before the screen
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals("深圳", location.getText().toString());
            assertEquals(3, routes.getAdapter().getItemCount());
            assertTrue(activity.findViewById(R.id.sl_pooling_home).isShown());

            View root = activity.getWindow().getDecorView();
            OUT.mkdirs();
            // The bitmap takes the decor view's laid-out size, which the screen qualifiers fix.
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            try (OutputStream png = new FileOutputStream(new File(OUT, "start-screen.png"))) {
                // compress returns false when it fails, so this assertion catches an image that
                // was not written.
                assertTrue(screen.compress(Bitmap.CompressFormat.PNG, 100, png));
            }
            StringBuilder visible = new StringBuilder("Visible text:\n");
            StringBuilder tree = new StringBuilder("\nView tree:\n");
            // A single pass fills both builders: the visible texts in traversal order and the
            // indented tree.
            dump(root, 0, visible, tree);
            // The tree header begins with a newline, and the substring below uses it to cut off
            // the visible part.
            String text = visible.append(tree).toString();
            Files.write(new File(OUT, "start-screen.txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
            // Checked against the whole dump, so a match inside the tree part also passes.
            assertTrue(text.contains("深圳南山科技园"));
            System.out.println("start: wrote " + new File(OUT, "start-screen.png").getAbsolutePath()
                    + " and start-screen.txt\n" + text.substring(0, text.indexOf("\nView tree:")));
        } finally {
            controller.close();
            AMapLocationClient.setDeviceLocation(null);
            server.stop();
        }
    }

    /**
     * Appends one line per view to tree, indented two spaces per depth level, and adds shown,
     * non-empty TextView texts to visible. It then recurses into ViewGroup children in index
     * order.
     */
    private static void dump(View view, int depth, StringBuilder visible, StringBuilder tree) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for an id with no resource name; the catch falls
                // back to printing the numeric id.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                line.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            // An empty TextView with a hint is shown as "(hint)" followed by the hint. An empty
            // one without a hint stays empty and is left out of the visible list.
            String shown = text.isEmpty() && textView.getHint() != null ? "(hint) " + textView.getHint() : text;
            // Newlines are escaped in the tree so each view stays on one line; in the visible list
            // they are replaced by spaces instead.
            line.append(" \"").append(shown.replace("\n", "\\n")).append('"');
            // isShown requires the view and all of its ancestors to be visible, so texts under
            // gone or invisible parents appear only in the tree.
            if (view.isShown() && !shown.isEmpty()) {
                visible.append(shown.replace("\n", " ")).append('\n');
            }
        }
        tree.append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, visible, tree);
            }
        }
    }
}
