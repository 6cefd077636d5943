package com.p97.uiutils

/**
 * Shares the window's system bar insets: the view that receives them posts them here, and screens
 * (their bindings' insets variable) read the latest.
 */
class WindowInsetLiveDataManager private constructor() {

    data class InsetData(val left: Int, val top: Int, val right: Int, val bottom: Int)

    val insetLiveData = StateMutableLiveData<InsetData>()

    fun postInsets(left: Int, top: Int, right: Int, bottom: Int) {
        insetLiveData.postSuccess(InsetData(left, top, right, bottom))
    }

    companion object {
        private val INSTANCE by lazy { WindowInsetLiveDataManager() }

        @JvmStatic
        fun getInstance(): WindowInsetLiveDataManager = INSTANCE
    }
}
