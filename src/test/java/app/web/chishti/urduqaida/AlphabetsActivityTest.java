/*
 * Checks the alphabet screen through gestures on its window. Swipes move between letters and stop
 * at both ends, and short or vertical moves change nothing. Taps play the shown letter's sound
 * from the set the menu item selects.
 */
package app.web.chishti.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AlphabetsActivityTest {
    private AlphabetsActivity activity;
    private View screen;

    @Before
    public void openFromStartScreen() {
        // Gives every media source a 1000 ms duration and no preparation delay, so the shadow
        // player can load and start the letter sounds. It is set before the screen opens.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Screens.open(R.id.button1, AlphabetsActivity.class).get();
        screen = activity.getWindow().getDecorView();
    }

    private String shown() {
        return activity.getAlphabetView().getText().toString();
    }

    private void tap() {
        // A stroke that starts and ends at the same point counts as a tap.
        Screens.stroke(screen, 150, 300, 150, 300);
    }

    @Test
    public void swipeRightShowsTheNextLetterAndLeftThePreviousWithinTheAlphabet() {
        assertEquals(activity.letters[0], shown());
        Screens.stroke(screen, 50, 300, 250, 300);
        assertEquals(activity.letters[1], shown());
        Screens.stroke(screen, 250, 300, 50, 300);
        // The second back swipe starts at index 0 and must leave it there.
        Screens.stroke(screen, 250, 300, 50, 300);
        assertEquals(activity.letters[0], shown());
        // Forty forward swipes are more than the 36 steps to the last letter, which checks the
        // upper stop.
        for (int i = 0; i < 40; i++) {
            Screens.stroke(screen, 50, 300, 250, 300);
        }
        assertEquals(activity.letters[36], shown());
    }

    @Test
    public void shortOrVerticalFlingChangesNothing() {
        Screens.stroke(screen, 100, 300, 190, 300);
        Screens.stroke(screen, 150, 100, 170, 400);
        assertEquals(activity.letters[0], shown());
    }

    @Test
    public void tapPlaysTheLettersSoundFromTheChosenSet() {
        tap();
        assertEquals(R.raw.en_alif, shadowOf(activity.mediaPlayer).getSourceResId());
        Screens.stroke(screen, 50, 300, 250, 300);
        tap();
        assertEquals(R.raw.en_be, shadowOf(activity.mediaPlayer).getSourceResId());
        assertTrue(activity.mediaPlayer.isPlaying());
        shadowOf(activity).clickMenuItem(R.id.mb_sound);
        tap();
        assertEquals(R.raw.hi_be, shadowOf(activity.mediaPlayer).getSourceResId());
        // Toggling twice returns to the en_ set.
        shadowOf(activity).clickMenuItem(R.id.mb_sound);
        tap();
        assertEquals(R.raw.en_be, shadowOf(activity.mediaPlayer).getSourceResId());
    }
}
