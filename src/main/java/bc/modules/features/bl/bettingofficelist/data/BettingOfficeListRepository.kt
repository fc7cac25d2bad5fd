/*
 * Abstracts loading the office list as a suspending call whose outcome comes back wrapped in a
 * Result.
 */
package bc.modules.features.bl.bettingofficelist.data

import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListDomainModel

interface BettingOfficeListRepository {
    suspend fun getOfficeList(): Result<BettingOfficeListDomainModel>
}
