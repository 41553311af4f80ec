package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SMSPackageCompare extends com.seldelor.comparison.ICompare {

    /**
     * One logger is shared by all instances of this class.
     */
    private static Logger logger = LogFactory.getLogger(SMSPackageCompare.class);

    /**
     * Compares the primaryOwner of this package with that of obj and adds a nested result under
     * "primaryOwner" when they differ. An owner present on only one side is reported with null for
     * the other side. When both are absent nothing is added.
     */
    void compareAttribute_primaryOwner(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        try {
            Object left = null, right = null;
            if (((SMSPackage) getOriginalObject()).hasPrimaryOwner()) {
                left = ((SMSPackage) getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + left);
            }
            if (((SMSPackage) obj.getOriginalObject()).hasPrimaryOwner()) {
                right = ((SMSPackage) obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));

            } else if (left == null && right == null)
                ;

            else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                String compareClassName = null;
                Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key of the map is read, so the map is expected to carry exactly
                // one entry: the case number mapped to the name of the compare class to use for
                // both sides.
                Integer compareCase = (Integer) iter.next();
                compareClassName = (String) compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Compare classes are created by name through reflection, so each name must refer
                // to a class with a public no-argument constructor.
                com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(
                        compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(
                        compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute primaryOwner");
                // Both sides are compared through the same compare class chosen from the pair of
                // types, so a non-empty result means the shared attributes already differ and the
                // type check below is not needed.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("primaryOwner", r);
                } else {
                    // now determine which object type is not assignable from the
                    // other, then check further
                    // if the first object type has additional attributes
                    boolean diff = false;
                    Class sClass = null;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Cases 1 to 6 stand for same type, left is the supertype, right is the
                    // supertype, sibling types, a null side, and an unsupported relation, as the
                    // log messages in each branch state. Any other value is ignored.
                    switch (compareCase.intValue()) {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = com.seldelor.comparison.CompareUtil
                                .getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName)
                                .newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        // Only attributes that are set count as a difference. A subtype instance
                        // whose extra attributes are all empty is treated as equal to the
                        // supertype instance.
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            // The type difference is attached to the otherwise empty result, so
                            // the nested entry carries both interface names.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass.getName()));
                            results.addNestedResults("primaryOwner", r);
                            // The break leaves the switch, so the hierarchy walk below runs only
                            // when the subtype's extra attributes are all empty.
                            break;
                        } else {
                            sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true; // set to false to terminate the
                                                // loop
                            while (ctd) {
                                // If a type has no interfaces, the for loop does nothing and ctd
                                // stays true, so termination relies on the root type being
                                // reachable.
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals("rootClass.getName()")) {
                                        logger
                                                .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName()
                                                        + "; right:"
                                                        + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } else {
                                        // sClass moves to each interface in turn, so the next pass
                                        // of the while loop walks up from the last interface tried
                                        // at this level.
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // The loop only ends here when the last interface at
                                            // this level is not assignable; an earlier
                                            // non-assignable interface just moves on to the next
                                            // one.
                                            if (i == (supers.length - 1)) {
                                                logger
                                                        .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else { // found the right class type
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil
                                                    .getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(
                                                    rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                    leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            } // loop
                        }
                        break;
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = com.seldelor.comparison.CompareUtil
                                .getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName)
                                .newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass.getName()));
                            results.addNestedResults("primaryOwner", r);
                            break;
                        } else {
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true; // set to false to terminate the
                                                // loop
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals("rootClass.getName()")) {
                                        logger
                                                .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName()
                                                        + "; right:"
                                                        + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } else {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger
                                                        .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else { // found the right class type
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil
                                                    .getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(
                                                    rightCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                    leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = com.seldelor.comparison.CompareUtil
                                .getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName)
                                .newInstance();
                        // In the sibling case the left side is checked first, and the right side
                        // is checked only when the left has no set attributes. Either one with
                        // values is enough to report the type difference.
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass.getName()));
                            results.addNestedResults("primaryOwner", r);
                            break;
                        } else {
                            rightCompareClassName = com.seldelor.comparison.CompareUtil
                                    .getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName)
                                    .newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                        .getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
                                break;
                            }
                        }
                        // This warning also logs after a difference was reported in the inner
                        // right-side check, because that break only leaves the inner if.
                        logger
                                .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                        + leftActualClass.getName()
                                        + "; right:"
                                        + rightActualClass.getName() + ")");
                        break;
                    case 5:
                        // A null owner on either side was already handled above, so reaching this
                        // case is only logged.
                        logger
                                .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                    default:
                        // leave blank
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This overload starts a fresh reference map, so each top-level call keeps its own record of
     * visited pairs.
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
            boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares every attribute of this package with those of o and returns the collected
     * differences. An empty result means no difference was found or the pair was already being
     * compared.
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        SMSPackageCompare obj;
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // The GUID lookup may throw, so only the debug logging is guarded, and a failure does not
        // stop the comparison.
        try {
            logger.debug("****** compareObject called for" + " this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The reference map records every pair already under comparison, so a second visit to the
        // same pair returns an empty result at once instead of recursing again. This is what stops
        // cycles in the object graph from looping forever.
        if ((refMap.get(this, o)) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), ((SMSPackageCompare) o).getOriginalObject());
        } else {
            // All attributes of both objects are requested before comparing. Only the call is made
            // here; the returned values are not used.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
                    ((SMSPackageCompare) o).getOriginalObject());
            // The empty result is stored before any attribute is compared, so a nested comparison
            // that reaches this same pair again finds it in the map and stops.
            refMap.put(this, o, results);
            // If o is not an SMSPackageCompare, the empty result already in the map is returned,
            // so no attributes are compared.
            try {
                obj = (SMSPackageCompare) o;
            } catch (Exception ex) {
                return results;
            }

            // Each attribute comparison adds its own nested entry to results, and the order here
            // sets the order of entries in the result. primaryOwner is last and does a reflective,
            // type-aware comparison instead of a plain value check.
            compareAttribute_MIFFileName(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_MIFName(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_MIFPublisher(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_MIFVersion(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_SMSAdvertisement(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_SMSHierarchy(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_SMSPrograms(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_SMSSite(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_actionInProgress(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_forcedDissconnectDelay(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_forcedDissconnectEnabled(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_forcedDissconnectNumRetries(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_iconSize(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_ignoreAddressSchedule(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_language(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_lastRefreshTime(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_manufacter(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_numSourceVersion(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_packageDescription(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_packagePriority(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_pkgFlags(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_pkgSourceFlag(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_pkgSourcePath(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_prefferedAddressType(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_refreshPkgSourceFlag(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_shareName(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_shareType(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_sourceDate(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_storedPkgPath(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_storedPkgVersion(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_windowsComputerSystem(obj, results, includeDynamic, includeDeep, refMap);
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
            compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
            return results;
        }
    }
}
