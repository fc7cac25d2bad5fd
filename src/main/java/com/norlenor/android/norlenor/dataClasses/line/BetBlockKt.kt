package com.norlenor.android.norlenor.dataClasses.line
