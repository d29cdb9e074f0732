/*
 * Judges one answer view by comparing its zero-based index with the exercise's one-based position
 * of the right answer. It then plays the result sound. On a right pick it also advances the
 * exercise's letter index and calls setupQuestion to rebuild the question. It reads and writes the
 * exercise's fields directly.
 */
package listeners;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import app.web.chishti.urduqaida.Exercise1Activity;
import app.web.chishti.urduqaida.Exercise2Activity;
import app.web.chishti.urduqaida.R;

/**
 * An answer of either exercise: index 0-2 for Exercise1's tv1-tv3, 0-3 for Exercise2's iv1-iv4.
 * A right pick plays the right-answer sound and asks about the next letter, the first after the
 * last; a wrong pick plays the wrong-answer sound and the question stays.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public OptionClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (activity instanceof Exercise1Activity) {
            Exercise1Activity exercise = (Exercise1Activity) activity;
            // Index 0 matches correctPosition 1, and index 2 matches correctPosition 3.
            boolean right = index + 1 == exercise.correctPosition;
            exercise.mediaPlayer = play(exercise.mediaPlayer, right);
            if (right) {
                // Wraps with modulo: with 37 letters, (36 + 1) % 37 = 0 returns to the first
                // letter.
                exercise.currentIndex = (exercise.currentIndex + 1) % exercise.letters.length;
                exercise.setupQuestion();
            }
        } else {
            Exercise2Activity exercise = (Exercise2Activity) activity;
            boolean right = index + 1 == exercise.targetPosition;
            exercise.mediaPlayer = play(exercise.mediaPlayer, right);
            if (right) {
                exercise.currentLetterIndex = (exercise.currentLetterIndex + 1) % exercise.letters.length;
                exercise.setupQuestion();
            }
        }
    }

    // Releases the previous player and starts one for the answer's sound.
    private MediaPlayer play(MediaPlayer previous, boolean right) {
        // The field must hold a player before the first click, because the previous player is
        // always released first. Only one player is kept per exercise.
        previous.release();
        MediaPlayer player = MediaPlayer.create(activity.getApplicationContext(),
                right ? R.raw.right_answer : R.raw.wrong_answer);
        player.start();
        return player;
    }
}
