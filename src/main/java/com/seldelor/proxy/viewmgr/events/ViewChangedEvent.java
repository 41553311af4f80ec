package com.seldelor.proxy.viewmgr.events;

import com.seldelor.proxy.viewmgr.data.ViewDescriptor;

/**
 * Event emitted when a view has changed (it was dropped from the cache), carrying the
 * {@link ViewDescriptor} of that view.
 */
public class ViewChangedEvent extends ViewManagerEvent {

    private static final long serialVersionUID = 1L;

    private ViewDescriptor view_;

    /** Constructor. */
    public ViewChangedEvent() {
        super();
    }

    /**
     * Constructor.
     *
     * @param view the view that changed
     */
    public ViewChangedEvent(ViewDescriptor view) {
        super();
        view_ = view;
    }

    public ViewDescriptor getView() {
        return view_;
    }

    public void setView(ViewDescriptor view) {
        view_ = view;
    }

    public String toString() {
        return getClass().getName() + "[view=" + view_ + "]";
    }
}
