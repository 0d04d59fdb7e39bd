/*
 * Keeps an in-memory copy of one private SharedPreferences file and a queue of callbacks, both
 * guarded by the instance's lock. The order of calls matters: a Callback registered after load()
 * has run stays queued until the next load().
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The SDK's stored data, kept in SharedPreferences. load() reads it on the background thread,
// then calls back, once, each Callback registered until then.
public final class AdStorage {
    static final String PREFERENCES = "adquality_storage";
    private final SharedPreferences preferences;
    private final List<Callback> callbacks = new ArrayList<>();
    private Map<String, ?> data = new HashMap<>();

    AdStorage(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    final void load() {
        TaskExecutor.execute(new Task() {
            @Override
            public void run() {
                // The map that getAll returns must not be changed, so a copy is kept.
                Map<String, ?> loaded = new HashMap<>(preferences.getAll());
                List<Callback> waiting;
                synchronized (AdStorage.this) {
                    data = loaded;
                    waiting = new ArrayList<>(callbacks);
                    callbacks.clear();
                }
                // Callbacks run outside the lock, so one may call register again without blocking.
                for (Callback callback : waiting) {
                    callback.onComplete();
                }
            }
        });
    }

    final synchronized void register(Callback callback) {
        callbacks.add(callback);
    }
}
