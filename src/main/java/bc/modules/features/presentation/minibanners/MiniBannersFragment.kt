/*
 * Hosts the mini banners screen as an MVI fragment. The config passed in through newInstance is
 * read back from the arguments, turned into its domain form and handed to buildComponent in
 * onCreate, which injects the binder provider, router and view factory. The binder, label handler
 * and view all depend on those injected fields, so none of them may be used before onCreate has
 * run the injection. The fragment starts periodic updates in onStart and stops them in onStop.
 */
package bc.modules.features.presentation.minibanners

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory

import bc.modules.features.bl.minibanners.domain.model.MiniBannersConfigDomain
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Intent
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Label
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.State
import bc.modules.features.presentation.minibanners.databinding.MiniBannersLayoutBinding
import bc.modules.features.presentation.minibanners.di.MiniBannersStrings
import bc.modules.features.presentation.minibanners.di.MiniBannersStringsDependencies
import bc.modules.features.presentation.minibanners.di.buildComponent
import bc.modules.features.presentation.minibanners.model.MiniBannersConfigUi
import bc.modules.features.presentation.minibanners.model.MiniBannersUiModel

import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.fragment.BaseMviFragment
import com.tortavan.modules.celebrity.mvi.presentation.LabelHandler
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.celebrity.strings.GetStringDependencies
import com.tortavan.modules.features.api.navigation.data.Router

import javax.inject.Inject
import javax.inject.Provider

import kotlin.LazyThreadSafetyMode

class MiniBannersFragment : BaseMviFragment<Intent, Label, State, Intent, MiniBannersUiModel, MiniBannersView>(
    R.layout.mini_banners_layout
) {
    /**
     * The initializer calls binderProvider only when the ViewModel is first created, which is
     * after injection. viewModels then keeps that instance in the fragment's ViewModelStore across
     * configuration changes.
     */
    private val binderFactory: ViewModelProvider.Factory = viewModelFactory {
        addInitializer(MiniBannersBinder::class) { binderProvider.get() }
    }

    private val binding: MiniBannersLayoutBinding by viewBinding(MiniBannersLayoutBinding::bind)

    @Inject
    internal lateinit var binderProvider: Provider<MiniBannersBinder>

    @Inject
    internal lateinit var router: Router

    @Inject
    internal lateinit var viewFactory: MiniBannersViewFactory

    /**
     * The first read happens inside onCreate, on the main thread, so the unsynchronized lazy mode
     * is enough. A missing argument fails there with IllegalStateException.
     */
    private val miniBannersConfig: MiniBannersConfigDomain by lazy(LazyThreadSafetyMode.NONE) {
        requireMiniBannersConfig()
    }

    override val binder: MiniBannersBinder by viewModels { binderFactory }

    override val labelHandlerFactory: () -> LabelHandler<Label> = {
        MiniBannersLabelHandler(router)
    }

    /**
     * This needs requireContext, so the fragment must be attached before first access. That
     * happens only when viewFactory builds the view.
     */
    private val stings: MiniBannersStrings by lazy(LazyThreadSafetyMode.NONE) {
        GetStringDependencies<MiniBannersStringsDependencies>(requireContext().getCoreComponent())
            .getDependencies()
            .miniBannersStrings
    }

    override val viewImpl: MiniBannersView by mviView {
        // Passing ::binding as a function reference lets the view read the binding each time it
        // needs it, instead of capturing one instance.
        viewFactory.create(
            bindingProvider = ::binding,
            stings = stings
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the component reads miniBannersConfig, so the lazy config is resolved here.
        // That makes the config part of the injected graph before any binder or router use.
        buildComponent(
            coreComponentDependencies = requireContext().getCoreComponent(),
            miniBannersConfig = miniBannersConfig
        )
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the StopPeriodicUpdates intent in onStop, so updates run only while the
        // fragment is started.
        binder.dispatch(Intent.StartPeriodicUpdates)
    }

    override fun onStop() {
        super.onStop()
        binder.dispatch(Intent.StopPeriodicUpdates)
    }

    private fun requireMiniBannersConfig(): MiniBannersConfigDomain {
        val arguments = requireArguments()
        // The parcelable lives in another module, so its class loader has to be set before reading it
        arguments.classLoader = MiniBannersConfigUi::class.java.classLoader
        // From API 33 the typed getter is used. Older versions fall back to the deprecated untyped
        // call.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(MINI_BANNERS_CONFIG_PARCELABLE_ARGUMENT_KEY, MiniBannersConfigUi::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<MiniBannersConfigUi>(MINI_BANNERS_CONFIG_PARCELABLE_ARGUMENT_KEY)
        }
        // requireArguments throws when there is no bundle at all, and this check throws when the
        // key is absent. Either way, a missing config fails fast.
        checkNotNull(parcelable) {
            "Bundle must contains parcelable argument with key: MINI_BANNERS_CONFIG_PARCELABLE_ARGUMENT_KEY"
        }
            .let { ui ->
                return when (ui) {
                    is MiniBannersConfigUi.Popular -> {
                        // The when expression compiles with this single branch, so adding another
                        // MiniBannersConfigUi subtype requires adding a matching domain mapping
                        // here.
                        MiniBannersConfigDomain.Popular(
                            apiUrl = ui.apiUrl,
                        )
                    }
                }
            }
    }

    companion object {
        /**
         * The same key is used for writing in newInstance and for reading in
         * requireMiniBannersConfig.
         */
        const val MINI_BANNERS_CONFIG_PARCELABLE_ARGUMENT_KEY =
            "MINI_BANNERS_CONFIG_PARCELABLE_ARGUMENT_KEY"

        fun newInstance(
            miniBannersConfigUi: MiniBannersConfigUi,
        ): MiniBannersFragment = MiniBannersFragment().apply {
            // Storing the config in the arguments bundle lets it survive fragment recreation,
            // unlike a constructor parameter.
            arguments = Bundle().apply {
                putParcelable(MINI_BANNERS_CONFIG_PARCELABLE_ARGUMENT_KEY, miniBannersConfigUi)
            }
        }
    }

}
