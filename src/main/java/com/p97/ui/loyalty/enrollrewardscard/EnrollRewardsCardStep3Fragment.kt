/*
 * Runs the address screen of the enrollment flow, where the user enters street address, optional
 * second line, city, state and ZIP code. On view creation it loads a label-to-value table from the
 * states.json asset and fills the state dropdown with its sorted labels. It also attaches
 * error-clearing watchers and emoji filters to the inputs. The Next button reads the fields, maps
 * the chosen label back to its value through statesMap and passes everything to the view model,
 * whose openNextStepEvent then carries a krsData payload to step 4.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.FileUtils
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep3Binding
import com.p97.uiutils.EmojiExcludeFilter
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

public class EnrollRewardsCardStep3Fragment :
    MvvmFragment<EnrollRewardsCardStep3ViewModel, FragmentEnrollRewardsCardStep3Binding>() {

    override val layoutRes: Int get() = com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step3
    override val viewModel: EnrollRewardsCardStep3ViewModel by viewModel()
    override val viewModelBR: Int get() = BR.viewModel
    override val viewBR: Int get() = BR.view

    /**
     * Empty until initInputs fills it; the Next click needs it to turn the visible label into the
     * submitted value.
     */
    private var statesMap = mapOf<String, String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The localized template receives 3 and 6, in that order, as its two format arguments.
        viewBinding.tvStep.text = String.format(getLocalizedString("p66_custom_step_x_of_y"), 3, 6)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        initInputs()
        // The event's value is passed unchanged as the krsData navigation argument of the step 4
        // screen.
        receive(viewModel.openNextStepEvent){
            val action = EnrollRewardsCardStep3FragmentDirections.actionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(krsData = it)
            findNavController().navigateSafe(action)
        }
    }

    private fun initInputs(){
        // Must run before the adapter is built and before any Next click, since both read
        // statesMap; an empty or malformed asset leaves the map, and so the dropdown, empty or
        // partial.
        statesMap = readPairsFromJson(FileUtils.readFileFromAssets("states.json",requireContext()))
        val adapter = ArrayAdapter(requireContext(), com.p97.ui.loyalty.R.layout.listitem_dropdown_simple, getStateArray(statesMap))
        viewBinding.inputState.setAdapter(adapter)


        // Each watcher clears only its own field's error after any edit, so a stale validation
        // message goes away as the user types.
        viewBinding.inputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { viewModel.clearAddressInputError() }
        })

        viewBinding.inputCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { viewModel.clearCityInputError() }
        })

        viewBinding.inputState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { viewModel.clearStateInputError() }
        })

        viewBinding.inputZipCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { viewModel.clearZipCodeInputError() }
        })


        // Assigning filters replaces each field's whole filter array, so any other filter wanted
        // on these fields must be added to this array as well.
        viewBinding.inputAddress.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.inputAddress2.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.inputCity.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.inputZipCode.filters = arrayOf(EmojiExcludeFilter())

        // Enter on key-down moves focus from the state dropdown to the ZIP field and consumes the
        // event; any other key returns false and is handled normally.
        viewBinding.inputState.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                viewBinding.inputState.clearFocus()
                viewBinding.inputZipCode.requestFocus()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        viewBinding.btnNext.setOnClickListener {
            val address = viewBinding.inputAddress.text.toString()
            val address2 = viewBinding.inputAddress2.text.toString()
            val city = viewBinding.inputCity.text.toString()
            // Exact lookup by visible text: a hand-typed label that is not a key gives null, which
            // orEmpty below submits as an empty string.
            val state = statesMap.get(viewBinding.inputState.text.toString())
            val zip = viewBinding.inputZipCode.text.toString()
            viewModel.submitAddressData(address, address2, city, state.orEmpty(), zip)
        }
    }

    /**
     * Returns only the keys, in natural String order, which is case-sensitive: keys Texas and
     * alabama give [Texas, alabama].
     */
    private fun getStateArray(mStateMap: Map<String, String>): Array<String> {
        val result = arrayListOf<String>()
        val resultStr = mStateMap.keys.toMutableList()
        resultStr.sort()
        result.addAll(resultStr)

        return result.toTypedArray()
    }

    /**
     * Null or empty input returns an empty map; on a JSONException the trace is printed and the
     * entries read so far are kept. For an object with no names, names() returns null, so the loop
     * runs zero times.
     */
    fun readPairsFromJson(jsonString: String?): Map<String, String> {
        val resultMap = hashMapOf<String, String>()
        if (jsonString.isNullOrEmpty())
            return resultMap

        try {
            val jsonObject = JSONObject(jsonString)
            val iterator = jsonObject.names()
            for (i in 0 until (iterator?.length() ?: 0)) {
                val key = iterator?.getString(i) ?: ""
                var value = jsonObject.getString(key)
                // The two-backslash form must be replaced first; otherwise backslash, backslash, n
                // would become a backslash followed by a newline. Example: a, backslash, n, b
                // becomes a, newline, b.
                if (value.contains("\\\\n"))
                    value = value.replace("\\\\n", "\n")
                if (value.contains("\\n"))
                    value = value.replace("\\n", "\n")
                resultMap[key] = value
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return resultMap
    }

}
