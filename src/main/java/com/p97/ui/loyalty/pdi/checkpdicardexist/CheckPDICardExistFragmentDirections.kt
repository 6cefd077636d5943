/*
 * Builds the navigation actions that leave the card-check screen. The sign-in action has no
 * arguments. The enroll action puts cardNumber and activationCode into a Bundle. The private
 * constructor stops anyone from creating an instance, so callers use only the companion factories.
 */
package com.p97.ui.loyalty.pdi.checkpdicardexist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

public class CheckPDICardExistFragmentDirections private constructor() {
  private data class ActionCheckPDICardExistFragmentToEnrollPDICardStep1Fragment(
    public val cardNumber: String? = "",
    public val activationCode: String? = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkPDICardExistFragment_to_enrollPDICardStep1Fragment

    /**
     * A new Bundle is built on every read. A null value is stored as a null string under its key,
     * so the destination receives null, not an empty string.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        result.putString("activationCode", this.activationCode)
        return result
      }
  }

  public companion object {
    public fun actionCheckPDICardExistFragmentToEnrollPDICardStep1Fragment(
      cardNumber: String? = "",
      activationCode: String? = "",
    ): NavDirections =
        ActionCheckPDICardExistFragmentToEnrollPDICardStep1Fragment(cardNumber, activationCode)

    public fun actionCheckPDICardExistFragmentToFragmentPdiSignIn(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkPDICardExistFragment_to_fragment_pdi_sign_in)
  }
}
