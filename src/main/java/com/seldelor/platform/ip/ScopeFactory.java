package com.seldelor.platform.ip;

import com.seldelor.platform.ip.messages.PlatformIpLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.scope.FqdnScope;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.util.IPFormatException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The ScopeFactory provides an implementation of a number of static methods for operations against
 * the Scope model class hierarchy.
 */

public class ScopeFactory {

    //-----------------------------------------------------------------------------------------------------------

    /**
     * Standard Logger
     */
    private static final Logger logger = LogFactory.getLogger(ScopeFactory.class);

    //-----------------------------------------------------------------------------------------------------------
    /**
     * Custom key  Guid
     */
    private static Guid MAGIC_KEY = null;
    private static final boolean extraDebugging_ = Props.getPlatformIpExtraDebugging();

    static {
        try {
            MAGIC_KEY = new Guid("1028398ad098138098ab08108a837acd");
        } catch (GuidFormatException ex) {
            logger.error(PlatformIpLocalizedMessages.getString("PLATFORM.IP.E.3"), ex);
        }
    }
    //-----------------------------------------------------------------------------------------------------------
    /**
     * Util pattern matchers
     */
    private static final Pattern RANGE_PATTERN =
            Pattern.compile("(?:\\d+\\.){3}\\d+-(?:\\d+\\.){3}\\d+");
    private static final Pattern IP_OR_NETMASK_PATTERN =
            Pattern.compile("(?:\\d+\\.){3}\\d+");
    private final static IPv4Utils.LongIpToStringConverter converter = new IPv4Utils.LongIpToStringConverter();

    /**
     * This method clones a scope elements
     * @param scopeElement
     * @param keyGuid
     * @return the clone scope elements
     * @throws ScopeException
     */
    public static ScopeElement clone(ScopeElement scopeElement, Guid keyGuid) throws ScopeException {

        // Single IP address scope element
        if (scopeElement instanceof IpAddressScope) {
            IpAddressScope ipAddrScopeElement = (IpAddressScope) scopeElement;
            IpAddressScope newIpAddrScopeElement = (IpAddressScope) ModelFactory.newInstance(IpAddressScope.class, false);
            newIpAddrScopeElement.setKeyGuid(keyGuid);

            // Duplicate the information from the original
            if (ipAddrScopeElement.hasName()) {
                try {
                    newIpAddrScopeElement.setName(ipAddrScopeElement.getName());
                } catch (AttributeNotSetException ane) {
                    // This is unexpected
                    throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.5", new Object[]{scopeElement}));
                }
            }
            // An address element without an IP is malformed, whereas a missing name is simply left
            // unset.
            if (ipAddrScopeElement.hasIp()) {
                try {
                    newIpAddrScopeElement.setIp(ipAddrScopeElement.getIp());
                } catch (AttributeNotSetException ane) {
                    // This is unexpected
                    throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.5", new Object[]{scopeElement}));
                }
            } else {
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.6", new Object[]{scopeElement}));
            }
            return newIpAddrScopeElement;

            // IP range scope element
        } else if (scopeElement instanceof IpRangeScope) {
            try {
                IpRangeScope ipRangeScopeElement = (IpRangeScope) scopeElement;
                IpRangeScope newIpRangeScopeElement = (IpRangeScope) ModelFactory.newInstance(IpRangeScope.class, false);
                if (ipRangeScopeElement.hasName()) {
                    newIpRangeScopeElement.setName(ipRangeScopeElement.getName());
                }
                newIpRangeScopeElement.setKeyGuid(keyGuid);
                // Start and end are required. A missing one raises AttributeNotSetException, which
                // is reported as a malformed scope.
                newIpRangeScopeElement.setStart(ipRangeScopeElement.getStart());
                newIpRangeScopeElement.setEnd(ipRangeScopeElement.getEnd());
                return newIpRangeScopeElement;
            } catch (AttributeNotSetException e) {
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.7", new Object[]{scopeElement, StringUtils.toString(e)}));
            }
            // FQDN scope element
        } else if (scopeElement instanceof FqdnScope) {
            FqdnScope fqdnScopeElement = (FqdnScope) scopeElement;
            FqdnScope newFqdnScopeElement = (FqdnScope) ModelFactory.newInstance(FqdnScope.class, false);
            newFqdnScopeElement.setKeyGuid(keyGuid);

            // Duplicate the information from the original
            if (fqdnScopeElement.hasName()) {
                try {
                    newFqdnScopeElement.setName(fqdnScopeElement.getName());
                } catch (AttributeNotSetException ane) {
                    // This is unexpected
                    throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.5", new Object[]{scopeElement}));
                }
            }
            if (fqdnScopeElement.hasFqdn()) {
                try {
                    newFqdnScopeElement.setFqdn(fqdnScopeElement.getFqdn());
                } catch (AttributeNotSetException ane) {
                    // This is unexpected
                    throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.5", new Object[]{scopeElement}));
                }
            } else {
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.6", new Object[]{scopeElement}));
            }
            return newFqdnScopeElement;

            // IP network scope element
        } else if (scopeElement instanceof IpNetworkScope) {
            try {
                IpNetworkScope ipNetworkScopeElement = (IpNetworkScope) scopeElement;
                IpNetworkScope newIpNetworkScopeElement = (IpNetworkScope) ModelFactory.newInstance(IpNetworkScope.class, false);
                if (ipNetworkScopeElement.hasName()) {
                    newIpNetworkScopeElement.setName(ipNetworkScopeElement.getName());
                }
                newIpNetworkScopeElement.setKeyGuid(keyGuid);
                newIpNetworkScopeElement.setIpAddress(ipNetworkScopeElement.getIpAddress());
                newIpNetworkScopeElement.setSubnetMask(ipNetworkScopeElement.getSubnetMask());
                return newIpNetworkScopeElement;
            } catch (AttributeNotSetException e) {
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.7", new Object[]{scopeElement, StringUtils.toString(e)}));
            }
        } else {
            // We do not support any other scopes elements at this time
            logger.debug("Unsupported type of the following scope element: " + scopeElement);
            // Passing null reaches this branch, and getClass then throws a NullPointerException
            // instead of a scope exception.
            throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.8", new Object[]{scopeElement.getClass().getName()}));
        }

    }

