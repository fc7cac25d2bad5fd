package com.norlenor.android.norlenor.ui.promocodes.events

object PromoCodeParams {

    /**
     Текстовый параметр, навзании промокода
     */
    const val NAME_PARAM = "name"
}
