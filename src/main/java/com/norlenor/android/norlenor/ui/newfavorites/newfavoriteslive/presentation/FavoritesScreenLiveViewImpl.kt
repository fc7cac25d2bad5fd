package com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation
