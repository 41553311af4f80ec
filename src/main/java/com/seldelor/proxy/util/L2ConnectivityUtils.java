package com.seldelor.proxy.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.dependencies.SwitchToDevice;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.util.messages.ProxyUtilLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * The L2ConnectivityUtils class is responsible for examining the physical (L2) 
 * connectivity between Segments ({@link com.seldelor.platform.model.topology.net.Segment Segments}) 
 * and ComputerSystems ({@link com.seldelor.platform.model.topology.sys.ComputerSystem ComputerSystems}).
 * This class allows for the examination of the connections between the segments
 * and a single computer system or a switch device; determining which other 
 * computer systems are connected to the same segments and the ports at both ends.
 * 
 * <p>Another method examines the dependencies between an application ({@link com.seldelor.platform.model.topology.app.Application Application}) 
 * and a switch device (computer system plus ConnectedSegment relationship), and
 * finds out what Applications, if any, would be impacted by a switch outage.
 *
 */
public class L2ConnectivityUtils
{
  /** Logger for messages from the L2ConnectivityUtils class. */
  private static Logger Log = LogFactory.getLogger("L2ConnectivityUtils");

  /**
   * Get the list of computer systems (ComputerSystem) that are connected to the device represented by the specified startDeviceId object, considering only the specified set of targets, via the segments that the device is connected to
   * <br>
   * This only supports one level of indirection. This means that if the device is directly connected to another ComputerSystem, then that target ComputerSystem will be in this list. However, if the device is indirectly connected to the target via a router, then it will not be in this list.
   * 
   * @param	topoMgr	the TopologyManager for this topology
   * @param	startDeviceId	the object id of the device to calculate connectivity for
   * @param	targets	restricted list of ComputerSystem ids whose L2 connections to calculate
   * @return	a list of segments and computer systems to which the specified device is connected
   * @see		ConnectivityMapping
   */
  public static Collection getSwitchToIPDeviceL2Mappings(TopologyManager topoMgr, Guid startDeviceId, List targets)
  {
    boolean debug = Log.isLoggable(Level.FINE);
    if (debug) Log.debug("getSwitchToIPDeviceL2Mappings(" + startDeviceId + ')');

    try
    {
      ComputerSystem startDevice = (ComputerSystem)topoMgr.getObjectByGuid(startDeviceId, null);
      
      if(startDevice == null) return null;

      // Query for SwitchToDevice links whose source is the start device and whose target is a
      // ComputerSystem. Targets typed MACDevice or IpDevice are excluded here, so those never
      // appear in the result. The fetch group loads connectedSegment, switchInterfaces,
      // deviceInterfaces and target with each row.
      Collection std_relationships = topoMgr.find(SwitchToDevice.class, "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo compsys", true, FetchGroupSWITCH2DEVICE, "source_=='",startDeviceId,"'&& target_==compsys.guid_ && compsys.type_ != 'MACDevice' && compsys.type_ != 'IpDevice'");

      if(null == std_relationships) return null;
      int size = std_relationships.size();
      // A null or empty query result gives null, not an empty collection, so callers must handle
      // both.
      if(0 == size) return null;

      // for each SwitchToDevice, map the switch interfaces to the device interfaces on the connected segment

      Collection connectedDeviceMappings = new HashSet(size);
      // This set is never read or added to below; only connectedDeviceMappings is returned.
      Collection switchesMappedToStartDevice = new HashSet(size);

      for(Iterator it = std_relationships.iterator(); it.hasNext();)
      {
        SwitchToDevice std = (SwitchToDevice)it.next();

        Segment segment = std.getConnectedSegment();
        if(segment != null)
        {
          L2Interface[] switch_interfaces = null;
          L2Interface[] device_interfaces = null;
          // Both interface arrays stay null unless both attributes are set. The check below then
          // skips the relationship, so a link with only one side known adds no mapping.
          if(std.hasSwitchInterfaces() && std.hasDeviceInterfaces())
          {
            switch_interfaces = std.getSwitchInterfaces();
            device_interfaces = std.getDeviceInterfaces();
          }

          if(switch_interfaces != null && device_interfaces != null && switch_interfaces.length > 0 && device_interfaces.length > 0)
          {
            String startPortLabel = "";
            String finalPortLabel = "";

            // Second query, limited to this start device and this one segment. Its size decides
            // below whether the link can be shown point to point or must go through the segment.
            Collection seg_std_relationships = topoMgr.find(SwitchToDevice.class, 2, "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo compsys", null, null, null, true, false, false, null, FetchGroups.EMPTY, new Object[] { "source_=='",startDeviceId,"' && connectedSegment_.guid_=='",segment.getGuid(),"'&& target_==compsys.guid_ && compsys.type_ != 'MACDevice' && compsys.type_ != 'IpDevice'"});

            //
            // If there is only one switch interface and one device interface, and no other relationship on the same segment, just map that directly.
            // Otherwise it is impossible to know which devices are intended as mappings, so the connection is mapped through the segment.

            if(1 == switch_interfaces.length && 1 == device_interfaces.length && seg_std_relationships.size() <= 1)
            {
              try
              {
                startPortLabel = "From " + switch_interfaces[0].getName();
              }
              catch(AttributeNotSetException anse)
              {
                if(Log.isLoggable(Level.WARNING))
                {
                  Log.warning(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.W.2", new Object[] { switch_interfaces[0] } ));
                }
                // With no switch port name the label becomes empty, so the device part below is
                // built on an empty prefix.
                startPortLabel = "";
              }

              try
              {
                finalPortLabel = startPortLabel + " to " + device_interfaces[0].getDisplayName();
              }
              catch(AttributeNotSetException anse)
              {
                if(Log.isLoggable(Level.WARNING))
                {
                  Log.warning(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.W.3", new Object[] { device_interfaces[0] } ));
                }
                // A missing device display name clears the whole label, including any switch port
                // text already built.
                finalPortLabel = "";
              }

              ModelObject target = std.getTarget();
              // A link is mapped only if its target's guid is in the caller's targets list. A null
              // targets list would throw here, and the outer catch would turn that into a null
              // result.
              if((null != target) && targets.contains(target.getGuid()))
              {
                ConnectivityMapping conMapping = new ConnectivityMapping(finalPortLabel, startDeviceId, target);
                conMapping.setStartInterfaceModelObject(switch_interfaces[0]);
                conMapping.setEndInterfaceModelObject(device_interfaces[0]);
                if(debug) Log.debug("getSwitchToIPDeviceL2Mappings() - switch port " + startPortLabel + " on segment " + segment.getName() + " connected to ip device " + target);
                if(debug) Log.debug("getSwitchToIPDeviceL2Mappings() - end interface model object " + conMapping.getEndInterfaceModelObject());
                connectedDeviceMappings.add(conMapping);
              }
            }
            else
            {
              ModelObject target = std.getTarget();
              if((null != target) && targets.contains(target.getGuid()))
              {
                startPortLabel = "From " + computePortLabelWithName(Arrays.asList(switch_interfaces));
                finalPortLabel = startPortLabel + " to " + computePortLabelWithDisplayName(Arrays.asList(device_interfaces));

                Guid segmentId = segment.getGuid();
                // The segment route gives two mappings, start device to segment and segment to
                // target device. Only the second carries the full "From ... to ..." label. Both
                // use the first switch interface as the start object, even when there are several.
                ConnectivityMapping conMapping = new ConnectivityMapping(startPortLabel, startDeviceId, segment);
                conMapping.setStartInterfaceModelObject(switch_interfaces[0]);
                // The start to segment mapping uses the switch interface at both ends, because a
                // segment has no interface of its own.
                conMapping.setEndInterfaceModelObject(switch_interfaces[0]);
                // The multiple ports flag is set when either side has more than one port. Example:
                // 2 switch ports and 1 device port set it to true.
                if((switch_interfaces.length > 1) || (device_interfaces.length > 1))
                {
                   conMapping.setMultiplePortsConnected(true);
                }
                connectedDeviceMappings.add(conMapping);

                conMapping = new ConnectivityMapping(finalPortLabel, segmentId, target);
                conMapping.setStartInterfaceModelObject(switch_interfaces[0]);
                conMapping.setEndInterfaceModelObject(device_interfaces[0]);
                if((switch_interfaces.length > 1) || (device_interfaces.length > 1))
                {
                  conMapping.setMultiplePortsConnected(true);
                }
                connectedDeviceMappings.add(conMapping);

                if(debug) Log.debug("getSwitchToIPDeviceL2Mappings() - switch port " + finalPortLabel + " on segment " + segment.getName() + " (multi) connected to ip device " + target);
                if(debug) Log.debug("getSwitchToIPDeviceL2Mappings() - end interface model object " + conMapping.getEndInterfaceModelObject());
              }
            }
          }
        }
      }

      return connectedDeviceMappings;

    }
    catch(Exception ex)
    {
      if (Log.isLoggable(Level.SEVERE))
      {
        // Any failure, including a bad cast when the guid is not a ComputerSystem, is logged and
        // returned as null. Callers cannot tell this apart from "no connections".
        Log.error(ProxyUtilLocalizedMessages.getString("L2ConnectivityUtils.E.9"), ex);
      }
      return null;
    }
  }

  /** Decides which fields of a SwitchToDevice to fetch from the Topology Manager database. */
  protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupSWITCH2DEVICE = FetchGroups.create(new String[] {
      "connectedSegment",
      "switchInterfaces",
      "deviceInterfaces",
      "target"});

  /**
   * Get the list of devices (ComputerSystem) that are connected to the device represented by the specified startDeviceId object, via the segments that the device is connected to
   * <br>
   * This only supports one level of indirection. This means that if the device is directly connected to another ComputerSystem, then that target ComputerSystem will be in this list. However, if the device is indirectly connected to the target via a router, then it will not be in this list.
   * 
   * @param	topoMgr	the TopologyManager for this topology
   * @param	startDeviceId	the object id of the device to calculate connectivity for
   * @return	a list of segments and computer systems to which the specified device is connected
   * @see		ConnectivityMapping
   */
  public static Collection getIPDeviceL2Mappings(TopologyManager topoMgr, Guid startDeviceId)
  {
    boolean debug = Log.isLoggable(Level.FINE);
    if (debug) Log.debug("getIPDeviceL2Mappings(" + startDeviceId + ')');

    try
    {
      ComputerSystem startDevice = (ComputerSystem)topoMgr.getObjectByGuid(startDeviceId, null);

      if(startDevice == null) return null;

      // A device with no L2 interfaces yields null rather than an empty collection.
      if(!startDevice.hasL2Interfaces()) return null;
      L2Interface[] startDeviceL2Intfs = startDevice.getL2Interfaces();
      if((startDeviceL2Intfs == null) || (startDeviceL2Intfs.length <= 0)) return null;

      // Mappings are collected in a HashSet. Whether duplicates merge depends on how
      // ConnectivityMapping defines equality.
      Collection connectedDeviceMappings = new HashSet(startDeviceL2Intfs.length);

      // find connected L2Interfaces, their devices, mappings
      // need to find all other L2 interfaces on this segment and then convert to the parent device JDO objects and port names
      for(int i = 0;  i < startDeviceL2Intfs.length; i++)
      {
        L2Interface startDeviceL2Intf = startDeviceL2Intfs[i];

        Segment seg = null;
        try
        {
          // An interface without a segment is only logged at debug level. Since seg stays null,
          // the interface is skipped with no mapping.
          if(startDeviceL2Intf.hasSegment())
          {
            seg = startDeviceL2Intf.getSegment();
          }
          else
          {
            Log.debug(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.E.0", new Object[]{startDeviceL2Intf} ));
          }
        }
        catch (AttributeNotSetException anse)
        {
          // we can't do anything with an interface w/o a segment
        }
        String segName = "";
        if(seg != null)
        {
          try
          {
            segName = seg.getName();
            if(debug) Log.debug("getIPDeviceL2Mappings() - found segment " + segName);
          }
          catch (AttributeNotSetException anse)
          {
            if (Log.isLoggable(Level.WARNING))
            {
              Log.error(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.E.1", new Object[]{seg} ), anse);
            }
            // Segments are matched by name below. If the name cannot be read, the interface is
            // skipped instead of querying with an empty name.
            continue;
          }

          // get list of interfaces connected to this segment
          Collection endDeviceL2Intfs = topoMgr.find(L2Interface.class, null, true, null, "segment_.name_ =='",segName,'\'');

          int size = null == endDeviceL2Intfs ? 0 : endDeviceL2Intfs.size();
          if(0 != size)
          {
            // get port name for start device
            String portLabel = "";
            try
            {
              portLabel = "From " + startDeviceL2Intf.getName();
            }
            catch(AttributeNotSetException anse)
            {
              if(Log.isLoggable(Level.WARNING))
              {
                Log.warning(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.W.2", new Object[] { startDeviceL2Intf } ));
              }
              portLabel = "";
            }

            if(debug) Log.debug("getIPDeviceL2Mappings() - segment connected to " + (size-1) + " ip devices (apart from switch)");
            // The count includes the start interface. One means only the start device is on the
            // segment, two means a point to point link, and more means a shared segment.
            if(1 == size)
            {
              Log.debug("getIPDeviceL2Mappings() - skipping segment - no connection to a device other than the startDevice");
            }
            else if(2 == size)
            {
              // we expect the devices on segment to represent the startDevice and one other IPDevice
              for(Iterator devIt = endDeviceL2Intfs.iterator(); devIt.hasNext(); )
              {
                L2Interface endDeviceL2Intf  = (L2Interface)devIt.next();

                // find the interface that does NOT represent the start device
                if(endDeviceL2Intf.equals(startDeviceL2Intf))
                {
                  Log.debug("getIPDeviceL2Mappings() - skipping start L2 interface");
                  continue;
                }

                try
                {
                  ComputerSystem endDevice = endDeviceL2Intf.getParent();
                  // get port name for other device
                  try
                  {
                    // portLabel is appended to, not replaced. If a second interface is processed
                    // in this loop, its label would hold both " to ..." parts.
                    portLabel = portLabel + " to " + endDeviceL2Intf.getDisplayName();
                  }
                  catch(AttributeNotSetException anse)
                  {
                    if(Log.isLoggable(Level.WARNING))
                    {
                      Log.warning(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.W.3", new Object[] { endDeviceL2Intf } ));
                    }
                  }
                  // The mapping is added to the set before its interface objects are set. This
                  // matters if ConnectivityMapping's hashCode uses those fields.
                  ConnectivityMapping mapping = new ConnectivityMapping(portLabel, startDeviceId, endDevice);
                  connectedDeviceMappings.add(mapping);
                  mapping.setStartInterfaceModelObject(startDeviceL2Intf);
                  mapping.setEndInterfaceModelObject(endDeviceL2Intf);
                  if(debug) Log.debug("getIPDeviceL2Mappings() - switch port " + portLabel + " on segment " + segName + " connected to ip device " + endDevice);
                  if(debug) Log.debug("getIPDeviceL2Mappings() - end interface model object " + mapping.getEndInterfaceModelObject());
                }
                catch(AttributeNotSetException anse)
                {
                  if(Log.isLoggable(Level.WARNING))
                  {
                    Log.warning(ProxyUtilLocalizedMessages.getString("L2ConnectivityUtils.W.4"), anse);
                  }
                }
              }
            }
            else  // more than two interface on this segment - hopefully a MacDevice abstracts other IP devices
            {
              if(debug) Log.debug("getIPDeviceL2Mappings() - found " + size + " interfaces for segment");
              // Hashtable rejects null keys and values. A null parent returned by getParent would
              // throw here and the outer catch would end the whole call.
              Map mDevicesToInterfaces = new Hashtable();

              // given a list of interfaces, store them by related devices
              for(Iterator devIt = endDeviceL2Intfs.iterator(); devIt.hasNext(); )
              {
                L2Interface connectedDeviceL2Intf = (L2Interface)devIt.next();

                try
                {
                  ComputerSystem connectedDevice = connectedDeviceL2Intf.getParent();
                  // Interfaces are grouped by the device that owns them, using ComputerSystem
                  // equality. A device with several ports on the segment becomes one list.
                  List lstDeviceL2Intfs = (List)mDevicesToInterfaces.get(connectedDevice);
                  if(lstDeviceL2Intfs == null)
                  {
                    lstDeviceL2Intfs = new ArrayList();
                    mDevicesToInterfaces.put(connectedDevice, lstDeviceL2Intfs);
                  }
                  lstDeviceL2Intfs.add(connectedDeviceL2Intf);
                  if(debug) Log.debug("getIPDeviceL2Mappings() - found L2 interface on device " + connectedDevice);
                }
                catch(AttributeNotSetException anse)
                {
                  if(Log.isLoggable(Level.WARNING))
                  {
                    Log.warning(ProxyUtilLocalizedMessages.getString("L2ConnectivityUtils.W.5"), anse);
                  }
                }
              }

              // The start device must be among the grouped owners, or no mappings are made for
              // this shared segment. That case is only logged as a warning.
              List lstStartDeviceL2Intfs = (List)mDevicesToInterfaces.get(startDevice);
              if((lstStartDeviceL2Intfs != null) && !lstStartDeviceL2Intfs.isEmpty())
              {
                String startPortLabel = computePortLabelWithName(lstStartDeviceL2Intfs);
                startPortLabel = "From " + startPortLabel;
                if(Log.isLoggable(Level.WARNING))
                {
                  // This runs on every shared segment found, so the warning is logged even on
                  // normal paths.
                  Log.warning(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.W.7", new Object[] { startPortLabel } ));
                }
                // map the start device to the segment, then the segment to each other connected device
                Guid segmentId = seg.getGuid();
                ConnectivityMapping mapping = new ConnectivityMapping(startPortLabel, startDeviceId, seg);
                // Both ends use the interface being examined now, not every start interface in the
                // list. The label, however, lists all of the start device's ports on the segment.
                mapping.setStartInterfaceModelObject(startDeviceL2Intf);
                mapping.setEndInterfaceModelObject(startDeviceL2Intf);
                // When the start device has more than one port on the segment, its mapping is
                // flagged as multiple ports connected.
                if(lstStartDeviceL2Intfs.size() > 1)
                {
                  mapping.setMultiplePortsConnected(true);
                }
                connectedDeviceMappings.add(mapping);
                if(debug) Log.debug("getIPDeviceL2Mappings() - derived connection " + startPortLabel + " to multi ( " + size + ") connected segment " + segName);
                if(debug) Log.debug("getIPDeviceL2Mappings() - end interface model object " + mapping.getEndInterfaceModelObject());

                for(Iterator ipIt = mDevicesToInterfaces.keySet().iterator(); ipIt.hasNext(); )
                {
                  ComputerSystem connectedDevice  = (ComputerSystem)ipIt.next();
                  // The start device's own entry is skipped here, because the start to segment
                  // mapping already covers it.
                  if(connectedDevice.equals(startDevice))
                  {
                    // we've already taken care of the case above (where start == end)
                    continue;
                  }

                  List lstConnectedDeviceL2Intfs = (List)mDevicesToInterfaces.get(connectedDevice);
                  if((lstConnectedDeviceL2Intfs != null) && !lstConnectedDeviceL2Intfs.isEmpty())
                  {
                    String finalPortLabel = startPortLabel + " to " + computePortLabelWithDisplayName(lstConnectedDeviceL2Intfs);

                    // Each other device gets a segment to device mapping. Its end object is the
                    // first port in that device's list, which follows the query's iteration order.
                    ConnectivityMapping conMapping = new ConnectivityMapping(finalPortLabel, segmentId, connectedDevice);
                    conMapping.setStartInterfaceModelObject(startDeviceL2Intf);
                    conMapping.setEndInterfaceModelObject((L2Interface)lstConnectedDeviceL2Intfs.get(0));
                    // The flag is set when the device has more than one port on the segment.
                    // Example: a device with ports A and B gets the label "From x to A, B" and the
                    // flag set to true.
                    if(lstConnectedDeviceL2Intfs.size() > 1)
                    {
                      conMapping.setMultiplePortsConnected(true);
                    }
                    connectedDeviceMappings.add(conMapping);
                    if(debug) Log.debug("getIPDeviceL2Mappings() - switch port " + finalPortLabel + " on segment " + segName + " (multi) connected to ip device " + connectedDevice);
                    if(debug) Log.debug("getIPDeviceL2Mappings() - end interface model object " + conMapping.getEndInterfaceModelObject());
                  }
                  else
                  {
                    if(Log.isLoggable(Level.WARNING))
                    {
                      Log.warning(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.W.8", new Object[] { connectedDevice } ));
                    }
                  }
                }
              }
              else
              {
                if(Log.isLoggable(Level.WARNING))
                {
                  Log.warning(ProxyUtilLocalizedMessages.getString("L2ConnectivityUtils.W.6"));
                }
              }
            }
          }
          else
          {
            if (debug) Log.debug("getIPDeviceL2Mappings() - no connections found on segment" + segName);
          }
        }
      }

      if (debug) Log.debug("getIPDeviceL2Mappings() - found " + connectedDeviceMappings.size() + " connected devices ");
      return connectedDeviceMappings;
    }
    catch(Exception ex)
    {
      if (Log.isLoggable(Level.SEVERE))
      {
        Log.error(ProxyUtilLocalizedMessages.getString("L2ConnectivityUtils.E.9"), ex);
      }
      return null;
    }
  }

  /**
   * Joins the Name of each interface with ", ". Interfaces without a name are logged and left out.
   * Example: names eth0 and eth1 give "eth0, eth1". An empty collection gives "".
   */
  private static String computePortLabelWithName(Collection lstDeviceL2Intfs)
  {
    StringBuilder portLabelBuf = new StringBuilder();
    boolean isFirst = true;
    for(Iterator it = lstDeviceL2Intfs.iterator(); it.hasNext(); )
    {
      L2Interface l2Intf = (L2Interface) it.next();
      try
      {
        if(isFirst)
        {
          portLabelBuf.append(l2Intf.getName());
          isFirst = false;
        }
        else
        {
          portLabelBuf.append(", ");
          portLabelBuf.append(l2Intf.getName());
        }
      }
      catch(AttributeNotSetException anse)
      {
        if(Log.isLoggable(Level.WARNING))
        {
          Log.warning(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.W.10", new Object[] { l2Intf } ), anse);
        }
      }
    }
    return portLabelBuf.toString();
  }

  /**
   * Same as computePortLabelWithName, but uses each interface's display name instead of its Name.
   */
  private static String computePortLabelWithDisplayName(Collection lstDeviceL2Intfs)
  {
    StringBuilder portLabelBuf = new StringBuilder();
    boolean isFirst = true;
    for(Iterator it = lstDeviceL2Intfs.iterator(); it.hasNext(); )
    {
      L2Interface l2Intf = (L2Interface)it.next();
      try
      {
        if(isFirst)
        {
          portLabelBuf.append(l2Intf.getDisplayName());
          isFirst = false;
        }
        else
        {
          portLabelBuf.append(", ");
          portLabelBuf.append(l2Intf.getDisplayName());
        }
      }
      catch(AttributeNotSetException anse)
      {
        if(Log.isLoggable(Level.WARNING))
        {
          Log.warning(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.W.11", new Object[] { l2Intf} ), anse);
        }
      }
    }
    return portLabelBuf.toString();
  }

  /**
   * Gets the business services connected to the specified switch device.
   *
   * @param	topoMgr	the TopologyManager for this topology
   * @param	switchId	the object id of the device to calculate connectivity for
   * @return	a collection of business services running on devices connected to the specified switch
   */
  public static Collection getBizServicesConnectedToSwitch(TopologyManager topoMgr, Guid switchId) 
  {
    boolean debug = Log.isLoggable(Level.FINE);
    if (debug) Log.debug("getBizServicesConnectedToSwitch(" + switchId + ')');

    try
    {
      // This reuses the per-interface mappings for the switch. Start to segment mappings have a
      // segment as their end, so the business services lookup also runs for segment ids.
      Collection ipDevices = getIPDeviceL2Mappings(topoMgr, switchId);
      if((ipDevices == null) || ipDevices.isEmpty())
      {
        Log.debug("getBizServicesConnectedToSwitch() - no ip devices connected, so no biz services can be connected");
        // No connected devices gives null, not an empty set.
        return null;
      }

      Collection dependentBizSvcs = new HashSet();
      for(Iterator it = ipDevices.iterator(); it.hasNext(); )
      {
        ConnectivityMapping connMap = (ConnectivityMapping)it.next();
        Guid ipDeviceId = connMap.getEndId();
        Collection bizSvcMOs = ApplicationLayerMappingUtils.getBusinessServicesForHost(topoMgr, ipDeviceId);
        if((bizSvcMOs != null) && !bizSvcMOs.isEmpty())
        {
          if(debug) Log.debug("getBizServicesConnectedToSwitch() - " + bizSvcMOs.size() + " biz svcs connected to ip device " + ipDeviceId);
          // A HashSet merges services that several connected devices share.
          dependentBizSvcs.addAll(bizSvcMOs);
        }
        else
        {
          if(debug) Log.debug("getBizServicesConnectedToSwitch() - no biz svcs connected to ip device " + ipDeviceId);
        }
      }

      if(debug) Log.debug("getBizServicesConnectedToSwitch() - total of " + dependentBizSvcs.size() + " biz svcs connected to switch");
      return dependentBizSvcs;
    }
    catch(Exception ex)
    {
      if (Log.isLoggable(Level.SEVERE))
      {
        Log.error(ProxyUtilLocalizedMessages.getString("L2ConnectivityUtils.E.12"), ex);
      }
      return null;
    }
  }

  /**
   * Gets the applications connected to the specified switch device.
   *
   * @param	topoMgr	the TopologyManager for this topology
   * @param	switchId	the object id of the device to calculate connectivity for
   * @return	a list of Application objects for applications running on devices connected to the specified switch
   */
  public static Collection getAppsConnectedToSwitch(TopologyManager topoMgr, Guid switchId) 
  {
    boolean debug = Log.isLoggable(Level.FINE);
    if (debug) Log.debug("getAppsConnectedToSwitch(" + switchId + ')');

    try
    {
      // Same traversal as getBizServicesConnectedToSwitch, so segment ids are also passed to the
      // applications lookup.
      Collection ipDevices = getIPDeviceL2Mappings(topoMgr, switchId);
      if((ipDevices == null) || ipDevices.isEmpty())
      {
        Log.debug("getAppsConnectedToSwitch() - no ip devices connected, so no apps can be connected");
        return null;
      }

      Collection dependentApps = new HashSet();
      for(Iterator it = ipDevices.iterator(); it.hasNext(); )
      {
        ConnectivityMapping connMap = (ConnectivityMapping)it.next();
        Guid ipDeviceId = connMap.getEndId();

        Collection appMOs = ApplicationLayerMappingUtils.getAllApplicationsOnHost(ipDeviceId, topoMgr);
        if((appMOs != null) && !appMOs.isEmpty())
        {
          if(debug) Log.debug("getAppsConnectedToSwitch() - " + appMOs.size() + " apps connected to ip device " + ipDeviceId);
          dependentApps.addAll(appMOs);
        }
        else
        {
          if(debug) Log.debug("getAppsConnectedToSwitch() - no apps connected to ip device " + ipDeviceId);
        }
      }

      if(debug) Log.debug("getAppsConnectedToSwitch() - total of " + dependentApps.size() + " apps connected to switch");
      return dependentApps;
    }
    catch(Exception ex)
    {
      if (Log.isLoggable(Level.SEVERE))
      {
        Log.error(ProxyUtilLocalizedMessages.getString("L2ConnectivityUtils.E.13"), ex);
      }
      return null;
    }
  }

  /**
   * Gets list of all Applications for which the specified component/infrastructure object is used
   * 
   * @param	topoMgr	the TopologyManager for this topology
   * @param  mo a relevant IT infrastructure component/device
   * @return a list of application ModelObjects for all applications that depend on this specified component
   */
  public static Collection<Application> getDependentApplicationsForComponent(TopologyManager topoMgr, ModelObject mo)
  {
    if (Log.isLoggable(Level.FINE)) Log.debug("getDependentApplicationsForComponent(" + mo + ')');

    Guid objId;
    try
    {
      // An object with no guid is logged and gives null, with no query run.
      objId = mo.getGuid();
    }
    catch (AttributeNotSetException anse)
    {
      if (Log.isLoggable(Level.SEVERE))
      {
        Log.error(ProxyUtilLocalizedMessages.getString("L2ConnectivityUtils.E.14"), anse);
      }
      return null;
    }
    return getDependentApplicationsForObjectById(topoMgr, objId);
  }

  /**
   * Gets list of all Applications for which the specified component/infrastructure object is used
   * 
   * @param	topoMgr	the TopologyManager for this topology
   * @param  objId the objectId of a relevant IT infrastructure object.
   * @return a list of application ModelObjects for all applications that depend on this specified node.
   */
  public static Collection<Application> getDependentApplicationsForObjectById(TopologyManager topoMgr, Guid objId)
  {
    boolean debug = Log.isLoggable(Level.FINE);
    if (debug) Log.debug("getDependentApplicationsForObjectById(" + objId + ')');

    // find ALL FunctionalGroups that contain this node
    Collection<FunctionalGroup> fgMOs = null;
    try
    {
      // Finds the functional groups whose componentIDs include an ObjectID equal to objId. Only
      // the app field is fetched for each group.
      fgMOs = topoMgr.find(FunctionalGroup.class, "com.seldelor.topomgr.jdo.topology.core.ObjectIDJdo oid", true, FetchGroup_FunctionalGroup, "componentIDs_.contains(oid) && oid.objectId_ =='", objId, '\'');
    }
    catch(Exception ex)
    {
      if (Log.isLoggable(Level.SEVERE))
      {
        Log.error(ProxyUtilLocalizedMessages.getString("L2ConnectivityUtils.E.15"), ex);
      }
      return null;
    }

    if((fgMOs == null) || fgMOs.isEmpty())
    {
      Log.debug("getDependentApplicationsForObjectById() - no apps found");
      // No matching groups gives null, not an empty set.
      return null;
    }

    Collection<Application> appMOs = new HashSet<Application>();
    for(FunctionalGroup fgMO : fgMOs)
    {
      // for each FG, find the associated application
      try
      {
        // Apps shared by several groups are merged by the HashSet. A group without an app is
        // logged and skipped.
        appMOs.add(fgMO.getApp());
      }
      catch (AttributeNotSetException anse)
      {
        if (Log.isLoggable(Level.WARNING))
        {
          Log.warning(ProxyUtilLocalizedMessages.getFormattedString("L2ConnectivityUtils.W.16", new Object[] {fgMO}), anse);
        }
      }
    }

    if(debug) Log.debug("getDependentApplicationsForObjectById() - " + appMOs.size() + " apps found");
    return appMOs;
  }

  /**
   * Fetch group for FunctionalGroup that loads only the app field, which is all
   * getDependentApplicationsForObjectById reads.
   */
  protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_FunctionalGroup = FetchGroups.create(
      "app");

}
