/*
 * Runs the Morse player screen: onCreate connects the two seek bars, the ten text radio buttons
 * and the play, edit, settings and purchase buttons to one shared MorseTonePlayer, then builds the
 * promotion list and starts billing setup. startPlaying posts toneTask on toneHandler and
 * onToneStopped removes it, while showPreview and refreshSosDot redraw the text and the marks of
 * the current character. Billing answers end in setAdMode, which either hides the banner or shows
 * it and posts to messageHandler. Edit and purchase screens report back through onActivityResult,
 * and each resume rereads the tone frequency from SettingActivity's preferences.
 */
package com.calletor.morseaudio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calletor.morseaudio.billing.BillingHelper;
import com.calletor.morseaudio.billing.BillingRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

/**
 * The player screen: plays one character of the selected text over and over (mode 0, the tone
 * length bar) or walks the whole text (mode 1, the interval bar).
 */
public class MainActivity extends Activity {

    /**
     * Request codes that onActivityResult uses to tell the edit screen's result from the purchase
     * screen's.
     */
    static final int REQUEST_EDIT = 1;
    static final int REQUEST_PURCHASE = 2;

    /**
     * Its length sizes textButtons and bounds the loop in onCreate, which reads
     * morsePlayer.texts[i] for each id, so default_texts must hold at least this many strings.
     */
    static final int[] TEXT_BUTTON_IDS = { R.id.mwItem0_rb, R.id.mwItem1_rb, R.id.mwItem2_rb,
            R.id.mwItem3_rb, R.id.mwItem4_rb, R.id.mwItem5_rb, R.id.mwItem6_rb, R.id.mwItem7_rb,
            R.id.mwItem8_rb, R.id.mwItem9_rb };

    /**
     * Static, so every instance of this screen and PurchaseActivity share the same trackers;
     * getTracker fills it lazily under its class lock, since an EnumMap is not synchronized.
     */
    private static final EnumMap<TrackerType, Tracker> trackers =
            new EnumMap<TrackerType, Tracker>(TrackerType.class);

    /**
     * The single player that the seek bar listeners, the ticker and every method here read and
     * change.
     */
    MorseTonePlayer morsePlayer = new MorseTonePlayer();
    Handler toneHandler = new Handler();
    /**
     * Holds this activity, so it is removed in onToneStopped and again in onDestroy, and no tick
     * runs after the screen is gone.
     */
    PlaybackTicker toneTask = new PlaybackTicker(this);
    MessageHandler messageHandler = new MessageHandler(this);
    /**
     * The frequency last handed to morsePlayer; onResume compares the stored setting against it.
     */
    int toneFrequency;

    int morseSpeedIndex;
    int wordSpeedIndex;
    TextView dotTimeText;
    TextView wordTimeText;
    TextView previewText;
    TextView sosDotText;
    Button playButton;
    RadioButton[] textButtons = new RadioButton[TEXT_BUTTON_IDS.length];

    BillingHelper billingHelper;
    /**
     * queryInventory returns at once while this is false.
     */
    boolean billingQueryEnabled;
    /**
     * While set, back never shows an interstitial and loadInterstitialIfNeeded loads none.
     */
    boolean adsDisabled;
    boolean purchaseStarted;
    boolean purchaseDone;

    AdView adView;
    InterstitialAd interstitialAd;
    /** An interstitial is loaded, so back shows it. */
    boolean adBackEnabled;
    /** The banner: 0 not loaded, 1 loaded, 2 removed because the purchase turns ads off. */
    int bannerState;
    /**
     * Billing answers awaited before the ads are decided: 2 setup and inventory, 1 the inventory,
     * 0 none.
     */
    int pendingCount = 2;
    /** The interstitial: 0 not on screen, 2 on screen. */
    int interstitialState;
    /**
     * True from onPause until the next onResume.
     */
    boolean paused;

    List<String> promoteGroups = new ArrayList<String>();
    /**
     * Maps the one group name in promoteGroups to its items; the adapter receives both.
     */
    HashMap<String, List<PromoteItem>> promoteChildren = new HashMap<String, List<PromoteItem>>();
    boolean showSketchCamera;
    int sdkVersion = Build.VERSION.SDK_INT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        previewText = (TextView) findViewById(R.id.preview_text);
        sosDotText = (TextView) findViewById(R.id.sos_dot_text);
        dotTimeText = (TextView) findViewById(R.id.dot_time_text);
        wordTimeText = (TextView) findViewById(R.id.word_time_text);

