package com.pelrora.clock.impl.store