    /** Create a single instance */
    public static Scope create (String scopeName) {
        Scope scope = (Scope) ModelFactory.newInstance(Scope.class, false);
        if ( scopeName != null ) {
            scope.setName(scopeName);
        }
        return scope;
    }

    /** Create a single instance */
    public static ScopeGroup createGroup (String scopeName) {
        ScopeGroup scopeGroup = (ScopeGroup) ModelFactory.newInstance(ScopeGroup.class, false);
        if ( scopeName != null ) {
            scopeGroup.setName(scopeName);
        }
        return scopeGroup;
    }

    /**
     * Get a Scope instance named scopeName representing the specification
     * scopeSpecString, which may be a simple name for a scope or a comma
     * delimited list of IP-related components, which may be:
     * a single IP address, an IP range (<from>-<to>) or an
     * IP network in standard network-slash-netmask format. A null
     * scopeSpecString results in null, an empty one in an empty scope.
     *
     * @param scopeName
     * @param scopeSpecString
     * @return Scope based on parse of scopeSpecString
     * @throws ScopeException
     */
    public static Scope create (String scopeName, String scopeSpecString) throws ScopeException {
        if (extraDebugging_ ) logger.debug("convertScopeSpecToScope(" + scopeName + ", " + scopeSpecString + ")");
        // A null spec returns null, while a blank spec returns an empty named scope. Callers can
        // rely on this difference.
        if (scopeSpecString == null) {
            logger.debug("convertScopeSpecToScope: null scope spec");
            return null;
        }

        String scopeSpec = scopeSpecString.trim();
        if (scopeSpec.length() == 0) {
            logger.debug("convertScopeSpecToScope: empty scope spec");
            Scope emptyScope = ScopeFactory.create(scopeName);
            return emptyScope;
        }

        // Entries are split on commas only, so names and address forms must not contain a comma.
        String[] scopeSpecElements = scopeSpec.split(",");
        if (extraDebugging_ ) {
            for (int i=0; i < scopeSpecElements.length; i++) {
                logger.debug("convertScopeSpecToScope: scopeSpecElements[" + i + "] is ["+ scopeSpecElements[i] + "]");
            }
        }
        Scope scope = ScopeFactory.create(scopeName, scopeSpecElements);
        if (extraDebugging_ ) logger.debug("convertScopeSpecToScope(" + scopeName + ", " + scopeSpec + ") => " + scope);
        return scope;
    }

