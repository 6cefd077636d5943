/*
 * Holds one place suggestion as a place id, title and body, built either from an autocomplete
 * prediction or from a cursor row. toRow writes the values in FIELDS order, so the Cursor
 * constructor can read them back by column name.
 */
package com.p97.stations.data.repository.search

import android.database.Cursor
import android.provider.BaseColumns
import com.google.android.libraries.places.api.model.AutocompletePrediction

class SuggestionItem {

    companion object {
        val FIELDS = arrayOf(
            ID,
            PLACE_ID,
            TITLE,
            BODY,
        )

        const val ID = BaseColumns._ID
        const val PLACE_ID = "placeId"
        const val TITLE = "title"
        const val BODY = "body"
    }

    val placeId: String
    val title: String
    val body: String

    constructor(cursor: Cursor) {
        this.placeId = cursor.getString(cursor.getColumnIndex(PLACE_ID))
        this.title = cursor.getString(cursor.getColumnIndex(TITLE))
        this.body = cursor.getString(cursor.getColumnIndex(BODY))
    }

    constructor(prediction: AutocompletePrediction) {
        this.placeId = prediction.placeId
        // Passing null asks for plain text with no highlight styling.
        this.title = prediction.getPrimaryText(null) .toString()
        this.body = prediction.getSecondaryText(null).toString()
    }

    fun toRow(_id: Int): Array<Any?> {
        return arrayOf(_id, placeId, title, body)
    }

}
