/*
 * Builds HTML snippets that describe app servers and services, reads their ports, and works out
 * which computer systems fall inside a discovery scope. getScopeSetComputerSytems loads every
 * ComputerSystem once, turns each scope element into an IpSet through convert, and passes each set
 * to a handler chosen by its type. Every handler appends its matches to one shared result
 * collection. For address sets the handler queries the topology manager directly. For range and
 * network sets it compares the computer count with the number of addresses in the set, then either
 * scans the loaded computers in memory or runs one query per address. The HTML, port and
 * scope-search methods log and swallow exceptions, returning whatever they had built so far.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.ip.FqdnSet;
import com.seldelor.platform.ip.IpAddressSet;
import com.seldelor.platform.ip.IpNetworkSet;
import com.seldelor.platform.ip.IpRangeSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.MalformedScopeException;
import com.seldelor.platform.ip.ScopeException;
import com.seldelor.platform.ip.messages.PlatformIpLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.FqdnScope;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Only static helpers; the only shared state is the logger and the debug flag, both fixed when the
 * class loads.
 */
public class AffinityConnectionUtils {

    /** Log */
    private static Logger Log = LogFactory.getLogger(AffinityConnectionUtils.class);

    /**
     * Read once when the class loads; when true, convert and the range handler log extra detail
     * for each step.
     */
    private static final boolean extraDebugging_ = Props.getPlatformIpExtraDebugging();
    
    /**
     * Dispatches on the runtime type, so any object that is neither an AppServer nor a Service,
     * including null, gives an empty string.
     */
    public static String getLogicalInformation(ModelObject object, TopologyManager topoMgr) {
        String logicalInfo = "";
        if (object instanceof AppServer)
            logicalInfo = getLogicalInformationAppServer((AppServer)object, topoMgr);
        else if (object instanceof Service)
            logicalInfo = getLogicalInformationService((Service)object, topoMgr);
        return logicalInfo;
    }

    public static String getLogicalInformationAppServer(AppServer appSvr, TopologyManager topoMgr) {
        String logicalInfo = "";
        try {
            if (appSvr != null) {
                // The port line is nested inside this check, so an app server without process
                // pools yields an empty string even when it has a primary SAP. Only the first
                // pool's command line is shown.
                if (appSvr.hasProcessPools() && appSvr.getProcessPools().length > 0) {
                    ProcessPool[] pools = appSvr.getProcessPools();
                    ProcessPool pool = pools[0];
                    if (pool.hasCmdLine() && pool.getCmdLine() != null) {
                        String cmdLine = pool.getCmdLine();
                        // Long command lines are cut to their first 69 characters plus "...", so a
                        // 100-character line becomes 72 characters. The cut comes before escaping,
                        // so no HTML entity is split.
                        if (cmdLine.length() > 70) cmdLine = cmdLine.substring(0, 69) + "...";
                        // The command line is free text placed inside HTML, so it goes through
                        // escapeHtml. The port is a number and is appended as is.
                        logicalInfo = logicalInfo + "<BR><B>"+ProxyViewmgrLocalizedMessages.getUIString("label_application")+":  </B>" + escapeHtml(cmdLine);
                    }
                    if (appSvr.hasPrimarySAP() && appSvr.getPrimarySAP() != null) {
                        BindAddress bindAddress = appSvr.getPrimarySAP();
                        if (bindAddress.hasPortNumber())
                            logicalInfo = logicalInfo + "<BR><B>"+ProxyViewmgrLocalizedMessages.getUIString("label_port")+":  </B>" + bindAddress.getPortNumber();
                    }
                }
            }
        }  catch (Exception ex) {
            // Lines appended before a failure stay in logicalInfo and are still returned.
            Log.error(ex.toString(), ex);
        }
        return logicalInfo;
    }

