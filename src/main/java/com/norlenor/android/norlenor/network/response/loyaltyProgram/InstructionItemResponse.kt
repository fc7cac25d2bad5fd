/*
 * Plain Gson model for one instruction step: its order, image and text.
 */
package com.norlenor.android.norlenor.network.response.loyaltyProgram

data class InstructionItemResponse(
    val order: Int,
    val img: String,
    val text: String
)
