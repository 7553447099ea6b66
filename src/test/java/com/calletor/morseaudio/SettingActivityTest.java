/*
 * Checks that SettingActivity's tone choice reaches the audio MainActivity writes, and that the
 * volume bar sets the music stream. A Robolectric data listener copies each buffer written to an
 * AudioTrack, and zeroCrossings estimates the tone frequency from it. The choice also has to
 * persist, because a new SettingActivity must show it.
 */
package com.calletor.morseaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.widget.RadioButton;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Holds the last buffer written to any AudioTrack, copied by the listener. It is null until a
     * buffer is written.
     */
    private byte[] lastTone;

    /** Sign changes in one second of 16-bit little-endian samples: twice the frequency. */
    private static int zeroCrossings(byte[] pcm) {
        int crossings = 0;
        short previous = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            // The low byte is masked to 0–255 and the high byte is shifted with its sign, giving
            // the signed little-endian sample.
            short sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            // i > 0 skips comparing the first sample with the starting value of 0.
            if (i > 0 && (previous < 0) != (sample < 0)) {
                crossings++;
            }
            previous = sample;
        }
        return crossings;
    }

    @Test
    public void theChosenToneIsWhatThePlayerSoundsOnReturn() {
        ShadowAudioTrack.OnAudioDataWrittenListener listener =
                (AudioTrack track, byte[] data, AudioFormat format) -> lastTone = data.clone();
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // 8000 crossings, give or take 2, over one second means a 4000 Hz tone.
            assertEquals(8000, zeroCrossings(lastTone), 2);

            // Pausing and stopping MainActivity, then restarting it, runs its resume path, which
            // writes the newly chosen tone.
            main.pause().stop();
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertTrue(((RadioButton) setting.findViewById(R.id.toneFreq9_rb)).isChecked());
            setting.findViewById(R.id.toneFreq2_rb).performClick();
            assertTrue(((RadioButton) setting.findViewById(R.id.toneFreq2_rb)).isChecked());
            main.restart().start().resume();

            // 1200 crossings over one second means 600 Hz.
            assertEquals(1200, zeroCrossings(lastTone), 2);
            SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
            // A fresh SettingActivity shows the same choice, so the choice was stored.
            assertTrue(((RadioButton) again.findViewById(R.id.toneFreq2_rb)).isChecked());
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }

    @Test
    public void releasingTheVolumeBarSetsTheMusicVolume() {
        AudioManager audio = (AudioManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SeekBar bar = (SeekBar) setting.findViewById(R.id.volume_seekbar);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        assertEquals(2, bar.getProgress());

        bar.setProgress(5);
        // Moving the bar alone leaves the stream at 2. Only the stop-tracking callback applies 5.
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
