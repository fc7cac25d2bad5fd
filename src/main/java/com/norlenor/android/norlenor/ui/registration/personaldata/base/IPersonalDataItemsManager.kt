/*
 * Contract for creating each row of the personal data screen: section titles, account data rows,
 * password and identification actions, and the account history entry with its hint. Methods for
 * rows that react to taps take PerformClickCallback arguments, so the caller decides what a tap
 * does. Methods that return maps pair each list item key with the stroke data for its row.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.base

import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.ui.auth.history.uientities.LoginSession
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PerformClickCallback
import redesign.listItems.IStrokeData
import redesign.listItems.StrokeItemData
import redesign.listItems.TitleItemData

interface IPersonalDataItemsManager {

    fun provideAccountDataTitleItem(): TitleItemData

    /**
     * The response is nullable, matching the first element of the pair that
     * IPersonalDataModel.getForm emits.
     */
    fun provideAccountDataItems(
        accountDataResponse: AccountReplenishmentSystemResponse?,
        clickEmailCallback: PerformClickCallback,
        showSuccessCopyDialogCallback: PerformClickCallback
    ): HashMap<RedesignListItem, StrokeItemData>

    fun providePasswordChangeItem(
        goToChangePasswordPageCallback: PerformClickCallback
    ): StrokeItemData

    fun provideIdentificationChangeItem(
        goToIdentificationPageCallback: PerformClickCallback
    ): StrokeItemData

    fun provideChangeIdentificationDescriptionItem(): TitleItemData

    fun provideAccountHistoryTitleItem(): TitleItemData

    /**
     * The session is nullable, matching the second element of getForm's pair.
     */
    fun provideAccountHistoryItem(
        lastLoginSession: LoginSession?,
        onClicked: PerformClickCallback
    ): HashMap<RedesignListItem, StrokeItemData>

    fun provideAccountHistoryHintItem(): IStrokeData
}
