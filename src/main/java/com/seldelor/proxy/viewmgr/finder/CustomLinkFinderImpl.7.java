package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.dev.vios.ViosVirtualAdapter;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZVMGuest;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.ibm.cdb.topomgr.TopologyManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CustomLinkFinderImpl extends BaseFinderImpl {
  private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.CustomLinkFinderImpl");


  public static final Iterable<String> CHILD_SYSTEM = Collections.singleton("childSystem");
  /**
   * Fetches GUIDs of all ComputerSystems plus the childSystem reference of ZSeriesComputerSystem,
   * enough to read children's GUIDs without loading them fully.
   */
  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanZ = 
      FetchGroups.create(FetchGroups.collect(ComputerSystem.class, FetchGroups.GUIDs),
                         ZSeriesComputerSystem.class, CustomLinkFinderImpl.CHILD_SYSTEM);
  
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
   * Same shape as FetchPlanZ, but loads childSystem on ZVMGuest instead of on
   * ZSeriesComputerSystem.
   */
  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanZVM = 
      FetchGroups.create(FetchGroups.collect(ComputerSystem.class, FetchGroups.GUIDs),
                         ZVMGuest.class, CustomLinkFinderImpl.CHILD_SYSTEM);
  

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
  
  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_ComputerSystem = 
      FetchGroups.create(
        FetchGroups.collect(ComputerSystem.class, "OSRunning"), OperatingSystem.class,
                           FetchGroups.GUIDs);

  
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
  
  /**
   * Fetches each ComputerSystem's protocol controllers and their parent; the loop reads the client
   * and object type of each controller.
   */
  private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanVIOS =
    FetchGroups.create(FetchGroups.collect(ComputerSystem.class, "protocolControllers"),
      ProtocolController.class, "parent");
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
            // The cast to ViosVirtualAdapter runs only after the instanceof SCSIProtocolController
            // check passes; a controller that is SCSI but not a ViosVirtualAdapter would throw
            // ClassCastException here.
            if (protocolController instanceof SCSIProtocolController && 
              ((ViosVirtualAdapter)protocolController).hasClient()
              && ("VirtualScsiServerAdapter".equals(protocolController.getObjectType())
                  || "VirtualNpivServerAdapter".equals(protocolController.getObjectType()))) {
              ComputerSystem client = ((ViosVirtualAdapter)protocolController).getClient();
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
  
}
