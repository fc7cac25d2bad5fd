/*
 * Contract for showing or hiding a toolbar's update element through one boolean switch.
 */
package com.norlenor.android.norlenor.ui.updater.base

interface MajorUpdateToolbarManager {

    /**
     * true - устанавливает видимость Margin Update для toolbar
     * false - устанавливает отсутствие видимости Margin Update для Toolbar
     */
    fun setToolbarVisibility(isVisible: Boolean)
}
