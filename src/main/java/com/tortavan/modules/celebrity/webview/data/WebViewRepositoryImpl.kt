/*
 * Loads one web view page from the server and returns it as a Result holding the domain model. If
 * the connection checker reports no network, a NoInternetConnectionError failure is returned and
 * no request is made. Otherwise the user's selected theme is mapped into the query, and the
 * response body is checked for a server error and for null before it is mapped. Coroutine
 * cancellation is rethrown at each stage instead of being wrapped into a failure.
 */
package com.tortavan.modules.celebrity.webview.data

import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.NoInternetConnectionError
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnectionSuspend
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository
import com.tortavan.modules.celebrity.webview.WebViewRepository
import com.tortavan.modules.celebrity.webview.data.mappers.UserInfoThemeToRequestThemeMapper
import com.tortavan.modules.celebrity.webview.data.mappers.WebViewEntityToDomainMapper
import com.tortavan.modules.celebrity.webview.model.WebViewPageDomainModel
import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class WebViewRepositoryImpl @Inject constructor(
    private val webViewService: WebViewService,
    private val entityToDomainMapper: WebViewEntityToDomainMapper,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val userInfoRepository: UserInfoRepository,
    private val themeMapper: UserInfoThemeToRequestThemeMapper,
    private val apiInfoProvider: ApiInfoProvider
) : WebViewRepository {

    override suspend fun getPage(request: WebViewPageRequest): Result<WebViewPageDomainModel> {
        return networkConnectionChecker.afterCheckConnectionSuspend(
            connectedAction = { loadData(request) },
            disconnectedAction = { Result.failure(NoInternetConnectionError("No internet connection")) }
        )
    }

    private suspend fun loadData(request: WebViewPageRequest): Result<WebViewPageDomainModel> {
        // The theme is read outside runCatching, so an exception from the user info repository
        // reaches the caller instead of becoming a failure Result.
        val theme = userInfoRepository.getUserSelectedTheme()
        val response = runCatching {
            webViewService.getPage(
                pagesPath = apiInfoProvider.rulesPagePath,
                pageId = request.pageId,
                rev = request.rev,
                segment = request.segment,
                theme = themeMapper.map(theme)
            )
        }.onFailure {
            // Cancellation must propagate so the coroutine actually stops. The non-local return
            // below turns any other network or HTTP exception into the result of loadData.
            if (it is CancellationException) throw it
            return Result.failure(it)
        }.getOrThrow()

        return runCatching {
            val pageContent = response.data
            // Whatever the checker, the null check or the mapper throws is caught by this
            // runCatching and returned as a failure. A null body yields an
            // IllegalArgumentException with the message below.
            serverErrorChecker.checkError(pageContent)
            requireNotNull(pageContent) {
                "Page content is null"
            }
            entityToDomainMapper.map(pageContent)
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }
}
