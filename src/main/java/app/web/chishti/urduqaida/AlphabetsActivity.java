/*
 * Runs the alphabet screen, which shows letters[currentIndex] in tv_alphabet and passes every
 * touch to a GestureDetector built around an AlphabetGestureListener. That listener gets this
 * activity only through practiceState, which also carries the sound mode that the menu item flips.
 * The swipe methods, getAlphabetView and the public fields are exposed to code outside the class.
 * onCreate must run before any touch, because it creates both tv_alphabet and the detector.
 */
package app.web.chishti.urduqaida;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import app.alphabet.gesture.AlphabetGestureListener;
import app.alphabet.gesture.PracticeState;

import insets.InsetsListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one letter at a time. A swipe to the right moves forward, as Urdu runs right to left, and
 * one to the left back, within the 37 letters; a tap plays the letter's sound.
 */
public final class AlphabetsActivity extends Activity {
    /** Released by AlphabetGestureListener before each tap's sound, so it starts as a player. */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Starts at 0, so the first letter shows on open. It stays within 0 to letters.length - 1
     * because both swipe methods check the bound before stepping.
     */
    public int currentIndex;
    public final String[] letters = {"\u0627", "\u0628", "\u067e", "\u062a", "\u0679", "\u062b", "\u062c", "\u0686", "\u062d",
            "\u062e", "\u062f", "\u0688", "\u0630", "\u0631", "\u0691", "\u0632", "\u0698", "\u0633", "\u0634",
            "\u0635", "\u0636", "\u0637", "\u0638", "\u0639", "\u063a", "\u0641", "\u0642", "\u06a9", "\u06af",
            "\u0644", "\u0645", "\u0646", "\u0648", "\u06c1", "\u0621", "\u06cc", "\u06d2"};
    /**
     * Built in the field initializer with this, so it already exists when onCreate hands it to the
     * gesture listener.
     */
    public final PracticeState practiceState = new PracticeState(this);
    public GestureDetector gestureDetector;
    public TextView tv_alphabet;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.alphabets_layout);
        // Set after setContentView, because root_view exists only once the layout is inflated.
        findViewById(R.id.root_view).setOnApplyWindowInsetsListener(new InsetsListener(10));
        ActionBar actionBar = getActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getColor(R.color.orange)));
        this.tv_alphabet = (TextView) findViewById(R.id.tv_alphabet);
        this.tv_alphabet.setText(this.letters[this.currentIndex]);
        this.gestureDetector = new GestureDetector(this, new AlphabetGestureListener(this.practiceState));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player the field holds at this moment, which is the last one a tap put
        // there, if any.
        this.mediaPlayer.release();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector's result is returned, so a touch it does not use counts as not handled by
        // this screen.
        return this.gestureDetector.onTouchEvent(event);
    }

    public final TextView getAlphabetView() {
        return this.tv_alphabet;
    }

    public final void onSwipeRight() {
        // At the last index, 36 of 37, the index stays and the same letter is set again. For
        // example, 40 forward swipes from 0 still end on index 36.
        if (this.currentIndex < this.letters.length - 1) {
            this.currentIndex++;
        }
        this.tv_alphabet.setText(this.letters[this.currentIndex]);
    }

    public final void onSwipeLeft() {
        // At 0 the index stays, so a back swipe on the first letter changes nothing on screen.
        if (this.currentIndex > 0) {
            this.currentIndex--;
        }
        this.tv_alphabet.setText(this.letters[this.currentIndex]);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.alphabets_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.mb_sound) {
            // Switches between the en_ (0) and hi_ (1) sounds.
            this.practiceState.mode = this.practiceState.mode == 0 ? 1 : 0;
        }
        // Every item still goes to super, which passes the home item on to onNavigateUp because
        // home-as-up is enabled in onCreate.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onNavigateUp() {
        finish();
        return true;
    }
}
