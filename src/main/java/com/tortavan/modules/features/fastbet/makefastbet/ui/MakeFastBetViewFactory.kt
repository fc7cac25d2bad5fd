/*
 * Builds the fast-bet view for a fragment and supplies the injected logger, dispatchers, strings
 * and locale names, so the caller only passes the fragment and its binding.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings
import com.tortavan.modules.features.fastbet.makefastbet.ui.databinding.MakeFastBetDialogLayoutBinding
import javax.inject.Inject

class MakeFastBetViewFactory @Inject constructor(
    private val logger: Logger,
    private val dispatchersProvider: DispatchersProvider,
    private val makeFastBetStrings: MakeFastBetStrings,
    private val localeNameProvider: LocaleNameProvider
) {

    /**
     * The binding lambda is passed on without being called here, so MakeFastBetViewImpl decides
     * when the binding is obtained.
     */
    fun build(fragment: MakeFastBetFragment, binding: () -> MakeFastBetDialogLayoutBinding): MakeFastBetView =
        MakeFastBetViewImpl(
            fragment = fragment,
            makeFastBetStrings = makeFastBetStrings,
            localeNameProvider = localeNameProvider,
            bindingProvider = binding,
            logger = logger,
            dispatchersProvider = dispatchersProvider
        )
}
