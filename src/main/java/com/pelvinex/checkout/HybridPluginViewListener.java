package com.pelvinex.checkout;

/**
 * Interface that notifies about show and hide views
 */
public interface HybridPluginViewListener {

    void hideViews();

    void showViews();

}
