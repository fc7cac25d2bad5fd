package com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation
