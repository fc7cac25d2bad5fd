package com.norlenor.android.norlenor.extention.dialog
