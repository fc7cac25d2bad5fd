/*
 * Inflates the given layout and binds viewImpl through binder once the view exists. viewImpl is
 * cleared before the view is destroyed. Subclasses supply binder and viewImpl.
 */
package com.tortavan.modules.celebrity.mvi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavan.modules.celebrity.mvi.presentation.binder.Binder
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView

/**
 * A bottom sheet whose view is bound to its binder for the view's lifetime; labels, if any, are
 * the subclass's to collect.
 */
abstract class BaseMviBottomSheet<MviView : TortaVanMviView<*, *>>(
    @LayoutRes private val layoutRes: Int
) : BottomSheetDialogFragment() {

    abstract val binder: Binder<MviView>

    abstract val viewImpl: MviView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, not to the fragment, so bindings end with the view and start
        // again for a recreated view.
        binder.bindFlows(viewImpl, viewLifecycleOwner.lifecycle.asEssentyLifecycle())
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, so viewImpl is cleared while the fragment still
        // holds its view.
        viewImpl.clearView()
        super.onDestroyView()
    }
}
