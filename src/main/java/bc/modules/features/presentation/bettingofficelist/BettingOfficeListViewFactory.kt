/*
 * Builds betting office list views. The injected logger and dispatchers provider are shared by
 * every view it creates, while each create call supplies its own binding provider, intent callback
 * and optional action bar.
 */
package bc.modules.features.presentation.bettingofficelist

import androidx.appcompat.app.ActionBar
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.presentation.bettingofficelist.databinding.BettingOfficeListFragmentLayoutBinding
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import javax.inject.Inject

class BettingOfficeListViewFactory @Inject constructor(
    private val logger: Logger,
    private val dispatchersProvider: DispatchersProvider
) {
    /**
     * The binding arrives as a provider function rather than an instance and goes straight through
     * to BettingOfficeListViewImpl.
     */
    fun create(
        bindingProvider: () -> BettingOfficeListFragmentLayoutBinding,
        onIntent: (BettingOfficeListStore.Intent) -> Unit,
        actionBar: ActionBar?
    ): BettingOfficeListView = BettingOfficeListViewImpl(
        bindingProvider,
        logger,
        dispatchersProvider,
        onIntent,
        actionBar
    )
}
