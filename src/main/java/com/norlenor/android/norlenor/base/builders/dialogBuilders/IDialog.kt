/*
 * Declares a dialog that callers can show and dismiss.
 */
package com.norlenor.android.norlenor.base.builders.dialogBuilders

interface IDialog {
    fun show()

    fun dismiss()

}
