package com.yandex.metrica.impl.sim

import android.annotation.TargetApi
import android.os.Build
import android.telephony.SubscriptionInfo
import com.yandex.metrica.DoNotInline

/** Reads MCC and MNC from the strings that API 29 brought in place of the deprecated ints. */
@DoNotInline
@TargetApi(Build.VERSION_CODES.Q)
object SubscriptionCompat {

    @JvmStatic
    fun getMcc(info: SubscriptionInfo): Int? = info.mccString?.toIntOrNull()

    @JvmStatic
    fun getMnc(info: SubscriptionInfo): Int? = info.mncString?.toIntOrNull()
}
