package com.norlenor.android.norlenor.ui.superexpress.superexpress

import com.norlenor.android.norlenor.base.utils.toBooleanStr
import com.norlenor.android.norlenor.singletones.LoginController

class SuperExpressTestItemsProvider{
    // Picks one of two fixed values depending on whether event numbers are shown
    fun provideTestValue(): Int = if(LoginController.setttings?.show_events_number?.toBooleanStr() ?: LoginController.showEventNum ?: false) {
        7789359
    } else {
        7798934
    }
}
