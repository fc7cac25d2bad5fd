package com.pelrora.settings.impl
