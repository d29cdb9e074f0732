/*
 * Acts on one exit-dialog button for MainActivity. The code fixed at construction decides between
 * closing the app and opening its store page.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.web.chishti.urduqaida.MainActivity;

/**
 * The exit dialog's buttons. Codes 0 (home button) and 2 (back) are YES and close the app; 1 and
 * 3 are Rate and open the app's store page.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int code;

    public ExitDialogListener(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0:
            case 2:
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                activity.finishAffinity();
                break;
            default:
                // Any code other than 0 and 2 lands here. The link is built from the running
                // package name.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                break;
        }
    }
}
