/*
 * Retrofit declarations for the translation backend: one call lists a tenant's languages, the
 * other fetches one language's strings. Both are suspend functions returning BaseRequestResult
 * wrappers.
 */
package com.p97.i18n.network

import com.p97.i18n.network.response.LanguageDetailsResponse
import com.p97.i18n.network.response.LanguageResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface I18nApiServices {

    @GET("v5/app/languages/{tenantId}")
    suspend fun getLanguages(
        @Path("tenantId") tenantId: String
    ): BaseRequestResult<List<LanguageResponse>>

    /**
     * version carries the locally stored version, 0 for a language not yet saved.
     */
    @GET("v5/app/strings/{tenantId}")
    suspend fun getStrings(
        @Path("tenantId") tenantId: String,
        @Query("version") version: Long,
        @Query("language") language: String,
    ): BaseRequestResult<LanguageDetailsResponse>
}
