package com.norlenor.android.norlenor.network.services
