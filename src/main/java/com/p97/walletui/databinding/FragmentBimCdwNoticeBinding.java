package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

/**
 * Typed base for the CDW deposit notice form: deposit and withdrawal amount fields and continue.
 */
public abstract class FragmentBimCdwNoticeBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonContinue;
    public final com.google.android.material.textfield.TextInputEditText inputDepositAmount;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutDepositAmount;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutWithdrawalAmount;
    public final com.google.android.material.textfield.TextInputEditText inputWithdrawalAmount;
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

    protected FragmentBimCdwNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonContinue
        , com.google.android.material.textfield.TextInputEditText inputDepositAmount
        , com.google.android.material.textfield.TextInputLayout inputLayoutDepositAmount
        , com.google.android.material.textfield.TextInputLayout inputLayoutWithdrawalAmount
        , com.google.android.material.textfield.TextInputEditText inputWithdrawalAmount
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.inputDepositAmount = inputDepositAmount;
        this.inputLayoutDepositAmount = inputLayoutDepositAmount;
        this.inputLayoutWithdrawalAmount = inputLayoutWithdrawalAmount;
        this.inputWithdrawalAmount = inputWithdrawalAmount;
        this.materialtoolbar = materialtoolbar;
    }
    public static FragmentBimCdwNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentBimCdwNoticeBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBimCdwNoticeBinding bind(View view) {
        return (FragmentBimCdwNoticeBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bim_cdw_notice);
    }
}
