/*
 * Runs a picture-matching quiz over a 37-entry array of one-character letters. onCreate shuffles
 * the array once, then setupQuestion shows the letter at currentLetterIndex as text. It also puts
 * that letter's picture and three other letters' pictures into four image slots in random order.
 * getLetterImageRes picks a picture from the letter string itself, so pictures follow letters
 * wherever the shuffle moves them. The view fields are bound in onCreate and must be set before
 * setupQuestion or any getter runs, because the getters throw on a view that is still null.
 */
package app.web.chishti.urduqaida;

import kotlin.ranges.RangesKt;

import insets.InsetsListener;

import kotlin.jvm.internal.Intrinsics;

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

import listeners.OptionClickListener;

public final class Exercise2Activity extends Activity {
    public static final int START_INDEX;
    /**
     * choice1Index to choice3Index hold the wrong answers' indices, each drawn from 0–36 by
     * setupQuestion and kept distinct from each other and from targetIndex.
     */
    public int choice1Index;
    public int choice2Index;
    public int choice3Index;
    /**
     * Index into letters of the letter being asked; it starts at 0, and setupQuestion copies it
     * into targetIndex and shows letters[currentLetterIndex] as the prompt.
     */
    public int currentLetterIndex;
    public int targetIndex;
    /**
     * Slot 1–4 (iv1–iv4) holding the right picture in the current question; the slot listeners are
     * built with codes 0–3 for the same slots, one lower.
     */
    public int targetPosition;
    /**
     * Created with the activity and released in onDestroy; nothing in this file starts playback.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * One shared source for the shuffle keys, the wrong choices and the target slot.
     */
    public final Random random = Random.Default;
    /**
     * Holds 37 one-character strings; setupQuestion's fixed bound of 36 is the last index of this
     * array and relies on this length.
     */
    public final String[] letters = {"\u0627", "\u0628", "\u067e", "\u062a", "\u0679", "\u062b", "\u062c", "\u0686", "\u062d",
            "\u062e", "\u062f", "\u0688", "\u0630", "\u0631", "\u0691", "\u0632", "\u0698", "\u0633", "\u0634",
            "\u0635", "\u0636", "\u0637", "\u0638", "\u0639", "\u063a", "\u0641", "\u0642", "\u06a9", "\u06af",
            "\u0644", "\u0645", "\u0646", "\u0648", "\u06c1", "\u0621", "\u06cc", "\u06d2"};
    /**
     * One sort key per letter, the same length as letters; the shuffle moves keys and letters
     * together, so randomKeys[i] keeps belonging to letters[i].
     */
    public final int[] randomKeys = new int[this.letters.length];
    public ImageView iv1;
    public ImageView iv2;
    public ImageView iv3;
    public ImageView iv4;
    public TextView tv1;

