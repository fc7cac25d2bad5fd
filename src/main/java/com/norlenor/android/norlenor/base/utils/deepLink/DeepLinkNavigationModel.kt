/*
 * Navigation destination id with an optional argument bundle produced by deep link parsers.
 */
package com.norlenor.android.norlenor.base.utils.deepLink

import android.os.Bundle

data class DeepLinkNavigationModel(
    val destination: Int,
    val bundle: Bundle? = null
)
