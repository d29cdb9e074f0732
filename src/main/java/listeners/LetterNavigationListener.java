/*
 * Moves Exercise3Activity's shown letter one step by changing its currentLetterIndex, then
 * rewriting tv_letter from letters.
 */
package listeners;

import android.view.View;

import app.web.chishti.urduqaida.Exercise3Activity;

/**
 * Exercise 3's arrows. Urdu runs right to left, so iv_left (code 0) moves to the next letter and
 * iv_right (code 1) to the previous one; each stays put at its end of the letters.
 */
public final class LetterNavigationListener implements View.OnClickListener {
    public final Exercise3Activity activity;
    public final int code;

    public LetterNavigationListener(Exercise3Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        Exercise3Activity exercise = this.activity;
        // Example with 37 letters: from index 36 a code-0 click keeps 36, and from index 0 a
        // code-1 click keeps 0.
        if (code == 0) {
            if (exercise.currentLetterIndex < exercise.letters.length - 1) {
                exercise.currentLetterIndex++;
            }
        } else if (exercise.currentLetterIndex > 0) {
            exercise.currentLetterIndex--;
        }
        // Runs even when the index did not move, so the same letter is set again.
        exercise.tv_letter.setText(exercise.letters[exercise.currentLetterIndex]);
    }
}
