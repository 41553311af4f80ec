/*
 * Implements the topology manager operations on top of a TopologyStorageEngine, which init or
 * initTopoStorage acquires and uninit releases. Write operations collect ObjectUpdateEvent entries
 * in an audit log and run in storage transactions. The persist paths and removeObjectByGuid2 also
 * retry after deadlocks and other failures. Afterwards the log goes to sendChangeEvents, which
 * forwards each event to a listener set shared by all engines. In the live topology (version 0),
 * removals are followed by two cleanups: SQL from CleanImpRelnPtrSqlGenerator clears implicit
 * pointers, and Relationship objects that referenced the removed guid are deleted. Reads convert
 * model-class fetch plans with BaseJdo.convert and delegate to the storage engine; a few methods
 * query the MSS link and persistent-object tables directly over JDBC.
 */
package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.BiDiComplexExpressionConfigParser;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.platform.util.extension.iterable.MapX;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ManyGuidsExistException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.RecPlugInAbortException;
import com.ibm.cdb.topomgr.RecPlugInIgnoreException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.recplugin.RecPlugInDefines;
import com.ibm.cdb.topomgr.recplugin.RecPlugInPlatform;
import com.ibm.cdb.topomgr.recplugin.RecPlugInReturnAction;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.correlation.TopologyIndexDataAccess;
import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;

import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Transaction;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import com.seldelor.platform.xml.XMLUtils;
import com.ibm.cdb.topomgr.QueuedModelObject;
import com.ibm.cdb.topomgr.StorageException;
import com.ibm.cdb.topomgr.jdo.NotRetryableException;
import com.ibm.cdb.topomgr.util.AliasInfo;
import com.ibm.cdb.topomgr.util.MergeInfo;
import java.util.Iterator;
import java.util.LinkedHashMap;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.auth.AccessEntry;
import com.seldelor.platform.model.discovery.auth.CachedAuthEntry;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.ibm.cdb.topomgr.InvalidComponentException;
import com.ibm.cdb.topomgr.jdo.RetryableException;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.source.SourceUtil;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import java.util.LinkedList;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.util.CleanImpRelnPtrSqlGenerator;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import java.sql.ResultSet;
import java.sql.Statement;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import java.sql.PreparedStatement;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelEnterprise;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.vmware.VApp;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.jdo.topology.app.ApplicationDefJdo;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo;
import com.ibm.cdb.topomgr.util.ApplicationIdContext;
import com.seldelor.platform.ip.IpAddressSet;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpNetworkSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.Composite;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.util.ModelMetaInfo;
import com.ibm.cdb.topomgr.util.TopLevelClasses;
import com.seldelor.discover.manager.RediscoveryDisabledException;
import com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo;
import com.seldelor.platform.model.util.NRSNamingUtility;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.StorageServer;
import com.ibm.cdb.topomgr.events.ServersUpdatedEvent;
import com.ibm.cdb.topomgr.migration.operation.MigrationUtil;
import com.ibm.cdb.topomgr.sql.ArchiveRunner;
import com.ibm.cdb.topomgr.sql.Bool;
import com.ibm.cdb.topomgr.sql.DeleteChangeHistoryRunnerMySQL;
import com.ibm.cdb.topomgr.sql.DeleteTopologyRunnerMySQL;
import com.ibm.cdb.topomgr.util.EventsUtil;
import com.ibm.cdb.topomgr.util.JdbcInfo;
import com.ibm.cdb.topomgr.util.JdbcInfoFactory;
import com.ibm.cdb.topomgr.util.SimpleEvent;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.tivoli.namereconciliation.api.INrsApi;
import com.ibm.tivoli.namereconciliation.api.NrsApiFactory;
import java.util.Date;

/**
 * The Topology Manager takes the discoverer output and adds it to
 * Topology.
 *
 * Engine behind TopologyManager. Every mutating call runs in its own storage transaction only when
 * autoCommit_ is set; otherwise the caller owns begin, commit and abort. Change events are sent
 * only after the work has succeeded, so listeners never hear of rolled-back changes.
 *
 * Engine that checks and carries out object removal, including the cleanup of dependent objects,
 * and serves object lookups by template or by guid.
 *
 * Lets Spring configure instances of this class, including ones not created by the container.
 *
 * Marked for Spring dependency injection on instances created outside the container.
 */
@Configurable
public class TopologyManagerEngine extends Proxies.Wrapping implements TopologyManager, TopoEngine {

   /**
    * Content type that marks a host's LogicalContent as an application descriptor;
    * removeAppDescriptors(ComputerSystem) compares against the same text written as a literal.
    */
   private static final String APPLICATION_DESCRIPTOR = "appDesc";
   /**
    * Number of permits for toXmlLogSemaphore, read once at class load from the
    * failedxml.maxthreads property with a default of 10.
    */
   private static final int MAX_AVAILABLE = Props.getIntProperty("com.ibm.cdb.topomgr.engine.failedxml.maxthreads", 10);
    /** Sempahore used to limit the number of simultaneous in-process toXml() calls done to
     * log failed model objects */
   private static final Semaphore toXmlLogSemaphore = new Semaphore(MAX_AVAILABLE, true);

    // The PlugIn Platform object reference; the instantiation is lazy (lazy loading).
   private RecPlugInPlatform recPlugInPlatform = null;
   /**
    * Becomes true once the first getRecPlugInPlatform call returns, even if it returned null, so
    * the lookup is not repeated; stays false if that call throws, letting the next persist try
    * again.
    */
   private boolean recPlugInInitialized_ = false;

    /** Logger for this class */
   private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);

   /**
    * Read once at class load; when true and the engine owns its transactions, the persist methods
    * collect deferred values in BaseJdo and write them just before the final commit.
    */
   private static final boolean doDeferredStores_ = Props.getDoDeferredStores();
   /**
    * Size of the pool for implicit pointer cleanup; 0 means no pool, and cleanup runs inline on
    * the persistence manager's connection.
    */
   private static final int cleanImplicitPointerThreadCount_ = Props.getCleanImplicitPointerThreadCount();
   /**
    * Shared by every engine in the JVM and used only by removeObjectByGuid2 to run
    * CleanImplicitPointerTask; null when the configured thread count is 0.
    */
   private static ExecutorService cleanImplicitPointerService_ = cleanImplicitPointerThreadCount_ == 0 ? null : Executors.newFixedThreadPool(cleanImplicitPointerThreadCount_);

   /**
    * Topology manager properties shared by all engines; consulted for delayed transaction start,
    * change events and data-level security.
    */
   protected static final TopomgrProps props = TopologyManagerFactory.getProps();
   /**
    * Both this flag and enableRecPlugIns_ must be true before runReconciliationPlugIns calls any
    * plug-in.
    */
   protected static boolean recFeatureEnabled_ = Props.getReconciliationEnhancementsEnabled();
   /**
    * Static and mutable: runReconciliationPlugIns sets it to false for every engine in the JVM
    * when the plug-in platform cannot be created, and nothing sets it back.
    */
   protected static boolean enableRecPlugIns_ = Props.getReconciliationPlugInsEnabled();

   private static final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> xPlan = FetchGroups.collect(new String[] { "XA", "XD" });

   /**
    * Topology version served by this engine. 0 is the live topology; readOnly() treats any other
    * value as read-only. Only version 0 runs pointer cleanup and cache clearing after writes.
    */
   private long version_;
   /**
    * init sets it to true. removeFromBusinessServices and removeFromBusinessApplications force it
    * to false around a nested define call, so that call joins the surrounding transaction, and
    * restore it afterwards.
    */
   boolean autoCommit_;
   /**
    * Token given to init; beginTransaction and getToken return it unchanged.
    */
   private long token_;
/** Storage Layer abstraction.                   */
   protected TopologyStorageEngine topoStorage_;
   /**
    * Spring injects the correlation index service only when the 'noi' profile is active; otherwise
    * the field stays null and the correlation methods at the end of the class do nothing or return
    * false.
    */
   @Value("#{ #profiles.isActiveProfile('noi') ? CorrelationIndexDataService : null}")
   private TopologyIndexDataAccess correlationService;
   private ServerID serverId;

/**
 * Fetch plan that loads only guid_, used where a lookup needs just identities, such as
 * relationship and dependency searches during removal.
 */
