/*
 * Declares, as read-only properties, the network objects this module needs supplied from outside:
 * API info, a connection checker, two server error checkers, a service generator, and use cases
 * that read the cud cookie, observe the cud and return the saved cud.
 */
package com.tortavan.modules.celebrity.networkapi.di

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.tortavan.modules.celebrity.networkapi.GetSavedCudUseCase
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase
import com.tortavan.modules.celebrity.networkapi.ServiceGenerator
import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider
import com.tortavan.modules.celebrity.networkapi.data.IServerErrorCheckerV2
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker

interface NetworkDependencies {

    val apiInfoProvider: ApiInfoProvider

    val networkConnectionChecker: NetworkConnectionChecker

    /**
     * Both error checker properties are declared, so every implementation must supply each of
     * them.
     */
    val serverErrorCheckerV2: IServerErrorCheckerV2

    val serverErrorChecker: ServerErrorChecker

    val getCudCookieUseCase: GetCudCookieUseCase

    val serviceGenerator: ServiceGenerator

    val observeCudUseCase: ObserveCudUseCase

    val getSavedCudUseCase: GetSavedCudUseCase
}
