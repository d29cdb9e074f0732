package Z;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for androidx.appcompat's drawable lookup under its shrunk name. */
public final class d0_2 {
    public static Drawable s(Context context, int id) {
        return context.getDrawable(id);
    }
}
