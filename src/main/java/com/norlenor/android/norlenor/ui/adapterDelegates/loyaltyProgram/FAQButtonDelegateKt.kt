package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram
