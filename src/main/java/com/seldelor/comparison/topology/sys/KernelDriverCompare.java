/*
 * Computes a field-by-field difference between two KernelDriver model objects, each held by a
 * compare object as its original object. compareObject first checks refMap for an already compared
 * pair, then records a new ObjectCompareResults for the pair and calls one compareAttribute_
 * method per attribute in a fixed order. Each of those methods adds a nested
 * PrimitiveCompareResults, ObjectCompareResults or ArrayCompareResults under the attribute's name,
 * and only when the two sides differ. equals and hashCode rest on the guid of the original object,
 * and similarObject decides by name alone whether two drivers pair up. Reference and list
 * attributes build compare objects reflectively; when both sides differ only in runtime type,
 * hasNotNullAttr decides whether that difference is reported.
 */
package com.seldelor.comparison.topology.sys;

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
import com.seldelor.platform.model.topology.sys.KernelDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The no-argument constructor plus setOriginalObject allow compare objects to be built through
 * Class.forName(...).newInstance(), the way this class builds them for nested values; the instance
 * is unusable until an original object is set.
 */
public class KernelDriverCompare extends ICompare {			
	/**
	 * One static logger is shared by all instances; most diagnostics go out at debug or trace
	 * level and change nothing.
	 */
	private static Logger logger = LogFactory.getLogger(KernelDriverCompare.class);
	/**
	 * The wrapped driver stays null until a constructor or setter fills it; methods that cast and
	 * read it inside a try then log the resulting exception and carry on.
	 */
	private KernelDriver originalObject = null;
	
