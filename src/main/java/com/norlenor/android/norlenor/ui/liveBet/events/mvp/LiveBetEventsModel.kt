package com.norlenor.android.norlenor.ui.liveBet.events.mvp
