/*
 * Holds either the response of one attempt or the IOException it threw.
 */
package com.norlenor.android.norlenor.network

import java.io.IOException
import okhttp3.Response

class ResponseWithError(val response: Response? = null, val exception: IOException? = null)
