package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AppServerCompare extends SSoftwareServerCompare {

    private static Logger logger = LogFactory
            .getLogger(AppServerCompare.class);

    void compareAttribute_primaryOwner(AppServerCompare obj,
            ObjectCompareResults results, boolean includeDynamicAttributes,
            boolean includeDeepReln, TwoDimensionalMap refMap) {

        // Any failure while loading or instantiating a compare class is logged and swallowed. The
        // attribute then simply contributes no result.
        try {

        Object left = null;
        Object right = null;

        // The owner is read only when it is present. A missing owner stays null, which the null
        // checks below treat as an absent value.
        if (((AppServer) this.getOriginalObject()).hasPrimaryOwner()) {
            left = ((AppServer) this.getOriginalObject()).getPrimaryOwner();
            logger.debug("left=" + left);
        }

        if (((AppServer) obj.getOriginalObject()).hasPrimaryOwner()) {
            right = ((AppServer) obj.getOriginalObject()).getPrimaryOwner();
            logger.debug("right=" + right);
        }

        // When both owners are absent, nothing is recorded. When only one side has an owner, a
        // one-sided result is recorded without any type analysis.
        if (!(left == null && right == null)) {

            if (left == null && right != null) {
                logger
                        .debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner",
                        new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger
                        .debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner",
                        new ObjectCompareResults(left, null));
            } else {
                // When both owners are the same object, no comparison of the owners is needed.
                if (!CompareUtil.isSameObject((ModelObject) left,
                        (ModelObject) right)) {

                    Class leftActualClass = InterfaceIntrospector
                            .getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector
                            .getModelObjectInterface(right);

                    // The given type name is passed as the base type that both owners are compared
                    // against.
                    Map<Integer, String> compareClassInfo = CompareUtil
                            .getCompareClassInfo(leftActualClass,
                                    rightActualClass,
                                    "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();

                    // Only the first entry of the map is read, so the map is expected to hold
                    // exactly one case number paired with the name of the compare class to use for
                    // both sides. An empty map makes next() throw, and the catch at the bottom of
                    // this method logs that and leaves results unchanged.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo
                            .get(compareCase);

                    logger.debug("compareClassName=" + compareClassName
                            + "; case=" + compareCase);

                    // Separate instances are created for each side, because each compare object
                    // wraps a single original object.
                    ICompare compareLeft = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString()
                            + "; rightGuid=" + compareRight.toString());

                    logger
                            .debug("****** calling compareObject for attribute primaryOwner");

                    ObjectCompareResults r = compareLeft.compareObject(
                            compareRight, includeDynamicAttributes,
                            includeDeepReln, refMap);
                    // A non-empty result means the shared compare class already found differing
                    // values, so it is recorded as is. The switch below runs only when the common
                    // view shows no difference. It then looks at whether attributes that exist
                    // only in a more specific type explain a difference.
                    if (!r.isEmpty()) {
                        results.addNestedResults("primaryOwner", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // The case numbers follow the log text in each branch: 1 means the same
                        // type, 2 means left is the supertype, 3 means right is the supertype, 4
                        // means sibling types, 5 means a null value and 6 means an unsupported
                        // relation. Any other number is ignored.
                        switch (compareCase.intValue()) {
                        case 1:
                            // same class type on both sides
                            logger
                                    .debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        case 2:
                            // right side has additional attr, check right
                            // subclass
                            logger
                                    .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            rightCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(rightActualClass
                                            .getName());
                            compareRight = (ICompare) Class.forName(
                                    rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            // This is true when the right object has a set attribute that its own
                            // most specific compare class knows about. That attribute could not be
                            // seen through the left supertype's view, so the objects count as
                            // different. The class-type pair is then added to r so the reason is
                            // recorded.
                            diff = compareRight.hasNotNullAttr(
                                    includeDynamicAttributes, includeDeepReln);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("primaryOwner", r);
                            } else {

                                // walk up the right side's interfaces towards the left class type
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                Class rootCls = Class.forName(leftActualClass
                                        .getName());

                                boolean ctd = true; // continue or not
                                // The walk goes up through the right type's interfaces, one level
                                // per pass. It stops after the first interface found to be
                                // assignable to the left type that shows a set attribute, or once
                                // the last interface on a level is not assignable.
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger
                                                .trace("supers[" + i
                                                        + "] name: "
                                                        + supers[i].getName());
                                        if (supers[i].getName().equals(
                                                "rootClass.getName()")) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                            + leftActualClass
                                                                    .getName()
                                                            + "; right:"
                                                            + rightActualClass
                                                                    .getName()
                                                            + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // sClass moves to each interface as it is examined.
                                            // The next pass of the while loop therefore continues
                                            // from the last interface of this level that was not
                                            // acted on.
                                            sClass = supers[i];
                                            if (rootCls
                                                    .isAssignableFrom(sClass)) {

                                                // use this as the root
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i]
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(
                                                                rightCompareClassName)
                                                        .newInstance();
                                                compareRight
                                                        .setOriginalObject((ModelObject) right);
                                                diff = compareRight
                                                        .hasNotNullAttr(
                                                                includeDynamicAttributes,
                                                                includeDeepReln);
                                            } else {
                                                // Only the last interface on a level ends the walk
                                                // when no match is found. Earlier non-matching
                                                // interfaces just let the loop try the next one.
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }

                                            // diff keeps its value from the last assignable
                                            // interface that was checked. A true value ends both
                                            // loops after the class-type pair has been recorded
                                            // once.
                                            if (diff) {
                                                r
                                                        .addNestedResults(
                                                                "Object Class Type",
                                                                new PrimitiveCompareResults(
                                                                        leftActualClass
                                                                                .getName(),
                                                                        rightActualClass
                                                                                .getName()));
                                                results.addNestedResults(
                                                        "primaryOwner", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;

                        case 3:
                            // left side has additional attr, check left
                            // subclass
                            logger
                                    .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(leftActualClass
                                            .getName());
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(
                                    includeDynamicAttributes, includeDeepReln);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("primaryOwner", r);
                            } else {
                                // walk up the left side's interfaces towards the right class type
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                Class rootCls = Class.forName(rightActualClass
                                        .getName());

                                boolean ctd = true; // continue or not
                                while (ctd) {
                                    // This mirrors the walk in case 2, but climbs the left type's
                                    // interfaces toward the right type.
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger
                                                .trace("supers[" + i
                                                        + "] name: "
                                                        + supers[i].getName());
                                        if (supers[i].getName().equals(
                                                "rootClass.getName()")) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                            + leftActualClass
                                                                    .getName()
                                                            + "; right:"
                                                            + rightActualClass
                                                                    .getName()
                                                            + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            if (rootCls
                                                    .isAssignableFrom(sClass)) {

                                                leftCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i]
                                                                .getName());
                                                compareLeft = (ICompare) Class
                                                        .forName(
                                                                leftCompareClassName)
                                                        .newInstance();
                                                compareLeft
                                                        .setOriginalObject((ModelObject) left);
                                                diff = compareLeft
                                                        .hasNotNullAttr(
                                                                includeDynamicAttributes,
                                                                includeDeepReln);
                                            } else {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }

                                            if (diff) {
                                                r
                                                        .addNestedResults(
                                                                "Object Class Type",
                                                                new PrimitiveCompareResults(
                                                                        leftActualClass
                                                                                .getName(),
                                                                        rightActualClass
                                                                                .getName()));
                                                results.addNestedResults(
                                                        "primaryOwner", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;

                        case 4:
                            // compare the additional attr from both side.
                            logger
                                    .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            leftCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(leftActualClass
                                            .getName());
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            // For sibling types, the left side's own attributes are checked first.
                            // The right side is checked only when the left shows nothing extra, so
                            // at most one class-type entry is added.
                            diff = compareLeft.hasNotNullAttr(
                                    includeDynamicAttributes, includeDeepReln);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("primaryOwner", r);
                            } else {
                                rightCompareClassName = CompareUtil
                                        .getCompareClassNameGivenClass(rightActualClass
                                                .getName());
                                compareRight = (ICompare) Class.forName(
                                        rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(
                                        includeDynamicAttributes,
                                        includeDeepReln);
                                if (diff) {
                                    r
                                            .addNestedResults(
                                                    "Object Class Type",
                                                    new PrimitiveCompareResults(
                                                            leftActualClass
                                                                    .getName(),
                                                            rightActualClass
                                                                    .getName()));
                                    results.addNestedResults("primaryOwner", r);
                                } else {
                                    // Both sides have equal common values and no extra attributes,
                                    // yet their types differ. This is reported only as a warning
                                    // and adds nothing to results.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass.getName()
                                                    + ")");
                                }
                            }
                            break;
                        case 5:
                            // compare value is null - should not happen
                            logger
                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger
                                    .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass.getName()
                                                    + ")");
                            break;
                        default:
                            break;
                        }
                    }

                }
            }
        }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamicAttributes, boolean includeDeepReln) {

        // This overload starts a fresh reference map, so it cannot carry over pairs that were
        // already compared.
        return compareObject(o, includeDynamicAttributes, includeDeepReln,
                new TwoDimensionalMap ());

    }

    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamicAttributes, boolean includeDeepReln, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
                thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
                thatOriginalObject).getName();

        // Failures while building the debug message, such as reading a guid, are only logged and
        // do not stop the comparison.
        try {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName
                    + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // detect circular relns
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            return new ObjectCompareResults(
                    ((AppServerCompare) this).getOriginalObject(),
                    ((AppServerCompare) o).getOriginalObject());
        }

        // load all attributes of both objects before comparing
        thisOriginalObject.getAllAttributes ();
        thatOriginalObject.getAllAttributes ();
        
             
        // The superclass compares the inherited attributes into the same results object that the
        // checks below add to.
        ObjectCompareResults results = super
                .compareObject(o, includeDynamicAttributes, includeDeepReln, refMap);

        AppServerCompare obj = null;
        try {
            // When o is not an AppServerCompare, only the inherited comparison is returned. A
            // ClassCastException is caught here and is not passed on to the caller.
            obj = (AppServerCompare)o;
        }
        catch (Exception ex) {
            return results;
        }
          
        

        
         // Each check adds its difference under its own attribute name, if there is one, so the
         // order only affects the order in which entries are inserted.
         compareAttribute_ZReportFiles(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_appDescriptors(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_configContents(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_configFile(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_containers(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_executableName(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_jvms(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_modules(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_msCluster(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_msClusterResource(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_name(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_operatingSystem(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_primarySAP(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_processPools(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_productName(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_productVersion(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_resources(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_status(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_vendorName(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_buildLevel(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_level(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_majorVersion(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_modifier(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_release(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_servicePack(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_versionString(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_CICategory(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_CIRole(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_assetID(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_assetTag(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_configLastUpdate(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_generalCIRole(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_lastAuditState(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_lastAuditTime(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_lastLifecycleStateTime(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_lifecycleState(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
               
        // The primary owner is compared last, and it is the only check that may create compare
        // objects for subtypes through reflection.
        compareAttribute_primaryOwner(obj, results,
        includeDynamicAttributes, includeDeepReln, refMap);

        
        
        return results;
    }

}
