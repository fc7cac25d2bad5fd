package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker

import com.norlenor.android.norlenor.extention.contentPicker.ContentPicker

/**
 * Интерфейс контента на весь экран
 */
interface FullScreenContentPicker : ContentPicker {

    /**
     * @param mode определяет изначально используемый режим работы контент пикера
     */
    fun setDefaultMode(mode: OperatingMode)

    /**
     * Внедряет функционал по взаимодействию с результатом работы контент-пикера
     */
    fun setPickerCallback(callback: FullScreenPickerCallback)

    /**
     * Режимы работы контент-пикера: камера или галерея.
     */
    enum class OperatingMode { CAMERA, GALLERY }
}
