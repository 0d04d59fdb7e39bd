/*
 * Checks ActivityTracker under Robolectric: the API 14 tracker's current activity, its foreground
 * flag, the root view it hands to LayoutHookRegistry listeners, and the order in which it passes
 * lifecycle steps to an ActivityListener. It also pins down where each tracker throws on reaching
 * a hidden string: the API 14 tracker on a start, and the legacy tracker in its foreground check.
 * Recording writes each step down as a word, so a whole sequence can be compared in one assertion.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    // Writes down each step it hears.
    static final class Recording implements ActivityListener {
        final List<String> heard = new CopyOnWriteArrayList<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            heard.add("created");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            heard.add("started");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            heard.add("resumed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            heard.add("paused");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            heard.add("stopped");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            heard.add("saved");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            heard.add("destroyed");
        }

        @Override
        public void onForeground(Activity activity) {
            heard.add("foreground");
        }

        @Override
        public void onBackground(Activity activity) {
            heard.add("background");
        }
    }

    @Test
    public void tracksTheActivityTellsListenersAndHandsOnItsRootView() throws Exception {
        // A fresh tracker is built after this check, so the steps below do not touch the instance
        // that getInstance holds.
        assertTrue(ActivityTracker.getInstance() instanceof ActivityTracker.ApiLevel14Tracker);
        ActivityTracker.ApiLevel14Tracker tracker = new ActivityTracker.ApiLevel14Tracker();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<View> roots = new CopyOnWriteArrayList<>();
        // The root view reaches this listener after some delay, which is why a polling loop
        // follows register.
        LayoutHookRegistry.getInstance().add(new ViewAttachListener() {
            @Override
            public void onAttach(View view) {
                roots.add(view);
            }

            @Override
            public void onDetach(View view) {
            }
        });
        // Before register, no activity is in the foreground.
        assertFalse(tracker.hasForegroundActivity());

        tracker.register(activity.getApplication(), activity);
        assertSame(activity, tracker.getCurrentActivity());
        assertTrue(tracker.hasForegroundActivity());
        // Polls up to 100 times at 20 ms, about two seconds in all, for the decor view to be
        // handed on. If it never comes, the next assertion fails.
        for (int i = 0; i < 100 && !roots.contains(activity.getWindow().getDecorView()); i++) {
            Thread.sleep(20);
        }
        assertTrue(roots.contains(activity.getWindow().getDecorView()));

        Recording listener = new Recording();
        tracker.addListener(listener);
        // The second activity is only created and is not driven further by Robolectric. After
        // this, each step reaches the tracker only through the direct calls below.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        tracker.onActivityResumed(second.get());
        // A resume alone makes the resumed activity the current one.
        assertSame(second.get(), tracker.getCurrentActivity());
        tracker.onActivityPaused(second.get());
        tracker.onActivitySaveInstanceState(second.get(), new Bundle());
        tracker.onActivityDestroyed(second.get());
        // The list holds exactly the steps the listener heard, in order. It includes "created"
        // although the test never calls onActivityCreated itself.
        assertEquals(Arrays.asList("created", "resumed", "paused", "saved", "destroyed"), listener.heard);

        // A start is told to the listeners, then the activity's name is compared with a hidden string.
        assertThrows(StringIndexOutOfBoundsException.class, () -> tracker.onActivityStarted(second.get()));
        // The start is already the sixth entry when the exception comes, so listeners hear a start
        // before the name check.
        assertEquals("started", listener.heard.get(5));

        tracker.removeListener(listener);
        tracker.onActivityPaused(second.get());
        // After removal, one more pause leaves the six entries unchanged.
        assertEquals(6, listener.heard.size());
    }

    @Test
    public void legacyTrackerReadsAHiddenServiceName() {
        ActivityTracker legacy = new ActivityTracker.LegacyTracker();
        // Register is given a null activity, so the legacy tracker has no current activity to
        // report.
        legacy.register(Robolectric.buildActivity(Activity.class).get().getApplication(), null);
        assertNull(legacy.getCurrentActivity());
        // The legacy tracker's foreground check is expected to throw when it reaches its hidden
        // service name.
        assertThrows(StringIndexOutOfBoundsException.class, legacy::hasForegroundActivity);
    }
}
