/*
 * Drives MainActivity under Robolectric and checks its bar labels, Morse playback timing, the edit
 * round trip with MorseStringEditPage, the ads and billing outcome, and a promote-list click. Each
 * test builds the activity through start(), which also runs the main looper for the billing
 * service's answer delay before any assertion. Playback is followed on the main looper's virtual
 * clock. idle(ms) moves time forward, lit() reads which character the preview or dot text
 * highlights, and toneOn() reads the player's AudioTrack play state.
 */
package com.calletor.morseaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs after every test. InAppBillingService keeps its purchases and flags in one static
     * instance, so a grantPurchase or setBillingSupported call here would otherwise carry into
     * later tests.
     */
    @After
    public void unpaidAgain() {
        InAppBillingService.reset();
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper by ANSWER_DELAY_MS, so work scheduled in that time has run
        // before a test reads adsDisabled, the ad view or the labels.
        PurchaseActivityTest.idle(InAppBillingService.ANSWER_DELAY_MS);
        return activity;
    }

    /** Where the red span of the view's text starts, or -1 when nothing is lit. */
    static int lit(TextView view) {
        CharSequence text = view.getText();
        if (!(text instanceof Spanned)) {
            return -1;
        }
        Spanned spanned = (Spanned) text;
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        // Any ForegroundColorSpan counts, whatever its colour. With several spans, the first one
        // returned decides. Plain text with no spans at all reports -1.
        return spans.length == 0 ? -1 : spanned.getSpanStart(spans[0]);
    }

    static void release(MainActivity activity, int barId) {
        SeekBar bar = (SeekBar) activity.findViewById(barId);
        // Fires only onStopTrackingTouch on the bar's registered listener, with its progress
        // unchanged, as when a drag ends. setProgress alone reaches onProgressChanged but never
        // this callback.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static boolean toneOn(MainActivity activity) {
        // A mark counts as sounding exactly when the player's own track is in PLAYSTATE_PLAYING,
        // so silent gaps show as not playing.
        return activity.morsePlayer.track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    @Test
    public void startsWithLabelsAsTheBarsSay() {
        MainActivity activity = start();
        assertEquals("200 ms", activity.dotTimeText.getText().toString());
        assertEquals("200 ms", activity.wordTimeText.getText().toString());
        assertEquals("SOS ", activity.previewText.getText().toString());

        ((SeekBar) activity.findViewById(R.id.tone_length_seekbar)).setProgress(0);
        // Progress 0 gives 50 ms and speedStep 1, while the starting 200 ms matches the level 4
        // named below, which fits 50 ms per step.
        assertEquals("50 ms", activity.dotTimeText.getText().toString());
        assertEquals(1, activity.morsePlayer.speedStep);
    }

    @Test
    public void modeZeroRepeatsOneCharacterAndLightsItsMarks() {
        MainActivity activity = start();
        // The test relies on releasing the tone-length bar to select single-character practice.
        // The text mode in the next test is reached by releasing the interval bar instead.
        release(activity, R.id.tone_length_seekbar);
        activity.findViewById(R.id.btn_play).performClick();
        // S: three dots of 4 ticks (200 ms at level 4), 4-tick gaps.
        assertTrue(toneOn(activity));
        assertEquals("\u2022 \u2022 \u2022 ", activity.sosDotText.getText().toString());
        assertEquals(0, lit(activity.sosDotText));
        // At 200 ms per dot, t=0 lights index 0, t=200 is the gap with nothing lit, and t=400
        // lights index 2, because the dot text alternates a bullet and a space.
        PurchaseActivityTest.idle(200);
        assertFalse(toneOn(activity));
        assertEquals(-1, lit(activity.sosDotText));
        PurchaseActivityTest.idle(200);
        assertTrue(toneOn(activity));
        assertEquals(2, lit(activity.sosDotText));

        // Stopped inside a mark, a new start begins with a whole first mark.
        PurchaseActivityTest.idle(100);
        // At t=500 the tone is 100 ms into the second dot, and this click stops playback.
        activity.findViewById(R.id.btn_play).performClick();
        assertFalse(toneOn(activity));
        // After the restart the first dot gets its full 200 ms, still on at 150 and off at 200,
        // rather than the 100 ms that was left before the stop.
        activity.findViewById(R.id.btn_play).performClick();
        assertEquals(0, lit(activity.sosDotText));
        PurchaseActivityTest.idle(150);
        assertTrue(toneOn(activity));
        PurchaseActivityTest.idle(50);
        assertFalse(toneOn(activity));
        activity.findViewById(R.id.btn_play).performClick();

        // Text playback stopped on the space of "CQ CQ ": practice repeats the first character.
        activity.findViewById(R.id.mwItem1_rb).performClick();
        // 6300 ms of text playback is chosen so that playback rests on index 2, the space, when it
        // is stopped.
        release(activity, R.id.interval_seekbar);
        activity.findViewById(R.id.btn_play).performClick();
        PurchaseActivityTest.idle(6300);
        assertEquals(2, lit(activity.previewText));
        activity.findViewById(R.id.btn_play).performClick();
        release(activity, R.id.tone_length_seekbar);
        activity.findViewById(R.id.btn_play).performClick();
        // Practice falls back to C, the first character, whose dash, dot, dash, dot pattern shows
        // in the dot text.
        assertEquals("\u2014 \u2022 \u2014 \u2022 ", activity.sosDotText.getText().toString());
        assertTrue(toneOn(activity));
        // C opens with a 12-tick dash, which is 12 × 50 = 600 ms, so the tone is off once that
        // dash ends.
        PurchaseActivityTest.idle(600);
        assertFalse(toneOn(activity));
    }

    @Test
    public void modeOneWalksTheSelectedText() {
        MainActivity activity = start();
        release(activity, R.id.interval_seekbar);
        activity.findViewById(R.id.mwItem4_rb).performClick();
        assertEquals("73 ", activity.previewText.getText().toString());
        activity.findViewById(R.id.btn_play).performClick();
        // 7 is dash dash dot dot dot: 12, 4, 12, 4, 4, 4, 4, 4, 4 ticks, then its 12-tick gap.
        assertEquals(0, lit(activity.previewText));
        assertTrue(toneOn(activity));
        PurchaseActivityTest.idle(600);
        assertFalse(toneOn(activity));
        // The nine elements of 7 sum to 52 ticks, 2600 ms, so at t=2600 its gap has begun and
        // nothing is lit. 600 ms later the 12-tick gap ends and 3, at index 1, lights and sounds.
        PurchaseActivityTest.idle(2000);
        assertEquals(-1, lit(activity.previewText));
        PurchaseActivityTest.idle(600);
        assertEquals(1, lit(activity.previewText));
        assertTrue(toneOn(activity));
    }

    @Test
    public void aTextEditedOnTheKeyboardPageReplacesTheSelectedOne() {
        MainActivity activity = start();
        activity.findViewById(R.id.mwItem2_rb).performClick();
        activity.findViewById(R.id.btn_edit).performClick();
        // The edit button starts MorseStringEditPage for a result and passes the selected text
        // with its trailing space.
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("PARIS ", open.getStringExtra("morseString"));

        MorseStringEditPage page = Robolectric.buildActivity(MorseStringEditPage.class, open).setup().get();
        MorseStringEditPageTest.tap(page, R.id.mc_key_space);
        MorseStringEditPageTest.tap(page, R.id.mc_key_k);
        MorseStringEditPageTest.tap(page, R.id.btn_save);
        // Delivers the page's result intent back to MainActivity, as the platform would on return.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(page).getResultIntent());

        // The page trims "PARIS " to "PARIS", the typed space and K follow, and save appends one
        // space. Only slot 2, the selection, changes, and its radio label and preview follow it.
        assertEquals("PARIS K ", activity.morsePlayer.texts[2]);
        assertEquals("PARIS K ", ((TextView) activity.findViewById(R.id.mwItem2_rb)).getText().toString());
        assertEquals("PARIS K ", activity.previewText.getText().toString());
        assertEquals("SOS ", activity.morsePlayer.texts[0]);
    }

    @Test
    public void adsShowWhenNotPaidAndBackShowsTheInterstitialOnce() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals("Ad", activity.adView.getText().toString());
        // The tracker records each event as category/action, so the ads-on event shows up as this
        // string.
        assertTrue(MainActivity.getTracker(TrackerType.APP_TRACKER).getEvents().contains("Ads/ADS_ON"));

        assertTrue(activity.adBackEnabled);
        // The first back press does not finish the activity. idle(0) runs the interstitial's
        // posted load callback, and the second press then finishes.
        activity.onBackPressed();
        PurchaseActivityTest.idle(0);
        assertFalse(activity.isFinishing());
        assertEquals(0, activity.interstitialState);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVerifiedPurchaseTurnsTheAdsOff() {
        InAppBillingService.grantPurchase("inapp_professional", PurchaseActivity.DEVELOPER_PAYLOAD);
        MainActivity activity = start();
        assertTrue(activity.adsDisabled);
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals(2, activity.bannerState);
        // With ads off, the first back press finishes at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPurchaseOfSomeoneElseLeavesTheAdsOn() {
        // Same SKU, but with a developer payload other than the app's, which is not accepted as
        // paid.
        InAppBillingService.grantPurchase("inapp_professional", "another app");
        MainActivity activity = start();
        assertFalse(activity.adsDisabled);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void aPromoteClickOpensTheStorePage() {
        MainActivity activity = start();
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.promote_list);
        // Row 0 is the group, rows 1 and 2 its two apps.
        list.performItemClick(null, 2, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.colorcamera.lite", intent.getDataString());
    }
}
