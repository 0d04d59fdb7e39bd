/*
 * Asks the subscription system service for the active subscriptions and maps each one to a
 * SimSubscription holding country code, network code, a data-roaming flag and the carrier name; if
 * the helper returns null, an empty list comes back instead.
 */
package com.yandex.metrica.impl.sim

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import com.yandex.metrica.DoNotInline

@DoNotInline
@TargetApi(Build.VERSION_CODES.M)
object SubscriptionInfoReader {

    @JvmStatic
    fun getActiveSubscriptions(context: Context) = SystemServiceHelper.safeCallSystemService(
        { manager: SubscriptionManager -> manager.activeSubscriptionInfoList },
        context,
        Context.TELEPHONY_SUBSCRIPTION_SERVICE,
        "getting active subcription info list",
        "SubscriptionManager"
    )
        ?.map {
            SimSubscription(
                if (SystemServiceHelper.isSdkAtLeast(Build.VERSION_CODES.Q)) {
                    // From Android Q on, the codes are read through SubscriptionCompat; older
                    // versions read the mcc and mnc fields of the subscription directly.
                    SubscriptionCompat.getMcc(it)
                } else {
                    it.mcc
                },
                if (SystemServiceHelper.isSdkAtLeast(Build.VERSION_CODES.Q)) {
                    SubscriptionCompat.getMnc(it)
                } else {
                    it.mnc
                },
                it.dataRoaming == SubscriptionManager.DATA_ROAMING_ENABLE,
                it.carrierName?.toString()
            )
        } ?: listOf()
}
