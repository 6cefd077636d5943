/*
 * Converts nested receipt objects and lists to JSON text and back, so that Room can store each one
 * in a single text column of the database that registers this object. Each pair has a writer that
 * serializes with the shared Moshi instance and a reader that parses the stored text using the
 * same Java type. A value therefore round-trips only while both halves keep matching types. List
 * pairs build a parameterized List type first, because a bare Class would lose the element type.
 * Readers print and swallow IOException and return null; no other exception is caught.
 */
package com.p97.transactions.data

import androidx.room.TypeConverter
import com.p97.transactions.data.response.DestinationSite
import com.p97.transactions.data.response.Document
import com.p97.transactions.data.response.FleetTenant
import com.p97.transactions.data.response.Invoice
import com.p97.transactions.data.response.InvoiceItem
import com.p97.transactions.data.response.Load
import com.p97.transactions.data.response.LoadItem
import com.p97.transactions.data.response.LoadPartner
import com.p97.transactions.data.response.OriginSite
import com.p97.transactions.data.response.PaidTransaction
import com.p97.transactions.data.response.PaymentInfo
import com.p97.transactions.data.response.ServiceEvent
import com.p97.transactions.data.response.ServiceEventStatus
import com.p97.transactions.data.response.Tenant
import com.p97.transactions.data.response.Trailer
import com.p97.transactions.data.response.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.lang.reflect.Type

object ReceiptsConverters {
    /**
     * A single shared Moshi instance: types with a generated adapter use it, the other Kotlin
     * classes are read by reflection through KotlinJsonAdapterFactory.
     */
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    @TypeConverter
    fun invoiceToString(invoice: Invoice?): String {
        // The adapter is looked up on every call rather than held in a field, and a null invoice
        // is handed to it unchanged.
        val adapter = moshi.adapter(Invoice::class.java)
        return adapter.toJson(invoice)
    }

