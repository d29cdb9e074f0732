package k;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for AppCompat's toolbar wrapper under its shrunk name: the state of the bar's Toolbar. */
public final class d1 {
    public final Toolbar a;
    /** Display options; bit 4 shows the up button, bit 8 the title. */
    public int b = 8;
    public Drawable f; // navigation icon
    public boolean g; // title set
    public CharSequence h; // title
    public final Drawable o; // the theme's default up icon

    public d1(Toolbar toolbar) {
        this.a = toolbar;
        TypedArray attributes = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
        this.o = attributes.getDrawable(0);
        attributes.recycle();
    }
}
