/*
 * Plays one spin against the local server and prints the toolbar title and spins left before it,
 * then the result dialog and spins left after it, without asserting anything.
 */
package com.rendatix.newapp.ui.activity;

import org.junit.Test;

public class RunApp extends ServerRunning {
    @Test
    public void run() throws Exception {
        SpinActivity spin = openSpin().get();
        System.out.println(text(spin.binding.toolbar) + ", spins left: " + text(spin.spin_video_point));
        spin.binding.play.performClick();
        // Advances the main looper clock by five seconds so the wheel's four-second turn can end.
        idleFor(5);
        waitFor(() -> spin.resultDialog.isShowing());
        System.out.println(text(spin.dialogBinding.title) + ": " + text(spin.dialogBinding.message)
                + ", spins left: " + text(spin.spin_video_point));
    }
}
