package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.util.Props;
import java.util.Arrays;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.proxy.util.ConnectivityMapping;
import com.seldelor.proxy.util.L2ConnectivityUtils;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.dependencies.SwitchToDevice;
import com.seldelor.platform.model.topology.app.hacmp.HACMPCluster;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.util.FetchGroups;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.DependencyTool;
import java.util.Collections;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;
import com.seldelor.platform.model.topology.app.hacmp.HACMPAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup;
import com.seldelor.platform.model.topology.app.hacmp.HACMPResourceGroup;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import java.io.PrintWriter;
import java.io.StringWriter;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.topology.sys.zOS.ZVMGuest;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareCluster;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDVUplink;
import com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.Fabric;

/**
 * Custom link finders that build graph links from service dependencies and from
 * interdependencies between the components of business services and applications.
 *
 * Finders for a topology view that each turn node groups selected by a CustomLinkFinder into graph
 * links. Node group 1 holds the source objects and group 2, where used, the targets; every finder
 * returns null rather than an empty list when a required group is empty.
 *
 * Static link finders used as custom link finders for views. Each one reads node group 1 as the
 * link sources and node group 2 as the link targets. It returns null when either group is null or
 * empty, and otherwise a list that may be empty when nothing matches. Callers must handle both
 * outcomes.
 */
public class CustomLinkFinderImpl extends BaseFinderImpl
{
    /**
     * One logger is shared by every finder method in this class.
     */
	private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.CustomLinkFinderImpl");

    /** The fetch plan loading each IpInterface's parent and the parent's guid. */
    private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_IpInterface =
            FetchGroups.create(
                FetchGroups.create(
                    FetchGroups.collect(),
                    IpInterface.class, "parent"),
                ComputerSystem.class , "guid");

    /**
     * Fetch plan loading the cluster's vipFunction, the VipFunction's parent, and ComputerSystem
     * guids, so the load-balancer guid can be read without further lookups.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_ParentGUID =
            FetchGroups.create(
                    FetchGroups.create(FetchGroups.collect(ComputerSystem.class,FetchGroups.GUIDs),
                                       AppServerCluster.class, "vipFunction"),
                    VipFunction.class, "parent");

    private static final Iterable<String> HOST = Collections.singleton("host");

    /**
     * Fetch plans that load the component's host and that host's guid, so getHost().getGuid()
     * needs no extra round trip.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_AppServerHostGUID =
            GUID(host(FetchGroups.collect(), AppServer.class));

  /**
   *  This fetch plan is used to collect only the GUID of the host of a Service.
   */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_ServiceHostGUID =
            GUID(host(FetchGroups.collect(), Service.class));

    /**
     * Loads HACMPCluster nodes, each node's system, and ComputerSystem guids.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_HACMPNodeHostGUID =
            FetchGroups.create(
                    FetchGroups.create(
                            FetchGroups.create(FetchGroups.collect(),
                                               HACMPCluster.class, Collections.singleton("nodes")),
                            HACMPNode.class, Collections.singleton("system")),
                    ComputerSystem.class, FetchGroups.GUIDs);

  //Fetch plan collecting the GUIDs of the app servers of an application cluster
  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanSERVERsGUID =  FetchGroups.create(
  FetchGroups.collect(AppServerCluster.class,TopologyStorageEngine.SERVERs),
  AppServer.class,
  FetchGroups.GUIDs);

    //Fetch plan walking systems, service groups and resource configurations down to the managed elements
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanVCS = FetchGroups.create(
      FetchGroups.create(FetchGroups.collect(VCSSystem.class, "serviceGroups"), VCSLocalServiceGroup.class, "resourcesConfiguration"),
        VCSResourceConfiguration.class, "managedelement");

	/**
	 * This plan covers both HACMP finders. It follows resource group to nodes, node to local
	 * application resources, and local resource to parent, so either a resource group or a node
	 * can be read with its links in one call.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
	FetchPlanHACMP = FetchGroups.create(FetchGroups.create(FetchGroups.collect(HACMPResourceGroup.class, "nodes"),
			  HACMPNode.class, "localAppResources"),
			  HACMPLocalAppResource.class, "parent");

	/**
	 * Only the guid, realizedBy and parent fields are loaded. Callers may rely on getParent() and
	 * nothing deeper.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
	FetchPlanSV = FetchGroups.create(StorageVolume.class, "guid,realizedBy,parent");

	/**
	 * Both ends of each extent are loaded, so getSource() below needs no extra read.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
	FetchPlanBoE = FetchGroups.create(BasedOnExtent.class, "guid,source,target");

   /**
    * This plan loads only the guids of computer systems, plus the child systems of zSeries
    * systems.
    */
   public static final Iterable<String> CHILD_SYSTEM = Collections.singleton("childSystem");

  /**
   * Fetches GUIDs of all ComputerSystems plus the childSystem reference of ZSeriesComputerSystem,
   * enough to read children's GUIDs without loading them fully.
   */
   protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
   FetchPlanZ = FetchGroups.create(FetchGroups.collect(ComputerSystem.class, FetchGroups.GUIDs),
                  ZSeriesComputerSystem.class, CHILD_SYSTEM);

  /**
   * Same shape as FetchPlanZ, but loads childSystem on ZVMGuest instead of on
   * ZSeriesComputerSystem.
   */
  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanZVM = 
      FetchGroups.create(FetchGroups.collect(ComputerSystem.class, FetchGroups.GUIDs),
                         ZVMGuest.class, CustomLinkFinderImpl.CHILD_SYSTEM);

  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_ComputerSystem = 
      FetchGroups.create(
        FetchGroups.collect(ComputerSystem.class, "OSRunning"), OperatingSystem.class,
                           FetchGroups.GUIDs);

    /**
     * Single fetch group name shared by the LPAR and virtual system fetch plans. It loads only the
     * hostSystem relation.
     */
    public static final Iterable<String> HOST_SYSTEM = Collections.singleton("hostSystem");

  /**
   * Loads only GUIDs plus the host-system reference of each ComputerSystem, which is all
   * connectZVMGuestToLinuxCSLinks reads; any other attribute read from the fetched object would
   * not be populated.
   */
  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanVirtualSystems = 
      FetchGroups.create(
        FetchGroups.collect(ComputerSystem.class, FetchGroups.GUIDs), ComputerSystem.class, CustomLinkFinderImpl.HOST_SYSTEM);

  static final Iterable<String> sysplex = Collections.singleton("sysplex");

  /**
   * Loads the sysplex of ZOS and ZCouplingFacility objects and the GUID of each Sysplex, which is
   * exactly what connectZOSToSysplexLinks compares.
   */
  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanZOS = 
      FetchGroups.create(
        FetchGroups.create(FetchGroups.collect(ZOS.class, sysplex), ZCouplingFacility.class, sysplex),
                           Sysplex.class, FetchGroups.GUIDs);

  /**
   * Fetches each ComputerSystem's protocol controllers and their parent; the loop reads the client
   * and object type of each controller.
   */
  private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanVIOS =
    FetchGroups.create(FetchGroups.collect(ComputerSystem.class, "protocolControllers"),
      ProtocolController.class, "parent");

  /**
   * Fetches the L2 interfaces of each ComputerSystem, the three interface attributes the loop
   * reads, and the interfaces of each VLAN, so the VLAN-to-partition hop needs no further lookups.
   */
  private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanVIOSNetwork =
    FetchGroups.create(
      FetchGroups.create(
        FetchGroups.collect(ComputerSystem.class, "l2Interfaces"),
        L2Interface.class, new String[] {"viosType", "defaultVlan", "networkedFromVlan"}),
      Vlan.class, "interfaces");

    /**
     * Loads each LPAR with just its hostSystem, and the ComputerSystem with only GUIDs, because
     * the loops below compare host guids and nothing else.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanLPAR =
     FetchGroups.create(FetchGroups.collect(ComputerSystem.class, FetchGroups.GUIDs),
                        LPAR.class, HOST_SYSTEM);

    /**
     * A DataCenter is loaded with its guid, clusters and systems, and each VMWareCluster with its
     * computerSystems. These are the only relations walked below.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_DC =
            FetchGroups.create(FetchGroups.collect(VMWareCluster.class, "computerSystems"),
                    DataCenter.class, new String[] { "guid", "clusters", "systems" });

    /**
     * A nested plan: port groups with l2Interfaces and uplinks, uplinks with l2Interfaces,
     * interfaces with their parent, and systems with only guid. Together these load the path from
     * port group to ComputerSystem in a single fetch.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_PG =
        FetchGroups.create(
            FetchGroups.create(
                FetchGroups.create(
                    FetchGroups.collect(VMWarePortGroup.class, new String[] { "guid", "l2Interfaces", "uplinks" }),
                    VMWareDVUplink.class, new String[] { "guid", "l2Interfaces" }),
                L2Interface.class, new String[] { "guid", "parent" }),
            ComputerSystem.class, "guid");

    /**
     * Instances are loaded with only their guid and racDatabase.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_ORACLE_INST = 
            FetchGroups.create(OracleInstance.class, new String[]{"guid", "racDatabase"});

    /**
     * Fetch plan for node lookups. It loads host and guid for WebSphereNodeAgent and
     * WebSphereNode, and only the guid for ComputerSystem. The node-to-host fallback reads exactly
     * these attributes.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>FetchPlanWebSphereNodeHost = FetchGroups.create(
                                 FetchGroups.create(
                                    FetchGroups.collect(WebSphereNodeAgent.class, new String[]{"host", "guid"}),
                                    WebSphereNode.class, new String[]{"host", "guid"}),
                                 ComputerSystem.class, "guid");

    /**
     * Fetch plan for cell lookups. It loads host, adminHost and guid for WebSphereCell, and host
     * and guid for the deployment manager. These cover all three fallbacks below.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>FetchPlanWebSphereCellHost = FetchGroups.create(
                                 FetchGroups.create(
                                    FetchGroups.collect(WebSphereDeploymentManager.class, new String[]{"host", "guid"}),
                                    WebSphereCell.class, new String[]{"host", "adminHost", "guid"}),
                                 ComputerSystem.class, "guid");

    /**
     * Fetches only the fcswitch attribute of Fabric, which is all the matching below reads.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>FetchPlanFabric = FetchGroups.create(
                                  Fabric.class, "fcswitch");

    /**
     * Fetch plan that loads DataCenter.systems and only the guids of the ComputerSystem objects.
     * That is the data the matching loop reads.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_DataCenterHostGUID = FetchGroups.create(
            FetchGroups.create(
                FetchGroups.collect(),
           DataCenter.class, Collections.singleton("systems")),
                ComputerSystem.class, FetchGroups.GUIDs);

    /**
     * Nested fetch plan: VCSCluster.systems, then VCSSystem.computersystem, then ComputerSystem
     * guids. The loop below walks the same path.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_VCSClusterHostGUID = FetchGroups.create(
                                FetchGroups.create(
                                FetchGroups.create(
                                    FetchGroups.collect(),
                                    VCSCluster.class, Collections.singleton("systems")),
                                VCSSystem.class, Collections.singleton("computersystem")),
                            ComputerSystem.class,
                            FetchGroups.GUIDs);

    /******************************************************************
     *                                                                *
     *       Finder method for Custom Link Finders below this point)  *
     *                                                                *
     *****************************************************************/

	/**
	 * This method creates and executes a custom link finder by reflection.
	 * The finder method is looked up on the finder class and invoked statically.
	 * @param serverMediator
	 * @param version
	 * @param viewDesc
	 * @param clf
	 * @param nodeGroups
   * @throws ViewLoaderException 
   * @throws ViewDefinitionException 
	 */
	@SuppressWarnings("unchecked")
	public static List executeCustomFinder(ServerMediator serverMediator, long version,
		                                       ViewDescriptor viewDesc,
		                                       CustomLinkFinder clf,
		                                       List nodeGroups) throws ViewLoaderException, ViewDefinitionException
  {
  	// The finder is configured by name. The named method must be public and static, because it is
  	// invoked with a null target below.
  	String finderClassName = clf.getFinderClassName();
	  String finderMethodName = clf.getFinderMethodName();
  	
	  log_.debug("executeCustomFinder(finderClassName="+finderClassName+
			       ", finderMethodName="+finderMethodName+
			       ", view="+viewDesc+") ");
	 	
	 	Profiler profiler_ = new Profiler();
	 	profiler_.init(3);
	
		try
		{
		  Class clsCustomFinder = Class.forName(finderClassName);
		  // The argument order here must match the finder's declared parameter list exactly. Note
		  // that version is a primitive long in the signature.
		  Class[] argTypes = {ServerMediator.class, long.class, CustomLinkFinder.class, List.class, ViewDescriptor.class};
		  Method mCustomFinder = clsCustomFinder.getMethod(finderMethodName, argTypes);
		  // The version is boxed here because reflection takes objects. invoke unboxes it back to
		  // the long parameter.
		  Object[] args = {serverMediator, new Long(version),clf, nodeGroups, viewDesc};
	
		  // The result is cast to List without inspecting its elements. A finder that returns
		  // another type fails here with a ClassCastException, which the handlers below do not
		  // catch.
		  List retVal = (List) mCustomFinder.invoke(null, args);
		  if (retVal == null || retVal.size() == 0)
		  {
			  log_.debug("executeCustomFinder() - Custom finder "+finderClassName+"."+finderMethodName+" returned no results");
		  }
		  else
		  {
		  	log_.debug("executeCustomFinder() - Custom finder found "+retVal.size()+" links:");
		    Iterator it = retVal.iterator();
		    while (it.hasNext())
		    {
			    log_.debug("executeCustomFinder() - "+it.next());
		    }
		  }
		  profiler_.collectStats("CustomLinkFinderImpl.executeCustomNodeFinder(view="+viewDesc.getViewName()+", finderMethodName="+finderMethodName);
		  
		  return retVal;
	  }
	  catch (ClassNotFoundException cnfe)
	  {
		  // A missing class, missing method or inaccessible method is a problem in the view
		  // definition, so it is reported as ViewDefinitionException.
		  log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.0",new Object [] {finderClassName}), cnfe);
	    cnfe.printStackTrace();
		  throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.1",new Object [] {finderClassName}));
	  }
	  catch (NoSuchMethodException nsme)
	  {
		  log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.2",new Object [] {finderMethodName,finderClassName}), nsme);
	    nsme.printStackTrace();
		  throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.3",new Object [] {finderMethodName,finderClassName}));
	  }
	  catch (IllegalAccessException iae)
	  {
		  log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.4",new Object [] {finderClassName}), iae);
	    iae.printStackTrace();
		  throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.5",new Object [] {finderClassName}));
	  }
	  catch (InvocationTargetException ite)
	  {
		  // An exception thrown inside the finder itself is unwrapped here. It is reported as
		  // ViewLoaderException, and the cause's message is carried into the text.
		  log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.6",new Object [] {finderClassName}), ite);
	    ite.getTargetException().printStackTrace();
		  throw new com.seldelor.proxy.viewmgr.exception.ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.7",new Object [] {finderClassName,ite.getTargetException().getMessage()}));
	  }
	}

	/**
   * This method takes a collection of App Server components and builds links to services
   * based on their service dependencies.
   * @param serverMediator
   * @param version
   * @param clf
   * @param nodeGroups
   * @param viewDesc
   * @return  the graph links, or null if no App Servers were sent in
   * @throws Exception
   */
	public static List<GraphLinkComponent> findAppServerServiceDependencies(ServerMediator serverMediator, long version,
                                                 						CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
 	{
	  log_.debug("findAppServerServiceDependencies()");
	  
	  try
	  {
			// Node group 1 of the link finder holds the App Servers. An empty group yields null,
			// not an empty list.
			Collection< GraphNodeComponent > gncAppServers = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
			if(gncAppServers == null || gncAppServers.isEmpty())
			{
			  log_.debug("findAppServerServiceDependencies() - no App Servers were sent in, no links were found");
			  return null;
			}
			else
			{
			  // appId is null here, so only component-to-service links are built and
			  // includeObjects must stay true for any link to appear.
			  return buildLinksToServices(serverMediator, version, gncAppServers, null, viewDesc, true); // Note we are including Service-to-App Server links here
			}
	  }
	  catch (Exception ex)
	  {
	    log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.8"), ex);
	    throw ex;
	  }
	}

	/**
   *
   * (Does the same thing as findAppServerServiceDependencies but for Comp Sys)
  */
	public static List<GraphLinkComponent> findCompSysServiceDependencies(ServerMediator serverMediator, long version,
                                               						CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
	  log_.debug("findCompSysServiceDependencies()");
	  
	  try
	  {
			// This reads node group 1, the same group as the App Server finder, and builds links
			// the same way.
			Collection< GraphNodeComponent > gncCompSys = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
			if(gncCompSys == null || gncCompSys.isEmpty())
			{
			  log_.debug("findAppServerServiceDependencies() - no App Servers were sent in, no links were found");
			  return null;
			}
			else
			{
			  return buildLinksToServices(serverMediator, version, gncCompSys, null, viewDesc, true); // Note we are including Service-to-Comp Sys links here
			}
	  }
	  catch (Exception ex)
	  {
	    log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.8"), ex);
	    throw ex;
	  }
	}
	
 	/**
   * This method takes a collection of applications and builds links from each application
   * to the services its App Servers depend on.
   * @param serverMediator
   * @param version
   * @param clf
   * @param nodeGroups
   * @param viewDesc
   * @return List of graph links, or null if none were found
   * @throws Exception
   */
	public static List findApplicationServiceDependencies(ServerMediator serverMediator, long version,
                                               						CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
	  log_.debug("findApplicationServiceDependencies()");
    
	  try
	  {
			// Get collection of App objects:
			Collection gncApps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1); 
			if(gncApps == null || gncApps.isEmpty())
			{
			  log_.debug("findApplicationServiceDependencies() - no App Servers were sent in, no links were found");
			  return null;
			}
			else
			{
				// The Services group is only checked for presence. The links themselves come from
				// the service dependencies of each application's App Servers.
				Collection gncServices = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
				if(gncServices == null || gncServices.isEmpty())
				{
				  log_.debug("findApplicationServiceDependencies() - no Services were sent in, no links were found");
				  return null;
				}
				else
				{
					List appServiceLinks = new ArrayList();
					Iterator appsIt = gncApps.iterator();
					Guid appId;
					GraphNodeComponent gncApp;
					Collection gncAppServersInApp = null;
					List links = null;
					while(appsIt.hasNext())
					{
						gncApp = (GraphNodeComponent)appsIt.next();
						appId = gncApp.getGuid();
						// Only App Servers of the full application are collected, because the
						// partial flag is false. An application without any is skipped.
						gncAppServersInApp = findAllAppServersInAppOrPartialApp(serverMediator, version, appId, false, viewDesc);
						if(gncAppServersInApp != null)
						{
							// Here includeObjects is false, so every link starts at the
							// application. The App Servers stay hidden behind it.
							links = buildLinksToServices(serverMediator, version, gncAppServersInApp, appId, viewDesc, false); // Note we are NOT including Service-to-App Server links here
							// Append links if any were found:
							if(links != null)
							  appServiceLinks.addAll(links);
						}
					}
					// An empty result is reported as null, which matches the other finders.
					return appServiceLinks.isEmpty() ? null : appServiceLinks;
				}
			}
	  }
	  catch (Exception ex)
	  {
	    log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.9"), ex);
	    throw ex;
	  }
	}
	
	/**
	 * Queries the service dependencies whose source is one of the given objects, in batches,
	 * and turns them into graph links.
	 * @param serverMediator
	 * @param version
	 * @param gncObjects
	 * @param appId         - Optional; if set, links from this application to the services are added
	 * @param viewDesc
	 * @param includeObjects - Include links from the given objects to the services?
	 * @return the graph links, or null if no service dependencies were found
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static List buildLinksToServices(ServerMediator serverMediator, long version,
		                                        Collection gncObjects,
		                                        Guid appId, // Optional
		                                        ViewDescriptor viewDesc,
		                                        boolean includeObjects) throws Exception
	{
		log_.debug("buildLinksToServices(appId= "+appId+", includeObjects="+includeObjects+")");
	  Set links = new HashSet();
	  // Duplicate links produced in this method collapse here, so a link found through several
	  // dependencies appears once. This holds only as far as GraphLinkComponent equality treats
	  // the links as equal.
	  ServiceDependency sd;
	  
		// Batch query execution until we run out:
		int partSize = 50;
	  List<String> queries = new LinkedList();
	  StringBuilder queryBuf = new StringBuilder();
	  int i = 0;
	  Iterator<GraphNodeComponent> appServerIt = gncObjects.iterator();
	  GraphNodeComponent appServerGNC = null;
	  Guid appServerId;
	  while(true)
	  {
	  	// A query is closed either when the batch is full or when the iterator is exhausted. The
	  	// exhausted check also ends the loop, so the final partial batch is always flushed before
	  	// the break.
	  	if(i == partSize || !appServerIt.hasNext())
	  	{
	  		i = 0;
	  		// Set this query
		    String query = queryBuf.toString();
		    // Remove the trailing " || ":
		    if (query.length() > 4)
		    	query = query.substring(0, query.length()-4);
		  
		    queries.add(query);
		    if(!appServerIt.hasNext())
		    	break;
		    // The buffer is replaced only when more objects remain. On the final pass the loop has
		    // already broken out, so the flushed buffer is not reused.
		    queryBuf = new StringBuilder();
	  	}
			// This check is needed because the flush above can run with objects still left. The
			// next object is then taken in the same pass, starting the new batch.
			if(appServerIt.hasNext())
			{
				appServerGNC = appServerIt.next();
				appServerId = appServerGNC.getGuid();
			  queryBuf.append("source_==\"" + appServerId.toString() + "\" || ");
			  i++;
			}
	  }
	  Collection serviceDependencyMOs = new LinkedList();
	  for(String query : queries)
	  {
      // Every batch is run against the same topology version. The results of all batches are
      // merged before any link is built.
      Collection c = serverMediator.getTopologyManager(version).findWithCursor(ServiceDependency.class, null,
    		  																				              true, null, query);
      serviceDependencyMOs.addAll(ViewManagerUtil.getCollectionFromCursor(c));
	  }
	  
    if(serviceDependencyMOs.isEmpty())
    {
		  log_.debug("buildLinksToServices - no Service Dependencies were found, no links were found");
      return null;
    }
    Iterator sdIt = serviceDependencyMOs.iterator();
  	GraphLinkComponent tempGLC = null;
    while(sdIt.hasNext())
    {
  	  sd = (ServiceDependency)sdIt.next();
  	  // Dependencies with a missing end cannot become a link. They are logged and skipped rather
  	  // than failing the whole view.
  	  if(sd.getSource() == null || sd.getTarget() == null)
  	  {
  		  log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.22", new Object[] {sd}));
  	  }
  	  else
  	  {
  		  // The link is redrawn from the application instead of the actual source. In this case
  		  // the source component only served to find the dependency.
  		  if(appId != null)
  		  {
	    	  log_.debug("buildLinksToServices() - service dependency found from app Id: "+sd.getSource().getGuid()+" to: "+sd.getTarget());
	    	  tempGLC = ViewManagerUtil.convertToGraphLink(appId, sd.getTarget().getGuid(), sd, 1, viewDesc, null, false);
	    	  links.add(tempGLC);
  		  }
  	    // Both branches can fire for one dependency. When appId is set and includeObjects is true,
  	    // each dependency yields an application link and a component link.
  	    if(includeObjects)
  	    {
    	    log_.debug("buildLinksToServices() - service dependency found from component id: "+sd.getSource().getGuid()+" to: "+sd.getTarget());
    	    tempGLC = ViewManagerUtil.convertToGraphLink(sd.getSource().getGuid(), sd.getTarget().getGuid(), sd, 1, viewDesc, null, false);
    	    links.add(tempGLC);
  	    }
  	  }
	  }
	    
	  // The set is copied into a list because callers expect a List. The order of the result
	  // follows the set's iteration and is not stable.
	  List results = new ArrayList();
	  results.addAll(links);
	  log_.debug("buildLinksToServices() - found "+links.size()+" links");
	
	  return results;
	}
  
	/**
   * This method takes the Business Service referred to by the view and finds the
   * interdependencies between the components it contains.
   * @param serverMediator
   * @param version
   * @param clf
   * @param nodeGroups
   * @param viewDesc
   * @return the graph links, or null if the view has no referring component
   * @throws Exception
   */
	public static List findBusinessServiceDependencies(ServerMediator serverMediator, long version,
		                                        			 CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
	  log_.debug("findBusinessServiceDependencies()");
    
	  
	  // The view must be opened from a business service. Without a referring component there is
	  // nothing to expand, so null is returned instead of throwing.
	  if (viewDesc.getReferringComponentId() == null)
	  {
	    log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.10"));
	    return null;
	  }
	  Guid businessServiceId = viewDesc.getReferringComponentId();
	  List links = new ArrayList();
	  

	  try
	  {
		  // Get the business service and the components within it
	    ModelObject bizSvc = serverMediator.getTopologyManager(version).getObjectByGuid(businessServiceId, null);
	
	    // The map is keyed by fixed category names. The collections read below may be null when a
	    // category is absent, and computeAllInterdependencies checks for that.
	    Map mapBizSvcComponents = getBusinessServiceComponentsAsModelObjects(bizSvc,serverMediator,version);
	    
	    Collection bizServices          = (Collection) mapBizSvcComponents.get("INCLUDED_SERVICES");
	    Collection fullApplications     = (Collection) mapBizSvcComponents.get("FULL_APPS");
	    Collection applicationContexts  = new ArrayList();
	    Collection appServers           = (Collection) mapBizSvcComponents.get("ALL_APP_SERVERS");
	    Collection appServerClusters    = (Collection) mapBizSvcComponents.get("CLUSTERS");
	    Collection ipDevices            = (Collection) mapBizSvcComponents.get("IP_DEVICES");
	
		  return computeAllInterdependencies(serverMediator,
										version,
				                   bizServices,       
				                   fullApplications,  
				                   applicationContexts, 
				                   appServers,         
				                   appServerClusters,  
						               ipDevices,
						               viewDesc);
	  }
    catch (Exception ex)
    {
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.11"), ex);
      throw ex;
    }
	}


	/**
	 * This method finds all interdependencies within a business service given types of objects it contains.
	 * 
	 * @param bizSvcMOs           Business service model objects in the business service
	 * @param appMOs              Application model objects in the business service
	 * @param appContextMOs       Application context model objects (not used)
	 * @param appServerMOs        App Server model objects in the business service
	 * @param appServerClusterMOs App Server cluster model objects in the business service
	 * @param ipDeviceMOs         IP device model objects in the business service
	 * @return List<GraphLinkComponent> all links that are dependencies
	 * @throws Exception
	 */
	public static List computeAllInterdependencies(ServerMediator serverMediator,
								               long version,
								               Collection bizSvcMOs,
								               Collection appMOs,
								               Collection appContextMOs,
								               Collection appServerMOs,
								               Collection appServerClusterMOs,
								               Collection ipDeviceMOs,
								               ViewDescriptor viewDesc) throws Exception
	{
	  log_.debug("computeAllInterdependencies()");
	  
		// One map is shared by every extractInterComponentDependencies call below, so a dependency
		// already turned into a link is not added again by a later pass. Because of this the order
		// of the passes decides which pass reports a shared dependency.
		Map mappedDependencies = new Hashtable(); // Used to block adding duplicate links
    Map componentsByBizSvcMO = null;
    if(bizSvcMOs != null && !bizSvcMOs.isEmpty())
    {
      log_.debug("computeAllInterdependencies() sent " + bizSvcMOs.size() + " biz services");
      componentsByBizSvcMO = getComponentsInBizServices(serverMediator,version,bizSvcMOs,viewDesc);
    }
    
    
    Map componentsByAppMO = null;
    if(appMOs != null && !appMOs.isEmpty())
    {
      log_.debug("computeAllInterdependencies() sent " + appMOs.size() + " apps");
      componentsByAppMO = getComponentsInApplications(serverMediator,version,appMOs,viewDesc);
    }

    // Standalone components are held as guids and not as model objects, because they are passed
    // straight to extractInterComponentDependencies alongside the guid lists of business services
    // and applications.
    List allStandaloneComponents = new ArrayList();
    
    // Application context objects are not added as standalone components
    
    if(appServerMOs != null && !appServerMOs.isEmpty())
    {
      log_.debug("computeAllInterdependencies() sent " + appServerMOs.size() + " app servers");
      Iterator it = appServerMOs.iterator();
      while(it.hasNext())
      {
        ModelObject appServerMO = (ModelObject)it.next();
        allStandaloneComponents.add(appServerMO.getGuid());
      }
    }
    
    if(appServerClusterMOs != null && ! appServerClusterMOs.isEmpty())
    {
      log_.debug("computeAllInterdependencies() sent " + appServerClusterMOs.size() + " app clusters");
      Iterator it = appServerClusterMOs.iterator();
      while(it.hasNext())
      {
        ModelObject appServerClusterMO = (ModelObject)it.next();
        allStandaloneComponents.add(appServerClusterMO.getGuid());
      }
    }
    
    if(ipDeviceMOs != null && ! ipDeviceMOs.isEmpty())
    {
      log_.debug("computeAllInterdependencies() sent " + ipDeviceMOs.size() + " IP Devices");
      Iterator it = ipDeviceMOs.iterator();
      while(it.hasNext())
      {
        ModelObject ipDeviceMO = (ModelObject)it.next();
        allStandaloneComponents.add(ipDeviceMO.getGuid());
      }
    }
    
    List allLinks = new ArrayList();
    
    
    // First find all interdependencies between business services:
    if((bizSvcMOs != null && !bizSvcMOs.isEmpty()) && (componentsByBizSvcMO != null && !componentsByBizSvcMO.isEmpty() ))
    {
    	ModelObject bizSvc1MO;
    	Iterator<ModelObject> bizSvcsIt = bizSvcMOs.iterator();
    	while(bizSvcsIt.hasNext())
    	{
    		// Outer services with no components are still iterated. Their list from the map is
    		// then null.
    		bizSvc1MO = (ModelObject)bizSvcsIt.next();
    		
    		Iterator compsIt = componentsByBizSvcMO.keySet().iterator();
    		ModelObject bizSvc2MO;
    		while(compsIt.hasNext())
    		{
    			bizSvc2MO = (ModelObject)compsIt.next();
    			if(bizSvc1MO.equals(bizSvc2MO))
    				continue;
    			List links = extractInterComponentDependencies(serverMediator,
												  version,
												  (List)componentsByBizSvcMO.get(bizSvc1MO),
												  (List)componentsByBizSvcMO.get(bizSvc2MO),
												  bizSvc1MO.getGuid(),
												  bizSvc2MO.getGuid(),
												  false,
												  false,
												  viewDesc,
												  mappedDependencies);
				if(links == null || links.isEmpty())
				{
					log_.debug("computeAllInterdependencies() found no app to app links");
				}
				else
				{
					log_.debug("computeAllInterdependencies() found " + links.size() + " biz svc to biz svc links");
					allLinks.addAll(links);
				}
    		}
    	}
    }
    
    // Next find all interdependencies between applications
    if((appMOs != null && !appMOs.isEmpty()) && (componentsByAppMO != null && !componentsByAppMO.isEmpty()))
    {  
      ModelObject app1MO;
      Iterator<ModelObject> appsIt = appMOs.iterator();
      while(appsIt.hasNext())
      {
        app1MO = (ModelObject)appsIt.next();
        
        Iterator compsIt = componentsByAppMO.keySet().iterator();
        ModelObject app2MO;
        while(compsIt.hasNext())
        {
          app2MO = (ModelObject)compsIt.next();
          if(app1MO.equals(app2MO))
            continue;
			    List links = extractInterComponentDependencies(serverMediator,
																							version,
																							(List)componentsByAppMO.get(app1MO),
																							(List)componentsByAppMO.get(app2MO),
																							app1MO.getGuid(),
																							app2MO.getGuid(),
																							false,
																							false,
																							viewDesc,
																							mappedDependencies);
        
			    if(links == null || links.isEmpty())
			    {
				    log_.debug("computeAllInterdependencies() found no app to app links");
			    }
			    else
			    {
				    log_.debug("computeAllInterdependencies() found " + links.size() + " app to app links");
				    allLinks.addAll(links);
			    }
        }
      }
    }
    
    // Next find all interdependencies between an individual application and all other components in the business service:
    if((appMOs != null && !appMOs.isEmpty()) && (allStandaloneComponents != null && !allStandaloneComponents.isEmpty()))
    {  
      ModelObject appMO;
      Iterator<ModelObject> appsIt = appMOs.iterator();
      while(appsIt.hasNext())
      {
        appMO = (ModelObject)appsIt.next();
        
        
			  List links = extractInterComponentDependencies(serverMediator,
				                                       version,
                                               (List)componentsByAppMO.get(appMO),
                                               allStandaloneComponents,
                                               appMO.getGuid(),
                                               null,
                                               true,
                                               true,
                                               viewDesc,
                                               mappedDependencies);
          
			  if(links == null || links.isEmpty())
			  {
				  log_.debug("computeAllInterdependencies() found no app to standalone component links");
			  }
			  else
			  {
				  log_.debug("computeAllInterdependencies() found " + links.size() + " app to standalone component links");
				  allLinks.addAll(links);
			  }
      }
    
	    // Next find all interdependencies between all other components in the business service and an individual application:
      
      Iterator appsIt2 = appMOs.iterator();
      
      while(appsIt2.hasNext())
      { 
        appMO = (ModelObject)appsIt2.next();
        
			  List links = extractInterComponentDependencies(serverMediator,
														   						         version,
																						       allStandaloneComponents,
																						       (List)componentsByAppMO.get(appMO),
																						       null,
																						       appMO.getGuid(),
																						       true,
																						       true,
																						       viewDesc,
																				           mappedDependencies);
				if(links == null || links.isEmpty())
			  {
				  log_.debug("computeAllInterdependencies() found no standalone component to app links");
			  }
			  else
			  {
			    
		      log_.debug("computeAllInterdependencies() found " + links.size() + " standalone component to app links");
			    allLinks.addAll(links);
			  }
      }
    }
    
    // Finally, find all interdependencies between standalone components:
    
    
    if(allStandaloneComponents != null && !allStandaloneComponents.isEmpty())
    {
      // The same list is passed as both source and target, so dependencies between any two
      // standalone components are found in one call.
      List links = extractInterComponentDependencies(serverMediator,
					                  version,
					                  allStandaloneComponents,
					                  allStandaloneComponents,
					                  null,
					                  null,
					                  true,
					                  false,
					                  viewDesc,
						                mappedDependencies);
      if(links == null || links.isEmpty())
      {
        log_.debug("computeAllInterdependencies() found no links between standalone components");
      }
      else
      {
        log_.debug("computeAllInterdependencies() found " + links.size() + " links between standalone components");
        allLinks.addAll(links);
      }
    }
	  log_.debug("computeAllInterdependencies() found a total of "+allLinks.size()+" links within the business service");
	  return allLinks;
	}

	/**
	 * Maps each business service that has components to the list of its component ids.
	 * @param serverMediator
	 * @param version
	 * @param bizSvcMOs
	 * @param viewDesc
	 * @return map of business service model object to list of component guids
	 * @throws Exception
	 */
  protected static Map getComponentsInBizServices(ServerMediator serverMediator,
                                                  long version,
                                                  Collection bizSvcMOs,
                                                  ViewDescriptor viewDesc)
    throws Exception
  {
    ModelObject bizSvcMO;
    HashMap componentsByBizSvcId = new HashMap();
    Collection bizSvcComps;
    Iterator bizSvcsIt = bizSvcMOs.iterator();
    while(bizSvcsIt.hasNext())
    {
      bizSvcMO = (ModelObject)bizSvcsIt.next();
      bizSvcComps = findAllComponentsInBusinessService(serverMediator,
                                                    version,
                                                    bizSvcMO.getGuid());
      // A business service without components gets no map entry. As a result the pair loops above
      // never treat it as a target.
      if(bizSvcComps == null || bizSvcComps.isEmpty())
        continue;
      
      List bizSvcCompIds = new ArrayList();
      
      Iterator compMOIt = bizSvcComps.iterator();

      while(compMOIt.hasNext())
      {
        bizSvcCompIds.add(((ModelObject)compMOIt.next()).getGuid());
      }
      componentsByBizSvcId.put(bizSvcMO, bizSvcCompIds);
    }
    
    return componentsByBizSvcId;
  }

  
	/**
	 * Maps each application that has components to the list of its component ids.
	 * @param serverMediator
	 * @param version
	 * @param appMOs
	 * @param viewDesc
	 * @return map of application model object to list of component guids
	 * @throws Exception
	 */
  protected static Map getComponentsInApplications(ServerMediator serverMediator,
                                                   long version,
                                                   Collection appMOs,
                                                   ViewDescriptor viewDesc)
    throws Exception
  {
    ModelObject appMO;
    HashMap componentsByAppId = new HashMap();
    Collection gncAppComps;
    Iterator appsIt = appMOs.iterator();
    while(appsIt.hasNext() )
    {
      appMO = (ModelObject)appsIt.next();
      // The partial flag is false, so the full application's components are collected.
      // Applications with no components are left out of the map.
      gncAppComps = findAllComponentsInAppOrPartialApp(serverMediator,
                                                    version,
                                                    appMO.getGuid(), // appId
                                                    false,
                                                    viewDesc);
      if(gncAppComps == null || gncAppComps.isEmpty())
        continue;
      
      List appCompIds = new ArrayList();
      
      Iterator gncIt = gncAppComps.iterator();

      while(gncIt.hasNext())
      {
        // Components here are graph nodes, unlike the model objects used for business services, so
        // the guid is taken from GraphNodeComponent.
        appCompIds.add(((GraphNodeComponent)gncIt.next()).getGuid());
      }
      componentsByAppId.put(appMO, appCompIds);
    }
    
    return componentsByAppId;
  }
  
	/**
	 * This method calls computeInterApplicationDependencies() for applications that were collected in a nodeGroup
	 * @param serverMediator
	 * @param version
	 * @param clf
	 * @param nodeGroups
	 * @param viewDesc
	 * @return the graph links, or null if no applications were sent in
	 * @throws Exception
	 */
	public static List findInterApplicationLogicalDependencies(ServerMediator serverMediator,
		                                                         long version,
		                                                         CustomLinkFinder clf, List nodeGroups, 
		                                                         ViewDescriptor viewDesc) throws Exception
	{
	  log_.debug("findInterApplicationLogicalDependencies()");
	  
	  List links = new ArrayList();
	  
	  try
	  {
	    // Node group 1 holds the applications. Only their guids are passed on to
	    // computeInterApplicationDependencies.
	    Collection gncApps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

	    if(gncApps == null || gncApps.isEmpty())
	    {
	      log_.debug("findInterApplicationLogicalDependencies() - no App Servers were sent in, no links were found");
	      return null;
	    }
	    else
	    {
	      Collection lstAppIds = new ArrayList();
	      Iterator appsIt = gncApps.iterator();
	      while(appsIt.hasNext())
	      {
	        lstAppIds.add(((GraphNodeComponent)appsIt.next()).getGuid()); 
	      }

	      return computeInterApplicationDependencies(serverMediator,
	                                               version,
	                                               lstAppIds,
	                                               viewDesc);
	    }
	  }
	  catch (Exception ex)
	  {
	    log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.12"), ex);
	    throw ex;
	  }
	}
	

	/**
	 * 
	 * Extract logical interApplication dependencies
	 * 
	 * Performs an Nsquared cross reference of the application
	 * component lists
	 * 
	 */
	
	public static List computeInterApplicationDependencies(ServerMediator serverMediator, long version, Collection appIds, ViewDescriptor viewDesc) throws Exception
	{
		long					method_start = System.currentTimeMillis();
		long					start, end;
		int						app_count = 0;
		
		// Only applications that have at least one component become keys. For an id without
		// components, get() returns null, so extractInterComponentDependencies returns null, and
		// the size check below skips it.
		Map						componentsByAppId = getApplicationToTransactionalComponentsMap(serverMediator, version, appIds, viewDesc);
		List					appToAppLinks = new ArrayList();
		
		// Every ordered pair of distinct applications is queried in both directions, A to B and B
		// to A, so with n applications there are up to n*(n-1) dependency queries.
		for ( Iterator appsIt = appIds.iterator(); appsIt.hasNext(); )
		{
			Guid					appId = (Guid) appsIt.next();
			
			start = System.currentTimeMillis();
			//	get the components for this application and compare 
			//	them to all other applications components
			for ( Iterator apps2It = componentsByAppId.keySet().iterator(); apps2It.hasNext(); )
			{
				Guid					appId2 = (Guid) apps2It.next();
				
				// An application is never linked to itself.
				if ( appId.equals(appId2) )
					continue;
				
				// includeComponentLinks is false and both container ids are set, so each pair
				// gives at most one application-to-application link.
				List					links = extractInterComponentDependencies(serverMediator, version,
																				(List) componentsByAppId.get(appId), 
																				(List) componentsByAppId.get(appId2), 
																				appId, appId2, false, false, viewDesc, null);
				
				if ( links != null && !links.isEmpty() )
					appToAppLinks.addAll(links);
			}
			
			end = System.currentTimeMillis();
			app_count++;
			log_.debug("computeInterApplicationDependencies - outer loop checked " + appId + " " + app_count + " of " + appIds.size() + " in " + (end - start) + "ms");
		}
		
		long					method_end = System.currentTimeMillis();
		log_.debug("computeInterApplicationDependencies method complete in " + (method_end - method_start) + "ms");

		
		return appToAppLinks;
	}

	//	map each application id to the guids of its components
	public static Map getApplicationToComponentsMap(ServerMediator serverMediator, long version, Collection appIds, ViewDescriptor viewDesc) throws Exception
	{
		HashMap					appServersByAppId = new HashMap();
		
		for ( Iterator appsIt = appIds.iterator(); appsIt.hasNext(); )
		{
			Guid				appId = (Guid) appsIt.next();
			Collection			gncAppComps = findAllComponentsInAppOrPartialApp(serverMediator, version, appId, false, viewDesc);
			
			if ( gncAppComps != null && !gncAppComps.isEmpty() )
			{
				List					appCompIds = new ArrayList();
				
				for ( Iterator gncIt = gncAppComps.iterator(); gncIt.hasNext(); )
				{
					appCompIds.add(((GraphNodeComponent) gncIt.next()).getGuid());
				}
				
				appServersByAppId.put(appId, appCompIds);
			}
		}
		
		return appServersByAppId;
	}

	/**
	 * Builds the same map as getApplicationToComponentsMap: it keeps the guid of every component
	 * and applies no filter on component type.
	 */
	public static Map getApplicationToTransactionalComponentsMap(ServerMediator serverMediator, long version, Collection appIds, ViewDescriptor viewDesc) throws Exception
	{
		HashMap					appServersByAppId = new HashMap();
		
		for ( Iterator appsIt = appIds.iterator(); appsIt.hasNext(); )
		{
			Guid				appId = (Guid) appsIt.next();
			Collection			gncAppComps = findAllComponentsInAppOrPartialApp(serverMediator, version, appId, false, viewDesc);
			
			if ( gncAppComps != null && !gncAppComps.isEmpty() )
			{
				List					appCompIds = new ArrayList();
				
				for ( Iterator gncIt = gncAppComps.iterator(); gncIt.hasNext(); )
				{
					GraphNodeComponent		comp = (GraphNodeComponent) gncIt.next();
					
					appCompIds.add(comp.getGuid());
				}
				
				appServersByAppId.put(appId, appCompIds);
			}
		}
		
		return appServersByAppId;
	}

	/**
	 * Splits the guids of graphNodes into OR-groups of at most
	 * Props.getMaxItemsInMultiValueTesterJDOClause() terms each, so no single query clause grows
	 * past that limit. An empty or null input gives an empty list, and then no query is run.
	 * Example with max 2 and guids A, B, C: " (source_ == 'A' || source_ == 'B') " and then "
	 * (source_ == 'C') ".
	 */
	private static List generateMutiValueTesterJDOClauses(String jdoAttrName, Collection graphNodes) {
		
		if(null==graphNodes || graphNodes.isEmpty()) {
			log_.debug("generateMutiValueTesterJDOClauses() - empty list sent in");
			return new ArrayList();
		}
			
		int maxListSize=Props.getMaxItemsInMultiValueTesterJDOClause(); 
		
		log_.debug("generateMutiValueTesterJDOClauses(no. of values sent in=" + graphNodes.size() + ")");
		log_.debug("generateMutiValueTesterJDOClauses() - max item size=" + maxListSize);
		
		int iClauses = 0;
		StringBuffer sbufClause = new StringBuffer(" (");
		List lstClauses = new ArrayList();
		
		for(Iterator gnIt = graphNodes.iterator();gnIt.hasNext();) {
			
			// The separator is left off the item that fills the group, so a full group ends right
			// after its guid and can take the "') " closing.
			if(iClauses<maxListSize) {
				sbufClause.append(jdoAttrName);
				sbufClause.append(" == '");
				sbufClause.append(((GraphNodeComponent)gnIt.next()).getGuid());
				
				if(iClauses<maxListSize-1)
					sbufClause.append("' || ");
				iClauses++;
			}else {
				sbufClause.append("') ");
				String strClause = sbufClause.toString();
				log_.debug("generateMutiValueTesterJDOClauses() - adding clause "+strClause);
				lstClauses.add(strClause);
				iClauses = 0;
				sbufClause = new StringBuffer(" (");
			}
		}
		
		//ensuring that the residual items are considered
		if(iClauses>0) {
			
			// A partly filled group ends in "' || ". Its last " ||" is replaced with ")", which
			// leaves the closing quote in place. A group filled exactly to the limit never got the
			// separator, so it is closed here instead.
			if(iClauses!=maxListSize) {
				int iLastOr = sbufClause.lastIndexOf(" ||");
				sbufClause.replace(iLastOr,iLastOr+3,")");
			}else {
				sbufClause.append("') ");
			}
			
			String strClause = sbufClause.toString();
			log_.debug("generateMutiValueTesterJDOClauses() - adding clause "+strClause);
			lstClauses.add(strClause);
		}
		
		log_.debug("generateMutiValueTesterJDOClauses() - returning " + lstClauses.size() + " clauses");
		return lstClauses;
	}

	public static List findIntraAppLogicalDependencies(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
		log_.debug("findIntraAppLogicalDependencies()");
		
		try {
			
			Collection					gncDependentComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
			
			//	shortcut if there are no dependents
			if ( gncDependentComps == null || gncDependentComps.isEmpty() )
			{
				log_.debug("findIntraAppLogicalDependencies() - no App Servers (candidate dependents) were sent in, no links were found");
				// A null return means no links, the same as for a missing provider side or no
				// matches below.
				return null;
			}
			
			
			Collection				gncProviderComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
			//      shortcut if there are no providers
			if ( gncProviderComps == null || gncProviderComps.isEmpty() )
			{
				log_.debug("findIntraAppLogicalDependencies() - no App Servers or Clusters (candidate providers) were sent in, no links were found");
				return null;
			}

			List lstDependentsCSL = generateMutiValueTesterJDOClauses("source_", gncDependentComps);
			List lstProvidersCSL = generateMutiValueTesterJDOClauses("target_", gncProviderComps);
			Collection								lstIntraAppDependencyMOs = new ArrayList();
			
			/*query created like `(source_ == 'A' || source_ == 'B' || source_ == 'C') && (target_ == 'D' || target_ == 'E')` */
			
			for(Iterator iSrc = lstDependentsCSL.iterator(); iSrc.hasNext();) {
				String strSrcCSL = (String) iSrc.next();
				
				for(Iterator iTrgt = lstProvidersCSL.iterator(); iTrgt.hasNext();) {
					
					StringBuilder sbufQuery = new StringBuilder(strSrcCSL);
					sbufQuery.append(" && ");
					sbufQuery.append(iTrgt.next());
					log_.debug("findIntraAppLogicalDependencies() - query " + sbufQuery);

				Collection logicalDependencyMOs = serverMediator.getTopologyManager(version).findWithCursor(TransactionalDependency.class, null, null, null, null, true, false, Props.getViewMgrUseFillCacheForDependency(), null, new Object[] {sbufQuery});
				
				logicalDependencyMOs = ViewManagerUtil.getCollectionFromCursor(logicalDependencyMOs);
				
				if ( logicalDependencyMOs == null || logicalDependencyMOs.isEmpty() ) {
					log_.debug("findIntraAppLogicalDependencies() - no logical dependencies found");
				}else {
					log_.debug("findIntraAppLogicalDependencies() - " + logicalDependencyMOs.size() + " dependencies found");
					lstIntraAppDependencyMOs.addAll(logicalDependencyMOs);
				}
				
				}
			}
			
			if(lstIntraAppDependencyMOs==null || lstIntraAppDependencyMOs.isEmpty()) {
				log_.debug("findIntraAppLogicalDependencies() - no intra-app dependencies found");
				return null;
			}else {
				log_.debug("findIntraAppLogicalDependencies() - total intra-app dependencies found=" + lstIntraAppDependencyMOs.size());
			}
			
			
			//now to create links.....
				
			List		intraAppLogicalLinks=new ArrayList();
			Guid source;
			Guid target;
			
			//process responses to build links
			for(Iterator tdIt =lstIntraAppDependencyMOs.iterator();tdIt.hasNext();) {
				
				TransactionalDependency td = (TransactionalDependency) tdIt.next();
				source = td.getSource().getGuid();
				target = td.getTarget().getGuid();
				
				// A dependency with a null source or target guid is logged and left out, so that
				// no link has a missing end.
				if(source==null || target==null) {
					log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.22", new Object[]{td}));
				}else {
					
					log_.debug("findIntraAppLogicalDependencies() - logical dependency found from: " + source + " to: " + target);
					intraAppLogicalLinks.add(ViewManagerUtil.convertToGraphLink(source, target, td, 2, viewDesc, null, false));
				}
			}
			
			
			//be particular about releasing all these references....
			for(Iterator tdIt =lstIntraAppDependencyMOs.iterator();tdIt.hasNext();) {
				TransactionalDependency td = (TransactionalDependency) tdIt.next();
				tdIt.remove();
				td = null;
			}
			
			if(intraAppLogicalLinks!=null && !intraAppLogicalLinks.isEmpty()) {
				log_.debug("findIntraAppLogicalDependencies() found " + intraAppLogicalLinks.size() + " dependencies");
			}else{
				log_.debug("findIntraAppLogicalDependencies() found no dependencies");
			}
			
			return intraAppLogicalLinks;
				
				}catch(Exception ex) {
					log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.13"), ex);
					// The error is logged and then rethrown unchanged, so callers still see the
					// original exception.
					throw ex;
				}
	}

	/**
	 * Same as the six-argument form with no mappedDependencies map.
	 */
	public static List findAppServerLogicalDependencies(ServerMediator serverMediator, long version, 
														CustomLinkFinder clf, List nodeGroups, 
														ViewDescriptor viewDesc) throws Exception
	{
		return findAppServerLogicalDependencies(serverMediator, 
														version, 
														clf,nodeGroups, viewDesc, null);
	}

	public static List findAppServerLogicalDependencies(ServerMediator serverMediator, long version, 
														CustomLinkFinder clf, List nodeGroups, 
														ViewDescriptor viewDesc, Map mappedDependencies) throws Exception
	{
		log_.debug("findAppServerLogicalDependencies()");
		
		try {
			
			Collection					gncDependentComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
			
			//	shortcut if there are no dependents
			if ( gncDependentComps == null || gncDependentComps.isEmpty() )
			{
				log_.debug("findAppServerLogicalDependencies() - no App Servers (candidate dependents) were sent in, no links were found");
				return null;
			}
			
			
			Collection				gncProviderComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
			//      shortcut if there are no providers
			if ( gncProviderComps == null || gncProviderComps.isEmpty() )
			{
				log_.debug("findAppServerLogicalDependencies() - no App Servers or Clusters (candidate providers) were sent in, no links were found");
				return null;
			}
			
			List						dependentCompIds = new ArrayList();
			
			for ( Iterator gncDIt = gncDependentComps.iterator(); gncDIt.hasNext(); )
			{
				dependentCompIds.add(((GraphNodeComponent) gncDIt.next()).getGuid());
			}
			
			List						providerCompIds = new ArrayList();
			
			for ( Iterator gncPIt = gncProviderComps.iterator(); gncPIt.hasNext(); )
			{
				providerCompIds.add(((GraphNodeComponent) gncPIt.next()).getGuid());
			}
			
			List						appLogicalLinks = new ArrayList();
			
			// Both container ids are null and includeComponentLinks is true, so every dependency
			// between the two id lists becomes a component-to-component link.
			appLogicalLinks = extractInterComponentDependencies(serverMediator, version, dependentCompIds, 
											providerCompIds, null, null, true, false, viewDesc, mappedDependencies);
			
			if ( appLogicalLinks == null || appLogicalLinks.isEmpty() )
				log_.debug("findAppServerLogicalDependencies() found no dependencies");
			else
				log_.debug("findAppServerLogicalDependencies() found " + appLogicalLinks.size() + " dependencies");
				
			return appLogicalLinks;
				
				}catch(Exception ex) {
					log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.13"), ex);
					throw ex;
				}
	}

