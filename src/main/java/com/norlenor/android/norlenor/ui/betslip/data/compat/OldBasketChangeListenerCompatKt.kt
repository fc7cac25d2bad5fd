@file:JvmName("OldBasketChangeListenerCompatKt")

package com.norlenor.android.norlenor.ui.betslip.data.compat
