package com.seldelor.proxy.viewmgr.events;

import com.seldelor.proxy.viewmgr.data.ViewDescriptor;

import java.util.Collection;

/**
 * Event emitted when views have been invalidated, carrying the
 * invalidated {@link ViewDescriptor}s.
 * 
 */
public class ViewInvalidatedEvent extends ViewManagerEvent {

    /**
     * This holds the same collection the caller passed, not a copy, so later changes to it show
     * through the event.
     */
    private Collection<ViewDescriptor> views_;
    
    /** Constructor. */
    public ViewInvalidatedEvent() {
        super();
    }

    /** 
     * Constructor.
     * 
     * @param views {@link ViewDescriptor}s invalidated by this event.
     */
    public ViewInvalidatedEvent(Collection<ViewDescriptor> views) {
        super();
        
        // A null collection is stored as given, so getViews() can return null.
        views_ = views;
    }

    public Collection<ViewDescriptor> getViews() {
        return views_;
    }

    public void setViews(Collection<ViewDescriptor> views) {
        views_ = views;
    }
}
