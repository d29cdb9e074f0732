/*
 * Hosts a letter-tracing exercise: a DrawingView takes strokes while a text view shows one letter
 * from a 37-entry list. The iv_left and iv_right images get LetterNavigationListener instances
 * with this activity and codes 0 and 1. The options menu switches orientation, clears the drawing,
 * or turns on the view's erase mode. Clearing works directly on DrawingView's drawCanvas,
 * backgroundBitmap and canvasPaint fields, so it depends on how that class sets them up.
 */
package app.web.chishti.urduqaida;

import insets.InsetsListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import listeners.LetterNavigationListener;

public final class Exercise3Activity extends Activity {
    public static final int START_INDEX;
    /**
     * Index into letters of the letter shown; it starts at 0, so onCreate displays letters[0].
     */
    public int currentLetterIndex;
    public final String[] letters = {"\u0627", "\u0628", "\u067e", "\u062a", "\u0679", "\u062b", "\u062c", "\u0686", "\u062d",
            "\u062e", "\u062f", "\u0688", "\u0630", "\u0631", "\u0691", "\u0632", "\u0698", "\u0633", "\u0634",
            "\u0635", "\u0636", "\u0637", "\u0638", "\u0639", "\u063a", "\u0641", "\u0642", "\u06a9", "\u06af",
            "\u0644", "\u0645", "\u0646", "\u0648", "\u06c1", "\u0621", "\u06cc", "\u06d2"};
    /**
     * Bound first in onCreate; the clear and erase menu items throw if it is still null.
     */
    public DrawingView drawingView;
    public ImageView iv_left;
    public ImageView iv_right;
    public TextView tv_letter;

    static {
        START_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.exercise3_layout);
        View viewFindViewById = findViewById(R.id.drawing_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.drawingView = (DrawingView) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.root_view);
        InsetsListener insetsListener = new InsetsListener(13);
        viewFindViewById2.setOnApplyWindowInsetsListener(insetsListener);
        // Each checkNotNull throws if the theme supplies no action bar.
        ActionBar supportActionBar = getActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setHomeButtonEnabled(true);
        ActionBar supportActionBar3 = getActionBar();
        Intrinsics.checkNotNull(supportActionBar3);
        supportActionBar3.setTitle("\u0645\u0634\u0642: \u062d\u0631\u0648\u0641\u0650 \u062a\u06c1\u062c\u06cc \u06a9\u06cc \u0644\u06a9\u06be\u0627\u0626\u06cc");
        ActionBar supportActionBar4 = getActionBar();
        Intrinsics.checkNotNull(supportActionBar4);
        supportActionBar4.setBackgroundDrawable(new ColorDrawable(getColor(R.color.orange)));
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setNavigationBarColor(getColor(R.color.orange));
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }
        View viewFindViewById3 = findViewById(R.id.iv_left);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.iv_left = (ImageView) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.iv_right);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.iv_right = (ImageView) viewFindViewById4;
        View viewFindViewById5 = findViewById(R.id.tv_letter);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.tv_letter = (TextView) viewFindViewById5;
        ImageView imageView = this.iv_left;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_left");
            throw null;
        }
        // Code 0 goes to the left image and code 1 to the right, each listener also receiving this
        // activity.
        imageView.setOnClickListener(new LetterNavigationListener(this, 0));
        ImageView imageView2 = this.iv_right;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_right");
            throw null;
        }
        imageView2.setOnClickListener(new LetterNavigationListener(this, 1));
        TextView textView = this.tv_letter;
        if (textView != null) {
            // Shows the letter at currentLetterIndex, the first entry when the activity starts.
            textView.setText(this.letters[this.currentLetterIndex]);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tv_letter");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.exercise3menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Requests the opposite of the current orientation (0 landscape, 1 portrait) and loads the
        // layout for it; these layouts differ from exercise3_layout used in onCreate.
        if (itemId == R.id.mb_orientation) {
            if (getResources().getConfiguration().orientation == 1) {
                setRequestedOrientation(0);
                setContentView(R.layout.exercise3_landscape_layout);
            } else {
                setRequestedOrientation(1);
                setContentView(R.layout.exercise3_portrait_layout);
            }
        } else if (itemId == R.id.mb_clear) {
            DrawingView drawingView = this.drawingView;
            if (drawingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawingView");
                throw null;
            }
            Canvas canvas = drawingView.drawCanvas;
            if (canvas != null) {
                // -1 is 0xFFFFFFFF, opaque white, which wipes strokes and background alike; that
                // is why the background picture has to be drawn again afterwards.
                canvas.drawColor(-1);
            }
            // Redraw the background picture scaled to the view and centred.
            Bitmap bitmap = drawingView.backgroundBitmap;
            if (bitmap != null) {
                // The picture's height is set to the view's shorter side and its width follows the
                // aspect ratio. For example, a 400×200 bitmap in a 1080×1920 view gives a ratio of
                // 2.0, a height of 1080 and a width of 2160.
                float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
                int height = drawingView.getHeight();
                if (drawingView.getHeight() > drawingView.getWidth()) {
                    height = drawingView.getWidth();
                }
                int i = (int) (height * aspectRatio);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, i, height, true);
                Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
                // The offsets centre the picture; in the example above they are (1080−2160)/2 =
                // −540 and (1920−1080)/2 = 420, so a picture wider than the view overhangs both
                // sides equally.
                float width2 = (drawingView.getWidth() - i) / 2.0f;
                float height2 = (drawingView.getHeight() - height) / 2.0f;
                Canvas canvas2 = drawingView.drawCanvas;
                // Throws if a background bitmap exists but the view's canvas has not been created
                // yet.
                Intrinsics.checkNotNull(canvas2);
                canvas2.drawBitmap(scaledBitmap, width2, height2, drawingView.canvasPaint);
            }
            // Requests a redraw so that the wiped and repainted canvas appears on screen.
            drawingView.invalidate();
        } else if (itemId == R.id.mb_erase) {
            DrawingView drawingView2 = this.drawingView;
            if (drawingView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawingView");
                throw null;
            }
            // This handler only switches erase mode on; nothing here turns it off again.
            drawingView2.setErase(true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onNavigateUp() {
        // Up finishes this activity, and true marks the event handled.
        finish();
        return true;
    }
}
