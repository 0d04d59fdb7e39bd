/*
 * Wraps calls to Android system services so that a lookup or block that throws gives null and a
 * warning in the log, not an exception. It also compares the running API level with a given one.
 */
package com.yandex.metrica.impl.sim

import android.content.Context
import android.os.Build
import android.util.Log

object SystemServiceHelper {

    private const val TAG = "SystemServiceHelper"

    /** Looks the system service up by name, casts it and calls [block]; null on any failure. */
    @JvmStatic
    inline fun <reified T, R> safeCallSystemService(
        block: (T) -> R,
        context: Context,
        serviceName: String,
        whatIsGetting: String,
        serviceClassName: String
    ): R? = try {
        val service = context.getSystemService(serviceName)
        // A service of another type, or a null service, skips block and returns null without
        // logging.
        if (service is T) block(service) else null
    } catch (error: Throwable) {
        logFailure(whatIsGetting, serviceClassName, error)
        null
    }

    @JvmStatic
    fun logFailure(whatIsGetting: String, serviceClassName: String, error: Throwable) {
        // For example, "getting mcc" and "TelephonyManager" log "Exception while getting mcc with
        // TelephonyManager".
        Log.w(TAG, "Exception while $whatIsGetting with $serviceClassName", error)
    }

    @JvmStatic
    fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version
}
