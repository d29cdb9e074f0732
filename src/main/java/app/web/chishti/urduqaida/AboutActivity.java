/*
 * Shows the about layout under an orange action bar with an Up arrow. It is locked to the
 * orientation the caller passes, and it closes itself when Up is pressed.
 */
package app.web.chishti.urduqaida;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import insets.InsetsListener;

import kotlin.jvm.internal.Intrinsics;

/** About screen. It keeps the orientation of the start screen, sent as the String "1" or "0". */
public final class AboutActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // "1" is SCREEN_ORIENTATION_PORTRAIT and "0" SCREEN_ORIENTATION_LANDSCAPE.
        setRequestedOrientation(Integer.parseInt(getIntent().getStringExtra("orientation")));
        EdgeToEdge.enable(this);
        setContentView(R.layout.about_layout);
        findViewById(R.id.root_view).setOnApplyWindowInsetsListener(new InsetsListener(9));
        ActionBar actionBar = getActionBar();
        // Throws NullPointerException when the theme gives the window no action bar.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getColor(R.color.orange)));
    }

    @Override
    public final boolean onNavigateUp() {
        finish();
        return true;
    }
}
