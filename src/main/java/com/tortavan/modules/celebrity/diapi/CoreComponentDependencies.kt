package com.tortavan.modules.celebrity.diapi

import bc.modules.features.api.deeplink.DeeplinkApiDependencies

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import com.tortavan.modules.features.api.parser.ParserApiDependencies

/**
 * Common dependencies that exist across the whole application.
 */
interface CoreComponentDependencies :
    NavigationMappersDependencies,
    NetworkDependencies,
    KeyValueStorageDependencies,
    LoggerDependencies,
    UserInfoApiDependencies,
    UiResourcesDependencies,
    ApplicationBuildConfigDependencies,
    BasketCompatDependencies,
    ParserApiDependencies,
    DeeplinkApiDependencies
