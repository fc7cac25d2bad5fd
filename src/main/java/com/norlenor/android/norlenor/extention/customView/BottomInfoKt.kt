package com.norlenor.android.norlenor.extention.customView
