/*
 * Holds a sport's id, title, checked flag and position; the toolbar DiffUtil matches by sportId
 * and compares all four fields.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity

data class WidgetNewLiveToolBarDelegateDataEntity(
    val sportId: Long? = null,
    val sportTitle: String? = null,
    val isChecked: Boolean = false,
    val position: Int? = null
)
