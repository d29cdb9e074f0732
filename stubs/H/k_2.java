/*
 * Builds a framework AlertDialog from g's title, message and three buttons.
 */
package H;

import android.app.AlertDialog;
import android.content.Context;

import f.b_2;

/** Stand-in for AppCompat's alert dialog builder under its shrunk name, building a framework AlertDialog. */
public final class k_2 {
    public final b_2 g = new b_2();
    private final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    public final AlertDialog a() {
        return new AlertDialog.Builder(context)
                .setTitle(g.d)
                .setMessage(g.f)
                .setPositiveButton(g.g, g.h)
                .setNegativeButton(g.i, g.j)
                .setNeutralButton(g.k, null)
                .create();
    }
}
