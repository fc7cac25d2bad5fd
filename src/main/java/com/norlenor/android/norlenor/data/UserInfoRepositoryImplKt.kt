package com.norlenor.android.norlenor.data
