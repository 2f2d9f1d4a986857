// Stand-in for androidx.appcompat's AppCompatActivity, which the registries here do not serve:
// a framework Activity whose support action bar is the framework's own action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Returns android.app.ActionBar here, while androidx returns its own ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
