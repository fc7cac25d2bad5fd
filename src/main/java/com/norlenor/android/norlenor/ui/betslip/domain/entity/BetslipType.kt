package com.norlenor.android.norlenor.ui.betslip.domain.entity

enum class BetslipType {
    SINGLE, //одинар
    EXPRESS, //экспресс
    SYSTEM //система
}
