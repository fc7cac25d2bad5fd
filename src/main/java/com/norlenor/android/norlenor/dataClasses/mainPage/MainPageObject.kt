package com.norlenor.android.norlenor.dataClasses.mainPage
