/*
 * Maps a click on one of ten radio buttons to setWordMode with that button's index, 0 through 9,
 * so the button chosen decides the mode value. A view with any other id changes nothing.
 */
package com.calletor.morseaudio;

import android.view.View;

class SpeedRadioClickListener implements View.OnClickListener {

    private final MainActivity activity;

    SpeedRadioClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A switch on resource ids compiles only while the R ids are constant values, which holds
        // in an app module but not in a library module.
        switch (v.getId()) {
            case R.id.mwItem0_rb:
                activity.setWordMode(0);
                break;
            case R.id.mwItem1_rb:
                activity.setWordMode(1);
                break;
            case R.id.mwItem2_rb:
                activity.setWordMode(2);
                break;
            case R.id.mwItem3_rb:
                activity.setWordMode(3);
                break;
            case R.id.mwItem4_rb:
                activity.setWordMode(4);
                break;
            case R.id.mwItem5_rb:
                activity.setWordMode(5);
                break;
            case R.id.mwItem6_rb:
                activity.setWordMode(6);
                break;
            case R.id.mwItem7_rb:
                activity.setWordMode(7);
                break;
            case R.id.mwItem8_rb:
                activity.setWordMode(8);
                break;
            case R.id.mwItem9_rb:
                activity.setWordMode(9);
                break;
            default:
                break;
        }
    }

}
