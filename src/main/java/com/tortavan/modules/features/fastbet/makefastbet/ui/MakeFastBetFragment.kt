/*
 * Shows the fast-bet bottom sheet dialog and wires it to its binder, view and label handling.
 * Parcelable arguments placed in the bundle by newInstance are read lazily, mapped to domain form
 * and passed into a DI component that injects the fields in onCreate. The binder comes from a
 * ViewModel factory that pulls it from the injected provider, so it must not be touched before
 * injection. After the view exists, labels from the binder go to a MakeFastBetLabelHandler, and
 * dismissal is forwarded to the view.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.fragment.BaseMviBottomSheet
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.makefastbet.ui.databinding.MakeFastBetDialogLayoutBinding
import com.tortavan.modules.features.fastbet.makefastbet.ui.di.MakeFastBetUiDomainComponentFactory
import com.tortavan.modules.features.fastbet.makefastbet.ui.mappers.MakeFastBetArgumentsUiToDomainMapper
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetArgumentsUiModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class MakeFastBetFragment : BaseMviBottomSheet<MakeFastBetView>(R.layout.make_fast_bet_dialog_layout) {

    @Inject
    internal lateinit var binderProvider: Provider<MakeFastBetBinder>

    @Inject
    internal lateinit var viewFactory: MakeFastBetViewFactory

    @Inject
    internal lateinit var router: Router

    @Inject
    internal lateinit var strings: MakeFastBetStrings

    /**
     * Resolved on first access through the factory below, which calls binderProvider, so reading
     * it before inject in onCreate fails on the uninitialized lateinit.
     */
    override val binder: MakeFastBetBinder by viewModels {
        factory
    }

    override val viewImpl: MakeFastBetView by mviView {
        viewFactory.build(this, ::binding)
    }

    //arguments
    private val argumentsMapper = MakeFastBetArgumentsUiToDomainMapper()

    /**
     * Needs arguments from newInstance; the !! throws if the bundle lacks a model under the key.
     * The class loader is set so unparceling can resolve the model class.
     */
    private val navigationArguments: MakeFastBetArgumentsUiModel by lazy {
        val bundle = requireArguments()
        bundle.classLoader = MakeFastBetArgumentsUiModel::class.java.classLoader
        // API 33 and later use the typed overload; older versions use the deprecated untyped one.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(MAKE_FAST_BET_FRAGMENT_ARGUMENTS_TAG, MakeFastBetArgumentsUiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<MakeFastBetArgumentsUiModel>(MAKE_FAST_BET_FRAGMENT_ARGUMENTS_TAG)
        }
        parcelable!!
    }

    //binding
    private val binding by viewBinding { MakeFastBetDialogLayoutBinding.bind(it) }

    //viewModel

    private val factory: ViewModelProvider.Factory = viewModelFactory {
        initializer { binderProvider.get() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the injected fields are set before the base class's
        // onCreate runs.
        MakeFastBetUiDomainComponentFactory.create(
            requireContext(),
            argumentsMapper.map(navigationArguments)
        ).inject(this)

        super.onCreate(savedInstanceState)

        // DialogFragment applies the style when it builds the dialog, so setStyle has to be called
        // before that, here in onCreate.
        setStyle(STYLE_NO_TITLE, com.pelrora.new_ui_core_base_atom.R.style.bottomSheetDialog4CornerRadiusTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val labelHandler = MakeFastBetLabelHandler(binding, this, router)

        // Collecting in the view lifecycle scope stops when the view is destroyed, and each new
        // view starts a fresh collector with its own handler.
        viewLifecycleOwner.lifecycleScope.launch {
            binder.labels.collect {
                labelHandler.handle(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view is notified before the base dismissal runs.
        viewImpl.onDismiss()

        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Key under which newInstance stores the arguments and navigationArguments reads them
         * back.
         */
        const val MAKE_FAST_BET_FRAGMENT_ARGUMENTS_TAG = "MakeFastBetFragment"

        const val MAKE_FAST_BET_FRAGMENT_TAG = "MakeFastBetFragment"

        fun newInstance(
            arguments: MakeFastBetArgumentsUiModel
        ) = MakeFastBetFragment().apply {
            this.arguments = bundleOf(
                MAKE_FAST_BET_FRAGMENT_ARGUMENTS_TAG to arguments
            )
        }
    }
}
