package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.idenListAdapter
