package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.DuplicatedAttributesConvertor;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.util.NamingUtilityExternal;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.ea.ExtendedAttributesDataException;
import com.seldelor.platform.model.util.ea.ExtendedAttributesUtils;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.util.IPAddressType;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Utility class that normalizes a ModelObject.
 * 
 * Normalization means that patches are applied to a ModelObject after it has
 * been constructed.
 * 
 * For instance a patch would fill in one value held by an IpAddress (such as
 * the byteNotation_) given another value (such as the stringNotation_).
 */
public class ModelObjectNormalizer {

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    private static final int MAX_LOGICAL_CONTENT_LENGTH = 5 * 1024 * 1024; // Maximum number of bytes allowed in Content value

    /**
     * 5,242,880 / 4 - 1 = 1,310,719 characters; encodings of up to four bytes per char cannot
     * exceed the byte limit below this length, so the costly getBytes is skipped.
     */
    private static final int HIGH_CHAR_LENGTH = MAX_LOGICAL_CONTENT_LENGTH / 4 - 1; // if the number of characters is lease to this one, there's no need to convert String to byte[] as number of bytes won't exceed limit of allowed bytes number

    private static final String CONTENT_TAIL = "..."; // String to add to truncated Content value

    // Number of bytes to host in Content value, handling of tail length to ensure that truncated bytes with tail can also be persisted
    private static final int LOGICAL_TAIL_CONTENT_LENGTH = MAX_LOGICAL_CONTENT_LENGTH - 2
            * CONTENT_TAIL.length() - 4;

    private static Logger LOG = LogFactory.getLogger(ModelObjectNormalizer.class);

    static {
        // Runs once on class load to register the three IP notation fields under the REMOVE fetch
        // plan.
        FetchGroups.create(TopologyManagerEngine.FetchPlanREMOVE, IpAddressJdo.class, "dotNotation_", "byteNotation_",
                "stringNotation_");
    }

    /**
     * The processed set guards against cycles in the object graph; raw types are used for it.
     */
    public static void normalize(ModelObject obj) throws NormalizationException {
        // Start the recursive normalize operation with a new HashSet
        normalize(obj, new HashSet());
    }

