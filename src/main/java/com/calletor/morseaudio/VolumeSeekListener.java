/*
 * Tracks the volume seek bar: every progress change is stored in volumeIndex, and only when the
 * user lets go is that index applied to the music stream.
 */
package com.calletor.morseaudio;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final SettingActivity activity;
	
	VolumeSeekListener(SettingActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
		activity.volumeIndex = progressValue;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		
		// FLAG_PLAY_SOUND plays a short tone so the new level is heard.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				activity.volumeIndex,
				AudioManager.FLAG_PLAY_SOUND);
	}

}
