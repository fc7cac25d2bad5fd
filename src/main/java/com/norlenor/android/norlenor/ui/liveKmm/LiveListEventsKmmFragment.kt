package com.norlenor.android.norlenor.ui.liveKmm

import androidx.fragment.app.Fragment

// -1 marks a missing argument
private fun Fragment.getLongArgument(key: String) = arguments?.getLong(key, -1).takeIf { it != -1L }