	/**
	 * Turns matching TransactionalDependency objects into graph links; every link it builds has
	 * type 2. A null or empty id list on either side returns null, not an empty list, so callers
	 * must check for null. There are three modes. Both containers set and includeComponentLinks
	 * false: a single container-to-container link is returned as soon as the first dependency with
	 * both ends is found. includeComponentLinks with showComponentLinksToContainers: each
	 * dependency links the one non-null container to the component at the other end.
	 * includeComponentLinks alone: each dependency gives a component-to-component link, plus one
	 * container link first if both containers are set.
	 */
	public static List extractInterComponentDependencies(	ServerMediator serverMediator, long version, List dependentComponentIds, 
															List providerComponentIds, Guid dependentContainerId, 
															Guid providerContainerId, boolean includeComponentLinks, 
															boolean showComponentLinksToContainers, ViewDescriptor viewDesc, Map mappedDependencies) throws Exception
	{
		log_.debug("extractInterComponentDependencies(dependent container id= " + dependentContainerId +
					" provider container id= " + providerContainerId + ", includeComponentLinks=" + includeComponentLinks + 
					", showComponentLinksToContainers=" + showComponentLinksToContainers + ")");
		
		if ( dependentComponentIds == null || dependentComponentIds.isEmpty() || 
				providerComponentIds == null || providerComponentIds.isEmpty() )
		{
			log_.debug("extractInterComponentDependencies() - No dependent or provider app servers specified, returning null");
			
			return null;
		}
		

		
		List					appLogicalLinks = new ArrayList();
		boolean					addedContainer = false;
		
		// Without component links, a container-level link needs both container ids. Otherwise
		// nothing could be drawn, so null is returned.
		if ( (dependentContainerId == null || providerContainerId == null) && !includeComponentLinks)
		{
			log_.warning(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.W.14"));
			return null;
		}
		
		// Linking components to containers needs at least one container id.
		if (dependentContainerId == null && providerContainerId == null && showComponentLinksToContainers)
		{
			log_.warning(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.W.15"));
			
			return null;
		}
		
		String query = getQueryForDependencies(dependentComponentIds, providerComponentIds);
		Collection logicalDependencyMOs = serverMediator.getTopologyManager(version).findWithCursor(TransactionalDependency.class, null, true, null, query);
		
		logicalDependencyMOs = ViewManagerUtil.getCollectionFromCursor(logicalDependencyMOs);
		
	    Iterator        tdIt = logicalDependencyMOs.iterator();
	        
	    while( tdIt.hasNext() )
	    {
	      TransactionalDependency otd = (TransactionalDependency) tdIt.next();
	      
	      if ( otd.getSource() == null || otd.getTarget() == null ) {
	        log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.22", new Object[] {otd}));
	        continue;
	      }
	      
	      log_.trace("extractInterComponentDependencies() - looking for a logical dependency from: " + otd.getSource().getGuid() + " to: " + otd.getTarget().getGuid());  
	
	      // addedContainer makes sure at most one container-to-container link is added per call,
	      // however many dependencies match.
	      if (!addedContainer && (dependentContainerId != null) && (providerContainerId != null))
	      {
	        log_.debug("extractInterComponentDependencies() - logical dependency found from dependent app Id: "+ dependentContainerId + " to provider app id: " + providerContainerId);
	        
	        appLogicalLinks.add(ViewManagerUtil.convertToGraphLink(dependentContainerId, providerContainerId, otd, 2, viewDesc, null, false));
	        
	        if (!includeComponentLinks)
	        {
	          log_.debug("extractInterComponentDependencies() - found " + appLogicalLinks.size() + " links");
	          
	          return appLogicalLinks;
	        }
	        else 
	        {
	          addedContainer = true;
	        }
	      }
	
	      if (includeComponentLinks)
	      {
	        if (showComponentLinksToContainers)
	        {
	          // Only one side may be a container here. When both are set, this branch adds nothing
	          // beyond the container link above.
	          if (dependentContainerId == null || providerContainerId == null)
	          {
	            if (dependentContainerId != null)
	            {
	              log_.debug("extractInterComponentDependencies() - logical dependency found from dependent app id " + dependentContainerId + " to provider component id " + otd.getTarget());
	             
	              appLogicalLinks.add(ViewManagerUtil.convertToGraphLink(dependentContainerId, otd.getTarget().getGuid(), otd, 2, viewDesc, null, false));
	            }
	            else
	            {
	              if (providerContainerId != null)
	              {
	                log_.debug("extractInterComponentDependencies() - logical dependency found from dependent component id " + otd.getSource().getGuid() + " to provider app id " + providerContainerId);
	                
	                appLogicalLinks.add(ViewManagerUtil.convertToGraphLink(otd.getSource().getGuid(), providerContainerId, otd, 2, viewDesc, null, false));
	              }
	            }
	          }
	        }
	        else
	        {
	          log_.debug("extractInterComponentDependencies() - logical dependency found from dependent component id "+ otd.getSource().getGuid() + " to provider component id " + otd.getTarget());
	        
	          appLogicalLinks.add(ViewManagerUtil.convertToGraphLink(otd.getSource().getGuid(), otd.getTarget().getGuid(), otd, 2, viewDesc, null, false));
	        }
	      }
	    }   // end while hasNext
		
		log_.debug("extractInterComponentDependencies() - found " + appLogicalLinks.size() + " links");
		
		return appLogicalLinks;
	}

	//   -----   C L U S T E R   -----
	public static List findAppServerLBClusterLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
		log_.debug("findAppServerLBClusterLinks(view=" + viewDesc + ", " + clf + ")");
		
		try {
			Collection				gncClusters = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
			
			//	shortcut if there are no Clusters
			if ( gncClusters == null || gncClusters.isEmpty() )
			{
				log_.debug("findAppServerLBClusterLinks() - no clusters were sent in, no links were found");
				return null;
			}
			
			
			Collection				gncAppServers = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
			//	shortcut if there are no App Servers
			if ( gncAppServers == null || gncAppServers.isEmpty() )
			{
				log_.debug("findAppServerLBClusterLinks() - no App Servers were sent in, no links were found");
				return null;
			}
			
			List						appServerIds = new ArrayList();
			
			for ( Iterator aIt = gncAppServers.iterator(); aIt.hasNext(); )
			{
				appServerIds.add(((GraphNodeComponent) aIt.next()).getGuid());
			}
			
			List						clusterLinks = new ArrayList();
			
			// Each cluster is fetched from the topology one at a time with
			// FetchGroup_AppServerCluster.
			for ( Iterator clIt = gncClusters.iterator(); clIt.hasNext(); )
			{
				GraphNodeComponent				gncCluster = (GraphNodeComponent) clIt.next();
				
	//	skip cluster nodes without a guid
				if(gncCluster.getGuid()==null)
					continue;
				
				Guid									clusterId = gncCluster.getGuid();
				
				ModelObject cluster = serverMediator.getTopologyManager(version).getObjectByGuid(clusterId, FetchGroup_AppServerCluster);
				
				Collection								appServersInCluster = null;
				
				// Only AppServerCluster and MQCluster are expanded. For an MQ cluster, the members
				// are read from its queue managers. Every other node type is skipped.
				if ( cluster instanceof AppServerCluster ) 
				{
					log_.debug("findAppServerLBClusterLinks() - evaluating cluster id " + clusterId);
					
					appServersInCluster = Arrays.asList((AppServer[]) ViewManagerUtil.getModelObjectAttribute(cluster, "getServers", "hasServers", new AppServer[0]));
				}
				else if (cluster instanceof MQCluster  ) 
				{
					log_.debug("findAppServerLBClusterLinks() - evaluating MQ cluster id " + clusterId);
					
					appServersInCluster = Arrays.asList((AppServer[]) ViewManagerUtil.getModelObjectAttribute(cluster, "getQueueManagers", "hasQueueManagers", new AppServer[0]));
				}
				else
				{
					log_.debug("findAppServerLBClusterLinks() - skipping non-cluster node " + gncCluster);
					continue;
				}
	
				
				//	without the cluster members we cant tell
				//	what the relationship is...
				if ( appServersInCluster == null )
				{
					continue;
				}
				
				
				//	find out if the cluster has members in the list, 
				//	if it has, create a link for each of them, pointing from Cluster -> server - and not the other way!
				for ( Iterator servIt = appServersInCluster.iterator(); servIt.hasNext(); )
				{
					Guid					appServerInClusterId = ((ModelObject) servIt.next()).getGuid();
					
					// A link is made only for members that are also among the app server nodes
					// passed in. It points from the cluster to the server, uses link type 3, and
					// carries the cluster node's container id.
					if ( appServerIds.contains(appServerInClusterId) )
					{
						clusterLinks.add(ViewManagerUtil.convertToGraphLink(clusterId, appServerInClusterId, 
																			3, viewDesc, gncCluster.getContainerId()));
					}
				}
			}
			
			return clusterLinks;
				
				}catch(Exception ex) {
					log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.16"), ex);
					throw ex;
				}
	}

	public static List findApplicationDatabaseLogicalDependencies(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
		log_.debug("findApplicationDatabaseLogicalDependencies()");
		
		// Calls the six-argument form with no mappedDependencies map.
		return findApplicationDatabaseLogicalDependencies(serverMediator, 
														version, 
														clf,nodeGroups, viewDesc, null);
	}

    /**
     * This method is provided the following inputs:
     *
     * <tt><strong> <br/>
     * APPLICATIONS <br/>
     * DATABASE SERVER <br/>
     * </strong></tt>
     *
     * For every application the App Servers it contains are collected. The
     * dependencies between those App Servers and each Database Server are then
     * extracted as inter-component dependencies, with the application being
     * provided as the dependent application id.
     *
     */
    public static List findApplicationDatabaseLogicalDependencies(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc, Map mappedDependencies) throws Exception
    {

        log_.debug("findApplicationDatabaseLogicalDependencies()");

        List appToDBLinks = new ArrayList();

        try
        {

            int appNum = 1;
            // Group 1 holds the applications and group 2 the database servers; the numbers select
            // which of the finder's node groups is read.
            Collection gncApps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, appNum), appNum);

            if ((gncApps == null) || gncApps.isEmpty())
            {
                log_.debug("findApplicationDatabaseLogicalDependencies() - no apps were sent in, no links were found");
                // Null, not an empty list, is the result when either input group is missing or
                // empty.
                return null;
            }

            log_.debug("findApplicationDatabaseLogicalDependencies() was sent " + gncApps.size() + " apps");

            int dbNum = 2;
            Collection gncDBs = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, dbNum), dbNum);

            if ((gncDBs == null) || gncDBs.isEmpty())
            {
                log_.debug("findApplicationDatabaseLogicalDependencies() - no Database Servers were sent in, no links were found");
                return null;
            }

            log_.debug("findApplicationDatabaseLogicalDependencies() was sent " + gncDBs.size() + " DBs");

            // Find the App Servers per Application

            HashMap appServersByAppId = new HashMap();

            Iterator appsIt = gncApps.iterator();

            while (appsIt.hasNext())
            {
                Guid appId = ((GraphNodeComponent) appsIt.next()).getGuid();
                // Applications for which no App Servers are found are left out of the map, so they
                // never take part in the database pass below.
                Collection gncAppComps = findAllAppServersInAppOrPartialApp(serverMediator, version, appId, false, viewDesc);

                if ((gncAppComps == null) || gncAppComps.isEmpty())
                {
                    continue;
                }

                List appCompIds = new ArrayList();

                for (Iterator gncIt = gncAppComps.iterator(); gncIt.hasNext();)
                {
                    appCompIds.add(((GraphNodeComponent) gncIt.next()).getGuid());
                }

                appServersByAppId.put(appId, appCompIds);
            }

            List dbIds = new ArrayList();

            for (Iterator dbIt = gncDBs.iterator(); dbIt.hasNext();)
            {
                dbIds.add(((GraphNodeComponent) dbIt.next()).getGuid());
            }

            // Only applications that have at least one App Server are visited here; if none had
            // any, the result is an empty list rather than null.
            Iterator dependentAppIt = appServersByAppId.keySet().iterator();

            while (dependentAppIt.hasNext())
            {

                Guid dependentAppId = (Guid) dependentAppIt.next();

                Iterator dbIdIt = dbIds.iterator();

                while (dbIdIt.hasNext())
                {

                    // A fresh list is built on every pass because the target id is read back from
                    // element 0 of this same list.
                    List dbId = new ArrayList();
                    dbId.add(dbIdIt.next());

                    // Each database is passed as its own single-element list, so a dependency is
                    // extracted per application and database pair, with the application as the
                    // dependent id and that database's guid as the last id.
                    appToDBLinks.addAll(extractInterComponentDependencies(serverMediator, version, (List) appServersByAppId.get(dependentAppId), dbId, dependentAppId, (Guid) dbId.get(0), false, false, viewDesc, mappedDependencies));
                }

            }

            return appToDBLinks;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.17"), ex);

            throw ex;

        }

    }

    /**
     * This method is provided the following inputs:
     *
     * <tt><strong>
     * <br/>
     * APPLICATIONS <br/>
     * APP SERVERS or CLUSTERS
     * </strong></tt>
     *
     * A containment link is created between each application and every
     * App Server or Cluster that was sent in and is found among the
     * components of the application. Returns null if no link was found.
     *
     */
    public static List findAppContainmentLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("findAppContainmentLinks()");

        try
        {

            int appNum = 1;
            // Group 1 holds the applications and group 2 the App Servers or Clusters.
            Collection gncApps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, appNum), appNum);

            if ((gncApps == null) || gncApps.isEmpty())
            {
                log_.debug("findAppContainmentLinks() - no apps were sent in, no links were found");
                return null;
            }

            List appIds = new ArrayList();

            for (Iterator appIt = gncApps.iterator(); appIt.hasNext();)
            {
                appIds.add(((GraphNodeComponent) appIt.next()).getGuid());
            }

            log_.debug("findAppContainmentLinks() was sent " + appIds.size() + " apps");

            int appServerOrClusterNum = 2;
            Collection gncAppContents = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, appServerOrClusterNum), appServerOrClusterNum);

            if ((gncAppContents == null) || gncAppContents.isEmpty())
            {
                log_.debug("findAppContainmentLinks() - no App Servers or Clusters were sent in, no links were found");
                return null;
            }

            log_.debug("findAppContainmentLinks() was sent " + gncAppContents.size() + " App Servers and Clusters");

            List appContentsIds = new ArrayList();

            for (Iterator appContentsIt = gncAppContents.iterator(); appContentsIt.hasNext();)
            {
                appContentsIds.add(((GraphNodeComponent) appContentsIt.next()).getGuid());
            }

            List appToContentsLinks = new ArrayList();

            for (Iterator aIdIt = appIds.iterator(); aIdIt.hasNext();)
            {

                Guid appId = (Guid) aIdIt.next();

                // The components are fetched for this application's appId, so each application
                // is checked against its own component set.
                Collection gncComponentsInApp = findAllComponentsInAppOrPartialApp(serverMediator, version, appId, false, viewDesc);

                if ((gncComponentsInApp == null) || gncComponentsInApp.isEmpty())
                {
                    continue;
                }

                for (Iterator asIt = gncComponentsInApp.iterator(); asIt.hasNext();)
                {

                    Guid componentInAppId = ((GraphNodeComponent) asIt.next()).getGuid();

                    // A component yields a link only if it was also sent in as an App Server or
                    // Cluster in group 2.
                    if (!appContentsIds.contains(componentInAppId))
                    {
                        continue;
                    }

                    // The link runs from the contained component to the application, so the
                    // application is the target end.
                    appToContentsLinks.add(ViewManagerUtil.convertToGraphLink(componentInAppId, appId, 5, viewDesc, null));

                }

            }

            // An empty result is turned into null here, matching the early returns for missing
            // input.
            if ((appToContentsLinks == null) || appToContentsLinks.isEmpty())
            {
                log_.debug("findAppContainmentLinks() - no App containment links were found");
                return null;
            }

            log_.debug("findAppContainmentLinks() - " + appToContentsLinks.size() + " App containment links found:");

            for (Iterator prIt = appToContentsLinks.iterator(); prIt.hasNext();)
            {
                log_.debug("findAppContainmentLinks() - " + prIt.next());
            }

            return appToContentsLinks;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);

            throw ex;

        }

    }

    /**
     * This finder accepts two node groups specified by the user and
     * creates dependencies from all members of the first group to all
     * members of the second group specified.
     *
     */
    public static List connectSourceToTargetNodes(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("connectSourceToTargetNodes()");

        try
        {

            int sourceCatNum = 1;
            Collection gncSources = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, sourceCatNum), sourceCatNum);

            if ((gncSources == null) || gncSources.isEmpty())
            {
                log_.debug("connectSourceToTargetNodes() - no source nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectSourceToTargetNodes() was sent " + gncSources.size() + " source nodes");

            int targetCatNum = 2;
            Collection gncTargets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, targetCatNum), targetCatNum);

            if ((gncTargets == null) || gncTargets.isEmpty())
            {
                log_.debug("connectSourceToTargetNodes() - no target nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectSourceToTargetNodes() was sent " + gncTargets.size() + " target nodes");

            List sourceToTargetLinks = new ArrayList();

            // Every source is paired with every target, so the result holds sources times targets
            // links; for example 3 sources and 4 targets give 12 links.
            for (Iterator sourceIt = gncSources.iterator(); sourceIt.hasNext();)
            {

                Guid sourceId = ((GraphNodeComponent) sourceIt.next()).getGuid();

                for (Iterator targetIt = gncTargets.iterator(); targetIt.hasNext();)
                {

                    Guid targetId = ((GraphNodeComponent) targetIt.next()).getGuid();

                    // Link category 5 is used here, unlike connectServerRoles, which creates the
                    // same all-pairs links with category 2.
                    sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceId, targetId, 5, viewDesc, null));

                }

            }

            log_.debug("connectSourceToTargetNodes() found " + (sourceToTargetLinks.size()) + " links");

            return sourceToTargetLinks;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.20"), ex);

            throw ex;

        }

    }

    /**
     * For this situation the user must specify WebSphere Nodes and WebSphere Cells
     * where the Nodes will be connected to the Cells they belong to.
     *
     */
    public static List connectWebSphereNodesToCells(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("connectWebSphereNodesToCells()");

        try
        {

            int sourceCatNum = 1;
            Collection gncSources = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, sourceCatNum), sourceCatNum);

            if ((gncSources == null) || gncSources.isEmpty())
            {
                log_.debug("connectWebSphereNodesToCells() - no source nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectWebSphereNodesToCells() was sent " + gncSources.size() + " source nodes");

            int targetCatNum = 2;
            Collection gncTargets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, targetCatNum), targetCatNum);

            if ((gncTargets == null) || gncTargets.isEmpty())
            {
                log_.debug("connectWebSphereNodesToCells() - no target nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectWebSphereNodesToCells() was sent " + gncTargets.size() + " target nodes");

            List sourceToTargetLinks = new ArrayList();

            for (Iterator sourceIt = gncSources.iterator(); sourceIt.hasNext();)
            {

                Guid sourceId = ((GraphNodeComponent) sourceIt.next()).getGuid();

                // The cast assumes every group 1 member resolves to a WebSphereNode; any other
                // object type fails with ClassCastException, which the catch below logs and
                // rethrows.
                WebSphereNode sourceNode = (WebSphereNode) serverMediator.getTopologyManager(version).getObjectByGuid(sourceId, null);

                for (Iterator targetIt = gncTargets.iterator(); targetIt.hasNext();)
                {

                    Guid targetId = ((GraphNodeComponent) targetIt.next()).getGuid();

                    // A node without a cell, or with a cell that has no guid, yields no link for
                    // any target.
                    if (sourceNode.hasCell())
                    {

                        // The guid comparison means a node is linked only to the one cell it
                        // belongs to, even when several cells are sent in.
                        if (sourceNode.getCell().hasGuid() && sourceNode.getCell().getGuid().equals(targetId))
                        {
                            sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceId, targetId, 5, viewDesc, null));
                        }

                    }

                }

            }

            log_.debug("connectWebSphereNodesToCells() found " + (sourceToTargetLinks.size()) + " links");

            return sourceToTargetLinks;

        }
        catch (Exception ex)
        {

            // The same message key is also used by connectWebSphereServersToNodes.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.22"), ex);

            throw ex;

        }
    }

    /**
     * For this situation the user must specify WebSphere Servers and WebSphere Nodes
     * where the Servers will be connected to the Nodes they belong to.
     *
     */
    public static List connectWebSphereServersToNodes(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("connectWebSphereServersToNodes()");

        try
        {

            int sourceCatNum = 1;
            Collection gncSources = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, sourceCatNum), sourceCatNum);

            if ((gncSources == null) || gncSources.isEmpty())
            {
                log_.debug("connectWebSphereServersToNodes() - no source nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectWebSphereServersToNodes() was sent " + gncSources.size() + " source nodes");

            int targetCatNum = 2;
            Collection gncTargets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, targetCatNum), targetCatNum);

            if ((gncTargets == null) || gncTargets.isEmpty())
            {
                log_.debug("connectWebSphereServersToNodes() - no target nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectWebSphereServersToNodes() was sent " + gncTargets.size() + " target nodes");

            List sourceToTargetLinks = new ArrayList();

            for (Iterator sourceIt = gncSources.iterator(); sourceIt.hasNext();)
            {

                Guid sourceId = ((GraphNodeComponent) sourceIt.next()).getGuid();

                // The cast assumes every group 1 member resolves to a WebSphereServer; any other
                // type fails with ClassCastException and is rethrown.
                WebSphereServer sourceServer = (WebSphereServer) serverMediator.getTopologyManager(version).getObjectByGuid(sourceId, null);

                for (Iterator targetIt = gncTargets.iterator(); targetIt.hasNext();)
                {

                    Guid targetId = ((GraphNodeComponent) targetIt.next()).getGuid();

                    if (sourceServer.hasNode())
                    {

                        // A server is linked only to the node whose guid equals its own node's
                        // guid, and never when the server has no node or the node has no guid.
                        if (sourceServer.getNode().hasGuid() && sourceServer.getNode().getGuid().equals(targetId))
                        {
                            sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceId, targetId, 5, viewDesc, null));
                        }

                    }

                }

            }

            log_.debug("connectWebSphereServersToNodes() found " + (sourceToTargetLinks.size()) + " links");

            return sourceToTargetLinks;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.22"), ex);

            throw ex;

        }
    }

    /**
     * Creates a link of category 2 from every source node to every
     * target node sent in.
     *
     */
    public static List connectServerRoles(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {
        log_.debug("connectServerRoles()");

        try
        {
            int sourceCatNum = 1;
            Collection gncSources = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, sourceCatNum), sourceCatNum);

            if ((gncSources == null) || gncSources.isEmpty())
            {
                log_.debug("connectServerRoles() - no source nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectServerRoles() was sent " + gncSources.size() + " source nodes");

            int targetCatNum = 2;
            Collection gncTargets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, targetCatNum), targetCatNum);

            if ((gncTargets == null) || gncTargets.isEmpty())
            {
                log_.debug("connectServerRoles() - no target nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectServerRoles() was sent " + gncTargets.size() + " target nodes");

            List sourceNodes = new ArrayList();

            for (Iterator sourceIt = gncSources.iterator(); sourceIt.hasNext();)
            {

                Guid sourceId = ((GraphNodeComponent) sourceIt.next()).getGuid();

                for (Iterator targetIt = gncTargets.iterator(); targetIt.hasNext();)
                {

                    Guid targetId = ((GraphNodeComponent) targetIt.next()).getGuid();

                    // Category 2 is the only difference from connectSourceToTargetNodes, which
                    // uses category 5 for the same all-pairs links.
                    sourceNodes.add(ViewManagerUtil.convertToGraphLink(sourceId, targetId, 2, viewDesc, null));

                }

            }

            log_.debug("connectServerRoles() found " + (sourceNodes.size()) + " links");

            return sourceNodes;

        }
        catch (Exception ex)
        {

            // The same message key is also used by connectSourceToTargetNodes.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.20"), ex);

            throw ex;

        }
    }

    /**
     * This method links each L2 Interface sent in to its parent device,
     * if that device was sent in as well. If there is no relationship
     * between the L2 Interfaces provided and any devices no link will
     * be created.
     *
     */
    public static List findL2InterfaceToDeviceConnectivity(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("findL2InterfaceToDeviceConnectivity()");

        try
        {

            List links = new ArrayList();

            int l2CatNum = 1;
            Collection gncL2Intfs = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, l2CatNum), l2CatNum);

            if ((gncL2Intfs == null) || gncL2Intfs.isEmpty())
            {
                log_.debug("findL2InterfaceToDeviceConnectivity() - no L2Interfaces were sent in, no links were found");
                return null;
            }

            int deviceCatNum = 2;
            Collection gncDevices = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, deviceCatNum), deviceCatNum);

            if ((gncDevices == null) || gncDevices.isEmpty())
            {
                log_.debug("findL2InterfaceToDeviceConnectivity() - no Devices were sent in, no links were found");
                return null;
            }

            Collection deviceIds = new ArrayList();

            for (Iterator devIt = gncDevices.iterator(); devIt.hasNext();)
            {
                deviceIds.add(((GraphNodeComponent) devIt.next()).getGuid());
            }

            for (Iterator l2It = gncL2Intfs.iterator(); l2It.hasNext();)
            {

                // Members of group 1 are read as GraphNodeComponent as in the other finders, and
                // the L2Interface is looked up by guid.
                GraphNodeComponent gncL2Intf = (GraphNodeComponent) l2It.next();
                L2Interface lif = (L2Interface) serverMediator.getTopologyManager(version).getObjectByGuid(gncL2Intf.getGuid(), null);

                // The parent is read reflectively through getParent, guarded by hasParent, and it
                // may come back as null.
                Object parent = ViewManagerUtil.getModelObjectAttribute(lif, "getParent", "hasParent");

                // Interfaces without a parent, or whose parent is not a ModelObject, are skipped
                // without creating a link.
                if (parent == null || !(parent instanceof ModelObject))
                {
                    continue;
                }

                Guid parentId = ((ModelObject) parent).getGuid();

                // A link is made only when the parent device was itself sent in as part of group
                // 2.
                if (deviceIds.contains(parentId))
                {
                    // The link runs from the interface to its parent device, with category 7.
                    links.add(ViewManagerUtil.convertToGraphLink(lif.getGuid(), parentId, 7, viewDesc, null));
                }

            }

            log_.debug("findL2InterfaceToDeviceConnectivity() found links: " + links);
            // The list may be empty here; unlike the early returns above, null is not used for
            // that case.
            return links;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.19"), ex);

            throw ex;

        }

    }

    /**
     * This finder creates a link between VLANs input to the finder
     * and those L2 Interfaces input to the finder that are on the VLAN.
     * If either group is empty, no links are created.
     *
     */
    public static List findVLANToL2InterfaceConnectivity(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        log_.debug("findVLANToL2InterfaceConnectivity()");

        try
        {

            List links = new ArrayList();

            int vlanCatNum = 1;
            Collection gncVlans = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, vlanCatNum), vlanCatNum);

            if ((gncVlans == null) || gncVlans.isEmpty())
            {
                log_.debug("findVLANToL2InterfaceConnectivity() - no VLANs were sent in, no links were found");
                return null;
            }

            int l2CatNum = 2;
            Collection gncL2Intfs = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, l2CatNum), l2CatNum);

            if ((gncL2Intfs == null) || gncL2Intfs.isEmpty())
            {
                log_.debug("findVLANToL2InterfaceConnectivity() - no L2Interfaces were sent in, no links were found");
                return null;
            }

            for (Iterator it = gncVlans.iterator(); it.hasNext();)
            {

                GraphNodeComponent vlan = (GraphNodeComponent) it.next();

                // The interfaces on the VLAN are looked up once for each VLAN, and only those that
                // were also sent in through group 2 are linked.
                Collection l2Intfs = queryL2InterfacesOnVlans(serverMediator, version, vlan.getGuid());

                List l2IntfIds = new ArrayList();

                // This loop assumes the query never returns null; a null result would throw
                // NullPointerException, which the catch would log and rethrow.
                for (Iterator l2It = l2Intfs.iterator(); l2It.hasNext();)
                {

                    L2Interface l2Intf = (L2Interface) l2It.next();
                    Guid l2Id = l2Intf.getGuid();
                    l2IntfIds.add(l2Id);

                }

                for (Iterator gncL2It = gncL2Intfs.iterator(); gncL2It.hasNext();)
                {

                    GraphNodeComponent l2Intf = (GraphNodeComponent) gncL2It.next();

                    if (!l2IntfIds.contains(l2Intf.getGuid()))
                    {
                        continue;
                    }

                    // The link runs from the VLAN to the interface, the reverse direction of the
                    // interface-to-device links.
                    links.add(ViewManagerUtil.convertToGraphLink(vlan.getGuid(), l2Intf.getGuid(), 7, viewDesc, null));

                }

            }

            log_.debug("findVLANToL2InterfaceConnectivity() found links: " + links);
            return links;

        }
        catch (Exception ex)
        {

            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.21"), ex);

            throw ex;

        }

    }

    /**
     * This method finds the IP-based devices among the target nodes that are
     * connected to each switch sent in, using the L2 connectivity mappings of
     * L2ConnectivityUtils, and creates a link per mapping. A link is shown bold
     * when multiple ports are connected.
     *
     * @see com.seldelor.proxy.util.L2ConnectivityUtils
     *
     */
    public static List findIpDevicesConnectedToSwitches(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
    {

        // This method has no try/catch, so an exception propagates without the localized error log
        // that the other finders write.
        log_.debug("findIpDevicesConnectedToSwitch()");

        List links = new ArrayList();

        int switchCatNum = 1;
        Collection gncSwitches = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, switchCatNum), switchCatNum);

        if ((gncSwitches == null) || gncSwitches.isEmpty())
        {

            log_.debug("findIpDevicesConnectedToSwitch() - no switches were sent in, no links were found");
            return null;

        }

        log_.debug("findIpDevicesConnectedToSwitch() - no. of switches sent in: " + gncSwitches.size());


        int targetCatNum = 2;
        Collection gncTargets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, targetCatNum), targetCatNum);

        if ((gncTargets == null) || gncTargets.isEmpty())
        {
            log_.debug("findIpDevicesConnectedToSwitch() - no segments or devices were were sent in, no links were found");
            return null;
        }

        // Only target guids are passed to L2ConnectivityUtils, so mappings are limited to the
        // devices sent in through group 2.
        List targetIds = new ArrayList();

        for (Iterator targetIt = gncTargets.iterator(); targetIt.hasNext();)
        {
            targetIds.add(((GraphNodeComponent) targetIt.next()).getGuid());
        }

        for (Iterator it = gncSwitches.iterator(); it.hasNext();)
        {

            GraphNodeComponent gncSwitch = (GraphNodeComponent) it.next();

            // A switch without a guid is skipped, and the remaining switches are still processed.
            if (gncSwitch.getGuid() == null)
            {
                log_.debug("findIpDevicesConnectedToSwitch() - no switch id found, skipping node");
                continue;
            }

            // The topology manager is fetched again for each switch in the loop.
            Collection ipDeviceMappings = L2ConnectivityUtils.getSwitchToIPDeviceL2Mappings(serverMediator.getTopologyManager(version), gncSwitch.getGuid(), targetIds);

            // A switch with no mappings is skipped, and the remaining switches are still
            // processed.
            if ((ipDeviceMappings == null) || ipDeviceMappings.isEmpty())
            {
                log_.debug("findIpDevicesConnectedToSwitch() - no Ip Devices found connected to switch");
                continue;
            }

            log_.debug("findIpDevicesConnectedToSwitch() - found " + ipDeviceMappings.size() + " ip devices connected to switch");

            for (Iterator ipDIt = ipDeviceMappings.iterator(); ipDIt.hasNext();)
            {

                ConnectivityMapping ipDeviceMap = (ConnectivityMapping) ipDIt.next();

                log_.debug("findIpDevicesConnectedToSwitch() - found port " + ipDeviceMap.getLabel() + " connected to ip device " + ipDeviceMap.getEndId());

                // This call passes the end interface model object, while the other finders use the
                // simpler convertToGraphLink form.
                GraphLinkComponent link = ViewManagerUtil.convertToGraphLink(ipDeviceMap.getStartId(), ipDeviceMap.getEndId(), ipDeviceMap.getEndInterfaceModelObject(), 7, viewDesc, null, false);

                // The mapping label, which is also logged above as the port, becomes the link
                // tooltip.
                link.setTooltip(ipDeviceMap.getLabel());

                // Links are drawn bold only when the mapping reports that multiple ports are
                // connected.
                if (ipDeviceMap.getMultiplePortsConnected())
                {
                    link.setBoldSetting(true);
                }

                links.add(link);

            }

        }

        return links;

    }

    public static List findAppsConnectedToSwitches(ServerMediator serverMediator, long version,
            CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception 
    {
        /*
         * Finds app-switch connections based on data in the topology manager.
         * Returns GraphLinkComponents with source=switch and target=connected app
         */
        log_.debug("findAppsConnectedToSwitches()");

        List links = new ArrayList();

        Collection gncSwitches = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1); //source switches
        // Returns null rather than an empty list when no switches are given; callers must handle
        // both.
        if ( gncSwitches == null || gncSwitches.isEmpty() )
        {
            log_.debug("findAppsConnectedToSwitches() - no switches were sent in, no links were found");
            return null;
        }
        log_.debug("findAppsConnectedToSwitches() - no. of switches sent in: " + gncSwitches.size());
        
        Iterator it = gncSwitches.iterator();
        while (it.hasNext())
        {
        	GraphNodeComponent gncSwitch = (GraphNodeComponent)it.next();
        	
            if (gncSwitch.getGuid() == null)
			{
				log_.debug("findAppsConnectedToSwitches() - no switch id found, skipping node");
				continue;
			}

            // use shared code from L2ConnectivityUtils
            Collection appMOs = L2ConnectivityUtils.getAppsConnectedToSwitch( serverMediator.getTopologyManager(version), gncSwitch.getGuid() );
            if ( appMOs != null && ! appMOs.isEmpty() )
            {
            	log_.debug("findAppsConnectedToSwitches() - found " + appMOs.size() + " apps connected to switch");
            	
            	Iterator appIt = appMOs.iterator();
            	while (appIt.hasNext()) {
            		// Each link runs from the switch to the connected application.
            		links.add(ViewManagerUtil.convertToGraphLink( gncSwitch.getGuid(), ((ModelObject)appIt.next()).getGuid(), 7, viewDesc, null));
            	}
            }
            else
			{
				log_.debug("findAppsConnectedToSwitches() - no apps found connected to switch");
			}
        }

        return links;
    }

	@SuppressWarnings("unchecked")
	public static List<GraphLinkComponent> findRoutersConnectedToHosts(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc)  throws Exception
	{
		TopologyManager topologyManager = serverMediator.getTopologyManager(version);

        log_.debug("findRoutersConnectedToHosts()");
        final int ROUTERS_BATCH_SIZE = 1000;
        
		List<GraphLinkComponent> links = new ArrayList<GraphLinkComponent>();
		
		//get source hosts
		Collection<GraphNodeComponent> gncHosts = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);//source hosts
		// Both source and target groups must be non-empty; otherwise null is returned before any
		// query runs.
		if ( gncHosts == null || gncHosts.isEmpty() )
		{
			log_.debug("findRoutersConnectedToHosts() - no hosts were sent in, no links were found");
			return null;
		}

		//get target routers
		Collection<GraphNodeComponent> gncRouters = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);//target routers

		if ( gncRouters == null || gncRouters.isEmpty() )
		{
			log_.debug("findRoutersConnectedToHosts() - no switches were sent in, no links were found");
			return null;
		}
 
        //get the host guids
        Set<String> hostsGuids = new HashSet<String>();
        for (GraphNodeComponent gncHost : gncHosts )
        {
        	// Assumes every source node has a guid; a null guid here throws instead of being
        	// skipped as in findAppsConnectedToSwitches.
        	hostsGuids.add(gncHost.getGuid().toString());
        }
        
        String declareParameters = "java.util.Collection csGuids";
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("csGuids", hostsGuids);
		String filter = "(csGuids.contains(guid_))";
        // The hosts are loaded once and reused for every router batch, so each batch reruns the
        // per-host interface queries against that same list.
        List<ComputerSystem> computerSystems = topologyManager.find(ComputerSystem.class, null, declareParameters, parameters, null, true, false, true, null, new Object[] {filter});
		
 
   
        Set<String> routersGuids = new HashSet<String>();
        
        for (GraphNodeComponent gncRouter : gncRouters )
        {
        	routersGuids.add(gncRouter.getGuid().toString());

	    	// Routers are queried in batches so the "contains" parameter never holds more than
	    	// 1001 guids; the check runs after the add, so a batch holds 1001 guids before it is
	    	// flushed.
	    	if(routersGuids.size() > ROUTERS_BATCH_SIZE)
	    	{
	    		runQueryForRouters(hostsGuids, routersGuids, topologyManager, links, viewDesc, computerSystems);
	    		
	    		//reset the set of routersGuids for the next batch
	    		routersGuids.clear();
	    	}
        }
        
		// Flushes the last partial batch; without it, trailing routers after the final full batch
		// would never be queried.
		if (routersGuids.size() > 0)
		{
			runQueryForRouters(hostsGuids, routersGuids, topologyManager, links, viewDesc, computerSystems);
			
			//reset the set of routersGuids
    		routersGuids.clear();
		}

		log_.debug("findRoutersConnectedToHosts() - no. of hosts sent in: " + gncHosts.size());
		log_.debug("findRoutersConnectedToHosts() - no. of switches sent in: " + gncRouters.size());
		log_.debug("findRoutersConnectedToHosts() - returning a total of " + links.size() + " links");

		return links;        
	}

	@SuppressWarnings("unchecked")
	private static void runQueryForRouters(Collection<String> hostsGuids, Collection<String> routersGuids, TopologyManager topologyManager, List<GraphLinkComponent> links, ViewDescriptor viewDesc, List<ComputerSystem> computerSystems) throws Exception
	{
        String declareParameters = "java.util.Collection routerGuids";
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("routerGuids", routersGuids);
		// Every query built below starts from this prefix, so the trailing "&&" must always be
		// followed by the exclusion of the host's own guid that is appended next.
		String filter = "(routerGuids.contains(parentIpInterface_.guid_)) && ";

		
		for (ComputerSystem cs : computerSystems)
		{
			if (!cs.hasIpInterfaces())
			{
				continue;
			}
			IpInterface[] ips = cs.getIpInterfaces();
			if (ips != null)
			{
				StringBuilder query = new StringBuilder(filter);
				// Interfaces whose parent is the host itself are excluded so a host is never
				// linked to itself even when its guid is also in the router set.
				query.append("(parentIpInterface_.guid_!='");
				query.append(cs.getGuid().toString());
				query.append("')");
				boolean subnetFound = false;
				for (IpInterface ipInterface : ips)
				{
					if (ipInterface.hasIpNetwork())
					{
						IpNetwork ipNetwork = ipInterface.getIpNetwork();
						if (ipNetwork.hasSubnetAddress() && ipNetwork.hasNetmask())
						{
							String subnetAddress = ipNetwork.getSubnetAddress();
							String netmask = ipNetwork.getNetmask();
							// Loopback subnets and subnets missing an address or netmask add no
							// term. If every interface is skipped this way, the query keeps only
							// the router and not-self conditions, so no subnet restriction
							// applies.
							if (subnetAddress==null || subnetAddress.equals("127.0.0.0") || netmask==null)
								continue;
							if (subnetFound)
								query.append(" || ");
							else
							{
								// The first usable subnet opens a parenthesised OR group joined to
								// the prefix with "&&"; later subnets are joined with "||" inside
								// it. With subnets A and B the tail reads "&& ((A) || (B))".
								query.append(" && (");
								subnetFound = true;
							}
							query.append("(ipNetwork_.subnetAddress_=='");
							query.append(ipInterface.getIpNetwork().getSubnetAddress());
							query.append("' && ipNetwork_.netmask_=='");
							query.append(ipInterface.getIpNetwork().getNetmask());
							query.append("')");
						}
						else
						{
	                    	// Reading the guid for the log message can throw; any exception is
	                    	// only logged, so skipping continues.
	                    	try {
	                    		log_.debug("findRoutersConnectedToHosts() - skipping  " + ipNetwork.getGuid() + " - No IpNetwork subnet address or netmask");
	                    	} catch (Exception x) {log_.debug(x);
	                    	}
						}
	            	}
					else
					{
                    	try {
                    		log_.debug("findRoutersConnectedToHosts() - skipping  " + ipInterface.getGuid() + " - No IpNetwork");
                    	} catch (Exception x) {log_.debug(x);}
	            	}
				}
				// The closing parenthesis is added only when the group was opened; appending it
				// unconditionally would leave the filter unbalanced.
				if (subnetFound)
				{
					query.append(')');
				}
				
	   			log_.debug("findRoutersConnectedToHosts() Query:  " + query);
		       	log_.debug("findRoutersConnectedToHosts() - running query with " + routersGuids.size() + " routers");
				List<IpInterface> ipInterfaces = (List<IpInterface>)topologyManager.find(
	                    IpInterface.class, //which type to return.
	                    null, //name.
	                    declareParameters, //parameters.
	                    parameters,  //parameter instances.
	                    null,
	                    false,
	                    false,
	                    true,
	                    FetchGroup_IpInterface, //fetch groups
	                    new Object[] { query }  //filter
	                );
				
				if ( ipInterfaces == null || ipInterfaces.isEmpty() )
				{
					log_.debug("findRoutersConnectedToHosts() - no routers(es) found connected to hosts");
					continue;
				}
				
				log_.debug("findRoutersConnectedToHosts() - IpInterface size:" + ipInterfaces.size());
				
				Iterator it = ipInterfaces.iterator();
				while (it.hasNext())
				{
					Object obj = it.next();
					IpInterface rel = (IpInterface)obj;
					boolean isInTheSameSegment = false;
                    // A router interface is linked only when it shares an L2 segment with at least
                    // one of this host's interfaces, so a matching subnet alone is not enough.
                    // Interfaces with no L2 interface or segment raise AttributeNotSetException
                    // and count as not matching.
                    for(IpInterface ip : ips){
                        try {
                        Segment s1 = rel.getL2Interface().getSegment();
                        Segment s2 = ip.getL2Interface().getSegment();
                        if(s1!=null&&s2!=null)
                        isInTheSameSegment = s1.getGuid().equals(s2.getGuid());
                        }catch(AttributeNotSetException e){}
                        // The flag is reassigned for each host interface, so the loop must stop at
                        // the first match or a later non-matching interface would clear it.
                        if(isInTheSameSegment)break;
                        }
                    log_.debug("findRoutersConnectedToHosts() - isInTheSameSegment="+isInTheSameSegment);
                    if(isInTheSameSegment){
                        // One link is added per matching router interface, so a router with
                        // several interfaces on the host's segment yields several links between
                        // the same pair.
                        links.add(ViewManagerUtil.convertToGraphLink( cs.getGuid(),
                                    rel.getParent().getGuid(), 7, viewDesc, null));
					}	
				}//finish loop thru interfaces
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static List<GraphLinkComponent> findSwitchesConnectedToHosts(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc)  throws Exception
	{
		TopologyManager topologyManager = serverMediator.getTopologyManager(version);

        log_.debug("findSwitchesConnectedToHosts()");
        final int SWITCHES_BATCH_SIZE = 1000;
        
		List<GraphLinkComponent> links = new ArrayList<GraphLinkComponent>();
		
		//get source hosts
		Collection<GraphNodeComponent> gncHosts = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);//source hosts
		if ( gncHosts == null || gncHosts.isEmpty() )
		{
			log_.debug("findSwitchesConnectedToHosts() - no hosts were sent in, no links were found");
			return null;
		}

		//get target switches
		Collection<GraphNodeComponent> gncSwitches = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);//target switches

		if ( gncSwitches == null || gncSwitches.isEmpty() )
		{
			log_.debug("findSwitchesConnectedToHosts() - no switches were sent in, no links were found");
			return null;
		}
		
		//get the source hosts guids
		Collection<String> hostsGuids = new HashSet<String>();
		for(GraphNodeComponent gnc : gncHosts)
		{
			hostsGuids.add(gnc.getGuid().toString());
		}
		
        Collection<String> switchGuids = new HashSet<String>();
		for(GraphNodeComponent gnc : gncSwitches)
		{
			switchGuids.add(gnc.getGuid().toString());
			
	    	// Same batching as for routers: a batch is flushed once it exceeds 1000 switch guids,
	    	// and the remainder is flushed after the loop.
	    	if(switchGuids.size() > SWITCHES_BATCH_SIZE)
	    	{
	    		runQueryForSwitches(hostsGuids, switchGuids, topologyManager, links, viewDesc);
	    		
	    		//reset the set of switchGuids for the next batch
	    		switchGuids.clear();
	    	}
		}
		
		if (switchGuids.size() > 0)
		{
			runQueryForSwitches(hostsGuids, switchGuids, topologyManager, links, viewDesc);
			
			//reset the set of switchGuids
    		switchGuids.clear();
		}

		log_.debug("findSwitchesConnectedToHosts() - no. of hosts sent in: " + gncHosts.size());
		log_.debug("findSwitchesConnectedToHosts() - no. of switches sent in: " + gncSwitches.size());
		log_.debug("findSwitchesConnectedToHosts() - returning a total of " + links.size() + " links");

		return links;        
	}

	@SuppressWarnings("unchecked")
	private static void runQueryForSwitches(Collection<String> hostsGuids, Collection<String> switchGuids, TopologyManager topologyManager, List<GraphLinkComponent> links, ViewDescriptor viewDesc) throws Exception
	{
        String declareParameters = "java.util.Collection hostsGuids, java.util.Collection switchGuids";
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("hostsGuids", hostsGuids);
		parameters.put("switchGuids", switchGuids);
		// Only SwitchToDevice relationships whose source is a switch in this batch and whose
		// target is one of the hosts match, so links run from switch to host.
		String filter = "(hostsGuids.contains(target_) && switchGuids.contains(source_))";

       	log_.debug("findSwitchesConnectedToHosts() - running query with " + switchGuids.size() + " switches");

		Collection<SwitchToDevice> relationships = (List <SwitchToDevice>) topologyManager.find(
				SwitchToDevice.class, //which type to return.
				null, //name.
				declareParameters, //parameters.
				parameters,  //parameter instances.
				true,
				DependencyTool.FetchGroupRELATIONSHIP, //fetch groups
				new Object[] { filter }  //filter
			);
		
		if ( relationships == null || relationships.isEmpty() )
		{
			log_.debug("findSwitchesConnectedToHosts() - no switch(es) found connected to hosts");
			return;
		}
		//loop thru the relationships
		Iterator it = relationships.iterator();
		while (it.hasNext())
		{
			Object obj = it.next();
			Relationship rel = (Relationship)obj;
			// Relationships lacking either end are skipped rather than producing a half-empty
			// link.
			if (rel != null && rel.hasSource() && rel.hasTarget())
			{
				ModelObject source = (ModelObject)rel.getSource();
				ModelObject target = (ModelObject)rel.getTarget();
				
				if ( null != source && null != target)
				{
					links.add(ViewManagerUtil.convertToGraphLink( source.getGuid(), target.getGuid(), 7, viewDesc, null));
				}
			}
		}//finish loop thru relationships
	}

    public static List connectAppComponentsToLoadBalancers(ServerMediator serverMediator, long version,
            CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception {

        log_.debug("enter connectAppComponentsToLoadBalancers()");
        List links = null;

        // get source nodes
        Collection sourceNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1),
                1);
        if (sourceNodes == null || sourceNodes.isEmpty()) {
            log_.debug("connectAppComponentsToLoadBalancers() - no source nodes were sent in, no links were found");
            log_.debug("exit connectAppComponentsToLoadBalancers()");
            return null;
        }
        log_.debug("connectAppComponentsToLoadBalancers() - " + sourceNodes.size() + " source nodes were sent in");

        // get target nodes
        Collection targetNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2),
                2);
        if (targetNodes == null || targetNodes.isEmpty()) {
            log_.debug("connectAppComponentsToLoadBalancers() - no target nodes were sent in, no links were found");
            log_.debug("exit connectAppComponentsToLoadBalancers()");
            return null;
        }
        log_.debug("connectAppComponentsToLoadBalancers() - " + targetNodes.size() + " target nodes were sent in");

        // Build a collection of TARGET node guids
        List targetNodeGuids = new ArrayList();
        Iterator targetNodesIt = targetNodes.iterator();
        while (targetNodesIt.hasNext()) {
            targetNodeGuids.add(((GraphNodeComponent) targetNodesIt.next()).getGuid());
        }

        // check if sources are AppServerClusters
        // if the source node is NOT an AppServerCluster - it will be ignored

        // for each source:
        // - get the related LoadBalancer
        // - if LB is in the range of targetNodes
        // - return a link
        links = new ArrayList();
        Iterator it = sourceNodes.iterator();
        while (it.hasNext()) {
            // find the App component parent VIPfunction node and component guid
            Guid componentId = null;
            try {
                GraphNodeComponent gncComp = (GraphNodeComponent) it.next();
                componentId = gncComp.getGuid();
                if (componentId == null)
                    continue;               // skip bad node
                // The topology manager is fetched again for each source node; any failure here or
                // below is caught per node, so one bad node does not stop the rest.
                ModelObject sourceObject = serverMediator.getTopologyManager(version).getObjectByGuid(componentId, FetchPlan_ParentGUID);
                // todo: think about ServerCluster as well:
                // - how the guid is stored
                // - how to handle recursive clusters
                // - how to cover case when the leaf node is a server and not ServerCluster

                if (sourceObject instanceof AppServerCluster) {
                    log_.debug("connectAppComponentsToLoadBalancers() - checking AppServerCluster " + sourceObject);
                    AppServerCluster cluster = ((AppServerCluster) sourceObject);
                    if (cluster.hasVipFunction()) {
                        VipFunction vipFunction = cluster.getVipFunction();
                        if (vipFunction.hasParent()) {
                            ComputerSystem parent = vipFunction.getParent();
                            Guid parentId = parent.getGuid();

                            // if this LB is in the range of targeted nodes:
                            // generate link from LB to the App component guid
                            if (targetNodeGuids.contains(parentId)) {
                                log_.debug("connectAppComponentsToLoadBalancers() - created a link from LoadBalancer id "
                                                + parentId + " to AppServerCluster id " + componentId);
                                GraphLinkComponent link = ViewManagerUtil
                                        .convertToGraphLink( parentId,
                                                componentId, 7,
                                                viewDesc, null);
                                links.add(link);
                            } else
                                log_.debug("connectAppComponentsToLoadBalancers() - ComputerSystem id " + parentId
                                        + " is not contained in the targetNodes " + targetNodeGuids
                                        + ". No link was created.");
                        } else
                            log_.debug("connectAppComponentsToLoadBalancers() - VipFunction " + vipFunction
                                    + " does not have the attribute Parent.");
                    } else
                        log_.debug("connectAppComponentsToLoadBalancers() - AppServerCluster " + cluster
                                + " does not have the attribute VipFunction.");
                } else
                    log_.debug(
                            "connectAppComponentsToLoadBalancers() - ignoring object " + sourceObject + "["
                                    + sourceObject.getClass().getName() + "] (object is not an AppServerCluster)");
            } catch (Exception ex) {
                // skip failed node and continue
                log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.21",
                                                   new Object[] { componentId}), ex);
            }
        }

        log_.debug("exit connectAppComponentsToLoadBalancers()");
        return links;
    }

    /**
     * Adds the "host" attribute of the given class to the fetch groups passed in.
     */
    public static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> host(final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> groups, Class<? extends ModelObject> JDO) {
        return FetchGroups.create(groups, JDO, HOST);
    }

    /**
     * Adds ComputerSystem guids to the fetch groups passed in.
     */
    public static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> GUID(final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> groups)
    {
        return FetchGroups.create(groups, ComputerSystem.class, FetchGroups.GUIDs);
    }

    public static List connectAppComponentsToHosts(ServerMediator serverMediator, long version,
            CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception {

		log_.debug("connectAppComponentsToHosts()");
		List links = new ArrayList();

		Collection gncComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		//source app components

		if (gncComps == null || gncComps.isEmpty()) {
			log_
					.debug("connectAppComponentsToHosts() - no app components were sent in, no links were found");
			return null;
		}

		log_.debug("connectAppComponentsToHosts() - " + gncComps.size()
				+ " app components were sent in");

		Iterator it = gncComps.iterator();
		while (it.hasNext()) {
            Guid compId = null;
            try
            {
                GraphNodeComponent gncComp = (GraphNodeComponent) it.next();
                compId = gncComp.getGuid();

                if (compId == null)
                    continue;

				ModelObject compMO = serverMediator.getTopologyManager(version).getObjectByGuid(compId, FP_AppServerHostGUID);
				// Only AppServer components with a host get a link; other types, including
				// Service, are logged and skipped even though FP_ServiceHostGUID exists.
				if (compMO instanceof AppServer
						&& ((AppServer) compMO).hasHost()) {
					Guid compHostId = ((AppServer) compMO).getHost().getGuid();

					log_
							.debug("connectAppComponentsToHosts() - adding link from component "
									+ compMO + " to component's host id " + compHostId);

					// Links here use type 6, from component to host, while the other finders in
					// this class use 7.
					links.add(ViewManagerUtil.convertToGraphLink( compId,
                            compHostId, 6, viewDesc, null));

				} else
					log_.debug("connectAppComponentsToHosts() - skipping non-server component - " + compMO);

            } catch (Exception ex) {
                log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.21",
                        new Object[] { compId }), ex);
            }
        }

        return links;
	}

  //	Creates and then returns a list of graph links connecting each Service in the source node group to its host.
  public static List connectServicesToHosts(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc) throws Exception{
    log_.debug("connectServicesToHosts()");
    List links = new ArrayList();
    //Gather Application Components in this View
    Collection gncComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

    //Make sure we have app comps from getNodeGroups
    if (gncComps == null || gncComps.isEmpty()){
      log_.debug("connectServicesToHosts() - no app components were sent in, no links were found");
      return null;
    }
    log_.debug("connectServicesToHosts() - " + gncComps.size() + " app components were sent in");
    //we have some comps so loop thru them, convert to a link and put in list
    Iterator it = gncComps.iterator();
    while (it.hasNext()) {
      Guid compId = null;
      // A failure on one component is logged as a warning and the loop carries on, so one bad
      // object drops only its own link rather than the whole result.
      try {
        GraphNodeComponent gncComp = (GraphNodeComponent)it.next();
        compId = gncComp.getGuid();
        if (compId != null) {
          ModelObject serviceMO = medi.getTopologyManager(version).getObjectByGuid(compId, FP_ServiceHostGUID);
          // The fetch plan loads only the host GUID, so getHost() here gives just enough to read
          // the GUID. Components that are not Services, or that have no host, are skipped without
          // a link.
          if (serviceMO instanceof Service && ((Service)serviceMO).hasHost()) {
            Guid compHostId = ((Service)serviceMO).getHost().getGuid();
            log_.debug("connectServicesToHosts() - adding link from component " + serviceMO + " to component's host id " + compHostId);
            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, desc, null));
          } else {
            log_.debug("connectServicesToHosts() - skipping non-service component - " + serviceMO);
          }
        }
      } catch (Exception e) {
        // The warning carries the GUID of the failing component; compId is still null if the
        // failure came before the GUID was read.
        String errMsg = ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.21", new Object[]{compId});
        log_.warning(errMsg, e);
      }
    }
    return links;
  }

  //Returns the specified TopologyGraphModel unchanged
  public static TopologyGraphModel pruneNodeGroups(TopologyGraphModel tgm, List linkGroups){
    log_.debug("pruneNodeGroup() called");
    // The linkGroups argument is ignored; the model is returned as is.
    return tgm;	
  }

  //Creates a list of logical links connecting collection members.
  public static List findCollectionMembersLogicalLinks (ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc)throws Exception{
    log_.debug("findCollectionMembersLogicalLinks() called");
    try{
      //Gather the collection members
      Collection collectionMemberSources = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      if (collectionMemberSources == null || collectionMemberSources.isEmpty()){
        log_.debug("findCollectionMembersLogicalLinks() was called with no collection members");
        return null;
      } 
      log_.debug("findCollectionMembersLogicalLinks() was called with " + collectionMemberSources.size() + " collection members");

      //Populate a list of guid strings
      List guidList = new ArrayList();
      for (Object member : collectionMemberSources) {
        // The string forms of the GUIDs are used because the query parameter below is compared
        // against the source_ and target_ values of relationships.
        guidList.add(((GraphNodeComponent)member).getGuid().toString());
      }	
      //Query list guids against relationship's source and targets property via findWithCursor:
	  String filterExpression_ = "guidList.contains(source_) && guidList.contains(target_)";
	  log_.debug("findCollectionMembersLogicalLinks() query:  " + filterExpression_);
      // The filter keeps only relationships whose two ends are both in the selected members, so
      // links never point outside the group.
      Collection temp = medi.getTopologyManager(version).findWithCursor(Relationship.class, null,
                    "java.util.Collection guidList", Collections.singletonMap("guidList", guidList), null,
                    true, false, false, DependencyTool.FetchGroupRELATIONSHIP, new Object[] { filterExpression_ });
      Collection<Relationship> relationships = ViewManagerUtil.getCollectionFromCursor(temp);
      if (relationships == null || relationships.isEmpty()){
        log_.debug("findCollectionMembersLogicalLinks() found no relationships");
        return null;
      }	
      log_.debug("findCollectionMembersLogicalLinks() has found " + relationships.size() + " relationships");

      //Convert the found relationships to Graph Links
      List<GraphLinkComponent> collectionMemberToCollectionMemberLinks = new ArrayList<GraphLinkComponent>();
      for (Relationship rel : relationships) {
        //Make sure that each relationshops has both a source and target
        if (rel.hasSource() && rel.hasTarget()) {
          ModelObject source = rel.getSource();
          ModelObject target = rel.getTarget(); 
          if (source == null ||  target == null) {
            continue;
          }
          Guid linkSrc = source.getGuid();
          Guid linkTarget = target.getGuid();
          collectionMemberToCollectionMemberLinks.add(ViewManagerUtil.convertToGraphLink(linkSrc, linkTarget, 9, desc, null));
        }
      }
      return collectionMemberToCollectionMemberLinks;
    }catch(Exception e){
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), e); 
      throw(e);
    }
  }

  //Creates a list of membership relationships binding the business service to its contents.
  public static List findBusSvcContainmentLinks(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc)throws Exception{
    log_.debug("findBusSvcContainmentLinks(()");
    List busSvcToContentsLinks = new ArrayList();
    try{
      //Gather the BusinessSystem
      Collection gncBusSvc = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      //Make sure we have busSvcs from getNodeGroups
      if (gncBusSvc == null || gncBusSvc.isEmpty()){
        log_.debug("findBusSvcContainmentLinks() - no BusinessSystem were sent in, no links were found");
        return null;
      }
      // Source GUIDs are gathered into a list so that each business system can be looked up in
      // turn below.
      List busSvcIds = new ArrayList();
      Iterator busSvcIt = gncBusSvc.iterator();
      while(busSvcIt.hasNext()){
        busSvcIds.add(((GraphNodeComponent)busSvcIt.next()).getGuid());
      }
      log_.debug("findBusSvcContainmentLinks() was sent " + busSvcIds.size() + " busSvcs"); 

      //Gather App Servers, Clusters, or ComputerSystems
      Collection gncBusSvcContents = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
      //Make sure we have contents from getNodeGroups
      if (gncBusSvcContents == null || gncBusSvcContents.isEmpty()){
        log_.debug("findBusSvcContainmentLinks() - no App Servers or Clusters or ComputerSystems were sent in, no links were found");
        return null;
      }
      log_.debug("findBusSvcContainmentLinks() was sent " + gncBusSvcContents.size() + " App Servers, Clusters, or ComputerSystems"); 
      // busSvcContentsIds is searched with contains() once per component, so the cost grows as
      // components times targets. A link is made only where a component of the business system is
      // also shown in target group 2.
      List busSvcContentsIds = new ArrayList();
      Iterator busSvcContentsIt = gncBusSvcContents.iterator();
      while(busSvcContentsIt.hasNext()){
        busSvcContentsIds.add(((GraphNodeComponent)busSvcContentsIt.next()).getGuid());
      }

      //Find any link(s) between the source and target collections. 
      Iterator busSvcIdIt = busSvcIds.iterator();
      while(busSvcIdIt.hasNext()){
        Guid busSvcId = (Guid)busSvcIdIt.next();
                
        //Get all components that belong to a given Businessystem
        Collection gncComponentsInBusSvc = findAllComponentsInBusinessService(medi,version,busSvcId);
        //Skip business services without components
        if (gncComponentsInBusSvc == null || gncComponentsInBusSvc.isEmpty()){
          continue;
        }

        Iterator asIt = gncComponentsInBusSvc.iterator();
        while(asIt.hasNext()){
          Guid componentInBusSvcId = ((ModelObject)asIt.next()).getGuid();
          //If the app component exists in the target collection send it to ViewManagerUtil.convertToGraphLink to create topology link, else do nothing
          if(busSvcContentsIds.contains(componentInBusSvcId)){  
            // The link runs from the contained component to the business system, not from the
            // business system outward.
            busSvcToContentsLinks.add(ViewManagerUtil.convertToGraphLink(componentInBusSvcId, busSvcId, 5, desc, null));
          }
        }
      }
    }catch(Exception e){
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), e); 
      throw(e);
    }
    log_.debug("findBusSvcContainmentLinks() - is returning " + busSvcToContentsLinks.size() + " links");
    return busSvcToContentsLinks;
  }

  //Creates a list of membership relationships binding the business service to its contents.By Application objects
  public static List findBusSvcAppContainmentLinks(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc)throws Exception{
    log_.debug("findBusSvcAppContainmentLinks(()");
    List busSvcToContentsLinks = new ArrayList();
    try{
      //Gather the BusinessSystem
      Collection gncBusSvc = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      //Make sure we have busSvcs from getNodeGroups
      if (gncBusSvc == null || gncBusSvc.isEmpty()){
        log_.debug("findBusSvcAppContainmentLinks() - no BusinessSystem were sent in, no links were found");
        return null;
      }
      List busSvcIds = new ArrayList();
      Iterator busSvcIt = gncBusSvc.iterator();
      while(busSvcIt.hasNext()){
        busSvcIds.add(((GraphNodeComponent)busSvcIt.next()).getGuid());
      }
      log_.debug("findBusSvcAppContainmentLinks() was sent " + busSvcIds.size() + "busSvcs"); 

      //Gather Applications
      Collection gncBusSvcContents = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
      //Make sure we have contents from getNodeGroups
      if (gncBusSvcContents == null || gncBusSvcContents.isEmpty()){
        log_.debug("findBusSvcAppContainmentLinks() - no Applications were sent in, no links were found");
        return null;
      }
      log_.debug("findBusSvcAppContainmentLinks() was sent " + gncBusSvcContents.size() + " App Servers, Clusters, or ComputerSystems"); 
      List busSvcContentsIds = new ArrayList();
      Iterator busSvcContentsIt = gncBusSvcContents.iterator();
      while(busSvcContentsIt.hasNext()){
        busSvcContentsIds.add(((GraphNodeComponent)busSvcContentsIt.next()).getGuid());
      }

      //Find any link(s) between the source and target collections. 
      Iterator busSvcIdIt = busSvcIds.iterator();
      while(busSvcIdIt.hasNext()){
        Guid busSvcId = (Guid)busSvcIdIt.next();
                
        //Get the Application and BusinessSystem components that belong to a given Businessystem
        Collection gncComponentsInBusSvc = findComponentsInBusSvc(medi,version,busSvcId,"getComponents","hasComponents",new Class[] {Application.class, BusinessSystem.class },FetchGroup);
        //Skip business services without components
        if (gncComponentsInBusSvc == null || gncComponentsInBusSvc.isEmpty()){
          continue;
        }

        Iterator asIt = gncComponentsInBusSvc.iterator();
        while(asIt.hasNext()){
          Guid componentInBusSvcId = ((ModelObject)asIt.next()).getGuid();
          //If the app component exists in the target collection send it to ViewManagerUtil.convertToGraphLink to create topology link, else do nothing
          if(busSvcContentsIds.contains(componentInBusSvcId)){  
            // The component is the link source and the business system the target, as in
            // findBusSvcContainmentLinks.
            busSvcToContentsLinks.add(ViewManagerUtil.convertToGraphLink(componentInBusSvcId, busSvcId, 5, desc, null));
          }
        }
      }
    }catch(Exception e){
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), e); 
      throw(e);
    }
    log_.debug("findBusSvcAppContainmentLinks() - is returning " + busSvcToContentsLinks.size() + " links");
    return busSvcToContentsLinks;
  }

  //Creates a list of membership relationships binding an application cluster to its contained app. servers
  public static List connectClustersToAppServersLinks(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc)throws Exception{
    log_.debug("connectClustersToAppServersLink()");
    List clusterToAppServerLinks = new ArrayList();
    try{
      //Gather AppCluster
      Collection gncCluster = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      //Make sure we have clusters from getNodeGroups
      if (gncCluster == null || gncCluster.isEmpty()){
        log_.debug("connectClustersToAppServersLink() - no AppClusters were sent in, no links were found");
        return null;
      }
      List clusterIds = new ArrayList();
      Iterator clusterIt = gncCluster.iterator();
      while(clusterIt.hasNext()){
        clusterIds.add(((GraphNodeComponent)clusterIt.next()).getGuid());
      }
      log_.debug("connectClustersToAppServersLink() was sent " + clusterIds.size() + "AppClusters"); 

      //Gather App Servers
      Collection gncAppServerContents = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
      //Make sure we have contents from getNodeGroups
      if (gncAppServerContents == null || gncAppServerContents.isEmpty()){
        log_.debug("connectClustersToAppServersLink() - no AppServers were sent in, no links were found");
        return null;
      }
      log_.debug("connectClustersToAppServersLink() " + gncAppServerContents.size() + " App Servers, Clusters, or ComputerSystems"); 
      List appServerContentsIds = new ArrayList();
      Iterator appServerContentsIt = gncAppServerContents.iterator();
      while(appServerContentsIt.hasNext()){
        appServerContentsIds.add(((GraphNodeComponent)appServerContentsIt.next()).getGuid());
      }

      //Find any link(s) between the source and target collections. 
      Iterator clusterIdIt = clusterIds.iterator();
      while(clusterIdIt.hasNext()){
        Guid clusterId = (Guid)clusterIdIt.next();
        // Objects that turn out not to be an AppServerCluster are passed over without a link.
        ModelObject cluster = medi.getTopologyManager(version).getObjectByGuid(clusterId, FetchPlanSERVERsGUID);
        if (cluster instanceof AppServerCluster && ((AppServerCluster)cluster).hasServers()){
          AppServer[] servers = ((AppServerCluster)cluster).getServers();
          if(servers!=null&&servers.length>0){
            for(int x=0;x<servers.length;x++){
              Guid appServerInClusterId = ((ModelObject)servers[x]).getGuid();
              //If the app server exists in the target collection send it to ViewManagerUtil.convertToGraphLink to create topology link, else do nothing
              if(appServerContentsIds.contains(appServerInClusterId)){  
                // The link runs from the app server to its cluster, and only for servers that are
                // also shown in target group 2.
                clusterToAppServerLinks.add(ViewManagerUtil.convertToGraphLink(appServerInClusterId, clusterId, 5, desc, null));
              }
            }
          }
        }
      }
    }catch(Exception e){
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), e); 
      throw(e);
    }
    log_.debug("connectClustersToAppServersLink() - is returning " + clusterToAppServerLinks.size() + " links");
    return clusterToAppServerLinks;
  }

  //Links every server farm in the source group to every server in the target group
  public static List findCitrixServerFarmDependencies(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc)throws Exception{
    Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
    //Make sure we have farms from getNodeGroups
    if (source == null || source.isEmpty()){
      log_.debug("findCitrixServerFarmDependencies() - no collection members source were sent in, no links were found");
      return null;
    }
    Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
    if (targets == null || targets.isEmpty()){
        log_.debug("findCitrixServerFarmDependencies() - no collection members target were sent in, no links were found");
        return null;
      }
    ArrayList result = new ArrayList();
    // Every farm is linked to every server in the target group without checking any stored
    // relationship, so s farms and t servers yield s*t links. For example, 2 farms and 3 servers
    // give 6 links.
    for (Object objS : (Collection<?>)source) {
        GraphNodeComponent farm = (GraphNodeComponent)objS;
    for (Object objT : (Collection<?>)targets) {
        GraphNodeComponent server = (GraphNodeComponent)objT;
        result.add(ViewManagerUtil.convertToGraphLink(farm.getGuid(), server.getGuid(), 5, desc, null));
        log_.debug("findCitrixServerFarmDependencies() - has found a relationship!");
      }
    }
    return result;
  }

  public static List findVCSResourcesClusterLinks(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc) throws Exception {   
      List<Guid> resourcesGuidList = new ArrayList<Guid>();
      Collection components = null;
      Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      //Make sure we have cluster from nodeGroup
      if (source == null || source.isEmpty()){
          log_.debug("findVCSResourcesClusterLinks() - no collection members source were sent in, no links were found");
          return null;
      }
     
      // Unlike the other finders, the resource links here are limited by the view's referring
      // component, not by a second node group, so only resources belonging to that Application or
      // BusinessSystem get a link.
      Guid compGuid = desc.getReferringComponentId();
      // This lookup and the cluster lookup below use getTopologyManager() without the version
      // argument, so they are not tied to the version the caller passed in.
      ModelObject obj = medi.getTopologyManager().getObjectByGuid(compGuid, null);
      //check the object type to make sure that  it is an application or a BusinessSystem
      if(obj!=null && obj instanceof Application){
          components = BaseFinderImpl.queryAllComponentsInApp(medi,version, (Application)obj);
      } else if(obj!=null && obj instanceof BusinessSystem){
          BusinessSystem bs = (BusinessSystem) obj;
          if(bs.hasComponents()){
            components = new HashSet();
            ModelObject[] comps = bs.getComponents();
            components.addAll(Arrays.asList(comps));
          }          
      } else {
          log_.debug("findVCSResourcesClusterLinks() - referring component: " + compGuid+" is neither Application nor BusinessSystem, "+
                                                   "no links were found");
          return null;
      }
      // components stays null for a BusinessSystem without components, leaving resourcesGuidList
      // empty; the method then walks every cluster and returns an empty list.
      if(components!=null){
          for (Object objT : components) {
              resourcesGuidList.add(((ModelObject)objT).getGuid());
          }          
      }
      ArrayList result = new ArrayList();
      for (Object objS : source) {
          GraphNodeComponent gnComp = (GraphNodeComponent)objS;
          Guid clusterGuid = gnComp.getGuid();
          // FetchPlanVCS is declared at the bottom of the class; being static it is initialised
          // when the class loads, before this method can run. The plan loads systems, service
          // groups, resource configurations and their managed elements, which the nested loops
          // below read.
          VCSCluster cluster = (VCSCluster)medi.getTopologyManager().getObjectByGuid(clusterGuid, FetchPlanVCS);
          if(cluster!=null && cluster.hasSystems()){
              VCSSystem[] vsSystems = cluster.getSystems();
              for (VCSSystem vs :vsSystems){
                  if(vs.hasServiceGroups()){
                      VCSLocalServiceGroup[] grps = vs.getServiceGroups();
                      for(VCSLocalServiceGroup group : grps){
                          if(group.hasResourcesConfiguration()){
                              VCSResourceConfiguration[] resources = group.getResourcesConfiguration();
                              for(VCSResourceConfiguration resource : resources){
                                  // A link is made only for a resource whose managed element is in
                                  // the referring component's list. One cluster reaching the same
                                  // element through several systems or service groups yields one
                                  // duplicate link per path.
                                  if(resource.hasManagedelement()){
                                      Guid resGuid = resource.getManagedelement().getGuid();
                                      if(resourcesGuidList.contains(resGuid)){
                                          result.add(ViewManagerUtil.convertToGraphLink(clusterGuid, resGuid, 2, desc, null));
                                          log_.debug("findVCSResourcesClusterLinks() - has found a relationship, from GUID: "+clusterGuid+
                                                                             " to GUID: "+resGuid);
                                      }
                                  }
                              }
                          }
                          
                      }
                  }
              }   
          }
      }
      return result;
  }

    public static List findVCSSystemsClusterLinks(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc) throws Exception {   
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        //Make sure we have cluster from nodeGroup
        if (source == null || source.isEmpty()){
            log_.debug("findVCSSystemsClusterLinks() - no collection members source were sent in, no links were found");
            return null;
        }
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if (targets == null || targets.isEmpty()){
            log_.debug("findVCSSystemsClusterLinks() - no collection members target were sent in, no links were found");
            return null;
        }
        ArrayList result = new ArrayList();
        
        // As with the Citrix finder, this forms the full cross product of clusters and systems
        // with link type 3, so 2 clusters and 4 systems yield 8 links even when a system belongs
        // to only one of those clusters.
        for (Object objS : (Collection<?>)source) {   
          GraphNodeComponent vcsCluster = (GraphNodeComponent)objS;       
          for (Object objT : (Collection<?>)targets) {
            GraphNodeComponent system = (GraphNodeComponent)objT;
            result.add(ViewManagerUtil.convertToGraphLink(vcsCluster.getGuid(), system.getGuid(), 3, desc, null));
            log_.debug("findVCSSystemsClusterLinks() - has found a relationship!");
          }  
        }
      return result;
    }

	/**
	 * Find links between VCSSystems and their clustered resources.
     * The resources are visible in the current view.
	 *
	 * @param serverMediator A server mediator. 
	 * @param version current state version.
	 * @param clf CustomLinkFinder object.
	 * @param nodeGroups List of groups that contains the collections used to find links among them.
	 * @param viewDesc View descriptor object.
	 * @return list containing the links found, or null if none were found.
	 * @throws Exception
	 */
	public static List findVCSSystemsResourcesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		// Group index 1 holds the link sources and index 2 holds the targets. The same convention
		// holds in every finder in this class.
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		// A null return means no links. The view manager must accept null as well as a list.
		if(source == null || source.isEmpty()){
			log_.debug("findVCSSystemsClusterLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findVCSSystemsClusterLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get VCSSystem guids, Resources guids
		List<Guid> vcsSystemGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			vcsSystemGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		List<Guid> resourcesGuidList = new ArrayList<Guid>();
		for (Object objT : targets)
			resourcesGuidList.add(((GraphNodeComponent)objT).getGuid());
			
		//prepare result List to return
		ArrayList result = new ArrayList();
			
		//get Topology Manager
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		
		//iterate over the VCS Systems and find resources
		for(Guid systemGuid: vcsSystemGuidList){
			//retrieve the systems object and its Resources from the DB
			ModelObject mo = topoMgr.getObjectByGuid(systemGuid, FetchPlanVCS);
			// A guid may no longer resolve, or may resolve to another type, in this version. Such
			// entries are skipped rather than failing the whole search.
			if (mo == null || !(mo instanceof VCSSystem))
				continue;
			VCSSystem vcsSystem = (VCSSystem)mo;
			if(!vcsSystem.hasServiceGroups())
				continue;		
			//iterate over the Service Groups of each VCS System and retrieve
			//the underlying Resources (if such exist)
			VCSLocalServiceGroup[] grps = vcsSystem.getServiceGroups();
			for (int i = 0; i < grps.length; i++){
				if (!grps[i].hasResourcesConfiguration())
					continue;
				VCSResourceConfiguration[] resources = grps[i].getResourcesConfiguration();
				for (int j = 0; j < resources.length; j++){
				  if(!resources[j].hasManagedelement())
					  continue;
				  Guid resGuid = resources[j].getManagedelement().getGuid();
				  // contains() on a list is a linear scan, so the cost grows with the number of
				  // systems times the number of resources times the number of targets.
				  if(resourcesGuidList.contains(resGuid)){
					  //found link between currently iterated System and Resource
			          //create link out of it and add it to the results
					 result.add(ViewManagerUtil.convertToGraphLink(systemGuid,resGuid,2, viewDesc, null));
				  }
				}			
			}
            

		}
		//send all found links to be returned to the view manager
		if(result.size() > 0)
			return result;
		//didn't find any links
		return null;
	}

	/**
	 * Build relationship between WebSphere XS Cache and all the Nodes in its Grid.
	 * Every member of the first collection is linked to every member of the second.
	 * 
	 * @param serverMediator A server mediator.
	 * @param version current state version.
	 * @param clf CustomLinkFinder object.
	 * @param nodeGroups List of groups that contains the collections used to find 
	 * links between them.
	 * @param viewDesc View descriptor object.
	 * @return collection containing the links found.
	 * @throws Exception
	 */
	public static List findWebSphereXSCacheNodesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		//1. here simply return all the cache that are in first collection
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findWebSphereXSCacheNodesLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		//2. here simply return all the nodes that are in second collection
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findWebSphereXSCacheNodesLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//prepare result List to return
		ArrayList result = new ArrayList();
		
		// This is a full cross product, with no lookup in the model. Three caches and four nodes
		// give twelve links.
		for (Object objS : source){
			GraphNodeComponent xsCache = (GraphNodeComponent) objS;
			
			for (Object objT : targets){
				GraphNodeComponent group = (GraphNodeComponent)objT;
				
				//create link between currently iterated Cache and Node
				//and add it to the results
				result.add(ViewManagerUtil.convertToGraphLink(xsCache.getGuid(),group.getGuid(),3,viewDesc,null));				    
				log_.debug("findWebSphereXSCacheNodesLinks() - has found a relationship!");
			}
		}
		// Unlike the guarded finders, this returns the list itself once both inputs are non-empty.
		// It is never null at this point.
		return result;
	}

	/**
	 * Build relationship between WebSphere Node and all the caches in its Grid.
	 * Every member of the first collection is linked to every member of the second.
	 * 
	 * @param serverMediator A server mediator.
	 * @param version current state version.
	 * @param clf CustomLinkFinder object.
	 * @param nodeGroups List of groups that contains the collections used to find 
	 * links between them.
	 * @param viewDesc View descriptor object.
	 * @return collection containing the links found.
	 * @throws Exception
	 */
	public static List findWebSphereXSNodeCachesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		//1. here simply return all the members that are in first collection
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findWebSphereXSNodeCachesLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		//2. here simply return all the members that are in second collection
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findWebSphereXSNodeCachesLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//prepare result List to return
		ArrayList result = new ArrayList();
		
		// Like the cache finder, this links every source to every target using link kind 3.
		for (Object objS : source){
			GraphNodeComponent xsCache = (GraphNodeComponent) objS;
			
			for (Object objT : targets){
				GraphNodeComponent group = (GraphNodeComponent)objT;
				
				//create link between currently iterated source and target
				//and add it to the results
				result.add(ViewManagerUtil.convertToGraphLink(xsCache.getGuid(),group.getGuid(),3,viewDesc,null));				    
				log_.debug("findWebSphereXSCacheNodesLinks() - has found a relationship!");
			}
		}
		return result;
	}	

	/**
	  * Build relationship between HACMP Clusters and Resource Groups.
	  * Every member of the first collection is linked to every member of the second.
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them.
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found.
	  * @throws Exception
	  */
	public static List findHACMPResourceGroupsClusterLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		//1. here simply return all the members that are in first collection
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findHACMPResourceGroupsClusterLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		//2. here simply return all the members that are in second collection
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findHACMPResourceGroupsClusterLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//prepare result List to return
		ArrayList result = new ArrayList();
		
		// This is the same cross product. Membership in the view is taken as proof of the
		// relationship.
		for (Object objS : source){
			GraphNodeComponent HACMPCluster = (GraphNodeComponent)objS;
			
			for (Object objT : targets){
				GraphNodeComponent group = (GraphNodeComponent)objT;
				
				//create link between currently iterated Cluster and Resource Group
				//and add it to the results
				result.add(ViewManagerUtil.convertToGraphLink(HACMPCluster.getGuid(),group.getGuid(),3,viewDesc,null));				    
				log_.debug("findHACMPResourceGroupsClusterLinks() - has found a relationship!");
			}
		}
		return result;
	}	

	/**
	 * Build relationship between HACMP Clusters and the computer systems hosting their nodes.
	 * @param serverMediator
	 * @param version
	 * @param clf
	 * @param nodeGroups
	 * @param viewDesc
	 * @return
	 * @throws Exception
	 */
	public static List findHACMPClusterCSLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findHACMPClusterCSLinks() - no collection members source were sent in, no links were found");
			return null;		
	   	}
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findHACMPClusterCSLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get Cluster guids CS guids
		List<Guid> clustersGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			clustersGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		List<Guid> CSGuidList = new ArrayList<Guid>();
		for (Object objT : targets)
			CSGuidList.add(((GraphNodeComponent)objT).getGuid());

		//prepare result List to return
		List result = new LinkedList();
		
		//get Topology Manager from service mediator
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		// This is always true here, because both lists were filled from collections already
		// checked to be non-empty.
		if(clustersGuidList.size() > 0 && CSGuidList.size() > 0){
			// The filter ORs one guid_ equality per cluster guid, so a list of two guids A and B
			// gives "guid_ == 'A' || guid_ == 'B' || " before the trailing separator is trimmed.
			StringBuilder  query = new StringBuilder("");
			for (Guid g:clustersGuidList){
				query.append( "guid_ == '" );
				query.append(g.toString());
				query.append("' || ");
			}
			
			//remove last ||
			query.delete(query.length()-4, query.length());
			
			try{
			
			// One query loads every requested cluster at once, instead of one getObjectByGuid call
			// per guid as the other finders do. The fetch plan is shared with CustomNodeFinderImpl
			// so that the nodes and their host systems come back with the clusters.
			Collection<HACMPCluster> HACMPClusters = topoMgr.find(HACMPCluster.class, 
					null, //childClass, 
					null, //parentClass, 
					null, //parentMethod, 
					null, //parentValue, 
					false, //existentialOnly, 
					false, //uniqueOnly, 
					true, //validGuidsOnly, 
					CustomNodeFinderImpl.FP_HACMPNodeHostGUID, // fetchplan for optimization 
					new Object[] { query});
			
			// A link is made only when a node's host system is itself among the target nodes shown
			// in the view. A cluster with two nodes hosted on the same system yields two identical
			// links.
			for(HACMPCluster cluster : HACMPClusters){
				if (cluster.hasNodes()) {
					for(HACMPNode node:cluster.getNodes()){
						if(node.hasSystem()){
							Guid CSGuid = node.getSystem().getGuid();
							if(CSGuidList.contains(CSGuid)){
								// Cluster-to-system links use link kind 6.
								result.add(ViewManagerUtil.convertToGraphLink(cluster.getGuid(),CSGuid,6,viewDesc,null));
							}
						}
					}
				}
			}
			}catch(Exception e){
				StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				String r = sw.toString();
				String s = r;
			}
		} 
		
		// Any exception from the query leaves the result empty or partly filled, and in that case
		// null may be returned.
		if(result.size() > 0)
			return result;
		//didn't find any links
		return null;
	}

	/**
	  * Build relationship between HACMP Resource Groups to the nodes that hosts them,
	    by the means of ResourceGroup model object
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them.
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found. 
	  * @throws Exception
	  */
	public static List findHACMPResourceGroupsNodesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findHACMPResourceGroupsNodesLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findHACMPResourceGroupsNodesLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get Resource Group guids, Node guids
		List<Guid> resourceGroupsGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			resourceGroupsGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		List<Guid> nodesGuidList = new ArrayList<Guid>();
		for (Object objT : targets)
			nodesGuidList.add(((GraphNodeComponent)objT).getGuid());
			
		//prepare result List to return
		ArrayList result = new ArrayList();
			
		//get Topology Manager
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		
		//iterate over the Resource Groups and find their nodes
		for(Guid groupGuid: resourceGroupsGuidList){
			//retrieve the resource group object and its nodes from the DB
			ModelObject mo = topoMgr.getObjectByGuid(groupGuid, FetchPlanHACMP);
			// Members that no longer resolve to a resource group in this version are skipped.
			if (mo == null || !(mo instanceof HACMPResourceGroup))
				continue;
			HACMPResourceGroup group = (HACMPResourceGroup)mo;
			if(!group.hasNodes())
				continue;		
			//iterate over the HACMP Node array and create links
			HACMPNode[] nodes = group.getNodes();
			// The node list comes from the fetch plan. Only nodes also present in the view's
			// target group are linked.
			for (int i = 0; i < nodes.length; i++){
				Guid nodeGuid = nodes[i].getGuid();
				if(nodesGuidList.contains(nodeGuid)){
					//found link between currently iterated Resource Group and Node
			        //create link out of it and add it to the results
					result.add(ViewManagerUtil.convertToGraphLink(groupGuid,nodeGuid,2,viewDesc,null));	
			    }
			}			
			}
            

		//send all found links to be returned to the view manager
		if(result.size() > 0)
			return result;
		//didn't find any links
		return null;
		}

	/**
	  * Build relationship between Hacmp node to Application server
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them. 
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found.
	  * @throws Exception
	  */
	public static List findHACMPNodesAppResourcesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findHACMPNodesAppResourcesLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findHACMPNodesAppResourcesLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get HACMPNode guids, Application Server guids
		List<Guid> hacmpNodeGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			hacmpNodeGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		List<Guid> appServersGuidList = new ArrayList<Guid>();
		for (Object objT : targets)
			appServersGuidList.add(((GraphNodeComponent)objT).getGuid());
			
		//prepare result List to return
		ArrayList result = new ArrayList();
			
		//get Topology Manager
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		
		//iterate over the HACMP Nodes and find application servers
		for(Guid nodeGuid: hacmpNodeGuidList){
			//retrieve the node object and its resources from the DB
			ModelObject mo = topoMgr.getObjectByGuid(nodeGuid, FetchPlanHACMP);
			// The same HACMP plan is reused here, read from the node side.
			if (mo == null || !(mo instanceof HACMPNode))
				continue;
			HACMPNode hacmpNode = (HACMPNode)mo;
			if(!hacmpNode.hasLocalAppResources())
				continue;		
			//iterate over the local resource groups of the node and create links
			HACMPLocalResourceGroup[] localGroups = hacmpNode.getLocalResourceGroups();
			for (HACMPLocalResourceGroup localGroup: localGroups ){
				// Only local groups whose local state is exactly 3 are followed, and only when
				// their parent group has application resources. The parent is dereferenced without
				// a null check, so every local group must have a parent.
				if(localGroup.getLocalState() != 3 || !localGroup.getParent().hasAppResources())
					continue;
			    HACMPAppResource[] appResources = localGroup.getParent().getAppResources();
			    for (HACMPAppResource appRes: appResources){
			       if(!appRes.hasAppServer()) 
			    	  continue;
			       Guid appGuid = appRes.getAppServer().getGuid();
			       if(appServersGuidList.contains(appGuid)){
					//found link between currently iterated Node and Application Server
			         //create link out of it and add it to the results
					result.add(ViewManagerUtil.convertToGraphLink(nodeGuid,appGuid,2,viewDesc,null));	
			       }
			      
			    }
			}
            
		}
		//send all found links to be returned to the view manager
		if(result.size() > 0)
			return result;
		//didn't find any links
		return null;
	}

	/**
	  * Build relationship between LPAR and VIOS.
	  * Every member of the first collection is linked to every member of the second.
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them.
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found.
	  * @throws Exception
	  */
	public static List findLPARViosLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		//1. here simply return all the members that are in first collection
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findLPARViosLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		//2. here simply return all the members that are in second collection
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findLPARViosLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//prepare result List to return
		ArrayList result = new ArrayList();
		
		// Every LPAR is linked to every VIOS shown, using link kind 2 and no model lookup.
		for (Object objS : source){
			GraphNodeComponent lpar = (GraphNodeComponent)objS;
			
			for (Object objT : targets){
				GraphNodeComponent group = (GraphNodeComponent)objT;
				
				//create link between currently iterated LPAR and VIOS
				//and add it to the results
				result.add(ViewManagerUtil.convertToGraphLink(lpar.getGuid(),group.getGuid(),2,viewDesc,null));				    
				log_.debug("findLPARViosLinks() - has found a relationship!");
			}
		}
		return result;
	}

	/**
	  * Build relationship between VIOS and the Storage volumes based on its storage volumes
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them. 
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found.
	  * @throws Exception
	  */
	public static List findViosStorageVolumesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findViosStorageVolumesLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findViosStorageVolumesLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get Vios guids, Storage volume guids
		List<Guid> viosGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			viosGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		List<Guid> svGuidList = new ArrayList<Guid>();
		for (Object objT : targets)
			svGuidList.add(((GraphNodeComponent)objT).getGuid());
			
		//prepare result List to return
		ArrayList result = new ArrayList();
			
		//get Topology Manager
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		//iterate over the Storage volumes and find the VIOS based on them
		
		for(Guid svGuid: svGuidList){
			//retrieve the extents targeting the storage volume from the DB
			Collection<BasedOnExtent> basedOnExtents = topoMgr.find(BasedOnExtent.class, null, null, null, null, false, false, true, FetchPlanBoE, new Object[]{"target_ == \"",svGuid.toString(),"\""});
			for(BasedOnExtent boe : basedOnExtents){
				ModelObject moe = boe.getSource();
				if (moe instanceof StorageVolume){
					// The parent is dereferenced without a check, so every source volume found
					// must have a parent system.
					ComputerSystem parent = ((StorageVolume)moe).getParent();
					if(viosGuidList.contains(parent.getGuid())){
//						found link between the VIOS and the Storage volume
//				        create link out of it and add it to the results
						result.add(ViewManagerUtil.convertToGraphLink(parent.getGuid(),svGuid,2,viewDesc,null));
						log_.debug("findViosStorageVolumesLinks() - has found a relationship! between VIOS GUID="+parent.getGuid()+" and StorageVolume (on Storage Array) GUID = "+svGuid);
					}
				}
			}
		}
		// An empty list is returned rather than null when nothing matched.
		return result;
		
	}

	/**
	  * Build relationship between Storage volumes(STG EXTENT) and its Parent Storage Subsystem
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them. 
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found.
	  * @throws Exception
	  */
	public static List findStorageVolumesParentLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		// The target collection is only checked for emptiness. Links are made to whatever parent
		// the volume has, even a parent that is not in the view.
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findStorageVolumesParentLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findStorageVolumesParentLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get Storage volume guids
		List<Guid> svGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			svGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		// Keying by volume guid means a guid repeated in the source collection produces only one
		// link.
		HashMap<Guid, Guid>  svToArrayMap = new HashMap<Guid, Guid> ();		
		//prepare result List to return
		ArrayList result = new ArrayList();
			
		//get Topology Manager
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		//iterate over the Storage volumes and find their parents
		
		for(Guid svGuid: svGuidList){
			//retrieve the storage volume object and its parent from the DB
			ModelObject mo = topoMgr.getObjectByGuid(svGuid, FetchPlanSV);// the sv 
			if (mo == null || !(mo instanceof StorageVolume))
				continue;
			StorageVolume sv = (StorageVolume)mo;
			// This assumes every StorageVolume read with FetchPlanSV has a parent.
			Guid arrayGuid = sv.getParent().getGuid();
			svToArrayMap.put(svGuid, arrayGuid);
			
		}
		for( Map.Entry entry: svToArrayMap.entrySet()){
			Guid key =(Guid)entry.getKey();
			Guid value = (Guid)entry.getValue();
			//found link between the Storage volume and its Storage Subsystem
		    //create link out of it and add it to the results
			result.add(ViewManagerUtil.convertToGraphLink(key,value, 2,viewDesc,null));
			log_.debug("findStorageVolumesParentLinks() - has found a relationship! between SV GUID="+key+ "and StorageSubSystem  GUID = "+value);	
		 }
		// An empty list is returned when no source resolves to a storage volume.
		return result;
		
	}

  /**
   * Members: source -> ZSeries, target -> ZVMGuest 
   * Connection:, ZSeriesComputerSystem:childSystem -> ZVMGuest:childSystem:hostSystem 
   */
  public static List connectZSeriesToZVMGuestsLinks(ServerMediator serverMediator,
                                                    long version,
                                                    CustomLinkFinder clf,
                                                    List nodeGroups,
                                                    ViewDescriptor viewDesc) throws Exception {
    log_.debug("connectZSeriesToZVMGuestsLinks()");
    List zSeriesToZVMGuestsLinks = new ArrayList();
    try {
      // get the members of the source NodeGroup
      Collection zSeries = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      if (zSeries == null || zSeries.isEmpty()) {
        // no members for source group -> no links
        log_.debug("connectZSeriesToZVMGuestsLinks() - no ZSeries were sent in, no links were found");
        // An empty source group returns null instead of an empty list; only the path that reaches
        // the loop returns a possibly empty list.
        return null;
      }
      List zSeriesIds = new ArrayList();
      Iterator zSeriesIt = zSeries.iterator();
      while (zSeriesIt.hasNext()) {
        zSeriesIds.add(((GraphNodeComponent)(zSeriesIt.next())).getGuid());
      }  
      log_.debug("connectZSeriesToZVMGuestsLinks() was sent " + zSeriesIds.size() + "ZSeries");
      
      // get the members of the target NodeGroup
      Collection zvmGuests = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
      if (zvmGuests == null || zvmGuests.isEmpty()) {
        // no members for target group -> no links
        log_.debug("connectZSeriesToZVMGuestsLinks() - no ZVMGuests were sent in, no links were found");
        return null;
      }
      log_.debug("connectZSeriesToZVMGuestsLinks() " + zvmGuests.size() + " ZVMGuests");
      List zvmGuestsIds = new ArrayList();
      Iterator zvmGuestsIt = zvmGuests.iterator();
      while (zvmGuestsIt.hasNext()) {
        zvmGuestsIds.add(((GraphNodeComponent)(zvmGuestsIt.next())).getGuid());
      }
      
      Iterator zSeriesIdIt = zSeriesIds.iterator();
      while (zSeriesIdIt.hasNext()) {
        Guid zSeriesId = (Guid)zSeriesIdIt.next(); 
        log_.debug(" zSeriesId = " + zSeriesId);
        // One round-trip per source member; the topology manager is looked up again on each pass
        // with the same version.
        ModelObject o = serverMediator.getTopologyManager(version).getObjectByGuid(zSeriesId, FetchPlanZ);
        // A GUID that resolves to null or to another type is silently skipped.
        if (o instanceof ZSeriesComputerSystem) {
          ZSeriesComputerSystem zSeries2 = (ZSeriesComputerSystem)o;
          if (zSeries2.hasChildSystem()) {
            ComputerSystem[] children = zSeries2.getChildSystem();
            if (children != null && children.length > 0) {
              for (int i = 0; i < children.length; i++) {
                Guid childId = ((ModelObject)children[i]).getGuid();
                log_.debug(" childId = " + childId);
                // A child becomes a link only if it is also a member of the target group; children
                // outside the view are ignored.
                if (zvmGuestsIds.contains(childId)) {
                  // zSeriesId and childId are both inside the group
                  // found link
                  log_.debug(" adding link");
                  zSeriesToZVMGuestsLinks.add(ViewManagerUtil.convertToGraphLink(zSeriesId, childId, 6, viewDesc, null));
                }
              }
            }
          }
        }
      }
    } catch (Exception ex) {
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
      throw ex;
    }
    log_.debug("returning " + zSeriesToZVMGuestsLinks.size() + " links");
    return zSeriesToZVMGuestsLinks;
  }

  /**
   * Members: target -> ZVMGuest 
   * Connection: ZVMGuestSystem:childSystem -> ZVMGuestSystem:childSystem:hostSystem 
   */
  public static List connectZVMGuestToZVMGuestsLinks(ServerMediator serverMediator,
                                                     long version,
                                                     CustomLinkFinder clf,
                                                     List nodeGroups,
                                                     ViewDescriptor viewDesc) throws Exception {
    log_.debug("connectZVMGuestToZVMGuestsLinks()");
    List zVMGuestToZVMGuestsLinks = new ArrayList();
    try {
      // get the members of the target NodeGroup
      Collection zvmGuests = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
      if (zvmGuests == null || zvmGuests.isEmpty()) {
        // no members for target group -> no links
        log_.debug("connectZVMGuestToZVMGuestsLinks() - no ZVMGuests were sent in, no links were found");
        return null;
      }
      log_.debug("connectZVMGuestToZVMGuestsLinks() " + zvmGuests.size() + " ZVMGuests");
      List zvmGuestsIds = new ArrayList();
      Iterator zvmGuestsIt = zvmGuests.iterator();
      while (zvmGuestsIt.hasNext()) {
        zvmGuestsIds.add(((GraphNodeComponent)(zvmGuestsIt.next())).getGuid());
      }
      
      // Parents and children are drawn from the same group: every guest is fetched and linked to
      // those of its children that are also in the group, giving guest-to-guest nesting links.
      Iterator zVMGuestsIdIt = zvmGuestsIds.iterator();
      while (zVMGuestsIdIt.hasNext()) {
        Guid zVMGuestParentId = (Guid)zVMGuestsIdIt.next(); 
        log_.debug(" zVMGuestParentId = " + zVMGuestParentId);
        ModelObject o = serverMediator.getTopologyManager(version).getObjectByGuid(zVMGuestParentId, FetchPlanZVM);
        if (o instanceof ZVMGuest) {
          ZVMGuest zVMGuest2 = (ZVMGuest)o;
          if (zVMGuest2.hasChildSystem()) {
            ComputerSystem[] children = zVMGuest2.getChildSystem();
            if (children != null && children.length > 0) {
              for (int i = 0; i < children.length; i++) {
                Guid childId = ((ModelObject)children[i]).getGuid();
                log_.debug(" childId = " + childId);
                // A guest listed as its own child would produce a self-link, since the same list
                // supplies both ends.
                if (zvmGuestsIds.contains(childId)) {
                  // zVMGuestSystem and childId are both inside the group
                  // found link
                  log_.debug(" adding link");
                  zVMGuestToZVMGuestsLinks.add(ViewManagerUtil.convertToGraphLink(zVMGuestParentId, childId, 6, viewDesc, null));
                }
              }
            }
          }
        }
      }
    } catch (Exception ex) {
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
      throw ex;
    }
    log_.debug("returning " + zVMGuestToZVMGuestsLinks.size() + " links");
    return zVMGuestToZVMGuestsLinks;
  }

  public static List connectZVMGuestToLinuxCSLinks(ServerMediator serverMediator,
                                                   long version,
                                                   CustomLinkFinder clf,
                                                   List nodeGroups,
                                                   ViewDescriptor viewDesc) throws Exception 
  {
    log_.debug("connectZVMGuestToLinuxCSLinks()");
    //
    // Obtain the members of the source list.
    //
    Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
    if (source == null || source.isEmpty()) {
      // no members for source group -> no links
      log_.debug("connectZVMGuestToLinuxCSLinks() - no collection members source were sent in, no links were found");
      return null;
    }
    //
    // Obtain the members of the target list.
    //    
    Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
    if (targets == null || targets.isEmpty()) {
      // no members for target group -> no links
      log_.debug("connectZVMGuestToLinuxCSLinks() - no collection members target were sent in, no links were found");
      return null;
    }
    //
    // Create list of zVMGuest's Guids
    //
    List<Guid> zvmGuestsGuidList = new ArrayList<Guid>();
    for (Object objS : source) {
      zvmGuestsGuidList.add(((GraphNodeComponent)objS).getGuid());
    }
    //
    // Create list of linuxCS's Guids
    //
    List<Guid> linuxCSGuidList = new ArrayList<Guid>();
    for (Object objT : targets) {
      linuxCSGuidList.add(((GraphNodeComponent)objT).getGuid());
    }
    //
    // Finally, fetch all linux computer systems and assign them to
    // one of the host guests.
    //
    ArrayList result = new ArrayList();
    TopologyManager topoMgr = serverMediator.getTopologyManager(version);
    // Direction is reversed from the other finders: the child (target) is fetched and its host
    // looked up, so one fetch per Linux system instead of one per guest.
    for (Guid linuxCSGuid : linuxCSGuidList) {
      // FetchPlanVirtualSystems is declared further down the class; a static final field
      // initialised by expression is read here only at call time, after class initialisation, so
      // the order of declarations does not matter.
      ModelObject mo = topoMgr.getObjectByGuid(linuxCSGuid, FetchPlanVirtualSystems);
      if (mo != null && mo instanceof LinuxUnitaryComputerSystem) {
        LinuxUnitaryComputerSystem linuxCS = (LinuxUnitaryComputerSystem)mo;
        if (linuxCS.hasHostSystem()) {
          ComputerSystem host = linuxCS.getHostSystem();
          if (host != null && host.hasGuid()) {
            Guid hostGuid = host.getGuid();
            // A Linux system is linked only when its host is itself in the source group; a host
            // outside the group produces no link, not an error.
            if (zvmGuestsGuidList.contains(hostGuid)) {
              result.add(ViewManagerUtil.convertToGraphLink(hostGuid, linuxCSGuid, 6, viewDesc, null));
            }
          }
        }
      }
    }
    // A non-empty result is returned as built; an empty one becomes null, so callers see null both
    // for "no members" and for "no matching hosts".
    if (result.size() > 0) {
      return result;
    }
    return null;
  }

  /**
   * Members: source -> ZOS, target -> Sysplex 
   * Connection: ZCouplingFacility -> Sysplex and ZOS -> Sysplex
   */
  public static List connectZOSToSysplexLinks(ServerMediator serverMediator,
                                              long version,
                                              CustomLinkFinder clf,
                                              List nodeGroups,
                                              ViewDescriptor viewDesc) throws Exception {
    log_.debug("connectZOSToSysplexLinks()");
    List ZOSToSysplexLinks = new ArrayList();
    try {
      // get the members of the source NodeGroup
      Collection zOSes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      if (zOSes == null || zOSes.isEmpty()) {
        // no members for source group -> no links
        log_.debug("connectZOSToSysplexLinks() - no zOSes were sent in, no links were found");
        return null;
      }
      List zOSIds = new ArrayList();
      Iterator zOSIt = zOSes.iterator();
      while (zOSIt.hasNext()) {
        zOSIds.add(((GraphNodeComponent)(zOSIt.next())).getGuid());
      }
      log_.debug("connectZOSToSysplexLinks() was sent " + zOSIds.size() + "ZOSes");
      
      // get the members of the target NodeGroup
      Collection sysplexes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
      if (sysplexes == null || sysplexes.isEmpty()) {
        // no members for target group -> no links
        log_.debug("connectZOSToSysplexLinks() - no sysplexes were sent in, no links were found");
        return null;
      }
      log_.debug("connectZOSToSysplexLinks() " + sysplexes.size() + " sysplexes");
      List sysplexIds = new ArrayList();
      Iterator sysplexesIt = sysplexes.iterator();
      while (sysplexesIt.hasNext()) {
        sysplexIds.add(((GraphNodeComponent)(sysplexesIt.next())).getGuid());
      }
        
      Iterator zOSIterator = zOSIds.iterator();
      while (zOSIterator.hasNext()) {
        Guid zOSId = (Guid)zOSIterator.next(); 
        log_.debug(" zOSId = " + zOSId);
        ModelObject zOSMo = serverMediator.getTopologyManager(version).getObjectByGuid(zOSId, FetchPlanZOS);
        if (zOSMo instanceof ZOS) {
          ZOS zOS = (ZOS)zOSMo;
          if (zOS.hasSysplex()) {
            Sysplex sysplex = zOS.getSysplex();
            // The sysplex GUID is compared against the target group, so a ZOS whose sysplex is not
            // shown in the view gets no link.
            Guid sysplexId = ((ModelObject)sysplex).getGuid();
            if (sysplexIds.contains(sysplexId)) {
              log_.debug(" adding link");
              ZOSToSysplexLinks.add(ViewManagerUtil.convertToGraphLink(zOSId, sysplexId, 6, viewDesc, null));
            }
          }
        } else if (zOSMo instanceof ZCouplingFacility) {
          ZCouplingFacility zcf = (ZCouplingFacility)zOSMo;
          if (zcf.hasSysplex()) {
            Sysplex sysplex = zcf.getSysplex();
            Guid sysplexId = ((ModelObject)sysplex).getGuid();
            if (sysplexIds.contains(sysplexId)) {
              log_.debug(" adding link");
              ZOSToSysplexLinks.add(ViewManagerUtil.convertToGraphLink(zOSId, sysplexId, 6, viewDesc, null));
            }
          }
        }
      }
    } catch (Exception ex) {
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
      throw ex;
    }
    log_.debug("returning " + ZOSToSysplexLinks.size() + " links");
    return ZOSToSysplexLinks;
  }

  public static List connectLPARStoVIOSbyStorage(ServerMediator serverMediator, 
    long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception 
  {
    //
    // Collect sources and targets.
    //
    Collection<GraphNodeComponent> source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
    if (source == null || source.isEmpty()) {
      // no members for source group -> no links
      log_.debug("connectLPARStoVIOSbyStorage() - no collection members source were sent in, no links were found");
      return null;
    }
    Collection<GraphNodeComponent> targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
    if (targets == null || targets.isEmpty()) {
      // no members for target group -> no links
      log_.debug("connectLPARStoVIOSbyStorage() - no collection members target were sent in, no links were found");
      return null;
    }
    List result = new ArrayList();
    //
    // What we know from a VIOS is the following:
    // - the VIOS ComputerSystem has protocol controllers
    // - a virtual SCSI or NPIV server adapter among them has a "client" property
    //   pointing to the connected partition's ComputerSystem
    //
    Collection<Guid> lparGuids = new ArrayList<Guid>();
    for (GraphNodeComponent trg : targets) {
      lparGuids.add(trg.getGuid());
    }
    TopologyManager topoMgr = serverMediator.getTopologyManager(version);
    for (GraphNodeComponent vios : source) {
      ModelObject mo = topoMgr.getObjectByGuid(vios.getGuid(), FetchPlanVIOS);
      if (mo != null && mo instanceof ComputerSystem) {
        ComputerSystem csVios = (ComputerSystem)mo;
        if (csVios.hasProtocolControllers()) {
          ProtocolController[] pc = csVios.getProtocolControllers();
          for (ProtocolController protocolController : pc) {
            // The client is read through SCSIProtocolController, which declares it; the stored
            // virtual server adapters are SCSI protocol controllers told apart by their object type.
            if (protocolController instanceof SCSIProtocolController && 
              ((SCSIProtocolController)protocolController).hasClient()
              && ("VirtualScsiServerAdapter".equals(protocolController.getObjectType())
                  || "VirtualNpivServerAdapter".equals(protocolController.getObjectType()))) {
              ComputerSystem client = ((SCSIProtocolController)protocolController).getClient();
              // A client not present among the target GUIDs is skipped, so links never point
              // outside the view's target group.
              if (client != null && lparGuids.contains(client.getGuid())) {
                //
                // Link from VIOS to client computer system.
                //
                result.add(ViewManagerUtil.convertToGraphLink(
                  vios.getGuid(), client.getGuid(), 2, viewDesc, null));
              }
            }
          }
        }
      }
    }
    return result;
  }

  public static List connectLPARStoVIOSbyNetwork(ServerMediator serverMediator, 
    long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception 
  {
    //
    // Collect sources and targets.
    //
    Collection<GraphNodeComponent> source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
    if (source == null || source.isEmpty()) {
      // no members for source group -> no links
      log_.debug("connectLPARStoVIOSbyNetwork() - no collection members source were sent in, no links were found");
      return null;
    }
    Collection<GraphNodeComponent> targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
    if (targets == null || targets.isEmpty()) {
      // no members for target group -> no links
      log_.debug("connectLPARStoVIOSbyNetwork() - no collection members target were sent in, no links were found");
      return null;
    }
    List result = new ArrayList();
    //
    // What we know from a VIOS is the following:
    // - the VIOS ComputerSystem has L2 interfaces
    // - for interfaces of VIOS type 7, we follow their default and networked-from VLANs
    // - the parents of the interfaces on those VLANs are the connected partitions
    //
    Collection<Guid> lparGuids = new HashSet<Guid>();
    for (GraphNodeComponent trg : targets) {
      lparGuids.add(trg.getGuid());
    }
    TopologyManager topoMgr = serverMediator.getTopologyManager(version);
    for (GraphNodeComponent vios : source) {
      ModelObject mo = topoMgr.getObjectByGuid(vios.getGuid(), FetchPlanVIOSNetwork);
      if (mo != null && mo instanceof ComputerSystem) {
        ComputerSystem csVios = (ComputerSystem)mo;
        if (csVios.hasL2Interfaces()) {
          L2Interface[] l2 = csVios.getL2Interfaces();
          for (L2Interface intf : l2) {
            // Only interfaces whose VIOS type is 7 are followed; all other L2 interfaces of the
            // VIOS are ignored.
            if (intf.getViosType() == 7) {
              // The default VLAN and every networked-from VLAN are gathered into one list so both
              // are walked the same way; a VLAN present in both is walked twice.
              List<Vlan> vlans = new ArrayList<Vlan>();
              if (intf.hasDefaultVlan()) {
                vlans.add(intf.getDefaultVlan());
              }
              if (intf.hasNetworkedFromVlan()) {
                vlans.addAll(Arrays.asList(intf.getNetworkedFromVlan()));
              }
              for (Vlan vlan : vlans) {
                if (vlan.hasInterfaces()) {
                  for (L2Interface targetIntf : vlan.getInterfaces()) {
                    ComputerSystem client = targetIntf.getParent();
                    if (client != null) {
                      if (lparGuids.contains(client.getGuid())) {
                        // No de-duplication is done: a partition reachable over several VLANs or
                        // interfaces gets one link per path, e.g. two VLANs shared with the same
                        // partition give two identical links.
                        result.add(ViewManagerUtil.convertToGraphLink(
                          vios.getGuid(), client.getGuid(), 2, viewDesc, null));
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return result;
  }

    /**
     * This method will find the links between one or more ZSeries in the view with one or more zOSes.
     *
     * We walk the ZSeries looking for OperatingSystems
     *
     * return type is raw list because all the objects are GraphLinks 
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return the links, or null if either node group is empty
     * @throws java.lang.Exception
     */
    public static List connectZSeriesToZOSLinks(ServerMediator serverMediator,
                                                long version,
                                                CustomLinkFinder clf,
                                                List nodeGroups,
                                                ViewDescriptor viewDesc) throws Exception {
        // Entry trace. Every exit below either returns null or a list, or rethrows.
        log_.debug("connectZSeriesToZOSLinks()");

        List ZSeriesToZOSLinks = new ArrayList();

        try {
            //get ZSeries
            Collection zSeries = getNodeGroupObjects(
                    nodeGroups,
                    getNodeGroups(clf, 1),
                    1);

            // With no ZSeries sources there is nothing to link. Returning null here is distinct
            // from returning an empty list, and the zOS group is never read.
            if ((zSeries == null) || ( zSeries.isEmpty()) ) {
                log_.debug("connectZSeriesToZOSLinks() - no ZSeries were sent in, no links were found");
                return null;
            }
            else {
                // Guids are collected first so that each ZSeries is fetched once from the topology
                // manager, by guid.
                List zSeriesIds = new ArrayList();
                Iterator zSeriesIt = zSeries.iterator();
                while (zSeriesIt.hasNext()) {
                    zSeriesIds.add(((GraphNodeComponent) zSeriesIt.next()).getGuid());
                }
                log_.debug("connectZSeriesToZOSLinks() was sent " + zSeriesIds.size() + "ZSeries");

                Collection zOSes = getNodeGroupObjects(
                        nodeGroups,
                        getNodeGroups(clf, 2),
                        2);

                // The zOS group is checked only after the ZSeries group is known to be non-empty.
                // Either one being empty yields null.
                if ((zOSes == null) || ( zOSes.isEmpty()) ) {
                    log_.debug("connectZSeriesToZOSLinks() - no zOSes were sent in, no links were found");
                    return null;
                }
                else {
                    log_.debug("x connectZSeriesToZOSLinks() " + zOSes.size() + " zOSes");
                    // A list of target guids so that each OS found on a ZSeries can be matched
                    // with contains(). This is a linear scan per ZSeries, so the cost grows with
                    // sources times targets.
                    List zOSesIds = new ArrayList();
                    Iterator zOSesIt = zOSes.iterator();
                    while (zOSesIt.hasNext()) {
                        zOSesIds.add(((GraphNodeComponent) zOSesIt.next()).getGuid());
                    }

                    // Each ZSeries contributes at most one link, because a ComputerSystem has a
                    // single OSRunning. A ZSeries whose OS is not in the zOS group adds nothing.
                    Iterator zSeriesIdIt = zSeriesIds.iterator();
                    while (zSeriesIdIt.hasNext()) {
                           Guid zSeriesId = (Guid) zSeriesIdIt.next();
                         log_.debug("x zSeriesId = " + zSeriesId);

                           //grab MO in question from the topology manager
                            ModelObject zSeriesMo = serverMediator.getTopologyManager(version).getObjectByGuid(zSeriesId,
                                FetchPlan_ComputerSystem);
                                // The cast assumes every node in group 1 resolves to a
                                // ComputerSystem. Any other model type throws ClassCastException,
                                // which the catch below logs and rethrows.
                                ComputerSystem cs = (ComputerSystem) zSeriesMo;
                                log_.debug(" cs = " + cs);
                                if (cs.hasOSRunning()) {
                                    OperatingSystem os = cs.getOSRunning();
                                    log_.debug(" os = " + os);
                                    Guid osId = ((ModelObject) os).getGuid();
                                    // The link is drawn only when the running OS is itself a node
                                    // in the view's target group. This keeps links from pointing
                                    // at nodes that are not shown.
                                    if (zOSesIds.contains(osId)) {
                                        log_.debug(" adding link");
                                        // Link direction is ZSeries to OS. The value 6 is the same
                                        // link type argument that every finder in this class
                                        // passes.
                                        ZSeriesToZOSLinks.add(ViewManagerUtil.convertToGraphLink(
                                                zSeriesId,
                                                osId,
                                                6,
                                                viewDesc,
                                                null));
                                    }
                                }
                    }
                }
            }
        }
        catch (Exception ex) {
            // Logs and rethrows the same exception, so callers see the original failure and not a
            // wrapped one.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
            throw ex;
        }
        log_.debug("returning " + ZSeriesToZOSLinks.size() + " links");
        return ZSeriesToZOSLinks;
    }

    /**
     * This method will find the links between one or more ZSeries in the view with one or more LPARs in the view.
     * we use this in order to connect LPARs to their host systems.
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return the links, or null if either node group is empty
     * @throws java.lang.Exception
     */
    public static List connectZSeriesToLpars(ServerMediator serverMediator,
            long version,
            CustomLinkFinder clf,
            List nodeGroups,
            ViewDescriptor viewDesc) throws Exception {

        // Entry trace for the LPAR finder.
        log_.debug("connectZSeriesToLpars()");
        try {
            //get ZSeries
            log_.debug("connectZSeriesToLpars, nodeGroups = " + nodeGroups);

            // ZSeries nodes, the group 1 sources. Here they are kept as node components rather
            // than reduced to a guid list, and scanned once per LPAR.
            Collection zSeries = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

            log_.debug("zSeries collection = " + zSeries);

            if ((zSeries == null) || (zSeries.isEmpty())) {
                log_.debug("connectZSeriesToLpars() - no zSeries nodes were sent in, no links were found");
                return null;
            }
            log_.debug("connectZSeriesToLpars() was sent " + zSeries.size() + " ZSeries nodes," + zSeries);

            // LPAR nodes, the group 2 targets. Unlike the zOS finder, the iteration is driven by
            // the targets, which are fetched one by one.
            Collection lpars = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);

            if ((lpars == null) || (lpars.isEmpty())) {
                log_.debug("connectZSeriesToLpars() - no lpar nodes were sent in, no links were found");
                return null;
            }
            log_.debug("connectZSeriesToLpars() was sent " + lpars.size() + " lpar nodes, lpars");

            // This list is created only after both groups are known to be non-empty, so an empty
            // result means no LPAR host matched a ZSeries node.
            List zSeriesToLparLinks = new ArrayList();

            for (Iterator<?> lparIt = lpars.iterator(); lparIt.hasNext();) {
                // One topology fetch per LPAR node. With 50 LPARs that is 50 getObjectByGuid
                // calls, whatever the ZSeries count.
                Guid lparId = ((GraphNodeComponent) lparIt.next()).getGuid();
                ModelObject lparMO = serverMediator.getTopologyManager(version).getObjectByGuid(lparId, FetchPlanLPAR);
                    // The cast assumes group 2 holds only LPARs. Any other type fails here and
                    // ends the whole search through the catch.
                    LPAR lpar = (LPAR) lparMO;
                    log_.debug("connectZSeriesToLpars() lpar =  " + lpar);

                    //link each lpar to its host system
                    if (lpar.hasHostSystem()) {
                        ComputerSystem zSeriesCS = lpar.getHostSystem();
                        Guid lparZSeriesId = zSeriesCS.getGuid();
                        log_.debug("connectZSeriesToLpars() zSeriesCS =  " + zSeriesCS);
                        // The host guid is compared against every ZSeries node. The loop has no
                        // break, so a ZSeries node listed twice in the group would produce two
                        // identical links.
                        for (Iterator<?> zSeriesIt = zSeries.iterator(); zSeriesIt.hasNext();) {
                            Guid zSeriesId = ((GraphNodeComponent) zSeriesIt.next()).getGuid();
                            if (zSeriesId.equals(lparZSeriesId)) {
                                //link these
                                log_.debug("connectZSeriesToLpars() adding link from " + zSeriesId + " to " + lparId);

                                // Direction is ZSeries (host) to LPAR, the reverse of the
                                // iteration order.
                                zSeriesToLparLinks.add(ViewManagerUtil.convertToGraphLink(
                                        zSeriesId,
                                        lparId,
                                        6,
                                        viewDesc, null));
                            }
                        }
                    }
            }
            log_.debug("connectZSeriesToLpars() found " + zSeriesToLparLinks.size() + " links");
            return zSeriesToLparLinks;

        } catch (Exception ex) {
            // Logs and rethrows, so a failure on one LPAR discards links already found for the
            // others.
            log_.error(ProxyViewmgrLocalizedMessages.getString("connectZSeriesToLpars exception"), ex);
            throw ex;
        }
    }

    /**
     * This method will find the links between one or more ESX host in the view with one or more virtual systems in the view.
     * This is used in order to draw host to virtual system links.
     *
     * @param serverMediator
     * @param version
     * @param linkFinder
     * @param nodeGroups
     * @param viewDesc
     * @return the links, or null if either node group is empty
     * @throws java.lang.Exception
     */
    public static List connectVirtualCSToESXHost(ServerMediator serverMediator,
            final long version,
            final CustomLinkFinder linkFinder,
            final List nodeGroups,
            final ViewDescriptor viewDesc) throws Exception {

        log_.debug("connectVirtualCSToESXHost()");
        try {
            //get ESX host group
            log_.debug("connectVirtualCSToESXHost, nodeGroups = " + nodeGroups);

            // ESX host nodes are the group 1 sources and the link endpoints on the host side.
            final Collection vmwareESXHosts = getNodeGroupObjects(
                    nodeGroups,
                    getNodeGroups(linkFinder, 1),
                    1);

            log_.debug("zSeries collection = " + vmwareESXHosts);

            if ((vmwareESXHosts == null) || (vmwareESXHosts.isEmpty())) {
                log_.debug("connectVirtualCSToESXHost() - no vmware ESX nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectVirtualCSToESXHost() was sent " + vmwareESXHosts.size() + " vmware ESX nodes," + vmwareESXHosts);

            //get virtual systems group
            final Collection vcsCollection = getNodeGroupObjects(
                    nodeGroups,
                    getNodeGroups(linkFinder, 2),
                    2);

            if ((vcsCollection == null) || (vcsCollection.isEmpty())) {
                log_.debug("connectVirtualCSToESXHost() - no virtual system nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectVirtualCSToESXHost() was sent " + vcsCollection.size() + " virtual computer system nodes, " + vcsCollection);

            List esxHostToVCSLinks = new ArrayList();

            // One fetch per virtual system. The host is matched by guid against the ESX node
            // group, so a host outside the view gets no link.
            for (Iterator<?> vcsIt = vcsCollection.iterator(); vcsIt.hasNext();) {
                Guid vcsId = ((GraphNodeComponent) vcsIt.next()).getGuid();
                ModelObject vcsMO = 
                        serverMediator.getTopologyManager(version).getObjectByGuid(
                                vcsId,
                                FetchPlanLPAR);

                    // The cast assumes every group 2 node resolves to a ComputerSystem.
                    ComputerSystem vcs = (ComputerSystem) vcsMO;
                    log_.debug("connectVirtualCSToESXHost() vcs =  " + vcs);

                    //link each virtual system to its ESX host
                    if (vcs.hasHostSystem()) {
                        ComputerSystem esxHost = vcs.getHostSystem();
                        Guid vcsHostSystemId = esxHost.getGuid();
                        log_.debug("connectVirtualCSToESXHost() ESX Host =  " + esxHost);

                        // No break after a match, so duplicate ESX nodes with the same guid each
                        // yield a link.
                        for (Iterator<?> esxHostsIt = vmwareESXHosts.iterator(); esxHostsIt.hasNext();) {
                            Guid esxHostId = ((GraphNodeComponent) esxHostsIt.next()).getGuid();

                            if (esxHostId.equals(vcsHostSystemId)) {
                                //link these
                                log_.debug("connectVirtualCSToESXHost() adding link from " + esxHostId + " to " + vcsId);

                                // Direction is ESX host to virtual system.
                                esxHostToVCSLinks.add(ViewManagerUtil.convertToGraphLink(
                                        esxHostId,
                                        vcsId,
                                        6,
                                        viewDesc, null));
                            }
                        }
                    }
            }

            log_.debug("connectVirtualCSToESXHost() found " + esxHostToVCSLinks.size() + " links");
            return esxHostToVCSLinks;

        } catch (Exception ex) {
            log_.error(ProxyViewmgrLocalizedMessages.getString("connectVirtualCSToESXHost exception"), ex);
            throw ex;
        }
    }

    /**
     * This method will find the links between DataCenters to clusters and clusters to hosts.
     */
    public static List connectDataCentersToVMWareClustersAndESX(ServerMediator serverMediator,
            long version,
            CustomLinkFinder clf,
            List nodeGroups,
            ViewDescriptor viewDesc) throws Exception {

        // Logs and rethrows on any failure, like the other finders.
        try {
            log_.debug("connectDataCentersToVMWareClustersAndESX, nodeGroups = " + nodeGroups);

            // Group 1 may mix node types. Only DataCenter nodes are expanded below. Other node
            // classes in the group are skipped silently and add no links.
            Collection sourceNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
            log_.debug("connectDataCentersToVMWareClustersAndESX collection = " + sourceNodes);

            if ((sourceNodes == null) || (sourceNodes.isEmpty())) {
                log_.debug("connectDataCentersToVMWareClustersAndESX() - no datacenter or vmware cluster nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectDataCentersToVMWareClustersAndESX() was sent " + sourceNodes.size() + " source nodes," + sourceNodes);

            Collection targetNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);

            if ((targetNodes == null) || (targetNodes.isEmpty())) {
                log_.debug("connectDataCentersToVMWareClustersAndESX() - vmware cluster nodes or ESX host nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectDataCentersToVMWareClustersAndESX() was sent " + targetNodes.size() + " target nodes," + targetNodes);

            List sourceToTargetLinks = new ArrayList();
            Iterator iterator = sourceNodes.iterator();

            while (iterator.hasNext()) {
                GraphNodeComponent sourceNode = (GraphNodeComponent) iterator.next();
                Guid sourceGuid = sourceNode.getGuid();
                log_.debug("### source node type :: " + sourceNode.getClassName());

                // The check compares class name strings, so a subclass of DataCenter does not
                // match and is skipped.
                if (sourceNode.getClassName().equals(DataCenter.class.getName())) {
                    DataCenter dc = (DataCenter) serverMediator.getTopologyManager(version).getObjectByGuid(sourceGuid, FetchPlan_DC);

                    log_.debug("### connectDataCentersToVMWareClustersAndESX() datacenter is :: " + dc.getName());

                    // draw link from the datacenter to computer systems contained in it
                    if (dc.hasSystems()) {
                        // getSystems() is called again inside the loop. The length is taken once,
                        // which assumes each call returns an array of the same size.
                        int dcSysLength = dc.getSystems().length;

                        for (int j = 0; j < dcSysLength; j++) {
                            ComputerSystem sys = dc.getSystems()[j];

                            sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceGuid, sys.getGuid(), 6, viewDesc, null));
                        }
                    }

                    if (dc.hasClusters()) {
                        int clLength = dc.getClusters().length;

                        // Each cluster yields one DataCenter-to-cluster link, followed by its
                        // cluster-to-system links. A system that is both directly in the
                        // DataCenter and in a cluster gets two links from two different sources.
                        for (int j = 0; j < clLength; j++) {
                            VMWareCluster cl = dc.getClusters()[j];
                            log_.debug("### connectDataCentersToVMWareClustersAndESX() cluster is :: " + cl.getName());
                            
                            // draw link from the datacenter to clusters contained in it
                            sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceGuid, cl.getGuid(), 6, viewDesc, null));
    
                            //draw links from cluster to computer systems within this cluster
                            if (cl.hasComputerSystems()) {
                                int clSysLength = cl.getComputerSystems().length;

                                for (int k = 0; k < clSysLength; k++) {
                                    ComputerSystem sys = cl.getComputerSystems()[k];

                                    // Source is the cluster guid, not the DataCenter guid, so
                                    // these links hang below the cluster node.
                                    sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(cl.getGuid(), sys.getGuid(), 6, viewDesc, null));
                                }
                            }
                        }
                    }
                }
            }

            return sourceToTargetLinks;
        }
        catch (Exception ex) {
            log_.error(ProxyViewmgrLocalizedMessages.getString("connectDataCentersToVMWareClustersAndESX() exception"), ex);

            throw ex;
        }
    }

    /**
     * This method will find the links between port groups to computer systems.
     */
    public static List connectVMwarePortGroupToComputerSystems(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception {
        log_.debug("### connectVMwarePortGroupToComputerSystems()");

        try {
            log_.debug("connectVMwarePortGroupToComputerSystems, nodeGroups = " + nodeGroups);

            Collection sourceNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
            log_.debug("connectVMwarePortGroupToComputerSystems collection = " + sourceNodes);

            if ((sourceNodes == null) || (sourceNodes.isEmpty())) {
                log_.debug("connectVMwarePortGroupToComputerSystems() - no VMwarePortGroups were sent in, no links were found");
                return null;
            }

            log_.debug("connectVMwarePortGroupToComputerSystems() was sent " + sourceNodes.size() + " source nodes," + sourceNodes);

            Collection targetNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);

            if ((targetNodes == null) || (targetNodes.isEmpty())) {
                log_.debug("connectVMwarePortGroupToComputerSystems() - No ComputerSystem nodes were sent in, no links were found");
                return null;
            }

            log_.debug("connectVMwarePortGroupToComputerSystems() was sent " + targetNodes.size() + " target nodes," + targetNodes);

            // Target guids are collected once so that each interface parent can be matched with
            // contains().
            final List targetIDs = new ArrayList();
            Iterator iterator = targetNodes.iterator();

            while (iterator.hasNext()) {
                GraphNodeComponent targetNode = (GraphNodeComponent) iterator.next();

                targetIDs.add(targetNode.getGuid());
            }

            List sourceToTargetLinks = new ArrayList();
            iterator = sourceNodes.iterator();

            // One fetch per port group. The cast assumes that group 1 holds only VMWarePortGroup
            // nodes.
            while (iterator.hasNext()) {
                GraphNodeComponent sourceNode = (GraphNodeComponent) iterator.next();
                Guid sourceGuid = sourceNode.getGuid();

                VMWarePortGroup pg = (VMWarePortGroup) serverMediator.getTopologyManager(version).getObjectByGuid(sourceGuid, FetchPlan_PG);

                // draw link between port group and computer systems which are there in target node group
                if (pg.hasL2Interfaces()) {
                    L2Interface[] l2Interfaces = pg.getL2Interfaces();

                    // There is no de-duplication. A system with two interfaces on the same port
                    // group gets two identical links.
                    for (int i = 0; i < l2Interfaces.length; i++) {
                        if (l2Interfaces[i].hasParent()) {
                            ComputerSystem cs = l2Interfaces[i].getParent();

                            // Only systems present in the target group get a link. Interfaces
                            // without a parent are skipped.
                            if (targetIDs.contains(cs.getGuid())) {
                                log_.debug("### Adding link source = " + sourceGuid + " -- target = " + cs.getGuid());

                                sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceGuid, cs.getGuid(), 6, viewDesc, null));
                            }
                        }
                    }
                }

                // draw link between port group and the computer systems behind its uplinks
                if (pg.hasUplinks()) {
                    VMWareDVUplink[] uplinks = pg.getUplinks();
                    // Guards an uplink array that is null or empty even when hasUplinks() is true.
                    if (uplinks != null && uplinks.length > 0) {
                       for (int i=0; i<uplinks.length; i++) {
                           VMWareDVUplink uplink = uplinks[i];

	                       if (uplink.hasL2Interfaces()) {
	                           L2Interface[] l2Interfaces = uplink.getL2Interfaces();
		
	                           // A system reached both directly and through an uplink gets a link
	                           // from each path.
	                           for (int j = 0; j < l2Interfaces.length; j++) {
	                               if (l2Interfaces[j].hasParent()) {
	                                   ComputerSystem cs = l2Interfaces[j].getParent();
		
	                                   if (targetIDs.contains(cs.getGuid())) {
	                                       log_.debug("### Adding link source = " + sourceGuid + " -- target = " + cs.getGuid());
		
	                                       sourceToTargetLinks.add(ViewManagerUtil.convertToGraphLink(sourceGuid, cs.getGuid(), 6, viewDesc, null));
	                                   }
	                               }
	                           }
	                       }
                       }
                    }
                }
            }

            return sourceToTargetLinks;
        }
        catch (Exception ex) {
            log_.error(ProxyViewmgrLocalizedMessages.getString("connectVMwarePortGroupToComputerSystems() exception"), ex);
            throw ex;
        }
    }

    /**
     * Finds links of rac instances to database.
     */
    public static List connectRACInstanceToDatabase(
            ServerMediator serverMediator, long version, 
            CustomLinkFinder clf, 
            List nodeGroups, ViewDescriptor viewDesc) throws Exception {
        
        log_.debug("### connectRACInstanceToDatabase()");
        try {
            log_.debug("connectRACInstanceToDatabase, nodeGroups = " + nodeGroups);

            Collection racInstances = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
            log_.debug("connectRACInstanceToDatabase collection = " + racInstances);

            if ((racInstances == null) || (racInstances.isEmpty())) {
                log_.debug("connectRACInstanceToDatabase() - no rac instance nodes were sent in, no links were found");
                return null;
            }
            log_.debug("connectRACInstanceToDatabase() was sent " + racInstances.size() + " racInstances nodes," + racInstances);


            Collection racDatabases = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
            log_.debug("connectRACInstanceToDatabase collection = " + racDatabases);

            if ((racDatabases == null) || (racDatabases.isEmpty())) {
                log_.debug("connectRACInstanceToDatabase() - no rac database nodes were sent in, no links were found");
                return null;
            }

            // Each instance adds at most two links, one per relation.
            List racToDatabaseLinks = new ArrayList();
            Iterator iterator = racInstances.iterator();

            while (iterator.hasNext()) {
                GraphNodeComponent racInstance = (GraphNodeComponent) iterator.next();
                Guid racInstGuid = racInstance.getGuid();

                OracleInstance racInst = 
                        (OracleInstance) serverMediator.getTopologyManager(version).getObjectByGuid(
                                racInstGuid, FetchPlan_ORACLE_INST);


                // draw link between rac instance and rac database which are there in target node group
                if (racInst.hasRacDatabase()) {
                    OracleDatabase db = racInst.getRacDatabase();

                    if (db != null) {
                        Iterator it = racDatabases.iterator();

                        while (it.hasNext()) {
                            GraphNodeComponent racDatabase = (GraphNodeComponent) it.next();
                            Guid dbGuid = racDatabase.getGuid();
                            if (db.getGuid().equals(dbGuid)) {
                                racToDatabaseLinks.add(ViewManagerUtil.convertToGraphLink(racInstGuid, dbGuid, 6, viewDesc, null));
                                break;
                            }
                        }
                    }
                }

                // This is checked independently of racDatabase. If both relations name the same
                // database, the same instance-to-database link is added twice.
                if (racInst.hasDatabase()) {
                    OracleDatabase db = racInst.getDatabase();

                    if (db != null) {
                        Iterator it = racDatabases.iterator();

                        while (it.hasNext()) {
                            GraphNodeComponent racDatabase = (GraphNodeComponent) it.next();
                            Guid dbGuid = racDatabase.getGuid();
                            if (db.getGuid().equals(dbGuid)) {
                                racToDatabaseLinks.add(ViewManagerUtil.convertToGraphLink(racInstGuid, dbGuid, 6, viewDesc, null));
                                break;
                            }
                        }
                    }
                }
            }

            // The list may be empty when no instance relation points into the database group.
            return racToDatabaseLinks;
        }
        catch (Exception ex) {
            log_.error(ProxyViewmgrLocalizedMessages.getString("connectRACInstanceToDatabase() exception"), ex);
            throw ex;
        }
    }

    /**
     *  Builds a query that matches relations from "dependent" components to "provider" components
     *
     *  @param depComps Dependent component ids
     *  @param provComps Provider component ids
     *
     *  @return Query string on the sources and targets of the relations
     */
    private static String getQueryForDependencies(Collection depComps, Collection provComps)
    {
        StringBuilder queryBufSources = new StringBuilder();

        // The first id is written without a separator and every later id is prefixed with " || ".
        // That way no trailing operator needs trimming, unlike the guid_ queries further down.
        Iterator appServerIt = depComps.iterator();
        if (appServerIt.hasNext())
        {
            Guid appServerId = (Guid) appServerIt.next();
            queryBufSources.append("source_==\"").append(appServerId.toString()).append("\"");

            while (appServerIt.hasNext())
            {
                appServerId = (Guid) appServerIt.next();
                queryBufSources.append(" || ").append("source_==\"").append(appServerId.toString()).append("\"");
            }
        }

        StringBuilder queryBufTargets = new StringBuilder();

        appServerIt = provComps.iterator();
        if (appServerIt.hasNext())
        {
            Guid appServerId = (Guid) appServerIt.next();
            queryBufTargets.append("target_==\"").append(appServerId.toString()).append("\"");

            while (appServerIt.hasNext())
            {
                appServerId = (Guid) appServerIt.next();
                queryBufTargets.append(" || ").append("target_==\"").append(appServerId.toString()).append("\"");
            }
        }

        // With both sides present, each OR group is wrapped in parentheses so && binds the groups
        // and not single terms. Example: sources a, b and target c give (source_=="a" ||
        // source_=="b") && (target_=="c").
        if ((queryBufSources.length() != 0) && (queryBufTargets.length() != 0))
        {
            StringBuilder result = new StringBuilder();
            result.append("(");
            result.append(queryBufSources.toString());
            result.append(") && (");
            result.append(queryBufTargets.toString());
            result.append(")");

            return result.toString();
        }

        // With only one side present, the query filters on that side alone. When both collections
        // are empty the result is the empty string.
        if (queryBufSources.length() != 0)
        {
            return queryBufSources.toString();
        }

        if (queryBufTargets.length() != 0)
        {
            return queryBufTargets.toString();
        }

        return "";
    }

    /**
     *  This method reads in a list of WebSphereNode ID's.  It searches the
     *  node for the host on which it is running.  Then
     *  it links them together.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf  CustomLinkFinder that contains parameters
     *  @param nodeGroups  List of node group collections
     *  @param viewDesc  View descriptor
     *
     *  @return List of links. The links point from websphere node to host
     */
    public static List connectAppWebSphereNodesToHosts(ServerMediator serverMediator,
                                                long              version,
                                                CustomLinkFinder  clf,
                                                List              nodeGroups,
                                                ViewDescriptor    viewDesc)
    throws Exception
    {
        log_.debug("connectAppWebSphereNodesToHosts()");

        List links = new ArrayList();

        // Get the collection of nodes.  There is only one.
        //
        Collection gncComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

        // A missing or empty group returns null, not an empty list. When nodes are present but
        // none yield a link, the empty list is returned instead, so callers must handle both.
        if ((gncComps == null) || gncComps.isEmpty())
        {
            log_.debug("connectAppWebSphereNodesToHosts() - no websphere nodes were sent in, no links were found");
            return null;
        }

        log_.debug("connectAppWebSphereNodesToHosts() - " + gncComps.size() + " websphere nodes were sent in");

        Iterator it = gncComps.iterator();
        while (it.hasNext()) {
            Guid compId = null;
            // Each node is looked up in its own try block. A failure is logged with that node's
            // guid and then skipped, so the rest of the batch still gets links.
            try {
                GraphNodeComponent gncComp = (GraphNodeComponent) it.next();
                compId = gncComp.getGuid();
                // Components without a guid are skipped silently.
                if (null != compId) {
                    ModelObject compMO = serverMediator.getTopologyManager(version).getObjectByGuid(compId, FetchPlanWebSphereNodeHost);
                    // getObjectByGuid may return a different type or null. Both fall through to
                    // the skip branch, because instanceof is false for null.
                    if (compMO instanceof WebSphereNode) {
                        WebSphereNode wsn = (WebSphereNode)compMO;

                        // Prefer the node's own host
                        if (wsn.hasHost()) {
                            Guid compHostId = wsn.getHost().getGuid();
                            log_.debug("connectAppWebSphereNodesToHosts() - adding link from component " + compMO + " to component's host id " + compHostId);
                            // Link type 6 runs from the WebSphere node to its host. The same code
                            // is used for all the component-to-host and cluster-to-system links in
                            // this class.
                            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, viewDesc, null));

                        }
                        else if (wsn.hasNodeAgent() && wsn.getNodeAgent().hasHost()) {
                            // Otherwise use the node agent's host.
                            Guid compHostId = wsn.getNodeAgent().getHost().getGuid();
                            log_.debug("connectAppWebSphereNodesToHosts() - adding link from component " + compMO + " to component's host id " + compHostId);
                            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, viewDesc, null));
                        }
                    }
                    else {
                        log_.debug("connectAppWebSphereNodesToHosts() - skipping non-server component - " + compMO);
                    }
                }
            } catch (Exception ex) {
                log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.21", new Object[] {compId}), ex);
            }
        }

        return links;
    }

    /**
     *  This method reads in a list of WebSphereCell ID's.  It searches the
     *  cell for the host on which it is running.  Then
     *  it links them together.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf  CustomLinkFinder that contains parameters
     *  @param nodeGroups  List of node group collections
     *  @param viewDesc  View descriptor
     *
     *  @return List of links. The links point from websphere cell node to host
     */
    public static List connectAppWebSphereCellsToHosts(ServerMediator   serverMediator,
                                                       long             version,
                                                       CustomLinkFinder clf,
                                                       List             nodeGroups,
                                                       ViewDescriptor   viewDesc)
    throws Exception
    {
        log_.debug("connectAppWebSphereCellsToHosts()");

        List links = new ArrayList();

        // Get the collection of nodes.  There is only one.
        //
        Collection gncComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

        // Returns null for a missing or empty group. Otherwise a list is returned even when
        // nothing was linked.
        if ((gncComps == null) || gncComps.isEmpty())
        {
            log_.debug("connectAppWebSphereCellsToHosts() - no websphere cells were sent in, no links were found");
            return null;
        }

        log_.debug("connectAppWebSphereCellsToHosts() - " + gncComps.size() + " websphere cells were sent in");

        Iterator it = gncComps.iterator();
        while (it.hasNext()) {
            Guid compId = null;
            // Each cell is handled in isolation. Any exception is logged with the cell guid, and
            // the loop moves on to the next cell.
            try {
                GraphNodeComponent gncComp = (GraphNodeComponent) it.next();
                compId = gncComp.getGuid();
                if (null != compId) {
                    ModelObject compMO = serverMediator.getTopologyManager(version).getObjectByGuid(compId, FetchPlanWebSphereCellHost);
                    if (compMO instanceof WebSphereCell) {
                        WebSphereCell wsc = (WebSphereCell)compMO;

                        // Prefer the cell's own host
                        if (wsc.hasHost()) {
                            Guid compHostId = wsc.getHost().getGuid();
                            log_.debug("connectAppWebSphereCellsToHosts() - adding link from component " + compMO + " to component's host id " + compHostId);
                            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, viewDesc, null));

                        }
                        else if (wsc.hasAdminHost()) {
                            // Otherwise use the admin host.
                            Guid compHostId = wsc.getAdminHost().getGuid();
                            log_.debug("connectAppWebSphereCellsToHosts() - adding link from component " + compMO + " to component's host id " + compHostId);
                            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, viewDesc, null));
                        }
                        else if (wsc.hasDeploymentManager() && wsc.getDeploymentManager().hasHost()) {
                            // Finally use the deployment manager's host.
                            Guid compHostId = wsc.getDeploymentManager().getHost().getGuid();
                            log_.debug("connectAppWebSphereCellsToHosts() - adding link from component " + compMO + " to component's host id " + compHostId);
                            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, viewDesc, null));
                        }
                    }
                    else {
                        log_.debug("connectAppWebSphereCellsToHosts() - skipping non-server component - " + compMO);
                    }
                }
            } catch (Exception ex) {
                log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.21", new Object[] {compId}), ex);
            }
        }

        return links;

    }

    /**
     * This method reads in a list of FCSwitch ID's and a list of Fabric ID's.
     * It searches the fabrics for the switches they contain.  Then
     * it connects them together.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf - CustomLinkFinder that contains the parameters for find
     *  @param nodeGroups - the collections of nodes being sent in
     *  @param viewDesc - view descriptor
     *
     *  @return Collection of links.  The links point from FC switch to Fabric
     *          objects, or null if none were found.
     */
    public static List connectFcSwitchToFabric(ServerMediator serverMediator,
                                               long version,
                                               CustomLinkFinder clf,
                                               List nodeGroups,
                                               ViewDescriptor viewDesc)
    throws Exception
    {
        log_.debug("connectFcSwitchToFabric(view=" + viewDesc + ", " + clf + ")");

        // Get the collection of FC switch nodes.
        //
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        // Group 1 holds the FC switches and group 2 the fabrics. If either is missing or empty,
        // the method returns null before any lookup.
        if ((source == null) || source.isEmpty())
        {
            log_.debug("connectFcSwitchToFabric() - no collection members source were sent in, no links were found");
            return null;
        }

        // Get the collection of Fabric nodes.
        //
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if ((targets == null) || targets.isEmpty())
        {
            log_.debug("connectFcSwitchToFabric() - no collection members target were sent in, no links were found");
            return null;
        }

        // Generate the guids lists
        List<Guid> fcSwitchGuidList = new ArrayList<Guid>();
        // Every element must be a GraphNodeComponent, or the cast throws. Null guids are added to
        // the list as they are.
        for (Object objS : source)
        {
            fcSwitchGuidList.add(((GraphNodeComponent)objS).getGuid());
        }
        List<Guid> fabricsGuidList = new ArrayList<Guid>();
        for (Object objT : targets)
        {
            fabricsGuidList.add(((GraphNodeComponent)objT).getGuid());
        }

        ArrayList result = new ArrayList();


        // Look up each fabric and link it to the switches that were sent in.
        TopologyManager topoMgr = serverMediator.getTopologyManager(version);
        // Each fabric is fetched one at a time by guid. A fabric that no longer resolves to a
        // Fabric is skipped rather than failing the batch.
        for (Guid fabricGuid: fabricsGuidList) {
            ModelObject mo = topoMgr.getObjectByGuid(fabricGuid, FetchPlanFabric);
            if  (mo == null || ! (mo instanceof Fabric)) {
                continue;
            }

            Fabric fabric = (Fabric)mo;

            if (fabric.hasFcswitch()) {
                FCSwitch[] switches = fabric.getFcswitch();
                for (int i = 0; i < switches.length; i++) {
                    Guid switchGuid = switches[i].getGuid();
                    // A link is made only when the switch is one of those sent in, so the result
                    // stays within the displayed nodes. contains is a linear scan, so the cost is
                    // switches times the number of switches sent in. Link type 2 runs from switch
                    // to fabric.
                    if (fcSwitchGuidList.contains(switchGuid)) {
                        result.add(ViewManagerUtil.convertToGraphLink(switchGuid, fabricGuid, 2, viewDesc, null));
                    }
                }

            }
        }

        // Returns null, not an empty list, when nothing matched.
        if (result.size() > 0) {
            return result;
        }

        return null;
    }

    /**
     *  This method reads in a list of MsCluster ID's.  It searches the
     *  cluster nodes for the ComputerSystems on which they run.  Then
     *  it connects them together.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf - CustomLinkFinder that contains the parameters for find
     *  @param nodeGroups - the collections of nodes being sent in
     *  @param viewDesc - view descriptor
     *
     *  @return Collection of links.  The links point from cluster to ComputerSystem
     *          objects, or null if none were found.
     */
    public static List findMSClusterCSLinks(ServerMediator serverMediator,
                                                   long version,
                                                   CustomLinkFinder clf,
                                                   List nodeGroups,
                                                   ViewDescriptor viewDesc)
    throws Exception
    {
        // Get the collection of MsCluster nodes.
        //
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        // Group 1 holds the MS clusters and group 2 the computer systems. A missing or empty group
        // returns null.
        if ((source == null) || source.isEmpty())
        {
            log_.debug("findMSClusterCSLinks() - no collection members source were sent in, no links were found");
            return null;
        }


        // Get the collection of ComputerSystem nodes.
        //
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if ((targets == null) || targets.isEmpty())
        {
            log_.debug("findMSClusterCSLinks() - no collection members target were sent in, no links were found");
            return null;
        }

        // Generate the guids lists
        List<Guid> clustersGuidList = new ArrayList<Guid>();
        for (Object objS : source)
        {
            clustersGuidList.add(((GraphNodeComponent)objS).getGuid());
        }
        List<Guid> CSGuidList = new ArrayList<Guid>();
        for (Object objT : targets)
        {
            CSGuidList.add(((GraphNodeComponent)objT).getGuid());
        }

        List linkList = new LinkedList();

        TopologyManager topoMgr = serverMediator.getTopologyManager(version);

        // After the empty checks above this cannot be true. It also keeps the query trim below
        // from running on an empty builder.
        if (clustersGuidList.size() == 0 || CSGuidList.size() == 0) {
            return null;
        }

        // Match any of the clusters by guid
        StringBuilder query = new StringBuilder("");
        for (Guid g: clustersGuidList) {
            query.append("guid_ == '").append(g.toString()).append("' || ");
        }

        // Drops the trailing " || " (4 chars) left by the loop. Example: two guids a, b give
        // "guid_ == 'a' || guid_ == 'b' || ", which trims to "guid_ == 'a' || guid_ == 'b'". This
        // is only reached with a non-empty list, since an empty query would make the delete start
        // at -4.
        query.delete(query.length()-4, query.length());

        try
        {
            // A single find call fetches all requested clusters, using the OR-of-guid query passed
            // as the parameter array. The fetch plan comes from CustomNodeFinderImpl.
            Collection<MsCluster> msClusters = topoMgr.find(MsCluster.class,
                                                              null,
                                                              null,
                                                              null,
                                                              null,
                                                              false,
                                                              false,
                                                              true,
                                                              CustomNodeFinderImpl.FP_MSNodeHostGUID,
                                                              new Object[]{query});

            // Only cluster nodes whose system is among the target group produce a link, so a
            // system in several clusters gets one link per cluster.
            for (MsCluster cluster: msClusters) {
                if (cluster.hasNodes()) {
                    for (MsClusterNode node : cluster.getNodes()) {
                        if (node.hasSystem()) {
                            Guid CSGuid = node.getSystem().getGuid();
                            if (CSGuidList.contains(CSGuid)) {
                                linkList.add(ViewManagerUtil.convertToGraphLink(cluster.getGuid(), CSGuid, 6, viewDesc, null));
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Unlike the WebSphere methods, a failure here is logged and rethrown, so one bad
            // lookup fails the whole call.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
            throw ex;
        }

        // Returns null when no cluster node matched a target system.
        if (linkList.size() > 0) {
            return linkList;
        }

        return null;
    }

    /**
     *  This method reads in a list of VMWareCluster ID's.  It searches the
     *  clusters for the ComputerSystems they contain.  Then
     *  it connects them together.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf - CustomLinkFinder that contains the parameters for find
     *  @param nodeGroups - the collections of nodes being sent in
     *  @param viewDesc - view descriptor
     *
     *  @return Collection of links.  The links point from cluster to ComputerSystem
     *          objects, or null if none were found.
     */
    public static List findVMWareClusterCSLinks(ServerMediator serverMediator,
                                                   long version,
                                                   CustomLinkFinder clf,
                                                   List nodeGroups,
                                                   ViewDescriptor viewDesc)
    throws Exception
    {
        // Get the collection of VMWareCluster nodes.
        //
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        // Group 1 holds the VMware clusters and group 2 the computer systems. A missing or empty
        // group returns null.
        if ((source == null) || source.isEmpty())
        {
            log_.debug("findVMWareClusterCSLinks() - no collection members source were sent in, no links were found");
            return null;
        }


        // Get the collection of ComputerSystem nodes.
        //
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if ((targets == null) || targets.isEmpty())
        {
            log_.debug("findVMWareClusterCSLinks() - no collection members target were sent in, no links were found");
            return null;
        }

        // Generate the guids lists
        List<Guid> clustersGuidList = new ArrayList<Guid>();
        for (Object objS : source)
        {
            clustersGuidList.add(((GraphNodeComponent)objS).getGuid());
        }
        List<Guid> CSGuidList = new ArrayList<Guid>();
        for (Object objT : targets)
        {
            CSGuidList.add(((GraphNodeComponent)objT).getGuid());
        }

        List linkList = new LinkedList();

        TopologyManager topoMgr = serverMediator.getTopologyManager(version);

        // Already guaranteed false by the empty checks above. It guards the query trim that
        // follows.
        if (clustersGuidList.size() == 0 || CSGuidList.size() == 0) {
            return null;
        }

        // Match any of the clusters by guid
        StringBuilder query = new StringBuilder("");
        for (Guid g: clustersGuidList) {
            query.append("guid_ == '").append(g.toString()).append("' || ");
        }

        // Removes the final " || " separator (4 characters) so the query ends on a complete term.
        // One guid g gives "guid_ == 'g'". The size check above keeps this from running on an
        // empty builder.
        query.delete(query.length()-4, query.length());

        try
        {
            // A single find call covers all clusters in the guid OR query. The fetch plan comes
            // from CustomNodeFinderImpl.
            Collection<VMWareCluster> vmClusters = topoMgr.find(VMWareCluster.class,
                                                              null,
                                                              null,
                                                              null,
                                                              null,
                                                              false,
                                                              false,
                                                              true,
                                                              CustomNodeFinderImpl.FP_VMWareHostGUID,
                                                              new Object[]{query});

            for (VMWareCluster vmc: vmClusters) {
                if (vmc.hasComputerSystems()) {
                    for (ComputerSystem cs: vmc.getComputerSystems()) {
                        Guid CSGuid = cs.getGuid();
                        // Links only systems that appear in the target group.
                        if (CSGuidList.contains(CSGuid)) {
                            linkList.add(ViewManagerUtil.convertToGraphLink(vmc.getGuid(), CSGuid, 6, viewDesc, null));
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Logged and rethrown, so any error aborts the whole link search.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
            throw ex;
        }

        if (linkList.size() > 0) {
            return linkList;
        }

        return null;
    }

    /**
     *  This method reads in a list of DataCenter graphnodecomponents.  It searches the
     *  data centers for the ComputerSystems they contain.  Then
     *  it links each graphnodecomponent to those systems.
     *
     *  @param serverMediator
     *
     *  @param version  The Version ID for which the objects should be returned.
     *  @param clf - CustomLinkFinder that contains the parameters for find
     *  @param nodeGroups - the collections of nodes being sent in
     *  @param viewDesc - view descriptor
     *
     *  @return Collection of links.  The links point from DataCenter to ComputerSystem
     *          objects, or null if none were found.
     */
    public static List findDataCenterCSLinks(ServerMediator serverMediator,
                                                        long version,
                                                        CustomLinkFinder clf,
                                                        List nodeGroups,
                                                        ViewDescriptor viewDesc)
    throws Exception
    {
        // Get the collection of DataCenter nodes.
        //
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        // Group 1 holds the data centers and group 2 the computer systems. A missing or empty
        // group returns null.
        if ((source == null) || source.isEmpty())
        {
            log_.debug("findDataCenterCSLinks() - no collection members source were sent in, no links were found");
            return null;
        }


        // Get the collection of ComputerSystem nodes.
        //
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if ((targets == null) || targets.isEmpty())
        {
            log_.debug("findDataCenterCSLinks() - no collection members target were sent in, no links were found");
            return null;
        }

        // Generate the guids lists
        List<Guid> dataCentersGuidList = new ArrayList<Guid>();
        for (Object objS : source)
        {
            dataCentersGuidList.add(((GraphNodeComponent)objS).getGuid());
        }
        List<Guid> CSGuidList = new ArrayList<Guid>();
        for (Object objT : targets)
        {
            CSGuidList.add(((GraphNodeComponent)objT).getGuid());
        }

        List linkList = new LinkedList();

        TopologyManager topoMgr = serverMediator.getTopologyManager(version);

        if (dataCentersGuidList.size() == 0 || CSGuidList.size() == 0) {
            return null;
        }

        // Match any of the data centers by guid
        StringBuilder query = new StringBuilder("");
        for (Guid g: dataCentersGuidList) {
            query.append("guid_ == '").append(g.toString()).append("' || ");
        }
        // Trims the dangling " || " after the last term. It depends on the earlier size check,
        // because on an empty builder the start index would be -4 and the delete would throw.
        query.delete(query.length()-4, query.length());

        try
        {
            Collection<DataCenter> dataCenters = topoMgr.find(DataCenter.class,
                                                              null,
                                                              null,
                                                              null,
                                                              null,
                                                              false,
                                                              false,
                                                              true,
                                                              FP_DataCenterHostGUID,
                                                              new Object[]{query});

            // Each data center system found in the target group gets a type 6 link from the data
            // center.
            for (DataCenter dc: dataCenters) {
                if (dc.hasSystems()) {
                    ComputerSystem[] css = dc.getSystems();
                    for (ComputerSystem cs : css) {
                        Guid CSGuid = cs.getGuid();
                        if (CSGuidList.contains(CSGuid)) {
                            linkList.add(ViewManagerUtil.convertToGraphLink(dc.getGuid(), CSGuid, 6, viewDesc, null));
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Logged and rethrown, so a failure aborts the whole call.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
            throw ex;
        }

        if (linkList.size() > 0) {
            return linkList;
        }

        return null;
    }

    /**
     * Links VCS clusters to the ComputerSystems of their cluster systems.
     *
     * @param serverMediator
     * @param version The Version ID for which the objects should be returned.
     * @param clf CustomLinkFinder that contains the parameters for find
     * @param nodeGroups the collections of nodes being sent in
     * @param viewDesc view descriptor
     *
     * @return Collection of links from VCSCluster to ComputerSystem objects, or null if none were found.
     */
    public static List findVCSClusterCSLinks(
        final ServerMediator serverMediator,
        final long           version,
        final CustomLinkFinder clf,
        final List             nodeGroups,
        final ViewDescriptor   viewDesc
        ) throws Exception {
        // Get the collection of VCSCluster nodes.
        //
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        // Group 1 holds the VCS clusters and group 2 the computer systems. A missing or empty
        // group returns null.
        if ((source == null) || source.isEmpty())
        {
            log_.debug("findVCSClusterCSLinks() - no collection members source were sent in, no links were found");
            return null;
        }


        // Get the collection of ComputerSystem nodes.
        //
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if ((targets == null) || targets.isEmpty())
        {
            log_.debug("findVCSClusterCSLinks() - no collection members target were sent in, no links were found");
            return null;
        }

        // Generate the guids lists
        List<Guid> VSCClustersGuidList = new ArrayList<Guid>();
        for (Object objS : source)
        {
            VSCClustersGuidList.add(((GraphNodeComponent)objS).getGuid());
        }
        List<Guid> CSGuidList = new ArrayList<Guid>();
        for (Object objT : targets)
        {
            CSGuidList.add(((GraphNodeComponent)objT).getGuid());
        }

        List linkList = new LinkedList();

        TopologyManager topoMgr = serverMediator.getTopologyManager(version);

        if (VSCClustersGuidList.size() == 0 || CSGuidList.size() == 0) {
            return null;
        }

        // Match any of the clusters by guid
        StringBuilder query = new StringBuilder("");
        for (Guid g: VSCClustersGuidList) {
            query.append("guid_ == '").append(g.toString()).append("' || ");
        }

        // Strips the trailing " || " (4 chars) after the last term. Safe here only because the
        // list was checked to be non-empty above.
        query.delete(query.length()-4, query.length());
        try
        {
            Collection<VCSCluster> clusters = topoMgr.find(VCSCluster.class,
                                                              null,
                                                              null,
                                                              null,
                                                              null,
                                                              false,
                                                              false,
                                                              true,
                                                              FP_VCSClusterHostGUID,
                                                              new Object[]{query});

            for (VCSCluster vc: clusters) {
                if (vc.hasSystems()) {
                    VCSSystem[] vcss = vc.getSystems();
                    // A cluster system with no computer system is skipped. Otherwise the link runs
                    // from the cluster to the computer system, not to the VCS system.
                    for (VCSSystem vs : vcss) {
                        if (vs.hasComputersystem()) {
                            Guid CSGuid = vs.getComputersystem().getGuid();
                            if (CSGuidList.contains(CSGuid)) {
                                linkList.add(ViewManagerUtil.convertToGraphLink(vc.getGuid(), CSGuid, 6, viewDesc, null));
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Logged and rethrown, so a failure aborts the whole call.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), ex);
            throw ex;
        }

        // Returns null when no cluster system mapped to a target computer system.
        if (linkList.size() > 0) {
            return linkList;
        }

        return null;
    }
}
