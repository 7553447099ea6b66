/*
 * An Android activity shows a custom on-screen keyboard for editing a string it receives in the
 * launching intent under "morseString", and it hands the edited string back as its result.
 * onCreate builds the layout, and setupViews, through bindKeys, makes this activity the touch
 * listener of every key. loadInput then fills the EditText. onTouch sends each touch, by view id,
 * to handleKeyTouch for character keys, to handleControlTouch for the mode, cursor and delete
 * keys, or to handleSaveTouch. All editing goes through the shared textInput field and its cursor
 * position. Saving returns RESULT_OK with the cleaned-up text, and the back key returns
 * RESULT_CANCELED.
 */
package com.calletor.morseaudio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MorseStringEditPage extends Activity implements View.OnTouchListener{
	
	/**
	 * Letter keys; bindKeys assigns them, and onTouch maps each one to its uppercase letter.
	 */
	Button keyQ;
	Button keyW;
	Button keyE;
	Button keyR;
	Button keyT;
	Button keyY;
	Button keyU;
	Button keyI;
	Button keyO;
	Button keyP;
	
	Button keyA;
	Button keyS;
	Button keyD;
	Button keyF;
	Button keyG;
	Button keyH;
	Button keyJ;
	Button keyK;
	Button keyL;
	/**
	 * The space key is an ImageButton, not a Button, so it is cast differently in bindKeys;
	 * onTouch maps it to " ".
	 */
	ImageButton keySpace;

	Button keyZ;
	Button keyX;
	Button keyC;
	Button keyV;
	Button keyB;
	Button keyN;
	Button keyM;
	
	/**
	 * Digit keys, shown on the layout123 page.
	 */
	Button key0;
	Button key1;
	Button key2;
	Button key3;
	Button key4;
	Button key5;
	Button key6;
	Button key7;
	Button key8;
	Button key9;
	
	/**
	 * Punctuation keys; keyEquals is bound to the view id mc_key_doubledash, and onTouch maps that
	 * id to "=".
	 */
	Button keyPeriod;
	Button keyComma;
	Button keyQuestionMark;
	Button keyExclamationMark;
	Button keySlash;
	Button keyParenthesisOpen;
	Button keyParenthesisClose;
	Button keyAmpersand;
	Button keyColon;
	Button keySemicolon;	
	Button keyEquals;
	Button keyPlus;
	Button keyMinus;
	Button keyUnderscore;
	Button keyApostrophe;
	Button keyQuotationMark;
	Button keyDollarSign;
	Button keyAtSign;


	/**
	 * Control keys: the two layout-mode switches, cursor left and right, delete and save.
	 */
	Button ctlAbc;
	Button ctl123;
	ImageButton ctlLeft;
	ImageButton ctlRight;
	ImageButton ctlDel;
	Button btnSave;
	
	/**
	 * Only one of these two keyboard pages is visible at a time; updateMode toggles them.
	 */
	LinearLayout layoutAbc;
	LinearLayout layout123;
	
	/**
	 * Holds the text being edited, and its selection start serves as the cursor for inserts, moves
	 * and deletes.
	 */
	EditText textInput;
	
	/**
	 * Inserts text at the selection start and moves the cursor one place right, so it assumes a
	 * one-character string, which is what every caller passes. A selected range is not replaced.
	 * For example, "AB" with the cursor at 1 plus "C" gives "ACB" with the cursor at 2.
	 */
	void insertText(String text){

		int pos = textInput.getSelectionStart();
		String t = textInput.getText().toString();
		t = t.substring(0,pos) + text + t.substring(pos, t.length());
		// setText replaces the whole content, which resets the cursor, so the position is restored
		// explicitly on the next line.
		textInput.setText(t);		
		textInput.setSelection(pos+1);
	}
	/**
	 * Gives press feedback on ACTION_DOWN, and does validation, normalisation and the return of
	 * the result only on ACTION_UP. It always returns false, so the view's own touch handling
	 * still runs.
	 */
	public boolean handleSaveTouch(View v, MotionEvent event) {

		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
		{
			btnSave.setBackgroundResource(R.drawable.btn_graycolor_press);
			break;
		}
		case MotionEvent.ACTION_MOVE:

			break;
		case MotionEvent.ACTION_UP:
		{			
			btnSave.setBackgroundResource(R.drawable.btn_graycolor_normal);
			
			// After trim the first remaining character is never a space, so valid ends up true
			// exactly when the trimmed text is non-empty.
			Boolean valid = false;
			String s = textInput.getText().toString().trim();
			for(int i = 0; i < s.length(); i++){
				if(s.charAt(i)!=' '){
					valid = true;
					break;
				}
			}			
			if(valid==false){
				// Empty input keeps the activity open and shows a dialog that can't be cancelled;
				// it closes only through its single button.
				AlertDialog.Builder dialog_confirm = new 
				AlertDialog.Builder(this);
				dialog_confirm.setMessage("Please keyin more than 1 charactor");
				dialog_confirm.setCancelable(false);
				dialog_confirm.setPositiveButton("Yes", new DialogDismissListener(this));
				AlertDialog d = dialog_confirm.create();
				d.show();
				return false;
			}

			
			s = textInput.getText().toString().trim();

			// collapse runs of spaces into a single space
			String tt = "";
			char c;
			int i;			
			Boolean space = false;
			for(i = 0, c = 0; i < s.length(); i++){

				c = s.charAt(i);				
				if(c==' '){
					if(space==false){
						space = true;
						tt = tt + c;
					}
				}
				else{
					space = false;
					tt = tt + c;
				}
			}
			
			// s is trimmed and non-empty here, so tt has at least one character and never ends in
			// a space; this therefore appends exactly one trailing space, giving "HI THERE ",
			// which loadInput strips off again.
			if(tt.charAt(tt.length()-1)!=' '){
				tt = tt + " "; 
			}
			s = tt;
			
			// The caller reads the result from the extras under the same "morseString" key that
			// loadInput reads from.
			Intent intent = new Intent();
			Bundle b = new Bundle();
			b.putString("morseString", s);
			intent.putExtras(b);
			setResult(RESULT_OK, intent);
			finish();
			return false;
		}
		}

		return false;
	}
	/**
	 * ACTION_DOWN highlights only this key, and ACTION_UP clears the highlights and inserts the
	 * text. The character is added on release, not on press, and moving the finger does nothing.
	 * It returns false so the button's own touch handling still runs.
	 */
	public boolean handleKeyTouch(String text,View v, MotionEvent event) {

		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
		{
			highlightKey(text);
			break;
		}
		case MotionEvent.ACTION_MOVE:

			break;
		case MotionEvent.ACTION_UP:
		{
			resetKeyBackgrounds(text);
			insertText(text);
			break;
		}
		}

		return false;
	}	
	/**
	 * Applies a cursor or delete control to textInput; the mode ids match no branch and leave the
	 * text alone. Left and right move the cursor by one, clamped to the range 0 to the text
	 * length.
	 */
	void applyControl(String id){
		
		String text = textInput.getText().toString();
		
		if(id=="left"){
			int pos = textInput.getSelectionStart();
			if(pos>0){
				textInput.setSelection(pos-1);
			}
		}
		else if(id=="right"){
			int pos = textInput.getSelectionStart();
			if(pos<text.length()){
				textInput.setSelection(pos+1);
			}
		}
		else if(id=="del"){
			int pos = textInput.getSelectionStart();
			if(pos>0){
				text = text.substring(0,pos-1) + text.substring(pos, text.length());
				textInput.setText(text);
				textInput.setSelection(pos-1);
			}
		}
		
	}
	
	/**
	 * Mirrors handleKeyTouch for control keys: the pressed look on ACTION_DOWN, and on ACTION_UP
	 * first the visual and layout update, then the text action.
	 */
	public boolean handleControlTouch(String id,View v, MotionEvent event) {

		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
		{
			pressControl(id);
			break;
		}
		case MotionEvent.ACTION_MOVE:

			break;
		case MotionEvent.ACTION_UP:
		{
			updateMode(id);
			applyControl(id);
			break;
		}
		}

		return false;
	}
	
	/**
	 * Puts every character key, including space, back to the normal drawable. It runs on each key
	 * release, so whatever highlightKey pressed is cleared whichever key it was.
	 */
	void resetKeyBackgrounds(String text){		
		keyA.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyB.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyC.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyD.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyE.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyF.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyG.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyH.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyI.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyJ.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyK.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyL.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyM.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyN.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyO.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyP.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyQ.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyR.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyS.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyT.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyU.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyV.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyW.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyX.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyY.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyZ.setBackgroundResource(R.drawable.mc_key_btn_normal);		
		key0.setBackgroundResource(R.drawable.mc_key_btn_normal);
		key1.setBackgroundResource(R.drawable.mc_key_btn_normal);
		key2.setBackgroundResource(R.drawable.mc_key_btn_normal);
		key3.setBackgroundResource(R.drawable.mc_key_btn_normal);
		key4.setBackgroundResource(R.drawable.mc_key_btn_normal);
		key5.setBackgroundResource(R.drawable.mc_key_btn_normal);
		key6.setBackgroundResource(R.drawable.mc_key_btn_normal);
		key7.setBackgroundResource(R.drawable.mc_key_btn_normal);
		key8.setBackgroundResource(R.drawable.mc_key_btn_normal);
		key9.setBackgroundResource(R.drawable.mc_key_btn_normal);
		
		keyPeriod.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyComma.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyQuestionMark.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyApostrophe.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyExclamationMark.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keySlash.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyParenthesisOpen.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyParenthesisClose.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyAmpersand.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyColon.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keySemicolon.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyEquals.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyPlus.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyMinus.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyUnderscore.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyQuotationMark.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyDollarSign.setBackgroundResource(R.drawable.mc_key_btn_normal);
		keyAtSign.setBackgroundResource(R.drawable.mc_key_btn_normal);
		
		keySpace.setBackgroundResource(R.drawable.mc_key_btn_normal);
	}
	/**
	 * Walks every character key, giving the pressed drawable to the one whose label equals text
	 * and the normal drawable to all others, so at most one key looks pressed. Comparison is exact
	 * and case-sensitive against the strings onTouch passes in.
	 */
	void highlightKey(String text){
		if(text.equals("A")==true){
			keyA.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyA.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("B")==true){
			keyB.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyB.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("C")==true){
			keyC.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyC.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("D")==true){
			keyD.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyD.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("E")==true){
			keyE.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyE.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("F")==true){
			keyF.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyF.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("G")==true){
			keyG.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyG.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("H")==true){
			keyH.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyH.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("I")==true){
			keyI.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyI.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("J")==true){
			keyJ.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyJ.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("K")==true){
			keyK.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyK.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("L")==true){
			keyL.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyL.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("M")==true){
			keyM.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyM.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("N")==true){
			keyN.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyN.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("O")==true){
			keyO.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyO.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("P")==true){
			keyP.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyP.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("Q")==true){
			keyQ.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyQ.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("R")==true){
			keyR.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyR.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("S")==true){
			keyS.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyS.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("T")==true){
			keyT.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyT.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("U")==true){
			keyU.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyU.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("V")==true){
			keyV.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyV.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("W")==true){
			keyW.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyW.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("X")==true){
			keyX.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyX.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("Y")==true){
			keyY.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyY.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("Z")==true){
			keyZ.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyZ.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("0")==true){
			key0.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			key0.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("1")==true){
			key1.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			key1.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("2")==true){
			key2.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			key2.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("3")==true){
			key3.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			key3.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("4")==true){
			key4.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			key4.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("5")==true){
			key5.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			key5.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("6")==true){
			key6.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			key6.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("7")==true){
			key7.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			key7.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("8")==true){
			key8.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			key8.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("9")==true){
			key9.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			key9.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals(".")==true){
			keyPeriod.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyPeriod.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals(",")==true){
			keyComma.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyComma.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("?")==true){
			keyQuestionMark.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyQuestionMark.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("'")==true){
			keyApostrophe.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyApostrophe.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}		
				
		if(text.equals("!")==true){
			keyExclamationMark.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyExclamationMark.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("/")==true){
			keySlash.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keySlash.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("(")==true){
			keyParenthesisOpen.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyParenthesisOpen.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals(")")==true){
			keyParenthesisClose.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyParenthesisClose.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("&")==true){
			keyAmpersand.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyAmpersand.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals(":")==true){
			keyColon.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyColon.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals(";")==true){
			keySemicolon.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keySemicolon.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("=")==true){
			keyEquals.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyEquals.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("+")==true){
			keyPlus.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyPlus.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("-")==true){
			keyMinus.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyMinus.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("_")==true){
			keyUnderscore.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyUnderscore.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("\"")==true){
			keyQuotationMark.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyQuotationMark.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("$")==true){
			keyDollarSign.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyDollarSign.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		if(text.equals("@")==true){
			keyAtSign.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keyAtSign.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}
		
		// Space has no visible label, so it is matched against " ", the string onTouch passes for
		// mc_key_space.
		if(text.equals(" ")==true){
			keySpace.setBackgroundResource(R.drawable.mc_key_btn_press);
		}
		else{
			keySpace.setBackgroundResource(R.drawable.mc_key_btn_normal);
		}		
	}
	
	/**
	 * Handles the back key itself: on ACTION_DOWN it finishes with RESULT_CANCELED and no data, so
	 * edits are discarded. It returns true for both down and up, so the default back handling
	 * never runs. Every other key goes to the default dispatch.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {

		int keyCode = event.getKeyCode();     
		int action = event.getAction();       
		boolean ret = false;

		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			if(action == KeyEvent.ACTION_DOWN){
				setResult(RESULT_CANCELED);
				finish();					
			}

			ret = true;

			break;
		default:
			ret = super.dispatchKeyEvent(event);
			break;
		}        

		return ret;
	}	
	/**
	 * Called on release of a control key. The first chain switches the keyboard page and leaves
	 * the chosen mode button pressed while resetting the other one. The second chain resets a
	 * cursor or delete button that pressControl set to pressed. An id matches at most one branch
	 * across the two chains.
	 */
	void updateMode(String id){
		
		if(id.equals("ABC~Z")==true){
			ctlAbc.setBackgroundResource(R.drawable.mc_ctl_btn_press);
			ctl123.setBackgroundResource(R.drawable.mc_ctl_btn_normal);
			layoutAbc.setVisibility(View.VISIBLE);
			layout123.setVisibility(View.GONE);			
		}
		else if(id.equals("123~@")==true){
			ctlAbc.setBackgroundResource(R.drawable.mc_ctl_btn_normal);
			ctl123.setBackgroundResource(R.drawable.mc_ctl_btn_press);
			layoutAbc.setVisibility(View.GONE);
			layout123.setVisibility(View.VISIBLE);			
		}
		
		if(id.equals("left")){
			ctlLeft.setBackgroundResource(R.drawable.mc_ctl_btn_normal);
		}
		else if(id.equals("right")){
			ctlRight.setBackgroundResource(R.drawable.mc_ctl_btn_normal);
		}
		else if(id.equals("del")){
			ctlDel.setBackgroundResource(R.drawable.mc_ctl_btn_normal);
		}		
	}
	

	
	/**
	 * Press feedback on ACTION_DOWN only. A mode button's pressed look is then kept or cleared by
	 * updateMode on release.
	 */
	void pressControl(String id){
		
		if(id.equals("ABC~Z")==true){
			ctlAbc.setBackgroundResource(R.drawable.mc_ctl_btn_press);
		}
		else if(id.equals("123~@")==true){
			ctl123.setBackgroundResource(R.drawable.mc_ctl_btn_press);
		}
		else if(id.equals("left")){
			ctlLeft.setBackgroundResource(R.drawable.mc_ctl_btn_press);
		}
		else if(id.equals("right")){
			ctlRight.setBackgroundResource(R.drawable.mc_ctl_btn_press);
		}
		else if(id.equals("del")){
			ctlDel.setBackgroundResource(R.drawable.mc_ctl_btn_press);
		}		
	}

	/**
	 * Expects the launching intent to carry a non-empty "morseString"; missing extras or an empty
	 * string make this throw. The last character is dropped to undo the trailing space added on
	 * save, so "SOS " shows as "SOS" with the cursor at 3.
	 */
	void loadInput(){		
		
		String s = getIntent().getExtras().getString("morseString");
		
		// drop the trailing space appended on save
        s = s.substring(0,s.length()-1);

        textInput.setText(s);
        textInput.setSelection(s.length());	
        
		// Starts on the letters page with its mode button pressed, the same state a tap on the
		// ABC~Z control produces.
		pressControl("ABC~Z");
		updateMode("ABC~Z");
	}	
		
	/**
	 * Looks up every key view and registers this activity as its touch listener. It must run after
	 * setContentView, and before any highlight or reset code touches these fields.
	 */
	private void bindKeys(){
		
		keyQ = (Button)findViewById(R.id.mc_key_q);
		keyQ.setOnTouchListener(this);
		
		keyW = (Button)findViewById(R.id.mc_key_w);
		keyW.setOnTouchListener(this);
		
		keyE = (Button)findViewById(R.id.mc_key_e);
		keyE.setOnTouchListener(this);
		
		keyR = (Button)findViewById(R.id.mc_key_r);
		keyR.setOnTouchListener(this);
		
		keyT = (Button)findViewById(R.id.mc_key_t);
		keyT.setOnTouchListener(this);
		
		keyY = (Button)findViewById(R.id.mc_key_y);
		keyY.setOnTouchListener(this);
		
		keyU = (Button)findViewById(R.id.mc_key_u);
		keyU.setOnTouchListener(this);
		
		keyI = (Button)findViewById(R.id.mc_key_i);
		keyI.setOnTouchListener(this);
		
		keyO = (Button)findViewById(R.id.mc_key_o);
		keyO.setOnTouchListener(this);
		
		keyP = (Button)findViewById(R.id.mc_key_p);
		keyP.setOnTouchListener(this);
		
		keyA = (Button)findViewById(R.id.mc_key_a);
		keyA.setOnTouchListener(this);
		
		keyS = (Button)findViewById(R.id.mc_key_s);
		keyS.setOnTouchListener(this);
		
		keyD = (Button)findViewById(R.id.mc_key_d);
		keyD.setOnTouchListener(this);
		
		keyF = (Button)findViewById(R.id.mc_key_f);
		keyF.setOnTouchListener(this);
		
		keyG = (Button)findViewById(R.id.mc_key_g);
		keyG.setOnTouchListener(this);
		
		keyH = (Button)findViewById(R.id.mc_key_h);
		keyH.setOnTouchListener(this);
		
		keyJ = (Button)findViewById(R.id.mc_key_j);
		keyJ.setOnTouchListener(this);
		
		keyK = (Button)findViewById(R.id.mc_key_k);
		keyK.setOnTouchListener(this);
		
		keyL = (Button)findViewById(R.id.mc_key_l);
		keyL.setOnTouchListener(this);
		
		keyZ = (Button)findViewById(R.id.mc_key_z);
		keyZ.setOnTouchListener(this);
		
		keyX = (Button)findViewById(R.id.mc_key_x);
		keyX.setOnTouchListener(this);
		
		keyC = (Button)findViewById(R.id.mc_key_c);
		keyC.setOnTouchListener(this);
		
		keyV = (Button)findViewById(R.id.mc_key_v);
		keyV.setOnTouchListener(this);
		
		keyB = (Button)findViewById(R.id.mc_key_b);
		keyB.setOnTouchListener(this);
		
		keyN = (Button)findViewById(R.id.mc_key_n);
		keyN.setOnTouchListener(this);
		
		keyM = (Button)findViewById(R.id.mc_key_m);
		keyM.setOnTouchListener(this);		
		
		key0 = (Button)findViewById(R.id.mc_key_0);
		key0.setOnTouchListener(this);
		
		key1 = (Button)findViewById(R.id.mc_key_1);
		key1.setOnTouchListener(this);
		
		key2 = (Button)findViewById(R.id.mc_key_2);
		key2.setOnTouchListener(this);
		
		key3 = (Button)findViewById(R.id.mc_key_3);
		key3.setOnTouchListener(this);
		
		key4 = (Button)findViewById(R.id.mc_key_4);
		key4.setOnTouchListener(this);
		
		key5 = (Button)findViewById(R.id.mc_key_5);
		key5.setOnTouchListener(this);
		
		key6 = (Button)findViewById(R.id.mc_key_6);
		key6.setOnTouchListener(this);
		
		key7 = (Button)findViewById(R.id.mc_key_7);
		key7.setOnTouchListener(this);
		
		key8 = (Button)findViewById(R.id.mc_key_8);
		key8.setOnTouchListener(this);
		
		key9 = (Button)findViewById(R.id.mc_key_9);
		key9.setOnTouchListener(this);
		
		keyPeriod = (Button)findViewById(R.id.mc_key_period);
		keyPeriod.setOnTouchListener(this);
		
		keyComma = (Button)findViewById(R.id.mc_key_comma);
		keyComma.setOnTouchListener(this);
		
		keyQuestionMark = (Button)findViewById(R.id.mc_key_questionmark);
		keyQuestionMark.setOnTouchListener(this);
		
		keyApostrophe = (Button)findViewById(R.id.mc_key_apostrophe);
		keyApostrophe.setOnTouchListener(this);
		
		keyExclamationMark = (Button)findViewById(R.id.mc_key_exclamationmark);
		keyExclamationMark.setOnTouchListener(this);
		
		keySlash = (Button)findViewById(R.id.mc_key_slash);
		keySlash.setOnTouchListener(this);
		
		keyParenthesisOpen = (Button)findViewById(R.id.mc_key_parenthesisopen);
		keyParenthesisOpen.setOnTouchListener(this);
		
		keyParenthesisClose = (Button)findViewById(R.id.mc_key_parenthesisclose);
		keyParenthesisClose.setOnTouchListener(this);
		
		keyAmpersand = (Button)findViewById(R.id.mc_key_ampersand);
		keyAmpersand.setOnTouchListener(this);
		
		keyColon = (Button)findViewById(R.id.mc_key_colon);
		keyColon.setOnTouchListener(this);
		
		keySemicolon = (Button)findViewById(R.id.mc_key_semicolon);
		keySemicolon.setOnTouchListener(this);
		
		keyEquals = (Button)findViewById(R.id.mc_key_doubledash);
		keyEquals.setOnTouchListener(this);
		
		keyPlus = (Button)findViewById(R.id.mc_key_plus);
		keyPlus.setOnTouchListener(this);
				
		keyMinus = (Button)findViewById(R.id.mc_key_minus);
		keyMinus.setOnTouchListener(this);		
		
		keyUnderscore = (Button)findViewById(R.id.mc_key_underscore);
		keyUnderscore.setOnTouchListener(this);
		
		keyQuotationMark = (Button)findViewById(R.id.mc_key_quotationmark);
		keyQuotationMark.setOnTouchListener(this);
		
		keyDollarSign = (Button)findViewById(R.id.mc_key_dollarsign);
		keyDollarSign.setOnTouchListener(this);
		
		keyAtSign = (Button)findViewById(R.id.mc_key_atsign);
		keyAtSign.setOnTouchListener(this);
		
		// The space key is declared as an ImageButton in the layout, hence this cast instead of
		// Button.
		keySpace = (ImageButton)findViewById(R.id.mc_key_space);
		keySpace.setOnTouchListener(this);
		
		ctlAbc = (Button)findViewById(R.id.mc_ctl_abc);
		ctlAbc.setOnTouchListener(this);
		
		ctl123 = (Button)findViewById(R.id.mc_ctl_123);
		ctl123.setOnTouchListener(this);
		
		ctlLeft = (ImageButton)findViewById(R.id.mc_ctl_left);
		ctlLeft.setOnTouchListener(this);
		
		ctlRight = (ImageButton)findViewById(R.id.mc_ctl_right);
		ctlRight.setOnTouchListener(this);
		
		ctlDel = (ImageButton)findViewById(R.id.mc_ctl_del);
		ctlDel.setOnTouchListener(this);
		
		btnSave = (Button)findViewById(R.id.btn_save);
		btnSave.setOnTouchListener(this);			
	}
	
	/**
	 * The order matters: loadInput uses textInput and, through updateMode, both layouts and the
	 * mode buttons, so all of these must be bound first.
	 */
	private void setupViews(){    	  		  		
  		bindKeys();
  		
  		layoutAbc = (LinearLayout)findViewById(R.id.layout_abc);
  		layout123 = (LinearLayout)findViewById(R.id.layout_123);
        
        textInput = (EditText)findViewById(R.id.textInputMw);
        // textInput gets a TouchConsumer instead of this activity, so touches on the field never
        // reach onTouch.
        textInput.setOnTouchListener(new TouchConsumer(this));
        
        loadInput();
	}
	
    /**
     * requestWindowFeature has to come before setContentView, which Android requires for window
     * features. setupViews comes after it because it looks up views in that layout.
     */
    @Override    
    public void onCreate(Bundle savedInstanceState) {						
	          
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.morse_string_edit_page);   
                
        setupViews();
	}
    @Override
    protected void onDestroy() {        
           
        super.onDestroy();
    }
	/**
	 * Maps the touched view's id to the string or control id its handler expects. The handler's
	 * return value is passed back, and ids not listed return false. The control ids passed here
	 * are the exact strings updateMode, pressControl and applyControl compare against.
	 */
	public boolean onTouch(View v, MotionEvent event) {

		boolean ret = false;

		switch(v.getId()){
		case R.id.mc_key_q:				{ ret = handleKeyTouch("Q",v,event);  break;}
		case R.id.mc_key_w:				{ ret = handleKeyTouch("W",v,event);  break;}
		case R.id.mc_key_e:				{ ret = handleKeyTouch("E",v,event);  break;}
		case R.id.mc_key_r:				{ ret = handleKeyTouch("R",v,event);  break;}
		case R.id.mc_key_t:				{ ret = handleKeyTouch("T",v,event);  break;}
		case R.id.mc_key_y:				{ ret = handleKeyTouch("Y",v,event);  break;}
		case R.id.mc_key_u:				{ ret = handleKeyTouch("U",v,event);  break;}
		case R.id.mc_key_i:				{ ret = handleKeyTouch("I",v,event);  break;}
		case R.id.mc_key_o:				{ ret = handleKeyTouch("O",v,event);  break;}
		case R.id.mc_key_p:				{ ret = handleKeyTouch("P",v,event);  break;}
		case R.id.mc_key_a:				{ ret = handleKeyTouch("A",v,event);  break;}
		case R.id.mc_key_s:				{ ret = handleKeyTouch("S",v,event);  break;}
		case R.id.mc_key_d:				{ ret = handleKeyTouch("D",v,event);  break;}
		case R.id.mc_key_f:				{ ret = handleKeyTouch("F",v,event);  break;}
		case R.id.mc_key_g:				{ ret = handleKeyTouch("G",v,event);  break;}
		case R.id.mc_key_h:				{ ret = handleKeyTouch("H",v,event);  break;}
		case R.id.mc_key_j:				{ ret = handleKeyTouch("J",v,event);  break;}
		case R.id.mc_key_k:				{ ret = handleKeyTouch("K",v,event);  break;}
		case R.id.mc_key_l:				{ ret = handleKeyTouch("L",v,event);  break;}
		case R.id.mc_key_z:				{ ret = handleKeyTouch("Z",v,event);  break;}
		case R.id.mc_key_x:				{ ret = handleKeyTouch("X",v,event);  break;}
		case R.id.mc_key_c:				{ ret = handleKeyTouch("C",v,event);  break;}
		case R.id.mc_key_v:				{ ret = handleKeyTouch("V",v,event);  break;}
		case R.id.mc_key_b:				{ ret = handleKeyTouch("B",v,event);  break;}
		case R.id.mc_key_n:				{ ret = handleKeyTouch("N",v,event);  break;}
		case R.id.mc_key_m:				{ ret = handleKeyTouch("M",v,event);  break;}

		case R.id.mc_key_0:				{ ret = handleKeyTouch("0",v,event);  break;}
		case R.id.mc_key_1:				{ ret = handleKeyTouch("1",v,event);  break;}
		case R.id.mc_key_2:				{ ret = handleKeyTouch("2",v,event);  break;}
		case R.id.mc_key_3:				{ ret = handleKeyTouch("3",v,event);  break;}
		case R.id.mc_key_4:				{ ret = handleKeyTouch("4",v,event);  break;}
		case R.id.mc_key_5:				{ ret = handleKeyTouch("5",v,event);  break;}
		case R.id.mc_key_6:				{ ret = handleKeyTouch("6",v,event);  break;}
		case R.id.mc_key_7:				{ ret = handleKeyTouch("7",v,event);  break;}
		case R.id.mc_key_8:				{ ret = handleKeyTouch("8",v,event);  break;}
		case R.id.mc_key_9:				{ ret = handleKeyTouch("9",v,event);  break;}

		case R.id.mc_key_period:		{ ret = handleKeyTouch(".",v,event);  break;}
		case R.id.mc_key_comma:			{ ret = handleKeyTouch(",",v,event);  break;}
		case R.id.mc_key_questionmark:	{ ret = handleKeyTouch("?",v,event);  break;}
		case R.id.mc_key_apostrophe:	{ ret = handleKeyTouch("'",v,event);  break;}
		case R.id.mc_key_exclamationmark:	{ ret = handleKeyTouch("!",v,event);  break;}
		case R.id.mc_key_slash:			{ ret = handleKeyTouch("/",v,event);  break;}
		case R.id.mc_key_parenthesisopen:	{ ret = handleKeyTouch("(",v,event);  break;}
		case R.id.mc_key_parenthesisclose:	{ ret = handleKeyTouch(")",v,event);  break;}
		case R.id.mc_key_ampersand:		{ ret = handleKeyTouch("&",v,event);  break;}
		case R.id.mc_key_colon:		    { ret = handleKeyTouch(":",v,event);  break;}		
		case R.id.mc_key_semicolon:		{ ret = handleKeyTouch(";",v,event);  break;}
		case R.id.mc_key_doubledash:	{ ret = handleKeyTouch("=",v,event);  break;}		
		case R.id.mc_key_plus:		    { ret = handleKeyTouch("+",v,event);  break;}
		case R.id.mc_key_minus:		    { ret = handleKeyTouch("-",v,event);  break;}
		case R.id.mc_key_underscore:	{ ret = handleKeyTouch("_",v,event);  break;}
		case R.id.mc_key_quotationmark:	{ ret = handleKeyTouch("\"",v,event);  break;}
		case R.id.mc_key_dollarsign:	{ ret = handleKeyTouch("$",v,event);  break;}
		case R.id.mc_key_atsign:        { ret = handleKeyTouch("@",v,event);  break;}		
				
		// Mode switches go through handleControlTouch, which on release shows the matching
		// keyboard page.
		case R.id.mc_ctl_abc:			{ ret = handleControlTouch("ABC~Z",v,event); break;}		
		case R.id.mc_ctl_123:			{ ret = handleControlTouch("123~@",v,event); break;}	
		case R.id.mc_key_space:			{ ret = handleKeyTouch(" ",v,event);  break;}	
		case R.id.mc_ctl_left:			{ ret = handleControlTouch("left",v,event); break;}		
		case R.id.mc_ctl_right:			{ ret = handleControlTouch("right",v,event); break;}	
		case R.id.mc_ctl_del:			{ ret = handleControlTouch("del",v,event); break;}	
		// Save needs no id string; handleSaveTouch reads textInput directly.
		case R.id.btn_save:             { ret = handleSaveTouch(v,event); break;}
		}

		return ret;
	}
}
