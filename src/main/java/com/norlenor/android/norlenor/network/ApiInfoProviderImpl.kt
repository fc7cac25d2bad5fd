package com.norlenor.android.norlenor.network

import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider

/**
 * Paths have no host and no leading slash.
 */
class ApiInfoProviderImpl : ApiInfoProvider {
    override fun getLiveSymbPath(): String = "on_air/symb"
    override fun getLineSymbPath(): String = "off/symb"
    override fun getRulesPagePath(): String = "d/pages/get"
}
