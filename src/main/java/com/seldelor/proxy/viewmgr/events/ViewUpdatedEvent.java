package com.seldelor.proxy.viewmgr.events;

import com.seldelor.proxy.viewmgr.data.ViewDescriptor;

/**
 * Event emitted when a view has been (re)built and stored in the view cache, carrying the
 * {@link ViewDescriptor} of that view. <code>replaced</code> tells whether the new view took the
 * place of one a client may already show (true), or was only added to the cache on a miss
 * (false).
 */
public class ViewUpdatedEvent extends ViewManagerEvent {

    private static final long serialVersionUID = 1L;

    private ViewDescriptor view_;

    private boolean replaced_ = true;

    /** Constructor. */
    public ViewUpdatedEvent() {
        super();
    }

    /**
     * Constructor for a view that replaced the cached one.
     *
     * @param view the updated view
     */
    public ViewUpdatedEvent(ViewDescriptor view) {
        this(view, true);
    }

    /**
     * Constructor.
     *
     * @param view the updated view
     * @param replaced whether the view replaced one already cached
     */
    public ViewUpdatedEvent(ViewDescriptor view, boolean replaced) {
        super();
        view_ = view;
        replaced_ = replaced;
    }

    public ViewDescriptor getView() {
        return view_;
    }

    public void setView(ViewDescriptor view) {
        view_ = view;
    }

    public boolean isReplaced() {
        return replaced_;
    }

    public void setReplaced(boolean replaced) {
        replaced_ = replaced;
    }

    public String toString() {
        return getClass().getName() + "[view=" + view_ + ", replaced=" + replaced_ + "]";
    }
}
