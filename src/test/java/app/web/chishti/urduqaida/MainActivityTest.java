/*
 * Covers the start screen: its orange action bar with an info home button, its four buttons and
 * the screen each one opens, and Up closing those screens. It also covers the about screen's
 * orientation extra, the exit dialog reached by the home button or back, and the insets padding of
 * the root view. JUnit makes a new test object per test, so each test gets a freshly set-up
 * MainActivity in the field.
 */
package app.web.chishti.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup takes the activity through create, start and resume until it is visible.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startScreenHasOrangeBarWithInfoHomeButtonAndFourButtons() {
        Toolbar toolbar = Screens.bar(activity);
        // The bar's colour is read from the view that holds the toolbar, through its private
        // mBackground field.
        Object background = ReflectionHelpers.getField(toolbar.getParent(), "mBackground");
        assertEquals(activity.getColor(R.color.orange), ((ColorDrawable) background).getColor());
        assertEquals(R.drawable.ic_menu_info, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void buttonsOpenTheirScreensInOrder() {
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
        Class<?>[] screens = {AlphabetsActivity.class, Exercise1Activity.class, Exercise2Activity.class, Exercise3Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity hands out started intents in order, so each loop reads the
            // intent of the button just clicked.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void upButtonClosesEveryOtherScreen() {
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
        Class<?>[] screens = {AlphabetsActivity.class, Exercise1Activity.class, Exercise2Activity.class, Exercise3Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each screen is built with Screens.open from its button id and class, then given the
            // Up press.
            Activity screen = Screens.open(buttons[i], screens[i].asSubclass(Activity.class)).get();
            Screens.pressUp(screen);
            assertTrue(screens[i].getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void aboutOpensInTheStartScreensOrientationAndUpClosesIt() {
        shadowOf(activity).clickMenuItem(R.id.mb_about);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        // The start screen runs in portrait here, so the extra is "1".
        assertEquals("1", intent.getStringExtra("orientation"));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals(1, about.getRequestedOrientation());
        Screens.pressUp(about);
        assertTrue(about.isFinishing());

        // The landscape qualifier applies to activities built after it in this test, so a new
        // start screen is made.
        RuntimeEnvironment.setQualifiers("+land");
        MainActivity landscape = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(landscape).clickMenuItem(R.id.mb_about);
        intent = shadowOf(landscape).getNextStartedActivity();
        assertEquals("0", intent.getStringExtra("orientation"));
        // Orientation 0 is landscape, read back from the extra by AboutActivity.
        assertEquals(0, Robolectric.buildActivity(AboutActivity.class, intent).setup().get().getRequestedOrientation());
    }

    private AlertDialog exitDialogFromHomeButton() {
        // On the start screen the Up press opens the exit dialog instead of closing the screen.
        Screens.pressUp(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dialog button clicks reach their listeners through a message on the main looper, so the
        // looper is run before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitDialogYesClosesTheApp() {
        click(exitDialogFromHomeButton(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogRateOpensTheStorePage() {
        click(exitDialogFromHomeButton(), DialogInterface.BUTTON_NEGATIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store link carries the app's package name.
        assertEquals("market://details?id=app.web.chishti.urduqaida", intent.getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialogNoOnlyDismisses() {
        AlertDialog dialog = exitDialogFromHomeButton();
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // A null next intent means the No button started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backShowsTheExitDialogAndYesClosesTheApp() {
        // Back only shows the dialog; the screen keeps running until YES is pressed.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rootViewIsPaddedByTheSystemBarsInsets() {
        View root = activity.findViewById(R.id.root_view);
        // The system-bar insets are 1 left, 2 top, 3 right and 4 bottom.
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        // The listener returns the same insets object it received, and the view returns that
        // object from dispatch.
        assertSame(insets, root.dispatchApplyWindowInsets(insets));
        assertEquals(2, root.getPaddingTop());
        assertEquals(4, root.getPaddingBottom());
        assertEquals(1, root.getPaddingLeft());
        assertEquals(3, root.getPaddingRight());
    }
}
