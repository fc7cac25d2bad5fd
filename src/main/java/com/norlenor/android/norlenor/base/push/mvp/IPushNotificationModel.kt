/*
 * Token-update and seen-report contract; omitted token arguments take the push token stored at
 * call time.
 */
package com.norlenor.android.norlenor.base.push.mvp

import com.norlenor.android.norlenor.singletones.LoginController

interface IPushNotificationModel {
    fun updateToken(oldToken: String? = LoginController.push_token,
                    device_token: String? = LoginController.push_token)

    fun pushNotifySeen(taskId: String, is_test: String?)
}
