/*
 * Compares two IMS program model objects attribute by attribute and builds a tree of difference
 * results. compareObject is the entry point. It records the pair in a shared TwoDimensionalMap
 * before doing any work, then runs one compareAttribute_ method per attribute, and each adds
 * nested entries to the same ObjectCompareResults only when the two sides differ. Scalar
 * attributes become PrimitiveCompareResults, while orgEntity and serviceInstances build further
 * compare objects by class name through CompareUtil and recurse with the same map, so a pair
 * already seen stops the recursion. similarObject pairs array elements by name, hasNotNullAttr
 * tells whether a subtype instance holds any set attribute, and equals and hashCode key the map by
 * the original object's guid.
 */
package com.seldelor.comparison.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.sys.zOS.IMSProgram;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one IMSProgram, which is the left side of every comparison this object starts. The right
 * side arrives as the ICompare argument, and its original object must also be an IMSProgram for
 * the attribute methods to record anything.
 */
public class IMSProgramCompare extends ICompare {
	
	/**
	 * Shared by all instances. Most output is debug or trace, and caught exceptions are written at
	 * error level together with their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(IMSProgramCompare.class);
	 
	/**
	 * Null until the one-argument constructor or setOriginalObject supplies it. equals, hashCode,
	 * toString and every compare method read it through getOriginalObject.
	 */
	private IMSProgram originalObject = null;
	
