/*
 * Compares two WebSphereRole model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that records only the differences. Each comparator wraps one model object.
 * compareObject on the left comparator takes the right comparator, records the pair in refMap so
 * that recursion stops on a repeated pair, and then calls each compareAttribute_ method in a fixed
 * order; each method may add a nested entry keyed by its attribute name. The orgEntity reference
 * and the serviceInstances array are compared by building comparators by class name through
 * reflection and recursing into them. similarObject and hasNotNullAttr support the element
 * matching and type-difference checks of those recursive comparisons.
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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one WebSphereRole. The left comparator drives a comparison and reaches the
 * right one's object only through getOriginalObject, so both sides must hold an object before
 * compareObject is called: compareObject calls getAllAttributes on both originals outside any try
 * block, so a null original there throws to the caller.
 */
public class WebSphereRoleCompare extends com.seldelor.comparison.ICompare
{
	/**
	 * Shared by all instances. The compare methods log each attribute's values at debug level and
	 * hasNotNullAttr logs at trace level, so these two levels control how much per-attribute
	 * detail appears.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereRoleCompare.class);
	
	/**
	 * The model object this comparator stands for. It is null after the no-argument constructor
	 * until setOriginalObject is called. It is the only instance state, so equals, hashCode and
	 * toString all depend on it.
	 */
	private WebSphereRole originalObject = null;
		
	/**
	 * Binds the comparator to its role at construction, so no setOriginalObject call is needed
	 * before comparing.
	 */
	public WebSphereRoleCompare(WebSphereRole o)
	{
		originalObject = o;
	}
	
	/**
	 * Leaves originalObject null. Comparators built by name through
	 * Class.forName(...).newInstance(), as the reference and array methods here do, need a public
	 * no-argument constructor, and setOriginalObject must be called before any compare call.
	 */
	public WebSphereRoleCompare()
	{
	}
	
	/**
	 * The cast throws ClassCastException for a ModelObject that is not a WebSphereRole, and the
	 * field then keeps its previous value. A null argument passes the cast and clears the field.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (WebSphereRole) mo;
	}
	
        /**
         * Returned as ModelObject to satisfy ICompare; the methods below cast it back to
         * WebSphereRole on each use.
         */
        public ModelObject getOriginalObject()
	{
		return originalObject;
	}

