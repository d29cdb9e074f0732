/*
 * Starts one screen from MainActivity with an explicit intent; the code fixed at construction
 * chooses the target class.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import app.web.chishti.urduqaida.AlphabetsActivity;
import app.web.chishti.urduqaida.Exercise1Activity;
import app.web.chishti.urduqaida.Exercise2Activity;
import app.web.chishti.urduqaida.Exercise3Activity;
import app.web.chishti.urduqaida.MainActivity;

/** The start screen's buttons: code 0 opens the alphabets, 1-3 the exercises. */
public final class MenuButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int code;

    public MenuButtonListener(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        Class<?> screen;
        // Codes other than 0 to 2, including 3, fall to the default and open Exercise3Activity.
        switch (code) {
            case 0:
                screen = AlphabetsActivity.class;
                break;
            case 1:
                screen = Exercise1Activity.class;
                break;
            case 2:
                screen = Exercise2Activity.class;
                break;
            default:
                screen = Exercise3Activity.class;
                break;
        }
        // MainActivity is not finished here, so it stays on the back stack under the new screen.
        activity.startActivity(new Intent(activity, screen));
    }
}
