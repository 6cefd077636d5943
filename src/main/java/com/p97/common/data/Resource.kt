package com.p97.common.data

/**
 * Result of a repository call: its status, the data (an error may carry data too), the message to
 * show and, for errors, the server's error key.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorKey: String? = null
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String?, data: T?, errorKey: String? = null): Resource<T> =
            Resource(Status.ERROR, data, msg, errorKey)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}

/** True when the resource is there and succeeded; its data may still be null. */
@get:JvmName("isNotNullAndSuccessValue")
val Resource<*>?.isNotNullAndSuccess: Boolean
    get() = this != null && status == Status.SUCCESS

@JvmName("isNotNullAndSuccessCall")
fun Resource<*>?.isNotNullAndSuccess(): Boolean = this.isNotNullAndSuccess

fun isNotNullAndSuccess(resource: Resource<*>?): Boolean = resource.isNotNullAndSuccess
