/*
 * Tags a computer system's IP addresses with an address space taken from one chosen interface, so
 * that equal addresses on different systems can be told apart. It also builds signatures that join
 * an IP with a MAC or an anchor zone. Each instance picks its signing interface lazily in
 * initValuesForSignature and caches the choice. The public update, sign and lookup methods all run
 * that step first and stop with a warning if it fails. A static anchor zone and IP set, shared by
 * every instance, drive calculateAddressSpace and the no-MAC branch of getSignature.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.ip.messages.PlatformIpLocalizedMessages;
import com.seldelor.platform.logger.Log;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Alter the IP information so that they include an anchor system signature.
 * This allow IP addresses to become non-unique, based on the signing system's address space.
 */
public class SystemSigner {

    private static Logger LOG = LogFactory.getLogger( SystemSigner.class);
    /**
     * Shared by all instances and threads. It is written only by setAnchorInfo and read by
     * calculateAddressSpace. When it is null, calculateAddressSpace returns null.
     */
    private static volatile String addressSpace_ = null;
    /**
     * Set together with addressSpace_. If a zone is set but this is still null,
     * calculateAddressSpace throws.
     */
    private static volatile IpSet anchorIpSet_ = null;
    /**
     * Matches hardware addresses made only of zeros and colons, such as "00:00:00:00:00:00". These
     * are skipped as virtual. An empty string does not match, because + needs at least one
     * character.
     */
    private static Pattern hwPattern_ = Pattern.compile("^[0:]+$");
    private ComputerSystem sys_;
    /**
     * Either supplied by the two-argument constructor or filled from sys_ on the first
     * initValuesForSignature call.
     */
    private IpInterface[] inters_;
    /**
     * These three fields are set together once a signing interface is found. While any of them is
     * null, the next initValuesForSignature call runs the selection again.
     */
    private IpAddress ipAddressForSignature_ = null;
    private String ipForSignature_ = null;
    private String hwForSignature_ = null;

    /**
     * Constructor
     * @param sys
     */
    public SystemSigner(ComputerSystem sys) {
        // inters_ is left null here, so initValuesForSignature will load the interfaces from sys_.
        sys_ = sys;
    }

    public SystemSigner(ComputerSystem sys, IpInterface[] inters) {
        sys_ = sys;
        inters_ = inters;
    }

    /**
     * A null argument is ignored and keeps the previous zone and set. Because the fields are
     * static, a change affects every SystemSigner, including ones already built.
     */
    public static void setAnchorInfo(AnchorInfo anchorInfo) {
        if (anchorInfo != null) {
            addressSpace_ = anchorInfo.getZone();
            anchorIpSet_ = anchorInfo.getIpSet();
        }
    }

    /**
     * Get the anchor address space
     * @return The anchor address space
     */
    public static String getAnchorAddressSpace() {
        return addressSpace_;
    }

