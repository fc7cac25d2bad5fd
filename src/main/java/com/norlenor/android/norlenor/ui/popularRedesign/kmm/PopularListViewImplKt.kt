package com.norlenor.android.norlenor.ui.popularRedesign.kmm