        morsePlayer.setActivity(this);
        toneFrequency = SettingActivity.getToneFrequency(this);
        // The tone is prepared with the stored frequency before anything is played.
        morsePlayer.startTone(toneFrequency);
        morsePlayer.texts = getResources().getStringArray(R.array.default_texts);

        SeekBar toneLengthBar = (SeekBar) findViewById(R.id.tone_length_seekbar);
        ToneLengthSeekListener toneLengthListener = new ToneLengthSeekListener(this);
        toneLengthBar.setOnSeekBarChangeListener(toneLengthListener);
        // Called by hand with fromUser false so the listener applies the bar's starting progress
        // without the user moving it; the interval bar below gets the same call.
        toneLengthListener.onProgressChanged(toneLengthBar, toneLengthBar.getProgress(), false);
        SeekBar intervalBar = (SeekBar) findViewById(R.id.interval_seekbar);
        IntervalSeekListener intervalListener = new IntervalSeekListener(this);
        intervalBar.setOnSeekBarChangeListener(intervalListener);
        intervalListener.onProgressChanged(intervalBar, intervalBar.getProgress(), false);

        SpeedRadioClickListener textListener = new SpeedRadioClickListener(this);
        for (int i = 0; i < TEXT_BUTTON_IDS.length; i++) {
            textButtons[i] = (RadioButton) findViewById(TEXT_BUTTON_IDS[i]);
            textButtons[i].setText(morsePlayer.texts[i]);
            textButtons[i].setOnClickListener(textListener);
        }
        // Starts on the first text, with its button checked and nothing lit in the preview.
        setWordMode(0);

