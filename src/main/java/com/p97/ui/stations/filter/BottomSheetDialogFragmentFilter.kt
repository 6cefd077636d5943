/*
 * Shows the station filter panel as a full-screen dialog that contains a bottom sheet, with its
 * layout data-bound to FilterViewModel so chip changes reach the shared station repository. Every
 * close action hides the sheet, and the sheet callback dismisses the dialog once the sheet reaches
 * the hidden state. The Services section is hidden while the filters hold no other filters. On
 * each resume the view model reloads the filters if they are still empty. For users who are not
 * authorized, the sort-by-favorite chip is greyed out and made unclickable.
 */
package com.p97.ui.stations.filter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.p97.ui.base.dialog.BaseDialogFragment
import com.p97.ui.stations.filter.databinding.BottomsheetdialogfragmentFilterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomSheetDialogFragmentFilter : BaseDialogFragment() {
    private lateinit var binding: BottomsheetdialogfragmentFilterBinding
    private val viewModel: FilterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no frame and a full-screen theme, the dialog window adds no decoration of its own;
        // its size is set in onStart.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so it can be stretched here; filling the screen
        // lets taps outside the sheet land on rootView.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetdialogfragmentFilterBinding.inflate(inflater, container, false)
        // The layout's LiveData bindings need a lifecycle owner to update, and they are tied to
        // the view lifecycle rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonReset.setOnClickListener {
            viewModel.resetFilter()
        }

        // Set bottom sheet dialog behavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.linearlayoutContent)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dismiss the dialog once the sheet is hidden
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog?.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The app bar fades with the drag, for example a slideOffset of 0.5 gives half
                // opacity and 1 (expanded) gives full opacity.
                binding.appBarLayout.alpha = slideOffset
            }
        })

        //Add actions to close filter panel
        binding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_close)
        // Close actions set the sheet to hidden instead of dismissing directly, so dismissal
        // happens only through the STATE_HIDDEN callback above.
        val onClick = View.OnClickListener {
            // Hide the sheet when user clicks on a close action.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.materialtoolbar.setNavigationOnClickListener(onClick)
        // The root view covers the area around the sheet content, so a tap outside the content
        // also closes the panel.
        binding.rootView.setOnClickListener(onClick)
        binding.buttonDone.setOnClickListener(onClick)

        binding.chipSortByFavorite.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSortByFavoriteClick(isChecked)
        }

        // Disable the sort-by-favorite chip if user is not authorized
        if (viewModel.isAuthorized.not()) {
            with(binding.chipSortByFavorite) {
                chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.chip_bg_disabled_state_list
                    )
                )
                chipStrokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.transparent)
                )
                // Only isClickable blocks user toggling, so the checked-change listener is not
                // fired by taps; the colour changes are visual only.
                isClickable = false
                setTextColor(ContextCompat.getColor(context, R.color.color_chip_disabled_unchecked_text))
            }
        }

        // Show/Hide "Services" category if empty
        viewModel.filters.observe(viewLifecycleOwner) {
            // This runs on every filters update, so the section reappears as soon as a later load
            // brings other filters.
            if (it.getOtherFilters().isEmpty()) {
                binding.chipgroupServices.visibility = View.GONE
                binding.textviewServices.visibility = View.GONE
            } else {
                binding.textviewServices.visibility = View.VISIBLE
                binding.chipgroupServices.visibility = View.VISIBLE
            }
        }

        // The view was just attached, so insets are requested again to let the layout apply the
        // window insets.
        ViewCompat.requestApplyInsets(view)
    }

    override fun onPause() {
        super.onPause()
        binding.buttonReset.removeCallbacks(null)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so a load that failed or has not happened yet is retried
        // when the panel comes back.
        viewModel.reloadFiltersIfEmpty()
    }
}
