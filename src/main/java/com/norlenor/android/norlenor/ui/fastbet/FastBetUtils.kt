/*
 * Converts the app's fast bet config into the argument model used by the fast bet settings screen.
 */
package com.norlenor.android.norlenor.ui.fastbet

import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsArguments
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsRulesConfig

/**
 * The three rules fields go into FastBetSettingsRulesConfig by position, so their order must match
 * that constructor's parameters, while the error status is passed by name.
 */
fun FastBetConfig.mapToScreenArguments() =
    FastBetSettingsArguments(
        FastBetSettingsRulesConfig(this.rulesConfig.pageId, this.rulesConfig.revision, this.rulesConfig.segment),
        errorStatusIdentificationRequired = this.errorStatusIdentificationRequired
    )
