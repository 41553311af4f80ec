package com.seldelor.gui.newclient;

/**
 * Base view controller to interact with our new discovery views.
 * 
 * 
 */
public interface BaseDiscoveryViewController
{
    /**
     * Holds only the licence text; as an interface field it is implicitly public static final.
     */
    String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";

    /** Called when the view needs to save it's contents. */
    void save();

    /**
     * Whenever this view is shown, this get called. When sending out requests, make sure you use SwingWorker. When waiting for the data to come back make sure
     * you catch the call back from the original request and interact with it from the AssetDispatcher.
     */
    void viewShown();

    /** @returns true if the contents of the view have changed and saving should be enabled. */
    boolean isDirty();
}
