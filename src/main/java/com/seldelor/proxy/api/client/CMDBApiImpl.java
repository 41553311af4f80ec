package com.seldelor.proxy.api.client;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.AccessDefinition;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.comparison.CompareOptions;
import com.seldelor.discover.manager.DiscoveryAccessEntry;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.apptemplate.AppTemplate;
import com.seldelor.platform.model.apptemplate.MQLRule;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.attributeprio.AttributePrioDefinitions;
import com.seldelor.platform.model.discovery.agent.BidiProfile;
import com.seldelor.platform.model.discovery.profile.RunDefinition;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.GroupingPattern;
import com.seldelor.platform.model.topology.customCollection.PatternConfiguration;
import com.seldelor.platform.model.topology.customCollection.PatternSchedule;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.RelationshipType;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.StorageServer;
import com.seldelor.platform.util.TaddmServer;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.presentation.PresentationApi;
import com.seldelor.proxy.api.client.presentation.PresentationApiImpl;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.presentation.common.ComparisonResult;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.ImageStream;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.topobuilder.osgi.TopologyBuildAgentInfo;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.pro.ProactiveRequest;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta.PatternConfigurationTypes;
import com.ibm.correlation.Event;
import com.ibm.correlation.RankedCI;
import com.ibm.correlation.api.client.EventCorrelationAPI;
import com.ibm.correlation.api.client.EventCorrelationApiImpl;

