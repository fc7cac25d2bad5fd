/*
 * Holds one picker row's text and whether it is checked.
 */
package com.norlenor.android.norlenor.base.ui.component.adapter

data class Item(
    val title: String,
    val isChecked: Boolean,
)
