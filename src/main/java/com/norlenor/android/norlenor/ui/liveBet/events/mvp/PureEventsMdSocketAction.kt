/*
 * Stores the md value reported by the socket, keeping the old one on null, and cancels the model's
 * pending runnable3Sec once that is no longer needed.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

internal class PureEventsMdSocketAction(private val model: LiveBetEventsModel) : (Long?)-> Unit {

    override fun invoke(md: Long?) {
        model.mdSocket = md ?: model.mdSocket
        // Cancels when both values are nonzero and mdGet >= mdSocket, or when mdSocket is -1,
        // because && binds tighter than ||.
        if (model.mdGet != 0L && model.mdSocket != 0L && model.mdGet >= model.mdSocket || model.mdSocket == -1L) {
            model.runnable3Sec?.let { model.updateHandler?.removeCallbacks(it) }
        }
    }
}
