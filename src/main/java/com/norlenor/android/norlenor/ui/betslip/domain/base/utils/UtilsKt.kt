@file:JvmName("UtilsKt")

package com.norlenor.android.norlenor.ui.betslip.domain.base.utils

// Turns a when statement into an expression so the compiler checks it is exhaustive
val <T : Any> T.exhaustive: T
    get() = this
