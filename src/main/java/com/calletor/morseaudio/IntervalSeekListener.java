/*
 * Maps the seek bar's progress to wordSpeedIndex and interval level as progress plus one, and
 * shows the result as milliseconds. Progress 0 gives level 1 and 50 ms; progress 9 gives level 10
 * and 500 ms.
 */
package com.calletor.morseaudio;

import android.widget.SeekBar;

class IntervalSeekListener implements SeekBar.OnSeekBarChangeListener {

    private final MainActivity activity;

    IntervalSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.morsePlayer.mode = 1;
        activity.morsePlayer.setIntervalLevel(activity.wordSpeedIndex);
        String msText = String.valueOf(activity.morsePlayer.getIntervalMs()) + " ms";
        activity.wordTimeText.setText(msText);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        activity.wordSpeedIndex = 1 + progress;
        activity.morsePlayer.setIntervalLevel(activity.wordSpeedIndex);
        String msText = String.valueOf(activity.morsePlayer.getIntervalMs()) + " ms";
        activity.wordTimeText.setText(msText);
    }

}
