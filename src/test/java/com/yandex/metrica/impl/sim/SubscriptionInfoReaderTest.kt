/*
 * Checks, under Robolectric, that SubscriptionInfoReader.getActiveSubscriptions turns each active
 * subscription set on the shadowed SubscriptionManager into a SimSubscription, in the same order.
 * It also checks that a null subscription list, or a system service lookup that throws, gives an
 * empty list instead of an error.
 */
package com.yandex.metrica.impl.sim

import android.content.Context
import android.content.ContextWrapper
import android.telephony.SubscriptionManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

@RunWith(RobolectricTestRunner::class)
class SubscriptionInfoReaderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun readsEachActiveSubscription() {
        val manager = context.getSystemService(SubscriptionManager::class.java)
        shadowOf(manager).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setMcc("250").setMnc("01")
                .setDataRoaming(SubscriptionManager.DATA_ROAMING_ENABLE).setCarrierName("North").buildSubscriptionInfo(),
            SubscriptionInfoBuilder.newBuilder().setId(2).setMcc("310").setMnc("260")
                .setDataRoaming(SubscriptionManager.DATA_ROAMING_DISABLE).setCarrierName("South").buildSubscriptionInfo()
        )

        // The MCC and MNC strings come back as numbers, so "01" is expected as 1.
        // DATA_ROAMING_ENABLE maps to true and DATA_ROAMING_DISABLE to false.
        assertEquals(
            listOf(SimSubscription(250, 1, true, "North"), SimSubscription(310, 260, false, "South")),
            SubscriptionInfoReader.getActiveSubscriptions(context)
        )
    }

    @Test
    fun noListOrAFailingServiceGivesAnEmptyList() {
        val manager = context.getSystemService(SubscriptionManager::class.java)
        shadowOf(manager).setActiveSubscriptionInfoList(null)
        assertEquals(emptyList<SimSubscription>(), SubscriptionInfoReader.getActiveSubscriptions(context))

        // Every getSystemService call on this wrapper throws SecurityException. The expected empty
        // list shows that the exception does not reach the caller.
        val failing = object : ContextWrapper(context) {
            override fun getSystemService(name: String): Any = throw SecurityException(name)
        }
        assertEquals(emptyList<SimSubscription>(), SubscriptionInfoReader.getActiveSubscriptions(failing))
    }
}
