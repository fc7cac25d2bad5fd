package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.dataClasses.rateViewNames

/**
 * The odds format the user chose, as the server names it.
 */
fun getRateTypeAsString(): String = rateViewNames[LoginController.rateTypePosition ?: 0].betsKfType
