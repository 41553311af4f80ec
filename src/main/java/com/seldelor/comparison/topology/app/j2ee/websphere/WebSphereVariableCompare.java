/*
 * Computes a nested difference report between two variable model objects, one held by this
 * comparer and one held by the comparer passed in. compareObject first records the pair in a
 * shared TwoDimensionalMap, then calls one compareAttribute_ method per attribute, and each adds
 * an entry to the same ObjectCompareResults only when the two sides differ. Plain values are
 * compared by presence and equality. Reference attributes are compared by recursively building
 * comparers for the referenced objects from class names, and the serviceInstances array is matched
 * element by element. When that recursion finds no value difference between objects of related but
 * different model types, hasNotNullAttr decides whether the type difference itself is reported.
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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer bound to one variable through originalObject. Every compare method reads the left side
 * from this field and the right side from the argument's original object, so both must be set
 * before any comparison starts. Results flow into ObjectCompareResults objects supplied by
 * compareObject.
 */
public class WebSphereVariableCompare extends ICompare {

	/**
	 * Shared by all instances. Most steps log at debug or trace level, and every swallowed
	 * exception in this class is logged here at error level before the comparison moves on.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereVariableCompare.class);
	
	//instance variables
	private WebSphereVariable originalObject = null;

	public WebSphereVariableCompare(WebSphereVariable originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any compare. A
	 * no-argument constructor is what Class.newInstance needs, and this file builds every nested
	 * comparer that way from a class name, then sets its object.
	 */
	public WebSphereVariableCompare() {
	}
	
	public void setOriginalObject(ModelObject mo) {
		// Casting here means a ModelObject of another type fails at once with ClassCastException,
		// instead of failing later inside an attribute comparison.
		this.originalObject = (WebSphereVariable) mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}	
	
