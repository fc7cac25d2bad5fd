/*
 * Hosts the identity-status widget. onCreate injects the binder and view providers through
 * UiComponentFactory before the base fragment starts. The binder and view are created lazily from
 * those providers, so the providers must be set before binder or viewImpl is first read, or the
 * lateinit access throws.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import androidx.lifecycle.viewmodel.initializer
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.fragment.BaseMviFragmentNoLabels
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.features.kyc.ui.identification.status.databinding.FragmentIdentStatusWidgetBinding
import com.tortavan.modules.features.kyc.ui.identification.status.di.UiComponentFactory
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusIntent
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState
import javax.inject.Inject
import javax.inject.Provider

class IdentStatusFragment : BaseMviFragmentNoLabels<
        IdentStatusIntent,
        IdentStatusState,
        IdentStatusIntent,
        IdentStatusUiModel
        >(R.layout.fragment_ident_status_widget) {

    // Binds the generated view binding lazily to this fragment's inflated layout.
    internal val ui: FragmentIdentStatusWidgetBinding by viewBinding(FragmentIdentStatusWidgetBinding::bind)

    // viewModels scopes the binder to this fragment's ViewModelStore. The initializer factory
    // calls the provider only when no binder is stored yet, so an existing binder is reused across
    // configuration changes.
    override val binder: IdentStatusBinder by viewModels {
        InitializerViewModelFactoryBuilder()
            .apply {
                initializer { mviBinderProvider.get() }
            }
            .build()
    }

    override val viewImpl: TortaVanMviView<IdentStatusUiModel, IdentStatusIntent> by mviView {
        mviViewProvider.get()
    }

    @Inject
    internal lateinit var mviBinderProvider: Provider<IdentStatusBinder>

    @Inject
    internal lateinit var mviViewProvider: Provider<IdentStatusView>

    // Injection runs before super.onCreate so the providers are ready if the base class reads
    // binder or viewImpl during its own onCreate.
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()

        super.onCreate(savedInstanceState)
    }

    private fun injectDependencies() {
        UiComponentFactory.create(fragment = this).inject(this)
    }
}
