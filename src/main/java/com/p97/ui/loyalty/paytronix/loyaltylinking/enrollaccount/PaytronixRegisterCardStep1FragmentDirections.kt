package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.ui.loyalty.R
import java.io.Serializable
import kotlin.Int
import kotlin.Suppress

public class PaytronixRegisterCardStep1FragmentDirections private constructor() {
  private data class ActionPaytronixRegisterCardStep1ToPaytronixRegisterCardStep2(
    public val request: RegisterPaytronixCardRequest,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paytronixRegisterCardStep1_to_paytronixRegisterCardStep2

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RegisterPaytronixCardRequest::class.java)) {
          result.putParcelable("request", this.request as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterPaytronixCardRequest::class.java)) {
          result.putSerializable("request", this.request as Serializable)
        } else {
          throw UnsupportedOperationException(RegisterPaytronixCardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionPaytronixRegisterCardStep1ToPaytronixRegisterCardStep2(request: RegisterPaytronixCardRequest):
        NavDirections = ActionPaytronixRegisterCardStep1ToPaytronixRegisterCardStep2(request)
  }
}
