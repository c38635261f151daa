/*
 * Holds one activity and, when handed a lifecycle callback, reports that activity to it as
 * resumed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityResumedDispatcher implements ActivityLifecycleDispatch {

    private final Activity activity;

    ActivityResumedDispatcher(ActivityCallbackFactory factory, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callback) {
        // Each call reports the same stored activity.
        callback.onActivityResumed(activity);
    }
}
