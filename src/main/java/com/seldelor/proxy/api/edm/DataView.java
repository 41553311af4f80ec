package com.seldelor.proxy.api.edm;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface for dynamic external data views.
 */
public interface DataView extends Serializable, Remote
{
    /**
     * Return the name of the data view
     * @return data view name
     * @throws RemoteException
     */
    String getName() throws java.rmi.RemoteException;

    /**
     * Return the name of the data source
     * @return data source name
     * @throws RemoteException
     */
    String getDataSourceName() throws java.rmi.RemoteException;
    
    /**
     * Executes the query and returns the filtered external data with all matching rows and columns
     *
     * @param filter The QueryFilter which contains query requirements
     * @return  a DataResultSet that contains the external data.
     * @exception  EDMException 
     */
    DataResultSet executeQuery(QueryFilter filter) throws EDMException, java.rmi.RemoteException;
    
    /**
     * Executes the query and returns the filtered external data with all matching rows and columns
     *
     * @param filter The QueryFilter which contains query requirements
     * @param shouldFilter whether the additional context filter is to be applied
     * @return  a result set that contains the query results.
     * @exception  EDMException 
     */
    DataResultSet executeQuery(QueryFilter filter, boolean shouldFilter) throws EDMException, java.rmi.RemoteException;

    /**
     * Executes the query given by the url without going through RMI
     *
     * @param url The url which contains query requirements
     * @return  a result set that contains the query results.
     * @exception  EDMException 
     */
    DataResultSet executeNonRMIQuery(String url) throws EDMException, java.rmi.RemoteException;
    
    /**
     * Executes the query without going through RMI
     *
     * @param filter The QueryFilter which contains query requirements
     * @param shouldFilter whether the additional context filter is to be applied
     */
    DataResultSet executeNonRMIQuery(QueryFilter filter, boolean shouldFilter) throws EDMException, java.rmi.RemoteException;

    /**
     * Executes the query without going through RMI
     *
     * @param filter The QueryFilter which contains query requirements
     */
    DataResultSet executeNonRMIQuery(QueryFilter filter) throws EDMException, java.rmi.RemoteException;
    /**
     * Executes the query to query external data from data source 
     * and return in the unfiltered form with all matching rows and columns
     *
     * @param url The url which contains query requirements
     * @return  a DataResultSet that contains the external data.
     * @exception  EDMException 
     */
    DataResultSet executeQuery(String url) throws EDMException, java.rmi.RemoteException;
    
    /**
     * Executes the query to query external data set using the  parameters setted 
     * before using the QueryFilter interface.
     * @return  a DataResultSet that contains the external data.
     * @exception  EDMException 
     */
    DataResultSet executeQuery() throws EDMException, java.rmi.RemoteException;
    
    /**
     * Executes the query to query external data set using the  parameters setted 
     * before using the QueryFilter interface.
     * @param shouldFilter whether the additional context filter is to be applied
     * @return  a DataResultSet that contains the external data.
     * @exception  EDMException 
     */
    DataResultSet executeQuery(boolean shouldFilter) throws EDMException, java.rmi.RemoteException;

    /**
     * Sets the size of the external data set that will be returned by the adapters
     * during queries if size is available and query is a wildcard query.
     * @param n Result set size
     */
    void setResultSize(int n) throws java.rmi.RemoteException;
    
    /**
     * Returns the size of the external data set that will be returned by the adapters
     * during queries if size is available and query is a wildcard query.
     *
     * @return Result set size
     */
    int getResultSize() throws java.rmi.RemoteException;
    
    /**
     * Returns the cost of executing the query for the data source.
     * Used to optimize queries. If the data is in a local file then the 
     * cost would be lower compared to an adapter for a remote database.
     *
     * @param filter The query
     * @return  Cost of executing the query
     */
    int getCost(QueryFilter filter) throws java.rmi.RemoteException;

    /**
     * Returns the root element name. This is the name of the root element in the
     * returned XML result documents. For SQL adapters this would be the table name.
     * When the server does queries for a model this will be used to filter out
     * external elements to which the model does not refer to.
     * @return  the name of the element
     */
    String getRoot() throws java.rmi.RemoteException;
    
    /** 
     * Convert an operation into data source specific notation
     * @param ctx context
     * @param op operation
     * @param arg1 expression 1
     * @param arg2 expression 2
     * @return query string
     * @throws EDMException 
     * @throws RemoteException 
     */
     String OpToString( QueryContext ctx, 
                             QueryOp op, 
                             QueryFilter arg1, 
                             QueryFilter arg2 ) throws EDMException, java.rmi.RemoteException;
     
     /**
      * Convert a variable into data source specific notation
      * @param ctx context
      * @param name variable name
      * @param type data type of variable
      * @return variable in data source specific notation
      * @throws RemoteException
      */
      String VarToString( QueryContext ctx, 
                               String name, 
                               String type ) throws java.rmi.RemoteException;

      /**
       * Convert a literal into data source specific notation
       * @param str literal
       * @param isNull whether the literal is null
       * @return literal in data source specific notation
       * @throws RemoteException
       */
       String LitToString( String str, boolean isNull ) throws java.rmi.RemoteException;


       /**
        * Releases whatever the view holds for its data source. Like the query methods, it can fail
        * with an EDMException or with a RemoteException from the remote call.
        */
       void close() throws  EDMException, java.rmi.RemoteException;



}
