package com.seldelor.gui.newclient.discovery;

import com.seldelor.monitor.statemanager.StateChangeEvent;

import foxtrot.Job;

import java.util.ArrayList;

/**
 * Used by DiscoveryMainView to load a batch of state change events.
 */
class StateEventLoader extends Job
{

    private ArrayList eventList;
    private DiscoveryMainView view;

    public StateEventLoader(DiscoveryMainView view, ArrayList list)
    {
        eventList = list;
        this.view = view;
    }

    /**
     * The run box is disabled while events are applied and re-enabled at the end. It is also
     * re-enabled when the list is null.
     */
    public Object run()
    {

        if (eventList != null)
        {

            System.out.println("StateEventLoader loading " + eventList.size() + " items");

            view.enableRunBox(false);

            for (int i = 0; i < eventList.size(); i++)
            {
                // Apply each stored event to the view
                view.updateState((StateChangeEvent)eventList.get(i), false);
            }
            // Each update above passes false, and the table is refreshed once after the whole
            // batch.
            view.updateTable();
        }

        view.enableRunBox(true);

        return null;
    }
}
