package com.seldelor.proxy.viewmgr.events;

/**
 * Event emitted when the view cache builder starts rebuilding the cached views (after a
 * discovery or a bulk load has finished).
 */
public class ViewBuildStartedEvent extends ViewManagerEvent {

    private static final long serialVersionUID = 1L;

    /** Constructor. */
    public ViewBuildStartedEvent() {
        super();
    }
}
