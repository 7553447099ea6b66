package com.calletor.morseaudio;

/**
 * Each array is one character in International Morse, as MorseElement(1, d) marks separated by
 * MorseElement(0, d) gaps. A mark is 50 (dot) or 150 (dash). The gaps between marks are 50, and
 * every array ends with a 0 entry of 150, so the next character starts after a three-dot gap. Keep
 * the 1:3 ratio if timing changes. Editing one array alone would make it decode wrongly.
 */
class MorseCodeTable {

	/**
	 * A is dot then dash: 50 on, 50 off, 150 on, 150 off. That is 400 in total, or 8 dot units.
	 */
	static MorseElement[] morseLetterA = { new MorseElement(1,50), 
			new MorseElement(0,50), 
			new MorseElement(1,150), 
			new MorseElement(0,150) };
	
	/**
	 * B is a dash and three dots. It has four marks, so it is 8 entries long, with a 50 gap after
	 * every mark but the last.
	 */
	static MorseElement[] morseLetterB = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50), 
			new MorseElement(1,50), 
			new MorseElement(0,150) };
	
	static MorseElement[] morseLetterC = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50), 
			new MorseElement(1,50), 
			new MorseElement(0,150) };

	static MorseElement[] morseLetterD = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };
	
	/**
	 * E is a single dot and the shortest array: 50 + 150 = 200, or 4 units.
	 */
	static MorseElement[] morseLetterE = { new MorseElement(1,50),
		new MorseElement(0,150) };

	static MorseElement[] morseLetterF = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 150) };

	static MorseElement[] morseLetterG = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50), 
			new MorseElement(0,150) };
			
	static MorseElement[] morseLetterH = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50), 
			new MorseElement(0,150) };

	static MorseElement[] morseLetterI = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,150) };

	static MorseElement[] morseLetterJ = { new MorseElement(1,50),
			new MorseElement(0, 50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	static MorseElement[] morseLetterK = { new MorseElement(1,150),
			new MorseElement(0, 50),
			new MorseElement(1,50),
			new MorseElement(0, 50),
			new MorseElement(1,150), 
			new MorseElement(0, 150) };

	static MorseElement[] morseLetterL = { new MorseElement(1,50), 
			new MorseElement(0,50), 
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50), 
			new MorseElement(0,150) };

	static MorseElement[] morseLetterM = {
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	static MorseElement[] morseLetterN = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };
	
	static MorseElement[] morseLetterO = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	static MorseElement[] morseLetterP = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50), new MorseElement(0,150) };

	static MorseElement[] morseLetterQ = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	static MorseElement[] morseLetterR = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50), new MorseElement(0,150) };

	static MorseElement[] morseLetterS = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50), new MorseElement(0,150) };

	/**
	 * T is one dash. It has no inner gap, so it has only two entries.
	 */
	static MorseElement[] morseLetterT = { new MorseElement(1,150), new MorseElement(0,150) };

	static MorseElement[] morseLetterU = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	static MorseElement[] morseLetterV = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	static MorseElement[] morseLetterW = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };
	
	static MorseElement[] morseLetterX = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	static MorseElement[] morseLetterY = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150), new MorseElement(0,150) };

	static MorseElement[] morseLetterZ = { new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,50), new MorseElement(0,150) };

	/**
	 * From morseSymbolA to morseSymbolJ the arrays hold the five-mark digit patterns in order,
	 * from five dashes (0) to four dashes and a dot (9). Each is 10 entries long.
	 */
	static MorseElement[] morseSymbolA = { new MorseElement(1,150), 
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0,50),
			new MorseElement(1,150), 
			new MorseElement(0,150) };

	static MorseElement[] morseSymbolB = { new MorseElement(1,50),
			new MorseElement(0,50),
			new MorseElement(1,150),
			new MorseElement(0, 50), 
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolC = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolD = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolE = { new MorseElement(1, 50),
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
	 * Five dots is the shortest digit: 5 x 50 marks + 4 x 50 gaps + 150 trailing = 600.
	 */
	static MorseElement[] morseSymbolF = { new MorseElement(1, 50),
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
	 * Each digit from here on starts with a dash and ends with dots: one dash then four dots, then
	 * two dashes and three dots, and so on.
	 */
	static MorseElement[] morseSymbolG = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolH = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolI = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolJ = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150), new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	/**
	 * From morseSymbolK on, most arrays have six marks and 12 entries. P, Q, S, V and W have five
	 * marks (10 entries), and Aa has seven. Count entries before editing, because a missing 0
	 * entry merges two marks into one.
	 */
	static MorseElement[] morseSymbolK = { new MorseElement(1, 50),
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
	 * Dash dash dot dot dash dash: two dashes open and two close around two dots.
	 */
	static MorseElement[] morseSymbolL = { new MorseElement(1, 150),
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

	static MorseElement[] morseSymbolM = { new MorseElement(1, 50),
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

	static MorseElement[] morseSymbolN = { new MorseElement(1, 50),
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

	static MorseElement[] morseSymbolO = { new MorseElement(1, 150),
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

	static MorseElement[] morseSymbolP = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolQ = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolR = { new MorseElement(1, 150),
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
	 * S shares its first two marks with A and R, then differs in its remaining dots. Marks must
	 * stay in order, because reordering yields another character.
	 */
	static MorseElement[] morseSymbolS = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolT = { new MorseElement(1, 150),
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

	static MorseElement[] morseSymbolU = { new MorseElement(1, 150),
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

	static MorseElement[] morseSymbolV = { new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolW = { new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50),
			new MorseElement(0, 50),
			new MorseElement(1, 150),
			new MorseElement(0, 50),
			new MorseElement(1, 50), 
			new MorseElement(0, 150) };

	static MorseElement[] morseSymbolX = { new MorseElement(1, 150),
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

	static MorseElement[] morseSymbolY = { new MorseElement(1, 50),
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

	static MorseElement[] morseSymbolZ = { new MorseElement(1, 50),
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
	 * Seven marks (dot dot dot dash dot dot dash) make 14 entries, the longest array here. Marks 5
	 * x 50 + 2 x 150 = 550, gaps 6 x 50 = 300, trailing 150, total 1000, or 20 units.
	 */
	static MorseElement[] morseSymbolAa = { new MorseElement(1, 50), 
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

	static MorseElement[] morseSymbolAb = { new MorseElement(1, 50), 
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
	 * A single entry of kind 2 lasting 200. Played after a character's own trailing 150, it gives
	 * 350, the seven-unit gap between words.
	 */
	static MorseElement[] wordGapPattern = { new MorseElement(2,200) };

}
