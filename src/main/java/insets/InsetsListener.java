/*
 * Keeps a screen's root view clear of the status and navigation bars by turning the system-bar
 * insets into padding each time insets are applied.
 */
package insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pads the root view of a screen by the system bars' insets and passes the insets on. The screen
 * number tells only which screen set it: 9 About, 10 Alphabets, 11-13 the exercises, 14 Main.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * Only stored; onApplyWindowInsets never reads it.
     */
    public final int screen;

    public InsetsListener(int screen) {
        this.screen = screen;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        // From API 30 the typed getInsets call is used; older releases use the separate
        // system-window inset getters.
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            // Replaces any padding the layout gave the view.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        } else {
            view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        // Returned unconsumed, so child views still receive the same insets.
        return insets;
    }
}
