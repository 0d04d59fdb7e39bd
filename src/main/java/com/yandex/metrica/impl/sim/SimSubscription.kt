package com.yandex.metrica.impl.sim

/** One active SIM subscription: its MCC and MNC, whether data roaming is on, and its carrier. */
data class SimSubscription(
    val mcc: Int?,
    val mnc: Int?,
    val isRoaming: Boolean,
    val operatorName: String?
)
