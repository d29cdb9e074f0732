/*
 * Sets up a screen of four buttons, each given a MenuButtonListener with this activity and a code
 * from 0 to 3. The options menu opens AboutActivity and tells it the current orientation through
 * an extra. Back and the action bar's Up button both raise a confirmation dialog asking whether to
 * close the app, rather than leaving directly. The dialog is assembled through k_2 and its b_2
 * parameter object, with ExitDialogListener instances told apart by code.
 */
package app.web.chishti.urduqaida;

import insets.InsetsListener;

import H.k_2;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Button;

import androidx.activity.EdgeToEdge;

import f.b_2;

import listeners.ExitDialogListener;
import listeners.MenuButtonListener;

public final class MainActivity extends Activity {
    public static final int START_INDEX;
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;

    static {
        START_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.main_layout);
        View viewFindViewById = findViewById(R.id.root_view);
        InsetsListener insetsListener = new InsetsListener(14);
        viewFindViewById.setOnApplyWindowInsetsListener(insetsListener);
        ActionBar supportActionBar = getActionBar();
        // Each checkNotNull throws if the theme supplies no action bar.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setHomeButtonEnabled(true);
        ActionBar supportActionBar3 = getActionBar();
        Intrinsics.checkNotNull(supportActionBar3);
        // The home button shows an info icon, yet pressing it runs onNavigateUp, which opens the
        // exit dialog.
        supportActionBar3.setHomeAsUpIndicator(R.drawable.ic_menu_info);
        ActionBar supportActionBar4 = getActionBar();
        Intrinsics.checkNotNull(supportActionBar4);
        supportActionBar4.setBackgroundDrawable(new ColorDrawable(getColor(R.color.orange)));
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setNavigationBarColor(getColor(R.color.orange));
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }
        // All four buttons must be bound before any listener is attached; each null check below
        // throws instead of attaching to a missing view.
        View viewFindViewById2 = findViewById(R.id.button1);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.button1 = (Button) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.button2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.button2 = (Button) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.button3);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.button3 = (Button) viewFindViewById4;
        View viewFindViewById5 = findViewById(R.id.button4);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.button4 = (Button) viewFindViewById5;
        Button button = this.button1;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_1");
            throw null;
        }
        // Codes 0–3 correspond to button1–button4 in order.
        button.setOnClickListener(new MenuButtonListener(this, 0));
        Button button2 = this.button2;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_2");
            throw null;
        }
        button2.setOnClickListener(new MenuButtonListener(this, 1));
        Button button3 = this.button3;
        if (button3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_3");
            throw null;
        }
        button3.setOnClickListener(new MenuButtonListener(this, 2));
        Button button4 = this.button4;
        if (button4 != null) {
            button4.setOnClickListener(new MenuButtonListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btn_4");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.mb_about) {
            Intent intent = new Intent(this, AboutActivity.class);
            // The orientation is passed as a string extra, "1" when portrait and "0" for any other
            // value, including undefined.
            if (getResources().getConfiguration().orientation == 1) {
                intent.putExtra("orientation", "1");
            } else {
                intent.putExtra("orientation", "0");
            }
            startActivity(intent);
        }
        // Super's result is returned even after the about item has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Back does not call super, so the default behaviour of finishing the activity is skipped
        // and the dialog is shown instead.
        k_2 builder = new k_2(this);
        b_2 params = (b_2) builder.g;
        params.d = "Warning";
        params.f = "Do you want to close this app ?";
        // Same dialog as onNavigateUp(), except the listeners get codes 2 and 3 here instead of 0
        // and 1.
        ExitDialogListener yesListener = new ExitDialogListener(this, 2);
        params.g = "YES";
        params.h = yesListener;
        params.k = "NO";
        ExitDialogListener rateListener = new ExitDialogListener(this, 3);
        params.i = "Rate";
        params.j = rateListener;
        builder.a().show();
    }

    @Override
    public final boolean onNavigateUp() {
        // Returns true so Up counts as handled and no navigation happens; the dialog is the only
        // response.
        k_2 builder = new k_2(this);
        b_2 params = (b_2) builder.g;
        params.d = "Warning";
        params.f = "Do you want to close this app ?";
        // This dialog's listeners use codes 0 and 1, which lets them be told apart from the Back
        // dialog's codes 2 and 3.
        ExitDialogListener yesListener = new ExitDialogListener(this, 0);
        params.g = "YES";
        params.h = yesListener;
        params.k = "NO";
        ExitDialogListener rateListener = new ExitDialogListener(this, 1);
        params.i = "Rate";
        params.j = rateListener;
        builder.a().show();
        return true;
    }
}
