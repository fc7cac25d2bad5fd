/*
 * Shows a bottom-sheet dialog for fast-bet settings, driven by an MVI binder and view. newInstance
 * puts the screen arguments into the fragment bundle. They are read lazily and handed to a DI
 * component, which injects the binder provider, view factory and strings in onCreate. That
 * injection has to finish before the binder is first reached through viewModels. Once the view
 * exists, binder labels are collected and passed to a label handler that works with the binding,
 * this fragment and the MVI view.
 */
package com.tortavan.modules.features.fastbet.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.fragment.BaseMviBottomSheet
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.celebrity.uiresources.Strings
import com.tortavan.modules.features.fastbet.ui.databinding.FastBetDialogLayoutBinding
import com.tortavan.modules.features.fastbet.ui.di.FastBetSettingsUiDomainComponentFactory
import com.tortavan.modules.features.fastbet.ui.mappers.FastBetChangeRateDomainToUiModelMapper
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsArguments
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class FastBetSettingsFragment :
    BaseMviBottomSheet<FastBetSettingsView>(R.layout.fast_bet_dialog_layout) {

    companion object {
        const val FAST_BET_FRAGMENT_TAG = "FastBetFragment"

        /**
         * Puts the arguments under the shared bundle key, which is where fastBetSettingsArguments
         * later reads them from.
         */
        fun newInstance(screenArguments: FastBetSettingsArguments) = FastBetSettingsFragment()
            .also { fragment ->
                fragment.arguments = bundleOf(FAST_BET_FRAGMENT_ARGUMENTS to screenArguments)
            }
    }

    @Inject
    internal lateinit var binderProvider: Provider<FastBetSettingsBinder>

    @Inject
    internal lateinit var viewFactory: FastBetSettingsViewFactory

    @Inject
    internal lateinit var strings: Strings

    private val fastBetSettingsArguments by lazy {
        val bundle = requireArguments()
        // Setting the class loader lets the bundle unparcel the FastBetSettingsArguments type.
        bundle.classLoader = FastBetSettingsArguments::class.java.classLoader
        // On API 33 and newer the typed getParcelable overload is used; older versions fall back
        // to the deprecated untyped call.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(FAST_BET_FRAGMENT_ARGUMENTS, FastBetSettingsArguments::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<FastBetSettingsArguments>(FAST_BET_FRAGMENT_ARGUMENTS)
        }
        // Throws if the bundle lacks the arguments, as happens when the fragment is built without
        // newInstance.
        parcelable!!
    }

    /**
     * The initializer asks binderProvider for a binder only when the ViewModel is first created,
     * so injection in onCreate must already have run.
     */
    private val factory: ViewModelProvider.Factory =
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(FastBetSettingsBinder::class) { binderProvider.get() }
        }.build()

    override val binder: FastBetSettingsBinder by viewModels { factory }

    private val binding by viewBinding(FastBetDialogLayoutBinding::bind)

    override val viewImpl: FastBetSettingsView by mviView {
        viewFactory.build(::binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the lateinit members are set by the time the base class's
        // onCreate executes.
        FastBetSettingsUiDomainComponentFactory.create(
            context = requireContext(),
            arguments = fastBetSettingsArguments,
        ).inject(this)
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            com.pelrora.new_ui_core_base_atom.R.style.bottomSheetDialog4CornerRadiusTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fastBetSettingsLabelHandler = FastBetSettingsLabelHandler(
            binding = binding,
            fragment = this,
            fastBetSettingsView = viewImpl,
            fastBetChangeRateDomainToUiModelMapper = FastBetChangeRateDomainToUiModelMapper(),
        )

        // Collection is tied to the view lifecycle and stops when the view is destroyed, so labels
        // are not handled against a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            binder.labels.collect { settingsLabelState -> fastBetSettingsLabelHandler.handle(settingsLabelState) }
        }
    }
}
