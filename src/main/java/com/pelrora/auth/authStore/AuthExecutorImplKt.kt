package com.pelrora.auth.authStore