    /**
     * Reads back only text in the shape invoiceToString wrote, since both use the Invoice adapter.
     */
    @JvmStatic
    @TypeConverter
    fun stringToInvoice(invoice: String): Invoice? {
        val adapter = moshi.adapter(Invoice::class.java)
        // Moshi reports malformed text as JsonEncodingException, a subclass of IOException, so
        // that case lands in this catch and the value reads as null instead of propagating.
        return try {
            adapter.fromJson(invoice)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The list parameter is non-null, so Kotlin's parameter check throws if generated Java code
     * passes null, before any JSON is written.
     */
    @JvmStatic
    @TypeConverter
    fun invoiceItemListToString(list: List<InvoiceItem?>): String? {
        // MutableList::class.java is java.util.List, so this is the type List<InvoiceItem>; Moshi
        // needs that element type to pick the InvoiceItem adapter for each entry.
        val listType: Type = Types.newParameterizedType(MutableList::class.java, InvoiceItem::class.java)
        val adapter: JsonAdapter<List<InvoiceItem?>?> = moshi.adapter(listType)
        return adapter.toJson(list)
    }

    /**
     * Must build the same List<InvoiceItem> type as the writer so that each array element is read
     * back as an InvoiceItem.
     */
    @JvmStatic
    @TypeConverter
    fun stringToInvoiceItemList(list: String): List<InvoiceItem?>? {
        val listType: Type = Types.newParameterizedType(MutableList::class.java, InvoiceItem::class.java)
        val adapter: JsonAdapter<List<InvoiceItem?>?> = moshi.adapter(listType)
        // A parsed JSON array becomes a list in the order the elements were written; failure
        // yields null, not an empty list.
        return try {
            adapter.fromJson(list)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Unlike the InvoiceItem writer, this one accepts a null list and passes it straight to the
     * adapter.
     */
    @JvmStatic
    @TypeConverter
    fun serviceEventStatusListToString(list: List<ServiceEventStatus?>?): String? {
        val listType: Type = Types.newParameterizedType(
            MutableList::class.java, ServiceEventStatus::class.java
        )
        val adapter: JsonAdapter<List<ServiceEventStatus?>?> = moshi.adapter(listType)
        return adapter.toJson(list)
    }

    /**
     * Reverse of serviceEventStatusListToString; both must keep the same element type for stored
     * rows to stay readable.
     */
    @JvmStatic
    @TypeConverter
    fun stringToServiceEventStatusList(list: String): List<ServiceEventStatus?>? {
        val listType: Type = Types.newParameterizedType(
            MutableList::class.java, ServiceEventStatus::class.java
        )
        val adapter: JsonAdapter<List<ServiceEventStatus?>?> = moshi.adapter(listType)
        // Read failures return null, which callers cannot tell apart from a stored null list.
        return try {
            adapter.fromJson(list)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * For example, listOf("a", "b") becomes the text ["a","b"], with the element type String taken
     * from the parameterized List type.
     */
    @JvmStatic
    @TypeConverter
    fun stringListToString(list: List<String>?): String {
        val listType: Type = Types.newParameterizedType(MutableList::class.java, String::class.java)
        val adapter: JsonAdapter<List<String>?> = moshi.adapter(listType)
        return adapter.toJson(list)
    }

    /**
     * Parses an array such as ["a","b"] back into a two-element list; unparseable text gives null.
     */
    @JvmStatic
    @TypeConverter
    fun stringToStringList(list: String): List<String>? {
        val listType: Type = Types.newParameterizedType(MutableList::class.java, String::class.java)
        val adapter: JsonAdapter<List<String>?> = moshi.adapter(listType)
        return try {
            adapter.fromJson(list)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The whole ServiceEvent, with its nested fields, is flattened into one JSON object string for
     * a single column.
     */
    @JvmStatic
    @TypeConverter
    fun serviceEventToString(serviceEvent: ServiceEvent?): String {
        val adapter = moshi.adapter(ServiceEvent::class.java)
        return adapter.toJson(serviceEvent)
    }

    /**
     * Changing ServiceEvent's properties changes what this can read from rows written earlier.
     */
    @JvmStatic
    @TypeConverter
    fun stringToServiceEvent(serviceEvent: String): ServiceEvent? {
        val adapter = moshi.adapter(ServiceEvent::class.java)
        return try {
            adapter.fromJson(serviceEvent)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Pairs with stringToPaidTransaction; both resolve the adapter from the same class.
     */
    @JvmStatic
    @TypeConverter
    fun paidTransactionToString(paidTransaction: PaidTransaction?): String {
        val adapter = moshi.adapter(PaidTransaction::class.java)
        return adapter.toJson(paidTransaction)
    }

    /**
     * IOException while parsing is printed and mapped to null rather than rethrown.
     */
    @JvmStatic
    @TypeConverter
    fun stringToPaidTransaction(paidTransaction: String): PaidTransaction? {
        val adapter = moshi.adapter(PaidTransaction::class.java)
        return try {
            adapter.fromJson(paidTransaction)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes PaymentInfo as a JSON object; a null argument is passed to the adapter as is.
     */
    @JvmStatic
    @TypeConverter
    fun paymentInfoToString(paymentInfo: PaymentInfo?): String {
        val adapter = moshi.adapter(PaymentInfo::class.java)
        return adapter.toJson(paymentInfo)
    }

    /**
     * Reverse of paymentInfoToString, returning null when parsing throws IOException.
     */
    @JvmStatic
    @TypeConverter
    fun stringToPaymentInfo(paymentInfo: String): PaymentInfo? {
        val adapter = moshi.adapter(PaymentInfo::class.java)
        return try {
            adapter.fromJson(paymentInfo)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Room stores the User value through this writer as text, not as separate columns.
     */
    @JvmStatic
    @TypeConverter
    fun userToString(user: User?): String {
        val adapter = moshi.adapter(User::class.java)
        return adapter.toJson(user)
    }

    /**
     * Reads text written by userToString; a parse failure gives null.
     */
    @JvmStatic
    @TypeConverter
    fun stringToUser(user: String): User? {
        val adapter = moshi.adapter(User::class.java)
        return try {
            adapter.fromJson(user)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same writer pattern for Tenant, keyed by the Tenant class alone.
     */
    @JvmStatic
    @TypeConverter
    fun tenantToString(tenant: Tenant?): String {
        val adapter = moshi.adapter(Tenant::class.java)
        return adapter.toJson(tenant)
    }

    /**
     * Room uses this reader for Tenant-typed fields of stored rows.
     */
    @JvmStatic
    @TypeConverter
    fun stringToTenant(tenant: String): Tenant? {
        val adapter = moshi.adapter(Tenant::class.java)
        return try {
            adapter.fromJson(tenant)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Serializes a Load, including whatever nested values its adapter writes, into one string.
     */
    @JvmStatic
    @TypeConverter
    fun loadToString(load: Load?): String {
        val adapter = moshi.adapter(Load::class.java)
        return adapter.toJson(load)
    }

    /**
     * Reverse of loadToString, returning null when parsing throws IOException.
     */
    @JvmStatic
    @TypeConverter
    fun stringToLoad(load: String): Load? {
        val adapter = moshi.adapter(Load::class.java)
        return try {
            adapter.fromJson(load)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Pairs with stringToFleetTenant through the matching FleetTenant type.
     */
    @JvmStatic
    @TypeConverter
    fun fleetTenantToString(fleetTenant: FleetTenant?): String {
        val adapter = moshi.adapter(FleetTenant::class.java)
        return adapter.toJson(fleetTenant)
    }

    /**
     * A failed parse leaves the FleetTenant value null rather than throwing.
     */
    @JvmStatic
    @TypeConverter
    fun stringToFleetTenant(fleetTenant: String): FleetTenant? {
        val adapter = moshi.adapter(FleetTenant::class.java)
        return try {
            adapter.fromJson(fleetTenant)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * OriginSite and DestinationSite use separate pairs because Room selects converters by exact
     * type.
     */
    @JvmStatic
    @TypeConverter
    fun originSiteToString(originSite: OriginSite?): String {
        val adapter = moshi.adapter(OriginSite::class.java)
        return adapter.toJson(originSite)
    }

    /**
     * Reverse of originSiteToString, returning null when parsing throws IOException.
     */
    @JvmStatic
    @TypeConverter
    fun stringToOriginSite(originSite: String): OriginSite? {
        val adapter = moshi.adapter(OriginSite::class.java)
        return try {
            adapter.fromJson(originSite)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes a DestinationSite as a JSON object string, keyed by its own class.
     */
    @JvmStatic
    @TypeConverter
    fun destinationSiteToString(destinationSite: DestinationSite?): String {
        val adapter = moshi.adapter(DestinationSite::class.java)
        return adapter.toJson(destinationSite)
    }

    /**
     * Reads only text matching the DestinationSite adapter; IOException gives null.
     */
    @JvmStatic
    @TypeConverter
    fun stringToDestinationSite(destinationSite: String): DestinationSite? {
        val adapter = moshi.adapter(DestinationSite::class.java)
        return try {
            adapter.fromJson(destinationSite)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same object-to-JSON pattern for Trailer.
     */
    @JvmStatic
    @TypeConverter
    fun trailerToString(trailer: Trailer?): String {
        val adapter = moshi.adapter(Trailer::class.java)
        return adapter.toJson(trailer)
    }

    /**
     * Reverse of trailerToString, returning null when parsing throws IOException.
     */
    @JvmStatic
    @TypeConverter
    fun stringToTrailer(trailer: String): Trailer? {
        val adapter = moshi.adapter(Trailer::class.java)
        return try {
            adapter.fromJson(trailer)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The element type is non-null LoadPartner in Kotlin, while the list itself may be null.
     */
    @JvmStatic
    @TypeConverter
    fun loadPartnerListToString(list: List<LoadPartner>?): String {
        val listType: Type =
            Types.newParameterizedType(MutableList::class.java, LoadPartner::class.java)
        val adapter: JsonAdapter<List<LoadPartner>?> = moshi.adapter(listType)
        return adapter.toJson(list)
    }

    /**
     * Must use the same List<LoadPartner> type as the writer so that elements decode as
     * LoadPartner.
     */
    @JvmStatic
    @TypeConverter
    fun stringToLoadPartnerList(list: String): List<LoadPartner>? {
        val listType: Type =
            Types.newParameterizedType(MutableList::class.java, LoadPartner::class.java)
        val adapter: JsonAdapter<List<LoadPartner>?> = moshi.adapter(listType)
        return try {
            adapter.fromJson(list)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Both the list and its elements are nullable here, matching the reader's return type.
     */
    @JvmStatic
    @TypeConverter
    fun loadItemListToString(list: List<LoadItem?>?): String {
        val listType: Type = Types.newParameterizedType(MutableList::class.java, LoadItem::class.java)
        val adapter: JsonAdapter<List<LoadItem?>?> = moshi.adapter(listType)
        return adapter.toJson(list)
    }

    /**
     * Reverse of loadItemListToString over the parameterized List<LoadItem> type.
     */
    @JvmStatic
    @TypeConverter
    fun stringToLoadItemList(list: String): List<LoadItem?>? {
        val listType: Type = Types.newParameterizedType(MutableList::class.java, LoadItem::class.java)
        val adapter: JsonAdapter<List<LoadItem?>?> = moshi.adapter(listType)
        return try {
            adapter.fromJson(list)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The Document list parameter is non-null, so a null from generated Java code fails Kotlin's
     * parameter check.
     */
    @JvmStatic
    @TypeConverter
    fun documentListToString(list: List<Document>): String {
        val listType: Type = Types.newParameterizedType(MutableList::class.java, Document::class.java)
        val adapter: JsonAdapter<List<Document>?> = moshi.adapter(listType)
        return adapter.toJson(list)
    }

    /**
     * Reverse of documentListToString, returning null when parsing throws IOException.
     */
    @JvmStatic
    @TypeConverter
    fun stringToDocumentList(list: String): List<Document>? {
        val listType: Type = Types.newParameterizedType(MutableList::class.java, Document::class.java)
        val adapter: JsonAdapter<List<Document>?> = moshi.adapter(listType)
        return try {
            adapter.fromJson(list)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
