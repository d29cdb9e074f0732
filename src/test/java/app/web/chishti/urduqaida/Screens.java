/*
 * Test helpers that reach screens the way a user does, through MainActivity's buttons, and then
 * act on them. open() checks which activity a button starts and builds it from that intent; bar()
 * and pressUp() find the action bar's Toolbar and press its up button; stroke() sends one
 * down-move-up gesture.
 */
package app.web.chishti.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toolbar;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens screens as a user does, from the start screen's buttons, and drives them. */
final class Screens {
    private Screens() {
    }

    /**
     * Builds a fresh MainActivity on every call, and the returned controller has already been set
     * up.
     */
    static <T extends Activity> ActivityController<T> open(int buttonId, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        // Robolectric records the intent instead of starting the screen, so the test checks its
        // target and then launches it with that same intent, extras included.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The Toolbar of the window's action bar. */
    static Toolbar bar(Activity activity) {
        ArrayList<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        // Breadth-first walk: children are appended while the index loop reads the list, so the
        // shallowest Toolbar wins.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof Toolbar) {
                return (Toolbar) views.get(i);
            }
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        throw new AssertionError("no action bar");
    }

    /** Clicks the bar's home/up button. */
    static void pressUp(Activity activity) {
        Toolbar toolbar = bar(activity);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Runs the work the click queued on the main looper, so its effects show once this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger going down at (x1, y1) and up at (x2, y2) a tenth of a second later. */
    static void stroke(View target, float x1, float y1, float x2, float y2) {
        target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // The move passes the midpoint, so a stroke from (0, 0) to (100, 40) also reports (50, 20)
        // at 50 ms.
        target.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x2, y2, 0));
    }
}
