package f;

import android.app.Activity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's activity base under its shrunk name, built on the framework Activity.
 * Each layout set with setContentView gets one Toolbar above it, the window's action bar; l()
 * returns that bar and the home/up button calls s().
 */
public abstract class h extends Activity {
    private Toolbar toolbar;
    private J_2 actionBar;

    public final J_2 l() {
        return actionBar;
    }

    public abstract void s();

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        if (toolbar == null) {
            toolbar = new Toolbar(this);
        } else {
            ((ViewGroup) toolbar.getParent()).removeView(toolbar);
        }
        content.addView(toolbar);
        getLayoutInflater().inflate(layoutResID, content, true);
        super.setContentView(content);
        if (actionBar == null) {
            setActionBar(toolbar);
            actionBar = new J_2(getActionBar(), toolbar);
        }
    }

    /** As in AppCompat, a title set on the bar (x.g) stays when the window's title arrives. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (actionBar != null && actionBar.x.g) {
            actionBar.x.a.setTitle(actionBar.x.h);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            s();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
