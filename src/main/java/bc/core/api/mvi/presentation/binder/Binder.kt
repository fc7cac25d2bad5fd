/*
 * Contract for binding a view's flows to that view's lifecycle.
 */
package bc.core.api.mvi.presentation.binder

import bc.core.api.mvi.presentation.view.BCMviView
import com.arkivanov.essenty.lifecycle.Lifecycle

interface Binder<VIEW : BCMviView<*, *>> {
    fun bindFlows(view: VIEW, viewLifecycle: Lifecycle)
}
