package com.norlenor.android.norlenor.ui.information.cashBoxList
