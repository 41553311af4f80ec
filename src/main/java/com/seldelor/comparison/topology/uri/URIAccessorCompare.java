/*
 * Compares two URI accessor model objects attribute by attribute and collects the differences into
 * a nested ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it
 * registers the pair in a shared TwoDimensionalMap, casts the other side to this class and calls
 * one compareAttribute_ method per attribute in a fixed order, and these methods catch their own
 * exceptions, so a failure drops only that attribute's entry. Plain values are compared with
 * equals. Referenced model objects are compared either by guid or recursively, through a compare
 * class chosen by reflection. The service instance array is paired up using similarObject before
 * its elements are compared. hasNotNullAttr reports whether an accessor carries any set attribute,
 * and the type checks use it to decide whether objects of related but different model types count
 * as different.
 */
package com.seldelor.comparison.topology.uri;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.uri.URIAccessor;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends ICompare so that it can be created by class name through
 * Class.forName(...).newInstance() and given its model object with setOriginalObject. It is then
 * driven through compareObject, similarObject and hasNotNullAttr, which are the same calls this
 * class makes on the compare objects it creates for referenced model objects.
 */
public class URIAccessorCompare extends ICompare {
	/**
	 * One static logger serves every instance. During comparison the values read are logged at
	 * debug level, and hasNotNullAttr logs at trace level, so turning these levels on writes
	 * attribute values of both sides to the log.
	 */
	private static Logger logger = LogFactory.getLogger(URIAccessorCompare.class);
	
	/**
	 * The accessor this compare object wraps and reads from. It stays null until a constructor or
	 * setOriginalObject assigns it. Most methods then fail inside their own try blocks, but
	 * compareObject dereferences it outside any try and throws.
	 */
	private URIAccessor originalObject = null;
	/**
	 * Wraps the given accessor at construction, so no setOriginalObject call is needed before
	 * comparing.
	 */
	public URIAccessorCompare(URIAccessor obj) {
		this.originalObject = obj;
	}	
	/**
	 * Needed by the reflective pattern Class.forName(name).newInstance(), which requires a public
	 * no-argument constructor. An instance made this way must get its accessor through
	 * setOriginalObject before it can compare anything.
	 */
	public URIAccessorCompare() {
			
	}
	
	/**
	 * Narrows the ModelObject to URIAccessor. Passing any other model type throws
	 * ClassCastException out of this method and leaves the previously held accessor in place.
	 */
	public void setOriginalObject(ModelObject obj) {
		this.originalObject = (URIAccessor) obj;
	}
	
