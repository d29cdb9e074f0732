package f;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import k.d1;

/** Stand-in for AppCompat's action bar under its shrunk name, over the framework's Toolbar bar. */
public final class J_2 {
    public final d1 x;
    private final ActionBar bar;

    public J_2(ActionBar bar, Toolbar toolbar) {
        this.bar = bar;
        this.x = new d1(toolbar);
    }

    /** Shows or hides the up button: display option bit 4, icon f, else the default o. */
    public final void d0(boolean showHomeAsUp) {
        if (showHomeAsUp) {
            x.b |= 4;
            x.a.setNavigationIcon(x.f != null ? x.f : x.o);
        } else {
            x.b &= ~4;
            x.a.setNavigationIcon((Drawable) null);
        }
    }

    public final void e0() {
        bar.setHomeButtonEnabled(true);
    }

    public final void c0(Drawable background) {
        bar.setBackgroundDrawable(background);
    }
}
