/*
 * Compares two ServiceIPLabel model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it records
 * the pair in the shared refMap, then runs every compareAttribute_ method in a fixed order, and
 * each one adds an entry only when it finds a difference. For ipAddress and orgEntity, a compare
 * class is picked through CompareUtil and built by reflection, and the comparison recurses into
 * it. When that recursion finds nothing, hasNotNullAttr checks along the interface hierarchy
 * decide whether the types differ. serviceInstances is matched pair by pair with similarObject.
 * The wrapped object must be set by the constructor or by setOriginalObject before any comparison,
 * and equals, hashCode and toString all key on its guid.
 */
package com.seldelor.comparison.topology.app.hacmp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.ServiceIPLabel;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare service class for class ServiceIPLabel
 */
public class ServiceIPLabelCompare extends ICompare {
    /**
     * Shared by all instances. Caught exceptions are written here at error level instead of being
     * rethrown, so a failed comparison step shows up only in the log and as a missing result
     * entry.
     */
    private static Logger logger = LogFactory.getLogger(ServiceIPLabelCompare.class);

    /**
     * The ServiceIPLabel this wrapper compares from the left side. It stays null after the empty
     * constructor until setOriginalObject runs. While it is null, equals returns false, hashCode
     * and toString fall back to the superclass, and the attribute comparisons fail inside their
     * try blocks and only log.
     */
    private ServiceIPLabel originalObject = null;

    /**
     * Constructor
     * @param _originalObject
     */
    public ServiceIPLabelCompare(ServiceIPLabel _originalObject) {
        // Keeps the reference passed in as the left-hand object. No check is made, so null is
        // accepted and only causes failures later, when attributes are read.
        originalObject = _originalObject;
    }

    /**
     * Empty constructor
     */
    public ServiceIPLabelCompare() {
    }

    /**
     * Set the original ModelObject to the compare object
     * @param mo Model object
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast makes a ModelObject of any other type fail here with a ClassCastException that
        // reaches the caller, since nothing catches it. A null argument passes the cast and clears
        // the wrapped object. The reflective paths in this class call setOriginalObject right
        // after newInstance, which is how a compare object built with the empty constructor gets
        // its target.
        originalObject = (ServiceIPLabel)mo;
    }

    /**
     * Return the ModelObject
     * @return Model object
     */
    @Override
    public ModelObject getOriginalObject() {
        // Returns the stored reference as is, which is null when neither the constructor nor
        // setOriginalObject supplied one. Callers in this class cast it straight to
        // ServiceIPLabel.
        return originalObject;
    }

