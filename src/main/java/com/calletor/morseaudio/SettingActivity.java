/*
 * Saves one of ten tone frequencies in the "settings" preferences, which getToneFrequency reads
 * for this screen and for MainActivity, and sets the music stream volume from a seek bar. onCreate
 * labels and checks the radio buttons from the tone_frequencies resource, clicks go to
 * ToneFrequencyClickListener, and selectTone checks the chosen button and stores its frequency.
 */
package com.calletor.morseaudio;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.SeekBar;

/**
 * Tone frequency, kept in the preferences that MainActivity reads, and the music volume.
 */
public class SettingActivity extends Activity {

	static final String PREFS = "settings";
	static final String KEY_TONE_FREQUENCY = "toneFrequency";
	/**
	 * Read until selectTone first saves a value; a stored value that matches no tone_frequencies
	 * entry leaves every button unchecked.
	 */
	static final int DEFAULT_TONE_FREQUENCY = 4000;

	static final int[] TONE_BUTTON_IDS = { R.id.toneFreq0_rb, R.id.toneFreq1_rb, R.id.toneFreq2_rb,
			R.id.toneFreq3_rb, R.id.toneFreq4_rb, R.id.toneFreq5_rb, R.id.toneFreq6_rb,
			R.id.toneFreq7_rb, R.id.toneFreq8_rb, R.id.toneFreq9_rb };

	int volumeIndex;
	int[] toneFrequencies;
	RadioButton[] toneButtons = new RadioButton[TONE_BUTTON_IDS.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// Indexed by the button loop below, so it must hold at least as many values as
		// TONE_BUTTON_IDS.
		toneFrequencies = getResources().getIntArray(R.array.tone_frequencies);

		ToneFrequencyClickListener toneListener = new ToneFrequencyClickListener(this);
		int current = getToneFrequency(this);
		for (int i = 0; i < TONE_BUTTON_IDS.length; i++) {
			toneButtons[i] = (RadioButton) findViewById(TONE_BUTTON_IDS[i]);
			toneButtons[i].setText(toneFrequencies[i] + " Hz");
			toneButtons[i].setOnClickListener(toneListener);
			toneButtons[i].setChecked(toneFrequencies[i] == current);
		}

		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		SeekBar volumeBar = (SeekBar) findViewById(R.id.volume_seekbar);
		// The bar's maximum is the stream's own maximum, so a progress value is a volume index as
		// it stands.
		volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		volumeIndex = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		volumeBar.setProgress(volumeIndex);
		volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
	}

	void selectTone(int index) {
		toneButtons[index].setChecked(true);
		// apply updates the preferences in memory at once, so MainActivity.onResume reads the new
		// frequency when this screen closes.
		getSharedPreferences(PREFS, MODE_PRIVATE).edit()
				.putInt(KEY_TONE_FREQUENCY, toneFrequencies[index]).apply();
	}

	static int getToneFrequency(Context context) {
		return context.getSharedPreferences(PREFS, MODE_PRIVATE)
				.getInt(KEY_TONE_FREQUENCY, DEFAULT_TONE_FREQUENCY);
	}
}
