/*
 * Holds one outcome flag with separate optional success and error texts.
 */
package com.norlenor.android.norlenor.ui.subscriptions.modelEntities

data class SubscriptionResult(
    val isSuccess: Boolean,
    val msgSuccess: String?,
    val msgError: String?
){
    /**
     * Returns msgSuccess when isSuccess is true, otherwise msgError; either may be null.
     */
    val message: String? get() {
        return if (isSuccess){
            msgSuccess
        }else{
            msgError
        }
    }
}
