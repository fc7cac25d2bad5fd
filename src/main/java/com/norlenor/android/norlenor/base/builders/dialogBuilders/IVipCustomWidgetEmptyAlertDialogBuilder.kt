/*
 * A fluent builder contract for the empty-widget alert dialog. It offers only a title, a
 * description, one accept button text and its handler, with no cancel button. build() yields a
 * plain IDialog.
 */
package com.norlenor.android.norlenor.base.builders.dialogBuilders

interface IVipCustomWidgetEmptyAlertDialogBuilder
        :IDialogBuilder<IDialog>{

    fun setTitleText(title: String):IVipCustomWidgetEmptyAlertDialogBuilder

    fun setDescriptionText(description: String):IVipCustomWidgetEmptyAlertDialogBuilder

    fun setAcceptButtonText(text: String):IVipCustomWidgetEmptyAlertDialogBuilder

    fun setOnAcceptClickListener(click: (() -> Unit)?):IVipCustomWidgetEmptyAlertDialogBuilder

}
