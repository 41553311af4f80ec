package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkTopology;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two NetworkTopology model objects attribute by attribute and collects each difference
 * as a nested result keyed by the attribute name. This object is always the left side and the
 * argument is the right side.
 */
public class NetworkTopologyCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(NetworkTopologyCompare.class);

    void compareAttribute_bidiFlag(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // A primitive flag cannot be null, so the has check decides whether the flag is
            // present. An absent side is recorded as null.
            boolean left = ((NetworkTopology) getOriginalObject()).hasBidiFlag();
            boolean right = ((NetworkTopology) obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                // Only the right side has the flag, so the result is recorded as (null, right
                // value).
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((NetworkTopology) obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkTopology) getOriginalObject()).getBidiFlag(), null));
                } else if (((NetworkTopology) getOriginalObject()).getBidiFlag() != ((NetworkTopology) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkTopology) getOriginalObject()).getBidiFlag(), ((NetworkTopology) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception e) {
            // The exception is logged and swallowed. The results then simply lack this attribute
            // and the caller is not told.
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_bidiFormat(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // The value is read only when the attribute is set, so an unset attribute counts as
            // null on that side.
            if (((NetworkTopology) getOriginalObject()).hasBidiFormat()) {
                left = ((NetworkTopology) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            // If both sides are absent, nothing is recorded. If one side is absent, the entry is
            // recorded with null on that side and no equals call is made.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Failures are logged and skipped, the same as for the other attributes.
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_cmdbSource(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // The same presence rule applies here: an unset cmdbSource on either side counts as
            // null.
            if (((NetworkTopology) getOriginalObject()).hasCmdbSource()) {
                left = ((NetworkTopology) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_createdBy(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // createdBy is read without a has check, so only the getter's own null return counts
            // as absent.
            left = ((NetworkTopology) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((NetworkTopology) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_description(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // An unset description counts as null. An entry is recorded only when exactly one side
            // has one or the two differ by equals.
            if (((NetworkTopology) getOriginalObject()).hasDescription()) {
                left = ((NetworkTopology) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasDescription()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_hierarchyDomain(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // An unset hierarchyDomain counts as null on that side.
            if (((NetworkTopology) getOriginalObject()).hasHierarchyDomain()) {
                left = ((NetworkTopology) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_hierarchyType(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // An unset hierarchyType counts as null on that side.
            if (((NetworkTopology) getOriginalObject()).hasHierarchyType()) {
                left = ((NetworkTopology) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_label(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // An unset label counts as null on that side.
            if (((NetworkTopology) getOriginalObject()).hasLabel()) {
                left = ((NetworkTopology) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasLabel()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_lastModifiedBy(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // lastModifiedBy is read without a has check, like createdBy. A null from the getter
            // is treated as absent.
            left = ((NetworkTopology) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((NetworkTopology) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * The body is empty, so a difference in lastModifiedTime never appears in the results.
     */
    void compareAttribute_lastModifiedTime(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }
    void compareAttribute_lastStoredTime(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // Presence is decided by the has checks, the same as for bidiFlag. An absent side is
            // recorded as null.
            boolean left = ((NetworkTopology) getOriginalObject()).hasLastStoredTime();
            boolean right = ((NetworkTopology) obj.getOriginalObject()).hasLastStoredTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((NetworkTopology) obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NetworkTopology) getOriginalObject()).getLastStoredTime(), null));
                } else if (((NetworkTopology) getOriginalObject()).getLastStoredTime() != ((NetworkTopology) obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NetworkTopology) getOriginalObject()).getLastStoredTime(), ((NetworkTopology) obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_locationTag(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // An unset locationTag counts as null on that side.
            if (((NetworkTopology) getOriginalObject()).hasLocationTag()) {
                left = ((NetworkTopology) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasLocationTag()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_sourceToken(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // An unset sourceToken counts as null. An entry appears only when one side lacks it or
            // the values differ by equals.
            if (((NetworkTopology) getOriginalObject()).hasSourceToken()) {
                left = ((NetworkTopology) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((NetworkTopology) obj.getOriginalObject()).hasSourceToken()) {
                right = ((NetworkTopology) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A new map per top-level call means pairs seen in an earlier, separate comparison are not
        // treated as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // Reading the guids can throw. The try keeps a logging failure from stopping the
        // comparison.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  "
                                + "and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // refMap remembers every pair already under comparison. Returning early here stops endless
        // recursion when topologies refer back to each other, such as a contained topology
        // pointing to its container. The result returned is a new, empty one, not the one stored
        // for the pair.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o "  + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), ((NetworkTopologyCompare)o).getOriginalObject());
        }
        // Load all attributes of both objects before comparing them
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The left value comes from this object and the right from the argument, matching the
        // left/right order used by every attribute comparison.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), ((NetworkTopologyCompare)o).getOriginalObject());
        // The pair is registered before any attribute is compared. That way a nested comparison
        // that reaches this same pair again hits the check above instead of starting over.
        refMap.put(this, o, results);
        NetworkTopologyCompare obj = null;
        try {
            obj = (NetworkTopologyCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // The results hold the attributes in this call order. Each call catches its own
        // exceptions, so one failing attribute does not stop the rest.
        compareAttribute_containedNetworkTopologies(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_containingNetworkTopology(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dependedOnNetworkTopology(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dependentNetworkTopologies(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkConnection(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkPipe(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkTopologyName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkTopologyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_topologyConnectivityState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }
}
