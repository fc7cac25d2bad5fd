package com.norlenor.android.norlenor.ui.currentBet.delegate
