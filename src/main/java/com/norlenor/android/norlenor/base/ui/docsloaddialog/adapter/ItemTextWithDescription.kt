package com.norlenor.android.norlenor.base.ui.docsloaddialog.adapter

import com.norlenor.android.norlenor.base.ui.docsloaddialog.ChosenItemValue

/**
 * Row model for the document dialog list. An empty description hides the description line
 * instead of showing blank text.
 */
data class ItemTextWithDescription(
    val text: String,
    val description: String = "",
    val value: ChosenItemValue
)
