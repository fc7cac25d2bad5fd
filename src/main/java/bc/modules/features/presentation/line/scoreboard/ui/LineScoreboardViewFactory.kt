/*
 * Builds LineScoreboardViewImpl instances from the injected Logger and DispatchersProvider plus
 * arguments the caller supplies for each screen.
 */
package bc.modules.features.presentation.line.scoreboard.ui

import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardFragmentLayoutBinding

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger

import javax.inject.Inject

class LineScoreboardViewFactory @Inject constructor(
    private val logger: Logger,
    private val dispatchersProvider: DispatchersProvider,
) {

    /**
     * The binding is not read here; the bindingProvider lambda is handed to
     * LineScoreboardViewImpl, which decides when to invoke it.
     */
    fun create(
        bindingProvider: () -> LineScoreboardFragmentLayoutBinding,
        updateMenu: () -> Unit,
        lineScoreboardStrings: LineScoreboardStrings,
        deviceType: DeviceType,
    ): LineScoreboardView = LineScoreboardViewImpl(
        bindingProvider,
        logger,
        dispatchersProvider,
        updateMenu,
        lineScoreboardStrings,
        deviceType,
    )
}
