/*
 * Names the binder and store that a betting office list dependency holder must supply.
 */
package bc.modules.features.bl.bettingofficelist

import bc.modules.features.bl.bettingofficelist.binder.BettingOfficeListBinder

interface BettingOfficeListBlDependencies {

    val binder: BettingOfficeListBinder

    val bettingOfficeListStore: BettingOfficeListStore
}
