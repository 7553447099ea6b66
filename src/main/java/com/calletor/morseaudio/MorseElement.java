/*
 * One Morse step: state 1 plays the tone, state 0 pauses it, and the player scales duration into
 * ticks.
 */
package com.calletor.morseaudio;

class MorseElement {
	int state;
	int duration;

	MorseElement(int state, int duration) {
		this.state = state;
		this.duration = duration;
	}
}