	public KernelDriverCompare(KernelDriver vo) {
		// The wrapped object is stored as given, so later changes to it are seen by later
		// comparisons.
		originalObject = vo;
	}
	public KernelDriverCompare() {
	}
	
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any model object that is not a KernelDriver; null
		// passes the cast and is stored.
		originalObject = (KernelDriver) mo;
	}
	
	public ModelObject getOriginalObject() {
		// The return type is ModelObject, so callers must cast back to KernelDriver to read driver
		// attributes, as every method below does.
		return originalObject;
	}
	
	public boolean equals(Object o) {
		// Equality is by the guid of the wrapped objects, so this object equals any ICompare, of
		// any compare class, whose original object has the same guid.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch(Exception e) {
			// Any exception, such as o not being an ICompare, a null original object or a null
			// guid, makes the result false and is not logged.
			return false;
		}
	}
	
	public int hashCode() {
		// The hash comes from the same guid equals uses, so two compare objects that are equal
		// always hash alike.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			// With no original object or no guid, equals returns false for every other object, so
			// falling back to the identity hash keeps the two methods consistent.
			return super.hashCode();
		}
	}
	
	public String toString() {
		 try {
			 // The result is the concrete class name followed by the guid; the debug lines in the
			 // attribute methods print these as leftGuid and rightGuid.
			 return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		 } catch(Exception e) {
			 return super.toString();
		 }
	 }
	
	/*
	 * Determines if two kernel drivers refer to the same entity.
	 * Both names must be present and equal for the objects to be similar.
	 */
	public boolean similarObject(ICompare obj) {	
		// A null argument is not similar to anything and never reaches the logging below.
		if (obj==null) {
			return false;
		}
		// Only the debug log line is guarded here; a missing guid on either side is logged as an
		// error and the check still goes on.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
		// notSimilar starts false and only moves to true, so similarity holds only if the name
		// check leaves it untouched.
		boolean notSimilar = false;
		Object left = null;
		Object right = null;
				
		// attribute:  name
		logger.debug("attribute name: " + "name");
		// The guard always passes for the single name check; it makes each attribute check run
		// only while the objects still look similar.
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				// A name counts only when hasName reports it set; left and right are reset to null
				// first so an unset name reads as missing.
				if (((KernelDriver)this.getOriginalObject()).hasName()) {
					left = ((KernelDriver)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((KernelDriver)obj.getOriginalObject()).hasName()) {
					right = ((KernelDriver)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// Two unnamed drivers are not similar either; for example, names "eth0" and "eth0"
				// give true, while "eth0" against an unset name gives false.
				if (left==null || right==null) {
					// one of the name is missing
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				// A cast failure, such as obj wrapping something other than a KernelDriver, is
				// logged and treated as not similar.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
													
		// The result is just the negation of notSimilar.
		if (!notSimilar) {
			return true;						
		} else {
			return false;
		}
	}
		
	/*
	 * 	Methods named compareAttribute_<attr_name> compare one attribute
	 *  of this and that object and add any difference to the results.
	 *  Called by compareObject().
	 */
	void compareAttribute_name(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Reads each side's name only when its has-flag is set, so a set-but-null value and an
			// unset value look the same.
			if (((KernelDriver)this.getOriginalObject()).hasName()) {
				left = ((KernelDriver)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasName()) {
				right = ((KernelDriver)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			// Both missing adds nothing; for example, left "a" with right unset adds
			// PrimitiveCompareResults("a", null), and "a" against "b" adds ("a", "b").
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("name",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			// The exception is logged and swallowed, so compareObject goes on with the next
			// attribute and name simply has no entry.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Compares the orgEntity reference, reporting a missing side with an ObjectCompareResults that
	 * has null on that side. When both are present and CompareUtil.isSameObject reports them
	 * different, a compare class chosen from both runtime model interfaces runs a nested
	 * compareObject. A non-empty nested result is attached under orgEntity; an empty one goes
	 * through the numbered case switch, which checks whether attributes only a subtype knows are
	 * populated before reporting an "Object Class Type" difference.
	 */
	void compareAttribute_orgEntity(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The has-flag gates the read, so an unset orgEntity is treated the same as a null
			// one.
			if (((KernelDriver)getOriginalObject()).hasOrgEntity()) {
				left = ((KernelDriver)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((KernelDriver)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// Exactly one side present gives a one-sided ObjectCompareResults and skips the nested
			// comparison entirely.
			if (left==null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left!=null && right==null) {
				logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left==null && right==null) {
				// do nothing
			} else if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
				// get leftActualClass, rightActualClass
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The returned map links a case number to a compare class name, with the
				// OrganizationalEntity type name passed in as the base type of this attribute.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				// Assume there is always one comparison required result type returned
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read; an empty map makes iter.next throw
				// NoSuchElementException, which the outer catch logs, and orgEntity gets no entry.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Two separate instances of the same compare class wrap the two sides, so both are
				// compared through one set of attribute methods.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// The shared refMap is passed down so that a nested comparison reaching a pair
				// already under way stops instead of recursing.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A nested difference is attached as it is, with no type information; the switch
				// below runs only when the nested compare found nothing.
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null, rightCompareClassName = null;
					// Per the log texts, 1 is same type, 2 left is the supertype, 3 right is the
					// supertype, 4 siblings, 5 a null side and 6 an unsupported relation; only
					// cases 2 to 4 can add an entry.
					switch(compareCase) {
 					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// The shared compare class only saw the supertype's attributes, so the right
					// side's own compare class is asked whether any attribute is populated.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Use right ICompare
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						// hasNotNullAttr returns true at the first populated attribute it finds,
						// so one set value is enough to report the type difference.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							// The "Object Class Type" entry holds both interface names and is
							// added to the empty nested result r before r is attached under
							// orgEntity.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						} 

						// walk up the interfaces of the right class towards the left (root) class
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean ctd = true;
						while(ctd) {
							// Only direct super-interfaces are read on each pass; the while loop
							// then resumes from the interface that sClass points to after the for
							// loop.
							Class[] supers = sClass.getInterfaces();
							for(int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
							 	// Reaching the root type itself ends the walk with only a warning,
							 	// because nothing between it and the right type reported a
							 	// populated attribute.
							 	if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
									ctd = false;
									break;
								}		
							 	// sClass advances to each interface scanned, so the next while
							 	// pass starts from the last one seen in this pass.
							 	sClass = supers[i];
							 	// Interfaces outside the root's hierarchy are skipped; when the
							 	// last one in the list is such an interface, the walk stops with a
							 	// warning.
							 	if (!rootCls.isAssignableFrom(sClass)) {
									if (i==supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
										ctd = false;
									}
									continue;
								} else {
									// Example: with right type R extending M extending L (the left
									// type), the first pass checks M's compare class; if it sees
									// nothing populated, the next pass finds L and stops.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
									compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								}
								// A hit records the type difference, attaches r under orgEntity
								// and clears ctd so the while loop also ends.
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							}
						}
						break;
					// Mirror of case 2 with the roles swapped: the left side is the subtype, so
					// its compare class, and then those of its super-interfaces, are asked.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Use left ICompare
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						} 

						// walk up the interfaces of the left class towards the right (root) class
						sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());
						ctd = true;
						while(ctd) {
							Class[] supers = sClass.getInterfaces();
							for(int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
							 	if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
									ctd = false;
									break;
								}		
							 	sClass = supers[i];
							 	if (!rootCls.isAssignableFrom(sClass)) {
									if (i==supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
										ctd = false;
									}
									continue;
								} else {
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
									compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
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
					// For sibling types neither side's compare class covers the other's extra
					// attributes, so the left is checked first and then the right.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// Use left ICompare
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}

						// Use right ICompare
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}																				
						// Neither side has a populated attribute, so only a warning is logged and
						// orgEntity gets no entry.
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
						break;
					// Cases 5 and 6, and any other number, only log and add nothing.
					case 5:
						// will not happen
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}
			}
		} catch(Exception e) {
			// Reflection failures, failed casts and an empty case map all end here; any nested
			// result not yet attached is dropped.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Presence comes from the has-flags alone, so a getter is read for a side only when its flag
	 * is set; set values are compared with the != operator rather than equals. For example, left
	 * flag false and right flag true adds PrimitiveCompareResults(null, rightValue); both flags
	 * false adds nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((KernelDriver)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((KernelDriver)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((KernelDriver)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if (((KernelDriver)this.getOriginalObject()).getOslcChangeRegistrationTime()!=((KernelDriver)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((KernelDriver)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same flag-and-!= pattern as compareAttribute_oslcChangeRegistrationTime, applied to
	 * oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((KernelDriver)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((KernelDriver)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((KernelDriver)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getOslcRegistrationTime(), null));
				} else if (((KernelDriver)this.getOriginalObject()).getOslcRegistrationTime()!=((KernelDriver)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getOslcRegistrationTime(), ((KernelDriver)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Pairs the two serviceInstances arrays element by element and gathers the outcome in one
	 * ArrayCompareResults, attached under serviceInstances only when it is non-empty. Elements
	 * that isSameObject finds identical are dropped from both sides with no entry; pairs that
	 * similarObject accepts are compared deeply and any difference is a match entry. Unpaired
	 * elements become left-only or right-only entries.
	 */
	void compareAttribute_serviceInstances(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time only feeds the execution time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// The arrays are read in their own try, so a read failure is logged and leaves that
			// side null, to be treated as empty below.
			if (((KernelDriver)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((KernelDriver)this.getOriginalObject()).getServiceInstances();
			}
			if (((KernelDriver)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((KernelDriver)obj.getOriginalObject()).getServiceInstances();
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// both sides present
			if ((leftArray!=null && leftArray.length>0) && (rightArray!=null && rightArray.length>0)) {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.KernelDriverCompare)"
						+ "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// The loops below call remove on these lists, so array2List must return lists that
				// support removal.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walking the left list from its end keeps index i valid after the current element
				// is removed from it.
				for(int i=leftList.size()-1; i>=0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);

					// get leftActualClass, rightActualClass
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The right list is also scanned from its end, so among several candidates the
					// one with the highest remaining index is paired with left.
					for(int j=rightList.size()-1; j>=0; j--) {
						Object right = rightList.get(j);
						// Identical objects are consumed from both lists without adding any entry,
						// since there is nothing to report for them.
						if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
							// remove the common guid
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} 
						logger.trace("(serviceInstances"+ "same object NOT found.");   

						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The compare class and case are chosen per pair, because each right
						// element may have a different runtime interface.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						// Assume there is always one comparison required result type returned
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft  = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight  = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						// check if the two instances are similar
						logger.debug("(serviceInstances "+ "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// A pair that is not similar by the chosen compare class's rules is
						// skipped and the next right element is tried.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}
						logger.debug("****** calling compareObject for attribute serviceInstances");
						// The shared refMap keeps a pair already in progress from being compared
						// again further down.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null, rightCompareClassName = null;
							// Same case handling as in compareAttribute_orgEntity, with
							// arrayCmp.addNestedResultsMatch taking the place of adding the entry
							// under orgEntity.
							switch(compareCase) {
 							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Use right ICompare
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								} 

								// walk up the interfaces of the right class towards the left (root) class
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									// The loop variable is k because i already indexes the outer
									// left list.
									for(int k=0; k<supers.length; k++) {
										logger.trace("supers[" + k + "] name: " + supers[k].getName());
									 	if (supers[k].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
											ctd = false;
											break;
										}		
									 	sClass = supers[k];
									 	if (!rootCls.isAssignableFrom(sClass)) {
											if (k==supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
											}
											continue;
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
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
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Use left ICompare
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								} 

								// walk up the interfaces of the left class towards the right (root) class
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int k=0; k<supers.length; k++) {
										logger.trace("supers[" + k + "] name: " + supers[k].getName());
									 	if (supers[k].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
											ctd = false;
											break;
										}		
									 	sClass = supers[k];
									 	if (!rootCls.isAssignableFrom(sClass)) {
											if (k==supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
											}
											continue;
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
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
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Use left ICompare
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// Use right ICompare
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}																				   
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
								break;
							case 5:
								// will not happen
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
								break;
							default:
								break;
							}
						}
						// A similar pair is consumed from both lists whether or not a difference
						// was found, so each element is paired at most once.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// no match on the right side, add to left array diff
					if (!matchFound) {
						// The element is cast to ServiceInstance to wrap it, and the entry holds
						// the wrapped object unchanged.
						compareLeft  = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));							
					}
				}
					
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// remaining right objects have no match on the left side
				for(int i=rightList.size()-1; i>=0; i--) {
					Object nestedObj = rightList.get(i);
					compareRight  = new ServiceInstanceCompare((ServiceInstance)nestedObj);
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray==null || leftArray.length==0) && rightArray!=null && rightArray.length>0) {
				for(int i=0; i<rightArray.length; i++) {
					Object nestedObj = rightArray[i];
					compareRight  = new ServiceInstanceCompare((ServiceInstance)nestedObj);
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	
				}
			} else if ((rightArray==null || rightArray.length==0) && leftArray!=null && leftArray.length>0) {
				for(int i=0; i<leftArray.length; i++) {
					Object nestedObj = leftArray[i];
					compareLeft  = new ServiceInstanceCompare((ServiceInstance)nestedObj);
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));							
				}
			}
		} catch(Exception e) {
			// Entries already added before a failure are kept, because arrayCmp is attached after
			// this catch.
			logger.error(e.toString(),e);
		}
		// An empty ArrayCompareResults is not attached, so results gets no serviceInstances key
		// when nothing differs.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * As in compareAttribute_oslcChangeRegistrationTime, the has-flags decide presence; here
	 * the values are compared by their text.
	 */
	void compareAttribute_XA(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((KernelDriver)this.getOriginalObject()).hasXA();
			boolean right = ((KernelDriver)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((KernelDriver)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((KernelDriver)this.getOriginalObject()).getXA()).equals(String.valueOf(((KernelDriver)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getXA(), ((KernelDriver)obj.getOriginalObject()).getXA()));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag and text-comparison pattern as compareAttribute_XA.
	 */
	void compareAttribute_XD(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((KernelDriver)this.getOriginalObject()).hasXD();
			boolean right = ((KernelDriver)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((KernelDriver)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((KernelDriver)this.getOriginalObject()).getXD()).equals(String.valueOf(((KernelDriver)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getXD(), ((KernelDriver)obj.getOriginalObject()).getXD()));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same pattern as compareAttribute_name: values read only under their has-flags, then null
	 * checks and equals decide the entry.
	 */
	void compareAttribute_addressScope(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((KernelDriver)this.getOriginalObject()).hasAddressScope()) {
				left = ((KernelDriver)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasAddressScope()) {
				right = ((KernelDriver)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("addressScope",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same flag-and-!= pattern as compareAttribute_oslcChangeRegistrationTime, applied to
	 * adminState.
	 */
	void compareAttribute_adminState(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((KernelDriver)this.getOriginalObject()).hasAdminState();
			boolean right = ((KernelDriver)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((KernelDriver)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getAdminState(), null));
				} else if (((KernelDriver)this.getOriginalObject()).getAdminState()!=((KernelDriver)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getAdminState(), ((KernelDriver)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same flag-and-!= pattern as compareAttribute_oslcChangeRegistrationTime, applied to
	 * bidiFlag.
	 */
	void compareAttribute_bidiFlag(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((KernelDriver)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((KernelDriver)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((KernelDriver)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getBidiFlag(), null));
				} else if (((KernelDriver)this.getOriginalObject()).getBidiFlag()!=((KernelDriver)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getBidiFlag(), ((KernelDriver)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same pattern as compareAttribute_name, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((KernelDriver)this.getOriginalObject()).hasBidiFormat()) {
				left = ((KernelDriver)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((KernelDriver)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("bidiFormat",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same pattern as compareAttribute_name, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((KernelDriver)this.getOriginalObject()).hasCmdbSource()) {
				left = ((KernelDriver)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((KernelDriver)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("cmdbSource",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_createdBy(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// createdBy has no has-flag check, so the getter is read directly and only a null
			// value counts as missing.
			left = ((KernelDriver)this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);

			right = ((KernelDriver)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("createdBy",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same pattern as compareAttribute_name, applied to description.
	 */
	void compareAttribute_description(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((KernelDriver)this.getOriginalObject()).hasDescription()) {
				left = ((KernelDriver)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasDescription()) {
				right = ((KernelDriver)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("description",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same pattern as compareAttribute_name, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((KernelDriver)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((KernelDriver)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((KernelDriver)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("hierarchyDomain",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same pattern as compareAttribute_name, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((KernelDriver)this.getOriginalObject()).hasHierarchyType()) {
				left = ((KernelDriver)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((KernelDriver)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("hierarchyType",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same pattern as compareAttribute_name, applied to label.
	 */
	void compareAttribute_label(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((KernelDriver)this.getOriginalObject()).hasLabel()) {
				left = ((KernelDriver)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasLabel()) {
				right = ((KernelDriver)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("label",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_lastModifiedBy(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Like createdBy, lastModifiedBy is read without a has-flag, so a null getter value is
			// the only form of absence.
			left = ((KernelDriver)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((KernelDriver)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);

			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("lastModifiedBy",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_lastModifiedTime(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Same flag-and-!= pattern as compareAttribute_oslcChangeRegistrationTime, applied to
	 * lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((KernelDriver)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((KernelDriver)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((KernelDriver)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getLastStoredTime(), null));
				} else if (((KernelDriver)this.getOriginalObject()).getLastStoredTime()!=((KernelDriver)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((KernelDriver)this.getOriginalObject()).getLastStoredTime(), ((KernelDriver)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same pattern as compareAttribute_name, applied to locationTag.
	 */
	void compareAttribute_locationTag(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((KernelDriver)this.getOriginalObject()).hasLocationTag()) {
				left = ((KernelDriver)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasLocationTag()) {
				right = ((KernelDriver)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("locationTag",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same pattern as compareAttribute_name, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(KernelDriverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((KernelDriver)this.getOriginalObject()).hasSourceToken()) {
				left = ((KernelDriver)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((KernelDriver)obj.getOriginalObject()).hasSourceToken()) {
				right = ((KernelDriver)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("sourceToken",  new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.KernelDriverCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call gets a fresh map, so pairs compared in an earlier, separate call are
		// not skipped.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		/*
		 *  refMap records the pairs already compared, so nested
		 *  comparisons do not loop forever on cyclic references.
		 */
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These lookups run outside any try, so a null original object on either side throws out
		// of compareObject to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			// Log object might not have an id
			logger.debug("****** compareObject called for this object " + leftActualClassName  + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " +  thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
        
        // skip pairs that have been compared already
		if (refMap.get(this,o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");			
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The results are stored in refMap before any attribute is compared, so a nested
		// comparison that reaches this same pair stops at the check above.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		refMap.put((ICompare)this, (ICompare)o, results);
		
		KernelDriverCompare obj = null;
		try {
			// If o is not a KernelDriverCompare, the results go back with no nested entries, since
			// no attribute has been compared yet.
			obj = (KernelDriverCompare) o;
		} catch(Exception ex) {
			return results;
		}
		
		// The attributes are compared in a fixed order; failures inside these methods are caught
		// and logged there, so one attribute's error does not stop the ones after it.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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

		// results is the object stored in refMap, so entries that nested comparisons add to it are
		// part of what is returned.
		return results;
		}

	/*
	 * Returns true as soon as any attribute of the original object is set and not null.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false unless a populated attribute is found, and each find returns at once, so the
		// remaining checks are skipped.
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (KernelDriver)this.getOriginalObject());
		try {
			// Attributes are checked in the same order compareObject compares them; for example,
			// with only description set, every earlier check fails and description returns true.
			if (((KernelDriver)this.getOriginalObject()).hasName()) {
				logger.trace("name="+((KernelDriver)this.getOriginalObject()).getName());
				if (((KernelDriver)this.getOriginalObject()).getName()!=null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((KernelDriver)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((KernelDriver)this.getOriginalObject()).getOrgEntity());
				if (((KernelDriver)this.getOriginalObject()).getOrgEntity()!=null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// For oslcChangeRegistrationTime, oslcRegistrationTime, adminState, bidiFlag and
			// lastStoredTime, the has-flag alone counts as populated and the value is only logged.
			if (((KernelDriver)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((KernelDriver)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((KernelDriver)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((KernelDriver)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((KernelDriver)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((KernelDriver)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((KernelDriver)this.getOriginalObject()).getServiceInstances() == null ? null : ((KernelDriver)this.getOriginalObject()).getServiceInstances().length));
				// serviceInstances counts only as a non-null, non-empty array; a set but empty
				// array is treated as unpopulated.
				if ((((KernelDriver)this.getOriginalObject()).getServiceInstances()!=null) && (((KernelDriver)this.getOriginalObject()).getServiceInstances().length!=0))  {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((KernelDriver)this.getOriginalObject()).hasXA()) {
				logger.trace("XA="+((KernelDriver)this.getOriginalObject()).getXA());
				if (((KernelDriver)this.getOriginalObject()).getXA()!=null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((KernelDriver)this.getOriginalObject()).hasXD()) {
				logger.trace("XD="+((KernelDriver)this.getOriginalObject()).getXD());
				if (((KernelDriver)this.getOriginalObject()).getXD()!=null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((KernelDriver)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((KernelDriver)this.getOriginalObject()).getAddressScope());
				if (((KernelDriver)this.getOriginalObject()).getAddressScope()!=null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((KernelDriver)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((KernelDriver)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((KernelDriver)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((KernelDriver)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((KernelDriver)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((KernelDriver)this.getOriginalObject()).getBidiFormat());
				if (((KernelDriver)this.getOriginalObject()).getBidiFormat()!=null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((KernelDriver)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((KernelDriver)this.getOriginalObject()).getCmdbSource());
				if (((KernelDriver)this.getOriginalObject()).getCmdbSource()!=null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag, so a non-null getter value alone counts as populated.
			logger.trace("createdBy="+((KernelDriver)this.getOriginalObject()).getCreatedBy());
			if (((KernelDriver)this.getOriginalObject()).getCreatedBy()!=null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((KernelDriver)this.getOriginalObject()).hasDescription()) {
				logger.trace("description="+((KernelDriver)this.getOriginalObject()).getDescription());
				if (((KernelDriver)this.getOriginalObject()).getDescription()!=null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((KernelDriver)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((KernelDriver)this.getOriginalObject()).getHierarchyDomain());
				if (((KernelDriver)this.getOriginalObject()).getHierarchyDomain()!=null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((KernelDriver)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((KernelDriver)this.getOriginalObject()).getHierarchyType());
				if (((KernelDriver)this.getOriginalObject()).getHierarchyType()!=null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((KernelDriver)this.getOriginalObject()).hasLabel()) {
				logger.trace("label="+((KernelDriver)this.getOriginalObject()).getLabel());
				if (((KernelDriver)this.getOriginalObject()).getLabel()!=null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// As with createdBy, lastModifiedBy counts when its getter returns a non-null value,
			// with no flag check.
			logger.trace("lastModifiedBy="+((KernelDriver)this.getOriginalObject()).getLastModifiedBy());
			if (((KernelDriver)this.getOriginalObject()).getLastModifiedBy()!=null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((KernelDriver)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((KernelDriver)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((KernelDriver)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((KernelDriver)this.getOriginalObject()).getLocationTag());
				if (((KernelDriver)this.getOriginalObject()).getLocationTag()!=null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((KernelDriver)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((KernelDriver)this.getOriginalObject()).getSourceToken());
				if (((KernelDriver)this.getOriginalObject()).getSourceToken()!=null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch(Exception e) {
			// An exception is logged and the method falls through to return false, since every
			// earlier find would already have returned true.
			logger.error(e.toString(),e);
		}
		// Reached only when no checked attribute was populated or when a check threw.
		return foundNotNullAttr;
	}

}
