package com.p97.i18n.data.config

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.i18n.network.response.LanguageDetailsResponse
import com.p97.i18n.network.response.LanguageResponse

class I18nConfigRepository(private val context: Context) {

    private val gson = Gson()

    fun getLangs(): ArrayList<LanguageResponse> {
        val data = readFileFromAssets("i18n/langs.json", context)
        val type = object : TypeToken<ArrayList<LanguageResponse>>() {}.type
        return gson.fromJson(data, type)
    }

    fun getLangDetails(langId: String): LanguageDetailsResponse {
        // Each language is read from its own asset file named by its id, such as "i18n/en.json".
        val data = readFileFromAssets("i18n/$langId.json", context)
        return gson.fromJson(data, LanguageDetailsResponse::class.java)
    }

    /**
     * On any failure the original exception is thrown to the caller, so a missing or unreadable
     * file is reported as it is and never handed to Gson.
     */
    private fun readFileFromAssets(fileName: String, context: Context): String {
        return try {
            context.resources.assets.open(fileName).bufferedReader().use {
                it.readText()
            }
        } catch (e: Throwable) {
            throw e
        }
    }

}
