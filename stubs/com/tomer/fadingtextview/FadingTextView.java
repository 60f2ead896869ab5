/*
 * Stand-in for the FadingTextView library, which no registry here serves; written from the app's
 * calls alone. A TextView that shows its texts in turn, each for the timeout, fading out and the
 * next one in.
 */
package com.tomer.fadingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public class FadingTextView extends TextView {

    private static final long FADE_MILLIS = 300;

    private CharSequence[] texts;
    private int position;
    private long timeoutMillis = 15000;

    private final Runnable fadeOut = new Runnable() {
        public void run() {
            animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction(fadeIn);
        }
    };

    private final Runnable fadeIn = new Runnable() {
        public void run() {
            position = (position + 1) % texts.length;
            setText(texts[position]);
            animate().alpha(1f).setDuration(FADE_MILLIS);
            postDelayed(fadeOut, timeoutMillis);
        }
    };

    public FadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
    }

    public void setTimeout(long timeout, TimeUnit unit) {
        timeoutMillis = unit.toMillis(timeout);
    }

    /** Starts again from the first text, shown at once. */
    public void forceRefresh() {
        removeCallbacks(fadeOut);
        animate().cancel();
        position = 0;
        setText(texts[0]);
        setAlpha(1f);
        postDelayed(fadeOut, timeoutMillis);
    }
}