public	static final Iterable<Map.Entry<Class<? extends DataObject>,
										Iterable<String>>>
					FetchGroupGUID=com.ibm.cdb.topomgr.util.extension.
						DataObjects.FetchGroups.create("guid_");		

	/**
	 * Name of the function list field on ComputerSystemJdo. It is declared before FetchPlanREMOVE
	 * because that plan reads it during static initialization.
	 */
	protected static final Iterable<String> FUNCTIONs=Collections.
		singleton("functions_");

	/**
	 * The single field name guid_, used when a fetch plan is built class by class.
	 */
	public static final Iterable<String> GUID=Collections.singleton("guid_");

	/**
	 * Field names for plans that need both the guid and the location tag.
	 */
	public static final Iterable<String> GUID_LTAG=
		Arrays.asList("guid_","locationTag_");

	// Fetch plan for some checks inside remove operation.
	public static final Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>>
	FetchPlanREMOVE=com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(
		functionsComputerSystem(),
		VipFunctionJdo.class,GUID),"guid_","displayName_");

	/**
	 * A path to guid, source and target within a DataObject.
	 */
	public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroupRELATIONSHIP =
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("guid_", "source_", "target_");

	/**
	 * A path to displayName within a DataObject.
	 */
	public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroup_DisplayName =
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("displayName_");

	/**
	 * A path to displayName and guid within a DataObject.
	 */
	public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroup_DN_GUID =
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("displayName_", "guid_");

	/**
	 * A path to displayName, as well as guid, locationTag within a DataObject.
	 */
	public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroup_DN_GUID_LTAG =
		com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("displayName_", "guid_", "locationTag_");

	/**
	 * Zero-length result shared by the findMssObjLinks variants whenever the caller may see
	 * nothing.
	 */
	protected static final ModelObject[] EMPTY = new ModelObject[0]; 

	/**
	 * One-statement list that deletes the MSS link row whose own guid matches. Its SQL base class
	 * reports version() as Boolean.FALSE, so executeSQL binds the plain guid and not guid plus
	 * version.
	 */
	protected static final Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> 
	DELETE_MssGUID = Collections.singleton(new SQL() {
		public String getPreparedStatement() {
			return "DELETE FROM MSSOBJLINK_REL WHERE GUID_X=?"; }});

	/**
	 * Typed zero-length array given to toArray, so the findMssObjLinks results come back as an
	 * MSSObjectLink[].
	 */
	private static final MSSObjectLink[] MSSObjectLink0 = new MSSObjectLink[0];

	/**
	 * Plan that loads only the primary key; used where only existence matters, as in validate and
	 * the existing-application lookup in defineApplication.
	 */
	final public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupEMPTY = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("pk_");

    /**
     * Loads guid_, name_ and displayName_, plus guid_ for FunctionalGroupJdo. Used by the
     * dependent-application check during removal and by IP resolution of applications and business
     * systems.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlan_RemoveApp = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(
            com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect(FunctionalGroupJdo.class, TopologyManagerEngine.GUID), 
            "guid_","name_","displayName_"
            ); 

    /**
     * Plan for removeApplication: guid_ and name_ of ApplicationJdo plus guid_ of
     * ApplicationDefJdo, so the definition's guid is available when it is removed.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlan_RemoveApp2 = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create( 
            com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect(ApplicationDefJdo.class, "guid_"), ApplicationJdo.class, "guid_", "name_"
            );

    /**
     * Primary key, guid and location tag for each data object.
     */
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupGUID_LTAG = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("pk_", "guid_", "locationTag_");

	/**
	 * guid_ for ComputerSystemJdo, and subnet address and netmask for IpNetworkJdo: the fields
	 * resolveObjectsToIpSet needs before objectToIpSet applies its rules.
	 */
	protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
		FetchPlanIP = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect(ComputerSystemJdo.class, GUID), IpNetworkJdo.class,
											  "subnetAddress_", "netmask_");

	/**
	 * Field stringNotation_, added by stringIP so that IP address objects load their textual form.
	 */
	protected static final Iterable<String> STRING
	= Collections.singleton("stringNotation_");

	/**
	 * Field ipAddress_ of IpInterfaceJdo, used by addressIP.
	 */
	public static final Iterable<String>  IP_ADDRESS
	         = Collections.singleton("ipAddress_");

	/**
	 * Interfaces of a computer system, each interface's address and each address's string
	 * notation, which is the path getComputerSystemIPs walks. It must stay below STRING and
	 * IP_ADDRESS because addressIP reads them during class initialization, and static fields are
	 * initialized in textual order.
	 */
	protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
	FetchPlan_ComputerSystemIP
	= com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(addressIP(),
            "ipInterfaces_");

	/**
	 * guid_ for ComputerSystemJdo plus host_, so an app server's host guid is loaded; used by
	 * getAppServerIPs and by the app-server sweep when a computer system is removed.
	 */
	protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
		FetchPlan_AppServerHost = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect(ComputerSystemJdo.class, GUID),
											"host_");

	/**
	 * guid_ for AppServerJdo plus parent_, so getSoftwareModuleIPs can reach a module's parent app
	 * server.
	 */
	protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
		FetchPlan_SoftwareModuleParent = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect(AppServerJdo.class, GUID),
										"parent_");

    /**
     * Static raw set shared by all engine instances: a listener registered through one engine
     * receives events sent by every engine, and HashSet semantics make a second registration of an
     * equal listener a no-op.
     */
    static Set eventListeners_ = new HashSet();

                /**
                 * Deletes every MSS link row whose object column holds the removed guid;
                 * cleanImplicitPointer runs it after the class-specific statements so that links
                 * to a removed object disappear too.
                 */
                private static final Iterable <? extends CleanImpRelnPtrSqlGenerator.SQL>
        DELETE_MssObj = Collections.singleton( new SQL()
        {
            public String getPreparedStatement(){return "DELETE FROM MSSOBJLINK_REL WHERE OBJ_X=?";}
        } );

    /**
     * Engine currently performing a removal on this thread, set by removeObject, removeObject2 and
     * removeCachedAuthEntry and readable through getThreadLocalTopomgr; initialValue makes get()
     * return null when none was set.
     */
    private static final ThreadLocal<TopologyManagerEngine> threadLocalTopomgr = new ThreadLocal<TopologyManagerEngine>() {
        @Override
        protected TopologyManagerEngine initialValue() {
            return null;
        }
    };

    /**
     * Per-thread Context holding the failed flag and the superior maps; initialValue creates a
     * fresh Context on the first get, including the first get after unsetContext removed the
     * previous one.
     */
    private static final ThreadLocal<Context> ctxThreadLocal =
        new ThreadLocal<Context>() {
            @Override
            protected Context initialValue() {
                return new Context();
            }
    };

   /**
    * Does nothing; the working setup is init(long, SessionContext, long).
    */
   public void init() { }

   /**
    * Sets version, token and autoCommit_ (true), acquires a storage engine, then loads the bidi
    * expression configuration. The file under the product home's etc/detail wins over the
    * classpath copy. Any failure while reading the configuration is logged at debug level only, so
    * that step never makes init fail.
    */
   public void init(long version, SessionContext sessionCtx, long token) {
      this.version_ = version;
      this.autoCommit_ = true;
      this.token_ = token;

      // Storage is acquired before anything else so the engine is usable even if the configuration
      // read below fails.
      initTopoStorage(version, sessionCtx, token);

      boolean debug = log_.isLoggable(Level.FINE);
      boolean trace = log_.isLoggable(Level.FINER);

      try {
          if (trace) {
            log_.trace("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " ... ");
	  }
          String collationHome = Props.getHome();
	  String Detail = collationHome + "/etc/detail/";
	  File file = new File(Detail + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME);
	  // A file under the home directory overrides the copy bundled on the classpath.
	  if (file.exists()) {
	    BiDiComplexExpressionConfigParser.init(file);
	  } else {
            // The leading slash makes getResourceAsStream resolve the name from the classpath root
            // rather than this class's package. When the resource is missing the stream is null,
            // and the resulting exception is caught below.
            InputStream is = this.getClass().getResourceAsStream('/' + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME);
            BiDiComplexExpressionConfigParser.init(is);
            is.close();
            if (trace){
              log_.trace("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " succeeded");
	    }
	  }
      } catch (Exception e ) {
	  if (debug) log_.debug("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " failed", e);
      }
   }
   /**
    * True before initTopoStorage has run and after uninit has released the storage engine.
    */
   public boolean isTopoStorageRelesed() {
       return topoStorage_ == null;
   }

   /**
    * Obtains a storage engine for this version, session and token from the factory and gives it a
    * back reference to this engine through its engine field.
    */
   public void initTopoStorage(long version, SessionContext sessionCtx, long token) {
      this.topoStorage_ = TopologyStorageEngineFactory.getEngine(version, sessionCtx, token);
      this.topoStorage_.engine = this;
   }

   /**
    * Clears the proxy map inherited from Proxies.Wrapping, then returns the storage engine to the
    * factory. Setting the field to null makes a second uninit skip the release.
    */
   public void uninit() {
      MapX.clear(wrapped);
      if (topoStorage_ != null) {
        TopologyStorageEngineFactory.releaseEngine(topoStorage_);
	topoStorage_ = null;
      }
   }

   public long getToken() {
      return token_;
   }

   /**
    * Any non-zero version counts as read-only.
    */
   boolean readOnly() {
      return version_ != 0;
   }
   /**
    * Begins a storage transaction unconditionally, whatever autoCommit_ says; returns the engine's
    * token, not a transaction id.
    */
   public long beginTransaction() throws TopologyException, RemoteException {
      topoStorage_.beginTransaction();
      return token_;
   }
   public void commitTransaction() throws TopologyException, RemoteException {
      topoStorage_.commitTransaction();
   }
   public void abortTransaction() throws TopologyException, RemoteException {
      topoStorage_.abortTransaction();
   }

   /**
    * Switches between engine-managed transactions (true) and caller-managed ones (false) for every
    * later call on this engine, including calls nested inside other engine methods.
    */
   public void setAutoCommit(boolean b) throws TopologyException,
         RemoteException {
      this.autoCommit_ = b;
   }

   /**
    * Stores one object as a non-manual change with a default request context (all-zero and null
    * fields) and returns its guid.
    */
   public Guid persistObject(ModelObject o) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
      return persistObject(o, false, new TopologyRequestContext(0, null, 0));
   }

   /**
    * Like persistObject but returns the map that persistObject2 fills while storing.
    */
   public Map<String, Object> persistObject2(ModelObject o) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
      return persistObject2(o, new TopologyRequestContext(0, null, 0));
   }

   /**
    * Wraps the object in a one-element array so it goes through the batch path of persistObjects2.
    */
   public final Map<String, Object> persistObject2(ModelObject o, TopologyRequestContext rCtx) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
      return persistObjects2(new ModelObject[] { o }, rCtx);
   }

   public Guid persistObject(ModelObject o, TopologyRequestContext rCtx) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
      return persistObject(o, false, rCtx);
   }

   /**
    * manual is handed to the storage engine and its action context; the define methods pass true.
    */
   public Guid persistObject(ModelObject o, boolean manual) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
      return persistObject(o, manual, new TopologyRequestContext(0, null, 0));
   }
   
   /**
    * Permission requested when an object is loaded for removal by guid, so the lookup checks
    * Update rights before any removal starts.
    */
   private static final String[] DELETE_PERMISSION = { "Update" };

   /**
    * Loads the object for removal with FetchPlanREMOVE, without filling the cache and at depth 0.
    */
   private Object toRemove(Guid GUID, EntryMap<Object, Proxies> wrapped) throws ObjectNotExistsException, InvalidParameterException, AuthorizationException, RemoteException {
      return topoStorage_.getObjectByGuid(GUID, false, DELETE_PERMISSION, wrapped, FetchPlanREMOVE, 0);
   }

   /**
    * The argument must be a GuidExistsException; its guid names the object. That object is loaded
    * with the Update permission and removed with force, so references to it do not block the
    * removal.
    */
   void remove(Object GUID, EntryMap<Object, Proxies> wrapped) throws TopologyException, AuthorizationException, RemoteException {
      removeObject((ModelObject) toRemove(((GuidExistsException) GUID).getGuid(), wrapped), true);
   }

   /**
    * Uses this engine's current proxy map.
    */
   public void remove(Object GUID) throws TopologyException, AuthorizationException, RemoteException {
      remove(GUID, wrapped());
   }

   private RemoteException unexpectedException(Throwable t, String errorCode) {
      return unexpectedException(null, t, errorCode);
   }

   /**
    * Looks up the localized message for errorCode, optionally prefixes it, logs it at SEVERE with
    * the cause and returns a RemoteException without throwing it; callers write throw
    * unexpectedException(...).
    */
   private RemoteException unexpectedException(String prefix, Throwable t, String errorCode) {
      String error = TopomgrLocalizedMessages.getString(errorCode);
      if (prefix != null) error = prefix + error;
      if (log_.isLoggable(Level.SEVERE))
         log_.error(error, t);
      return new RemoteException(error, t);
   }

   /**
    * Commits and, if the storage engine hands back a Transaction, begins it again so later work
    * still runs inside a transaction; does nothing when the caller manages transactions.
    */
   private void autoCommit() {
      if (!autoCommit_)
         return;

      Transaction transaction = topoStorage_.commit();
      if (null != transaction)
         transaction.begin();
   }

   /**
    * Stores one object using caller-supplied working state and appends its guid to id, then
    * commits and reopens under autoCommit_; unlike the batch path, it runs no plug-ins and no
    * retries.
    */
   void persistObject(ModelObject o, boolean manual, TopologyRequestContext rCtx, Map<String, Object> map, Collection processed, TopologyActionContext tac, EntryMap<Object, Proxies> wrapped, Collection<Guid> id) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException, GuidExistsException {
      id.add(topoStorage_.persistObject(o, manual, rCtx, map, processed, tac, wrapped));
      autoCommit();
   }

   /**
    * Batch store behind persistObject and persistObjects. The order is: optional early begin,
    * reconciliation plug-ins, a retry loop that stores each object, deferred values and the final
    * commit, MSS link processing, cleanup of pointers to objects removed as a side effect, and
    * change events. The result has one entry per input slot.
    */
   protected final Collection<Guid> persistObject(ModelObject[] moArray, boolean manual, TopologyRequestContext rCtx) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {

      // Used only for the profile message at the end, written when the call took over a minute at
      // FINE level.
      long startTime = System.currentTimeMillis();
      // Deferred stores only apply when the engine owns the transaction. Short-circuiting means
      // createDeferredJdoMap runs only when the first two terms hold, and only a true result makes
      // this call later write and remove the deferred-values map.
      boolean willSetDeferredValues = autoCommit_ && doDeferredStores_ && BaseJdo.createDeferredJdoMap();
      // Audit log the storage engine appends events to; its capacity hint is the batch size.
      List auditLog = new ArrayList(moArray.length);
      Collection<Guid> id = new ArrayList();

      // Proxy map from Proxies.Wrapping, shared by every object in the batch.
      EntryMap<Object, Proxies> wrapped = wrapped();

      // Filled by the storage engine while storing and later handed to processMSS; replaced with a
      // new map on retry.
      Map<String, Object> map = new HashMap();
      // Shared by every storage call in one pass and replaced on retry.
      Collection processed = new HashSet();

      // One action context per call, carrying the audit log, the manual flag, merge information
      // and the persistence manager.
      TopologyActionContext tac = topoStorage_.getTopologyActionContext(rCtx, auditLog, manual);

      //Delayed activation of transaction
      if (autoCommit_ && !props.getTopomgrDelayTransactionStart()){
         topoStorage_.beginTransaction();
      }

      // run the reconciliation plugins
      RecPlugInReturnAction rpira = runReconciliationPlugIns(tac, moArray);
      // NOACTION and DISCARD keep the original array, STORE swaps in the plug-ins' array, and
      // IGNORE and ABORT roll back and throw before anything is stored.
      int recAction = rpira.getAction();

      if (recAction != RecPlugInDefines.NOACTION && recAction != RecPlugInDefines.DISCARD) {
         if (recAction == RecPlugInDefines.STORE) {
            moArray = rpira.getMoArray();
         }
         // IGNORE rolls back anything begun under autoCommit_ and throws RecPlugInIgnoreException,
         // so no object of the batch is stored.
         if (recAction == RecPlugInDefines.IGNORE) {
            try {
               if (autoCommit_) {
                  topoStorage_.abortTransaction();
               }
            } catch (Exception iex) {
               if (log_.isLoggable(Level.SEVERE))
                  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
            }
            // The deferred map was set up at the start and is dropped before leaving, so no
            // deferred values remain when this call exits.
            if (willSetDeferredValues) {
               BaseJdo.removeDefferedValuesMap();
            }
            throw new RecPlugInIgnoreException();
         }
         // Handled exactly like IGNORE but signalled with RecPlugInAbortException.
         if (recAction == RecPlugInDefines.ABORT) {
            try {
               if (autoCommit_) {
                  topoStorage_.abortTransaction();
               }
            } catch (Exception iex) {
               if (log_.isLoggable(Level.SEVERE))
                  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
            }
            if (willSetDeferredValues) {
               BaseJdo.removeDefferedValuesMap();
            }
            throw new RecPlugInAbortException();
         }
      }
      // end reconciliation plugins

      /*
       * If we can't store the ModelObjects, we retry storing them up to MAX_STORAGE_ATTEMPTS
       * times. If that doesn't succeed, we let the exception propagate.
       */
      Throwable exception = null;
      // Counts attempts from 1. It is compared with MAX_DEADLOCK_STORAGE_ATTEMPTS for key
      // violations and deadlocks, and with MAX_STORAGE_ATTEMPTS for other retryable failures.
      int storageAttempt = 1;
      // Copy taken before any object is stored, so entries appended by a failed attempt do not
      // survive into the restored log.
      List cloneAuditLog = new ArrayList(auditLog);
      // Last object handed to storage, kept so the final failure log can render it.
      ModelObject mo = null;

      // This loop encloses the rest of the method: it ends by return or throw, and a retry uses
      // continue to start the storing step again with fresh state.
      while (true) {
         exception = null;
         try {
               // Objects are stored in input order. A null slot still gets a null id so positions
               // match the input, e.g. [a, null, b] gives [guidA, null, guidB].
               enumObjects:
               for (ModelObject o : moArray) {

                  if (null == o) {
                     id.add(null);
                     continue enumObjects;
                  }
                  mo = o;
                  // The storage engine resolves or creates the object and returns its guid, which
                  // is appended in input order.
                  id.add(topoStorage_.persistObject(o, manual, rCtx, map, processed, tac, wrapped));

                  // Re-read from the action context after each store so that the final event list
                  // is the one the storage engine wrote to.
                  auditLog = tac.getAuditLog();
                  // Under autoCommit_, each object is committed on its own; merge cleanup then
                  // runs on committed data, and a new transaction is begun for the next object. A
                  // failure later in the batch does not undo objects committed earlier.
                  if (autoCommit_) {
                     topoStorage_.commitTransaction();
                     // Time to do all that should be done as the result of a transaction merge
                     this.cleanupAfterMerge(tac);
                     tac.clearMergeInfo();
                     topoStorage_.beginTransaction();
                  }
               }
            } catch (Throwable ex) {
               
               // Kept so the code after the loop can rethrow it under its original checked type.
               exception = ex;
               boolean tryAgain = false;

               // The failed object's transaction is rolled back before deciding on a retry; a
               // failed rollback is only logged.
               if (autoCommit_) {
                  try {
                     topoStorage_.abortTransaction();
                  } catch (Exception iex) {
                     if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
                  }
               }
               // Errors, unsupported operations, authorization failures and missing-key failures
               // are never retried. The exception is a MissingKeyException caused by
               // JDOObjectNotFoundException, which goes through the retry handling.
               if ((ex instanceof Error) ||
                  (ex instanceof UnsupportedOperationException) ||
                  (ex instanceof AuthorizationException) ||
                  (ex instanceof MissingKeyException && (ex.getCause() == null || !(ex.getCause() instanceof JDOObjectNotFoundException)))) {
                  // No point in retrying if these are pro-active failures
               } else {
                  // Before a retry, conflicting guids are removed with force through
                  // removeObjectByGuid2, which runs its own transactions under autoCommit_; a
                  // failure of that removal is logged at info and ignored.
                  if(ex instanceof ManyGuidsExistException){
                	 try{
                		 // Remove the conflicting guids before retrying
                	     Set<Guid> guids =((ManyGuidsExistException)ex).getGuids();
                	     for (Guid guid : guids){
                	         log_.error("Guids exist exception occured for guid: " + guid);
                	    	 removeObjectByGuid2(guid, true);
                	     }
                	 }catch(Throwable tt){
                		 log_.info(tt);
                	 }
                  }
                  else if (ex instanceof GuidExistsException) {
                	 // Remove the conflicting guid before retrying
                	 try{
                     Guid guid =((GuidExistsException)ex).getGuid();
                	 log_.warning("Guid exists exception occured for guid: " + guid);
                	 removeObjectByGuid2(guid, true);
                	 }catch(Throwable t){log_.info(t);}
                  }
                  // Primary key violations and deadlocks get up to MAX_DEADLOCK_STORAGE_ATTEMPTS
                  // attempts, with a sleep from retrySleep between them.
                  if (ex instanceof ObjectExistsException && storageAttempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS) {
                     BaseJdo.retrySleep("Primary key violation while storing model object", storageAttempt, (Exception)ex);
                     tryAgain = true;
                  } else if (ModelObjectPersister.isDeadlockException(ex) && storageAttempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS) {
                     BaseJdo.retrySleep("Deadlock while storing model object", storageAttempt, (Exception)ex);
                     tryAgain = true;
                  } else if (ModelObjectPersister.isIncorrectXMLException(ex)) {
                     log_.debug("Incorrect XML, retrying makes no sense for: " + ex);
                     tryAgain = false;                     
                  } else if (storageAttempt < BaseJdo.MAX_STORAGE_ATTEMPTS) {
                     // Retry on general retryable exception
                	  if(!(ex instanceof GuidExistsException) && 
                	      !(ex instanceof ManyGuidsExistException))
                          BaseJdo.retrySleep("Possibly retryable exception while storing model object", storageAttempt, (Exception)ex);
                      // Other failures retry while attempts remain below MAX_STORAGE_ATTEMPTS;
                      // guid conflicts retry without sleeping, because their cause was just
                      // removed above.
                      tryAgain = true;
                  }
                  
                  // Retries only happen when the engine owns the transaction. With autoCommit_ off
                  // nothing was rolled back here, so the failure is logged and rethrown to the
                  // caller, who owns the transaction.
                  if (tryAgain && autoCommit_) {
                     topoStorage_.beginTransaction();
                     // Fresh map, processed and id collections keep state from the failed attempt
                     // from leaking into the next one.
                     map = new HashMap();
                     processed = new HashSet();
                     id = new ArrayList();

                     // Restore the audit log as it was before the first attempt
                     auditLog = cloneAuditLog;
                     storageAttempt++;
                     continue;
                  } else {
                     // Final failure: the last object attempted is rendered as XML, bounded by the
                     // semaphore, and logged with the attempt count.
                     if (log_.isLoggable(Level.SEVERE)) {
                        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), ex);
                        log_.error("Unable to store ModelObject after " + storageAttempt + " storage attempts:\n" + getXmlForModelObject(mo), ex);
                     }
                  }
               }
         }

      boolean debug = log_.isLoggable(Level.FINE);

      try {
         // Rethrows the stored failure under its checked type; anything else is wrapped as a
         // RemoteException with message E.2.
         if (exception != null) {
            if (exception instanceof GuidExistsException)
               throw (GuidExistsException) exception;
            if (exception instanceof AuthorizationException)
               throw (AuthorizationException) exception;
            if (exception instanceof MissingKeyException)
               throw (MissingKeyException) exception;
            if (exception instanceof TopologyException)
               throw (TopologyException) exception;
            if (exception instanceof RemoteException)
               throw (RemoteException) exception;
            throw unexpectedException(exception, "TopologyManagerEngine.E.2");
         }

         // Deferred values are written into the current transaction under the persistence
         // manager's lock, just before the final commit.
         if (willSetDeferredValues) {
            synchronized (tac.getPersistenceManager()) {
               BaseJdo.setDeferredValues(tac.getPersistenceManager().currentTransaction());
            }
         }

         if (autoCommit_) {
            topoStorage_.commitTransaction();
         }

         // MSS links are processed after the objects are committed, in a transaction of their own
         // when autoCommit_ is on, with deadlock retries.
         processMSS(tac, map, rCtx);
      } finally {
         // Must be called even if things were rolled back
         MergeUtility.unlockGuidForMerge(Thread.currentThread());
         // The deferred map is removed on success and failure alike, so it does not outlive the
         // call.
         if (willSetDeferredValues) {
            BaseJdo.removeDefferedValuesMap();
         }
      }
      // Opens the transaction used by the pointer cleanup below.
      if (autoCommit_) {
         topoStorage_.beginTransaction();
      }

      // Pointer cleanup runs only for the live topology.
      if (version_ == 0) {
         try {
            int i = 0;
            // The loop indexes the list because the cleanup passes this same list on to removals
            // that may append events; re-reading the size each time means entries added during the
            // scan are handled too.
            while (auditLog.size() > i) {
               Object event = auditLog.get(i++);
               if (event instanceof ObjectRemovedEvent) {
                  ObjectRemovedEvent removed = (ObjectRemovedEvent) event;
                  log_.debug("During persist,we found a remove event! for guid: " + ((ObjectRemovedEvent) event).getObjectGuid());
                  // If the removed guid still resolves to a master guid, the object is treated as
                  // still existing and its pointers are kept.
                  if (null != GuidAliasing.findMaster(removed.getObjectGuid(), version_, null)) {
                     log_.debug("Guid " + removed.getObjectGuid() + " still exists, skipping cleanup processing.");
                  } else {
                     PersistenceManager pm = topoStorage_.getPM();
                     // Use of the native connection is serialized on the persistence manager;
                     // release hands the connection back afterwards.
                     synchronized (pm) {
                        Connection conn = null;
                        try {
                           conn = PersistenceFacade.getNativeConnection(pm);
                           cleanImplicitPointer(removed, conn);
                        } finally {
                           PersistenceFacade.release(conn);
                        }
                     }
                     // Explicit Relationship objects are removed through the normal removal path,
                     // outside the persistence manager lock.
                     cleanExplicitPointer(removed, auditLog, wrapped);
                  }
               }
            }
         } catch (Exception ex) {
            // A cleanup failure rolls back the cleanup and is rethrown; under autoCommit_ the
            // stored objects were already committed and stay.
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);

            try {
               if (autoCommit_)
                  topoStorage_.abortTransaction();
            } catch (Exception iex) {
               if (log_.isLoggable(Level.SEVERE))
                  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
            }

            if (ex instanceof AuthorizationException)
               throw (AuthorizationException) ex;
            if (ex instanceof MissingKeyException)
               throw (MissingKeyException) ex;
            if (ex instanceof TopologyException)
               throw (TopologyException) ex;
            if (ex instanceof RemoteException)
               throw (RemoteException) ex;
            throw unexpectedException(ex, "TopologyManagerEngine.E.2");
         }
      }

      // Commits the cleanup. A failed commit leads to a rollback and is not rethrown, so the call
      // still returns the ids.
      try {
         if (autoCommit_)
            topoStorage_.commitTransaction();
      } catch (Exception ex) {
         try {
            if (autoCommit_)
               topoStorage_.abortTransaction();
         } catch (Exception iex) {
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
         }
      }

      // startTime is reused to hold the elapsed milliseconds; the message is written only at FINE
      // level when that exceeds 60000.
      if (debug && (startTime = (System.currentTimeMillis() - startTime)) > 60000)
         log_.debug("PROFILE : TopologyManagerEngine total time = " + startTime);

      sendChangeEvents(auditLog);

      // Guids from the last, successful attempt, one per input slot.
      return id;
      }
   }

    /**
     * Hands MSS link processing to the storage engine, inside its own transaction when autoCommit_
     * is on. Only deadlocks are retried, while attempts remain below MAX_STORAGE_ATTEMPTS. Other
     * failures are logged and rethrown; anything that is neither a TopologyException nor a
     * RemoteException becomes a RemoteException carrying only the exception's text.
     */
    private void processMSS(TopologyActionContext tac, Map<String, Object> srcTokenGuidMap, TopologyRequestContext rCtx)
		    throws TopologyException, RemoteException {
    	int storageAttempt = 1;
    	while (true) {
    		try {
    			// Process the MSS objects
    			if (autoCommit_)
    				topoStorage_.beginTransaction();
    			topoStorage_.processMSS(tac, srcTokenGuidMap, rCtx);
    			if (autoCommit_)
    				topoStorage_.commitTransaction();
    			return;
    		} catch (Exception ex) {
    			if (autoCommit_) {
    				try {
    					topoStorage_.abortTransaction();
    				} catch (Exception iex) {
    					log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
    				}
    			}
    			// retrySleep receives the current attempt number before the counter advances. With
    			// a limit of 3, deadlocks on attempts 1 and 2 are retried and a deadlock on
    			// attempt 3 is thrown.
    			if (storageAttempt < BaseJdo.MAX_STORAGE_ATTEMPTS && ModelObjectPersister.isDeadlockException(ex))
    				BaseJdo.retrySleep("Deadlock while updating MSS object links", storageAttempt++, ex);
    			else {
    				log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), ex);
    				if (ex instanceof TopologyException)
    					throw (TopologyException) ex;
    				if (ex instanceof RemoteException)
    					throw (RemoteException) ex;
    				throw new RemoteException(ex.toString());
    			}
    		}
    	}

    }

    /** @param mo The ModelObject to log.
     */
    public static String getXmlForModelObject(ModelObject mo) {
        // Depth of the XML rendering, from the failedxml.depth property, default 3.
        int depth = Props.getIntProperty("com.ibm.cdb.topomgr.engine.failedxml.depth", 3);
		try {			
			// At most MAX_AVAILABLE threads render XML at once; the permit is released in finally.
			toXmlLogSemaphore.acquire();
			return new XMLUtils(new ModelObject[] {mo}, depth).toXml();
		} catch (Exception e) {
			log_.error("Unable to generate XML for ModelObject " + mo, e);
		} finally {
			toXmlLogSemaphore.release();
		}
		// Reached only when rendering failed; the object's toString is logged instead.
		return mo.toString();
    }

    /**
     * Single-object entry: the batch path returns a one-element list, and that element is the
     * result.
     */
    public Guid persistObject(ModelObject o, boolean manual, TopologyRequestContext rCtx) throws AuthorizationException, MissingKeyException,
            TopologyException, RemoteException {	
        return persistObject(new ModelObject[] { o }, manual, rCtx).iterator().next();
    }

    /**
     * Map-returning counterpart of the batch store. It returns the insertion-ordered map instead
     * of per-slot ids and rejects a call that stored nothing. Its cleanup phase is retried, and it
     * updates child-system aliases from the request context.
     */
    protected Map<String, Object> persistObject2(ModelObject[] moArray, boolean manual, TopologyRequestContext rCtx, EntryMap<Object, Proxies> wrapped)
			throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {

        List auditLog = new ArrayList();
		boolean willSetDeferredValues = autoCommit_ && doDeferredStores_ && BaseJdo.createDeferredJdoMap();

		// Insertion-ordered, so the caller sees entries in the order the storage engine added
		// them.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Collection processed = new HashSet();

	    TopologyActionContext tac = topoStorage_.getTopologyActionContext(rCtx, auditLog, manual);
            log_.isLoggable(Level.FINE);
    		
            if (autoCommit_ && !props.getTopomgrDelayTransactionStart()) {
        		topoStorage_.beginTransaction();    		
    		}
    		
		    RecPlugInReturnAction rpira = runReconciliationPlugIns(tac, moArray);
		    
		    // Set the moArray if it has changed.
		    int recAction = rpira.getAction();
		    if (recAction != RecPlugInDefines.NOACTION && recAction != RecPlugInDefines.DISCARD) {
		    	// If store is returned, we're going to replace the model object array with the one
		    	// returned from the recplugins. This gives the plugin developer the ability to add relationships to
		    	// and/or modify non-relationship attributes of model objects.
			    if (recAction == RecPlugInDefines.STORE)
			        moArray = rpira.getMoArray();
			    // if IGNORE returned, we are going to skip storing the model object
			    if (recAction == RecPlugInDefines.IGNORE) {
			        try {
						if(autoCommit_)
							topoStorage_.abortTransaction();
	        		}
		    		catch (Exception iex) {
		                if (log_.isLoggable(Level.SEVERE))
		                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
		    		}
			    	
			        if (willSetDeferredValues)
			        	BaseJdo.removeDefferedValuesMap();
			        
			        throw new RecPlugInIgnoreException();
			    }
			    if (recAction == RecPlugInDefines.ABORT) {
			        try {
						if(autoCommit_)
							topoStorage_.abortTransaction();
	        		}
		    		catch (Exception iex) {
		                if (log_.isLoggable(Level.SEVERE))
		                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
		    		}
			    	
			        if (willSetDeferredValues)
			        	BaseJdo.removeDefferedValuesMap();
			        
			        throw new RecPlugInAbortException();
			    }
		    }

        // Copy of the audit log taken before any store and restored on retry.
        List cloneAuditLog = new ArrayList(auditLog);
        int storageAttempt = 1;
		// The label lets a retry restart the whole pass, including the storing loop, with continue
		// start.
		start:
		while (true) {
			Throwable exception = null;
	        ModelObject mo = null;
	        try {
	        	for (ModelObject o : moArray) {
	            	// Null slots are skipped without a placeholder, because this variant returns
	            	// no per-slot ids.
	            	if (null != o) {
	            		// For diagnostic purposes
	            		mo = o;
                                
	                	topoStorage_.persistObject2(o, manual, rCtx, map, processed, tac, wrapped);
	                	auditLog = tac.getAuditLog();
	                	
	            		// Same per-object commit as persistObject: under autoCommit_, objects
	            		// stored before a failure stay committed.
	            		if (autoCommit_) {
	        				topoStorage_.commitTransaction();
	        				cleanupAfterMerge(tac);
	                		tac.clearMergeInfo();
	                		topoStorage_.beginTransaction();            			
	            		}
	            	}
	            }
	        } catch (Throwable ex) {
				exception = ex;
				boolean tryAgain = false;
				if (autoCommit_) {
					try {
						topoStorage_.abortTransaction();
	        		}
		    		catch (Exception iex) {
		                if (log_.isLoggable(Level.SEVERE))
		                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
		    		}
				}
				// Same set of failures that are never retried as in persistObject; the empty
				// statement sends them straight to the rethrow after the catch.
				if (ex instanceof Error || ex instanceof UnsupportedOperationException || ex instanceof AuthorizationException
						|| (ex instanceof MissingKeyException
								&& !(  ex.getCause() != null
								    && ex.getCause() instanceof JDOObjectNotFoundException)))
					;
				else {

					// GUIDs can exist with no corresponding ModelObject.
					// The following code attempts to recover from this situation
					if(ex instanceof ManyGuidsExistException) {
						try {
							Set<Guid> guids = ((ManyGuidsExistException)ex).getGuids();
							for(Guid guid : guids) {
								log_.error("Guids exist exception occured for guid: " + guid);
								removeObjectByGuid2(guid, true);
							}
						}catch(Throwable tt) {
							log_.info(tt);
						}
					}
					else if(ex instanceof GuidExistsException) {
						try {
							Guid guid = ((GuidExistsException)ex).getGuid();
							log_.error("Guid exists exception occured for guid: " + guid);
							removeObjectByGuid2(guid, true);
						}catch(Throwable tt) {
							log_.info(tt);
						}
					}
					
					// Primary key violations and deadlocks are retried.
					if (ex instanceof ObjectExistsException && storageAttempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS) {
						BaseJdo.retrySleep("Primary key violation while storing model object", storageAttempt, (Exception) ex);
						tryAgain = true;
					} else if (ModelObjectPersister.isDeadlockException(ex) && storageAttempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS) {
						BaseJdo.retrySleep("Deadlock while storing model object", storageAttempt, (Exception) ex);
						tryAgain = true;
					} else if (ModelObjectPersister.isIncorrectXMLException(ex)) {
						// Incorrect XML is not retried.
						tryAgain = false;
					} else if (storageAttempt < BaseJdo.MAX_STORAGE_ATTEMPTS) {
						if(!(ex instanceof GuidExistsException) && !(ex instanceof ManyGuidsExistException)) {
							BaseJdo.retrySleep("Possibly retryable exception while storing model object", storageAttempt, (Exception) ex);
						}
						tryAgain = true;								
					}

					// Only engine-owned transactions are retried; the map and the processed set
					// are reset, while the guid list of persistObject has no counterpart here.
					if (tryAgain && autoCommit_) {
						topoStorage_.beginTransaction();
	        
						// If we're going to retry, we have to reset the state to what it was before.
						auditLog = cloneAuditLog;
						map = new LinkedHashMap<String, Object>();
						processed = new HashSet();
						
						storageAttempt++;
						continue start;
					}

					if (log_.isLoggable(Level.SEVERE)){
						log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), ex);								
						log_.error("Unable to store ModelObject after " + storageAttempt + " storage attempts:\n" + getXmlForModelObject(mo), ex);					                	
	                }
				}
			}
			// The exception is rethrown outside the catch block, so that a retry can restart the loop
			// and MergeUtility.unlockGuidForMerge is called once per pass.
			try {
				if (exception != null) {
                	if (exception instanceof GuidExistsException)
                		throw (GuidExistsException) exception;
                	else if (exception instanceof AuthorizationException)
                		throw (AuthorizationException) exception;
                	else if (exception instanceof MissingKeyException)
                		throw (MissingKeyException) exception;
                	else if (exception instanceof TopologyException)
                		throw (TopologyException) exception;
                	else if (exception instanceof RemoteException)
                		throw (RemoteException) exception;
                	else
                		throw unexpectedException(exception, "TopologyManagerEngine.E.2");
				}
			
				// If storage recorded nothing in the map, the transaction is rolled back and the
				// call fails with E.0. For example, [null, null] throws here, while persistObject
				// returns [null, null].
				if (map.isEmpty())
            	{
					// Nothing was stored, so the request is rejected.
					if (autoCommit_) {
						try {
							topoStorage_.abortTransaction();
		        		}
			    		catch (Exception iex) {
			                if (log_.isLoggable(Level.SEVERE))
			                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
			    		}
					}
            		throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
            	}
			
	            if (willSetDeferredValues)
	            	synchronized(tac.getPersistenceManager()) {                
	            		BaseJdo.setDeferredValues(tac.getPersistenceManager().currentTransaction());            
	            	}
	            
	            if (autoCommit_)
	            	topoStorage_.commitTransaction();
	                    
				// MSS links are processed only after the objects are committed.
				processMSS(tac, map, rCtx);			
			} finally {
				MergeUtility.unlockGuidForMerge(Thread.currentThread());
				
	            if (willSetDeferredValues)
	            	BaseJdo.removeDefferedValuesMap();
			}
		
			// Unlike persistObject, this cleanup is retried under autoCommit_: deadlocks up to
			// MAX_DEADLOCK_STORAGE_ATTEMPTS and other failures up to MAX_STORAGE_ATTEMPTS. An
			// Error, NotRetryableException or AuthorizationException stops it at once.
			if (version_ == 0) {
				
				// Remove the pointers to objects that were removed during this call.
				int attempt = 1;
				Throwable e = null;
				boolean completed = false;
				// attempt starts at 1 and the loop header raises it for each retry; the loop ends
				// only through break.
				for (; true; attempt++) {
					try {
						if (autoCommit_) {
							try {
								topoStorage_.beginTransaction();							
							} catch (TopologyException ex) {
				                if (log_.isLoggable(Level.SEVERE))
				                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
				    			throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
							}
						}
						
						// Indexes the list because the cleanup can append remove events to it
						// while it is scanned.
						for (int i = 0; i < auditLog.size();) {
							Object event = auditLog.get(i++);
							if (!(event instanceof ObjectRemovedEvent))
								continue;
							ObjectRemovedEvent removed = (ObjectRemovedEvent) event;
							log_.debug("During persistObject2, we found a remove event for guid " + removed.getObjectGuid());
							// If the guid still has a master, the object still exists and must not be cleaned up.
							if (null != GuidAliasing.findMaster(removed.getObjectGuid(), version_, null)) {
								log_.debug("Guid " + removed.getObjectGuid() + " still exists, skipping cleanup processing.");
								continue;
							}

							PersistenceManager pm = topoStorage_.getPM();
							synchronized (pm) {
								Connection conn = PersistenceFacade.getNativeConnection(pm);
								try {
									cleanImplicitPointer(removed, conn);
								} finally {
									PersistenceFacade.release(conn);
								}
							}
							
							cleanExplicitPointer(removed, auditLog, wrapped);
						}
							
						if (autoCommit_)
							topoStorage_.commitTransaction();	

						// Marks success so the check after the loop does not throw.
						completed = true;
						break;			
					} catch (Throwable t) {
						if (autoCommit_) {
							try {
								topoStorage_.abortTransaction();
							} catch (Exception iex) {
				                if (log_.isLoggable(Level.SEVERE))
				                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), t);
							}
						}
						e = t;
						
						if (t instanceof Error || t instanceof NotRetryableException || t instanceof AuthorizationException)
							break;
					
						if (autoCommit_ && ModelObjectPersister.isDeadlockException(t) && attempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS)
							BaseJdo.retrySleep("Deadlock while attempting to clean up", attempt, (Exception) t);
						else if (autoCommit_ && attempt < BaseJdo.MAX_STORAGE_ATTEMPTS)
							BaseJdo.retrySleep("Possibly retryable exception while attempting to clean up", attempt, (Exception) t);
						else
							break;
					}
				}
				// Cleanup that failed for good is rethrown: Errors, TopologyException and
				// RemoteException keep their type, and anything else becomes a RemoteException
				// with E.1. Under autoCommit_ the stored objects remain committed.
				if (!completed) {
	                log_.error("Unable to clean up after " + attempt + " storage attempts", e);
					if (e instanceof Error)
						throw (Error) e;
	                if (e instanceof TopologyException)
	                    throw (TopologyException) e;
	                if (e instanceof RemoteException)
	                    throw (RemoteException) e;
	                throw unexpectedException(e, "TopologyManagerEngine.E.1");
				}
			}

	        // Update the alias manager topology if requested.
	        Guid hostSystemToUpdate = rCtx.getHostSystemToUpdate();
	        try{
	        // The host guid only switches this step on. Each child-system entry then supplies a
	        // host guid string as the key and the child guid string as the value, and both are
	        // passed to GuidAliasing.addChildren.
	        if (hostSystemToUpdate != null) {
	            try {
	                Map<String, String> childSystems = rCtx.getChildSystemInfo();

	                Set<String> keySet = childSystems.keySet();
	                for (Iterator<String> i = keySet.iterator(); i.hasNext();) {
	                	String hostSystemGuidString = i.next();
	                	String dGuidString = childSystems.get(hostSystemGuidString);
	                	log_.debug("Merge: calling addChildren: " + hostSystemToUpdate.toString() + " : " + dGuidString);
	                	
	                	GuidAliasing.addChildren(hostSystemGuidString, dGuidString);
	                }
	            } catch (Exception e) {
	                // A failure while adding children is logged at debug level and never fails the
	                // call.
	                log_.debug("Merge: Exception occurred when adding children.");
	            }
	        }
	        }catch(Throwable e) {
	        	throw e;
	        }
				
			sendChangeEvents(auditLog);
		    
		    // The map from the last successful pass.
		    return (map);
		}
    }

    /** Cleans up objects after merge processing. Removes the transient objects listed in the
     * MergeInfo objects of the TopologyActionContext, copies their aliases to the durable objects
     * and links the durable objects to the transient MSS objects.
     */
    private void cleanupAfterMerge(TopologyActionContext tac) throws TopologyException, RemoteException {
    	Collection<MergeInfo> mergeInfos = tac.getAllMergeInfo();
    	// Without merge information there are no transient objects; the else branch only logs.
    	if (mergeInfos != null) {
    		for (MergeInfo mergeInfo : mergeInfos) {
                log_.debug("Cleaning transient objects for durable guid: "+mergeInfo.durableGuid_);
    			Iterable<Guid> mergedGuids = mergeInfo.mergedGuids_;
    			if (null != mergedGuids) {
    				for (Guid aGuid : mergedGuids) {
                        log_.debug("Remove transient object..." + aGuid);
                        List<AliasInfo> transientAliases = null;

                        // Before removing the transient objects, get the alias info so that it can
                        // be preserved and copied to the durable twin object.
                        try {
                            transientAliases =
                                GuidAliasing.getAliasesWithNamesAndNamingRuleGuid(aGuid, version_);

                            // Removal is forced and goes through removeObjectByGuid2, which runs
                            // its own transactions and retries.
                            removeObjectByGuid2(aGuid, true);
                        }
                        catch (Exception removeFailed) {
                            // A failed removal is only logged. The finally still copies the
                            // aliases to the durable object, passing null if reading them failed
                            // too.
                            log_.warning("Removing transient objected failed with error: ", removeFailed);
                        } finally {
                            // Copy all of the aliases from transient object to durable object.
                            GuidAliasing.addAliasesWithNamesAndNamingRuleGuid(mergeInfo.durableGuid_,
                                                                              transientAliases,
                                                                              version_);
                        }
    				}
    			}				
    		}

    		// Links are added after the objects are removed.
    		topoStorage_.beginTransaction();			
    		// This begin and commit are unconditional, unlike the rest of the engine; both callers
    		// invoke this method only under autoCommit_, right after a commit.
    		for (MergeInfo mergeInfo : mergeInfos){
                for (Guid mssGuid : mergeInfo.transientMSSGuids_) {
                    MergeUtility.insertMSSObjectLink(mergeInfo.durableGuid_, null, mssGuid, tac);
                }
            }
    		topoStorage_.commitTransaction();
    	} else {
            log_.debug("No transient objects to cleanup");
        }
	}

	/**
	 * Non-manual batch store through persistObject2 with this engine's proxy map.
	 */
	public final Map<String, Object> persistObjects2(ModelObject[] objs, TopologyRequestContext rCtx)
    throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
		return persistObject2(objs, false, rCtx, wrapped());
	}

    public Guid[] persistObjects(ModelObject[] o) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
    	return persistObjects(o, new TopologyRequestContext(0L, null, 0));
    }

    /**
     * Converts the per-slot guid list to an array sized to the input, so element i belongs to o[i]
     * and null input slots give null.
     */
    public final Guid[] persistObjects(ModelObject[] o, TopologyRequestContext rCtx) throws AuthorizationException, MissingKeyException, 
    			TopologyException, RemoteException {			 
    	 return (persistObject(o, false, rCtx)).toArray(new Guid[o.length]);
     }

    /**
     * Always throws; this engine does not store queued objects.
     */
    public void persistQueuedModelObject(QueuedModelObject qmo) throws StorageException, RemoteException {
        throw new StorageException("persistQueuedModelObject should be handled by TopologyManagerService");
    }

    //  Method runReconciliationPlugIns instantiates the platform and runs the plugins if so configured.
    private RecPlugInReturnAction runReconciliationPlugIns(TopologyActionContext aCtx, ModelObject[] moArray) throws RemoteException {
    	RecPlugInReturnAction rpira = new RecPlugInReturnAction();
        rpira.setAction(RecPlugInDefines.NOACTION);
        if (recFeatureEnabled_ && enableRecPlugIns_) {

            // The first time through we instantiate the platform and get the list of plugins.
            // If no platform could be created, plug-ins are disabled.
            if (recPlugInPlatform == null && !recPlugInInitialized_) {
        		log_.debug("Reconciliation: recPluginPlatform was null and recPlugInInitialized was false.");
	            try {
	                log_.trace("Reconciliation: above getRecPlugInPlatform call");
	                // Creating the platform is attempted only while no platform exists and no
	                // earlier attempt returned.
	                recPlugInPlatform = RecPlugInPlatform.getRecPlugInPlatform();
	        		recPlugInInitialized_ = true;
	        		log_.trace("An instance of the reconciliation plug-in platform was created.");
	                if (recPlugInPlatform == null) {
		                log_.debug("Reconciliation: A copy of the reconciliation plug in driver could not be instantiated.\n" +
		            	"Reconciliation: plug-ins will be skipped.");
	                	// Static flag, so this disables plug-ins for all engines in the JVM.
	                	enableRecPlugIns_ = false;
	                }
	            } catch (Exception e) {
	                log_.debug("Exception occurred when initializing reconciliation plug-ins.", e);
	            }
            }
            // Runs the plug-ins only once a platform exists; their return value replaces the
            // default NOACTION result.
            if (recPlugInInitialized_ && recPlugInPlatform != null) {
                log_.trace("Reconciliation: Above runPlugIns call.");
                rpira = recPlugInPlatform.runPlugIns(aCtx, moArray);
                log_.trace("Reconciliation: Below runPlugIns call.");
            } else {
        		log_.debug("Reconciliation: recPlugInInitialized is false.");
            }
        }
        return rpira;
    }

	@Override public void addModelObjectArrayElements(Guid guid,
		String attrName, Guid[] elements) throws ObjectNotExistsException,
		AuthorizationException, TopologyException, RemoteException
	{
		addModelObjectArrayElements(guid,attrName,elements,
			new TopologyRequestContext(0,null,0));
	}

	/**
	 * Adds guids to an array attribute of the object inside one transaction under autoCommit_. A
	 * null guid or an empty element array fails with E.3 before storage is touched. Failures roll
	 * back and are rethrown by type, and events are sent only after success.
	 */
	@Override public void addModelObjectArrayElements(Guid guid,
		String attrName, Guid[] elements, TopologyRequestContext ctx)
		throws ObjectNotExistsException, AuthorizationException,
		TopologyException, RemoteException
	{
		if(null==guid || ArrayX.empty(elements)) throw new TopologyException(
			TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.3"));
		List auditLog=new ArrayList();
		if(autoCommit_)
			topoStorage_.beginTransaction();
		try
		{
			// The storage engine edits the attribute and appends the resulting events to auditLog.
			topoStorage_.addModelObjectArrayElements(
				guid,attrName,elements,ctx,auditLog,wrapped());
			if(autoCommit_)
				topoStorage_.commitTransaction(); 
		}
		catch(final Throwable ex)
		{
			if(autoCommit_)
				try
				{
					topoStorage_.abortTransaction();
				}
				catch(final Exception iex)
				{
					// Do not overwrite existing error.
					if(log_.isLoggable(Level.SEVERE))
						log_.error(TopomgrLocalizedMessages.getString(
							"TopologyManagerEngine.E.1"),ex);
				}
			// Rethrown by declared type; anything else becomes a RemoteException with E.2.
			if(ex instanceof AuthorizationException)
				throw(AuthorizationException)ex;
			if(ex instanceof ObjectNotExistsException)
				throw(ObjectNotExistsException)ex;
			if(ex instanceof TopologyException)
				throw(TopologyException)ex;
			if(ex instanceof RemoteException)
				throw(RemoteException)ex;
			throw unexpectedException(ex,
				"TopologyManagerEngine.E.2");
		}
		// Sent only after the commit succeeded.
		sendChangeEvents(auditLog);
	}

	/**
	 * Has the storage engine mark the object shallow for the given source. A null guid fails with
	 * E.0, and a null source, or one whose text form is empty, fails with E.31. It follows the
	 * same transaction, rethrow and event pattern as the other writes and writes a profile message
	 * above 60 seconds at FINE.
	 */
	@Override public void markObjectShallow(Guid guid, Guid cmdbSource)
		throws AuthorizationException, TopologyException, RemoteException
	{
		if (guid == null)
		{
			throw new TopologyException(TopomgrLocalizedMessages.getString(
				"TopologyManagerEngine.E.0"));
		}
		// The source is checked after the guid, so a call with both missing reports E.0.
		if (cmdbSource == null || cmdbSource.toString().equals("")) 
		{
			throw new TopologyException(TopomgrLocalizedMessages.getString(
				"TopologyManagerEngine.E.31"));
		}
		long startTime = System.currentTimeMillis();
		List auditLog = new ArrayList();
		if (autoCommit_) 
			topoStorage_.beginTransaction();
		try {
			topoStorage_.markObjectShallow(guid, cmdbSource, auditLog);
			if (autoCommit_) 
			{
				topoStorage_.commitTransaction();
			}
		} 
		catch (final Throwable ex) 
		{
			if(autoCommit_)
				try 
				{
					topoStorage_.abortTransaction();
				} 
				catch (final Exception iex) 
				{
					// Do not overwrite existing error.
					if (log_.isLoggable(Level.SEVERE))
						log_.error(TopomgrLocalizedMessages.getString(
								"TopologyManagerEngine.E.1"), ex);
				}
			if (ex instanceof AuthorizationException)
				throw (AuthorizationException) ex;
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			if (ex instanceof TopologyException)
				throw (TopologyException) ex;
			if (ex instanceof RemoteException)
				throw (RemoteException) ex;
			throw unexpectedException(ex,	"TopologyManagerEngine.E.2");
		}
		if (log_.isLoggable(Level.FINE)) 
		{
			startTime = System.currentTimeMillis() - startTime;
			if (startTime > 60000L) log_.debug("PROFILE : TopologyManagerEngine "
					+ "total time = " + startTime);
		}
		sendChangeEvents(auditLog);
	}

	@Override public void removeModelObjectArrayElements(Guid guid,
		String attrName, Guid[] elements) throws ObjectNotExistsException,
		AuthorizationException, TopologyException, RemoteException
	{
		final TopologyRequestContext rCtx=
			new TopologyRequestContext(0,null,0);
		removeModelObjectArrayElements(guid,attrName,elements,rCtx);
	}

	/**
	 * Removes guids from the object's array attribute and, in the same transaction, removes the
	 * Relationship objects between each removed element and the container, in either direction.
	 */
	@Override public void removeModelObjectArrayElements(Guid guid,
		String attrName, Guid[] elements,TopologyRequestContext ctx)
		throws ObjectNotExistsException, AuthorizationException,
		TopologyException, RemoteException
	{
		String stringOut;
		if(null==guid || ArrayX.empty(elements))
		{		
			stringOut=TopomgrLocalizedMessages.
				getString("TopologyManagerEngine.E.3");
			throw new TopologyException(stringOut);
		}
		List auditLog=new ArrayList();
		if(autoCommit_)
			topoStorage_.beginTransaction();
		EntryMap<Object, Proxies> wrapped =wrapped();
		try
		{
			topoStorage_.removeModelObjectArrayElements(
				guid,attrName,elements,ctx,auditLog,wrapped);
			Collection<Relationship> relationshipCollection;
			Guid collectionGuid=guid;
			for(Guid objToRemoveGuid : elements)
			{
				// Relationships in both directions between the element and the container are found
				// with only their guid loaded, then removed together with their dependencies.
				relationshipCollection=findRelationshipsBetweenComponents(
					objToRemoveGuid,collectionGuid,FetchGroupGUID);
				if(!CollectionX.empty(relationshipCollection))
					removeRelationshipsWithComponent(objToRemoveGuid,
						relationshipCollection,auditLog,wrapped);				
			}
			if(autoCommit_)
				topoStorage_.commitTransaction(); 
		}
		catch(final Throwable ex)
		{
			if(autoCommit_)
				try
				{
					topoStorage_.abortTransaction();
				}
				catch(final Exception iex)
				{
					if(log_.isLoggable(Level.SEVERE))
						log_.error(TopomgrLocalizedMessages.getString(
							"TopologyManagerEngine.E.1"),ex);
				}
			if(ex instanceof AuthorizationException)
				throw(AuthorizationException)ex;
			if(ex instanceof ObjectNotExistsException)
				throw(ObjectNotExistsException)ex;
			if(ex instanceof TopologyException)
				throw(TopologyException)ex;
			if(ex instanceof RemoteException)
				throw(RemoteException)ex;
			throw unexpectedException(ex,
				"TopologyManagerEngine.E.2");
		}
		// Notify all listeners
		sendChangeEvents(auditLog);
	}

	/**
	 * Not forced: the removal is refused while the object is still referenced.
	 */
	@Override public void removeObject(ModelObject obj) throws
		ObjectNotExistsException, MissingKeyException, AuthorizationException,
		InvalidParameterException, RemoteException
	{
		removeObject(obj,false);
	}

	/**
	 * Create a collection of {@link Map.Entry} objects mapping
	 * {@link ComputerSystemJdo} to the names of its function fields.
	 */
	public static Collection<Map.Entry<Class<? extends DataObject>,
											Iterable<String>>>
				functionsComputerSystem()
	{
		// Pairs ComputerSystemJdo with its functions_ field as the first part of FetchPlanREMOVE;
		// it runs during static initialization, so FUNCTIONs must be declared above that plan.
		return com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.
			collect(ComputerSystemJdo.class,FUNCTIONs);
	}

	/**
	 * Resolves a template object to the stored object with FetchPlanREMOVE and null permissions;
	 * the template must carry enough key attributes for getObject to find it.
	 */
	protected final	ModelObject toRemove(
		final ModelObject obj,EntryMap<Object, Proxies> wrapped
	)throws ObjectNotExistsException,
		InvalidParameterException, MissingKeyException,
		AuthorizationException, RemoteException
	{
		return topoStorage_.getObject(obj,null,wrapped,FetchPlanREMOVE);
	}

	/**
	 * Removes an object from the engine. This is done by appropriately
	 * calling the storage class.
	 *
	 * @param obj The object to be removed. 
	 * @param forceRemove Indicates if the engine should try to remove an
	 * objects contained by obj
	 * @throws ObjectNotExistsException
	 * @throws MissingKeyException
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 *
	 */
	@Override public void removeObject(
		final ModelObject obj,boolean forceRemove
	)throws ObjectNotExistsException, MissingKeyException,
		AuthorizationException, InvalidParameterException, RemoteException
	{
		final EntryMap<Object, Proxies> wrapped=wrapped();
		// The object is looked up before any transaction begins, so a missing object fails without
		// one being started.
		final ModelObject jdo=toRemove(obj,wrapped);
		
		// To collect all audint logs for later sending.
		final List auditLog=new ArrayList();
		if(autoCommit_)
			try
			{
				topoStorage_.beginTransaction();
			}
			catch(final TopologyException e)
			{
				throw unexpectedException(e,
					"TopologyManagerEngine.E.2");
			}
		// Remove all objects
		try
		{
			// Custom collections are deleted through SQL in removeCustomCollection and skip the
			// reference checks and pointer cleanup below.
			if(jdo instanceof CustomCollection)
				removeCustomCollection(jdo.getGuid(),auditLog);
			else
			{
			removeObject(jdo,forceRemove,auditLog,wrapped);
			// In the live topology, pointers to every removed object are cleaned inside the same
			// transaction; a cleanup failure becomes a RemoteException, and the outer catch rolls
			// back the whole removal.
			if(version_==0)
				try
				{
					Object event;
					// Indexes the list because cleanExplicitPointer may append further remove
					// events while it is scanned.
					for(int i=0; auditLog.size()>i;)
					{
						event=auditLog.get(i++);
						if(!(event instanceof ObjectRemovedEvent)) continue;
						final ObjectRemovedEvent removed=
							(ObjectRemovedEvent)event;
						{
						final PersistenceManager pm=topoStorage_.getPM();
						Connection conn;
						synchronized(pm)
						{
							conn=PersistenceFacade.getNativeConnection(pm);
							try
							{
								cleanImplicitPointer(removed,conn);
							}
							finally
							{
								try
								{
									// Closing gives the native connection back; a close failure is
									// logged as warning E.35 and does not fail the removal.
									conn.close();
								}
								catch(SQLException ex)
								{
									log_.warning(TopomgrLocalizedMessages.
										getString(
										"TopologyManagerEngine.E.35"));
									log_.debug(ex);
								}
							}
						}
						cleanExplicitPointer(removed,auditLog,wrapped);
						}
					}
				}
				catch(Exception ex)
				{
					log_.error(TopomgrLocalizedMessages.
							getString("TopologyManagerEngine.E.34"));
					log_.debug(ex);
					throw new RemoteException(ex.getMessage(),ex);
				}								
			}
			// Commits removal and cleanup together.
			if(autoCommit_)
				topoStorage_.commitTransaction();
		}
		catch(final Throwable ex)
		{
			if(autoCommit_)
				try
				{
					topoStorage_.abortTransaction();
				}
				catch(final Exception iex)
				{
					log_.error(TopomgrLocalizedMessages.
						getString("TopologyManagerEngine.E.1"));
					log_.debug(ex);
				}
			
			if(ex instanceof AuthorizationException)
				throw(AuthorizationException)ex;
			if(ex instanceof ObjectNotExistsException)
				throw(ObjectNotExistsException)ex;
			if(ex instanceof MissingKeyException)
				throw(MissingKeyException)ex;
			if(ex instanceof InvalidParameterException)
				throw(InvalidParameterException)ex;
			if(ex instanceof RemoteException)
				throw(RemoteException)ex;
			throw unexpectedException(ex,"TopologyManagerEngine.E.2");
		}
		// In the live topology the persistence caches are cleared after the commit, dropping
		// cached copies of removed objects.
		if(version_==0)
		{
			log_.debug("clean kodo cache");
			PersistenceFacade.clearAllCaches();
		}
		sendChangeEvents(auditLog);
	}

	/**
	 * Removes an object from the engine and returns what the storage
	 * reports as removed.
	 *
	 * @param obj The object to be removed.
	 * @param forceRemove Indicates if the engine should try to remove an
	 * objects contained by obj
	 * @return the set of removed objects
	 * @throws ObjectNotExistsException
	 * @throws MissingKeyException
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 *
	 */
	@Override public Set removeObject2(final ModelObject obj,
		boolean forceRemove)throws ObjectNotExistsException,
		MissingKeyException, AuthorizationException,
		InvalidParameterException, RemoteException
	{
		// Like removeObject, but custom collections get no special path here, cleanup failures are
		// reported with E.34, and the set of guids the storage layer reports as removed is
		// returned.
		final EntryMap<Object, Proxies> wrapped=wrapped();
		final ModelObject jdo=toRemove(obj,wrapped);
		
		// To collect all audint logs for later sending.
		final List auditLog=new ArrayList();
		Set removedGuidSet =new HashSet();
		if(autoCommit_)
			try
			{
				topoStorage_.beginTransaction();
			}
			catch(final TopologyException e)
			{
				throw unexpectedException(e,"TopologyManagerEngine.E.2");
			}
		// Remove all objects
		try
		{			
			// The removed set is replaced by what the dependent-aware removal returns.
			removedGuidSet =removeObject2(jdo,forceRemove,auditLog,wrapped);
			if(version_==0)
				try
				{
					Object event;
					for(int i=0; auditLog.size()>i;)
					{
						event=auditLog.get(i++);
						if(!(event instanceof ObjectRemovedEvent)) continue;
						final ObjectRemovedEvent removed=
							(ObjectRemovedEvent)event;
						{
						final PersistenceManager pm=topoStorage_.getPM();
						Connection conn;
						synchronized(pm)
						{
							conn=PersistenceFacade.getNativeConnection(pm);
							try
							{
								cleanImplicitPointer(removed,conn);
							}
							finally
							{
								// This variant tolerates a null connection before closing it.
								if(conn!=null)
									try
									{
										conn.close();
									}
									catch(SQLException ex)
									{
										log_.warning(TopomgrLocalizedMessages.
											getString(
											"TopologyManagerEngine.E.35"));
										log_.debug(ex);
									}
							}
						}
						}
						cleanExplicitPointer(removed,auditLog,wrapped);
					}
				}
				catch(Exception ex)
				{
					throw unexpectedException(ex,
						"TopologyManagerEngine.E.34");
				}								
			if(autoCommit_)
			{
				topoStorage_.commitTransaction();
			}
		}
		catch(final Throwable ex)
		{
			if(autoCommit_)
				try
				{
					topoStorage_.abortTransaction();
				}
				catch(final Exception iex)
				{
					log_.error(TopomgrLocalizedMessages.
						getString("TopologyManagerEngine.E.1"));
					log_.debug(ex);
				}
			
			if(ex instanceof AuthorizationException)
				throw(AuthorizationException)ex;
			if(ex instanceof ObjectNotExistsException)
				throw(ObjectNotExistsException)ex;
			if(ex instanceof MissingKeyException)
				throw(MissingKeyException)ex;
			if(ex instanceof InvalidParameterException)
				throw(InvalidParameterException)ex;
			if(ex instanceof RemoteException)
				throw(RemoteException)ex;
			throw unexpectedException(ex,
				"TopologyManagerEngine.E.34");
		}
		if(version_==0)
		{
			log_.debug("clean kodo cache");
			PersistenceFacade.clearAllCaches();
		}
		sendChangeEvents(auditLog);
		return removedGuidSet;
	}

	/**
	 * Removes an object, known by its Guid, from the engine.
	 *
	 * @param guid The Guid of the object to be removed.
	 * @throws ObjectNotExistsException
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 *
	 */
	@Override public void removeObjectByGuid(final Guid guid)
		throws ObjectNotExistsException,
		AuthorizationException, InvalidParameterException, RemoteException
	{
		removeObjectByGuid(guid,false);
	}

	/**
	 * Removes object(s) from the engine. The difference from removeObject
	 * (ModelObject obj) is that ModelObjects are only known by their Guids.
	 *
	 * @param guid The Guid of the object to be removed.
	 * @throws ObjectNotExistsException
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 *
	 */
	@Override public void removeObjectByGuid(final Guid guid,
		boolean forceRemove)throws ObjectNotExistsException,
		AuthorizationException, InvalidParameterException, RemoteException
	{
		// Delegates to the array form so that a single removal shares its transaction handling.
		removeObjectByGuid(new Guid[]{guid},forceRemove);
	}

	/**
	 * Removes objects, known by their Guids, from the engine in one
	 * transaction.
	 *
	 * @param guids The Guids of the objects to be removed.
	 * @throws ObjectNotExistsException
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 *
	 */
	public void removeObjectByGuid(final Guid[] guids,
		boolean forceRemove)throws ObjectNotExistsException,
		AuthorizationException, InvalidParameterException, RemoteException
	{

		// To collect all audint logs for later sending.
		final List auditLog=new ArrayList();

		// Begin transaction
		if(autoCommit_)
			try
			{
				topoStorage_.beginTransaction();
			}
			catch(final TopologyException e)
			{
				throw unexpectedException(e,
					"TopologyManagerEngine.E.2");
			}
		
		try
		{			
			// All guids are removed in one transaction, so under autoCommit_ a failure on any of
			// them rolls back all of them.
			for (int i = 0; i < guids.length; i++) 
			{
				removeObjectByGuidInternal(guids[i], forceRemove, auditLog,
					wrapped());				
			}
			if(autoCommit_)
				topoStorage_.commitTransaction(); 
		}
		catch(final Throwable ex)
		{
			if (autoCommit_) 
				try 
				{
					topoStorage_.abortTransaction();
				} 
				catch (final Exception iex) 
				{
					// Do not overwrite existing error.
					if(log_.isLoggable(Level.SEVERE))
						log_.error(TopomgrLocalizedMessages.getString(
							"TopologyManagerEngine.E.1"),ex);
				}
			if(ex instanceof AuthorizationException)
				throw(AuthorizationException)ex;
			if(ex instanceof ObjectNotExistsException)
				throw(ObjectNotExistsException)ex;
			if(ex instanceof InvalidParameterException)
				throw(InvalidParameterException)ex;
			if(ex instanceof RemoteException)
				throw(RemoteException)ex;
			throw unexpectedException(ex,
				"TopologyManagerEngine.E.2");
		}
		// Notify all listeners
		sendChangeEvents(auditLog);
	}

	/**
	 * Removes one object by guid without any transaction handling of its own, then clears the
	 * persistence caches in the live topology; the caller owns the transaction.
	 */
	protected final void removeObjectByGuidInternal(Guid guid,
		boolean forceRemove, List auditLog,EntryMap<Object, Proxies> wrapped)
		throws ObjectNotExistsException, AuthorizationException,
		InvalidParameterException, RemoteException, MissingKeyException
	{
		removeObjectByGuidInternal2(guid,forceRemove,auditLog,wrapped);
		if(version_==0)
		{
			log_.debug("clean kodo cache");
			PersistenceFacade.clearAllCaches();
		}
	}

	protected final void removeObjectByGuidInternal2(Guid guid,
		boolean forceRemove,List auditLog,EntryMap<Object, Proxies> wrapped)
		throws ObjectNotExistsException, AuthorizationException,
		InvalidParameterException, RemoteException, MissingKeyException
	{
		removeObjectByGuidInternal2(guid,forceRemove,auditLog,false,wrapped);
	}

	/**
	 * Loads the object by guid with the Update permission. A custom collection is deleted through
	 * SQL and the method returns; anything else goes through the full dependent-aware removal, and
	 * in the live topology implicit and explicit pointers to every removed object are cleaned.
	 * strict is passed through to the final storage removal.
	 */
	protected final void removeObjectByGuidInternal2(Guid guid,
		boolean forceRemove, List auditLog,boolean strict,
		EntryMap<Object, Proxies> wrapped)
		throws ObjectNotExistsException, AuthorizationException,
		InvalidParameterException, RemoteException, MissingKeyException
	{
			// Fails with ObjectNotExistsException before any change when the guid cannot be
			// loaded.
			final ModelObject jdo=(ModelObject)toRemove(guid,wrapped);
			// evoke sub-routine for further handling
			if(jdo instanceof CustomCollection)
			{
				try
				{
					removeCustomCollection(guid,auditLog);
				}
				catch(SQLException e)
				{
					throw unexpectedException(e,
						"TopologyManagerEngine.E.34");
				}
				return;
			}
			
			// strict reaches only the last storage call that removes the object itself.
			removeObject(jdo, forceRemove, auditLog, strict,wrapped);
			if(version_==0)
				try
				{
					Object event;
					for(int i=0; auditLog.size()>i;)
					{
						event=auditLog.get(i++);
						if(!(event instanceof ObjectRemovedEvent)) continue;
						final ObjectRemovedEvent removed=
							(ObjectRemovedEvent)event;
						{
						log_.debug("removing implicit relationship pointers...");
						final PersistenceManager pm=topoStorage_.getPM();
						Connection conn;
						synchronized(pm)
						{
							conn=PersistenceFacade.getNativeConnection(pm);
							try
							{
								cleanImplicitPointer(removed,conn);
							}
							finally
							{
								try
								{
									conn.close();
								}
								catch(SQLException ex)
								{
									log_.warning(TopomgrLocalizedMessages.
										getString(
										"TopologyManagerEngine.E.35"));
									log_.debug(ex);
								}
							}
						}
						log_.debug("removing explicit relationship objects...");
						cleanExplicitPointer(removed,auditLog,wrapped);
						}
					}
				}
				catch(Exception ex)
				{
					throw unexpectedException(ex,
					"TopologyManagerEngine.E.34");
				}								
	}

	/**
	 * Removal with retries that returns the guids the storage layer reports. The object is loaded
	 * once, before the loop. A missing object counts as success and authorization failures are
	 * thrown. Other failures are logged after the last attempt and whatever the last attempt
	 * produced is returned. Caches are cleared and events sent whether or not the removal
	 * completed.
	 */
	public Set removeObjectByGuid2(Guid guid, boolean forceRemove)
	throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
	{
		EntryMap<Object, Proxies> wrapped = wrapped();
		// Loaded once; a retry reuses this object rather than reloading it.
		ModelObject jdo = (ModelObject) toRemove(guid, wrapped);  // find object based on guid
		Set removedGuidSet = null;
		List auditLog = null;
		Throwable e = null;
		boolean completed = false;
		int attempt;
		// Drops any Context left on this thread, so getContext builds a fresh one and the failed
		// flag starts clean.
		unsetContext();
		for (attempt = 1; ; attempt++) {
			removedGuidSet = new HashSet();
			auditLog = new ArrayList();   //note: if the loop ends up executing more than once, we will end up executing the object removals more than once as well. That's why we need to clean auditLog here
			// The failed flag lives in the thread's Context; if it is true after removeObject2
			// returns, the attempt is rolled back and retried.
			setFailed(false); // reset failed flag to default (false)
			if(autoCommit_) {
				try {
					topoStorage_.beginTransaction();  // open a transaction.
				}
				catch(TopologyException ex) {
					if (log_.isLoggable(Level.SEVERE)) {         // if the log level is 'severe'
						log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);  // write message
					}
					
					throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);  // throw remote exception
				}
			}
			try {
				if (jdo instanceof CustomCollection) {
					removedGuidSet = removeCustomCollection(guid, auditLog);
				} else if (jdo instanceof CachedAuthEntry) {
					removedGuidSet = removeCachedAuthEntry(guid, auditLog, wrapped);
				} else {
					// Ordinary objects go through the dependent-aware removal, which refuses
					// referenced objects unless forced.
					removedGuidSet = removeObject2(jdo, forceRemove, auditLog, wrapped);  // remove the object
					if (isFailed()) { //an object update failed - rollback and throw retryable exception
						throw new RetryableException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"));
					}
					
					if (version_ == 0) { //pointer cleanup only without versioning
						for(int i = 0; auditLog.size() > i; i++) {
							Object event = auditLog.get(i);
							if (event instanceof ObjectRemovedEvent) {
								// With a pool configured, implicit pointer cleanup runs on another
								// thread with its own connection and commits separately: it is not
								// undone if this transaction rolls back, and it may finish after
								// this method returns.
								ObjectRemovedEvent removed = (ObjectRemovedEvent)event;
								//first wipe out any pointers to this object
								if (cleanImplicitPointerService_ != null) {
									//off loaded to a dedicated thread pool: cleanImplicitPointerService_
									cleanImplicitPointerService_.execute(new CleanImplicitPointerTask(removed));
								} else {
									PersistenceManager pm = ((TopologyStorageEngine)topoStorage_).getPM();
									synchronized (pm){
										Connection conn = PersistenceFacade.getNativeConnection(pm);
										try {
											cleanImplicitPointer(removed, conn);
										} finally {
											try {
												conn.close(); //return it to the pool
											} catch (SQLException ex) {
												log_.warning(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"));
												log_.debug(ex);
											}	
										}
									}

								}
								//then wipe out any pointers from this object
								cleanExplicitPointer(removed, auditLog, wrapped);
							}
						}
					}
				}
				if(autoCommit_) {
					topoStorage_.commitTransaction();        // commit the transaction
				}
				completed = true;
				break;
			}
			catch(Throwable t) {
				if(autoCommit_) {
					try {
						topoStorage_.abortTransaction();          // abort the transaction
					}
					catch(Exception iex) {
						if (log_.isLoggable(Level.SEVERE)) {
							log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), t);
						}
					}
				}
				e = t;
				// Errors and NotRetryableException end the loop without success; that failure is
				// only logged below, not thrown.
				if (t instanceof Error || t instanceof NotRetryableException) {
					break; //no point retrying this
				} else if (!(t instanceof ObjectNotExistsException)) {
					if (t instanceof AuthorizationException) {
						throw (AuthorizationException)t; //AuthorizationExceptions are not retried or transformed
					} else if (autoCommit_ && ModelObjectPersister.isDeadlockException(t) && attempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS) {
						BaseJdo.retrySleep("Deadlock while removing model object", attempt, (Exception)t);
					} else if (autoCommit_ && attempt < BaseJdo.MAX_STORAGE_ATTEMPTS) {
						BaseJdo.retrySleep("Possibly retryable exception while removing model object", attempt, (Exception)t);
					} else {
						break;
					}
				} else {
					completed = true; //an object that no longer exists counts as removed
					break;
				}
			}
		}
		
		// Runs even when the removal did not complete; the audit log is the one from the last
		// attempt.
		if (version_ == 0) {
			PersistenceFacade.clearAllCaches();
		}		
		sendChangeEvents(auditLog);

		if (!completed) {
			log_.warning("Failed to remove the object in its entirety after " + attempt + " attempts. The object's data will be cleaned up after topology agents run.", e);
		}
		return removedGuidSet;
	}

	/**
	 * Deletes a custom collection with SQL on the persistence manager's native connection, holding
	 * its lock, and returns the guids SourceUtil reports as deleted. A close failure is logged as
	 * a warning and not rethrown.
	 */
	private Set<Guid> removeCustomCollection(Guid guid, List auditLog) throws SQLException{
		PersistenceManager pm = ((TopologyStorageEngine)topoStorage_).getPM();
		synchronized (pm){
			Connection connection = PersistenceFacade.getNativeConnection(pm);
			try {
				//remove custom collection object
				return SourceUtil.deleteCustomCollection(connection, guid, auditLog);
			} finally {
				try {
					connection.close(); //return it to the pool
				} catch (SQLException ex) {
					log_.warning(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"));
					log_.debug(ex);
				}	
			}
		}				
	}

	/**
	 * Removes a cached auth entry directly through the storage engine with force, skipping the
	 * reference checks. The engine is published through the thread-local during the call, and
	 * finally clears it even on failure.
	 */
	private Set<Guid> removeCachedAuthEntry(Guid guid, List auditLog, EntryMap<Object, Proxies> wrapped)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		setThreadLocalTopomgr(this);
		try {
			//remove auth entry object
			return topoStorage_.removeObjectByGuid2(guid, true, auditLog, wrapped);
		} finally {
			unsetThreadLocalTopomgr();
		}		
	}	

	/**
	 * Task run on cleanImplicitPointerService_ for one removed object. It takes its own pooled
	 * JDBC connection, runs the implicit pointer statements and commits; on failure it rolls back
	 * and returns the connection flagged for removal from the pool.
	 */
	private class CleanImplicitPointerTask implements Runnable {
		private final ObjectRemovedEvent removed;
		
		public CleanImplicitPointerTask(ObjectRemovedEvent removed) {
			this.removed = removed;
		}

		public void run() {
			Connection conn = JdbcConnectionFactory.getConnection();
			boolean remove = false;
			try {
				// Calls the instance form, so the guid is bound plain or with "-" and this
				// engine's version_, depending on the statement.
				cleanImplicitPointer(removed, conn);
				
				conn.commit(); //cleanImplicitPointer() doesn't commit, but we want the changed committed
			}
			catch(Exception e){
				remove = true; //connection made bad
				log_.warning("cleanImplicitPointer", e);
				try {
					conn.rollback();
				} catch (Exception rbex) {
					log_.warning("cleanImplicitPointer rollback", e);
				}
			} finally {
				if (conn != null) {
					JdbcConnectionFactory.returnConnection(conn, remove);
				}
			}
		}
	}	

	void removeObject(ModelObject jdo, boolean forceRemove, List auditLog, EntryMap<Object, Proxies> wrapped)
	throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
	{
		removeObject(jdo, forceRemove, auditLog, false, wrapped);
	}

	// removeObject
	void removeObject(ModelObject jdo, boolean forceRemove, List auditLog, boolean strict, EntryMap<Object, Proxies> wrapped)
	throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
	{
		// Publishes this engine through the thread-local for the duration of the removal;
		// unsetThreadLocalTopomgr clears it at the end.
		setThreadLocalTopomgr(this);
		Guid objGuid;
		try {
			// A template without a guid cannot be removed; it is logged as E.4 and reported as
			// ObjectNotExistsException.
			objGuid = jdo.getGuid(); // get the guid from the ModelObject
		}
		catch (AttributeNotSetException ex) {
			if (log_.isLoggable(Level.SEVERE)) {
				log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
			}
			throw new ObjectNotExistsException();
		}
		// Every kind of referrer is collected first: business services and applications that list
		// the object, clusters that contain it as a server, explicit and generated relationships
		// that touch it, collections that hold it and composites rooted at it.
		Collection<? extends ModelObject> services = findServicesWithComponent(objGuid, wrapped, FetchPlanREMOVE);
		Collection<? extends ModelObject> apps = findAppsWithComponent(objGuid, wrapped, FetchPlan_RemoveApp);
		Collection<? extends ModelObject> clusters = findClustersWithComponent(objGuid, FetchGroup_DisplayName);
		Collection<? extends ModelObject> relationships =
			findRelationshipsWithComponent(objGuid, FetchGroup_DN_GUID);
		Iterable<? extends ModelObject> implRelationships = findImplicitRelationshipsWithComponent(objGuid, wrapped, FetchGroupGUID);
		
		Collection<? extends ModelObject> collections = findCollectionsWithComponent(jdo, objGuid, wrapped, FetchGroup_DisplayName);
		int collectionsSize = collections.size();
		
		boolean debug = log_.isLoggable(Level.FINE);
		if (debug) {
			log_.debug("returned collection size: " + collectionsSize);
		}
		Collection<? extends ModelObject> composites = findCompositesWithComponent(objGuid, wrapped, FetchGroup_DN_GUID);
		
		int compositesSize = composites.size();
		if (debug) {
			log_.debug("returned composite size: " + compositesSize);
		}
		// unless forced, refuse the removal while the object is still referenced
		if (!forceRemove) {  // if not forcing the removal 
			// The checks run in a fixed order and only the first non-empty kind is reported. For
			// example, an object in both a service and a collection fails with E.5, naming the
			// services.
			if (!CollectionX.empty(services)) {  // if there are some business services
				String objName;
				try {
					objName = jdo.getDisplayName();  // get the display name of the ModelObject
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(    // throw an exception
						TopomgrLocalizedMessages.getFormattedString(  // with formatted message
								"TopologyManagerEngine.E.5", new String[] { objName, getObjectNames(services) }));
			}
			else if (!CollectionX.empty(apps)) {  // if there are some business applications
				String objName;
				try {
					objName = jdo.getDisplayName();  // get the display name of the ModelObject
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(   // throw an exception
						TopomgrLocalizedMessages.getFormattedString(   // with formatted message
								"TopologyManagerEngine.E.6", new String[] { objName, getObjectNames(apps) }));
			}
			else if (!CollectionX.empty(clusters)) {
				String objName;
				try {
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(
						TopomgrLocalizedMessages.getFormattedString(
								"TopologyManagerEngine.E.7", new String[] { objName, getObjectNames(clusters) }));
			}
			else if (!CollectionX.empty(relationships)) {
				String objName;
				try {
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(
						TopomgrLocalizedMessages.getFormattedString(
								"TopologyManagerEngine.E.32", new String[] { objName, getObjectNames(relationships) }));
			}
			else if (0!=collectionsSize) {
				String objName;
				try {
					objName=jdo.getDisplayName();
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				// Collections and composites share message E.33.
				throw new InvalidParameterException(
						TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.33",
								new String[] { objName,getObjectNames(collections)}));
			}
			else if (0!=compositesSize) {
				String objName;
				try {
					objName=jdo.getDisplayName();
				}
				catch (Exception ex) {
					objName = "unknown";
				}
				throw new InvalidParameterException(
						TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.33",
								new String[] { objName,getObjectNames(composites)}));
			}
		}
		// remove references to this object
		try {
			// Reached when forced or when nothing blocks the removal. The object is dropped from
			// application groups and service component lists, each redefined inside this
			// transaction, and relationships and composites that involve it are removed with their
			// dependencies. Any failure becomes a RemoteException with E.8.
			removeFromBusinessApplications(objGuid, apps);
			removeFromBusinessServices(objGuid, services);
			removeRelationshipsWithComponent(objGuid, relationships, auditLog, wrapped);
			removeRelationshipsWithComponent(objGuid, implRelationships, auditLog, wrapped);
			removeCompositesWithComponent(objGuid, composites, auditLog, wrapped);
		}

		catch (Exception ex) {
			throw unexpectedException(ex, "TopologyManagerEngine.E.8");
		}
		
		//remove any interfaces the guid object has to the networks
		clearInterfacesByNetwork(jdo, objGuid);

		// A computer system also takes with it the software whose SystemDependency targets it, the
		// app servers it hosts, clusters behind its VIP functions, and storage extents whose
		// parent guid is its own. Each is removed recursively with the same force, and objects
		// already gone are skipped.
		if (jdo instanceof ComputerSystem) {
			// remove any software components on this system
			for(ModelObject mo : findSoftwareComponentsOnSystem(objGuid, FetchGroupRELATIONSHIP)) {
				try {
					removeObject(mo, forceRemove, auditLog, wrapped);
				}
				catch(ObjectNotExistsException onee) {
					// ignore if the object has already been removed.
				}
			}
			for(ModelObject mo : findAppServersOnSystem(objGuid, FetchPlan_AppServerHost)) {
				try {
					removeObject(mo, forceRemove, auditLog, wrapped); // remove the app server
				}
				catch(ObjectNotExistsException onee) {
					// ignore clause
				}
			}
			// Clusters are removed with their dependencies but without the reference checks.
			removeClustersForLoadBalancer((ComputerSystem)jdo, auditLog, wrapped);
			
			for(ModelObject mo : findStorageExtentOnSystem(objGuid, FetchPlanREMOVE)) {
				try {
					removeObject(mo, forceRemove, auditLog, wrapped);
				}
				catch(ObjectNotExistsException onee) {
					// safe to ignore
				}
			}
		} else if (jdo instanceof AccessEntry) {
			//all cached auth entries for this access entry
			for(CachedAuthEntry entry : (Iterable<CachedAuthEntry>) (Iterable) find(FetchGroupGUID, CachedAuthEntry.class, 0, null, null, null, null, true, false, false,  
							null, "auth_.guid_ == \"", objGuid, '\"' )) {
				removeObject(entry, forceRemove, auditLog, wrapped);
				
			}
		}
		// The object itself goes last, after its dependencies and admin info are removed.
		removeObjectWithCleanup(jdo, auditLog, strict, wrapped);
		
		unsetThreadLocalTopomgr();
	}

	/**
	 * True when alias resolution still finds a master for the guid; any lookup failure becomes a
	 * RemoteException.
	 */
	private boolean hasMaster(Guid guid)
	throws RemoteException {
		try {
			return GuidAliasing.findMaster(guid, version_, null) != null;
		}
		catch(Exception e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * For each business service, drops the removed guid and any component whose guid no longer
	 * resolves to a master, and redefines the service only when something changed. For example,
	 * components [A, X, B], with X removed and B orphaned, become [A].
	 */
	private void removeFromBusinessServices(Guid objGuid, Collection<? extends ModelObject> services)
	throws AttributeNotSetException, InvalidComponentException, ObjectExistsException, MissingKeyException,
	AuthorizationException, TopologyException, RemoteException {
		for(BusinessSystem serv : (Collection<BusinessSystem>) (Collection) services) {
			// Copied into a LinkedList because the fixed-size list from Arrays.asList would reject
			// removal through the iterator.
			List<ModelObject> components = new LinkedList<ModelObject>(Arrays.asList(serv.getComponents()));
			boolean componentsModified = false; // indicates whether the components collection has
			// been modified
			// for each component in the components, test for objGuid or any Component with no master. Remove them.
			for(Iterator<ModelObject> i = components.iterator(); i.hasNext();) {
				ModelObject component = i.next();
				Guid cGuid = component.getGuid();
				if(cGuid.equals(objGuid)) {
					// remove references to this Component object in the component
					componentsModified = true;
					i.remove();  // remove it from the List<ModelObject> component
				}
				else if(!hasMaster(cGuid)) {
					componentsModified = true;
					i.remove();
				}
			}
			// if the components have been modified, then call 
			// setComponents() and defineBusinessService to update the business service
			if(componentsModified) {
				serv.setComponents(components.toArray(new ModelObject[components.size()]));
				// autoCommit_ is restored in finally even if the redefinition throws, so later
				// calls keep the caller's setting.
				boolean oldAutoCommit_ = autoCommit_;
				// autoCommit_ is forced off so defineBusinessService joins the current transaction
				// instead of committing its own. The old value is restored in finally.
				autoCommit_ = false;
				try {
					defineBusinessService(serv, null, false);
				} finally {
					autoCommit_ = oldAutoCommit_;
				}
			}
		}
	}

	private void removeFromBusinessApplications(Guid objGuid, Collection<? extends ModelObject> apps)
	throws AttributeNotSetException, InvalidComponentException, ObjectExistsException, MissingKeyException,
	AuthorizationException, TopologyException, RemoteException {
		// Applies the same pruning to each functional group of each application. Groups that end
		// up empty are dropped from the application, which is redefined without auto-commit when
		// any group changed.
		for(Application app : (Collection<Application>) (Collection) apps) {
			List<FunctionalGroup> fgs = new LinkedList<FunctionalGroup>(Arrays.asList(app.getGroups()));
			boolean redefineApplication = false;
			for (Iterator<FunctionalGroup> j = fgs.iterator(); j.hasNext();) {
				FunctionalGroup fg = j.next();
				// Groups without members are left as they are.
				if (!fg.hasMembers()) {
					continue;
				}
				List<ModelObject> members = new LinkedList<ModelObject>(Arrays.asList(fg.getMembers()));
				boolean membersModified = false; // indicates whether the members collection has
				// been modified
				for(Iterator<ModelObject> i = members.iterator(); i.hasNext();) {
					ModelObject member = i.next();
					Guid mGuid = null;
					if (null != member) {
						mGuid = member.getGuid();
					}
					if(objGuid.equals(mGuid)) {
						// remove references to this Component object in the Components
						membersModified = true;
						i.remove();
					}
					else if(!hasMaster(mGuid)) {
						membersModified = true;
						i.remove();
					}
				}
				// if the members have been modified, then call 
				// setMembers() and mark the application for redefinition
				if(membersModified) {
					fg.setMembers(members.toArray(new ModelObject[members.size()]));
					// A group emptied by the pruning is removed from the application's list rather
					// than kept as an empty group.
					if (members.size() == 0) {
						j.remove();
					}
					redefineApplication = true;
				}
			}
			// setGroups is called on the in-memory application in every case; the redefinition
			// below happens only when a group changed.
			app.setGroups(fgs.toArray(new FunctionalGroup[fgs.size()]));
			if(redefineApplication) {
				boolean oldAutoCommit_ = autoCommit_;
				autoCommit_ = false;
				try {
					defineApplication(app, false);
				} finally {
					autoCommit_ = oldAutoCommit_;
				}
			}
		}
	}

  /**
   * Same checks and cascade as removeObject, without the strict flag. The relationship and
   * collection checks are separate ifs, which gives the same first-match behaviour because each
   * one throws. The final removal returns the removed-guid set, and the thread-local engine is
   * cleared in finally around that last step.
   */
  Set removeObject2(ModelObject jdo, boolean forceRemove, List auditLog, EntryMap<Object, Proxies> wrapped)
    throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
	  setThreadLocalTopomgr(this);
	  Guid objGuid = null;
	  try {
	    objGuid = jdo.getGuid() ;
	  }
	  catch (AttributeNotSetException ex) {
		if ( log_.isLoggable(Level.SEVERE)) 
		  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
	    throw new ObjectNotExistsException();
	  }
	      // Referrers are collected with the same fetch plans as removeObject.
	      Collection<? extends ModelObject> services = findServicesWithComponent(objGuid, wrapped, FetchPlanREMOVE);
	      Collection<? extends ModelObject> apps = findAppsWithComponent(objGuid, wrapped, FetchPlan_RemoveApp);
	      Collection<? extends ModelObject> clusters = findClustersWithComponent(objGuid, FetchGroup_DisplayName);
	      Collection<? extends ModelObject> relationships = findRelationshipsWithComponent(objGuid, FetchGroup_DN_GUID);
	      Iterable<? extends ModelObject> implRelationships = findImplicitRelationshipsWithComponent(objGuid, wrapped, FetchGroupGUID);
	      Collection<? extends ModelObject> collections= findCollectionsWithComponent(jdo, objGuid, wrapped, FetchGroup_DisplayName);
		  int collectionsSize = collections.size();
		  boolean debug = log_.isLoggable(Level.FINE);
		  
		  if (debug) log_.debug("removeObject2-returned collection size: " + collectionsSize);
		  
		  Collection<? extends ModelObject> composites= findCompositesWithComponent(objGuid, wrapped, FetchGroup_DN_GUID);
		  int compositesSize = composites.size();
		  
		  if (debug) log_.debug("removeObject2-returned composite size: " + compositesSize);
	     
	      if ( !forceRemove  ) {
	        if ( !CollectionX.empty(services) ) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
	          throw new InvalidParameterException(
	        		  TopomgrLocalizedMessages.getFormattedString(
	        		  "TopologyManagerEngine.E.5", objName, getObjectNames(services)) );
	        }
	        if ( !CollectionX.empty(apps) ) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
	          throw new InvalidParameterException(
	        		  TopomgrLocalizedMessages.getFormattedString(
	                       	  "TopologyManagerEngine.E.6", objName, getObjectNames(apps)));
	        }
	        if (!CollectionX.empty(clusters)) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
	          	throw new InvalidParameterException(
	             		  TopomgrLocalizedMessages.getFormattedString(
	              		  "TopologyManagerEngine.E.7", objName, getObjectNames(clusters)));
	        }
	        if (!CollectionX.empty(relationships)) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
	          throw new InvalidParameterException(
	        		  TopomgrLocalizedMessages.getFormattedString(
	              		  "TopologyManagerEngine.E.32", objName, getObjectNames(relationships)));
	        }
	        if  ( 0 != collectionsSize) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
	          throw new InvalidParameterException(
	        		  TopomgrLocalizedMessages.getFormattedString(
	                       	  "TopologyManagerEngine.E.33", objName, getObjectNames(collections)) );
	        }
	        if(0 != compositesSize) {
	        	String objName;
	        	try { 
					objName = jdo.getDisplayName();
				}
				catch (Exception ex) {
				    objName= "unknown";
				}
		          throw new InvalidParameterException(
		        		  TopomgrLocalizedMessages.getFormattedString(
		                       	  "TopologyManagerEngine.E.33", objName, getObjectNames(composites)) );
	        }
	      }
	     
	      try {
	          removeFromBusinessApplications(objGuid, apps);
	          removeFromBusinessServices(objGuid, services);
	          removeRelationshipsWithComponent(objGuid, relationships, auditLog, wrapped);
	          removeRelationshipsWithComponent(objGuid, implRelationships, auditLog, wrapped);
	    	  removeCompositesWithComponent(objGuid, composites, auditLog, wrapped);
			} catch (Exception ex) {
				throw unexpectedException(ex, "TopologyManagerEngine.E.8");
			}

	
	      clearInterfacesByNetwork(jdo, objGuid);
	
	      // for a computer system, also remove the software, app servers, clusters and storage extents on it
	      if ( jdo instanceof com.seldelor.platform.model.topology.sys.ComputerSystem ) {
	        {
	          Iterable<? extends ModelObject> sgs = findSoftwareComponentsOnSystem(objGuid, FetchGroupRELATIONSHIP);
	          for(ModelObject mo : sgs) {
	            try {
	              removeObject(mo, forceRemove, auditLog, wrapped);
	            }
	            catch(ObjectNotExistsException onex) {}
	          }
	        }
	        {
	          Iterable<com.seldelor.platform.model.topology.app.AppServer> servers = findAppServersOnSystem(objGuid, FetchPlan_AppServerHost);
	          for(ModelObject mo : servers) {
	            try {
	              removeObject(mo, forceRemove, auditLog, wrapped);
	            }
	            catch(ObjectNotExistsException onex) {}
	          }
	        }
	        removeClustersForLoadBalancer((com.seldelor.platform.model.topology.sys.ComputerSystem)jdo, auditLog, wrapped);
	        {
	          Iterable<? extends ModelObject> storageExtents = findStorageExtentOnSystem(objGuid, FetchPlanREMOVE);
	          for(ModelObject mo : storageExtents) {
	            try {
	            	removeObject(mo, forceRemove, auditLog, wrapped);
	            }
	            catch(ObjectNotExistsException onex) {}
	          }
	        }
	      }
	      else if ( jdo instanceof AccessEntry )
	      {
	        Iterable<CachedAuthEntry> result = (Iterable<CachedAuthEntry>) (Iterable) find(FetchGroupGUID,
	 	        									CachedAuthEntry.class,0, null, null, null, null, true, false, false, null,
	  		"auth_.guid_ == \"", objGuid, Character.valueOf('"'));
	        for ( CachedAuthEntry entry : result )
	        {
	          removeObject(entry, forceRemove, auditLog, wrapped);
	        }
	      }
	
    try {
	      // The returned set covers only the object's own removal, not the dependents removed
	      // earlier in this method.
	      return removeObjectWithCleanup2(jdo, auditLog, wrapped);
    }
    finally {
    	unsetThreadLocalTopomgr();
    }
  }

	void removeObjectWithCleanup(ModelObject obj, List auditLog, EntryMap<Object, Proxies> wrapped)
	  throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		removeObjectWithCleanup(obj, auditLog, false, wrapped);
	}

	/**
	 * Removes with force every transactional, service and system dependency that has the object at
	 * either end, and every AdminInfo attached to it, then the object itself. All removals go
	 * through the storage engine and share one audit log.
	 */
	void removeObjectWithCleanup(ModelObject obj, List auditLog, boolean strict, EntryMap<Object, Proxies> wrapped)
	  throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		Guid objGuid = null;
		try {
		    objGuid = obj.getGuid() ;
		  }
		  catch(AttributeNotSetException ex) {
		    if ( log_.isLoggable(Level.SEVERE)) {
		          log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
		    }
		    throw new ObjectNotExistsException();
		  }

	  try {
	      // remove the dependencies and admin infos referring to the object, if any
		  for(ModelObject mo : findTransactionalDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findServiceDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findSystemDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findAdminInfoByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  // strict applies only to the object's own removal, not to the dependency removals above.
		  topoStorage_.removeObjectByGuid(objGuid, true, auditLog, strict, wrapped);
		  return;
	  }
	  catch(AttributeNotSetException ex) {
		  throw unexpectedException(ex, "TopologyManagerEngine.E.1");
	  }
	}

	/**
	 * Removes the object together with its dependencies and returns the set of removed guids.
	 */
	Set removeObjectWithCleanup2(ModelObject obj, List auditLog, EntryMap<Object, Proxies> wrapped)
	  throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		Guid objGuid = null;
		try {
		    objGuid = obj.getGuid() ;
		  }
		  catch(AttributeNotSetException ex) {
		    if ( log_.isLoggable(Level.SEVERE)) {
		          log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
		    }
		    throw new ObjectNotExistsException();
		  }

		  Set removedGuidSet = new HashSet();
	  try {
	      // remove the dependencies and admin infos referring to the object, if any
		  for(ModelObject mo : findTransactionalDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findServiceDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findSystemDependencyByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  for(ModelObject mo : findAdminInfoByObject(objGuid, FetchGroupGUID))
		    topoStorage_.removeObjectByGuid(mo.getGuid(), true, auditLog, wrapped);

		  // The returned set comes only from this last removal, not from the dependency removals
		  // above.
		  removedGuidSet = topoStorage_.removeObjectByGuid2(obj.getGuid(), true, auditLog, wrapped);
		  return removedGuidSet;
	  }
	  catch(AttributeNotSetException ex) {
		  throw unexpectedException(ex, "TopologyManagerEngine.E.1");
	  }
	}

  /**
   * Returns a copy of objs without the object with the given guid, or objs itself if none matches.
   */
  ModelObject[] removeComponentFromArray(Guid objGuid, ModelObject[] objs) {
	    // The copy is one slot shorter than the input. For example, [A, X, B] with X matching
	    // gives [A, B].
	    int last = objs.length - 1;
	    ModelObject [] newObjs = new ModelObject[last];
	    if ( log_.isLoggable(Level.FINE))
	      log_.debug("member length: " + objs.length + "; newMember length: " + newObjs.length);
	    
	    boolean update = false;
	    int j = 0;
	    
	    // With no match, the copy loop stops when the last slot is reached and the original array
	    // is returned; objects whose guid is not set are logged and kept.
	    for(ModelObject obj : objs) {
	      try {
	        if ( null != obj && obj.getGuid().equals(objGuid) ) {
	          log_.debug("found object guid to be deleted");
	          update = true;
	          continue;
	        }
	      }
	      catch(AttributeNotSetException ex) {
	        if ( log_.isLoggable(Level.SEVERE)) {
	              log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
	        }
	      }
	      if ( j == last ) {
	        break;
	      }
	      newObjs[j++] = obj;
	    }
	    if ( update ) {
	      log_.debug("returning newObj");
	      return newObjs;
	    }
	    log_.debug("returning objs");
	    return objs;
	}

