package com.p97.common.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
