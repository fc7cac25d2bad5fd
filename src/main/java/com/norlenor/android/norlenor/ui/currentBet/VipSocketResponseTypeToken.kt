/*
 * Captures VipSocketResponse as a Gson TypeToken so JSON can be parsed into that type.
 */
package com.norlenor.android.norlenor.ui.currentBet

import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.google.gson.reflect.TypeToken

class VipSocketResponseTypeToken: TypeToken<VipSocketResponse>()
