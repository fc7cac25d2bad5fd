/*
 * Three callbacks a listener invokes: one for each text message, one on failure and one on
 * closure.
 */
package com.norlenor.android.norlenor.ui.socket

interface IListenerSubscriber {
    val subscribetCallback: (String) -> Unit
    val onFailureCallback: () -> Unit
    val onClosedCallback: () -> Unit
}
