/*
 * Provides a base fragment that, once its view exists, hides the soft keyboard and gives every
 * EditText in the view tree an emoji-excluding filter. It also resolves a NavController,
 * preferring the one found from the activity content root's first child when that child is a
 * FragmentContainerView. That controller is used to pop the back stack, and a Material info dialog
 * helper is offered alongside.
 */
package com.p97.ui.base.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import com.p97.uiutils.EmojiExcludeFilter
import java.util.Stack

abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtils.hideSoftKeyboard((activity))
        excludeEmojis(view)
    }

    /**
     * Returns the NavController of the activity's root FragmentContainerView,
     * or the one of this fragment otherwise.
     * */
    open val navController: NavController
        get() = (
        (requireActivity().window.decorView.rootView.findViewById<View>(
            android.R.id.content
        ) as ViewGroup).getChildAt(
            0
        ) as ViewGroup
        ).let { view ->
        if (view is FragmentContainerView) Navigation.findNavController(view) else findNavController()
    }

    /**
     * Gives Java callers a distinct method name, since the property getter already compiles to
     * getNavController; closeFragment therefore follows any override of navController.
     */
    @JvmName("resolveNavController")
    fun getNavController(): NavController = navController

    fun closeFragment() {
        getNavController().popBackStack()
    }

    fun showInfoDialog(
        msg: String?,
        title: String? = null,
        positiveButtonText: String? = null
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setPositiveButton(positiveButtonText ?: localized(android.R.string.ok), null)
            .show()
    }

    /**
     * Walks the view tree with an explicit stack instead of recursion; each EditText's existing
     * filters are replaced rather than appended to.
     */
    private fun excludeEmojis(v: View) {
        if (v is ViewGroup) {
            val stack: Stack<View?> = Stack<View?>()
            stack.addAll((0 until v.childCount).map { v.getChildAt(it) })
            while (!stack.isEmpty()) {
                val child: View? = stack.pop()
                if (child is EditText) child.filters = arrayOf(
                    EmojiExcludeFilter()
                )
                if (child is ViewGroup) stack.addAll((0 until child.childCount).map { child.getChildAt(it) })
            }
        }
    }
}