        playButton = (Button) findViewById(R.id.btn_play);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boolean.TRUE.equals lets a null started read as not started.
                if (Boolean.TRUE.equals(morsePlayer.started)) {
                    onToneStopped();
                } else {
                    startPlaying();
                }
            }
        });
        findViewById(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MorseStringEditPage.class);
                // The edit screen receives the selected text; onActivityResult writes its answer
                // back to the same index.
                intent.putExtra("morseString", morsePlayer.texts[morsePlayer.textIndex]);
                startActivityForResult(intent, REQUEST_EDIT);
            }
        });
        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
        findViewById(R.id.btn_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flagged before the purchase screen opens, so it is set even if that screen
                // returns nothing.
                purchaseStarted = true;
                startActivityForResult(new Intent(MainActivity.this, PurchaseActivity.class),
                        REQUEST_PURCHASE);
            }
        });

        setupPromoteList();

        adView = new AdView(this);
        // Stays hidden until setAdMode decides whether ads are shown.
        adView.setVisibility(View.GONE);
        ((FrameLayout) findViewById(R.id.ad_container)).addView(adView);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdEventListener(this));

        billingHelper = new BillingHelper(this);
        // BillingHelper posts the setup to the main thread, so the answer arrives after onCreate
        // returns.
        billingHelper.startSetup(new BillingSetupListener(this));
    }

    /**
     * titles and packages are parallel arrays: the loop runs over titles, so packages needs at
     * least as many entries, and packages[0] is read below, so neither may be empty.
     */
    private void setupPromoteList() {
        String group = getString(R.string.promote_group);
        String[] titles = getResources().getStringArray(R.array.promote_titles);
        String[] packages = getResources().getStringArray(R.array.promote_packages);
        List<PromoteItem> items = new ArrayList<PromoteItem>();
        for (int i = 0; i < titles.length; i++) {
            PromoteItem item = new PromoteItem();
            item.setIconResId(R.drawable.promote_icon);
            item.setTitle(titles[i]);
            item.setPackageName(packages[i]);
            items.add(item);
        }
        promoteGroups.add(group);
        promoteChildren.put(group, items);
        // The first item also has a direct link into the store that handles samsungapps: links.
        showSketchCamera = getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("samsungapps://ProductDetail/" + packages[0])), 0) != null;

        ExpandableListView list = (ExpandableListView) findViewById(R.id.promote_list);
        list.setAdapter(new PromoteAdapter(this, promoteGroups, promoteChildren));
        list.setOnChildClickListener(new StoreLinkClickListener(this));
        // Opens the only group, so the items show without a tap.
        list.expandGroup(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        int frequency = SettingActivity.getToneFrequency(this);
        // Only a changed frequency reaches updateTone; an unchanged one leaves the tone as it is.
        if (frequency != toneFrequency) {
            toneFrequency = frequency;
            morsePlayer.updateTone(frequency);
        }
        // Back from a screen that covered this one: an interstitial shown there is gone, and a
        // banner that could not load yet may load now.
        messageHandler.sendEmptyMessage(1540);
        messageHandler.sendEmptyMessage(1539);
    }

    @Override
    protected void onPause() {
        // Set before super.onPause so the flag is already true while the system pauses the screen.
        paused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending ticks and messages are dropped before the player's track is released, so none of
        // them touches it afterwards.
        toneHandler.removeCallbacks(toneTask);
        messageHandler.removeCallbacksAndMessages(null);
        morsePlayer.releaseTrack();
        adView.destroy();
        // dispose clears the helper's service, so a billing answer still queued reports a failure
        // instead of a result.
        if (billingHelper != null) {
            billingHelper.dispose();
            billingHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // At most one show per loaded interstitial: adBackEnabled is cleared, and
        // interstitialState 2 blocks loadInterstitialIfNeeded until onAdDismissed resets it.
        if (adBackEnabled && !adsDisabled) {
            adBackEnabled = false;
            interstitialState = 2;
            interstitialAd.show();
            // An interstitial that covers this screen pauses it and is dismissed on resume; one
            // that did not is gone already.
            messageHandler.sendEmptyMessage(1541);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancel, or an answer with no data, leaves the text unchanged; an edited text is selected
        // again from its first character.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && data != null) {
            int index = morsePlayer.textIndex;
            morsePlayer.texts[index] = data.getStringExtra("morseString");
            textButtons[index].setText(morsePlayer.texts[index]);
            setWordMode(index);
        } else if (requestCode == REQUEST_PURCHASE && data != null) {
            purchaseDone = data.getBooleanExtra("purchased", false);
            queryInventory();
        }
    }

    /**
     * Plays one character: with text "SOS SOS" and lastTextPos 3 the character is a space, so "S"
     * at index 0 is played; with lastTextPos 2 it is "S" as well.
     */
    void startPlaying() {
        String text = morsePlayer.texts[morsePlayer.textIndex];
        // A space is no character to repeat: the text's first one is.
        char ch = text.charAt(morsePlayer.lastTextPos);
        morsePlayer.morseText = String.valueOf(ch == ' ' ? text.charAt(0) : ch);
        morsePlayer.start();
        // The first tick of toneTask runs 50 ms after the player starts.
        toneHandler.postDelayed(toneTask, 50);
        playButton.setText(R.string.stop);
    }

    void onToneStopped() {
        // The ticker is removed first so no tick runs during or after the stop.
        toneHandler.removeCallbacks(toneTask);
        if (morsePlayer.isPlaying()) {
            morsePlayer.setPlaying(false);
        }
        morsePlayer.started = false;
        playButton.setText(R.string.play);
        // -1 matches no mark, so every mark is redrawn unlit.
        refreshSosDot(-1);
    }

    /**
     * Selects texts[index], from its first character.
     */
    void setWordMode(int index) {
        morsePlayer.textIndex = index;
        morsePlayer.textPos = 0;
        morsePlayer.lastTextPos = 0;
        textButtons[index].setChecked(true);
        showPreview(morsePlayer.texts[index], 0, 0);
    }

    /**
     * Shows the marks of the current character, mark index (counting dots and dashes only) lit;
     * -1 lights none.
     */
    void refreshSosDot(int index) {
        SpannableStringBuilder marks = new SpannableStringBuilder();
        // Counts marks only, so elements whose state is not 1 never shift which mark index lights.
        int mark = 0;
        if (morsePlayer.elements != null) {
            for (MorseElement element : morsePlayer.elements) {
                if (element.state != 1) {
                    continue;
                }
                int start = marks.length();
                // An element longer than 50 shows as a dash and any other as a dot: durations 60
                // and 20 give "— • ", and index 1 lights the dot.
                marks.append(element.duration > 50 ? "\u2014 " : "\u2022 ");
                if (mark == index) {
                    // The span covers the symbol alone, not the space that follows it.
                    marks.setSpan(new ForegroundColorSpan(Color.RED), start, start + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mark++;
            }
        }
        sosDotText.setText(marks);
    }

    /**
     * Shows text, with the character at pos lit when flag is 1.
     */
    void showPreview(String text, int pos, int flag) {
        SpannableStringBuilder preview = new SpannableStringBuilder(text);
        // A pos at or past the end of text, or any flag but 1, shows the text with nothing lit.
        if (flag == 1 && pos < text.length()) {
            preview.setSpan(new ForegroundColorSpan(Color.RED), pos, pos + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        previewText.setText(preview);
    }

    void queryInventory() {
        if (!billingQueryEnabled || billingHelper == null) {
            return;
        }
        // Setup has answered by now, so one answer, the inventory, is still awaited.
        pendingCount = 1;
        // Asks for the owned purchases and for the details of "inapp_professional"; the answer
        // reaches PurchaseQueryListener on the main thread after the helper's delay.
        billingHelper.queryInventoryAsync(true, Arrays.asList("inapp_professional"),
                new PurchaseQueryListener(this));
    }

    boolean runBillingRequest(BillingRequest purchase) {
        // Uses PurchaseActivity's check, so both screens accept exactly the same purchases.
        return PurchaseActivity.consumeResult(purchase);
    }

    /**
     * 1 turns the ads off; 3 (not owned), 4 (billing setup failed) and 5 (inventory failed) show
     * them, since the purchase is not verified.
     */
    void setAdMode(int mode) {
        // Every mode ends the wait for billing answers.
        pendingCount = 0;
        if (mode == 1) {
            bannerState = 2;
            // With ads off, back no longer shows an interstitial.
            adBackEnabled = false;
            adView.setVisibility(View.GONE);
            return;
        }
        // A banner removed by an earlier purchase answer counts as not loaded again, so it can
        // load.
        if (bannerState == 2) {
            bannerState = 0;
        }
        adView.setVisibility(View.VISIBLE);
        messageHandler.sendEmptyMessage(1538);
        messageHandler.sendEmptyMessage(1537);
    }

    void loadAds() {
        adView.loadAd(new AdRequest());
        // Marked loaded when the request goes out, not when an ad arrives.
        bannerState = 1;
    }

    void loadInterstitialIfNeeded() {
        // No request while ads are off, while an interstitial is already loaded for back, or while
        // one is on screen.
        if (!adsDisabled && !adBackEnabled && interstitialState != 2) {
            interstitialAd.loadAd(new AdRequest());
        }
    }

    void onAdDismissed() {
        interstitialState = 0;
    }

    String getAdErrorText(int errorCode) {
        switch (errorCode) {
        case AdRequest.ERROR_CODE_INTERNAL_ERROR:
            return "Internal error";
        case AdRequest.ERROR_CODE_INVALID_REQUEST:
            return "Invalid request";
        case AdRequest.ERROR_CODE_NETWORK_ERROR:
            return "Network error";
        case AdRequest.ERROR_CODE_NO_FILL:
            return "No fill";
        // Any other code is appended to the text, so it still shows in a log.
        default:
            return "Unknown error " + errorCode;
        }
    }

    void trackAdChoice(boolean adsOff) {
        // Sends category "Ads" with "ADS_OFF" or "ADS_ON" to the app tracker.
        getTracker(TrackerType.APP_TRACKER).send("Ads", adsOff ? "ADS_OFF" : "ADS_ON");
    }

    /**
     * Creates a type's tracker on first use and returns the same one afterwards; synchronized so
     * two threads never create two for one type.
     */
    static synchronized Tracker getTracker(TrackerType type) {
        Tracker tracker = trackers.get(type);
        if (tracker == null) {
            tracker = new Tracker();
            trackers.put(type, tracker);
        }
        return tracker;
    }
}
