package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.BaseDiscoveryScopeView;

import java.util.Comparator;

import javax.swing.DefaultListModel;

/**
 * A list model that handles sorting elements when they are added into the list.
 */
class SortedListModel extends DefaultListModel<String>
{

    /**
     * All instances share one ordering, taken from the scope view comparator.
     */
    private static Comparator<String> comp = BaseDiscoveryScopeView.getScopeComparator();

    @Override
    public void addElement(String element)
    {
        // This is a linear insertion: the element goes before the first entry that compares
        // greater, so equal entries keep the order they were added in.
        for (int i = 0; i < getSize(); i++)
        {
            if (comp.compare(element, getElementAt(i)) < 0)
            {
                add(i, element);
                return;
            }
        }
        // Reached when the list is empty or no entry compares greater; the element is appended at
        // the end.
        super.addElement(element);
    }
}
