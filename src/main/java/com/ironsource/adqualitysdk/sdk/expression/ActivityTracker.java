/*
 * Tracks the app's activities and fans lifecycle events out to registered ActivityListener objects
 * through a lazily created singleton. From API 14 on, ApiLevel14Tracker registers itself as the
 * Application's lifecycle callback. It keeps a weak reference to the latest created, started or
 * resumed activity and a weak set of started activities. It derives onForeground and onBackground
 * from the moment that set first fills or empties. LegacyTracker can only answer the foreground
 * question, by scanning running processes for this package at foreground importance. Callers must
 * call register before the trackers report anything useful.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityTracker {

  private static ActivityTracker instance;
  /**
   * Written in onActivityStopped and read in the next onActivityStarted, so a stop caused by a
   * configuration change (such as rotation) suppresses both the background event and the
   * foreground event that follows the restart.
   */
  boolean changingConfigurations = false;
  /**
   * A HashSet, so adding the same listener twice keeps one entry and dispatch order is
   * unspecified.
   */
  private Set<ActivityListener> listeners = new HashSet<>();

  /**
   * Synchronized on the class so concurrent first calls create one instance; the subclass is
   * chosen once from the running SDK level and never changes.
   */
  public static synchronized ActivityTracker getInstance() {
    if (instance == null) {
      instance = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) ? new ApiLevel14Tracker() : new LegacyTracker();
    }
    return instance;
  }

  /**
   * Copies under the lock so dispatch loops run without holding it, and a listener may add or
   * remove listeners from inside a callback without disturbing the loop.
   */
  protected final synchronized List<ActivityListener> snapshotListeners() {
    return new ArrayList<ActivityListener>(listeners);
  }

  public final synchronized void addListener(ActivityListener listener) {
    listeners.add(listener);
  }

  public final synchronized void removeListener(ActivityListener listener) {
    listeners.remove(listener);
  }

  public abstract void register(Application application, Activity activity);

  public abstract Activity getCurrentActivity();

  public abstract boolean hasForegroundActivity();

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  static final class ApiLevel14Tracker extends ActivityTracker implements
      Application.ActivityLifecycleCallbacks {

    /**
     * Non-null once register has run; it guards against registering the lifecycle callback twice.
     */
    private WeakReference<Application> applicationRef;
    private WeakReference<Activity> activityRef = null;
    /**
     * Used as a weak set of activities between start and stop; its size is the started count that
     * drives foreground and background dispatch, and entries vanish if an activity is collected.
     */
    private Map<Activity, Boolean> activeActivities = new WeakHashMap<>();

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      try {
        // Synchronizes on the class monitor so only the first created activity is adopted when
        // none is tracked yet; notifyAll then wakes any thread waiting on that same monitor.
        synchronized (ActivityTracker.class) {
          if (activityRef == null) {
            trackActivity(activity);
            ActivityTracker.class.notifyAll();
          }
        }
        for (final ActivityListener listener : snapshotListeners()) {
          listener.onActivityCreated(activity, savedInstanceState);
        }
      } catch (Exception exception) {
        String tag = decryptString("", View.resolveSize(0, 0) + 30).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        ErrorReporter.reportError(tag,
            decryptString("",
                26 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                .intern(), exception, false);
      }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
      try {
        // Adopts this activity as current only if none has been tracked before; later starts leave
        // the current reference to onActivityResumed.
        if (activityRef == null) {
          trackActivity(activity);
        }
        synchronized (this) {
          activeActivities.put(activity, true);
        }
        for (final ActivityListener listener : snapshotListeners()) {
          listener.onActivityStarted(activity);
        }
        // Activities whose local class name matches the decoded name are counted as started but
        // never trigger a foreground event.
        if (!activity.getLocalClassName().equals(decryptString("",
            (ViewConfiguration.getPressedStateDuration() >> 16) + 43).intern())) {
          synchronized (this) {
            // Foreground fires only on the transition into a single started activity. Example: A
            // starts, size 1, so onForeground. B starts while A is still started, size 2, so
            // nothing.
            if (activeActivities.size() == 1 && !changingConfigurations) {
              dispatchForeground(activity);
            }
          }
        }
      } catch (Exception exception) {
        final float complexToFraction = TypedValue.complexToFraction(0, 0, 0);
        ErrorReporter.reportError(decryptString("",
            (complexToFraction > 0 ? 1 : (complexToFraction == 0 ? 0 : -1)) + 30).intern(),
            decryptString("",
                26 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), exception, false);
      }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
      try {
        // Unlike created and started, resume always replaces the current activity, so
        // getCurrentActivity follows the most recently resumed screen.
        trackActivity(activity);
        for (final ActivityListener listener : snapshotListeners()) {
          listener.onActivityResumed(activity);
        }
      } catch (Exception exception) {
        ErrorReporter.reportError(decryptString("",
            TextUtils.getTrimmedLength("") + 30).intern(),
            decryptString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26).intern(),
            exception, false);
      }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
      try {
        for (final ActivityListener listener : snapshotListeners()) {
          listener.onActivityPaused(activity);
        }
      } catch (Exception exception) {
        ErrorReporter.reportError(decryptString("",
            30 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
            decryptString("",
                25 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), exception, false);
      }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
      try {
        for (final ActivityListener listener : snapshotListeners()) {
          listener.onActivityStopped(activity);
        }
        // Captured before the removal below so the same value both gates this background event and
        // is seen by the next onActivityStarted.
        changingConfigurations = activity.isChangingConfigurations();
        // Stays -1 when the activity was not tracked or is excluded by name, so no background
        // event can fire from such a stop.
        int currentCount = -1;
        synchronized (this) {
          if (activeActivities.containsKey(activity) && !activity.getLocalClassName().equals(
              decryptString("", 43 - Color.red(0)).intern())) {
            activeActivities.remove(activity);
            currentCount = activeActivities.size();
          }
        }
        // Example: a single started activity stops normally, the count drops from 1 to 0, so
        // onBackground. During rotation isChangingConfigurations is true and nothing is
        // dispatched.
        if (currentCount >= 0 && currentCount == 0 && !changingConfigurations) {
          dispatchBackground(activity);
        }
      } catch (Exception exception) {
        ErrorReporter.reportError(decryptString("",
            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30)
            .intern(), decryptString("",
            Color.rgb(0, 0, 0) + 16777242).intern(), exception,
            false);
      }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      try {
        for (final ActivityListener listener : snapshotListeners()) {
          listener.onActivitySaveInstanceState(activity, outState);
        }
      } catch (Exception exception) {
        ErrorReporter.reportError(decryptString("",
            30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(),
            decryptString("",
                (android.os.Process.myTid() >> 22) + 36).intern(), exception, false);
      }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
      // Destroy only forwards to listeners; the weak map and weak reference already drop collected
      // activities.
      Iterator<ActivityListener> iterator;
      try {
        iterator = snapshotListeners().iterator();
        while (iterator.hasNext()) {
          iterator.next().onActivityDestroyed(activity);
        }
      } catch (Exception exception) {
        ErrorReporter.reportError(decryptString("",
            (ViewConfiguration.getLongPressTimeout() >> 16) + 30).intern(),
            decryptString("", 28 + TextUtils.getTrimmedLength("")).intern(), exception,
            false);
      }
    }

    @Override
    public final void register(Application application, Activity activity) {
      synchronized (this) {
        // Runs once per tracker; later calls with another application or activity are ignored.
        if (applicationRef == null) {
          applicationRef = new WeakReference<>(application);
          // Seeds state with an activity that is already showing, since callbacks only report
          // events after registration; it counts as started, so hasForegroundActivity is true at
          // once.
          if (activity != null) {
            trackActivity(activity);
            synchronized (this) {
              activeActivities.put(activity, true);
            }
          }
          application.registerActivityLifecycleCallbacks(this);
        }
      }
    }

    @Override
    public final Activity getCurrentActivity() {
      // Null before any activity is tracked, or after the tracked one has been garbage collected.
      return (activityRef != null) ? activityRef.get() : null;
    }

    @Override
    public final synchronized boolean hasForegroundActivity() {
      return activeActivities.size() > 0;
    }

    private void trackActivity(Activity activity) {
      activityRef = new WeakReference<>(activity);
      // Each adoption also queues an ActivityHolderTask on TaskExecutor, so
      // ActivityUtils.handleActivity runs for every activity that becomes current.
      TaskExecutor.execute(new ActivityHolderTask(activity));
    }

    private void dispatchForeground(Activity activity) {
      for (final ActivityListener listener : snapshotListeners()) {
        listener.onForeground(activity);
      }
    }

    private void dispatchBackground(Activity activity) {
      for (final ActivityListener listener : snapshotListeners()) {
        listener.onBackground(activity);
      }
    }

    /**
     * Per-class key characters read by this class's decryptString; LegacyTracker declares its own
     * set.
     */
    private static char cipherKey1 = (char) 13507;
    private static char cipherKey2 = (char) 49813;
    private static char cipherKey3 = (char) 2555;
    private static char cipherKey4 = (char) 15826;

    // Decodes an encoded string constant, two chars per block, and keeps the first length chars.
    private static String decryptString(String str, int length) {
      char key1 = cipherKey1;
      char key2 = cipherKey2;
      char key3 = cipherKey3;
      char key4 = cipherKey4;

      char[] buffer = null;
      if (str != null) {
        buffer = str.toCharArray();
      }

      // CipherState.index is a shared static cursor, so the whole decode holds CipherState.LOCK to
      // keep concurrent calls from moving each other's position.
      synchronized (CipherState.LOCK) {
        char[] decrypted = new char[buffer.length];
        CipherState.index = 0;
        char[] block = new char[2];
        while (CipherState.index < buffer.length) {
          block[0] = buffer[CipherState.index];
          block[1] = buffer[CipherState.index + 1];
          int delta = 58224;
          // Each pair of chars goes through 16 rounds that subtract shift-and-xor mixes of the
          // other char with two keys and a delta that drops by 40503 per round.
          for (int round = 0; round < 16; round++) {
            block[1] -= ((block[0] << 4) + key3) ^ (block[0] + delta) ^ ((block[0] >>> 5) + key4);
            block[0] -= ((block[1] << 4) + key1) ^ (block[1] + delta) ^ ((block[1] >>> 5) + key2);
            delta -= 40503;
          }
          decrypted[CipherState.index] = block[0];
          decrypted[CipherState.index + 1] = block[1];
          CipherState.index += 2;
        }
        // Only the first length decoded chars are kept, so one encoded buffer can yield a shorter
        // result.
        String result = new String(decrypted, 0, length);
        return result;
      }
    }
  }

  static final class LegacyTracker extends ActivityTracker {

    /**
     * Application context, not an Activity, so holding it here keeps no activity alive.
     */
    private Context context;

    @Override
    public final synchronized void register(Application application, Activity activity) {
      if (application != null) {
        this.context = application.getApplicationContext();
      } else if (activity != null) {
        this.context = activity.getApplicationContext();
      }
    }

    @Override
    public final Activity getCurrentActivity() {
      // No current activity can be tracked on this path, so callers always get null.
      return null;
    }

    @Override
    public final boolean hasForegroundActivity() {
      // Requires register to have set context first. The method returns true only when a running
      // process named after this package has IMPORTANCE_FOREGROUND; a null process list yields
      // false.
      ActivityManager.RunningAppProcessInfo myProcess = null;
      List<ActivityManager.RunningAppProcessInfo> processes =
          ((ActivityManager) context.getSystemService(decryptString("",
              8 + (KeyEvent.getMaxKeyCode() >> 16)).intern())).getRunningAppProcesses();
      if (processes != null) {
        String myPackage = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
          if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
              process.processName.equals(
              myPackage)) {
            myProcess = process;
            break;
          }
        }
      }
      return myProcess != null;
    }

    // Decodes an encoded string constant, two chars per block, and keeps the first length chars.
    private static String decryptString(String str, int length) {
      char key1 = cipherKey1;
      char key2 = cipherKey2;
      char key3 = cipherKey3;
      char key4 = cipherKey4;

      char[] buffer = null;
      if (str != null) {
        buffer = str.toCharArray();
      }
      // Same shared-cursor locking and 16-round pair decode as in ApiLevel14Tracker, but with this
      // class's own keys.
      synchronized (CipherState.LOCK) {
        char[] decrypted = new char[buffer.length];
        CipherState.index = 0;
        char[] block = new char[2];
        while (CipherState.index < buffer.length) {
          block[0] = buffer[CipherState.index];
          block[1] = buffer[CipherState.index + 1];
          int delta = 58224;
          for (int round = 0; round < 16; round++) {
            block[1] -= ((block[0] << 4) + key3) ^ (block[0] + delta) ^ ((block[0] >>> 5) + key4);
            block[0] -= ((block[1] << 4) + key1) ^ (block[1] + delta) ^ ((block[1] >>> 5) + key2);
            delta -= 40503;
          }
          decrypted[CipherState.index] = block[0];
          decrypted[CipherState.index + 1] = block[1];
          CipherState.index += 2;
        }
        String result = new String(decrypted, 0, length);
        return result;
      }
    }

    private static char cipherKey1 = (char) 369;
    private static char cipherKey2 = (char) 5152;
    private static char cipherKey3 = (char) 28234;
    private static char cipherKey4 = (char) 24206;
  }
}
