/*
 * Wraps a category Vendor for list display, so that the list shows the vendor's display name.
 */
package com.seldelor.gui.client.access;

import com.ibm.cdb.gui.client.layout.CategoryFolder.Category.Vendor;

class VendorListItem {
    private Vendor vendor = null;

    public VendorListItem(Vendor v){
        vendor=v;
    }

    public String toString() {
        return vendor.getVendorDisplayName();
    }
    
    public Vendor getVendor() {
        return vendor;
    }
}