import java.io.File;
import java.io.OutputStream;
import java.net.URI;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class CMDBApiImpl implements CMDBApi {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind\n" +
          "Copyright Northwind 2006, 2007, 2012. All Rights Reserved.\n" +
          "US Government Users Restricted Rights - Use duplication or\n" +
          "disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n"; 

    private ApiSession  session  = null;
    private DataApi dataApi=null;
    private PresentationApi presentationApi=null;
    private ControlApi controlApi=null;
    private CompatibilityApi compatibilityApi=null;
    private AuthorizationManagerApi autoAuthorizationManagerApi = null;
    private NamingUtilityApi namingApi=null;
    private SyncApi syncApi=null;
    private AppTemplateApi appTemplateApi=null;
    private GroupingPatternAPI groupingPatternApi = null;
    private AdminInfoAPI adminInfoApi=null;
    private EventCorrelationAPI eventCorrelationApi=null;
    private static final com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.proxy.api.client.CMDBApiImpl.class);

    public CMDBApiImpl(ApiSession  session ) throws ApiException {
        this.session = session;
        this.dataApi = new DataApiImpl(this.session );
        this.controlApi=new ControlApiImpl(this.session);
     // Register the Locale with the Control Server
        controlApi.registerLocale(session.getLocale());
        this.compatibilityApi = new CompatibilityApiImpl(this.session);
        this.autoAuthorizationManagerApi = new AuthorizationManagerApiImpl(this.session);
        this.namingApi=new NamingUtilityApiImpl(this.session);
        this.appTemplateApi=new AppTemplateApiImpl(this.session);
        this.syncApi=new SyncApiImpl(this.session);
        this.groupingPatternApi = new GroupingPatternApiImpl(this.session);
        this.adminInfoApi = new AdminInfoApiImpl(this.session);
        this.eventCorrelationApi = new EventCorrelationApiImpl(this.session);
}
    /**
     * Starts a synchronization with a CMDB domain.
     *
     * @throws ApiException
     *                    
     */
    public void startSync(CMDBDomain cmdb) throws ApiException{
    	this.syncApi.startSync(cmdb);
    }
    /**
     * schedules a synchronization with a CMDB 
     *
     * @throws ApiException
     *                    
     */
    public void scheduleSync(SyncSchedule sch) throws ApiException{
    	this.syncApi.scheduleSync(sch);
    }

    /**
     * returns the synch status of a schedule
     *
     * @throws ApiException
     *                    
     */
    public int getSyncStatus(SyncSchedule sch) throws ApiException{
    	return this.syncApi.getSyncStatus(sch);
    }

    /**
     * returns the synch status of a CMDB domain
     *
     * @throws ApiException
     *                    
     */
    public int getSyncStatus(CMDBDomain sch) throws ApiException{
    	return this.syncApi.getSyncStatus(sch);
    }

    /**
     * returns the synch logs of a CMDB domain
     *
     * @throws ApiException
     *                    
     */
    public String getSyncLogs(CMDBDomain sch) throws ApiException{
    	return this.syncApi.getSyncLogs(sch);
    }
    /**
     * stops a synchronization
     *
     * @throws ApiException
     *                    
     */
    public boolean stopSync(CMDBDomain sch) throws ApiException{
    	return this.syncApi.stopSync(sch);
    }
    /**
     * deletes a synchronization schedule
     *
     * @throws ApiException
     *                    
     */
    public boolean deleteSchedule(SyncSchedule sch) throws ApiException{
    	return this.syncApi.deleteSchedule(sch);
    }
    
    
    /**
     * deletes a CMDB domain
     *
     * @throws ApiException
     *                    
     */
    public boolean deleteDomain(CMDBDomain sch) throws ApiException{
    	return this.syncApi.deleteDomain(sch);
    }
    
    
    /**
     * returns whether a delete of the CMDB domain is in progress
     *
     * @throws ApiException
     *                    
     */
    public boolean isDeleteInProgress(CMDBDomain sch) throws ApiException{
    	return this.syncApi.isDeleteInProgress(sch);
    }
    
    
    
    
    
    /**
     * Created lazily on first use of a presentation method.
     */
    private void initPresentationApi() {
        logger.info(ProxyApiLocalizedMessages.getString("CMDBApiImpl.I.1000")); //$NON-NLS-1$
        this.presentationApi = new PresentationApiImpl(session);
    }	
	/**
	 * Executes the given Model Query Language String and returns the matching
	 * set of objects. 
	 * 
	 * @param  query String containing a ModelQuery Language (MQL).
	 * @param depth Retrieval Depth to which the matching objects should be
	 *            filled.
	 * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
     * @return ModelObject[] An array of ModelObject.
     * @see ModelObject
	 */
	public ModelObject[] find(String query,int depth,Guid mss, String[] RIDs) throws ApiException{
		return dataApi.find( query, depth,mss,RIDs);
	}
	/**
	 * Executes the given Model Query Language String and returns the matching
	 * set of objects. 
	 * @param  query String containing a ModelQuery Language (MQL).
	 * @param fillFlag Fills objects with all related objects.
	 * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
	 * @return ModelObject[] An array of ModelObject.
	 * @see ModelObject
	 */
	public ModelObject[] find(String query,boolean fillFlag,Guid mss, String[] RIDs) throws ApiException{
		return dataApi.find( query, fillFlag,mss,RIDs);
	}
	/**
     * Finds a CMDBobject and returns a ModelObject.
     * 
     * @param Guid
     *            Guid of the object.
     * @param recursive
     *            Retrieval depth to which the object should be filled.
     * @param RIDs array of RIDs to use for auth filtering
     * @return ModelObject Object. <br>
     * @see ModelObject
     */
	public ModelObject find(Guid Guid,int recursive, String[] RIDs) throws ApiException{
		return this.dataApi.find(Guid,recursive, RIDs);
	}
	  /**
     * does a bySQL on basic classifier data for the CIs the user is
     * authorized to access.
     * 
     * @param guidsToFind
     *            the array of guids to be looked at.
     * @return Map<String,Object>[] containing info related to the guids queried.
     */
	public Map<String,Object>[] findNodeBySQL(Guid[] guidsToFind) throws ApiException{
		return this.dataApi.findNodeBySQL(guidsToFind);
	}
	/**
	* Load an CMDBobject and returns a ModelObject.Retrives object with specified guid and groups,the entire contents of the object graph from the selected
	* CMDBs are retrieved based on the specified retrieval Groups.
	* @param guid The object which has to be fetched.
	* @param retrievalPaths list of retrieval path
	* @return ModelObject containing The Object.
	* @see ModelObject
	*/
	public ModelObject find(Guid guid, Iterable<Map.Entry<Class<? extends  com.seldelor.platform.model.ModelObject>, Iterable<String>>> retrievalPaths) throws  ApiException {
		return dataApi.find(guid,retrievalPaths);
	}

	/**
	 * Executes the given JDO Query Language and returns the matching set of objects.
	 * 
	 * @param root String containing an root tag for the result XML document.
	 * @param jdoQuery String containing a JDO Query Language string.
	 * @param jdoVarDecl String containing a list of JDO VariableDeclarations.
	 * @param depth Retrieval Depth to which the matching objects should be
	 *            filled.
	 * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
     * @return ModelObject[] An array of ModelObject.
     * @see ModelObject
	 */
	public ModelObject[] findJDO(String root,String jdoQuery,String jdoVarDecl,int depth,Guid mss,	String[] RIDs) throws ApiException{
		return dataApi.findJDO( root, jdoQuery,jdoVarDecl, depth,mss,RIDs);
	}
	/**
	 * Executes the given JDO Query Language and returns the matching set of objects. 
	 * @param root String containing an root tag for the result XML document.
	 * @param jdoQuery String containing a JDO Query Language string.
	 * @param jdoVarDecl String containing a list of JDO VariableDeclarations.
	 * @param fillFlag Fills objects with all related objects.
	 * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
	 * @return ModelObject[] An array of ModelObject.
	 * @see ModelObject
	 */
	public ModelObject[] findJDO(String root,String jdoQuery,String jdoVarDecl,boolean fillFlag,Guid mss,String[] RIDs) throws ApiException{
		return dataApi.findJDO( root, jdoQuery,jdoVarDecl, fillFlag,mss,RIDs);
	}
	/**
	 * Executes the given Model Query Language String and returns the matching
	 * set of objects after converting them into XML.
	 * 
	 * @param query
	 *            String containing a ModelQuery Language (MQL).
	 * @param depth Depth to which the matching objects should be
	 *            filled.
	 * @param indent
	 *            int if value != 0 xml will be indented by that number of spaces.
	 * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
	 * @return String of XML.
	 */
	public String findXML(String query,int depth,int indent,Guid mss,String[] RIDs) throws ApiException{
		return dataApi.findXML( query, depth,indent,mss,RIDs);
	}
	/**
	 * Executes the given Model Query Language String and returns the matching
	 * set of objects after converting them into XML.
	 * 
	 * @param query
	 *            String containing a ModelQuery Language (MQL).
	 * @param indent
	 *            int if value != 0 xml will be indented by that number of spaces.
	 * @param fillFlag Fills objects with all related objects.
	 * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
	 * @return String of XML.
	 */
	public String findXML(String query,boolean fillFlag,int indent,Guid mss,String[] RIDs) throws ApiException{
		return dataApi.findXML( query, fillFlag,indent,mss,RIDs);
	}
    /**
     * Finds a CMDBobject and converts it into XML.
     * 
     * @param objGuid Guid
     *            of  objGuid .
     * @param indent
     *            int if value != 0 xml will be indented by that number of spaces
     * @param depth Retrieval Depth to which the matching objects should be
     *            filled.
     * @param RIDs array of RIDs to use for auth filtering
     * @return XML the CMDBobject Object as XML.
     */

	public String findXML(Guid objGuid ,	 int indent, int depth, String[] RIDs) throws ApiException{
		return dataApi.findXML(	objGuid ,indent, depth, RIDs);
	}
    /**
     * Finds a CMDBobject and converts it into XML.
     * 
     * @param objGuid Guid
     *            of  objGuid .
     * @param indent
     *            int if value != 0 xml will be indented by that number of spaces
     * @param depth Retrieval Depth to which the matching objects should be
     *            filled.
     * @param mss managedelementguid (discoverguid) of the discovery Infrastracture.
     * @param RIDs array of RIDs to use for auth filtering
     * @return XML the CMDBobject Object as XML.
     */

	public String findXML(Guid objGuid, int indent, int depth, Guid mss, String[] RIDs) throws ApiException {
		return dataApi.findXML(objGuid, indent, depth, mss, RIDs);
	}

	/**
     * Executes the given Model Query Language String and writes the matching
     * set of objects as XML to the given stream.
     * 
     * @param query
     *            String containing a ModelQuery Language (MQL).
     * @param depth Retrieval Depth to which the matching objects should be
     *            filled.
     * @param indent
     *            int if value != 0 xml will be indented by that number of spaces.
     * @param jdoQuery String containing a JDO Query Language string.
     * @param jdoVarDecl String containing a list of JDO VariableDeclarations.
     * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
     * @param suppressList String containing an XPath expression to suppress (remove) from returned documents.
     * @param out OutputStream to write document to
     */
    public void findXML(String query,int depth,int indent,String jdoQuery,String jdoVarDecl,Guid mss,String[] RIDs,String suppressList,OutputStream out) throws ApiException{
    	this.dataApi.findXML( query,  depth, indent,jdoQuery,jdoVarDecl,mss,RIDs,suppressList,out);
    }

    /**
     * Executes the given Model Query Language String and returns the matching
     * set of objects after converting them into XML, writing the XML to the
     * specified file.
     *
     * @param query
     *            String containing a ModelQuery Language (MQL).
     * @param depth Retrieval Depth to which the matching objects should be
     *            filled.
     * @param indent
     *            int if value != 0 xml will be indented by that number of spaces
     * @param jdoQuery
     *            String containing a JDO Query Language string.
     * @param jdoVarDecl
     *            String containing a list of JDO VariableDeclarations.
     * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
     * @param suppressList
     *            String containing an XPath expression to suppress (remove)
     *            from returned documents.
     * @param outFileName the full path and file name to where the XML text
     *            will be written.
     * @param maxFileSize the maximum allowed length in bytes for the
     *            given outFileName.
     * @return the full path to the created XML file
     */
    public String findXML(String query, int depth, int indent, String jdoQuery, String jdoVarDecl, Guid mss, String[] RIDs, String suppressList,
            String outFileName, long maxFileSize) throws ApiException
    {
    	return this.dataApi.findXML( query,  depth, indent, jdoQuery, jdoVarDecl, mss, RIDs, suppressList, outFileName, maxFileSize);
    }


    
    /**
	 * Executes the given Model Query Language String and returns the count
	 * of matching objects.
	 * @param query String containing a ModelQuery Language String e.g All_Containers
	 * @param RIDs array of RIDs to use for auth filtering
     * @see ModelObject
	 */
    public long findCount(String query,String[] RIDs) throws ApiException{
    	return this.dataApi.findCount(query,RIDs);
    }

    /**
     * Validates the given Model Query Language String. Returns null
     * if everything is OK, or a string of messages describing
     * where in the query the problems are.
     */
    public String validateMQL(String query) throws ApiException
    {
        return this.dataApi.validateMQL(query);
    }

    /**
     * Executes the given Model Query Language String and returns a cursor
     * to iterate over the matching objects. 
     * 
     * @param query String containing a ModelQuery Language (MQL).
     * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
     * @return DataResultSet that contains a cursor to the set of objects that
     * 			  match the given ModelQuery Language (MQL) String to iterate over.
     * @see ModelObject
     */
    public DataResultSet executeQuery(String query, Guid mss,String[] RIDs) throws ApiException
    {
    	return this.dataApi.executeQuery( query, mss, RIDs );
    }

    /**
     * Executes the given Model Query Language String and returns a cursor
     * to iterate over the matching objects. 
     * 
     * @param query String containing a ModelQuery Language (MQL).
     * @param depth the default depth used when filling the results.
     * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
     * @return DataResultSet that contains a cursor to the set of objects that
     * 			  match the given ModelQuery Language (MQL) String to iterate over.
     * @see ModelObject
     */
    public DataResultSet executeQuery(String query, int depth, Guid mss,String[] RIDs) throws ApiException
    {
        return this.dataApi.executeQuery( query, depth, mss, RIDs );
    }

    /**
     * Executes the given JDO Query Language and returns a cursor
     * to iterate over the matching objects. 
     * 
     * @param root String containing an root tag for the result XML document.
     * @param jdoQuery String containing a JDO Query Language string.
     * @param jdoVarDecl String containing a list of JDO VariableDeclarations.
     * @param ordering
     *            String containing a list of fields on which the results will
     *            be ordered.
     * @param depth the default depth used when filling the results.
     * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
	 * @param RIDs array of RIDs to use for auth filtering
     * @return DataResultSet that contains a cursor to the set of objects that
     *               match the given JDO Query Language (JDO) String to iterate over.
     * @see ModelObject
     */
    public DataResultSet executeJDOQuery(String root, String jdoQuery, String jdoVarDecl,
    		String ordering, int depth, Guid mss, String[] RIDs) throws ApiException
    {
    	return this.dataApi.executeJDOQuery( root,jdoQuery, jdoVarDecl, ordering, depth,mss,RIDs);
    }

    /**
     * Executes the given Model Query Language String and returns a cursor
     * to iterate over the matching changed objects. 
     * 
     * @param query String containing a ModelQuery Language (MQL).
     * @param depth the default depth used when filling the results.
     * @param start the beginning of the timespan in which to search
     * @param end the end of the timespan in which to search
     * @param ChangeDetailType the type of changes to search for
     * @param onlyDeltaSyncChanges whether the changes are for delta synching
     * @return DataResultSet that contains a cursor to the set of objects that
     *               match the given ModelQuery Language (MQL) String to iterate over.
     * @see ModelObject
     */
    public DataResultSet executeChangesQuery(String query, int depth, 
    		long start, long end, int ChangeDetailType, boolean onlyDeltaSyncChanges) throws ApiException
    {
    	return this.dataApi.executeChangesQuery( query, depth, start, 
                end, ChangeDetailType, onlyDeltaSyncChanges );
    }

    /**
     * Gets the cursor with the given id.
     * 
     * @return DataResultSet that contains a cursor to the set of objects that
     * 			  match the given ModelQuery Language (MQL) String to iterate over.
     * @see ModelObject
     */
    public DataResultSet getCursor(String id) throws ApiException
    {
        return this.dataApi.getCursor( id );
    }

    /**
     * Returns the metadata for a given class.
     *
     * @param className
     *            The fully qualified class name.
     * @return The object describing the requested class.
     * @see com.seldelor.platform.model.topology.meta.ObjectClass
     */
    public ObjectClass getMetaData(String className) throws ApiException {
        return dataApi.getMetaData(className);
    }

    /**
	  Returns the metadata for a given class and given locale.
	  @param className The fully qualified class name.
	  @param locale The Locale .
		  @return The object describing the requested class and given locale.
	  @see com.seldelor.platform.model.topology.meta.ObjectClass
	 */
	  public ObjectClass getMetaData(String className, java.util.Locale locale) throws ApiException{
		  return dataApi.getMetaData(className,locale);
	}

    /**
     * Returns the metadata for a given class.
     *
     * @param className
     *            The fully qualified class name.
     * @param flatten  Flag to indicate if metadata for inherited attributes and relationships should be returned in the response.
     * @return The object describing the requested class.
     * @see com.seldelor.platform.model.topology.meta.ObjectClass
     */
    public ObjectClass getMetaData(String className, boolean flatten) throws ApiException {
        return dataApi.getMetaData(className, flatten);
    }

    /**
  	  Returns the metadata for a given class and given locale.
  	  @param className The fully qualified class name.
  	  @param flatten  Flag to indicate if metadata for inherited attributes and relationships should be returned in the response.
	  @param locale The Locale .
		  * @return The object describing the requested class and given locale.
  	  @see com.seldelor.platform.model.topology.meta.ObjectClass
  	 */
  	  public ObjectClass getMetaData(String className, boolean flatten, java.util.Locale locale) throws ApiException{
  		  return dataApi.getMetaData(className,flatten,locale);
  	}

    /**
    	  Returns the metadata for a given class and given locale.
    	  @param className The fully qualified class name.
    	  @param flatten  Flag to indicate if metadata for inherited attributes and relationships should be returned in the response.
  	  @param locale The Locale .
    	  @param skipSimplifiedModel Flag to indicate if Simplified model should be returned in the response.
  	  	* @return The object describing the requested class and given locale.
    	  @see com.seldelor.platform.model.topology.meta.ObjectClass
    	 */
    	  public ObjectClass getMetaData(String className, boolean flatten, java.util.Locale locale, boolean skipSimplifiedModel) throws ApiException{
    		  return dataApi.getMetaData(className,flatten,locale, skipSimplifiedModel);
    	}
        /**
     * Returns the metadata for all classes.
     *
     * @return The objects describing the classes.
     * @see com.seldelor.platform.model.topology.meta.ObjectClass
     */
    public ObjectClass[] getAllMetaData() throws ApiException {
        return dataApi.getAllMetaData();
    }

    /**
	  Returns the metadata for all classes and given locale.
	  @param locale The Locale .
		  * @return The objects describing the classes for the given locale.
	  @see com.seldelor.platform.model.topology.meta.ObjectClass
	 */
	  public ObjectClass[] getAllMetaData(java.util.Locale locale) throws ApiException{
		  return dataApi.getAllMetaData(locale);
	}

    /**
     * Returns the metadata for all classes.
     *
     * @param flatten  Flag to indicate if metadata for inherited attributes and relationships should be returned in the response.
     * @return The objects describing the classes.
     * @see com.seldelor.platform.model.topology.meta.ObjectClass
     */
    public ObjectClass[] getAllMetaData(boolean flatten) throws ApiException {
        return dataApi.getAllMetaData(flatten);
    }

    /**
  	  Returns the metadata for all classes and given locale.
  	  @param flatten  Flag to indicate if metadata for inherited attributes and relationships should be returned in the response.
	  @param locale The Locale .
		  * @return The objects describing the classes for the given locale.
  	  @see com.seldelor.platform.model.topology.meta.ObjectClass
  	 */
  	  public ObjectClass[] getAllMetaData(boolean flatten,java.util.Locale locale) throws ApiException{
  		  return dataApi.getAllMetaData(flatten,locale);
  	}

    /**
       * Returns the metadata for all classes.
       *
       * @param flatten  Flag to indicate if metadata for inherited attributes and relationships should be returned in the response.
       * @param locale The Locale .
       * @param skipSimplifiedModel  Flag to indicate if Simplified model should be returned in the response.
       * @return The objects describing the classes.
       * @see com.seldelor.platform.model.topology.meta.ObjectClass
       */
      public ObjectClass[] getAllMetaData(boolean flatten,java.util.Locale locale, boolean skipSimplifiedModel) throws ApiException {
          return dataApi.getAllMetaData(flatten,locale,skipSimplifiedModel);
      }

    /**
     * Returns a list of class names
     *
     * @return The list of class names.
     */
    public String[] getClassNames() throws ApiException {
        return dataApi.getClassNames();
    }

    /**
     * Registers a new management system within the CMDB.  A management
     * system represents a unique identifier per external source of
     * resources into the CMDB.
     *
     * @param obj The new Management software system details.
     * @return The CMDB generated guid to this system.
     */
    public Guid registerManagementSoftwareSystem(ManagementSoftwareSystem obj) throws ApiException {
        return compatibilityApi.registerManagementSoftwareSystem(obj);
    }

    /**
     * Update an existing management software system within the CMDB.
     *
     * @param obj The new Management software system details.
     * @return The CMDB generated guid to this system.
     */
    public Guid updateManagementSoftwareSystem(ManagementSoftwareSystem obj) throws ApiException {
        return compatibilityApi.updateManagementSoftwareSystem(obj);
    }

    /**
     * Removes an existing management system within the CMDB.  A management
     * system represents a unique identifier per external source of
     * resources into the CMDB.
     *
     * @param guid the guid of the mss to remove.
     */
    public void deleteManagementSoftwareSystem(Guid guid) throws ApiException{
         compatibilityApi.deleteManagementSoftwareSystem(guid);
    }

    /**
     * Given a list of guids returns the associated object link records.
     *
     * @param objIds is a comma separated list of guids of the objects for getting the object source information.
     * @return MSSObjectLink[] array of object links.
     */
    public MSSObjectLink[] getObjectSourceSystems(String objIds) throws ApiException {
        return compatibilityApi.getObjectSourceSystems(objIds);
    }

    /**
     * Given a list of guids returns the associated object link records.
     *
     * @param objIds is an array of guids of the objects for getting the object source information.
     * @return MSSObjectLink[] array of object links.
     */
    public MSSObjectLink[] getObjectSourceSystems(Guid[] objIds,String[] RIDs) throws ApiException {
        return compatibilityApi.getObjectSourceSystems(objIds,RIDs);
    }

    /**
     * Given an object guid and a mss guid returns the associated object link records.
     *
     * @param objId is the guid of an object for the getting the object source information.
     * @param mss id
     * @return MSSObjectLink[] associated object links
     */
    public MSSObjectLink[] getObjectSourceSystems(Guid objId, Guid mss,String[] RIDs) throws ApiException {
        return compatibilityApi.getObjectSourceSystems(objId,mss,RIDs);
    }

    /**
     * Given a mss guid and source token, returns the associated link record.
     *
     * @param mss guid
     * @param sourceToken source token
     * @return MSSObjectLink associated with mss and source token.
     */
    public MSSObjectLink getObjectSourceSystems(Guid mss, String sourceToken) throws ApiException {
        return compatibilityApi.getObjectSourceSystems(mss, sourceToken);
    }

    /**
     * Given an object guid and a mss guid returns the associated object link records.
     *
     * @param objId is the guid of an object for getting the object source information.
     * @param mssGuid mss id
     * @return MSSObjectLink[] array of object links.
     */
    public MSSObjectLink[] getManagementSoftwareSystemLinks(Guid objId, Guid mssGuid,String[] RIDs) throws ApiException {
        return compatibilityApi.getManagementSoftwareSystemLinks(objId,mssGuid,RIDs);
    }

    /**
     * Returns all the MSSs that a given object is part of.
     * @param objTid managed element discover guid
     * @return Management Software Systems
     */
    public ManagementSoftwareSystem[] getManagementSoftwareSystems(Guid objTid,String[] RIDs) throws ApiException{
    	return compatibilityApi.getManagementSoftwareSystems(objTid,RIDs);
    }
    /**
     *Searches for a CMDB object and returns a ModelObject which provides iterators to related objects.
       @param obj   Guid of the object we are trying to find
     * @param retrievalDepth Retrieval Depth where 0 - terminal attributes only; 1 = next-level related objects,etc.
     * @param obj2 managedelementguid of the management system
     * @return ModelObject of the specified guid.
     */
    public ModelObject find(Guid obj, int retrievalDepth,Guid obj2,String[] RIDs) throws ApiException{
    	return compatibilityApi.find(obj,retrievalDepth,obj2,RIDs);
    }
    /**
     * Adds a set of relationships between objects in the CMDB.
     *
     * @param objs Relationships to add.
     * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this creation.
     * @return The CMDB generated guids for these new relationships.
     */
    public Guid[] addRelationships(Relationship[] objs, Guid mss) throws ApiException{
    	return compatibilityApi.addRelationships(objs,mss);
    }

     ////////////////////////////////////////////////////////////////////////////
    // Method: deleteRelationships
    /**
     * Deletes a set of relationships from the CMDB.
     *
     * @param guids Guids of all relationships to be deleted.
     * @param mss managedelementguid (discoverguid) of the discovery Infrastracture that is performing this deletion.
     */
    public void deleteRelationships(Guid[] guids, Guid mss) throws ApiException {
    	compatibilityApi.deleteRelationships( guids,  mss);
    }

     ////////////////////////////////////////////////////////////////////////////
    // Method: deleteRelationships
    /**
     * Deletes a set of relationships from the CMDB.
     *
     * @param type of relationship to delete.
     * @param sourceObjId Source object of relationship.
     * @param destinationObjId Destination object of relationship.
     * @param mss managedelementguid of the management system.
     * @see #deleteRelationships(Guid[], Guid)
     */
    public void deleteRelationships(String type, Guid sourceObjId, Guid destinationObjId, Guid mss) throws ApiException {
    	compatibilityApi.deleteRelationships( type,  sourceObjId, destinationObjId,mss);
    }

     ////////////////////////////////////////////////////////////////////////////
    // Method: findRelationships
    /**
     * Finds all relationships of a given type in the CMDB
     * related to the CMDB Object provided.
     *
     * @param obj Object to find related Relationships for.
     * @param direction direction of the relationships.
     * @param type Relationship type.
     * @param scope scope of the search.
     * @param RIDs array of RIDs to use for auth filtering
     * @return Related relationship information.
     */
    public Relationship[] findRelationships(Guid obj, int direction, String type,int scope,String[] RIDs) throws ApiException{
    	return compatibilityApi.findRelationships(obj,direction,type,scope, RIDs);
    }

