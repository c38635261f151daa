/*
 * Fans lifecycle events out to several callbacks: each start, resume, pause or stop is wrapped
 * once in a dispatch object, which dispatch() then hands to every stored callback in constructor
 * order. Create, save-state and destroy events are dropped here and reach no callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle callbacks to register with the application; each start, resume, pause and stop is
 * handed on to every callback given to the constructor.
 */
public final class ActivityCallbackFactory implements Application.ActivityLifecycleCallbacks {

    /**
     * Kept in the order passed; an empty array turns every event into a no-op.
     */
    private final Application.ActivityLifecycleCallbacks[] callbacks;

    public ActivityCallbackFactory(Application.ActivityLifecycleCallbacks... callbacks) {
        this.callbacks = callbacks;
    }

    private void dispatch(ActivityLifecycleDispatch event) {
        // The same event object is reused for each callback, so all of them see the same activity.
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            event.dispatch(callback);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedDispatcher(this, activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumedDispatcher(this, activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatch(new ActivityPausedDispatcher(this, activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatch(new ActivityStoppedDispatcher(this, activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
