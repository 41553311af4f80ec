package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two management software system model objects attribute by attribute.
 */
public class ManagementSoftwareSystemCompare extends ICompare {

    /**
     * One shared logger for the class. Debug output includes the raw attribute values on both
     * sides.
     */
    private static Logger logger = LogFactory.getLogger(ManagementSoftwareSystemCompare.class);

    /**
     * Compares bidiFormat only where the has flag is set on a side, so an unset attribute counts
     * as null. The four cases are: neither side set adds nothing; one side set adds the pair with
     * null on the missing side; both set but unequal adds both values; both set and equal adds
     * nothing. Equality is the left value's equals method.
     */
    void compareAttribute_bidiFormat(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;


            if (((ManagementSoftwareSystem)getOriginalObject()).hasBidiFormat()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }

            // This branch is only entered when at least one side holds a value. Inside it,
            // left.equals is reached only when left is non-null, so it cannot throw a
            // NullPointerException.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * cmdbSource follows the same has-gated, null-as-absent comparison as bidiFormat.
     */
    void compareAttribute_cmdbSource(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;


            if (((ManagementSoftwareSystem)getOriginalObject()).hasCmdbSource()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * createdBy is read without a has check. A null from either getter is treated the same as an
     * unset value, so both null means no difference.
     */
    void compareAttribute_createdBy(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;


            left = ((ManagementSoftwareSystem)getOriginalObject()).getCreatedBy();
            logger.debug("left="+left);

            right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+right);

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * description follows the same has-gated comparison. An unset value on one side is reported
     * against null.
     */
    void compareAttribute_description(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;


            if (((ManagementSoftwareSystem)getOriginalObject()).hasDescription()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getDescription();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasDescription()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * hierarchyDomain follows the same has-gated, null-as-absent comparison.
     */
    void compareAttribute_hierarchyDomain(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;


            if (((ManagementSoftwareSystem)getOriginalObject()).hasHierarchyDomain()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * hierarchyType follows the same has-gated, null-as-absent comparison.
     */
    void compareAttribute_hierarchyType(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;


            if (((ManagementSoftwareSystem)getOriginalObject()).hasHierarchyType()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * label follows the same has-gated, null-as-absent comparison.
     */
    void compareAttribute_label(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;


            if (((ManagementSoftwareSystem)getOriginalObject()).hasLabel()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getLabel();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasLabel()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * lastModifiedBy is read without a has check. A null from either getter means absent, and both
     * null adds no result.
     */
    void compareAttribute_lastModifiedBy(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;


            left = ((ManagementSoftwareSystem)getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+left);

            right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+right);

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * lastModifiedTime is never compared, so a difference in it never appears in the results.
     */
    void compareAttribute_lastModifiedTime(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
    }


    /**
     * Primitive long attribute: the has flag alone decides presence, because a long getter cannot
     * return null. A value present on only one side is reported against null. When both sides have
     * a value, the numbers are compared with != and boxed only to build the result. For example,
     * 100 against 100 adds nothing, and 100 against 200 adds the pair (100, 200).
     */
    void compareAttribute_lastStoredTime(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {

            // left and right are presence flags here, not the values.
            boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasLastStoredTime();
            boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasLastStoredTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,Long.valueOf(((ManagementSoftwareSystem)obj.getOriginalObject()).getLastStoredTime())));
                }
                else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ManagementSoftwareSystem)getOriginalObject()).getLastStoredTime()),null));
                }
                else {
                    // have a value for both - therefore compare the values
                    if (((ManagementSoftwareSystem)getOriginalObject()).getLastStoredTime() != ((ManagementSoftwareSystem)obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ManagementSoftwareSystem)getOriginalObject()).getLastStoredTime()), Long.valueOf(((ManagementSoftwareSystem)obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * locationTag follows the same has-gated comparison, using equals on the left value once both
     * sides are present.
     */
    void compareAttribute_locationTag(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;


            if (((ManagementSoftwareSystem)getOriginalObject()).hasLocationTag()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasLocationTag()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * sourceToken follows the same has-gated, null-as-absent comparison.
     */
    void compareAttribute_sourceToken(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        try {
            // have left value
            Object left = null;
            // have right value
            Object right = null;


            if (((ManagementSoftwareSystem)getOriginalObject()).hasSourceToken()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            }

            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasSourceToken()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // This reads the model interface name, not the runtime class name, and is used only in the
        // debug message below. It runs outside any try, so a failure to resolve the interface
        // propagates to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // Only the debug logging is guarded, so a failing getGuid cannot abort the comparison.
        try {
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+ thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }


        // A non-null entry means this pair was already compared in this pass, possibly higher up
        // the same call chain. Returning a fresh, empty result here stops cyclic references
        // between model objects from recursing forever. It does not return the stored result, so a
        // repeated pair shows no differences at this level.
        if (refMap.get(this,o) != null) {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(),((ManagementSoftwareSystemCompare)o).getOriginalObject());
        }

        // Both objects are asked for all their attributes before any has/get call below, and the
        // return values are ignored. Keep these calls ahead of the attribute comparisons.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),((ManagementSoftwareSystemCompare)o).getOriginalObject());
        // The results are registered before any attribute is compared, so a nested comparison that
        // leads back to this same pair hits the check above instead of recursing. Moving this put
        // below the attribute calls would bring back the infinite recursion on cycles.
        refMap.put(this,o,results);

        ManagementSoftwareSystemCompare obj = null;
        // If o is not a ManagementSoftwareSystemCompare, the cast fails and the comparison stops
        // with an empty result. That result is already in refMap under this pair. The cast on the
        // results construction just above runs first and sits outside this try, so a wrong type
        // fails there.
        try {
            obj = (ManagementSoftwareSystemCompare)o;
        }
        catch (Exception ex) {
            return results;
        }

        // Each attribute is compared independently and adds at most one nested result under its
        // own name. Each method shown catches and logs its own exceptions, so one failing
        // attribute does not stop the rest. includeDynamic, includeDeep and refMap are passed to
        // every attribute, though the primitive comparisons shown do not read them.
        compareAttribute_MSSName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_MSSUIHostname(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_MSSUIPortNumber(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_URL(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_accessInfos(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_agents(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_agentsInUse(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_capabilities(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_email(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_fax(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_hostname(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_manufacturerName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_masterAgent(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_mobilePhone(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_name(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_note(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_pager(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_productName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_productVersion(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_profile(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_subcomponent(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_subcomponentInstanceName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_subsystems(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_title(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_type(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_workPhone(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_orgEntity(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_oslcChangeRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_oslcRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_serviceInstances(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_XA(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_XD(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_addressScope(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_adminState(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_bidiFlag(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_bidiFormat(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_cmdbSource(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_createdBy(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_description(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_hierarchyDomain(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_hierarchyType(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_label(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_lastModifiedBy(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_lastModifiedTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_lastStoredTime(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_locationTag(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_sourceToken(obj,results,includeDynamic,includeDeep,refMap);

        return results;

    }

}
