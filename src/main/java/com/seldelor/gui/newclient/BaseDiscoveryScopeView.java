package com.seldelor.gui.newclient;

import com.seldelor.gui.client.util.GuiUtil;

import java.util.Comparator;

/**
 * The is the base class for all the scope views used in
 * new client.  This class simply need to be added as a tab onto
 * some other base class.
 * 
 * 
 */
public class BaseDiscoveryScopeView extends BaseDiscoveryView
{
    /**
     * Holds only the licence text carried in the class file.
     */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
    
    /**
     * One shared stateless instance serves every caller.
     */
    private static final ScopeComparator comparator = new ScopeComparator();

    /**
     * @param name
     * @param version
     */
    public BaseDiscoveryScopeView(String name, long version)
    {
        super(name, version);
    }

    /** Override to modify the view, returns false since this is acting as a discovery pane by default. */ 
    public boolean wantsSplitPane() { return false; }
    
    public static Comparator<String> getScopeComparator()
    {
        return comparator;
    }
    
    static class ScopeComparator implements Comparator<String>
    {
        @Override
        public int compare(String o1, String o2)
        {
            
            
            // Case-insensitive ordering: both strings are lowercased first, so "Alpha" and "alpha"
            // compare equal here; a null argument throws.
            return GuiUtil.localeSensitiveCompare(o1.toLowerCase(), o2.toLowerCase());
        }
    }
}
