package com.seldelor.gui.newclient.discovery;

/**
 * Runnable that reloads the scope sets table.
 */
class ReloadTable implements Runnable {
    
    private DiscoveryScopeSetsView view;
    
    /**
     * Constructor
     */
    public ReloadTable(DiscoveryScopeSetsView aView) {
        view = aView;
    }
    
    /**
     * Does the actual model reload
     */
    public void run() {
        view.reloadTable();
    }
    
}
