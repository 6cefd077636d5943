package com.p97.mfp.ui.offers

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso

/** Loads an offer's image over the whole image view; no url leaves the view empty. */
object FullImageBindingAdapter {
    @JvmStatic
    @BindingAdapter("fullImageUrl")
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            Picasso.get().cancelRequest(view)
            view.setImageDrawable(null)
            return
        }
        Picasso.get().load(url).fit().centerCrop().into(view)
    }
}
