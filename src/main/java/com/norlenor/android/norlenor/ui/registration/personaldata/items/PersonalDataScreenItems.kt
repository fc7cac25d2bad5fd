/*
 * Keys for the personal data screen's rows. Each object is a singleton RedesignListItem, so it
 * serves as a stable HashMap key by identity in the item manager's returned maps.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.items

import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem

sealed interface PersonalDataScreenItems : RedesignListItem {
    object LoginItem : RedesignListItem
    object AccountNumberItem : RedesignListItem
    object LastNameItem : RedesignListItem
    object FirstNameItem : RedesignListItem
    object MiddleNameItem : RedesignListItem
    object PhoneNumberItem : RedesignListItem
    object EmailItem : RedesignListItem
    object PasswordChangeItem : RedesignListItem
    object AccountActivityItem : RedesignListItem
    object PushNotificationsSubscribeItem : RedesignListItem
    object NewsSubscribeItem : RedesignListItem
}
