package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This compares two SSoftwareServer model objects attribute by attribute. Each difference is
 * recorded as a nested PrimitiveCompareResults under the attribute name, in the
 * ObjectCompareResults for the pair.
 */
public class SSoftwareServerCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(SSoftwareServerCompare.class);

    /**
     * This is the pattern for the has-guarded attributes. A side whose has-flag is false counts as
     * null, even if its getter would return a value. A difference is recorded when exactly one
     * side is null, or when both are non-null and not equal by equals(). Any exception is logged
     * and swallowed, so the caller goes on with the next attribute. includeDynamic, includeDeep
     * and refMap are not used for this attribute.
     */
    void compareAttribute_bidiFormat(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "bidiFormat";
            // The has-check must run before the getter. Leaving it out would make an unset
            // attribute be compared by whatever value the getter returns.
            if(((SSoftwareServer) getOriginalObject()).hasBidiFormat()){
                aValue = ((SSoftwareServer) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasBidiFormat()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + bValue);
            }
            // Both sides absent or null counts as no difference, so nothing is added.
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                // The left side is null here, so the result records a null left and the right
                // value.
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bidiFormat");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            // The error is only logged. The attribute then adds no result, which looks the same as
            // no difference.
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * This follows the same has-guarded pattern as bidiFormat. An unset side becomes null, and one
     * null side, or unequal non-null values, record a difference.
     */
    void compareAttribute_cmdbSource(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "cmdbSource";
            if(((SSoftwareServer) getOriginalObject()).hasCmdbSource()){
                aValue = ((SSoftwareServer) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasCmdbSource()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + bValue);
            }
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = cmdbSource");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * Unlike the has-guarded attributes, createdBy is read straight from the getter. Here a null
     * from the getter is what counts as absent.
     */
    void compareAttribute_createdBy(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "createdBy";
            // No has-check comes first, so whatever the getter returns is compared, including
            // null.
            aValue = ((SSoftwareServer) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + aValue);
            bValue = ((SSoftwareServer) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + bValue);
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = createdBy");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * This follows the has-guarded pattern. A description set on only one side is reported with
     * null for the other side.
     */
    void compareAttribute_description(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "description";
            if(((SSoftwareServer) getOriginalObject()).hasDescription()){
                aValue = ((SSoftwareServer) getOriginalObject()).getDescription();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasDescription()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + bValue);
            }
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = description");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * This follows the has-guarded pattern, and values are matched with equals().
     */
    void compareAttribute_hierarchyDomain(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "hierarchyDomain";
            if(((SSoftwareServer) getOriginalObject()).hasHierarchyDomain()){
                aValue = ((SSoftwareServer) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasHierarchyDomain()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + bValue);
            }
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = hierarchyDomain");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * This follows the has-guarded pattern, and values are matched with equals().
     */
    void compareAttribute_hierarchyType(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "hierarchyType";
            if(((SSoftwareServer) getOriginalObject()).hasHierarchyType()){
                aValue = ((SSoftwareServer) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasHierarchyType()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + bValue);
            }
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = hierarchyType");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * This follows the has-guarded pattern. An unset label and an absent label both count as null.
     */
    void compareAttribute_label(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "label";
            if(((SSoftwareServer) getOriginalObject()).hasLabel()){
                aValue = ((SSoftwareServer) getOriginalObject()).getLabel();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasLabel()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + bValue);
            }
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = label");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * Like createdBy, lastModifiedBy has no has-guard, so a null returned by the getter stands for
     * absent.
     */
    void compareAttribute_lastModifiedBy(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "lastModifiedBy";
            aValue = ((SSoftwareServer) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + aValue);
            bValue = ((SSoftwareServer) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + bValue);
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = lastModifiedBy");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * Left empty on purpose. Two objects that differ only in lastModifiedTime give no difference.
     */
    void compareAttribute_lastModifiedTime(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // this attribute is not compared
    }

    /**
     * lastStoredTime is a primitive long, so presence comes only from the has-flags and never from
     * a null value. Two stored times of 0 and 0 count as equal, while a stored time on one side
     * only is always reported.
     */
    void compareAttribute_lastStoredTime(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean aHas = ((SSoftwareServer) getOriginalObject()).hasLastStoredTime();
            boolean bHas = ((SSoftwareServer) obj.getOriginalObject()).hasLastStoredTime();
            String aAttrName = "lastStoredTime";
            // Nothing is recorded when neither side has the value.
            if(aHas || bHas){
                if(!aHas && bHas){
                    // The missing side is reported as null and the present side is boxed. For
                    // example, a left side without the value and a right side of 1500 record
                    // (null, 1500).
                    PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, Long.valueOf(((SSoftwareServer) obj.getOriginalObject()).getLastStoredTime()));
                    results.addNestedResults(aAttrName, nestedResults);
                } else if(aHas && !bHas){
                    PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer) getOriginalObject()).getLastStoredTime()), null);
                    results.addNestedResults(aAttrName, nestedResults);
                } else if (((SSoftwareServer) getOriginalObject()).getLastStoredTime() != ((SSoftwareServer) obj.getOriginalObject()).getLastStoredTime()){
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = lastStoredTime");
                    PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer) getOriginalObject()).getLastStoredTime()),Long.valueOf(((SSoftwareServer) obj.getOriginalObject()).getLastStoredTime()));
                    results.addNestedResults(aAttrName, nestedResults);
                }
            }
        } catch (Exception exc) {
            // The error is only logged. A failure while reading the stored times is
            // indistinguishable from equal values in the results.
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * This follows the has-guarded pattern, and values are matched with equals().
     */
    void compareAttribute_locationTag(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "locationTag";
            if(((SSoftwareServer) getOriginalObject()).hasLocationTag()){
                aValue = ((SSoftwareServer) getOriginalObject()).getLocationTag();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasLocationTag()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + bValue);
            }
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = locationTag");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * This follows the has-guarded pattern, and values are matched with equals().
     */
    void compareAttribute_sourceToken(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "sourceToken";
            if(((SSoftwareServer) getOriginalObject()).hasSourceToken()){
                aValue = ((SSoftwareServer) getOriginalObject()).getSourceToken();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasSourceToken()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + bValue);
            }
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = sourceToken");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts with an empty pair map, so nothing is remembered as already
        // compared from an earlier call.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap maps compared pairs to their results and must stay the same map through nested
     * comparisons, so that a pair is never compared twice in one run.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // The guid logging is wrapped on its own, so a failure while building the message is only
        // logged and the comparison still goes on.
        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // The pair is looked up before any attribute is read, so a pair that is already being
        // compared or has been compared gets a fresh, empty result instead of recursing again. The
        // cached results are not returned here.
        if(refMap.get(this,o) != null){
            logger.debug("this " +  this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(),((SSoftwareServerCompare) o).getOriginalObject());
        }
        // Both calls run before any attribute is read, and their return values are ignored. Only
        // their side effects on the two model objects matter here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),((SSoftwareServerCompare) o).getOriginalObject());
        // The pair is registered before any attribute comparison runs. A nested comparison that
        // reaches this same pair again then stops at the lookup above instead of looping.
        refMap.put(this,o,results);

        // The results object is already in refMap at this point. If the cast fails, the pair stays
        // marked as compared and its results stay empty.
        SSoftwareServerCompare obj = null;
        try{
            obj = (SSoftwareServerCompare) o;
        } catch(Exception ex){
            return results;
        }


        // The attributes are compared in this fixed order, and each one adds at most one nested
        // result under its own name. Each per-attribute method catches its own exceptions, so one
        // failing attribute does not stop the rest.
        compareAttribute_bizAppDescriptors(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_connectsTo(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_deployedComponents(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_instanceHome(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_instanceID(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_ipAddress(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_logical(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_logicalType(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_mgmntAccessPoints(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_physicalFiles(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_portNumber(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_softwareInstallation(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_openId(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_contextObject(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_scopedId(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic,includeDeep, refMap);
        // This call adds nothing, because the method below never compares lastModifiedTime.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic,includeDeep, refMap);
        return results;
    }

}
