package com.pelvinex.checkout;

final class ProgressRunnable implements Runnable {

    private ChromeClient owner;
    private int progress;

    ProgressRunnable(final ChromeClient owner,final int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    final public void run() {
        if (progress < 100) {
            owner.checkoutView.callback.onLoaderShow();
        } else {
            owner.checkoutView.callback.onLoaderHide();
        }
    }

}
