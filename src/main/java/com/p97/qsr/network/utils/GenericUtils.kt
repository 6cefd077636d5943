package com.p97.qsr.network.utils

/**
 * Null-safe element lookup for data-binding expressions: a null list or an index out of range
 * gives null.
 */
fun <T> getFromList(list: List<T>?, index: Int): T? = list?.getOrNull(index)
