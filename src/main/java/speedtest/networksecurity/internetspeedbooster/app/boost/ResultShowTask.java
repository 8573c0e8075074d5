/*
 * Delayed runnable that reveals the result activity's app bar and result card. It does nothing if
 * the activity has been collected or is finishing, or, on API 17 and up where isDestroyed exists,
 * if the activity is already destroyed.
 */
package speedtest.networksecurity.internetspeedbooster.app.boost;

import android.os.Build;
import android.view.View;

import java.lang.ref.WeakReference;

import speedtest.networksecurity.internetbooster.R;

class ResultShowTask implements Runnable {

    /**
     * Weak, so the pending post does not keep a closed activity in memory.
     */
    private WeakReference<BoostResultActivity> activityRef;

    ResultShowTask(BoostResultActivity activity) {
        this.activityRef = new WeakReference<BoostResultActivity>(activity);
    }

    @Override
    public void run() {
        BoostResultActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return;
            }
            activity.findViewById(R.id.appbar).setVisibility(View.VISIBLE);
            activity.showResultCard();
        }
    }
}
