/*
 * Holds dialog text and listeners that k_2.a() reads.
 */
package f;

import android.content.DialogInterface;

/** Stand-in for AppCompat's alert dialog parameters under their shrunk names. */
public final class b_2 {
    public CharSequence d; // title
    public CharSequence f; // message
    public CharSequence g; // positive button
    public DialogInterface.OnClickListener h;
    public CharSequence i; // negative button
    public DialogInterface.OnClickListener j;
    public CharSequence k; // neutral button, no listener
}