/**
     * Finds all relationships of a given type in the CMDB
     * related to the CMDB Object provided.
     *
     * @param obj Object to find related Relationships for.
     * @param direction direction of the relationships.
     * @param type Relationship type.
     * @param wantedAttributes attribute names for defining fetchGroup
     * @return Related relationship information.
     */
    public  Relationship[] findPartialRelationships(Guid obj, int direction, String type,int scope,String[] RIDs,
    		ArrayList<String> wantedAttributes) throws ApiException{
    	return compatibilityApi.findPartialRelationships(obj,direction,type,scope, RIDs, wantedAttributes);
    }




    ////////////////////////////////////////////////////////////////////////////
    // Method: deleteStale
    /**
     * Deletes all stale objects (as defined by an update older than the
     * given millisTimestamp) that originated from the given discovery Guid.
     *
     * @param mss mss as described by Guid.
     * @param millisTimestamp Timestamp in milliseconds UTC for comparing.
     */
    public void deleteStale(Guid mss, long millisTimestamp) throws ApiException {
    	compatibilityApi.deleteStale( mss, millisTimestamp);
    }

    public void deleteStaleInitialize(Long id, Guid mss) throws ApiException{
    	compatibilityApi.deleteStaleInitialize(id, mss);
    }
    public void deleteStaleUpdateList(Long id, Guid mss, Guid[] replayDeletes) throws ApiException{
    	compatibilityApi.deleteStaleUpdateList(id,mss,replayDeletes);
    }
    public void deleteStaleComplete(Long id,Guid mss) throws ApiException{
    	compatibilityApi.deleteStaleComplete(id, mss);
    }
    public void deleteStaleQuit(Long id,Guid mss) throws ApiException{
    	compatibilityApi.deleteStaleQuit( id, mss);
    }
    ////////////////////////////////////////////////////////////////////////////
    // Method: refresh
    /**
     * Refreshes the topology for the given discovery management system.
     *
     * @param mss mss as described by Guid.
     * @param millisTimestamp Timestamp for identifying the current run.
     */
    public void refresh(Guid mss, long millisTimestamp) throws ApiException {
    	compatibilityApi.refresh( mss,  millisTimestamp) ;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Method: addCollectionMembers
    /**
     * Creates a relationship between a collection and its members.
     *
     * @param collectionGuid Guid of the collection.
     * @param objs Guids of the collection members.
     */
    public void addCollectionMembers(Guid collectionGuid,Guid[] objs) throws ApiException{
    	compatibilityApi.addCollectionMembers(collectionGuid,objs);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Method: removeCollectionMembers
    /**
     * Removes a relationship between a collection and its members.
     *
     * @param collectionGuid Guid of the collection.
     * @param objs Guids of the collection members.
     */
    public void removeCollectionMembers(Guid collectionGuid,Guid[] objs) throws ApiException{
    	compatibilityApi.removeCollectionMembers(collectionGuid,objs);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Method: findCollections
    /**
     * Returns all the collections that a given object is part of.
     *
     * @param obj The object to find collections for.
     * @return Collection[] containing the collections associated with the
     * given object.
     */
    public Collection[] findCollections(Guid obj,String[] RIDs) throws ApiException{
    	return compatibilityApi.findCollections(obj,RIDs);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Method: findCustomCollections
    /**
     * Returns all the CustomCollections that a given object is part of.
     *
     * @param obj The object to find CustomCollections for.
     * @return CustomCollection[] containing the CustomCollections associated with the
     * given object.
     */
    public CustomCollection[] findCustomCollections(Guid obj,String[] RIDs) throws ApiException{
    	return compatibilityApi.findCustomCollections(obj,RIDs);
    }
    /**
   	 * Delete Objects from the CMDB.
   	 * @param oguids
   	 *            the Objects to be deleted.
   	 * @param mssGuid Origin MSS of the Action (represented as a GUID).
   	 * @return int indicating the number of objects deleted. 
   	 */
       public int delete(Guid[] oguids, Guid mssGuid) throws ApiException{
    	   return dataApi.delete(oguids, mssGuid);
       }
       /**
   	 * Delete Objects from the CMDB.
   	 * @param objs
   	 *            the Objects to be deleted.
   	 * @param mssGuid Origin MSS of the Action (represented as a GUID)
   	 * @return int indicating the number of objects deleted. 
   	 */
       public int delete(ModelObject[] objs,  Guid mssGuid) throws ApiException{
    	   return dataApi.delete( objs,mssGuid);
       }


    ////////////////////////////////////////////////////////////////////////////
    /**
     * Returns Object model changes that occurred during a specified time
     * interval.
     * @param query String containing a ModelQuery Language (MQL).
     * @param depth Retrieval Depth to which the matching objects should be
     *            filled.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @param changeDetailType Type of changes.
     * @return Changes that occurred during the specified time interval.
     */
    public ModelObject[] findChanges(String query,int depth, long start,long end, int changeDetailType) throws ApiException{
    	return dataApi.findChanges(query,depth,start,end,changeDetailType);
    }
    /**
     * Returns Object model changes that occurred during a specified time
     * interval.
     *
     * @param query String containing a ModelQuery Language (MQL).
     * @param fillFlag Fills objects with all related objects.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @param changeDetailType Type of changes.
     * @return Changes that occurred during the specified time interval.
     */
    public ModelObject[] findChanges(String query,boolean fillFlag, long start,long end, int changeDetailType) throws ApiException{
    	return dataApi.findChanges(query,fillFlag,start,end,changeDetailType);
    }

   /**
     * Returns Object model changes for Delta Synching purposes that occurred during a specified time interval.
     *
     * @param query String containing a ModelQuery Language (MQL).
     * @param fillFlag Fills objects with all related objects.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @param changeType Type of changes.
     * @return Changes that occurred during the specified time interval.
     */
    public ModelObject[] findChangesForDeltaSynching(String query,boolean fillFlag,
    		long start,long end, int changeType) throws ApiException{
    	return dataApi.findChangesForDeltaSynching(query,fillFlag,start,end,changeType);
    }

    /**
     * Returns Object model changes that occurred during a specified time
     * interval.
     *
     * @param guids Guids of object whose change history is to be returned.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @return Changes that occurred during the specified time interval.
     */
    public ChangeHistory[] getChangeHistory(Guid[] guids,
                                            long start, long end) throws ApiException{
    	return dataApi.getChangeHistory( guids, start,end);
    }

   /**
     * Returns Object model changes of objects belonging particular classes that occurred during a specified time interval.
     *
     * @param classNames classes of object whose change history is to be returned.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @return Changes of objects belonging to the specified classes that occurred during the specified time interval.
     */
    public ChangeHistory[] getChangeHistory( String[] classNames, long start,
        long end ) throws ApiException
    {
    	return dataApi.getChangeHistory( classNames, start, end );
    }

   /**
     * Returns Object model changes of objects belonging particular classes that
     * were persisted during a specified time interval.
     * 
     * @param classNames classes of object whose change history is to be returned.
     * @param startPersist Start of persist window (UTC).
     * @param endPersist End of persist window (UTC).
     * @return Changes of objects belonging to the specified classes that
     *         occurred during the specified time interval.
     */
    public ChangeHistory[] getChangeHistoryByPersistTime( String[] classNames,
        long startPersist, long endPersist ) throws ApiException
    {
        return dataApi.getChangeHistoryByPersistTime( classNames, startPersist,
            endPersist );
    }

    /**
     * Returns the number of object model changes that occurred belonging to
     * the given GUIDs, within the given time windows. This method is for
     * paging
     *
     * @param guids GUIDs of objectd whose change history is to be returned.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @return int number of changes in space described
     */
    public int getNumberOfChanges(Guid[] guids,
    		long start,long end) throws ApiException{
    	return dataApi.getNumberOfChanges( guids, start,end);
    }
    /**
     * Returns a batch of object model changes that occurred
     * during a specified time interval beginning at offset
     * @param guids Guids of objectd whose change history is to be returned.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @param offset offset of the first change to return
     * @param batchSize maximum size of response
     * @return Changes that occurred during the specified time interval.
     */
    public ChangeHistory[] getChangeHistory(Guid[] guids,
            long start,long end,int offset, int batchSize) throws ApiException{
    	return dataApi.getChangeHistory(guids,start,end,offset,batchSize);
    }

    /**
     * Returns Object model changes that occurred during a specified time
     * interval in a flat format.
     *
     * @param guids Guids of object whose change history is to be returned.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @return Changes that occurred during the specified time interval.
     */
    public ChangeHistory[] getChangeHistoryFlat(Guid[] guids,
                                            long start, long end) throws ApiException{
    	return dataApi.getChangeHistoryFlat( guids, start,end);
    }
    /**
     * Returns Object model changes that occurred during a specified time
     * interval.
     * @param guids Guid of object whose change history is to be returned.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @return Changes that occurred during the specified time interval.
     */
public ChangeHistory[] getChangeHistory(Guid guids,
                                            long start, long end) throws ApiException{
	return dataApi.getChangeHistory( guids, start,end);
}
    /**
     * Returns Object model changes that occurred during a specified time
     * interval in a flat format.
     *
     * @param guids Guid of object whose change history is to be returned.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @return Changes that occurred during the specified time interval.
     */
    public ChangeHistory[] getChangeHistoryFlat(Guid guids,
                                            long start, long end) throws ApiException{
    	return dataApi.getChangeHistoryFlat( guids, start,end);
    }

    /**
     * Returns the changes propagated by the given transaction.
     *
     * @param transactionId id of the transaction.
     * @return Propagated changes.
     */
    public ChangeHistory[] getPropagatedChanges(long transactionId) throws ApiException{
    	return dataApi.getPropagatedChanges(transactionId);
    }
    
    /**
     * Returns Object model changes that occurred during a specified time
     * interval in a flat format.
     *
     * @param guids Guids of object whose change history is to be returned.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @param changeDetailType Type of changes.
     * @return Changes that occurred during the specified time interval.
     */
    public ChangeHistory[] getChangeHistoryFlat(Guid[] guids,
            long start, long end, int changeDetailType) throws ApiException{
          return dataApi.getChangeHistoryFlat( guids, start,end,changeDetailType);
    }
    public ChangeHistory[] getChangeHistory(Guid[] guids,
            long start, long end, int changeDetailType) throws ApiException{
          return dataApi.getChangeHistory( guids, start,end,changeDetailType);
    }

    /**
     * Returns XML version of Object model changes that occurred during a
     * specified time interval.
     *
     * @param guids Guids of object whose change history is to be returned.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @return Changes that occurred during the specified time interval as an
     * XML string.
     */
    public String getChangeHistoryInXML(Guid[] guids,
                                        long start, long end) throws ApiException{
	return dataApi.getChangeHistoryInXML(guids,start,end);
    }

    /**
     * Returns XML version of Object model changes that occurred during a
     * specified time interval in a flat format.
     *
     * @param guids Guids of object whose change history is to be returned.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @return Changes that occurred during the specified time interval as an
     * flattened XML string.
     */
     public String getChangeHistoryFlatInXML(Guid[] guids,
                                        long start, long end) throws ApiException{
    	 return dataApi.getChangeHistoryFlatInXML( guids, start, end);
     }

     /**
      * Returns XML version of Object model changes that occurred during a
      * specified time interval.
      *
      * @param guid Guid of object whose change history is to be returned.
      * @param start Start of changes (UTC).
      * @param end End of changes (UTC).
      * @return Changes that occurred during the specified time interval as an
      * XML string.
      */
     public String getChangeHistoryInXML(Guid guid,long start, long end) throws ApiException{
    	 return dataApi.getChangeHistoryInXML(guid,start,end);
     }

     /**
      * Returns XML version of Object model changes that occurred during a
      * specified time interval in a flat format.
      *
      * @param guid Guid of object whose change history is to be returned.
      * @param start Start of changes (UTC).
      * @param end End of changes (UTC).
      * @return Changes that occurred during the specified time interval as an
      * flattened XML string.
      */
      public String getChangeHistoryFlatInXML(Guid guid,long start, long end) throws ApiException{
    	  return dataApi.getChangeHistoryFlatInXML( guid,  start,  end);
      }

      /**
       * Returns XML version of the changes propagated by the given transaction.
       *
       * @param transactionId id of the transaction.
       * @return Propagated changes as an XML string.
       */
      public String getPropagatedChangesInXML(long transactionId) throws ApiException{
    	  return dataApi.getPropagatedChangesInXML(transactionId);
      }

      /**
       * Returns XML version of Object model changes that occurred during a
       * specified time interval in a flat format.
       *
       * @param guids Guids of object whose change history is to be returned.
       * @param start Start of changes (UTC).
       * @param end End of changes (UTC).
       * @param changeDetailType Type of changes.
       * @return Changes that occurred during the specified time interval as an
       * flattened XML string.
       */
      public String getChangeHistoryFlatInXML(Guid[] guids,long start, long end,int changeDetailType) throws ApiException{
    	  return dataApi.getChangeHistoryFlatInXML( guids,  start,  end,changeDetailType);
      }

      /**
       * Returns XML version of Object model changes that occurred during a
       * specified time interval.
       *
       * @param guids Guids of object whose change history is to be returned.
       * @param start Start of changes (UTC).
       * @param end End of changes (UTC).
       * @param changeDetailType Type of changes.
       * @return Changes that occurred during the specified time interval as an
       * XML string.
       */
      public String getChangeHistoryInXML(Guid[] guids,long start, long end,int changeDetailType) throws ApiException{
    	  return dataApi.getChangeHistoryInXML( guids,  start,  end,changeDetailType);
      }
      ////////////////////////////////////////////////////////////////////////////
    /**
     * Returns version information.
     *
     * @return version information.
     * @see com.seldelor.topomgr.TopologyVersion
     */
    public TopologyVersion getVersion() throws ApiException {
        return dataApi.getVersion();
    }

    /**
     * Updates an existing object in the CMDB.
     *
     * @param obj The object to update.
     * @param mssGuid Origin MSS of the Action (represented as a GUID).
     * @return The resulting guid.
     */
    public Guid update(ModelObject obj, Guid mssGuid) throws ApiException {
    	return dataApi.update(obj, mssGuid);
    }

    /**
     * Updates a set of objects in the CMDB.
     *
     * @param obj The objects to update.
     * @param mssGuid Origin MSS of the Action (represented as a GUID).
     * @return Guid[] .
     */
    public Guid[] update(ModelObject[] obj, Guid mssGuid) throws ApiException {
    	return dataApi.update(obj,mssGuid);
    }
    /**
     * Updates a set of objects in the CMDB specified in an XML document.
     *
     * @param xml The objects to update.
     * @param mssGuid  Origin MSS of the Action (represented as a GUID).
     * @return Guid[] guids of objects affected.
     *
     */
    public Guid[]  updateXML(String xml, Guid mssGuid) throws ApiException {
		return dataApi.updateXML(xml, mssGuid);
	}

    /**
     * Adds an array of objects to the CMDB.
     *
     * @param obj The objects to add.
	 * @param mss Origin MSS of the Action (represented as a GUID).
	 * @return Guids of added objects.
     */
    public Guid[] add(ModelObject[] obj,Guid mss) throws ApiException {
    	return dataApi.add(obj, mss);
    }

    /**
     * Begins a new transaction with the CMDB.
     *
     * @param  timeout How long the transaction can last.
     */
    public void beginTransaction(int timeout) throws ApiException {
    	dataApi.beginTransaction(timeout);
    }

    /**
     * Begins a new transaction with the CMDB.
     *
     */
    public void beginTransaction() throws ApiException {
    	dataApi.beginTransaction();
    }

    /**
     * Commits the current transaction with the CMDB.
     */
    public void commitTransaction() throws ApiException {
    	dataApi.commitTransaction();
    }

    /**
     * Roll backs the current transaction with the CMDB.
     */
    public void rollback() throws ApiException {
    	dataApi.rollback();
    }

    ////////////////////////////////////////////////////////////////////////////
    // Method: getConnection
    /**
     * Gets the connection associated with the ApiServer.
     *
     * @return The connection associated with the ApiServer.
     * @see ApiConnection
     */
    public ApiConnection getConnection() {
        return dataApi.getConnection();
    }

    ////////////////////////////////////////////////////////////////////////////
    // Method: getSession
    /**
     * Gets the session associated with the ApiServer.
     *
     * @return The session associated with the ApiServer.
     * @see ApiSession
     */
    public ApiSession getSession() {
        return dataApi.getSession();
    }

    /**
     * Release all related Objects
     */
    public void release() throws ApiException {
    	dataApi.release();
    }

    /**
     * Terminates the connection to the CMDB.
     */
    public void close() throws ApiException {
    	dataApi.close();
    }

    /**
     * Add an array of objects to the given array attribute of the given (parent)
     * Object.
     *
     * @param parent The Guid of the object to insert into.
     * @param attr The array attribute of the parent object to insert into.
     * @param elements The elements to insert into the given array attribute.
	 * @param mssGuid Origin MSS of the Action (represented as a GUID).
     */
    public void addArrayElements(Guid parent, String attr, Guid[] elements, Guid mssGuid) throws ApiException{
    	dataApi.addArrayElements(parent,attr,elements,mssGuid);
    }

    /**
     * Removes an array of objects from the given array attribute of the given (parent)
     * Object.
     *
     * @param parent The object to remove from.
     * @param attr The array attribute of the parent object to remove from.
     * @param elements The elements to remove from the given array attribute.
	 * @param mssGuid Origin MSS of the Action (represented as a GUID).
     */
    public void removeArrayElements(Guid parent, String attr, Guid[] elements,Guid mssGuid) throws ApiException{
    	  dataApi.removeArrayElements(parent,attr,elements,mssGuid);
    }


    /**
     * Import data into the CMDB from the given source.
     *
     * @param importXML location of the data to import.
     * @param mergeModel flag passed on to the data API.
     * @param mssGuid Origin MSS of the Action (represented as a GUID).
     */
    public void importData(URI importXML, boolean mergeModel,Guid mssGuid) throws ApiException {
    	dataApi.importData(importXML, mergeModel, mssGuid );
    }

    /**
     * Export data into XML form of the CMDB.
     *
     * @param directoryToWriteTo the directory to write the XML format of data to
     * @param maxBytes maximum bytes before breaking to new split file.
     * @param mssGuid Origin MSS of the Action (represented as a GUID).
     */
    public void exportData(File directoryToWriteTo, long maxBytes,Guid mssGuid) throws ApiException {
    	dataApi.exportData(directoryToWriteTo, maxBytes,mssGuid);
    }

    /**
     * Allow for the definition of custom attribute definitions.
     * @param userDataMeta
     * @throws ApiException
     */
    public void defineExtendedAttributeMeta(UserDataMeta userDataMeta) throws ApiException {
    	 dataApi.defineExtendedAttributeMeta(userDataMeta);
    }

    /**
     * Retrives the custom attribute defintions for this class.
     * @param classname
     * @throws ApiException
     */
    public UserDataMeta[] getExtendedAttributeMeta(String classname) throws ApiException {
    	 return dataApi.getExtendedAttributeMeta(classname);
    }

    /**
     * Retrieves only the direct custom attributes for this class (not inherited)
     * @param classname
     * @return the custom attribute definitions of the class
     * @throws ApiException
     */
    public UserDataMeta[] getExtendedAttributeMetaWithoutInheritance(String classname) throws ApiException {
       	 return dataApi.getExtendedAttributeMetaWithoutInheritance(classname);
    }

    /**
     * Attaches an array of AttrNameValue objects (each name/value pair) to a CMDBobject.
     * @see AttrNameValue
     * @param objGuid the guid of the CMDBobject.
     * @param attrNameVal the array of AttrNameValue objects.
     * @throws ApiException
     */
    @Deprecated
    public void setExtendedAttributes(Guid objGuid, AttrNameValue[] attrNameVal) throws ApiException {
    	 dataApi.setExtendedAttributes(objGuid,attrNameVal);
    }

    /**
     * Retrieves an array of AttrNameValue objects (each name/value pair) from a CMDBobject.
     * @see AttrNameValue
     * @param objGuid the guid of the CMDBobject.
     * @return the array of AttrNameValue objects found attached the CMDB object.
     * @throws ApiException
     */
    @Deprecated
    public AttrNameValue[] getExtendedAttributes(Guid objGuid) throws ApiException {
    	  return dataApi.getExtendedAttributes(objGuid);
    }

    /**
     * Removes the custom attribute meta-data in this managed system.
     * @param className the fully qualified class name.
     * @param acct the managed system GUID identifying the account
     */
    @Deprecated
    public void removeExtendedAttributeMeta(String className, Guid acct) throws ApiException{
		 dataApi.removeExtendedAttributeMeta(className, acct) ;
    }

    /**
     * Removes the custom attribute meta-data in this category.
     * @param className the fully qualified class name.
     * @param category the category
     */
    public void removeExtendedAttributeMeta(String className, String category) throws ApiException{
		 dataApi.removeExtendedAttributeMeta(className, category);
    }

    /**
     * Removes the custom attribute meta-data at the global level.
     * @param className the fully qualified class name.
     */
    public void removeExtendedAttributeMetaForTaddmGlobalCategory(String className) throws ApiException{
		 dataApi.removeExtendedAttributeMetaForTaddmGlobalCategory(className);
    }

    /**
     * Same as findChanges ( with query and depth parameters ) except that it returns the results in the xml string.
     *
     * @param query String containing a ModelQuery Language (MQL).
     * @param depth Retrieval Depth to which the matching objects should be
     *            filled.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @param change Type of changes
     * @return XML an XML string representing the object model.
     */
    public String findChangesInXml(String query,int depth, long start,long end, int change ) throws ApiException{
    	return dataApi.findChangesInXml(query,depth,start,end,change);
    }
    /**
     * Same as un-xmlified counterpart Except that it creates a xml string instead of creating an object graph.
     *
     * @param query String containing a ModelQuery Language (MQL).
     * @param fillFlag Fills objects with all related objects.
     * @param start Start of changes (UTC).
     * @param end End of changes (UTC).
     * @param changeType Type of changes
     * @return XML an XML string representing the object model.
     */
    public String findChangesInXml(String query,boolean fillFlag, long start,long end, int changeType ) throws ApiException{
    	return dataApi.findChangesInXml(query,fillFlag,start,end,changeType);
    }

    public String getInventorySummary(boolean flag, String analystName) throws ApiException{
    	return dataApi.getInventorySummary(flag, analystName);
    }


    public DetailPanelModel getDetailsPanel(ObjectRef obj) throws ApiException {
    	if (this.presentationApi == null) {
    		this.initPresentationApi();
    	}
        return this.presentationApi.getDetailsPanel(obj);
    }
    public DetailPanelModel getDetailsPanel(ObjectRef obj,boolean tabsFullyPopulated) throws ApiException {
    	if (this.presentationApi == null) {
    		this.initPresentationApi();
    	}
        return this.presentationApi.getDetailsPanel(obj,tabsFullyPopulated);
    }
    public DetailPanelTab fetchTabData(DetailPanelTab obj,Locale objLocale) throws ApiException {
    	if (this.presentationApi == null) {
    		this.initPresentationApi();
    	}
        return this.presentationApi.fetchTabData(obj,objLocale);
    }

    public DetailPanelModel getDetailsPanel(ObjectRef obj,Locale locale,boolean tabsFullyPopulated) throws ApiException {
    	if (this.presentationApi == null) {
    		this.initPresentationApi();
    	}
        return this.presentationApi.getDetailsPanel(obj,locale,tabsFullyPopulated);
    }
    public DetailPanelModel getDetailsPanel(ObjectRef obj,Locale locale) throws ApiException {
    	if (this.presentationApi == null) {
    		this.initPresentationApi();
    	}
        return this.presentationApi.getDetailsPanel(obj,locale);
    }


	public TopologyGraphModel getGraphView(ViewDefiner obj) throws ApiException{
		if (this.presentationApi == null) {
			this.initPresentationApi();
		}
		return this.presentationApi.getGraphView(obj);
	}
	public ImageStream getGraphViewImage(ViewDefiner obj) throws ApiException{
		if (isECMDB()){
			ApiException e= new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1008",LocaleCoordinator.getCurrentLocale()));
			throw e;
		}
		if (this.presentationApi == null) {
			this.initPresentationApi();
		}

		return this.presentationApi.getGraphViewImage(obj);
	}
	public TopologyTreeModel getTreeView(ViewDefiner obj) throws ApiException{
		if (this.presentationApi == null) {
			this.initPresentationApi();
		}
		return this.presentationApi.getTreeView(obj);
	}
	public Map getNodeInfoMap() throws ApiException{
		if (this.presentationApi == null) {
			this.initPresentationApi();
		}
		return this.presentationApi.getNodeInfoMap();
	}
	public List<Template> getTemplates() throws ApiException {
		if (this.presentationApi == null) {
			this.initPresentationApi();
		}
		return this.presentationApi.getTemplates();
	}
	public ComparisonResult compare(ObjectRef obj1, ObjectRef[] obj, CompareOptions yes) throws ApiException{
		if (this.presentationApi == null) {
			this.initPresentationApi();
		}
		return this.presentationApi.compare(obj1,obj,yes);
	}
	public ComparisonResult compare(ModelObject obj1, ModelObject[] obj, CompareOptions yes) throws ApiException{
		if (this.presentationApi == null) {
			this.initPresentationApi();
		}
		return this.presentationApi.compare(obj1,obj,yes);

	}
	public Application[] findImpactedBusinessApplications(Guid[] obj) throws ApiException {
		if (this.presentationApi == null) {
			this.initPresentationApi();
		}
		return this.presentationApi.findImpactedBusinessApplications(obj);
	}
	public BusinessSystem[] findImpactedBusinessServices(Guid[] obj) throws ApiException {
		if (this.presentationApi == null) {
			this.initPresentationApi();
		}
		return this.presentationApi.findImpactedBusinessServices(obj);
	}
	public long startDiscoveryRetID(String[] scope, String name, String tag) throws ApiException{
		return this.controlApi.startDiscoveryRetID(scope, name,tag,null);
	}
	/**
	 * @see ControlApi#startDiscoveryRetID(String[], String, String, String)
	 */
	public long startDiscoveryRetID(String[] scope, String name, String tag, String credential) throws ApiException{
		return this.controlApi.startDiscoveryRetID(scope, name,tag, credential);
	}
	public long startDiscoveryRetID(RunDefinition run, String tag) throws ApiException{
		return this.controlApi.startDiscoveryRetID(run, tag);
	}
	public RediscoveryResult startReDiscovery(Guid[] guidList, String credentials) throws ApiException{
		return this.controlApi.startReDiscovery(guidList, credentials);
	}
	public void startDiscovery(String[] scope, String name, String tag) throws ApiException{
		this.controlApi.startDiscovery(scope, name, tag);
	}
	public void startDiscovery(RunDefinition run, String tag) throws ApiException{
		this.controlApi.startDiscovery(run, tag);
	}
	public void startDiscovery(Guid[] scope, String tag) throws ApiException{
		this.controlApi.startDiscovery(scope, tag);
	}
	public void startLoadbalancedDiscovery(String scopeGroupName,
			String discoveryPoolName, String runDefName, String tag) throws ApiException{
		this.controlApi.startLoadbalancedDiscovery(scopeGroupName, discoveryPoolName, runDefName, tag,null);
	}
	/**
	 * @see ControlApi#startLoadbalancedDiscovery(String, String, String, String, String)
	 */
	public void startLoadbalancedDiscovery(String scopeGroupName,
			String discoveryPoolName, String runDefName, String tag, String credential) throws ApiException{
		this.controlApi.startLoadbalancedDiscovery(scopeGroupName, discoveryPoolName, runDefName, tag, credential);
	}
	public void startLoadbalancedDiscovery(String[] scopes, int nodeCount,
			String runName, String tag) throws ApiException{
		this.controlApi.startLoadbalancedDiscovery(scopes, nodeCount, runName, tag);
	}
	public void stopLoadbalancedDiscovery(String poolName) throws ApiException{
		this.controlApi.stopLoadbalancedDiscovery(poolName);
	}
	public void pauseLoadbalancedDiscovery(String poolName) throws ApiException{
		this.controlApi.pauseLoadbalancedDiscovery(poolName);
	}
	public void resumeLoadbalancedDiscovery(String poolName) throws ApiException{
		this.controlApi.resumeLoadbalancedDiscovery(poolName);
	}
	public LoadbalancedDiscoveryStatus loadbalancedDiscoveryStatus() throws ApiException{
		return this.controlApi.loadbalancedDiscoveryStatus();
	}
	public boolean[] canRediscover(Guid[] devices) throws ApiException{
		return this.controlApi.canRediscover(devices);
	}
	public Guid[] resolveDiscoveryGuids(Guid[] devices) throws ApiException{
		return this.controlApi.resolveDiscoveryGuids(devices);
	}
	public void abortDiscovery() throws ApiException{
		this.controlApi.abortDiscovery();
	}
	public void abortDiscovery(long runId) throws ApiException{
		this.controlApi.abortDiscovery(runId);
	}
	public String getStatus() throws ApiException{
		return this.controlApi.getStatus();
	}
	public Map<ServerID, StorageServer> getStorageServers() throws ApiException{
		return controlApi.getStorageServers();
	}
	public Map<ServerID, DiscoveryServer> getDiscoveryServers() throws ApiException{
		return controlApi.getDiscoveryServers();
	}
	public TaddmServer getLocalServer() throws ApiException{
		return controlApi.getLocalServer();
	}

	public void setStorageServerStatusBusy(String serverName, boolean isBusy)throws ApiException {
		 this.controlApi.setStorageServerStatusBusy(serverName, isBusy);
	}

	public void rebuildTopology() throws ApiException  {
		this.controlApi.rebuildTopology();
	}

	public Map<String,List<TopologyBuildAgentInfo>> getTopologyBuildAgentsInfo() throws ApiException {
		return this.controlApi.getTopologyBuildAgentsInfo();
	}

	public void runTopologyBuildAgent(TopologyBuildAgentInfo topologyBuildAgentInfo) throws ApiException {
		this.controlApi.runTopologyBuildAgent(topologyBuildAgentInfo);
	}

	public void gcTopology() throws ApiException  {
		this.controlApi.gcTopology();
	}

	public void clearTopology() throws ApiException  {
		this.controlApi.clearTopology();
	}


	public void synchScopes() throws ApiException{
		this.controlApi.synchScopes();
	}
	public void setScope(Scope scope, boolean persistToDB) throws ApiException {
		 this.controlApi.setScope(scope,persistToDB);
	}
	public void deleteScope(String scopeName,boolean removeRelated, boolean persistToDB) throws ApiException {
		 this.controlApi.deleteScope(scopeName, removeRelated,persistToDB);
	}
	public void setAnchorHosts(String[] host) throws ApiException{
		this.controlApi.setAnchorHosts(host);
	}
	public void setAnchorPort(int port) throws ApiException  {
		this.controlApi.setAnchorPort(port);
	}
	public String[] getAnchorHosts() throws ApiException {
		return this.controlApi.getAnchorHosts();
	}
	public int getAnchorPort() throws ApiException  {
		return this.controlApi.getAnchorPort();
	}
	public long createVersion(String The_version_name, String The_version_description) throws ApiException {
		return this.controlApi.createVersion(The_version_name, The_version_description);

	}
	public long createEmptyVersion(String Theversionname, String Theversiondescription) throws ApiException
	{
		 return this.controlApi.createEmptyVersion(Theversionname, Theversiondescription);
	}
	public void deleteVersion(long TheVersionId) throws ApiException{
		this.controlApi.deleteVersion(TheVersionId);
	}
	public TopologyVersion[] getAllVersions() throws ApiException {
		 return this.controlApi.getAllVersions();
	}
	public void disableDiscovery() throws ApiException {
		 this.controlApi.disableDiscovery();
	}
	public void disableEvents() throws ApiException {
		 this.controlApi.disableEvents();
	}
	public void enableDiscovery() throws ApiException {
		 this.controlApi.enableDiscovery();
	}
	public void enableEvents() throws ApiException {
		 this.controlApi.enableEvents();
	}
	public void addAccess(Principal p, Resource r, String role,String[] userId) throws ApiException {
		this.autoAuthorizationManagerApi.addAccess( p, r, role,userId);
	}
	public void addAccess(Principal p,AccessDefinition[] def) throws ApiException  {
		this.autoAuthorizationManagerApi.addAccess(p,def);
	}
	public void deleteAccess(Principal p, Resource r, String role,String[] userId) throws ApiException  {
		this.autoAuthorizationManagerApi.deleteAccess(p, r, role,userId);
	}
	public Resource[] getEntitlements(Principal p, String[] userId) throws ApiException   {
		return	this.autoAuthorizationManagerApi.getEntitlements(p,userId);
	}
	public Resource[] getEntitlementsForRole(Principal p, String role) throws ApiException  {
		return this.autoAuthorizationManagerApi.getEntitlementsForRole(p,role);
	}
	public void addRuntimeAccess(Principal p, String role, String[] userId) throws ApiException {
		this.autoAuthorizationManagerApi.addRuntimeAccess(p, role,userId);
	}
	public void deleteRuntimeAccess(Principal p, String role, String[] userId) throws ApiException  {
		this.autoAuthorizationManagerApi.deleteRuntimeAccess(p, role,userId);
	}
	public String[] getRuntimeAccess(Principal p) throws ApiException{
		return this.autoAuthorizationManagerApi.getRuntimeAccess(p);
	}
	public RuntimeAccessDecision[] getRuntimeAccessDecisions(Principal p, String [] userId) throws ApiException  {
        return this.autoAuthorizationManagerApi.getRuntimeAccessDecisions( p, userId) ;
	}
    public RuntimeAccessDecision[] getRuntimeAccessDecisionsForUser(String p, String[] userId)
    	throws ApiException {
        return this.autoAuthorizationManagerApi.getRuntimeAccessDecisionsForUser(p,userId);
    }
	public void assignPersonInRoleToAccessCollection(Person p, Role r, Guid[] collectionIds,long[] versionIDs) throws ApiException {
		this.autoAuthorizationManagerApi.assignPersonInRoleToAccessCollection(p, r, collectionIds,versionIDs);
	}
	public void removePersonInRoleToAccessCollection(Person p, Role r, Guid[] collectionIds,long[] versionIDs) throws ApiException {
		this.autoAuthorizationManagerApi.removePersonInRoleToAccessCollection(p, r, collectionIds,versionIDs);
	}
	public AccessDecision[] getAccessDecisions(Principal p, Resource[] r, String[] userId) throws ApiException {
		return this.autoAuthorizationManagerApi.getAccessDecisions(p, r, userId) ;
	}
	public String[] getDataPermissions(Principal p, Resource[] r) throws ApiException {
		 return this.autoAuthorizationManagerApi.getDataPermissions( p,  r) ;
	}
	public String[] getRoles(Principal p) throws ApiException {
		 return this.autoAuthorizationManagerApi.getRoles(p);
	}
	public void deleteRole(String roleName) throws ApiException {
		this.autoAuthorizationManagerApi.deleteRole(roleName);
	}
	public void deletePermission(String permissionName) throws ApiException{
		this.autoAuthorizationManagerApi.deletePermission(permissionName);
	}
	public void deletePermissionFromRole(String roleName, String permissionName) throws ApiException{
		this.autoAuthorizationManagerApi.deletePermissionFromRole( roleName, permissionName);
	}
	public void addDataPermissionToRole(String roleName, String permissionName) throws ApiException {
		this.autoAuthorizationManagerApi.addDataPermissionToRole(roleName, permissionName);
	}
	public void addRuntimePermissionToRole(String roleName, String permissionName) throws ApiException {
		this.autoAuthorizationManagerApi.addRuntimePermissionToRole(roleName, permissionName);
	}
	public void processChanges() throws ApiException {
		this.controlApi.processChanges();
	}
    public long startBulkload(long timeout) throws ApiException,  ResourceInUseException {
    	return this.controlApi.startBulkload(timeout);
    }

    public void endBulkload(long tid) throws ApiException{
    	this.controlApi.endBulkload(tid);
    }
	
	public CMDBDomain getDomain(Guid mo){
		return this.dataApi.getDomain(mo);
	}
	
    /**
     * Returns true if this server is an enterprise CMDB.
     */
    public boolean isECMDB() throws ApiException
    {
        return dataApi.isECMDB();
    }
	public boolean isEnterprise() throws ApiException {
		return this.dataApi.isEnterprise();
	}
	
	public String getDbName() throws ApiException {
		return dataApi.getDbName();
	}

	public Map updateMerge(ModelObject[] objs, Guid mss) throws ApiException {
		return dataApi.updateMerge(objs, mss);
	}	
	public Map updateMerge(ModelObject[] objs, Guid mss, long refreshId) throws ApiException {
		return dataApi.updateMerge(objs, mss, refreshId);
	}

	public RelationshipType[] getValidRelationshipTypes(String source, String destination) throws ClassNotFoundException, ApiException {
		return compatibilityApi.getValidRelationshipTypes(source,destination);
	}
	
    ///////////////////////////////////////////////////////////////////////////
    // Method: registerLocale
	/**
	 * Registers the given Locale.
	 * @param locale
	 *            The java.util.Locale object containing the Locale specs.
	 * @throws ApiException
	 */
    public void registerLocale(Locale locale) throws ApiException{
    	controlApi.registerLocale(locale);
    }

	
    ///////////////////////////////////////////////////////////////////////////
    // Method: unregisterLocale
	/**
	 * Unregisters the previously registered Locale.
	 * @throws ApiException
	 */
    public void unregisterLocale() throws ApiException{
    	controlApi.unregisterLocale();
    }
	
	public ResultMetaData getResultMetaData(String query,String[] RIDs) throws ApiException
    {
        return dataApi.getResultMetaData(query, RIDs);
    }	
    /**<pre>
     * Return the Enterprise Data Model. This is a structure which is used by
     * sophisticated clients to get a more detailed understanding of the data
     * model and how best to query and view data for the end user.</pre>
     * @return EDM - the Enterprise Data Model
     * @throws ApiException
     */
    public EDMInterface getEDM() throws ApiException{
    	return dataApi.getEDM();
    }

    public GuidResult[] evaluateGuids(ModelObject object) throws ApiException {
		return namingApi.evaluateGuids(object);
	}
    
    public Guid[] getGuidAliases(Guid guid) throws ApiException {
    	return namingApi.getGuidAliases(guid);
    }
    public Map<Guid, Map<Guid,String>> getAllNames(Guid ...guids) throws ApiException {
    	return namingApi.getAllNames(guids);
    }
	public Map<Guid, Set<Guid>> getAllGuids(Guid ...guids) throws ApiException {
		return namingApi.getAllGuids(guids);
	}
	public Guid[] getMasterAndAliases(Guid guid) throws ApiException {
		return namingApi.getMasterAndAliases(guid);
	}
    public int[] getStatus(Date d) throws ApiException {
		return namingApi.getStatus(d);
	}
    public String[] getChangedClasses(long start, long end, int changeType) throws ApiException {
    	return dataApi.getChangedClasses(start,end,changeType);
    }
    public String[] getChangedClassesForDeltaSynching(long start, long end, int changeType) throws ApiException {
    	return dataApi.getChangedClassesForDeltaSynching(start,end,changeType);
    }
    public void generateExplicitRelationships() throws ApiException {
    	dataApi.generateExplicitRelationships();	
    }
    public void generateExplicitRelationships(boolean incrementalGeneration) throws ApiException {
    	dataApi.generateExplicitRelationships(incrementalGeneration);
    }
    
	public String getAttrPrioClassMeta() throws ApiException {
		return dataApi.getAttrPrioClassMeta();
	}
	
	public List<AttributePrioDataSources> getDataSources() throws ApiException {
		return dataApi.getDataSources();
	}
	
	public Guid[] setDataSources(List<AttributePrioDataSources> ds) throws ApiException {
		return dataApi.setDataSources(ds);
	}

	public void removeDataSources(List<AttributePrioDataSources> ds) throws ApiException {
		dataApi.removeDataSources(ds);
	}

	public List<AttributePrioDefinitions> getPriorityRules() throws ApiException {
		return dataApi.getPriorityRules();
	}
	
	public Guid[] setPriorityRules(List<AttributePrioDefinitions> pd) throws ApiException {
		return dataApi.setPriorityRules(pd);
	}
	
	public void removePriorityRules(List<AttributePrioDefinitions> pd) throws ApiException {
		dataApi.removePriorityRules(pd);
	}

	public boolean queueProactiveRequest(ProactiveRequest req) throws ApiException {
		boolean results = false;
		results = dataApi.queueProactiveRequest(req);
		return results;
	}
	
	public boolean assignMssToDataSource(Guid guid, AttributePrioDataSources ds) throws ApiException {
		return dataApi.assignMssToDataSource(guid, ds);
	}
	
	public boolean move(ModelObject dest, String managedSystem) throws ApiException {
		boolean results = false;
		results = dataApi.move(dest ,managedSystem);
		return results;
	}
	/*
	 * (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.CMDBApi#getServerTime()
	 */
	public long getServerTime() throws ApiException
	{
		return controlApi.getServerTime();
	}

	public final Relationship[] findRelationships(Guid[] first, Guid[] second,
			String[] relns, int direction) throws ApiException
	{
		return compatibilityApi.findRelationships(first, second, relns, direction);
	}
	
	public DiscoveryAccessEntry[] getAllDiscoveryAccessEntries() throws ApiException {
		return controlApi.getAllDiscoveryAccessEntries();
	}
	
	public DiscoveryAccessEntry getDiscoveryAccessEntry(String name, String val) throws ApiException {
		return controlApi.getDiscoveryAccessEntry(name, val);
	}

	public void deleteDiscoveryAccessEntry(String name, String val) throws ApiException {
		controlApi.deleteDiscoveryAccessEntry(name, val);
	}
	
	public DiscoveryAccessEntry updateDiscoveryAccessEntry(DiscoveryAccessEntry discoveryAccess) throws ApiException {
		return controlApi.updateDiscoveryAccessEntry(discoveryAccess);
	}
	
	public boolean verifyDiscoveryAccessEntry(DiscoveryAccessEntry discoveryAccess) throws ApiException {
		return controlApi.verifyDiscoveryAccessEntry(discoveryAccess);
	}


	public CMDBDomain getDomainFromMO(Guid mo)  {
		
		return dataApi.getDomainFromMO(mo);
	}
	
  public boolean isEnforceSSLEnabled() throws ApiException {
	  return dataApi.isEnforceSSLEnabled();
  }
	
	public int mergeObjects(Guid observationGuid, Guid observedObjectGuid, int flag ) throws ApiException {
		return this.dataApi.mergeObjects(observationGuid, observedObjectGuid, flag);
	}

	public int getServerStatus() throws ApiException {
		return this.dataApi.getServerStatus();
	}

	public String getDiscoveryStatus() throws ApiException {
		return this.dataApi.getDiscoveryStatus();
	}

	public Guid update(ModelObject obj, Guid mss, String category,
			int cardinalityCode) throws ApiException {
		return dataApi.update(obj, mss, category, cardinalityCode);
	}

	public Guid update(ModelObject obj, Guid mss, BidiProfile profile,
			int cardinalityCode) throws ApiException {
		return dataApi.update(obj, mss, profile, cardinalityCode);
	}

	public Guid[] update(ModelObject[] objs, Guid mss, String[] format,
			int[] cardinalityCodes) throws ApiException {
		return dataApi.update(objs,mss, format, cardinalityCodes);
	}

	public Guid[] update(ModelObject[] objs, Guid mss, BidiProfile[] profile,
			int[] cardinalityCodes) throws ApiException {
		return dataApi.update(objs, mss, profile, cardinalityCodes);
	}

	public boolean validateBidiFormat(String format) throws ApiException {
		return dataApi.validateBidiFormat(format);
	}

	public BidiProfile createBidiProfile(String format, String userName,
			String profileName) throws ApiException {
		return dataApi.createBidiProfile(format, userName, profileName);
	}

	public AppTemplate createAppTemplate(String template,String name,
			boolean addnewElements,MQLRule[] rules) throws ApiException
	{
		return this.appTemplateApi.createAppTemplate(template, name, addnewElements, rules);
	}

	public AppTemplate[] getAllAppTemplates() throws ApiException
	{
		return this.appTemplateApi.getAllAppTemplates();
	}
	public AppTemplate getAppTemplate(String template, int type) throws ApiException
	{
		return this.appTemplateApi.getAppTemplate(template, type);
	}
	public void removeAppTemplate(String template, int type) throws ApiException
	{
		this.appTemplateApi.removeAppTemplate(template, type);
	}
	public AppTemplate updateAppTemplate(String template, String name,
			boolean addnewElements,MQLRule[] rules) throws ApiException
	{
		return this.appTemplateApi.updateAppTemplate(template, name, addnewElements, rules);
	}

	public void removeMQLRule(String mqlRule) throws ApiException
	{
		this.appTemplateApi.removeMQLRule(mqlRule);
	}


	public XMLUtils.Args getXmlUtilsArgs(String xml, String root) throws ApiException
	{
		return this.dataApi.getXmlUtilsArgs(xml, root);
	}
	public Map<String,Date> getGroupsLastCompletionTime() throws ApiException
	{
		return this.controlApi.getGroupsLastCompletionTime();
	}
	public Map<String,Boolean> getGroupsStatus() throws ApiException
	{
		return this.controlApi.getGroupsStatus();
	}
	public Guid createGroupingPattern(GroupingPattern groupingPattern) throws ApiException
	{
		return this.groupingPatternApi.createGroupingPattern(groupingPattern);
	}
	public Map<String, Guid> updateMergeGroupingPatterns(GroupingPattern[] groupingPatterns, Guid mssGuid, long refreshId) throws ApiException
	{
		return this.groupingPatternApi.updateMergeGroupingPatterns(groupingPatterns, mssGuid, refreshId);
	}
	public Guid createGroupingPattern(GroupingPattern groupingPattern,
			AdminInfo adminInfo) throws ApiException
	{
		return this.groupingPatternApi.createGroupingPattern(groupingPattern, adminInfo);
	}
	public void updateGroupingPattern(GroupingPattern groupingPattern)
			throws ApiException
			{
		this.groupingPatternApi.updateGroupingPattern(groupingPattern);
	}

	public GroupingPattern[] getAllGroupingPatterns() throws ApiException
	{
		return this.groupingPatternApi.getAllGroupingPatterns();
	}

	public GroupingPattern[] getAllGroupingPatterns(
			GroupingPatternDetailsLevel details) throws ApiException
	{
		return this.groupingPatternApi.getAllGroupingPatterns(details);
	}
	public GroupingPattern getGroupingPattern(Guid patternGuid) throws ApiException
	{
		return this.groupingPatternApi.getGroupingPattern(patternGuid);
	}

	public GroupingPattern getGroupingPattern(Guid patternGuid,
			GroupingPatternDetailsLevel details) throws ApiException
	{
		return this.groupingPatternApi.getGroupingPattern(patternGuid,details);
	}

	public void removeGroupingPattern(Guid patternGuid) throws ApiException
	{
		this.groupingPatternApi.removeGroupingPattern(patternGuid);
	}

	public void importGroupingPattern(String patternXML,
			PatternImportModeEnum patternMode, PatternImportModeEnum scheduleImportMode,
			PatternImportModeEnum configurationImportMode, String configurationPrefix, Pattern nameMatcher) throws ApiException
	{
		this.groupingPatternApi.importGroupingPattern(patternXML, patternMode, scheduleImportMode, configurationImportMode, configurationPrefix, nameMatcher);
	}

	public void restoreExamplePatterns(PatternImportModeEnum patternMode,
			PatternImportModeEnum scheduleImportMode,
			PatternImportModeEnum configurationImportMode, String configurationPrefix, Pattern nameMatcher) throws ApiException
	{
		this.groupingPatternApi.restoreExamplePatterns(patternMode, scheduleImportMode, configurationImportMode, configurationPrefix, nameMatcher);
	}

	public String exportPattern(Guid guid, PatternExportModeEnum exportAttachedSchedule, PatternExportModeEnum exportAttachedConfiguration)
	throws ApiException
	{
		return this.groupingPatternApi.exportPattern(guid, exportAttachedSchedule, exportAttachedConfiguration);
	}

	public String exportPattern(String patternName, PatternExportModeEnum exportAttachedSchedule, PatternExportModeEnum exportAttachedConfiguration)
	throws ApiException
	{
		return this.groupingPatternApi.exportPattern(patternName, exportAttachedSchedule, exportAttachedConfiguration);
	}

	public SelectorQueryResult validateSelectorQuery(int coreCIClassName,
			String selectorQuery, int maximumSize) throws ApiException
	{
		return this.groupingPatternApi.validateSelectorQuery(coreCIClassName, selectorQuery, maximumSize);
	}

	public void validateSelectorGroupingNameExpression(String expression,
			String testQuery) throws ApiException
	{
		this.groupingPatternApi.validateSelectorGroupingNameExpression(expression, testQuery);
	}

	public String executeSelectorGroupingNameExpression(String expression,
			ModelObject testCI, String testQueryName) throws ApiException
	{
		return this.groupingPatternApi.executeSelectorGroupingNameExpression(expression, testCI, testQueryName);
	}

	public PatternRunInfo getPatternRunInfo(Guid patternGuid) throws ApiException
	{
		return this.groupingPatternApi.getPatternRunInfo(patternGuid);
	}

	public PatternRunInfo[] getPatternsRunInfo(boolean forceRefresh) throws ApiException
	{
		return this.groupingPatternApi.getPatternsRunInfo(forceRefresh);
	}


	public PatternInRunInfo[] getPatternsInRun() throws ApiException
	{
		return this.groupingPatternApi.getPatternsInRun();
	}

	public PatternSchedule[] getPatternSchedules() throws ApiException
	{
		return this.groupingPatternApi.getPatternSchedules();
	}

	public Guid addSchedule(PatternSchedule schedule) throws ApiException
	{
		return this.groupingPatternApi.addSchedule(schedule);
	}

	public void removeSchedule(Guid scheduleGuid, boolean recalculateAttachedPatternSchedules)
	throws ApiException
	{
		this.groupingPatternApi.removeSchedule(scheduleGuid, recalculateAttachedPatternSchedules);
	}

	public void removeSchedule(Guid scheduleGuid) throws ApiException
	{
		this.groupingPatternApi.removeSchedule(scheduleGuid);
	}

	public void updateSchedule(PatternSchedule schedule) throws ApiException
	{
		this.groupingPatternApi.updateSchedule(schedule);
	}

	public PatternSchedule getDefaultSchedule() throws ApiException
	{
		return this.groupingPatternApi.getDefaultSchedule();
	}

	public void changeDefaultSchedule(String cronExpression, boolean recalculateAttachedPatternSchedules) throws ApiException
	{
		this.groupingPatternApi.changeDefaultSchedule(cronExpression, recalculateAttachedPatternSchedules);
	}

	public void changeDefaultSchedule(int frequencyInSeconds) throws ApiException
	{
		this.groupingPatternApi.changeDefaultSchedule(frequencyInSeconds);
	}

	public void runPatternNow(GroupingPattern pattern, boolean wait, InfoLevel toWaitFor) throws ApiException
	{
		this.groupingPatternApi.runPatternNow(pattern, wait, toWaitFor);
	}

	public void runPatternNow(String pattern, boolean wait, InfoLevel toWaitFor) throws ApiException
	{
		this.groupingPatternApi.runPatternNow(pattern, wait, toWaitFor);
	}

	public void runPatternNow(Guid pattern, boolean wait, InfoLevel toWaitFor) throws ApiException
	{
		this.groupingPatternApi.runPatternNow(pattern, wait, toWaitFor);
	}

	public void runPatternsNow(Guid[] patterns, boolean wait, InfoLevel toWaitFor)
	throws ApiException
	{
		this.groupingPatternApi.runPatternsNow(patterns, wait, toWaitFor);
	}

	public void runPatternsNow(GroupingPattern[] patterns, boolean wait, InfoLevel toWaitFor)
	throws ApiException
	{
		this.groupingPatternApi.runPatternsNow(patterns, wait, toWaitFor);
	}

	public void runAllPatternsForGroup(String group, boolean wait, InfoLevel toWaitFor)
	throws ApiException
	{
		this.groupingPatternApi.runAllPatternsForGroup(group, wait, toWaitFor);
	}

	public void interruptPatternNow(String pattern) throws ApiException
	{
		this.groupingPatternApi.interruptPatternNow(pattern);
	}

	public void interruptPatternNow(Guid pattern) throws ApiException
	{
		this.groupingPatternApi.interruptPatternNow(pattern);
	}

	public void interruptPatternNow(GroupingPattern pattern) throws ApiException
	{
		this.groupingPatternApi.interruptPatternNow(pattern);
	}

	public void refreshJobs() throws ApiException
	{
		this.groupingPatternApi.refreshJobs();
	}

	public ExecutionGroupInfo[] getExecutionGroupsInfo() throws ApiException
	{
		return this.groupingPatternApi.getExecutionGroupsInfo();
	}

	public void attachAdminInfo(Guid ciGuid, final AdminInfo adminInfo) throws ApiException
	{
		this.adminInfoApi.attachAdminInfo(ciGuid, adminInfo);
	}

	public void detachAdminInfo(Guid ciGuid) throws ApiException
	{
		this.adminInfoApi.detachAdminInfo(ciGuid);
	}

	public AdminInfo getAdminInfo(Guid ciGuid) throws ApiException
	{
		return this.adminInfoApi.getAdminInfo(ciGuid);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.CMDBApi#findAuths(java.util.List, java.lang.String, java.lang.String, java.lang.String, long, java.lang.String, java.lang.String, boolean, boolean, com.seldelor.platform.logger.Logger, com.seldelor.proxy.api.client.ControlApi.CachedAuthEntryWorker)
	 */
	public void findAuths(List<String> encCredentials, String encAddrSpace, String encLtag, String encScan, long encDecDate, String encType, String encGuid, boolean getValids, boolean getInvalids, Logger filelogger, ControlApi.CachedAuthEntryWorker callback) throws ApiException
	{
		controlApi.findAuths(encCredentials,encAddrSpace,encLtag,encScan,encDecDate, encType, encGuid, getValids, getInvalids, filelogger,callback);
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.CMDBApi#removeAuths(java.util.List, java.lang.String, java.lang.String, java.lang.String, long, java.lang.String, java.lang.String, boolean, boolean, com.seldelor.platform.logger.Logger)
	 */
	public int removeAuths(List<String> encCredentials, String encAddrSpace, String encLtag, String encScan, long encDecDate, String encType, String encGuid, boolean remValids, boolean removeInvalids, Logger filelogger) throws ApiException
	{
		return controlApi.removeAuths(encCredentials,encAddrSpace,encLtag,encScan,encDecDate,encType,encGuid,remValids,removeInvalids, filelogger);
	}


	public void importPatternConfiguration(String configurationName,
			String expression, boolean failIfExists) throws ApiException
	{
		this.groupingPatternApi.importPatternConfiguration(configurationName, expression, failIfExists);
	}

	public String exportPatternConfiguration(String configurationName, PatternConfigurationTypes[] keepOnlyThese) throws ApiException
	{
		return this.groupingPatternApi.exportPatternConfiguration(configurationName, keepOnlyThese);
	}

	public void removePatternConfiguration(String configurationName) throws ApiException
	{
		this.groupingPatternApi.removePatternConfiguration(configurationName);
	}

	public List<PatternConfiguration> getAllConfigurations() throws ApiException
	{
		return this.groupingPatternApi.getAllConfigurations();
	}

	public List<GroupingPattern> getPatternsWithConfigurationAttached(String configurationName) throws ApiException
	{
		return this.groupingPatternApi.getPatternsWithConfigurationAttached(configurationName);
	}

	public PatternConfiguration getPatternConfiguration(Guid patternGuid)throws ApiException
	{
		return this.groupingPatternApi.getPatternConfiguration(patternGuid);
	}

	public void attachPatternConfiguration(Guid patternGuid, String configurationName) throws ApiException
	{
		this.groupingPatternApi.attachPatternConfiguration(patternGuid, configurationName);
	}

	public void detachPatternConfiguration(Guid patternGuid) throws ApiException
	{
		this.groupingPatternApi.detachPatternConfiguration(patternGuid);
	}

	public void refreshProps(){
		this.controlApi.refreshProps();
	}

	public void deactivateGroupingPattern(Guid patternGuid) throws ApiException
	{
		this.groupingPatternApi.deactivateGroupingPattern(patternGuid);
	}
    public List<RankedCI> correlate(Event event) throws ApiException {
    	return this.eventCorrelationApi.correlate(event);
    }

    public void removeCorrelation(String event) throws ApiException {
    	this.eventCorrelationApi.removeCorrelation(event);
    }

    public boolean isCorrelated(String event) throws ApiException {
    	return this.eventCorrelationApi.isCorrelated(event);
    }

    public List<RankedCI> getCorrelatedCIs(String event) throws ApiException {
    	return this.eventCorrelationApi.getCorrelatedCIs(event);
    }

    public List<RankedCI> getCorrelatedBAs(String event) throws ApiException {
    	return this.eventCorrelationApi.getCorrelatedBAs(event);
    }

    public void removeCIFromIndex(Guid ci) throws ApiException {
    	this.eventCorrelationApi.removeCIFromIndex(ci);
    }

    public void refreshIndex() throws ApiException {
    	this.eventCorrelationApi.refreshIndex();
    }

    public List<RankedCI> getCorrelatedCIs(String event, SortOrder sortOrder,
            SortBy sortBy, int startIndex, int maxResults, GroupingType groupBy,
            String groupByValue) throws ApiException {
    	return this.eventCorrelationApi.getCorrelatedCIs(event, sortOrder, sortBy, startIndex, maxResults, groupBy, groupByValue);
    }

    public int getCorrelatedCIsCount(String event, GroupingType groupBy,
            String groupByValue) throws ApiException {
    	return this.eventCorrelationApi.getCorrelatedCIsCount(event, groupBy, groupByValue);
    }

    public int indexSize() throws ApiException {
    	return this.eventCorrelationApi.indexSize();
    }

    public void clearIndex() throws ApiException {
    	this.eventCorrelationApi.clearIndex();
    }

    public void reinitializeConfiguration() throws ApiException {
    	this.eventCorrelationApi.reinitializeConfiguration();
    }

    public void setAutoIndexing(boolean enabled) throws ApiException {
    	this.eventCorrelationApi.setAutoIndexing(enabled);
    }

}
