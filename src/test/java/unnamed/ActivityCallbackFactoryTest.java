/*
 * Registers an `ActivityCallbackFactory` built from two recording proxies as the application's
 * lifecycle callback. It then runs a Robolectric activity from create to destroy and checks that
 * both recorders saw exactly started, resumed, paused and stopped, in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityCallbackFactoryTest {

    @Test
    public void registeredFactoryHandsEachStartResumePauseAndStopToEveryCallback() {
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        Activity activity = controller.get();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
                new ActivityCallbackFactory(recorder(first, activity), recorder(second, activity)));

        // Create and destroy run too, but the exact-list check shows that neither of them reaches
        // the recorders.
        controller.create().start().resume().pause().stop().destroy();

        List<String> expected = Arrays.asList("onActivityStarted", "onActivityResumed",
                "onActivityPaused", "onActivityStopped");
        assertEquals(expected, first);
        assertEquals(expected, second);
    }

    /** A callback that records the name of each call made for {@code activity}. */
    private static Application.ActivityLifecycleCallbacks recorder(List<String> calls,
            Activity activity) {
        // A dynamic proxy implements every method of the callbacks interface with this one
        // handler, and null is a valid return for the interface's void methods.
        return (Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                Application.class.getClassLoader(),
                new Class<?>[] {Application.ActivityLifecycleCallbacks.class},
                (proxy, method, args) -> {
                    // `args` is null for methods that take no arguments. Checking the first
                    // argument against `activity` ignores calls made for any other activity.
                    if (args != null && args[0] == activity) {
                        calls.add(method.getName());
                    }
                    return null;
                });
    }
}
