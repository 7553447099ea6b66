/*
 * Holds the timing sequence for each letter, digit and punctuation sign as a static MorseElement
 * array. In every array but SPACE, entries with first argument 1 hold the dots (50) and dashes
 * (150), and entries with 0 hold the gaps. Gaps inside a character are 50, and each character
 * closes with a 150 gap. With 50 as one unit, that is the usual Morse timing: a dot is one unit, a
 * dash three, one between marks and three between characters. A character's total is 50 per dot,
 * 150 per dash, 50 per inner gap and the closing 150.
 */
package com.calletor.morseaudio;

/**
 * Has no instance members; each character is a static array reached by its field name.
 */
class MorseCodeTable {

	/**
	 * Dot then dash, .-: 50 + 50 + 150 + 150 gives 400 in all.
	 */
	static MorseElement[] LETTER_A = { new MorseElement(1,50), 
			new MorseElement(0,50), 
			new MorseElement(1,150), 
			new MorseElement(0,150) };
	
	/**
	 * Dash then three dots, -...: 150 + 150 of dots + 150 of inner gaps + 150 closing = 600.
	 */
	static MorseElement[] LETTER_B = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50), 
			new MorseElement(1,50), 
			new MorseElement(0,150) };
	
	/**
	 * -.-. alternates dash and dot; two of each give 700 in all.
	 */
	static MorseElement[] LETTER_C = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50), 
			new MorseElement(1,50), 
			new MorseElement(0,150) };

	/**
	 * -.. is B without its last dot and gap, so 500 instead of 600.
	 */
	static MorseElement[] LETTER_D = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };
	
	/**
	 * A single dot with no inner gap, only the closing 150, for 200, the shortest letter.
	 */
	static MorseElement[] LETTER_E = { new MorseElement(1,50),
		new MorseElement(0,150) };

	/**
	 * ..-. puts the dash third; moving it to second gives L instead.
	 */
	static MorseElement[] LETTER_F = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 150) };

	/**
	 * Two dashes then a dot, --., for 600 in all.
	 */
	static MorseElement[] LETTER_G = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50), 
			new MorseElement(0,150) };
			
	/**
	 * Four dots, ....: 200 of marks, 150 of inner gaps and 150 closing give 500.
	 */
	static MorseElement[] LETTER_H = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50), 
			new MorseElement(0,150) };

	/**
	 * Two dots, ..: 50 + 50 + 50 + 150 = 300.
	 */
	static MorseElement[] LETTER_I = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,150) };

	/**
	 * .--- is one dot and three dashes, 800 in all, tied with Q and Y for the longest letter.
	 */
	static MorseElement[] LETTER_J = { new MorseElement(1,50),
			new MorseElement(0, 50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * Dash, dot, dash, -.-, for 600.
	 */
	static MorseElement[] LETTER_K = { new MorseElement(1,150),
			new MorseElement(0, 50),
			new MorseElement(1,50),
			new MorseElement(0, 50),
			new MorseElement(1,150), 
			new MorseElement(0, 150) };

	/**
	 * .-.. mirrors F, with the dash in second place; 600 in all.
	 */
	static MorseElement[] LETTER_L = { new MorseElement(1,50), 
			new MorseElement(0,50), 
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50), 
			new MorseElement(0,150) };

	/**
	 * Two dashes, --: 150 + 50 + 150 + 150 = 500.
	 */
	static MorseElement[] LETTER_M = {
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * -. is A reversed, and both total 400.
	 */
	static MorseElement[] LETTER_N = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };
	
	/**
	 * Three dashes, ---: 450 of marks plus 250 of gaps gives 700.
	 */
	static MorseElement[] LETTER_O = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	/**
	 * .--. has its dashes in the middle two places, 700 in all.
	 */
	static MorseElement[] LETTER_P = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50), new MorseElement(0,150) };

	/**
	 * --.- has the dot third of four marks; total 800.
	 */
	static MorseElement[] LETTER_Q = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	/**
	 * Dot, dash, dot, .-., for 500.
	 */
	static MorseElement[] LETTER_R = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50), new MorseElement(0,150) };

	/**
	 * Three dots, ..., the same 400 total as A and N.
	 */
	static MorseElement[] LETTER_S = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50), new MorseElement(0,150) };

	/**
	 * A single dash and the closing gap, 300 in all.
	 */
	static MorseElement[] LETTER_T = { new MorseElement(1,150), new MorseElement(0,150) };

	/**
	 * Two dots then a dash, ..-, for 500.
	 */
	static MorseElement[] LETTER_U = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	/**
	 * Three dots then a dash, ...-, for 600.
	 */
	static MorseElement[] LETTER_V = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	/**
	 * A dot then two dashes, .--, for 600.
	 */
	static MorseElement[] LETTER_W = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };
	
	/**
	 * -..- has dashes at both ends around two dots, 700 in all.
	 */
	static MorseElement[] LETTER_X = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	/**
	 * -.-- totals 800, matching J and Q.
	 */
	static MorseElement[] LETTER_Y = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	/**
	 * Two dashes then two dots, --.., for 700.
	 */
	static MorseElement[] LETTER_Z = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50), new MorseElement(0,150) };

	/**
	 * From DIGIT_0 to DIGIT_9 the arrays hold the five-mark digit patterns in order,
	 * from five dashes (0) to four dashes and a dot (9). Each is 10 entries long.
	 */
	static MorseElement[] DIGIT_0 = { new MorseElement(1,150), 
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150), 
			new MorseElement(0,150) };

	/**
	 * .----: with five marks the inner gaps are 200, so 50 + 600 + 200 + 150 = 1000.
	 */
	static MorseElement[] DIGIT_1 = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0, 50), 
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * ..---: from 1 to 5 each digit turns one more leading dash into a dot, taking 100 off the
	 * total, here 900.
	 */
	static MorseElement[] DIGIT_2 = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * ...-- totals 800.
	 */
	static MorseElement[] DIGIT_3 = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * ....- totals 700.
	 */
	static MorseElement[] DIGIT_4 = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * Five dots, .....: 250 + 200 + 150 = 600, the shortest digit.
	 */
	static MorseElement[] DIGIT_5 = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * -....: from 6 on, dashes come back at the front, one more per digit, 700 here.
	 */
	static MorseElement[] DIGIT_6 = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * --... totals 800.
	 */
	static MorseElement[] DIGIT_7 = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * ---.. totals 900.
	 */
	static MorseElement[] DIGIT_8 = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * ----. is DIGIT_0 with its last dash made a dot, 100 shorter at 1000.
	 */
	static MorseElement[] DIGIT_9 = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * From PERIOD on, most arrays have six marks and 12 entries. SLASH, OPEN_PARENTHESIS,
	 * AMPERSAND, EQUALS_SIGN and PLUS_SIGN have five marks (10 entries), and DOLLAR_SIGN has
	 * seven. Count entries before editing, because a missing 0 entry merges two marks into one.
	 */
	static MorseElement[] PERIOD = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * --..--: six marks give five inner gaps of 50, so four dashes and two dots make 700 + 250 +
	 * 150 = 1100.
	 */
	static MorseElement[] COMMA = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * ..--.. is symmetric around its two dashes, 900 in all.
	 */
	static MorseElement[] QUESTION_MARK = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * .----. has four dashes between two dots, 1100 in all.
	 */
	static MorseElement[] APOSTROPHE = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * -.-.-- totals 1100, with four dashes and two dots.
	 */
	static MorseElement[] EXCLAMATION_MARK = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * -..-. has five marks, two dashes and three dots: 450 + 200 + 150 = 800.
	 */
	static MorseElement[] SLASH = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * -.--. totals 900; CLOSE_PARENTHESIS adds one more dash.
	 */
	static MorseElement[] OPEN_PARENTHESIS = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * OPEN_PARENTHESIS plus a final dash and its gap, adding 200 for 1100.
	 */
	static MorseElement[] CLOSE_PARENTHESIS = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * AMPERSAND shares its first two marks with A and R, then differs in its remaining dots. Marks
	 * must stay in order, because reordering yields another character.
	 */
	static MorseElement[] AMPERSAND = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * ---... is three dashes then three dots, 1000 in all.
	 */
	static MorseElement[] COLON = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * -.-.-. alternates three times, 1000, the same total as COLON.
	 */
	static MorseElement[] SEMICOLON = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * -...- has a dash at each end around three dots, 800 in all.
	 */
	static MorseElement[] EQUALS_SIGN = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * .-.-. is PERIOD without its last dash and gap, 800 in all.
	 */
	static MorseElement[] PLUS_SIGN = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * -....- wraps four dots in dashes, 900 in all.
	 */
	static MorseElement[] HYPHEN = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * ..--.- totals 1000, three dashes and three dots.
	 */
	static MorseElement[] UNDERSCORE = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * .-..-. totals 900, with dashes in the second and fifth places.
	 */
	static MorseElement[] QUOTATION_MARK = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * ...-..- has seven marks, so six inner gaps of 50: 300 + 250 + 300 + 150 = 1000.
	 */
	static MorseElement[] DOLLAR_SIGN = { new MorseElement(1, 50), 
			new MorseElement(0, 50), 
			new MorseElement(1, 50),
			new MorseElement(0, 50), 
			new MorseElement(1, 50),
			new MorseElement(0, 50), 
			new MorseElement(1, 150), 
			new MorseElement(0, 50), 
			new MorseElement(1, 50), 
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	/**
	 * .--.-. totals 1000, three dashes and three dots.
	 */
	static MorseElement[] AT_SIGN = { new MorseElement(1, 50), 
			new MorseElement(0, 50), 
			new MorseElement(1, 150),
			new MorseElement(0, 50), 
			new MorseElement(1, 150), 
			new MorseElement(0, 50), 
			new MorseElement(1, 50), 
			new MorseElement(0, 50), 
			new MorseElement(1, 150), 
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 150) };

	/**
	 * One entry of kind 2 with no closing 0 entry; its 200 after the 150 that ends the previous
	 * character gives 350, seven units of 50, the Morse gap between words.
	 */
	static MorseElement[] SPACE = { new MorseElement(2,200) };

}
