package com.tortavan.modules.features.digitain.web

/**
 * Lets the web view react to the hardware back button.
 */
interface BackButtonEventHandler {

    /**
     * Event for handling back button press in web view
     * */
    fun onBackButtonPressed()
}
