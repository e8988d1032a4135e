/*
 * Gives each test a local HTTP server from ApiServer, started before the test and stopped after
 * it, on the port of the server_address resource so the app's client reaches it. The helpers let
 * tests wait on the main looper and read views and the wallet. open goes the way a user does: it
 * starts MainActivity, waits for the config to enable Spin, clicks a button, checks which screen
 * the intent targets, builds that screen from the intent, and waits for the status reply to fill
 * its plays-left text.
 */
package com.rendatix.newapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rendatix.newapp.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** Runs the API stand-in on the port of the server-address setting; opens screens as the app does. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerRunning {
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // A new ApiServer is made on every start, so wallets and plays left begin afresh in each
        // test.
        server = ApiServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_address)).getPort());
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    /** Lets the main looper run the replies until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for up to 10 seconds. Replies are posted to the main looper, so each
        // round runs it to deliver them before the condition is checked again.
        for (long deadline = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void idleFor(int seconds) {
        // Moves the main looper clock forward and runs every task that falls due, such as delayed
        // posts and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String wallet(Context context) {
        // Reads the wallet from the "app" preferences that PrefManager also uses; the result is
        // null while nothing is stored.
        return context.getSharedPreferences("app", Context.MODE_PRIVATE).getString("wallet", null);
    }

    static <T extends Activity> ActivityController<T> open(int button, Class<T> screen, int playsLeft) throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Spin is enabled only after a successful config reply, so this waits for the config.
        waitFor(() -> main.findViewById(R.id.spin).isEnabled());
        main.findViewById(button).performClick();
        // Robolectric only records the started intent, so the screen is built from that intent by
        // hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, started).setup();
        // The screen counts as ready once its plays-left text is no longer empty.
        waitFor(() -> !text(controller.get().findViewById(playsLeft)).isEmpty());
        return controller;
    }

    static ActivityController<SpinActivity> openSpin() throws Exception {
        return open(R.id.spin, SpinActivity.class, R.id.spinvideopoint);
    }
}
