package com.yandex.metrica.impl.sim

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import com.yandex.metrica.DoNotInline

@DoNotInline
@TargetApi(Build.VERSION_CODES.M)
object SubscriptionInfoReader {

    /**
     * Returns an empty list when the service call yields null, so callers never receive null.
     */
    @JvmStatic
    fun getActiveSubscriptions(context: Context) = SystemServiceHelper.safeCallSystemService(
        { manager: SubscriptionManager -> manager.activeSubscriptionInfoList },
        context,
        "telephony_subscription_service",
        "getting active subcription info list",
        "SubscriptionManager"
    )
        ?.map {
            SimSubscription(
                if (SystemServiceHelper.isSdkAtLeast(29)) {
                    SubscriptionCompat.getMcc(it)
                } else {
                    it.mcc
                },
                if (SystemServiceHelper.isSdkAtLeast(29)) {
                    SubscriptionCompat.getMnc(it)
                } else {
                    it.mnc
                },
                it.dataRoaming == SubscriptionManager.DATA_ROAMING_ENABLE,
                it.carrierName?.toString()
            )
        } ?: listOf()
}
