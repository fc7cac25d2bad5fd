package com.pelrora.freebets.impl.domain.store
