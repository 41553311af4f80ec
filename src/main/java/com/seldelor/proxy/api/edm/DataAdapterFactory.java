/*
 * Keeps the loaded data adapters in a static map keyed by the name each adapter reports, in
 * registration order. Lookups and name listings first run AdapterInit.initAdapters, then read the
 * map under the same class lock that registerAdapter holds. getAllViewNames instead lists the keys
 * of ExternalDataManager's view map.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of the loaded data adapters, by name. The adapters are loaded (AdapterInit) on the
 * first lookup.
 */
class DataAdapterFactory
{
    private static final Logger log_ = LogFactory.getLogger(DataAdapterFactory.class);

    /**
     * LinkedHashMap keeps insertion order, so getAdapterNames lists adapters in the order they
     * were registered.
     */
    private static final Map adapters_ = new LinkedHashMap();

    static synchronized void registerAdapter(DataAdapter adapter) throws EDMException
    {
        String name = null;
        try
        {
            // The name is read from the adapter itself, which may be remote; a RemoteException
            // becomes an EDMException with the original as cause.
            name = adapter.getName();
        }
        catch (java.rmi.RemoteException e)
        {
            throw new EDMException(e.toString(), e);
        }
        // A duplicate name is rejected with E.1, and the adapter registered first stays in place.
        if (adapters_.containsKey(name))
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("DataAdapterFactory.E.1", new Object[] { name }));
        log_.debug("Registering data adapter: " + name);
        adapters_.put(name, adapter);
    }

    static DataAdapter getAdapter(String name) throws EDMException
    {
        // Runs before the class lock is taken; an unknown name ends in E.0 rather than a null
        // return.
        AdapterInit.initAdapters();
        DataAdapter adapter = null;
        synchronized (DataAdapterFactory.class)
        {
            adapter = (DataAdapter) adapters_.get(name);
        }
        if (adapter == null)
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("DataAdapterFactory.E.0", new Object[] { name }));
        return adapter;
    }

    static String[] getAdapterNames()
    {
        AdapterInit.initAdapters();
        synchronized (DataAdapterFactory.class)
        {
            // The size and the keys are read under one lock, so the array matches the map's
            // contents at that moment.
            return (String[]) adapters_.keySet().toArray(new String[adapters_.size()]);
        }
    }

    /**
     * The names of all views registered in the data manager.
     */
    static String[] getAllViewNames() throws EDMException
    {
        List names = new ArrayList();
        for (Iterator it = ExternalDataManager.getAllViews().keySet().iterator(); it.hasNext();)
            names.add(it.next());
        return (String[]) names.toArray(new String[names.size()]);
    }
}