	/**
	 * Two comparers are equal when their original objects share a guid, whatever the concrete
	 * comparer class. A null or non-ICompare argument, a null original object on either side, or a
	 * null guid on this side ends in the catch and yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return false;
	}
	
	/**
	 * Hashes the same guid that equals uses, so equal comparers land in the same bucket. When the
	 * guid cannot be read, it falls back to the identity hash, which matches equals returning
	 * false in that case.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}
	
	/**
	 * Used in the debug messages below to identify a comparer by its class and guid. Any failure
	 * reading the guid falls back to Object.toString.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}
	
	/**
	 * Decides whether two comparers stand for the same logical variable, so that
	 * serviceInstances-style array matching can pair them. Only symbolicName is considered, and
	 * both sides must have a non-null, equal value. Example: "A" against "A" gives true, while "A"
	 * against "B" or "A" against an absent name gives false. A null argument or any exception also
	 * gives false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			// Logging only. A failure to read either guid is logged and does not stop the
			// similarity check.
			logger.debug("similarObject called for : " + (this.getOriginalObject()).getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The !notSimilar guard skips a test once an earlier test has failed. With symbolicName as
		// the only test, that test always runs.
		boolean notSimilar = false;
		
		//symbolicName
		logger.debug("attribute name: " + "symbolicName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// hasSymbolicName gates the read, so an absent name is treated the same as a null
				// one.
				if (((WebSphereVariable)(this.getOriginalObject())).hasSymbolicName()) {
					left = ((WebSphereVariable)(this.getOriginalObject())).getSymbolicName();
					logger.debug("left="+left);
				} 
				// The argument's object is cast to the variable type as well. A different model
				// type throws here, lands in the catch and counts as not similar.
				if (((WebSphereVariable)(obj.getOriginalObject())).hasSymbolicName()) {
					right = ((WebSphereVariable)(obj.getOriginalObject())).getSymbolicName();
					logger.debug("right="+right);
				} 
				
				// A name absent on either side means not similar, even when both are absent, so
				// two unnamed variables are never treated as the same one.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		if (!notSimilar) {
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Compares the attribute cell of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_cell(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares the cell references of the two variables. A side counts as absent when hasCell
		// is false. One absent side is reported as an ObjectCompareResults that holds only the
		// other object. Two absent sides report nothing. Two present but different sides go
		// through a recursive comparison that shares refMap. Any exception is logged, and entries
		// already added to results stay in place.
		try {
			Object left = null;
			Object right = null;
			// Presence is read before the value, so a cell that is present but null is
			// indistinguishable from an absent one.
			if (((WebSphereVariable)(this.getOriginalObject())).hasCell()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getCell();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasCell()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getCell();
				logger.debug("right="+right);
			} 
			
			// Example: this side has no cell and the other has cell C, so results gets "cell"
			// mapped to (null, C) and no recursion happens. The next branch is the mirror case,
			// with the value on the left.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = cell");
				results.addNestedResults("cell", new ObjectCompareResults(null, right));	
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = cell");
				results.addNestedResults("cell", new ObjectCompareResults(left, null));
			} else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		
				//determine what to compare and how - based on leftType and rightType
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// By this point both sides are non-null, because the one-sided cases were handled
				// above, and isSameObject has said they are not the same object. Each side's model
				// interface, rather than its runtime class, drives the choice of comparer.
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// getCompareClassInfo classifies how the two interfaces relate, using the declared
				// attribute type as a reference. It maps a case number to the comparer class for
				// the shared recursion. According to its log messages, the switch below reads case
				// 1 as same type, 2 as left is the supertype, 3 as right is the supertype, 4 as
				// siblings, 5 as null and 6 as unsupported.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell");
				Set keys = compareClassInfo.keySet();

				Iterator iter = keys.iterator();
				// Iteration order decides which case is used if the map has several keys. An empty
				// map makes next() throw NoSuchElementException, which ends in the catch with
				// nothing reported for the cell.
				Integer compareCase = (Integer)iter.next(); //only the first entry is used
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
				//call subclass compare classes based on compareCase
				ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
				// Both sides get an instance of the same comparer class, so the recursion only
				// compares the attributes that class knows about. Attributes that exist only on a
				// subtype are looked at afterwards, through hasNotNullAttr.
				compareLeft.setOriginalObject((ModelObject)left);
		
				ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute " + "cell");
				// Passing refMap on lets the nested comparison see pairs already being compared
				// further up. A reference that leads back to a pair in progress therefore returns
				// early instead of recursing without end.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result is nested under "cell" and the type check below is skipped. A
				// type difference is therefore only reported when no attribute value differs.
				if (!r.isEmpty()) {
					results.addNestedResults("cell", r);
				} else {
					//a special case: no difference in attribute values but class type may not be the same. 
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Reached only when the shared comparer found equal values. Each case decides
					// whether the difference in model type alone should become an entry.
					switch (compareCase) {
						case 1:
							//ideal case where both left and right have the same model object type
							//nothing special need to be handled.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							// Left is the supertype. The right object is loaded into the comparer
							// for its own exact interface, and hasNotNullAttr reports whether any
							// attribute that comparer checks is set. If one is, the two interface
							// names are added to r as "Object Class Type" and r is nested under
							// "cell".
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cell", r);
								// This break leaves the switch, not a loop, so the walk below
								// never runs once a difference has been recorded.
								break;
							} else {
								//keep searching with the other subclass(es) of left class type.
								Class sClass = rightActualClass;
								// Otherwise the walk climbs the right type's interfaces toward the
								// left type and tests each intermediate type's comparer. Example:
								// right is C, which extends B, which extends A, and left is A. C's
								// interfaces are [B]; B is not A, so sClass becomes B, and because
								// A is assignable from B, B's comparer is tested. If that finds
								// nothing, the do repeats from B, whose interfaces are [A], and
								// the walk stops.
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								do {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left type itself ends the walk. No
										// intermediate type showed a set value, so the pair is
										// only logged and no entry is added.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// sClass moves to the current interface before the test.
										// If the for loop runs out without stopping, the next pass
										// of the do therefore starts from the last interface
										// visited.
										sClass = supers[i]; 
										// Example: C's interfaces are [X, B] and X is unrelated to
										// the root. X fails the assignability test, is not the
										// last interface and is skipped by continue; B is then
										// tested. If X were the only interface, the walk would
										// stop with a warning.
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else if (i == supers.length - 1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										} else {
											continue;
										}
										
										// Only the assignable branch can change diff here. The
										// give-up branch falls through with diff still false, so
										// only ctd ends the do.
										if (diff) {
											//difference found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("cell", r);
											ctd = false;
											break;
										}
									}
								} while (ctd);
							}
							break;
						// Mirror of case 2 with the sides swapped. The left object is the subtype,
						// so it is loaded into its own exact comparer and tested; if nothing is
						// set, its interfaces are walked up toward the right type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cell", r);
								break;
							} else {
								// Example: left is C, which extends B, which extends A, and right
								// is A. The walk starts at C with A as the root, tests B's
								// comparer on the left object, and then stops when B's interfaces
								// contain A.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								do {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// As in case 2, sClass advances before the assignability
										// test, so a later pass resumes from the interface reached
										// last.
										sClass = supers[i]; 
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else if (i == supers.length - 1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										} else {
											continue;
										}
										
										if (diff) {
											//difference found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("cell", r);
											ctd = false;
											break;
										}
									}
								} while (ctd);
							}							
							break;
						// Siblings share no inheritance in either direction, so each side is
						// loaded into its own exact comparer and tested. The left side is tested
						// first, and a hit there skips the right test. Only when neither side has
						// a set attribute is the pair left without an entry, and a warning is
						// logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cell", r);
								break;
							}
							
							// The second test replaces compareRight with the right object's exact
							// comparer. The earlier shared comparer is no longer needed after the
							// recursion above.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cell", r);
								break;
							}
							
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
							break;
						case 5:
							//impossible case, because one side must be valid object at least
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// An unsupported relation is only logged. r stays empty and nothing is
						// nested, so the two cells show no difference.
						case 6:				
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
							break;
					}
					
				}
			}

		} catch (Exception e) {
			// Any failure in a read, a reflective instantiation or the nested comparison ends
			// here. Entries already added remain, and compareObject carries on with the next
			// attribute.
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute node of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_node(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Applies the same scheme as the cell comparison to the node reference. Presence comes
		// from hasNode. A one-sided node becomes a (left, null) or (null, right)
		// ObjectCompareResults under "node". Two different nodes are compared recursively with the
		// comparer class that getCompareClassInfo picks against the declared node type.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasNode()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getNode();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasNode()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getNode();
				logger.debug("right="+right);
			} 
			
			// Both sides absent, or both present and the same object per isSameObject, fall
			// through every branch and leave results untouched for "node".
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = node");
				results.addNestedResults("node", new ObjectCompareResults(null, right));	
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = node");
				results.addNestedResults("node", new ObjectCompareResults(left, null));
			} else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		
				//determine what to compare and how - based on leftType and rightType
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// Both interfaces are needed again after the recursion, to name the two types in
				// an "Object Class Type" entry and to drive the walks in cases 2 and 3.
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
				Set keys = compareClassInfo.keySet();

				Iterator iter = keys.iterator();
				// Only one case is acted on, and a missing case ends in the catch through
				// NoSuchElementException, as for cell.
				Integer compareCase = (Integer)iter.next(); //only the first entry is used
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
				//call subclass compare classes based on compareCase
				ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
				// Both wrappers share one comparer class, so they are compared on the attributes
				// common to that class. A new instance is made per call, and nothing is cached
				// between attributes.
				compareLeft.setOriginalObject((ModelObject)left);
		
				ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute " + "node");
				// The nested call adds its own pair to refMap before comparing, so node objects
				// already met elsewhere in this comparison are not compared twice.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("node", r);
				} else {
					//a special case: no difference in attribute values but class type may not be the same. 
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// With an empty r, only a type difference backed by a set attribute on the
					// subtype side can still produce a "node" entry.
					switch (compareCase) {
						case 1:
							//ideal case where both left and right have the same model object type
							//nothing special need to be handled.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Example for case 2: left is a node of a supertype and right is a node of
						// a subtype. If the subtype comparer's hasNotNullAttr is true, "node" gets
						// r with "Object Class Type" set to the two interface names.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("node", r);
								break;
							} else {
								//keep searching with the other subclass(es) of left class type.
								Class sClass = rightActualClass;
								// The upward walk from the right type follows the same stopping
								// rules as for cell: it stops on reaching the left type, on a
								// difference, or when the last interface of a pass is unrelated to
								// the root.
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								do {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i]; 
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else if (i == supers.length - 1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										} else {
											continue;
										}
										
										if (diff) {
											//difference found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("node", r);
											ctd = false;
											break;
										}
									}
								} while (ctd);
							}
							break;
						// Right is the supertype here. The left node's own comparer is tested
						// first, then the left type's interfaces are walked up toward the right
						// type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("node", r);
								break;
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								do {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i]; 
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else if (i == supers.length - 1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										} else {
											continue;
										}
										
										if (diff) {
											//difference found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("node", r);
											ctd = false;
											break;
										}
									}
								} while (ctd);
							}							
							break;
						// Sibling node types are tested side by side, left first, and the first
						// side with a set attribute produces the entry.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("node", r);
								break;
							}
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("node", r);
								break;
							}
							
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
							break;
						case 5:
							//impossible case, because one side must be valid object at least
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// An unsupported relation leaves no "node" entry, so such a pair reads as
						// equal.
						case 6:				
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
							break;
					}
					
				}
			}

		} catch (Exception e) {
			// A failure while comparing node does not stop the cell, server or later comparisons
			// made by compareObject.
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute server of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_server(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares the server references the same way as cell and node, with the declared server
		// type as the reference for classification. A one-sided server is reported with null on
		// the other side, and a differing pair is compared recursively through refMap.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasServer()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getServer();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasServer()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getServer();
				logger.debug("right="+right);
			} 
			
			// Example: both sides have a server, but they are different objects whose attributes
			// all match and whose types are equal (case 1). The recursion returns an empty r, case
			// 1 does nothing, and "server" gets no entry.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = server");
				results.addNestedResults("server", new ObjectCompareResults(null, right));	
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = server");
				results.addNestedResults("server", new ObjectCompareResults(left, null));
			} else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		
				//determine what to compare and how - based on leftType and rightType
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The class name passed here is the declared type of the attribute. The returned
				// case and comparer class depend on how both actual interfaces relate to it.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer");
				Set keys = compareClassInfo.keySet();

				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next(); //only the first entry is used
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
				//call subclass compare classes based on compareCase
				ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
				// The objects are cast to ModelObject when set, so a referenced value of another
				// kind fails here and ends in the catch.
				compareLeft.setOriginalObject((ModelObject)left);
		
				ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute " + "server");
				// A non-empty r holds only value differences. The type names are added only in the
				// empty-r branch below.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("server", r);
				} else {
					//a special case: no difference in attribute values but class type may not be the same. 
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
						case 1:
							//ideal case where both left and right have the same model object type
							//nothing special need to be handled.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left server is the supertype. The right server's own comparer, found
						// from its interface name, decides through hasNotNullAttr whether the
						// subtype carries values the shared comparer could not see.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("server", r);
								break;
							} else {
								//keep searching with the other subclass(es) of left class type.
								Class sClass = rightActualClass;
								// The walk starts from the right server's interface with the left
								// one as root, and each pass reads the direct interfaces of the
								// current type.
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								do {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i]; 
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else if (i == supers.length - 1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										} else {
											continue;
										}
										
										if (diff) {
											//difference found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("server", r);
											ctd = false;
											break;
										}
									}
								} while (ctd);
							}
							break;
						// Example for case 3: left is a server subtype C extending B extending A
						// and right is A. C's comparer is tested first, then B's on the left
						// object, and the walk ends at A.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("server", r);
								break;
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								do {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i]; 
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else if (i == supers.length - 1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										} else {
											continue;
										}
										
										if (diff) {
											//difference found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("server", r);
											ctd = false;
											break;
										}
									}
								} while (ctd);
							}							
							break;
						// Both sibling comparers are built from the actual interface names. A
						// break after either hit leaves the switch with one "server" entry.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("server", r);
								break;
							}
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("server", r);
								break;
							}
							
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
							break;
						case 5:
							//impossible case, because one side must be valid object at least
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Logged only. The server pair then counts as having no difference.
						case 6:				
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
							break;
					}
					
				}
			}

		} catch (Exception e) {
			// Failures are confined to this attribute. Earlier entries in results and the later
			// attribute comparisons are unaffected.
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute symbolicName of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_symbolicName(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares symbolicName as a plain value. hasSymbolicName gates each read, and an absent
		// value counts as null. A value on only one side is reported with null for the other side.
		// Two values are compared with equals. Example: left "a" and right absent gives
		// symbolicName mapped to ("a", null); "a" against "a" adds nothing.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasSymbolicName()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getSymbolicName();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasSymbolicName()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getSymbolicName();
				logger.debug("right="+right);
			} 

			// Both sides null is excluded by the (left != null || right != null) test on the last
			// branch, so equals is only called when both values exist.
			if (left == null && right != null) {
				results.addNestedResults("symbolicName", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("symbolicName", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = symbolicName");
				results.addNestedResults("symbolicName", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute value of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_value(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares value exactly as symbolicName is compared. Example: left "x" and right "y"
		// gives value mapped to ("x", "y"), while two absent values add nothing.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasValue()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getValue();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasValue()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getValue();
				logger.debug("right="+right);
			} 

			if (left == null && right != null) {
				results.addNestedResults("value", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("value", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = value");
				results.addNestedResults("value", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute orgEntity of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_orgEntity(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares the organizational-entity reference with the same recursive scheme as cell,
		// node and server. The declared type used for classification here is OrganizationalEntity
		// from the process model package.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasOrgEntity()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getOrgEntity();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasOrgEntity()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getOrgEntity();
				logger.debug("right="+right);
			} 
			
			// A one-sided entity is reported as an ObjectCompareResults under "orgEntity" with
			// null on the other side, and no nested comparer is built.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));	
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		
				//determine what to compare and how - based on leftType and rightType
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// Classifying against the declared entity type lets a subtype on either side be
				// compared through the common comparer first.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();

				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next(); //only the first entry is used
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
				//call subclass compare classes based on compareCase
				ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
				compareLeft.setOriginalObject((ModelObject)left);
		
				ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute " + "orgEntity");
				// The same refMap carries through, so an entity already being compared elsewhere
				// in this comparison returns an empty result for this pair.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				} else {
					//a special case: no difference in attribute values but class type may not be the same. 
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Only reached when values match; the cases decide whether a differing entity
					// type is worth an entry.
					switch (compareCase) {
						case 1:
							//ideal case where both left and right have the same model object type
							//nothing special need to be handled.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype. The right entity's exact comparer is tested
						// before any walk.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							} else {
								//keep searching with the other subclass(es) of left class type.
								Class sClass = rightActualClass;
								// The walk starts from the right entity's interface, one level of
								// interfaces per pass of the do.
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								do {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i]; 
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else if (i == supers.length - 1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										} else {
											continue;
										}
										
										if (diff) {
											//difference found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								} while (ctd);
							}
							break;
						// Right is the supertype. The left entity's exact comparer is tested
						// before the walk upward from the left type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								do {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i]; 
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else if (i == supers.length - 1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										} else {
											continue;
										}
										
										if (diff) {
											//difference found
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								} while (ctd);
							}							
							break;
						// Each sibling entity is tested with its own comparer, left first.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//difference found
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
							break;
						case 5:
							//impossible case, because one side must be valid object at least
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:				
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
							break;
					}
					
				}
			}

		} catch (Exception e) {
			// An exception here only loses the orgEntity entry; the rest of compareObject goes on.
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute oslcChangeRegistrationTime of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_oslcChangeRegistrationTime(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// Here left and right are presence flags, not values, and each getter is only called for a
		// side that has the attribute. Both absent adds nothing. One present reports its value
		// against null. Both present compares the two getter results with !=.
		try {
			boolean left = ((WebSphereVariable)(this.getOriginalObject())).hasOslcChangeRegistrationTime();
			boolean right = ((WebSphereVariable)(obj.getOriginalObject())).hasOslcChangeRegistrationTime();
 
			if (left || right) {
				if (!left && right) {
					// The right value is read only after hasOslcChangeRegistrationTime confirmed
					// it, and the left side is reported as null.
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((WebSphereVariable)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getOslcChangeRegistrationTime(), null));
				} else if (((WebSphereVariable)(this.getOriginalObject())).getOslcChangeRegistrationTime() != ((WebSphereVariable)(obj.getOriginalObject())).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getOslcChangeRegistrationTime(), ((WebSphereVariable)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute oslcRegistrationTime of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_oslcRegistrationTime(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// Same presence-then-compare pattern as oslcChangeRegistrationTime. Example: only the
		// right side has the attribute, so oslcRegistrationTime is mapped to (null, rightValue).
		try {
			boolean left = ((WebSphereVariable)(this.getOriginalObject())).hasOslcRegistrationTime();
			boolean right = ((WebSphereVariable)(obj.getOriginalObject())).hasOslcRegistrationTime();
 
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((WebSphereVariable)(obj.getOriginalObject())).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getOslcRegistrationTime(), null));
				} else if (((WebSphereVariable)(this.getOriginalObject())).getOslcRegistrationTime() != ((WebSphereVariable)(obj.getOriginalObject())).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getOslcRegistrationTime(), ((WebSphereVariable)(obj.getOriginalObject())).getOslcRegistrationTime()));
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the array attribute serviceInstances of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_serviceInstances(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares the serviceInstances arrays as unordered collections. Elements are paired when
		// they are the same object or judged similar by their comparer. Pairs with differences
		// become matched entries, unpaired left elements become left-only entries, and unpaired
		// right elements become right-only entries. All of them are gathered in one
		// ArrayCompareResults, and the elapsed time is logged.
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched-pair entries for this attribute. It is nested
		// into results only at the end, and only when non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
	
		Object[] leftArray = null;
		Object[] rightArray = null;

		//get original array of this and obj object
		try {
			// A failure reading either array is logged and leaves that side null, so the steps
			// below treat it as empty.
			if (((WebSphereVariable)(this.getOriginalObject())).hasServiceInstances()) {
				leftArray = ((WebSphereVariable)(this.getOriginalObject())).getServiceInstances();
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasServiceInstances()) {
				rightArray = ((WebSphereVariable)(obj.getOriginalObject())).getServiceInstances();
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//get left compare class and right compare class
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero-length arrays are treated alike. When both are empty, nothing is
			// recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//nothing to do
			} else if ((leftArray == null || leftArray.length == 0) && !(rightArray == null || rightArray.length == 0)){
				// Every element of a non-empty right array is reported as absent on the left. An
				// element that is not a ServiceInstance fails the cast and ends in the catch,
				// keeping the entries added before it.
				for (int ri = 0; ri<rightArray.length; ri++) {
					//right obj is serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) class type
					compareRight = (com.seldelor.comparison.topology.service.ServiceInstanceCompare)(new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (!(leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// Mirror of the loop above: every left element is reported as absent on the right.
				for (int li = 0; li<leftArray.length; li++) {
					//left obj is serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) class type
					compareLeft = (com.seldelor.comparison.topology.service.ServiceInstanceCompare)(new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {						
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Lists are built so that elements can be removed as they are paired; the matching
				// below relies on remove working on them. remove(Object) removes the first element
				// equal to its argument.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Each left element is tried against the right elements still unpaired, from the
				// highest index down, and is paired with the first one that is the same object or
				// similar. The pairing is greedy, not best-fit. Example: left [L0, L1], right [R0,
				// R1]: L1 is tried against R1, then R0; if it pairs with R0, L0 is then tried only
				// against R1.
				for (int li = leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						
						// An identical right object is removed from both lists with no entry,
						// since there is nothing to report for it.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							//same object found
							//remove from both list
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");

							//determine what to compare and how - based on leftType and rightType
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Classification works as for single references, with ServiceInstance
							// as the declared element type. A new comparer class may be chosen for
							// every left-right pair tried.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();

							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next(); //only the first entry is used
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							//call subclass compare classes based on compareCase
							compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							//only similar objects are compared and matched
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute " + "serviceInstances");
								// A non-empty difference is added as a matched-pair entry, not
								// keyed by attribute name, because array entries have no name of
								// their own.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									//a special case: no difference in attribute values but class type may not be the same. 
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The type-difference handling is the same as for single
									// references, except that every reported difference goes to
									// arrayCmp.addNestedResultsMatch.
									switch (compareCase) {
										case 1:
											//ideal case where both left and right have the same model object type
											//nothing special need to be handled.
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												//keep searching with the other subclass(es) of left class type.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												do {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i]; 
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else if (i == supers.length - 1){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														} else {
															continue;
														}

														if (diff) {
															//difference found
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												} while (ctd);
											}
											break;
										// Mirror of case 2 for elements: the left element is the
										// subtype and is tested with its own comparer, then walked
										// upward.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												do {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i]; 
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else if (i == supers.length - 1){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														} else {
															continue;
														}

														if (diff) {
															//difference found
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												} while (ctd);
											}							
											break;
										// Sibling element types: left first, then right, and the
										// first side with a set attribute yields a match entry.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//difference found
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											break;
										case 5:
											//impossible case, because one side must be valid object at least
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:				
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											break;
									}

								}
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");

								//remove from list
								logger.debug("removing left: " + left);
								// The similar pair is removed whether or not a difference was
								// recorded, so neither element reappears later as one-sided.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right); 

								//set matchFound
								matchFound = true;

								break;
							}
						}
					}
					// No same or similar right element was found, so this left element is reported
					// as absent on the right.
					if (!matchFound) {
						//left obj is serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) class type
						compareLeft = (com.seldelor.comparison.topology.service.ServiceInstanceCompare)(new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left));
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					} 
				}
				
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever remains in the right list found no left partner and is reported as
				// absent on the left, from the highest index down.
				for (int ri = rightList.size()-1; ri>=0; ri--) {
					//right obj is serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) class type
					compareRight = (com.seldelor.comparison.topology.service.ServiceInstanceCompare)(new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// A failure partway through keeps the entries collected so far; they are still nested
			// below if arrayCmp is non-empty.
			logger.error(e.toString(), e);
		}	
		
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		// Elapsed wall-clock milliseconds for this one attribute, logged at debug level together
		// with the start time taken at entry.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	
	
	
	
	/**
	 * Compares the attribute XA of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_XA(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// Presence flags decide the one-sided cases. When both sides have XA, the two values are
		// compared through their String.valueOf text rather than with equals or !=, so only their
		// string forms matter.
		try {
			boolean left = ((WebSphereVariable)(this.getOriginalObject())).hasXA();
			boolean right = ((WebSphereVariable)(obj.getOriginalObject())).hasXA();
 
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereVariable)(obj.getOriginalObject())).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getXA(), null));
				} else if (!String.valueOf(((WebSphereVariable)(this.getOriginalObject())).getXA()).equals(String.valueOf(((WebSphereVariable)(obj.getOriginalObject())).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getXA(), ((WebSphereVariable)(obj.getOriginalObject())).getXA()));
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute XD of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_XD(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// XD follows the same rules as XA: presence first, then a comparison of the String.valueOf
		// text of both values.
		try {
			boolean left = ((WebSphereVariable)(this.getOriginalObject())).hasXD();
			boolean right = ((WebSphereVariable)(obj.getOriginalObject())).hasXD();
 
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereVariable)(obj.getOriginalObject())).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getXD(), null));
				} else if (!String.valueOf(((WebSphereVariable)(this.getOriginalObject())).getXD()).equals(String.valueOf(((WebSphereVariable)(obj.getOriginalObject())).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getXD(), ((WebSphereVariable)(obj.getOriginalObject())).getXD()));
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute addressScope of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_addressScope(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// addressScope uses the has-gated value pattern. Absent counts as null, one-sided values
		// are reported against null, and two values are compared with equals.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasAddressScope()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getAddressScope();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasAddressScope()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getAddressScope();
				logger.debug("right="+right);
			} 

			if (left == null && right != null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute adminState of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_adminState(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// adminState uses presence flags and then !=, like the time attributes. Example: both
		// present with different results from the getters gives adminState mapped to (left,
		// right).
		try {
			boolean left = ((WebSphereVariable)(this.getOriginalObject())).hasAdminState();
			boolean right = ((WebSphereVariable)(obj.getOriginalObject())).hasAdminState();
 
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebSphereVariable)(obj.getOriginalObject())).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getAdminState(), null));
				} else if (((WebSphereVariable)(this.getOriginalObject())).getAdminState() != ((WebSphereVariable)(obj.getOriginalObject())).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getAdminState(), ((WebSphereVariable)(obj.getOriginalObject())).getAdminState()));
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute bidiFlag of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_bidiFlag(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// bidiFlag follows the adminState pattern: presence flags, then != on the two getter
		// results.
		try {
			boolean left = ((WebSphereVariable)(this.getOriginalObject())).hasBidiFlag();
			boolean right = ((WebSphereVariable)(obj.getOriginalObject())).hasBidiFlag();
 
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebSphereVariable)(obj.getOriginalObject())).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getBidiFlag(), null));
				} else if (((WebSphereVariable)(this.getOriginalObject())).getBidiFlag() != ((WebSphereVariable)(obj.getOriginalObject())).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getBidiFlag(), ((WebSphereVariable)(obj.getOriginalObject())).getBidiFlag()));
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute bidiFormat of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_bidiFormat(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// bidiFormat follows the has-gated value pattern, with equals deciding between two present
		// values.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasBidiFormat()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getBidiFormat();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasBidiFormat()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getBidiFormat();
				logger.debug("right="+right);
			} 

			if (left == null && right != null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute cmdbSource of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_cmdbSource(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// cmdbSource follows the has-gated value pattern. Example: left "s1" and right "s2" yields
		// cmdbSource mapped to ("s1", "s2").
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasCmdbSource()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getCmdbSource();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasCmdbSource()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getCmdbSource();
				logger.debug("right="+right);
			} 

			if (left == null && right != null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute createdBy of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_createdBy(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// createdBy has no has-check. The getter is called on both sides directly, and a null
		// result is what marks the value as absent.
		try {
			Object left = null;
			Object right = null;
			left = ((WebSphereVariable)(this.getOriginalObject())).getCreatedBy();
			logger.debug("left="+left);
			right = ((WebSphereVariable)(obj.getOriginalObject())).getCreatedBy();
			logger.debug("right="+right);

			if (left == null && right != null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute description of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_description(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// description follows the has-gated value pattern, with equals between two present values.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasDescription()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getDescription();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasDescription()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getDescription();
				logger.debug("right="+right);
			} 

			if (left == null && right != null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute hierarchyDomain of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_hierarchyDomain(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// hierarchyDomain follows the has-gated value pattern.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasHierarchyDomain()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getHierarchyDomain();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasHierarchyDomain()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getHierarchyDomain();
				logger.debug("right="+right);
			} 

			if (left == null && right != null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute hierarchyType of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_hierarchyType(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// hierarchyType follows the has-gated value pattern. A present-but-null value counts the
		// same as an absent one.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasHierarchyType()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getHierarchyType();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasHierarchyType()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getHierarchyType();
				logger.debug("right="+right);
			} 

			if (left == null && right != null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute label of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_label(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// label follows the has-gated value pattern; one-sided labels are reported against null.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasLabel()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getLabel();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasLabel()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getLabel();
				logger.debug("right="+right);
			} 

			if (left == null && right != null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute lastModifiedBy of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_lastModifiedBy(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// Like createdBy, lastModifiedBy is read without a has-check, so only a null getter result
		// counts as absent.
		try {
			Object left = null;
			Object right = null;
			left = ((WebSphereVariable)(this.getOriginalObject())).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((WebSphereVariable)(obj.getOriginalObject())).getLastModifiedBy();
			logger.debug("right="+right);

			if (left == null && right != null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * The attribute lastModifiedTime of WebSphereVariable object is not compared.
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_lastModifiedTime(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}

	
	
	
	/**
	 * Compares the attribute lastStoredTime of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_lastStoredTime(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// lastStoredTime uses presence flags and then != on the getter results, like the oslc time
		// attributes.
		try {
			boolean left = ((WebSphereVariable)(this.getOriginalObject())).hasLastStoredTime();
			boolean right = ((WebSphereVariable)(obj.getOriginalObject())).hasLastStoredTime();
 
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((WebSphereVariable)(obj.getOriginalObject())).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getLastStoredTime(), null));
				} else if (((WebSphereVariable)(this.getOriginalObject())).getLastStoredTime() != ((WebSphereVariable)(obj.getOriginalObject())).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereVariable)(this.getOriginalObject())).getLastStoredTime(), ((WebSphereVariable)(obj.getOriginalObject())).getLastStoredTime()));
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute locationTag of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_locationTag(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// locationTag follows the has-gated value pattern.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasLocationTag()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getLocationTag();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasLocationTag()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getLocationTag();
				logger.debug("right="+right);
			} 

			if (left == null && right != null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * Compares the attribute sourceToken of WebSphereVariable object
	 * @param obj object that this object is compared to.
	 * @param results collects all the WebSphereVariable comparison results.
	 */
	void compareAttribute_sourceToken(WebSphereVariableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		// sourceToken follows the has-gated value pattern, the last attribute compareObject
		// compares.
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereVariable)(this.getOriginalObject())).hasSourceToken()) {
				left = ((WebSphereVariable)(this.getOriginalObject())).getSourceToken();
				logger.debug("left="+left);
			} 
			if (((WebSphereVariable)(obj.getOriginalObject())).hasSourceToken()) {
				right = ((WebSphereVariable)(obj.getOriginalObject())).getSourceToken();
				logger.debug("right="+right);
			} 

			if (left == null && right != null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if ((left != null || right != null) && !left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 	
	}

	
	
	
	/**
	 * This method compares the WebSphereVariable object.
	 * @param o object that this object is compared to.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Entry point with a fresh refMap, so each top-level comparison starts with no pairs
		// marked as seen.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * This method compares the WebSphereVariable object.
	 * @param o object that this object is compared to.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Both comparers must already hold their original objects. The interface lookups below run
		// outside any try block, so a missing object fails here before anything is recorded in
		// refMap.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		//refMap stores relns between 2 objects that have been compared already
		//if there is a relns, there is no need to do comparison again
		if (refMap.get(this, o) != null) {
			// This pair was entered into refMap earlier in the same comparison, possibly by an
			// outer call that is still running. A fresh, empty result for the pair is returned,
			// not the stored one, so cycles end and the pair adds no differences at this level.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		//ensure getAllAttributes() called to populate all the attributes for left and right object.  need both left and right.
		thisOriginalObject.getAllAttributes();
		// Both loads happen before any has-check or getter in the attribute methods. Moving them
		// after the comparisons would let presence be read from objects not yet filled in.
		thatOriginalObject.getAllAttributes();

		//create results object and fill in refMap
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches the same pair takes the early return above. results is the one object that every
		// compareAttribute_ call below fills in.
		refMap.put(this, o, results);

		WebSphereVariableCompare obj = null;
		try {
			// If the argument comparer belongs to another class, the cast fails and results is
			// returned empty, though the pair stays registered in refMap.
			obj = (WebSphereVariableCompare)o;
		} catch (Exception e) {
			//o object also needs to be instance of WebSphereVariableCompare.  this case should not happen.
			return results;
		}
		
		//compare cell
		compareAttribute_cell(obj, results, includeDynamic, includeDeep, refMap);

		//compare node
		compareAttribute_node(obj, results, includeDynamic, includeDeep, refMap);

		//compare server
		compareAttribute_server(obj, results, includeDynamic, includeDeep, refMap);

		//compare symbolicName
		compareAttribute_symbolicName(obj, results, includeDynamic, includeDeep, refMap);

		//compare value
		compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);

		//compare orgEntity
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

		//compare oslcChangeRegistrationTime
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		//compare oslcRegistrationTime
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		//compare serviceInstances (array comparison)
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

		//compare XA
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

		//compare XD
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

		//compare addressScope
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

		//compare adminState
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

		//compare bidiFlag
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

		//compare bidiFormat
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

		//compare cmdbSource
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

		//compare createdBy
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

		//compare description
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

		//compare hierarchyDomain
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

		//compare hierarchyType
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

		//compare label
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

		//compare lastModifiedBy
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

		//compare lastModifiedTime
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		//compare lastStoredTime
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		//compare locationTag
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		//compare sourceToken
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		
		// results holds one nested entry per differing attribute, keyed by attribute name, and
		// serviceInstances contributes an array result. The lastModifiedTime method has an empty
		// body, so that attribute never adds an entry.
		return results;
	}
	
	
	//check if this webSphereVariable object has any not null attributes.
	//	this method is to handle a special case where 
	//  a webSphereVariable object of class type x (super class) is compares to another
	//  object of class type y (sub class).  x does not contain all attributes of y
	//  but values of that x attributes are the same of that of y.  this case should not
	//  be reported as difference.  however, if that y has additional attributes that will
	//  have non-null values, this should be reported as difference.
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Checks the attributes in the same order compareObject compares them and returns true at
		// the first one found set. foundNotNullAttr only turns true together with an immediate
		// return, so reaching the end, whether after all checks or through the catch, returns
		// false.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		// Casting here means a comparer holding another model type fails before the try and the
		// exception leaves this method.
		logger.trace("hasNotNullAttr() - this original object: " +((WebSphereVariable)(this.getOriginalObject())));
		
		try {

			//has cell attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasCell()) {
				logger.trace("cell=" + (((WebSphereVariable)(this.getOriginalObject())).getCell()));
				if (((WebSphereVariable)(this.getOriginalObject())).getCell() != null) {
					foundNotNullAttr = true;
					logger.trace("cell is not null");
					return foundNotNullAttr;
				}
			} 

			//has node attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasNode()) {
				logger.trace("node=" + (((WebSphereVariable)(this.getOriginalObject())).getNode()));
				if (((WebSphereVariable)(this.getOriginalObject())).getNode() != null) {
					foundNotNullAttr = true;
					logger.trace("node is not null");
					return foundNotNullAttr;
				}
			} 

			//has server attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasServer()) {
				logger.trace("server=" + (((WebSphereVariable)(this.getOriginalObject())).getServer()));
				if (((WebSphereVariable)(this.getOriginalObject())).getServer() != null) {
					foundNotNullAttr = true;
					logger.trace("server is not null");
					return foundNotNullAttr;
				}
			} 

			//has symbolicName attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasSymbolicName()) {
				logger.trace("symbolicName=" + (((WebSphereVariable)(this.getOriginalObject())).getSymbolicName()));
				if (((WebSphereVariable)(this.getOriginalObject())).getSymbolicName() != null) {
					foundNotNullAttr = true;
					logger.trace("symbolicName is not null");
					return foundNotNullAttr;
				}
			} 

			//has value attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasValue()) {
				logger.trace("value=" + (((WebSphereVariable)(this.getOriginalObject())).getValue()));
				if (((WebSphereVariable)(this.getOriginalObject())).getValue() != null) {
					foundNotNullAttr = true;
					logger.trace("value is not null");
					return foundNotNullAttr;
				}
			} 

			//has orgEntity attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasOrgEntity()) {
				logger.trace("orgEntity=" + (((WebSphereVariable)(this.getOriginalObject())).getOrgEntity()));
				if (((WebSphereVariable)(this.getOriginalObject())).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			} 

			//has oslcChangeRegistrationTime attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + (((WebSphereVariable)(this.getOriginalObject())).getOslcChangeRegistrationTime()));
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			} 

			//has oslcRegistrationTime attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + (((WebSphereVariable)(this.getOriginalObject())).getOslcRegistrationTime()));
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			} 

			//has serviceInstances array attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasServiceInstances()) {
				logger.trace("serviceInstances=" + (((WebSphereVariable)(this.getOriginalObject())).getServiceInstances()));
				logger.trace("serviceInstances array length=" + ((((WebSphereVariable)(this.getOriginalObject())).getServiceInstances()) == null ? null : (((WebSphereVariable)(this.getOriginalObject())).getServiceInstances()).length));
				// An array counts only when it is non-null and has at least one element, so an
				// empty serviceInstances array does not make the subtype differ.
				if (((WebSphereVariable)(this.getOriginalObject())).getServiceInstances() != null && ((WebSphereVariable)(this.getOriginalObject())).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			} 

			//has XA attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasXA()) {
				logger.trace("XA=" + (((WebSphereVariable)(this.getOriginalObject())).getXA()));
				if (((WebSphereVariable)(this.getOriginalObject())).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			} 

			//has XD attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasXD()) {
				logger.trace("XD=" + (((WebSphereVariable)(this.getOriginalObject())).getXD()));
				if (((WebSphereVariable)(this.getOriginalObject())).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			} 

			//has addressScope attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasAddressScope()) {
				logger.trace("addressScope=" + (((WebSphereVariable)(this.getOriginalObject())).getAddressScope()));
				if (((WebSphereVariable)(this.getOriginalObject())).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			} 

			//has adminState attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasAdminState()) {
				logger.trace("adminState=" + (((WebSphereVariable)(this.getOriginalObject())).getAdminState()));
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			} 

			//has bidiFlag attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasBidiFlag()) {
				logger.trace("bidiFlag=" + (((WebSphereVariable)(this.getOriginalObject())).getBidiFlag()));
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			} 

			//has bidiFormat attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasBidiFormat()) {
				logger.trace("bidiFormat=" + (((WebSphereVariable)(this.getOriginalObject())).getBidiFormat()));
				if (((WebSphereVariable)(this.getOriginalObject())).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			} 

			//has cmdbSource attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasCmdbSource()) {
				logger.trace("cmdbSource=" + (((WebSphereVariable)(this.getOriginalObject())).getCmdbSource()));
				if (((WebSphereVariable)(this.getOriginalObject())).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			} 

			//has createdBy attribute
			logger.trace("createdBy=" + (((WebSphereVariable)(this.getOriginalObject())).getCreatedBy()));
			// createdBy has no has-check; a non-null getter result alone counts.
			if (((WebSphereVariable)(this.getOriginalObject())).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			} 

			//has description attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasDescription()) {
				logger.trace("description=" + (((WebSphereVariable)(this.getOriginalObject())).getDescription()));
				if (((WebSphereVariable)(this.getOriginalObject())).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			} 

			//has hierarchyDomain attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + (((WebSphereVariable)(this.getOriginalObject())).getHierarchyDomain()));
				if (((WebSphereVariable)(this.getOriginalObject())).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			} 

			//has hierarchyType attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasHierarchyType()) {
				logger.trace("hierarchyType=" + (((WebSphereVariable)(this.getOriginalObject())).getHierarchyType()));
				if (((WebSphereVariable)(this.getOriginalObject())).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			} 

			//has label attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasLabel()) {
				logger.trace("label=" + (((WebSphereVariable)(this.getOriginalObject())).getLabel()));
				if (((WebSphereVariable)(this.getOriginalObject())).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			} 

			//has lastModifiedBy attribute
			logger.trace("lastModifiedBy=" + (((WebSphereVariable)(this.getOriginalObject())).getLastModifiedBy()));
			// lastModifiedBy is judged like createdBy, by the getter result alone.
			if (((WebSphereVariable)(this.getOriginalObject())).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			} 

			//has lastStoredTime attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + (((WebSphereVariable)(this.getOriginalObject())).getLastStoredTime()));
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			} 

			//has locationTag attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasLocationTag()) {
				logger.trace("locationTag=" + (((WebSphereVariable)(this.getOriginalObject())).getLocationTag()));
				if (((WebSphereVariable)(this.getOriginalObject())).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			} 

			//has sourceToken attribute
			if (((WebSphereVariable)(this.getOriginalObject())).hasSourceToken()) {
				logger.trace("sourceToken=" + (((WebSphereVariable)(this.getOriginalObject())).getSourceToken()));
				if (((WebSphereVariable)(this.getOriginalObject())).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			} 

		} catch (Exception e) {
			// A failure is logged and the method returns false, so an unreadable object is treated
			// as having no set attributes, and its type difference goes unreported by the callers.
			logger.error(e.toString(), e);
			
		}
		
		return foundNotNullAttr;
		
	}

}
