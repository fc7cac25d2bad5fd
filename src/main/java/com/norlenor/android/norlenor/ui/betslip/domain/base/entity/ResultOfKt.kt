/*
 * Wraps any Throwable in a ResultOf.Error so it can be returned as a result.
 */
@file:JvmName("ResultOfKt")

package com.norlenor.android.norlenor.ui.betslip.domain.base.entity

fun Throwable.toResultOfError(): ResultOf.Error {
    return ResultOf.Error(this)
}
