package com.seldelor.proxy.api.edm;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * A kind of data source (the local model store, an SQL database, ...) that creates data views.
 * The view definition lists the configuration properties a view of this adapter takes; a value
 * containing "optional" marks a property that may be left out. An adapter may be exported over
 * RMI.
 */
public interface DataAdapter extends Remote
{
    String getName() throws RemoteException;

    String getDescription() throws RemoteException;

    void setDescription(String description) throws RemoteException;

    String getHelp() throws RemoteException;

    void setHelp(String help) throws RemoteException;

    Properties getViewDefinition() throws RemoteException;

    void setViewDefinition(Properties viewDefinition) throws RemoteException;

    /**
     * Checks that the adapter can work; called once when the adapter is registered.
     */
    void verify() throws EDMException, RemoteException;

    /** The names of the registered views. */
    String[] getViewNames() throws RemoteException;

    /** Creates and registers a view with the given configuration. */
    DataView createDataView(String name, Properties config) throws EDMException, RemoteException;

    /** Creates a view of the model class root, read to the given depth, with the given attributes. */
    DataView createLocalView(String root, int depth, String[] attribs) throws EDMException, RemoteException;

    /** The model class names this adapter serves; only top-level classes when asked. */
    String[] getModelNames(boolean topLevelOnly) throws EDMException, RemoteException;

    void dropDataView(String name) throws EDMException, RemoteException;

    void refreshDataView(String name) throws EDMException, RemoteException;
}
