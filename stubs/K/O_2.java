package K;

import android.os.Build;
import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for androidx.core's ViewCompat under its shrunk name. */
public final class O_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    public static void n(View view, CharSequence title) {
        if (Build.VERSION.SDK_INT >= 28) {
            view.setAccessibilityPaneTitle(title);
        }
    }
}
