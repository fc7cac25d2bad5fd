package com.norlenor.android.norlenor.ui.spinnerAdapters
