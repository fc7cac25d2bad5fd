package com.norlenor.android.norlenor.multimodule.navigation.mappers.features
