/*
 * Lets the bottom-menu analytics manager map a destination id to a screen type and fetch the
 * user's analytics id.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics

import com.norlenor.android.norlenor.const_.BottomMenuAnalytics

interface IBottomMenuAnalyticsMapper {

    fun destinationToScreenType(destinationId: Int?): BottomMenuAnalytics.Screen

    fun getUserAnalyticsId(): String?
}