	/**
	 * Fixes the left-side object at construction, the same way the serviceInstances code builds
	 * ServiceInstanceCompare objects directly when no class lookup is needed.
	 */
	public IMSProgramCompare(IMSProgram originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves the original object null. The reflective creation in this file pairs
	 * Class.forName(...).newInstance() with a later setOriginalObject call, and that pattern needs
	 * a public no-argument constructor.
	 */
	public IMSProgramCompare() {
	}
	
	/**
	 * Casts to IMSProgram, so passing any other model object throws ClassCastException here rather
	 * than later inside a compare method.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (IMSProgram) mo;
	}
	
	/**
	 * Returns the stored IMSProgram typed as ModelObject, the form the ICompare callers and the
	 * guid-based equals work with.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/*
	 * Equality by guid of the original object, so compare objects can be used as TwoDimensionalMap keys
	 */
	public boolean equals(Object o)
	{
		// Any failure counts as not equal. A null argument fails at thatObj.getOriginalObject(), a
		// non-ICompare argument fails the cast, and a missing original object or guid fails the
		// getGuid chain. Because only the guids are compared, this object equals a compare object
		// of another class whose original has the same guid.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/*
	 * Hash by guid of the original object, consistent with equals()
	 */
	public int hashCode()
	{
		// Falls back to the identity hash when the original object or its guid is missing, which
		// is the same state in which equals reports false.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	public String toString()
	{
		// Used in debug lines to show which pair is being compared. A missing original object
		// gives the default Object text instead.
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/*
	 * for array compare. to find matching element in an array.
	 */
	public boolean similarObject(ICompare obj) {

		// A null candidate is never similar. Only the name attribute decides similarity: the name
		// must be present on both sides and equal.
		if (obj == null) return false;
		
		// The guid lookup only feeds the debug line. A missing original object throws here; the
		// exception is logged, and the name check below then fails the same way, which marks the
		// pair not similar.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Starts as similar. The flag only ever moves to true, and every attribute check is
		// guarded by it, so a check added below would be skipped once a mismatch is found.
		boolean notSimilar = false;
		
		// compare attribute: name
		logger.debug("attribute name: name");
		if (! notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((IMSProgram) getOriginalObject()).hasName()) {
					left = ((IMSProgram) getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((IMSProgram) obj.getOriginalObject()).hasName()) {
					right = ((IMSProgram) obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// Both names must be present, so two programs with no name are not similar and
				// unnamed array elements never pair up. Example: "PGMA" against "PGMA" is similar,
				// while "PGMA" against "PGMB" or against an absent name is not.
				if ( (left != null) && (right != null) ) {
					if (! left.equals(right)) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A cast failure also ends as not similar, for example a candidate whose original
				// is not an IMSProgram.
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		 
		if (! notSimilar)
			return true; // similar
		else
			return false;
	}
	
	/**
	 * Reports name only when the sides differ, and a name counts as absent when hasName is false.
	 * There are three outcomes: added (right only), removed (left only) and changed. Each is
	 * stored as a PrimitiveCompareResults under the key name. When both sides are absent, or the
	 * names are equal by equals, nothing is added. includeDynamic, includeDeep and refMap are not
	 * read here; they match the signature of the other attribute methods.
	 */
	void compareAttribute_name(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {
			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasName()) {
				left = ((IMSProgram) getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasName()) {
				right = ((IMSProgram) obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			// Example: left "PGMA" with right absent gives ("PGMA", null); left absent with right
			// "PGMB" gives (null, "PGMB"); "PGMA" against "PGMB" gives both values.
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// Errors, such as obj holding a non-IMSProgram original, are logged and leave results
			// without a name entry, so the rest of compareObject still runs.
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Compares the referenced organizational entity. When only one side has it, the whole object
	 * is recorded as an ObjectCompareResults. When both have it and CompareUtil.isSameObject says
	 * they differ, a compare class chosen for the pair's interfaces deep-compares them with the
	 * shared refMap. Nested differences are attached under orgEntity. If there are none, the
	 * switch on the class relation decides whether a type difference alone must be reported.
	 */
	void compareAttribute_orgEntity(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {	
			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasOrgEntity()) {
				left = ((IMSProgram) getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((IMSProgram) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			
			if ( ( left == null && right != null ) ) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ( ( left != null && right == null ) ) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ( ( left != null || right != null ) ) {
				if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
					
					// getModelObjectInterface gives the model interface of each object. These
					// interfaces and the expected base type name feed getCompareClassInfo, which
					// returns the relation case as key and the compare class name as value.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
							rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is read. An empty map makes next()
					// throw NoSuchElementException, which the outer catch logs, and then no
					// orgEntity entry is added.
					Integer compareCase =(Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					// Both sides get a compare object of the same class, so compareObject runs on
					// a like pair. newInstance needs the no-argument constructor, and
					// setOriginalObject supplies each object afterwards.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Passing the caller's refMap lets the nested comparison see pairs already
					// being compared higher up and return early instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// A non-empty nested result is reported as is. The class relation is only
					// examined when the values matched at the shared level.
					if (! r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {					
					// check class type
						boolean diff = false;
						String leftCompareClassName = null; 
						String rightCompareClassName = null;
										
									// The case numbers follow the labels on each case: 1 same
									// type, 2 left is the supertype, 3 right is the supertype, 4
									// sibling types, 5 a null side, 6 an unsupported relation.
									// Cases 2 to 4 ask whether the more specific object carries a
									// set attribute the shared-level comparison could not see. If
									// it does, an Object Class Type entry with both interface
									// names is added to r, and r is attached under orgEntity.
									switch(compareCase) {
									case 1: // same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break; 
									case 2: // left is super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The right object is the subtype, so its own compare
										// class is built and hasNotNullAttr checks it for any set
										// attribute.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											break;
										} else {
												
												// No set attribute was found at the right's own
												// level, so the loop climbs the right's interface
												// graph toward the left's interface. Each pass looks
												// at the interfaces of sClass. An interface
												// assignable to the left's interface has its compare
												// class checked with hasNotNullAttr, and the first
												// check that finds a set attribute records the type
												// difference and stops the walk.
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());		

												boolean ctd = true;
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														// Reaching the left's own interface means no
														// intermediate level held a set attribute. The pair
														// then differs in type only, and the walk stops with
														// a warning but no entry.
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}else {
															// sClass moves to each interface in turn, so the
															// next pass of the while loop starts from the last
															// interface examined in this pass.
															sClass = supers[i];
															if(! rootCls.isAssignableFrom(sClass)) {
																// The walk ends here only when the last interface of
																// a pass is unrelated to the left's interface. An
																// unrelated interface earlier in the array just lets
																// the loop try the next one.
																if (i == (supers.length-1)) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																} 
															}else {
																// Only interfaces that still sit under the left's
																// interface get a compare class. hasNotNullAttr on
																// that class checks the right object as seen at that
																// intermediate level.
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																results.addNestedResults("orgEntity", r);
																ctd = false;
																break;
															}
														}
													}
												}
										}			
										break;
									case 3: // right is super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Mirror of case 2 with the sides swapped. The left object
										// is the subtype, so its compare class is checked first,
										// and if needed the left's interfaces are climbed toward
										// the right's interface.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											break;
										} else {

												// Same climb as in case 2, starting from the left's
												// interface and stopping at the right's.
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}else {
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)) {
																if (i == (supers.length-1)) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}else {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
												}
										}
										break;
									case 4: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Neither type contains the other, so each side's own
											// compare class is checked in turn, left first. The
											// first side with any set attribute produces the
											// Object Class Type entry. When neither side has one,
											// a warning is logged and nothing is recorded.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												break;
											} 
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													break;
												} 
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
									case 5: // null case
											// A null side has already taken one of the first two
											// branches, so this case only logs.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
									case 6: // unsupported class type relation
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
									}	
									
									} // end of class type checking
				}
			}
		} catch (Exception e) {
			// Reflection errors, a failed cast to ModelObject and any nested failure land here.
			// Whatever was added to results before the failure stays.
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Presence comes only from the has flag, never from a null value. When both flags are set, the
	 * two getter results are compared with !=. When only one flag is set, the other side is
	 * recorded as null. Example: left unset and right set gives (null, right value), and both set
	 * to the same value adds nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			boolean left = ((IMSProgram) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((IMSProgram) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if ( ( left || right ) ) {
				if (! left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((IMSProgram) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && ! right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if ( ((IMSProgram) getOriginalObject()).getOslcChangeRegistrationTime() != ((IMSProgram) obj.getOriginalObject()).getOslcChangeRegistrationTime() ) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getOslcChangeRegistrationTime(), ((IMSProgram) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Same flag-then-value rule as oslcChangeRegistrationTime, applied to oslcRegistrationTime
	 * under its own key.
	 */
	void compareAttribute_oslcRegistrationTime(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			boolean left = ((IMSProgram) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((IMSProgram) obj.getOriginalObject()).hasOslcRegistrationTime();
			if ( ( left || right ) ) {
				if (! left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((IMSProgram) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && ! right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getOslcRegistrationTime(), null));
				} else if ( ((IMSProgram) getOriginalObject()).getOslcRegistrationTime() != ((IMSProgram) obj.getOriginalObject()).getOslcRegistrationTime() ) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getOslcRegistrationTime(), ((IMSProgram) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Compares the two service instance arrays as unordered collections and collects three kinds
	 * of entries in an ArrayCompareResults: left-only, right-only and matched pairs with
	 * differences. The array result is attached under serviceInstances only when it ends up
	 * non-empty, and the elapsed milliseconds are logged at the end.
	 */
	void compareAttribute_serviceInstances(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object [] leftArray = null;
		Object [] rightArray = null;
		
		// Reading the arrays has its own try. A failure leaves the affected side null, and the
		// matching below then treats that side as empty.
		try {

			if (((IMSProgram) getOriginalObject()).hasServiceInstances())
				leftArray = ((IMSProgram) getOriginalObject()).getServiceInstances();
			if (((IMSProgram) obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((IMSProgram) obj.getOriginalObject()).getServiceInstances();

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero length mean the same thing on either side, so a missing array and an
			// empty one never show up as a difference.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both sides are null or empty arrays: nothing to be compared
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
					// left is null or empty array; right array is not null and not empty
				for (int ri=0; ri < rightArray.length; ri++) {
					// Every element of a lone right array becomes a right-only entry. A cast
					// failure on an element stops the loop in the outer catch, and the entries
					// added so far are kept.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);					
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
 			} else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
					// right is null or empty array; left array is not null and not empty
					for (int li=0; li < leftArray.length; li++) {
					// Mirror of the right-only loop: every element of a lone left array becomes a
					// left-only entry.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);					
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}				
				
			} else {
			// both arrays are not empty
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Lists are used because matched elements are removed while looping, so array2List
				// must return a list that supports remove.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				 
				// Each left element is paired with at most one right element. Both loops walk from
				// the end, so removing the current entries by value does not move the entries
				// still ahead, as long as each value occurs once in its list.
				for (int li = leftList.size()-1; li >= 0; li--) {
					 
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						 
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
								
						// An element judged identical by isSameObject is dropped from both lists
						// with no result, so unchanged instances never reach the deep compare or
						// the leftover loops.
						boolean sameObj = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
						if (sameObj) {
							// if same object, remove the left and right entry from leftLIst and rightList, so that they wont be compared in deep compare
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} // end of if
						logger.trace("(serviceInstancessame object NOT found.");
								 
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The relation case and compare class are looked up for each candidate
						// pair, because left and right elements may be different ServiceInstance
						// subtypes.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
								rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase =(Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								 
						// Pairs whose compare objects are not similar are skipped so the next
						// right element can be tried. A left element with no similar partner ends
						// as left-only.
						if (! compareLeft.similarObject(compareRight)) continue;

						logger.debug("****** calling compareObject for attribute serviceInstances");
						// The deep compare shares refMap with the outer comparison, so a pair
						// reached again through another path returns early.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								
						if (! r.isEmpty()) {
							// Matched entries carry the nested differences. A matched pair with no
							// differences and no class-type difference adds nothing.
							arrayCmp.addNestedResultsMatch(r);
						} else {
							// check class type
							boolean diff = false;
							String leftCompareClassName = null; 
							String rightCompareClassName = null;
									 
							// Same relation cases as in compareAttribute_orgEntity, but a type
							// difference goes into the array result as a match entry instead of
							// under a field name.
							switch(compareCase) {
							case 1: // same class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break; 
							case 2: // left is super class type
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the subtype: its own compare class is checked first,
								// and the interface climb below runs only when that finds no set
								// attribute.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								} else {
											
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());		

									boolean ctd = true;
									while (ctd) {
										Class [] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}else {
												sClass = supers[i];
												if(! rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													} 
												}else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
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
									}
						
								}	 
								break;
							case 3: // right is super class type
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								} else {

									// Climbs from the left's interface toward the right's, as in
									// case 3 of the orgEntity comparison.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
										
									boolean ctd = true;
									while (ctd) {
										Class [] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}else {
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
									}
								}	 				
								break;
							case 4: // sibling class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Sibling types: each side's own compare class is checked, left
								// first, and the first side with a set attribute records the type
								// difference.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								} 
												
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								} 
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5: // null case
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: // unsupported class type relation
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							}	
									 
						} // end of class type checking
								 
						// Once a similar partner is found, the pair is consumed even when nothing
						// differed, so the first similar right element found from the end wins.
						// Example: left [A, B] and right [B2, C], where B and B2 share a name. B
						// meets C first (names differ, skipped), then B2 (similar, compared, both
						// removed). A then finds only C, fails, and is left-only, and C is finally
						// right-only.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								 
						// if similar object, remove the left and right entry from leftLIst and rightList, so that they wont be compared in deep compare
						logger.debug("removing left: "+left);
						leftList.remove(left);
						logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound = true;
						break;
						 
					} // end of for (rightList)
					 
					// No identical or similar right element remained, so the left element is
					// reported as removed.
					if (! matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);					
						logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					
				} // end of for (leftList)
				
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				// Whatever is still in rightList had no partner on the left and is reported as
				// added, again walking from the end.
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));					
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
 							
			} // end of else (allow look into leftList and rightList)
			
		} catch (Exception e) {
			// A failure partway through, such as a reflection error for one pair, stops the
			// matching. Entries gathered before it are still attached below.
			logger.error(e.toString(), e);
		}
		
		
		if (! arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
			
		// The timing covers both reading and matching, and it is logged whether or not a
		// difference was found.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}
	
	
	/**
	 * Follows the flag-then-value rule. The values are compared by their text with equals.
	 */
	void compareAttribute_XA(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			boolean left = ((IMSProgram) getOriginalObject()).hasXA();
			boolean right = ((IMSProgram) obj.getOriginalObject()).hasXA();
			if ( ( left || right ) ) {
				if (! left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((IMSProgram) obj.getOriginalObject()).getXA()));
				} else if (left && ! right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getXA(), null));
				} else if ( !String.valueOf(((IMSProgram) getOriginalObject()).getXA()).equals(String.valueOf(((IMSProgram) obj.getOriginalObject()).getXA())) ) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getXA(), ((IMSProgram) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Mirrors compareAttribute_XA for XD: the has flags decide presence, and two set values are
	 * compared as text through String.valueOf.
	 */
	void compareAttribute_XD(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			boolean left = ((IMSProgram) getOriginalObject()).hasXD();
			boolean right = ((IMSProgram) obj.getOriginalObject()).hasXD();
			if ( ( left || right ) ) {
				if (! left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((IMSProgram) obj.getOriginalObject()).getXD()));
				} else if (left && ! right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getXD(), null));
				} else if ( !String.valueOf(((IMSProgram) getOriginalObject()).getXD()).equals(String.valueOf(((IMSProgram) obj.getOriginalObject()).getXD())) ) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getXD(), ((IMSProgram) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Same presence-then-equals pattern as name, with the has flag gating each side and any
	 * difference stored under addressScope.
	 */
	void compareAttribute_addressScope(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasAddressScope()) {
				left = ((IMSProgram) getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasAddressScope()) {
				right = ((IMSProgram) obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * adminState follows the flag-then-value rule: the has flags alone decide presence, and two
	 * set values are compared with != on the getter results.
	 */
	void compareAttribute_adminState(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			boolean left = ((IMSProgram) getOriginalObject()).hasAdminState();
			boolean right = ((IMSProgram) obj.getOriginalObject()).hasAdminState();
			if ( ( left || right ) ) {
				if (! left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((IMSProgram) obj.getOriginalObject()).getAdminState()));
				} else if (left && ! right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getAdminState(), null));
				} else if ( ((IMSProgram) getOriginalObject()).getAdminState() != ((IMSProgram) obj.getOriginalObject()).getAdminState() ) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getAdminState(), ((IMSProgram) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * bidiFlag uses the same flag-then-value rule as adminState, under its own key.
	 */
	void compareAttribute_bidiFlag(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			boolean left = ((IMSProgram) getOriginalObject()).hasBidiFlag();
			boolean right = ((IMSProgram) obj.getOriginalObject()).hasBidiFlag();
			if ( ( left || right ) ) {
				if (! left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((IMSProgram) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && ! right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getBidiFlag(), null));
				} else if ( ((IMSProgram) getOriginalObject()).getBidiFlag() != ((IMSProgram) obj.getOriginalObject()).getBidiFlag() ) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getBidiFlag(), ((IMSProgram) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * bidiFormat follows the presence-then-equals pattern used for name.
	 */
	void compareAttribute_bidiFormat(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasBidiFormat()) {
				left = ((IMSProgram) getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((IMSProgram) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * cmdbSource follows the presence-then-equals pattern. A side without the has flag counts as
	 * absent even if its getter would return a value.
	 */
	void compareAttribute_cmdbSource(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasCmdbSource()) {
				left = ((IMSProgram) getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((IMSProgram) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * createdBy has no has check, so the getters are read directly and only null marks a side as
	 * absent. Example: left null and right present gives (null, right), and both null adds
	 * nothing.
	 */
	void compareAttribute_createdBy(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			left = ((IMSProgram) getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((IMSProgram) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * description follows the presence-then-equals pattern, with the difference stored under
	 * description.
	 */
	void compareAttribute_description(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasDescription()) {
				left = ((IMSProgram) getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasDescription()) {
				right = ((IMSProgram) obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * hierarchyDomain follows the presence-then-equals pattern, gated by hasHierarchyDomain on
	 * each side.
	 */
	void compareAttribute_hierarchyDomain(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasHierarchyDomain()) {
				left = ((IMSProgram) getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((IMSProgram) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * hierarchyType follows the presence-then-equals pattern, gated by hasHierarchyType on each
	 * side.
	 */
	void compareAttribute_hierarchyType(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasHierarchyType()) {
				left = ((IMSProgram) getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((IMSProgram) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * label follows the presence-then-equals pattern, gated by hasLabel on each side.
	 */
	void compareAttribute_label(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasLabel()) {
				left = ((IMSProgram) getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasLabel()) {
				right = ((IMSProgram) obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Like createdBy, lastModifiedBy is read without a has check, so only a null getter result
	 * counts as absent.
	 */
	void compareAttribute_lastModifiedBy(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			left = ((IMSProgram) getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((IMSProgram) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	void compareAttribute_lastModifiedTime(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
	}
	
	
	/**
	 * lastStoredTime uses the flag-then-value rule, comparing the two getter results with != when
	 * both flags are set.
	 */
	void compareAttribute_lastStoredTime(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			boolean left = ((IMSProgram) getOriginalObject()).hasLastStoredTime();
			boolean right = ((IMSProgram) obj.getOriginalObject()).hasLastStoredTime();
			if ( ( left || right ) ) {
				if (! left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((IMSProgram) obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && ! right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getLastStoredTime(), null));
				} else if ( ((IMSProgram) getOriginalObject()).getLastStoredTime() != ((IMSProgram) obj.getOriginalObject()).getLastStoredTime() ) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((IMSProgram) getOriginalObject()).getLastStoredTime(), ((IMSProgram) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * locationTag follows the presence-then-equals pattern, gated by hasLocationTag on each side.
	 */
	void compareAttribute_locationTag(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasLocationTag()) {
				left = ((IMSProgram) getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasLocationTag()) {
				right = ((IMSProgram) obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * sourceToken follows the presence-then-equals pattern, gated by hasSourceToken on each side.
	 */
	void compareAttribute_sourceToken(IMSProgramCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
					
		try {

			Object left = null;
			Object right = null;
			if (((IMSProgram) getOriginalObject()).hasSourceToken()) {
				left = ((IMSProgram) getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((IMSProgram) obj.getOriginalObject()).hasSourceToken()) {
				right = ((IMSProgram) obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if ( ( left != null ) || ( right != null ) ) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (! left.equals(right)) { 
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSProgramCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Starts a fresh comparison with a new TwoDimensionalMap, so no pair counts as already
	 * compared. Recursive calls use the four-argument form so they keep sharing one map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
	}
	 
	//will return ObjectCompareResults class
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
 										
		// Both compare objects must hold an original object. These lines and the class-name
		// lookups run outside any try, so a missing object throws out of compareObject.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {	
			logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid "+thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName +" of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//already compared?
		if( refMap.get(this, o) != null )
		{  
			// A pair already in refMap returns a fresh result with no nested differences. This
			// ends cycles such as two objects that refer back to each other, and since the keys
			// are compare objects, pairs are matched by guid.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults( getOriginalObject(), o.getOriginalObject() );
		}
 
		// The results of getAllAttributes are discarded. The calls are made on both objects before
		// any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults( getOriginalObject(), o.getOriginalObject() );
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches the same pair finds it and returns early.
		refMap.put( this, o, results );
		
		IMSProgramCompare obj = null;
		try { 
			// An argument of another compare class ends the comparison here with an empty result,
			// although the pair stays recorded in refMap.
			obj = (IMSProgramCompare)o; 
		} catch (Exception ex) {
			return results; 
		}

		//compare each attribute 
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		// Each call reads this object and obj and adds its nested entries under the attribute's
		// name. Where a call catches its own failure, the failure is logged there and the calls
		// after it still run.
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
	 * Answers whether this object has any attribute set, returning true at the first one found, in
	 * the order compareObject uses. The two oslc times, adminState, bidiFlag and lastStoredTime
	 * count as set from their has flag alone. createdBy and lastModifiedBy count when non-null,
	 * with no flag check. serviceInstances counts only when the array is non-empty. The others
	 * need both the flag and a non-null value. lastModifiedTime is not checked. The relation cases
	 * in the compare methods call this on the subtype side.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
			
		boolean foundNotNullAttr = false;
		 
		this.getOriginalObject();
		// This cast runs before the try, so an original object of another type throws
		// ClassCastException out of the method instead of returning false.
		logger.trace("hasNotNullAttr() - this original object: "+(IMSProgram) this.getOriginalObject());
		
		try {
			if (((IMSProgram) this.getOriginalObject()).hasName()) {
				logger.trace("name="+((IMSProgram) this.getOriginalObject()).getName());
				if (((IMSProgram) this.getOriginalObject()).getName() != null) { 
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				} 
			} 
			if (((IMSProgram) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((IMSProgram) this.getOriginalObject()).getOrgEntity());
				if (((IMSProgram) this.getOriginalObject()).getOrgEntity() != null) { 
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((IMSProgram) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((IMSProgram) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			} 
			if (((IMSProgram) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((IMSProgram) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			} 
			if (((IMSProgram) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((IMSProgram) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((IMSProgram) this.getOriginalObject()).getServiceInstances() == null ? null : ((IMSProgram) this.getOriginalObject()).getServiceInstances().length));
				// An empty array counts as unset, matching the way
				// compareAttribute_serviceInstances treats empty and null alike.
				if (((IMSProgram) this.getOriginalObject()).getServiceInstances() != null && ((IMSProgram) this.getOriginalObject()).getServiceInstances().length != 0) { 
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			} 
			if (((IMSProgram) this.getOriginalObject()).hasXA()) {
				logger.trace("XA="+((IMSProgram) this.getOriginalObject()).getXA());
				if (((IMSProgram) this.getOriginalObject()).getXA() != null) { 
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				} 
			} 
			if (((IMSProgram) this.getOriginalObject()).hasXD()) {
				logger.trace("XD="+((IMSProgram) this.getOriginalObject()).getXD());
				if (((IMSProgram) this.getOriginalObject()).getXD() != null) { 
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				} 
			} 
			if (((IMSProgram) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((IMSProgram) this.getOriginalObject()).getAddressScope());
				if (((IMSProgram) this.getOriginalObject()).getAddressScope() != null) { 
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				} 
			}
			if (((IMSProgram) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((IMSProgram) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			} 
			if (((IMSProgram) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((IMSProgram) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			} 
			if (((IMSProgram) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((IMSProgram) this.getOriginalObject()).getBidiFormat());
				if (((IMSProgram) this.getOriginalObject()).getBidiFormat() != null) { 
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				} 
			} 
			if (((IMSProgram) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((IMSProgram) this.getOriginalObject()).getCmdbSource());
				if (((IMSProgram) this.getOriginalObject()).getCmdbSource() != null) { 
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				} 
			} 
			// createdBy is read with no has check, as in compareAttribute_createdBy.
			logger.trace("createdBy="+((IMSProgram) this.getOriginalObject()).getCreatedBy());
			if (((IMSProgram) this.getOriginalObject()).getCreatedBy() != null) { 
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((IMSProgram) this.getOriginalObject()).hasDescription()) {
				logger.trace("description="+((IMSProgram) this.getOriginalObject()).getDescription());
				if (((IMSProgram) this.getOriginalObject()).getDescription() != null) { 
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				} 
			} 
			if (((IMSProgram) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((IMSProgram) this.getOriginalObject()).getHierarchyDomain());
				if (((IMSProgram) this.getOriginalObject()).getHierarchyDomain() != null) { 
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				} 
			} 
			if (((IMSProgram) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((IMSProgram) this.getOriginalObject()).getHierarchyType());
				if (((IMSProgram) this.getOriginalObject()).getHierarchyType() != null) { 
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				} 
			} 
			if (((IMSProgram) this.getOriginalObject()).hasLabel()) {
				logger.trace("label="+((IMSProgram) this.getOriginalObject()).getLabel());
				if (((IMSProgram) this.getOriginalObject()).getLabel() != null) { 
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				} 
			} 
			logger.trace("lastModifiedBy="+((IMSProgram) this.getOriginalObject()).getLastModifiedBy());
			if (((IMSProgram) this.getOriginalObject()).getLastModifiedBy() != null) { 
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((IMSProgram) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((IMSProgram) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			} 
			if (((IMSProgram) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((IMSProgram) this.getOriginalObject()).getLocationTag());
				if (((IMSProgram) this.getOriginalObject()).getLocationTag() != null) { 
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				} 
			} 
			if (((IMSProgram) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((IMSProgram) this.getOriginalObject()).getSourceToken());
				if (((IMSProgram) this.getOriginalObject()).getSourceToken() != null) { 
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				} 
			} 
		 
		} catch (Exception e) {
			// An exception can only arise before any true was returned, so after logging it the
			// method reports false.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}

 }
