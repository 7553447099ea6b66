/*
 * Each run schedules toneTask 50 ms ahead on toneHandler and then ticks the player, so one tick
 * lasts about 50 ms.
 */
package com.calletor.morseaudio;

class PlaybackTicker implements Runnable {

    private final MainActivity activity;

    PlaybackTicker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.toneHandler.postDelayed(activity.toneTask, 50);
        activity.morsePlayer.tick();
    }

}
