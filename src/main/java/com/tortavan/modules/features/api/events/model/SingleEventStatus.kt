package com.tortavan.modules.features.api.events.model

/**
 * Closed set of event states, each a singleton object that carries a fixed integer code.
 */
sealed interface SingleEventStatus {

    /**
     * The codes are distinct: 0 to 4 for the ordinary states, 15 for not found, and Int.MIN_VALUE
     * for Unknown.
     */
    val statusIntValue: Int

    data object EventStatusActive : SingleEventStatus {
        override val statusIntValue: Int = 0
    }

    data object EventStatusPaused : SingleEventStatus {
        override val statusIntValue: Int = 1
    }

    data object EventStatusBreak : SingleEventStatus {
        override val statusIntValue: Int = 2
    }

    data object EventStatusStopped : SingleEventStatus {
        override val statusIntValue: Int = 3
    }

    data object EventStatusFinal : SingleEventStatus {
        override val statusIntValue: Int = 4
    }

    data object EventStatusNotFound : SingleEventStatus {
        override val statusIntValue: Int = 15
    }

    data object Unknown: SingleEventStatus {
        /**
         * Int.MIN_VALUE lies apart from every other code, so Unknown cannot match a real status by
         * value.
         */
        override val statusIntValue: Int = Int.MIN_VALUE
    }
}
