/*
 * Declares what a repository offers: error messages drawn from an error response, a Retrofit
 * response or a result body, plus cache clearing.
 */
package com.p97.base

import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.Response

interface IBaseRepository {
    fun getError(error: BaseErrorResponse?): String?
    fun getApiErrorString(response: Response<out BaseRequestResult<*>>): String?
    fun getApiErrorString(body: BaseRequestResult<*>): String?
    fun cleanCache()
}
