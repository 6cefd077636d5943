package com.p97.payments

// Configuration parameters for the module
data class Config(
    val tenantId: String,
    val appTitle: String,
)
