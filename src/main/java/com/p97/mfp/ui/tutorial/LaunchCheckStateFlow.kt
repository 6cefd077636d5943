/*
 * Runs the post-login passcode check: it shows loading and refreshes the passcode status. It then
 * posts an error, or fires the passcode or home screen event, and finally hides loading.
 */
package com.p97.mfp.ui.tutorial

import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.passcode.data.network.response.PasscodeStatusResponse

internal class LaunchCheckStateFlow(private val model: TutorialViewModel) {

  suspend operator fun invoke() {
    with(model) {
      loading.send(true)
      val response: Resource<*> = passcodeRepository.updatePassStatus()
      when {
        response.status == Status.ERROR -> error.postValue(response.message)
        response.data == PasscodeStatusResponse.Status.UNSET ||
            response.data == PasscodeStatusResponse.Status.RESET -> openPasscodeScreenEvent.send()

        else -> openHomeScreenEvent.send()
      }
      loading.send(false)
    }
  }
}
