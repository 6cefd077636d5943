/*
 * Shows the language list screen. It observes the view model's language list and exit signal,
 * passes the list and then the current language to the adapter, and forwards row clicks to the
 * view model's setLang. Both the toolbar back arrow and the exit signal close the fragment.
 */
package com.p97.ui.languages

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.i18n.data.languages.LanguageTable
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.languages.databinding.FragmentLanguageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageFragment : MvvmFragment<LanguageViewModel, FragmentLanguageBinding>(),
    OnLangClickListener {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val viewModel: LanguageViewModel by viewModel()
    override val layoutRes: Int
        get() = R.layout.fragment_language
    /**
     * Created with the fragment itself as listener, so each row click ends up in onLangClicked
     * below.
     */
    val adapter = LangsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewBinding.toolbar.setNavigationIcon(R.drawable.toolbar_arrow_back)
        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }

        receive(viewModel.actionExit) {
            closeFragment()
        }

        receive(viewModel.langs) {
            adapter.update(it)
            // The current language is read again on every list emission and set after the list, so
            // the highlight follows the view model's value at that moment.
            adapter.update(viewModel.curLanguage)
        }

        viewBinding.itemsList.layoutManager = LinearLayoutManager(context)
        viewBinding.itemsList.adapter = adapter
    }

    override fun onLangClicked(lang: LanguageTable) {
        viewModel.setLang(lang)
    }
}
