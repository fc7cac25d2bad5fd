package com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity

/**
 * Entity, используемая для заполения элементов view для отображения блока кнопок в конце страницы туториала
 */

data class WidgetTutorialBottomButtonEntity(
    val firstButtonVisibility: Boolean,
    val firstButtonText: String,
    val firstButtonClickActionCallback: () -> Unit = {},
    val secondButtonVisibility: Boolean,
    val secondButtonText: String,
    val secondButtonClickActionCallback: () -> Unit = {}
)
