/*
 * Groups four static int codes holding the values 0 through 3.
 */
package com.calletor.morseaudio;

class StoreType {
	static int statusCode0 = 0;
	static int statusCode1 = 1;
	static int statusCode2 = 2;
	static int statusCode3 = 3;
}
