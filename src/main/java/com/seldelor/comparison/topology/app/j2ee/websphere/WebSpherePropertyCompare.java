/*
 * Compares two WebSphereProperty model objects attribute by attribute and builds a tree of
 * differences. compareObject records the pair in the shared refMap and makes both objects load
 * their attributes. It then runs one compareAttribute_ method per attribute in a fixed order, and
 * each adds a nested entry to the same ObjectCompareResults only when the values differ or only
 * one side has a value. Plain attributes are compared by value; orgEntity and serviceInstances are
 * handed to other compare classes loaded by name through CompareUtil, with similarObject and
 * hasNotNullAttr used to pair array elements and to judge class-hierarchy mismatches. equals,
 * hashCode and toString take their identity from the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** * Compares two objects that implement <code>com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty</code>
 * interface.  The <code>compareObject</code> method decorates the <code>ObjectCompareResults</code> object
 * with all the differences found in the attributes(fields).  If two attributes are the same the attribute
 * will not be included in the <code>ObjectCompareResults</code> object.*/

public class WebSpherePropertyCompare extends ICompare { 
    /**
     * Shared by all instances; debug and trace messages show each attribute's left and right
     * values, and errors from any comparison step are logged here instead of being thrown.
     */
    private static Logger logger = LogFactory.getLogger(WebSpherePropertyCompare.class); 
    /**
     * The wrapped model object that every method reads from. It is the left side of each
     * comparison, while the partner compare object's wrapped object is the right side. It stays
     * null until a constructor or setOriginalObject supplies it.
     */
    private WebSphereProperty originalObject = null; 

    /**
     * Wraps the given object so it becomes the left side of any later compareObject or
     * similarObject call.
     */
    public WebSpherePropertyCompare (WebSphereProperty obj) { 
        originalObject = obj; 
    } 

    /**
     * Leaves originalObject null. Reflective creation through Class.forName(name).newInstance(),
     * as this file does for other compare classes, needs a public no-argument constructor; the
     * object is then supplied through setOriginalObject before any comparison.
     */
    public WebSpherePropertyCompare () { 
    } 

    /**
     * The cast throws ClassCastException when the model object is not a WebSphereProperty, so a
     * caller that picks a compare class by name must pass a matching object. Null passes the cast
     * and just clears the wrapped object.
     */
    public void setOriginalObject(ModelObject mo) {
	originalObject = (WebSphereProperty)mo;
    }