    /**
     * Get a Scope instance named scopeName representing the specification
     * scopeSpecString, which is a either set of one or more simple names for a scopes or a list of
     * IP-related Strings, which may be:
     * a single IP address, an IP range (<from>-<to>) or an
     * IP network in standard network-slash-netmask format.
     *
     * @param scopeName
     * @param scopeSpecElements
     * @return Scope based on parse of scopeSpecString
     * @throws ScopeException
     */
    public static Scope create(String scopeName, String[] scopeSpecElements) throws ScopeException {
        // A null or empty array gives an empty scope with the given name, which may be null.
        if (scopeSpecElements == null || scopeSpecElements.length <= 0) {
            return ScopeFactory.create(scopeName);
        }
        List<ScopeElement> elements = new ArrayList<ScopeElement>(scopeSpecElements.length);
        for (String scopeSpecElement : scopeSpecElements) {
            scopeSpecElement = scopeSpecElement.trim();
            if (extraDebugging_ ) logger.debug("convertToScope, converting: " + scopeSpecElement);
            // Empty entries, such as the one produced by "a,,b", are skipped and not treated as
            // errors.
            if (scopeSpecElement.length() == 0) {
                logger.debug("skipping zero length scope spec element");
                continue;
            }
            // A spec entry that names a known scope takes precedence over parsing it as an
            // address.
            Scope scope = ScopedProps.getScopeByName(scopeSpecElement);
            if (scope != null) {
                // A single named scope is returned as is.
                if (scopeSpecElements.length == 1) {
                    return scope;
                }

                // We have an element that is a scope, and want to "inline" it
                // as part of the result scope we are constructing
                ScopeElement[] scopeElements;
                try {
                    scopeElements = scope.getElements();
                } catch (AttributeNotSetException e) {
                    throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.9", new Object[]{scope}));
                }

                // When there are several entries, the named scope's elements are added one by one,
                // by reference, into the new scope.
                for (int j=0; j<scopeElements.length; j++) {
                    elements.add(scopeElements[j]);
                }
            } else {
                // Convert single scope spec element to a scope element
                ScopeElement scopeElement = convertToScopeElement(scopeSpecElement);
                if (scopeElement != null) {
                    // An exclude can only attach to an element already collected. An exclude that
                    // comes first in the list, or after only empty entries, is added as an
                    // ordinary element that still carries its self-exclusion.
                    if (scopeElement.hasExcludes() == true && elements.size() > 0 ) {
                        // An exclude applies to the element before it
                        ScopeFactory.fixScopeExclusion(elements.get(elements.size() - 1), scopeElement);
                    } else {
                        // Add the scope element to the elements of the scope
                        elements.add(scopeElement);
                    }
                }
            }
        }

        Scope scope = ScopeFactory.create(scopeName);
        scope.setElements(elements.toArray(new ScopeElement[elements.size()]));
        return scope;
    }

    /**
     * Copy excludes, if any, from excludeElement into lastElement. Returns
     * true if excludeElement has a single exclude element that was copied into
     * lastElement; return false otherwise.
     *
     * @param lastElement
     * @param excludeElement
     *
     * @return true if the exclude was added, false otherwise (i.e. no last element, no exclude, or not a single exclude)
     */
    private static boolean fixScopeExclusion(ScopeElement lastElement,
            ScopeElement excludeElement) {

        // A null previous element means nothing comes before this one, so the exclude cannot be
        // moved.
        if ( lastElement == null ) return false;
        ScopeElement[] excludes;
        try {
            excludes = excludeElement.getExcludes();
        } catch (AttributeNotSetException e3) {
            return false;
        }
        // An element with zero excludes, or with more than one, is not a parsed single exclude and
        // is left where it is.
        if (excludes != null && excludes.length == 1
                && ScopeFactory.toString(excludes[0]).equals(ScopeFactory.toString(excludeElement))) {
            // Copy exclude element from single e/f into element before it.
            ScopeElement exclude = excludes[0];

            // Now add it to the lastElement excludes. Need to get lastElement excludes.
            ScopeElement[] lastExcludes = null;
            try {
                lastExcludes = lastElement.getExcludes();
            } catch (AttributeNotSetException e1) {
                // That's fine.
            }
            // If the original array was null or empty, the single-element array is used as is.
            if (lastExcludes != null && lastExcludes.length > 0) {
                // Need longer array to add new element.
                excludes = new ScopeElement[lastExcludes.length + 1];

                // Copy existing excludes from lastElement.
                for (int j = 0; j < lastExcludes.length; j++) {
                    excludes[j] = lastExcludes[j];
                }

                // Last element in new array is the new exclude element.
                excludes[lastExcludes.length] = exclude;
            }

            // Set the excludes (possible enhanced) back into lastElement.
            lastElement.setExcludes(excludes);
            return true;
        }
        return false;
    }

    /**
     * Fix broken scope excludes of the given scope in place.
     *
     * @param scope
     */
    public static void fixScopeExclusions(Scope scope) {
        // Groups are fixed by recursing into each sub-scope. A group without sub-scopes is left
        // unchanged.
        if ( scope instanceof ScopeGroup ) {
            try {
                Scope[] subScopes = ((ScopeGroup)scope).getSubScopes();
                for (Scope subScope : subScopes) {
                    ScopeFactory.fixScopeExclusions(subScope);
                }
            } catch (AttributeNotSetException e1) {
                // OK
            }
            return;
        }
        try {
            boolean fixup = false;
            ScopeElement[] elements = scope.getElements();
            List<ScopeElement> newElements = new ArrayList<ScopeElement>();
            ScopeElement lastElement = null;
            for (ScopeElement element : elements) {
                // On success the exclude is folded into the kept element and not added itself.
                // lastElement stays the same, so several excludes in a row all attach to one
                // element. For example, elements A, (B), (C) become A with excludes B and C.
                if (fixScopeExclusion(lastElement, element)) {
                    // fixup modified the last element intentionally
                    fixup = true;
                } else {
                    newElements.add(element);
                    lastElement = element;
                }
            }

            // The scope is rewritten only when something was moved, so scopes without excludes are
            // left untouched.
            if (fixup) {
                scope.setElements(newElements.toArray(new ScopeElement[newElements.size()]));
            }
        } catch (AttributeNotSetException e2) {
            logger.error(PlatformIpLocalizedMessages.getString("PLATFORM.IP.E.10"), e2);
        }
    }

