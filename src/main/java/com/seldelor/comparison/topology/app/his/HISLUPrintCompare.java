/*
 * Compares two HISLUPrint model objects that are each wrapped in a compare object holding the
 * original. equals and hashCode identify a wrapper by its original's guid, and similarObject
 * matches prints by number and name, falling back to the managed system name. compareObject skips
 * pairs already recorded in refMap, loads all attributes of both originals and takes the inherited
 * comparison from the superclass. When the other side is also a HISLUPrintCompare, it then adds
 * the associatedLU comparison, which chooses a compare class by reflection and may report a class
 * type difference through hasNotNullAttr. The original object must be set, by constructor or
 * setOriginalObject, before any comparison.
 */
package com.seldelor.comparison.topology.app.his;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.HISLUPrint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HISLUPrintCompare extends com.seldelor.comparison.topology.app.his.LUCompare {
	
	private static Logger logger = LogFactory.getLogger(HISLUPrintCompare.class);
	
	public HISLUPrintCompare() {
		super();
	}

	/**
	 * Wraps the given print so that later calls compare against it.
	 */
	public HISLUPrintCompare(HISLUPrint originalObject) {
		super();
		this.originalObject = originalObject;
	}	
	
	/**
	 * Every getter cast in this class reads this field, so it must hold a HISLUPrint before any
	 * compare or similarity call.
	 */
	private com.seldelor.platform.model.topology.app.his.HISLUPrint originalObject = null;
	/**
	 * The cast means a ModelObject that is not a HISLUPrint fails here with a ClassCastException
	 * instead of later during a comparison.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) { 
		this.originalObject = (HISLUPrint)mo; 
	}
	public com.seldelor.platform.model.ModelObject getOriginalObject()           { 
		return this.originalObject; 
	}	
	
	/**
	 * Two wrappers are equal when their originals have equal guids, whatever the wrapper class of
	 * the other side. A null argument, a non-ICompare argument, a null original or a null guid
	 * raises an exception, which is caught and turned into false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}	
	
	/**
	 * Uses the guid's hash so that wrappers which equals treats as equal hash alike. It falls back
	 * to the superclass hash when the original or its guid is missing.
	 */
	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Falls back to the superclass string when the original or its guid is unavailable, for
	 * example before setOriginalObject is called.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Two prints are similar when number and name are both present and equal, or otherwise when
	 * both managed system names are present and equal. A missing value on either side counts as a
	 * mismatch for that test. An exception while checking number or name makes that test fail.
	 */
	public boolean similarObject(ICompare obj) {		
		// A null candidate is never similar, and the guid logging below is skipped for it.
		if (obj == null)
			return false;
		
		try {
			// Logging is wrapped separately, so a missing original or guid is logged as an error
			// and the similarity tests still run.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The flag is set to true by the first failing test; each later test in the same group
		// runs only while it is still false.
		boolean notSimilar = false;
		logger.debug("attribute name: " + "number");
		if (!notSimilar)
		try {
			// Both prints must report a number; if either lacks one, the number test fails without
			// comparing values. A candidate whose original is not a HISLUPrint fails the cast and
			// is caught as a mismatch.
			boolean left = ((HISLUPrint)this.getOriginalObject()).hasNumber();
			boolean right = ((HISLUPrint)obj.getOriginalObject()).hasNumber();
			if (left && right) {
			  if (((HISLUPrint)this.getOriginalObject()).getNumber() !=
					  ((HISLUPrint)obj.getOriginalObject()).getNumber()) {
				  notSimilar = true;
			  }
			  else {
					  logger.debug("left=" + ((HISLUPrint)this.getOriginalObject()).getNumber() + "; right="+((HISLUPrint)obj.getOriginalObject()).getNumber());		 
			  }
			}
			else { 
			  notSimilar = true;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}			
		logger.debug("notSimilar="+notSimilar);
		
		logger.debug("attribute name: " + "name");
		// The name test is reached only when the numbers matched, so number and name together form
		// one combined test.
		if (!notSimilar) {
		try {
			// Values are read only when present, so a null left or right means absent. For
			// example, names "P1" and "P1" leave the flag false and the method returns true.
			Object left = null, right = null;
			if (((HISLUPrint)this.getOriginalObject()).hasName()) {
				left = ((HISLUPrint)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((HISLUPrint)obj.getOriginalObject()).hasName()) {
				right = ((HISLUPrint)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}						
			if (left != null && right != null) {
			  if (left.equals(right) == false) {
				  notSimilar = true;
			  }
			}
			else { 
			  notSimilar = true;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}			
		logger.debug("notSimilar="+notSimilar);
		}
		
		// matching number and name: similar
		if (!notSimilar)
			return true;
		
		// otherwise fall back to the managed system name
		
		notSimilar = false;  // reset
		logger.debug("attribute name: " + "managedSystemName");
		// The fallback runs after any number or name mismatch. For example, numbers 3 and 4 with
		// both managed system names "SYS" still make the prints similar.
		if (!notSimilar)
		try {
			Object left = null, right = null;
			if (((HISLUPrint)this.getOriginalObject()).hasManagedSystemName()) {
				left = ((HISLUPrint)this.getOriginalObject()).getManagedSystemName();
				logger.debug("left="+left);
			}
			if (((HISLUPrint)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((HISLUPrint)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right="+right);
			}						
			if (left != null && right != null) {
			  if (left.equals(right) == false) {
				  notSimilar = true;
			  }
			}
			else { 
			  notSimilar = true;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}			
		logger.debug("notSimilar="+notSimilar);
		
		// matching managed system name: similar
		if (!notSimilar)
			return true;		
		
		// default not similar...
		return false;
	}	
	
	/**
	 * Adds a nested result under "associatedLU" only when a difference is found. Identical or
	 * both-absent LUs leave results unchanged, and any exception, including reflection failures,
	 * is logged and swallowed by the catch below.
	 */
	void compareAttribute_associatedLU(HISLUPrintCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null, right = null;
			if (((HISLUPrint)this.getOriginalObject()).hasAssociatedLU()) {
				left = ((HISLUPrint)this.getOriginalObject()).getAssociatedLU();
				logger.debug("left="+left);
			}
			if (((HISLUPrint)obj.getOriginalObject()).hasAssociatedLU()) {
				right = ((HISLUPrint)obj.getOriginalObject()).getAssociatedLU();
				logger.debug("right="+right);
			}

			// An LU present on only one side is reported with null for the missing side; no nested
			// comparison is attempted.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.his.HISLUPrintCompare - Diff = associatedLU");
				results.addNestedResults("associatedLU", new ObjectCompareResults(null, right));

			}
			else 

				if (left != null && right == null) {
					logger.debug("com.seldelor.comparison.topology.app.his.HISLUPrintCompare - Diff = associatedLU");
					results.addNestedResults("associatedLU", new ObjectCompareResults(left, null));
				}
				else 
					if ((left != null || right != null) && 
						CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false)
					{
						// Reached only when both LUs are present and CompareUtil does not consider
						// them the same object; both are treated as ModelObjects from here on.
						@SuppressWarnings("unchecked")
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						@SuppressWarnings("unchecked")
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);						
						// The map pairs a compare-case number with the compare class name to use;
						// the HISLUDisplay model name is passed through to CompareUtil as an extra
						// argument.
						Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.his.HISLUDisplay");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is read. An empty map makes next() throw, which the
						// outer catch logs, leaving no result for this attribute.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
						// Both sides are wrapped in instances of the same compare class, created
						// by its no-argument constructor. This lets the nested compareObject cast
						// its argument to its own type.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						logger.debug("****** calling compareObject for attribute associatedLU");
						// Passing refMap on lets the nested comparison recognise pairs already
						// compared higher up and stop there.
						ObjectCompareResults r = 
							compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
						if (!r.isEmpty()) {
							results.addNestedResults("associatedLU", r);
						}
						else {
							// compareObject() found no differences; decide whether
							// a class type difference has to be reported.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							Class sClass = null;
							Class supers[] = null;
							// An empty nested result only means the values match; each case below
							// decides whether the differing class types still count as a
							// difference.
							switch (compareCase) {
							case 1: // COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
							case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								// report a class type difference only if the subclass side
								// has some not-null attribute.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// In this case the right LU has the more specific type. A class
								// type difference is reported only if the right object, viewed
								// through its own compare class, has some not-null attribute.
								rightCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("associatedLU", r);
								}
								else {
									// walk up the interfaces of the right class towards the left class,
									// checking each intermediate level for not-null attributes
									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									int i = 0;
									// Each pass reads the interfaces of sClass, and sClass is then
									// moved to each interface in turn, so the next pass climbs
									// from the last one examined. For right type C extending B
									// extending left type A: pass one sees B, checks B's compare
									// class and, finding nothing, pass two sees A itself, logs the
									// warning and stops.
									while (ctd) {
										supers = sClass.getInterfaces();
										for (i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// Only interfaces that still lie under the left type
											// are checked for not-null attributes. An unrelated
											// last interface ends the walk with a warning.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = 
													CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											// The first level with a not-null attribute records
											// the class type difference with the full left and
											// right type names, then ends both loops.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("associatedLU", r);
												ctd = false;
												break;
											}
										}
									}
								}
							break;
							
							case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								// report a class type difference only if the subclass side
								// has some not-null attribute.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// This mirrors case 2 with the sides swapped: the left LU has the
								// more specific type, so the left side is tested for not-null
								// attributes.
								leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("associatedLU", r);
								}
								else {
									// walk up the interfaces of the left class towards the right class,
									// checking each intermediate level for not-null attributes
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									int i = 0;
									// Same upward walk as case 2, starting from the left type and
									// stopping at the right type.
									while (ctd) {
										supers = sClass.getInterfaces();
										for (i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = 
													CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("associatedLU", r);
												ctd = false;
												break;
											}
										}
									}
								}
							break;
							
							case 4: // COMPARE_SIBLING_CLASS_TYPE
								// report a class type difference only if either side
								// has some not-null attribute.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// For sibling types, the left side is checked first and the right
								// side only if the left has no not-null attribute. Either one is
								// enough to report the class type difference.
								leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("associatedLU", r);
								}
								else {
									rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("associatedLU", r);
									}
									else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
											leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
							break;
							
							case 5: // COMPARE_NULL_OR_ONE_OBJECT_NULL
								// Null sides are handled by the branches before the compare class
								// is chosen, so this case only logs a warning.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
							
							case 6: // COMPARE_NOT_SUPPORTED_CLASS_TYPE_RELN
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;							
							}
						}						
					}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	
	/**
	 * Starts a top-level comparison with an empty map of already-compared pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * The original objects and their interface names are read outside any try block, so a missing
	 * original on either side propagates as an exception to the caller.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		@SuppressWarnings("unchecked")
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		@SuppressWarnings("unchecked")
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + 
				" of guid " + thisOriginalObject.getGuid() + "  " +
			  	"and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// An already-compared pair returns a results object built from both originals and
			// added to nothing. o is not cast, so this holds whatever the compare type of o.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// fetch all attributes of both objects up front
		thisOriginalObject.getAllAttributes();
		// Both originals are fully loaded before the superclass and associatedLU comparisons read
		// their attributes.
		thatOriginalObject.getAllAttributes();
		
		// The superclass fills results with the inherited attribute comparisons; this method only
		// adds to that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);				
		HISLUPrintCompare obj = null;
		try {
			// When o is a different compare type, only the inherited comparison is returned and
			// associatedLU is not compared.
			obj = (HISLUPrintCompare)o;
		} catch (Exception ex) {
			return results;
		}
		/* HISLUPrint compareAttribute_xxx */

		compareAttribute_associatedLU(obj, results, includeDynamic, includeDeep, refMap);
		

		return results;
	}	
	
	/**
	 * Only associatedLU is checked, so a print whose single not-null value lives in an inherited
	 * attribute reports false here. An exception is logged and also yields false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (HISLUPrint)this.getOriginalObject());
		try {		
			
			// The value is tested for null even after hasAssociatedLU reports it present; only a
			// present, non-null LU counts.
			if (((HISLUPrint)this.getOriginalObject()).hasAssociatedLU()) {
				logger.trace("associatedLU="+((HISLUPrint)this.getOriginalObject()).getAssociatedLU());
				if (((HISLUPrint)this.getOriginalObject()).getAssociatedLU() != null) {
					foundNotNullAttr = true;
					logger.trace("associatedLU is not null");
				}
			}
			if (foundNotNullAttr == true) {
				return true;
			}					
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
		return foundNotNullAttr;
	}		
	
}
