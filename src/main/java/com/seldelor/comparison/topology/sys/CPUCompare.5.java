package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * Attribute comparison methods that check individual CPU properties for
 * differences and record them in the comparison results.
 */
public class CPUCompare extends ICompare {
   private static Logger logger = LogFactory.getLogger(CPUCompare.class);

	/**
	 * Compares the cpuresourcepool attribute, including polymorphic attribute values.
	 */
	void compareAttribute_cpuresourcepool(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;

			// The has flag is tested before reading the value, so an unset attribute stays null.
			// The null branches below then mean "absent on that side".
			if(((CPU)getOriginalObject()).hasCpuresourcepool()) {
				left = ((CPU)getOriginalObject()).getCpuresourcepool();
				logger.debug("left="+left);
			}
			if(((CPU)obj.getOriginalObject()).hasCpuresourcepool()) {
				right = ((CPU)obj.getOriginalObject()).getCpuresourcepool();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
				// both unset: nothing to compare
			}
			else if(left == null && right != null) {	   
				logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = cpuresourcepool");
				// A one-sided ObjectCompareResults marks the pool as present only on the right;
				// the next branch marks the reverse.
				results.addNestedResults("cpuresourcepool", new ObjectCompareResults(null, right));				
			}
			else if(left != null && right == null) {	   
				logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = cpuresourcepool");
				results.addNestedResults("cpuresourcepool", new ObjectCompareResults(left, null));				
			}
			else {
				// Deep comparison runs only when the two pool objects are not the same object;
				// otherwise the attribute counts as equal and nothing is recorded.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// Get the compare instance for the attribute to be compared
					Class leftActualClass =
						InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass =
						InterfaceIntrospector.getModelObjectInterface(right);
					
					// get the compare class to use depending on the left and right class types
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.process.CPUResourcePool");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// only the first entry is used
					Integer compareCase = (Integer) iter.next();
					String compareClassName =
						compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Two separate instances of the same compare class are created, one wrapping
					// each side. compareObject is then called on the left with the right as
					// argument.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					// get right compare instance
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute cpuresourcepool");
					ObjectCompareResults r = compareLeft.compareObject(compareRight,
							includeDynamic, includeDeep, refMap);
					// A non-empty result means attribute-level differences were found and is
					// recorded as is. An empty result can still hide a type difference between the
					// two sides, which the switch below checks.
					if(!r.isEmpty()){
						results.addNestedResults("cpuresourcepool", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The current logic assumes that the two compared objects are the same
						// components represented through interfaces.
						// Cases that are not expected only print a warning.
						switch (compareCase) {
							case 1:
								// same class type: already handled by the same instance checking
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");							
								// get right compare instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = 
									(ICompare) Class.forName(rightCompareClassName).newInstance(); 									
								compareRight.setOriginalObject((ModelObject)right);
								// The left side has the super type. Any non-null attribute visible
								// through the right side's own compare class is treated as a
								// difference, recorded together with the two type names.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));							
									// Leaves the switch: the difference is recorded, so the
									// interface walk is skipped.
									results.addNestedResults("cpuresourcepool", r);
									break;
								}
								// If there are no different attributes, now check whether this is really
								// the same object value with different possible object class types..
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Walks the right type's interfaces upward, looking for an
								// ancestor that the left root type is assignable from. That
								// ancestor's compare class is used to check again for non-null
								// attributes.
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// just checking possible cases..
										if(supers[i].getName().equals("rootClass.getName()")) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											// Both flags must be cleared to leave the loop: break
											// alone only exits the for loop, and the while would
											// restart from the current sClass.
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = 
												(ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											// for validation
											if(i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is " +
													"assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
										    }
										}
										// The first difference found records the type mismatch and
										// ends the walk. Without one, the loop continues from the
										// last interface assigned to sClass.
										if(diff) {
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));							
											results.addNestedResults("cpuresourcepool", r);
											ctd = false;
											break;								
										}
									} 
								}
								break;
							case 3:
								// This mirrors case 2 with the sides swapped: the right side has
								// the super type, so the left side's own compare class decides.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// try to check whether left attr exists or not
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = 
									(ICompare) Class.forName(leftCompareClassName).newInstance(); 									
								compareLeft.setOriginalObject((ModelObject)left);
								// The left side is checked for non-null attributes through its own
								// compare class, mirroring the right-side check of case 2.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));							
									results.addNestedResults("cpuresourcepool", r);
									break;
								} 
								// If there are no different attributes, now check whether this is really
								// the same object value with different possible object class types..
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// just checking possible cases..
										if(supers[i].getName().equals("rootClass.getName()")) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object " +
												"class type (left: "+leftActualClass.getName()+"; right:"+
												rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(rootCls.isAssignableFrom(sClass)) {							
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = 
												(ICompare) Class.forName(rightCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// for validation
											if(i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is " +
													"assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
										    }
										}
										if(diff) {										
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));							
											results.addNestedResults("cpuresourcepool", r);
											ctd = false;
											break;								
										}
									} 
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//  check each attr...
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = 
									(ICompare) Class.forName(leftCompareClassName).newInstance(); 									
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								// For siblings the left side is checked first and the right only
								// if the left shows nothing. Either one alone is enough to record
								// the type mismatch.
								if(diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));							
									results.addNestedResults("cpuresourcepool", r);
								}	else {
									//  check each attr...
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = 
										(ICompare) Class.forName(rightCompareClassName).newInstance(); 									
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));							
											results.addNestedResults("cpuresourcepool", r);
									} else {
										// Neither sibling has non-null attributes, so no
										// difference is recorded and only a warning remains.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " +
											"object class type (left: "+leftActualClass.getName()+"; right:"+
											rightActualClass.getName()+")");									
									}
								}								
								break;
							case 5:
								// logic handled above..
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled " +
								 "previously.  need to check the null handling code.");									
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
									leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");															
								break;
							// Any other case value records nothing.
							default:
								break;
						}															
					}
				}
			}
		} catch (Exception e) {
			// Any failure here, such as class loading, instantiation or a cast, is logged and
			// swallowed. Entries already added to results stay, and the caller is never told.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the externalCache attribute.
	 */
	void compareAttribute_externalCache(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		try {
			boolean left  = ((CPU)getOriginalObject()).hasExternalCache();
			boolean right = ((CPU)obj.getOriginalObject()).hasExternalCache();
			// Primitive getters cannot show absence, so the has flags decide. When neither side is
			// set, no entry is added.
			if(left || right) {
				if (left == false && right == true) {
					// The int is boxed so that the missing side can be recorded as null.
					results.addNestedResults("externalCache", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getExternalCache())));
				} else if (left == true && right == false) {
					results.addNestedResults("externalCache", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getExternalCache()), null));
				} else {
					// The values are compared as ints; a difference is recorded only when both
					// sides are set and the values are unequal.
					if(!(((CPU)getOriginalObject()).getExternalCache() == ((CPU)obj.getOriginalObject()).getExternalCache())) {
						logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = externalCache");
						results.addNestedResults("externalCache", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getExternalCache()), Integer.valueOf(((CPU)obj.getOriginalObject()).getExternalCache())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the identifyingNumber attribute.
	 */
	void compareAttribute_identifyingNumber(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		try {
			boolean left  = ((CPU)getOriginalObject()).hasIdentifyingNumber();
			boolean right = ((CPU)obj.getOriginalObject()).hasIdentifyingNumber();
			// Same presence rules as externalCache: only the has flags tell a missing value from a
			// set one.
			if(left || right) {
				if (left == false && right == true) {
					results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getIdentifyingNumber())));
				} else if (left == true && right == false) {
					results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getIdentifyingNumber()), null));
				} else {
					if(!(((CPU)getOriginalObject()).getIdentifyingNumber() == ((CPU)obj.getOriginalObject()).getIdentifyingNumber())) {
						logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = identifyingNumber");
						results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getIdentifyingNumber()), Integer.valueOf(((CPU)obj.getOriginalObject()).getIdentifyingNumber())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the indexOrder attribute.
	 */
	void compareAttribute_indexOrder(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;

			if(((CPU)getOriginalObject()).hasIndexOrder()) {
				left = ((CPU)getOriginalObject()).getIndexOrder();
				logger.debug("left="+left);
			}
			if(((CPU)obj.getOriginalObject()).hasIndexOrder()) {
				right = ((CPU)obj.getOriginalObject()).getIndexOrder();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
				// both unset: nothing to compare
			}
			else if(left == null && right != null) {	   
				results.addNestedResults("indexOrder", new PrimitiveCompareResults(null, right));				
			}
			else if(left != null && right == null) {	   
				results.addNestedResults("indexOrder", new PrimitiveCompareResults(left, null));				
			}
			else {
				// Both sides are non-null here, so equals alone decides; the null test on the left
				// of the || never holds at this point.
				if(!((left == null && right == null) || left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = indexOrder");
					results.addNestedResults("indexOrder", new PrimitiveCompareResults(left, right));		
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the l2CacheSize attribute.
	 */
	void compareAttribute_l2CacheSize(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		try {
			boolean left  = ((CPU)getOriginalObject()).hasL2CacheSize();
			boolean right = ((CPU)obj.getOriginalObject()).hasL2CacheSize();
			// Same presence rules as externalCache. When both sides are set, l2CacheSize is
			// compared as an int.
			if(left || right) {
				if (left == false && right == true) {
					results.addNestedResults("l2CacheSize", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getL2CacheSize())));
				} else if (left == true && right == false) {
					results.addNestedResults("l2CacheSize", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getL2CacheSize()), null));
				} else {
					if(!(((CPU)getOriginalObject()).getL2CacheSize() == ((CPU)obj.getOriginalObject()).getL2CacheSize())) {
						logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = l2CacheSize");
						results.addNestedResults("l2CacheSize", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getL2CacheSize()), Integer.valueOf(((CPU)obj.getOriginalObject()).getL2CacheSize())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the manufacturer attribute.
	 */
	void compareAttribute_manufacturer(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;

			if(((CPU)getOriginalObject()).hasManufacturer()) {
				left = ((CPU)getOriginalObject()).getManufacturer();
				logger.debug("left="+left);
			}
			if(((CPU)obj.getOriginalObject()).hasManufacturer()) {
				right = ((CPU)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
				// both unset: nothing to compare
			}
			else if(left == null && right != null) {	   
				results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));				
			}
			else if(left != null && right == null) {	   
				results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));				
			}
			else {
				// Both sides are non-null at this point, so equals alone decides whether the
				// manufacturer values differ.
				if(!((left == null && right == null) || left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = manufacturer");
					results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));		
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
