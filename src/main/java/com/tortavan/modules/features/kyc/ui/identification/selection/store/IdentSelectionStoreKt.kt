package com.tortavan.modules.features.kyc.ui.identification.selection.store
