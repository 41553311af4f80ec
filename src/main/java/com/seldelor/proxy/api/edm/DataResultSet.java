package com.seldelor.proxy.api.edm;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.ResultMetaData;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The rows returned by a data view. A result set may be exported over RMI, so every call may
 * also fail remotely. Columns are read by index or by attribute name; the cursor methods follow
 * java.sql.ResultSet.
 */
public interface DataResultSet extends Remote
{
    /** The current row as XML. */
    String getXML() throws EDMException, RemoteException;

    String getXML(int attributeIndex) throws EDMException, RemoteException;

    String getXML(String attributeName) throws EDMException, RemoteException;

    /** The rows of the views joined to this one for the current row. */
    DataResultSet getExternalData() throws EDMException, RemoteException;

    boolean hasExternalData() throws EDMException, RemoteException;

    String getString(int attributeIndex) throws EDMException, RemoteException;

    String getString(String attributeName) throws EDMException, RemoteException;

    long getLong(int attributeIndex) throws EDMException, RemoteException;

    long getLong(String attributeName) throws EDMException, RemoteException;

    boolean getBoolean(int attributeIndex) throws EDMException, RemoteException;

    boolean getBoolean(String attributeName) throws EDMException, RemoteException;

    /** The current row as a model object, where the view returns model objects. */
    ModelObject getModelObject() throws EDMException, RemoteException;

    ResultMetaData getResultMetaData() throws EDMException, RemoteException;

    boolean next() throws EDMException, RemoteException;

    void close() throws EDMException, RemoteException;

    boolean absolute(int row) throws EDMException, RemoteException;

    boolean first() throws EDMException, RemoteException;

    boolean last() throws EDMException, RemoteException;

    int getPosition() throws EDMException, RemoteException;

    boolean relative(int rows) throws EDMException, RemoteException;

    boolean previous() throws EDMException, RemoteException;

    boolean isFirst() throws EDMException, RemoteException;

    boolean isLast() throws EDMException, RemoteException;

    boolean isBeforeFirst() throws EDMException, RemoteException;

    boolean isAfterLast() throws EDMException, RemoteException;
}
