/*
 * Bundles the rules config with one String into a single immutable argument.
 */
package com.tortavan.modules.features.fastbet.bl.model

data class FastBetSettingsDomainArguments(
    val rulesConfig: FastBetSettingsRulesDomainConfig,
    val errorStatusIdentificationRequired: String
)
