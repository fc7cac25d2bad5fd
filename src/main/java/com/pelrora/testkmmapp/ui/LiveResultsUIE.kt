package com.pelrora.testkmmapp.ui

// All data objects for the User Interface part of application, that objects name are ended with UIE.
