/*
 * Exposes the betting limits as a single read-only value.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetConstraintsDbEntity

interface BetConstraintsLocalSource {
    val betConstraints: BetConstraintsDbEntity
}
