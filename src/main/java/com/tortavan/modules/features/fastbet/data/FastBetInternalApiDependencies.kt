/*
 * Groups the fast-bet repository and its external analytics into one dependency set.
 */
package com.tortavan.modules.features.fastbet.data

import com.tortavan.modules.features.fastbet.data.model.FastBetExternalAnalytics

interface FastBetInternalApiDependencies {
    val fastBetRepository: FastBetRepository
    val fastBetExternalAnalytics: FastBetExternalAnalytics
}
