/*
 * Builds, on every call, a new list of item groups for the personal data screen: profile fields
 * first, an account activity group only when the auth history redesign flag is enabled, then
 * password change, then the two subscription switches.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.items

import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataItemsFillManager
import javax.inject.Inject

class PersonalDataItemsFillManagerImpl @Inject constructor() : IPersonalDataItemsFillManager {
    /**
     * The result holds three groups when the flag is off and four when it is on.
     */
    override fun fillItems(): List<GroupOfItems> =
        mutableListOf<GroupOfItems>().apply {
            add(
                GroupOfItems(
                    mutableListOf(
                        PersonalDataScreenItems.LoginItem,
                        PersonalDataScreenItems.AccountNumberItem,
                        PersonalDataScreenItems.LastNameItem,
                        PersonalDataScreenItems.FirstNameItem,
                        PersonalDataScreenItems.MiddleNameItem,
                        PersonalDataScreenItems.PhoneNumberItem,
                        PersonalDataScreenItems.EmailItem
                    )
                )
            )

            // This group sits before the password and subscription groups, so with the flag on
            // each of those groups moves one index later.
            if (FEATURE_FLAGS.FLAG_AUTH_HISTORY_REDESIGN.isEnabled()) {
                add(
                    GroupOfItems(
                        mutableListOf(
                            PersonalDataScreenItems.AccountActivityItem
                        )
                    )
                )
            }

            add(
                GroupOfItems(mutableListOf(PersonalDataScreenItems.PasswordChangeItem))
            )

            // The news and push notification subscription items share the last group.
            add(
                GroupOfItems(
                    mutableListOf(
                        PersonalDataScreenItems.NewsSubscribeItem,
                        PersonalDataScreenItems.PushNotificationsSubscribeItem
                    )
                )
            )
        }
}