    /**
     * Init the values for signature
     * @return true if ready to sign, otherwise false
     */
    private boolean initValuesForSignature() {
        // Local flag despite the field-style name. It only controls the continue that follows.
        boolean isSignatureIgnoringIP_ = false;

        // Cache check. Once all three values are set, later calls return true without scanning the
        // interfaces again.
        if (ipAddressForSignature_ == null || ipForSignature_ == null || hwForSignature_ == null) {
            try {
                if( null == inters_) {
                    inters_ = sys_.getIpInterfaces();
                }
                TreeMap<String, String> ipAddrToHwAddrMap = new TreeMap<String, String>();
                Map<String, IpAddress> ipStringToIpAddressMap = new TreeMap<String, IpAddress>();
                for( IpInterface inter : inters_) {
                    // Interfaces without an L2 interface are never candidates.
                    if (inter.hasL2Interface()) {
                        boolean lookForLowerLayerInterface = false;
                        IpAddress ipAddress = inter.getIpAddress();
                        String ip = ipAddress.getStringNotation();
                        String hw = null;
                        // When the interface has no hardware address, none of the filters below
                        // run. It goes straight to the lower-layer fallback.
                        if (!inter.getL2Interface().hasHwAddress()) {
                            lookForLowerLayerInterface = true;
                        } else {
                            hw = inter.getL2Interface().getHwAddress().trim();
                            // An empty address still runs through the filters below, and then
                            // falls back to a lower layer.
                            if (hw.length() == 0) {
                                LOG.debug("HW address for " + ip + " seems to exist but is empty");
                                lookForLowerLayerInterface = true;
                            }

                            // Each check below drops the interface entirely with continue, so
                            // neither its own MAC nor a lower-layer MAC is used.
                            isSignatureIgnoringIP_ = ScopedProps.getSignatureIgnore(ip);
                            if (isSignatureIgnoringIP_) {
                                LOG.debug("Address " + ip + " ignored due to collation.properties");
                                continue;
                            }

                            if (hwPattern_.matcher(hw).matches()) {
                                LOG.debug("Virtual address " + ip + " seems to have virtual HW address, ignoring");
                                continue;
                            }

                            if (IPv4Utils.isLoopbackIP(ip)) {
                                LOG.debug("Loopback address " + ip + " seems to have HW address, ignoring");
                                continue;
                            }

                            if (IPUtils.isMicrosoftLoopbackAdapter(inter)) {
                                LOG.debug("Microsoft Loopback Adapter with MAC addres " + hw + ", ignoring");
                                continue;
                            }

                            if (IPUtils.isIgnoredL2Description(inter)) {
                                LOG.debug("Ignoring L2Interface " + hw + " due to description");
                                continue;
                            }
                            if (!IPv4Utils.isValidIP(ip, false)) {
                                LOG.debug("Invalid address " + ip + " seems to have HW address, ignoring");
                                continue;
                            }

                            if (!(isNicValidForSignature(inter.getL2Interface()))) {
                                LOG.debug("Interface " + inter.getL2Interface() + " ignored due to collation.properties");
                                continue;
                            }
                        }
                        // Only reached with no usable MAC. It takes the first lower-layer
                        // interface whose trimmed address is non-empty. If none qualifies, hw
                        // stays empty and the put below is skipped.
                        if (lookForLowerLayerInterface && inter.getL2Interface().hasInterfaceStackLowerLayer()) {
                            // Fall back to the MAC of a lower layer interface
                            L2Interface[] lowerLayerInterfaces = inter.getL2Interface().getInterfaceStackLowerLayer();
                            if (lowerLayerInterfaces != null && lowerLayerInterfaces.length > 0) {
                                for (int j = 0; j < lowerLayerInterfaces.length; j++) {
                                    if (lowerLayerInterfaces[j].hasHwAddress()) {
                                        hw = lowerLayerInterfaces[j].getHwAddress().trim();
                                        LOG.debug("Using lower layer interface MAC for signature calculation:" + hw);
                                        if (hw.length() != 0) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Both maps are filled together so the IpAddress object for the chosen IP
                        // string can be found later.
                        if (hw != null && (hw.trim().length() != 0)) {
                            ipAddrToHwAddrMap.put(ip, hw);
                            ipStringToIpAddressMap.put(ip, ipAddress);
                        }
                    }
                }

                if (ipAddrToHwAddrMap.size() != 0) {
                    // A hardware address kept here is always non-empty, so sign always produces
                    // the "ip(hw)" form of the signature.
                    ipForSignature_ = ipAddrToHwAddrMap.firstKey();
                    hwForSignature_ = ipAddrToHwAddrMap.get(ipForSignature_);
                    ipAddressForSignature_ = ipStringToIpAddressMap.get(ipForSignature_);

                    if ( null == ipAddressForSignature_) {
                        throw new RuntimeException("getSignature: missing ipAddressMap entry for ip="+ ipForSignature_ + "!");
                    }
                } else {
                    LOG.debug("No IP interface with a hw address");
                    return false;
                }
                return true;
            } catch (AttributeNotSetException ex) {
                LOG.debug("Attribute not set", ex);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns false only when an ignore pattern matches the interface name. The setting holds
     * patterns separated by semicolons, and find() accepts a match anywhere in the name. A leading
     * or doubled semicolon yields an empty pattern, which matches every name.
     */
    private boolean isNicValidForSignature(L2Interface l2Interface) {
        // Reject interfaces whose name matches any configured ignore pattern
        String regular_expression = Props.getSignatureIgnoreNicName();
        // With no setting, a blank setting, or an unnamed interface, the interface is accepted.
        if (null == regular_expression || (regular_expression.trim().length() == 0) || !l2Interface.hasName()) {
            return true;
        }
        try {

            String name = l2Interface.getName();
            String[] checks = regular_expression.split(";");
            for (String check : checks) {
                Pattern p = Pattern.compile(check);
                Matcher m = p.matcher(name);
                if (m.find()) {
                    LOG.debug(name + ", failed sanity check: " + check);
                    return false;
                }
            }
        } catch (Exception e) {
            LOG.debug("Sanity check failed", e);
        }
        return true;
    }

    /**
     * Update the computer's IPs with the signing IP as address space.
     * Chooses the primary IP interface to be the one with an L2Interface and a hardware address.
     *
     * This method is needed in order to enable the scope/hw association
     * of all IP addresses associated with the same computer.
     */
    public void updateComputerSystemIpInterfaces() {
        // Without a chosen signing IP there is no address space to append, so nothing is changed.
        if (!initValuesForSignature()) {
            LOG.warning(PlatformIpLocalizedMessages.getString("PLATFORM.IP.W.0"));
            return;
        }

        // We do the ones directly associated with the ComputerSystem first
        if( null != inters_ ) {
            updateIpInterfaces(inters_);
        }

        try {
            if( sys_.hasIpInterfaces() ) {
                IpInterface[] ipInterfaces = sys_.getIpInterfaces();

                // Don't do the same one twice...
                if( ipInterfaces != inters_ ) {
                    updateIpInterfaces(ipInterfaces);
                }
            }
        } catch( AttributeNotSetException e) {
            LOG.debug("No IpInterfaces for update", e);
        }
    }

    /**
     * Update IpInterfaces
     * @param ipInterfaces The IpInterfaces
     */
    private void updateIpInterfaces(IpInterface[] ipInterfaces) {
        // Update the IP address of every given interface

        for ( IpInterface ipInterface : ipInterfaces) {
            // The try sits inside the loop, so one interface with a missing attribute does not
            // stop the rest from being updated.
            try {
                if ( ipInterface.hasIpAddress()) {
                    IpAddress ipAddress = ipInterface.getIpAddress();
                    updateIpAddress(ipAddress);
                }
            } catch (AttributeNotSetException ex) {
                LOG.debug("Attribute not set", ex);
            }
        }
    }

    /**
     * Update IpAddress
     * @param ipAddress The IpAddress
     * @throws AttributeNotSetException
     */
    private void updateIpAddress(IpAddress ipAddress) throws AttributeNotSetException {
        // A missing address type counts as 3, so untyped addresses are signed. Addresses of any
        // type other than 2 or 3 are left untouched.
        int type = 3;
        if (ipAddress.hasAddressType()) {
            type = ipAddress.getAddressType();
        }

        if( type == 2 || type == 3) {
            String addressSpace = '(' + ipForSignature_ + ')';

            if ( ipAddress.hasAddressSpace() ) {
                String currentAddressSpace = ipAddress.getAddressSpace();

                if( currentAddressSpace.endsWith( addressSpace) ) {
                    addressSpace = currentAddressSpace;
                } else {
                    addressSpace = currentAddressSpace + addressSpace;
                }
            }

            ipAddress.setAddressSpace( addressSpace);
        }
    }

    /**
     * Update IpRoute
     * @param ipRoute The IpRoute to update
     */
    private void updateIpRoute(IpRoute ipRoute) {
        // Destination, mask and next hop each have their own try, so a missing attribute on one
        // still lets the others be updated.
        try {
            if (ipRoute.hasDestination()) {
                updateIpAddress(ipRoute.getDestination());
            }
        } catch (AttributeNotSetException e) {
            LOG.debug("Attribute not set", e);
        }
        try {
            if (ipRoute.hasMask()) {
                updateIpAddress(ipRoute.getMask());
            }
        } catch (AttributeNotSetException e) {
            LOG.debug("Attribute not set", e);
        }
        try {
            if (ipRoute.hasNextHop()) {
                updateIpAddress(ipRoute.getNextHop());
            }
        } catch (AttributeNotSetException e) {
            LOG.debug("Attribute not set", e);
        }
    }

    /**
     * Alter the Router with the anchor system's IP signature
     * @param router Router to sign
     */
    public void updateRouter( Router router) {
        // The signing values are resolved before the null check on router. A failed selection
        // therefore logs its warning even when router is null.
        if (!initValuesForSignature()) {
            LOG.warning(PlatformIpLocalizedMessages.getString("PLATFORM.IP.W.0"));
            return;
        }

        if( null == router) return;

        // Update the router's interface addresses
        try {
            if( router.hasInterfaces() ) {
                updateIpInterfaces( router.getInterfaces());
            }
        } catch ( AttributeNotSetException e) {
            LOG.debug("Attribute not set", e);
        }

        try {
            if( router.hasDefaultRoute() ) {
                IpRoute ipRoute = router.getDefaultRoute();
                updateIpRoute(ipRoute);
            }
        } catch (AttributeNotSetException e) {
            LOG.debug("Attribute not set", e);
        }

        try {
            if( router.hasRoutingTable() ) {
                IpRoute[] routingTable = router.getRoutingTable();
                // Each route handles its own missing attributes inside updateRouter's helper. Only
                // an exception from getRoutingTable itself skips the whole table.
                for ( IpRoute ipRoute: routingTable ) {
                    updateIpRoute(ipRoute);
                }
            }
        } catch (AttributeNotSetException e) {
            LOG.debug("Attribute not set", e);
        }
    }

    /**
     * Calculate the address space
     * @param ipAddress
     * @param ip
     * @return The address space
     */
    public static String calculateAddressSpace( IpAddress ipAddress, String ip) {
        // With no anchor zone, nothing is ever placed in a zone. A zone without an IP set is
        // treated as a setup error and throws.
        if( null == addressSpace_) {
            LOG.trace("calculateAddressSpace(" + ip + ") -> " +null+ " (no anchor zone)");
            return null;
        } else if( null == anchorIpSet_) {
            throw new RuntimeException("calculateAddressSpace: anchorZone=" + addressSpace_ + " but no anchorIpSet!");
        }

        try {
            if( ipAddress.hasAddressType()) {
                // Addresses of type 2 or 3 get the anchor zone directly, without checking whether
                // the anchor IP set contains them.
                if( ipAddress.getAddressType() == 3 || ipAddress.getAddressType() == 2) {
                    LOG.trace("calculateAddressSpace(" + ip + ") -> " + addressSpace_ + "address type " + ipAddress.getAddressType());
                    return addressSpace_;
                }
            }
        } catch ( AttributeNotSetException e) {
            Log.debug("", e);
        }

        // The boolean property puts every address in the anchor zone, even when the anchor IP set
        // does not contain it.
        if (anchorIpSet_.contains(ipAddress) || Props.getBooleanProperty("com.seldelor.discover.anchor.zone.fromContextIP")) {
            LOG.debug("calculateAddressSpace(" + ip + ") -> " + addressSpace_);
            return addressSpace_;
        }

        LOG.trace("calculateAddressSpace(" + ip + ") -> " + null + " (not in anchor scope for " + addressSpace_ + ")");
        return null;
    }

    /**
     * Get the IP signature
     * @param ipAddress
     * @param ip
     * @param hw
     * @return The IP signature
     */
    public static String getSignature( IpAddress ipAddress, String ip, String hw) {
        String id;

        if( null != hw) {
            // We don't mind if we don't have an anchor zone...
            id = ip + "(" + hw + ")";
        } else {
            String addressSpace = calculateAddressSpace(ipAddress, ip);
            if( null != addressSpace) {
                id = addressSpace + "_" + ip;
            } else {
                id = ip;
            }
        }

        return id;
    }

    /**
     * Sign the ComputerSystem for cross zone reconciliation
     */
    public boolean sign() {
        // Returns false and leaves the system's signature unchanged when no interface qualifies.
        if (!initValuesForSignature()) {
            LOG.warning(PlatformIpLocalizedMessages.getString("PLATFORM.IP.W.0"));
            return false;
        }

        // hwForSignature_ is non-null after a successful init, so the signature here is always
        // "ip(hw)" and the anchor zone plays no part.
        String signature = SystemSigner.getSignature(ipAddressForSignature_, ipForSignature_, hwForSignature_);
        Object[] params = {signature};
        LOG.info(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.I.1", params));
        sys_.setSignature(signature);

        return true;
    }

    public IpInterface getIpAddressForSignature() {
        // Returns null either when selection fails or when no interface in inters_ matches.
        if( !initValuesForSignature()) {
            LOG.warning(PlatformIpLocalizedMessages.getString("PLATFORM.IP.W.0"));
            return null;
        }

        if( null != inters_) {
            for( IpInterface ip : inters_) {
                try {
                    // Finds the interface whose address equals the chosen one using
                    // IpAddress.equals. An interface that throws is skipped silently, and the
                    // first match found is returned.
                    if( ip.hasL2Interface() && ip.getIpAddress().equals( ipAddressForSignature_)) {
                        return ip;
                    }
                } catch( AttributeNotSetException e) {}
            }
        }

       return null;
    }

}
