/*
 * Compare wrapper for a GenericAgentConfiguration that adds the rmiPort attribute to the inherited
 * comparison. Identity uses the GUID of the wrapped object, and similarity checks family name
 * first, then name. compareObject lets the parent chain build the result, then adds an "rmiPort"
 * nested entry when the ports differ or only one side sets one. hasNotNullAttr reports true when
 * the wrapped object has an rmiPort.
 */
package com.seldelor.comparison.casm.monitor.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

@SuppressWarnings({"rawtypes"})
public class GenericAgentConfigurationCompare extends AgentConfigurationCompare {
     private static Logger logger;

    // The parents' fields stay unset; they reach this object through the overridden
    // getOriginalObject.
    private GenericAgentConfiguration originalObject = null;

    static {
        logger = LogFactory.getLogger(GenericAgentConfigurationCompare.class);
    }

    public GenericAgentConfigurationCompare(
            GenericAgentConfiguration originalObject) {
        this.originalObject = originalObject;
    }

    public GenericAgentConfigurationCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not a GenericAgentConfiguration.
        this.originalObject = (GenericAgentConfiguration) mo;
    }

    @Override
	public ModelObject getOriginalObject() {
        return (ModelObject) this.originalObject;
    }

    @Override
	public boolean equals(Object o) {
        // A null or non-ICompare argument, or a missing GUID, yields false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
	public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            // Consistent with equals because both use the GUID alone.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Identity hash when no GUID is available.
            return super.hashCode();
        }
    }

    @Override
	public String toString() {
        try {
            return getClass().getName() + " of guid:"
                    + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
	public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        // A failure while building the log message does not stop the similarity check.
        try {
            logger.debug("similarObject called for : "
                    + getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Set by the first mismatch; the name block is then skipped.
        boolean notSimilar = false;

        // Unlike the parent classes, family name is checked before name.
        String attr = "familyName";
        logger.debug("attribute name: " + attr);

        // The break limits this loop to one pass, so it works as a conditional block.
        for (; notSimilar == false; ) {
            try {
                Object left = null;

                Object right = null;

                if (((GenericAgentConfiguration) getOriginalObject())
                        .hasFamilyName()) {
                    left = ((GenericAgentConfiguration) getOriginalObject())
                            .getFamilyName();
                    logger.debug("left=" + left);
                }

                if (((GenericAgentConfiguration) obj.getOriginalObject())
                        .hasFamilyName()) {
                    right = ((GenericAgentConfiguration) obj
                            .getOriginalObject()).getFamilyName();
                    logger.debug("right=" + right);
                }

                // Similar only if both family names exist and are equal; one missing family name
                // makes the pair not similar.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                // Failures, such as obj wrapping another model type, count as not similar.
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);

            break;
        }

        attr = "name";
        logger.debug("attribute name: " + attr);

        // Only evaluated when the family names matched.
        for (; notSimilar == false; ) {
            try {
                Object left = null;

                Object right = null;

                if (((GenericAgentConfiguration) getOriginalObject()).hasName()) {
                    left = ((GenericAgentConfiguration) getOriginalObject())
                            .getName();
                    logger.debug("left=" + left);
                }

                if (((GenericAgentConfiguration) obj.getOriginalObject())
                        .hasName()) {
                    right = ((GenericAgentConfiguration) obj
                            .getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);

            break;
        }

        // True only when family name and name are both set and equal on both objects.
        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }

    // Adds an "rmiPort" nested result only when the ports differ. Traced: left 1099 and right
    // unset gives (1099, null); left unset and right 2099 gives (null, 2099); 1099 against 2099
    // gives (1099, 2099); equal ports or neither set add nothing.
    void compareAttribute_rmiPort(GenericAgentConfigurationCompare obj,
                                  ObjectCompareResults results, boolean includeDynamic,
                                  boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // Presence is checked first so an unset port is never compared as a value.
            boolean left = ((GenericAgentConfiguration) this
                    .getOriginalObject()).hasRmiPort();
            boolean right = ((GenericAgentConfiguration) obj
                    .getOriginalObject()).hasRmiPort();
            // Neither side set means no difference to record.
            if (left || right) {
                if (!left && right) {
                    // Only the right side has a port, so the result holds null on the left.
                    results
                            .addNestedResults("rmiPort",
                                    new PrimitiveCompareResults(
                                            null,
                                            Integer.valueOf(((GenericAgentConfiguration) obj
                                                    .getOriginalObject())
                                                    .getRmiPort())));
                } else if (left && !right) {
                    // Only the left side has a port, so the result holds null on the right.
                    results.addNestedResults("rmiPort",
                            new PrimitiveCompareResults(
                                    Integer.valueOf(((GenericAgentConfiguration) this
                                            .getOriginalObject()).getRmiPort()),
                                    null));
                } else if (((GenericAgentConfiguration) this
                        .getOriginalObject()).getRmiPort() != ((GenericAgentConfiguration) obj
                        .getOriginalObject()).getRmiPort()) {
                    // Both ports set and unequal: record the two values.
                    logger
                            .debug("com.seldelor.comparison.casm.monitor.agent.GenericAgentConfigurationCompare - Diff = rmiPort");
                    // Through ObjectCompareResults this entry is tagged with the class name of the
                    // compared pair when it is known.
                    results.addNestedResults("rmiPort",
                            new PrimitiveCompareResults(
                                    Integer.valueOf(((GenericAgentConfiguration) this
                                            .getOriginalObject()).getRmiPort()),
                                    Integer.valueOf(((GenericAgentConfiguration) obj
                                            .getOriginalObject()).getRmiPort())));
                }
            }
        } catch (Exception e) {
            // An error is logged and no entry is added; the rest of the comparison proceeds.
            logger.error(e.toString(), e);
        }
    }

    @Override
	public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic, boolean includeDeep) {
        // Starts a top-level comparison with no pair recorded yet.
        return this.compareObject(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    @Override
	public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        GenericAgentConfigurationCompare obj = null;
        ModelObject thisOriginalObject = (ModelObject) this
                .getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        Class modelInterface = InterfaceIntrospector
                .getModelObjectInterface(thisOriginalObject);
        String leftActualClassName = modelInterface.getName();

        modelInterface = InterfaceIntrospector
                .getModelObjectInterface(thatOriginalObject);

        String rightActualClassName = modelInterface.getName();

        try {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object "
                    + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap returns an empty result without the rmiPort check.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");

            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }

        // Return values are not used; both objects get the call before the parent comparison.
        thisOriginalObject.getAllAttributes();

        thatOriginalObject.getAllAttributes();

        // The parent chain builds the shared result first; the port entry is added to that same
        // object afterwards.
        ObjectCompareResults results = super.compareObject(o, includeDynamic,
                includeDeep, refMap);

        try {
            // If o is not a GenericAgentConfigurationCompare the parents' result is returned
            // without the rmiPort check.
            obj = (GenericAgentConfigurationCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Runs last so the port entry sits after the inherited nested results in insertion order.
        this.compareAttribute_rmiPort(obj, results, includeDynamic, includeDeep,
                refMap);

        return results;
    }

    @Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Remains false unless the rmiPort check below succeeds.
        boolean foundNotNullAttr = false;

        GenericAgentConfiguration thisOriginalObject = (GenericAgentConfiguration) this
                .getOriginalObject();
        logger
                .trace("hasNotNullAttr() - this original object: "
                        + thisOriginalObject);

        try {
            // A set rmiPort is enough to report a non-null attribute, regardless of its value.
            if (thisOriginalObject.hasRmiPort()) {
                logger.trace("rmiPort=" + thisOriginalObject.getRmiPort());

                foundNotNullAttr = true;

                logger.trace("rmiPort is not null");

                return foundNotNullAttr;
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Reached when rmiPort is unset or reading it threw.
        return foundNotNullAttr;
    }
}
