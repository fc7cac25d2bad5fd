/*
 * Hosts the identification selection screen as an MVI fragment whose base class joins a binder and
 * a view. onCreate injects the providers before super.onCreate, so both are set before the base
 * class can reach the binder or the view. The binder comes from a ViewModel built with the
 * injected provider. The view instance is also stored as the back button handler, so the back
 * handler added in onViewCreated forwards presses to it.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.fragment.BaseMviFragmentNoLabels
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.features.kyc.ui.identification.selection.databinding.FragmentIdentSelectionBinding
import com.tortavan.modules.features.kyc.ui.identification.selection.di.UiComponentFactory
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import com.norlenor.android.norlenor.base.utils.ui.addBackButtonHandler
import com.norlenor.android.norlenor.base.utils.ui.setActivityActionBarHeader
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import javax.inject.Inject
import javax.inject.Provider

internal class IdentSelectionFragment :
    BaseMviFragmentNoLabels<IdentSelectionIntent, IdentSelectionState, IdentSelectionIntent, IdentSelectionState>(
        R.layout.fragment_ident_selection
    ), ScreenDecoration {

    internal val ui by viewBinding(FragmentIdentSelectionBinding::bind)

    /**
     * Stays null until viewImpl is first created, and the safe call below ignores back presses
     * until then.
     */
    private var backButtonEventHandler: BackButtonEventHandler? = null

    @Inject
    internal lateinit var mviBinderProvider: Provider<IdentSelectionBinder>

    @Inject
    internal lateinit var mviViewProvider: Provider<IdentSelectionView>

    override val viewImpl: TortaVanMviView<IdentSelectionState, IdentSelectionIntent> by mviView {
        // The view instance doubles as the back button handler, so the same object renders state
        // and receives back presses.
        mviViewProvider.get().also {
            backButtonEventHandler = it
        }
    }

    override val binder by viewModels<IdentSelectionBinder> {
        viewModelFactory {
            // The provider is asked only when no binder ViewModel exists yet for this fragment, so
            // a configuration change keeps the existing binder.
            addInitializer(IdentSelectionBinder::class) {
                mviBinderProvider.get()
            }
        }
    }

    override fun setScreenTitle(title: String) {
        setActivityActionBarHeader(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // add title
        setActivityActionBarHeader(getTranslatableText(R.string.common_identification))

        // add back button action
        addBackButtonHandler {
            backButtonEventHandler?.onBackButtonPressed()
        }
    }

    private fun injectDependencies() {
        UiComponentFactory.create(this).inject(this)
    }
}