/**
 * Finds AppServerCluster objects whose vipFunction_ guid equals the given object's guid; returns
 * null if that object has no guid set.
 */
Collection<AppServerCluster> findClustersForVipFunction(ModelObject vip, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
	throws AuthorizationException, InvalidParameterException, RemoteException {
	    try {
			return (Collection)
				topoStorage_.find(
					AppServerCluster.class,
					0,
					null,
					null,
					null,
					null,
					true,
					true,
					null,
					wrapped,
					fetch,
					0,
					"vipFunction_.guid_ == \"", vip.getGuid(), Character.valueOf('"'));
		} catch (AttributeNotSetException ex) {
			if ( log_.isLoggable(Level.SEVERE)) {
			      log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.9"), ex);
			}
			return null;
		}
	}

	/**
	 * For each VipFunction among the system's functions, removes the clusters that use it,
	 * together with their dependencies. A system whose functions are null or not set is left
	 * alone.
	 */
	void removeClustersForLoadBalancer(ComputerSystem cs, List auditLog, EntryMap<Object, Proxies> wrapped)
	  throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
	    Function[] fs;
		try {
			fs = cs.getFunctions();
			if ( null == fs ) return;
		} catch (AttributeNotSetException ex) {
			return;
		}
		for(ModelObject f : fs) {
		  if ( f instanceof VipFunction ) {
		    Collection<?extends com.seldelor.platform.model.topology.app.AppServerCluster> clusters = findClustersForVipFunction(f, wrapped, FetchPlanREMOVE);
		    if ( null != clusters ) 
		      for(ModelObject asc : clusters) {
		        removeObjectWithCleanup(asc, auditLog, wrapped);
		      }
		  }
		}
	}

	/**
	 * Removes each given relationship together with the dependencies and admin info that refer to
	 * it.
	 */
	void removeRelationshipsWithComponent(Guid objGuid, Iterable<? extends ModelObject> relationships, List auditLog, EntryMap<Object, Proxies> wrapped) throws AuthorizationException, TopologyException, RemoteException {
		for(ModelObject relationship : relationships) {
	      removeObjectWithCleanup(relationship, auditLog, wrapped);
	    }
	}

	void removeCompositesWithComponent(Guid objGuid, Iterable<? extends ModelObject> composites, List auditLog, EntryMap<Object, Proxies> wrapped) throws AuthorizationException, TopologyException, RemoteException {
		for(ModelObject composite : composites) {
		  removeObjectWithCleanup(composite, auditLog, wrapped);
	    }
	}

	public final<T extends ModelObject> T getObject(T obj, String[] permissions, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 MissingKeyException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		return getObject(obj, false, permissions, fetch);
	}

	public final<T extends ModelObject> T getObject(T obj, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 MissingKeyException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		return (T)getObject(obj, null, fetch);
	}

    public ModelObject getObject4(ModelObject obj, Collection<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 MissingKeyException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		return getObject(obj, fetch);
	}

    /**
     * Rejects a null template with E.10, then converts the fetch plan for the template's class;
     * writeable does not reach the storage lookup.
     */
    public final<T extends ModelObject> T getObject(T obj,
            				boolean writeable,
            				String[] permissions,
            				Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
		  throws ObjectNotExistsException,
		  		 MissingKeyException,
		  		 AuthorizationException,
		  		 InvalidParameterException,
		  		 RemoteException {
		if ( null == obj )
		  throw new InvalidParameterException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.10"));
	    return topoStorage_.<T>getObject(obj, permissions, wrapped(), BaseJdo.convert(fetch, obj));
    }

    public final<T extends ModelObject> T getObject(T obj, boolean writeable, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ? extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 MissingKeyException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
	    return (T)getObject(obj, writeable, null, fetch);
	}

    public ModelObject getObject4(ModelObject obj, boolean writeable, Collection<?extends Map.Entry<Class<?extends ModelObject>, ? extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 MissingKeyException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
	    return getObject(obj, writeable, fetch);
	}

	/**
	 * Fills the cache only when a fetch plan is given. A missing object triggers fixPersObj and,
	 * if that reports success, one more lookup before the original exception is rethrown. A
	 * RuntimeException from storage is logged at debug level and null is returned.
	 */
	public final ModelObject getObjectByGuid(Guid guid, String[] permissions, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch, int depth)
		  throws ObjectNotExistsException,
		  		 AuthorizationException,
		  		 InvalidParameterException,
		  		 RemoteException {
		ModelObject mo = null;
		try {
			boolean fillCache = (fetch!=null);
			mo = (ModelObject)topoStorage_.getObjectByGuid(guid, fillCache, permissions, wrapped(), BaseJdo.convert(fetch), depth);
		} catch (ObjectNotExistsException onex) {
			log_.debug("could not find guid: " + guid.toString());
		    // The second lookup runs only if fixPersObj found or corrected the stored class name,
		    // and it never fills the cache.
		    if ( fixPersObj(guid))
			    mo = (ModelObject)topoStorage_.getObjectByGuid(guid, false, permissions, wrapped(), BaseJdo.convert(fetch), depth);
		    if ( null == mo ) throw onex;
		} catch (RuntimeException e) {
			log_.debug("could not find guid: " + guid.toString(), e);
		}
		return mo;
	}

	public final ModelObject getObjectByGuid(Guid guid, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
		  throws ObjectNotExistsException,
		  		 AuthorizationException,
		  		 InvalidParameterException,
		  		 RemoteException {
	    return getObjectByGuid(guid, null, fetch, 0);
	}

    public ModelObject getObjectByGuid4(Guid guid, Collection<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
		  throws ObjectNotExistsException,
		  		 AuthorizationException,
		  		 InvalidParameterException,
		  		 RemoteException {
	    return getObjectByGuid(guid, fetch);
	}

    public ModelObject getObjectByGuid(Guid guid, boolean fillCache, String[] permissions, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		    return getObjectByGuid(guid, false, fillCache, permissions, fetch);
	}

	public ModelObject getObjectByGuid(Guid guid, boolean fillCache, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		    return getObjectByGuid(guid, fillCache, null, fetch);
	}

	/**
	 * Same repair-and-retry on a missing object, without catching runtime exceptions. Depth is 0
	 * and writeable is not passed to storage.
	 */
	public final ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, String[] permissions, Iterable<?extends Map.Entry<Class<?extends ModelObject>, ?extends Iterable<String>>> fetch)
	  throws ObjectNotExistsException,
	  		 AuthorizationException,
	  		 InvalidParameterException,
	  		 RemoteException {
		ModelObject mo = null;
		try {
			mo = (ModelObject)topoStorage_.getObjectByGuid(guid, fillCache, permissions, wrapped(), BaseJdo.convert(fetch), 0);			
		} catch (ObjectNotExistsException onex) {
			log_.debug("could not find guid: " + guid.toString());
		    if (fixPersObj( guid))
			    mo = (ModelObject)topoStorage_.getObjectByGuid(guid, fillCache, permissions, wrapped(), BaseJdo.convert(fetch), 0);
		    if ( null == mo ) throw onex;
		} 
		return mo;
	}	

    /**
     * Takes an already converted data-object plan and always fills the cache.
     */
    public ModelObject getObjectByGuid(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
    								   Guid guid)
            	throws ObjectNotExistsException, 
            		   AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        ModelObject mo = null;
        try {
        	mo = (ModelObject) topoStorage_.getObjectByGuid(guid, true, null, wrapped(), fetch, 0);
        } catch (ObjectNotExistsException onex) {
            log_.debug("could not find guid: " + guid.toString());
            if (fixPersObj(guid)) {
                mo = (ModelObject) topoStorage_.getObjectByGuid(guid, true, null, wrapped(), fetch, 0);
            }
            if (mo == null) {
            	throw onex;
            }
        }
        return mo;
    }

    public ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws ObjectNotExistsException, 
            		   AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectByGuid(guid, writeable, fillCache, null, fetch);
    }

    /**
     * Attribute-list form of the lookup with the same repair-and-retry on a missing object.
     */
    public final ModelObject getObjectByGuid(Guid guid, String[] permissions, int depth, Collection<String> attribs)
            	throws ObjectNotExistsException, 
            		   AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        ModelObject mo = null;
        try {
        	mo = (ModelObject) topoStorage_.getObjectByGuid(guid, permissions, depth, attribs, wrapped());
        } catch (ObjectNotExistsException onex) {
            log_.debug("could not find guid: " + guid.toString());
            if (fixPersObj(guid)) {
                mo = (ModelObject) topoStorage_.getObjectByGuid(guid, permissions, depth, attribs, wrapped());
            }
            if (mo == null) {
            	throw onex;
            }
        }
        return mo;
    }

    public ModelObject[] getObjectsByGuids(Guid[] guids, String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectsByGuids(guids, false, false, permissions, fetch);
    }

    public ModelObject[] getObjectsByGuids(Guid[] guids,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectsByGuids(guids, null, fetch);
    }

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache, String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectsByGuids(guids, false, fillCache, permissions, fetch);
    }

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectsByGuids(guids, fillCache, null, fetch);
    }

    /**
     * Converts the plan without a target class; writeable is not passed to storage.
     */
    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache, String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return topoStorage_.getObjectsByGuids(guids, fillCache, permissions, wrapped(), BaseJdo.convert(fetch));
    }

    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectsByGuids(guids, writeable, fillCache, null, fetch);
    }

    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, false, false, permissions, fetch);
    }

    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, null, fetch);
    }

    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, boolean writeable,
    		String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, writeable, false, permissions, fetch);
    }

    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, boolean writeable,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, writeable, null, fetch);
    }

    /**
     * Core of getAllObjects: it takes a converted plan, and writeable is not passed to storage.
     */
    public final <T> List<T> getAllObjects(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
    		Class<T> cls, boolean excludeSubclass, boolean writeable, boolean fillCache, String[] permissions)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return topoStorage_.getAllObjects(cls, excludeSubclass, fillCache, permissions, wrapped(), fetch);
    }

    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, boolean writeable, boolean fillCache,
    		String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        // Converts the model plan for cls before delegating.
        return getAllObjects(BaseJdo.convert(fetch, cls), cls, excludeSubclass, writeable, fillCache, permissions);
    }

    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, boolean writeable, boolean fillCache,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, writeable, fillCache, null, fetch);
    }

    public <T> List<T> getAllObjects4(Class<T> cls, boolean excludeSubclass, boolean writeable, boolean fillCache,
    		Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, writeable, fillCache, fetch);
    }

    /**
     * Maps a model interface to its persistent class. An unmapped interface is logged and reported
     * as a RemoteException (E.18) whose cause repeats the message.
     */
    protected static Class<? extends BaseJdo> JDO(Class<? extends ModelObject> model) throws RemoteException {
    	Class<? extends BaseJdo> JDO = JdoMap.getJdoClass(model);
    	if (null != JDO) {
    		return JDO;
    	}
    	String error = TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.18", model);
    	if (log_.isLoggable(Level.SEVERE)) {
    		log_.error(error);
    	}
    	throw new RemoteException(error, new RuntimeException(error));
    }

    /**
     * Turns a model property name into a field name on the persistent class. "parent" becomes
     * "parent" followed by JdoObject.getClassFromName of the interface that declares getParent;
     * every other name goes through JdoObject.mangle.
     */
    private static String mangle(String property, Class<? extends ModelObject> cls) {
    	if ("parent".equals(property)) {
    		// "parent" is qualified by the class that declares getParent()
    		try {
    			String s = cls.getMethod("getParent").getDeclaringClass().getName();
    			return property + JdoObject.getClassFromName(s);
    		} catch (NoSuchMethodException ex) {
    			log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.8", ex));
    			return property;
    		}
    	}
    	return JdoObject.mangle(property);
    }

    /**
     * Finds the persistent class and reads the static field named by the mangled property,
     * expected to hold that property's fetch plan. The object's attributes for that guid are then
     * fetched with this plan.
     */
    public final Map<String, Object> getObjectAttribute(Class<? extends ModelObject> cls, Guid guid, String property)
            	throws ObjectNotExistsException, 
            		   AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
    	Class<? extends BaseJdo> JDO = JDO(cls);
    	Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan = (Iterable) FieldX.get(JDO,
    			mangle(property, cls));
    	// Without a per-property plan, it falls back to the columns that are neither joins nor
    	// LOBs.
    	if (null == plan) {
    		plan = PersistenceFacade.neitherJoinNorLOB(JDO);
    	}
        return topoStorage_.getAllObjectAttributes(JDO, guid, wrapped(), plan);
    }

    public final Map<String, Object> getAllObjectAttributes(Class<? extends ModelObject> cls, Guid guid,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws ObjectNotExistsException, 
            		   AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return topoStorage_.getAllObjectAttributes(JDO(cls), guid, wrapped(), BaseJdo.convert(fetch, cls));
    }

    public List<Long> getObjectVersionsByGuid(Guid guid)
        	throws ObjectNotExistsException, 
        		   AuthorizationException, 
        		   RemoteException {
    	return topoStorage_.getObjectVersionsByGuid(guid, wrapped());
    }

                    // Statements bound to the plain guid rather than the versioned key
	private static abstract class SQL implements CleanImpRelnPtrSqlGenerator.SQL {
		/**
		 * executeSQL compares this value with Boolean.FALSE by reference, so the shared constant
		 * must be returned, not a new Boolean.
		 */
		public Object version() {
			return Boolean.FALSE;
		}
	}

	/**
	 * Deletes the link row by its own guid with SQL under the persistence manager's lock, in a
	 * transaction under autoCommit_. It then sends an ObjectRemovedEvent straight to the
	 * listeners, bypassing the audit log and the change-events property.
	 */
	public void removeMssObjLink(MSSObjectLink linkObj, boolean manual)
	throws RemoteException {
		if (autoCommit_) {
			try {
				topoStorage_.beginTransaction();
			} catch (TopologyException ex) {
				throw unexpectedException(ex, "TopologyManagerEngine.E.2"); 
			}
		}

		try {
			PersistenceManager pm = topoStorage_.getPM();
			synchronized (pm) {
				Connection conn = PersistenceFacade.getNativeConnection(pm);
				try {
					executeSql(DELETE_MssGUID, linkObj.getGuid(), conn);
				} finally {
					PersistenceFacade.release(conn);
				}
			}
			if (autoCommit_) {
				topoStorage_.commitTransaction();
			}
		} catch (Throwable ex) {
			if (autoCommit_) {
				try {
					topoStorage_.abortTransaction();
				} catch (Exception iex) {
					log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1")); 
					log_.debug(ex);
				}			
			}
			String error = 
				"A topologyException occured while trying to execute the delete" +
		  		" query for MSSObjLink object. "; 
			log_.error(error);
			log_.debug(ex);
			throw new RemoteException(error, ex);
		}
		/*
		 * Send an ObjectRemovedEvent for the deleted link so that listeners
		 * can perform further processing.
		 */
		Guid guid_ = null;
		String mssGuid_ = null;
		String objGuid_ = null;
		String objName_ = null;
		// Reading stops at the first attribute that is not set, leaving the later values null.
		try {
			guid_ = linkObj.getGuid();
			mssGuid_ = linkObj.getMss().getGuid().toString();
			objGuid_ = linkObj.getObj().getGuid().toString();
		} catch (AttributeNotSetException e) {
			// the event is sent with whatever attributes are set
		}
		// The event name is object guid, colon, MSS guid, e.g. "A:M"; if only one of them was
		// read, the other appears as "null".
		if (objGuid_ != null || mssGuid_ != null){
			objName_ = objGuid_ + ':' + mssGuid_;
		}
		String className_ = "com.seldelor.platform.model.topology.process.MSSObjectLink";
		String actor_ = null;
		if (manual){
			actor_ = "user";
		} else {
			actor_ = "system";
		}
		// The event is sent only when the link's own guid was read; its parent list holds just
		// that guid, and manual picks the actor "user" over "system".
		if (guid_ != null) {
			List parentGuidList = new ArrayList();
			parentGuidList.add(guid_);
			ObjectRemovedEvent objEvent = new ObjectRemovedEvent(guid_, objName_, className_, actor_, parentGuidList, 0L,
					null);
			sendObjectRemovedEvent(objEvent);
		}
	}

	/**
	 * This method accepts the parameters explicitly and gets the correct 
	 * link object if it exits in the model. If no object link exists with the 
	 * specified parameters an empty array is returned. 
	 * 
	 * @see TopologyManager
	 */
	
    public ModelObject[] findMssObjLinks(Guid objGuid, Guid mssGuid, String[] permissions)
    		throws RemoteException {
    	// Queries MSSOBJLINK_REL by object guid, MSS guid or both. With data-level security,
    	// having no access collections gives an empty result, DefaultAccessCollection grants
    	// everything, and otherwise the object guid must belong to one of the caller's
    	// collections. Each row becomes a link whose obj and mss hold only a guid.
    	log_.debug(" In findMssObjLinks(Guid, Guid, String[])....");
        ResultSet rs = null;
        List linkObjList = new ArrayList();
        final boolean debug = log_.isLoggable(Level.FINE);
        if (debug) { // saves string concatenation
       	 log_.debug("findMSSObjLinks:  OBJGUID=" + objGuid 
       			 		+ " \t\t MSSGUID=" + mssGuid);
       	}
		
		try {
			Connection conn = null;
			PersistenceManager pm = topoStorage_.getPM();
			synchronized (pm) {
				try {
					conn = PersistenceFacade.getNativeConnection(pm);
					Statement ps = null;
					MSSObjectLink linkObj = null;
					Collection<String> acGuids = null;

					try {
						ps = conn.createStatement();
						boolean defaultAccessCollection = false;
						// With data-level security off every object counts as visible.
						if (props.getDataLevelSecurityEnabled()) {
							acGuids = topoStorage_.getAccessCollections(permissions);
							
							if (CollectionX.empty(acGuids)) {
								log_.debug("User has access to no objects. Returning empty array");
								return EMPTY;
							}
							
							for (String access : acGuids) {
								if (access.equals("DefaultAccessCollection")) {
									log_.debug("User has default access to all objects. Starting processing of objects");
									defaultAccessCollection = true;
									break;
								}
							}
						}
						else {
							defaultAccessCollection = true;
						}
						StringBuilder query
							= new StringBuilder("SELECT MSS_X,OBJ_X,GUID_X,MSSSOURCETOKEN_X,LASTSTOREDTIME_X FROM MSSOBJLINK_REL WHERE ");

						// Worked cases: (A, M) queries OBJ_X='A' AND MSS_X='M'; (A, null) queries
						// OBJ_X='A'; (null, M) queries MSS_X='M' with no access check; (null,
						// null) returns an empty result.
						if (objGuid != null && (defaultAccessCollection
								|| topoStorage_.isGuidInAccessCollection(objGuid, 
										acGuids.toArray(new String[acGuids.size()]), 
										wrapped()))) {
							query.append("OBJ_X='").append(objGuid).append('\'');
							if (mssGuid != null) {
								query.append(" AND MSS_X='").append(mssGuid).append('\'');
							}
						} else {
							// An object guid the caller may not see gives an empty result, even
							// when an MSS guid was also passed.
							if (objGuid != null || mssGuid == null) {
								if ( debug ) {
									log_.debug("The object: " + objGuid + " is not in the accessCollection");
								}
								return EMPTY;
							}
							query.append(" MSS_X='").append(mssGuid).append('\'');
						}
						
						if ( debug ) {
							log_.debug("The query is: " + query);
						}
						rs = ps.executeQuery(query.toString());

						while (rs.next()) {

							String mss = rs.getString(1);
							String obj = rs.getString(2);
							String guid = rs.getString(3);
							String sourceToken = rs.getString(4);
							long lastStoredTime = rs.getLong(5);
							boolean isLstNull = false;

							// wasNull refers to the last column read, the stored time, so a NULL
							// stored time leaves the link's time unset instead of 0.
							if (rs.wasNull()) {
								isLstNull = true;
							}
							linkObj = ModelObjectFactory
									.newInstance(MSSObjectLink.class);
							ModelObject mo1 = 
							ModelObjectFactory.newInstance(ModelObject.class);
							ModelObject mo2 = 
							ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);

							mo1.setGuid(new Guid(obj));
							mo2.setGuid(new Guid(mss));

							linkObj.setObj(mo1);
							linkObj.setMss(mo2);
							linkObj.setGuid(new Guid(guid));
							if (sourceToken != null) {
								linkObj.setMssSourceToken(sourceToken);
							}

							if (!isLstNull) { 
								linkObj.setLastStoredTime(lastStoredTime); 
							}
							linkObjList.add(linkObj);
						}
					} catch (SQLException ex) {
						log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34")); 
						log_.debug(ex);
						throw ex;
					} finally {
						try {
							if (ps != null) {
								ps.close();
							}
						} catch (SQLException ex) {
							log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.36")); 
							log_.debug(ex);
						}
					}
				} catch (Exception ex) {
					throw unexpectedException(ex, "TopologyManagerEngine.E.34"); 
				} finally {
					if (conn != null) {
						try {
							conn.close();
						} catch (SQLException ex) {
							throw unexpectedException(ex, "TopologyManagerEngine.E.35"); 
						}
					}
				}
			}
		} catch (Exception ex) {
			throw unexpectedException(ex, "TopologyManagerEngine.E.2"); 
		}

		return (MSSObjectLink[]) linkObjList.toArray(MSSObjectLink0);

	}

    /*
     * Finds the link with the given MSS source token, restricted to the given MSS when one is passed.
     */
    
    @SuppressWarnings("unchecked")
    public ModelObject findMssObjLinks(Guid mssGuid, String mssSourceToken)
    throws RemoteException
    {
       
        // Returns the first link row with the given source token, narrowed to one MSS when mssGuid
        // is given, using bound parameters; returns null when no row matches.
        log_.debug(" In findMssObjLinks(Guid, Guid, String[])....");
        
        ResultSet rs = null;
        MSSObjectLink linkObj = null;

        try
        {
        Connection conn = null;
        PersistenceManager pm = topoStorage_.getPM();
        synchronized (pm)
        {
        	try
        	{
        		conn = PersistenceFacade.getNativeConnection(pm);
        		PreparedStatement ps = null;
        		try 
        		{
        			StringBuilder query =
        				new StringBuilder("SELECT MSS_X,OBJ_X,GUID_X,MSSSOURCETOKEN_X,LASTSTOREDTIME_X" +
        						" FROM MSSOBJLINK_REL" +
        						" WHERE MSSSOURCETOKEN_X=?");

        			if(mssGuid != null)
        			{
        				query.append(" AND MSS_X=?");
        			}
        			
        			if(log_.isLoggable(Level.FINE))
        			{
        				log_.debug("The query is: " + query);
        			}
        			ps = conn.prepareStatement(query.toString());
        			// String.valueOf turns a null token into the text "null", so a null token only
        			// matches rows holding that text.
        			ps.setString(1, String.valueOf(mssSourceToken));
        			if(mssGuid != null)
        			{
        				ps.setString(2, mssGuid.toString());
        			}
        			rs = ps.executeQuery();
        			// Only the first matching row is used when several match.
        			if(rs.next())
        			{
        				String mss = rs.getString(1);
        				String obj = rs.getString(2);
        				String guid = rs.getString(3);
        				String sourceToken = rs.getString(4);
        				long lastStoredTime = rs.getLong(5);
        				boolean isLstNull = false;
        				if(rs.wasNull())
        				{
        					isLstNull=true;
        				}

        				linkObj = (com.seldelor.platform.model.topology.process.MSSObjectLink)
        					ModelObjectFactory.newInstance(com.seldelor.platform.model.topology.process.MSSObjectLink.class);
        				com.seldelor.platform.model.ModelObject mo1 = (com.seldelor.platform.model.ModelObject)
						 						ModelObjectFactory.newInstance(com.seldelor.platform.model.ModelObject.class);
        				com.seldelor.platform.model.ModelObject mo2 = (com.seldelor.platform.model.topology.process.ManagementSoftwareSystem)
								ModelObjectFactory.newInstance(com.seldelor.platform.model.topology.process.ManagementSoftwareSystem.class);
        				mo1.setGuid(new Guid(obj));
        				mo2.setGuid(new Guid(mss));
        				linkObj.setObj(mo1);
        				linkObj.setMss(mo2);
        				linkObj.setGuid(new Guid(guid));
        				if (sourceToken!=null)
        					{
        					 linkObj.setMssSourceToken(sourceToken);
        					}
        				if (!isLstNull)
        					{
        					 linkObj.setLastStoredTime(lastStoredTime);
        					}
        			}
        		}
        		catch (SQLException ex)	{
        			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"));
        			log_.debug(ex);
        			throw ex;
        		} 
        		finally	{
        			try	{
        				if (ps != null)
        					ps.close();
        			}catch (SQLException ex) {
        				log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.36"));
        				log_.debug(ex);
        			}
        		}

        	}	catch (Exception ex)	{ 
        		throw unexpectedException(ex, "TopologyManagerEngine.E.34");
        	} finally {
        		if (conn != null)
        			try {
        				conn.close();
        			}catch (SQLException ex) {
        				throw unexpectedException(ex, "TopologyManagerEngine.E.35");
        			}
        	}
        	
        }
        return linkObj;
        }
        catch (Exception ex)
        {
            throw unexpectedException(ex, "TopologyManagerEngine.E.2");
        }
    }

    /**
     * Object-guid form of the MSS-and-object query, with no MSS filter.
     */
    public ModelObject[] findMssObjLinks(
            Guid[] objGuids, String[] permissions)
        throws RemoteException
    {
        log_.debug("In findMssObjLinks(Guid[], String[]) ....");
        return findMssObjLinks(null,objGuids, permissions);
    }

    public ModelObject[] findMssObjLinks(
            Guid[] mssGuids, Guid[] objGuids, String[] permissions)
        throws RemoteException
    {
        
        
        // Returns links, newest stored first, for the given MSS and object guids, joined with each
        // link's MSS row and its optional access info. Rows are merged by link guid and MSS
        // objects by MSS guid, so a link spread over several rows (one per access info) appears
        // once, with every access info attached.
        ResultSet rs = null;
        Map<String,MSSObjectLink> mssObjLinkMap = new LinkedHashMap<String,MSSObjectLink>();

        try
        {
        Connection conn = null;
        PersistenceManager pm = topoStorage_.getPM();
    	synchronized (pm)
        {
	        try
	        {
	    		conn = PersistenceFacade.getNativeConnection(pm);
	            Statement ps = null;
	
	            MSSObjectLink linkObj = null;
	            ManagementSoftwareSystem mss = null;
	            Map<String,ManagementSoftwareSystem> mssMap = new LinkedHashMap<String,ManagementSoftwareSystem>();
	            StringBuilder query = new StringBuilder("");
	            
	            StringBuilder basicQuery =				
	            	new StringBuilder("SELECT  MSSOBJLINK_REL.MSS_X," ).append(			//1
	            			"MSSOBJLINK_REL.OBJ_X,").append(					//2
	            			"MSSOBJLINK_REL.GUID_X," ).append(					//3
	            			"MSSOBJLINK_REL.MSSSOURCETOKEN_X," ).append(		//4
	            			"MSSINFO.ACCESSSTRING_X," ).append(					//5
	            			"MSSINFO.GUID_X," ).append(							//6
	            			"MSS.MSSNAME_X,").append(							//7
	            			"MSS.PRODUCTNAME_X, ").append(						//8
	            			"MSS.PRODUCTVERSION_X , ").append(					//9
	            			"MSS.HOSTNAME_X, ").append(							//10
	            			"MSS.MANUFACTURERNAME_X, ").append(					//11
	            			"MSS.SUBCOMPONENTINSTANCENAME_X, ").append(			//12
	            			"MSS.SUBCOMPONENT_X, ").append(						//13
	            			"MSSOBJLINK_REL.LASTSTOREDTIME_X " ).append(		//14
	            										
	            			"FROM MSSOBJLINK_REL, MSS " ).append(
	            			"LEFT OUTER JOIN MSSINFO " ).append(
	            			"ON MSS.PK_X = MSSINFO.PK__PARENTMSSACCESSINFO_X " ).append(
	            			"WHERE MSSOBJLINK_REL.MSS_X=MSS.GUID_X");
	
	
	            try
	            {
	                ps = conn.createStatement();

	                /////////////// begin filter ///////////////////////
	                Collection<String> acGuids = null;
	                boolean defaultAccessCollection = false;
	                if (props.getDataLevelSecurityEnabled())
	                {
	                    acGuids = topoStorage_.getAccessCollections(permissions);
	                    if (CollectionX.empty(acGuids))
	                    {
	                        return EMPTY;
	                    }
	                    for (Object ac : acGuids)
	                    {
	                        if (ac.equals("DefaultAccessCollection"))
	                        {
	                            defaultAccessCollection = true;
	                            break;
	                        }
	                    }
	                }
	                else
	                {
	                    defaultAccessCollection = true;
	                }
	                /////////////// end filter ///////////////////////
	                
	                StringBuilder objCondition1 = new StringBuilder("");
	                StringBuilder objCondition2 = new StringBuilder("");
	                
	                // Number of object guids the caller may see; they all go into a single IN
	                // list.
	                int count = 0;
	                if(null != objGuids ) {

	                    String[] acGuidStrings =  acGuids  == null ? null : acGuids.toArray(new String[acGuids.size()]);
	                    for(int i = 0; i < objGuids.length; i++) {
	                        // only objects in an access collection of the caller
                            if (defaultAccessCollection ||
                                topoStorage_.isGuidInAccessCollection(objGuids[i], acGuidStrings, wrapped())) 
                            {
                                if(count == 0) {
                                    objCondition1.append(" AND MSSOBJLINK_REL.OBJ_X IN ( '").append(objGuids[i]).append('\'');
                                }
                                else if(count > 0) {
                                    objCondition1.append(",'").append(objGuids[i]).append('\'');
                                }
                                count++;
                            }
	                    }
	                    
	                    // When any object guid is visible, a second query is prepared that selects
	                    // links of MSS rows whose subcomponent is DMP; the two are combined with
	                    // UNION below.
	                    if(!"".equals(objCondition1.toString()) ) {
	                    	objCondition1.append(')');
	                    	objCondition2.append(" and MSS.SUBCOMPONENT_x = 'DMP'");
	                    	
	                    }
	                }
	                
	                boolean debug = log_.isLoggable(Level.FINE);
	                if(debug)
	                {
	                    log_.debug("The conditions to be added for guids if any is: objCondition1 : " + objCondition1
	                            + " , objCondition2  " + objCondition2);
	                }
	                	              
	                StringBuilder mssCondition = new StringBuilder("");
	                // MSS guids are added when no object guids were given or at least one was
	                // visible. Example: objects [A, B] with only B visible and MSS [M] give OBJ_X
	                // IN ('B') plus MSS_X IN ('M'), UNION the DMP rows restricted to MSS_X IN
	                // ('M').
	                if(ArrayX.empty(objGuids) || (null != objGuids && count > 0)){
		                if (null != mssGuids){
		                	for(int i=0; i < mssGuids.length; i++){
		                		//Create a condition for mssGuids.
		                		if(i == 0){
		                			mssCondition.append(" AND MSSOBJLINK_REL.MSS_X IN ('").append(mssGuids[i]).append('\'');
		                		}
		                		else if(i > 0){
		                			mssCondition.append(",'").append(mssGuids[i]).append('\'');			
		                		}

		                		if((i+1) ==  mssGuids.length){
		                			mssCondition.append(')');
		                		}
		                	}
		                }
		            }
	                else if(objGuids != null && count == 0)
	                {
	                    return EMPTY;
	                }
	                
                
	                // The ORDER BY applies to the whole result, including both halves of a UNION.
	                String orderBy =" ORDER BY LASTSTOREDTIME_X DESC";
	                if(!"".equals(objCondition1.toString())){
	                	StringBuilder query1 = new StringBuilder(basicQuery);
	                	StringBuilder query2 = new StringBuilder(basicQuery);
	                	query1.append(objCondition1);
	                	query2.append(objCondition2);
	                	if(!"".equals(mssCondition.toString())){
	                		query1.append(mssCondition);
	                		query2.append(mssCondition);
	                	} 
	                	query.append(query1).append(" UNION ").append(query2).append(orderBy);	                	
	                }
	                else{
	                	query.append(basicQuery).append(mssCondition).append(orderBy);
	                }
		                	
	                if(debug)
	                {
	                    log_.debug("The query after adding mss guids and orderBy is: " + query);
	                }
	                rs = ps.executeQuery(query.toString());
	                while (rs.next())
	                {
	                    String mssGuid = rs.getString(1);
	                    String objGuid = rs.getString(2);
	                    String guid = rs.getString(3);
	                    String sourceToken = rs.getString(4);
	                    String accessString = rs.getString(5);
	                    String accessInfoGuid = rs.getString(6);
	                    String mssName = rs.getString(7);
	                    String productName = rs.getString(8);
	                    String productVersion = rs.getString(9);
	                    String hostName = rs.getString(10);
	                    String manufacturerName = rs.getString(11);
	                    String subCompInstanceName = rs.getString(12);
	                    String subComponent = rs.getString(13);
	                    long linkLastStoredTime = rs.getLong(14);
	                    
	                    boolean isLstNull = false;
	                    // wasNull refers to the stored-time column read just before it.
	                    if(rs.wasNull())
	                    {
	                        isLstNull=true;
	                    }

	                    // Rows that share a link guid reuse the link built from the first such
	                    // row; later rows only add MSS data.
	                    if (mssObjLinkMap.containsKey(guid))
	                    {
	                        linkObj = mssObjLinkMap.get(guid);
	                    }
	                    else
	                    {
	                        linkObj = (MSSObjectLink)
	                                ModelObjectFactory.newInstance(MSSObjectLink.class);
	                        ModelObject obj = (ModelObject)
	                                ModelObjectFactory.newInstance(ModelObject.class);
	                        obj.setGuid(new Guid(objGuid));
	                        linkObj.setObj(obj);
	                        linkObj.setGuid(new Guid(guid));
	                        if (sourceToken != null)
	                        {
	                            linkObj.setMssSourceToken(sourceToken);
	                        }
	                        if(mssName != null)
	                        {
	                            linkObj.setManagedSystemName(mssName);
	                        }
	                        if (!isLstNull)
	                        {
	                            linkObj.setLastStoredTime(linkLastStoredTime);
	                        }
	                        mssObjLinkMap.put(guid,linkObj);
	                    }

	                    // Get MSS. MSS can be null for non-existing link.
	                    if(mssGuid != null && mssMap.containsKey(mssGuid))
	                    {
	                        mss = mssMap.get(mssGuid);
	                    }
	                    else if(mssGuid != null)
	                    {
	                        mss = (ManagementSoftwareSystem)
	                                ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);
	                        mss.setGuid(new Guid(mssGuid));
	                        if(mssName != null)
	                        {
	                            mss.setMSSName(mssName);
	                        }
	                        if(productName != null)
	                        {
	                            mss.setProductName(productName);
	                        }
	                        if(productVersion != null)
	                        {
	                            mss.setProductVersion(productVersion);
	                        }
	                        if(hostName != null)
	                        {
	                            mss.setHostname(hostName);
	                        }
	                        if(manufacturerName != null)
	                        {
	                            mss.setManufacturerName(manufacturerName);
	                        }
	                        if(subCompInstanceName != null)
	                        {
	                            mss.setSubcomponentInstanceName(subCompInstanceName);
	                        }
	                        if(subComponent != null)
	                        {
	                            mss.setSubcomponent(subComponent);
	                        }                       
	                        mssMap.put(mssGuid,mss);
	                    }                       
	                    // Each row's access info is appended by copying the MSS's array into one a
	                    // slot longer; when the MSS has no access infos set yet, the catch starts
	                    // a new one-element array.
	                    if(accessInfoGuid != null)
	                    {
	                        MSSAccessInfo accessInfo = 
                                (MSSAccessInfo)ModelObjectFactory.newInstance(MSSAccessInfo.class);
	                        accessInfo.setGuid(new Guid(accessInfoGuid));
	                        if(accessString != null)
	                        {
	                            accessInfo.setAccessString(accessString);
	                        }
	                        MSSAccessInfo[] accessInfos = null;
                            try {
    	                        accessInfos = mss.getAccessInfos();
    	                        if (accessInfos != null)
    	                        {
    	                            int length = accessInfos.length;
    	                            MSSAccessInfo[] mssAccessInfos = new MSSAccessInfo[length + 1];
    	                            System.arraycopy(accessInfos, 0, mssAccessInfos,0, length);
    	                            mssAccessInfos[length] = accessInfo;
    	                            mssAccessInfos[length].setParent(mss);
    	                            mss.setAccessInfos(mssAccessInfos);
    	                        }
                            }
                            catch(AttributeNotSetException ex)
                            {
                                log_.debug("AttributeNotSetException thrown for MSSAccessInfo. "+
                                        "Setting the MSSAccessInfo here. ");
                                accessInfos = new MSSAccessInfo[1];
                                accessInfos[0] = accessInfo;
                                accessInfos[0].setParent(mss);
                                mss.setAccessInfos(accessInfos);
                            }
	                    }
	                    linkObj.setMss(mss);
	                }
	            }
	            catch (SQLException ex)
	            {
	                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"));
	                log_.debug(ex);
	                throw ex;
	            }
	            finally
	            {
	                try
	                {
	                    if (ps != null)
	                        ps.close();
	                }catch (SQLException ex)
	                 {
	                     log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.36"));
	                     log_.debug(ex);
	                 }
	            }
	        }
	    	catch (Exception ex)
	    	{ 
	    		log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"));
	    		log_.debug(ex);
	            throw new RemoteException(ex.getMessage(), ex);
	    	}
	    	finally {
	    		if (conn != null)
	    			try
	    			{
	    				conn.close();
	    			}catch (SQLException ex)
	    			 {
	    				 log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"));
	    				 log_.debug(ex);
	    				 throw new RemoteException(ex.getMessage(), ex);
	    			 }
	    		 
	    	}
        }
        }
    	catch (Exception ex){
    		throw unexpectedException(ex, "TopologyManagerEngine.E.2");
    	}
        // Links come back in first-seen order, which follows the query's ORDER BY.
        return mssObjLinkMap.values().toArray(MSSObjectLink0);
    }

    /**
     * Counts the matching objects by delegating to the storage engine.
     */
    
    public final long findCount(Class clazz,String sortBy, String procedure, Map params, boolean queryForAllSubclasses, 
    			String[] permission, Object... objects)
        throws AuthorizationException, InvalidParameterException, RemoteException 
    {            
        return topoStorage_.findCount(clazz,sortBy, procedure, params, queryForAllSubclasses, permission, objects);
    }

    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, boolean queryForAllSubclasses,
            String[] permission, Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // Arguments map by position onto the general form: cursorPositions becomes the
        // declaration, queryForAllSubclasses the entities flag and permission the classes filter,
        // with writeable false.
        return findWithCursor(concreteClass, cursorPositions, null, null, null, queryForAllSubclasses, false, permission, names,
            objects);
    }

    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, boolean queryForAllSubclasses,
            Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {               
        return findWithCursor(concreteClass, cursorPositions, queryForAllSubclasses, null, names,
            objects);
    }

    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, boolean queryForAllSubclasses, boolean bufferHint,
            String[] permission, Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // bufferHint lands in the writeable position of the general form, and fillCache is false.
        return findWithCursor(concreteClass, cursorPositions, null, null, null,  queryForAllSubclasses,
            bufferHint, false, permission, names,objects);
    }

    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, boolean queryForAllSubclasses, boolean bufferHint,
            Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return findWithCursor(concreteClass, cursorPositions, queryForAllSubclasses, bufferHint, null,names,objects);
    }

    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, String procedure,  Map parameters,
            boolean queryForAllSubclasses,
            String[] permission, Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // procedure and parameters become the parameter declaration and the parameter map of the
        // general form.
        return findWithCursor(concreteClass, cursorPositions, procedure, parameters, null, queryForAllSubclasses,
            false, false, permission, names,objects);
    }

        public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, String procedure, Map parameters,
            boolean queryForAllSubclasses,
            Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return findWithCursor(concreteClass, cursorPositions, procedure, parameters, queryForAllSubclasses,
        		null , names,objects);
    }

    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, String procedure, Map parameters,
            boolean queryForAllSubclasses, boolean bufferHint,
            String[] permission, Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // As above, with bufferHint in the writeable position.
        return findWithCursor(concreteClass, cursorPositions, procedure, parameters, null, queryForAllSubclasses,
            bufferHint, false, permission, names, objects);
    }

    public final <T> Collection<List<T>> findWithCursor(Class<T> concreteClass,
            String cursorPositions, String procedure, Map parameters,
            boolean queryForAllSubclasses, boolean bufferHint,
            Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> names,
            Object... objects)
            throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return findWithCursor(concreteClass, cursorPositions, procedure, parameters, queryForAllSubclasses, bufferHint, null, names,objects);
    }   

	@SuppressWarnings("unchecked")
	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, int depth,  Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		return findWithCursor(clazz, declaration, parameter, map, imports, entities, classes, fetchGroups, depth, 0, 0, arguments);

	}

	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities,  String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, int depth, int start, int retSize, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		// The cursor is never cache-filling on this path.
		return topoStorage_.findCursor(clazz,declaration,parameter,map,imports,entities,false,classes,BaseJdo.convert(fetchGroups, clazz),depth,start,retSize,arguments);

	}

	@SuppressWarnings("unchecked")
	final public <T>Collection<List<T>> findWithCursor(Class <T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, boolean returnModelObjs, Collection <String >attrs, Collection fetchgroup, int depth, int start, int retSize, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		return topoStorage_.findCursor(clazz,declaration,parameter,map,imports,entities, false,classes,BaseJdo.convert(fetchGroups, clazz),depth,start, retSize,returnModelObjs,attrs,fetchgroup,arguments );

	}

	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>>  fetchGroups, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		return findWithCursor(clazz, declaration, parameter, map,imports,entities,null,fetchGroups,0,arguments);
	}

	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, boolean writeable,  String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		return findWithCursor(clazz, declaration, parameter, map,imports,entities,writeable,false,classes,fetchGroups,arguments);
	}

	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, boolean writeable,  Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		return findWithCursor(clazz, declaration, parameter, map,imports,entities,writeable,null,fetchGroups,arguments);
	}

	@SuppressWarnings("unchecked")
	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, boolean writeable, boolean fillCache, String [] classes,  Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		// Depth, start and size are all passed as 0; writeable does not reach storage.
		return topoStorage_.findCursor(clazz,declaration,parameter,map,imports,entities,fillCache,classes,BaseJdo.convert(fetchGroups, clazz),0, 0, 0,arguments);

	}

	final public <T>Collection<List<T>> findWithCursor(Class<T> clazz, String declaration, String parameter, Map map, String imports, boolean entities, boolean writeable, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			 throws AuthorizationException, InvalidParameterException, RemoteException  {
		return findWithCursor(clazz, declaration, parameter, map,imports,entities,writeable,fillCache,null,fetchGroups,arguments);
	}

	/**
	 * The token is not passed on; the query id alone selects the cursor in the storage engine.
	 */
	public List getNextWithCursor(long queryId, long token)  throws RemoteException{
		return topoStorage_.next(queryId);
	}

	public List getNextWithCursor(long queryId, long token, int size)  throws RemoteException{
		return topoStorage_.next(queryId,size);
	}

	public boolean hasNextWithCursor(long queryId, long token){
		return topoStorage_.hasNext(queryId);
	}

	public int getResultSetSize(long queryId, long token) {
		return topoStorage_.size(queryId);
	}

	public void closeCursor(long queryId, long token) {
		topoStorage_.close(queryId);
	}

	final public <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups )
	 throws AuthorizationException, InvalidParameterException, RemoteException {

		return getAllObjectsWithCursor(clazz,check,false,false,classes,fetchGroups);
	 }

	final public <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			 throws AuthorizationException, InvalidParameterException, RemoteException {
		return getAllObjectsWithCursor(clazz,check,null,fetchGroups);
	}

	final public <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, boolean writeable, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			 throws AuthorizationException, InvalidParameterException, RemoteException {

		return getAllObjectsWithCursor(clazz,check,writeable,false,classes,fetchGroups);
	}

	@SuppressWarnings("unchecked")
	final public  <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, boolean writeable, boolean fillCache, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			 throws AuthorizationException, InvalidParameterException, RemoteException {

		// writeable does not reach storage; the fetch plan is converted for clazz.
		return topoStorage_.getAllObjectsCursor(clazz,check,fillCache, classes, BaseJdo.convert(fetchGroups, clazz));

	}

	final public <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, boolean writeable, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			 throws AuthorizationException, InvalidParameterException, RemoteException {

		return getAllObjectsWithCursor(clazz,check,writeable, null,fetchGroups);
	}

	final public <T>Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean check, boolean writeable, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			 throws AuthorizationException, InvalidParameterException, RemoteException {

		return getAllObjectsWithCursor(clazz,check,writeable,fillCache, null,fetchGroups);
	}

	final public <T> List<T> find(Class<T> clazz, String  imports, boolean entities, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,  Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, imports, null, null, null, entities, false, classes, fetchGroups, arguments);
	}

	final public <T> List<T> find(Class<T> clazz, String  imports, boolean entities, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,  Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, imports, entities, null, fetchGroups, arguments);
	}

	final public <T> List<T> find(Class<T> clazz, String  imports, boolean entities, boolean writeable, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,  Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// The cache is filled exactly when a fetch plan is given.
		boolean fillCache = fetchGroups != null;
		return find(clazz, 0, imports, null, null, null, entities, writeable, fillCache, classes, fetchGroups, arguments);
	}

	final public <T> List<T> find(Class<T> clazz, String  imports, boolean entities, boolean writeable, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,  Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, imports, entities, writeable, null, fetchGroups, arguments);
	}	

	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, boolean indexed, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		boolean fillCache = fetchGroups != null;
		return find(clazz, 0, declaration, parameters, options, null, indexed, false, fillCache, classes, fetchGroups, arguments);
	}

	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, boolean indexed, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, declaration, parameters, options, indexed, null, fetchGroups, arguments);
	}

	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, boolean indexed, boolean writeable, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		boolean fillCache = fetchGroups != null;
		return find(clazz, 0, declaration, parameters, options, null, indexed, writeable, fillCache, classes, fetchGroups, arguments);
	}

	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, boolean indexed, boolean writeable, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, declaration, parameters, options, indexed, writeable, null, fetchGroups, arguments);
	}

	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, String declOrder, boolean indexed, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, int depth, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// Never fills the cache; the caller chooses the depth.
		return (List) topoStorage_.find(clazz, 0, declaration, parameters, options, declOrder, indexed, false, classes, wrapped(), BaseJdo.convert(fetchGroups, clazz), depth, arguments);
	}

	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, declaration, parameters, options, order, indexed, null, fetchGroups, 0, arguments);
	}

	final public <T> List<T> findWithoutDataLevelSecurity(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// Calls a storage find overload that takes one more boolean than the others, passed as
		// false.
		return (List) topoStorage_.find(clazz, 0, declaration, parameters, options, order, indexed, false, false, null, wrapped(), BaseJdo.convert(fetchGroups, clazz), 0, arguments);
	}

	/**
	 * Finds objects of the given class including subclasses, sorted by the given ordering
	 * and filtered by tuid when it is not null.
	 */
	public <T> List<T> find4(final Class<T> clazz, final Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, String order, Object tuid )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return null == tuid ? find(clazz, null, null, null, order, true, fetchGroups, new Object[0]) : find(clazz, null, null, null, order, true, fetchGroups, new Object[]{tuid});
	}

	/** 
	 * Retrieve objects
	 */
	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		boolean fillCache = fetchGroups != null;
		return find(clazz, 0, declaration, parameters, options, order, indexed, writeable, fillCache, classes, fetchGroups, arguments);
	}

	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, declaration, parameters, options, order, indexed, writeable, null, fetchGroups, arguments);
	}

	final public <T> T find(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchGroups, Class clazz, int max,  String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, boolean fillCache, String [] classes, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		// Core find that the other overloads funnel into with a converted plan; writeable does not
		// reach storage.
		return (T) topoStorage_.find(clazz, max, declaration, parameters, options, order, indexed, fillCache, classes, wrapped(), (Iterable) fetchGroups, 0, arguments);
	}

	/**
	 * Converts the fetch groups to data object fetch groups and delegates to the
	 * data object based find, returning at most max results.
	 */
	final public <T> List<T> find(Class<T> clazz, int max,  String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, boolean fillCache, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch, Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return (List) find(BaseJdo.convert(fetch, clazz), clazz, max, declaration, parameters, options, order, indexed, writeable, fillCache, classes, arguments);
	}

	final public <T> T find1(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, boolean fillCache, String [] classes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch,  Object ... arguments )
	throws AuthorizationException, InvalidParameterException, RemoteException {
return (T) (find(BaseJdo.convert(fetch, clazz), clazz, 1, declaration, parameters, options, order, indexed, writeable, fillCache, classes, arguments) );
}

	final public <T> List<T> find(Class<T> clazz, String  declaration, String parameters, Map options, String order, boolean indexed, boolean writeable, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch,  Object ... arguments )
			throws AuthorizationException, InvalidParameterException, RemoteException {
		return find(clazz, 0, declaration, parameters, options, order, indexed, writeable, fillCache, null, fetch, arguments);
	}

	public final AdminInfo getAdminInfo(Guid item, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
		throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		// Selects the AdminInfo whose objGuid_ equals item; the filter text is the concatenation
		// of the literal pieces and the guid.
		return (AdminInfo) find1(AdminInfo.class, null, null, null, null, true, false, false, null, fetch, "objGuid_ == \"", item, '"');
	}

	/**
	 * Existence check that loads only the primary key and fails when the object is missing.
	 */
	private Object validate(Guid GUID, boolean fillCache, EntryMap<Object, Proxies> proxies) throws ObjectNotExistsException, InvalidParameterException, AuthorizationException, RemoteException {
		return topoStorage_.getObjectByGuid(GUID, fillCache, null, proxies, FetchGroupEMPTY, 0);

	}

	/**
	 * Fails if the object is missing, links the AdminInfo to it and stores it as a manual change
	 * through persistObject.
	 */
	public void setAdminInfo(Guid item, AdminInfo data)
			throws ObjectNotExistsException, AuthorizationException,
			TopologyException, RemoteException {
		validate(item, true, wrapped());
		data.setObjGuid(item);
		persistObject(data, true);
	}

	public Guid defineApplication(Application app, boolean replace) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
		TopologyRequestContext trc = new TopologyRequestContext(0L, null, 0);
		return defineApplication(app, replace, trc);
	}

    //
    // APPLICATIONS
    //

    public final Guid defineApplication(Application app, boolean createNew, TopologyRequestContext trc)
            throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException,
            TopologyException, RemoteException
        {
        // Looks up an existing application; with createNew, finding one is an error. On an update,
        // groups whose names are missing from the new definition are deleted along with their
        // explicit relationships, and cleanup failures are only logged. Every group member must
        // then exist, most application types get a fresh ApplicationDef named after the
        // application, and the application is stored as a manual change.
        EntryMap<Object, Proxies> wrapped = wrapped();
        Application current;
        
        try {
            current = topoStorage_.getObject(app, null, wrapped, FetchGroupEMPTY);
            } 
        catch (ObjectNotExistsException onee) {
            current = null;
            }
        
        if (createNew && current != null)
            throw new ObjectExistsException();

        try {
            if (current != null) {                
                List auditLog = new ArrayList();
                FunctionalGroup[] newFunctionalGroups = app.getGroups();
                Set newFgNames = new HashSet();
                boolean debug = log_.isLoggable(Level.FINE);
                
                if (null != newFunctionalGroups) {
                    // A new group without a name is looked up in storage for its stored name.
                    // Names drive the comparison: current groups {web, db} against new {web}
                    // remove db.
                    for (int i = 0; i < newFunctionalGroups.length; i++) {
                        String name = null;
                        if (newFunctionalGroups[i].hasGroupName())
                            name = newFunctionalGroups[i].getGroupName();
                        else {
                            name = topoStorage_.getObject(newFunctionalGroups[i], null, wrapped, FetchGroupEMPTY).getGroupName();
                            }
                        newFgNames.add(name);
                        if (debug) log_.debug("26438 - newFgNames["+i+"]: "+name);
                        }
                    }

                getApplicationComponents(app);

                FunctionalGroup[] currentFunctionalGroups = current.getGroups();
                if (currentFunctionalGroups != null) {
                    for (FunctionalGroup oneFGroup : currentFunctionalGroups) {
                        Guid fGroupGuid = oneFGroup.getGuid();
                        String fGroupName = oneFGroup.getGroupName();
                        if (! newFgNames.contains(fGroupName)) {
                            //Additional to remove associated explicit relationships with FGs
                            log_.debug("Deleting Relationships: Check for any ExplictRel to delete with GUID= ::::" + fGroupGuid.toString() + "::::");
                            Collection<Relationship> explicitRelnsToDelete = this.findAllRelationshipsWithComponent(fGroupGuid, FetchGroupGUID);   
                            
                            // The public begin and commit act on storage regardless of
                            // autoCommit_.
                            if (!CollectionX.empty(explicitRelnsToDelete)) {
                                this.beginTransaction();
                                removeRelationshipsWithComponent(fGroupGuid, explicitRelnsToDelete, auditLog, wrapped);
                                log_.debug("Business Application, Functional Group, explicit relationships deleted.");
                                this.commitTransaction();
                            }
                            log_.debug("removing " + fGroupGuid);
                            // removeObjectByGuid runs its own transaction under autoCommit_.
                            removeObjectByGuid(fGroupGuid, true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            log_.debug(
                    "An exception occurred.  Unable to clean up removed FG or explicit relationships for the functional group: ",
                    e);
        }
        
        // Collected again so the validation uses the members of the new definition.
        ModelObject[] compGuids = getApplicationComponents(app);
        
        try {
            validateAppComponents(compGuids, wrapped);
        } catch (ObjectNotExistsException onee) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.11"), onee); //$NON-NLS-1$
            throw new InvalidComponentException(
                    TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.11") //$NON-NLS-1$
            );
        }

        // Three application types keep their own definition and are not given a new
        // ApplicationDef.
        if (!(app instanceof SAPSystem) && !(app instanceof VApp) && !(app instanceof SiebelEnterprise)) {
            final ApplicationDef appDef = ModelFactory.newInstance(ApplicationDef.class, true);
            try {
                appDef.setName(app.getName());
            } catch (AttributeNotSetException anse) {
                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.12"), anse); //$NON-NLS-1$
                throw new InvalidComponentException(
                        TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.13") //$NON-NLS-1$
                );
            }
            // The fresh definition replaces any definition reference the application carried
            // before it is stored.
            app.setAppDef(appDef);
        }
        
        // Stored as a manual change, with the retries of the batch path.
        return persistObject(app, true, trc);
        }

    /**
     * First removes each functional group, after removing the app descriptors of its
     * computer-system and app-server members. It then stores an empty version of the application
     * to drop its group and descriptor references, and finally removes the ApplicationDef and the
     * application in one call, or only the application when it has no definition.
     */
    public void removeApplication(Guid guid)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
        {
        Application app = ModelFactory.newInstance(Application.class, true);
        app.setGuid(guid);
        EntryMap<Object, Proxies> wrapped = wrapped();
        try {
           app = topoStorage_.getObject(app, null, wrapped, FetchPlan_RemoveApp2);
           } 
        catch (MissingKeyException mkex) {
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
            }
        
        try {
            guid = app.getGuid();
            } 
        catch (AttributeNotSetException ansex) {
            throw unexpectedException(ansex, "TopologyManagerEngine.E.2");
            }

        try {
            if (app.hasGroups()) {
                for (FunctionalGroup oneFg : app.getGroups()) {
                    removeAppDescriptors(oneFg);
                    Guid fgGuid = oneFg.getGuid();
                    removeObjectByGuid(fgGuid, true);
                    }
                }
            } 
        catch (AuthorizationException ae) {
            // Authorization and missing-object failures keep their type; others become
            // RemoteException E.18.
            throw ae;
            }
        catch (ObjectNotExistsException one) {
            throw one;
            }
        catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex); 
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.18")); 
            }

        // Affects only the loaded copy; the stored change is made through appTemp below.
        app.setGroups(new FunctionalGroup[0]);
        try {
            Application appTemp = ModelFactory.newInstance(Application.class);
            appTemp.setGuid(guid);
            appTemp.setGroups(new FunctionalGroup[0]);
            log_.debug("Clearing all Functional Groups");
            appTemp.setAppDescriptors(new AppDescriptor[0]);
            log_.debug("Clearing all App Descriptors");
            // persistObject commits on its own under autoCommit_, so the empty groups are stored
            // before the removal starts.
            persistObject(appTemp);
            if (app.hasAppDef()) {
                // The definition and the application are removed in one transaction, definition
                // first.
                removeObjectByGuid(new Guid[]{app.getAppDef().getGuid(),guid}, true);
            } else {
                removeObjectByGuid(guid, true);
            }
            }
        catch (MissingKeyException mkex) {
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
            }
        catch (TopologyException tex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), tex); 
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.17")); 
            }
        catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex); 
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.18")); 
            }
        }

    /**
     * Only ComputerSystem and AppServer members carry descriptors; other members are skipped.
     */
    private void removeAppDescriptors(FunctionalGroup functionalGroup)
            throws AttributeNotSetException, ObjectNotExistsException, 
                InvalidParameterException, AuthorizationException, RemoteException
        {
        log_.debug("removeAppDescriptors() - removing app descriptors");
        if (functionalGroup.hasMembers()) {
            for (ModelObject component : functionalGroup.getMembers()) {
                if (component instanceof ComputerSystem) {
                    ComputerSystem cs = (ComputerSystem) component;
                    removeAppDescriptors(cs);
                    } 
                else if (component instanceof AppServer) {
                    AppServer as = (AppServer) component;
                    removeAppDescriptors(as);
                    }
                }
            }
        }

    /**
     * Each descriptor is removed with force through removeObjectByGuid2 and its retries.
     */
    private void removeAppDescriptors(AppServer appServer)
            throws AttributeNotSetException, ObjectNotExistsException, 
                InvalidParameterException, AuthorizationException, RemoteException
        {
        if (appServer.hasAppDescriptors()) {
            for (AppDescriptor appDescriptor : appServer.getAppDescriptors() ) {
                log_.debug("removeAppDescriptors() - removing app descriptor - " + appDescriptor.getDisplayName());
                removeObjectByGuid2(appDescriptor.getGuid(), true);
                }
            }
        }

    /**
     * Only config contents whose type is appDesc count as descriptors.
     */
    private void removeAppDescriptors(ComputerSystem cs)
            throws AttributeNotSetException, ObjectNotExistsException, 
                InvalidParameterException, AuthorizationException, RemoteException
        {
        if (cs.hasConfigContents()) {
            for (LogicalContent lc : cs.getConfigContents()) {
                if ((lc.hasContentType()) && (lc.getContentType().equals("appDesc"))) {
                    log_.debug("removeAppDescriptors() - removing host app descriptor - " + lc.getDisplayName());
                    removeObjectByGuid2(lc.getGuid(), true);
                    }
                }
            }
        }

    /**
     * Flattens the members of all groups into one array. Null groups, and groups whose members are
     * not set, are skipped; null is returned when the groups array is null or not set.
     */
    protected ModelObject[] getApplicationComponents(Application app) {
        Collection<ModelObject> components = new ArrayList();
        try {
            FunctionalGroup[] groups = app.getGroups();
            if (null == groups) return null;
            for (FunctionalGroup group : groups) {
                if (null != group) {
                    try{
                        if(group.hasMembers()) {
                            ModelObject[] guids = group.getMembers();
                            if (guids != null) for (ModelObject member : guids) {
                                components.add(member);
                                }
                            }
                        }
                    catch (AttributeNotSetException anse)
                        {
                        }	                    
                    }
                }
            return components.toArray(new ModelObject[components.size()]);
        } catch (AttributeNotSetException anse)
            { return null; }
    }

    /**
     * Joins display names with ", ", e.g. "web1, web2". Returns null for an empty input and
     * "unknown" if any display name is not set.
     */
    private String getObjectNames(Iterable<? extends ModelObject> objs) {
        try {
            StringBuilder names = null;
            for ( ModelObject mo: objs) {
                if (names == null) names = new StringBuilder(mo.getDisplayName());
                else names.append(", ").append(mo.getDisplayName());
                }
                return (null==names ) ? null : names.toString();
            } catch (AttributeNotSetException ansex)
                { return "unknown"; }
        }

    private Object validate(Guid GUID, EntryMap<Object, Proxies> wrapped)
            throws ObjectNotExistsException, InvalidParameterException, AuthorizationException, RemoteException
        {
        return validate(GUID, false, wrapped);
        }

    /**
     * Checks that each member with a guid exists; null members and members without a guid are
     * skipped, and a guid that cannot be read becomes ObjectNotExistsException.
     */
    private void validateAppComponents(ModelObject[] guids, EntryMap<Object, Proxies> wrapped) 
            throws ObjectNotExistsException, AuthorizationException, InvalidComponentException, InvalidParameterException, RemoteException
        {
        if (null != guids) {
            for ( ModelObject mo: guids){
                try {
                    if ((mo != null) && (mo.hasGuid()) ) validate(mo.getGuid(), wrapped);
                    } 
                catch (AttributeNotSetException anse)
                    {
                    throw new ObjectNotExistsException();
                    }
                }
            }
        }

    /**
     * Looks the application up by name through a template; a MissingKeyException becomes
     * RemoteException E.16.
     */
    public final Application getApplication(String name, String[] permissions,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch )
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
        {
        Application app = ModelFactory.newInstance(Application.class, true);
        app.setName(name);
        
        try {
            return getObject(app, permissions, fetch);
            }
        catch (MissingKeyException mkex) {
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
            }
        }

    public final Application getApplication(String name,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch ) 
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
        { 
        return getApplication(name, null, fetch); 
        }

    //
    // BUSINESS SERVICES
    //

    public Guid defineBusinessService(BusinessSystem bizSystem, ApplicationIdContext[] appCtxIds, boolean createNew)
            throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException,
            TopologyException, RemoteException
        {
        return defineBusinessService(bizSystem, appCtxIds, createNew, new TopologyRequestContext(0L, null, 0));
        }

    /**
     * Resolves a template to the stored object, loading only its guid.
     */
    protected final <T extends ModelObject> T get(T obj, EntryMap<Object, Proxies> wrapped)
            throws ObjectNotExistsException, InvalidParameterException, MissingKeyException, AuthorizationException, RemoteException 
        {
        return topoStorage_.getObject(obj, null, wrapped, FetchGroupGUID);
        }

    /**
     * Looks up an existing service; lookup failures other than a missing object become
     * InvalidComponentException with the failure's text. When a service is redefined, every
     * explicit relationship touching it is deleted first. Every component must exist, and the
     * service is stored as a manual change.
     */
    public Guid defineBusinessService(BusinessSystem bizSystem, ApplicationIdContext[] appCtxIds, boolean createNew, TopologyRequestContext trc)
            throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException,
            TopologyException, RemoteException
        {
        EntryMap<Object, Proxies> wrapped = wrapped();
        ModelObject existingBusServ;
        
        try {
            existingBusServ = get(bizSystem, wrapped);
            } 
        catch (ObjectNotExistsException onee) {
            existingBusServ = null;
            }
        catch (Exception ex) {
            log_.debug("Business Service, failure in getObject:", ex);
            String errMsg = ex.toString();
            throw new InvalidComponentException(errMsg);
            }
        
        // With createNew, an existing service is an error.
        if (createNew && existingBusServ != null) {
            throw new ObjectExistsException();
            }

        if (existingBusServ != null) {
            List auditLog = new ArrayList();
            
            try {
                if (existingBusServ.hasGuid()) {
                    Guid busServGuid = existingBusServ.getGuid();
                    Collection<Relationship> explicitRelnsToDelete = this.findAllRelationshipsWithComponent(busServGuid, FetchGroupGUID);
                    
                    if (!CollectionX.empty(explicitRelnsToDelete)) {
                        // These removals are committed before the components are validated, so a
                        // later validation failure leaves them removed.
                        this.beginTransaction();
                        removeRelationshipsWithComponent(busServGuid, explicitRelnsToDelete, auditLog, wrapped);
                        log_.debug("Business Service, explicit relationships deleted.");
                        this.commitTransaction();
                        }
                    }
                }
            catch (AttributeNotSetException anse)
                {
                log_.debug("Business Service, had no guid set.:", anse);
                }
            }
        
        BusinessSystem service = bizSystem;
        ModelObject[] compGuids = getServiceComponents(bizSystem);
        
        try {
            validateBusinessServiceComponents(compGuids, wrapped);
            } 
        catch (ObjectNotExistsException onee) {
            String message = TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.19"); //$NON-NLS-1$
            log_.error(message, onee);
            throw new InvalidComponentException(message);
            }
        
        return persistObject(service, true, trc);
        }

    /**
     * Returns null when the components are not set; validation treats that as nothing to check.
     */
    protected ModelObject[] getServiceComponents(BusinessSystem bs) { 
        try { return bs.getComponents(); }
        catch (AttributeNotSetException anse) 
            { return null; }
        }

    private void validateBusinessServiceComponents(ModelObject[] guids, EntryMap<Object, Proxies> wrapped) 
            throws ObjectNotExistsException, AuthorizationException, InvalidComponentException, InvalidParameterException, RemoteException
        {
        if (guids == null) return;
        validateAppComponents(guids, wrapped);
        }

    /**
     * Resolves the service by name and removes it with force. InvalidParameterException keeps its
     * type, and other unexpected failures become RemoteException E.2.
     */
    public void removeBusinessService(String name)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
        {
        BusinessSystem service = ModelFactory.newInstance(BusinessSystem.class, true);
        service.setName(name);
        
        try {
            service = get(service, wrapped());
        } catch (MissingKeyException mkex) {
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }
        
        try {
            removeObjectByGuid(service.getGuid(), true);
        } catch (AuthorizationException ae) {
            throw ae;
        } catch (ObjectNotExistsException one) {
            throw one;
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex); 
            // Keeps the failure's own type and message instead of the generic E.2.
            if (ex instanceof InvalidParameterException) { //the other Exceptions where thrown correctly
                final InvalidParameterException ipe = (InvalidParameterException) ex;
                throw ipe;
            }
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2")); 
        }
        }

    public final BusinessSystem getBusinessService(String name, String[] permissions,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch )
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException 
        { 
        BusinessSystem service = ModelFactory.newInstance(BusinessSystem.class, true);
        service.setName(name);
        
        try {
           return getObject(service, permissions, fetch);
        } catch (MissingKeyException mkex) {
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }
        }

    public final BusinessSystem getBusinessService(String name,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch )
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
        {
        return getBusinessService(name, null, fetch);
        }

	public final Dependency defineDependency(Guid dependent, Guid provider) throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
		/**
		 figure out which dependency type to use TransactionalDependency or ServiceDependency			
		 **/
       EntryMap<Object,Proxies> wrapped = wrapped();	
        
		// validate loads the provider and fails when it is missing. A Service provider gets a
		// ServiceDependency; any other provider gets a TransactionalDependency.
		Class<? extends ModelObject> pClass = InterfaceIntrospector.getModelObjectInterface(this.validate(provider, wrapped));
		Dependency dep = null;
		if(Service.class.isAssignableFrom(pClass))
			dep = (Dependency)ModelFactory.newInstance(ServiceDependency.class, true);
		else
			dep = (Dependency)ModelFactory.newInstance(TransactionalDependency.class);
			
			dep.setSource(new ModelObjectImpl(dependent));
			dep.setTarget(new ModelObjectImpl(provider));

			// A missing or empty API call context on the session is filled in with the fixed label
			// before the dependency is stored.
			String apiCallCtx 
				= topoStorage_.getSessionContext().getApiCallContext();
			log_.debug("apiCallCtx=" + apiCallCtx);
			if(apiCallCtx == null || (apiCallCtx != null && apiCallCtx.equals(""))) {
				// Not set. Set it to "Data Portal" now.
				topoStorage_.getSessionContext()
					.setApiCallContext("Data Portal");
			}
			
            this.persistObject(dep, true);

        // Reads the stored dependency back with its guid, source and target loaded.
        return (Dependency)topoStorage_.getObject(dep, null, wrapped, FetchGroupRELATIONSHIP);
	}

	/**
	 * Loads all objects at once and fails unless every guid was found, then combines and flattens
	 * the per-object IP sets. One processed set is shared, so an object reached twice is resolved
	 * only once.
	 */
	public IpSet resolveObjectsToIpSet(Guid[] objGuids) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		if(log_.isLoggable(Level.FINE))
			log_.debug("TopologyManagerEngine.resolveObjectsToIpSet - "+objGuids);

        // get the objects to resolve
        ModelObject[] objs = topoStorage_.getObjectsByGuids(objGuids, false, null, wrapped(), FetchPlanIP);
		
		// For example, guids [A, B] with B missing load one object, and the call fails as missing.
		if(objs.length != objGuids.length) {
			// cannot find all of the objects requested
			throw new ObjectNotExistsException();
		}

        // convert to ipsets and merge them
		IpCompositeSet set = objectsToIpSet(objs, new HashSet());

		return set.flatten();
	}

	/**
	 * Merges each object's set; a null result, meaning the object was already processed, adds
	 * nothing.
	 */
	protected IpCompositeSet objectsToIpSet(ModelObject[] objs, Set processedObjs) throws InvalidParameterException, RemoteException {
        IpCompositeSet set = new IpCompositeSet();
		boolean debug = log_.isLoggable(Level.FINE);
        for (ModelObject mo : objs) {
			if(debug)
				log_.debug("TopologyManagerEngine.objectsToIpSet - "+mo);
            IpCompositeSet result = objectToIpSet(mo, processedObjs,0);
            if (result != null) {
                set.includeSet(result);
            }
        }
        return set;
	}

    /**
	 * Resolves the supplied object to an IP set. For strongly typed objects
	 * it uses "business rules" to resolve the object to an IP set. Objects of
	 * other types are introspected and any referenced objects are resolved
	 * recursively. Returns null if the object was already processed.
	 *
	 */
    protected IpCompositeSet objectToIpSet(ModelObject obj, Set processedObjs,int depth) throws InvalidParameterException, RemoteException {
		if(obj == null)
			throw new InvalidParameterException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.10"));

		// The processed set also stops cycles: an object reached again through references returns
		// null.
		if (processedObjs.contains(obj)) {
			return null;
		} else {
			processedObjs.add(obj);
		}

		Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass());

		IpCompositeSet set = new IpCompositeSet();

		try {
			IpSet ipSet = null;
			// business rules for supported object types
			if(IpNetwork.class.isAssignableFrom(objCls))
			{
				// only a directly requested network contributes; a copy is used instead of the stored object
				if(depth==0)
				{
					// A fresh network object carrying only subnet address and netmask is wrapped
					// as the network's set.
					IpNetwork net = ModelFactory.newInstance(IpNetwork.class, true);
					net.setSubnetAddress(((IpNetwork)obj).getSubnetAddress());
					net.setNetmask(((IpNetwork)obj).getNetmask());
					set.includeSet(new IpNetworkSet(net));
				}
			}
			else
			{
				// Computer systems resolve through their interfaces, app servers through their
				// host, software modules through their parent server, applications through group
				// members and business systems through components; anything else is introspected.
				// Failures are logged as E.25 and the object contributes nothing.
				try {
					if (ComputerSystem.class.isAssignableFrom(objCls)) {
						ipSet = getComputerSystemIPs(obj.getGuid());
					} else if (AppServer.class.isAssignableFrom(objCls)) {
						ipSet = getAppServerIPs(obj.getGuid());
					} else if (SoftwareModule.class.isAssignableFrom(objCls)) {
						ipSet = getSoftwareModuleIPs(obj.getGuid());
					} else if (Application.class.isAssignableFrom(objCls)) {
						ipSet = getBusinessApplicationIPs(obj.getGuid(),processedObjs,depth);
					} else if (BusinessSystem.class.isAssignableFrom(objCls)) {
						ipSet = getBusinessSystemIPs(obj.getGuid(),processedObjs,depth);
					} else {
						ipSet=getModelObjectIPs(obj,processedObjs,depth,objCls,set);
					}
					
					if(ipSet != null) {
						set.includeSet(ipSet);
					}
				} catch (Exception ex) {
					if(log_.isLoggable(Level.SEVERE))
					log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), ex);
				}
			}
		} catch (AttributeNotSetException e) { /* no action required */ } 
		catch (Exception e) {
			if(log_.isLoggable(Level.SEVERE))
			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), e);
		}

		return set;
	}

	/**
	 * Tries to extract the IPS of the model object using
	 * introspection 
	 *
	 */
	private IpSet getModelObjectIPs(ModelObject obj,Set processedObjs,int depth,Class objCls,IpCompositeSet set) throws IntrospectionException, IllegalAccessException, InvalidParameterException, RemoteException
	{
		// A context IP, when set, is the whole answer: the two loopback literals give null, and
		// any other value gives a one-address set. Without one, every array or ModelObject
		// property is resolved one level deeper and added straight into the caller's set, and the
		// method returns null.
		IpCompositeSet ipSet=null;
		if (obj.hasContextIp()) {
			ipSet = new IpCompositeSet();
			try {
				String ip = obj.getContextIp();
				if (ip != null && !"127.0.0.1".equals(ip) && !"0:0:0:0:0:0:0:1".equals(ip)) { //skip the localhost;
					IpAddress newIp = ModelFactory.newInstance(IpAddress.class, true);
					newIp.setStringNotation(ip);
					ipSet.includeSet(new IpAddressSet(newIp));
					return ipSet; //if this obj has context ip, then return the ip. do not retrieve other ips of this object
				}
				return null;
			} catch (AttributeNotSetException e) {
				return ipSet;
			}
			
		}
        // Otherwise introspect the object to see what fields
		// are available
		PropertyDescriptor[] propDesc = InterfaceIntrospector.getPropertyDescriptors(objCls);
		for (PropertyDescriptor property : propDesc) {
			try {
				Method method = property.getReadMethod();
				Class type = property.getPropertyType();
				// handle arrays
				if (type.isArray()) {
					// Each element is cast to ModelObject and resolved one level deeper.
					Object val = method.invoke(obj);
					if (val != null) {
						long len = Array.getLength(val);
						for (int j = 0; j < len; j++) {
							IpSet s = objectToIpSet((ModelObject)Array.get(val, j), processedObjs,depth+1);
	 						if (s != null) {
								set.includeSet(s);
							}
						}
					}
				} else if (ModelObject.class.isAssignableFrom(type)) {
					Object val = method.invoke(obj);
					if (val != null) {
	 					IpSet s = objectToIpSet((ModelObject)val, processedObjs,depth+1);
	 					if (s != null) {
	 						set.includeSet(s);
	 					}
					}
				}
			} catch (InvocationTargetException ex) {
				// Unset attributes arrive as InvocationTargetException wrapping
				// AttributeNotSetException and are skipped quietly; other invocation failures are
				// logged when SEVERE is on.
				if(log_.isLoggable(Level.SEVERE))
					if(!(ex.getCause() instanceof AttributeNotSetException)){
						log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), ex);
					}
				//handle not set exceptions quietly
			}
		}
		return ipSet;
	}

	/**
	 * Adds stringNotation_ of IpAddressJdo to the given plan.
	 */
	public static Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> stringIP(Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> groups) {
		return com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create(groups, IpAddressJdo.class, STRING);
	}

	/**
	 * IpInterfaceJdo.ipAddress_ plus each address's string notation; called while
	 * FetchPlan_ComputerSystemIP is initialized.
	 */
	public static Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> addressIP() {
		return stringIP(com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect(IpInterfaceJdo.class, IP_ADDRESS));
	}

    /**
     * A null guid gives an empty set. Otherwise the system is loaded with interfaces and address
     * strings; a non-computer-system counts as missing. Each interface address is added except the
     * loopback literals, and interfaces without an address are skipped.
     */
    public IpSet getComputerSystemIPs(Guid guid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		if(log_.isLoggable(Level.FINE))
		log_.debug("TopologyManagerEngine.getComputerSystemIPs - "+guid);


		if(guid == null) {
			return new IpCompositeSet();
		}
		
        Object obj = topoStorage_.getObjectByGuid(guid, false, null, wrapped(), FetchPlan_ComputerSystemIP, 0);
        if (!(obj instanceof ComputerSystem)) {
            throw new ObjectNotExistsException();
        }
        try {
            IpCompositeSet ipSet = new IpCompositeSet();
            IpInterface[] ips = ((ComputerSystem)obj).getIpInterfaces();
			// no interfaces: the selection is empty
			if(ips == null)
				return ipSet;
            for (IpInterface ii : ips) {
                try {
                    String ip = ii.getIpAddress().getStringNotation();
					if (!"127.0.0.1".equals(ip) && !"0:0:0:0:0:0:0:1".equals(ip)) {//ignore localhost
						IpAddress newIp = ModelFactory.newInstance(IpAddress.class, true);
						newIp.setStringNotation(ip);
						ipSet.includeSet(new IpAddressSet(newIp));
					}
                } catch (AttributeNotSetException e) {
    				// skip this IP
    			}
            }
            return ipSet;
        } catch (AttributeNotSetException ex) {
            return new IpCompositeSet();
        }
	}

	/**
	 * Resolves through the host: no host gives an empty set, and otherwise the host's
	 * computer-system IPs; a host without a guid also ends in an empty set through
	 * getComputerSystemIPs.
	 */
	public IpSet getAppServerIPs(Guid guid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		if(log_.isLoggable(Level.FINE))
		log_.debug("TopologyManagerEngine.getAppServerIPs - "+guid);

        Object obj = topoStorage_.getObjectByGuid(guid, false, null, wrapped(), FetchPlan_AppServerHost, 0);
        if (!(obj instanceof AppServer)) {
            throw new ObjectNotExistsException();
        }
        Guid hostGuid = null;
        try {
			if(!((AppServer)obj).hasHost())
			{
				return new IpCompositeSet();
			}
            SComputerSystem host = ((AppServer)obj).getHost();
            if (host != null) {
                hostGuid = host.getGuid();
            }
        } catch (AttributeNotSetException e) {
            return new IpCompositeSet();
        }
        return getComputerSystemIPs(hostGuid);
	}

	/**
	 * Resolves through the parent app server and then its host, so a module's IPs are those of the
	 * machine hosting its server.
	 */
	public IpSet getSoftwareModuleIPs(Guid guid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		if(log_.isLoggable(Level.FINE))
		log_.debug("TopologyManagerEngine.getSoftwareModuleIPs - "+guid);

        Object obj = topoStorage_.getObjectByGuid(guid, false, null, wrapped(), FetchPlan_SoftwareModuleParent, 0);
        if (!(obj instanceof SoftwareModule)) {
            throw new ObjectNotExistsException();
        }
        Guid hostGuid = null;
        try {
			if(!((SoftwareModule)obj).hasParent())
			{
				//if no sources for this, return the empty selection
				return new IpCompositeSet();
			}
            AppServer host = ((SoftwareModule)obj).getParent();
            if (host != null) {
                hostGuid = host.getGuid();
            }
        } catch (AttributeNotSetException e) {
            return new IpCompositeSet();
        }
        return getAppServerIPs(hostGuid);
	}

	/**
	 * Resolves every member of every functional group one level deeper and merges the results;
	 * members already processed add nothing.
	 */
	public IpSet getBusinessApplicationIPs(Guid guid,Set processedObjs,int depth) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		if(log_.isLoggable(Level.FINE))
		log_.debug("TopologyManagerEngine.getBusinessApplicationIPs - "+guid);
        Object obj = topoStorage_.getObjectByGuid(guid, false, null, wrapped(), FetchPlan_RemoveApp, 0);
        if (!(obj instanceof Application)) {
            throw new ObjectNotExistsException();
        }
        IpCompositeSet set = new IpCompositeSet();
        try {
			if(!((Application)obj).hasGroups())
			{
				//if no sources for this, return the empty selection
				return new IpCompositeSet();
			}
            FunctionalGroup[] groups = ((Application)obj).getGroups();
			if (groups != null) {
                for (int i = 0; i < groups.length; i++) {
                    // If any group's members are not set, the catch below discards the whole
                    // result, not just that group's part.
                    ModelObject[] members = groups[i].getMembers();
                    for (int j = 0; j < members.length; j++) {
                    	IpSet s = objectToIpSet(members[j], processedObjs,depth+1);
 						if (s != null) {
							set.includeSet(s);
						}
                    }
                }
            }
        } catch (AttributeNotSetException e) {
            return new IpCompositeSet();
        }
        return set;
	}

	/**
	 * Same pattern for business system components; unset components give an empty set.
	 */
	public IpSet getBusinessSystemIPs(Guid guid,Set processedObjs,int depth) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {

		if(log_.isLoggable(Level.FINE))
		log_.debug("TopologyManagerEngine.getBusinessSystemIPs - "+guid);

        Object obj = topoStorage_.getObjectByGuid(guid, false, null, wrapped(), FetchPlan_RemoveApp, 0);
        if (!(obj instanceof BusinessSystem)) {
            throw new ObjectNotExistsException();
        }
        IpCompositeSet set = new IpCompositeSet();
        try {
			if(!((BusinessSystem)obj).hasComponents()) {
				//if no sources for this, return the empty selection
				return new IpCompositeSet();
			}
            ModelObject[] groups = ((BusinessSystem)obj).getComponents();
			if (groups != null) {
                for (int i = 0; i < groups.length; i++) {
                    IpSet s = objectToIpSet(groups[i], processedObjs,depth+1);
					// objectToIpSet returns null for objects already processed
						if (s != null) {
							set.includeSet(s);
                        }
                }
            }
        } catch (AttributeNotSetException e) {
            return new IpCompositeSet();
        }
        return set;
	}

	/**
	 *  returns a collection of applications that have a functional group
     *  with the supplied guid as a member.
     *  @param guid the guid to search for
	 */
    public final Collection<Application> findAppsWithComponent(Guid guid,  
                                    EntryMap<Object,Proxies> wrapped, 
    								Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
    		throws AuthorizationException, InvalidParameterException, RemoteException {
         // The filter declares a FunctionalGroupJdo variable fg and keeps applications having a
         // group whose members_ contain the guid; the filter text is the concatenation of the
         // trailing arguments.
         return (Collection)topoStorage_.find(
				    	Application.class
				    	, 0
				    	, "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg" 
				    	, null // no ordering
				    	, null  //no range
				    	, null  //no subquery
				    	, true 
				    	, true 
				    	, null
				    	, wrapped
				    	, fetch 
				    	, 0
				    	, "groups_.contains(fg) && fg.members_.contains(\"" 
	    				, guid
	    				, "\")"
    					);
    }

	/**
	 *  returns a collection of BusinessSystems that have the member guid as a component 
     *  @param guid the guid to search for
	 */
    public final Collection<BusinessSystem> findServicesWithComponent(Guid guid,  
                                    EntryMap<Object,Proxies> wrapped, 
    								Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
    		throws AuthorizationException, InvalidParameterException, RemoteException {
         // Components are matched by guid inside the stored component list.
         Collection<BusinessSystem> results =  (Collection)topoStorage_.find(
 				    	BusinessSystem.class
				    	, 0
				    	, null  
				    	, null // no ordering
				    	, null  //no range
				    	, null  //no subquery
				    	, true 
				    	, true 
				    	, null
				    	, wrapped
				    	, fetch 
				    	, 0
				    	, "components_.contains(\"" 
	    				, guid
	    				, "\")"
    					) ;
         // A null result from storage becomes an empty set so callers can iterate without a null
         // check.
         return null==results? Collections.EMPTY_SET: results;
    }

   /**
    * For a network, finds every IpInterface that points at it and clears that reference through
    * setIpNetwork(null); other object types are ignored.
    */
   private void clearInterfacesByNetwork(Object jdo, Guid guid)
    	throws AuthorizationException, InvalidParameterException, RemoteException
    {
    	if(jdo instanceof IpNetwork){
	    	Iterable<IpInterface> ifs =  (Iterable)find( FetchGroupEMPTY,
				    	IpInterface.class
				    	, 0
				    	, null  
				    	, null // no ordering
				    	, null  //no range
				    	, null  //no subquery
				    	, true 
				    	, false
				    	, false
				    	, null
				    	, "ipNetwork_.guid_ == \""
				    	, guid
				    	, '"'
					) ;
	    	for(IpInterface ipif : ifs)
	    		ipif.setIpNetwork(null);
    	}
    }

    /**
     * AdminInfo objects whose objGuid_ is the guid.
     */
    public Collection<AdminInfo> findAdminInfoByObject(    	
    		Guid guid, 
        	Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)    	
		throws 
		AuthorizationException, InvalidParameterException, RemoteException
	{
    	return  (Collection)topoStorage_.find( 
    			AdminInfo.class, 0, 
    			null, // no imports
    			null, // no ordering
    			null, // range
    			null, // subquery
    			true, 
    			true, 
    			null, // no vars
    			wrapped(),
    			fetch,
    			0, // no funcs
    				   "objGuid_ == \"", guid, '"');
    }

    /**
     * Dependencies with the guid at either end; the guid appears twice in the filter pieces.
     */
    public Collection<TransactionalDependency> findTransactionalDependencyByObject(    	
    		Guid guid, 
        	Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)    	
		throws 
		AuthorizationException, InvalidParameterException, RemoteException
	{
    	return  (Collection)topoStorage_.find( 
    			TransactionalDependency.class, 0, 
    			null, // no imports
    			null, // no ordering
    			null, // range
    			null, // subquery
    			true, 
    			true, 
    			null, // no vars
    			wrapped(),
    			fetch,
    			0, // no funcs
    				   "target_ == \"", guid, "\" || source_ == \"", guid, '"');
    }

    public Collection<ServiceDependency> findServiceDependencyByObject( Guid guid,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        // Same either-end filter for service dependencies.
        return (Collection) topoStorage_.find( ServiceDependency.class, 0,
        null, null, null, null, true, true,
        null, wrapped(),fetch,0,
        "target_ == \"",guid,"\" || " + "source_ == \"",guid,'\"');
    }

    public Collection<SystemDependency> findSystemDependencyByObject( Guid guid,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return (Collection) topoStorage_.find( SystemDependency.class, 0,
        null, null, null, null, true, true,
        null,wrapped(),fetch,0,
        "target_ == \"",guid,"\" || " + "source_ == \"",guid,'\"');
    }

    /**
     * Loads the source of every SystemDependency that targets the system. Results go into a
     * HashSet, so a source reached through several dependencies collapses to one entry if equal.
     * Sources that fail to load are logged (E.26) and skipped.
     */
    public Collection<ModelObject> findSoftwareComponentsOnSystem( Guid guid,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        Collection objs = new HashSet();
        EntryMap <Object, Proxies> wrapped = wrapped();
        for (Relationship sd : (Iterable<Relationship>) (Iterable) topoStorage_.find( SystemDependency.class, 0, null, null, null, null, true, true, null, wrapped, fetch, 0,
                "target_ == \"", guid, '\"' ))
        {
            try
            {
                objs.add( topoStorage_.getObjectByGuid( sd.getSource().getGuid(), false, null, wrapped, fetch, 0 ) );
            }
            catch( Exception ex )
            {
                if( log_.isLoggable( Level.SEVERE ) )
                    log_.error( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.26" ), ex );
            }
        }
        return objs;
    }

    /**
     * App servers whose host_ guid is the system's guid.
     */
    private  Collection<AppServer> findAppServersOnSystem(Guid guid,
                                                       Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)



            throws AuthorizationException, InvalidParameterException, RemoteException {
        return (Collection) topoStorage_.find(AppServer.class, 0,
                null, null, null, null, true, true,
                null,wrapped(),fetch,0,
                "host_.guid_ == \"",guid,'\"');
    }

    /**
     * Storage extents whose parentStorageExtent_ guid is the given guid.
     */
    private  Collection<StorageExtent> findStorageExtentOnSystem(Guid guid,
                                                          Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)



            throws AuthorizationException, InvalidParameterException, RemoteException {
        return (Collection) topoStorage_.find(StorageExtent.class, 0,
                null, null, null, null, true, true,
                null,wrapped(),fetch,0,
                "parentStorageExtent_.guid_ == \"",guid,'\"');
    }

    /**
     * Generic clusters listing an app server with that guid in servers_.
     */
    public Collection<GenericAppServerCluster> findClustersWithComponent( Guid guid,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return (Collection) topoStorage_.find( GenericAppServerCluster.class, 0,
        "com.seldelor.topomgr.jdo.topology.app.AppServerJdo svr",null,null,null,true,true,
        null,wrapped(),fetch,0,
        "servers_.contains(svr) && " + "svr.guid_ == \"",guid,'\"');
    }

    /**
     * Only explicit relationships (generated_ false) with the guid at either end.
     */
    public Collection<Relationship> findRelationshipsWithComponent( Guid guid,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return (Collection) topoStorage_.find( Relationship.class, 0,
        null, null, null, null, true, true,
        null,wrapped(),fetch,0,
        "generated_ == false && " + "(source_ == \"",guid,"\" || " + "target_ == \"",guid,"\")");
    }

    /**
     * All relationships, generated or not, with the guid at either end.
     */
    public Collection<Relationship> findAllRelationshipsWithComponent( Guid guid,
                                                                    Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)

            throws AuthorizationException, InvalidParameterException, RemoteException
            {
                return (Collection) topoStorage_.find( Relationship.class, 0,
                null,null,null,null,true,true,
                null,wrapped(),fetch,0,
                "(source_ == \"",guid,"\" || " + "target_ == \"",guid,"\")");
            }

    /**
     * Runs one query per direction and appends the second result to the first, so relationships A
     * to B and B to A both appear.
     */
    public Collection<Relationship> findRelationshipsBetweenComponents(Guid guid1, Guid guid2,
    Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)


    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        Collection<Relationship> results = null;
        EntryMap <Object, Proxies> wrapped = wrapped();
        Collection<Relationship> results1 = (Collection) topoStorage_.find( Relationship.class, 0, null, null, null, null, true, false, null, wrapped, fetch, 0, "(source_ == \"", guid1, "\" && " + "target_ == \"", guid2, "\")" );
        Collection<Relationship> results2 = (Collection) topoStorage_.find( Relationship.class, 0, null, null, null, null, true, false, null, wrapped, fetch, 0, "(source_ == \"", guid2, "\" && " + "target_ == \"", guid1, "\")" );
        // A null result from either query is tolerated; if both are null, the result is null.
        if( results1 != null && results2 != null )
        {
            results = results1;
            results.addAll( results2 );
        }
        else if( results1 != null )
            results = results1;
        else
            results = results2;
        return results;
    }

    /**
     * Generated relationships only.
     */
    public final Collection<Relationship> findImplicitRelationshipsWithComponent( Guid guid,
    EntryMap <Object, Proxies> wrapped, Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return (Collection) topoStorage_.find( Relationship.class, 0,
        null, null, null, null, true, true,
        null,wrapped,fetch,0,
        "generated_ == true && " + "(source_ == \"",guid,"\" || " + "target_ == \"",guid,"\")");
    }

    /**
     * Composites whose root_ is the guid.
     */
    public final Collection<Composite> findCompositesWithComponent( Guid guid,
    EntryMap <Object, Proxies> wrapped, Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)



    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return (Collection) topoStorage_.find( Composite.class, 0,
        null, null, null, null, true, true,
        null,wrapped,fetch,0,
        "root_ == \"",guid,'\"');
    }

    /**
     * Collections whose members_ contain the guid.
     */
    public final Collection<com.seldelor.platform.model.topology.core.Collection> findCollectionsWithComponent( ModelObject jdo, Guid guid,
    EntryMap <Object, Proxies> wrapped, Iterable <Map.Entry <Class <? extends DataObject>, Iterable <String>>
    > fetch)




    throws AuthorizationException, InvalidParameterException, RemoteException
    {
        return (Collection) topoStorage_.find( com.seldelor.platform.model.topology.core.Collection.class, 0,
        null, null, null, null, true, true,
        null,wrapped,fetch,0,
        "members_.contains(\"",guid,"\")");
    }

    /**
     * Registering for a class is not supported: logs E.28 when SEVERE is on and always throws
     * RemoteException E.29.
     */
    public void registerEventListener( TopologyManagerEventListener listener, String cls )
    throws RemoteException
    {
        if( log_.isLoggable( Level.SEVERE ) )
        {
            if( log_.isLoggable( Level.FINE ) )
                log_.debug( "TopologyManagerEngine.registerEventListener(" + listener + ", " + cls + ')' );
            log_.error( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.28" ) );
        }
        throw new RemoteException( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.29" ) );
    }

    /**
     * Adds to the static set, so the listener hears events from every engine in the JVM.
     */
    public void registerEventListener( TopologyManagerEventListener listener )
    throws RemoteException
    {
        if( log_.isLoggable( Level.FINE ) )
            log_.debug( "TopologyManagerEngine.registerEventListener(" + listener + ')' );
        eventListeners_.add( listener );
    }

    public void deregisterEventListener( TopologyManagerEventListener listener )
    throws RemoteException
    {
        if( log_.isLoggable( Level.FINE ) )
                        log_.debug( "TopologyManagerEngine.deregisterEventListener(" + listener + ')' );
        eventListeners_.remove( listener );
    }

    /**
     * Does nothing unless change events are enabled in the properties. Every entry must be an
     * ObjectUpdateEvent; it is dispatched by kind, and entries of other event subtypes are
     * skipped.
     */
    public void sendChangeEvents( List auditLog )
    {
        if( props.getTopomgrChangeEvents() )
        {
            Iterator iter = auditLog.iterator();
            while( iter.hasNext() )
            {
                ObjectUpdateEvent ae = (ObjectUpdateEvent) iter.next();
                if( log_.isLoggable( Level.FINE ) )
                    log_.debug( "SendChangeEventFromAudit, " + ae.printCompactEvent() );
                if( ae instanceof ObjectCreatedEvent )
                    sendObjectCreatedEvent( (ObjectCreatedEvent) ae );
                else if( ae instanceof ObjectRemovedEvent )
                    sendObjectRemovedEvent( (ObjectRemovedEvent) ae );
                else if( ae instanceof ObjectModifiedEvent )
                    sendObjectModifiedEvent( (ObjectModifiedEvent) ae );
            }
        }
    }

    /**
     * Listeners are called on the calling thread in set order; an exception from one stops
     * delivery to the rest and reaches the caller.
     */
    protected void sendObjectCreatedEvent( ObjectCreatedEvent ev )
    {
        Iterator iter = eventListeners_.iterator();
        while( iter.hasNext() )
        {
            TopologyManagerEventListener l = (TopologyManagerEventListener) iter.next();
            l.onObjectCreated( ev );
        }
    }

    protected void sendObjectRemovedEvent( ObjectRemovedEvent ev )
    {
        Iterator iter = eventListeners_.iterator();
        while( iter.hasNext() )
        {
            TopologyManagerEventListener l = (TopologyManagerEventListener) iter.next();
            l.onObjectRemoved( ev );
        }
    }

    protected void sendObjectModifiedEvent( ObjectModifiedEvent ev )
    {
        Iterator iter = eventListeners_.iterator();
        while( iter.hasNext() )
        {
            TopologyManagerEventListener l = (TopologyManagerEventListener) iter.next();
            l.onObjectModified( ev );
        }
    }

    public List<String> getTopLevelClasses()
    {
        return TopLevelClasses.getClasses();
    }

    public HashMap<String, String[]> getModelMetaInfo()
    {
        return ModelMetaInfo.getMetaInfo();
    }

    public HashMap<String, String> getModelBlobInfo()
    {
        return ModelMetaInfo.getBlobInfo();
    }

    public HashMap<String, String> getModelTableInfo()
    {
        return ModelMetaInfo.getTableInfo();
    }

    /**
     * Removes every relationship, generated or not, with the removed guid at either end, together
     * with its dependencies, appending to the same audit log; failures are logged at debug and
     * rethrown.
     */
    void cleanExplicitPointer(ObjectRemovedEvent event, List auditLog, EntryMap<Object, Proxies> wrapped)
            throws Exception
    {
        try
        {
            Guid objectBeingDeleted = event.getObjectGuid();
            if(log_.isLoggable(Level.FINE))
                log_.debug("cleanExplicitPointer objectBeingDeleted guid = " + objectBeingDeleted);
            Collection<Relationship> explicitRelnsToDelete = findAllRelationshipsWithComponent(objectBeingDeleted, FetchGroupGUID);
            if( !CollectionX.empty(explicitRelnsToDelete))
           {
               removeRelationshipsWithComponent(objectBeingDeleted, explicitRelnsToDelete, auditLog, wrapped);
           }
        }
        catch(Exception e)
        {
            log_.debug("Deletion of explicit relationships failed: " + e.getMessage());
            throw e;
        }
    }

    /**
     * Runs the pointer-clearing statements for the removed object's class and then the MSS link
     * delete on the given connection, without committing; each statement binds the guid plain or
     * with "-" plus this engine's version.
     */
    void cleanImplicitPointer( ObjectRemovedEvent event, Connection conn )
    throws Exception
    {
        try
        {
            Guid guid = event.getObjectGuid();
            boolean debug = log_.isLoggable( Level.FINE );
            if( debug )
                log_.debug( "guid=" + guid );
            String className = event.getClassName();
            if( debug )
                log_.debug( "executing sqls for class (" + className + ')' );
            executeSql( getSqls( className ), guid, conn );            executeSql( DELETE_MssObj, guid, conn );
        }
        catch (Exception e)
        {
            log_.debug( "Deletion of implicit relationships failed: " + e.getMessage() );
            throw e;
        }
    }

    /**
     * Static form for callers without an engine: the version is an argument, and the given logger
     * reaches executeSQL while the class logger writes the messages here.
     */
    public static void cleanImplicitPointer( ObjectRemovedEvent event, Connection conn,
    long version,
    Logger log )
    throws Exception
    {
        Guid guid = event.getObjectGuid();
        boolean debug = log_.isLoggable( Level.FINE );
        if( debug )
            log_.debug( "guid=" + guid );
        String className = event.getClassName();
        if( debug )
            log_.debug( "executing sqls for class (" + className + ')' );
        executeSql( getSqls( className ), guid, conn, version, log );        executeSql( DELETE_MssObj, guid, conn, version, log );
    }

    /**
     * Runs each statement with one string parameter: the plain guid when version() is
     * Boolean.FALSE, otherwise the guid followed by the version text, built once. For example,
     * guid G and version "-0" bind "G-0". Each statement is closed after it runs, and a close
     * failure is only a warning.
     */
    public static void executeSQL( Iterable <? extends CleanImpRelnPtrSqlGenerator.SQL> SQLs, Object guid,
    Connection connection, String version, Logger log_ )
    throws SQLException
    {
        boolean trace = log_.isLoggable( Level.FINER );
        String GUID = guid.toString();
        String PK = null;
        for( CleanImpRelnPtrSqlGenerator.SQL sql: SQLs )
        {
            String prepared = sql.getPreparedStatement();
            if( trace )
                log_.trace( "<<sql:" + prepared );
            String parameter;
            // The log_ parameter shadows the class logger, so tracing and warnings here go to the
            // logger passed in.
            if( Boolean.FALSE == sql.version() )
                                parameter = GUID;
            else
              {
                              if( null == PK )
                                        PK = GUID + version;
                              parameter = PK;
              }
            PreparedStatement statement = connection.prepareStatement( prepared );
            try
            {
                statement.setString( 1, parameter );
                statement.executeUpdate();
            }
            finally
            {
                try
                {
                    statement.close();
                }
                catch( SQLException eSQL )
                {
                    if( log_.isLoggable( Level.WARNING ) )
                        log_.warning( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.36" ), eSQL );
                }
            }
        }
    }

    /**
     * Instance form: appends "-" and version_, so version 0 gives the suffix "-0"; failures are
     * logged as E.34 and rethrown.
     */
    void executeSql( Iterable <? extends CleanImpRelnPtrSqlGenerator.SQL> SQLs, Object guid, Connection conn )
    throws SQLException
    {
        try
        {
                        executeSQL( SQLs, guid, conn, "-" + version_, log_ );
        }
        catch( SQLException ex )
        {
            if( log_.isLoggable( Level.SEVERE ) )
                log_.error( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.34" ), ex );
            throw ex;
        }
    }

    private static void executeSql( Iterable <? extends CleanImpRelnPtrSqlGenerator.SQL> SQLs, Object guid,
    Connection conn, long version,
    Logger log )
    throws SQLException
    {
        try
        {
            executeSQL( SQLs, guid, conn, "-" + version, log );
        }
        catch( SQLException ex )
        {
            if( log_.isLoggable( Level.SEVERE ) )
                log_.error( TopomgrLocalizedMessages.getString( "TopologyManagerEngine.E.34" ), ex );
            throw ex;
        }
    }

    /**
     * Looks up the statement list for a class name in the generator's map.
     */
    private static Iterable <CleanImpRelnPtrSqlGenerator.SQL> getSqls( Object classname )
    throws Exception
    {
        return (Iterable) CleanImpRelnPtrSqlGenerator.getSqlMap().get( classname );
    }

    /**
     * Aliases of one guid for this engine's version; any failure becomes a RemoteException.
     */
    public List <Guid> getGuidAliases( Guid guid )
    throws RemoteException
    {
        List <Guid> inputList = new ArrayList <Guid>();
        inputList.add( guid );
        try
        {
            return GuidAliasing.findAliases( inputList, version_);
        }
        catch( Exception ex )
        {
            log_.error( "Unexpected error", ex );
            throw new RemoteException( ex.getMessage(), ex );
        }
    }

    public Map <Guid, Map <Guid, String>> getAllNames( Guid[] guids )
    throws RemoteException
    {
        try
        {
            return GuidAliasing.getAllNames( guids, version_);
        }
        catch( Exception ex )
        {
            log_.error( "Unexpected error", ex );
            throw new RemoteException( ex.getMessage(), ex );
        }
    }

    public Map <Guid, Set <Guid>> getAllGuids( Guid[] guids )
    throws RemoteException
    {
        try
        {
            return GuidAliasing.getAllGuids( guids, version_);
        }
        catch( Exception ex )
        {
            log_.error( "Unexpected error", ex );
            throw new RemoteException( ex.getMessage(), ex );
        }
    }

    /**
     * Unlike its neighbours, the RemoteException here carries only the message, without the cause.
     */
    public Guid getMasterGuid( Guid alias )
    throws RemoteException
    {
        try
        {
            return GuidAliasing.findMaster( alias, version_, null );
        }
        catch( Exception ex )
        {
            log_.error( "Unexpected error", ex );
            throw new RemoteException( ex.getMessage() );
        }
    }

    public int mergeObjects( Guid durableGuid, Guid transientGuid, int mergeType )
    throws AuthorizationException, MissingKeyException, TopologyException, RemoteException
    {
        return mergeObjects( durableGuid, transientGuid, mergeType, new TopologyRequestContext( 0L, null, 0 ) );
    }

    /**
     * Rejects a null durable guid (E.39), a null transient guid (E.40) and merging an object with
     * itself (E.41). The storage engine then merges the transient object into the durable one
     * within one transaction under autoCommit_, and receives this engine as an argument. Returns
     * the storage engine's result code; events follow only success.
     */
    @Override
    public int mergeObjects(Guid durableGuid, Guid transientGuid, int action,
    		TopologyRequestContext rCtx)

        throws AuthorizationException, ObjectNotExistsException, MissingKeyException,
            TopologyException, RemoteException {

        int rc = 0;
        if (durableGuid == null) {
            throw new TopologyException(
                TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.39"));
        }

        if (transientGuid == null) {
            throw new TopologyException(
                TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.40"));
        }

        // Compared by equals, so two distinct Guid instances with the same value are also
        // rejected.
        if (durableGuid.equals(transientGuid)) {
            throw new TopologyException(
                TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.41"));
        }

        List auditLog = new ArrayList();

        if (autoCommit_) topoStorage_.beginTransaction();

        try {
            /**
             * Do the merge operation now.
             */
            rc = topoStorage_.mergeObjects(this, durableGuid, transientGuid, action, rCtx, auditLog, wrapped());
            /**
             * Commit the changes
             */
            if (autoCommit_) { topoStorage_.commitTransaction(); }
        } catch (Throwable ex) {
            /**
             * Error occurred - re-throw to caller
             */
            if (autoCommit_) {
                try {
                    topoStorage_.abortTransaction();
                } catch (Exception iex) {
                    if (log_.isLoggable(Level.SEVERE)) {
                        log_.error(
                            TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"),
                            iex);
                    }
                }
            }

            if (ex instanceof AuthorizationException) {
                throw (AuthorizationException) ex;
            } else if (ex instanceof ObjectNotExistsException) {
                throw (ObjectNotExistsException) ex;
            } else if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof TopologyException) {
                throw (TopologyException) ex;
            } else if (ex instanceof RemoteException) {
                throw (RemoteException) ex;
            } else {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(
                        TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"),
                        ex);
                }
                throw new RemoteException(ex.getMessage(), ex);
            }
        }

        /**
         * Send out change events.
         */
        sendChangeEvents(auditLog);

        return rc;
    }

    /**
     * Find objects by using persistence filters.
     *
     * @param cls is the persistent class and its subclasses to be used as the
     * extent for the query
     * @param varDecl is the list of aliases
     * @param paramDecl is the list of parameters
     * @param params is the parameter map for the query
     * @param orderingDecl is the order in which the query results are to be
     * sorted
     * @param subclasses to be returned by the query
     * @param fillCache is true if want to fill the current object cache
     * @param permissions is the permissions to check for each found instance
     * @param filters is the list of filter parts
     * @return the list of objects found that match the query filters.
     * @throws AuthorizationException if the caller does not have permission to
     * perform this operation
     * @throws InvalidParameterException if the arguments are not valid
     * @throws RemoteException if any other errors are encountered
     */
    public final <T> List<T> find(
        Class<T> cls,
        String varDecl,
        String paramDecl,
        Map params,
        String orderingDecl,
        boolean subclasses,
        boolean fillCache,
        String[] permissions,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch,
        int visitDepth,
        Object ... filters)

        throws AuthorizationException, InvalidParameterException, RemoteException {

        return (List<T>) topoStorage_.find(
            cls,
            0,
            varDecl,
            paramDecl,
            params,
            orderingDecl,
            subclasses,
            fillCache,
            permissions,
            wrapped(),
            BaseJdo.convert(fetch, cls),
            visitDepth,
            filters);
    }

    public PersistenceManager getStorageEnginePersistenceManager() {
        return topoStorage_.getPM();
    }

    /**
     * This method clears all the dynamically discovered topology.
     *
     * @throws RemoteException if any errors are encountered
     */
    public static void clearDynamicTopology()
        throws RemoteException {
        // Works on its own pooled JDBC connection, apart from any engine transaction. It deletes
        // the baseline and change history, marks versioned objects archived and archives them,
        // then deletes the name-reconciliation entries and rows of objects that remain unarchived.
        // Finally it clears caches and commits.
        Connection connection = JdbcConnectionFactory.getConnection();

        boolean remove = false;
        try {

            //delete baseline
            new DeleteTopologyRunnerMySQL(connection).deleteBaseline(0L);
            new DeleteChangeHistoryRunnerMySQL(connection).deleteChangeHistory();
            //mark all versioned objects as archived
            Statement statement = connection.createStatement();
			try {
				// Sets the archived flag on rows where VERSIONED_X holds, in the boolean form
				// Bool.when renders.
				statement.executeUpdate(Bool.
					when(new StringBuilder("UPDATE PERSOBJ SET ARCHIVED_X=").
					append("1").
					append(" where VERSIONED_X")));

				// now call archive
				new ArchiveRunner(connection).archive();
				StringBuilder buffer = new StringBuilder();
				try {
					StringBuilder buffernrs = new StringBuilder(
							"SELECT GUID_X FROM PERSOBJ WHERE ");
					// Selects the guids of rows that are not archived, which are the rows deleted
					// further down.
					String sql = Bool.unless(buffernrs, "ARCHIVED_X")
							.toString();
					PreparedStatement stmt = connection.prepareStatement(sql);
					ResultSet rs = stmt.executeQuery();
					
					// The name-reconciliation handle is initialized on the same connection, so its
					// deletions belong to the same commit.
					INrsApi nrsHandle = NrsApiFactory.getApi();
                  nrsHandle.init(
                      connection,
                      null,
                      null,
                      null,
                      null,
                      NRSNamingUtility.NRS_NAMING_DIRECTORY,
                      0,
                      false);
					
					while (rs.next()) {
						com.ibm.tivoli.namereconciliation.guid.Guid aGuid = new com.ibm.tivoli.namereconciliation.guid.Guid(
								rs.getString(1));
						nrsHandle.delete(aGuid);
					}
				} catch (Exception ex) {
					// A failure in the name cleanup is only logged; the row deletion below still
					// runs.
					log_.error(ex);
				}
				//delete the objects that are not archived
				statement.executeUpdate(Bool.unless(
						StringX.replace(buffer, "DELETE FROM PERSOBJ where "),
						"ARCHIVED_X").toString());
			} finally {
				try {
					statement.close();
				} catch (SQLException eSQL) {
				}
			}
            
            //clear all caches
            PersistenceFacade.clearAllCaches();
            connection.commit();
        } catch (SQLException eSQL) {
            // Only SQLExceptions roll back and mark the connection for removal from the pool.
            remove = true;
            try {
                connection.rollback();
            } catch (SQLException e) {}
            throw new RemoteException(
                TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.12"),
                eSQL);
        } finally {
            JdbcConnectionFactory.returnConnection(connection, remove);
        }

    }

    /**
     * This method clears all the dynamically discovered topology.
     *
     * @throws RemoteException if any errors are encountered
     */
    public void clearTopology()

        throws RemoteException {

        // Runs the static clear on its own connection, whatever this engine's transaction state
        // is.
        clearDynamicTopology();
    }

    public ServersUpdatedEvent storageServerStatusUpdate(StorageServer storageServer) {
        // Not served by this engine: logs an error with a stack trace and returns null; the
        // neighbouring methods do the same.
        log_.error("Unexpected call to storageServerStatusUpdate", new Exception("stack trace"));
        return null;
    }

    public ServersUpdatedEvent discoveryServerStatusUpdate(DiscoveryServer discoveryServer) {
        log_.error("Unexpected call to discoveryServerStatusUpdate", new Exception("stack trace"));
        return null;
    }

    public void queueModelObject(QueuedModelObject qmo) {
        log_.error("Unexpected call to queueModelObject", new Exception("stack trace"));
    }

    public QueuedModelObject dequeueModelObject() {
        log_.error("Unexpected call to dequeueModelObject", new Exception("stack trace"));
        return null;
    }

    public void sendDiscoveryStatus(long runId, boolean overall) {
        log_.error("Unexpected call to sendDiscoveryStatus", new Exception("stack trace"));
    }

    public JdbcInfo getJdbcInfo() throws RemoteException {
        return JdbcInfoFactory.getJdbcInfo();
    }

	@Override
	public void persistEvent(SimpleEvent event) throws RemoteException {
		EventsUtil.getInstance().persistEvent(event);
	}

	@Override
	public void deleteEvents(long runId) throws RemoteException {
		EventsUtil.getInstance().deleteEvents(runId);		
	}

	private boolean fixPersObj(Guid guid) {

		// Repairs a persistent-object row whose class name disagrees with the persistent class
		// recorded in the object's own table. It reads the class name and last-modified time,
		// finds the table with the JDOCLASSX column, derives the model class name and, if it
		// differs, updates the row. Returns true when the names already agree or a row was
		// updated; any failure returns false.
		Connection conn = null;
		boolean remove = false;
		boolean debug = log_.isLoggable(Level.FINE);
		try {
			if (debug)
				log_.debug("TopologyManagerEngine.fixPersObj() START ***********************************************");
			
			conn = JdbcConnectionFactory.getConnection();
			
			if (conn == null)
				return false;

            String persObjQuery = "select classname_x, lastmodifiedtime_x from persobj where guid_x = ?";
            PreparedStatement stmt = conn.prepareStatement(persObjQuery);
            stmt.setString(1, guid.toString());
            ResultSet rs = stmt.executeQuery();
            String className = null;
            long lastModifiedTime = 0;
            // Only the first matching row is used.
            if (rs.next()){
            	className = rs.getString(1);
            	lastModifiedTime = rs.getLong(2);
            }
            stmt.close();
        
            if (debug)
            	log_.debug("ClassName is: " + className);
            
			if (className == null)
				return false;
				
			String tableName = findTableWithJDOCLASSXColumn(className);
            
			if (debug)
            	log_.debug("Associated table name is: " + tableName);

            if (tableName == null)
            	return false;

            String tableQuery = "select JDOCLASSX from " + tableName + " where guid_x = ?";
            stmt = conn.prepareStatement(tableQuery);
            stmt.setString(1, guid.toString());
            rs = stmt.executeQuery();
            String jdoClassName = null;
            if (rs.next())
            	jdoClassName = rs.getString(1);
            stmt.close();
        
            if (debug)
            	log_.debug("jdo classs name is: " + jdoClassName);

			if (jdoClassName == null)
				return false;
			
            // Takes the text from "topology" up to three characters before the end. For
            // "x.y.topology.ComputerSystemJdo" that gives "topology.ComputerSystem", so the result
            // is "com.seldelor.platform.model.topology.ComputerSystem". If "topology" is absent,
            // indexOf gives -1 and substring throws, so the catch returns false.
            int indexTopology = jdoClassName.indexOf("topology");
            int endIndex = jdoClassName.length() - 3; //get rid of JDO part of the name
            String realClassName = "com.seldelor.platform.model." + jdoClassName.substring(indexTopology, endIndex);
			
            if (debug)
            	log_.debug("RealClassName is: " + realClassName);
			
			// The update is guarded by the last-modified time read above, so a row changed in the
			// meantime is left alone and false is returned.
			if (!realClassName.equals(className)) {
	            //Update persistent object table to fix class
	            stmt = conn.prepareStatement("update persobj set classname_x = ? where guid_x = ? and lastmodifiedtime_x = ?");
	            stmt.setString(1, realClassName);
	            stmt.setString(2, guid.toString());
	            stmt.setLong(3, lastModifiedTime);
	            int numUpdated = stmt.executeUpdate();
	            stmt.close();
	            if (numUpdated > 0)
	            	return true;
	            if (debug)
					log_.debug("No records were updated");	            
	            return false;
			}
			
			// Names already agree; the caller still repeats its lookup.
			return true;
		} catch (Exception ex) {
			// Marks the connection for removal from the pool; the commit in finally still runs
			// first.
			remove = true;
			if (debug)
				log_.debug("error in fixPersObj" , ex);
		} finally {
			if (conn != null) {
				try {
					conn.commit();
				} catch (Exception e) {
					log_.error("error during commit" , e);
				}
				JdbcConnectionFactory.returnConnection(conn, remove);			
			}

			if (debug)
			  log_.debug("TopologyManagerEngine.fixPersObj() STOP ***********************************************");
		}
		return false;
	}

	@Override
    public boolean isMigrationRunning() throws RemoteException {
    	return MigrationUtil.isMigrationInProgress();
    }

	@Override
	public boolean[] canRediscover(Guid[] objectGuids) throws RemoteException,
			RediscoveryDisabledException {
		// Not supported here: always logs and throws IllegalArgumentException.
		String msg = "Invalid call to canRediscover().";
		log_.error(msg);
		throw new IllegalArgumentException(msg);
	}

	@Override
	public Map<Guid, ObjectRediscoveryInfo> getObjectRediscoveryInfo(
			Guid[] objectGuids) throws RemoteException {
		String msg = "Invalid call to getObjectRediscoveryInfo().";
		log_.error(msg);
		throw new IllegalArgumentException(msg);
	}

	@Override
	public Guid[] resolveDiscoveryGuids(Guid[] objectGuids) throws RemoteException {
		String msg = "Invalid call to resolveDiscoveryGuids().";
		log_.error(msg);
		throw new IllegalArgumentException(msg);
	}

	/**
	 * Determines the name of the table that has the JDOCLASSX column for the provided model
	 *  class name
	 * @param modelClassName The name of the model object for which to find the JDOCLASSX table
	 * @return A string containing the name of the table that has the JDOCLASSX column. null
	 * 	       is returned if the table cannot be found
	 */
	protected String findTableWithJDOCLASSXColumn(String modelClassName) {
	    HashMap tableInfo = ModelMetaInfo.getTableInfo();
	    String tableName = null;
	    try {
	    String className = modelClassName;
	    String lastTableName;
	    	// Climbs the interface chain through each class's first interface while the table info
	    	// has a non-empty name, and returns the last name found. For example, if X maps to TX,
	    	// its first interface Y maps to TY and Y's first interface has no entry, the result is
	    	// TY.
	    	do {
	    		lastTableName = tableName;
	    		tableName = (String) tableInfo.get(className);
	    		Class<?> classObject = Class.forName(className);
	    		if (classObject == null) {
	    			return null;
	    		}
	    		Class[] classNames = classObject.getInterfaces();
	    		if (classNames.length > 0 && classNames[0] != null ) {
	    			className = classNames[0].getCanonicalName();
	    		}
	    		else {
	    			tableName = null;
	    		}
	    	}
	    	while (tableName != null && !tableName.equals(""));

	    	return lastTableName;
    	} catch (ClassNotFoundException e) {
    		 return null;
    	} 
	}

    public void setServerId(ServerID serverId) {
        this.serverId = serverId;
    }

    public Map<String,Date> getGroupsLastCompletionTime() throws RemoteException {
        log_.error("Unexpected call to getGroupsLastCompletionTime", new Exception("stack trace"));
        return null;
    }

    public Map<String,Boolean> getGroupsStatus() throws RemoteException {
        log_.error("Unexpected call to getGroupsStatus", new Exception("stack trace"));
        return null;
    }

	public static TopologyManagerEngine getThreadLocalTopomgr()
	{
	   return threadLocalTopomgr.get();
	}

	/**
	 * Replaces any engine already set for this thread.
	 */
	public static void setThreadLocalTopomgr(TopologyManagerEngine topomgr)
	{
	   threadLocalTopomgr.set(topomgr);
	}

	/**
	 * Uses remove rather than set(null), so the thread's entry is dropped and get() falls back to
	 * the initial null.
	 */
	public static void unsetThreadLocalTopomgr()
	{
	   threadLocalTopomgr.remove();
	}

    public static void setSuperiorMap(Guid serverGuid, Map<Guid, Map<Guid, String>> updatedObjects) {
        Context ctx = getContext();
        ctx.setSuperiorMap(serverGuid, updatedObjects);
    }

    public static Map<Guid, Map<Guid, String>> getSuperiorMap(Guid serverGuid) {
        Context ctx = getContext();
        return ctx.getSuperiorMap(serverGuid);
    }

    /**
     * The flag lives in the thread's Context, so unsetContext resets it by dropping that Context.
     */
    public static void setFailed(boolean b) {
        Context ctx = getContext();
        ctx.setFailed(b);
    }

    public static boolean isFailed() {
        Context ctx = getContext();
        return ctx.isFailed();
    }

    /**
     * Installs the given Context for this thread, replacing the current one.
     */
    public static void setContext(Context ctx) {
        ctxThreadLocal.set(ctx);
    }

    public static void unsetContext() {
        ctxThreadLocal.remove();
    }

    public static Context getContext() {
        return ctxThreadLocal.get();
    }

    @Override
	public void markObjectAsDeleted(Class<?> clazz, Guid guid, Long timestamp)
	{
		// Forwards only when the correlation service was injected, converting the class to its
		// model interface first.
		if (correlationService != null)
		{
			correlationService.markObjectAsDeleted(InterfaceIntrospector.getModelObjectInterface(clazz), guid, timestamp);
		}
	}

	@Override
	public void saveIndexData(ModelObject obj, Long timestamp, ExtendedAttributesData xa, ExtendedInstanceData xd)
	{
		if (correlationService != null)
		{
			correlationService.saveIndexData(obj, timestamp, xa, xd);
		}
	}

	@Override
	public boolean isCorrelatableClass(Class<?> clazz)
	{
		if (correlationService != null)
		{
			return correlationService.isCorrelatableClass(clazz);
		}

		// Without the correlation service, no class is correlatable.
		return false;
	}

    /**
     * Copies consecutive slices of at most batchSize elements, e.g. 2000 items with size 950 give
     * chunks of 950, 950 and 100. An empty list gives no chunks, and batchSize must be positive
     * for the loop to advance.
     */
    private <T> List<List<T>> splitIntoChunks(List<T> guidsList, int batchSize) {
        List<List<T>> smallerChunks = new ArrayList<List<T>>();
        for (int j = 0, guidsListSize = guidsList.size(); j < guidsListSize; j += batchSize) {
            smallerChunks.add(new ArrayList<T>(guidsList.subList(j, Math.min(guidsListSize, j + batchSize))));
        }
        return smallerChunks;
    }

    @Override
    public Map<String,String> findJDOClasses(List<String> guids) {
        Connection conn = null;
        boolean remove = false;
        // Keeps each IN list below 1000 entries.
        int batchSize = 950;
        Map<String,String> guidsWithClasses = new HashMap<String,String>();
        boolean debug = log_.isLoggable(Level.FINE);
        try {
            if (debug)
                log_.debug("TopologyManagerEngine.findJDOClasses() START ***********************************************");

            conn = JdbcConnectionFactory.getConnection();

            if (conn == null)
                return null;

            List<List<String>> splits = splitIntoChunks(guids, batchSize);
            for (Iterator<List<String>> it = splits.iterator(); it.hasNext();) {
                List<String> chunk = it.next();
                String persObjQuery = "select guid_x, classname_x from persobj where guid_x in (";
                // A chunk of 3 builds "in (?,?,?)": each placeholder is followed by a comma, and
                // the last comma is cut off below.
                for (int i = 0; i < chunk.size(); i++) {
                    persObjQuery += "?" + ",";
                }
                persObjQuery = persObjQuery.substring(0, persObjQuery.length() - 1);
                persObjQuery += ')';
                log_.trace("persObjQuery=" + persObjQuery);

                PreparedStatement stmt = conn.prepareStatement(persObjQuery);
                int index = 1;
                for (String guid : chunk) {
                    stmt.setString(index++, guid);
                }
                ResultSet rs = stmt.executeQuery();

                while (rs.next()) {
                    guidsWithClasses.put(rs.getString(1), rs.getString(2));
                }
                stmt.close();
            }
            // Guids without a persisted row are absent from the map, and an empty guid list gives
            // an empty map without querying; any failure returns null.
            return guidsWithClasses;
        } catch (Exception ex) {
            remove = true;
            if (debug)
                log_.debug("error in findJDOClasses" , ex);
        } finally {
            if (conn != null) {
                try {
                    conn.commit();
                } catch (Exception e) {
                    log_.error("error during commit" , e);
                }
                JdbcConnectionFactory.returnConnection(conn, remove);
            }

            if (debug)
              log_.debug("TopologyManagerEngine.findJDOClasses() STOP ***********************************************");
        }
        return null;
    }

    @Override
    public void checkDiscoverPermission() throws RemoteException, AuthorizationException {
        topoStorage_.checkDiscoverPermission();
    }
}
