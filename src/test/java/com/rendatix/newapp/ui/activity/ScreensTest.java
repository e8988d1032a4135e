/*
 * Drives the start, spin and scratch screens against a local server started for each test. The
 * tests check the toolbar title, plays left, the credited wallet, the out-of-plays dialog, the
 * result title and its colour, and how the screens react to HTTP errors.
 */
package com.rendatix.newapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.rendatix.newapp.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

public class ScreensTest extends ServerRunning {
    /**
     * The plays left after one play: with DAILY_PLAYS at 5, this is "4".
     */
    static final String ONE_LESS = "" + (ApiServer.DAILY_PLAYS - 1);

    static ScratchActivity openScratch() throws Exception {
        return open(R.id.scratch, ScratchActivity.class, R.id.remainingScratchcard).get();
    }

    @Test
    public void startOpensSpinUnderButtonTextWithSpinsLeft() throws Exception {
        SpinActivity spin = openSpin().get();
        assertEquals(spin.getString(R.string.spin), text(spin.binding.toolbar));
        assertEquals("" + ApiServer.DAILY_PLAYS, text(spin.spin_video_point));
    }

    @Test
    public void spinWithoutAdTurnsWheelThenCredits() throws Exception {
        SpinActivity spin = openSpin().get();
        spin.binding.play.performClick();
        // Lets the wheel's four-second turn end before the result dialog is awaited.
        idleFor(5);
        waitFor(() -> spin.resultDialog.isShowing());
        // On a first play the balance equals the prize, so a prize of 15 gives both "You won 15
        // points" and a wallet of "15".
        assertEquals("You won " + wallet(spin) + " points", text(spin.dialogBinding.message));
    }

    @Test
    public void spinAfterAdIsClaimedOnResume() throws Exception {
        ActivityController<SpinActivity> controller = openSpin();
        SpinActivity spin = controller.get();
        // Two seconds of main-looper time pass first, beyond the one-second delay after which
        // RewardedAd reports itself loaded.
        idleFor(2);
        spin.binding.play.performClick();
        // Pausing and then resuming stands for leaving the screen for the ad and coming back,
        // which is when the reward is claimed.
        controller.pause().resume();
        waitFor(() -> spin.resultDialog.isShowing());
        assertNotNull(wallet(spin));
        assertEquals(ONE_LESS, text(spin.spin_video_point));
    }

    @Test
    public void scratchWithoutAdCreditsWallet() throws Exception {
        ScratchActivity scratch = openScratch();
        scratch.binding.play.performClick();
        waitFor(() -> scratch.resultDialog.isShowing());
        assertEquals("You won " + wallet(scratch) + " points", text(scratch.dialogBinding.message));
        assertEquals(ONE_LESS, text(scratch.remainingText));
    }

    @Test
    public void scratchWithNoneLeftShowsOops() throws Exception {
        ScratchActivity scratch = openScratch();
        // Uses up every play: with 5 daily plays, the count shown runs 4, 3, 2, 1, 0, and each
        // value must appear before the next click.
        for (int left = ApiServer.DAILY_PLAYS - 1; left >= 0; left--) {
            scratch.binding.play.performClick();
            String shown = "" + left;
            waitFor(() -> text(scratch.remainingText).equals(shown));
        }
        // The wallet is read before the extra play, so the test can show that a refused play
        // credits nothing.
        String wallet = wallet(scratch);
        scratch.binding.play.performClick();
        waitFor(() -> text(scratch.dialogBinding.title).equals(scratch.getString(R.string.oops)));
        assertEquals("No plays left for today", text(scratch.dialogBinding.message));
        assertEquals(wallet, wallet(scratch));
    }

    @Test
    public void scratchWinAfterErrorShowsCongratulationsInGreen() throws Exception {
        ScratchActivity scratch = openScratch();
        // A win shown after an error must still get the congratulations title in green, so nothing
        // the error set may stick.
        scratch.showResult("No plays left", "error");
        scratch.showResult("You won 5 points", "");
        assertEquals(scratch.getString(R.string.congratulations), text(scratch.dialogBinding.title));
        assertEquals(scratch.getColor(R.color.green), scratch.dialogBinding.title.getCurrentTextColor());
    }

    @Test
    public void playsAnsweredWithHttpErrorShowOops() throws Exception {
        ScratchActivity scratch = openScratch();
        SpinActivity spin = openSpin().get();
        // Once both screens have loaded, the handler is replaced by one that answers every path
        // with status 500 and no body.
        server.removeContext("/");
        server.createContext("/", exchange -> exchange.sendResponseHeaders(500, -1));
        scratch.binding.play.performClick();
        spin.binding.play.performClick();
        // Lets the wheel's turn run out before both screens' dialogs are awaited.
        idleFor(5);
        String oops = spin.getString(R.string.oops);
        waitFor(() -> text(scratch.dialogBinding.title).equals(oops) && text(spin.dialogBinding.title).equals(oops));
    }
}