    /**
     * Convert a single scope specification element to a ScopeElement
     *
     * @param scopeSpecElementString
     * @return ScopeElement
     * @throws ScopeException
     */
    public static ScopeElement convertToScopeElement(String scopeSpecElementString)
    throws ScopeException {
        if ( scopeSpecElementString == null ) return null;

        String scopeSpecElement = scopeSpecElementString.trim();

        // Exclude any components in parentheses
        int i = scopeSpecElement.indexOf("(");
        boolean exclude = (i != -1);

        if (exclude) {
            if (i == 0) {
                scopeSpecElement = scopeSpecElement.substring(i + 1).trim();
                i = scopeSpecElement.indexOf(")");
                if (i > 0 ) {
                    scopeSpecElement = scopeSpecElement.substring(0,i).trim();
                }
            } else {
                // A "(" later in the text is only accepted as the start of an "(exc..." suffix,
                // matched without regard to case. Only the text before it is kept as the element,
                // and that element is still marked as an exclude.
                i = scopeSpecElement.toLowerCase().indexOf("(exc");
                if (i == -1) {
                    // Can't make sense of string.
                    throw new ScopeSyntaxException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.11", new Object[]{scopeSpecElement}));
                }
                scopeSpecElement = scopeSpecElement.substring(0, i).trim();
            }
        }

        // Convert scope spec element to a scope element
        ScopeElement element = convertToScopeElementWithoutExcludes(scopeSpecElement);
        if (element == null) {
            return null;
        }

        // An element written in parentheses is marked as an exclude by listing itself as its only
        // exclusion. The create and fixScopeExclusions methods look for exactly this one-entry
        // shape and move that entry onto the element before it.
        if (exclude) {
            // Mark the element as an exclude by setting itself as its exclusion.
            ScopeElement[] excludes = new ScopeElement[1];
            excludes[0] = element;
            element.setExcludes(excludes);
        }
        return element;
    }

