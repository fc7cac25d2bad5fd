/*
 * Exposes the UserInfoRepository to modules that depend on user info.
 */
package com.tortavan.modules.celebrity.userinfo.data.api

interface UserInfoApiDependencies {

    fun getUserInfoRepository(): UserInfoRepository
}
