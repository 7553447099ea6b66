/*
 * Turns a click on one of ten tone-frequency radio buttons into an index from 0 to 9 and passes it
 * to the settings activity's selectTone.
 */
package com.calletor.morseaudio;

import android.view.View;

class ToneFrequencyClickListener implements View.OnClickListener {

	final SettingActivity activity;
	
	ToneFrequencyClickListener(SettingActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
		int index = 0;
		
		switch(v.getId())
		{
		case R.id.toneFreq0_rb:
			index = 0;
			break;
		case R.id.toneFreq1_rb:
			index = 1;
			break;
		case R.id.toneFreq2_rb:
			index = 2;
			break;
		case R.id.toneFreq3_rb:
			index = 3;
			break;
		case R.id.toneFreq4_rb:
			index = 4;
			break;
		case R.id.toneFreq5_rb:
			index = 5;
			break;
		case R.id.toneFreq6_rb:
			index = 6;
			break;
		case R.id.toneFreq7_rb:
			index = 7;
			break;
		case R.id.toneFreq8_rb:
			index = 8;
			break;
		case R.id.toneFreq9_rb:
			index = 9;
			break;
		// Clicks from any other view return here, so selectTone never receives the default index
		// by mistake.
		default:
			return;
		}
		
		activity.selectTone(index);
	}

}
