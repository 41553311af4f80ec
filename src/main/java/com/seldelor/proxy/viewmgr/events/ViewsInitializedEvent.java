package com.seldelor.proxy.viewmgr.events;

/**
 * Event emitted when the view cache builder has built all the cached views.
 */
public class ViewsInitializedEvent extends ViewManagerEvent {

    private static final long serialVersionUID = 1L;

    /** Constructor. */
    public ViewsInitializedEvent() {
        super();
    }
}
