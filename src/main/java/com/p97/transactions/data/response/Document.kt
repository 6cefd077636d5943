package com.p97.transactions.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A document attached to a paid transaction; nothing reads its fields.
 */
@Parcelize
class Document : Parcelable
