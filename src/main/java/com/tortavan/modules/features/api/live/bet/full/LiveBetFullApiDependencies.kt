/*
 * Declares the full live-bet repository as a required dependency.
 */
package com.tortavan.modules.features.api.live.bet.full

import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository

interface LiveBetFullApiDependencies {
    val liveBetFullRepository: LiveBetFullRepository
}
