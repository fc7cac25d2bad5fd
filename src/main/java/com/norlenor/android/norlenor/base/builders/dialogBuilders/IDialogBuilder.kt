/*
 * A generic builder whose build() returns a dialog of the bound IDialog subtype.
 */
package com.norlenor.android.norlenor.base.builders.dialogBuilders

interface IDialogBuilder<DialogType : IDialog>{
    fun build(): DialogType
}
