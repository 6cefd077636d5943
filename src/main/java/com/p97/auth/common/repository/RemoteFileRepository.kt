/*
 * Downloads a file through the injected B2C auth service and returns its body as a stream wrapped
 * in a Resource. A non-2xx status, a missing body or an IOException each yields the same localized
 * generic error with an empty code.
 */
package com.p97.auth.common.repository

import android.app.Application
import com.p97.auth.b2c.data.network.B2CAuthService
import com.p97.base.BaseRepository
import com.p97.base.R
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import java.io.IOException
import java.io.InputStream

class RemoteFileRepository(application: Application) : BaseRepository(application), KoinComponent {

    private val api: B2CAuthService by inject()

    suspend fun loadFile(url: String): Resource<InputStream> {
        return try {
            val response: Response<ResponseBody> = api.downloadFile(url)
            if (!response.isSuccessful) {
                return Resource.error(localized(R.string.error_something_went_wrong), null, "")
            }
            // The caller receives the body's stream and is responsible for closing it.
            val stream = response.body()?.byteStream()
                ?: return Resource.error(localized(R.string.error_something_went_wrong), null, "")
            Resource.success(stream)
        } catch (io: IOException) {
            Resource.error(localized(R.string.error_something_went_wrong), null, "")
        }
    }
}
