package com.p97.stubserver

import org.json.JSONArray
import org.json.JSONObject

/**
 * i18n (I18nApiServices): the languages of a tenant and each language's string dictionary with its version.
 * State: per tenant, its languages; [putStrings] adds or changes strings and raises that language's version.
 */
object I18nRoutes {
    class Language(val id: String, val name: String, val isDefault: Boolean) {
        var version = 0L
        val strings = LinkedHashMap<String, String>()
    }

    private val tenants = HashMap<String, LinkedHashMap<String, Language>>()

    fun install(s: StubServer) {
        s.onReset { synchronized(tenants) { tenants.clear() } }

        // GET v5/app/languages/{tenantId} -> Env<[LanguageResponse]>
        s.route("GET", "v5/app/languages/([^/]+)") { req ->
            val langs = synchronized(tenants) { tenants[req.groups[0]]?.values?.toList() }
                ?: return@route s.error("tenant_not_found", "Unknown tenant ${req.groups[0]}")
            s.ok(JSONArray(langs.map {
                JSONObject().put("languageId", it.id).put("languageName", it.name).put("isDefault", it.isDefault)
            }))
        }

        // GET v5/app/strings/{tenantId}?version=&language= -> Env<LanguageDetailsResponse>: the whole dictionary when
        // the device's version is older than the server's, else an empty one (nothing new), with the server's version
        s.route("GET", "v5/app/strings/([^/]+)") { req ->
            val langId = req.query("language")
            val have = req.query("version")?.toLongOrNull()
                ?: return@route s.error("invalid_version", "version must be a number")
            synchronized(tenants) {
                val lang = tenants[req.groups[0]]?.get(langId)
                    ?: return@route s.error("language_not_found", "Unknown language $langId")
                s.ok(JSONObject().put("version", lang.version)
                    .put("stringDictionary", JSONObject(if (have < lang.version) lang.strings else emptyMap<String, String>())))
            }
        }
    }

    fun addLanguage(tenantId: String, id: String, name: String, isDefault: Boolean = false) = synchronized(tenants) {
        tenants.getOrPut(tenantId) { LinkedHashMap() }.getOrPut(id) { Language(id, name, isDefault) }
    }

    fun putStrings(tenantId: String, languageId: String, strings: Map<String, String>) = synchronized(tenants) {
        val lang = tenants[tenantId]?.get(languageId) ?: error("addLanguage($tenantId, $languageId) first")
        lang.strings.putAll(strings)
        lang.version++
    }
}
