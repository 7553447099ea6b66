/*
 * Maps the seek bar's progress to morseSpeedIndex and speed level as progress plus one, and shows
 * the dot time as milliseconds. Progress 0 gives level 1 and 50 ms; progress 9 gives level 10 and
 * 500 ms.
 */
package com.calletor.morseaudio;

import android.widget.SeekBar;

class ToneLengthSeekListener implements SeekBar.OnSeekBarChangeListener {

    private final MainActivity activity;

    ToneLengthSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.morsePlayer.mode = 0;
        activity.morsePlayer.setSpeedLevel(activity.morseSpeedIndex);
        String msText = String.valueOf(activity.morsePlayer.getSpeedMs()) + " ms";
        activity.dotTimeText.setText(msText);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        activity.morseSpeedIndex = 1 + progress;
        activity.morsePlayer.setSpeedLevel(activity.morseSpeedIndex);
        String msText = String.valueOf(activity.morsePlayer.getSpeedMs()) + " ms";
        activity.dotTimeText.setText(msText);
    }

}