    /**
     * Recursive call that replaces missing values in an objects by their
     * equivalent.
     * 
     * @param mo
     *            The ModelObject to normalize
     * @param processed
     *            The ModelObjects already processed in the hierarchy
     */
    protected static void normalize(ModelObject mo, Set processed) throws NormalizationException {

        // Normalize single objects
        if (mo == null) {
            return;
        }
        // Each object is normalized once per run, which also ends recursion on cyclic references.
        if (processed.contains(mo)) {
            return;
        }
        processed.add(mo);
        // The IP address is normalized before the NAT address-space step that follows.
        if (mo instanceof IpAddress) {
            IpAddress ipAddress = (IpAddress) mo;
            normalizeIpAddress(ipAddress);
        }

        // Logic that is common for IpAddress and IpNetwork
        if (mo instanceof IpAddress || mo instanceof IpNetwork) {
            IPUtils.setAddressSpaceIfNAT(mo);
        }

        if (mo instanceof L2Interface) {
            L2Interface l2Interface = (L2Interface) mo;
            normalizeL2Interface(l2Interface);
        }
        // make sure UserDataMeta setting is correct
        if (mo instanceof UserDataMeta) {
            UserDataMeta udm = (UserDataMeta) mo;
            normalizeUserDataMeta(udm);
        }

        // normalize content length before saving to DB
        if (mo instanceof LogicalContent && !(mo instanceof BaseJdo) && !Proxy.isProxyClass(mo.getClass())) {
            normalizeLogicalContent((LogicalContent) mo);
        }

        // normalize extended attributes
        if (mo.hasXA() && !(mo instanceof BaseJdo) && !Proxy.isProxyClass(mo.getClass())) {
            normalizeExtendedAttributesData(mo);
        }

        // Normalize relationships
        try {
            // For a BaseJdo only the relationship fetch group is read, avoiding loading all its
            // properties.
            Map attributes = mo instanceof BaseJdo ? ((BaseJdo) mo).properties(NamingUtilityExternal.FetchGroupRELATIONSHIP)
                    : mo.getAllAttributes(null);
            if (null != attributes) {
                for (Object value : attributes.values()) {
                    if (null != value) {
                        Class cls = value.getClass();
                        if ((value instanceof ModelObject) && !(value instanceof BaseJdo)
                                && !Proxy.isProxyClass(cls)) {
                            normalize((ModelObject) value, processed);
                        } else if (value.getClass().isArray()) {
                            for (int i = 0; i < Array.getLength(value); i++) {
                                Object element = Array.get(value, i);
                                if (element != null) {
                                    cls = element.getClass();
                                    // This tests the array value, not the element, for BaseJdo; an
                                    // array is never a BaseJdo, so JDO elements are still
                                    // normalized.
                                    if ((element instanceof ModelObject) && !(value instanceof BaseJdo)
                                            && !Proxy.isProxyClass(cls)) {
                                        normalize((ModelObject) element, processed);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LOG.error("Unexpected exception", ex);
            throw new NormalizationException();
        }
    }

    /**
     * Normalize Content attribute of LogicalContent by truncating it if needed
     * 
     * @param lc
     *            LogicalContent to normalize
     */
    private static void normalizeLogicalContent(LogicalContent lc) {
        if (lc.hasContent()) {
            String content;
            try {
                content = lc.getContent();
                // The character-count test comes first so short content never pays for getBytes;
                // getBytes uses the platform default charset.
                if (content != null && content.length() > HIGH_CHAR_LENGTH
                        && content.getBytes().length > MAX_LOGICAL_CONTENT_LENGTH) {
                    // Truncation stays on a UTF-8 character boundary, then three tail bytes are
                    // added, keeping the result under the 5 MiB limit.
                    String newContent = StringUtils.utf8truncate(content, LOGICAL_TAIL_CONTENT_LENGTH).concat(
                            CONTENT_TAIL);
                    lc.setContent(newContent);
                    String errorMsg = "Value for Content attribute of " + lc.getClass()
                            + (lc.hasURI() ? "(" + lc.getURI() + ")" : "")
                            + " exceeds allowed length, truncating";
                    LOG.warning(errorMsg);
                }
            } catch (AttributeNotSetException e) {
                // Content is not set, do nothing
            }
        }
    }

    /**
     * When a user data meta object has no category set, or has a category
     * with a value of 'taddm_global' (case insensitive), this method will fix
     * the name and category attributes and make sure it is stored with
     * taddm_global category.
     * 
     * @param udm
     */
    static void normalizeUserDataMeta(UserDataMeta udm) {
        try {
            String category = null;
            if (udm.hasCategory()) {
                category = udm.getCategory();
            }
            //check if in need for fix for non named UDM
            if (category == null || "taddm_global".equalsIgnoreCase(category)) {
                udm.setCategory("taddm_global");
                // An existing global name is kept; otherwise the name moves to globalName before
                // name is cleared.
                if (!udm.hasGlobalName() || udm.getGlobalName() == null) {
                    // have global name set to what was in the name field, the name field is cleared below
                    String name = udm.getName();
                    udm.setGlobalName(name);
                }
                udm.setName(null);
            }
        } catch (AttributeNotSetException e) {
            if (LOG.isLoggable(Level.FINE))
                LOG.debug("AttributeNotSetException", e);
        }
        // invalidate the extended attributes cache
        ExtendedAttributesUtils.invalidateCache();
    }

    /**
     * Perform extended attributes validation and data removal from invalid
     * categories or invalid attributes within valid categories
     * 
     * @param obj
     *            ModelObject that has extended attributes
     * @throws NormalizationException
     */
    private static void normalizeExtendedAttributesData(ModelObject obj) throws NormalizationException {
        try {
            String objClass = InterfaceIntrospector.getModelObjectInterface(obj).getName();
            ExtendedAttributesData extendedAttributesData = obj.getXA();
            Map<String, Set<String>> categoryAttrForClass = ExtendedAttributesUtils.prepareCategoryAttrMapForClass(objClass);
            if (LOG.isLoggable(Level.FINER)) {
                LOG.trace("Before EA validation: " + extendedAttributesData.toString());
            }
            // validateContent removes categories and attributes not defined for this class and
            // returns what it removed, keyed by category.
            Map<String, Set<String>> removedAttributes = extendedAttributesData.validateContent(categoryAttrForClass);
            if (LOG.isLoggable(Level.FINER)) {
                LOG.trace("After EA validation: " + extendedAttributesData.toString());
            }
            if (!removedAttributes.isEmpty()) {
                LOG.error(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.42", objClass,
                        removedAttributes));
            }
        } catch (AttributeNotSetException e) {
            LOG.debug(e);
        } catch (ExtendedAttributesDataException e) {
            LOG.error("Unexpected exception", e);
            throw new NormalizationException();
        }
    }

    // Fills in encapsulation from the IANA interface type or vice versa when only one is set
    protected static void normalizeL2Interface(L2Interface l2Interf) {
        try {
            // Nothing changes when both or neither are set; conflicting values are left as they
            // are.
            if (l2Interf.hasIANAInterfaceType() && !l2Interf.hasEncapsulation()) {
                l2Interf.setEncapsulation(DuplicatedAttributesConvertor.enumToString(l2Interf.getIANAInterfaceType()));
            } else if (l2Interf.hasEncapsulation() && !l2Interf.hasIANAInterfaceType()) {
                l2Interf.setIANAInterfaceType(DuplicatedAttributesConvertor.stringToEnum(l2Interf.getEncapsulation()));
            }
        } catch (AttributeNotSetException e) {
            LOG.debug(e);
        }
    }

    /**
     * Patches the IpAddress (creates the stringNotation attribute) in the event
     * that it is not set when it could be, also logs a problem if there is
     * inconsistent information in the attributes which prevents normalization.
     * 
     * @param ip
     *            The IpAddress to normalize
     * @throws NormalizationException
     */
    protected static void normalizeIpAddress(IpAddress ip) throws NormalizationException {
        // Each convert call validates that all set notations agree, so a mismatch throws before
        // any attribute is changed.
        String stringNotation = convertIpAddressStringNotation(ip);
        if (stringNotation != null) {
            ip.setStringNotation(stringNotation);
        }
        // This repeats the full string conversion and validation before deriving bytes.
        String byteNotation = convertIpAddressByteNotation(ip);
        if (byteNotation != null) {
            ip.setByteNotation(byteNotation);
        }
    }

    /**
     * The exception is never thrown to callers; it only supplies a stack trace for the log lines
     * below.
     */
    private static Exception createException() {
        try {
        	throw new Exception("stack trace");
        } catch (Exception e) {
        	return e;
        }
    }

    /**
     * Convert IP address representation into standardized String notation.
     * <p>
     * Before the conversion, parameters of the IP address get validated.
     * Standardized notation facilitates various transformations and equality
     * comparisons between IP addresses.
     * 
     * @param ip
     *            IP address to convert
     * @return String notation of the IP address
     */
    protected static String convertIpAddressStringNotation(IpAddress ip) throws NormalizationException {
        try {
            String stringNotation = null;
            String dotNotation = ip.hasDotNotation() ? ip.getDotNotation() : null;
            String byteNotation = ip.hasByteNotation() ? ip.getByteNotation() : null;
            String originalStringNotation = ip.hasStringNotation() ? ip.getStringNotation() : null;
            // Try to take the dotNotation_ first
            if (ip.hasDotNotation()) {
                // hasDotNotation() should not be true if getDotNotation()
                // returns null, but guard against it to prevent
                // NullPointerException
                if (dotNotation == null) {
                    // However, we will log an error
                    LOG.error("hasDotNotation(" + ip + ") true but getDotNotation returns null!", createException());
                } else {
                    stringNotation = IPUtils.getNormalizedNotation(dotNotation);
                }
            }
            if (stringNotation == null && ip.hasByteNotation()) {
                if (byteNotation == null) {
                    LOG.error("hasByteNotation(" + ip + ") true but getByteNotation returns null!", createException());
                } else {
                    String dotColonNotation = IPAddressType.convertBinaryToDotColonNotation(byteNotation);
                    stringNotation = IPUtils.getNormalizedNotation(dotColonNotation);
                }
            }
            if (stringNotation == null && ip.hasStringNotation()) {
                if (originalStringNotation == null) {
                    LOG.error("hasStringNotation(" + ip + ") true but getStringNotation returns null!",
                            createException());
                } else {
                    stringNotation = IPUtils.getNormalizedNotation(originalStringNotation);
                }
            }

            if (stringNotation == null) {
                // all notations are absent: notation is undefined
                return null;
            }

            // Make sure all non-empty representations are equal
            if (byteNotation != null) {
                String dotColonNotation = IPAddressType.convertBinaryToDotColonNotation(byteNotation);
                String normalized = IPUtils.getNormalizedNotation(dotColonNotation);
                if (!normalized.equals(stringNotation))
                    throw new NormalizationException("byteNotation and dotNotation don't match");
            }
            if (originalStringNotation != null) {
                String normalized = IPUtils.getNormalizedNotation(originalStringNotation);
                // An IPv4 address may also be given as an IPv4-mapped IPv6 address (::ffff: prefix)
                if (!normalized.equals(stringNotation) && !normalized.equals("0:0:0:0:0:ffff:" + stringNotation))
                    throw new NormalizationException("stringNotation and dotNotation/byteNotation don't match");
                else // Prefer the normalized stringNotation
                    stringNotation = normalized;
            }
            // All defined notations produce equal string notations
            return stringNotation;
        } catch (NormalizationException ex) {
            // A mismatch is logged and rethrown unchanged; other failures become a
            // NormalizationException without a message.
            LOG.error(ex);
            throw ex;
        } catch (Exception ex) {
            LOG.error("Unexpected exception", ex);
            throw new NormalizationException();
        }
    }

    /**
     * Convert IP address representation into binary notation.
     * <p>
     * Before the conversion, standardized String notation gets computed using
     * convertIpAddressStringNotation(). This facilitates various
     * transformations and equality comparisons between IP addresses.
     * 
     * @param ip
     *            IP address to convert
     * @return binary notation of the IP address
     */
    protected static String convertIpAddressByteNotation(IpAddress ip) throws NormalizationException {
        String stringNotation = convertIpAddressStringNotation(ip);
        if (stringNotation == null) {
            return null;
        }
        try {
            return IPAddressType.toBinaryNotation(stringNotation);
        } catch (Exception ex) {
            LOG.error("Unexpected exception", ex);
            throw new NormalizationException();
        }
    }
}
