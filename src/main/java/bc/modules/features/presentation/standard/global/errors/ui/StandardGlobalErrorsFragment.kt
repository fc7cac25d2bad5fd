/*
 * Hosts the global errors screen on BaseMviFragment and builds its own dependency graph in
 * onCreate. The graph takes the core component, the fragment tag as feature name and the lazily
 * resolved strings, then injects the binder provider and the view factory. The binder comes from
 * viewModels, and the view from viewFactory, which receives the same strings instance. Store
 * labels go to a handler that navigates through this fragment. Injection must finish before the
 * binder or view is first requested.
 */
package bc.modules.features.presentation.standard.global.errors.ui

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import bc.core.api.logger.KMPLogger
import bc.factory.logger.LoggerDependenciesFactory
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore
import bc.modules.features.presentation.standard.global.errors.ui.databinding.StandardGlobalErrorsFragmentLayoutBinding
import bc.modules.features.presentation.standard.global.errors.ui.di.buildComponent
import bc.modules.features.presentation.standard.global.errors.ui.model.StandardGlobalErrorsUiModel

import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.fragment.BaseMviFragment
import com.tortavan.modules.celebrity.mvi.presentation.LabelHandler
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.celebrity.strings.GetStringDependencies

import javax.inject.Inject
import javax.inject.Provider

class StandardGlobalErrorsFragment :
    BaseMviFragment<
            StandardGlobalErrorsStore.Intent,
            StandardGlobalErrorsStore.Label,
            StandardGlobalErrorsStore.State,
            StandardGlobalErrorsStore.Intent,
            StandardGlobalErrorsUiModel,
            StandardGlobalErrorsView>(
        layoutRes = R.layout.standard_global_errors_fragment_layout
    ) {

    /**
     * Each get() builds a new binder, but the factory below calls it only when the ViewModel store
     * holds no binder yet, so one binder outlives configuration changes.
     */
    @Inject
    internal lateinit var binderProvider: Provider<StandardGlobalErrorsBinder>

    @Inject
    internal lateinit var viewFactory: StandardGlobalErrorsViewFactory

    /**
     * Built at construction, before injection. This works because the initializer reads
     * binderProvider only when a binder is requested, which follows onCreate.
     */
    private val binderFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
        addInitializer(StandardGlobalErrorsBinder::class) { binderProvider.get() }
    }.build()

    /**
     * Needs an attached context. It is first read in onCreate for buildComponent, and the cached
     * instance is later passed to the view factory.
     */
    private val strings: IStandardGlobalErrorsStrings by lazy {
        val coreComponent = requireContext().getCoreComponent()
        val dependencies = GetStringDependencies<StandardGlobalErrorsStringsDependencies>(coreComponent).getDependencies()
        dependencies.standardGlobalErrorsStrings
    }

    internal val binding by viewBinding(StandardGlobalErrorsFragmentLayoutBinding::bind)

    override val binder by viewModels<StandardGlobalErrorsBinder> { binderFactory }

    /**
     * Each call creates a handler bound to this fragment, which it needs in order to reach the
     * NavController.
     */
    override val labelHandlerFactory: () -> LabelHandler<StandardGlobalErrorsStore.Label> = {
        StandardGlobalErrorsLabelHandler(this)
    }

    /**
     * Passes a function reference to binding rather than the binding itself, so the view reads the
     * binding each time it needs it.
     */
    override val viewImpl by mviView {
        viewFactory.create(
            bindingProvider = ::binding,
            strings = strings
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val loggerDependencies = LoggerDependenciesFactory().build()
        val kmpLogger: KMPLogger = loggerDependencies.getKMPLogger()
        // The tag becomes the feature name. If it is missing, the tag is reported through
        // throwIfDebug, and when that call returns, setup continues with an empty name.
        val tag = tag.orEmpty()
        if (tag.isEmpty()) {
            kmpLogger.throwIfDebug(NullPointerException("No tag argument found"))
        }

        val component = buildComponent(
            coreComponentDependencies = requireContext().getCoreComponent(),
            featureName = tag,
            strings = strings
        )

        // Fills the lateinit fields that binderFactory and viewImpl read, so it must run before
        // either is used.
        component.inject(this)
    }
}
