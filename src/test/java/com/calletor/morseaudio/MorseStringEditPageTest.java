/*
 * Opens MorseStringEditPage with a morseString extra and drives its on-screen keys with synthetic
 * touches. The tests check the text field, the cursor, panel switching, and what save and back
 * return. The cursor is read as the selection start of the textInputMw EditText. Save returns
 * RESULT_OK with the cleaned text. Input made only of whitespace shows a dialog and leaves no
 * result, and back cancels.
 */
package com.calletor.morseaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MorseStringEditPageTest {

    static MorseStringEditPage open(String morseString) {
        Intent intent = new Intent().putExtra("morseString", morseString);
        return Robolectric.buildActivity(MorseStringEditPage.class, intent).setup().get();
    }

    /** A finger down and up on the view, as the page receives it through onTouch. */
    static void tap(Activity page, int id) {
        View v = page.findViewById(id);
        // The keys answer through onTouch, so performClick would not reach them. A DOWN then an UP
        // at the same point stands for one tap.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static String text(MorseStringEditPage page) {
        return ((EditText) page.findViewById(R.id.textInputMw)).getText().toString();
    }

    private static int cursor(MorseStringEditPage page) {
        return ((EditText) page.findViewById(R.id.textInputMw)).getSelectionStart();
    }

    @Test
    public void opensWithoutTheTrailingSpaceAndTypesAtTheCursor() {
        MorseStringEditPage page = open("SOS ");
        // The trailing space is dropped and the cursor sits at the end, index 3.
        assertEquals("SOS", text(page));
        assertEquals(3, cursor(page));

        // Trace: E gives "SOSE" with the cursor at 4, two lefts bring it to 2, and the space is
        // inserted there, giving "SO SE" with the cursor at 3.
        tap(page, R.id.mc_key_e);
        tap(page, R.id.mc_ctl_left);
        tap(page, R.id.mc_ctl_left);
        tap(page, R.id.mc_key_space);
        assertEquals("SO SE", text(page));
        assertEquals(3, cursor(page));

        // Delete removes the character before the cursor (the space), leaving the cursor at 2, and
        // right moves it to 3.
        tap(page, R.id.mc_ctl_del);
        tap(page, R.id.mc_ctl_right);
        assertEquals("SOSE", text(page));
        assertEquals(3, cursor(page));
    }

    @Test
    public void cursorAndDeleteStopAtBothEnds() {
        MorseStringEditPage page = open("AB ");
        // A right at the end of "AB" leaves the cursor at 2.
        tap(page, R.id.mc_ctl_right);
        assertEquals(2, cursor(page));
        tap(page, R.id.mc_ctl_del);
        assertEquals("A", text(page));
        tap(page, R.id.mc_ctl_left);
        tap(page, R.id.mc_ctl_left);
        assertEquals(0, cursor(page));
        // With the cursor at 0 there is nothing before it, so delete changes neither the text nor
        // the cursor.
        tap(page, R.id.mc_ctl_del);
        assertEquals("A", text(page));
        assertEquals(0, cursor(page));
    }

    @Test
    public void theTwoPanelsSwitchAndTheirKeysType() {
        MorseStringEditPage page = open("X ");
        View abc = page.findViewById(R.id.layout_abc);
        View symbols = page.findViewById(R.id.layout_123);
        assertEquals(View.VISIBLE, abc.getVisibility());
        assertEquals(View.GONE, symbols.getVisibility());

        tap(page, R.id.mc_ctl_123);
        assertEquals(View.GONE, abc.getVisibility());
        assertEquals(View.VISIBLE, symbols.getVisibility());
        // These keys type at the cursor after X, giving the =, quote and 9 seen in the assertion.
        tap(page, R.id.mc_key_doubledash);
        tap(page, R.id.mc_key_quotationmark);
        tap(page, R.id.mc_key_9);
        assertEquals("X=\"9", text(page));

        tap(page, R.id.mc_ctl_abc);
        assertEquals(View.VISIBLE, abc.getVisibility());
        assertEquals(View.GONE, symbols.getVisibility());
    }

    @Test
    public void saveCollapsesSpacesAndEndsInOneSpace() {
        // Leading, trailing and repeated inner spaces collapse away, and exactly one space is
        // appended after the last word.
        MorseStringEditPage page = open("  HI   THERE   ");
        tap(page, R.id.btn_save);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("HI THERE ", shadowOf(page).getResultIntent().getStringExtra("morseString"));
    }

    @Test
    public void whitespaceOnlyShowsTheDialogAndReturnsNothing() {
        MorseStringEditPage page = open("A ");
        // Deleting A and typing a space leaves text made only of whitespace, which save rejects.
        tap(page, R.id.mc_ctl_del);
        tap(page, R.id.mc_key_space);
        tap(page, R.id.btn_save);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getResultIntent());
    }

    @Test
    public void backCancels() {
        MorseStringEditPage page = open("A ");
        tap(page, R.id.mc_key_b);
        // The edit made just before is discarded, and no intent is set.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertNull(shadowOf(page).getResultIntent());
    }
}
