package com.norlenor.android.norlenor.ui.calendar
