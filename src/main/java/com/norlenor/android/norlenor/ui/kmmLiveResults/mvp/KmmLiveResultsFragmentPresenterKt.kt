package com.norlenor.android.norlenor.ui.kmmLiveResults.mvp
