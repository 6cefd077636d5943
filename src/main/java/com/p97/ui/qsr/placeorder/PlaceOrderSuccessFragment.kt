package com.p97.ui.qsr.placeorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.p97.qsr.QSRRepository
import com.p97.ui.qsr.databinding.FragmentPlaceOrderSuccessBinding
import org.koin.android.ext.android.inject

/**
 * Shown once an order is placed: the store the order will be picked up at; closing it goes back.
 */
class PlaceOrderSuccessFragment : Fragment() {

    private val qsrRepository: QSRRepository by inject()
    private var binding: FragmentPlaceOrderSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlaceOrderSuccessBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.station = qsrRepository.station
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
