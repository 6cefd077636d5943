package com.p97.mfp.ui.home

import com.p97.loyalty.data.network.data.KRSDataManager

/*
* Creates the KRSDataManager used by HomeViewModel
* */
internal object HomeViewModelDataManager : () -> KRSDataManager {

    /**
     * Each call builds a new KRSDataManager, so callers that need one shared instance must keep
     * the result.
     */
    override fun invoke() = KRSDataManager()
}
