/*
 * On resume, binds the fast-bet view's flows to the fragment's view lifecycle, and first
 * unsubscribes itself when it is meant to run only once.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle

class DoOnResumeCallback(
    private val isOneTime: Boolean,
    private val lifecycle: Lifecycle,
    private val fragment: PopularRedesignFragment,
) : Lifecycle.Callbacks {

    override fun onResume() {
        if (isOneTime) {
            lifecycle.unsubscribe(this)
        }
        // Reading viewLifecycleOwner throws when the fragment has no view. That error is wrapped
        // and passed to throwIfDebug instead of binding, and a one-time callback has already
        // unsubscribed by then.
        runCatching {
            fragment.viewLifecycleOwner
        }.onFailure { t ->
            val e = PopularRedesignFragment.NoViewsLifecycleFound(t)
            fragment
                .kmpLogger
                .kmpLogger
                .throwIfDebug(e)
        }.onSuccess {
            fragment.fastBetBinder.bindFlows(
                view = fragment.fastBetView,
                viewLifecycle = fragment
                    .viewLifecycleOwner
                    .lifecycle
                    .asEssentyLifecycle(),
            )
        }
    }

}
