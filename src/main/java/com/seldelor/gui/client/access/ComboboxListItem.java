/*
 * Wraps a layout drop-down list item so that a combo box shows its display name through toString,
 * while getItem hands back the wrapped item.
 */
package com.seldelor.gui.client.access;

import com.ibm.cdb.gui.client.layout.CategoryFolder;

class ComboboxListItem {

    private CategoryFolder.Category.Vendor.Layout.DropDownList.ListItem item = null;

    public ComboboxListItem(CategoryFolder.Category.Vendor.Layout.DropDownList.ListItem item) {
        this.item = item;
    }

    public CategoryFolder.Category.Vendor.Layout.DropDownList.ListItem getItem() {
        return item;
    }

    @Override
    public String toString() {
        return item.getDisplayName();
    }
}
