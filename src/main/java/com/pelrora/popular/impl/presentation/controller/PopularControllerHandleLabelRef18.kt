/*
 * Holds one screen view and, when called as a suspending function, passes the label unchanged to
 * its handleLabel.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView

internal class PopularControllerHandleLabelRef18 internal constructor(private val receiver: PopularScreenView) {

    suspend operator fun invoke(ui: PopularScreenView.PopularScreenLabelUi) {
        receiver.handleLabel(ui)
    }
}
