package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApacheSSLSettingsCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(ApacheSSLSettingsCompare.class);

    /**
     * Compares the serviceInstances attribute of this object with that of obj.
     */
    void compareAttribute_serviceInstances(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // state the starting time
        long starttime = System.currentTimeMillis();

        ObjectCompareResults r = null;
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        ICompare compareLeft = null;
        ICompare compareRight = null;

        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            if (((ApacheSSLSettings)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((ApacheSSLSettings)getOriginalObject()).getServiceInstances();
            }
            if (((ApacheSSLSettings)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((ApacheSSLSettings)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // pair up the left and right objects and record what differs or is missing on either side
        try {
            if ((leftArray == null) || (leftArray.length == 0)) {
                if ((rightArray == null) || (rightArray.length == 0)) {
                    // there are no left side objects and no right side serviceInstances so nothing is different
                }
                else {
                    // there are no left side objects.  just add all the right objects to array
                    for (int i = 0; i < rightArray.length; i++) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
            else {
                if ((rightArray == null) || (rightArray.length == 0)) {
                    // there are no right side objects.  just add all the left objects to array
                    for (int i = 0; i < leftArray.length; i++) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else {
                    boolean matchFound;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    Class sClass;
                    Class rootCls;
                    int compareCase = 0;
                    Class leftActualClass, rightActualClass = null;

                    // we have 2 arrays: compare each left object with the first matching right object
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                    // convert the arrays to lists, since matched items are removed while processing
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Walks the left list from its end so that removing the current element never
                    // shifts an index still to be visited; the inner loop over the right list does
                    // the same for its own removals.
                    for (int li = leftList.size() - 1; li >= 0; li--) {
                        matchFound = false;
                        Object left = leftList.get(li);
                        leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        // Each left object pairs with at most one right object, the first hit
                        // scanning from the end; once paired, both leave their lists and are not
                        // considered again.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);

                            // Identity is checked before similarity, so a same-object pair is
                            // removed without any attribute comparison or diff entry.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                // we found a 1:1 of these 2 objects, remove them and break out.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            else {
                                logger.trace("(serviceInstancessame object NOT found.");
                                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                // the left/right objects are not the same object, so check whether they are similar
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first key of the returned map is used as the compare
                                // case; the map is read as holding one case code mapped to the
                                // compare class name.
                                compareCase = (Integer)iter.next();
                                String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                                // The compare class is created by reflection from a name, so a
                                // class that is missing or cannot be instantiated throws here and
                                // is caught by the outer handler, which stops the pairing for
                                // every remaining element.
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // When the pair is not similar, the loop continues to the next
                                // right object; the left object is reported as right-missing only
                                // after every right object has been tried.
                                if (compareLeft.similarObject(compareRight)) {
                                    // we have a similar object

                                    logger.debug("****** calling compareObject for attribute " + "serviceInstances");
                                    // traverse the remaining objects within the ModelObject
                                    r = compareLeft.compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);

                                    // A non-empty result means the shared attributes differ. The
                                    // class-type checks below run only when the common attributes
                                    // are equal, to decide whether a type difference alone should
                                    // count.
                                    if (!r.isEmpty()) {
                                        // the similar objects differ; record the nested results
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                        boolean diff = false;
                                        // check the sub object class
                                        switch(compareCase) {
                                            // Cases 5 and 6 are only logged; the pair is still
                                            // treated as matched and removed, and no diff is
                                            // recorded for it.
                                            case 5: {
                                                // NULL case
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            }
                                            case 6: {
                                                // not supported class relation
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                break;
                                            }
                                            // Case 2 means the left type is the supertype. If the
                                            // right object has any non-null attribute under its
                                            // own, more specific compare class, the type
                                            // difference is recorded on the match result.
                                            case 2: {
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // the right object may be the subclass type;
                                                // check its subclass attributes
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // the right object value contains other attributes that make it different
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                // the left and right have the same content but diff object class types.  the left
                                                // class type is the supertype of the right.
                                                // go up the right class tree hierarchy and see if we have a non-match class reln
                                                sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // rootCls is the left type, the bound for the walk.
                                                // Interfaces of the right type that are not
                                                // assignable to it are skipped.
                                                rootCls = Class.forName(leftActualClass.getName());

                                                boolean ctd = true;
                                                // Climbs the interface hierarchy of the right type.
                                                // sClass moves to each interface in turn, so the
                                                // next pass reads the interfaces of the last one
                                                // visited. The loop ends only when a diff is found
                                                // or when the last interface of a level is not
                                                // assignable to the root.
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // The comparison here is against a literal text, not
                                                        // against a class name.
                                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                                else {
                                                                    continue;
                                                                }
                                                            }
                                                            else {
                                                                // check the right object against this super type
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                        }
                                                        // Runs after every assignable interface is checked,
                                                        // so the first one whose compare class reports a
                                                        // non-null attribute records the type diff and ends
                                                        // the walk.
                                                        if (diff) {
                                                            // the right object value contains other attributes that make it different
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                            // Case 3 mirrors case 2 with the sides swapped: the
                                            // right type is the supertype, and the extra
                                            // attributes of the left object are checked.
                                            case 3: {
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // the left object may be the subclass type;
                                                // check its subclass attributes
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // the left object value contains other attributes that make it different
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                // the left and right have the same content but diff object class types.  the right
                                                // class type is the supertype of the left.
                                                // go up the left class tree hierarchy and see if we have a non-match class reln
                                                sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // rootCls is the right type here, the bound for the
                                                // walk up the interfaces of the left type.
                                                rootCls = Class.forName(rightActualClass.getName());

                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                                else {
                                                                    continue;
                                                                }
                                                            }
                                                            else {
                                                                // A compare object is built for the super interface,
                                                                // but the attribute check below still runs on
                                                                // compareLeft, which keeps the left object's own
                                                                // compare class.
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                        }
                                                        if (diff) {
                                                            // the left object value contains other attributes that make it different
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                            // Case 4 covers sibling types. Each side is checked in
                                            // turn for attributes beyond the common ones, and the
                                            // first side that has any records the type diff.
                                            case 4: {
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // check the left compare object for subclass attributes
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // the left object value contains other attributes that make it different
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                // check the right compare object for subclass attributes now
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // the right object value contains other attributes that make it different
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                // Both sides carry only common attributes, so no
                                                // diff is added even though the types differ.
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                break;
                                            }
                                            // Case 1 means both have the same type. Equal
                                            // attribute results mean the pair is identical, so
                                            // nothing is added.
                                            case 1: {
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            }
                                            default:
                                                break;
                                        }//switch compare class type
                                    }

                                    // the pair is matched; remove both from the lists
                                    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                                else {
                                    continue;
                                }
                            }
                        }// done all the right objects for this left object

                        // No identical or similar right object exists for this left object, so it
                        // is reported as missing on the right.
                        if (!matchFound) {
                            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }//done all the left objects

                    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                    // whatever remains on the right list has no left counterpart
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        compareRight = new ServiceInstanceCompare((ServiceInstance)right);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }// right array not empty
            }// left array not empty
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The attribute entry is added only when at least one element differs, so equal or
        // both-empty arrays leave no trace in results.
        if (!arrayCmp.isEmpty()) {
            // add the nested object diff results to the parent object
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // state the ending time
        long endtime = System.currentTimeMillis();

        // report starttime and endtime diff
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

        return;
    }//compareAttribute_serviceInstances


    /**
     * Compares the XA attribute of this object with that of obj.
     */
    void compareAttribute_XA(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        boolean left;
        boolean right;

        try {
            left = ((ApacheSSLSettings)getOriginalObject()).hasXA();
            right = ((ApacheSSLSettings)obj.getOriginalObject()).hasXA();

            // Neither side having XA adds no entry; a one-sided value records the absent side as
            // null.
            if (left || right) {
                if ((!left) && (right)) {
                    // only the right side has the attribute
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ApacheSSLSettings)obj.getOriginalObject()).getXA()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ApacheSSLSettings)getOriginalObject()).getXA(), null));
                }
                else {
                    // the attr exist (not null) on both instances.  see if the values are diff and need to be diff results
                    if (((ApacheSSLSettings)getOriginalObject()).getXA() !=
                        ((ApacheSSLSettings)obj.getOriginalObject()).getXA()) {
                        // a tangible difference found
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((ApacheSSLSettings)getOriginalObject()).getXA(), ((ApacheSSLSettings)obj.getOriginalObject()).getXA()));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }//compareAttribute_XA


    /**
     * Compares the XD attribute of this object with that of obj.
     */
    void compareAttribute_XD(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        boolean left;
        boolean right;

        try {
            left = ((ApacheSSLSettings)getOriginalObject()).hasXD();
            right = ((ApacheSSLSettings)obj.getOriginalObject()).hasXD();

            if (left || right) {
                if ((!left) && (right)) {
                    // only the right side has the attribute
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ApacheSSLSettings)obj.getOriginalObject()).getXD()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ApacheSSLSettings)getOriginalObject()).getXD(), null));
                }
                else {
                    // the attr exist (not null) on both instances.  see if the values are diff and need to be diff results
                    if (((ApacheSSLSettings)getOriginalObject()).getXD() !=
                        ((ApacheSSLSettings)obj.getOriginalObject()).getXD()) {
                        // a tangible difference found
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((ApacheSSLSettings)getOriginalObject()).getXD(), ((ApacheSSLSettings)obj.getOriginalObject()).getXD()));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }//compareAttribute_XD


    /**
     * Compares the addressScope attribute of this object with that of obj.
     */
    void compareAttribute_addressScope(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        Object left = null;
        Object right = null;

        try {
            if (((ApacheSSLSettings)getOriginalObject()).hasAddressScope())
            {
                left  = ((ApacheSSLSettings)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((ApacheSSLSettings)obj.getOriginalObject()).hasAddressScope())
            {
                right = ((ApacheSSLSettings)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // A value that is absent is treated like a null value. Present values are compared
            // with equals, so two distinct objects with equal content produce no diff.
            if ((left != null) || (right != null)){
                if (left == null) {
                    // only the right side has the attribute
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else {
                    // the attr exist (not null) on both instances.  see if the values are diff and need to be diff results
                    if (!left.equals(right)) {
                        // a tangible difference found
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }//compareAttribute_addressScope


    /**
     * Compares the adminState attribute of this object with that of obj.
     */
    void compareAttribute_adminState(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        boolean left;
        boolean right;

        try {
            left = ((ApacheSSLSettings)getOriginalObject()).hasAdminState();
            right = ((ApacheSSLSettings)obj.getOriginalObject()).hasAdminState();

            // adminState is read as an int and boxed with Integer.valueOf only for reporting; a
            // side without the attribute is recorded as null, not 0.
            if (left || right) {
                if ((!left) && (right)) {
                    // only the right side has the attribute
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ApacheSSLSettings)obj.getOriginalObject()).getAdminState())));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ApacheSSLSettings)getOriginalObject()).getAdminState()), null));
                }
                else {
                    // the attr exist (not null) on both instances.  see if the values are diff and need to be diff results
                    if (((ApacheSSLSettings)getOriginalObject()).getAdminState() !=
                    ((ApacheSSLSettings)obj.getOriginalObject()).getAdminState()) {
                        // a tangible difference found
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ApacheSSLSettings)getOriginalObject()).getAdminState()), Integer.valueOf(((ApacheSSLSettings)obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        return;
    }//compareAttribute_adminState
}
