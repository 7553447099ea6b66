/*
 * Sounds Morse code by gating a looping one-second sine tone. The tone is 16-bit mono PCM in a
 * static AudioTrack, which startTone must create before any playback method runs. A caller sets
 * the mode, a speed or interval level and the text, then calls start(). Each tick() counts elapsed
 * ticks against the current element's length and steps through the MorseElement array, playing or
 * pausing the track for each element. Mode 0 repeats the elements chosen for morseText and reports
 * lit dots to the activity. Mode 1 walks texts[textIndex] one character at a time and asks the
 * activity to show a preview.
 */
package com.calletor.morseaudio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class MorseTonePlayer {

	public MorseTonePlayer() {

	}

	MainActivity activity;
	private final int sampleRate = 44100;
	/**
	 * At 44100 Hz with one channel, numSamples is 44100 and pcmBuffer holds 88200 bytes, two per
	 * 16-bit sample.
	 */
	private final double[] samples = new double[sampleRate * 1];
	private int frequency = 4000;
	private final int channelCount = 1;
	private final int numSamples = sampleRate * channelCount;
	private final byte[] pcmBuffer = new byte[numSamples * 2];

	/**
	 * Follows whether the track was last played or paused; only setPlaying changes it.
	 */
	Boolean playing = false;
	/**
	 * Stays null until the end of the first start() call.
	 */
	Boolean started;

	int mode; // 0:when does not show text, 1:when shows text

	AudioTrack track;

	/**
	 * The current character's element sequence. elementCount is its length and bounds
	 * elementIndex.
	 */
	MorseElement[] elements;
	String morseText;

	/**
	 * Ticks spent so far in the current element. The element's setup runs only when this is 0.
	 */
	int elapsed;
	int elementDuration;
	int elementIndex;
	int elementCount;
	/**
	 * Multipliers used to turn element durations into ticks: speedStep in mode 0 and intervalStep
	 * in mode 1.
	 */
	int speedStep;
	int intervalStep;
	int speedLevel;
	int intervalLevel;

	/**
	 * Ten text slots. textIndex picks the slot played in mode 1, and textPos is the next character
	 * in it.
	 */
	String[] texts = new String[10];

	int textPos;
	int textIndex;

	/**
	 * Counts the on elements so far in the current pass and is sent to refreshSosDot; it resets
	 * when the pass starts over at element 0.
	 */
	int onCount;
	int prevCount;

	int lastTextPos;

	Boolean isOn;

	int loopCount;

	/**
	 * Fills one second of sine at the current frequency, using 44100 / frequency samples per
	 * cycle, so 4000 Hz gives 11.025. The samples are then packed into pcmBuffer.
	 */
	void generateTone() {

		for (int i = 0; i < numSamples; i++) {
			samples[i] = Math.sin(2 * Math.PI * i / (sampleRate / (double) frequency));
		}

		int idx = 0;
		for (final double dVal : samples) {
			// scale to maximum possible when encoded as a 16 bit value
			final short val = (short) (dVal * 32767);
			// in 16 bit PCM, short is 16 bits, bytes are 8
			// So each short is two bytes, written little-endian
			pcmBuffer[idx++] = (byte) (val & 0x00ff); // low
			pcmBuffer[idx++] = (byte) ((val & 0xff00) >>> 8); // high
		}
	}

	/**
	 * Replaces track with a new static track sized to hold exactly one second. A static track must
	 * have its data written before looping or play, so the order of write, then setLoopPoints,
	 * matters.
	 */
	void startTone(int frequency) {
		this.frequency = frequency;
		generateTone();

		track = new AudioTrack(AudioManager.STREAM_MUSIC,
				sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT,
				pcmBuffer.length, AudioTrack.MODE_STATIC);

		track.write(pcmBuffer, 0, pcmBuffer.length);

		// The whole second loops forever (-1): a whole-number frequency fits it exactly, so the
		// loop is seamless.
		track.setLoopPoints(0, numSamples, -1);
	}

	public void setActivity(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Pausing instead of stopping keeps the static data loaded, so the next play() resumes the
	 * same loop without rewriting the buffer.
	 */
	void setPlaying(Boolean playing) {
		if (playing == true)
			track.play();
		else
			track.pause();
		this.playing = playing;
	}

	/**
	 * Tests the string against every supported uppercase letter, digit, punctuation mark and
	 * space, and the last match wins. A string that matches none leaves elements and elementCount
	 * as the previous character set them.
	 */
	void selectCharacterElements(String character) {
		if (character.equals("A")) {
			elements = MorseCodeTable.LETTER_A;
			elementCount = MorseCodeTable.LETTER_A.length;
		}
		if (character.equals("B")) {
			elements = MorseCodeTable.LETTER_B;
			elementCount = MorseCodeTable.LETTER_B.length;
		}
		if (character.equals("C")) {
			elements = MorseCodeTable.LETTER_C;
			elementCount = MorseCodeTable.LETTER_C.length;
		}
		if (character.equals("D")) {
			elements = MorseCodeTable.LETTER_D;
			elementCount = MorseCodeTable.LETTER_D.length;
		}
		if (character.equals("E")) {
			elements = MorseCodeTable.LETTER_E;
			elementCount = MorseCodeTable.LETTER_E.length;
		}
		if (character.equals("F")) {
			elements = MorseCodeTable.LETTER_F;
			elementCount = MorseCodeTable.LETTER_F.length;
		}
		if (character.equals("G")) {
			elements = MorseCodeTable.LETTER_G;
			elementCount = MorseCodeTable.LETTER_G.length;
		}
		if (character.equals("H")) {
			elements = MorseCodeTable.LETTER_H;
			elementCount = MorseCodeTable.LETTER_H.length;
		}
		if (character.equals("I")) {
			elements = MorseCodeTable.LETTER_I;
			elementCount = MorseCodeTable.LETTER_I.length;
		}
		if (character.equals("J")) {
			elements = MorseCodeTable.LETTER_J;
			elementCount = MorseCodeTable.LETTER_J.length;
		}
		if (character.equals("K")) {
			elements = MorseCodeTable.LETTER_K;
			elementCount = MorseCodeTable.LETTER_K.length;
		}
		if (character.equals("L")) {
			elements = MorseCodeTable.LETTER_L;
			elementCount = MorseCodeTable.LETTER_L.length;
		}
		if (character.equals("M")) {
			elements = MorseCodeTable.LETTER_M;
			elementCount = MorseCodeTable.LETTER_M.length;
		}
		if (character.equals("N")) {
			elements = MorseCodeTable.LETTER_N;
			elementCount = MorseCodeTable.LETTER_N.length;
		}
		if (character.equals("O")) {
			elements = MorseCodeTable.LETTER_O;
			elementCount = MorseCodeTable.LETTER_O.length;
		}
		if (character.equals("P")) {
			elements = MorseCodeTable.LETTER_P;
			elementCount = MorseCodeTable.LETTER_P.length;
		}
		if (character.equals("Q")) {
			elements = MorseCodeTable.LETTER_Q;
			elementCount = MorseCodeTable.LETTER_Q.length;
		}
		if (character.equals("R")) {
			elements = MorseCodeTable.LETTER_R;
			elementCount = MorseCodeTable.LETTER_R.length;
		}
		if (character.equals("S")) {
			elements = MorseCodeTable.LETTER_S;
			elementCount = MorseCodeTable.LETTER_S.length;
		}
		if (character.equals("T")) {
			elements = MorseCodeTable.LETTER_T;
			elementCount = MorseCodeTable.LETTER_T.length;
		}
		if (character.equals("U")) {
			elements = MorseCodeTable.LETTER_U;
			elementCount = MorseCodeTable.LETTER_U.length;
		}
		if (character.equals("V")) {
			elements = MorseCodeTable.LETTER_V;
			elementCount = MorseCodeTable.LETTER_V.length;
		}
		if (character.equals("W")) {
			elements = MorseCodeTable.LETTER_W;
			elementCount = MorseCodeTable.LETTER_W.length;
		}
		if (character.equals("X")) {
			elements = MorseCodeTable.LETTER_X;
			elementCount = MorseCodeTable.LETTER_X.length;
		}
		if (character.equals("Y")) {
			elements = MorseCodeTable.LETTER_Y;
			elementCount = MorseCodeTable.LETTER_Y.length;
		}
		if (character.equals("Z")) {
			elements = MorseCodeTable.LETTER_Z;
			elementCount = MorseCodeTable.LETTER_Z.length;
		}
		if (character.equals("0")) {
			elements = MorseCodeTable.DIGIT_0;
			elementCount = MorseCodeTable.DIGIT_0.length;
		}
		if (character.equals("1")) {
			elements = MorseCodeTable.DIGIT_1;
			elementCount = MorseCodeTable.DIGIT_1.length;
		}
		if (character.equals("2")) {
			elements = MorseCodeTable.DIGIT_2;
			elementCount = MorseCodeTable.DIGIT_2.length;
		}
		if (character.equals("3")) {
			elements = MorseCodeTable.DIGIT_3;
			elementCount = MorseCodeTable.DIGIT_3.length;
		}
		if (character.equals("4")) {
			elements = MorseCodeTable.DIGIT_4;
			elementCount = MorseCodeTable.DIGIT_4.length;
		}
		if (character.equals("5")) {
			elements = MorseCodeTable.DIGIT_5;
			elementCount = MorseCodeTable.DIGIT_5.length;
		}
		if (character.equals("6")) {
			elements = MorseCodeTable.DIGIT_6;
			elementCount = MorseCodeTable.DIGIT_6.length;
		}
		if (character.equals("7")) {
			elements = MorseCodeTable.DIGIT_7;
			elementCount = MorseCodeTable.DIGIT_7.length;
		}
		if (character.equals("8")) {
			elements = MorseCodeTable.DIGIT_8;
			elementCount = MorseCodeTable.DIGIT_8.length;
		}
		if (character.equals("9")) {
			elements = MorseCodeTable.DIGIT_9;
			elementCount = MorseCodeTable.DIGIT_9.length;
		}
		if (character.equals(".")) {
			elements = MorseCodeTable.PERIOD;
			elementCount = MorseCodeTable.PERIOD.length;
		}
		if (character.equals(",")) {
			elements = MorseCodeTable.COMMA;
			elementCount = MorseCodeTable.COMMA.length;
		}
		if (character.equals("?")) {
			elements = MorseCodeTable.QUESTION_MARK;
			elementCount = MorseCodeTable.QUESTION_MARK.length;
		}
		if (character.equals("\'")) {
			elements = MorseCodeTable.APOSTROPHE;
			elementCount = MorseCodeTable.APOSTROPHE.length;
		}
		if (character.equals("!")) {
			elements = MorseCodeTable.EXCLAMATION_MARK;
			elementCount = MorseCodeTable.EXCLAMATION_MARK.length;
		}
		if (character.equals("/")) {
			elements = MorseCodeTable.SLASH;
			elementCount = MorseCodeTable.SLASH.length;
		}
		if (character.equals("(")) {
			elements = MorseCodeTable.OPEN_PARENTHESIS;
			elementCount = MorseCodeTable.OPEN_PARENTHESIS.length;
		}
		if (character.equals(")")) {
			elements = MorseCodeTable.CLOSE_PARENTHESIS;
			elementCount = MorseCodeTable.CLOSE_PARENTHESIS.length;
		}
		if (character.equals("&")) {
			elements = MorseCodeTable.AMPERSAND;
			elementCount = MorseCodeTable.AMPERSAND.length;
		}
		if (character.equals(":")) {
			elements = MorseCodeTable.COLON;
			elementCount = MorseCodeTable.COLON.length;
		}
		if (character.equals(";")) {
			elements = MorseCodeTable.SEMICOLON;
			elementCount = MorseCodeTable.SEMICOLON.length;
		}
		if (character.equals("=")) {
			elements = MorseCodeTable.EQUALS_SIGN;
			elementCount = MorseCodeTable.EQUALS_SIGN.length;
		}
		if (character.equals("+")) {
			elements = MorseCodeTable.PLUS_SIGN;
			elementCount = MorseCodeTable.PLUS_SIGN.length;
		}
		if (character.equals("-")) {
			elements = MorseCodeTable.HYPHEN;
			elementCount = MorseCodeTable.HYPHEN.length;
		}
		if (character.equals("_")) {
			elements = MorseCodeTable.UNDERSCORE;
			elementCount = MorseCodeTable.UNDERSCORE.length;
		}
		if (character.equals("\"")) {
			elements = MorseCodeTable.QUOTATION_MARK;
			elementCount = MorseCodeTable.QUOTATION_MARK.length;
		}
		if (character.equals("$")) {
			elements = MorseCodeTable.DOLLAR_SIGN;
			elementCount = MorseCodeTable.DOLLAR_SIGN.length;
		}
		if (character.equals("@")) {
			elements = MorseCodeTable.AT_SIGN;
			elementCount = MorseCodeTable.AT_SIGN.length;
		}
		if (character.equals(" ")) {
			elements = MorseCodeTable.SPACE;
			elementCount = MorseCodeTable.SPACE.length;
		}
	}

	/**
	 * After this, track is null and every playback method needs startTone again.
	 */
	void releaseTrack() {
		track.stop();
		track.release();
		track = null;
	}

	/**
	 * Rewrites the existing static track in place instead of creating a new one, then restores the
	 * same whole-second loop.
	 */
	void updateTone(int frequency) {
		this.frequency = frequency;
		generateTone();
		// The regenerated buffer overwrites the same static track, and its length still matches
		// the loop end of numSamples frames.
		track.write(pcmBuffer, 0, pcmBuffer.length);
		track.setLoopPoints(0, numSamples, -1);
	}

	/**
	 * Returns 50 ms times the level for levels 1 to 10, so level 4 gives 200. Any other level
	 * falls back to 50.
	 */
	int getSpeedMs() {
		int ms = 50;
		switch (speedLevel) {
		case 1:
			ms = 50;
			break;
		case 2:
			ms = 100;
			break;
		case 3:
			ms = 150;
			break;
		case 4:
			ms = 200;
			break;
		case 5:
			ms = 250;
			break;
		case 6:
			ms = 300;
			break;
		case 7:
			ms = 350;
			break;
		case 8:
			ms = 400;
			break;
		case 9:
			ms = 450;
			break;
		case 10:
			ms = 500;
			break;
		default:
			break;
		}
		return ms;
	}

	/**
	 * For levels 1 to 10, speedStep equals the level. Any other level leaves speedStep unchanged
	 * but is still stored, so getSpeedMs then reports 50.
	 */
	void setSpeedLevel(int level) {
		switch (level) {
		case 1:
			speedStep = 1;
			break;
		case 2:
			speedStep = 2;
			break;
		case 3:
			speedStep = 3;
			break;
		case 4:
			speedStep = 4;
			break;
		case 5:
			speedStep = 5;
			break;
		case 6:
			speedStep = 6;
			break;
		case 7:
			speedStep = 7;
			break;
		case 8:
			speedStep = 8;
			break;
		case 9:
			speedStep = 9;
			break;
		case 10:
			speedStep = 10;
			break;
		default:
			break;
		}
		this.speedLevel = level;
	}

	/**
	 * Same mapping as getSpeedMs, applied to intervalLevel: level 7 gives 350 ms and an
	 * out-of-range level gives 50.
	 */
	int getIntervalMs() {
		int ms = 50;
		switch (intervalLevel) {
		case 1:
			ms = 50;
			break;
		case 2:
			ms = 100;
			break;
		case 3:
			ms = 150;
			break;
		case 4:
			ms = 200;
			break;
		case 5:
			ms = 250;
			break;
		case 6:
			ms = 300;
			break;
		case 7:
			ms = 350;
			break;
		case 8:
			ms = 400;
			break;
		case 9:
			ms = 450;
			break;
		case 10:
			ms = 500;
			break;
		default:
			break;
		}
		return ms;
	}

	/**
	 * Works like setSpeedLevel: intervalStep follows levels 1 to 10 only, while intervalLevel
	 * always takes the given value.
	 */
	void setIntervalLevel(int level) {
		switch (level) {
		case 1:
			intervalStep = 1;
			break;
		case 2:
			intervalStep = 2;
			break;
		case 3:
			intervalStep = 3;
			break;
		case 4:
			intervalStep = 4;
			break;
		case 5:
			intervalStep = 5;
			break;
		case 6:
			intervalStep = 6;
			break;
		case 7:
			intervalStep = 7;
			break;
		case 8:
			intervalStep = 8;
			break;
		case 9:
			intervalStep = 9;
			break;
		case 10:
			intervalStep = 10;
			break;
		default:
			break;
		}
		this.intervalLevel = level;
	}

	/**
	 * Loads the elements for the character at textPos, previews it with flag 1 and then advances
	 * textPos. The text must not be empty, because charAt runs before any length check.
	 */
	void playNextCharacter() {
		String text = texts[textIndex];
		String ch = String.valueOf(text.charAt(textPos));

		selectCharacterElements(ch);
		activity.showPreview(text, textPos, 1);

		lastTextPos = textPos;
		++textPos;
		
		int len = text.length();

		// Wraps to the start, so with "SOS" the positions go 0, 1, 2 and then 0 again.
		if (textPos >= len) {
			lastTextPos = 0;
			textPos = 0;
		}
	}

	Boolean isPlaying() {
		return playing;
	}

	/**
	 * Runs an element's setup once, when elapsed is 0. Ticks are speedStep times duration divided
	 * by 50 in integer math, so step 4 and duration 150 give 12. A quotient of 0 still lasts one
	 * tick, because tickElements compares only after it increments elapsed.
	 */
	void playCurrentElement() {
		if (elapsed == 0) {
			elementDuration = (speedStep * (elements[elementIndex].duration)) / 50;
			if (elements[elementIndex].state == 1) {
				if (isPlaying() == false)
					setPlaying(true);
			} else if (elements[elementIndex].state == 0) {
				if (isPlaying() == true)
					setPlaying(false);
			}
		}

		if (elapsed == 0) {
			// Resets the dot count at the start of each pass, so dot numbering restarts every time
			// the character repeats.
			if (elementIndex == 0) {
				prevCount = 0;
				onCount = 0;
				isOn = false;
			}

			if (elements[elementIndex].state == 1) {
				isOn = true;
			} else if (elements[elementIndex].state == 0) {
				isOn = false;
			}

			// On elements report their running index and then increment it; off elements report
			// -1.
			if (isOn == true) {
				activity.refreshSosDot(onCount);
				prevCount = onCount;
				onCount++;
			} else {
				activity.refreshSosDot(-1);
			}
		}
	}

	/**
	 * At the first element of a pass, this loads the next character before the duration is
	 * computed, so the new elements are used. At the last element it previews again with flag 0 at
	 * the textPos that has already moved on.
	 */
	void playCurrentElementAndText() {
		if (elapsed == 0 && elementIndex == 0) {
			playNextCharacter();
		} else if (elapsed == 0 && elementIndex == (elementCount - 1)) {
			String text = texts[textIndex];
			activity.showPreview(text, textPos, 0);
		}
		if (elapsed == 0) {
			// Same tick formula as mode 0, but scaled by intervalStep, so step 2 and duration 150
			// give 6 ticks.
			elementDuration = (intervalStep * (elements[elementIndex].duration)) / 50;
			if (elements[elementIndex].state == 1) {
				if (isPlaying() == false)
					setPlaying(true);
			} else if (elements[elementIndex].state == 0) {
				if (isPlaying() == true)
					setPlaying(false);
			}
		}
	}

	/**
	 * Moves to the next element once elapsed reaches elementDuration, wrapping to element 0 after
	 * the last one. playCurrentElement then does its work only if elapsed was just reset.
	 */
	void tickElements() {
		++elapsed;
		if (elapsed >= elementDuration) {
			elapsed = 0;
			++elementIndex;
			if (elementIndex >= elementCount) {
				elementIndex = 0;
			}
		}

		playCurrentElement();
	}

	void tickElementsAndText() {
		++elapsed;
		if (elapsed >= elementDuration) {
			elapsed = 0;
			++elementIndex;
			// Wrapping to 0 here makes the next playCurrentElementAndText call load the following
			// character.
			if (elementIndex >= elementCount) {
				elementIndex = 0;
			}
		}

		playCurrentElementAndText();
	}

	/**
	 * Dispatches on mode; any mode other than 0 or 1 makes a tick do nothing.
	 */
	void tick() {
		switch (mode) {
		case 0:
			tickElements();
			break;
		case 1:
			tickElementsAndText();
			break;
		default:
			break;
		}
	}

	/**
	 * Starts from the first element with elapsed reset, so that element's setup always runs.
	 */
	void start() {
		// This needs track to exist, and it plays even before the first element decides whether it
		// should sound.
		setPlaying(true);

		elementIndex = 0;
		elapsed = 0;

		switch (mode) {
		case 0:
			// morseText is matched as a whole string, so it selects elements only when it is a
			// single supported character.
			selectCharacterElements(morseText);
			playCurrentElement();
			break;
		case 1:
			textPos = 0;
			// textPos is 0 and elapsed and elementIndex are both 0, so this call loads the first
			// character of the current text.
			playCurrentElementAndText();
			break;
		default:
			break;
		}

		started = true;
	}
}
