package com.norlenor.android.norlenor.ui.line2