        /**
         * Two comparators are equal when their originals share a guid, whatever their concrete
         * comparator classes, so one role wrapped by two separate comparator instances compares
         * equal. A null or non-ICompare argument, or a null original, throws inside the try, and
         * that yields false.
         */
        public boolean equals(Object o)
        {
	        try {
		        ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}
    
	/**
	 * Agrees with equals: two comparators whose originals have the same guid hash alike. If the
	 * original or its guid is null, the exception is caught and the superclass hashCode is
	 * returned instead.
	 */
	public int hashCode ()
	{
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the comparator class name followed by " of guid:" and the guid. The compare methods
	 * log comparators through this. With no original object, the NullPointerException is caught
	 * and the superclass toString is used.
	 */
	public String toString ()
	{
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

        /**
         * Decides whether two roles count as the same role for array matching. Only roleName is
         * consulted: it must be present and non-null on both sides and equal by equals. Other
         * attributes may differ freely, because compareObject reports those differences
         * afterwards. Array-matching code such as compareAttribute_serviceInstances below calls
         * similarObject on candidate pairs and skips a pair when it returns false.
         */
        public boolean similarObject(ICompare obj)
	{
		// A null candidate is reported as not similar before anything else is read.
		if (obj == null) {
			return false;
		}
		// This block only logs. If either original or guid is missing, the exception is logged and
		// the similarity check still runs; a missing original is caught again there and makes the
		// result false.
		try {
		        logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +  obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Starts as similar. Only the roleName block below can set the flag, so with that single
		// criterion the outer !notSimilar test is true on entry.
		boolean notSimilar = false;

	    // objects are similar only if both have the same roleName
	    logger.debug("attribute name: roleName");
	    if (!notSimilar) {
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasRoleName()) {
				left = ((WebSphereRole)getOriginalObject()).getRoleName();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasRoleName()) {
				right = ((WebSphereRole)obj.getOriginalObject()).getRoleName();
				logger.debug("right="+right);
			}										
			
			// An absent value on either side means not similar, even when both are absent. For
			// example, two roles that both lack a roleName are not matched to each other.
			if ((left == null) || (right == null) ) { 
				notSimilar = true;
			}
			else if (!left.equals(right)) {
				notSimilar = true;
			}
			
		}
		catch (Exception e) {
			// Any failure, such as the candidate wrapping an object that is not a WebSphereRole,
			// counts as not similar and is not passed on to the caller.
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	    }

		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}

        // compare java string attribute
        void compareAttribute_roleName(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Each side is read only when its presence flag is set, so an unset roleName and a null
	    // roleName are treated alike. With neither side set there is no entry. With one side set
	    // the entry has null on the missing side. With both set and unequal by equals the entry
	    // holds both values. For example, left admin and right unset adds roleName -> (admin,
	    // null).
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasRoleName()){
				left = ((WebSphereRole)getOriginalObject()).getRoleName();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasRoleName()){
				right = ((WebSphereRole)obj.getOriginalObject()).getRoleName();
				logger.debug("right="+right);
			}										
			
			// Both null means no difference. The missing-side checks come before the equals test,
			// so left.equals is never called with a null receiver.
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("roleName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("roleName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = roleName");
					results.addNestedResults("roleName", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			// A failure here, for example a right comparator wrapping a null object, is logged and
			// only this attribute goes unreported. compareObject goes on to the next attribute
			// because the exception does not leave this method.
			logger.error(e.toString(), e);
		}
	}
    
        // compare object attribute
        void compareAttribute_orgEntity(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {											
			// These hold the referenced organizational entities. Each stays null unless its
			// presence flag is set, so absence and a null reference are treated alike.
			Object left = null;
			Object right = null;
			
			try {

				if (((WebSphereRole)getOriginalObject()).hasOrgEntity()) {
					left = ((WebSphereRole)getOriginalObject()).getOrgEntity();
					logger.debug("left="+left);
				}
				if (((WebSphereRole)obj.getOriginalObject()).hasOrgEntity()) {
					right = ((WebSphereRole)obj.getOriginalObject()).getOrgEntity();
					logger.debug("right="+right);
				}										

			    // A one-sided reference is reported as an ObjectCompareResults with null on the
			    // missing side, without recursing into the entity that is present.
			    if (left == null && right != null) { 
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			    }
			    else if (left != null && right == null) { 
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			    }
			    else if ((left != null) || (right != null) ) { 
					// After the two one-sided checks, reaching this point means both references
					// are non-null. When CompareUtil.isSameObject reports the two as the same,
					// nothing is recorded for orgEntity and no deeper comparison runs.
					if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
										
					    // The model interfaces of the actual objects, not the declared attribute
					    // type, decide which comparator class is used and which class-relationship
					    // case applies.
					    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					    // CompareUtil.getCompareClassInfo maps a case number to a comparator class
					    // name, given the declared base type of this attribute. Only the first key
					    // the iterator yields is used, as the case, with its value as the class
					    // name. An empty map makes iter.next() throw NoSuchElementException, which
					    // the outer catch logs. The switch below handles cases 1 to 6.
					    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity"); 
					    Set keys = compareClassInfo.keySet();
					    Iterator iter = keys.iterator();
					    Integer compareCase = (Integer)iter.next();
					    String compareClassName = (String)compareClassInfo.get(compareCase);
					    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					    // Each side gets a fresh comparator of the same class, created through its
					    // no-argument constructor and then bound with setOriginalObject. The two
					    // entities are therefore compared on the attributes of that shared class.
					    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();											
					    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);											
					    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
	
					    logger.debug("****** calling compareObject for attribute orgEntity");
					    // Recursing with the same refMap lets a pair already under comparison
					    // higher up return at once instead of being walked again. The include
					    // flags are passed through unchanged.
					    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	
					    // Attribute differences found by the recursive call are nested under
					    // orgEntity as they are.
					    if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					    }
					    else {
						// No attribute differs on the shared comparator class. When the two
						// entities have different model interfaces, the switch checks whether the
						// more specific side has attribute values of its own. If it does, an
						// Object Class Type entry with both interface names is added to r and r is
						// nested under orgEntity; otherwise nothing is recorded.
						boolean diff = false;			
						String leftCompareClassName = null; 
						String rightCompareClassName = null;
						switch (compareCase)
						{
						// The same interface on both sides with no attribute difference leaves
						// nothing to report.
						case 1 : // same class type
						    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    break;
	
						case 2 : // left is super class type
						    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");													
						    
						    // The right entity has the more specific interface. Its own comparator
						    // class is looked up by that interface name, bound to the right entity
						    // and asked through hasNotNullAttr whether any attribute it checks is
						    // set.
						    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						    
						    // A true result adds the type-difference entry, with interface names
						    // left then right, and nests r under orgEntity. The break leaves the
						    // switch, so the interface walk below does not run.
						    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    
						    if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;							
						    }
						    
						    // walk up the super interfaces of the subclass and check each compare class for attributes
						    Class sClass = rightActualClass;
						    // The walk climbs from the right interface toward the left one,
						    // rootCls. Each pass of the while loop takes the interfaces that
						    // sClass directly extends and tries them in order, and sClass moves to
						    // each one tried, so the next pass starts from the last interface
						    // visited.
						    logger.trace("sClass name: " + sClass.getName());
						    Class rootCls = Class.forName(leftActualClass.getName());
						    boolean ctd = true;
						    while (ctd) {												
							Class[] supers = sClass.getInterfaces();

							for (int i = 0; i < supers.length; i++) {													
							    logger.trace("supers[" + i + "] name: " + supers[i].getName());
							    // Reaching the root interface itself means no intermediate level
							    // reported a set attribute. This is logged as an unexpected case
							    // and the walk stops without recording a difference.
							    if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							    }
							    sClass = supers[i];
								
							    // An interface outside the root's hierarchy is passed over. The
							    // walk stops with a warning only when that interface is the last
							    // one in the current pass.
							    if (!rootCls.isAssignableFrom(sClass)) {
								if (i == (supers.length - 1)) {
								    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								    ctd = false;													    
								}							
							    }
							    else {
								// An intermediate interface that still extends the root gets its
								// own comparator, and hasNotNullAttr on it decides whether the
								// right entity has set values at that level.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    }
							    // The first level that reports a set attribute ends the walk with
							    // the same type-difference entry as above.
							    if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								ctd = false;
								break;
							    }
							}
						    }
						    break;
		
						case 3 : // right is super class type
						    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						    // This mirrors case 2 with the sides swapped. The left entity has the
						    // more specific interface, so its own comparator class is checked
						    // first.
						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						    if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;							
						    }

						    // walk up the super interfaces of the subclass and check each compare class for attributes
						    sClass = leftActualClass;
						    logger.trace("sClass name: " + sClass.getName());
						    // The right interface is the root of this walk, which climbs from the
						    // left interface. The loop body matches case 2 with left and right
						    // exchanged, and still records the interface names left first.
						    rootCls = Class.forName(rightActualClass.getName());
						    ctd = true;
						    while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
							    logger.trace("supers[" + i + "] name: " + supers[i].getName());
							    if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							    }
							    sClass = supers[i];
								
							    if (!rootCls.isAssignableFrom(sClass)) {
								if (i == (supers.length - 1)) {
								    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								    ctd = false;													    
								}							
							    }
							    else {
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    }
							    if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								ctd = false;
								break;
							    }
							}
						    }
						    break;

