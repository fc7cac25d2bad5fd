/*
 * Holds the injected UI dependencies and combines them with a caller-supplied binding source to
 * build the settings view. Every `build` call returns a new `FastBetSettingsViewImpl`.
 */
package com.tortavan.modules.features.fastbet.ui

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.uiresources.Colors
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings
import com.tortavan.modules.features.fastbet.ui.databinding.FastBetDialogLayoutBinding

import javax.inject.Inject

class FastBetSettingsViewFactory @Inject constructor(
    private val colors: Colors,
    private val logger: Logger,
    private val dispatchersProvider: DispatchersProvider,
    private val fastBetSettingsStrings: FastBetSettingsStrings,
    private val localeNameProvider: LocaleNameProvider
) {

    /**
     * The binding comes in as a function and is passed on unchanged, so the implementation decides
     * when to obtain it instead of receiving a binding fixed at build time.
     */
    fun build(
        binding: () -> FastBetDialogLayoutBinding
    ): FastBetSettingsView {
        return FastBetSettingsViewImpl(
            colors = colors,
            fastBetSettingsStrings = fastBetSettingsStrings,
            localeNameProvider = localeNameProvider,
            bindingProvider = binding,
            logger = logger,
            dispatchersProvider = dispatchersProvider
        )
    }
}
