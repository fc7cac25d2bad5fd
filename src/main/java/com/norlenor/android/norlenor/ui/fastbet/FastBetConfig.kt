/*
 * Bundles the fast bet rules lookup with the error status that is passed on to the settings
 * screen.
 */
package com.norlenor.android.norlenor.ui.fastbet

data class FastBetConfig(
    val rulesConfig: FastBetRulesConfig = FastBetRulesConfig(),
    val errorStatusIdentificationRequired: String = "118"
)
