package com.norlenor.android.norlenor.ui.registration.personaldata.items

import android.content.Context
import android.os.Build

import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.clipboard.IClipboard
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.auth.history.uientities.LoginSession
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataItemsManager
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PerformClickCallback

import java.util.HashMap

import javax.inject.Inject

import redesign.listItems.IStrokeClickListener
import redesign.listItems.IStrokeData
import redesign.listItems.IStrokeIconClickListener
import redesign.listItems.StrokeItemData
import redesign.listItems.StrokeRadius
import redesign.listItems.StrokeState
import redesign.listItems.StrokeType
import redesign.listItems.StrokeValueState
import redesign.listItems.TitleItemData

class PersonalDataItemsManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clipboard: IClipboard
) : IPersonalDataItemsManager {

    /**
     * Values compared with needMail in checkUserEmailStatus; any other value, including null, is
     * handled by the else branch there.
     */
    private val emailWasConfirmed = 3
    private val emailNeedsToBeConfirmed = 2

    override fun provideAccountDataItems(
        accountDataResponse: AccountReplenishmentSystemResponse,
        clickEmailCallback: PerformClickCallback,
        showSuccessCopyDialogCallback: PerformClickCallback
    ): HashMap<RedesignListItem, StrokeItemData> {
        // Keys are singleton objects, so each row appears once; the map carries no order, and
        // display order must come from the caller. A null response still yields all seven rows
        // with empty values.
        return hashMapOf(
            PersonalDataScreenItems.LoginItem to provideLoginItem(accountDataResponse),
            PersonalDataScreenItems.AccountNumberItem to provideAccountNumberItem(
                accountDataResponse,
                showSuccessCopyDialogCallback
            ),
            PersonalDataScreenItems.LastNameItem to provideLastNameItem(accountDataResponse),
            PersonalDataScreenItems.FirstNameItem to provideFirstNameItem(accountDataResponse),
            PersonalDataScreenItems.MiddleNameItem to provideMiddleNameItem(accountDataResponse),
            PersonalDataScreenItems.PhoneNumberItem to providePhoneNumberItem(accountDataResponse),
            PersonalDataScreenItems.EmailItem to provideEmailItem(accountDataResponse, clickEmailCallback)
        )
    }

    /**
     * Title text is uppercased here with the default locale rather than left to the view.
     */
    override fun provideAccountDataTitleItem(): TitleItemData {
        return TitleItemData(
            state = StrokeState(
                valueState = StrokeValueState(
                    value = context.getTranslatableText(R.string.payment_out_cash_info).uppercase()
                ),
            ),
            type = StrokeType.UPPER_CASE_TITLE
        )
    }

    private fun provideLoginItem(accountDataResponse: AccountReplenishmentSystemResponse?): StrokeItemData {
        return StrokeItemData(
            type = StrokeType.VALUE,
            state = StrokeState(
                title = context.getTranslatableText(R.string.common_login),
                valueState = StrokeValueState(
                    value = accountDataResponse?.details?.login ?: ""
                ),
                strokeRadius = StrokeRadius.ALL_RADIUS,
            ),
        )
    }

    private fun provideAccountNumberItem(
        accountDataResponse: AccountReplenishmentSystemResponse?,
        showSuccessCopyDialogCallback: PerformClickCallback,
    ): StrokeItemData {
        // The listener reads the response captured when the item was built, so a later refresh
        // does not change what is copied until the items are rebuilt.
        val clickListener = IStrokeIconClickListener {
            // A missing uid copies an empty string rather than skipping the copy.
            clipboard.copyText(accountDataResponse?.details?.uid ?: "", false)
            // Below API 33 the app shows its own copy confirmation; from API 33 on, the callback
            // is skipped, so the system clipboard confirmation is relied on instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                showSuccessCopyDialogCallback.performClick()
            }
        }
        return StrokeItemData(
            type = StrokeType.VALUE_ICON,
            state = StrokeState(
                title = context.getTranslatableText(R.string.common_account_number),
                valueState = StrokeValueState(
                    value = accountDataResponse?.details?.uid ?: "",
                ),
                iconResID = R.drawable.ic_copy_data,
                strokeRadius = StrokeRadius.ALL_RADIUS,
            ),
            strokeIconClickListener = clickListener,
        )
    }

    /**
     * Shows details.second_name under the common_last_name title.
     */
    private fun provideLastNameItem(accountDataResponse: AccountReplenishmentSystemResponse?): StrokeItemData {
        return StrokeItemData(
            type = StrokeType.VALUE,
            state = StrokeState(
                title = context.getTranslatableText(R.string.common_last_name),
                valueState = StrokeValueState(
                    value = accountDataResponse?.details?.second_name ?: ""
                ),
                strokeRadius = StrokeRadius.ALL_RADIUS,
            ),
        )
    }

    private fun provideFirstNameItem(accountDataResponse: AccountReplenishmentSystemResponse?): StrokeItemData {
        return StrokeItemData(
            type = StrokeType.VALUE,
            state = StrokeState(
                title = context.getTranslatableText(R.string.common_first_name),
                valueState = StrokeValueState(
                    value = accountDataResponse?.details?.first_name ?: ""
                ),
                strokeRadius = StrokeRadius.ALL_RADIUS,
            ),
        )
    }


    /**
     * The row titled with common_second_name shows details.last_name, while provideLastNameItem
     * shows details.second_name; keep this pairing when changing either field.
     */
    private fun provideMiddleNameItem(accountDataResponse: AccountReplenishmentSystemResponse?): StrokeItemData {
        return StrokeItemData(
            type = StrokeType.VALUE,
            state = StrokeState(
                title = context.getTranslatableText(R.string.common_second_name),
                valueState = StrokeValueState(
                    value = accountDataResponse?.details?.last_name ?: ""
                ),
                strokeRadius = StrokeRadius.ALL_RADIUS,
            ),
        )
    }

    private fun providePhoneNumberItem(accountDataResponse: AccountReplenishmentSystemResponse?): StrokeItemData {
        return StrokeItemData(
            type = StrokeType.VALUE,
            state = StrokeState(
                title = context.getTranslatableText(R.string.common_phone_number),
                valueState = StrokeValueState(
                    value = accountDataResponse?.details?.phone ?: ""
                ),
                strokeRadius = StrokeRadius.ALL_RADIUS,
            ),
        )
    }

    private fun provideEmailItem(
        accountDataResponse: AccountReplenishmentSystemResponse?,
        clickEmailCallback: PerformClickCallback
    ): StrokeItemData {
        // Computed once per build, so the email text and highlight reflect the response at build
        // time only.
        val checkedUserEmailStatus = checkUserEmailStatus(accountDataResponse)

        return StrokeItemData(
            type = StrokeType.VALUE_ARROW,
            state = StrokeState(
                title = context.getTranslatableText(R.string.common_email),
                valueState = StrokeValueState(
                    value = checkedUserEmailStatus.second ?: "",
                    isError = checkedUserEmailStatus.first
                ),
                strokeRadius = StrokeRadius.ALL_RADIUS,
            ),
            strokeClickListener = IStrokeClickListener {
                clickEmailCallback.performClick()
            },
        )
    }

    /**
     * The Boolean is the highlight flag and the String the text shown; the text is never null even
     * though the caller still guards it with an elvis. A null response or null needMail falls into
     * the else branch.
     */
    private fun checkUserEmailStatus(accountDataResponse: AccountReplenishmentSystemResponse?): Pair<Boolean, String> {
        return when (accountDataResponse?.details?.needMail) {
            emailNeedsToBeConfirmed -> {
                true to context.getTranslatableText(
                    R.string.registration_v3_need_to_verify_email
                )
            }

            // Only this status shows the raw address without highlight; an empty string is shown
            // if the address is null.
            emailWasConfirmed -> {
                false to (accountDataResponse?.details?.email ?: "")
            }

            else -> {
                // With an unknown status, a non-empty address is treated as unverified and an
                // empty or missing one as absent; both cases stay highlighted.
                if (accountDataResponse?.details?.email?.isNotEmpty() == true) {
                    true to context.getTranslatableText(
                        R.string.registration_v3_need_to_verify_email
                    )
                } else {
                    true to context.getTranslatableText(
                        R.string.registration_v3_need_to_add_email
                    )
                }
            }
        }
    }

    override fun providePasswordChangeItem(
        goToChangePasswordPageCallback: PerformClickCallback
    ): StrokeItemData {
        return StrokeItemData(
            type = StrokeType.ARROW,
            state = StrokeState(
                title = context.getTranslatableText(R.string.registration_verification_password_change),
                strokeRadius = StrokeRadius.ALL_RADIUS,
            ),
            strokeClickListener = IStrokeClickListener {
                goToChangePasswordPageCallback.performClick()
            }
        )
    }

    override fun provideAccountHistoryTitleItem(): TitleItemData {
        return TitleItemData(
            state = StrokeState(
                valueState = StrokeValueState(
                    value = context.getTranslatableText(R.string.last_auth_title).uppercase()
                )
            ),
            type = StrokeType.UPPER_CASE_TITLE
        )
    }

    /**
     * Returns a single-entry map keyed by AccountActivityItem so the caller can merge it with the
     * account rows. With no session, a plain arrow row with a fixed title is shown; otherwise
     * device, time and IP fill the title, subtitle and help text.
     */
    override fun provideAccountHistoryItem(
        lastLoginSession: LoginSession?,
        onClicked: PerformClickCallback
    ): HashMap<RedesignListItem, StrokeItemData> {
        return hashMapOf(
            PersonalDataScreenItems.AccountActivityItem to if (lastLoginSession == null) {
                StrokeItemData(
                    type = StrokeType.ARROW,
                    state = StrokeState(
                        title = context.getTranslatableText(R.string.last_auth_title),
                        strokeRadius = StrokeRadius.ALL_RADIUS,
                    ),
                    strokeClickListener = IStrokeClickListener {
                        onClicked.performClick()
                    }
                )
            } else {
                StrokeItemData(
                    type = StrokeType.ARROW_TWO_SUBTITLES,
                    state = StrokeState(
                        title = lastLoginSession.deviceName,
                        strokeRadius = StrokeRadius.ALL_RADIUS,
                        subtitle1 = lastLoginSession.sessionTime,
                        subtitle2 = lastLoginSession.ipAddress,
                        leftIconLoader = {
                            FlagsSetterUtil.loadSvgToView(
                                it,
                                lastLoginSession.deviceIconUrl ?: "",
                                R.drawable.ic_indicator,
                                R.drawable.ic_indicator
                            )
                        },
                    ),
                    strokeClickListener = IStrokeClickListener {
                        onClicked.performClick()
                    }
                )
            }
        )
    }

    override fun provideAccountHistoryHintItem(): IStrokeData {
        return StrokeItemData(
            type = StrokeType.SUBTITLE_TITLE,
            state = StrokeState(
                valueState = StrokeValueState(
                    value = context.getTranslatableText(R.string.user_auth_history_hint)
                ),
            ),
        )
    }

    override fun provideIdentificationChangeItem(goToIdentificationPageCallback: PerformClickCallback): StrokeItemData {
        return StrokeItemData(
            type = StrokeType.ARROW_TWO_SUBTITLES,
            state = StrokeState(
                title = context.getTranslatableText(
                    R.string.registration_verification_change_identification_type_title
                ),
                strokeRadius = StrokeRadius.ALL_RADIUS,
                subtitle1 = context.getTranslatableText(
                    R.string.registration_verification_change_identification_type_description
                )
            ),
            strokeClickListener = IStrokeClickListener {
                goToIdentificationPageCallback.performClick()
            },
        )
    }

    /**
     * Unlike the other title items, this text is not uppercased here, though the type is
     * UPPER_CASE_TITLE.
     */
    override fun provideChangeIdentificationDescriptionItem(): TitleItemData {
        return TitleItemData(
            state = StrokeState(
                valueState = StrokeValueState(
                    context.getTranslatableText(R.string.registration_verification_change_identification_description)
                )
            ),
            type = StrokeType.UPPER_CASE_TITLE
        )
    }
}
