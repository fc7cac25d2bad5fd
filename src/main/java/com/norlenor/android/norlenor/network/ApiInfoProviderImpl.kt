/*
 * Supplies fixed relative request paths for liveSymbPath, lineSymbPath and rulesPagePath through
 * ApiInfoProvider.
 */
package com.norlenor.android.norlenor.network

import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider

class ApiInfoProviderImpl : ApiInfoProvider {
    override val liveSymbPath: String = "on_air/symb"
    override val lineSymbPath: String = "off/symb"
    override val rulesPagePath: String = "d/pages/get"
}
