/*
 * Wraps a Category for list display, showing its display name.
 */
package com.seldelor.gui.client.access;

import com.ibm.cdb.gui.client.layout.CategoryFolder.Category;

class TypeListItem implements Comparable<TypeListItem> {
    private Category cat = null;

    public TypeListItem(Category v){
        cat=v;
    }

    public String toString() {
        return cat.getCategoryDisplayName();
    }
    
    public Category getCategory() {
        return cat;
    }
    
    /**
     * Orders items alphabetically by category display name, as String.compareTo does.
     */
    public int compareTo(TypeListItem o) {
        return cat.getCategoryDisplayName().compareTo(o.getCategory().getCategoryDisplayName());
    }
}
