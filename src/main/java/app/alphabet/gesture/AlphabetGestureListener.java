/*
 * Turns touch gestures on the alphabet screen into actions. Horizontal flings become swipe calls
 * on the activity held in the shared PracticeState, and single taps play a recording of the letter
 * the activity currently shows. A GestureDetector drives the listener: it calls onDown at the
 * start of each gesture, then onFling or onSingleTapUp once the gesture ends. The state's mode
 * chooses between two sets of raw sound resources, those prefixed en_ and those prefixed hi_. Each
 * tap replaces the activity's mediaPlayer field, so this listener and the activity share that
 * player.
 */
package app.alphabet.gesture;

import android.media.MediaPlayer;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.web.chishti.urduqaida.AlphabetsActivity;
import app.web.chishti.urduqaida.R;

public final class AlphabetGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The mode and activity are read from this object afresh on every gesture rather than copied
     * here, so later changes to the state apply to the next fling or tap.
     */
    public final PracticeState practiceState;
    /**
     * Minimum horizontal travel, in pixels, for a fling to count as a swipe. The check is a strict
     * greater-than, so travel of exactly 100 is ignored.
     */
    public final int minDistance;
    /**
     * Minimum horizontal speed, in pixels per second as GestureDetector reports it. It is also
     * compared strictly, so a speed of exactly 100 does not qualify.
     */
    public final int minVelocity;

    /**
     * Only the state comes from the caller; both thresholds are fixed at 100 here.
     */
    public AlphabetGestureListener(PracticeState practiceState) {
        super();
        this.practiceState = practiceState;
        this.minDistance = 100;
        this.minVelocity = 100;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        PracticeState state = this.practiceState;
        try {
            // Both differences are end minus start. In screen coordinates, a positive Y means the
            // finger moved down and a positive X means it moved right.
            float distanceY = e2.getY() - e1.getY();
            float distanceX = e2.getX() - e1.getX();
            // Comparing absolute values makes a mostly diagonal drag count as whichever axis moved
            // further.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (Math.abs(distanceX) > minDistance && Math.abs(velocityX) > minVelocity) {
                    if (distanceX > 0.0F) {
                        // The mode is switched on here, but each of its cases makes the same call.
                        switch (state.mode) {
                            case 0: state.activity.onSwipeRight();
                                break;
                            default: state.activity.onSwipeRight();
                                break;
                        }
                    } else {
                        switch (state.mode) {
                            case 0: state.activity.onSwipeLeft();
                                break;
                            default: state.activity.onSwipeLeft();
                                break;
                        }
                    }
                }
            } else if (Math.abs(distanceY) > minDistance) {
                // Vertical swipes trigger nothing
                Math.abs(velocityY);
            }
        } catch (Exception exception) {
            // Any exception thrown while classifying the fling, or inside the activity's swipe
            // handlers, is printed and swallowed. The gesture then ends with the same false
            // result.
            exception.printStackTrace();
        }

        // Reached on every path, handled or not, so the fling is never reported as consumed to the
        // caller of the detector.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PracticeState state = this.practiceState;
        switch (state.mode) {
            case 0: {
                AlphabetsActivity alphabetsActivity = state.activity;
                // Uses whatever text the activity's alphabet view shows at tap time, so the sound
                // follows the letter even after swipes have changed it.
                String alphabet = alphabetsActivity.getAlphabetView().getText().toString();

                // Sound of the letter shown; alif when the letter is not known
                int soundResId = R.raw.en_alif;
                // Each case label is the hashCode of a one-character string, and for such a string
                // the hash is just that character's code. For example, 0x0627 gives 6*256 + 2*16 +
                // 7 = 1575. The equals check inside each case confirms the match, because a longer
                // string can share the same hash. Text that matches no case leaves the alif
                // default in place.
                switch (alphabet.hashCode()) {
                    case 1569: if (alphabet.equals("\u0621")) {
                        soundResId = R.raw.en_ha4;
                    }
                        break;
                    case 1575: if (alphabet.equals("\u0627")) {
                        soundResId = R.raw.en_alif;
                    }
                        break;
                    case 1576: if (alphabet.equals("\u0628")) {
                        soundResId = R.raw.en_be;
                    }
                        break;
                    case 1578: if (alphabet.equals("\u062a")) {
                        soundResId = R.raw.en_te;
                    }
                        break;
                    case 1579: if (alphabet.equals("\u062b")) {
                        soundResId = R.raw.en_se;
                    }
                        break;
                    case 1580: if (alphabet.equals("\u062c")) {
                        soundResId = R.raw.en_jeem;
                    }
                        break;
                    case 1581: if (alphabet.equals("\u062d")) {
                        soundResId = R.raw.en_ha3;
                    }
                        break;
                    case 1582: if (alphabet.equals("\u062e")) {
                        soundResId = R.raw.en_khe;
                    }
                        break;
                    case 1583: if (alphabet.equals("\u062f")) {
                        soundResId = R.raw.en_dal;
                    }
                        break;
                    case 1584: if (alphabet.equals("\u0630")) {
                        soundResId = R.raw.en_zal;
                    }
                        break;
                    case 1585: if (alphabet.equals("\u0631")) {
                        soundResId = R.raw.en_re;
                    }
                        break;
                    case 1586: if (alphabet.equals("\u0632")) {
                        soundResId = R.raw.en_ze;
                    }
                        break;
                    case 1587: if (alphabet.equals("\u0633")) {
                        soundResId = R.raw.en_seen;
                    }
                        break;
                    case 1588: if (alphabet.equals("\u0634")) {
                        soundResId = R.raw.en_sheen;
                    }
                        break;
                    case 1589: if (alphabet.equals("\u0635")) {
                        soundResId = R.raw.en_swad;
                    }
                        break;
                    case 1590: if (alphabet.equals("\u0636")) {
                        soundResId = R.raw.en_zwad;
                    }
                        break;
                    case 1591: if (alphabet.equals("\u0637")) {
                        soundResId = R.raw.en_toy;
                    }
                        break;
                    case 1592: if (alphabet.equals("\u0638")) {
                        soundResId = R.raw.en_zoy;
                    }
                        break;
                    case 1593: if (alphabet.equals("\u0639")) {
                        soundResId = R.raw.en_ain;
                    }
                        break;
                    case 1594: if (alphabet.equals("\u063a")) {
                        soundResId = R.raw.en_ghain;
                    }
                        break;
                    case 1601: if (alphabet.equals("\u0641")) {
                        soundResId = R.raw.en_fe;
                    }
                        break;
                    case 1602: if (alphabet.equals("\u0642")) {
                        soundResId = R.raw.en_qaf;
                    }
                        break;
                    case 1604: if (alphabet.equals("\u0644")) {
                        soundResId = R.raw.en_lam;
                    }
                        break;
                    case 1605: if (alphabet.equals("\u0645")) {
                        soundResId = R.raw.en_mem;
                    }
                        break;
                    case 1606: if (alphabet.equals("\u0646")) {
                        soundResId = R.raw.en_noon;
                    }
                        break;
                    case 1608: if (alphabet.equals("\u0648")) {
                        soundResId = R.raw.en_wao;
                    }
                        break;
                    case 1657: if (alphabet.equals("\u0679")) {
                        soundResId = R.raw.en_ttoy;
                    }
                        break;
                    case 1662: if (alphabet.equals("\u067e")) {
                        soundResId = R.raw.en_pe;
                    }
                        break;
                    case 1670: if (alphabet.equals("\u0686")) {
                        soundResId = R.raw.en_che;
                    }
                        break;
                    case 1672: if (alphabet.equals("\u0688")) {
                        soundResId = R.raw.en_ddaal;
                    }
                        break;
                    case 1681: if (alphabet.equals("\u0691")) {
                        soundResId = R.raw.en_rre;
                    }
                        break;
                    case 1688: if (alphabet.equals("\u0698")) {
                        soundResId = R.raw.en_zhe;
                    }
                        break;
                    case 1705: if (alphabet.equals("\u06a9")) {
                        soundResId = R.raw.en_kaf;
                    }
                        break;
                    case 1711: if (alphabet.equals("\u06af")) {
                        soundResId = R.raw.en_gaf;
                    }
                        break;
                    case 1729: if (alphabet.equals("\u06c1")) {
                        soundResId = R.raw.en_ha2;
                    }
                        break;
                    case 1740: if (alphabet.equals("\u06cc")) {
                        soundResId = R.raw.en_ye;
                    }
                        break;
                    case 1746: if (alphabet.equals("\u06d2")) {
                        soundResId = R.raw.en_bri_ye;
                    }
                        break;
                }

                // Replace the previous player with one for the new sound
                alphabetsActivity.mediaPlayer.release();
                // Releasing the old player first frees it and stops any sound still playing. This
                // requires the activity's mediaPlayer to be non-null before the first tap.
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow at once with no separate prepare call.
                MediaPlayer newMediaPlayer = MediaPlayer.create(alphabetsActivity.getApplicationContext(), soundResId);
                // The new player is stored on the activity before it starts. The next tap then
                // releases exactly this instance.
                alphabetsActivity.mediaPlayer = newMediaPlayer;
                alphabetsActivity.mediaPlayer.start();
                break;
            }
            default: {
                // Reached for every mode value other than 0.
                AlphabetsActivity alphabetsActivity = state.activity;
                String alphabet = alphabetsActivity.getAlphabetView().getText().toString();

                // Sound of the letter shown; alif when the letter is not known
                int soundResId = R.raw.hi_alif;
                // Same hash-then-equals lookup as the mode 0 table, with the hi_ resource in place
                // of the en_ one for each letter. The default is again alif when nothing matches.
                switch (alphabet.hashCode()) {
                    case 1569: if (alphabet.equals("\u0621")) {
                        soundResId = R.raw.hi_ha4;
                    }
                        break;
                    case 1575: if (alphabet.equals("\u0627")) {
                        soundResId = R.raw.hi_alif;
                    }
                        break;
                    case 1576: if (alphabet.equals("\u0628")) {
                        soundResId = R.raw.hi_be;
                    }
                        break;
                    case 1578: if (alphabet.equals("\u062a")) {
                        soundResId = R.raw.hi_te;
                    }
                        break;
                    case 1579: if (alphabet.equals("\u062b")) {
                        soundResId = R.raw.hi_se;
                    }
                        break;
                    case 1580: if (alphabet.equals("\u062c")) {
                        soundResId = R.raw.hi_jeem;
                    }
                        break;
                    case 1581: if (alphabet.equals("\u062d")) {
                        soundResId = R.raw.hi_ha3;
                    }
                        break;
                    case 1582: if (alphabet.equals("\u062e")) {
                        soundResId = R.raw.hi_khe;
                    }
                        break;
                    case 1583: if (alphabet.equals("\u062f")) {
                        soundResId = R.raw.hi_dal;
                    }
                        break;
                    case 1584: if (alphabet.equals("\u0630")) {
                        soundResId = R.raw.hi_zal;
                    }
                        break;
                    case 1585: if (alphabet.equals("\u0631")) {
                        soundResId = R.raw.hi_re;
                    }
                        break;
                    case 1586: if (alphabet.equals("\u0632")) {
                        soundResId = R.raw.hi_ze;
                    }
                        break;
                    case 1587: if (alphabet.equals("\u0633")) {
                        soundResId = R.raw.hi_seen;
                    }
                        break;
                    case 1588: if (alphabet.equals("\u0634")) {
                        soundResId = R.raw.hi_sheen;
                    }
                        break;
                    case 1589: if (alphabet.equals("\u0635")) {
                        soundResId = R.raw.hi_swad;
                    }
                        break;
                    case 1590: if (alphabet.equals("\u0636")) {
                        soundResId = R.raw.hi_zwad;
                    }
                        break;
                    case 1591: if (alphabet.equals("\u0637")) {
                        soundResId = R.raw.hi_toy;
                    }
                        break;
                    case 1592: if (alphabet.equals("\u0638")) {
                        soundResId = R.raw.hi_zoy;
                    }
                        break;
                    case 1593: if (alphabet.equals("\u0639")) {
                        soundResId = R.raw.hi_ain;
                    }
                        break;
                    case 1594: if (alphabet.equals("\u063a")) {
                        soundResId = R.raw.hi_ghain;
                    }
                        break;
                    case 1601: if (alphabet.equals("\u0641")) {
                        soundResId = R.raw.hi_fe;
                    }
                        break;
                    case 1602: if (alphabet.equals("\u0642")) {
                        soundResId = R.raw.hi_qaf;
                    }
                        break;
                    case 1604: if (alphabet.equals("\u0644")) {
                        soundResId = R.raw.hi_lam;
                    }
                        break;
                    case 1605: if (alphabet.equals("\u0645")) {
                        soundResId = R.raw.hi_mem;
                    }
                        break;
                    case 1606: if (alphabet.equals("\u0646")) {
                        soundResId = R.raw.hi_noon;
                    }
                        break;
                    case 1608: if (alphabet.equals("\u0648")) {
                        soundResId = R.raw.hi_wao;
                    }
                        break;
                    case 1657: if (alphabet.equals("\u0679")) {
                        soundResId = R.raw.hi_ttoy;
                    }
                        break;
                    case 1662: if (alphabet.equals("\u067e")) {
                        soundResId = R.raw.hi_pe;
                    }
                        break;
                    case 1670: if (alphabet.equals("\u0686")) {
                        soundResId = R.raw.hi_che;
                    }
                        break;
                    case 1672: if (alphabet.equals("\u0688")) {
                        soundResId = R.raw.hi_ddaal;
                    }
                        break;
                    case 1681: if (alphabet.equals("\u0691")) {
                        soundResId = R.raw.hi_rre;
                    }
                        break;
                    case 1688: if (alphabet.equals("\u0698")) {
                        soundResId = R.raw.hi_zhe;
                    }
                        break;
                    case 1705: if (alphabet.equals("\u06a9")) {
                        soundResId = R.raw.hi_kaf;
                    }
                        break;
                    case 1711: if (alphabet.equals("\u06af")) {
                        soundResId = R.raw.hi_gaf;
                    }
                        break;
                    case 1729: if (alphabet.equals("\u06c1")) {
                        soundResId = R.raw.hi_ha2;
                    }
                        break;
                    case 1740: if (alphabet.equals("\u06cc")) {
                        soundResId = R.raw.hi_ye;
                    }
                        break;
                    case 1746: if (alphabet.equals("\u06d2")) {
                        soundResId = R.raw.hi_bri_ye;
                    }
                        break;
                }

                // Replace the previous player with one for the new sound
                alphabetsActivity.mediaPlayer.release();
                // Same replace sequence as in mode 0: release the current player, create and store
                // the new one, then start it. The activity therefore never holds more than the one
                // player created here.
                MediaPlayer newMediaPlayer = MediaPlayer.create(alphabetsActivity.getApplicationContext(), soundResId);
                alphabetsActivity.mediaPlayer = newMediaPlayer;
                alphabetsActivity.mediaPlayer.start();
                break;
            }
        }

        // The base listener returns false, so taps are reported as not consumed even after a sound
        // has started.
        return super.onSingleTapUp(e);
    }
}
