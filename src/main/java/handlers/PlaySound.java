package handlers;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/** A short tone, so the sound needs no file. */
public class PlaySound {
    public PlaySound(Context context) {
    }

    public void start() {
        // A new generator for each call, at volume 80 of 100, beeping for 200 ms.
        new ToneGenerator(AudioManager.STREAM_MUSIC, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 200);
    }
}