    /**
     * Replaces the five HTML-special characters with entities, so a<b & "c" becomes a&lt;b &amp;
     * &quot;c&quot;. All other characters pass through unchanged, and a null text throws
     * NullPointerException at text.length().
     */
    private static String escapeHtml(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Produces at most one port line, reached through the primary SAP's bind address. Unlike the
     * app server variant, it does not need a process pool.
     */
    public static String getLogicalInformationService(Service svc, TopologyManager topoMgr) {
        String logicalInfo = "";
        try {
            if (svc != null) {
                if (svc.hasPrimarySAP() && svc.getPrimarySAP() != null) {
                    ServiceAccessPoint accessPoint = svc.getPrimarySAP();
                    if (accessPoint.hasBindAddress()) {
                        BindAddress bindAddress = accessPoint.getBindAddress();
                        if (bindAddress.hasPortNumber())
                            logicalInfo = logicalInfo + "<BR><B>"+ProxyViewmgrLocalizedMessages.getUIString("label_port")+":  </B>" + bindAddress.getPortNumber();
                    }
                }
            }
        }  catch (Exception ex) {
            Log.error(ex.toString(), ex);
        }
        return logicalInfo;
    }
    
    /**
     * Calculates the Computer Systems encompassed by this Scope.
     * 
     * @param scope Scope Set
     * @param topoMgr topology manager used for the lookups
     * @return Collection of Computer Systems contained in the Scope Set
     */
    public static Collection<ComputerSystem> getScopeSetComputerSytems(Scope scope, TopologyManager topoMgr) {
        // Shared accumulator that every handler appends to. It comes back empty when the scope is
        // null, when the scope has no elements, or when the search fails before any match.
        Collection<ComputerSystem> affinityCenteredComputerSystems = new ArrayList<ComputerSystem>();
        try {
            if (scope != null) {
                // ALL ComputerSystems that we're dealing with
                Collection<ComputerSystem> computers = topoMgr.find(ComputerSystem.class, null, null, null, true, null);
                Log.debug("Total # of ComputerSystems:  " + computers.size());
                // Conversion happens for all elements first; only then are the resulting sets
                // searched, in the order of the elements.
                ScopeElement[] scopeElements = scope.getElements();
                if (scopeElements != null && scopeElements.length > 0) {
                    Collection<IpSet> ipsets = new ArrayList<IpSet>();
                    // An element that cannot be converted is logged and skipped. The remaining
                    // elements are still converted and searched.
                    for (int i=0; i < scopeElements.length; i++) {
                        try {
                            ipsets.add(convert(scopeElements[i]));
                        } catch (ScopeException e) {
                            Log.error(e.toString(), e);
                        }
                    }
                    // Now the IpSets represented for this scope
                    Iterator<IpSet> iSets = ipsets.iterator();
                    while (iSets.hasNext()) {
                        IpSet set = iSets.next();
                        // Null sets and sets of any other type add nothing. handleRangeSet can
                        // throw AttributeNotSetException, which only the outer catch handles, so
                        // such a failure stops the remaining sets; the computers found so far are
                        // kept.
                        if (set != null) {
                            // Handle IpAddressSet
                            if (set instanceof IpAddressSet)
                                handleIpAddressSet((IpAddressSet)set, computers, affinityCenteredComputerSystems, topoMgr);
                            // Handle IpRangeSet
                            else if (set instanceof IpRangeSet)
                                handleRangeSet((IpRangeSet)set, computers, affinityCenteredComputerSystems, topoMgr);
                            // Handle IpNetworkSet
                            else if (set instanceof IpNetworkSet)
                                handleNetworkSet((IpNetworkSet)set, computers, affinityCenteredComputerSystems, topoMgr);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.error(ex.toString(), ex);
        }
        return affinityCenteredComputerSystems;
    }

    /**
     * Converts a {@link com.seldelor.platform.model.discovery.scope.ScopeElement}
     * into a {@link com.seldelor.platform.ip.IpSet}.
     *
     * @param element the <code>ScopeElement</code> to convert.
     * @return the <code>ScopeElement</code> expressed as an <code>IpSet</code>.
     * @throws ScopeException if the element cannot be converted to an
     *                        <code>IpSet</code>.
     */
    public static IpSet convert(ScopeElement element) throws ScopeException {
        // Each supported element type becomes the matching IpSet. An attribute missing from the
        // element surfaces as AttributeNotSetException, and convert rethrows it as
        // MalformedScopeException with the E.7 message and the element.
        if (element instanceof IpAddressScope) {
            try {
                if (extraDebugging_)
                    Log.debug("Dealing with IpAddressScope");
                IpAddressScope ipAddressScope = (IpAddressScope)element;

                // Address and FQDN elements are checked up front, so a missing value gets its own
                // message rather than the generic E.7 one.
                if (!ipAddressScope.hasIp()) {
                    Object[] params = new Object[] {element};
                    throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.6", params));
                }

                // The new IpAddress only carries the scope's address string; that string is what
                // handleIpAddressSet later uses for the lookup.
                IpAddress ipAddress = (IpAddress)ModelFactory.newInstance(IpAddress.class, true);
                ipAddress.setStringNotation(ipAddressScope.getIp());
                if (extraDebugging_)
                    Log.debug("StringNotation is " + ipAddress.getStringNotation());
                IpAddressSet ipAddressSet = new IpAddressSet(ipAddress);
                return ipAddressSet;
            } catch (AttributeNotSetException e) {
                Object[] params = new Object[] {element, StringUtils.toString(e)};
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.7", params));
            }
        } else if (element instanceof FqdnScope) {
            try {
                if (extraDebugging_)
                    Log.debug("Dealing with FqdnScope");
                FqdnScope fqdnScope = (FqdnScope)element;

                if (!fqdnScope.hasFqdn()) {
                    Object[] params = new Object[] {element};
                    throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.43", params));
                }

                // The FQDN text goes to IpFactory and is also attached to the resulting address as
                // its only Fqdn entry before the address is wrapped in an FqdnSet.
                IpAddress ipAddress = IpFactory.newAddress(fqdnScope.getFqdn(), true);
                Fqdn fqdn = ModelFactory.newInstance(Fqdn.class);
                fqdn.setFqdn(fqdnScope.getFqdn());
                Fqdn[] fqdnArr = { fqdn };
                ipAddress.setFqdns(fqdnArr);
                if (extraDebugging_)
                    Log.debug("StringNotation is " + ipAddress.getStringNotation());
                FqdnSet fqdnSet = new FqdnSet(ipAddress);
                return fqdnSet;
            } catch (AttributeNotSetException e) {
                Object[] params = new Object[] {element, StringUtils.toString(e)};
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.7", params));
            }
        } else if (element instanceof IpRangeScope) {
            try {
                if (extraDebugging_)
                    Log.debug("Dealing with IpRangeScope");
                IpRangeScope ipRangeScope = (IpRangeScope)element;

                // Range ends are not checked with a has-method, so an unset start or end throws
                // AttributeNotSetException here and becomes the E.7 MalformedScopeException.
                IpAddress start = (IpAddress)ModelFactory.newInstance(IpAddress.class, true);
                start.setStringNotation(ipRangeScope.getStart());
                IpAddress end = (IpAddress)ModelFactory.newInstance(IpAddress.class, true);
                end.setStringNotation(ipRangeScope.getEnd());
                IpRangeSet ipRangeSet = new IpRangeSet(start, end);
                return ipRangeSet;
            } catch (AttributeNotSetException e) {
                Object[] params = new Object[] {element, StringUtils.toString(e)};
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.7", params));
            }
        } else if (element instanceof IpNetworkScope) {
            try {
                if (extraDebugging_)
                    Log.debug("Dealing with IpNetworkScope");
                IpNetworkScope ipNetworkScope = (IpNetworkScope)element;

                IpNetwork ipNetwork = (IpNetwork)ModelFactory.newInstance(IpNetwork.class, true);
                // The network set is built from the scope's subnet address and mask exactly as
                // given; this method does not check the pair.
                ipNetwork.setSubnetAddress(ipNetworkScope.getIpAddress());
                ipNetwork.setNetmask(ipNetworkScope.getSubnetMask());

                IpNetworkSet ipNetworkSet = new IpNetworkSet(ipNetwork);
                return ipNetworkSet;
            } catch (AttributeNotSetException e) {
                Object[] params = new Object[] {element, StringUtils.toString(e)};
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.7", params));
            }
        } else {
            // Any other element type fails with its class name in the message. A null element also
            // reaches this branch, and getClass() then throws NullPointerException.
            Object[] params = new Object[] {element.getClass().getName()};
            throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.24", params));
        }
    }

    /**
     * Returns -1 when the object is neither a Service nor an AppServer, when no port is set along
     * its SAP chain, or when reading the port throws. Otherwise it returns the bind address port
     * number.
     */
    public static int getObjectPort(ModelObject mo) {
        int port = -1;
        try {
            if (mo instanceof Service) {
                    Service svc = (Service)mo;
                    if (svc.hasPrimarySAP() && svc.getPrimarySAP() != null) {
                        ServiceAccessPoint accessPoint = svc.getPrimarySAP();
                        if (accessPoint.hasBindAddress()) {
                            BindAddress bindAddress = accessPoint.getBindAddress();
                            if (bindAddress.hasPortNumber())
                                port = bindAddress.getPortNumber();
                        }
                    }
            } else if (mo instanceof AppServer) {
                AppServer appSvr = (AppServer)mo;
                if (appSvr.hasPrimarySAP() && appSvr.getPrimarySAP() != null) {
                    BindAddress bindAddress = appSvr.getPrimarySAP();
                    if (bindAddress.hasPortNumber())
                        port = bindAddress.getPortNumber();
                }
            }
        }  catch (Exception ex) {
            Log.error(ex.toString(), ex);
        }
        return port;
    }
    
    /**
     * Looks up the Computer Systems having an IpInterface with the given
     * Ip address string notation.
     * 
     * @param stringNotation
     * @return Computer Systems using the Ip Address; empty if none found.
     */
    private static Collection<ComputerSystem> findComputerSystem(String stringNotation, TopologyManager topoMgr) {
        Collection<ComputerSystem> compsys = new ArrayList<ComputerSystem>();
        if (stringNotation != null) {
            try {
                // The filter built around stringNotation uses the variable declared here to match
                // computers whose ipInterfaces_ include an interface with an address
                // stringNotation_ equal to stringNotation.
                String var_decl = "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo x1";
                compsys = topoMgr.find(
                        ComputerSystem.class,
                        var_decl,
                        null,
                        null,
                        true,
                        null,
                        "(((ipInterfaces_.contains(x1)) && (x1.ipAddress_.stringNotation_ =='", stringNotation, "'))&&  x1 instanceof com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo)");
            } catch (Exception ex) {
                // A failed query leaves compsys as the empty list, so the caller adds nothing for
                // this address. A null stringNotation gives the same empty result.
                Log.error(ex.toString(), ex);
            }
        }
        return compsys;
    }
    
    /**
     * Searches through ALL ComputerSystems in Collection for IpInterfaces that 
     * contain an IpAddress that is contained by the IpSet.
     * 
     * @param computers
     * @param set
     * @param foundComputers
     */
    private static void queryComputerSystemsInSet(Collection<ComputerSystem> computers,
            IpSet set,
            Collection<ComputerSystem> foundComputers) {
        // Scans the loaded computers in memory. A computer is added once for each interface whose
        // address the set contains, so one with two matching interfaces appears twice. An
        // AttributeNotSetException skips the rest of that computer only.
        Iterator<ComputerSystem> servers = computers.iterator();
        while (servers.hasNext()) {
            ComputerSystem cs = servers.next();
            try {
                if (cs.hasIpInterfaces()) {
                    IpInterface[] interfaces = cs.getIpInterfaces();
                    if (interfaces != null && interfaces.length > 0) {
                        for (IpInterface ipInterface:interfaces) {
                            IpAddress ip = ipInterface.getIpAddress();
                            if (set.contains(ip))
                                foundComputers.add(cs);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                Log.error(ex.toString(), ex);
            }
        }
    }
    
    /**
     * Adds any ComputerSystems that use the Ip address of this IpAddressSet
     * 
     * @param set
     * @param computers
     * @param foundComputers
     */
    private static void handleIpAddressSet(IpAddressSet set, Collection<ComputerSystem> computers, Collection<ComputerSystem> foundComputers, TopologyManager topoMgr) {
        try {
            IpAddressSet ipAddressSet = (IpAddressSet)set;
            IpAddress ipAddress = ipAddressSet.getIp();
            // A single address needs just one lookup, so there is no count comparison here. An
            // address with no value set is logged and adds nothing.
            foundComputers.addAll(findComputerSystem(ipAddress.getStringNotation(), topoMgr));
        } catch (AttributeNotSetException ex) {
            Log.error(ex.toString(), ex);
        }
    }
    
    /**
     * Uses the least resourceful of two actions
     *    1. Search through ALL ComputerSystems in set and query if they are 
     *       contained in this RangeSet
     *    2. Query the ComputerSystems for each Ip in this Range
     *    
     * @param computers
     * @param foundComputers
     */
    private static void handleRangeSet(IpRangeSet ipRangeSet, Collection<ComputerSystem> computers, Collection<ComputerSystem> foundComputers, TopologyManager topoMgr) throws AttributeNotSetException {
        IpAddress rangeStart = ipRangeSet.getStart();
        IpAddress rangeEnd = ipRangeSet.getEnd();

        // resolveList expands the range into individual address strings, so the list size equals
        // the number of queries the per-address path would run.
        List<String> ipList = IPv4Utils.resolveList(rangeStart.getStringNotation(),
                rangeEnd.getStringNotation());
        Log.debug("# of possible Ips in Range:  " + ipList.size());

        // Chooses the path by count. With 40 computers and a 256-address range, 40 < 256, so the
        // computers are scanned in memory. With 300 computers and the same range, the 256
        // addresses are queried one by one. Equal counts take the per-address path.
        if (computers.size() < ipList.size()) {
            Log.debug("Total # of ComputerSystems are LESS than Range Ip Estimation");
            Log.debug("Will query ComputerSystems against RangeSet");
            queryComputerSystemsInSet(computers, ipRangeSet, foundComputers);
        } else {
            Log.debug("Total # of ComputerSystems is MORE than Range Ip Estimation");
            Log.debug("Will query RangeSet IpAddresses for ComputerSystems");
            Iterator it = ipList.iterator();
            while (it.hasNext()) {
                String ipAddress = (String) it.next();
                if (extraDebugging_)
                    Log.debug("Adding IP:  " + ipAddress);
                // Each query's result is added whole; a computer matched by several addresses in
                // the range is added once per address.
                foundComputers.addAll(findComputerSystem(ipAddress, topoMgr));
            }
        }
    }
    
    /**
     * Uses the least resourceful of two actions
     *    1. Search through ALL ComputerSystems in set and query if they are 
     *       contained in this NetworkSet
     *    2. Query the ComputerSystems for each Ip Address in this Subnet
     * 
     * @param ipNetworkSet
     * @param computers
     * @param foundComputers
     */
    private static void handleNetworkSet(
            IpNetworkSet ipNetworkSet,
            Collection<ComputerSystem> computers,
            Collection<ComputerSystem> foundComputers,
            TopologyManager topoMgr) {
        IpNetwork network = ipNetworkSet.getNetwork();
        // networkToList lists the subnet's addresses, and the list size picks the path as in
        // handleRangeSet. For example, 10 computers against a 64-address list take the in-memory
        // scan.
        List<String> ipAddresses = IPv4Utils.networkToList(network);
        Log.debug("# of possible Ips in Subnet:  " + ipAddresses.size());
        if (computers.size() < ipAddresses.size()) {
            Log.debug("Total # of ComputerSystems are LESS than Subnet Ip Estimation");
            Log.debug("Will query ComputerSystems against Subnet Set");
            queryComputerSystemsInSet(computers, ipNetworkSet, foundComputers);
        } else {
            Log.debug("Total # of ComputerSystems is MORE than Subnet Ip Estimation");
            Log.debug("Will query SubnetSet IpAddresses for ComputerSystems");
            // One topology query per address; a query that fails adds nothing for that address and
            // the loop continues.
            for (int i=0; i < ipAddresses.size(); i++) {
                String ipAddress = (String) ipAddresses.get(i);
                foundComputers.addAll(findComputerSystem(ipAddress, topoMgr));
            }
        }
    }

}
