/*
 * Supplies three configured path strings: line, live and rules page.
 */
package com.tortavan.modules.celebrity.networkapi.data

interface ApiInfoProvider {

    val lineSymbPath: String

    val liveSymbPath: String

    val rulesPagePath: String

}
