/*
 * Turns discovery Scope objects into IpCompositeSet structures built from IP address, range,
 * network and FQDN sets. A ScopeGroup is flattened by converting each sub-scope in turn and
 * appending its include and exclude collections to one composite. A plain scope adds one IpSet per
 * element as an include, then converts that element's excludes and passes each one together with
 * the element's own set. A missing required attribute is reported as a MalformedScopeException
 * with a localized message, and element types outside the four handled kinds are rejected the same
 * way.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.ip.messages.PlatformIpLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.FqdnScope;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.platform.ip.IpFactory;

public class ScopeToIpSet {

    private static final Logger logger = LogFactory.getLogger(ScopeToIpSet.class);
    private static final boolean extraDebugging_     = Props.getPlatformIpExtraDebugging();

    /**
     * Keeps order, so ipSets[i] is the result for scopes[i]; a null entry leaves a null slot, and
     * the first scope that fails stops the whole call with its exception.
     */
    public static IpCompositeSet[] convert(Scope[] scopes) throws ScopeException {
        IpCompositeSet[] ipSets = new IpCompositeSet[scopes.length];
        for (int i=0;i<scopes.length;i++) {
            ipSets[i] = convert(scopes[i]);
        }
        return ipSets;
    }

    /**
     * A null scope gives null rather than an empty composite; every other scope is converted
     * afresh on each call.
     */
    public static IpCompositeSet convert(Scope scope) throws ScopeException {
        if(scope == null) { return null; }
        return convertUncached(scope);
    }

    private static IpCompositeSet convertUncached(Scope scope) throws ScopeException {
        // Groups are handled before any element logic because their contents are sub-scopes, not
        // elements.
        if(scope instanceof ScopeGroup) {
            return convertScopeGroup((ScopeGroup)scope);
        }

        IpCompositeSet ipCompositeSet = new IpCompositeSet();

        IpSet convertedElement;
        // A scope with no elements, or a null sub-scope reached from convertScopeGroup, falls
        // through and yields an empty composite.
        if(scope != null && scope.hasElements()) {
            ScopeElement[] elements = null;
            try
            {
                elements = scope.getElements();
            }
            catch (AttributeNotSetException e)
            {
                Object[] params = {scope};
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.20", params));
            }
            if (elements != null)
            {
                for (ScopeElement element : elements)
                {
                    convertedElement = convert(element);
                    // The element is included before its excludes are handled, because each
                    // excludeSet call below is given this included set.
                    ipCompositeSet.includeSet(convertedElement);

                    // A single-address element never has excludes applied; any other element skips
                    // this step only when it declares no excludes.
                    if((element instanceof IpAddressScope) || !element.hasExcludes()) {
                        continue;
                    } else {
                        ScopeElement[] excludes = null;
                        try {
                            excludes = element.getExcludes();
                        } catch (AttributeNotSetException e) {
                            Object[] params = {element};
                            throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.5", params));
                        }
                        if (excludes != null) {
                            for (ScopeElement exclude : excludes) {
                                IpSet excludeSet = convert(exclude);
                                // Each exclude is paired with the set of the element that declared
                                // it, not with the composite as a whole, so an exclude under one
                                // network element is passed along with that network's set only.
                                ipCompositeSet.excludeSet(convertedElement, excludeSet);
                            }
                        }
                    }
                }
            }
        }
        return ipCompositeSet;
    }

    private static IpCompositeSet convertScopeGroup(ScopeGroup scopeGroup) throws ScopeException {
        IpCompositeSet ipCompositeSet = new IpCompositeSet();

        // A group with no sub-scopes gives an empty composite.
        if(scopeGroup != null && scopeGroup.hasSubScopes()) {
            try
            {
                for (Scope subScope : scopeGroup.getSubScopes())
                {
                    // The recursive call also flattens nested groups; their include and exclude
                    // collections are appended through this composite's getters.
                    IpCompositeSet subSet = convertUncached(subScope);
                    ipCompositeSet.getIncludes().addAll(subSet.getIncludes());
                    ipCompositeSet.getExcludes().addAll(subSet.getExcludes());
                }
            }
            catch (AttributeNotSetException e)
            {
                Object[] params = {scopeGroup};
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.20", params));
            }
        }
        return ipCompositeSet;
    }

    /**
     * Dispatches on the concrete element type; each branch builds a model object from the
     * element's attributes and wraps it in the matching IpSet kind.
     */
    private static IpSet convert(ScopeElement element) throws ScopeException {
        if (element instanceof IpAddressScope) {
            try {
                if(extraDebugging_) logger.debug("Dealing with IpAddressScope");
                IpAddressScope ipAddressScope = (IpAddressScope)element;
                // Checked up front so a missing address gets its own message key instead of the
                // generic attribute error below.
                if (!ipAddressScope.hasIp())
                {
                    Object[] params = {element};
                    throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.6", params));
                }
                IpAddress ipAddress = IpFactory.newAddress(ipAddressScope.getIp());
                if(extraDebugging_)  logger.debug("StringNotation is "+ipAddress.getStringNotation());
                IpAddressSet ipAddressSet = new IpAddressSet(ipAddress);
                return ipAddressSet;
            }
            catch (AttributeNotSetException e)
            {
                Object[] params = {element, StringUtils.toString(e)};
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.7", params));
            }
        }
        else if (element instanceof IpRangeScope) {
            try
            {
                if(extraDebugging_)  logger.debug("Dealing with IpRangeScope");
                IpRangeScope ipRangeScope = (IpRangeScope)element;
                // Both endpoints are created through ModelFactory and filled from the scope's
                // string notation.
                IpAddress start = ModelFactory.newInstance(IpAddress.class, true);
                start.setStringNotation(ipRangeScope.getStart());

                IpAddress end = ModelFactory.newInstance(IpAddress.class, true);
                end.setStringNotation(ipRangeScope.getEnd());

                IpRangeSet ipRangeSet = new IpRangeSet(start, end);
                return ipRangeSet;
            }
            catch (AttributeNotSetException e)
            {
                Object[] params = {element, StringUtils.toString(e)};
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.7", params));
            }
        }
        else if (element instanceof IpNetworkScope) {
            try
            {
                if(extraDebugging_)  logger.debug("Dealing with IpNetworkScope");
                IpNetworkScope ipNetworkScope = (IpNetworkScope)element;
                // The network is described by its subnet address and netmask, both copied from the
                // scope element.
                IpNetwork ipNetwork = ModelFactory.newInstance(IpNetwork.class, true);
                ipNetwork.setSubnetAddress(ipNetworkScope.getIpAddress());
                ipNetwork.setNetmask(ipNetworkScope.getSubnetMask());
                IpNetworkSet ipNetworkSet = new IpNetworkSet(ipNetwork);
                return ipNetworkSet;
            }
            catch (AttributeNotSetException e)
            {
                Object[] params = {element, StringUtils.toString(e)};
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.7", params));
            }
        } else if (element instanceof FqdnScope) {
            try {
                if(extraDebugging_)  logger.debug("Dealing with FqdnScope");
                FqdnScope fqdnScope = (FqdnScope)element;
                if(!fqdnScope.hasFqdn()) {
                    Object[] params = {element};
                    throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.43", params));
                }
                // The address is built from the FQDN string, and the name is then attached to it
                // as an Fqdn model so the resulting set carries the host name as well as the
                // address.
                IpAddress ipAddress = IpFactory.newAddress(fqdnScope.getFqdn(), true);
                Fqdn fqdn = ModelFactory.newInstance(Fqdn.class);//generate Fqdn model
                fqdn.setFqdn(fqdnScope.getFqdn());
                Fqdn[] fqdnArr = {fqdn};
                ipAddress.setFqdns(fqdnArr);
                if(extraDebugging_)  logger.debug("StringNotation is "+ipAddress.getStringNotation());
                FqdnSet fqdnSet = new FqdnSet(ipAddress);
                return fqdnSet;
            } catch (AttributeNotSetException e)
            {
                Object[] params = {element, StringUtils.toString(e)};
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.7", params));
            }
        }
        else {
            // Any other element type is rejected, with its class name placed in the localized
            // message.
            logger.debug("Unsupported type of the following scope element: " + element);
            Object[] params = {element.getClass().getName()};
            throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.24", params));
        }
    }

}
