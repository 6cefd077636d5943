/*
 * Builds the navigation requests that leave the profile screen: each companion factory returns a
 * NavDirections that pairs a destination action id with the arguments that destination needs. The
 * phone and personal-info directions are private data classes. They hold their UserInputItem
 * values and pack them into a fresh Bundle each time arguments is read, choosing Parcelable or
 * Serializable storage by checking UserInputItem's class at run time. The email direction carries
 * no arguments, so it uses ActionOnlyNavDirections. Callers can only reach these through the
 * factories, because the outer class has a private constructor.
 */
package com.p97.uiuserprofile.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.uiuserprofile.R
import java.io.Serializable

class ProfileFragmentDirections private constructor() {
  private data class ActionProfileFragmentToEditPhoneFragment(
    val phoneNumber: com.p97.userprofile.data.responses.UserInputItem?
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_editPhoneFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so every call takes the same
        // branch. If the type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(com.p97.userprofile.data.responses.UserInputItem::class.java)) {
          // The nullable cast lets a null phone number be stored under the key, so the receiving
          // screen reads a null argument rather than finding the key missing.
          result.putParcelable("phoneNumber", this.phoneNumber as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(com.p97.userprofile.data.responses.UserInputItem::class.java)) {
          result.putSerializable("phoneNumber", this.phoneNumber as Serializable?)
        } else {
          throw UnsupportedOperationException(com.p97.userprofile.data.responses.UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionProfileFragmentToPersonalInfoFragment(
    val firstName: com.p97.userprofile.data.responses.UserInputItem,
    val lastName: com.p97.userprofile.data.responses.UserInputItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_personalInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both names are non-null here, so a plain cast is used. Each key repeats the same type
        // check on its own.
        if (Parcelable::class.java.isAssignableFrom(com.p97.userprofile.data.responses.UserInputItem::class.java)) {
          result.putParcelable("firstName", this.firstName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.p97.userprofile.data.responses.UserInputItem::class.java)) {
          result.putSerializable("firstName", this.firstName as Serializable)
        } else {
          throw UnsupportedOperationException(com.p97.userprofile.data.responses.UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(com.p97.userprofile.data.responses.UserInputItem::class.java)) {
          result.putParcelable("lastName", this.lastName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.p97.userprofile.data.responses.UserInputItem::class.java)) {
          result.putSerializable("lastName", this.lastName as Serializable)
        } else {
          throw UnsupportedOperationException(com.p97.userprofile.data.responses.UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionProfileFragmentToEditPhoneFragment(phoneNumber:
        com.p97.userprofile.data.responses.UserInputItem?): NavDirections =
        ActionProfileFragmentToEditPhoneFragment(phoneNumber)

    public fun actionProfileFragmentToPersonalInfoFragment(firstName:
        com.p97.userprofile.data.responses.UserInputItem, lastName:
        com.p97.userprofile.data.responses.UserInputItem): NavDirections =
        ActionProfileFragmentToPersonalInfoFragment(firstName, lastName)

    public fun actionProfileFragmentToChangeEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_changeEmailFragment)
  }
}
