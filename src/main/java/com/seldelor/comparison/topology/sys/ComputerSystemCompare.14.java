package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares the ComputerSystem attributes of this wrapper with those of another wrapper. Each
 * compareAttribute_ method adds an entry to results under the attribute name only when the two
 * sides differ. A value missing on one side is recorded as null on that side.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {

	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	void compareAttribute_macAddressPrefix(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {					
			Object left = null;
			Object right = null;
			
			// The value is read only when the has-check passes, so an unset attribute stays null
			// and is not mixed up with a default value.
			if (((ComputerSystem) this.getOriginalObject()).hasMacAddressPrefix()) {
				left = ((ComputerSystem) this.getOriginalObject()).getMacAddressPrefix();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasMacAddressPrefix()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getMacAddressPrefix();
				logger.debug("right=" + right);
			}		
					
			// When neither side has a prefix nothing is recorded, so the attribute counts as
			// equal.
			if (left != null || right != null) {		
				if (left == null)
					results.addNestedResults("macAddressPrefix", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("macAddressPrefix", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = macAddressPrefix");			
					results.addNestedResults("macAddressPrefix", new PrimitiveCompareResults(left, right));
				}				
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_maxHugePages(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {		
			// For primitive attributes the has-flags stand in for null, because the getters return
			// plain numbers that cannot be null.
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMaxHugePages();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMaxHugePages();
								
			// If neither side has the value, it is not compared, even if the getters would return
			// different defaults.
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("maxHugePages", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxHugePages())));
				else if (left && !right)
					results.addNestedResults("maxHugePages", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxHugePages()), null));					
				else if (((ComputerSystem) this.getOriginalObject()).getMaxHugePages() != ((ComputerSystem) obj.getOriginalObject()).getMaxHugePages()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = maxHugePages");
					results.addNestedResults("maxHugePages", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxHugePages()), 
																	  				          Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxHugePages())));
				}					
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_maxMemorySize(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {					
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMaxMemorySize();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMaxMemorySize();
								
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("maxMemorySize", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxMemorySize())));
				else if (left && !right)
					results.addNestedResults("maxMemorySize", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxMemorySize()), null));								
				else if (((ComputerSystem) this.getOriginalObject()).getMaxMemorySize() != ((ComputerSystem) obj.getOriginalObject()).getMaxMemorySize()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = maxMemorySize");
					results.addNestedResults("maxMemorySize", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxMemorySize()), 
																	  				          Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxMemorySize())));
				}					
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	void compareAttribute_maxProcessingUnits(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {				
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMaxProcessingUnits();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMaxProcessingUnits();
								
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("maxProcessingUnits", new PrimitiveCompareResults(null, Float.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxProcessingUnits())));
				else if (left && !right)
					results.addNestedResults("maxProcessingUnits", new PrimitiveCompareResults(Float.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxProcessingUnits()), null));				
				else if (((ComputerSystem) this.getOriginalObject()).getMaxProcessingUnits() != ((ComputerSystem) obj.getOriginalObject()).getMaxProcessingUnits()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = maxProcessingUnits");					
					results.addNestedResults("maxProcessingUnits", new PrimitiveCompareResults(Float.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxProcessingUnits()), 
												  									   				   Float.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxProcessingUnits())));
				}								
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_maxProcessors(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {				
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMaxProcessors();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMaxProcessors();
			
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("maxProcessors", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxProcessors())));
				else if (left && !right)
					results.addNestedResults("maxProcessors", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxProcessors()), null));				
				else if (((ComputerSystem) this.getOriginalObject()).getMaxProcessors() != ((ComputerSystem) obj.getOriginalObject()).getMaxProcessors()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = maxProcessors");					
					results.addNestedResults("maxProcessors", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxProcessors()), 
												  							   				   Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxProcessors())));
				}				
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	void compareAttribute_memory(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {					
			Object left = null;
			Object right = null;
			
			if (((ComputerSystem) this.getOriginalObject()).hasMemory()) {
				left = ((ComputerSystem) this.getOriginalObject()).getMemory();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasMemory()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getMemory();
				logger.debug("right=" + right);
			}
			
			// When only one side has memory, the whole object is reported against null and no
			// nested comparison runs; after these two branches both sides are non-null.
			if ((left==null) && (right!=null) ) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memory");			
				results.addNestedResults("memory", new ObjectCompareResults(null, right));
			}
			else if ((left!=null) && (right==null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memory");			
				results.addNestedResults("memory", new ObjectCompareResults(left, null));
			}  						
			else if ( ((left!=null)||(right!=null))  && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) ) {
				// The model interfaces, not the implementation classes, decide which comparer
				// class is used and which relation case applies.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
				// The map is expected to hold one entry: the relation case as key and the comparer
				// class name as value. Only the first key is read, so an empty map would throw
				// here and be logged by the catch below.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.Memory");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);			
				// The left and right comparers are separate instances of the same class, each
				// wrapping one side, because compareObject is called on one and takes the other as
				// its argument.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());			
			
				logger.debug("****** calling compareObject for attribute memory");			
				// A non-empty result means attribute differences were found and it is stored under
				// "memory" as it is. An empty result can still hide a difference in type, which
				// the switch below checks.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("memory", r);
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Each case, apart from the same-type one, asks whether the more specific side
					// sets any attribute that the shared comparer could not see. Only then is the
					// pair reported, with an added "Object Class Type" entry giving both interface
					// names.
					switch (compareCase) {
						case CompareUtil.COMPARE_SAME_CLASS_TYPE :
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");					
							break;
						// The right side is the subtype. Its own comparer is built to see whether
						// it sets any subtype attributes.
						case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("memory", r);
							} else {
								// When the right subtype sets nothing of its own, its interfaces
								// are walked upward. At each level the first interface that is
								// still assignable to the left type is checked for set attributes,
								// until a difference is found or no interface fits.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									// Each pass of the while loop looks at the interfaces of the
									// interface chosen last; sClass is reassigned inside the for
									// loop, so the next level starts from the last interface
									// looked at.
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals("rootClass.getName()")) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() +")");
											ctd = false;
											break;
										}
										sClass = supers[i];							
										if (!rootCls.isAssignableFrom(sClass)) {
											// Only after the last interface at this level has
											// failed the assignability test does the walk stop
											// with a warning.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The first difference found ends both loops, so "memory"
										// is added to the results at most once here.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("memory", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// This mirrors the case above with the sides swapped: the left side is the
						// subtype and is checked against the right type as the root.
						case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");					
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("memory", r);
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals("rootClass.getName()")) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() +")");
											ctd = false;
											break;
										}
										sClass = supers[i];							
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("memory", r);
											ctd = false;
											break;
										}
									}
								}
							}							
							break;
						// The types share a parent but neither extends the other. The pair is
						// reported as soon as either side's own comparer finds a set attribute. If
						// neither does, only a warning is logged and no result is recorded.
						case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
							// check the subclass attributes of the left side first, then of the right side
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");					
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("memory", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("memory", r);
								} else {							
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() +")");
								}
							}
							break;
						// Both sides are non-null by this point, so this case is only logged.
						case CompareUtil.COMPARE_NULL :
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Type pairs that CompareUtil cannot relate are logged, and nothing is
						// added to the results.
						case CompareUtil.COMPARE_NOT_SUPPORT :
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() +")");					
							break;	
					}
				} // end of 'else' branch						
				
			} // end of 'else if' clause
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	void compareAttribute_memoryLimit(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMemoryLimit();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMemoryLimit();
							
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("memoryLimit", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemoryLimit())));
				else if (left && !right)
					results.addNestedResults("memoryLimit", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMemoryLimit()), null));								
				else if (((ComputerSystem) this.getOriginalObject()).getMemoryLimit() != ((ComputerSystem) obj.getOriginalObject()).getMemoryLimit()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memoryLimit");						
					results.addNestedResults("memoryLimit", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMemoryLimit()), 
						   				   		 												Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemoryLimit())));
				}			
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	void compareAttribute_memoryReservation(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {		
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMemoryReservation();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMemoryReservation();
								
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("memoryReservation", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemoryReservation())));
				else if (left && !right)
					results.addNestedResults("memoryReservation", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMemoryReservation()), null));									
				else if (((ComputerSystem) this.getOriginalObject()).getMemoryReservation() != ((ComputerSystem) obj.getOriginalObject()).getMemoryReservation()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memoryReservation");						
					results.addNestedResults("memoryReservation", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMemoryReservation()),
												        															 Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemoryReservation()))); 
				}				
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	void compareAttribute_memorySharesLevel(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {		
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMemorySharesLevel();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMemorySharesLevel();
																
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("memorySharesLevel", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemorySharesLevel())));
				else if (left && !right)
					results.addNestedResults("memorySharesLevel", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getMemorySharesLevel()), null));									
				else if (((ComputerSystem) this.getOriginalObject()).getMemorySharesLevel() != ((ComputerSystem) obj.getOriginalObject()).getMemorySharesLevel()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memorySharesLevel");						
					results.addNestedResults("memorySharesLevel", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getMemorySharesLevel()),
												        															       Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemorySharesLevel()))); 
				}								
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
}
