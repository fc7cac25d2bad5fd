/*
 * Turns segmented-app navigator commands into screen openings inside the navigation drawer.
 * navigate claims only SegmentedAppNavigatorCommand instances, picks a destination id for each
 * subtype and hands it, with any argument bundle, to the open-screen controller. Every command of
 * that family is reported as handled. The nested Factory takes the fast bet mapper from injection,
 * while the caller supplies the open-screen controller when the navigator is built.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.tortavan.modules.features.api.navigation.Navigator
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.mapping.BasketItemToMakeFastBetArgumentsUiModel
import com.norlenor.android.norlenor.multimodule.navigation.commands.SegmentedAppNavigatorCommand
import com.norlenor.android.norlenor.network.response.CashBoxLocale
import com.norlenor.android.norlenor.ui.information.cashBoxMap.CashBoxMapFragment
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationOpenScreenController

import javax.inject.Inject

/**
 * Holds no state beyond its two collaborators, so one instance can serve any number of navigate
 * calls.
 */
class SegmentedAppNavigator(
    private val openScreenController: INavigationOpenScreenController,
    private val fastBetArgumentsMapper: BasketItemToMakeFastBetArgumentsUiModel
) : Navigator {

    /**
     * Returns true for any SegmentedAppNavigatorCommand, including subtypes with no branch below,
     * and false for any other command without touching the controller. For example, OpenBonuses
     * opens BONUSES_LIST_FRAGMENT and returns true.
     */
    override fun navigate(command: NavigatorCommand): Boolean {
        if (command is SegmentedAppNavigatorCommand) {
            when (command) {
                is SegmentedAppNavigatorCommand.OpenMakeFastBetScreen -> {
                    // Fast bet goes through the bottom navigation path instead of openScreen. The
                    // mapped arguments are stored under the key MakeFastBetFragment, and the
                    // receiving screen must read them under that exact key.
                    openScreenController.openBottomNavigationScreen(
                        R.id.NAVIGATION_MAKE_FAST_BET,
                        bundleOf(
                            "MakeFastBetFragment" to fastBetArgumentsMapper.mapToUiModelArguments(
                                command = command
                            )
                        )
                    )
                }

                is SegmentedAppNavigatorCommand.IdentFullGosUslugi -> {
                    // isUpgrade is passed on as IS_USER_DO_FULL_IDENTIFICATION; when it is false
                    // the same step 3 screen still opens, and only the flag differs.
                    val doFullIdent = command.isUpgrade
                    val bundle = Bundle()
                    bundle.putBoolean("IS_USER_DO_FULL_IDENTIFICATION", doFullIdent)
                    openScreenController.openScreen(
                        R.id.REGISTRATION_V3_SCREEN_STEP_3_IAPI_SNILS, bundle
                    )
                }

                is SegmentedAppNavigatorCommand.IdentFullPps -> {
                    // Opens the same CASH_BOX_LIST_SCREEN as the betting office branch does when
                    // its flag is off.
                    openScreenController.openScreen(R.id.CASH_BOX_LIST_SCREEN)
                }

                is SegmentedAppNavigatorCommand.IdentSimpleUploadDocs -> {
                    openScreenController.openScreen(
                        R.id.REGISTRATION_V3_SCREEN_STEP_4_IAPI
                    )
                }

                is SegmentedAppNavigatorCommand.IdentSimpleOnlineForm -> {
                    openScreenController.openScreen(R.id.REGISTRATION_V3_SCREEN_STEP_4_ONLINE_FORM)
                }

                is SegmentedAppNavigatorCommand.OpenBettingOfficeScreen -> {
                    // The flag is read on each call, so a change at runtime alters the destination
                    // of the next command without rebuilding the navigator.
                    if (FEATURE_FLAGS.FLAG_KMP_NETWORK.isEnabled()) {
                        openScreenController.openScreen(
                            R.id.NAVIGATION_BETTING_OFFICE_FRAGMENT
                        )
                    } else {
                        openScreenController.openScreen(R.id.CASH_BOX_LIST_SCREEN)
                    }
                }

                is SegmentedAppNavigatorCommand.OpenBettingOfficeListMap -> {
                    // The constructor arguments are positional: city, address, work time, latitude
                    // and longitude come from the command and the last three are fixed. Their
                    // order must follow CashBoxLocale's parameter order.
                    val cashBoxLocale = CashBoxLocale(
                        command.cityName,
                        command.officeModel.address,
                        command.officeModel.workTime,
                        command.officeModel.geoData.lat,
                        command.officeModel.geoData.lng,
                        "",
                        "",
                        false
                    )

                    openScreenController.openScreen(
                        R.id.CASH_BOX_MAP_SCREEN,
                        CashBoxMapFragment.getDataBundle(cashBoxLocale)
                    )
                }

                is SegmentedAppNavigatorCommand.OpenIdentificationPending -> {
                    openScreenController.openScreen(R.id.IDENT_METHOD_SELECTION)
                }

                is SegmentedAppNavigatorCommand.OpenVerificationDocsUpload -> {
                    openScreenController.openScreen(R.id.VERIFICATION_UPLOAD_DOCUMENTS_SCREEN_IAPI)
                }

                is SegmentedAppNavigatorCommand.OpenVideoVerificationPending -> {
                    openScreenController.openScreen(
                        R.id.REGISTRATION_V3_SCREEN_STEP_7_COMPLETE_UPLOAD_IAPI
                    )
                }

                is SegmentedAppNavigatorCommand.OpenBonuses -> {
                    openScreenController.openScreen(R.id.BONUSES_LIST_FRAGMENT)
                }

                else -> Unit
            }

            // Reached after every branch, including the no-op else, so unmatched subtypes of this
            // family are still reported as handled and not left to another navigator.
            return true
        } else return false
    }

    /**
     * Only the mapper is injected; build pairs it with the controller passed in, so the navigator
     * drives whichever controller instance the caller holds.
     */
    class Factory @Inject constructor(
        private val fastBetArgumentsMapper: BasketItemToMakeFastBetArgumentsUiModel
    ) {
        fun build(
            openScreenController: INavigationOpenScreenController,
            @ActivityContext uiContext: Context
        ): SegmentedAppNavigator {
            return SegmentedAppNavigator(
                openScreenController = openScreenController,
                fastBetArgumentsMapper = fastBetArgumentsMapper
            )
        }
    }
}
