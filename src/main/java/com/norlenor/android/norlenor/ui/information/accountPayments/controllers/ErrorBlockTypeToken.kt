/*
 * Subclasses Gson's TypeToken so the type ErrorDataResponseV2ErrorBlock can be passed around
 * intact at runtime for parsing.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import com.tortavan.modules.celebrity.globalerrorimpl.error.ErrorDataResponseV2ErrorBlock
import com.google.gson.reflect.TypeToken

class ErrorBlockTypeToken: TypeToken<ErrorDataResponseV2ErrorBlock>()
