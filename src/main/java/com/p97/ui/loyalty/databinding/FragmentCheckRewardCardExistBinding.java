package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistFragment;
import com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistViewModel;

/**
 * Base binding for the check-PDI-card screen: it holds the two buttons, toolbar and snackbar
 * container along with the fragment and view model variables.
 */
public abstract class FragmentCheckRewardCardExistBinding extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appbarlayout;
	@NonNull
	public final MaterialButton buttonAddCard;
	@NonNull
	public final MaterialButton buttonEnroll;
	@NonNull
	public final MaterialToolbar materialtoolbar;
	@NonNull
	public final FrameLayout snackbarContainer;
	@Bindable
	protected CheckRewardsCardExistFragment mView;
	@Bindable
	protected CheckRewardsCardExistViewModel mViewModel;

	protected FragmentCheckRewardCardExistBinding(Object _bindingComponent, View _root, int _localFieldCount,
		AppBarLayout appbarlayout, MaterialButton buttonAddCard, MaterialButton buttonEnroll,
		MaterialToolbar materialtoolbar, FrameLayout snackbarContainer) {
		// _localFieldCount comes from the generated subclass and is the number of observable
		// fields it tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.appbarlayout = appbarlayout;
		this.buttonAddCard = buttonAddCard;
		this.buttonEnroll = buttonEnroll;
		this.materialtoolbar = materialtoolbar;
		this.snackbarContainer = snackbarContainer;
	}

	public abstract void setView(@Nullable CheckRewardsCardExistFragment view);

	public abstract void setViewModel(@Nullable CheckRewardsCardExistViewModel viewModel);

	@Nullable
	public CheckRewardsCardExistFragment getView() {
		return mView;
	}

	@Nullable
	public CheckRewardsCardExistViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component that DataBindingUtil sets for the process.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.fragment_check_reward_card_exist; attachToRoot is passed through
		// unchanged.
		return ViewDataBinding.<FragmentCheckRewardCardExistBinding>inflateInternal(inflater,
				R.layout.fragment_check_reward_card_exist, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		return ViewDataBinding.<FragmentCheckRewardCardExistBinding>inflateInternal(inflater,
				R.layout.fragment_check_reward_card_exist, null, false, component);
	}

	@NonNull
	public static FragmentCheckRewardCardExistBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentCheckRewardCardExistBinding bind(@NonNull View view,
		@Nullable Object component) {
		// The view must come from fragment_check_reward_card_exist for the cast to hold.
		return (FragmentCheckRewardCardExistBinding)bind(component, view, R.layout.fragment_check_reward_card_exist);
	}
}
