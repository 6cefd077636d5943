/*
 * Renders car wash items in a list adapter and caches each row's data binding in the row view's
 * tag, so recycled rows skip inflation. The divider is shown only on the last row.
 */
package com.p97.ui.payatpump

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.payatpump.databinding.ListitemCarwashBinding

class CarWashAdapter(
    context: Context,
    private val carWashItems: List<CarWashItem>,
) :
    ArrayAdapter<CarWashItem>(context, 0, carWashItems) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // If the recycled view's tag is not a ListitemCarwashBinding, the safe cast yields null
        // and a new binding is inflated.
        var itemBinding: ListitemCarwashBinding? =
            convertView?.tag as? ListitemCarwashBinding?
        if (itemBinding == null) {
            itemBinding =
                ListitemCarwashBinding.inflate(LayoutInflater.from(context), parent, false)
        }
        itemBinding.carWash = getItem(position)
        // With three items, only position 2 shows the divider. Both branches set visibility
        // because a recycled row may still carry the state of the row it showed before.
        if (position == carWashItems.size - 1) {
            itemBinding.carWashDivider.visibility = View.VISIBLE
        } else {
            itemBinding.carWashDivider.visibility = View.GONE
        }
        // Storing the binding in the tag lets a later getView call for this recycled view reuse
        // it.
        itemBinding.root.tag = itemBinding
        return itemBinding.root
    }

}
