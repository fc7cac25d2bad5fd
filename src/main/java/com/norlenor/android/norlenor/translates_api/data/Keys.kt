package com.norlenor.android.norlenor.translates_api.data
