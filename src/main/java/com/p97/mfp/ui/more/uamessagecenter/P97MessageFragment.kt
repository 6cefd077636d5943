/*
 * Extends the message center fragment to remember the last message shown. When the activity's
 * intent carries a true RELAUNCH extra, that message is reopened externally once on resume.
 */
package com.p97.mfp.ui.more.uamessagecenter

import com.urbanairship.messagecenter.MessageCenterFragment

class P97MessageFragment : MessageCenterFragment() {

    private var messageIdToShow: String? = null

    override fun showMessage(messageId: String) {
        super.showMessage(messageId)
        messageIdToShow = messageId
    }

    override fun onResume() {
        super.onResume()
        // On relaunch, reopen the last shown message outside the fragment
        if (requireActivity().intent.getBooleanExtra("RELAUNCH", false)) {
            // Removing the extra keeps a later resume from reopening the message again.
            requireActivity().intent.removeExtra("RELAUNCH")
            messageIdToShow?.let { showMessageExternally(requireContext(), it) }
        }
        // This is cleared on every resume, whether or not a relaunch occurred, so only a message
        // shown since the last resume can be reopened.
        messageIdToShow = null
    }

}