    static {
        START_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; any other value, including
        // undefined, loads the landscape layout.
        if (getResources().getConfiguration().orientation == 1) {
            setContentView(R.layout.exercise2_portrait_layout);
        } else {
            setContentView(R.layout.exercise2_landscape_layout);
        }
        View viewFindViewById = findViewById(R.id.root_view);
        InsetsListener insetsListener = new InsetsListener(12);
        viewFindViewById.setOnApplyWindowInsetsListener(insetsListener);
        ActionBar supportActionBar = getActionBar();
        // The first two action-bar calls tolerate a missing bar, but the checkNotNull calls below
        // throw if there is none, so this screen needs a theme that supplies an action bar.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setHomeButtonEnabled(true);
        }
        ActionBar supportActionBar3 = getActionBar();
        Intrinsics.checkNotNull(supportActionBar3);
        supportActionBar3.setTitle("\u0645\u0634\u0642: \u062f\u0631\u0633\u062a \u062a\u0635\u0648\u06cc\u0631 \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba");
        ActionBar supportActionBar4 = getActionBar();
        Intrinsics.checkNotNull(supportActionBar4);
        supportActionBar4.setBackgroundDrawable(new ColorDrawable(getColor(R.color.orange)));
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setNavigationBarColor(getColor(R.color.orange));
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                // Passing 0 as the value with both light-bar flags as the mask clears them, so the
                // system bar icons are drawn light against the orange bars.
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }
        // The views must be bound before setupQuestion runs, because it reaches them through
        // getters that throw on a null field.
        View viewFindViewById2 = findViewById(R.id.textview1);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.tv1 = (TextView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.imageview1);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.iv1 = (ImageView) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.imageview2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.iv2 = (ImageView) viewFindViewById4;
        View viewFindViewById5 = findViewById(R.id.imageview3);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.iv3 = (ImageView) viewFindViewById5;
        View viewFindViewById6 = findViewById(R.id.imageview4);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        this.iv4 = (ImageView) viewFindViewById6;
        // Each key is drawn uniformly from 1–1000, so ties are possible; the sort below swaps only
        // on a strictly greater key, so letters with equal keys keep their original relative
        // order.
        int i = 0;
        while (true) {
            int[] keys = this.randomKeys;
            if (i >= keys.length) {
                break;
            }
            keys[i] = RangesKt.random(new IntRange(1, 1000), this.random);
            i++;
        }
        // Shuffle the letters by bubble-sorting them on their random keys.
        boolean swapped = true;
        // Each pass compares adjacent pairs and the loop stops after the first pass with no
        // exchange. For example, keys 500, 20, 750: the first pass swaps the first two, giving 20,
        // 500, 750 with their letters moved alike, and the second pass changes nothing and ends
        // the loop.
        while (swapped) {
            int length = this.letters.length - 1;
            swapped = false;
            for (int j = 0; j < length; j++) {
                int[] keys = this.randomKeys;
                if (keys[j] > keys[j + 1]) {
                    String[] letterArray = this.letters;
                    String str = letterArray[j];
                    int key = keys[j];
                    // The letter and its key are exchanged together; moving only one would break
                    // the pairing that later comparisons depend on.
                    letterArray[j] = letterArray[j + 1];
                    keys[j] = keys[j + 1];
                    letterArray[j + 1] = str;
                    keys[j + 1] = key;
                    swapped = true;
                }
            }
        }
        // Runs after the shuffle, so even the first question uses the shuffled order, and after
        // the views are bound, which its getters require.
        setupQuestion();
        // Each listener receives this activity and a slot code, 0–3 for iv1–iv4.
        getIv1().setOnClickListener(new OptionClickListener(this, 0));
        getIv2().setOnClickListener(new OptionClickListener(this, 1));
        getIv3().setOnClickListener(new OptionClickListener(this, 2));
        getIv4().setOnClickListener(new OptionClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player after super.onDestroy; the player cannot be used once released.
        this.mediaPlayer.release();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.portrait_landscape_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Requests the opposite of the current orientation (setRequestedOrientation 0 is
        // landscape, 1 is portrait) and loads the matching layout.
        if (item.getItemId() == R.id.mb_orientation) {
            if (getResources().getConfiguration().orientation == 1) {
                setRequestedOrientation(0);
                setContentView(R.layout.exercise2_landscape_layout);
            } else {
                setRequestedOrientation(1);
                setContentView(R.layout.exercise2_portrait_layout);
            }
        }
        // Super's result is returned even after the orientation item has been handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onNavigateUp() {
        // Up closes this activity rather than opening a parent, and returning true marks the event
        // handled.
        finish();
        return true;
    }

    // Maps the letter at the given index to its picture; unknown letters fall back to alif.
    public final int getLetterImageRes(int i) {
        // The letter is read from the shuffled array, so the picture chosen depends on the letter
        // string, not on its original position.
        String str = this.letters[i];
        // For a one-character string, String.hashCode equals the character's code, so each case
        // label is that code in decimal; for example U+0628 is 0x628 = 1576. The equals test then
        // confirms the exact string after a hash match.
        switch (str.hashCode()) {
            case 1575:
                if (!str.equals("\u0627")) {
                    break;
                }
                return R.drawable.alif;
            case 1576:
                if (str.equals("\u0628")) {
                    return R.drawable.bah;
                }
                break;
            case 1578:
                if (str.equals("\u062a")) {
                    return R.drawable.tah;
                }
                break;
            case 1579:
                if (str.equals("\u062b")) {
                    return R.drawable.thah;
                }
                break;
            case 1580:
                if (str.equals("\u062c")) {
                    return R.drawable.jeem;
                }
                break;
            case 1581:
                if (str.equals("\u062d")) {
                    return R.drawable.haa;
                }
                break;
            case 1582:
                if (str.equals("\u062e")) {
                    return R.drawable.khe;
                }
                break;
            case 1583:
                if (str.equals("\u062f")) {
                    return R.drawable.dil;
                }
                break;
            case 1584:
                if (str.equals("\u0630")) {
                    return R.drawable.zaal;
                }
                break;
            case 1585:
                if (str.equals("\u0631")) {
                    return R.drawable.re;
                }
                break;
            case 1586:
                if (str.equals("\u0632")) {
                    return R.drawable.zain;
                }
                break;
            case 1587:
                if (str.equals("\u0633")) {
                    return R.drawable.sin;
                }
                break;
            case 1588:
                if (str.equals("\u0634")) {
                    return R.drawable.shen;
                }
                break;
            case 1589:
                if (str.equals("\u0635")) {
                    return R.drawable.sad;
                }
                break;
            case 1590:
                if (str.equals("\u0636")) {
                    return R.drawable.zad;
                }
                break;
            case 1591:
                if (str.equals("\u0637")) {
                    return R.drawable.taa;
                }
                break;
            case 1592:
                if (str.equals("\u0638")) {
                    return R.drawable.zaa;
                }
                break;
            case 1593:
                if (str.equals("\u0639")) {
                    return R.drawable.ain;
                }
                break;
            case 1594:
                if (str.equals("\u063a")) {
                    return R.drawable.ghain;
                }
                break;
            case 1601:
                if (str.equals("\u0641")) {
                    return R.drawable.fe;
                }
                break;
            case 1602:
                if (str.equals("\u0642")) {
                    return R.drawable.qaaf;
                }
                break;
            case 1604:
                if (str.equals("\u0644")) {
                    return R.drawable.lam;
                }
                break;
            case 1605:
                if (str.equals("\u0645")) {
                    return R.drawable.meem;
                }
                break;
            case 1606:
                if (str.equals("\u0646")) {
                    return R.drawable.noon;
                }
                break;
            case 1608:
                if (str.equals("\u0648")) {
                    return R.drawable.wao;
                }
                break;
            case 1657:
                if (str.equals("\u0679")) {
                    return R.drawable.taala;
                }
                break;
            case 1662:
                if (str.equals("\u067e")) {
                    return R.drawable.pe;
                }
                break;
            case 1670:
                if (str.equals("\u0686")) {
                    return R.drawable.che;
                }
                break;
            case 1672:
                if (str.equals("\u0688")) {
                    return R.drawable.daal;
                }
                break;
            case 1681:
                if (str.equals("\u0691")) {
                    return R.drawable.daala;
                }
                break;
            case 1688:
                if (str.equals("\u0698")) {
                    return R.drawable.khe_jaal;
                }
                break;
            case 1705:
                if (str.equals("\u06a9")) {
                    return R.drawable.kaf;
                }
                break;
            case 1711:
                if (str.equals("\u06af")) {
                    return R.drawable.gaaf;
                }
                break;
            case 1729:
                if (str.equals("\u06c1")) {
                    return R.drawable.he;
                }
                break;
            case 1740:
                if (str.equals("\u06cc")) {
                    return R.drawable.yeh2;
                }
                break;
            case 1746:
                if (str.equals("\u06d2")) {
                    return R.drawable.bari_yeh;
                }
                break;
            case 1569:
                if (str.equals("\u0621")) {
                    return R.drawable.hamza;
                }
                break;
        }
        // Reached whenever no case matches, including any string of more than one character.
        return R.drawable.alif;
    }

    // Picks three distinct wrong letters and a random slot (1-4) for the right one.
    public final void setupQuestion() {
        this.targetIndex = this.currentLetterIndex;
        // Rejection sampling: all four indices are redrawn until they differ. With 37 letters an
        // attempt is accepted with probability 36·35·34 / 37³ = 42840 / 50653, about 0.85, so the
        // loop almost always ends within a few tries.
        while (true) {
            Random random = this.random;
            this.choice1Index = RangesKt.random(new IntRange(0, 36), random);
            this.choice2Index = RangesKt.random(new IntRange(0, 36), this.random);
            this.choice3Index = RangesKt.random(new IntRange(0, 36), this.random);
            // targetPosition is redrawn on every attempt, but only the value from the accepted
            // attempt is used.
            this.targetPosition = RangesKt.random(new IntRange(1, 4), this.random);
            int choice1 = this.choice1Index;
            int target = this.targetIndex;
            if (choice1 != target && this.choice2Index != target && this.choice3Index != target && choice1 != this.choice2Index && this.choice2Index != this.choice3Index && choice1 != this.choice3Index) {
                // The right picture goes into slot targetPosition and the wrong ones fill the
                // other slots in choice order; for example, targetPosition 3 puts the target in
                // iv3 and choices 1, 2 and 3 in iv1, iv2 and iv4.
                int position = this.targetPosition;
                if (position == 1) {
                    getIv1().setImageResource(getLetterImageRes(this.targetIndex));
                    getIv2().setImageResource(getLetterImageRes(this.choice1Index));
                    getIv3().setImageResource(getLetterImageRes(this.choice2Index));
                    getIv4().setImageResource(getLetterImageRes(this.choice3Index));
                } else if (position == 2) {
                    getIv1().setImageResource(getLetterImageRes(this.choice1Index));
                    getIv2().setImageResource(getLetterImageRes(this.targetIndex));
                    getIv3().setImageResource(getLetterImageRes(this.choice2Index));
                    getIv4().setImageResource(getLetterImageRes(this.choice3Index));
                } else if (position == 3) {
                    getIv1().setImageResource(getLetterImageRes(this.choice1Index));
                    getIv2().setImageResource(getLetterImageRes(this.choice2Index));
                    getIv3().setImageResource(getLetterImageRes(this.targetIndex));
                    getIv4().setImageResource(getLetterImageRes(this.choice3Index));
                } else if (position == 4) {
                    getIv1().setImageResource(getLetterImageRes(this.choice1Index));
                    getIv2().setImageResource(getLetterImageRes(this.choice2Index));
                    getIv3().setImageResource(getLetterImageRes(this.choice3Index));
                    getIv4().setImageResource(getLetterImageRes(this.targetIndex));
                }
                // The prompt is the same letter whose picture sits at targetPosition, because
                // targetIndex was copied from currentLetterIndex at the start.
                getTv1().setText(this.letters[this.currentLetterIndex]);
                return;
            }
        }
    }

    /**
     * Returns the view once onCreate has set it, and otherwise throws an uninitialised-property
     * exception naming the field; getIv2 through getTv1 below follow the same pattern.
     */
    public final ImageView getIv1() {
        ImageView imageView = this.iv1;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iv1");
        throw null;
    }

    public final ImageView getIv2() {
        ImageView imageView = this.iv2;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iv2");
        throw null;
    }

    public final ImageView getIv3() {
        ImageView imageView = this.iv3;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iv3");
        throw null;
    }

    public final ImageView getIv4() {
        ImageView imageView = this.iv4;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iv4");
        throw null;
    }

    public final TextView getTv1() {
        TextView textView = this.tv1;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tv1");
        throw null;
    }
}
