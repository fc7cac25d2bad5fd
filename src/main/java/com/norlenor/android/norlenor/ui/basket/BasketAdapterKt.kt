package com.norlenor.android.norlenor.ui.basket
