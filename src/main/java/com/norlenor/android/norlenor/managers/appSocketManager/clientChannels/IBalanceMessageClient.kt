/*
 * Defines a socket client that subscribes to balance messages and takes a handler for them, whose
 * default handler refreshes the logged-in user's balance. The default parses each message string
 * with Gson as a BaseResponse<UserInfo> and copies the received money into LoginController.user,
 * so it writes shared login state that other code reads. Callers may pass their own handler in
 * place of the default.
 */
package com.norlenor.android.norlenor.managers.appSocketManager.clientChannels

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

interface IBalanceMessageClient {
    fun subscribeToReceiveBalance()

    fun doWhenBalanceMessageReceive(callback: (String) -> Unit? = object : Function1<String, Unit> {
        override fun invoke(response: String) {
            // Malformed JSON is reported to Crashlytics and leaves result null, so the stored user
            // is not changed.
            val result = try {
                val type = object : TypeToken<BaseResponse<UserInfo>>() {}.type
                GsonBuilder().create().fromJson<BaseResponse<UserInfo>>(response, type)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

            // Runs only when the response carries non-null data.money; otherwise
            // LoginController.user keeps its current value.
            result?.data?.money?.let { newMoney ->
                val lastUserData = LoginController.user
                val lastMoney = lastUserData?.money

                // With no logged in user or stored money, the copy is null and the user becomes
                // null. A missing avail keeps the old value, but a missing bonus resets to "0".
                LoginController.user = lastUserData?.copy(
                    money = lastMoney?.copy(
                        avail = newMoney.avail ?: lastMoney?.avail,
                        bonus = newMoney.bonus ?: "0"
                    )
                )
            }
        }
    })

    fun clearBalanceMessageReceiveAction()

    fun isSubscribeToReceiveBalance(): Boolean
}
