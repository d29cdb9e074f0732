/*
 * Runs a letter-recognition quiz. On creation it shuffles a fixed set of 37 letter strings, shows
 * an image for the letter at currentIndex, and offers that letter in one of three text views
 * alongside two other, distinct letters. setupQuestion depends on onCreate having already looked
 * up the views and reordered the letters, so it is called only at the end of onCreate.
 * getLetterImageRes finds a drawable by a letter's text rather than its position, so the picture
 * stays tied to the letter after shuffling. Clicks on the three options go to OptionClickListener
 * with indices 0 to 2, the menu toggles between portrait and landscape, and Up closes the screen.
 */
package app.web.chishti.urduqaida;

import kotlin.ranges.RangesKt;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import insets.InsetsListener;

import java.util.Objects;

import listeners.OptionClickListener;

public final class Exercise1Activity extends Activity {
    public static final int CLINIT_MARKER;

    public MediaPlayer mediaPlayer = new MediaPlayer();

    public ImageView iv_image;

    public TextView tv1;

    public TextView tv2;

    public TextView tv3;
    /**
     * Holds 37 entries, so valid indices run from 0 to 36, which is the range setupQuestion draws
     * wrong answers from. onCreate reorders this array in place, so an index names a particular
     * letter only after the shuffle.
     */
    public final String[] letters = {"\u0627", "\u0628", "\u067e", "\u062a", "\u0679", "\u062b", "\u062c", "\u0686", "\u062d",
            "\u062e", "\u062f", "\u0688", "\u0630", "\u0631", "\u0691", "\u0632", "\u0698", "\u0633", "\u0634",
            "\u0635", "\u0636", "\u0637", "\u0638", "\u0639", "\u063a", "\u0641", "\u0642", "\u06a9", "\u06af",
            "\u0644", "\u0645", "\u0646", "\u0648", "\u06c1", "\u0621", "\u06cc", "\u06d2"};
    /**
     * These three indices into letters describe the current question, and setupQuestion keeps them
     * pairwise distinct.
     */
    public int correctIndex;
    public int firstWrongIndex;
    public int secondWrongIndex;

    // Which of the three text views (1 to 3) shows the correct letter.
    public int correctPosition;

    /**
     * setupQuestion reads this as both the correct answer and the image to show. It starts at 0,
     * the Java default for an int field.
     */
    public int currentIndex;
    public final Random random = Random.Default;
    /**
     * Holds one random key per letter, parallel to letters. The sort in onCreate moves each key
     * together with its letter.
     */
    public final int[] sortKeys = new int[letters.length];

    static {
        CLINIT_MARKER = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT, which selects the portrait
        // layout resource; any other value loads the landscape one.
        if (getResources().getConfiguration().orientation == 1) {
            setContentView(2131492895);
        } else {
            setContentView(2131492896);
        }
        View root = findViewById(R.id.root);
        InsetsListener insetsListener = new InsetsListener(11);
        root.setOnApplyWindowInsetsListener(insetsListener);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeButtonEnabled(true);
        }
        ActionBar actionBar3 = getActionBar();
        // Unlike the null checks above, which simply skip the call, requireNonNull throws
        // NullPointerException when the activity has no action bar.
        Objects.requireNonNull(actionBar3);
        // Sets the action bar title.
        actionBar3.setTitle("\u0645\u0634\u0642: \u062f\u0631\u0633\u062a \u062d\u0631\u0641 \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba");

