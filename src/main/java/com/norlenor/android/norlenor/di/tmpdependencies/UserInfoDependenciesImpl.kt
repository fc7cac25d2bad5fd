/*
 * Exposes the repository held by LoginController to code that needs UserInfoApiDependencies,
 * reading it on every call rather than storing it.
 */
package com.norlenor.android.norlenor.di.tmpdependencies

import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository
import com.norlenor.android.norlenor.singletones.LoginController

class UserInfoDependenciesImpl : UserInfoApiDependencies {
    override fun getUserInfoRepository(): UserInfoRepository =
        LoginController.userInfoRepository
}
