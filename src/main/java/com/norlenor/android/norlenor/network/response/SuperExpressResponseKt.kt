/*
 * Builds a ResultBet from an OutItem and a caller-given position.
 */
@file:JvmName("SuperExpressResponseKt")

package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.dataClasses.ResultBet

fun OutItem.toResultBet(position: Int): ResultBet {
    // The five leading arguments are null. The key joins id_ht and id_at with no separator, so
    // "12" and "34" give "1234".
    return ResultBet(
        null,null,null,null,null,
        "$id_ht$id_at",
        position
    )
}