    /**
     * Returned as ModelObject so generic callers can read it through ICompare; every attribute
     * method in this class casts it back to WebSphereProperty.
     */
    public ModelObject getOriginalObject() {
	return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a GUID, whatever compare
     * class is on the other side. Any exception returns false instead of propagating: a
     * ClassCastException when o is not an ICompare, or a NullPointerException when this wrapper's
     * object or GUID is null or the other wrapper's object is null.
     */
    public boolean equals(Object o) { 
	try {
	    ICompare thatObj = (ICompare)o; 
	    ModelObject thisOrig = getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    return (thisOrig.getGuid().equals (thatOrig.getGuid()));
	} catch (Exception e) { 
	    return false;
	}
    } 
    /**
     * Hashes the same GUID that equals compares, so equal wrappers hash alike. If the wrapped
     * object or its GUID is null, the exception falls back to the superclass hashCode.
     */
    public int hashCode() { 
	try {
	    ModelObject thisOrig = getOriginalObject();
	    return (thisOrig.getGuid().hashCode()); 
	} catch (Exception e) {
	    return super.hashCode();
	}
    }
	
    /**
     * Builds the text used in debug logs: the compare class name, then " of guid:" and the GUID.
     * When reading the GUID throws, the superclass toString is used instead.
     */
    public String toString() {	
	try {
	    ModelObject thisOrig = getOriginalObject();
	    return (getClass().getName() + " of guid:" + thisOrig.getGuid()); 
	} catch (Exception e) {
	    return super.toString();
	}
    }

    /**Checks if this object and the other object are similar.  If the objects are
     * similar, the caller checks the attribute values.
     * This method is used by caller to add unmatched objects to left
     * or right group if the attribute values are substantially different.
     * @return true if the objects are similar*/

    public boolean similarObject(ICompare obj) { 

	// Starts as similar and becomes not similar at the first failed check; in this class the only
	// check is the name attribute.
	boolean notSimilar = false;
	// A null partner is never similar, so the caller treats it as unmatched.
	if (obj == null) {
	    return (false);
	}
	//debugging
	try {
	    // Logging only: a failure to read either GUID is logged and does not change the outcome.
	    // The partner's wrapped object is cast to WebSphereProperty further down, so a partner
	    // wrapping another type ends up not similar through the catch block there.
	    logger.debug("similarObject called for : "+ getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	// Always true here, because notSimilar has not been changed since its initialisation.
	if (!notSimilar) {
            //debugging
            logger.debug("attribute name: name");
	    try {
        	Object left = null, right = null; 
        	// A name is read only when hasName reports it set, so an unset name stays null and
        	// counts the same as a null value.
        	if (((WebSphereProperty)getOriginalObject()).hasName()) {
        	    left = ((WebSphereProperty)getOriginalObject()).getName();
        	    logger.debug("left=" + left);
        	} 
        	if (((WebSphereProperty)obj.getOriginalObject()).hasName()) {
        	    right = ((WebSphereProperty)obj.getOriginalObject()).getName();
        	    logger.debug("right=" + right);
        	} 
        	// Both names must be present and equal. For example "timeout" against "timeout" keeps
        	// the pair similar, while "timeout" against an unset name, or two unset names, makes
        	// it not similar, so two nameless properties are never paired.
        	if ((left == null) || (right == null)) {
        	    notSimilar = true;
        	} else {
        	    if (!(left.equals(right))) {
        		notSimilar = true;
        	    } 
        	} 
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
	        // Any failure counts as not similar, including a ClassCastException from a partner
	        // that does not wrap a WebSphereProperty.
	        notSimilar = true;
	    }
            logger.debug("notSimilar=" + notSimilar);
	}
	if (!notSimilar) {
	    return (true);
	} else {
	    return (false);
	} 
    } 

    /**
     * Compares the optional name attribute. Each side is read only when its has-flag is set, so
     * unset and null are the same. Nothing is recorded when both sides are absent or both are
     * equal. A value on one side only is recorded with null for the other side, and differing
     * values are recorded as a left/right pair under "name". Exceptions are logged and leave
     * results as they were before the failing step.
     */
    void compareAttribute_name(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasName()) {
                left = ((WebSphereProperty)getOriginalObject()).getName();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasName()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getName();
		logger.debug("right=" + right);
            }
            // Example: both unset, or both set to null, returns here with no entry, so absence on
            // both sides is not a difference.
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("name", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            } else {
                // Uses the left value's equals, so for strings "a" against "A" is a difference.
                // Only this branch logs a "Diff" line; the one-sided branches above record without
                // one.
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = name"); 
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * The required flag is a primitive, so presence comes only from hasRequired. The getters are
     * read again at each use and boxed with Boolean.valueOf so that a results entry can hold null
     * for an absent side.
     */
    void compareAttribute_required(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            boolean left, right; 
            left = ((WebSphereProperty)getOriginalObject()).hasRequired();
            right = ((WebSphereProperty)(obj.getOriginalObject())).hasRequired();
            if (!left && !right) {
                return;
            }

            // Example: left unset and right set to true records (null, true). Both set to true
            // records nothing, and true against false records (true, false).
            if (left==false && right) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("required", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getRequired()))); 
            } else if (left && right==false) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("required", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereProperty)getOriginalObject()).getRequired()), null));
            } else {
                // A primitive == comparison, so no null handling is needed once both has-flags are
                // true.
                if ( ((WebSphereProperty)getOriginalObject()).getRequired() != ((WebSphereProperty)(obj.getOriginalObject())).getRequired()) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = required"); 
                    results.addNestedResults("required", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereProperty)getOriginalObject()).getRequired()), Boolean.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getRequired())));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as the name comparison, recorded under
     * "validationExpression"; a value on one side only is reported with null for the other side.
     */
    void compareAttribute_validationExpression(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasValidationExpression()) {
                left = ((WebSphereProperty)getOriginalObject()).getValidationExpression();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasValidationExpression()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getValidationExpression();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("validationExpression", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("validationExpression", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = validationExpression"); 
                    results.addNestedResults("validationExpression", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as name, recorded under "value"; the stored values are
     * compared with the left value's equals.
     */
    void compareAttribute_value(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasValue()) {
                left = ((WebSphereProperty)getOriginalObject()).getValue();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasValue()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getValue();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("value", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("value", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = value"); 
                    results.addNestedResults("value", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares the referenced organizational entity as a nested object, not as a primitive. A
     * reference on one side only is recorded as an ObjectCompareResults with a null side. When
     * both exist and CompareUtil.isSameObject says they differ, a compare class chosen by
     * CompareUtil from the two model interfaces compares them recursively with the same flags and
     * refMap. If that finds attribute differences, they are recorded. If not, the case number from
     * getCompareClassInfo decides whether the objects' different places in the interface hierarchy
     * still count as a difference.
     */
    void compareAttribute_orgEntity(WebSpherePropertyCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasOrgEntity()) {
                left = ((WebSphereProperty)getOriginalObject()).getOrgEntity();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasOrgEntity()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getOrgEntity();
		logger.debug("right=" + right);
            }

            // Both null falls through every branch and records nothing. Each one-sided entry is
            // preceded by a logged "Diff" line.
            if (left == null && right != null) {
                //this object is null but the other object is not null 
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right)); 
            } else if (left != null && right == null) {
                //this object has attribute value, but the other object is null 
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                //check intra-class-hierarchy
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    //java introspection is used to differentiate the model interfaces
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Reached only with both references present and not the same object. The model
                    // interfaces, not implementation classes, decide which compare class is used
                    // and how the two types relate.
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // Returns a map whose key is a case number and whose value is a compare class
                    // name. The OrganizationalEntity interface name is passed as the root type for
                    // this attribute.
                    Map<Integer, String> compareClassInfo = 
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                            "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key the iterator yields is acted on. An empty map makes next
                    // throw NoSuchElementException, which the outer catch logs, leaving orgEntity
                    // unrecorded.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Each side gets a fresh instance of the same compare class, created through
                    // newInstance, which needs a public no-argument constructor. setOriginalObject
                    // must follow before the instance is used.
                    ICompare compareLeft = 
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = 
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    // toString here prints the compare class and GUID, which identifies the pair
                    // in the debug log.
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // The same refMap carries the pairs already registered by compareObject,
                    // including this property pair, into the nested comparison.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
					    includeDeep, refMap);

                    //when the classes differ, the common compare class only covers the shared
                    //attributes, so the subclass attributes are checked separately below.
                    if (!r.isEmpty()) {
                        // Recorded as soon as attribute differences exist; the class relation is
                        // not examined in that case.
                        results.addNestedResults("orgEntity", r);
                    } else {
                        // diff is reused across the checks in each case and stays false unless
                        // some compare class reports a set attribute on the subtype side.
                        boolean diff = false;
                        String leftCompareClassName = null, rightCompareClassName = null;
                        // The case numbers follow the log messages below: 1 same type, 2 left is
                        // the supertype, 3 right is the supertype, 4 siblings, 5 null, 6
                        // unsupported relation.
                        switch (compareCase.intValue()) {
                        // Same type and no attribute differences: nothing is recorded.
                        case 1:  //SAME_OBJECT: TODO put a check to instanceof to ensure

                            //the assumption.
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // Left's type is a supertype of right's, so attributes that only the
                        // subtype has were outside the recursive comparison. The right object is
                        // therefore checked through its own compare class for any set attribute.
                        case 2:  //this is a super class type of other
                            {
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // getCompareClassNameGivenClass maps the model interface name to
                                // the name of its compare class, which is then loaded and
                                // instantiated reflectively.
                                rightCompareClassName = 
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // Any set attribute makes the type mismatch itself a difference.
                                // An "Object Class Type" entry with both interface names is added
                                // to r, and r is recorded under orgEntity even though its
                                // attribute comparison was empty.
                                if (diff) {
                                    //this class hierarchy mismatch is a valid difference
                                    //marker on InterfaceCompareResults.
                                    r.addNestedResults("Object Class Type", 
                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                        rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }

                                //check if other sublevels of the subclasses have any diff...

                                Class sClass = rightActualClass;
                                // Walks up right's interface hierarchy toward left's root type and
                                // checks each intermediate interface's compare class. Example:
                                // right type C extends B extends A, and left type is A. The supers
                                // of C are [B]; B is not A, but A.isAssignableFrom(B) holds, so
                                // B's compare class is asked about right's attributes. If none are
                                // set, the while repeats with sClass B, whose supers [A] match the
                                // root name and end the walk with a warning.
                                logger.trace("sClass name: " + sClass.getName());
                                // Loaded from the name so the root can be matched by name and
                                // tested with isAssignableFrom.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true; //continue_to_traverse_superclass 
                                // Each pass scans the interfaces of sClass. When the for loop
                                // finishes without stopping, sClass holds the last interface
                                // examined, so the next pass climbs from there.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the root after every intermediate reported no
                                        // set attribute means the objects differ only in type.
                                        // This is logged as unexpected, and nothing is recorded.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        // sClass advances before the assignability test, so the
                                        // next while pass continues from this interface whether or
                                        // not it qualified.
                                        sClass = supers[i];
                                        // An interface that is not a subtype of the root is off
                                        // the path to it and is skipped. If it is the last one
                                        // listed, there is nowhere left to climb, and the walk
                                        // ends.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // An intermediate subtype of the root: its compare
                                            // class checks whether right sets any attribute that
                                            // this type declares.
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // Checked after every interface, so the first intermediate
                                        // that reports a set attribute records the class-type
                                        // difference and ends both loops.
                                        if (diff) {
                                            //this class hierarchy mismatch is a valid difference
                                            //marker on InterfaceCompareResults.
                                            r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                // Ends case 2 whether or not a difference was found.
                                break;
                            }
                        // Mirror of case 2 with the sides swapped. Right's type is the supertype,
                        // so left is checked through its own compare class and then through each
                        // intermediate interface between left's type and right's.
                        case 3:
                        {
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            //other is a super class type of this
                            leftCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            // A set attribute on the left subtype records the same "Object Class
                            // Type" entry, still with left's interface name first.
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                                //this class hierarchy mismatch is a valid difference
                                //marker on InterfaceCompareResults.
                                r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                    rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }

                            //check if other sublevels of the subclasses have any diff...

                            Class sClass = leftActualClass;
                            // Same upward walk as in case 2, starting from left's interface. It
                            // stops at right's root type, at an interface list with nothing
                            // assignable to the root, or at the first intermediate that reports a
                            // set attribute.
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true; //continue_to_traverse_superclass 
                            while (ctd) { 
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        if (i == supers.length - 1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                    } else {
                                        leftCompareClassName = 
                                            CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    if (diff) {
                                        //this class hierarchy mismatch is a valid difference
                                        //marker on InterfaceCompareResults.
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                            rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        // Sibling types share only the common type covered by the compare class,
                        // so each side's own subtype is checked: left first, then right. The first
                        // set attribute found records the type difference.
                        case 4:  //this is a sibling object of other
                            {
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = 
                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    //this class hierarchy mismatch is a valid difference
                                    //marker on InterfaceCompareResults.
                                    r.addNestedResults("Object Class Type", 
                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                        rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }

                                // Reached only when left's own compare class found no set
                                // attribute.
                                rightCompareClassName = 
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    //this class hierarchy mismatch is a valid difference
                                    //marker on InterfaceCompareResults.
                                    r.addNestedResults("Object Class Type", 
                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                        rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                // Neither subtype has any attribute set, so the objects look
                                // identical apart from type; this is only logged.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            }
                        // Both references were non-null at this point, so this case is only
                        // logged.
                        case 5:  //null case
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            }
                        // Type pairs that CompareUtil does not classify are logged, and nothing is
                        // recorded.
                        case 6:  //this is a not supported class type relns
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            }
                        } //switch
                    }
                } 

            }
	} catch (Exception e) {
	    // Any failure in the nested comparison is logged, including reflective loading or
	    // instantiation of a compare class. Entries added before the failure stay in results.
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence rules as required, for a long timestamp boxed with Long.valueOf. For example,
     * 1000 against 1000 records nothing, and 1000 against 2000 records (1000, 2000).
     */
    void compareAttribute_oslcChangeRegistrationTime(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            boolean left, right; 
            left = ((WebSphereProperty)getOriginalObject()).hasOslcChangeRegistrationTime();
            right = ((WebSphereProperty)(obj.getOriginalObject())).hasOslcChangeRegistrationTime();
            if (!left && !right) {
                return;
            }

            if (left==false && right) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getOslcChangeRegistrationTime()))); 
            } else if (left && right==false) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereProperty)getOriginalObject()).getOslcChangeRegistrationTime()), null));
            } else {
                if ( ((WebSphereProperty)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereProperty)(obj.getOriginalObject())).getOslcChangeRegistrationTime()) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = oslcChangeRegistrationTime"); 
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereProperty)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getOslcChangeRegistrationTime())));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same as the change-registration comparison, for the registration timestamp, recorded under
     * "oslcRegistrationTime".
     */
    void compareAttribute_oslcRegistrationTime(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            boolean left, right; 
            left = ((WebSphereProperty)getOriginalObject()).hasOslcRegistrationTime();
            right = ((WebSphereProperty)(obj.getOriginalObject())).hasOslcRegistrationTime();
            if (!left && !right) {
                return;
            }

            if (left==false && right) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getOslcRegistrationTime()))); 
            } else if (left && right==false) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereProperty)getOriginalObject()).getOslcRegistrationTime()), null));
            } else {
                if ( ((WebSphereProperty)getOriginalObject()).getOslcRegistrationTime() != ((WebSphereProperty)(obj.getOriginalObject())).getOslcRegistrationTime()) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = oslcRegistrationTime"); 
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereProperty)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getOslcRegistrationTime())));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }


    /**
     * Matches two unordered arrays of service instances and records the outcome in an
     * ArrayCompareResults: left-only items, right-only items, and paired items whose comparison
     * found differences. Pairing first tries CompareUtil.isSameObject, then a similarObject test
     * through a compare class picked for the two element types. Each right item is consumed by at
     * most one pair. The array result is added under "serviceInstances" only when it holds
     * something.
     */
    void compareAttribute_serviceInstances(WebSpherePropertyCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, 
						TwoDimensionalMap refMap) { 
        // Start time for the elapsed milliseconds logged at the end.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null, rightArray = null;
	try {
            // Each array is read only when flagged present. If reading fails, the error is logged
            // and the unread side stays null, which the code below handles as empty.
            if (((WebSphereProperty)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((WebSphereProperty)getOriginalObject()).getServiceInstances();
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasServiceInstances()) {
                rightArray = ((WebSphereProperty)(obj.getOriginalObject())).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            // Reused for whichever element is being wrapped. The checks below treat a null array
            // and a zero-length array the same, so two empty sides record nothing.
            ICompare compareLeft = null, compareRight = null;
            //nothing to compare when both arrays are null or empty
            if ( ! ((leftArray == null) || (leftArray.length == 0)) ||
                 ! ((rightArray == null) || (rightArray.length == 0))) {

                //At this point there is at least one of left or right array is NOT empty
                //see whether one of them is empty
                if (((leftArray == null) || (leftArray.length == 0))
                             && (rightArray != null) && (rightArray.length != 0)) {
                    //right array exist left array does NOT
                    for (int ri=0; ri<rightArray.length; ri++){
                        // Only the right side has items: each one is wrapped and recorded as
                        // right-only, with null on the left.
                        compareRight = 
                            new ServiceInstanceCompare(
                                (ServiceInstance)(rightArray[ri]));
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
                    }
                } else if (((rightArray == null) || (rightArray.length == 0))
                                && (leftArray != null) && (leftArray.length != 0)) {
                    //left array exist, right array does NOT
                    for (int li=0; li<leftArray.length; li++){
                        // Only the left side has items: each one is recorded as left-only, with
                        // null on the right.
                        compareLeft = 
                            new ServiceInstanceCompare(
                                (ServiceInstance)(leftArray[li]));
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    //At this point, both leftArray and rightArray exist

                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                    // Converted to lists so matched items can be removed. After the matching loop,
                    // rightList holds only right items that were never matched.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Each left item is tried against the remaining right items, with both loops
                    // running from the last index down. A matched pair is removed from both lists
                    // and the inner loop stops, so the outer loop moves on to the next lower
                    // index.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false; 
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Takes the first remaining right item, counting from the end, that is the
                        // same object or similar; later candidates are not considered. With two
                        // similar right items, the one at the higher index wins.
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // Same object: the pair is matched without a recursive comparison, and
                            // no entry is recorded for it.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                //isSameObject does not check whether left and right are on
                                //different levels of the class hierarchy.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                // Otherwise the pair goes through the same compare-class selection
                                // as orgEntity, with ServiceInstance as the root type.
                                logger.trace("(serviceInstancessame object NOT found.");
                                //If sameObject not found, then check compareObject and use
                                //the tree structure of result compareObject to 
                                //find the most exact matched object.
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                Map<Integer, String> compareClassInfo = 
                                    CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                        "com.seldelor.platform.model.topology.service.ServiceInstance");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first case returned is used. An empty map throws here,
                                // which aborts the rest of the matching through the outer catch.
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = 
                                    (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = 
                                    (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                //only similar objects are compared further
                                if (!compareLeft.similarObject(compareRight)) {
                                    // A dissimilar pair is skipped, and the inner loop tries the
                                    // next right item. That right item stays available for other
                                    // left items.
                                    continue;
                                }
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                // Similar pairs are always compared in depth, and the results go
                                // into the match group when they are not empty.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
                                                            includeDeep, refMap);
                                // Attribute differences go into the match group without the type
                                // relation being examined.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);

                                } else {
                                    // The attribute comparison was empty, so the same case
                                    // analysis as in orgEntity decides whether the type difference
                                    // alone is recorded, here into the match group.
                                    boolean diff = false;
                                    String leftCompareClassName = null, rightCompareClassName = null;
                                    switch (compareCase.intValue()) {
                                    case 1:  //SAME_OBJECT: TODO put a check to instanceof to ensure
                                             //the assumption.
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // Right's type is the subtype: it is checked as in the
                                    // orgEntity case 2 walk, and r is added to the match group on
                                    // the first set attribute.
                                    case 2:  //this is a super class type of other
                                        {
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = 
                                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                //this class hierarchy mismatch is a valid difference
                                                //marker on InterfaceCompareResults.
                                                r.addNestedResults("Object Class Type", 
                                                    new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            //check if other sublevels of the subclasses have any diff...

                                            Class sClass = rightActualClass;
                                            // Upward walk from right's interface to left's root,
                                            // as in the orgEntity example.
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true; //continue_to_traverse_superclass 
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        rightCompareClassName = 
                                                            CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        //this class hierarchy mismatch is a valid difference
                                                        //marker on InterfaceCompareResults.
                                                        r.addNestedResults("Object Class Type", 
                                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                            rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    // Left's type is the subtype: mirror of case 2, with left
                                    // checked first through its own compare class.
                                    case 3:
                                    {
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        //other is a super class type of this
                                        leftCompareClassName = 
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            //this class hierarchy mismatch is a valid difference
                                            //marker on InterfaceCompareResults.
                                            r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        //check if other sublevels of the subclasses have any diff...

                                        Class sClass = leftActualClass;
                                        // Walk from left's interface up to right's root type.
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true; //continue_to_traverse_superclass 
                                        while (ctd) { 
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    leftCompareClassName = 
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    //this class hierarchy mismatch is a valid difference
                                                    //marker on InterfaceCompareResults.
                                                    r.addNestedResults("Object Class Type", 
                                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                        rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Sibling types: left's own compare class is checked first,
                                    // then right's, and the first set attribute adds r with the
                                    // type entry to the match group.
                                    case 4:  //this is a sibling object of other

                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = 
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            //this class hierarchy mismatch is a valid difference
                                            //marker on InterfaceCompareResults.
                                            r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = 
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            //this class hierarchy mismatch is a valid difference
                                            //marker on InterfaceCompareResults.
                                            r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // Both items are non-null list entries here, so this case is
                                    // only logged.
                                    case 5:  //null case
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        }
                                    case 6:  //this is a not supported class type relns
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        }
                                    } //switch
                                }
                                //the similar pair has been compared, so both are taken off the lists
                                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Reached for every similar pair, whatever the switch decided, so
                                // a similar pair is always consumed and neither item is later
                                // reported as left-only or right-only.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } 
                        }
                        // No remaining right item was the same object or similar, so the left item
                        // is recorded as left-only right away. It stays in leftList, which after
                        // this loop is only read for its size in the next log line.
                        if (!matchFound) {
                            //add left to list..
                            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
                        }
                    }

                    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Right items never consumed by a match are reported as right-only, again
                    // walking from the end.
                    for (int ri = rightList.size()-1; ri>=0; ri--) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
                    }
                }
            }

        } catch (Exception e) {
            // A failure partway through is logged; entries already added to arrayCmp are still
            // reported below.
            logger.error(e.toString(), e);
        } 

        //add the arrayCmp to the return ObjectCompareResults
        if (!arrayCmp.isEmpty()) {
            // An array comparison that found everything matched and equal adds no entry at all.
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime - starttime));
    }

    /**
     * XA presence comes from hasXA. The values are compared through String.valueOf, so two values
     * count as equal exactly when their string forms match.
     */
    void compareAttribute_XA(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            boolean left, right; 
            left = ((WebSphereProperty)getOriginalObject()).hasXA();
            right = ((WebSphereProperty)(obj.getOriginalObject())).hasXA();
            if (!left && !right) {
                return;
            }

            if (left==false && right) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereProperty)(obj.getOriginalObject())).getXA())); 
            } else if (left && right==false) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereProperty)getOriginalObject()).getXA(), null));
            } else {
                // If both string forms are the same, nothing is recorded. Otherwise the entry
                // holds both raw getter values, not their string forms.
                if ( !String.valueOf(((WebSphereProperty)getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getXA()))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = XA"); 
                    results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereProperty)getOriginalObject()).getXA(), ((WebSphereProperty)(obj.getOriginalObject())).getXA()));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same string-form comparison as XA, recorded under "XD".
     */
    void compareAttribute_XD(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            boolean left, right; 
            left = ((WebSphereProperty)getOriginalObject()).hasXD();
            right = ((WebSphereProperty)(obj.getOriginalObject())).hasXD();
            if (!left && !right) {
                return;
            }

            if (left==false && right) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereProperty)(obj.getOriginalObject())).getXD())); 
            } else if (left && right==false) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereProperty)getOriginalObject()).getXD(), null));
            } else {
                if ( !String.valueOf(((WebSphereProperty)getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getXD()))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = XD"); 
                    results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereProperty)getOriginalObject()).getXD(), ((WebSphereProperty)(obj.getOriginalObject())).getXD()));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as name, recorded under "addressScope".
     */
    void compareAttribute_addressScope(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasAddressScope()) {
                left = ((WebSphereProperty)getOriginalObject()).getAddressScope();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasAddressScope()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getAddressScope();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = addressScope"); 
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * An int attribute whose presence comes from hasAdminState. Values are boxed with
     * Integer.valueOf so an absent side can be null; for example, unset against 2 records (null,
     * 2), and 2 against 2 records nothing.
     */
    void compareAttribute_adminState(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            boolean left, right; 
            left = ((WebSphereProperty)getOriginalObject()).hasAdminState();
            right = ((WebSphereProperty)(obj.getOriginalObject())).hasAdminState();
            if (!left && !right) {
                return;
            }

            if (left==false && right) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getAdminState()))); 
            } else if (left && right==false) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereProperty)getOriginalObject()).getAdminState()), null));
            } else {
                if ( ((WebSphereProperty)getOriginalObject()).getAdminState() != ((WebSphereProperty)(obj.getOriginalObject())).getAdminState()) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = adminState"); 
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereProperty)getOriginalObject()).getAdminState()), Integer.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getAdminState())));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same int pattern as adminState, recorded under "bidiFlag".
     */
    void compareAttribute_bidiFlag(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            boolean left, right; 
            left = ((WebSphereProperty)getOriginalObject()).hasBidiFlag();
            right = ((WebSphereProperty)(obj.getOriginalObject())).hasBidiFlag();
            if (!left && !right) {
                return;
            }

            if (left==false && right) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getBidiFlag()))); 
            } else if (left && right==false) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereProperty)getOriginalObject()).getBidiFlag()), null));
            } else {
                if ( ((WebSphereProperty)getOriginalObject()).getBidiFlag() != ((WebSphereProperty)(obj.getOriginalObject())).getBidiFlag()) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = bidiFlag"); 
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereProperty)getOriginalObject()).getBidiFlag()), Integer.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getBidiFlag())));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as name, recorded under "bidiFormat".
     */
    void compareAttribute_bidiFormat(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasBidiFormat()) {
                left = ((WebSphereProperty)getOriginalObject()).getBidiFormat();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasBidiFormat()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getBidiFormat();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = bidiFormat"); 
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as name, recorded under "cmdbSource".
     */
    void compareAttribute_cmdbSource(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasCmdbSource()) {
                left = ((WebSphereProperty)getOriginalObject()).getCmdbSource();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasCmdbSource()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getCmdbSource();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = cmdbSource"); 
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * createdBy has no has-check: the getters are read directly, and a null value stands for an
     * absent one, so null on both sides records nothing.
     */
    void compareAttribute_createdBy(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            left = ((WebSphereProperty)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = ((WebSphereProperty)(obj.getOriginalObject())).getCreatedBy();
            logger.debug("right=" + right);

            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = createdBy"); 
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as name, recorded under "description".
     */
    void compareAttribute_description(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasDescription()) {
                left = ((WebSphereProperty)getOriginalObject()).getDescription();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasDescription()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getDescription();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("description", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = description"); 
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as name, recorded under "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasHierarchyDomain()) {
                left = ((WebSphereProperty)getOriginalObject()).getHierarchyDomain();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasHierarchyDomain()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getHierarchyDomain();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = hierarchyDomain"); 
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as name, recorded under "hierarchyType".
     */
    void compareAttribute_hierarchyType(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasHierarchyType()) {
                left = ((WebSphereProperty)getOriginalObject()).getHierarchyType();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasHierarchyType()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getHierarchyType();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = hierarchyType"); 
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as name, recorded under "label".
     */
    void compareAttribute_label(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasLabel()) {
                left = ((WebSphereProperty)getOriginalObject()).getLabel();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasLabel()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getLabel();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("label", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = label"); 
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Read without a has-check, like createdBy; null on one side only records a one-sided entry.
     */
    void compareAttribute_lastModifiedBy(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            left = ((WebSphereProperty)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right = ((WebSphereProperty)(obj.getOriginalObject())).getLastModifiedBy();
            logger.debug("right=" + right);

            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = lastModifiedBy"); 
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    //lastModifiedTime is not compared
    void compareAttribute_lastModifiedTime(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
    }

    /**
     * Same long pattern as the registration times, recorded under "lastStoredTime"; unlike
     * lastModifiedTime, this timestamp is compared.
     */
    void compareAttribute_lastStoredTime(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            boolean left, right; 
            left = ((WebSphereProperty)getOriginalObject()).hasLastStoredTime();
            right = ((WebSphereProperty)(obj.getOriginalObject())).hasLastStoredTime();
            if (!left && !right) {
                return;
            }

            if (left==false && right) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getLastStoredTime()))); 
            } else if (left && right==false) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereProperty)getOriginalObject()).getLastStoredTime()), null));
            } else {
                if ( ((WebSphereProperty)getOriginalObject()).getLastStoredTime() != ((WebSphereProperty)(obj.getOriginalObject())).getLastStoredTime()) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = lastStoredTime"); 
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereProperty)getOriginalObject()).getLastStoredTime()), Long.valueOf(((WebSphereProperty)(obj.getOriginalObject())).getLastStoredTime())));
                } 
            }


	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as name, recorded under "locationTag".
     */
    void compareAttribute_locationTag(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasLocationTag()) {
                left = ((WebSphereProperty)getOriginalObject()).getLocationTag();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasLocationTag()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getLocationTag();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = locationTag"); 
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-equals rule as name, recorded under "sourceToken".
     */
    void compareAttribute_sourceToken(WebSpherePropertyCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, 
                                    TwoDimensionalMap refMap) { 
	try {
            Object left = null, right = null; 
            //At this point all left/right attributes are null
            if (((WebSphereProperty)getOriginalObject()).hasSourceToken()) {
                left = ((WebSphereProperty)getOriginalObject()).getSourceToken();
		logger.debug("left=" + left);
            }
            if (((WebSphereProperty)(obj.getOriginalObject())).hasSourceToken()) {
                right = ((WebSphereProperty)(obj.getOriginalObject())).getSourceToken();
		logger.debug("right=" + right);
            }
            if (left == null && right == null) {
                return;
            }

            if (left == null) {
                //this object does not have attribute value, but the other object does
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right)); 
            } else if (right == null) {
                //this object has attribute value, but the other object does not
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            } else {
                if (!(left.equals(right))) { 
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare - Diff = sourceToken"); 
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                } 
            }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }


    /**
     * Entry point for a top-level comparison. A new TwoDimensionalMap starts the record of
     * compared pairs, which every nested comparison below then shares.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) { 
        return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

    /**
     * The steps run in this order: check the pair against refMap, load all attributes on both
     * objects, register the pair with its results object, and only then compare attributes. A
     * nested comparison handed the same refMap therefore finds this pair already present.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, 
						TwoDimensionalMap refMap) { 
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        /* these class names are not necessarily the final class types.  it could be a
        super class type, and it is not always an interface.*/
        String leftActualClassName = 
        InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = 
        InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
	//debugging
	try {
            // Logging only; a failure to read a GUID is logged, and the comparison continues.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() 
             + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// A pair already registered returns a new results object wrapping the two originals, with no
	// attribute differences added, instead of being compared again. A pair reached a second time
	// through orgEntity or serviceInstances with the same refMap is therefore not compared twice.
	if (refMap.get(this, o) != null) {
	    logger.debug("this " + this + " and o " + o + " have been compared already");
            //TODO return the prior compared results
            return (new ObjectCompareResults(getOriginalObject(), 
                o.getOriginalObject()));
	}

        //we are populating all the attributes(fields) before the compare is perform
        thisOriginalObject.getAllAttributes();
        // The attribute methods read has-flags and getters, so both objects are populated before
        // any of them runs.
        thatOriginalObject.getAllAttributes();
        
        // o is not cast here, so a partner of another compare type reaches the guarded cast below
        // and gets these results.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registered before any attribute is compared, so the guard above already sees this pair
        // during the nested comparisons below.
        refMap.put(this, o, results);
        WebSpherePropertyCompare obj;
        try {
            obj = (WebSpherePropertyCompare)o; 
        } catch (Exception ex) {
            return results;
        }
        // The calls run in this fixed order and do not depend on one another: a failure inside one
        // is logged there, and the next still runs against the same results.
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_required(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_validationExpression(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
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
        // Kept in the sequence, although its body records nothing.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        // Results with no nested entries mean no attribute differed; callers in this file test
        // that with isEmpty.
        return (results);
    } 


    /**
     * Answers whether the wrapped object has at least one attribute set, stopping at the first one
     * found, in the same attribute order compareObject uses. The hierarchy checks in this file
     * call hasNotNullAttr on other compare classes to decide whether a subtype carries data the
     * shared compare class did not examine. It returns false when nothing is set or when reading
     * fails inside the try block.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	boolean foundNotNullAttr=false;
        getOriginalObject();
        // This cast is evaluated before the try block, so a wrapped object of another type throws
        // to the caller here instead of producing false.
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereProperty)getOriginalObject());
	try {
            // Reference attributes count only when flagged present and non-null.
            if (((WebSphereProperty)getOriginalObject()).hasName()) {
                logger.trace("name=" + ((WebSphereProperty)getOriginalObject()).getName());
                if (((WebSphereProperty)getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return (foundNotNullAttr);
                }
            }
            // Primitive attributes such as required have no null state, so the has-flag alone
            // counts as set.
            if (((WebSphereProperty)getOriginalObject()).hasRequired()) {
                logger.trace("required=" + ((WebSphereProperty)getOriginalObject()).getRequired());
                foundNotNullAttr = true;
                logger.trace("required is not null");
                    return (foundNotNullAttr);
            }
            if (((WebSphereProperty)getOriginalObject()).hasValidationExpression()) {
                logger.trace("validationExpression=" + ((WebSphereProperty)getOriginalObject()).getValidationExpression());
                if (((WebSphereProperty)getOriginalObject()).getValidationExpression() != null) {
                    foundNotNullAttr = true;
                    logger.trace("validationExpression is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasValue()) {
                logger.trace("value=" + ((WebSphereProperty)getOriginalObject()).getValue());
                if (((WebSphereProperty)getOriginalObject()).getValue() != null) {
                    foundNotNullAttr = true;
                    logger.trace("value is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((WebSphereProperty)getOriginalObject()).getOrgEntity());
                if (((WebSphereProperty)getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((WebSphereProperty)getOriginalObject()).getOslcChangeRegistrationTime());
                    foundNotNullAttr = true;
                    logger.trace("oslcChangeRegistrationTime is not null");
                    return (foundNotNullAttr);
            }
            if (((WebSphereProperty)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((WebSphereProperty)getOriginalObject()).getOslcRegistrationTime());
                    foundNotNullAttr = true;
                    logger.trace("oslcRegistrationTime is not null");
                    return (foundNotNullAttr);
            }
            // The array counts only when it is non-null and non-empty, in line with the
            // serviceInstances comparison, which also treats an empty array as absent.
            if (((WebSphereProperty)getOriginalObject()).hasServiceInstances()) {  //isarray
                logger.trace("serviceInstances=" + ((WebSphereProperty)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((WebSphereProperty)getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereProperty)getOriginalObject()).getServiceInstances().length));
                if ((((WebSphereProperty)getOriginalObject()).getServiceInstances() != null) && (((WebSphereProperty)getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((WebSphereProperty)getOriginalObject()).getXA());
                if (((WebSphereProperty)getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((WebSphereProperty)getOriginalObject()).getXD());
                if (((WebSphereProperty)getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((WebSphereProperty)getOriginalObject()).getAddressScope());
                if (((WebSphereProperty)getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((WebSphereProperty)getOriginalObject()).getAdminState());
                    foundNotNullAttr = true;
                    logger.trace("adminState is not null");
                    return (foundNotNullAttr);
            }
            if (((WebSphereProperty)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((WebSphereProperty)getOriginalObject()).getBidiFlag());
                    foundNotNullAttr = true;
                    logger.trace("bidiFlag is not null");
                    return (foundNotNullAttr);
            }
            if (((WebSphereProperty)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((WebSphereProperty)getOriginalObject()).getBidiFormat());
                if (((WebSphereProperty)getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((WebSphereProperty)getOriginalObject()).getCmdbSource());
                if (((WebSphereProperty)getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return (foundNotNullAttr);
                }
            }
                // createdBy, like lastModifiedBy below, has no has-check and counts whenever its
                // getter returns non-null.
                logger.trace("createdBy=" + ((WebSphereProperty)getOriginalObject()).getCreatedBy());
            if (((WebSphereProperty)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                    logger.trace("createdBy is not null");
                return (foundNotNullAttr);
            }
            if (((WebSphereProperty)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((WebSphereProperty)getOriginalObject()).getDescription());
                if (((WebSphereProperty)getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((WebSphereProperty)getOriginalObject()).getHierarchyDomain());
                if (((WebSphereProperty)getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((WebSphereProperty)getOriginalObject()).getHierarchyType());
                if (((WebSphereProperty)getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((WebSphereProperty)getOriginalObject()).getLabel());
                if (((WebSphereProperty)getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return (foundNotNullAttr);
                }
            }
                logger.trace("lastModifiedBy=" + ((WebSphereProperty)getOriginalObject()).getLastModifiedBy());
            if (((WebSphereProperty)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                    logger.trace("lastModifiedBy is not null");
                return (foundNotNullAttr);
            }
            // lastStoredTime is the last primitive checked; lastModifiedTime, which compareObject
            // also leaves uncompared, is not checked here.
            if (((WebSphereProperty)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((WebSphereProperty)getOriginalObject()).getLastStoredTime());
                    foundNotNullAttr = true;
                    logger.trace("lastStoredTime is not null");
                    return (foundNotNullAttr);
            }
            if (((WebSphereProperty)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((WebSphereProperty)getOriginalObject()).getLocationTag());
                if (((WebSphereProperty)getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return (foundNotNullAttr);
                }
            }
            if (((WebSphereProperty)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((WebSphereProperty)getOriginalObject()).getSourceToken());
                if (((WebSphereProperty)getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return (foundNotNullAttr);
                }
            }
	} catch (Exception e) {
	    // Any failure is logged and the method falls through to return false, because every
	    // positive finding returns immediately.
	    logger.error(e.toString(), e);
	}
	return (foundNotNullAttr);
    }
} //class
