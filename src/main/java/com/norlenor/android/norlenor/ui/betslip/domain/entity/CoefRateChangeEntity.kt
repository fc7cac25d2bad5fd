package com.norlenor.android.norlenor.ui.betslip.domain.entity

enum class CoefRateChangeEntity {
    ALWAYS, //принимать всегда
    NEVER, //не принимать изменения
    UP, //принимать только повышения
    UP_AND_10_PERCENT_DOWN, //принимать повышения и понижения <= 10%
}
