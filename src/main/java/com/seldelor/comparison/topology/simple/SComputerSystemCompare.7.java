package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SComputerSystemCompare extends ICompare {	

	private static Logger logger = LogFactory
			.getLogger(SComputerSystemCompare.class);

	/**
	 * Compares the scopedId attribute of this object with that of obj and records any difference in results.
	 */
		void compareAttribute_scopedId(SComputerSystemCompare obj, ObjectCompareResults results,
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Any exception is logged and swallowed, so one failing attribute never stops the rest
			// of the compare. A result added before the exception stays in results.
			try {			
			
				boolean left = ((SComputerSystem)getOriginalObject()).hasScopedId();
				boolean right = ((SComputerSystem)obj.getOriginalObject()).hasScopedId();
		
				// The attribute is reported only if at least one side has it set. If neither side
				// has it, nothing is recorded.
				if (left || right) {
					// When only one side has the value, the missing side is recorded as null.
					if (left != right) { // i.e. left XOR right
						if (left == false) { // i.e. right == true
							results.addNestedResults("scopedId", new PrimitiveCompareResults(null, 
							((SComputerSystem)obj.getOriginalObject()).getScopedId()
						));
						}
						else { // i.e. left == true, right == false
							results.addNestedResults("scopedId", new PrimitiveCompareResults(
							((SComputerSystem)getOriginalObject()).getScopedId()
						, null));
						}
					}
					else {
						// This is a != comparison on the getter results, not a call to equals().
						if (((SComputerSystem)getOriginalObject()).getScopedId() != ((SComputerSystem)obj.getOriginalObject()).getScopedId()) {
							logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = scopedId");
							results.addNestedResults("scopedId", new PrimitiveCompareResults(
							((SComputerSystem)getOriginalObject()).getScopedId()
						,
							((SComputerSystem)obj.getOriginalObject()).getScopedId()
						));
						}
					}
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
	/**
	 * Compares the orgEntity attribute of this object with that of obj, including a nested
	 * compare and a check of class-type differences when the values are otherwise equal.
	 */
		void compareAttribute_orgEntity(SComputerSystemCompare obj, ObjectCompareResults results,
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Any exception here, including failing to load or create a comparator class by
			// reflection, is logged and swallowed. Whatever results were added before it remain.
			try {			
			
				// attribute is of complex type ==> ICompare
				ICompare compareLeft = null;
				ICompare compareRight = null;
					
				Object left = null;
				Object right = null;
				// The getter is read only when the has-flag is set, so an unset attribute and a
				// null value both compare as null.
				if (((SComputerSystem)getOriginalObject()).hasOrgEntity()) {
					left = ((SComputerSystem)getOriginalObject()).getOrgEntity();
					logger.debug("left=" + left);
				}
				if (((SComputerSystem)obj.getOriginalObject()).hasOrgEntity()) {
					right = ((SComputerSystem)obj.getOriginalObject()).getOrgEntity();
					logger.debug("right=" + right);
				}
				
				// Compare ModelObjects
				if (left == null) {
					if (right != null) {
						logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = orgEntity");
						results.addNestedResults("orgEntity", new ObjectCompareResults(null,
								right));
						return;
					}
				} else {
					if (right == null) {
						logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = orgEntity");
						results.addNestedResults("orgEntity", new ObjectCompareResults(
								left, null));
						return;
					} else {
						// When both sides are the same object, the method ends with nothing
						// recorded.
						if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { // Not Same object
							// Different object reference or type
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Only the first key of the returned map is read, so the map is
							// expected to hold a single case-to-class-name entry; its key selects
							// the switch branch below and its value names the comparator for both
							// sides.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both sides get a comparator of the same class, so the nested compare
							// only looks at attributes that class knows. Any extra attributes of a
							// more specific type are checked separately in the switch below.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Perform nested compare for non-list objects
								logger.debug("****** calling compareObject for attribute orgEntity");
								ObjectCompareResults r = compareLeft.compareObject(
										compareRight, includeDynamic, includeDeep, refMap);
								// A class-type difference is recorded only when the shared
								// attributes are equal. If the nested compare already found a
								// difference, the type names are not added.
								if (!r.isEmpty()) {
									results.addNestedResults("orgEntity", r); // Found diff
								} else { // No Diff found, continue...
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// The case numbers match the names logged in each branch: 1 same type,
							// 2 left is the supertype, 3 right is the supertype, 4 sibling types,
							// 5 null, 6 unsupported relation.
							switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								
								// For COMPARE_LEFT_IS_SUPER_CLASS_TYPE, left and right should not be sibling class type
								compareRight.setOriginalObject((ModelObject)right);
								// The right object is checked with a comparator for its own, more
								// specific type. A non-null attribute there means the two values
								// differ by type, so "Object Class Type" is added to r and r is
								// recorded even though the shared attributes matched.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else { // Not found attribut on sub-level, check further from rightActualClass root level until it is assignable to rootClass
									// This walks up the interfaces of the right type toward the
									// left type. At each interface still assignable to the left
									// type, it checks for non-null attributes that a comparator
									// for that interface would see.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left type itself means no intermediate
											// interface had non-null attributes. The values count
											// as equal, and only a warning is logged.
											if (supers[i].getName().equals(rootCls.getName())) { // Just in case getInterface get into rootCls interface from very top level
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
												ctd = false;
												break;
											}
											sClass = supers[i];
											// Interfaces outside the left type's hierarchy are
											// skipped. If the last one is skipped as well, the
											// walk stops with a warning and nothing is recorded.
											if (!rootCls.isAssignableFrom(sClass)) { // i.e. Not found!!
												if (i == supers.length -1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											// The first assignable interface found is the next
											// level to test. sClass has already moved to it, so
											// the next while pass reads that interface's own
											// supertypes.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();			

											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// This mirrors case 2 with the sides swapped: the left object is
								// the more specific one, so its own comparator and its interface
								// chain are checked against the right type.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								// For COMPARE_RIGHT_IS_SUPER_CLASS_TYPE, left and right should not be sibling class type
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else { // Not found attribut on sub-level, check further from leftActualClass root level until it is assignable to rootClass
									// This walks up the left type's interfaces toward the right
									// type, as in case 2.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) { // Just in case getInterface get into rootCls interface from very top level
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {  // i.e. Not found!!
												if (i == supers.length -1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();		
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								} 
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// For siblings, neither type contains the other. Each side is
								// tested with its own comparator, left first, and the first one
								// with a non-null attribute records the type difference.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								// For COMPARE_SIBLING_CLASS_TYPE, check left and right specific class attr
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										// Neither sibling has a non-null attribute of its own. The
										// objects count as equal, and only a warning is logged.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
									}									
								}
								break;
							case 5:
								// Null on either side already returned above, so this case is not
								// expected here.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default: break;
							}								
								}
							}
					}
				}
				
			
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
	/**
	 * Compares the oslcChangeRegistrationTime attribute of this object with that of obj and records any difference in results.
	 */
		void compareAttribute_oslcChangeRegistrationTime(SComputerSystemCompare obj, ObjectCompareResults results,
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {			
			
				// attribute is of primitive type ==> long
				boolean left = ((SComputerSystem)getOriginalObject()).hasOslcChangeRegistrationTime();
				boolean right = ((SComputerSystem)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		
				if (left || right) {
					if (left != right) { // i.e. left XOR right
						if (left == false) { // i.e. right == true
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, 
							Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime())
						));
						}
						else { // i.e. left == true, right == false
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
							Long.valueOf(((SComputerSystem)getOriginalObject()).getOslcChangeRegistrationTime())
						, null));
						}
					}
					else {
						// For long values, != compares numbers, so for example 1000 and 1000
						// record nothing.
						if (((SComputerSystem)getOriginalObject()).getOslcChangeRegistrationTime() != ((SComputerSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
							logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
							Long.valueOf(((SComputerSystem)getOriginalObject()).getOslcChangeRegistrationTime())
						,
							Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime())
						));
						}
					}
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
	/**
	 * Compares the oslcRegistrationTime attribute of this object with that of obj and records any difference in results.
	 */
		void compareAttribute_oslcRegistrationTime(SComputerSystemCompare obj, ObjectCompareResults results,
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {			
			
				// attribute is of primitive type ==> long
				boolean left = ((SComputerSystem)getOriginalObject()).hasOslcRegistrationTime();
				boolean right = ((SComputerSystem)obj.getOriginalObject()).hasOslcRegistrationTime();
		
				if (left || right) {
					if (left != right) { // i.e. left XOR right
						if (left == false) { // i.e. right == true
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, 
							Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOslcRegistrationTime())
						));
						}
						else { // i.e. left == true, right == false
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
							Long.valueOf(((SComputerSystem)getOriginalObject()).getOslcRegistrationTime())
						, null));
						}
					}
					else {
						if (((SComputerSystem)getOriginalObject()).getOslcRegistrationTime() != ((SComputerSystem)obj.getOriginalObject()).getOslcRegistrationTime()) {
							logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
							Long.valueOf(((SComputerSystem)getOriginalObject()).getOslcRegistrationTime())
						,
							Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOslcRegistrationTime())
						));
						}
					}
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
}
