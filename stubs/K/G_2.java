package K;

import android.view.View;

/** Stand-in for androidx.core's ViewCompat insets call under its shrunk name. */
public final class G_2 {
    public static void l(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