    /**
     * Convert a single scope specification element to a ScopeElement... do not process excludes.
     *
     * @param scopeSpecElementString
     * @return ScopeElement
     * @throws ScopeException
     */
    private static ScopeElement convertToScopeElementWithoutExcludes(String scopeSpecElementString)
    throws ScopeException {
        //check for FQDN, e.g. http/https:
        String url = scopeSpecElementString;

        if (url != null &&
                (url.toLowerCase().startsWith("http://")
                        || url.toLowerCase().startsWith("https://"))) {
            //////////////
            // FQDN  Entry
            //////////////


            String name = url;
            logger.debug("inside scope factory aws condition " + name);
            FqdnScope fqdnScope =
                (FqdnScope) ModelFactory.newInstance(FqdnScope.class, false);
            fqdnScope.setFqdn(url);
            fqdnScope.setName(name);
            return fqdnScope;

        } else if (scopeSpecElementString.indexOf("/") > 0) {
            /////////////////////////
            // IP Network Entry
            /////////////////////////

            String nm = scopeSpecElementString;
            String[] nparts = nm.split("/");
            String net = nparts[0];
            String mask = nparts[1];
            String name = net + '/' + mask;
            IpNetworkScope ipn =
                (IpNetworkScope) ModelFactory.newInstance(IpNetworkScope.class, false);

            if (IPv4Utils.isValidIP(net) == false) {
                throw new ScopeSyntaxException (
                        PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.12", new Object[]{net}));
            }
            // This branch requires a dotted netmask checked by isValidNetmask. Unlike
            // resolveIPAddresses, no bit-count form such as "/24" is converted first.
            if (IPv4Utils.isValidNetmask(mask) == false) {
                throw new ScopeSyntaxException (
                        PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.13", new Object[]{mask}));
            }
            ipn.setIpAddress(net);
            ipn.setSubnetMask(mask);
            ipn.setName(name);
            // Every element parsed from text gets the shared class-wide key Guid. clone is the
            // place where a caller-chosen key is put in instead.
            ipn.setKeyGuid(MAGIC_KEY);
            return ipn;

        } else if (RANGE_PATTERN.matcher(scopeSpecElementString).matches()
        == true) {
            /////////////////////////
            // Ip Range Entry
            /////////////////////////

            String nm = scopeSpecElementString;
            String[] nparts = nm.split("-");
            String from = nparts[0];
            if (IPv4Utils.isValidIP(from) == false) {
                throw new ScopeSyntaxException (
                        PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.14", new Object[]{from}));
            }
            String to = nparts[1];
            if (IPv4Utils.isValidIP(to) == false) {
                throw new ScopeSyntaxException (
                        PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.15", new Object[]{to}));
            }
            String name = from + '-' + to;

            IpRangeScope ipr =
                (IpRangeScope) ModelFactory.newInstance(IpRangeScope.class, false);
            ipr.setStart(from);
            ipr.setEnd(to);
            ipr.setName(name);
            ipr.setKeyGuid(MAGIC_KEY);
            return ipr;

        } else {
            /////////////////
            // Single IP Entry
            /////////////////

            String ip = scopeSpecElementString;

            // Text that is not a valid IPv4 address is treated as a host name and looked up
            // through InetAddress. If the lookup fails, a syntax error is raised. Whatever
            // getHostName returns is what gets stored as the ip and the name.
            if (IPv4Utils.isValidIP(ip) == false) {
                try {
                    InetAddress inetAddr = InetAddress.getByName(ip);
                    String hostIp = inetAddr.getHostName();

                    logger.debug("Resolved host: " + ip + " to: " + hostIp);
                    ip = hostIp;
                } catch (UnknownHostException uhe) {
                    throw new ScopeSyntaxException (
                            PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.12", new Object[]{ip}));
                }
            }
            String name = ip;

            IpAddressScope ipa =
                (IpAddressScope) ModelFactory.newInstance(IpAddressScope.class, false);
            ipa.setIp(ip);
            ipa.setName(name);
            ipa.setKeyGuid(MAGIC_KEY);
            return ipa;
        }
    }

    /*
     * Return string notation for IpScope element.
     * @param scopeElement
     * @return string notation
     */
    public static String toString(ScopeElement scopeElement) {
        String scopeEntry = null;
        try {
            if (scopeElement instanceof IpNetworkScope) {
                IpNetworkScope ipNetworkScopeElement = ((IpNetworkScope) scopeElement);
                String ipnet = ipNetworkScopeElement.getIpAddress();
                String imask = (String) ipNetworkScopeElement.getSubnetMask();
                String name = ipnet + '/' + imask;
                scopeEntry = name + " ";
            } else if (scopeElement instanceof IpRangeScope) {
                IpRangeScope ipRangeScopeElement = ((IpRangeScope) scopeElement);
                String istart = (String) ipRangeScopeElement.getStart();
                String iend = (String) ipRangeScopeElement.getEnd();
                String name = istart + '-' + iend;
                scopeEntry = name + " ";
            } else if (scopeElement instanceof IpAddressScope) {
                IpAddressScope ipAddressScopeElement = ((IpAddressScope) scopeElement);
                String ip = ipAddressScopeElement.getIp();
                scopeEntry = ip;
            } else if (scopeElement instanceof FqdnScope) {
                FqdnScope fqdnScopeElement = ((FqdnScope) scopeElement);
                String fqdn = fqdnScopeElement.getFqdn();
                scopeEntry = fqdn;
            } else {
                // We do not support any other scopes elements at this time
                logger.error(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.17", new Object[]{scopeElement.getClass().getName()}));
                scopeEntry = scopeElement.toString();
            }
        } catch (AttributeNotSetException e) {
            // When an attribute cannot be read, the element's own toString is used, so this method
            // never returns null for a non-null element.
            logger.error(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.18", new Object[]{scopeElement}), e);
            scopeEntry = scopeElement.toString();
        }

        return scopeEntry;
    }

    /**
     * @param scope, name is retrieved if present, otherwise string is made
     * @return scope name, possibly "normalized" if not named
     */
    public static String getNameOrString(Scope scope) {
        // Scopes without a name fall back to the enumerated string form.
        if ( scope == null )
            return null;

        try {
            return scope.getName();
        } catch (AttributeNotSetException ae) {
            return toString(scope);
        }
    }


    /**
     * Create a scope-equivalent text string for a given scope. For a scope
     * group the names of its sub-scopes are listed; otherwise each element
     * is listed together with its excludes.
     *
     * @param scope
     * @return String form of scope, fully enumerated
     */
    public static String toString(Scope scope) {
        try {
            StringBuffer buf = new StringBuffer();
            if ( scope instanceof ScopeGroup ) {
                // Note: excludes not relevant here
                ScopeGroup group = (ScopeGroup)scope;
                if (group.hasSubScopes()) {
                    Scope[] subScopes = group.getSubScopes();
                    for (int i=0; i < subScopes.length; i++) {
                        if (i > 0) {
                            buf.append(',');
                        }
                        buf.append(subScopes[i].getName());
                    }
                }

            } else {
                ScopeElement[] elements = scope.getElements();
                for (int i = 0; i < elements.length; i++) {
                    if (i > 0) {
                        buf.append(',');
                    }
                    buf.append(ScopeFactory.toString(elements[i]));
                    // Add any excludes.
                    if (elements[i].hasExcludes() == true) {
                        ScopeElement[] excludes = elements[i].getExcludes();

                        if (excludes != null) {
                            for (ScopeElement exclude:excludes) {
                                buf.append("; Exclude ");
                                buf.append(ScopeFactory.toString(exclude));
                                }
                            }
                        }
                    }
                }
            return buf.toString();
        } catch (AttributeNotSetException ane) {
            logger.error(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.18", new Object[]{scope}), ane);
            // When an attribute cannot be read, the model object's own toString is used instead.
            return scope.toString();
        }
    }

    /**
     *
     * @param scopeSetName
     * @return Scope, or if not known a new scope with the same name
     */
    public static Scope lookupFromName(String scopeSetName) {
        List<Scope> scopesList = ScopeMap.readScopes();

        for (Scope scope : scopesList) {
            try {
                // Names are compared exactly, with case mattering. Scopes whose name cannot be
                // read are skipped. An unknown name gives a new empty scope under that name, not
                // null.
                if (scopeSetName.equals(scope.getName())) {
                    return scope;
                }
            } catch (Exception ex) {
                logger.debug("Exception while looking up scope object for " + scopeSetName);
            }

        }
        return ScopeFactory.create(scopeSetName);
    }
    /**
     * An address counts as excluded if any one of the exclude sets contains it.
     */
    private static boolean contains(IpAddress ip, Set<IpSet> excSet) {
        for (IpSet exc : excSet) {
            if (exc.contains(ip)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ranges and networks are expanded into single addresses and tested one at a time. The cost
     * grows with the size of the set, for example 65,536 tests for a /16. The first matching
     * address stops the search.
     */
    private static boolean contains(IpCompositeSet ipSet1,
            IpSet addressSet2, Set<IpSet> excludeList) throws AttributeNotSetException {
        if (addressSet2 instanceof IpAddressSet) {
            IpAddressSet ipAddressSet = (IpAddressSet) addressSet2;
            IpAddress ipAddress = ipAddressSet.getIp();
            if (ipSet1.contains(ipAddress) && !contains(ipAddress, excludeList)) {
                return true;
            }

        } else if (addressSet2 instanceof IpRangeSet) {

            IpRangeSet ipRangeSet = (IpRangeSet) addressSet2;
            IpAddress rangeStart = ipRangeSet.getStart();
            IpAddress rangeEnd = ipRangeSet.getEnd();

            List<String> ipList = IPv4Utils.resolveList(rangeStart.getStringNotation(), rangeEnd.getStringNotation());
            for (String ip : ipList) {
                IpAddress ipAddress = IpFactory.newAddress(ip);
                if (ipSet1.contains(ipAddress) && !contains(ipAddress, excludeList)) {
                    return true;
                }
            }
        } else if (addressSet2 instanceof IpNetworkSet) {
            IpNetworkSet ipNetworkSet = (IpNetworkSet) addressSet2;
            IpNetwork ipNetwork = ipNetworkSet.getNetwork();
            List<String> ipAddresses = IPv4Utils.networkToList(ipNetwork);
            for (String ipAddress : ipAddresses) {
                IpAddress ipNetAddress = ModelFactory.newInstance(IpAddress.class);
                ipNetAddress.setStringNotation(ipAddress);
                if (ipSet1.contains(ipNetAddress) && !contains(ipNetAddress, excludeList)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if scope1 contains at least one IP of scope2 that is not excluded in scope2
     * @param scope1
     * @param scope2
     * @return boolean status.
     */
    public static boolean checkScopeOverlap(Scope scope1, Scope scope2) {
        IpCompositeSet ipSet1;
        IpCompositeSet ipSet2;
        Set<IpSet> exc;

        if (scope1 == null || scope2 == null) {
            logger.debug("Got null scopeset");
            return false;
        }

        try {
            // Overlap is one-directional. It is true when some IP included in scope2, and not
            // excluded by scope2, falls inside scope1. scope1's own excludes are applied only as
            // far as ScopeToIpSet and IpCompositeSet.contains apply them. A conversion failure
            // reports no overlap.
            ipSet1 = ScopeToIpSet.convert(scope1);
            ipSet2 = ScopeToIpSet.convert(scope2);
            exc = ipSet2.getExcludes();

            for (IpSet addressSet2 : ipSet2.getIncludes()) {
                if (contains(ipSet1, addressSet2, exc)) {
                    return true;
                }
            }
        } catch (ScopeException e) {
            logger.debug("ScopeException while ScopeToIpSet.convert()", e);
            return false;
        } catch (AttributeNotSetException e) {
            logger.debug("AttributeNotSetException while ScopeToIpSet.convert()", e);
            return false;
        }

        return false;
    }

    /**
     * Produce a deep copy of scope elements, including any
     * excludes in the scope elements.
     *
     * @param elements
     * @param runGuId
     * @return cloned scope elements
     * @throws ScopeException
     * @throws AttributeNotSetException
     */
    public static ScopeElement[] copyScopeElements(ScopeElement[] elements,
            Guid runGuId) throws ScopeException, AttributeNotSetException {
        logger.debug("copyScopeElements()");
        ScopeElement[] newElements = null;
        if (elements != null) {
            newElements = new ScopeElement[elements.length];
            for (int i = 0; i < elements.length; i++) {
                ScopeElement element = elements[i];
                // Each element and each of its excludes is cloned under the same run Guid, so no
                // array or element is shared with the input. A null input array returns null.
                ScopeElement cloneElement = clone(element, runGuId);

                // Check for exclude elements for this included element.

                if (element.hasExcludes()) {
                    ScopeElement[] excludeElements = element.getExcludes();

                    // An element whose excludes are null keeps the clone with no excludes set.
                    if (excludeElements != null) {
                        ScopeElement[] copiedExludeElements = new ScopeElement[excludeElements.length];

                        // Copy of any excluded elements and put them in the copied array.
                        for (int inner = 0; inner < excludeElements.length; inner++) {
                            ScopeElement excludeElement = excludeElements[inner];
                            ScopeElement excludeElementClone =
                                ScopeFactory.clone(excludeElement, runGuId);
                            copiedExludeElements[inner] = excludeElementClone;
                        }

                        cloneElement.setExcludes(copiedExludeElements);
                    }
                }

                newElements[i] = cloneElement;
            }
        }
        return newElements;
    }

    /** Create a new ScopeGroup with given sub-scopes */
    public static ScopeGroup createGroup(String scopeGroupName, List<Scope> scopes) {
        ScopeGroup scopeGroup = createGroup (scopeGroupName);
        // Null or empty lists leave the sub-scopes unset instead of setting an empty array.
        if ( scopes == null || scopes.size() == 0 ) {
            logger.debug("createGroup: null/empty scopes");
            return scopeGroup;
        }
        scopeGroup.setSubScopes(scopes.toArray(new Scope[0]));
        return scopeGroup;
    }

    /**
     * Get a ScopeGroup instance named scopeGroupName representing the
     * comma-delimited list of names given in scopeSpecString, by evaluating
     * and including the corresponding names in given scopes. Throws an
     * MalformedScopeException, discovered at runtime, if scopeSpecString
     * contains a name not found in scopes.
     *
     * @param scopeGroupName
     * @param scopeSpecString
     * @param scopes
     * @return ScopeGroup based on parse of scopeSpecString
     * @throws MalformedScopeException
     */
    public static ScopeGroup createGroup (String scopeGroupName, String scopeSpecString, Map<String,Scope> scopes) throws MalformedScopeException {
        if (extraDebugging_ ) logger.debug("createGroup(" + scopeGroupName + ", " + scopeSpecString + ")");
        if (scopeSpecString == null) {
            logger.debug("createGroup: null scope spec");
            return null;
        }

        String scopeSpec = scopeSpecString.trim();
        // As with create, a null spec gives null and a blank spec gives an empty group.
        if (scopeSpec.length() == 0) {
            logger.debug("createGroup: empty scope spec");
            return ScopeFactory.createGroup(scopeGroupName);
        }

        String[] scopeSpecElements = scopeSpec.split(",");
        if (extraDebugging_ ) {
            for (int i=0; i < scopeSpecElements.length; i++) {
                logger.debug("createGroup: scopeSpecElements[" + i + "] is ["+ scopeSpecElements[i] + "]");
            }
        }
        ScopeGroup scopeGroup = ScopeFactory.createGroup(scopeGroupName);
        List<Scope> subScopes = new ArrayList<Scope>(scopeSpecElements.length);
        for (String singleSpec : scopeSpecElements) {
            // Names are trimmed before lookup but passed to the error untrimmed. Any name that is
            // missing fails the whole group. A repeated name adds the same sub-scope twice.
            final Scope subScope = scopes.get(singleSpec.trim());
            if ( subScope == null ) {
                throw new MalformedScopeException(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.42", new Object[]{singleSpec}));
            }
            subScopes.add(subScope);
        }
        scopeGroup.setSubScopes(subScopes.toArray(new Scope[subScopes.size()]));
        if (extraDebugging_ ) logger.debug("createGroup(" + scopeGroupName + ", " + scopeSpec + ") => " + scopeGroup);
        return scopeGroup;
    }

    /**
     * A stored scope name is resolved first. Otherwise the text is parsed as a network, a range or
     * a single IPv4 address. Invalid text gives an empty list, not an exception.
     */
    public static List<String> resolveIPAddresses(String ipStrNotation) {
        List<String> ipAddressesNames = new ArrayList<String>();
        List<Scope> scopeList = ScopeMap.readScopes();
        Scope scope = ScopeFactory.findScope(scopeList, ipStrNotation);
        if (scope != null) {
            Scope[] scopes = null;
            // A group is flattened one level into its sub-scopes. A group with no sub-scopes
            // yields no addresses.
            if (scope instanceof ScopeGroup) {
                ScopeGroup scopeGroup = (ScopeGroup) scope;
                if (scopeGroup.hasSubScopes()) {
                    try {
                        scopes = scopeGroup.getSubScopes();
                    } catch (AttributeNotSetException e) {
                        scopes = new Scope[0];
                    }
                } else {
                    scopes = new Scope[0];
                }
            } else {
                scopes = new Scope[] { scope };
            }

            for (Scope s : scopes) {
                if (s.hasElements()) {
                    try {
                        // The set is created once per scope and is not cleared between elements.
                        // Each element's excludes are removed from everything gathered so far in
                        // that scope. The whole set is then appended once, after all elements of
                        // the scope.
                        Set<String> singleScopeElementIps = new HashSet<String>();
                        for (ScopeElement se : s.getElements()) {
                            ScopeFactory.resolveSingleScopeElement(singleScopeElementIps, se);

                            if (se.hasExcludes()) {
                                for (ScopeElement see : se.getExcludes()) {
                                    Set<String> excludedIps = new HashSet<String>();
                                    ScopeFactory.resolveSingleScopeElement(excludedIps, see);
                                    singleScopeElementIps.removeAll(excludedIps);
                                }
                            }
                        }
                        ipAddressesNames.addAll(singleScopeElementIps);
                    } catch (AttributeNotSetException e) {
                        logger.debug("missing attribute", e);
                    }
                }
            }
        } else {
            if (ipStrNotation.indexOf("/") > 0) {
                String[] nparts = ipStrNotation.split("/");
                String net = nparts[0];
                String mask = nparts[1];
                if (!IP_OR_NETMASK_PATTERN.matcher(mask).matches()) {
                    mask = IPv4Utils.bitsMaskToDottedDecimalMask(mask);
                }
                if (IPv4Utils.isValidIP(net) == false
                        || IPv4Utils.isValidNetmask(mask) == false) {
                    return ipAddressesNames;
                }
                try {
                    IpNetwork network =  IpFactory.newIpV4Network(IpFactory.newIpV4Address(net), mask);
                    List<String> list = IPv4Utils.networkToList(network);
                    ipAddressesNames.addAll(list);
                } catch (IPFormatException e) {
                    logger.debug("invalid ip format, ignoring: "+net);
                }
            } else {
                if (RANGE_PATTERN.matcher(ipStrNotation).matches() == true) {
                    String[] nparts = ipStrNotation.split("-");
                    String from = nparts[0];
                    String to = nparts[1];
                    if (IPv4Utils.isValidIP(from) == false
                            || IPv4Utils.isValidIP(to) == false) {
                        return ipAddressesNames;
                    }
                    List<String> list = IPv4Utils.resolveList(from, to);
                    ipAddressesNames.addAll(list);
                } else {
                    if (IPv4Utils.isValidIP(ipStrNotation)) {
                        ipAddressesNames.add(ipStrNotation);
                    }
                }
            }
        }
        return ipAddressesNames;
    }

    /**
     * Only scopes that have a name are considered. The first exact match wins, and if there is
     * none the result is null.
     */
    private static Scope findScope(List<Scope> scopeList, String scopeName) {
        for (Scope s : scopeList) {
            if (s.hasName()) {
                try {
                    if (s.getName().equals(scopeName)) {
                        return s;
                    }
                } catch (AttributeNotSetException e) {
                    // will not happen
                }
            }
        }
        return null;
    }

    /**
     * Unsupported element types add nothing to the target set.
     */
    private static void resolveSingleScopeElement(Set<String> target, ScopeElement se) throws AttributeNotSetException {
        if (se instanceof IpAddressScope) {
            target.add(((IpAddressScope)se).getIp());
        } else if (se instanceof FqdnScope) {
            // FQDN elements contribute their URL text unchanged, with no address resolution.
            target.add(((FqdnScope)se).getFqdn());
        } else if (se instanceof IpRangeScope) {
            IpRangeScope ips = (IpRangeScope)se;
            IPv4Utils.resolveIpRangeIntoCollection(ips.getStart(), ips.getEnd(), target, converter);
        } else if (se instanceof IpNetworkScope) {
            IpNetworkScope ins = (IpNetworkScope)se;
            IPv4Utils.resolveNetworkIntoCollection(ins.getIpAddress(), ins.getSubnetMask(), target, converter);
        }
    }
}
