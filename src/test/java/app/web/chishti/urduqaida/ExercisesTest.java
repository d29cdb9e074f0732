/*
 * Plays the two multiple-choice exercises through their answer views. Right picks sound the
 * right-answer clip and step to the next letter, wrapping back to the first after all 37. Wrong
 * picks sound the wrong-answer clip and keep the question. The orientation items switch to
 * landscape, and both screens still work after being recreated. The two assertQuestion overloads
 * hold the checks for a well-formed question in each exercise.
 */
package app.web.chishti.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {
    @Before
    public void registerSounds() {
        // Lets the shadow MediaPlayer create and start the answer sounds, each reported as 1000 ms
        // long and ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static List<TextView> options(Exercise1Activity exercise) {
        return Arrays.asList(exercise.tv1, exercise.tv2, exercise.tv3);
    }

    private static List<ImageView> pictures(Exercise2Activity exercise) {
        return Arrays.asList(exercise.iv1, exercise.iv2, exercise.iv3, exercise.iv4);
    }

    /** Three different letters, the one at correctPosition the asked letter, its picture shown. */
    private static void assertQuestion(Exercise1Activity exercise, int letter) {
        // correctIndex is the letter asked, while correctPosition is the one-based slot that holds
        // it.
        assertEquals(letter, exercise.correctIndex);
        HashSet<CharSequence> shown = new HashSet<>();
        for (TextView option : options(exercise)) {
            shown.add(option.getText());
        }
        // A set of size three means no letter appears twice among the options.
        assertEquals(3, shown.size());
        assertEquals(exercise.letters[letter], options(exercise).get(exercise.correctPosition - 1).getText().toString());
        // The picture must come from the same resource that getLetterImageRes gives for the asked
        // letter.
        assertEquals(exercise.getLetterImageRes(letter), shadowOf(exercise.iv_image.getDrawable()).getCreatedFromResId());
    }

    /** Four different letters, the asked one's picture at targetPosition. */
    private static void assertQuestion(Exercise2Activity exercise, int letter) {
        assertEquals(exercise.letters[letter], exercise.tv1.getText().toString());
        // The asked letter and the three other choices must be four different indexes.
        assertEquals(4, new HashSet<>(Arrays.asList(letter, exercise.choice1Index, exercise.choice2Index, exercise.choice3Index)).size());
        // targetPosition is one-based, so position 1 maps to iv1.
        ImageView target = pictures(exercise).get(exercise.targetPosition - 1);
        assertEquals(exercise.getLetterImageRes(letter), shadowOf(target.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exercise1RightPicksGoThroughAllLettersAndBackToTheFirst() {
        Exercise1Activity exercise = Screens.open(R.id.button2, Exercise1Activity.class).get();
        assertQuestion(exercise, 0);
        HashSet<Integer> shownPictures = new HashSet<>();
        // Thirty-seven right picks from letter 0 visit letters 1 to 36, then at i = 37 reach
        // letter 37 % 37 = 0 again.
        for (int i = 1; i <= 37; i++) {
            options(exercise).get(exercise.correctPosition - 1).performClick();
            assertEquals(R.raw.right_answer, shadowOf(exercise.mediaPlayer).getSourceResId());
            assertQuestion(exercise, i % 37);
            shownPictures.add(exercise.getLetterImageRes(i % 37));
        }
        // A set of 37 shows that getLetterImageRes never gives two letters the same picture.
        assertEquals("each letter its own picture", 37, shownPictures.size());
    }

    @Test
    public void exercise1WrongPickKeepsTheQuestion() {
        Exercise1Activity exercise = Screens.open(R.id.button2, Exercise1Activity.class).get();
        String[] before = {exercise.tv1.getText().toString(), exercise.tv2.getText().toString(), exercise.tv3.getText().toString()};
        // correctPosition % 3 is the option after the right one, wrapping around: position 1 picks
        // tv2 and position 3 picks tv1, so it is never the right slot.
        options(exercise).get(exercise.correctPosition % 3).performClick();
        assertEquals(R.raw.wrong_answer, shadowOf(exercise.mediaPlayer).getSourceResId());
        assertEquals(0, exercise.currentIndex);
        assertEquals(before[0], exercise.tv1.getText().toString());
        assertEquals(before[1], exercise.tv2.getText().toString());
        assertEquals(before[2], exercise.tv3.getText().toString());
    }

    @Test
    public void exercise2RightPicksGoThroughAllLettersAndBackToTheFirst() {
        Exercise2Activity exercise = Screens.open(R.id.button3, Exercise2Activity.class).get();
        assertQuestion(exercise, 0);
        HashSet<Integer> shownPictures = new HashSet<>();
        for (int i = 1; i <= 37; i++) {
            pictures(exercise).get(exercise.targetPosition - 1).performClick();
            assertEquals(R.raw.right_answer, shadowOf(exercise.mediaPlayer).getSourceResId());
            assertQuestion(exercise, i % 37);
            shownPictures.add(exercise.getLetterImageRes(i % 37));
        }
        assertEquals("each letter its own picture", 37, shownPictures.size());
    }

    @Test
    public void exercise2WrongPickKeepsTheQuestion() {
        Exercise2Activity exercise = Screens.open(R.id.button3, Exercise2Activity.class).get();
        int target = exercise.targetPosition;
        String letter = exercise.tv1.getText().toString();
        // target % 4 likewise picks the picture after the right one, wrapping from iv4 to iv1.
        pictures(exercise).get(target % 4).performClick();
        assertEquals(R.raw.wrong_answer, shadowOf(exercise.mediaPlayer).getSourceResId());
        assertEquals(0, exercise.currentLetterIndex);
        // A wrong pick must not reshuffle the right slot.
        assertEquals(target, exercise.targetPosition);
        assertEquals(letter, exercise.tv1.getText().toString());
    }

    /** The item asks for landscape and sets that layout; the screen recreated in landscape works. */
    @Test
    public void orientationItemSwitchesToLandscapeAndTheRecreatedScreenWorks() {
        ActivityController<Exercise1Activity> first = Screens.open(R.id.button2, Exercise1Activity.class);
        // Exercise1 and Exercise2 use different item ids and root ids for the same switch.
        shadowOf(first.get()).clickMenuItem(R.id.toggle_orientation);
        assertEquals(0, first.get().getRequestedOrientation());
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) first.get().findViewById(R.id.root)).getOrientation());
        ActivityController<Exercise2Activity> second = Screens.open(R.id.button3, Exercise2Activity.class);
        shadowOf(second.get()).clickMenuItem(R.id.mb_orientation);
        assertEquals(0, second.get().getRequestedOrientation());
        // After the switch, Exercise2's layout must still contain the fourth picture.
        assertNotEquals(null, second.get().findViewById(R.id.imageview4));

        // Recreating under the landscape qualifier rebuilds both screens from landscape resources,
        // as a real rotation would.
        RuntimeEnvironment.setQualifiers("+land");
        Exercise1Activity exercise1 = first.recreate().get();
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) exercise1.findViewById(R.id.root)).getOrientation());
        options(exercise1).get(exercise1.correctPosition - 1).performClick();
        // One right pick leads to letter 1, so the recreated screen was still asking about letter
        // 0.
        assertQuestion(exercise1, 1);
        Exercise2Activity exercise2 = second.recreate().get();
        pictures(exercise2).get(exercise2.targetPosition - 1).performClick();
        assertQuestion(exercise2, 1);

        shadowOf(exercise1).clickMenuItem(R.id.toggle_orientation);
        // From landscape the same item now requests portrait, 1.
        assertEquals(1, exercise1.getRequestedOrientation());
        shadowOf(exercise2).clickMenuItem(R.id.mb_orientation);
        assertEquals(1, exercise2.getRequestedOrientation());
    }
}
