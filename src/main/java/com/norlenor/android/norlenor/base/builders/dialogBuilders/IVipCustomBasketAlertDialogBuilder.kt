/*
 * A fluent builder contract for the basket alert dialog. It has the same text and accept/cancel
 * handler setters as the leave builder, plus a dismiss handler. Each setter returns the builder
 * for chaining, and build() yields a plain IDialog.
 */
package com.norlenor.android.norlenor.base.builders.dialogBuilders

interface IVipCustomBasketAlertDialogBuilder
        :IDialogBuilder<IDialog>{

    fun setTitleText(title: String):IVipCustomBasketAlertDialogBuilder

    fun setDescriptionText(description: String):IVipCustomBasketAlertDialogBuilder

    fun setAcceptButtonText(text: String):IVipCustomBasketAlertDialogBuilder

    fun setCancelButtonText(text: String):IVipCustomBasketAlertDialogBuilder

    fun setOnAcceptClickListener(click: (() -> Unit)?):IVipCustomBasketAlertDialogBuilder

    fun setOnCancelClickListener(click: (() -> Unit)?):IVipCustomBasketAlertDialogBuilder

    // The handler is nullable, so passing null clears a dismiss handler set earlier.
    fun setOnDismissListener(click: (() -> Unit)?):IVipCustomBasketAlertDialogBuilder

}
