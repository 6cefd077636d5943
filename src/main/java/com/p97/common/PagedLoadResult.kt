package com.p97.common

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * Generic result to hold the info about the list and
 * to communicate with the view.
 * <p>
 * You can collect info from this object, in order to update the ui.
 */
class PagedLoadResult<T : Any> (
        /**
         * Observable LiveData of PagedList of T.
         */
        var data: LiveData<PagedList<T>>,
        /**
         * Observable network error. Tell the UI when there is a problem with network.
         */
        var networkErrors: LiveData<String>,
        /**
         * Returns a LiveData of a boolean which represents whether the data is loading
         */
        var isLoading: LiveData<Boolean>,
        /**
         * Retry any operation that failed.
         */
        var retry: Runnable,
        /**
         * Refresh all data.
         */
        var refresh: Runnable
)
