package com.seldelor.comparison.topology.simple;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Attribute-by-attribute comparer for SSoftwareServer model objects. Each compareAttribute_ method
 * reads one attribute from this comparer's original object (left) and from obj's original object
 * (right). Any difference is added to results under the attribute name. A side whose has-method
 * returns false is treated as unset, and nothing is recorded when both sides are unset.
 */
public class SSoftwareServerCompare
      extends ICompare
{
    private static Logger logger =
      LogFactory.getLogger(SSoftwareServerCompare.class);

 

/** Compares the "ipAddress" attribute as a nested model object. When the nested
 *  comparison finds no difference but the two values have different class types,
 *  the class hierarchy is checked with "hasNotNullAttr" to decide whether the
 *  class type difference is reported.
 */
    void compareAttribute_ipAddress(SSoftwareServerCompare obj,
                               ObjectCompareResults results,
                               boolean includeDynamic,
                               boolean includeDeep,
                               TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            // The has-check comes first so that an unset attribute is read as null and never
            // fetched.
            if (((SSoftwareServer)this.getOriginalObject()).hasIpAddress()) {
                left = ((SSoftwareServer)getOriginalObject()).getIpAddress();
                logger.debug("left=" + left);
            }

            if (((SSoftwareServer)obj.getOriginalObject()).hasIpAddress()) {
                right = ((SSoftwareServer)obj.getOriginalObject()).getIpAddress();
                logger.debug("right=" + right);
            }

            //a value on only one side is a difference; when both are set and differ,
            //the objectClassType of each ipAddress is checked with the "hasNotNullAttr" method

            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = ipAddress");
                // An unset left side is reported as a nested object result with null on the left,
                // so the result keeps the object shape.
                results.addNestedResults("ipAddress",
                                         new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = ipAddress");
                results.addNestedResults("ipAddress",
                                         new ObjectCompareResults(left, null));
            } else if ((left != null) || (right != null)) {
                //they are the same if they get computed to the same ipAddress value
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // The model object interface is compared here, not the runtime implementation
                    // class. Two objects with different implementation classes but the same
                    // interface therefore count as the same class type.
                    Class leftActualClass =
                        InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass =
                        InterfaceIntrospector.getModelObjectInterface(right);
    
                    Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                        "com.seldelor.platform.model.topology.net.IpAddress");
    
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the map is read, so the map is expected to hold
                    // exactly one case-to-class-name entry. An empty map makes next() throw. That
                    // exception is caught by the outer handler, and no ipAddress result is
                    // recorded.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" +
                                 compareCase);
    
                    // Separate comparer instances are built by reflection from the class name
                    // chosen above, one wrapping each side. The class must have a public
                    // no-argument constructor, or newInstance throws and the outer catch swallows
                    // the error.
                    ICompare compareLeft =
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight =
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() +
                                 "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute ipAddress");
                    ObjectCompareResults r =
                        compareLeft.compareObject(compareRight, includeDynamic,
                                                  includeDeep, refMap);
                    // A non-empty nested result already reports the difference, so the class type
                    // check below is skipped.
                    if (!r.isEmpty()) {
                        results.addNestedResults("ipAddress", r);
                    } else {
                        //special case:
                        //Note that in this case, we have to check each subclass related to the
                        //interface, to see that the both the classType AND ALL of its relevant attribute
                        //values are the same. Note that we will need to iteratively apply the "hasNotNullAttr" method on
                        //each of the ObjectClassType in order to handle "NULL/value" attribute special case

                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // This switch is reached only when the nested attribute comparison found
                        // no difference. It decides whether a class type mismatch alone should be
                        // reported. Cases 1 to 6 mean same type, left is supertype, right is
                        // supertype, siblings, null and unsupported, as the log messages name
                        // them. Case 1 and the default add nothing.
                        switch (compareCase)
                        {
                        // By the time this switch runs, both values are non-null, so a null case
                        // here is only logged.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            //since left is a super class, the commmon set of attributes will
                            //be in the right class type
                            rightCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            // A true result means the subclass side carries attribute values the
                            // supertype cannot hold. That makes the class type difference real, so
                            // it is added to r before r is attached.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                //build the result and get out
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("ipAddress", r);
                            } else {
                                //need to go throught the hierarchy of the classType returned and run throught the
                                //"hasNotNullClass" algorithm for each of the classType
                                
                                //we will do this via checking the "rightActualClass"
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+ sClass.getName());
                                //end when we hit the root class type (if we do not find any "real" difference)
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    // sClass is reassigned inside the for loop, so the next pass
                                    // of the while loop continues from the last interface examined
                                    // at this level.
                                    Class supers[] = sClass.getInterfaces();
                                    for ( int i=0; i<supers.length; i++ ) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        
                                        // A direct super interface equal to the root means every
                                        // level in between showed no extra non-null attributes.
                                        // The class type difference is then left unreported.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ 
                                                            leftActualClass.getName() + "; right:" +
                                                            rightActualClass.getName() + ")");
                                            //since we have reached the root, we will give up and exit
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        
                                        // Interfaces that are not subtypes of the root lie outside
                                        // the path being walked and are skipped. When the last
                                        // interface at a level is skipped, the walk ends.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                           //we will stop the while loop if there are no assignable classes
                                            if (i == supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                //we finished our traversal through the hierarchy, and need to exit
                                                ctd = false;
                                            }
                                            
                                            continue;
                                        } //end check for assignability
                                        //hasNotNull (diff)
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        
                                        if (diff) {
                                             //build the result and get out
                                             r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                            rightActualClass.getName()));
                                             results.addNestedResults("ipAddress", r);
                                             //get out ...
                                             ctd = false;
                                             //to break from "i" for loop
                                             break;
                                        } //end of hasNotNull conditional test
                                    } //end of "i" for loop
                                } //end of while loop
                                
                                //if we get to here, then the two classes are essentially indistiguishable
                                //by our hasNotNullAttr method (though the actual objects are different!)
                                
                             } //end of diff "else"
                            break;
                        // This case mirrors case 2, with the left side as the subclass. The left
                        // object's attributes decide whether the class type difference is
                        // reported.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            
                            //since right is a super class, the commmon set of attributes will
                            //be in the left class type
                            leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                //build the result and get out
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("ipAddress", r);
                            } else {
                                //need to go thru the hierarchy of the classType returned and run throught the
                                //"hasNotNullClass" algorithm for each of the classType
                                //we will do this via checking the "leftActualClass"
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: "+ sClass.getName());
                                //end when we hit the root class type (if we do not find any "real" difference)
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for ( int i=0; i<supers.length; i++ ) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ 
                                                            leftActualClass.getName() + "; right:" +
                                                            rightActualClass.getName() + ")");
                                            //since we have reached the root, we will give up and exit
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                           //we will stop the while loop if there are no assignable classes
                                            if (i == supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                //we finished our traversal through the hierarchy, and need to exit
                                                ctd = false;
                                            }
                                            
                                            continue;
                                        } //end check for assignability
                                        //hasNotNull (diff)
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        
                                        if (diff) {
                                             //build the result and get out
                                             r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                            rightActualClass.getName()));
                                             results.addNestedResults("ipAddress", r);
                                             //get out ...
                                             ctd = false;
                                             //to break from "i" for loop
                                             break;
                                        } //end of hasNotNull conditional test
                                    } //end of "i" for loop
                                } //end of while loop
                                
                                //if we get to here, then the two classes are essentially indistiguishable
                                //by our hasNotNullAttr method (though the actual objects are different!)
                            } //end of diff "else"
                            break;
                        // Sibling types share no subclass relation. Each side's own comparer is
                        // checked in turn, and the first side with non-null attributes reports the
                        // class type difference.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            //NOTE that in this case, we have to check each subclass related to the
                            //interface, to see that the both the classType AND ALL of its relevant attribute
                            //values are the same. Note that we will need to iteratively apply the "hasNotNullAttr" method on
                            //each of the ObjectClassType in order to handle "NULL/value" attribute special case

                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                //build the result and get out
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("ipAddress", r);
                            } else {
                                //check the other side ...
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // This is reached only when the left side has no non-null
                                // attributes, so the right side alone decides the outcome.
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("ipAddress", r);
                                } else {
                                    //something strange happened
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ 
                                                    leftActualClass.getName() + "; right:" +
                                                    rightActualClass.getName() + ")");
                                }
                            }

                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ 
                                            leftActualClass.getName() + "; right:" +
                                            rightActualClass.getName() + ")");
                            break;
                        default:
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including reflective class loading or instantiation, is logged and ends
            // this attribute's comparison. Entries already added to results or r stay in place.
            logger.error(e.toString(), e);
        }
    }


    void compareAttribute_logical(SSoftwareServerCompare obj,
                         ObjectCompareResults results,
                         boolean includeDynamic,
                         boolean includeDeep,
                         TwoDimensionalMap refMap)
    {
        try {

            // logical is a primitive boolean, so presence comes from the has-flags. The values are
            // compared only when both sides are set.
            boolean left = ((SSoftwareServer)this.getOriginalObject()).hasLogical();
            boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasLogical();

            //one or both are set
            if (left || right) {
                // With one side unset, the set value is boxed for the result and null stands for
                // the missing side.
                if (!left && right) {
                    results.addNestedResults("logical",
                                             new PrimitiveCompareResults(null,
                                                                         Boolean.valueOf(((SSoftwareServer)obj.getOriginalObject()).getLogical())));
                } else if (left && !right) {
                    results.addNestedResults("logical",
                                             new PrimitiveCompareResults(Boolean.valueOf(((SSoftwareServer)getOriginalObject()).getLogical()),
                                                                         null));
                } else if (((SSoftwareServer)this.getOriginalObject()).getLogical() !=
                           ((SSoftwareServer)obj.getOriginalObject()).getLogical()) {
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = logical");
                    results.addNestedResults("logical",
                                             new PrimitiveCompareResults(Boolean.valueOf(((SSoftwareServer)getOriginalObject()).getLogical()),
                                                                         Boolean.valueOf(((SSoftwareServer)obj.getOriginalObject()).getLogical())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    void compareAttribute_logicalType(SSoftwareServerCompare obj,
                               ObjectCompareResults results,
                               boolean includeDynamic,
                               boolean includeDeep,
                               TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((SSoftwareServer)this.getOriginalObject()).hasLogicalType()) {
                left = ((SSoftwareServer)getOriginalObject()).getLogicalType();
                logger.debug("left=" + left);
            }

            if (((SSoftwareServer)obj.getOriginalObject()).hasLogicalType()) {
                right = ((SSoftwareServer)obj.getOriginalObject()).getLogicalType();
                logger.debug("right=" + right);
            }

            // With both sides unset, nothing is recorded. With only one side set, the other side
            // is reported as null.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("logicalType",
                                             new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("logicalType",
                                             new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = logicalType");
                    results.addNestedResults("logicalType",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_mgmntAccessPoints(SSoftwareServerCompare obj,
                               ObjectCompareResults results,
                               boolean includeDynamic,
                               boolean includeDeep,
                               TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((SSoftwareServer)this.getOriginalObject()).hasMgmntAccessPoints()) {
                left = ((SSoftwareServer)getOriginalObject()).getMgmntAccessPoints();
                logger.debug("left=" + left);
            }

            if (((SSoftwareServer)obj.getOriginalObject()).hasMgmntAccessPoints()) {
                right = ((SSoftwareServer)obj.getOriginalObject()).getMgmntAccessPoints();
                logger.debug("right=" + right);
            }

            // This follows the same rules as logicalType. Equality of the two access point values
            // is decided by their equals method.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("mgmntAccessPoints",
                                             new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("mgmntAccessPoints",
                                             new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = mgmntAccessPoints");
                    results.addNestedResults("mgmntAccessPoints",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

}
