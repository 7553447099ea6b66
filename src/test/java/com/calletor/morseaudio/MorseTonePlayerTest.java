/*
 * Checks MorseTonePlayer's character lookup and the loop it sets on its AudioTrack. The @Config
 * shadow replaces AudioTrack's native_set_loop with LoopRecordingAudioTrack, which stores the last
 * loop bounds in static fields for the assertions. pattern() turns the player's element array into
 * a short string of marks.
 */
package com.calletor.morseaudio;

import static org.junit.Assert.assertEquals;

import android.media.AudioFormat;
import android.media.AudioTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MorseTonePlayerTest.LoopRecordingAudioTrack.class)
public class MorseTonePlayerTest {

    /** Keeps the loop that the player sets on its track. */
    @Implements(AudioTrack.class)
    public static class LoopRecordingAudioTrack extends ShadowAudioTrack {
        /**
         * -1 means no loop has been set yet. These fields are static, so they keep their values
         * across players and tests.
         */
        static int loopStart = -1;
        static int loopEnd = -1;

        @Implementation
        protected int native_set_loop(int start, int end, int loopCount) {
            loopStart = start;
            loopEnd = end;
            return AudioTrack.SUCCESS;
        }
    }

    /** The character's pattern as dots, dashes and, for the word gap, "_". */
    static String pattern(MorseTonePlayer player, String character) {
        player.selectCharacterElements(character);
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < player.elementCount; i++) {
            MorseElement e = player.elements[i];
            if (e.state == 1) {
                // 50 reads as a dot and any other mark duration as a dash, which matches the
                // player's default timing. State 1 is a mark, state 2 adds "_", and other states
                // add nothing.
                marks.append(e.duration == 50 ? "." : "-");
            } else if (e.state == 2) {
                marks.append("_");
            }
        }
        return marks.toString();
    }

    @Test
    public void looksUpLettersDigitsSymbolsAndTheSpace() {
        MorseTonePlayer player = new MorseTonePlayer();
        assertEquals(".-", pattern(player, "A"));
        assertEquals("--...", pattern(player, "7"));
        assertEquals("..--..", pattern(player, "?"));
        assertEquals("...-..-", pattern(player, "$"));
        assertEquals("_", pattern(player, " "));
        // An unknown character keeps the last pattern.
        assertEquals("_", pattern(player, "a"));
    }

    @Test
    public void theLoopCoversTheWholeSecondOfTone() {
        MorseTonePlayer player = new MorseTonePlayer();
        player.startTone(700);
        assertEquals(0, LoopRecordingAudioTrack.loopStart);
        // The loop ends at frame 44100, which covers the whole second the test name refers to.
        assertEquals(44100, LoopRecordingAudioTrack.loopEnd);
        // Cleared so the next assertion shows that updateTone sets the loop again, rather than
        // leaving the old value in place.
        LoopRecordingAudioTrack.loopEnd = -1;
        player.updateTone(800);
        assertEquals(44100, LoopRecordingAudioTrack.loopEnd);
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, player.track.getAudioFormat());
    }
}
