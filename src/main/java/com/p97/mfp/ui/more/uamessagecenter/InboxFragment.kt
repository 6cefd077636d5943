/*
 * Shows the MessageCenter inbox screen and first deletes all stored inbox messages when the user
 * is not authorized. After the view exists, the binding's has-messages flag is set from the inbox
 * count, and the fragment registers as an inbox listener so that onInboxUpdated refreshes the same
 * flag. The listener is removed in onDestroyView. openSignUp and openLogin both go to the global
 * tutorial destination and differ only in the AuthAction they pass.
 */
package com.p97.mfp.ui.more.uamessagecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentInboxBinding
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.mfp.ui.tutorial.TutorialFragmentDirections
import com.p97.ui.base.fragment.MvvmFragment
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import org.koin.androidx.viewmodel.ext.android.viewModel

class InboxFragment : MvvmFragment<InboxViewModel, FragmentInboxBinding>(), InboxListener {

    override val viewModel by viewModel<InboxViewModel>()

    override val layoutRes: Int
        get() = R.layout.fragment_inbox

    override val viewBR: Int
        get() = 41

    override val viewModelBR: Int
        get() = 42

    /**
     * Resolved on first use from the activity's nav host, not from this fragment's view, so the
     * fragment must be attached to its activity by then.
     */
    override val navController by lazy {
        requireActivity().findNavController(R.id.nav_host_main)
    }

    var viewTest: View? = null;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Guests must not see messages left over from a previous signed-in session
        if (!viewModel.isAuthorized()) {
            // This runs before super inflates the layout, so the count read in onViewCreated comes
            // after the deletion request.
            MessageCenter.shared().inbox.deleteMessages(MessageCenter.shared().inbox.messageIds)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewTest = view
        viewBinding.toolbar.setNavigationOnClickListener { Navigation.findNavController(view).popBackStack() }
        // A count of 0 gives false and any other count gives true; for example, 3 messages sets
        // true.
        viewBinding.setHasMessages(MessageCenter.shared().inbox.count != 0)
        // This is paired with removeListener in onDestroyView, so onInboxUpdated touches
        // viewBinding only between those two points.
        MessageCenter.shared().inbox.addListener(this)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        MessageCenter.shared().inbox.removeListener(this)
        viewTest = null
    }

    fun openSignUp() {
        // The SIGN_UP action is passed explicitly in place of the NONE default.
        navController.navigate(TutorialFragmentDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.SIGN_UP))
    }

    fun openLogin() {
        navController.navigate(TutorialFragmentDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.LOGIN))
    }

    override fun onInboxUpdated() {
        // The flag is recomputed with the same rule as in onViewCreated whenever the inbox reports
        // a change.
        viewBinding.setHasMessages(MessageCenter.shared().inbox.count != 0)
    }
}
