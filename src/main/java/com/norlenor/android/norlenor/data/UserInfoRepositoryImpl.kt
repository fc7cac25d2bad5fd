/*
 * Keeps user-related state behind the module's UserInfoRepository interface. User info, change
 * rate and theme live in state flows, authorization in a one-item replaying shared flow, and the
 * event view type in a plain field. App-side UserInfo is converted by the mapper both at
 * construction and in setUserInfo, and observers of user info see nothing until a non-null value
 * exists. Favorite bets and locale are not stored; they are read from LoginController on every
 * call.
 */
package com.norlenor.android.norlenor.data

import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository
import com.tortavan.modules.celebrity.userinfo.data.api.model.CurrentLocale
import com.tortavan.modules.celebrity.userinfo.data.api.model.EventViewType
import com.tortavan.modules.celebrity.userinfo.data.api.model.FavoriteBets
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfoChangeRate
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserSelectedTheme
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class UserInfoRepositoryImpl(
    initialValue: UserInfo?,
    initialTheme: UserSelectedTheme,
    initialViewType: EventViewType?,

    private val mapper: AppUserInfoMapper = AppUserInfoMapper(),
    private val defaultCoroutineScopeFactory: DefaultCoroutineScopeFactory,
) : UserInfoRepository {

    /**
     * A null initial value is kept as null here, and observeUserInfo filters it out so collectors
     * wait for the first real value.
     */
    private val userInfoFlow = MutableStateFlow(initialValue?.let(mapper::fromApp))

    private val rateChangeFlow = MutableStateFlow<UserInfoChangeRate?>(null)

    private val themeFlow = MutableStateFlow(initialTheme)

    /**
     * Replay of one hands the last authorization state to late collectors. DROP_OLDEST means
     * tryEmit never fails for lack of space; the oldest value is dropped instead.
     */
    private val isAuthorized = MutableSharedFlow<Boolean>(
        replay = SINGLE_ITEM_CACHE,
        extraBufferCapacity = SINGLE_ITEM_CACHE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * A plain field, not a flow, so setViewType changes are seen only by later getViewType calls.
     * A null initial type falls back to List.
     */
    private var viewType = initialViewType ?: EventViewType.List

    fun setUserInfo(appUserInfo: UserInfo) {
        userInfoFlow.value = mapper.fromApp(appUserInfo)
    }

    override fun observeIsUserAuthorized(): Flow<Boolean> {
        return isAuthorized
    }

    override fun observeUserInfo(): Flow<com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo> {
        return userInfoFlow.filterNotNull()
    }

    override fun observeChangeRate(): Flow<UserInfoChangeRate> {
        return rateChangeFlow.filterNotNull()
    }

    /**
     * Setting null clears the stored rate, but observeChangeRate emits nothing for it. Collectors
     * that start afterwards wait for the next non-null rate.
     */
    override fun setChangeRate(userInfoChangeRate: UserInfoChangeRate?) {
        rateChangeFlow.value = userInfoChangeRate
    }

    /**
     * Each slot falls back on its own, so a stored list [250.0] gives 250.0, 500.0 and 1000.0.
     * Entries past index 2 are ignored.
     */
    override fun getFavoriteBets(): FavoriteBets {
        return FavoriteBets(
            LoginController.favoriteBet?.getOrNull(0) ?: 100.0,
            LoginController.favoriteBet?.getOrNull(1) ?: 500.0,
            LoginController.favoriteBet?.getOrNull(2) ?: 1000.0
        )
    }

    override fun getFavoriteBetsMap(): List<String> {
        // Unlike getFavoriteBets there are no defaults: a null list gives an empty result, and
        // every stored entry is formatted.
        return LoginController.favoriteBet?.map { TextFormatUtils.replenishmentFormat(it) } ?: listOf()
    }

    override fun getUserSelectedTheme() = themeFlow.value

    override fun setUserSelectedTheme(theme: UserSelectedTheme) {
        themeFlow.value = theme
    }

    override fun getUserSelectedLocale(): CurrentLocale? = LoginController.locale?.let {
        CurrentLocale(localeName = it.localeName, localeCode = it.localeCode)
    }

    override fun getViewType(): EventViewType {
        return viewType
    }

    override fun setViewType(viewType: EventViewType) {
        this.viewType = viewType
    }

    internal fun setIsUserAuthorized(authorized: Boolean) {
        // A new UI scope is created on each call and the value is emitted inside the launched
        // coroutine. Collectors may therefore receive it after this method has returned.
        defaultCoroutineScopeFactory.createDefaultUiScope().launch {
            this@UserInfoRepositoryImpl.isAuthorized.tryEmit(authorized)
        }
    }


    private companion object {
        const val SINGLE_ITEM_CACHE = 1
    }
}
