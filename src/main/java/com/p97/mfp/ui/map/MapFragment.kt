/*
 * Map screen that inflates fragment_map with a Koin-provided MapFragmentViewModel. The status bar
 * is transparent only while the screen is in front.
 */
package com.p97.mfp.ui.map

import androidx.core.content.ContextCompat
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentMapBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFragment : MvvmFragment<MapFragmentViewModel, FragmentMapBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_map
    override val viewModel: MapFragmentViewModel by viewModel()

    override val viewBR: Int = 41

    override val viewModelBR: Int = 42

    override fun onResume() {
        super.onResume()
        // The map shows through the status bar while the fragment is resumed.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun onPause() {
        super.onPause()
        // Restores the normal status bar colour before other screens appear.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.color_status_bar)
    }

}
