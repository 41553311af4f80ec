/*
 * Compares two business-process model objects, each held by a comparator instance, and reports
 * their differences as a tree of nested results on top of the comparison inherited from
 * ActivityCompare. A caller binds each object to a BusinessProcessCompare and calls compareObject.
 * That method first runs the inherited comparison and then one compareAttribute_ method per
 * attribute; each of these adds a named entry only when the two sides differ. The activities array
 * and the primary owner are compared through comparator classes found by name at runtime, and
 * those classes are driven through their own similarObject, compareObject and hasNotNullAttr.
 * similarObject decides whether two array elements get paired at all, and hasNotNullAttr decides
 * whether a class-type mismatch between otherwise equal objects is worth reporting. Every
 * attribute step catches and logs its own exceptions, so one failing attribute leaves the others
 * running.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.BusinessProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to one BusinessProcess through originalObject. Equality and hashing go by that
 * object's guid, so two comparators whose objects share a guid behave as the same key in
 * hash-based collections, even when every other attribute differs.
 */
public class BusinessProcessCompare extends ActivityCompare {
	/**
	 * Shared by all instances. The attribute steps log left and right values at debug level, the
	 * class-type walks log at trace level, and every caught exception is logged at error level
	 * with its stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(BusinessProcessCompare.class);
	//======================================================================
	//Constructor(s)
	//======================================================================
	private BusinessProcess originalObject = null;
	
	/**
	 * Binds the comparator to its object up front, which has the same effect as the no-argument
	 * constructor followed by setOriginalObject.
	 */
	public BusinessProcessCompare(BusinessProcess object) {
		originalObject = object;
	}
	
	/**
	 * Leaves the original null. The reflective creation Class.forName(...).newInstance() used in
	 * the array and owner comparisons goes through this constructor, so setOriginalObject must
	 * follow before any comparison. Otherwise equals answers false, hashCode and toString fall
	 * back to their catch branches, and every similarObject check counts as failed.
	 */
	public BusinessProcessCompare() { }
	
	//======================================================================
	// Methods
	//======================================================================
	// Sets the original object rather than passing it to the constructor
	public void setOriginalObject(ModelObject obj) {
		// The cast throws ClassCastException for any object that is not a BusinessProcess, so only
		// business processes can be bound. A null argument passes the cast and leaves the
		// comparator unbound.
		originalObject = (BusinessProcess)obj;
	}
	
