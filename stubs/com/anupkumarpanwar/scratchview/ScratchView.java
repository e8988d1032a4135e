package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for a scratch-card library's view: it shows the card's grey cover, which is never scratched off. */
public class ScratchView extends View {
    public interface IRevealListener {
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    /**
     * Ignored in this stub; the library calls this listener on reveal.
     */
    public void setRevealListener(IRevealListener revealListener) {
    }
}
