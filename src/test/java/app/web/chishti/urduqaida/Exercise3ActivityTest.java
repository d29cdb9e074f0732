/*
 * Checks the tracing screen. Strokes turn pixels of the drawing bitmap black, the clear and erase
 * items restore white, and the arrows step through the letters within the ends. The orientation
 * item switches to landscape with a horizontal layout.
 */
package app.web.chishti.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Exercise3ActivityTest {
    private Exercise3Activity activity;
    private DrawingView view;

    @Before
    public void openFromStartScreen() {
        activity = Screens.open(R.id.button4, Exercise3Activity.class).get();
        view = activity.drawingView;
    }

    private int pixel(int x, int y) {
        // Reads the committed bitmap rather than the screen, so only finished strokes are visible
        // here.
        return view.canvasBitmap.getPixel(x, y);
    }

    @Test
    public void strokeDrawsAndClearLeavesWhiteWithTheBackgroundPicture() {
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        // Near the top-left corner the bitmap is plain white. The centre is covered by the centred
        // background picture and so has that picture's colour.
        assertEquals(Color.WHITE, pixel(5, 10));
        assertEquals(0xFFE3EAF5, pixel(cx, cy));
        Screens.stroke(view, 0, 10, cx, 10);
        Screens.stroke(view, 0, cy, cx, cy);
        assertEquals(Color.BLACK, pixel(5, 10));
        // Five pixels short of the stroke's end, so still inside its 24 px width.
        assertEquals(Color.BLACK, pixel(cx - 5, cy));
        shadowOf(activity).clickMenuItem(R.id.mb_clear);
        assertEquals(Color.WHITE, pixel(5, 10));
        assertEquals(0xFFE3EAF5, pixel(cx, cy));
    }

    @Test
    public void eraseTakesAStrokeAway() {
        Screens.stroke(view, 0, 10, 100, 10);
        assertEquals(Color.BLACK, pixel(50, 10));
        shadowOf(activity).clickMenuItem(R.id.mb_erase);
        Screens.stroke(view, 0, 10, 100, 10);
        // The erasing stroke retraces the same line and leaves white where black was.
        assertEquals(Color.WHITE, pixel(50, 10));
    }

    @Test
    public void arrowsMoveBetweenLettersAndStopAtTheEnds() {
        assertEquals(activity.letters[0], activity.tv_letter.getText().toString());
        activity.iv_left.performClick();
        assertEquals(activity.letters[1], activity.tv_letter.getText().toString());
        activity.iv_right.performClick();
        activity.iv_right.performClick();
        assertEquals(activity.letters[0], activity.tv_letter.getText().toString());
        for (int i = 0; i < 40; i++) {
            activity.iv_left.performClick();
        }
        assertEquals(activity.letters[36], activity.tv_letter.getText().toString());
    }

    @Test
    public void orientationItemRequestsLandscapeWithItsLayout() {
        shadowOf(activity).clickMenuItem(R.id.mb_orientation);
        // Requested orientation 0 is landscape.
        assertEquals(0, activity.getRequestedOrientation());
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) activity.findViewById(R.id.root_view)).getOrientation());
    }
}
