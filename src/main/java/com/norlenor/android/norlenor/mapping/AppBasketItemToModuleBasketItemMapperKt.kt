package com.norlenor.android.norlenor.mapping