	/**
	 * Returned typed as ModelObject so that callers working through ICompare can read it; every
	 * attribute method here casts it back to BusinessProcess before reading attributes.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their originals have equal guids, whatever concrete ICompare
	 * class each one is. An argument that is not an ICompare, a null argument, an unbound original
	 * on either side or a null guid on this side all end in the catch and give false. For example,
	 * comparators bound to two different objects that both carry guid g are equal.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that comparators equal by guid hash alike. When the original or its guid
	 * is missing, the NullPointerException is caught and Object's identity-based hash is returned
	 * instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Used in the debug logs to name each side: it gives the comparator class name and the guid,
	 * or Object's default text when the guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}
	
	/*
	 * All the attributes that make this element to be similar are listed below in order
	 * to create similar->match->possibly similar->diff->not similar algorithm
	 */	
	public boolean similarObject(ICompare obj) {
		// A null comparator is never similar. A comparator whose original is not a BusinessProcess
		// makes each check throw, and a failed check counts as a mismatch.
		if (obj == null)
			return false;
		
		// Logging only. Reading either guid may throw when an original is unbound, so the failure
		// is caught here and the similarity checks below still run.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}

		// Each check below runs only while notSimilar is still false, so the first failing
		// attribute ends the pass. An exception inside a check is logged and sets the flag.
		boolean notSimilar = false;

		//***** Similar: at least one match
		logger.debug("attribute name: " + "owner");
		// First pass, owner: this step passes only when neither process has an owner. As soon as
		// either side carries one, the first pass is abandoned and the decision moves to the
		// second pass, which compares the two owners directly.
		if (!notSimilar) {
			try {
				Object left=null, right=null;

				// Each has... flag guards its getter, so an absent attribute stays null instead of
				// being read; the same guard pattern repeats for every attribute in both passes.
				if (((BusinessProcess)(this.getOriginalObject())).hasOwner()) {
					left = ((BusinessProcess)(this.getOriginalObject())).getOwner();
					logger.debug("left=" + left);
				}
				if (((BusinessProcess)(obj.getOriginalObject())).hasOwner()) {
					right = ((BusinessProcess)(obj.getOriginalObject())).getOwner();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					notSimilar = true;
				}
			} catch (Exception exception) {
				logger.error(exception.toString(), exception);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: " + "activityName");
		// First pass, activity name: both names must be present and equal under equals. A name
		// missing on either side counts as a mismatch, so two processes that both lack a name are
		// never similar through this pass.
		if (!notSimilar) {
			try {
				Object left=null, right=null;

				if (((BusinessProcess)(this.getOriginalObject())).hasActivityName()) {
					left = ((BusinessProcess)(this.getOriginalObject())).getActivityName();
					logger.debug("left=" + left);
				}
				if (((BusinessProcess)(obj.getOriginalObject())).hasActivityName()) {
					right = ((BusinessProcess)(obj.getOriginalObject())).getActivityName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception exception) {
				logger.error(exception.toString(), exception);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: " + "namespace");
		// First pass, namespace: like owner, this step passes only when both sides lack a
		// namespace. Example: two processes with equal names and no owners or namespaces pass all
		// three checks and return true here, without reaching the second pass.
		if (!notSimilar) {
			try {
				Object left=null, right=null;

				if (((BusinessProcess)(this.getOriginalObject())).hasNamespace()) {
					left = ((BusinessProcess)(this.getOriginalObject())).getNamespace();
					logger.debug("left=" + left);
				}
				if (((BusinessProcess)(obj.getOriginalObject())).hasNamespace()) {
					right = ((BusinessProcess)(obj.getOriginalObject())).getNamespace();
					logger.debug("right=" + right);
				}
				if ((left != null) || (right != null)) {
					notSimilar = true;
				}
			} catch (Exception exception) {
				logger.error(exception.toString(), exception);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Early success for the first pass. Otherwise the flag is reset below and the second pass
		// re-tests from scratch, so a failure in the first pass never carries over.
		if (!notSimilar) return true; 
		
		
		//***** DO AND: all matches
		notSimilar = false;
		logger.debug("attribute name: " + "activityName");
		// Second pass, activity name again, with the same rule as in the first pass. A name
		// mismatch therefore fails both passes, which makes present and equal names a requirement
		// for any similarity at all.
		if (!notSimilar) {
			try {
				Object left=null, right=null;

				if (((BusinessProcess)(this.getOriginalObject())).hasActivityName()) {
					left = ((BusinessProcess)(this.getOriginalObject())).getActivityName();
					logger.debug("left=" + left);
				}
				if (((BusinessProcess)(obj.getOriginalObject())).hasActivityName()) {
					right = ((BusinessProcess)(obj.getOriginalObject())).getActivityName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception exception) {
				logger.error(exception.toString(), exception);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: " + "owner");
		// Second pass, owner: both sides must have an owner, and the two owners must be judged
		// similar by their own comparator. An owner missing on one side fails the pass and the
		// method returns false.
		if (!notSimilar) {
			try {
				Object left=null, right=null;

				if (((BusinessProcess)(this.getOriginalObject())).hasOwner()) {
					left = ((BusinessProcess)(this.getOriginalObject())).getOwner();
					logger.debug("left=" + left);
				}
				if (((BusinessProcess)(obj.getOriginalObject())).hasOwner()) {
					right = ((BusinessProcess)(obj.getOriginalObject())).getOwner();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					// Wraps each owner in a fresh OrganizationalEntityCompare and lets that
					// comparator decide. Example: equal names and both owners present and similar;
					// the first pass fails at owner because an owner exists, the second pass
					// succeeds, and the method returns true.
					if (!(new OrganizationalEntityCompare(((BusinessProcess)(this.getOriginalObject())).getOwner()))
									.similarObject(new OrganizationalEntityCompare(((BusinessProcess)(obj.getOriginalObject())).getOwner()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception exception) {
				logger.error(exception.toString(), exception);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//final fact:
		if (!notSimilar) return true; 
		else return false;
	}
	
	/*
	*******************************************************************************************
					ATTRIBUTES COMPARISON METHODS
	*******************************************************************************************
	*/

	//===================================================
	//--- compareAttribute_activities
	//===================================================
	void compareAttribute_activities(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// debug execution time
		long starttime = System.currentTimeMillis();

		// handle array attributes by looping through and calling compare for each array element
		// for the case of itemtype = relns (i.e. child items are relns and not modelobjects per se,
		// relns shall be considered an match if they refer to same modelobject (Guid or uri)
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// Both arrays stay null when the attribute is absent or reading it throws. Null and a
		// zero-length array are treated alike below, so if one side cannot be read, every element
		// on the other side is reported as missing.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((BusinessProcess)(this.getOriginalObject())).hasActivities())
				leftArray = ((BusinessProcess)(this.getOriginalObject())).getActivities();

			if (((BusinessProcess)(obj.getOriginalObject())).hasActivities())
				rightArray = ((BusinessProcess)(obj.getOriginalObject())).getActivities();
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}

		// All pairing runs inside one try, so an exception, such as a comparator class name that
		// Class.forName cannot load, stops the pairing at that point. Whatever arrayCmp gathered
		// before then is still attached to the results below.
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Start the search for diff in any of the array values
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// do nothing since the 2 arrays are empty
			} else if ((leftArray == null || leftArray.length == 0)) {
				// headsup: note that leftarray could vary from order in right array item
				for (int ri=0; ri<rightArray.length; ri++) {
					// Right has elements and left has none, so each right element becomes a
					// left-missing entry holding (null, element). The ActivityCompare wrapper only
					// hands the element back through getOriginalObject, and the cast throws for an
					// element that is not an Activity.
					compareRight = new ActivityCompare((Activity)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "activities" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null || rightArray.length == 0)) {
				// headsup: note that rightarray could vary from order in left array item
				for (int li=0; li<leftArray.length; li++) {
					// Mirror case: each left element becomes a right-missing entry holding
					// (element, null).
					compareLeft = new ActivityCompare((Activity)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "activities" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			} else {
				// both arrays have values: matched left and right items are dropped from the lists,
				// whatever remains unmatched is reported as missing on the other side
				logger.debug("activities" + "(" + "com.seldelor.comparison.topology.process.BusinessProcessCompare" + ")leftArray lengh="  + leftArray.length + "; rightArray length=" + rightArray.length);
				// These are working copies. A paired element is removed from its list so it is not
				// offered again, and whatever survives both loops is reported as missing on the
				// other side.
				List<Object> leftList = CompareUtil.array2List(leftArray);
				List<Object> rightList = CompareUtil.array2List(rightArray);

				// Walks the left list from its end, so removing the current element never shifts
				// an index still to be visited. Example: left [A, B] and right [B2, C], where B
				// and B2 are the same object by CompareUtil.isSameObject and no other pair is
				// similar. B pairs with B2 and both are dropped. A finds no partner and is
				// reported as right-missing, and C is left over and reported as left-missing.
				for (int li= leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = (Object)leftList.get(li);
					// The model interface each element implements picks the comparator class and
					// the class-relation case whenever two elements that are not the same object
					// are compared.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri= rightList.size()-1; ri >=0; ri--) {
						Object right = (Object)rightList.get(ri);
						// Same object by CompareUtil.isSameObject: the pair is matched without any
						// attribute comparison, and nothing is recorded for it.
						if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(" + "activities" + "same object NOT found.");

							// headsup: note that leftarray could vary from order in right array item
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// Asks CompareUtil for a map keyed by the class-relation case, with
							// the comparator class name as value and Activity as the base type.
							// Only the first key the iterator yields is used. An empty map makes
							// iter.next() throw NoSuchElementException, which the outer catch logs
							// and which ends the pairing.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.Activity");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// create left and right instance
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							// Both comparators are instances of the same class, created through
							// the no-argument constructor and then bound. The similarity test and
							// the comparison therefore apply one class's rules to both elements,
							// even when the elements' own types differ.
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(" + "activities" + " leftGuid=" +
											compareLeft.toString() + "; rightGuid=" +
											compareRight.toString());

							// Only elements the comparator deems similar are paired. A dissimilar
							// right element is skipped, and the search moves on to the next one
							// toward the front of the right list.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute " + "activities");
							// Full comparison of the pair, passing the same refMap as the outer
							// comparison; an empty result means no attribute differences were
							// found.
							ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
							// No attribute differences were found. Whether anything is still
							// recorded depends on the class-relation case, because elements of
							// different model types can hold identical values.
							if (r.isEmpty()) {
								// found object value exact match so shrink list and break
								// check if same class type or object value that is equal but mismatched
								// class types
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// The cases are the ones named in the log messages below: same
								// type, left super type, right super type, siblings, null and
								// unsupported. Only cases 2 to 4 can record anything, and then
								// only an Object Class Type entry holding both interface names,
								// added to the pair's result, which goes into arrayCmp as a match.
								switch (compareCase) {
									case 1 :
										//same class type value matched hence don't compare class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The right element's type is the more specific one. It is
									// first checked with a comparator for its own type, and if
									// that comparator finds any attribute set, the pair is
									// recorded with the Object Class Type entry.
									case 2 :
										// right (a subclass) has value not in left.
										// check for non null subclass attrs and report in that case
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// found that right does not have a diff in left so check to see if right has
										// diff related to other superclasses so if can find a common super class
										// with the super class that leftactualclass is assignable that has a diff = to left
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// rootCls is the left element's less specific interface.
										// The walk below climbs the right element's interfaces,
										// looking for one that extends rootCls and whose
										// comparator finds attributes set on the right element.
										Class rootCls = Class.forName(leftActualClass.getName());
										// parse from super to root class/interface for diff between right and left given left superclass
										boolean ctd = true;
										// Each pass reads the interfaces directly declared by
										// sClass and visits them in order. The walk stops when an
										// interface with rootCls's name is met, when the last
										// interface of a pass does not extend rootCls, or when a
										// checked interface reports set attributes.
										while (ctd) {
											Class supers[] = sClass.getInterfaces();
											for(int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// Meeting rootCls itself by name ends the walk with
												// a warning, and nothing is recorded for the pair.
												if (supers[i].getName().equals(rootCls.getName())) {
													// hit the base interface reached so no need to get to math level
													logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with different object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												// sClass moves to every visited interface, whether
												// it extends rootCls or not, so the next pass starts
												// from the last interface in the array.
												sClass = supers[i];
												// An interface that extends rootCls gets its own
												// comparator, named by
												// CompareUtil.getCompareClassNameGivenClass, and
												// that comparator's hasNotNullAttr result becomes
												// diff. An interface that does not extend rootCls is
												// passed over, except that the last one in the array
												// ends the walk.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														// no superclass left to check so break out of control loop
														logger.warning("UNEXPECTED: " + "no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													// found compliant class type
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);

													diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												}
												// get diff for current compliant class
												if (diff) {
													// Recording here also ends the walk. diff was false
													// on entry to the loop, so it can only have turned
													// true from an interface that extends rootCls.
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									// Mirror of case 2 with the sides swapped: the left element's
									// type is the more specific one, so its own comparator and
									// then its interfaces are checked, with the right element's
									// interface as root.
									case 3 :
										// left (a subclass) has value not in right.
										// check for non null subclass attrs and report in that case
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// found that left does not have a diff in right so check to see if right has
										// diff related to other superclasses so if can find a common super class
										// with the super class that leftactualclass is assignable that has a diff = to left
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Here rootCls is the right element's interface and the
										// walk climbs from the left element's interface. The
										// recorded entry still lists the left name first and the
										// right name second, as in every other case.
										rootCls = Class.forName(rightActualClass.getName());
										// parse from super to root class/interface for diff between right and left given left superclass
										ctd = true;
										while (ctd) {
											Class supers[] = sClass.getInterfaces();
											for(int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													// hit the base interface reached so no need to get to math level
													logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with different object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														// no superclass left to check so break out of control loop
														logger.warning("UNEXPECTED: " + "no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													// found compliant class type
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);

													diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												}
												// get diff for current compliant class
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									// Sibling types: the left element is checked with its own
									// type's comparator first, then the right element with its
									// own. The first side found with set attributes records the
									// Object Class Type entry. If neither side has any, only a
									// warning is logged and nothing is recorded for the pair.
									case 4 :
										// check each side for subclass value not present for the other side
										// check for non null subclass attrs and report in that case
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with sibling object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									// Cases 5, 6 and any other value record nothing. The pair
									// still counts as matched, so both elements are removed below
									// and neither is reported as missing.
									case 5 :
										//virtually impossible in compare situation but just in case
										logger.warning("UNEXPECTED COMPARE CASE: " + "NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6 :
										// no supported reln
										logger.warning("UNEXPECTED COMPARE CASE: " + "not supported class type relns (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default :
										break;
								} // end switch
							} else  {
								// Differences were found, so the pair's nested result is recorded
								// as a match with its differences, not as an element missing on
								// either side.
								arrayCmp.addNestedResultsMatch(r);
							}
							logger.debug("(" + "activities" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Reached for every similar pair, with or without differences.
							// Removing both elements and breaking keeps them out of later searches
							// and out of the leftover reports.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No right element was the same object or similar, so the left element is
					// reported as missing on the right.
					if (!matchFound) {
						compareLeft = new ActivityCompare((Activity)left);
						logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "activities" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
				logger.debug("(" + "activities" + ") leftList lengh="  + leftList.size() + "; rightList length=" + rightList.size());
				// remaining right items have no counterpart on the left
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					// Right elements that were never paired are reported as missing on the left,
					// walking the list from its end.
					compareRight = new ActivityCompare((Activity)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "activities" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}

			} // end else
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}

		// The activities entry is added to the caller's results only when something was recorded.
		// Arrays that pair up completely without differences, or that are empty on both sides,
		// leave no entry.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("activities",arrayCmp);

		// debug execution time
		long endtime = System.currentTimeMillis();
		// Wall-clock time of the whole array comparison, logged at debug level.
		logger.debug("array comparison for activities" + "(" + "com.seldelor.comparison.topology.process.ActivityCompare" + ") exec time: "  + (endtime - starttime));
	}

	//===================================================
	//--- compareAttribute_businessImpact
	//===================================================
	void compareAttribute_businessImpact(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Object-valued attribute, with each side read as null when absent. Three outcomes
			// exist: a value only on the right gives (null, right), a value only on the left gives
			// (left, null), and two values unequal by equals give (left, right). Both absent or
			// both equal adds nothing. businessRole, CICategory, assetID, assetTag,
			// configLastUpdate and generalCIRole follow the same rule.
			Object left=null, right=null;

			if (((BusinessProcess)(this.getOriginalObject())).hasBusinessImpact()) {
				left = ((BusinessProcess)(this.getOriginalObject())).getBusinessImpact();
				logger.debug("left=" + left);
			}
			if (((BusinessProcess)(obj.getOriginalObject())).hasBusinessImpact()) {
				right = ((BusinessProcess)(obj.getOriginalObject())).getBusinessImpact();
				logger.debug("right=" + right);
			}
			// Reached only when at least one side holds a value. An exception from either getter
			// is logged, and the attribute is then left out of the results.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("businessImpact", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("businessImpact", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "businessImpact");
					results.addNestedResults("businessImpact", new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_businessPriority
	//===================================================
	void compareAttribute_businessPriority(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Presence comes only from the has flag, recorded as 1 or 0, and a value is read only
			// from a side that has it. Values are compared with != and boxed as Integer for the
			// result. Example: left priority 3 and right absent gives (3, null); left 3 and right
			// 5 gives (3, 5); both 3 gives nothing.
			int left, right;
			left = ((BusinessProcess)(this.getOriginalObject())).hasBusinessPriority() ? 1 : 0;
			right = ((BusinessProcess)(obj.getOriginalObject())).hasBusinessPriority() ? 1 : 0;
			// Both flags 0 means the attribute is absent on both sides, and nothing is added.
			if ((left != 0) || (right != 0)) {
				if ((left == 0) && (right != 0)) {
					results.addNestedResults("businessPriority", new PrimitiveCompareResults(null,new Integer(((BusinessProcess)(obj.getOriginalObject())).getBusinessPriority())));
				} else if ((left != 0) && (right == 0)) {
					results.addNestedResults("businessPriority", new PrimitiveCompareResults(new Integer(((BusinessProcess)(this.getOriginalObject())).getBusinessPriority()), null));
				} else if (((BusinessProcess)(this.getOriginalObject())).getBusinessPriority() != (((BusinessProcess)(obj.getOriginalObject())).getBusinessPriority())) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "businessPriority");
					results.addNestedResults("businessPriority", new PrimitiveCompareResults(new Integer(((BusinessProcess)(this.getOriginalObject())).getBusinessPriority()),new Integer(((BusinessProcess)(obj.getOriginalObject())).getBusinessPriority())));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_businessRole
	//===================================================
	void compareAttribute_businessRole(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Compared under the object-valued rule described for businessImpact, with the entry
			// stored under the key businessRole.
			Object left=null, right=null;

			if (((BusinessProcess)(this.getOriginalObject())).hasBusinessRole()) {
				left = ((BusinessProcess)(this.getOriginalObject())).getBusinessRole();
				logger.debug("left=" + left);
			}
			if (((BusinessProcess)(obj.getOriginalObject())).hasBusinessRole()) {
				right = ((BusinessProcess)(obj.getOriginalObject())).getBusinessRole();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("businessRole", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("businessRole", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "businessRole");
					results.addNestedResults("businessRole", new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_CICategory
	//===================================================
	void compareAttribute_CICategory(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Same object-valued rule, with the entry stored under the key CICategory; the two
			// values are compared with equals on whatever objects the getters return.
			Object left=null, right=null;

			if (((BusinessProcess)(this.getOriginalObject())).hasCICategory()) {
				left = ((BusinessProcess)(this.getOriginalObject())).getCICategory();
				logger.debug("left=" + left);
			}
			if (((BusinessProcess)(obj.getOriginalObject())).hasCICategory()) {
				right = ((BusinessProcess)(obj.getOriginalObject())).getCICategory();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_CIRole
	//===================================================
	void compareAttribute_CIRole(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Same presence-flag rule as businessPriority, with values boxed as Integer and the
			// entry stored under the key CIRole.
			int left, right;
			left = ((BusinessProcess)(this.getOriginalObject())).hasCIRole() ? 1 : 0;
			right = ((BusinessProcess)(obj.getOriginalObject())).hasCIRole() ? 1 : 0;
			if ((left != 0) || (right != 0)) {
				if ((left == 0) && (right != 0)) {
					results.addNestedResults("CIRole", new PrimitiveCompareResults(null,new Integer(((BusinessProcess)(obj.getOriginalObject())).getCIRole())));
				} else if ((left != 0) && (right == 0)) {
					results.addNestedResults("CIRole", new PrimitiveCompareResults(new Integer(((BusinessProcess)(this.getOriginalObject())).getCIRole()), null));
				} else if (((BusinessProcess)(this.getOriginalObject())).getCIRole() != (((BusinessProcess)(obj.getOriginalObject())).getCIRole())) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "CIRole");
					results.addNestedResults("CIRole", new PrimitiveCompareResults(new Integer(((BusinessProcess)(this.getOriginalObject())).getCIRole()),new Integer(((BusinessProcess)(obj.getOriginalObject())).getCIRole())));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_assetID
	//===================================================
	void compareAttribute_assetID(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Same object-valued rule, with the entry stored under the key assetID.
			Object left=null, right=null;

			if (((BusinessProcess)(this.getOriginalObject())).hasAssetID()) {
				left = ((BusinessProcess)(this.getOriginalObject())).getAssetID();
				logger.debug("left=" + left);
			}
			if (((BusinessProcess)(obj.getOriginalObject())).hasAssetID()) {
				right = ((BusinessProcess)(obj.getOriginalObject())).getAssetID();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_assetTag
	//===================================================
	void compareAttribute_assetTag(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Same object-valued rule, with the entry stored under the key assetTag.
			Object left=null, right=null;

			if (((BusinessProcess)(this.getOriginalObject())).hasAssetTag()) {
				left = ((BusinessProcess)(this.getOriginalObject())).getAssetTag();
				logger.debug("left=" + left);
			}
			if (((BusinessProcess)(obj.getOriginalObject())).hasAssetTag()) {
				right = ((BusinessProcess)(obj.getOriginalObject())).getAssetTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_configLastUpdate
	//===================================================
	void compareAttribute_configLastUpdate(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Same object-valued rule, with the entry stored under the key configLastUpdate; the
			// values are compared with equals, not by any ordering.
			Object left=null, right=null;

			if (((BusinessProcess)(this.getOriginalObject())).hasConfigLastUpdate()) {
				left = ((BusinessProcess)(this.getOriginalObject())).getConfigLastUpdate();
				logger.debug("left=" + left);
			}
			if (((BusinessProcess)(obj.getOriginalObject())).hasConfigLastUpdate()) {
				right = ((BusinessProcess)(obj.getOriginalObject())).getConfigLastUpdate();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "configLastUpdate");
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_generalCIRole
	//===================================================
	void compareAttribute_generalCIRole(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Same object-valued rule, with the entry stored under the key generalCIRole.
			Object left=null, right=null;

			if (((BusinessProcess)(this.getOriginalObject())).hasGeneralCIRole()) {
				left = ((BusinessProcess)(this.getOriginalObject())).getGeneralCIRole();
				logger.debug("left=" + left);
			}
			if (((BusinessProcess)(obj.getOriginalObject())).hasGeneralCIRole()) {
				right = ((BusinessProcess)(obj.getOriginalObject())).getGeneralCIRole();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "generalCIRole");
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left,right));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_lastAuditState
	//===================================================
	void compareAttribute_lastAuditState(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Same presence-flag rule as businessPriority, with values boxed as Integer and the
			// entry stored under the key lastAuditState.
			int left, right;
			left = ((BusinessProcess)(this.getOriginalObject())).hasLastAuditState() ? 1 : 0;
			right = ((BusinessProcess)(obj.getOriginalObject())).hasLastAuditState() ? 1 : 0;
			if ((left != 0) || (right != 0)) {
				if ((left == 0) && (right != 0)) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null,new Integer(((BusinessProcess)(obj.getOriginalObject())).getLastAuditState())));
				} else if ((left != 0) && (right == 0)) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(new Integer(((BusinessProcess)(this.getOriginalObject())).getLastAuditState()), null));
				} else if (((BusinessProcess)(this.getOriginalObject())).getLastAuditState() != (((BusinessProcess)(obj.getOriginalObject())).getLastAuditState())) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(new Integer(((BusinessProcess)(this.getOriginalObject())).getLastAuditState()),new Integer(((BusinessProcess)(obj.getOriginalObject())).getLastAuditState())));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_lastAuditTime
	//===================================================
	void compareAttribute_lastAuditTime(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Same presence-flag rule, but values are boxed as Long for the result. Example: left
			// time 100 and right time 250 gives (100, 250). lastLifecycleStateTime works the same
			// way.
			int left, right;
			left = ((BusinessProcess)(this.getOriginalObject())).hasLastAuditTime() ? 1 : 0;
			right = ((BusinessProcess)(obj.getOriginalObject())).hasLastAuditTime() ? 1 : 0;
			if ((left != 0) || (right != 0)) {
				if ((left == 0) && (right != 0)) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,new Long(((BusinessProcess)(obj.getOriginalObject())).getLastAuditTime())));
				} else if ((left != 0) && (right == 0)) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(new Long(((BusinessProcess)(this.getOriginalObject())).getLastAuditTime()), null));
				} else if (((BusinessProcess)(this.getOriginalObject())).getLastAuditTime() != (((BusinessProcess)(obj.getOriginalObject())).getLastAuditTime())) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(new Long(((BusinessProcess)(this.getOriginalObject())).getLastAuditTime()),new Long(((BusinessProcess)(obj.getOriginalObject())).getLastAuditTime())));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_lastLifecycleStateTime
	//===================================================
	void compareAttribute_lastLifecycleStateTime(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Presence-flag rule with Long boxing, with the entry stored under the key
			// lastLifecycleStateTime.
			int left, right;
			left = ((BusinessProcess)(this.getOriginalObject())).hasLastLifecycleStateTime() ? 1 : 0;
			right = ((BusinessProcess)(obj.getOriginalObject())).hasLastLifecycleStateTime() ? 1 : 0;
			if ((left != 0) || (right != 0)) {
				if ((left == 0) && (right != 0)) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,new Long(((BusinessProcess)(obj.getOriginalObject())).getLastLifecycleStateTime())));
				} else if ((left != 0) && (right == 0)) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(new Long(((BusinessProcess)(this.getOriginalObject())).getLastLifecycleStateTime()), null));
				} else if (((BusinessProcess)(this.getOriginalObject())).getLastLifecycleStateTime() != (((BusinessProcess)(obj.getOriginalObject())).getLastLifecycleStateTime())) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(new Long(((BusinessProcess)(this.getOriginalObject())).getLastLifecycleStateTime()),new Long(((BusinessProcess)(obj.getOriginalObject())).getLastLifecycleStateTime())));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_lifecycleState
	//===================================================
	void compareAttribute_lifecycleState(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// handle primitive datatype attributes
		try {
			// Presence-flag rule with Integer boxing, with the entry stored under the key
			// lifecycleState.
			int left, right;
			left = ((BusinessProcess)(this.getOriginalObject())).hasLifecycleState() ? 1 : 0;
			right = ((BusinessProcess)(obj.getOriginalObject())).hasLifecycleState() ? 1 : 0;
			if ((left != 0) || (right != 0)) {
				if ((left == 0) && (right != 0)) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,new Integer(((BusinessProcess)(obj.getOriginalObject())).getLifecycleState())));
				} else if ((left != 0) && (right == 0)) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(new Integer(((BusinessProcess)(this.getOriginalObject())).getLifecycleState()), null));
				} else if (((BusinessProcess)(this.getOriginalObject())).getLifecycleState() != (((BusinessProcess)(obj.getOriginalObject())).getLifecycleState())) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(new Integer(((BusinessProcess)(this.getOriginalObject())).getLifecycleState()),new Integer(((BusinessProcess)(obj.getOriginalObject())).getLifecycleState())));
				}
			}
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//===================================================
	//--- compareAttribute_primaryOwner
	//===================================================
	void compareAttribute_primaryOwner(BusinessProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Owner reference attribute. Unlike array elements, the two owners are not first tested
		// with similarObject; they are compared in full whenever both exist and
		// CompareUtil.isSameObject says they differ. Owners that are the same object record
		// nothing.
		try {
			Object left=null, right=null;

			if (((BusinessProcess)(this.getOriginalObject())).hasPrimaryOwner()) {
				left = ((BusinessProcess)(this.getOriginalObject())).getPrimaryOwner();
				logger.debug("left=" + left);
			}
			if (((BusinessProcess)(obj.getOriginalObject())).hasPrimaryOwner()) {
				right = ((BusinessProcess)(obj.getOriginalObject())).getPrimaryOwner();
				logger.debug("right=" + right);
			}
			// Only one side has an owner, so the whole owner object is reported on that side as an
			// ObjectCompareResults rather than as individual attributes.
			if ((left == null) && (right != null)) {
				//missing attr on left
				logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "primaryOwner");
				results.addNestedResults("primaryOwner",new ObjectCompareResults(null,right));
			} else if ((left != null) && (right == null)) {
				//missing attr on right
				logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare" + " - Diff = " + "primaryOwner");
				results.addNestedResults("primaryOwner",new ObjectCompareResults(left,null));
			} else if ((left != null) || (right != null)) {
				//both exists: scan class type hierarchy and chk if class type relns are supported
				if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					// is not same value
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// Same lookup as for activities, with OrganizationalEntity as the base type.
					// The first key of the returned map is the class-relation case, and its value
					// names the comparator class used for both owners.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// create left and right instance
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute " + "primaryOwner");
						// A non-empty result is attached as the primaryOwner entry as it stands.
						// An empty result falls through to the class-type cases, which attach it
						// only when they add an Object Class Type entry.
						ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
						if (r.isEmpty()) {
							// check if same class type or object value that is equal but mismatched
							// class types
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// The cases behave as in the activities comparison, except that a
							// recorded result goes straight into results under primaryOwner
							// instead of into an array result.
							switch (compareCase) {
								case 1 :
									//same class type value matched hence don't compare class type
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2 :
									// right (a subclass) has value not in left.
									// check for non null subclass attrs and report in that case
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner",r);
										break;
									}

									// found that right does not have a diff in left so check to see if right has
									// diff related to other superclasses so if can find a common super class
									// with the super class that leftactualclass is assignable that has a diff = to left
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									// parse from super to root class/interface for diff between right and left given left superclass
									boolean ctd = true;
									while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												// hit the base interface reached so no need to get to math level
												logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with different object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													// no superclass left to check so break out of control loop
													logger.warning("UNEXPECTED: " + "no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												// found compliant class type
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);

												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
											}
											// get diff for current compliant class
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner",r);
												ctd = false;
												break;
											}
										}
									}
									break;
								case 3 :
									// left (a subclass) has value not in right.
									// check for non null subclass attrs and report in that case
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner",r);
										break;
									}

									// found that left does not have a diff in right so check to see if right has
									// diff related to other superclasses so if can find a common super class
									// with the super class that leftactualclass is assignable that has a diff = to left
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									// parse from super to root class/interface for diff between right and left given left superclass
									ctd = true;
									while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												// hit the base interface reached so no need to get to math level
												logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with different object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													// no superclass left to check so break out of control loop
													logger.warning("UNEXPECTED: " + "no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												// found compliant class type
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);

												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											}
											// get diff for current compliant class
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner",r);
												ctd = false;
												break;
											}
										}
									}
									break;
								case 4 :
									// check each side for subclass value not present for the other side
									// check for non null subclass attrs and report in that case
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner",r);
										break;
									}

									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner",r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with sibling object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5 :
									//virtually impossible in compare situation but just in case
									logger.warning("UNEXPECTED COMPARE CASE: " + "NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6 :
									// no supported reln
									logger.warning("UNEXPECTED COMPARE CASE: " + "not supported class type relns (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default :
									break;
							} // end switch
						} else  {
							// The owners differ in at least one attribute, so their nested
							// differences are reported under primaryOwner.
							results.addNestedResults("primaryOwner", r);
						}
				} // end if
			} // end if
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}
	}
	//======================================================
    public ObjectCompareResults compareObject(ICompare o,
														boolean includeDynamic, boolean includeDeep) {
																	// Convenience overload that starts a comparison with
																	// a fresh, empty TwoDimensionalMap, so no pair
																	// counts as already compared.
																	return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
    /**
     * Builds one result tree for this business process against o. The inherited ActivityCompare
     * comparison fills it first, then each BusinessProcess attribute adds its own entry in a fixed
     * order, ending with primaryOwner. refMap is passed on unchanged to every nested comparison,
     * so one map spans the whole tree.
     */
    public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug message below. These calls run before any
		// try, so an exception from getModelObjectInterface reaches the caller.
		Class lClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = lClass.getName();
		Class rClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = rClass.getName();

		try {
			logger.debug("****** compareObject called for " +
						 "this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
						 "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception exception) {
			logger.error(exception.toString(), exception);
		}

		// check if previously compared and if so return
		if (refMap.get(this, o) != null) {
			// A pair that refMap already holds is not compared again. The method returns a result
			// built only from the two originals, with no nested entries.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The other side is not cast here, so any other comparator type gets this empty
			// result as well; only the guarded cast below needs a BusinessProcessCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// getAllAttributes is called on both originals before the inherited comparison reads any
		// attribute; its return value is not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The inherited comparison runs first, and the result it returns is the object every
		// attribute step below adds its entries to.
		ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);
		BusinessProcessCompare obj;
		try {
			// A comparator of another class fails this cast. The ClassCastException is caught and
			// only the inherited comparison is returned, so a comparison across classes yields the
			// activity-level differences alone.
			obj = (BusinessProcessCompare)o;
		} catch (Exception exception) {
			return results;		// return superclass compare if cast not supported
		}

		// Each step catches its own exceptions, so a failure in one attribute still lets the later
		// ones run. The order below is the order in which entries are added.
		compareAttribute_activities(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_businessImpact(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_businessPriority(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_businessRole(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_CICategory(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_CIRole(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_assetID(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_assetTag(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_configLastUpdate(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_generalCIRole(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_lastAuditState(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_lastAuditTime(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_lastLifecycleStateTime(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_lifecycleState(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_primaryOwner(obj,results,includeDynamic,includeDeep,refMap);
		return results;
	}

	//======================================================
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Answers whether this business process holds any attribute of its own, stopping at the
		// first one found. activities needs a non-empty array, object-valued attributes need a
		// present non-null value, and primitive ones need only their presence flag. Inherited
		// attributes are not consulted. An exception inside the try is logged and yields false.
		// The class-type cases in both comparisons use the answer to decide whether a type
		// mismatch is recorded.
		boolean foundNotNullAttr = false;
		Object thisOriginalObject = this.getOriginalObject();
		// The cast in this trace message sits outside the try, so an original that is not a
		// BusinessProcess makes this method throw ClassCastException to its caller instead of
		// returning false.
		logger.trace("hasNotNullAttr() - this original object: " + (BusinessProcess)this.getOriginalObject());
		try {
			if (((BusinessProcess)(this.getOriginalObject())).hasActivities()) {
				logger.trace("activities=" + ((BusinessProcess)(this.getOriginalObject())).getActivities());
				logger.trace("activities array length=" + (((BusinessProcess)(this.getOriginalObject())).getActivities() == null ? null : ((BusinessProcess)(this.getOriginalObject())).getActivities().length));
				// A present but empty activities array does not count as a value; the check then
				// moves on to the remaining attributes.
				if ((((BusinessProcess)(this.getOriginalObject())).getActivities() != null) && (((BusinessProcess)(this.getOriginalObject())).getActivities().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("activities is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasBusinessImpact()) {
				logger.trace("businessImpact=" + ((BusinessProcess)(this.getOriginalObject())).getBusinessImpact());
				if (((BusinessProcess)(this.getOriginalObject())).getBusinessImpact() != null) {
					foundNotNullAttr = true;
					logger.trace("businessImpact is not null");
					return foundNotNullAttr;
				}
			}
			// For primitive attributes, presence alone counts: a present priority returns true
			// whatever its value, zero included.
			if (((BusinessProcess)(this.getOriginalObject())).hasBusinessPriority()) {
				logger.trace("businessPriority=" + ((BusinessProcess)(this.getOriginalObject())).getBusinessPriority());
				foundNotNullAttr = true;
				logger.trace("businessPriority is not null");
				return foundNotNullAttr;
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasBusinessRole()) {
				logger.trace("businessRole=" + ((BusinessProcess)(this.getOriginalObject())).getBusinessRole());
				if (((BusinessProcess)(this.getOriginalObject())).getBusinessRole() != null) {
					foundNotNullAttr = true;
					logger.trace("businessRole is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasCICategory()) {
				logger.trace("CICategory=" + ((BusinessProcess)(this.getOriginalObject())).getCICategory());
				if (((BusinessProcess)(this.getOriginalObject())).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasCIRole()) {
				logger.trace("CIRole=" + ((BusinessProcess)(this.getOriginalObject())).getCIRole());
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasAssetID()) {
				logger.trace("assetID=" + ((BusinessProcess)(this.getOriginalObject())).getAssetID());
				if (((BusinessProcess)(this.getOriginalObject())).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasAssetTag()) {
				logger.trace("assetTag=" + ((BusinessProcess)(this.getOriginalObject())).getAssetTag());
				if (((BusinessProcess)(this.getOriginalObject())).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" + ((BusinessProcess)(this.getOriginalObject())).getConfigLastUpdate());
				if (((BusinessProcess)(this.getOriginalObject())).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" + ((BusinessProcess)(this.getOriginalObject())).getGeneralCIRole());
				if (((BusinessProcess)(this.getOriginalObject())).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ((BusinessProcess)(this.getOriginalObject())).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ((BusinessProcess)(this.getOriginalObject())).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ((BusinessProcess)(this.getOriginalObject())).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			if (((BusinessProcess)(this.getOriginalObject())).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ((BusinessProcess)(this.getOriginalObject())).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			// primaryOwner is the last check. If it is absent or null too, the method falls
			// through and returns false.
			if (((BusinessProcess)(this.getOriginalObject())).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ((BusinessProcess)(this.getOriginalObject())).getPrimaryOwner());
				if (((BusinessProcess)(this.getOriginalObject())).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
		} catch(Exception exception) {
			logger.error(exception.toString(), exception);
		}
		return foundNotNullAttr;
	}
}
