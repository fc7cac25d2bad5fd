package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse

// True when the response has exactly one row and that row holds a static text item
private fun AccountReplenishmentSystemResponse.isStaticText(): Boolean =
    this.ROWS?.singleOrNull()?.ITEMS?.any { it.TYPE == "STATIC_TEXT" } == true
