package com.norlenor.android.norlenor.ui.liveKmm
