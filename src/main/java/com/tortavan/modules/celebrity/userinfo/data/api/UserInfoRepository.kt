/*
 * Reads and writes user settings, namely the change rate, the event view type and the selected
 * theme, and reads favorite bets and the selected locale. The plain getters and setters return
 * their results directly. The observe methods return Flows of user info, change rate and
 * authorization state for collectors to follow.
 */
package com.tortavan.modules.celebrity.userinfo.data.api

import com.tortavan.modules.celebrity.userinfo.data.api.model.CurrentLocale
import com.tortavan.modules.celebrity.userinfo.data.api.model.EventViewType
import com.tortavan.modules.celebrity.userinfo.data.api.model.FavoriteBets
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfoChangeRate
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserSelectedTheme
import kotlinx.coroutines.flow.Flow

interface UserInfoRepository {

    /**
     * Takes a nullable value, so callers may pass null for the change rate.
     */
    fun setChangeRate(userInfoChangeRate: UserInfoChangeRate?)

    fun getFavoriteBets(): FavoriteBets?

    fun getFavoriteBetsMap(): List<String?>

    fun getViewType(): EventViewType

    fun setViewType(viewType: EventViewType)

    fun getUserSelectedTheme(): UserSelectedTheme

    fun setUserSelectedTheme(theme: UserSelectedTheme)

    fun observeUserInfo(): Flow<UserInfo?>

    /**
     * Emits nullable values, so collectors must handle a missing rate.
     */
    fun observeChangeRate(): Flow<UserInfoChangeRate?>

    fun observeIsUserAuthorized(): Flow<Boolean>

    fun getUserSelectedLocale(): CurrentLocale?
}
