/*
 * Turns a set of cart products into the SaleItem array an order request carries, and tells whether
 * a funding response offers at least one wallet.
 */
package com.p97.ui.qsr.placeorder;

import com.p97.qsr.network.response.Option;
import com.p97.qsr.network.response.Product;
import com.p97.qsr.network.response.SaleItem;
import com.p97.wallets.data.response.SupportedFunding;
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PlaceOrderRequestUtils {

    public static SaleItem[] getSaleItems(Set<Product> productCart) {

        List<SaleItem> saleItems = new ArrayList<>();

        for (Product product : productCart) {
            // Each product must have at least one option; only the first option's standard id and
            // quantity are read, so each product yields exactly one sale item and the array below
            // is filled to its full size.
            saleItems.add(new SaleItem("", "", "", ((Option) product.getOptions().get(0)).getP97standardId(), ((Option) product.getOptions().get(0)).getQuantity(), null, null, null, null));
        }

        SaleItem[] saleItemsList = new SaleItem[productCart.size()];
        saleItems.toArray(saleItemsList);

        return  saleItemsList;
    }

    public static boolean hasAnyWallet(SupportedFundingsWithTenantExtensionsResponse supportedFundingsResponse) {
        // A null response or an empty funding list gives false; otherwise the first funding entry
        // whose own wallet list is non-empty returns true.
        if (supportedFundingsResponse != null && supportedFundingsResponse.getWallets().size() > 0) {
            for (SupportedFunding fundingObj : supportedFundingsResponse.getWallets()) {
                if (fundingObj.getWallets().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

}