						case 4 : // sibling class type
						    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");													

						    // Neither interface extends the other. The left entity's own
						    // comparator is checked first; if it reports a set attribute, the
						    // type-difference entry is recorded and the right side is not
						    // examined.
						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						    if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;							
						    }
												
						    // The right entity's own comparator is checked the same way only when
						    // the left reported nothing.
						    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												
						    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;							
 						    }
												
						    // Neither specific comparator reports a set attribute, so the entities
						    // differ only in type and there is nothing to show. This is logged and
						    // nothing is recorded.
						    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    break;
						case 5 : // null case
						    // A null side is already handled by the one-sided checks before this
						    // switch, so this case only logs.
						    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						    break;
						case 6 : // not supported class type relations
						    // Class relationships outside cases 1 to 5 are logged here and nothing
						    // is recorded.
						    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    break;												
						}
					    }
					}
			    }
			}												
			catch (Exception e) {
				// Reflection failures such as ClassNotFoundException, InstantiationException or
				// IllegalAccessException, and an empty case map, all end up here. Entries already
				// added to results stay, and compareObject goes on to the next attribute.
				logger.error(e.toString(), e);
			}
	}
    
        // compare java long attribute
        void compareAttribute_oslcChangeRegistrationTime(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // The presence flags decide the outcome because a long value has no null. Neither flag set
	    // gives no entry. One flag set gives an entry with the present value and null. Both set
	    // gives an entry only when the values differ.
	    try {
				boolean left = ((WebSphereRole)getOriginalObject()).hasOslcChangeRegistrationTime();
				boolean right = ((WebSphereRole)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
				if (left || right) { 
					if (!left && right) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((WebSphereRole)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
					else if (left && !right) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getOslcChangeRegistrationTime(), null));
					}
					else if (((WebSphereRole)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereRole)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						// Both flags are set and plain != found a difference. For example, 1000 on
						// the left and 1500 on the right adds oslcChangeRegistrationTime -> (1000,
						// 1500), while equal values add nothing.
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getOslcChangeRegistrationTime(), ((WebSphereRole)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}
			catch (Exception e) {
				// Any failure, such as the right comparator holding a null object, is logged and
				// leaves this attribute unreported.
				logger.error(e.toString(), e);
			}
	}
    
        // compare java long attribute
        void compareAttribute_oslcRegistrationTime(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Uses the same presence-then-value scheme as oslcChangeRegistrationTime, under the key
	    // oslcRegistrationTime. A value set on only one side is reported whatever that value is,
	    // including 0.
	    try {
				boolean left = ((WebSphereRole)getOriginalObject()).hasOslcRegistrationTime();
				boolean right = ((WebSphereRole)obj.getOriginalObject()).hasOslcRegistrationTime();
			
				if (left || right) { 
					if (!left && right) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((WebSphereRole)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
					else if (left && !right) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getOslcRegistrationTime(), null));
					}
					else if (((WebSphereRole)getOriginalObject()).getOslcRegistrationTime() != ((WebSphereRole)obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getOslcRegistrationTime(), ((WebSphereRole)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
    
        /**
         * Compares the serviceInstances arrays as unordered collections. Elements are paired first
         * by CompareUtil.isSameObject and then by the similarObject test of the comparator class
         * chosen for each pair. A paired element with differences goes into arrayCmp as a match, a
         * left element with no partner as left-only, and a right element with no partner as
         * right-only. The ArrayCompareResults is nested under serviceInstances only if it holds
         * something.
         */
        void compareAttribute_serviceInstances(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
		// The timing starts here and is logged at debug level when the method ends. It covers the
		// whole array comparison, including the recursive compareObject calls.
		long starttime = System.currentTimeMillis();		
	        ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// An array that is unset, or that fails to read, stays null and is treated the same as an
		// empty array below.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {

				if (((WebSphereRole)getOriginalObject()).hasServiceInstances()) {
					leftArray = ((WebSphereRole)getOriginalObject()).getServiceInstances();
				}
				if (((WebSphereRole)obj.getOriginalObject()).hasServiceInstances()) {
					rightArray = ((WebSphereRole)obj.getOriginalObject()).getServiceInstances();
				}
		}
		catch (Exception e) {
			// A failure reading either array is logged and that side is then treated as empty, so
			// the other side's elements may be reported as one-sided.
			logger.error(e.toString(), e);
		}

		try {										
		    ICompare compareLeft = null;
		    ICompare compareRight = null;

		    // Both sides are null or empty: nothing differs and arrayCmp stays empty.
		    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
		    }
		    else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
			// Only the left side has elements, so each one is reported as left-only, in array
			// order.
			for (int li = 0; li < leftArray.length; li++) {
			    // The ServiceInstanceCompare wrapper is used only to hand the element back through
			    // getOriginalObject; no comparison runs on it.
			    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						
			    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = serviceInstances, right missing");
			    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}									
		    }
		    else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
			// Only the right side has elements, so each one is reported as right-only.
			for (int ri = 0; ri < rightArray.length; ri++) {									
			    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
			    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = serviceInstances, left missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));										
			}
		    }
		    else if ((leftArray != null || leftArray.length != 0) && (rightArray != null || rightArray.length != 0)) {
			// Both arrays are non-null and non-empty here, since the three branches above cover
			// every other combination.
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
						
			// The elements are moved into lists so that matched entries can be removed as pairing
			// proceeds. Whatever is still in rightList at the end found no partner.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);									
						
			// Both loops run from the last index down, so removing the current entry does not
			// shift the indices still to be visited. Example: left [A, B] and right [B2, C], where
			// B and B2 are the same object and A pairs with nothing. B is first tried against C,
			// which is neither the same nor similar, and then against B2; B and B2 are the same,
			// so both are removed with no entry. A then fails against C and is reported left-only,
			// and C is left over and reported right-only.
			for (int li = leftList.size()-1; li >= 0; li--) {
			    boolean matchFound = false;

			    Object left = leftList.get(li);
			    // The left element's model interface is looked up once and reused for every right
			    // candidate.
			    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						    						    
			    for (int ri = rightList.size()-1; ri >= 0; ri--) {
				Object right = rightList.get(ri);

				// The same object on both sides is removed from both lists with no entry recorded,
				// and the scan for this left element ends.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				    leftList.remove(left);
				    rightList.remove(right);
				    matchFound = true;
				    break;
				}
				logger.trace("(serviceInstances" + "same object NOT found.");
													    
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// For a candidate that is not the same object, the comparator class and the
				// class-relationship case are chosen from the two actual interfaces and the base
				// type ServiceInstance. As for orgEntity, the first key of the returned map is
				// taken as the case.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// New comparators of the chosen class wrap the two elements. They are rebuilt for
				// every candidate pair.
				compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);											
				logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

				// A pair that fails the similarObject test leaves both lists unchanged. The left
				// element may still pair with an earlier right element or end up left-only.
				if (!compareLeft.similarObject(compareRight)) {
				    continue; // not even similar
				}

				logger.debug("****** calling compareObject for attribute serviceInstances");
				// A similar pair is compared in full, sharing refMap and the include flags with
				// the outer comparison.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				// A similar pair with attribute differences becomes one match entry in arrayCmp.
				if (!r.isEmpty()) {
				    arrayCmp.addNestedResultsMatch(r);
				}
				else {
				    // A similar pair with no attribute difference goes through the same
				    // class-relationship checks as orgEntity. The difference is that a reported
				    // type difference is added to arrayCmp as a match entry instead of being
				    // nested under an attribute name.
				    boolean diff = false;
				    String leftCompareClassName = null; 
				    String rightCompareClassName = null;

				    switch (compareCase)
				    {
				    case 1 : // same class type
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;

				    case 2 : // left is super class type
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");													

					// The right element has the more specific interface, and its own comparator
					// reports whether it has any set attribute.
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;							
					}

					// walk up the super interfaces of the subclass and check each compare class for attributes
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					// The left interface is the root of the walk, which climbs from the right
					// interface. Each pass tries the interfaces sClass directly extends, in order,
					// and moves sClass to each one.
					Class rootCls = Class.forName(leftActualClass.getName());
					boolean ctd = true;
					while (ctd) {												
					    Class[] supers = sClass.getInterfaces();

					    for (int i = 0; i < supers.length; i++) {													
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						// Reaching the root with no set attribute at any level ends the walk with
						// a warning and no entry.
						if (supers[i].getName().equals(rootCls.getName())) {
						    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    ctd = false;
						    break;
						}
						sClass = supers[i];
								
						// An interface outside the root's hierarchy stops the walk only if it is
						// the last one in its pass.
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == (supers.length - 1)) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							ctd = false;													    
						    }							
						}
						else {
						    // Each intermediate interface still under the root is checked through
						    // its own comparator, bound to the right element.
						    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

						    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    ctd = false;
						    break;
						}
					    }
					}
					break;
	
				    case 3 : // right is super class type
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		
					// The left element has the more specific interface, so the checks mirror case
					// 2 with the sides swapped.
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;							
					}

					// walk up the super interfaces of the subclass and check each compare class for attributes
					sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					rootCls = Class.forName(rightActualClass.getName());
					ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    ctd = false;
						    break;
						}
						sClass = supers[i];
								
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == (supers.length - 1)) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							ctd = false;													    
						    }							
						}
						else {
						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								
						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    ctd = false;
						    break;
						}
					    }
					}
					break;

				    case 4 : // sibling class type
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");													

					// The interfaces are siblings. The left element is checked first and then the
					// right, and the first one with a set attribute produces the type-difference
					// match entry.
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
						break;							
					    }
											
					    // The right element's own comparator is consulted only after the left
					    // reported nothing.
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
											
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						break;							
					    }
											
					    // Neither sibling has a set attribute, so only a warning is logged and the
					    // pair still counts as matched below.
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    break;
					case 5 : // null case
					    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    break;
					case 6 : // not supported class type relations
					    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    break;												
					}
				    }
							
				    logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
				    logger.debug("removing left: " + left);
				    // Once a similar pair has been handled, whether or not it produced an entry,
				    // both elements leave their lists, so neither is paired again or reported as
				    // one-sided.
				    leftList.remove(left);
				    logger.debug("removing right: " + right);
				    rightList.remove(right);												
				    matchFound = true;
				    break;
				}

				// No right candidate was the same or similar, so the left element is reported as
				// left-only.
				if (!matchFound) {
				    compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						
				    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = serviceInstances, right missing");
				    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}						
			    }
			    // Logs how many elements remain on each side after pairing. The remaining left
			    // elements have already been reported as left-only.
			    logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
						
			    // Each right element still in the list found no partner and is reported as
			    // right-only.
			    for (int ri = rightList.size()-1; ri >= 0; ri--) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));										
			    }
			}
		}												
		catch (Exception e) {
			// A failure in the middle of pairing, for example a reflection error for one
			// candidate, abandons the rest of the pairing. Entries already in arrayCmp are still
			// attached below.
			logger.error(e.toString(), e);
		}

		// An empty ArrayCompareResults means every element was paired without a reported
		// difference, so no serviceInstances entry is added.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		// The elapsed milliseconds since the method started are logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}
    
        // compare java object attribute by its text
        void compareAttribute_XA(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // XA is compared by its text. The presence flags are checked first, as for the long
	    // attributes, and then the String.valueOf forms of the two values. Two distinct values
	    // whose text forms are equal produce no entry.
	    try {
				boolean left = ((WebSphereRole)getOriginalObject()).hasXA();
				boolean right = ((WebSphereRole)obj.getOriginalObject()).hasXA();
			
				if (left || right) { 
					if (!left && right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereRole)obj.getOriginalObject()).getXA()));
					}
					else if (left && !right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getXA(), null));
					}
					else if (!String.valueOf(((WebSphereRole)getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereRole)obj.getOriginalObject()).getXA()))) {
						// The text forms differ. The entry still holds the original values, not
						// their text.
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getXA(), ((WebSphereRole)obj.getOriginalObject()).getXA()));
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
    
        // compare java object attribute by its text
        void compareAttribute_XD(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Uses the same text-based scheme as XA, under the key XD. hasNotNullAttr likewise treats
	    // XD as set only when it is present and non-null.
	    try {
				boolean left = ((WebSphereRole)getOriginalObject()).hasXD();
				boolean right = ((WebSphereRole)obj.getOriginalObject()).hasXD();
			
				if (left || right) { 
					if (!left && right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereRole)obj.getOriginalObject()).getXD()));
					}
					else if (left && !right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getXD(), null));
					}
					else if (!String.valueOf(((WebSphereRole)getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereRole)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getXD(), ((WebSphereRole)obj.getOriginalObject()).getXD()));
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
    
        // compare java string attribute
        void compareAttribute_addressScope(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Uses the same presence-then-equals scheme as roleName, under the key addressScope. An
	    // unset value is read as null, and an entry is added only when at least one side is
	    // non-null.
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasAddressScope()){
				left = ((WebSphereRole)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasAddressScope()){
				right = ((WebSphereRole)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}										
			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
        // compare java int attribute
        void compareAttribute_adminState(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // This int attribute is compared like the long ones. The presence flags decide the
	    // one-sided entries and != decides the rest; for example, 1 against 2 adds adminState ->
	    // (1, 2).
	    try {
				boolean left = ((WebSphereRole)getOriginalObject()).hasAdminState();
				boolean right = ((WebSphereRole)obj.getOriginalObject()).hasAdminState();
			
				if (left || right) { 
					if (!left && right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebSphereRole)obj.getOriginalObject()).getAdminState()));
					}
					else if (left && !right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getAdminState(), null));
					}
					else if (((WebSphereRole)getOriginalObject()).getAdminState() != ((WebSphereRole)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getAdminState(), ((WebSphereRole)obj.getOriginalObject()).getAdminState()));
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
    
        // compare java int attribute
        void compareAttribute_bidiFlag(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Uses the same int scheme as adminState, under the key bidiFlag. With both flags unset
	    // there is no entry, because the getters are not called then.
	    try {
				boolean left = ((WebSphereRole)getOriginalObject()).hasBidiFlag();
				boolean right = ((WebSphereRole)obj.getOriginalObject()).hasBidiFlag();
			
				if (left || right) { 
					if (!left && right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebSphereRole)obj.getOriginalObject()).getBidiFlag()));
					}
					else if (left && !right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getBidiFlag(), null));
					}
					else if (((WebSphereRole)getOriginalObject()).getBidiFlag() != ((WebSphereRole)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getBidiFlag(), ((WebSphereRole)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
    
        // compare java string attribute
        void compareAttribute_bidiFormat(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // This string attribute is read only behind its presence flag. A value that is set but
	    // null on one side and an unset value on the other are both null here, so they produce no
	    // entry.
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasBidiFormat()){
				left = ((WebSphereRole)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasBidiFormat()){
				right = ((WebSphereRole)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}										
			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
        // compare java string attribute
        void compareAttribute_cmdbSource(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Compared like roleName, under the key cmdbSource. equals decides whether the values
	    // differ, and the entry keeps both values as read.
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasCmdbSource()){
				left = ((WebSphereRole)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasCmdbSource()){
				right = ((WebSphereRole)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}										
			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
        // compare java string attribute, read without a presence check
        void compareAttribute_createdBy(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // The getter's value alone decides. Both null gives no entry, one null gives a one-sided
	    // entry, and unequal values give an entry with both, even if the underlying presence flags
	    // would say unset.
	    try {
			Object left = null;
			Object right = null;
			
			left = ((WebSphereRole)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((WebSphereRole)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
        // compare java string attribute
        void compareAttribute_description(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Compared like roleName, under the key description. The one-sided branches add their
	    // entry without a debug line; only the both-present difference is logged.
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasDescription()){
				left = ((WebSphereRole)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasDescription()){
				right = ((WebSphereRole)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}										
			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
        // compare java string attribute
        void compareAttribute_hierarchyDomain(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Compared like roleName, under the key hierarchyDomain. Each side's value is logged at
	    // debug level when its flag is set, before any comparison.
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasHierarchyDomain()){
				left = ((WebSphereRole)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasHierarchyDomain()){
				right = ((WebSphereRole)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}										
			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
        // compare java string attribute
        void compareAttribute_hierarchyType(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Compared like hierarchyDomain, under the key hierarchyType. An exception while reading
	    // either side is logged and this attribute is skipped.
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasHierarchyType()){
				left = ((WebSphereRole)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasHierarchyType()){
				right = ((WebSphereRole)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}										
			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
        // compare java string attribute
        void compareAttribute_label(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Compared like roleName, under the key label. For example, label X on the left and an
	    // unset label on the right adds label -> (X, null).
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasLabel()){
				left = ((WebSphereRole)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasLabel()){
				right = ((WebSphereRole)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}										
			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
        // compare java string attribute, read without a presence check
        void compareAttribute_lastModifiedBy(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Compared the same way as createdBy, directly on the getter's value, under the key
	    // lastModifiedBy.
	    try {
			Object left = null;
			Object right = null;
			
			left = ((WebSphereRole)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((WebSphereRole)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);

			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
        // lastModifiedTime is not compared
        void compareAttribute_lastModifiedTime(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	}
    
        // compare java long attribute
        void compareAttribute_lastStoredTime(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // This long attribute is compared like oslcRegistrationTime, under the key lastStoredTime.
	    // The lastModifiedTime method above has an empty body and adds nothing.
	    try {
				boolean left = ((WebSphereRole)getOriginalObject()).hasLastStoredTime();
				boolean right = ((WebSphereRole)obj.getOriginalObject()).hasLastStoredTime();
			
				if (left || right) { 
					if (!left && right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((WebSphereRole)obj.getOriginalObject()).getLastStoredTime()));
					}
					else if (left && !right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getLastStoredTime(), null));
					}
					else if (((WebSphereRole)getOriginalObject()).getLastStoredTime() != ((WebSphereRole)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereRole)getOriginalObject()).getLastStoredTime(), ((WebSphereRole)obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
    
        // compare java string attribute
        void compareAttribute_locationTag(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Compared like roleName, under the key locationTag.
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasLocationTag()){
				left = ((WebSphereRole)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasLocationTag()){
				right = ((WebSphereRole)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}										
			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
        // compare java string attribute
        void compareAttribute_sourceToken(WebSphereRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
	    // Compared like roleName, under the key sourceToken. It is the last attribute method that
	    // compareObject calls.
	    try {
			Object left = null;
			Object right = null;
			
			if (((WebSphereRole)getOriginalObject()).hasSourceToken()){
				left = ((WebSphereRole)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((WebSphereRole)obj.getOriginalObject()).hasSourceToken()){
				right = ((WebSphereRole)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}										
			
			if ((left != null) || (right != null) ) { 
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));

				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    

        /**
         * Entry point for a top-level comparison. A fresh TwoDimensionalMap is created on each
         * call, so pairs recorded by earlier comparisons do not cut this one short.
         */
        public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * Compares this role with the one wrapped by o and returns the differences. refMap is passed
	 * to every recursive compareObject call made for reference and array attributes, so it must
	 * not be null.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {	
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

	    try {												
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+thisOriginalObject.getGuid()+ "  and that object " + rightActualClassName + " of guid "+thatOriginalObject.getGuid());
	    }
	    catch (Exception e) {
		logger.error(e.toString(), e);
	    }	    
	    
	    // if this and o have already been compared, return; otherwise record them in the refMap and continue
	    if (refMap.get(this, o) != null) {
		    // A pair is recorded before its attributes are walked. A cycle that leads back to the
		    // same pair through orgEntity or serviceInstances therefore stops here instead of
		    // recursing again.
		    logger.debug("this " + this + " and o " + o + " have been compared already");
		// o is not cast here, so a comparator of another type gets this result.
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());						
	    }
	    		
	    // getAllAttributes is called on both originals before any attribute is read; its return
	    // values are not used.
	    thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
	    
	    // This results object is the one returned and the one the attribute methods fill.
	    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

	    // The pair is recorded before the cast and before any attribute is compared. So even a
	    // comparator of another class is marked as compared, and recursion that reaches this pair
	    // again returns early.
	    refMap.put(this, o, results);

	    WebSphereRoleCompare obj;
	    try {
		// A comparator of another class makes the method return these results before any attribute
		// method runs.
		obj = (WebSphereRoleCompare)o;
	    }
	    catch (Exception ex) {
		return results;
	    }
	    	    
	    	// The attribute methods run in this fixed order, and each adds at most one nested
	    	// entry keyed by its attribute name. An exception inside one is logged there and does
	    	// not stop the rest.
	    	compareAttribute_roleName(obj, results, includeDynamic, includeDeep, refMap);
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

		return results;
	}
	
        /**
         * Reports whether the wrapped role has any attribute set, checking in a fixed order and
         * returning true at the first one found. String and reference attributes count only when
         * present and non-null, and numeric ones when their presence flag is set. serviceInstances
         * counts only when non-empty, createdBy and lastModifiedBy count by value alone, and
         * lastModifiedTime is not checked. The class-relationship cases in the compare methods
         * call this on a comparator for the more specific type before reporting an Object Class
         * Type difference.
         */
        public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
        {
		// Stays false unless a check below returns early, so a role with nothing set gives false.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereRole) getOriginalObject());
		
		try {
			
				    if (((WebSphereRole)getOriginalObject()).hasRoleName()) {
				    
					logger.trace("roleName=" + ((WebSphereRole)getOriginalObject()).getRoleName());
				    
				    	if (((WebSphereRole)getOriginalObject()).getRoleName() != null) {
						foundNotNullAttr = true;
						logger.trace("roleName is not null");
						return foundNotNullAttr;
					}				    						
				    }
				
				    if (((WebSphereRole)getOriginalObject()).hasOrgEntity()) {
				    
					logger.trace("orgEntity=" + ((WebSphereRole)getOriginalObject()).getOrgEntity());
				    
				    	if (((WebSphereRole)getOriginalObject()).getOrgEntity() != null) {
						foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    // A set numeric flag counts at once, so a stored value of 0 still makes the
				    // result true.
				    if (((WebSphereRole)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				    	// no need to check value as it is primitive numeric type
					logger.trace("oslcChangeRegistrationTime=" + ((WebSphereRole)getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
				    }
				    if (((WebSphereRole)getOriginalObject()).hasOslcRegistrationTime()) {
				    	// no need to check value as it is primitive numeric type
					logger.trace("oslcRegistrationTime=" + ((WebSphereRole)getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
				    }
				    // An empty array counts as unset, matching how
				    // compareAttribute_serviceInstances treats empty and missing arrays alike.
				    if (((WebSphereRole)getOriginalObject()).hasServiceInstances()) {
				    
				    	logger.trace("serviceInstances=" + ((WebSphereRole)getOriginalObject()).getServiceInstances());
				    	logger.trace("serviceInstances array length=" + (((WebSphereRole)getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereRole)getOriginalObject()).getServiceInstances().length));
				    
				    	if ((((WebSphereRole)getOriginalObject()).getServiceInstances() != null) && (((WebSphereRole)getOriginalObject()).getServiceInstances().length != 0)) {
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    if (((WebSphereRole)getOriginalObject()).hasXA()) {
					logger.trace("XA=" + ((WebSphereRole)getOriginalObject()).getXA());
				
					if (((WebSphereRole)getOriginalObject()).getXA() != null) {
					    	foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}					
				    }
				    if (((WebSphereRole)getOriginalObject()).hasXD()) {
					logger.trace("XD=" + ((WebSphereRole)getOriginalObject()).getXD());
				
					if (((WebSphereRole)getOriginalObject()).getXD() != null) {
					    	foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}					
				    }
				    if (((WebSphereRole)getOriginalObject()).hasAddressScope()) {
				    
					logger.trace("addressScope=" + ((WebSphereRole)getOriginalObject()).getAddressScope());
				    
				    	if (((WebSphereRole)getOriginalObject()).getAddressScope() != null) {
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    if (((WebSphereRole)getOriginalObject()).hasAdminState()) {
				    	// no need to check value as it is primitive numeric type
					logger.trace("adminState=" + ((WebSphereRole)getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
				    }
				    if (((WebSphereRole)getOriginalObject()).hasBidiFlag()) {
				    	// no need to check value as it is primitive numeric type
					logger.trace("bidiFlag=" + ((WebSphereRole)getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				    }
				    if (((WebSphereRole)getOriginalObject()).hasBidiFormat()) {
				    
					logger.trace("bidiFormat=" + ((WebSphereRole)getOriginalObject()).getBidiFormat());
				    
				    	if (((WebSphereRole)getOriginalObject()).getBidiFormat() != null) {
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    if (((WebSphereRole)getOriginalObject()).hasCmdbSource()) {
				    
					logger.trace("cmdbSource=" + ((WebSphereRole)getOriginalObject()).getCmdbSource());
				    
				    	if (((WebSphereRole)getOriginalObject()).getCmdbSource() != null) {
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    // createdBy is read without a presence check
				
					logger.trace("createdBy=" + ((WebSphereRole)getOriginalObject()).getCreatedBy());
				
				    // A non-null createdBy makes the result true even when every flag-based
				    // attribute is unset.
				    if (((WebSphereRole)getOriginalObject()).getCreatedBy() != null) {
					    foundNotNullAttr = true;
						logger.trace("createdBy is not null");
						return foundNotNullAttr;
					}					
				    if (((WebSphereRole)getOriginalObject()).hasDescription()) {
				    
					logger.trace("description=" + ((WebSphereRole)getOriginalObject()).getDescription());
				    
				    	if (((WebSphereRole)getOriginalObject()).getDescription() != null) {
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    if (((WebSphereRole)getOriginalObject()).hasHierarchyDomain()) {
				    
					logger.trace("hierarchyDomain=" + ((WebSphereRole)getOriginalObject()).getHierarchyDomain());
				    
				    	if (((WebSphereRole)getOriginalObject()).getHierarchyDomain() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    if (((WebSphereRole)getOriginalObject()).hasHierarchyType()) {
				    
					logger.trace("hierarchyType=" + ((WebSphereRole)getOriginalObject()).getHierarchyType());
				    
				    	if (((WebSphereRole)getOriginalObject()).getHierarchyType() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    if (((WebSphereRole)getOriginalObject()).hasLabel()) {
				    
					logger.trace("label=" + ((WebSphereRole)getOriginalObject()).getLabel());
				    
				    	if (((WebSphereRole)getOriginalObject()).getLabel() != null) {
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    // lastModifiedBy is read without a presence check
				
					logger.trace("lastModifiedBy=" + ((WebSphereRole)getOriginalObject()).getLastModifiedBy());
				
				    if (((WebSphereRole)getOriginalObject()).getLastModifiedBy() != null) {
					    foundNotNullAttr = true;
						logger.trace("lastModifiedBy is not null");
						return foundNotNullAttr;
					}					
				    // lastStoredTime is checked like the other numeric attributes.
				    // lastModifiedTime has no check at all, so a role with only that attribute set
				    // yields false.
				    if (((WebSphereRole)getOriginalObject()).hasLastStoredTime()) {
				    	// no need to check value as it is primitive numeric type
					logger.trace("lastStoredTime=" + ((WebSphereRole)getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				    }
				    if (((WebSphereRole)getOriginalObject()).hasLocationTag()) {
				    
					logger.trace("locationTag=" + ((WebSphereRole)getOriginalObject()).getLocationTag());
				    
				    	if (((WebSphereRole)getOriginalObject()).getLocationTag() != null) {
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    if (((WebSphereRole)getOriginalObject()).hasSourceToken()) {
				    
					logger.trace("sourceToken=" + ((WebSphereRole)getOriginalObject()).getSourceToken());
				    
				    	if (((WebSphereRole)getOriginalObject()).getSourceToken() != null) {
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}				    						
				    }
				    
		}
		catch (Exception e) {
			// An exception, such as a null original, is logged and the method falls through to
			// return false, because every true result returns before this point.
			logger.error(e.toString(), e);
		}
        
		return foundNotNullAttr;
        }
}