    /**
     * Override equals function
     * @param o Target object to compare with
     * @return true it's equal
     */
    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their wrapped objects have equal guids, whatever concrete
        // compare class each one is, but o must be an ICompare. A non-ICompare argument, a null
        // argument, a missing wrapped object or a null guid on this side all end in an exception
        // that the catch turns into false.
        try {
            ICompare thatObj = (ICompare)o; 
            ModelObject thisOrig = getOriginalObject(); 
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Override hashCode function
     * @return hashCode
     */
    @Override
    public int hashCode() {
        // Hashes the guid so that wrappers equal under equals get the same code. If the wrapped
        // object or its guid is null, the exception is caught and the superclass hashCode is used
        // instead.
        try {
            ModelObject thisOrig = getOriginalObject(); 
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Output class name and object guid
     */
    @Override
    public String toString() {
        try {
            // Builds the class name plus the wrapped object's guid for the debug logs in this
            // class. A missing wrapped object throws here, and the superclass form is returned
            // instead.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Compare whether two objects are similar (similar object is level above same object) 
     * @param obj Target object to compare with
     * @return true if they are similar
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // Similarity depends on the ipAddress attribute alone: the labels are similar only when
        // both have one and IpAddressCompare judges the two addresses similar. A null partner is
        // rejected at once, before any logging.
        if (obj == null)
            return false;

        // Logging the guids is wrapped separately, so a null wrapped object on either side only
        // produces an error log here. The ipAddress check below then fails on its own and the
        // method answers false.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // An exception while checking ipAddress is logged and sets this flag, so the method
        // then answers false.
        boolean notSimilar = false;

        // check attribute ipAddress
        logger.debug("attribute name: ipAddress");
        if (notSimilar != true) {
            try {
                // Both sides start null so that an absent ipAddress and a getter that returns null
                // are treated the same way in the test below.
                Object left = null;
                Object right = null;

                // Check attribute
                if (((ServiceIPLabel)getOriginalObject()).hasIpAddress()) 
                {
                    left = ((ServiceIPLabel)getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((ServiceIPLabel)obj.getOriginalObject()).hasIpAddress()) {
                    right = ((ServiceIPLabel)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                // Both values must be present to go on. Example: when both labels lack ipAddress,
                // left and right stay null and the else branch sets notSimilar. So two labels
                // without addresses are never similar, and neither is a pair where only one has an
                // address.
                if (left != null && right != null) {
                    // The addresses are read again from the wrapped objects rather than reused
                    // from left and right. Each is wrapped in a new IpAddressCompare, and that
                    // class's similarObject makes the decision.
                    if (!(new IpAddressCompare(((ServiceIPLabel)this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((ServiceIPLabel)obj.getOriginalObject()).getIpAddress()))) {
                        notSimilar = true;
                    } 
                } else {
                    // one is null while the other is not null
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any failure, such as obj wrapping something that is not a ServiceIPLabel, is
                // logged and counted as not similar, so this method returns false instead of
                // throwing.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The result is the negation of the flag: true only when the ipAddress check completed and
        // passed.
        if (notSimilar != true) {
            return true;
        }
        return false;
    }

    /* Methods compareAttribute_XXXX are ordered by attribute name. 
     * If this class is sub class of a parent, attributes from parent are put in proper locations
     */

    /**
     * Compare attribute with name ipAddress
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_ipAddress(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Reports ipAddress differences under the key ipAddress. A value on one side only is
        // recorded as an ObjectCompareResults with null on the missing side. Two values that
        // CompareUtil.isSameObject treats as the same object add nothing. Otherwise the addresses
        // are compared in depth through a compare class chosen at runtime. Everything runs in one
        // try, so any failure is logged and results keeps only what was added before the failure.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasIpAddress()) 
            {
                // The value is taken only when hasIpAddress is true. A null returned by the getter
                // is then indistinguishable from an absent attribute.
                left = ((ServiceIPLabel)getOriginalObject()).getIpAddress();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasIpAddress()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getIpAddress();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left == null) && (right != null)) {
                // Only the right label has an address, so it is reported as added on the right
                // without recursing into the address object.
                logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = ipAddress");
                results.addNestedResults("ipAddress", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = ipAddress");
                // Only the left label has an address, so it is reported with null on the right,
                // again without recursion.
                results.addNestedResults("ipAddress", new ObjectCompareResults(left, null));
            } else if ((left != null) || (right != null)) {
                //Compare class use guid compare
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // Find the compare class
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // This branch runs only when both addresses are non-null and isSameObject says
                    // they are not the same object. The model interface of each side is found so
                    // that the compare class can match their types.
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The lookup takes both interfaces and the declared attribute type. It returns
                    // a map from a case number, which describes how the two types relate, to the
                    // name of the compare class to use. Only the map's first entry is read.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                            "com.seldelor.platform.model.topology.net.IpAddress"); 

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // If the map were empty, next would throw NoSuchElementException, which the
                    // outer catch logs, leaving no ipAddress entry. If the map has more than one
                    // entry, only the one the key set iterator yields first is used.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both sides get a fresh instance of the same compare class. Each is created
                    // through its no-argument constructor and then given its target with
                    // setOriginalObject, so the first pass compares the two addresses through one
                    // class.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute ipAddress");
                    // The same refMap and flags are passed down. A pair already visited in this
                    // top-level comparison is therefore not expanded again by compare classes that
                    // check refMap the way compareObject here does.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any attribute difference in the address is recorded as this nested result,
                    // and the class-type checks below are skipped.
                    if (!r.isEmpty()) {
                        results.addNestedResults("ipAddress", r);
                    } else { 
                        // No attribute differed in the shared compare class, yet the objects are
                        // not the same. The case number decides how to look for differences in
                        // attributes that only the more specific type carries.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Because 0 attributes are different, we need to check the object class hierarchy
                        switch (compareCase.intValue()) {
                            // Case 1 means both sides share one type. With no attribute
                            // differences, there is nothing further to report.
                            case 1:
                                //Should not get here in theory as two objects would be same objects 
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            // Case 2, where left is the more general type. Right is checked with
                            // the compare class of its own interface. If that hasNotNullAttr
                            // returns true, the class difference is added to r and r is recorded
                            // under ipAddress.
                            case 2: 
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Check this object subclass attribute, see if they are null
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right); 
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("ipAddress", r);
                                    break;
                                }

                                // Check other object super classes, see if they are null
                                //check if left is interface, if child -> parent is interface. then parent is left for 1st iteration
                                Class sClass = rightActualClass;
                                // The walk starts at right's interface and climbs its
                                // super-interfaces toward left's. Example: right is C, C extends
                                // B, B extends A, and left is A. In the first pass the supers of C
                                // are [B]; B is not A but is assignable to A, so B's compare class
                                // checks right. If nothing is found, the second pass takes the
                                // supers of B, [A], hits the root name, logs a warning and stops.
                                logger.trace("sClass name: " + sClass.getName());
                                // The root is matched by name inside the loop. isAssignableFrom
                                // uses this Class to skip super-interfaces that are not under
                                // left's type.
                                Class rootCls = Class.forName(leftActualClass.getName());  //assume we need to check all levels up till rootClass reaches leftActualClass

                                boolean ctd = true; //to continue diff or not 
                                // Each pass scans the direct super-interfaces of sClass. sClass is
                                // left pointing at the last one visited, which is where the next
                                // pass continues when no stop condition fired.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            //reaching root interface which has to suppose to have attribute differences for this compare case
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                            // Reaching left's own interface means no intermediate
                                            // type showed a set attribute. Only the warning is
                                            // logged, and nothing is added to results.
                                            ctd = false; //stop diff. already report the warning 
                                            break;
                                        }

                                        sClass = supers[i];
                                        // A super-interface that does not extend left's type is
                                        // skipped. The warning and stop happen only when it is the
                                        // last entry in the array.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==supers.length-1) {
                                                //reach end of array but no super class type is assignable from root leve   
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue; //keep looking for interface which has left as its super class type
                                        }

                                        //check attr diff
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        // This is an intermediate interface that extends left's
                                        // type, so right is checked with that interface's compare
                                        // class. The first one reporting a set attribute records
                                        // the class difference and ends both loops.
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("ipAddress", r);
                                            // Clearing ctd together with the break leaves the for
                                            // and the while, so at most one class-type entry is
                                            // added.
                                            ctd = false; //stop looking if there is only 1 exact case
                                            break;
                                        }
                                    }
                                }
                                // Leaving the walk without a difference adds nothing under
                                // ipAddress, so the two addresses then count as matching.
                                break;

                            case 3:
                                // Case 3 mirrors case 2 with the roles swapped. Right is the more
                                // general type, so left is checked first with its own interface's
                                // compare class.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Check other object subclass attribute, see if they are null
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left); 
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("ipAddress", r);
                                    break;
                                }
                                // Check other object super classes, see if they are null
                                //check if right is interface, if child -> parent is interface. then parent is right for 1st iteration
                                Class sClass_r = leftActualClass;
                                // This is the same upward walk as in case 2, starting at left's
                                // interface and stopping at right's, checking left with each
                                // intermediate interface's compare class.
                                logger.trace("sClass name: " + sClass_r.getName());
                                Class rootCls_r = Class.forName(rightActualClass.getName());  //assume we need to check all levels up till rootClass reaches rightActualClass

                                boolean ctd_r = true; //to continue diff or not
                                while (ctd_r) {
                                    Class[] supers = sClass_r.getInterfaces();
                                    for (int i = 0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls_r.getName())) {
                                            //reaching root interface which has to suppose to have attribute differences for this compare case
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                            ctd_r = false; //stop diff. already report the warning 
                                            break;
                                        }

                                        sClass_r = supers[i];
                                        if (!rootCls_r.isAssignableFrom(sClass_r)) {
                                            if (i==supers.length-1) {
                                                //reach end of array but no super class type is assignable from root leve   
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls_r.getName());
                                                ctd_r = false;
                                            }
                                            continue; //keep looking for interface which has right as its super class type
                                        }

                                        //check attr diff
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        // The first intermediate interface whose compare class
                                        // finds a set attribute on left records the class
                                        // difference under ipAddress and ends the walk.
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left); 
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("ipAddress", r);
                                            ctd_r = false;
                                            break;
                                        }
                                    }
                                }
                                break;

                            case 4:
                                // Case 4, where the types are siblings. Left is checked with its
                                // own interface's compare class, then right with its own. The
                                // first that finds a set attribute records the class difference.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Check this object subclass attribute, see if they are null
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left); 
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("ipAddress", r);
                                    break;
                                }

                                // Check other object subclass attribute, see if they are null
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right); 
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("ipAddress", r);
                                    break;
                                }

                                // Neither side has a set attribute in its own type, so only a
                                // warning is logged and no ipAddress entry is added.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                break;

                            case 5:
                                // Both values are non-null on this path, so case 5 can only log a
                                // warning. No result is added.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            case 6:
                                // Case 6 only logs the two interface names. The differing objects
                                // produce no ipAddress entry.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                break;

                            // Any other case number adds nothing, just like a clean comparison.
                            default: 
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures anywhere above, including reflection errors from Class.forName or
            // newInstance, are logged. compareObject then goes on with the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name name
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_name(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Compares name as a plain value. A value on one side only, or two values that differ
        // under equals, produce a PrimitiveCompareResults under name. Example: left a and right
        // absent gives (a, null); both a gives no entry; both absent gives no entry.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasName()) 
            {
                // hasName gates the read. A null returned by the getter is treated as absent.
                left = ((ServiceIPLabel)getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasName()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left != null) || (right != null)) {
                // Left is missing, so the pair is reported as (null, right) without the debug log
                // that the mismatch case writes.
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    // Both values are present and unequal under the left value's equals, so both
                    // are recorded.
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name orgEntity
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_orgEntity(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Follows the same steps as compareAttribute_ipAddress, with OrganizationalEntity as the
        // declared type given to getCompareClassInfo and results stored under orgEntity. The two
        // methods match line for line apart from that key and that type.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasOrgEntity()) 
            {
                // Read only when hasOrgEntity is true. A null from the getter then counts as
                // absent.
                left = ((ServiceIPLabel)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = orgEntity");
                // Only the right label has an organizational entity, so it is recorded as added,
                // with no recursion.
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = orgEntity");
                // Only the left label has one, so it is recorded with null on the right.
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if ((left != null) || (right != null)) {
                //Compare class use guid compare
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // Find the compare class
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Reached with two non-null entities that isSameObject does not treat as the
                    // same object. Both interfaces feed the compare class lookup.
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The declared type passed here is what lets the lookup pick a compare class
                    // and a case number for the two entities.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                            "com.seldelor.platform.model.topology.process.OrganizationalEntity"); 

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is used. An empty map throws here, and the outer catch
                    // logs it without adding an orgEntity entry.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both entities are wrapped in fresh instances of the same looked-up class,
                    // which needs a no-argument constructor for newInstance to succeed.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // Recurses with the shared refMap, so a pair already being compared in this
                    // top-level run is not expanded again by compare classes that consult refMap.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty nested result means attribute differences were found, and the
                    // class-type checks are skipped.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else { 
                        // Reached when the recursive comparison found no attribute differences.
                        // The type relation then decides whether extra attributes of a more
                        // specific type count as a difference.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Because 0 attributes are different, we need to check the object class hierarchy
                        switch (compareCase.intValue()) {
                            // Case 1, same type: with no attribute differences, nothing is added.
                            case 1:
                                //Should not get here in theory as two objects would be same objects 
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            // Case 2, where left is the more general type. Right is checked with
                            // its own interface's compare class first.
                            case 2: 
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Check this object subclass attribute, see if they are null
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right); 
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }

                                // Check other object super classes, see if they are null
                                //check if left is interface, if child -> parent is interface. then parent is left for 1st iteration
                                Class sClass = rightActualClass;
                                // The walk climbs from right's interface toward left's, as in
                                // compareAttribute_ipAddress, testing right with each intermediate
                                // interface's compare class.
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());  //assume we need to check all levels up till rootClass reaches leftActualClass

                                boolean ctd = true; //to continue diff or not 
                                // sClass keeps the last super-interface visited, so each pass
                                // continues one level higher in the hierarchy.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            //reaching root interface which has to suppose to have attribute differences for this compare case
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                            // Left's interface was reached without any set
                                            // attribute in between, so only the warning is logged.
                                            ctd = false; //stop diff. already report the warning 
                                            break;
                                        }

                                        sClass = supers[i];
                                        // Super-interfaces outside left's type are passed over.
                                        // Reaching the last array entry this way stops the walk
                                        // with a warning.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==supers.length-1) {
                                                //reach end of array but no super class type is assignable from root leve   
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue; //keep looking for interface which has left as its super class type
                                        }

                                        //check attr diff
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        // The first intermediate interface whose compare class
                                        // finds data on right adds the class difference and ends
                                        // both loops.
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false; //stop looking if there is only 1 exact case
                                            break;
                                        }
                                    }
                                }
                                break;

                            case 3:
                                // Case 3, where right is the more general type. Left is tested
                                // with its own interface's compare class before the walk.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Check other object subclass attribute, see if they are null
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left); 
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                // Check other object super classes, see if they are null
                                //check if right is interface, if child -> parent is interface. then parent is right for 1st iteration
                                Class sClass_r = leftActualClass;
                                // The walk starts at left's interface and stops at right's,
                                // mirroring case 2.
                                logger.trace("sClass name: " + sClass_r.getName());
                                Class rootCls_r = Class.forName(rightActualClass.getName());  //assume we need to check all levels up till rootClass reaches rightActualClass

                                boolean ctd_r = true; //to continue diff or not
                                while (ctd_r) {
                                    Class[] supers = sClass_r.getInterfaces();
                                    for (int i = 0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls_r.getName())) {
                                            //reaching root interface which has to suppose to have attribute differences for this compare case
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                            ctd_r = false; //stop diff. already report the warning 
                                            break;
                                        }

                                        sClass_r = supers[i];
                                        if (!rootCls_r.isAssignableFrom(sClass_r)) {
                                            if (i==supers.length-1) {
                                                //reach end of array but no super class type is assignable from root leve   
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls_r.getName());
                                                ctd_r = false;
                                            }
                                            continue; //keep looking for interface which has right as its super class type
                                        }

                                        //check attr diff
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        // Each intermediate interface under right's type gets its
                                        // own compare class for left. The first one with a set
                                        // attribute records the difference.
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left); 
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd_r = false;
                                            break;
                                        }
                                    }
                                }
                                break;

                            case 4:
                                // Case 4, sibling types. Each side is tested with its own
                                // interface's compare class, left first.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Check this object subclass attribute, see if they are null
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left); 
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }

                                // Check other object subclass attribute, see if they are null
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right); 
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }

                                // Neither sibling type carries extra data, so only the warning is
                                // logged and nothing is recorded.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                break;

                            case 5:
                                // Both entities are non-null on this path, so case 5 only logs.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            case 6:
                                // Unsupported type relations are logged with both interface names
                                // and add no entry.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                break;

                            default: 
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the steps above is logged, and compareObject carries on with the next
            // attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name oslcChangeRegistrationTime
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_oslcChangeRegistrationTime(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Uses the has flags for presence and compares the values with the != operator, reading
        // each getter only when its flag is set. Example: if only right has the time, the entry is
        // (null, right time); both set to the same value gives no entry; neither set gives
        // nothing.
        try {
            boolean left = ((ServiceIPLabel)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((ServiceIPLabel)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            // Neither flag is set, so the attribute is skipped entirely.
            if (left || right) 
            {
                // Only the right flag is set, so its value is paired with null on the left.
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ServiceIPLabel)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getOslcChangeRegistrationTime(), null));
                } else {
                    // Both flags are set, so the two getter results are compared with the !=
                    // operator and only a mismatch is recorded.
                    if (((ServiceIPLabel)getOriginalObject()).getOslcChangeRegistrationTime() != ((ServiceIPLabel)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getOslcChangeRegistrationTime(), ((ServiceIPLabel)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name oslcRegistrationTime
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_oslcRegistrationTime(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same rules as oslcChangeRegistrationTime: has flags decide presence, and != decides
        // whether two present values differ.
        try {
            boolean left = ((ServiceIPLabel)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((ServiceIPLabel)obj.getOriginalObject()).hasOslcRegistrationTime();

            // With both flags clear, no getter is called and nothing is recorded.
            if (left || right) 
            {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ServiceIPLabel)obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getOslcRegistrationTime(), null));
                } else {
                    // Both values are present, and an entry is written only when != reports them
                    // different.
                    if (((ServiceIPLabel)getOriginalObject()).getOslcRegistrationTime() != ((ServiceIPLabel)obj.getOriginalObject()).getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getOslcRegistrationTime(), ((ServiceIPLabel)obj.getOriginalObject()).getOslcRegistrationTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name serviceInstances
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_serviceInstances(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the elapsed-time debug log at the end of the method.
        long starttime = System.currentTimeMillis();
        // Collects left-only, right-only and matched-pair results for serviceInstances. It is
        // attached to results only if something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // Check attribute
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            // Reading runs in its own try, so a failure while fetching one side leaves that array
            // null and the comparison below still runs with what was read. Example: if the right
            // read throws, rightArray stays null and every left instance is reported as missing on
            // the right.
            if ((((ServiceIPLabel)getOriginalObject()).hasServiceInstances()))
            {
                leftArray = ((ServiceIPLabel)getOriginalObject()).getServiceInstances(); 
            }
            if ((((ServiceIPLabel)obj.getOriginalObject()).hasServiceInstances()))
            {
                rightArray = ((ServiceIPLabel)obj.getOriginalObject()).getServiceInstances(); 
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Compare
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Left is absent or empty and right is not, so every right instance is reported as
            // missing on the left. Each element is cast to ServiceInstance, so an element of
            // another type ends the loop in the outer catch.
            if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0)) {
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
                }
            } else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0)) {
                // Right is absent or empty and left is not, so every left instance is reported as
                // missing on the right.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
                }
            } else if ((leftArray != null && leftArray.length > 0) || (rightArray != null && rightArray.length > 0)) {
                // Both arrays are non-empty here. When both are null or empty, none of the
                // branches runs and nothing is recorded.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare)leftArray lengh=" + ((leftArray == null) ? 0 : leftArray.length) + "; rightArray length=" + ((rightArray == null) ? 0 : rightArray.length));

                // Matched entries are removed from these lists as pairs are found, so the lists
                // from array2List must support removal. Whatever remains in rightList afterwards
                // is reported as missing on the left.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                boolean matchFound; 

                // Left entries are taken from the end, so removing the current one shifts only
                // entries already visited.
                for (int li = leftList.size()-1; li >= 0; li--) {
                    matchFound = false;

                    Object left = leftList.get(li);
                    // The left interface is resolved once per left entry and reused against every
                    // right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    // Right candidates are scanned from the end, and the first one that is the
                    // same or similar is paired. A similar candidate at a higher index is
                    // therefore paired before a same object at a lower index.
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        //Compare class use guid compare
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // If same object found, remove the objects in both lists.  These are compared during compareObject call
                            leftList.remove(left);
                            // A same-object pair is removed from both lists and nothing is added
                            // to arrayCmp, which also keeps it out of the leftover pass. Its
                            // attributes are not compared in this method.
                            rightList.remove(right);
                            matchFound = true;
                            break;  
                        }   
                        else {
                            // Every candidate that is not the same object goes through the type
                            // lookup and the similarity test below.
                            logger.trace("(serviceInstances" + "same object NOT found.");
                            // Find the compare class
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // The compare class lookup is repeated for each left and right
                            // candidate pair, with ServiceInstance as the declared type.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                "com.seldelor.platform.model.topology.service.ServiceInstance"); 
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first entry of the lookup map is used. An empty map throws,
                            // and the outer catch ends the matching.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Fresh compare objects of the looked-up class are made for this
                            // candidate pair.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Candidates that the compare class does not judge similar are passed
                            // over. The left entry stays in leftList while later candidates are
                            // tried.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }

                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            // A similar pair is compared in depth with the shared refMap, and any
                            // difference becomes one match entry in arrayCmp.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else { 
                                // The pair is similar but showed no attribute difference. As with
                                // the single-valued attributes, the type relation decides whether
                                // extra data in a more specific type counts.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                // Because 0 attributes are different, we need to check the object class hierarchy
                                switch (compareCase.intValue()) {
                                    // Case 1, same type: nothing is added for this pair.
                                    case 1:
                                        //Should not get here in theory as two objects would be same objects 
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    // Case 2, where left is the more general type. Right is tested
                                    // with its own interface's compare class, and a hit adds the
                                    // class difference as a match entry.
                                    case 2: 
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Check this object subclass attribute, see if they are null
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right); 
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // Check other object super classes, see if they are null
                                        //check if left is interface, if child -> parent is interface. then parent is left for 1st iteration
                                        Class sClass = rightActualClass;
                                        // Climbs from right's interface toward left's, as in
                                        // compareAttribute_ipAddress, recording at most one match
                                        // entry.
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());  //assume we need to check all levels up till rootClass reaches leftActualClass

                                        boolean ctd = true; //to continue diff or not 
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i<supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    //reaching root interface which has to suppose to have attribute differences for this compare case
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                                    // Left's interface was reached with no set attribute
                                                    // found, so only the warning is logged.
                                                    ctd = false; //stop diff. already report the warning 
                                                    break;
                                                }

                                                sClass = supers[i];
                                                // Super-interfaces not under left's type are
                                                // skipped. The last such entry stops the walk.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==supers.length-1) {
                                                        //reach end of array but no super class type is assignable from root leve   
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue; //keep looking for interface which has left as its super class type
                                                }

                                                //check attr diff
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                // The first intermediate interface whose compare
                                                // class finds data on right records the match entry
                                                // and ends the walk.
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff == true) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false; //stop looking if there is only 1 exact case
                                                    break;
                                                }
                                            }
                                        }
                                        break;

                                    case 3:
                                        // Case 3, where right is the more general type. Left is
                                        // tested with its own interface's compare class first.
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Check other object subclass attribute, see if they are null
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left); 
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Check other object super classes, see if they are null
                                        //check if right is interface, if child -> parent is interface. then parent is right for 1st iteration
                                        Class sClass_r = leftActualClass;
                                        // Walks upward from left's interface toward right's,
                                        // mirroring case 2.
                                        logger.trace("sClass name: " + sClass_r.getName());
                                        Class rootCls_r = Class.forName(rightActualClass.getName());  //assume we need to check all levels up till rootClass reaches rightActualClass

                                        boolean ctd_r = true; //to continue diff or not
                                        while (ctd_r) {
                                            Class[] supers = sClass_r.getInterfaces();
                                            for (int i = 0; i<supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls_r.getName())) {
                                                    //reaching root interface which has to suppose to have attribute differences for this compare case
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                                    ctd_r = false; //stop diff. already report the warning 
                                                    break;
                                                }

                                                sClass_r = supers[i];
                                                if (!rootCls_r.isAssignableFrom(sClass_r)) {
                                                    if (i==supers.length-1) {
                                                        //reach end of array but no super class type is assignable from root leve   
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls_r.getName());
                                                        ctd_r = false;
                                                    }
                                                    continue; //keep looking for interface which has right as its super class type
                                                }

                                                //check attr diff
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                // Each intermediate interface under right's type
                                                // gets a compare class for left. The first hit
                                                // records the match entry.
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left); 
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd_r = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;

                                    case 4:
                                        // Case 4, sibling types: left's own compare class is
                                        // checked first, then right's.
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // Check this object subclass attribute, see if they are null
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left); 
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // Check other object subclass attribute, see if they are null
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right); 
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // Neither sibling carries extra data, so the warning is
                                        // all that happens.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                        break;

                                    case 5:
                                        // Case 5 only logs here as well.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;

                                    case 6:
                                        // Unsupported type relations are logged and add no entry
                                        // for the pair.
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                        break;

                                    default: 
                                        break;
                                }
                            }

                            // If similar object found, remove objects from respective lists
                            logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            // A similar pair is removed whether or not a difference was found, so
                            // each left entry claims at most one right entry. Example: left is [A]
                            // and right is [X, Y], both similar to A. Y at index 1 is tried first
                            // and paired, and X is later reported as missing on the left.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break; //Break out from rightList loop
                        }  
                    } // end matching loop
                    // No same or similar right entry exists for this left one, so it is reported
                    // as missing on the right. The wrapper only serves to hand back the instance.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                // The leftover sizes show how many right entries will be reported as missing on
                // the left.
                logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Add to result for not matched rightList object that has no same or similar object in the leftList
                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    // Each entry still in rightList had no same or similar partner in leftList and
                    // is reported as missing on the left.
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // A failure during matching is logged. Entries already in arrayCmp are still attached
            // below.
            logger.error(e.toString(), e);
        }
        // An empty arrayCmp leaves no serviceInstances key, so identical or absent arrays do not
        // appear in results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for the whole array comparison, logged even when nothing differed.
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Compare attribute with name XA
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_XA(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence comes from the has flags. When both are set, the values are compared through
        // String.valueOf, so two values with the same string form count as equal and a null getter
        // result compares as the text null.
        try {
            boolean left = ((ServiceIPLabel)getOriginalObject()).hasXA();
            boolean right = ((ServiceIPLabel)obj.getOriginalObject()).hasXA();

            if (left || right) 
            {
                // Only the right flag is set, so the right value is paired with null.
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ServiceIPLabel)obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getXA(), null));
                } else {
                    // Both flags are set, and an entry is written only when the string forms
                    // differ.
                    if (!String.valueOf(((ServiceIPLabel)getOriginalObject()).getXA()).equals(String.valueOf(((ServiceIPLabel)obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getXA(), ((ServiceIPLabel)obj.getOriginalObject()).getXA()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name XD
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_XD(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same string-form comparison as XA, with has flags for presence.
        try {
            boolean left = ((ServiceIPLabel)getOriginalObject()).hasXD();
            boolean right = ((ServiceIPLabel)obj.getOriginalObject()).hasXD();

            if (left || right) 
            {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ServiceIPLabel)obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getXD(), null));
                } else {
                    // Both flags are set, and the values differ only if their String.valueOf
                    // results differ.
                    if (!String.valueOf(((ServiceIPLabel)getOriginalObject()).getXD()).equals(String.valueOf(((ServiceIPLabel)obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getXD(), ((ServiceIPLabel)obj.getOriginalObject()).getXD()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name addressScope
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_addressScope(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Compared as a plain value: a value on one side only, or two values unequal under equals,
        // produce an entry under addressScope.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasAddressScope()) 
            {
                left = ((ServiceIPLabel)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasAddressScope()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left != null) || (right != null)) {
                // Only right has a value, so the pair is recorded as (null, right).
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name adminState
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_adminState(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence comes from has flags, and two present values are compared with the != operator.
        try {
            boolean left = ((ServiceIPLabel)getOriginalObject()).hasAdminState();
            boolean right = ((ServiceIPLabel)obj.getOriginalObject()).hasAdminState();

            if (left || right) 
            {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ServiceIPLabel)obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getAdminState(), null));
                } else {
                    // Both flags are set, so only a != mismatch produces an adminState entry.
                    if (((ServiceIPLabel)getOriginalObject()).getAdminState() != ((ServiceIPLabel)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getAdminState(), ((ServiceIPLabel)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name bidiFlag
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_bidiFlag(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same flag-and-!= rule as adminState, stored under bidiFlag.
        try {
            boolean left = ((ServiceIPLabel)getOriginalObject()).hasBidiFlag();
            boolean right = ((ServiceIPLabel)obj.getOriginalObject()).hasBidiFlag();

            if (left || right) 
            {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ServiceIPLabel)obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getBidiFlag(), null));
                } else {
                    // Both flags are set, and the values are compared with != rather than equals.
                    if (((ServiceIPLabel)getOriginalObject()).getBidiFlag() != ((ServiceIPLabel)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getBidiFlag(), ((ServiceIPLabel)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name bidiFormat
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_bidiFormat(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Plain value comparison with equals, gated by hasBidiFormat.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasBidiFormat()) 
            {
                left = ((ServiceIPLabel)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name cmdbSource
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_cmdbSource(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Plain value comparison with equals, gated by hasCmdbSource.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasCmdbSource()) 
            {
                left = ((ServiceIPLabel)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name createdBy
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_createdBy(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Unlike most attributes here, no has check gates the reads. Both getters are called every
        // time, and a null result is what counts as absent.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            left = ((ServiceIPLabel)getOriginalObject()).getCreatedBy();
            // Logged before the null check, so a null value also shows up in the debug output.
            logger.debug("left=" + left);
            right = ((ServiceIPLabel)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            // Compare
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name description
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_description(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Plain value comparison with equals, gated by hasDescription.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasDescription()) 
            {
                left = ((ServiceIPLabel)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasDescription()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name hierarchyDomain
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_hierarchyDomain(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Plain value comparison with equals, gated by hasHierarchyDomain.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasHierarchyDomain()) 
            {
                left = ((ServiceIPLabel)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name hierarchyType
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_hierarchyType(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Plain value comparison with equals, gated by hasHierarchyType.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasHierarchyType()) 
            {
                left = ((ServiceIPLabel)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name label
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_label(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Plain value comparison with equals, gated by hasLabel.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasLabel()) 
            {
                left = ((ServiceIPLabel)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasLabel()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name lastModifiedBy
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_lastModifiedBy(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Like createdBy, both getters are called without a has check, and null stands for absent.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            left = ((ServiceIPLabel)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((ServiceIPLabel)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            // Compare
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name lastModifiedTime (not compared)
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_lastModifiedTime(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Compare attribute with name lastStoredTime
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_lastStoredTime(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence comes from has flags, and two present values are compared with the != operator,
        // so stored-time differences are reported.
        try {
            boolean left = ((ServiceIPLabel)getOriginalObject()).hasLastStoredTime();
            boolean right = ((ServiceIPLabel)obj.getOriginalObject()).hasLastStoredTime();

            if (left || right) 
            {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ServiceIPLabel)obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getLastStoredTime(), null));
                } else {
                    // Both flags are set, and only a != mismatch is recorded under lastStoredTime.
                    if (((ServiceIPLabel)getOriginalObject()).getLastStoredTime() != ((ServiceIPLabel)obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ServiceIPLabel)getOriginalObject()).getLastStoredTime(), ((ServiceIPLabel)obj.getOriginalObject()).getLastStoredTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name locationTag
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_locationTag(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Plain value comparison with equals, gated by hasLocationTag.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasLocationTag()) 
            {
                left = ((ServiceIPLabel)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasLocationTag()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare attribute with name sourceToken
     * @param obj Object to compare with
     * @param results Compare result
     * @param includeDynamic 
     * @param includeDeep
     * @param refMap Reference map
     */
    void compareAttribute_sourceToken(ServiceIPLabelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Plain value comparison with equals, gated by hasSourceToken.
        try {
            Object left = null;
            Object right = null;

            // Check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasSourceToken()) 
            {
                left = ((ServiceIPLabel)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((ServiceIPLabel)obj.getOriginalObject()).hasSourceToken()) {
                right = ((ServiceIPLabel)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            // Compare
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Starts a top-level comparison with a new, empty TwoDimensionalMap, so visited pairs are
     * tracked only within this one call tree.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Compares this wrapper with o and returns one result node holding both wrapped objects, with
     * a nested entry for each differing attribute. refMap holds the pairs already compared during
     * the current top-level comparison and is updated here before any attribute is examined.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are looked up before the try below, so an exception from these
        // lookups reaches the caller instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Prevent comparing the same pair twice (loop prevention)
        if (refMap.get(this, o) != null) 
        {
            // A pair already in refMap returns at once with a new result holding just the two
            // objects and no attribute entries. This is what stops recursion through references
            // that lead back to a pair already being compared.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The result is registered before the attribute methods run, so a nested comparison that
        // reaches this same pair finds it and returns early. Registering it only afterwards would
        // remove that early return for pairs reached while these methods run.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);

        //compare attributes
        ServiceIPLabelCompare obj;
        // A comparer of another type yields a result without attribute details and does not throw.
        try {
            // When the cast fails, the pair stays in refMap with the result as it is.
            obj = (ServiceIPLabelCompare)o; 
        } catch (Exception ex) {
            return results;
        }

        // The attribute methods run in a fixed order, each writing under its own key into the
        // shared results. They catch and log the exceptions from their comparison work, so one
        // failing attribute does not stop the rest.
        compareAttribute_ipAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

        // The attributes from addressScope to sourceToken are single values, compared by equals,
        // by !=, by string form, or, for createdBy and lastModifiedBy, without a has check.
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
        // Its body is empty, so lastModifiedTime differences never appear in results.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // Returned even when no attribute differed. Callers in this class test the nested result
        // with isEmpty to decide whether anything is reported.
        return results;
    }

    /**
     * Check whether the object has any attributes that is not null
     * @param includeDynamic 
     * @param includeDeep
     * @return true if there is attributes that is not null
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Answers true at the first attribute found set, checking them in the same order as
        // compareObject but without lastModifiedTime. The case 2 to 4 branches of the attribute
        // comparisons call this method on the compare class of a more specific type. It stays
        // false only when nothing is set or an exception cut the scan short.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ServiceIPLabel)getOriginalObject());

        try {
            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasIpAddress()) 
            {
                logger.trace("ipAddress=" + ((ServiceIPLabel)getOriginalObject()).getIpAddress());
                // A set has flag with a null getter value does not count, and the scan moves on to
                // the next attribute.
                if (((ServiceIPLabel)getOriginalObject()).getIpAddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("ipAddress is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasName()) 
            {
                logger.trace("name=" + ((ServiceIPLabel)getOriginalObject()).getName());
                if (((ServiceIPLabel)getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasOrgEntity()) 
            {
                logger.trace("orgEntity=" + ((ServiceIPLabel)getOriginalObject()).getOrgEntity());
                if (((ServiceIPLabel)getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasOslcChangeRegistrationTime()) 
            {
                logger.trace("oslcChangeRegistrationTime=" + ((ServiceIPLabel)getOriginalObject()).getOslcChangeRegistrationTime());
                // For this time value the has flag alone counts, since the value itself is not
                // tested.
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasOslcRegistrationTime()) 
            {
                logger.trace("oslcRegistrationTime=" + ((ServiceIPLabel)getOriginalObject()).getOslcRegistrationTime());
                // The flag alone decides here as well.
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasServiceInstances()) 
            {
                logger.trace("serviceInstances=" + ((ServiceIPLabel)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((ServiceIPLabel)getOriginalObject()).getServiceInstances() == null ? null : ((ServiceIPLabel)getOriginalObject()).getServiceInstances().length));
                // An empty array does not count as set, which matches the compare step, where an
                // empty array is treated like an absent one.
                if ((((ServiceIPLabel)getOriginalObject()).getServiceInstances() != null) && (((ServiceIPLabel)getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasXA()) 
            {
                logger.trace("XA=" + ((ServiceIPLabel)getOriginalObject()).getXA());
                // The flag plus a non-null value is required, as for the other object-valued
                // attributes.
                if (((ServiceIPLabel)getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasXD()) 
            {
                logger.trace("XD=" + ((ServiceIPLabel)getOriginalObject()).getXD());
                if (((ServiceIPLabel)getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasAddressScope()) 
            {
                logger.trace("addressScope=" + ((ServiceIPLabel)getOriginalObject()).getAddressScope());
                if (((ServiceIPLabel)getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasAdminState()) 
            {
                logger.trace("adminState=" + ((ServiceIPLabel)getOriginalObject()).getAdminState());
                // adminState counts as set by its flag alone. bidiFlag and lastStoredTime below
                // follow the same rule.
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasBidiFlag()) 
            {
                logger.trace("bidiFlag=" + ((ServiceIPLabel)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasBidiFormat()) 
            {
                logger.trace("bidiFormat=" + ((ServiceIPLabel)getOriginalObject()).getBidiFormat());
                if (((ServiceIPLabel)getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasCmdbSource()) 
            {
                logger.trace("cmdbSource=" + ((ServiceIPLabel)getOriginalObject()).getCmdbSource());
                if (((ServiceIPLabel)getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            logger.trace("createdBy=" + ((ServiceIPLabel)getOriginalObject()).getCreatedBy());
            // createdBy has no has check, so a non-null getter value alone makes the object count
            // as having data.
            if (((ServiceIPLabel)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasDescription()) 
            {
                logger.trace("description=" + ((ServiceIPLabel)getOriginalObject()).getDescription());
                if (((ServiceIPLabel)getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasHierarchyDomain()) 
            {
                logger.trace("hierarchyDomain=" + ((ServiceIPLabel)getOriginalObject()).getHierarchyDomain());
                if (((ServiceIPLabel)getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasHierarchyType()) 
            {
                logger.trace("hierarchyType=" + ((ServiceIPLabel)getOriginalObject()).getHierarchyType());
                if (((ServiceIPLabel)getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasLabel()) 
            {
                logger.trace("label=" + ((ServiceIPLabel)getOriginalObject()).getLabel());
                if (((ServiceIPLabel)getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            logger.trace("lastModifiedBy=" + ((ServiceIPLabel)getOriginalObject()).getLastModifiedBy());
            // lastModifiedBy is also tested without a has check, and a non-null value ends the
            // scan with true.
            if (((ServiceIPLabel)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasLastStoredTime()) 
            {
                logger.trace("lastStoredTime=" + ((ServiceIPLabel)getOriginalObject()).getLastStoredTime());
                // The has flag alone counts for lastStoredTime.
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasLocationTag()) 
            {
                logger.trace("locationTag=" + ((ServiceIPLabel)getOriginalObject()).getLocationTag());
                if (((ServiceIPLabel)getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            // check attribute
            if (((ServiceIPLabel)getOriginalObject()).hasSourceToken()) 
            {
                logger.trace("sourceToken=" + ((ServiceIPLabel)getOriginalObject()).getSourceToken());
                if (((ServiceIPLabel)getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }


        } catch (Exception e) {
            // A failure is logged and the method falls through to return false, since every true
            // result returns from inside the try.
            logger.error(e.toString(), e);
        }
        // Reached with false when no checked attribute is set. lastModifiedTime is not among the
        // attributes checked.
        return foundNotNullAttr;    
    } 
}
