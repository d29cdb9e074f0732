package K;

import android.view.WindowInsetsController;

/** Stand-in for androidx.core's insets controller call under its shrunk name: light icons on the coloured bars. */
public final class Z_2 {
    public static void y(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