        ActionBar actionBar4 = getActionBar();
        Objects.requireNonNull(actionBar4);
        ColorDrawable colorDrawable = new ColorDrawable(getColor(2131034884));
        actionBar4.setBackgroundDrawable(colorDrawable);
        // Window.getInsetsController exists only from API 30, hence the version gate. Passing 0 as
        // the value with both light flags in the mask clears those flags, so the system bars draw
        // light-coloured icons.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setNavigationBarColor(getColor(2131034884));
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }

        View findViewById = findViewById(R.id.iv_image);
        this.iv_image = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.tv1);
        this.tv1 = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv2);
        this.tv2 = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tv3);
        this.tv3 = (TextView) findViewById4;

        // Shuffle the letters by sorting them along random keys.
        int i = 0;
        while (true) {
            int[] keys = this.sortKeys;
            if (i >= keys.length) {
                break;
            }
            // Keys fall between 1 and 1000 inclusive, so duplicates can occur. The comparison
            // below is strict, so letters with equal keys are never swapped and keep their
            // relative order.
            keys[i] = RangesKt.random(new IntRange(1, 1000), this.random);
            i++;
        }
        String[] letterArray = this.letters;
        int[] keys = this.sortKeys;
        boolean swapped = true;
        // This is a bubble sort that repeats full passes until a pass makes no swap. Each swap
        // exchanges both the letter and its key so the pairs stay matched. For example, keys [500,
        // 20, 730] with letters [A, B, C] swap positions 0 and 1 on the first pass, giving [20,
        // 500, 730] and [B, A, C]. The second pass swaps nothing, so the loop ends.
        while (swapped) {
            swapped = false;
            int length = letterArray.length - 1;
            for (int j = 0; j < length; j++) {
                int current = keys[j];
                int next = j + 1;
                if (current > keys[next]) {
                    String letter = letterArray[j];
                    letterArray[j] = letterArray[next];
                    keys[j] = keys[next];
                    letterArray[next] = letter;
                    keys[next] = current;
                    swapped = true;
                }
            }
        }
        // This call must follow both the view lookups and the shuffle, because setupQuestion
        // writes into tv1 to tv3 and iv_image and reads the shuffled order.
        setupQuestion();
        // Indices 0, 1 and 2 pair with tv1, tv2 and tv3. correctPosition numbers the same three
        // views 1 to 3 instead.
        getTextView1().setOnClickListener(new OptionClickListener(this, 0));
        TextView textView = this.tv2;
        textView.setOnClickListener(new OptionClickListener(this, 1));
        TextView textView2 = this.tv3;
        textView2.setOnClickListener(new OptionClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releasing the player frees its resources when the activity goes away.
        this.mediaPlayer.release();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be displayed.
        getMenuInflater().inflate(2131623936, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toggle requests the opposite orientation (ActivityInfo value 0 is landscape and 1 is
        // portrait) and loads the layout that matches it.
        if (item.getItemId() == R.id.toggle_orientation) {
            if (getResources().getConfiguration().orientation == 1) {
                setRequestedOrientation(0);
                setContentView(2131492896);
            } else {
                setRequestedOrientation(1);
                setContentView(2131492895);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onNavigateUp() {
        // Up finishes the activity, and returning true marks the navigation as handled.
        finish();
        return true;
    }

    public final TextView getTextView1() {
        return this.tv1;
    }

    public final int getLetterImageRes(int position) {
        String str = this.letters[position];
        switch (str.hashCode()) {
            case 1569:
                if (str.equals("\u0621")) {
                    return 2131165396;
                }
                break;
            case 1575:
                if (str.equals("\u0627")) {
                    return 2131165362;
                }
                break;
            case 1576:
                if (str.equals("\u0628")) {
                    return 2131165363;
                }
                break;
            case 1578:
                if (str.equals("\u062a")) {
                    return 2131165365;
                }
                break;
            case 1579:
                if (str.equals("\u062b")) {
                    return 2131165367;
                }
                break;
            case 1580:
                if (str.equals("\u062c")) {
                    return 2131165368;
                }
                break;
            case 1581:
                if (str.equals("\u062d")) {
                    return 2131165370;
                }
                break;
            case 1582:
                if (str.equals("\u062e")) {
                    return 2131165371;
                }
                break;
            case 1583:
                if (str.equals("\u062f")) {
                    return 2131165372;
                }
                break;
            case 1584:
                if (str.equals("\u0630")) {
                    return 2131165374;
                }
                break;
            case 1585:
                if (str.equals("\u0631")) {
                    return 2131165375;
                }
                break;
            case 1586:
                if (str.equals("\u0632")) {
                    return 2131165377;
                }
                break;
            case 1587:
                if (str.equals("\u0633")) {
                    return 2131165379;
                }
                break;
            case 1588:
                if (str.equals("\u0634")) {
                    return 2131165380;
                }
                break;
            case 1589:
                if (str.equals("\u0635")) {
                    return 2131165381;
                }
                break;
            case 1590:
                if (str.equals("\u0636")) {
                    return 2131165382;
                }
                break;
            case 1591:
                if (str.equals("\u0637")) {
                    return 2131165383;
                }
                break;
            case 1592:
                if (str.equals("\u0638")) {
                    return 2131165384;
                }
                break;
            case 1593:
                if (str.equals("\u0639")) {
                    return 2131165385;
                }
                break;
            case 1594:
                if (str.equals("\u063a")) {
                    return 2131165386;
                }
                break;
            case 1601:
                if (str.equals("\u0641")) {
                    return 2131165387;
                }
                break;
            case 1602:
                if (str.equals("\u0642")) {
                    return 2131165388;
                }
                break;
            case 1604:
                if (str.equals("\u0644")) {
                    return 2131165391;
                }
                break;
            case 1605:
                if (str.equals("\u0645")) {
                    return 2131165392;
                }
                break;
            case 1606:
                if (str.equals("\u0646")) {
                    return 2131165393;
                }
                break;
            case 1608:
                if (str.equals("\u0648")) {
                    return 2131165394;
                }
                break;
            case 1657:
                if (str.equals("\u0679")) {
                    return 2131165366;
                }
                break;
            case 1662:
                if (str.equals("\u067e")) {
                    return 2131165364;
                }
                break;
            case 1670:
                if (str.equals("\u0686")) {
                    return 2131165369;
                }
                break;
            case 1672:
                if (str.equals("\u0688")) {
                    return 2131165373;
                }
                break;
            case 1681:
                if (str.equals("\u0691")) {
                    return 2131165376;
                }
                break;
            case 1688:
                if (str.equals("\u0698")) {
                    return 2131165378;
                }
                break;
            case 1705:
                if (str.equals("\u06a9")) {
                    return 2131165389;
                }
                break;
            case 1711:
                if (str.equals("\u06af")) {
                    return 2131165390;
                }
                break;
            case 1729:
                if (str.equals("\u06c1")) {
                    return 2131165395;
                }
                break;
            case 1740:
                if (str.equals("\u06cc")) {
                    return 2131165397;
                }
                break;
            case 1746:
                if (str.equals("\u06d2")) {
                    return 2131165398;
                }
                break;
            default:
                break;
        }
        // A string matching no case falls through to here and gets the same resource that case
        // 1575 returns.
        return 2131165362;
    }

    // Picks two distinct wrong letters and places the correct one at a random position.
    public final void setupQuestion() {
        // The letter at currentIndex is always the correct answer for the question.
        this.correctIndex = this.currentIndex;
        // Uses rejection sampling: each try draws all three values afresh and retries until both
        // wrong indices differ from the correct one and from each other. With 37 letters, a single
        // try succeeds with probability 36/37 × 35/37, about 92%.
        while (true) {
            this.firstWrongIndex = RangesKt.random(new IntRange(0, 36), this.random);
            this.secondWrongIndex = RangesKt.random(new IntRange(0, 36), this.random);
            // Position 1 to 3 picks the view for the correct letter. The other two views, in tv1,
            // tv2, tv3 order, receive firstWrongIndex and then secondWrongIndex.
            this.correctPosition = RangesKt.random(new IntRange(1, 3), this.random);
            if (this.firstWrongIndex != this.correctIndex
                    && this.secondWrongIndex != this.correctIndex
                    && this.firstWrongIndex != this.secondWrongIndex) {
                String[] letterArray = this.letters;
                if (this.correctPosition == 1) {
                    getTextView1().setText(letterArray[this.correctIndex]);
                    this.tv2.setText(letterArray[this.firstWrongIndex]);
                    this.tv3.setText(letterArray[this.secondWrongIndex]);
                } else if (this.correctPosition == 2) {
                    this.tv2.setText(letterArray[this.correctIndex]);
                    getTextView1().setText(letterArray[this.firstWrongIndex]);
                    this.tv3.setText(letterArray[this.secondWrongIndex]);
                } else if (this.correctPosition == 3) {
                    this.tv3.setText(letterArray[this.correctIndex]);
                    getTextView1().setText(letterArray[this.firstWrongIndex]);
                    this.tv2.setText(letterArray[this.secondWrongIndex]);
                }
                // Here currentIndex equals correctIndex, so the image always shows the letter that
                // is the correct option.
                this.iv_image.setImageResource(getLetterImageRes(this.currentIndex));
                return;
            }
        }
    }
}