	/**
	 * Returns the accessor typed as ModelObject to satisfy ICompare, so code in this class casts
	 * it back to URIAccessor on each use.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two compare objects are equal when their wrapped model objects have equal guids, whatever
	 * ICompare subclass each one is. Anything that throws here makes the result false instead of
	 * propagating: an argument that is not an ICompare, a null argument, a missing wrapped object
	 * or a null guid on this side. Example: two wrappers whose objects both have guid g are equal
	 * even if the other wrapper is a different compare class.
	 */
	public boolean equals(Object obj) {
		try {
			ICompare toCompare = (ICompare) obj;
			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = toCompare.getOriginalObject();
			return	(thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid()));
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid, so wrappers that are equal under equals share a hash code. When there is no
	 * wrapped object or no guid, the exception falls back to the identity hash from Object.
	 */
	public int hashCode() {
		try {
			ModelObject thisOriginalObject = this.getOriginalObject();
			return thisOriginalObject.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Gives the class name plus the guid, which is what the debug lines about compared pairs
	 * print. If the guid cannot be read it falls back to the default Object text.
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two accessors should be paired as the same entry before a full compare. It
	 * runs two passes over the object and URI attributes. The first accepts a pair when both
	 * reference an object with the same guid and both have equal URIs. If that fails, the flag is
	 * reset and the second accepts a pair when neither references an object and both have equal
	 * URIs. Any other combination, or an exception in a pass, gives false.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is not similar to anything and returns before the logging below tries to
		// read its guid.
		if (obj == null)
			return false;
			
		// Logging reads both guids and may throw, for example when a wrapped object is missing.
		// The failure is logged and does not affect the result.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		// notSimilar starts false and each attribute block runs only while it is still false, so
		// the first failing attribute skips the rest of the pass.
		boolean notSimilar = false;
		Object left;
		Object right;
		
		logger.debug("attribute name: object");
		// First pass, object attribute: both sides must reference an object and the two guids must
		// match. Example: left guid g1 and right guid g1 keep notSimilar false; left guid g1 and
		// right absent set it to true.
		if ( !notSimilar ) {
			try {
				left = null;
				right = null;
				// An unset attribute is left as null, so an accessor whose hasObject is false and
				// one whose getObject returns null are treated alike.
				if (((URIAccessor) this.getOriginalObject()).hasObject()) {
					left = ((URIAccessor) this.getOriginalObject()).getObject();
					logger.debug("left=" + left);
				}
				if (((URIAccessor) obj.getOriginalObject()).hasObject()) {
					right = ((URIAccessor) obj.getOriginalObject()).getObject();
					logger.debug("right=" + right);
				}
				// With both objects present the guids decide; with either one missing the pair
				// fails this pass.
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							// Casting to ModelObject assumes the referenced object is a model
							// object. A null guid on the left throws and is caught below.
							if (!(((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()))) {
								notSimilar = true;
							}
						}
						else
							notSimilar = false;
					}
					else
						notSimilar = false;
				}
				else 
					notSimilar = true;
			}
			catch (Exception e) {
				// Any exception, such as a ClassCastException when the other wrapped object is not
				// a URIAccessor, counts as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: URI");
		// First pass, URI attribute, reached only when the objects matched. Both URIs must be
		// present and equal by equals, so two accessors that both lack a URI do not pass.
		if ( !notSimilar ) {
			try {
				left = null;
				right = null;
				if (((URIAccessor) this.getOriginalObject()).hasURI()) {
					left = ((URIAccessor) this.getOriginalObject()).getURI();
					logger.debug("left=" + left);
				}
				if (((URIAccessor) obj.getOriginalObject()).hasURI()) {
					right = ((URIAccessor) obj.getOriginalObject()).getURI();
					logger.debug("right=" + right);
				}
				// With both URIs present, equals on the left value decides; a URI missing on
				// either side fails the pass.
				if ((left != null) && (right != null)) {
					if (left == null && right != null)
						notSimilar = true;
					else if (left != null && right == null)
						notSimilar = true;	
					else if (left == null && right == null)
						notSimilar = false;	
					else if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else 
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// A pair that survived both blocks is similar. Otherwise the flag is cleared, so the
		// second pass starts fresh rather than inheriting the first pass's failure.
		if (!notSimilar)
			return true;
		else
			notSimilar = false;
		
		logger.debug("attribute name: object");
		// Second pass, object attribute: here the rule is reversed, and the pair can pass only if
		// neither side references an object. Example: left object absent and right object absent
		// keep notSimilar false; a referenced object on either side ends the pass.
		if ( !notSimilar ) {
			try {
				left = null;
				right = null;
				if (((URIAccessor) this.getOriginalObject()).hasObject()) {
					left = ((URIAccessor) this.getOriginalObject()).getObject();
					logger.debug("left=" + left);
				}
				if (((URIAccessor) obj.getOriginalObject()).hasObject()) {
					right = ((URIAccessor) obj.getOriginalObject()).getObject();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		logger.debug("attribute name: URI");
		// Second pass, URI attribute: the same rule as in the first pass, both URIs present and
		// equal. Example: two accessors without objects and with URIs u and u are similar; with
		// URIs u and v, or with one URI missing, they are not.
		if ( !notSimilar ) {
			try {
				left = null;
				right = null;
				if (((URIAccessor) this.getOriginalObject()).hasURI()) {
					left = ((URIAccessor) this.getOriginalObject()).getURI();
					logger.debug("left=" + left);
				}
				if (((URIAccessor) obj.getOriginalObject()).hasURI()) {
					right = ((URIAccessor) obj.getOriginalObject()).getURI();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (left == null && right != null)
						notSimilar = true;
					else if (left != null && right == null)
						notSimilar = true;	
					else if (left == null && right == null)
						notSimilar = false;	
					else if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else 
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// Only the second pass's outcome remains at this point, because a first-pass success has
		// already returned true.
		if (!notSimilar)
			return true;
		else
			return false;
	}
	
    /**
     * Compares the referenced object by guid only, without recursing into it, and records guids
     * rather than objects. Example: left guid g1 and right guid g2 add object -> (g1, g2); left g1
     * and right absent add object -> (g1, null); both absent add nothing.
     */
    void compareAttribute_object(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			// The getter is consulted only when the has-flag is set, so an unset attribute and a
			// null value both end up as null here.
			if (((URIAccessor) this.getOriginalObject()).hasObject()) {
				left = ((URIAccessor) this.getOriginalObject()).getObject();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasObject()) {
				right = ((URIAccessor) obj.getOriginalObject()).getObject();
				logger.debug("right=" + right);
			}
			// Nothing is recorded when both sides are absent; otherwise at most one of the three
			// branches adds an entry under the key object.
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("object", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
				}
				else if (right == null) {
					results.addNestedResults("object", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
				}
				else if (!(((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))) {
					// Both are present with different guids. A null guid on the left throws a
					// NullPointerException instead, which the catch below turns into no entry for
					// this attribute.
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "object");
					results.addNestedResults("object", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
				}

			}
		}
		catch (Exception e) {
			// Exceptions are logged and swallowed so that the remaining attribute methods called
			// by compareObject still run. The results object keeps whatever was added before.
			logger.error(e.toString(), e);
		}
    }
	
    /**
     * Compares the parent entry deeply. A missing side is reported with the whole object. When
     * both are present and not the same object, a compare class chosen from the two actual model
     * types compares them recursively. If that recursive compare finds no value difference, the
     * switch on the relationship case decides whether a difference in model type alone is
     * reported.
     */
    void compareAttribute_parentEntry(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasParentEntry()) {
				left = ((URIAccessor) this.getOriginalObject()).getParentEntry();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasParentEntry()) {
				right = ((URIAccessor) obj.getOriginalObject()).getParentEntry();
				logger.debug("right=" + right);
			}
			// Unlike the guid-based attributes, a one-sided parent entry is recorded as an
			// ObjectCompareResults holding the object itself, with null for the missing side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "parentEntry");
				results.addNestedResults("parentEntry", new ObjectCompareResults(null, (Object) right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "parentEntry");
				results.addNestedResults("parentEntry", new ObjectCompareResults((Object) left, null));
			}
			else if ((left != null) || (right != null)) {				
				// Reached only with both sides present, since the one-sided cases are handled
				// above and both absent fails the outer test. CompareUtil.isSameObject
				// short-circuits the deep compare: when it holds, no entry is recorded and no
				// compare object is created.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	
					//get the compare implementation based on the relationship of the object model classes
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The relationship test and the reflective class lookups below work with each
					// side's model interface, not its implementation class.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo returns a map from a relationship case number to a
					// compare class name; the third argument names the model interface this
					// attribute is checked against. As their log messages show, the cases handled
					// below are 1 same type, 2 left is the super type, 3 right is the super type,
					// 4 sibling types, 5 a null side and 6 an unsupported relationship.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.uri.AccessResolveEntry");
					Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                // Only the first key the iterator yields is used. An empty map makes next()
	                // throw NoSuchElementException, which the outer catch logs, and the attribute
	                // then has no entry.
	                Integer compareCase = (Integer) iter.next();
	                String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
	                // Both sides are wrapped in an instance of the single class name the map
	                // returned, so they go through the same compare code even when their actual
	                // types differ. A missing class, or one without a public no-argument
	                // constructor, throws and is caught by the outer catch.
	                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
	                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());	
					logger.debug("****** calling compareObject for attribute parentEntry");	
					// The shared refMap goes into the recursion. If the parent entries lead back
					// to a pair already being compared, that inner compareObject returns at once
					// instead of looping.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any value difference is nested under parentEntry, and the type checks are
					// skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("parentEntry", r);		
					}
					else {
						//objects have equal value but objects may have different object class types
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Reached when the recursive compare found no difference, so r is empty
						// here. The switch adds an Object Class Type entry into r, and nests r,
						// only when the differing model types matter.
						switch (compareCase) {
						// Same model type with equal values: there is nothing to report.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
							break;
						// Left is the more general type. The right object is rewrapped in the
						// compare class of its own actual type and asked whether it has any set
						// attribute; if so, the type difference is reported.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							/*
							 * check whether the object has more than the equal object value and default attribute values.
							 * If so, report the different object class types as a DIFF.
							 */
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// Example: left type P, right type C extending P, equal values, and
							// C's compare reports a set attribute. r gets Object Class Type -> (P,
							// C) and is nested as parentEntry.
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("parentEntry",r);	
								break;
							}
							//walk up the interfaces of the right class towards the root class
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							// Each pass of the outer loop reads the interfaces of sClass. sClass
							// is moved to every interface visited, so the next pass continues from
							// the last one seen in this pass.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; ++i) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									//handle not expected case
									if (supers[i].getName().equals(rootCls.getName())) {
										// Arriving at the left type itself without having found a
										// set attribute ends the walk with a warning and no entry.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									else {		
										sClass = supers[i];
										// An interface outside the left type's hierarchy is
										// skipped, unless it is the last one, in which case the
										// walk ends with a warning.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i==supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}									
										}
										else {
											// An interface that is a subtype of the left type gets
											// its own compare class, and that class's
											// hasNotNullAttr result on the right object becomes
											// diff.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    				compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The entry is added at the first point where diff becomes
										// true. ctd and break then end both loops, so it is added
										// only once.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("parentEntry",r);	
											ctd = false;
											break;
										}
									}
								}
							}
							// The case ends here whether the walk reported a difference or only
							// logged a warning.
							break;
						// Mirror of case 2 with the sides swapped. The right side is the more
						// general type, so the left object is rewrapped in the compare class of
						// its own type and then in those of its interfaces between it and the
						// right type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							/*
							 * check whether the object has more than the equal object value and default attribute values.
							 * If so, report the different object class types as a DIFF.
							 */
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("parentEntry",r);	
								break;
							}
							//walk up the interfaces of the left class towards the root class
							sClass = leftActualClass;
							// The walk starts at the left type and stops at the right type, which
							// serves as the root here.
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; ++i) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									//handle not expected case
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									else {		
										sClass = supers[i];
										// Same skipping rule as in case 2: interfaces not
										// assignable to the root are passed over, and a
										// non-assignable last interface ends the walk with a
										// warning.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i==supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}									
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						    				compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("parentEntry",r);	
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Sibling types have no super or sub relation between them, so both
						// objects are checked with the compare class of their own type. Left is
						// checked first, and a set attribute on either side reports the type
						// difference.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							/*
							 * sibling concrete types: check each object has only equal object value and default attribute values.  
							 * Otherwise, report the different object class types as a DIFF.
							 */
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("parentEntry",r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("parentEntry",r);
								break;
							}
							// Neither side has a set attribute, so only a warning is logged and no
							// entry is added; equal-valued siblings without attributes count as
							// equal.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						// Case 5 is a null side, which the one-sided branches above have already
						// handled; it only logs a warning.
						case 5:	
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Unsupported type relationships log a warning and add no entry, so
						// equal-valued objects in this case count as equal.
						case 6:	
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Catches reflective failures from Class.forName and newInstance, class cast failures
			// and lookup errors alike. The attribute is then left without an entry, and
			// compareObject carries on.
			logger.error(e.toString(), e);
		}
    }
    /**
     * Compares the URI values with equals and records the values themselves. Example: URIs a and b
     * add URI -> (a, b); a on the left and no URI on the right add URI -> (a, null).
     */
    void compareAttribute_URI(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			// As with the other attributes, an unset flag leaves that side null, so it is reported
			// as missing rather than compared.
			if (((URIAccessor) this.getOriginalObject()).hasURI()) {
				left = ((URIAccessor) this.getOriginalObject()).getURI();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasURI()) {
				right = ((URIAccessor) obj.getOriginalObject()).getURI();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("URI", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("URI", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					// Both URIs are present and the left value's equals rejected the right one.
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "URI");
					results.addNestedResults("URI", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Context is compared like object: by guid, without recursion, with guids as the recorded
     * values. Example: a left context with guid c1 and no context on the right add context -> (c1,
     * null).
     */
    void compareAttribute_context(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasContext()) {
				left = ((URIAccessor) this.getOriginalObject()).getContext();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasContext()) {
				right = ((URIAccessor) obj.getOriginalObject()).getContext();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("context", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
				}
				else if (right == null) {
					results.addNestedResults("context", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
				}
				else if (!(((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))) {
					// Equal guids mean no entry even if other fields of the two context objects
					// differ, since those fields are never read here.
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "context");
					results.addNestedResults("context", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Fragment values are compared by equals and recorded as they are. The has-flag decides
     * presence, so an unset fragment and a null fragment look the same.
     */
    void compareAttribute_fragment(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasFragment()) {
				left = ((URIAccessor) this.getOriginalObject()).getFragment();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasFragment()) {
				right = ((URIAccessor) obj.getOriginalObject()).getFragment();
				logger.debug("right=" + right);
			}
			// Example: left fragment f and right fragment f add nothing; f and g add fragment ->
			// (f, g).
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("fragment", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("fragment", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "fragment");
					results.addNestedResults("fragment", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Host names follow the value pattern: presence from hasHostName, then equals on the left
     * value, with both values recorded on a difference.
     */
    void compareAttribute_hostName(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasHostName()) {
				left = ((URIAccessor) this.getOriginalObject()).getHostName();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasHostName()) {
				right = ((URIAccessor) obj.getOriginalObject()).getHostName();
				logger.debug("right=" + right);
			}
			// Example: host h1 on the left and no host on the right add hostName -> (h1, null); h1
			// against h1 adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("hostName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hostName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "hostName");
					results.addNestedResults("hostName", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Path values are compared by equals and recorded as they are. A set flag with a null value is
     * reported like a missing path.
     */
    void compareAttribute_path(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasPath()) {
				left = ((URIAccessor) this.getOriginalObject()).getPath();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasPath()) {
				right = ((URIAccessor) obj.getOriginalObject()).getPath();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("path", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("path", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "path");
					results.addNestedResults("path", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Port is compared with equals on the returned values, not with ==, so the result depends on
     * the value type's equals. Example: ports p and q that are not equal add port -> (p, q).
     */
    void compareAttribute_port(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasPort()) {
				left = ((URIAccessor) this.getOriginalObject()).getPort();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasPort()) {
				right = ((URIAccessor) obj.getOriginalObject()).getPort();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("port", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("port", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "port");
					results.addNestedResults("port", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Query values use the same pattern. When only the right side has a query, the entry is query
     * -> (null, right value).
     */
    void compareAttribute_query(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasQuery()) {
				left = ((URIAccessor) this.getOriginalObject()).getQuery();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasQuery()) {
				right = ((URIAccessor) obj.getOriginalObject()).getQuery();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("query", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("query", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "query");
					results.addNestedResults("query", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Scheme values are compared case by case: both absent give nothing, one absent gives a
     * one-sided entry, and both present give an entry only when equals fails. Example: s1 and s2
     * give scheme -> (s1, s2).
     */
    void compareAttribute_scheme(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasScheme()) {
				left = ((URIAccessor) this.getOriginalObject()).getScheme();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasScheme()) {
				right = ((URIAccessor) obj.getOriginalObject()).getScheme();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("scheme", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("scheme", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "scheme");
					results.addNestedResults("scheme", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * User names: presence comes from hasUserName, a difference is found by equals, and values are
     * recorded directly under userName.
     */
    void compareAttribute_userName(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasUserName()) {
				left = ((URIAccessor) this.getOriginalObject()).getUserName();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasUserName()) {
				right = ((URIAccessor) obj.getOriginalObject()).getUserName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("userName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("userName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "userName");
					results.addNestedResults("userName", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Compares the organizational entity with the same deep pattern as parentEntry. One-sided
     * entities are recorded whole, and objects that are the same per isSameObject are skipped.
     * Otherwise a compare class picked for the pair of actual types runs a recursive compare with
     * the shared refMap, followed by the model-type check when the values match.
     */
    void compareAttribute_orgEntity(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasOrgEntity()) {
				left = ((URIAccessor) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((URIAccessor) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// A missing side yields an ObjectCompareResults that carries the present entity, under
			// the key orgEntity.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, (Object) right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults((Object) left, null));
			}
			else if ((left != null) || (right != null)) {				
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	
					//get the compare implementation based on the relationship of the object model classes
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Same lookup as for parentEntry, but the compare class is resolved against
					// the organizational entity interface, so the case number reflects how the two
					// actual types relate within that hierarchy.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                // First key only; when the map has no entry, the NoSuchElementException is
	                // caught at the end of this method.
	                Integer compareCase = (Integer) iter.next();
	                String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
	                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
	                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());	
					logger.debug("****** calling compareObject for attribute orgEntity");	
					// Recursing with refMap lets a cycle through organizational entities stop at a
					// pair that compareObject has already registered.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);		
					}
					else {
						//objects have equal value but objects may have different object class types
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// With r empty, the case number decides whether differing model types are
						// reported. Cases 1, 5 and 6 never add an entry. Cases 2 to 4 add one only
						// when hasNotNullAttr finds a set attribute on the more specific side or
						// on either sibling.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							/*
							 * check whether the object has more than the equal object value and default attribute values.
							 * If so, report the different object class types as a DIFF.
							 */
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject) right);
							// hasNotNullAttr on the right object's own compare class answers
							// whether it carries any set attribute. True means the type difference
							// is reported even though the values compared equal.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);	
								break;
							}
							//walk up the interfaces of the right class towards the root class
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; ++i) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									//handle not expected case
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									else {		
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i==supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}									
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    				compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity",r);	
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Left is the more specific type here, so only the left object is
						// rewrapped and checked; the right object's own compare class is not
						// consulted.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							/*
							 * check whether the object has more than the equal object value and default attribute values.
							 * If so, report the different object class types as a DIFF.
							 */
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);	
								break;
							}
							//walk up the interfaces of the left class towards the root class
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The right type acts as the root of the walk, and each left interface
							// assignable to it gets a hasNotNullAttr check on the left object.
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; ++i) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									//handle not expected case
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									else {		
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i==supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}									
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						    				compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity",r);	
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Both siblings are checked, left first; the right check runs only when
						// the left has no set attribute.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							/*
							 * sibling concrete types: check each object has only equal object value and default attribute values.  
							 * Otherwise, report the different object class types as a DIFF.
							 */
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5:	
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:	
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Logs and drops any failure, including reflective ones, so orgEntity simply has no
			// entry for this pair.
			logger.error(e.toString(), e);
		}
    }
    /**
     * Compares a value whose presence is known only through its has-flag. The getter is called
     * only for sides whose flag is set, and a side without the flag is recorded as null. Example:
     * left flag set with value t1 and right flag clear add oslcChangeRegistrationTime -> (t1,
     * null).
     */
    void compareAttribute_oslcChangeRegistrationTime(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			boolean left;
			boolean right;
			
			
			left = ((URIAccessor) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((URIAccessor) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// With both flags clear there is nothing to compare and no entry.
			if ((left || right)) {
					
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((URIAccessor) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else if (((URIAccessor) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((URIAccessor) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((URIAccessor) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Same flag-driven comparison as oslcChangeRegistrationTime, under the key
     * oslcRegistrationTime. Example: both flags set with equal values add nothing; with values t1
     * and t2 the entry is (t1, t2).
     */
    void compareAttribute_oslcRegistrationTime(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			boolean left;
			boolean right;
			
			
			left = ((URIAccessor) this.getOriginalObject()).hasOslcRegistrationTime();
			right = ((URIAccessor) obj.getOriginalObject()).hasOslcRegistrationTime();
			if ((left || right)) {
					
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((URIAccessor) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else if (((URIAccessor) this.getOriginalObject()).getOslcRegistrationTime() != ((URIAccessor) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getOslcRegistrationTime(), ((URIAccessor) obj.getOriginalObject()).getOslcRegistrationTime()));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Compares two arrays of service instances as unordered collections. Empty or missing arrays
     * on both sides add nothing, and if only one side has elements, each of them is reported as
     * one-sided. Otherwise each left element is paired with a right element that is the same
     * object, or is similar under the chosen compare class. Paired elements are compared
     * recursively, and what remains unpaired is reported on its own side. All results go into one
     * ArrayCompareResults nested under serviceInstances.
     */
    void compareAttribute_serviceInstances(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		// Start time for the duration logged at the end of the method.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
	
		// The arrays stay null when the has-flag is clear, so an unset array, a null array and an
		// empty array are all handled below as no elements.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((URIAccessor) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((URIAccessor) this.getOriginalObject()).getServiceInstances();  
			}
			if (((URIAccessor) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((URIAccessor) obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			// A failure while reading the arrays is logged and the method continues with whatever
			// was read, so an array that could not be read counts as empty.
			logger.error(e.toString(), e);
		}
		
		try {			
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing on either side: arrayCmp stays empty, so no entry is added.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//do nothing.
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				//extra stuff on the right.  report diff.  left is missing.
				for (int ri = 0; ri < rightArray.length; ri++) {
					// The cast to ServiceInstance throws for any other element type, which ends
					// this loop through the catch below. Each right element is reported as present
					// only on the right, passed back through the wrapper's getOriginalObject.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "serviceInstances" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}				
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				//extra stuff on the left.   report diff.  right is missing.
				for (int li = 0; li < leftArray.length; li++) {
					// Mirror case: each left element is reported as present only on the left.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "serviceInstances" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}				
			}
			else {
				// Both sides have elements, so a pairing pass removes matched elements from
				// working lists built from the arrays.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.uri.URIAccessorCompare)" + "leftArray lengh="+leftArray.length+"; rightArray length=" + rightArray.length);
				// Matching works on lists made by CompareUtil.array2List so that paired elements
				// can be removed as they are matched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// The left list is walked from its last index down. Removing the current left
				// element shifts only elements after it, which have already been visited, so the
				// remaining indices stay valid.
				for (int li = leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The right list is also scanned from the end, and the scan breaks as soon as
					// a pair is formed, so each left element is paired with at most one right
					// element.
					for (int ri = rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// Same object per CompareUtil.isSameObject: both are removed with no diff
						// recorded, and the next left element is taken.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							//same object on both sides: remove left and right from lists, no diff.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;							
						}
						else {
							logger.trace("(serviceInstancessame object NOT found.");		
						}
						// For a non-identical pair the compare class is chosen from the two actual
						// types, as for single references, and is instantiated for both sides to
						// ask similarObject.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						//get the compare implementation based on the relationship of the object model classes
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                // Only the first map key is used. An empty map throws out of the whole
		                // matching loop into the catch at the end, and elements not yet visited
		                // are then not reported.
		                Integer compareCase = (Integer) iter.next();
		                String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
		                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
		                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());	
						// similarObject of the chosen compare class decides the pairing. A similar
						// pair is compared fully and removed; a pair that is not similar leaves
						// both elements in the lists for other candidates.
						if (compareLeft.similarObject(compareRight)) {
							//similar object found.
							//initiate compare on this pair of object, continue with the next set of matched pair of objects
							//remove corresponding left and right from respective lists							
							logger.debug("****** calling compareObject for attribute serviceInstances");	
							// Recursive compare with the shared refMap; value differences go into
							// the match section of arrayCmp.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);		
							}
							else {
								//objects have equal value but objects may have different object class types
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// With equal values, the case number decides whether a model type
								// difference alone is added as a match result, following the same
								// rules as for parentEntry and orgEntity.
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									/*
									 * check whether the object has more than the equal object value and default attribute values.
									 * If so, report the different object class types as a DIFF.
									 */
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								    compareRight.setOriginalObject((ModelObject) right);
									// The right element is the more specific type, so its own
									// compare class checks it for a set attribute.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									//walk up the interfaces of the right class towards the root class
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Interface walk from the right element's type up to the left
									// type, checking each subtype of the left type in between.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; ++i) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											//handle not expected case
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {		
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}									
												}
												else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								    				compareRight.setOriginalObject((ModelObject) right);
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
									}
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									/*
									 * check whether the object has more than the equal object value and default attribute values.
									 * If so, report the different object class types as a DIFF.
									 */
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								    compareLeft.setOriginalObject((ModelObject) left);
									// The left element is the more specific type, so it is checked
									// with its own compare class and then with those of its
									// interfaces.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									//walk up the interfaces of the left class towards the root class
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; ++i) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											//handle not expected case
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {		
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}									
												}
												else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								    				compareLeft.setOriginalObject((ModelObject) left);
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
									}
									break;
								// Sibling types: the left element is checked first, then the
								// right, each with its own type's compare class.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									/*
									 * sibling concrete types: check each object has only equal object value and default attribute values.  
									 * Otherwise, report the different object class types as a DIFF.
									 */
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								    compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								    compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5:	
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:	
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}
							// A similar pair is removed from both lists whether or not a
							// difference was found, so neither element is reported again as
							// unmatched.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}// end of for (int ri = rightList.size()-1; ri>=0; ri--)
					//no similar object found for left.  report right missing.
					if (!matchFound) {
						// No right element was the same or similar, so the left element is
						// reported as left-only. Example: left [A, B] and right [B, C], where B is
						// the same object on both sides and A and C are not similar. B is removed
						// silently, A is reported here as left-only, and C is reported as
						// right-only in the loop below.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "serviceInstances" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}//end of for (int li = leftList.size()-1; li>=0; li--)
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length=" + rightList.size());
				//remaining right objects have no match: report left missing.
				for (int ri = rightList.size()-1; ri>=0; ri--) {
					// Right elements still in the list were never paired with any left element and
					// are reported as right-only.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "serviceInstances" + ", left missing");		
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			// A failure anywhere in the matching is logged. Results gathered until then are still
			// nested below, because the add happens outside this try.
			logger.error(e.toString(), e);
		}
		// The array entry is added only when at least one left-only, right-only or match result
		// was recorded.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		// Elapsed wall time in milliseconds for the whole array comparison, logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }
    /**
     * XA is compared by presence flags and then by its stored text.
     */
    void compareAttribute_XA(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			boolean left;
			boolean right;
			
			
			left = ((URIAccessor) this.getOriginalObject()).hasXA();
			right = ((URIAccessor) obj.getOriginalObject()).hasXA();
			if ((left || right)) {
					
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((URIAccessor) obj.getOriginalObject()).getXA()));
				}
				else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getXA(), null));
				}
				else if (!String.valueOf(((URIAccessor) this.getOriginalObject()).getXA()).equals(String.valueOf(((URIAccessor) obj.getOriginalObject()).getXA()))) {
					// Reached when both flags are set and the String.valueOf texts differ. Values
					// that are different objects but print the same text are treated as equal and
					// add nothing.
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getXA(), ((URIAccessor) obj.getOriginalObject()).getXA()));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * XD uses the same rule as XA: the flags decide presence, then the String.valueOf texts of
     * both values are compared, and the raw values are recorded when the texts differ.
     */
    void compareAttribute_XD(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			boolean left;
			boolean right;
			
			
			left = ((URIAccessor) this.getOriginalObject()).hasXD();
			right = ((URIAccessor) obj.getOriginalObject()).hasXD();
			if ((left || right)) {
					
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((URIAccessor) obj.getOriginalObject()).getXD()));
				}
				else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getXD(), null));
				}
				else if (!String.valueOf(((URIAccessor) this.getOriginalObject()).getXD()).equals(String.valueOf(((URIAccessor) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getXD(), ((URIAccessor) obj.getOriginalObject()).getXD()));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Address scope values are compared with equals after the has-flag check. Example: scopes a
     * and b add addressScope -> (a, b).
     */
    void compareAttribute_addressScope(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasAddressScope()) {
				left = ((URIAccessor) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasAddressScope()) {
				right = ((URIAccessor) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Admin state is treated as a flagged value: presence comes from hasAdminState, and the getter
     * is read only for sides with the flag set. Example: both flags set with states s1 and s2 that
     * differ add adminState -> (s1, s2).
     */
    void compareAttribute_adminState(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			boolean left;
			boolean right;
			
			
			left = ((URIAccessor) this.getOriginalObject()).hasAdminState();
			right = ((URIAccessor) obj.getOriginalObject()).hasAdminState();
			if ((left || right)) {
					
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((URIAccessor) obj.getOriginalObject()).getAdminState()));
				}
				else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getAdminState(), null));
				}
				else if (((URIAccessor) this.getOriginalObject()).getAdminState() != ((URIAccessor) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getAdminState(), ((URIAccessor) obj.getOriginalObject()).getAdminState()));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * bidiFlag follows the flagged-value pattern. When only the left flag is set, the entry is
     * (left value, null) regardless of what the right getter would return.
     */
    void compareAttribute_bidiFlag(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			boolean left;
			boolean right;
			
			
			left = ((URIAccessor) this.getOriginalObject()).hasBidiFlag();
			right = ((URIAccessor) obj.getOriginalObject()).hasBidiFlag();
			if ((left || right)) {
					
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((URIAccessor) obj.getOriginalObject()).getBidiFlag()));
				}
				else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getBidiFlag(), null));
				}
				else if (((URIAccessor) this.getOriginalObject()).getBidiFlag() != ((URIAccessor) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getBidiFlag(), ((URIAccessor) obj.getOriginalObject()).getBidiFlag()));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * bidiFormat uses the object pattern: a set flag with a null value counts as absent, and
     * present values are compared with equals.
     */
    void compareAttribute_bidiFormat(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasBidiFormat()) {
				left = ((URIAccessor) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((URIAccessor) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * cmdbSource values are compared by equals. Example: left src1 and right unset add cmdbSource
     * -> (src1, null).
     */
    void compareAttribute_cmdbSource(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasCmdbSource()) {
				left = ((URIAccessor) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((URIAccessor) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * createdBy has no has-flag check: both getters are read unconditionally, so presence is
     * decided only by whether the getter returns null.
     */
    void compareAttribute_createdBy(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			left = ((URIAccessor) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((URIAccessor) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			// Example: creators c1 and c2 add createdBy -> (c1, c2); both getters returning null
			// add nothing.
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * description values are compared with equals after the has-flag check and recorded as they
     * are.
     */
    void compareAttribute_description(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasDescription()) {
				left = ((URIAccessor) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasDescription()) {
				right = ((URIAccessor) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * hierarchyDomain: one-sided values give a one-sided entry, and two present values give an
     * entry only when they are not equal.
     */
    void compareAttribute_hierarchyDomain(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((URIAccessor) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((URIAccessor) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * hierarchyType is compared the same way. Example: types t and t add nothing; t and u add
     * hierarchyType -> (t, u).
     */
    void compareAttribute_hierarchyType(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasHierarchyType()) {
				left = ((URIAccessor) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((URIAccessor) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * label values are compared by equals. A label set only on the right gives label -> (null,
     * right label).
     */
    void compareAttribute_label(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasLabel()) {
				left = ((URIAccessor) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasLabel()) {
				right = ((URIAccessor) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * lastModifiedBy, like createdBy, skips the has-flag and relies on the getter returning null
     * for an absent value.
     */
    void compareAttribute_lastModifiedBy(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			left = ((URIAccessor) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((URIAccessor) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    void compareAttribute_lastModifiedTime(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
	}
    /**
     * lastStoredTime is a flagged value, and the getter is read only for sides whose flag is set.
     * Example: left flag set with value t and right flag clear add lastStoredTime -> (t, null).
     */
    void compareAttribute_lastStoredTime(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			boolean left;
			boolean right;
			
			
			left = ((URIAccessor) this.getOriginalObject()).hasLastStoredTime();
			right = ((URIAccessor) obj.getOriginalObject()).hasLastStoredTime();
			if ((left || right)) {
					
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((URIAccessor) obj.getOriginalObject()).getLastStoredTime()));
				}
				else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getLastStoredTime(), null));
				}
				else if (((URIAccessor) this.getOriginalObject()).getLastStoredTime() != ((URIAccessor) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((URIAccessor) this.getOriginalObject()).getLastStoredTime(), ((URIAccessor) obj.getOriginalObject()).getLastStoredTime()));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * locationTag values are compared with equals after the has-flag check and recorded as they
     * are.
     */
    void compareAttribute_locationTag(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasLocationTag()) {
				left = ((URIAccessor) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasLocationTag()) {
				right = ((URIAccessor) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * sourceToken is the last attribute compareObject visits; its values are compared with equals
     * and recorded as they are.
     */
    void compareAttribute_sourceToken(
		URIAccessorCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
			
		try {
			Object left;
			Object right;
			
			
			left = null;
			right = null;
			if (((URIAccessor) this.getOriginalObject()).hasSourceToken()) {
				left = ((URIAccessor) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((URIAccessor) obj.getOriginalObject()).hasSourceToken()) {
				right = ((URIAccessor) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null ) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.uri.URIAccessorCompare - Diff = " + "sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    
	/**
	 * Starts a top-level comparison with a fresh TwoDimensionalMap, so cycle detection covers only
	 * the compares made within this one call.
	 */
	public ObjectCompareResults compareObject(
			com.seldelor.comparison.ICompare o, 
			boolean includeDynamic, 
			boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, (new TwoDimensionalMap()));
		
	}
	
	/**
	 * Compares this accessor with the one wrapped by o and returns a result tree whose nested
	 * entries are keyed by attribute name. Callers in this class treat a result whose isEmpty is
	 * true as no difference. refMap records every pair already being compared in this call tree
	 * and is passed down to the recursive compares.
	 */
	public ObjectCompareResults compareObject(
			com.seldelor.comparison.ICompare o, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
			
		// Both wrapped objects are dereferenced here and in getAllAttributes below, outside any
		// try, so a missing wrapped object makes this method throw instead of returning a result.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		// Only the logging is guarded; a guid that cannot be read does not stop the comparison.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		// A pair already registered in refMap is not compared again. The caller gets a result with
		// no nested entries, which ends reference cycles such as two entries pointing at each
		// other.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		

		
		// Called on both objects before any attribute is read; the returned values are not used
		// here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	
		//start comparison
		

		ObjectCompareResults results = new  ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		URIAccessorCompare obj;
		
		// The pair is registered before any attribute is compared, so a recursive compare that
		// reaches the same pair returns early at the refMap check above.
		refMap.put(this, o, results);
		
		// If o is another ICompare class, the cast fails, and the already registered result is
		// returned with no attribute entries.
		try {
			obj = (URIAccessorCompare)o;
			
		}
		catch (Exception ex)  // instance is not of the regarded class
		{
			return results;
		}
		// begin comparison 
		compareAttribute_object(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_parentEntry(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_URI(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_context(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_fragment(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_query(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scheme(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_userName(obj, results, includeDynamic, includeDeep, refMap);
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
		// The attributes were compared in the fixed order above, each call adding at most one
		// entry under its attribute name. Because the calls catch their own failures, one bad
		// attribute does not stop the rest. This is the same results object that refMap holds for
		// the pair.
		return results;
		
	}
	
	/**
	 * Reports whether the wrapped accessor carries any attribute with a value, returning true at
	 * the first one found. The type-difference checks in the compare methods call it to decide
	 * whether an object of a more specific model type holds anything beyond what the value compare
	 * covered.
	 */
	public boolean hasNotNullAttr(
			boolean includeDynamic, 
			boolean includeDeep) {

		// Stays false until a return. Every path that finds a value returns true at once, so the
		// value returned from the catch is false.
		boolean foundNotNullAttr = false;
		
		String methodName = "hasNotNullAttr()";
		
		logger.trace(methodName + " - this original object: " + ((URIAccessor)this.getOriginalObject()));
				
		try { 		
			
			// Attributes are checked in the order compareObject uses. An object-typed attribute
			// counts when its flag is set and its getter does not return null.
			if (((URIAccessor) this.getOriginalObject()).hasObject()) {
				logger.trace("object="+((URIAccessor) this.getOriginalObject()).getObject());
				if (((URIAccessor) this.getOriginalObject()).getObject() != null) {
					foundNotNullAttr = true;
					logger.trace("object is not null");
					return foundNotNullAttr;
				}
			}
			
			
			// A parent entry counts as soon as it is present, without looking at its own
			// attributes.
			if (((URIAccessor) this.getOriginalObject()).hasParentEntry()) {
				logger.trace("parentEntry="+((URIAccessor) this.getOriginalObject()).getParentEntry());
				if (((URIAccessor) this.getOriginalObject()).getParentEntry() != null) {
					foundNotNullAttr = true;
					logger.trace("parentEntry is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasURI()) {
				logger.trace("URI="+((URIAccessor) this.getOriginalObject()).getURI());
				if (((URIAccessor) this.getOriginalObject()).getURI() != null) {
					foundNotNullAttr = true;
					logger.trace("URI is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasContext()) {
				logger.trace("context="+((URIAccessor) this.getOriginalObject()).getContext());
				if (((URIAccessor) this.getOriginalObject()).getContext() != null) {
					foundNotNullAttr = true;
					logger.trace("context is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasFragment()) {
				logger.trace("fragment="+((URIAccessor) this.getOriginalObject()).getFragment());
				if (((URIAccessor) this.getOriginalObject()).getFragment() != null) {
					foundNotNullAttr = true;
					logger.trace("fragment is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasHostName()) {
				logger.trace("hostName="+((URIAccessor) this.getOriginalObject()).getHostName());
				if (((URIAccessor) this.getOriginalObject()).getHostName() != null) {
					foundNotNullAttr = true;
					logger.trace("hostName is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasPath()) {
				logger.trace("path="+((URIAccessor) this.getOriginalObject()).getPath());
				if (((URIAccessor) this.getOriginalObject()).getPath() != null) {
					foundNotNullAttr = true;
					logger.trace("path is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasPort()) {
				logger.trace("port="+((URIAccessor) this.getOriginalObject()).getPort());
				if (((URIAccessor) this.getOriginalObject()).getPort() != null) {
					foundNotNullAttr = true;
					logger.trace("port is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasQuery()) {
				logger.trace("query="+((URIAccessor) this.getOriginalObject()).getQuery());
				if (((URIAccessor) this.getOriginalObject()).getQuery() != null) {
					foundNotNullAttr = true;
					logger.trace("query is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasScheme()) {
				logger.trace("scheme="+((URIAccessor) this.getOriginalObject()).getScheme());
				if (((URIAccessor) this.getOriginalObject()).getScheme() != null) {
					foundNotNullAttr = true;
					logger.trace("scheme is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasUserName()) {
				logger.trace("userName="+((URIAccessor) this.getOriginalObject()).getUserName());
				if (((URIAccessor) this.getOriginalObject()).getUserName() != null) {
					foundNotNullAttr = true;
					logger.trace("userName is not null");
					return foundNotNullAttr;
				}
			}
			
			
			// A referenced organizational entity likewise counts whatever its content.
			if (((URIAccessor) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((URIAccessor) this.getOriginalObject()).getOrgEntity());
				if (((URIAccessor) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			
			
			// For flagged values such as this one the flag alone counts; the getter is read only
			// for the trace line.
			if (((URIAccessor) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((URIAccessor) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((URIAccessor) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			
			// A service instance array counts only when it is set and not empty.
			if (((URIAccessor) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((URIAccessor) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((URIAccessor) this.getOriginalObject()).getServiceInstances() == null ? null : ((URIAccessor) this.getOriginalObject()).getServiceInstances().length));
				if (((URIAccessor) this.getOriginalObject()).getServiceInstances() != null) {
					if (((URIAccessor) this.getOriginalObject()).getServiceInstances().length !=0) {
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}
				}
			}
			
			
			// XA counts when it is flagged and non-null, the same test as for the object-typed
			// attributes.
			if (((URIAccessor) this.getOriginalObject()).hasXA()) {
				logger.trace("XA="+((URIAccessor) this.getOriginalObject()).getXA());
				if (((URIAccessor) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasXD()) {
				logger.trace("XD="+((URIAccessor) this.getOriginalObject()).getXD());
				if (((URIAccessor) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((URIAccessor) this.getOriginalObject()).getAddressScope());
				if (((URIAccessor) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			
			// adminState, like the registration times, counts on its flag alone.
			if (((URIAccessor) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((URIAccessor) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((URIAccessor) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((URIAccessor) this.getOriginalObject()).getBidiFormat());
				if (((URIAccessor) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((URIAccessor) this.getOriginalObject()).getCmdbSource());
				if (((URIAccessor) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			
			// createdBy has no flag and counts whenever its getter returns a non-null value; the
			// same holds for lastModifiedBy below.
			logger.trace("createdBy="+((URIAccessor) this.getOriginalObject()).getCreatedBy());
			if (((URIAccessor) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasDescription()) {
				logger.trace("description="+((URIAccessor) this.getOriginalObject()).getDescription());
				if (((URIAccessor) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((URIAccessor) this.getOriginalObject()).getHierarchyDomain());
				if (((URIAccessor) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((URIAccessor) this.getOriginalObject()).getHierarchyType());
				if (((URIAccessor) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasLabel()) {
				logger.trace("label="+((URIAccessor) this.getOriginalObject()).getLabel());
				if (((URIAccessor) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			
			logger.trace("lastModifiedBy="+((URIAccessor) this.getOriginalObject()).getLastModifiedBy());
			if (((URIAccessor) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			
			// lastStoredTime counts on its flag alone.
			if (((URIAccessor) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((URIAccessor) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			
			
			if (((URIAccessor) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((URIAccessor) this.getOriginalObject()).getLocationTag());
				if (((URIAccessor) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			
			
			// sourceToken is the final check, so an accessor with none of these set reaches the
			// return of false below.
			if (((URIAccessor) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((URIAccessor) this.getOriginalObject()).getSourceToken());
				if (((URIAccessor) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			
		}
		catch (Exception ex)
		{
			// Any exception, for example from a missing wrapped object, is logged and reported as
			// no set attribute.
			logger.error(ex.toString(), ex);
			return foundNotNullAttr;
		}
		
		// No attribute was found both set and non-null.
		return foundNotNullAttr;
		
	}
	
}
