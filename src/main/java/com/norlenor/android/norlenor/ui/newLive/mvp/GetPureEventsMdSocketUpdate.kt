/*
 * Stores the socket's md value, where null keeps the old one. It then cancels the pending
 * runnable3Sec when a nonzero mdGet has reached a nonzero mdSocket, or when mdSocket is -1.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

private class GetPureEventsMdSocketUpdate(private val model: NewLiveBetEventsModel) :
    (Long?) -> Unit {
        override fun invoke(p1: Long?) {
            model.mdSocket = p1 ?: model.mdSocket
            if (model.mdGet != 0L && model.mdSocket != 0L && model.mdGet >= model.mdSocket || model.mdSocket == -1L) {
                model.runnable3Sec?.let {
                    model.updateHandler?.removeCallbacks(it)
                }
            }
        }
}
