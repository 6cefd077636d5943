package com.p97.loyalty.data.network.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyCard(
       val imageUrl: String? = null,

       @Json(name = "backgroundUrl")
       val imgBackground: String? = null,

       var loyaltyCardId: String? = null,

       val mainDisplayText: String? = null,

       var secondaryDisplayText: String? = null,

       var loyaltyProgramName: String? = null,

       var loyaltyProgramType: String? = null,

       var barCode: String? = null,

       var barCodeType: String? = null,

       var isActive: Boolean = false,

       var balance: Long? = null,

       var username: String? = null,

       val loyaltyProgramId: String? = null
) : Comparable<LoyaltyCard>, Parcelable {

   companion object{
      const val LOYALTYCARD_TYPE_KICKBACK = "KickBack"
      const val LOYALTYCARD_TYPE_HONEY_MONEY = "Honey Money"
      const val LOYALTYCARD_TYPE_ALL_TOWN = "All Town"
   }

   /**
    * Image, display text, balance and username stay null.
    */
   constructor(loyaltyCardId: String?, loyaltyProgramName: String?, loyaltyProgramType: String?, barCode: String?, barcodeType: String?) :
      this(null, null, loyaltyCardId, null, null, loyaltyProgramName, loyaltyProgramType, barCode, barcodeType, false, null, null, null)
   constructor(loyaltyCardId: String?, loyaltyProgramName: String?, loyaltyProgramType: String?, barCode: String?, barcodeType: String?, isActive: Boolean) :
         this(null, null, loyaltyCardId, null, null, loyaltyProgramName, loyaltyProgramType, barCode, barcodeType, isActive, null, null, null)

   /**
    * Sorts by mainDisplayText in descending order, because it compares the other card's text
    * against this one. For example, this "A" and other "B" gives "B".compareTo("A") = 1, so this
    * card sorts after the other. A null other text returns -1, and a null own text returns 1, so
    * cards without text sort last; two cards without text compare as equal.
    */
   override fun compareTo(other: LoyaltyCard): Int {
      val otherText = other.mainDisplayText ?: return if (mainDisplayText == null) 0 else -1
      return mainDisplayText?.let { otherText.compareTo(it) } ?: 1
   }
}
