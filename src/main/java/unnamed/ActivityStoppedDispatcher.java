/*
 * Holds one activity and, when handed a lifecycle callback, reports that activity to it as
 * stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityStoppedDispatcher implements ActivityLifecycleDispatch {

    private final Activity activity;

    ActivityStoppedDispatcher(ActivityCallbackFactory factory, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callback) {
        // Each call reports the same stored activity.
        callback.onActivityStopped(activity);
    }
}
