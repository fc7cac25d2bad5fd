package com.pelrora.favorites.impl
