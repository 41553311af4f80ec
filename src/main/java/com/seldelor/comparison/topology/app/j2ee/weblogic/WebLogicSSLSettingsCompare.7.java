package com.seldelor.comparison.topology.app.j2ee.weblogic;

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
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison of WebLogic SSL settings. The attribute comparers for service instances, XA, XD,
 * address scope, admin state and bidi flag record their differences into the given results.
 */
public class WebLogicSSLSettingsCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(WebLogicSSLSettingsCompare.class);

    /**
     * Pairs up this object's service instances with those of obj. Elements that are the same or
     * similar are compared, and the rest are recorded as present on one side only. Exceptions are
     * logged and never rethrown.
     */
    @SuppressWarnings("unchecked")
    void compareAttribute_serviceInstances(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            // The has check guards each getter. A side without service instances stays null and is
            // handled as empty below.
            if (((WebLogicSSLSettings)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((WebLogicSSLSettings)getOriginalObject()).getServiceInstances();
            }
            
            if (((WebLogicSSLSettings)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((WebLogicSSLSettings)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // Null and zero-length arrays are treated alike. If both sides are empty, nothing is
            // recorded at all.
            if ( ( leftArray==null || leftArray.length==0 ) &&
                 ( rightArray==null || rightArray.length==0 ) ) {
                //both array are empty.  nullMatch by default.
            } else if ( ( ( leftArray==null || leftArray.length==0 ) && rightArray!=null && rightArray.length>0 ) ) {
                for (int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ( ( ( rightArray==null || rightArray.length==0 ) && leftArray!=null && leftArray.length>0 ) ) {
                for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // Both arrays are non-null and non-empty here, so reading their lengths is safe.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                
                //using list structure to easily take out matching objects during each iteration
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                Object left = null;
                Object right = null;
                // Both loops run from the end toward index 0 because matched elements are removed
                // from the lists inside them. Walking backwards keeps the indices of elements not
                // yet visited valid after each removal.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        right = rightList.get(ri);
                        
                        //search right objects for the same object as the left one
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // Removal goes by value through List.remove(Object), so it drops the
                            // first element that equals this one, which is not necessarily the one
                            // at index li. The inner break is required because rightList has just
                            // shrunk under the running index.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            //since the object cannot be identified as the same, check whether it is a similar object
                            logger.trace("(serviceInstances" + "same object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            
                            //compare class and compare case for the left and right class types
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key of the map is read, so the map is expected to
                            // hold a single case-to-class-name entry. An empty map would make
                            // next() throw, and the catch below would then abandon the whole
                            // serviceInstances comparison.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // A fresh comparer is built by reflection from the class name chosen
                            // for this pair of types. Any failure to load or instantiate it lands
                            // in the outer catch, and the rest of the array is then left
                            // uncompared.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());
                            
                            // Similarity is tested only after identity has failed for this pair.
                            // The first similar right element consumes the left one, so later
                            // right elements are never tried against it.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute serviceInstances");

                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                
                                //only add nested match results within array if compared results contains diff to make the array results non-empty;
                                //otherwise check the attributes of the differing class types
								if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    // The case numbers come from CompareUtil.getCompareClassInfo.
                                    // The log texts below name them: 1 same type, 2 left is the
                                    // supertype, 3 right is the supertype, 4 siblings, 5 null, 6
                                    // unsupported.
                                    switch ((compareCase).intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                            
                                        case 2: {
                                            //left class type is superclass ancestor of right class type
                                            //check right attributes using left attribute structure
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            
                                            // If the right element's own subtype carries any
                                            // non-null attribute, the types really differ. The
                                            // pair is then recorded as a match with an extra
                                            // "Object Class Type" entry holding both class names.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }//else match.  no need to add to results.
                                            
                                            //if no diff with the subclass attr, gather other subclass within same superclass
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            
                                            boolean ctd = true;
                                            while(ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                    
                                                for(int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        //super class matched root class.  nomore subclass to check outside current superclass children.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" 
                                                                       + "left: " + leftActualClass.getName() 
                                                                       + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    else {
                                                        sClass = supers[i];
                                                        // If the last interface at a level is not under the
                                                        // root, the walk stops. Otherwise sClass has already
                                                        // been reassigned to supers[i], so the next pass of
                                                        // the while loop descends from whichever interface
                                                        // was visited last.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            //UNEXPECTED CASE when no match between one of the left class type and one of the right class type
                                                            if (i==supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            //else, lookup next level of subclass tree
                                                        }
                                                        else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);

                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                            
                                                        //if the superclass that matched previous subclass has a diff, add results and stop interating
                                                        if (diff) {
                                                            //found super class that is assignable and has diff
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            
                                                            //no more checking in the child tree outside the matched super class
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            //keep looking for more superclass with diff
                                                        }
                                                    }
                                                } //end of (for) super class
                                            }//end of (while) continue diff check
                                            break;
                                        }
                                            
                                        case 3: {
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // This mirrors case 2 with the sides swapped. Here the
                                            // left element is the subtype, and its interfaces are
                                            // walked up toward the right element's type.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }//else match.  no need to add to results.

                                            //if no diff with the subclass attr, gather other subclass within same superclass
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            
                                            boolean ctd = true;
                                            while(ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                    
                                                for(int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        //super class matched root class.  nomore subclass to check outside current superclass children.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" 
                                                                       + "left: " + leftActualClass.getName() 
                                                                       + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            //UNEXPECTED CASE when no match between one of the left class type and one of the right class type
                                                            if (i==supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            //else, lookup next level of subclass tree
                                                        }
                                                        else {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);

                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                            
                                                        //if the superclass that matched previous subclass has a diff, add results and stop interating
                                                        if (diff) {
                                                            //found super class that is assignable and has diff
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            
                                                            //no more checking in the child tree outside the matched super class
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            //keep looking for more superclass with diff
                                                        }
                                                    }
                                                } //end of (for) super class
                                            }//end of (while) continue diff check
                                            break;
                                        }
                                            
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            // The left side is checked first. Only when it carries
                                            // no subtype-level attributes is the right side's
                                            // subtype checked. A single "Object Class Type" entry
                                            // is added whichever side shows the difference.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }//else, check the other side of object's sublcass level attributes
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                        
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" 
                                                                   + "left: " + leftActualClass.getName() 
                                                                   + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }

                                            break;
                                            
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" 
                                                           + "left: " + leftActualClass.getName() 
                                                           + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                    }
								} //empty r comparison
                        
                                //once compareObject is done for similar object,
                                //remove the 2 objects from each of the leftList and rightList
                                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Both elements of a similar pair are removed from their lists
                                // whether or not a difference was recorded. This keeps them out of
                                // the one-sided left and right results.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);

                                //break out of right lookup here, as a left object can only have one right object exactly related in terms of value 
                                matchFound = true;
                                break;
                            } //similarObject
                       }//end of (else) search right objects for left object
                    } //end of right object loop for given left object
                    
                    //for left object that does not have a right object,
                    //add that left object guid to left results
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } //end of left object loop
                
                //now, leftList has only one side objects and rightList also has only one side objects
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Whatever is still in rightList was never matched by any left element, so it is
                // reported as present only on the right.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
                
            }//end of else (neither array is empty)
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The attribute is added to the results only when some difference or one-sided element was
        // recorded.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(" + ServiceInstanceCompare.class.getName() +
                     ")" + " exec time: " + (endtime - starttime) );

    }

    /**
     * Compares the XA flag. When only one side has it set, that value is recorded with null on the
     * other side. When both sides have it, a difference is recorded only if the values differ.
     */
    void compareAttribute_XA(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try {

            boolean left = ((WebLogicSSLSettings)getOriginalObject()).hasXA();
            boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasXA();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getXA()));
                }
                else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((WebLogicSSLSettings)getOriginalObject()).getXA(), null));
                }
                else {
                    if (((WebLogicSSLSettings)getOriginalObject()).getXA() != ((WebLogicSSLSettings)obj.getOriginalObject()).getXA()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = " + "XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((WebLogicSSLSettings)getOriginalObject()).getXA(), ((WebLogicSSLSettings)obj.getOriginalObject()).getXA()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same presence and value rules as XA, applied to the XD flag.
     */
    void compareAttribute_XD(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try {

            boolean left = ((WebLogicSSLSettings)getOriginalObject()).hasXD();
            boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasXD();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebLogicSSLSettings)obj.getOriginalObject()).getXD()));
                }
                else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((WebLogicSSLSettings)getOriginalObject()).getXD(), null));
                }
                else {
                    if (((WebLogicSSLSettings)getOriginalObject()).getXD() != ((WebLogicSSLSettings)obj.getOriginalObject()).getXD()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = " + "XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((WebLogicSSLSettings)getOriginalObject()).getXD(), ((WebLogicSSLSettings)obj.getOriginalObject()).getXD()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Treats an absent address scope as null. Values present on both sides are compared with
     * equals, so left must not be null there, and the earlier branches ensure it is not.
     */
    void compareAttribute_addressScope(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try {

            Object left = null;
            Object right = null;
            
            if (((WebLogicSSLSettings)getOriginalObject()).hasAddressScope()) {
                left = ((WebLogicSSLSettings)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            
            if (((WebLogicSSLSettings)obj.getOriginalObject()).hasAddressScope()) {
                right = ((WebLogicSSLSettings)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            
            if ( left == null && right == null) {
                //continue to next attribute compare
            }
            else {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = " + "addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * The int admin state is boxed into an Integer so that null can stand for a missing side in
     * the results.
     */
    void compareAttribute_adminState(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try {
            
            boolean left = ((WebLogicSSLSettings)getOriginalObject()).hasAdminState();
            boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasAdminState();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getAdminState())));
                }
                else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults( Integer.valueOf(((WebLogicSSLSettings)getOriginalObject()).getAdminState()), null));
                }
                else {
                    if (((WebLogicSSLSettings)getOriginalObject()).getAdminState() != ((WebLogicSSLSettings)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = " + "adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebLogicSSLSettings)getOriginalObject()).getAdminState()), Integer.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getAdminState())));
                    }
                }
            } 
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same presence and boxing rules as adminState, applied to the bidi flag.
     */
    void compareAttribute_bidiFlag(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try {
            boolean left = ((WebLogicSSLSettings)getOriginalObject()).hasBidiFlag();
            boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasBidiFlag();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getBidiFlag())));
                }
                else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults( Integer.valueOf(((WebLogicSSLSettings)getOriginalObject()).getBidiFlag()), null));
                }
                else {
                    if (((WebLogicSSLSettings)getOriginalObject()).getBidiFlag() != ((WebLogicSSLSettings)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = " + "bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebLogicSSLSettings)getOriginalObject()).getBidiFlag()), Integer.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

}
