/*
 * Hosts the betting office list screen: onCreate injects dependencies from a component built on
 * the app's core component, and onViewCreated binds a binder to a new label handler, the
 * state-to-model mapper, the view lifecycle and the MVI view. The binder sits in a ViewModel
 * holder, so it outlives any single view. Injection must come first, because the holder, the view
 * and the handler all read injected fields lazily.
 */
package bc.modules.features.presentation.bettingofficelist

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import bc.core.api.mvi.presentation.LabelHandler
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.bl.bettingofficelist.binder.BettingOfficeListBinder
import bc.modules.features.presentation.bettingofficelist.databinding.BettingOfficeListFragmentLayoutBinding
import bc.modules.features.presentation.bettingofficelist.di.buildComponent
import bc.modules.features.presentation.bettingofficelist.mappers.BettingOfficeListStateToModelMapper
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.tortavan.modules.celebrity.factory.coreComponent
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.features.api.navigation.data.Router
import javax.inject.Inject
import javax.inject.Provider

class BettingOfficeListFragment : Fragment(R.layout.betting_office_list_fragment_layout) {

    @Inject
    internal lateinit var binderProvider: Provider<BettingOfficeListBinder>

    @Inject
    internal lateinit var router: Router

    @Inject
    internal lateinit var stateToModelMapper: BettingOfficeListStateToModelMapper

    @Inject
    internal lateinit var viewFactory: BettingOfficeListViewFactory

    /**
     * The initializer runs only when the holder is first created, which is after onCreate has
     * injected binderProvider; later views of this fragment reuse that holder and its binder.
     */
    private val binderFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer { BettingListOfficeBinderHolder(binderProvider.get()) }
    }

    val binding: BettingOfficeListFragmentLayoutBinding by viewBinding(
        BettingOfficeListFragmentLayoutBinding::bind
    )

    private val binderHolder: BettingListOfficeBinderHolder by viewModels { binderFactory }

    private val labelHandlerFactory: () -> LabelHandler<BettingOfficeListStore.Label> =
        { BettingOfficeListLabelHandler(this, router) }

    /**
     * Created lazily on first use. The binding is passed as a lambda so it is read only when
     * needed, and the action bar is null when the host activity is not an AppCompatActivity.
     */
    private val viewImpl: BettingOfficeListView by mviView {
        viewFactory.create(
            { binding },
            binderHolder.binder::dispatch,
            (activity as? AppCompatActivity)?.supportActionBar
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildComponent(requireContext().coreComponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view's lifecycle rather than the fragment's ties the binding to this view
        // instance, so it is redone for each new view.
        binderHolder.binder.bind(
            labelHandlerFactory(),
            stateToModelMapper,
            viewLifecycleOwner.lifecycle.asEssentyLifecycle(),
            viewImpl
        )
    }

    override fun onDestroyView() {
        // The view is cleared before the superclass destroys it.
        viewImpl.clearView()
        super.onDestroyView()
    }
}
