package com.norlenor.android.norlenor.base.utils.deepLink
