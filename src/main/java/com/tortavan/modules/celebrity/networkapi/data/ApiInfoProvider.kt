package com.tortavan.modules.celebrity.networkapi.data

interface ApiInfoProvider {

    fun getLineSymbPath(): String

    fun getLiveSymbPath(): String

    fun getRulesPagePath(): String

}
