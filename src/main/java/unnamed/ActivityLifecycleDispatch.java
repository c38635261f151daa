package unnamed;

import android.app.Application;

/**
 * One lifecycle event of one activity, ready to be told to any callback.
 */
interface ActivityLifecycleDispatch {

    void dispatch(Application.ActivityLifecycleCallbacks callback);
}
