package com.seldelor.proxy.api.edm;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.client.ResultMetaData;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Interface for external data.
 */
public interface EDMInterface extends Serializable, Remote 
{

	/** 
	 * Gets the external data from local database using a specific query
	 * @param from from clause
	 * @param maxrows maximum number of rows
	 * @param names names of attributes
	 * @param filter query filter
	 * @return DataResultSet set of external data
	 * @throws EDMException
	 */
	DataResultSet localFind(String from, int maxrows, String[] names, QueryFilter filter) throws EDMException, java.rmi.RemoteException ;

	/**
	 * Get MetaData Information of the attributes from the data source.
	 * @param from from clause
	 * @param names names of attributes
	 * @return returns the ResultMetaData of the from attributes
	 * @throws EDMException
	 */
	ResultMetaData getLocalMetaData(String from, String[] names) throws EDMException, java.rmi.RemoteException;


	/**
	 * 
	 * @param from from clause
	 * @param sql select statement
	 * @param select select clause
	 * @param where where clause
	 * @param params query parameters
	 * @return true if successful
	 * @throws EDMException
	 */
	boolean getLocalQueryString(String from, StringBuffer sql, StringBuffer select, StringBuffer where, List<String> params) throws EDMException, java.rmi.RemoteException;

	/**
	 * 
	 * @param from from clause
	 * @param sql select statement
	 * @param select select clause
	 * @param where where clause
	 * @param params query parameters
	 * @param names list of columns names
	 * @return true if successful
	 * @throws EDMException
	 */
	public  boolean getLocalQueryString(String from, StringBuffer sql, StringBuffer select, StringBuffer where, List<String> params, Collection<String> names) throws EDMException, java.rmi.RemoteException;

	/**
	 * Returns the XML string and query string for the given query 
	 * @param from from clause
	 * @param schemaGuid guid of the schema
	 * @return Returns the query desc string for the from clause
	 * @throws EDMException
	 */
	QueryDesc getLocalQueryString(String from, Guid schemaGuid) throws EDMException, java.rmi.RemoteException ;

	/**
	 * Returns the XML string and query string for the given query 
	 * @param from from clause
	 * @return Returns the query desc string for the from clause
	 * @throws EDMException
	 */
	QueryDesc getLocalQueryString(String from) throws EDMException, java.rmi.RemoteException; 

	/**
	 * @return  String[] all adapters that are register in EDM
	 * @throws RemoteException
	 */
	String[] getAdapterNames() throws java.rmi.RemoteException;

	/**
	 * @return  DataAdapter local data adapter instance 
	 * @exception  EDMException 
	 * @throws RemoteException
	 */
	DataAdapter getLocalAdapter() throws EDMException, java.rmi.RemoteException;

	/**
	 * @return DataAdapter for mentioned name
	 * @exception  EDMException 
	 * @throws RemoteException
	 */
	DataAdapter getAdapter(String name) throws EDMException, java.rmi.RemoteException;

	/**
	 * Get all mw imported model names
	 * @param mw True checks the models in local proxy, false checks models in local edm
	 * @return model names
	 * @exception  EDMException 
	 * @throws RemoteException
	 */
	String[] getModelNames(boolean mw) throws EDMException, java.rmi.RemoteException;

	/**
	 * Get all view names
	 * @return view names
	 * @exception  EDMException 
	 * @throws RemoteException
	 */
	String[] getAllViewNames() throws EDMException, java.rmi.RemoteException;

	/**
	 * Register a filter object
	 * @param from from clause
	 * @param where where clause
	 * @param names names of attributes
	 * @exception  EDMException 
	 * @throws RemoteException
	 */
	void createFilter(String from, String where, String[] names) throws EDMException, java.rmi.RemoteException;

	/**
	 * execute the filter to give the result set
	 * @param resultName Name of filter
	 * @return  a filter result set
	 * @exception  EDMException 
	 * @throws RemoteException
	 */    
	DataResultSet executeFilter(String resultName) throws EDMException, java.rmi.RemoteException;

	/**
	 * execute the filter to give the result set
	 * @param from Name of filter
	 * @param shouldfilter whether the additional context filter is to be applied
	 * @return  a DataResultSet
	 * @exception EDMException 
	 * @throws RemoteException
	 */    
	DataResultSet executeFilter(String from, boolean shouldfilter) throws EDMException, java.rmi.RemoteException;

	/**
	 * drop the filter previously added to the table
	 * @param resultName Name of filter
	 * @exception  EDMException 
	 * @throws RemoteException
	 */    
	void dropFilter(String resultName) throws EDMException, java.rmi.RemoteException;

	/**
	 * Get all filter objects names
	 * @param modelName filter model name
	 * @return filter names
	 * @exception  EDMException 
	 * @throws RemoteException
	 */
	String[] getAllFilters(String modelName) throws EDMException, java.rmi.RemoteException;

	/**
	 * Get filter query string
	 * @param resultName filter resultset name
	 * @return filter query string
	 * @exception  EDMException 
	 * @throws RemoteException
	 */
	String getFilterQuery(String resultName) throws EDMException, java.rmi.RemoteException;

	/**
	 * Get filter scope
	 * @param resultName filter resultset name
	 * @return filter scope
	 * @exception  EDMException 
	 * @throws RemoteException
	 */
	boolean getFilterScope(String resultName) throws EDMException, java.rmi.RemoteException;


	/**
	 * @param name  the name of the DataObject to be created  
	 * @param names names of columns
	 * @return DataView remote object of dynamic or static external data view
	 * @throws EDMException
	 */
	DataView getDataViewNonRMI(String name, String names[]) throws EDMException, java.rmi.RemoteException;

	/**
	 * @param resultName  the name of the DataObject to be created  
	 * @return DataView remote object of dynamic or static external data view
	 * @throws EDMException
	 */
	DataView getDataView(String resultName) throws EDMException, java.rmi.RemoteException;    

	/**
	 * ping the rmi server
	 * @return true if the server answered
	 * @throws RemoteException
	 */
	boolean ping() throws java.rmi.RemoteException;

	/**
	 * creates a domain entry  in the edm configuration file
	 * @param domainname the name of the domain 
	 * @param url the url of the domain
	 * @throws EDMException
	 */
	void createDomain(String domainname, String url, String username, String password, String schema) throws EDMException, java.rmi.RemoteException;


	/**
	 * drops a domain entry in the edm configuration file
	 * @param domainname the domain to be removed
	 * @throws EDMException
	 */
	void dropDomain(String domainname) throws EDMException, java.rmi.RemoteException;


	/**
	 * gets all domain names that are  populated in the edm configuration file
	 * @return String[] of domain names
	 * @throws RemoteException
	 */
	String[] getDomainNames() throws java.rmi.RemoteException;    

}
