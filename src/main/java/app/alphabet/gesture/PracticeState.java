/*
 * Shared by AlphabetsActivity, which builds it with itself and flips mode from its menu, and by
 * the gesture listener that receives this same instance.
 */
package app.alphabet.gesture;

import app.web.chishti.urduqaida.AlphabetsActivity;

/**
 * What the alphabets screen's gestures act on. The listener reads both fields on every gesture,
 * so a mode change takes effect at the next gesture.
 */
public final class PracticeState {
    /** 0 plays the en_ sounds, 1 the hi_ sounds. */
    public int mode;
    public final AlphabetsActivity activity;

    public PracticeState(AlphabetsActivity activity) {
        this.activity = activity;
    }
}
