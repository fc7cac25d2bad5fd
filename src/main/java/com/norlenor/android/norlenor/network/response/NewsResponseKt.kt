package com.norlenor.android.norlenor.network.response
