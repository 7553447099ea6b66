/*
 * Returns true for every touch, so the view it is attached to consumes all touch events and its
 * own touch handling never runs.
 */
package com.calletor.morseaudio;

import android.view.MotionEvent;
import android.view.View;

class TouchConsumer implements View.OnTouchListener {

    private final MorseStringEditPage page;

    TouchConsumer(MorseStringEditPage page) {
        this.page = page;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        return true;
    }

}
