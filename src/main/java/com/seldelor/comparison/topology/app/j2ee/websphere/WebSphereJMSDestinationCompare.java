/*
 * Compares two WebSphere JMS destination model objects and gathers their differences into an
 * ObjectCompareResults tree keyed by attribute name. compareObject is the entry point. It stops
 * early on a pair already present in refMap, loads all attributes of both objects, and takes the
 * superclass results. It then runs the nine compareAttribute_ methods in a fixed order, each
 * adding an entry only when the two sides differ. Scalar attributes are compared with equals. The
 * provider and the resourceProperties array are handed to compare classes that CompareUtil chooses
 * and reflection creates, and these recurse with the same refMap.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one destination as the left side of a comparison; the right side is another ICompare
 * passed to compareObject or similarObject, whose wrapped object is read through
 * getOriginalObject.
 */
public class WebSphereJMSDestinationCompare extends WebSphereJ2EEResourceCompare {
	private static Logger logger = LogFactory.getLogger(WebSphereJMSDestinationCompare.class);

	/**
	 * The destination on the left side. It stays null after the no-argument constructor until
	 * setOriginalObject is called, which is how this file fills the compare objects it creates by
	 * reflection; every comparison method casts it back to WebSphereJMSDestination.
	 */
	private WebSphereJMSDestination originalObject = null;

	public WebSphereJMSDestinationCompare(WebSphereJMSDestination originalObject) {
		this.originalObject = originalObject;
	}

	public WebSphereJMSDestinationCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any other ModelObject type; a null argument
		// passes the cast and leaves the field null.
		this.originalObject = (WebSphereJMSDestination)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects have equal guids, even if the
	 * other wrapper is a different ICompare class. Any exception, such as o not being an ICompare,
	 * a missing wrapped object or a null guid on this side, yields false instead of propagating.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that it agrees with equals; when the wrapped object or its guid cannot be
	 * read, the exception makes it fall back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();

			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Falls back to the superclass text when the wrapped object or its guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	// --------------------------------------------------------
	// Similar Object
	// --------------------------------------------------------
	public boolean similarObject(ICompare obj) {

		// Two destinations are similar only when both have a name and the names are equal by
		// equals; a null argument is never similar. For example, names "Q1" and "Q1" give true,
		// while "Q1" against an unnamed destination gives false because that side stays null.
		if (obj == null)
			return false;

		// The guids are read only for the debug message; a failure here is logged and the name
		// check still runs.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar starts false and any failed check sets it; the method answers true as soon as
		// one check block leaves it false.
		boolean notSimilar = false;

		String attrName = null;
		attrName = "name";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// hasName decides whether the value is read at all, so a destination without a
				// name leaves its side null. A right object that is not a WebSphereJMSDestination
				// throws ClassCastException here, which the catch turns into not similar.
				if (((WebSphereJMSDestination)getOriginalObject()).hasName()) {
					left = ((WebSphereJMSDestination)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WebSphereJMSDestination)obj.getOriginalObject()).hasName()) {
					right = ((WebSphereJMSDestination)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)
			return true;

		// A second block resets the flag and runs the name test again on the same two objects; if
		// it also fails, the method returns false.
		notSimilar = false;
		attrName = null;
		attrName = "name";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((WebSphereJMSDestination)getOriginalObject()).hasName()) {
					left = ((WebSphereJMSDestination)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WebSphereJMSDestination)obj.getOriginalObject()).hasName()) {
					right = ((WebSphereJMSDestination)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)
			return true;

		return false;
	}

	// --------------------------------------------------------
	// Attribute Comparison
	// --------------------------------------------------------
	void compareAttribute_JNDIName(WebSphereJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A side counts as absent when hasJNDIName is false, and then stays null. Both absent adds
		// nothing. One absent adds a PrimitiveCompareResults with null on the missing side. Both
		// present but not equal adds both values. For example, left "jms/Q1" and right missing
		// adds ("jms/Q1", null) under JNDIName. Any exception, including a right object of another
		// type, is logged and leaves results untouched for this attribute.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereJMSDestination)getOriginalObject()).hasJNDIName()) {
				left = ((WebSphereJMSDestination)getOriginalObject()).getJNDIName();
				logger.debug("left=" + left);
			}
			if (((WebSphereJMSDestination)obj.getOriginalObject()).hasJNDIName()) {
				right = ((WebSphereJMSDestination)obj.getOriginalObject()).getJNDIName();
				logger.debug("right=" + right);
			}

			// Absent on both sides is not a difference.
			if ((left == null) && (right == null)) {
			} else if (left == null) {
				results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, right));
			} else if (right == null){
				results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = JNDIName");
				results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-equals rule as the JNDI name, applied to category; only unequal or
	 * one-sided values are recorded.
	 */
	void compareAttribute_category(WebSphereJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereJMSDestination)getOriginalObject()).hasCategory()) {
				left = ((WebSphereJMSDestination)getOriginalObject()).getCategory();
				logger.debug("left=" + left);
			}
			if (((WebSphereJMSDestination)obj.getOriginalObject()).hasCategory()) {
				right = ((WebSphereJMSDestination)obj.getOriginalObject()).getCategory();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) {
			} else if (left == null) {
				results.addNestedResults("category", new PrimitiveCompareResults(null, right));
			} else if (right == null){
				results.addNestedResults("category", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = category");
				results.addNestedResults("category", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule for expiry; the values are held as Object, so whether two expiries differ depends
	 * on the equals of their runtime type.
	 */
	void compareAttribute_expiry(WebSphereJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereJMSDestination)getOriginalObject()).hasExpiry()) {
				left = ((WebSphereJMSDestination)getOriginalObject()).getExpiry();
				logger.debug("left=" + left);
			}
			if (((WebSphereJMSDestination)obj.getOriginalObject()).hasExpiry()) {
				right = ((WebSphereJMSDestination)obj.getOriginalObject()).getExpiry();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) {
			} else if (left == null) {
				results.addNestedResults("expiry", new PrimitiveCompareResults(null, right));
			} else if (right == null){
				results.addNestedResults("expiry", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = expiry");
				results.addNestedResults("expiry", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-equals rule, recorded under messagePriority.
	 */
	void compareAttribute_messagePriority(WebSphereJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereJMSDestination)getOriginalObject()).hasMessagePriority()) {
				left = ((WebSphereJMSDestination)getOriginalObject()).getMessagePriority();
				logger.debug("left=" + left);
			}
			if (((WebSphereJMSDestination)obj.getOriginalObject()).hasMessagePriority()) {
				right = ((WebSphereJMSDestination)obj.getOriginalObject()).getMessagePriority();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) {
			} else if (left == null) {
				results.addNestedResults("messagePriority", new PrimitiveCompareResults(null, right));
			} else if (right == null){
				results.addNestedResults("messagePriority", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = messagePriority");
				results.addNestedResults("messagePriority", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-equals rule, recorded under persistence.
	 */
	void compareAttribute_persistence(WebSphereJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereJMSDestination)getOriginalObject()).hasPersistence()) {
				left = ((WebSphereJMSDestination)getOriginalObject()).getPersistence();
				logger.debug("left=" + left);
			}
			if (((WebSphereJMSDestination)obj.getOriginalObject()).hasPersistence()) {
				right = ((WebSphereJMSDestination)obj.getOriginalObject()).getPersistence();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) {
			} else if (left == null) {
				results.addNestedResults("persistence", new PrimitiveCompareResults(null, right));
			} else if (right == null){
				results.addNestedResults("persistence", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = persistence");
				results.addNestedResults("persistence", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the scalar attributes, a missing side here is recorded as an ObjectCompareResults
	 * holding the other provider object, and two providers that CompareUtil.isSameObject accepts
	 * add nothing. Otherwise both are compared in depth through a compare class chosen for their
	 * types, and the outcome decides what, if anything, is recorded under provider.
	 */
	void compareAttribute_provider(WebSphereJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereJMSDestination)getOriginalObject()).hasProvider()) {
				left = ((WebSphereJMSDestination)getOriginalObject()).getProvider();
				logger.debug("left=" + left);
			}
			if (((WebSphereJMSDestination)obj.getOriginalObject()).hasProvider()) {
				right = ((WebSphereJMSDestination)obj.getOriginalObject()).getProvider();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) {
			} else if (left == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = provider");
				results.addNestedResults("provider", new ObjectCompareResults(null, right));
			} else if (right == null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = provider");
				results.addNestedResults("provider", new ObjectCompareResults(left, null));
			} else if (!CompareUtil.isSameObject((ModelObject)left, ((ModelObject) right))){
				// The model interfaces of the two runtime objects drive the choice of compare
				// class, with WebSphereJMSProvider passed as the base type for this attribute.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider");
				// The map is read by taking the first key its iterator yields as the case number
				// handled by the switch below, and that key's value as the compare class name; an
				// empty map makes next() throw, which the outer catch logs.
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// Both sides are wrapped in new instances of the same compare class so that
				// compareObject compares them as that common type, passing the shared refMap on to
				// the recursion.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute provider");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				// Differences found on the common type are recorded as they are. An empty result
				// means the values agree on that type, so the switch checks whether the difference
				// in runtime type still carries data.
				if (!r.isEmpty()) {
					results.addNestedResults("provider", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					switch (compareCase) {
						// Same type and no value differences: nothing is recorded.
						case 1:	// same object class type
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:	// left object class is the super class type of right object class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Left is a supertype of right. If the right object's own compare
							// class reports any non-null attribute, the subtype holds data that
							// the common comparison did not look at, so r gets an Object Class
							// Type entry with both type names and is recorded. For example, with
							// left type Base and right type Sub extending Base, a set Sub
							// attribute records ("Base", "Sub").
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("provider", r);
							} else {
								//iterate interfaces
								//get class
								//check to see if interface is ==> to root class
								//check if current sibling class
								//get compare class
								//check if diff
								Class sClass = rightActualClass;
								// Otherwise the walk climbs the interfaces of the right type
								// toward the left type, asking the compare class of each interface
								// assignable to the left type whether the right object has data. A
								// while pass ends the walk when it meets the left type itself,
								// when the last interface in the list is not assignable, or when a
								// compare class reports data, which records the same Object Class
								// Type entry. Otherwise sClass is left at the last interface
								// examined and the next pass climbs from there.
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls	= Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();

									for(int i=0; i< supers.length; i++){
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// Reaching the left type itself means no intermediate
										// interface held data, so equal values with different
										// types are only logged.
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										// An interface outside the left type's hierarchy is
										// skipped; when it is the last one in this list, the walk
										// stops.
										if(!rootCls.isAssignableFrom(sClass)){
											if(i == supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("provider", r);
											ctd = false;
											break;
										}

									}
								}

							}
							break;
						case 3:	// right object class is the super class type of left object class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of the previous case with the roles swapped: right is the
							// supertype, so the left object's own compare class and then the
							// interfaces of the left type are checked against the right type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("provider", r);
							} else {
								//iterate interfaces
								//get class
								//check to see if interface is ==> to root class
								//check if current sibling class
								//get compare class
								//check if diff
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls	= Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();

									for(int i=0; i< supers.length; i++){
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										if(!rootCls.isAssignableFrom(sClass)){
											if(i == supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										}
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("provider", r);
											ctd = false;
											break;
										}

									}
								}

							}
							break;
						case 4:	// sibling object class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling types: the left object's own compare class is asked first,
							// and the right's only if the left reports nothing. Either one
							// reporting data records the Object Class Type entry; neither
							// reporting data is only logged.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("provider", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("provider", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:	// either one of the object passed in null
							// Case 5 stands for a null side, which the earlier null branches
							// already handle, and case 6 for type pairs outside the supported
							// relations; both only log, so no entry is added.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:	// currently not supported class hierarchy
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a reflection error while creating a compare class, is logged,
			// and nothing further is recorded for provider.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the resourceProperties arrays as unordered collections. Each element ends up
	 * left-only, right-only or paired, and a paired element is recorded only when its deep
	 * comparison finds differences. The collected ArrayCompareResults is added to results only
	 * when it is not empty.
	 */
	void compareAttribute_resourceProperties(WebSphereJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug message at the end.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure while reading either array is logged and leaves that side null, which the
		// branches below treat the same as an empty array.
		try {
			if (((WebSphereJMSDestination)getOriginalObject()).hasResourceProperties()) {
				leftArray = ((WebSphereJMSDestination)getOriginalObject()).getResourceProperties();
			}
			if (((WebSphereJMSDestination)obj.getOriginalObject()).hasResourceProperties()) {
				rightArray = ((WebSphereJMSDestination)obj.getOriginalObject()).getResourceProperties();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays count as empty; both sides empty records nothing.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {

			} else if (((leftArray == null) || (leftArray.length == 0)) && !((rightArray == null) || (rightArray.length == 0))){
				// Only the right side has elements, so each one is recorded as right-only; an
				// element of another type fails the cast and ends the loop through the outer
				// catch.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = (ICompare)(new WebSphereJ2EEResourcePropertyCompare((WebSphereJ2EEResourceProperty)rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = resourceProperties, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			} else if (!((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))){
				// Mirror case: every left element is recorded as left-only.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = (ICompare)(new WebSphereJ2EEResourcePropertyCompare((WebSphereJ2EEResourceProperty)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = resourceProperties, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("resourceProperties(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare)" + "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Both sides have elements. CompareUtil.array2List turns them into lists so that
				// paired elements can be removed, and whatever remains afterwards had no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

		        // Each left element is paired with at most one right element. The loops run from
		        // the last index down, so removing the current left element does not shift the
		        // lower indices still to be visited. Each left element restarts the scan from the
		        // end of the shrunk right list.
		        for (int li = leftList.size()-1; li >= 0; li--){
					boolean matchFound = false;

					Object left  = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size()-1; ri >= 0; ri--){
						Object right = rightList.get(ri);

						// A right element that isSameObject accepts is paired without any deeper
						// comparison and adds nothing to the results.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(resourceProperties" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// Otherwise a compare class is chosen for the two runtime types with
						// WebSphereJ2EEResourceProperty as the base type, read from the first map
						// key as for provider.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(resourceProperties" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						// Elements that the chosen compare class does not find similar are not
						// paired, and the scan moves on to the next right element.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute resourceProperties");
						// Similar elements are compared in depth with the shared refMap. A
						// non-empty result becomes a match entry, and an empty result goes through
						// the same type cases as provider, with entries added to the array results
						// instead of under a field name.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							switch (compareCase) {
								case 1:	// same object class type
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:	// left object class is the super class type of right object class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										//iterate interfaces
										//get class
										//check to see if interface is ==> to root class
										//check if current sibling class
										//get compare class
										//check if diff
										Class sClass = rightActualClass;
										// Same interface walk as for provider, climbing from the
										// right type toward the left type.
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls	= Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();

											for(int i=0; i< supers.length; i++){
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];

												if(!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}

											}
										}

									}
									break;
								case 3:	// right object class is the super class type of left object class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										//iterate interfaces
										//get class
										//check to see if interface is ==> to root class
										//check if current sibling class
										//get compare class
										//check if diff
										Class sClass = leftActualClass;
										// Same walk in the other direction, climbing from the left
										// type toward the right type.
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls	= Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();

											for(int i=0; i< supers.length; i++){
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];

												if(!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}

											}
										}

									}
									break;
								case 4:	// sibling object class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								case 5:	// either one of the object passed in null
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:	// currently not supported class hierarchy
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
							}
						}

						// Whatever the outcome of the deep comparison, a similar pair is removed
						// from both lists and counts as matched, which ends the scan for this left
						// element.
						logger.debug("(resourceProperties" +"similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}

					// With no same or similar right element found, the left element is recorded as
					// left-only.
					if (!matchFound) {
						compareLeft = (ICompare)(new WebSphereJ2EEResourcePropertyCompare((WebSphereJ2EEResourceProperty)left));
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = resourceProperties, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(resourceProperties)" + "leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

				// Right elements still in the list had no partner and are recorded as right-only.
				// For example, take left [A, B] and right [B2, C], where B and B2 are the same
				// object and A is not similar to C. B pairs with B2 and is dropped silently. A is
				// recorded as left-only, and C as right-only here.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = (ICompare)(new WebSphereJ2EEResourcePropertyCompare((WebSphereJ2EEResourceProperty)rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = resourceProperties, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// A failure part-way, such as a reflection error or an element of another type, is
			// logged; entries gathered before it are still reported below.
			logger.error(e.toString(), e);
		}

		// An empty arrayCmp adds no resourceProperties entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("resourceProperties", arrayCmp);
		}

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for resourceProperties(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare) exec time: "+ (endtime-starttime));
	}

	/**
	 * Presence comes from hasSpecifiedExpiry, and a value is read only for a side that has it.
	 * One-sided presence records the present value against null; when both sides have it, values
	 * that differ by != are recorded as a pair.
	 */
	void compareAttribute_specifiedExpiry(WebSphereJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebSphereJMSDestination)getOriginalObject()).hasSpecifiedExpiry();
			boolean right = ((WebSphereJMSDestination)obj.getOriginalObject()).hasSpecifiedExpiry();

			if ((!left) && (!right)) {
			} else if ((!left) && right) {
				results.addNestedResults("specifiedExpiry", new PrimitiveCompareResults(null, ((WebSphereJMSDestination)obj.getOriginalObject()).getSpecifiedExpiry()));
			} else if (left && (!right)) {
				results.addNestedResults("specifiedExpiry", new PrimitiveCompareResults(((WebSphereJMSDestination)getOriginalObject()).getSpecifiedExpiry(), null));
			} else if (((WebSphereJMSDestination)getOriginalObject()).getSpecifiedExpiry() != ((WebSphereJMSDestination)obj.getOriginalObject()).getSpecifiedExpiry()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = specifiedExpiry");
				results.addNestedResults("specifiedExpiry", new PrimitiveCompareResults(((WebSphereJMSDestination)getOriginalObject()).getSpecifiedExpiry(), ((WebSphereJMSDestination)obj.getOriginalObject()).getSpecifiedExpiry()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-value rule, recorded under specifiedPriority.
	 */
	void compareAttribute_specifiedPriority(WebSphereJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebSphereJMSDestination)getOriginalObject()).hasSpecifiedPriority();
			boolean right = ((WebSphereJMSDestination)obj.getOriginalObject()).hasSpecifiedPriority();

			if ((!left) && (!right)) {
			} else if ((!left) && right) {
				results.addNestedResults("specifiedPriority", new PrimitiveCompareResults(null, ((WebSphereJMSDestination)obj.getOriginalObject()).getSpecifiedPriority()));
			} else if (left && (!right)) {
				results.addNestedResults("specifiedPriority", new PrimitiveCompareResults(((WebSphereJMSDestination)getOriginalObject()).getSpecifiedPriority(), null));
			} else if (((WebSphereJMSDestination)getOriginalObject()).getSpecifiedPriority() != ((WebSphereJMSDestination)obj.getOriginalObject()).getSpecifiedPriority()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare - Diff = specifiedPriority");
				results.addNestedResults("specifiedPriority", new PrimitiveCompareResults(((WebSphereJMSDestination)getOriginalObject()).getSpecifiedPriority(), ((WebSphereJMSDestination)obj.getOriginalObject()).getSpecifiedPriority()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// --------------------------------------------------------
	// Object Comparison
	// --------------------------------------------------------
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts the comparison with an empty TwoDimensionalMap, so no pair counts as already
		// compared.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * The two interface names resolved here are used only in the debug message below.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A non-null refMap entry for this pair makes the method return a new ObjectCompareResults
		// of the two objects without comparing any attribute, so a pair reached again through
		// references is not compared twice.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// load all attributes of both objects before comparing
		thisOriginalObject.getAllAttributes();

		thatOriginalObject.getAllAttributes();

		// The superclass comparison fills results first, and the attributes of this class are
		// added afterwards in the order of the calls below.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		WebSphereJMSDestinationCompare obj = null;

		// When o is not this compare class, the cast fails and only the superclass results are
		// returned, with none of the destination attributes compared.
		try {
			obj = (WebSphereJMSDestinationCompare)o;
		} catch (Exception ex) {
			return results;
		}

		// Each call adds at most one entry, named after its attribute, and catches its own
		// exceptions, so a failure in one attribute does not stop the rest.
		compareAttribute_JNDIName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_category(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_expiry(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messagePriority(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_persistence(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_provider(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_resourceProperties(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_specifiedExpiry(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_specifiedPriority(obj, results, includeDynamic, includeDeep, refMap);


		return results;
	}

	/**
	* Checks if this object has one or more attributes with non-null value
	* @return boolean that indicates if this object has any attribute with non-null value
	*/
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Checks the attributes in the same order as compareObject and returns true at the first
		// one that is present and non-null. An exception is logged and gives false, since any
		// earlier hit has already returned.
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereJMSDestination)getOriginalObject());
		try {
			if (((WebSphereJMSDestination)getOriginalObject()).hasJNDIName()) {
				logger.trace("JNDIName=" + ((WebSphereJMSDestination)getOriginalObject()).getJNDIName());
				if (((WebSphereJMSDestination)getOriginalObject()).getJNDIName() != null) {
					foundNotNullAttr = true;
					logger.trace("JNDIName" + " is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereJMSDestination)getOriginalObject()).hasCategory()) {
				logger.trace("category=" + ((WebSphereJMSDestination)getOriginalObject()).getCategory());
				if (((WebSphereJMSDestination)getOriginalObject()).getCategory() != null) {
					foundNotNullAttr = true;
					logger.trace("category" + " is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereJMSDestination)getOriginalObject()).hasExpiry()) {
				logger.trace("expiry=" + ((WebSphereJMSDestination)getOriginalObject()).getExpiry());
				if (((WebSphereJMSDestination)getOriginalObject()).getExpiry() != null) {
					foundNotNullAttr = true;
					logger.trace("expiry" + " is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereJMSDestination)getOriginalObject()).hasMessagePriority()) {
				logger.trace("messagePriority=" + ((WebSphereJMSDestination)getOriginalObject()).getMessagePriority());
				if (((WebSphereJMSDestination)getOriginalObject()).getMessagePriority() != null) {
					foundNotNullAttr = true;
					logger.trace("messagePriority" + " is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereJMSDestination)getOriginalObject()).hasPersistence()) {
				logger.trace("persistence=" + ((WebSphereJMSDestination)getOriginalObject()).getPersistence());
				if (((WebSphereJMSDestination)getOriginalObject()).getPersistence() != null) {
					foundNotNullAttr = true;
					logger.trace("persistence" + " is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereJMSDestination)getOriginalObject()).hasProvider()) {
				logger.trace("provider=" + ((WebSphereJMSDestination)getOriginalObject()).getProvider());
				if (((WebSphereJMSDestination)getOriginalObject()).getProvider() != null) {
					foundNotNullAttr = true;
					logger.trace("provider" + " is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereJMSDestination)getOriginalObject()).hasResourceProperties()) {
				logger.trace("resourceProperties=" + ((WebSphereJMSDestination)getOriginalObject()).getResourceProperties());
				logger.trace("resourceProperties array length=" + (((WebSphereJMSDestination)getOriginalObject()).getResourceProperties() == null ? null : ((WebSphereJMSDestination)getOriginalObject()).getResourceProperties().length));
				// An empty array counts as no value, matching how the array comparison treats
				// empty and null alike.
				if ((((WebSphereJMSDestination)getOriginalObject()).getResourceProperties() != null) && (!(((WebSphereJMSDestination)getOriginalObject()).getResourceProperties().length == 0))) {
					foundNotNullAttr = true;
					logger.trace("resourceProperties" + " is not null");
					return foundNotNullAttr;
				}
			}
			// These two attributes count as soon as their has-method is true; their values are
			// only logged.
			if (((WebSphereJMSDestination)getOriginalObject()).hasSpecifiedExpiry()) {
				logger.trace("specifiedExpiry=" + ((WebSphereJMSDestination)getOriginalObject()).getSpecifiedExpiry());
				foundNotNullAttr = true;
				logger.trace("specifiedExpiry" + " is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereJMSDestination)getOriginalObject()).hasSpecifiedPriority()) {
				logger.trace("specifiedPriority=" + ((WebSphereJMSDestination)getOriginalObject()).getSpecifiedPriority());
				foundNotNullAttr = true;
				logger.trace("specifiedPriority" + " is not null");
				return foundNotNullAttr;
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
}
