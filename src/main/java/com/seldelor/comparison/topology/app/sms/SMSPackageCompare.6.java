package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of two SMSPackage objects, one attribute per method, and adds each
 * difference to the caller's results under the attribute name. "Left" is this comparer's original
 * object and "right" is the one held by obj.
 */
public class SMSPackageCompare extends ICompare {
	
	private static Logger logger = LogFactory.getLogger(SMSPackageCompare.class);
	
	
	
	
	/**
	 * Compares storedPkgVersion. An unset value counts as null, so one side set and the other
	 * unset is reported as null against a value. Both unset adds nothing.
	 */
	void compareAttribute_storedPkgVersion(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			
			boolean l = ((SMSPackage)getOriginalObject()).hasStoredPkgVersion();
			boolean r = ((SMSPackage)obj.getOriginalObject()).hasStoredPkgVersion();
			
			// Nothing is recorded when neither side has the attribute set.
			if(l || r) {
			
				if(!l && r) {
				
					results.addNestedResults("storedPkgVersion", new PrimitiveCompareResults(null,((SMSPackage)obj.getOriginalObject()).getStoredPkgVersion()));
				
				} else if(l && !r) {
					
					results.addNestedResults("storedPkgVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getStoredPkgVersion(),null));
					
				} else {
				
					// Only when both sides are set are the values themselves compared. A result is
					// added only if they differ.
					if(((SMSPackage)getOriginalObject()).getStoredPkgVersion() != ((SMSPackage)obj.getOriginalObject()).getStoredPkgVersion()) {
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = storedPkgVersion");				
						results.addNestedResults("storedPkgVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getStoredPkgVersion(),((SMSPackage)obj.getOriginalObject()).getStoredPkgVersion()));
					}
				}
			}
		} catch(Exception e) {		
			// Any failure is logged and swallowed, so one bad attribute does not stop the caller
			// from comparing the rest. The results then simply lack an entry for this attribute.
			logger.error(e.toString(), e);
		}		
	}
	/**
	 * Compares the nested windowsComputerSystem object. It first compares the values using the
	 * comparer for the shared type. If those values match but the two objects have different model
	 * interfaces, it checks whether the more specific side holds extra non-null attributes. If it
	 * does, the type difference is reported as well.
	 */
	void compareAttribute_windowsComputerSystem(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			
			Object left = null;
			Object right = null;
			
			// The attribute is read only when it is set, so an unset attribute and a null one are
			// treated alike.
			if(((SMSPackage)getOriginalObject()).hasWindowsComputerSystem()) {
				 left = (Object) ((SMSPackage)getOriginalObject()).getWindowsComputerSystem();
				 logger.debug("left=" + left);
			}
			if(((SMSPackage)obj.getOriginalObject()).hasWindowsComputerSystem()) {
				right = (Object) ((SMSPackage)obj.getOriginalObject()).getWindowsComputerSystem();
				logger.debug("right=" + right);
			}
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = windowsComputerSystem");				
				results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(null,right));				
			} else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = windowsComputerSystem");				
				results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(left,null));
			} else if(left != null || right != null) {				
				// Nested comparison runs only when CompareUtil does not already treat the two
				// objects as the same.
				if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// The map is expected to hold the compare case as its first key and the
					// comparer class name as its value. Only the first entry is used. An empty map
					// makes next() throw, which ends up in the catch below.
					Map<Integer,String> m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem");					
					Set keys = m.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					
					String compareClassName = m.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both sides get a fresh comparer of the same class, so compareObject compares
					// like with like. If the class cannot be loaded or created, the exception is
					// logged by the catch.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();					
					compareLeft.setOriginalObject((ModelObject)left);																
				
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();					
					compareRight.setOriginalObject((ModelObject)right);																								
		
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute windowsComputerSystem");
					
					// A non-empty result means the values differ, and the class relationship is
					// not examined.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()) {					
						results.addNestedResults("windowsComputerSystem", r);
					} else {								
						// From here on the values match. Per the logged labels, the cases are: 1
						// same type, 2 left is the supertype, 3 right is the supertype, 4 sibling
						// types, 5 null, 6 unsupported relationship.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch(compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 2: the right object is re-examined with the comparer for
								// its own, more specific type. It counts as a difference if any
								// attribute beyond the shared ones is non-null.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();					
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);							
								if(diff) {
									// The type difference is added to the same nested result r, so
									// the entry carries both class names.
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("windowsComputerSystem", r);					
								} else {							
									// If the subtype has nothing non-null, its interfaces are
									// walked upward toward the left type. Each intermediate
									// interface that is still assignable to the left type gets its
									// own comparer. Reaching the left type itself ends the walk
									// with a warning, because the values and the visible
									// attributes match while the types still differ.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;				
									while(ctd) {																			
										Class supers[] = sClass.getInterfaces();						
										for (int i = 0; i < supers.length; i++){
											// walk up the interface hierarchy towards the root type
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// Interfaces outside the left type's hierarchy are
											// skipped. If the last interface at this level is also
											// outside it, the walk stops with a warning.
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();					
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
											}
											// The first intermediate type with a non-null
											// attribute decides the result, and the walk stops.
											// Otherwise the while loop goes on from sClass, the
											// last interface examined at this level.
											if(diff) {												
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("windowsComputerSystem", r);													
												ctd = false;
												break;
											}
										}
									}									
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 3 mirrors case 2 with the sides swapped. The left object is
								// the subtype and is checked first with its own comparer.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();					
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("windowsComputerSystem", r);
								} else {
									// Same upward walk as case 2, starting from the left type and
									// stopping at the right type.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;				
									while(ctd) {
										Class supers[] = sClass.getInterfaces();						
										for (int i = 0; i < supers.length; i++){
											// walk up the interface hierarchy towards the root type
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);							
											}
											if(diff) {								
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("windowsComputerSystem", r);													
												ctd = false;
												break;
											}
										}
									}
								}
								break;								
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Case 4: neither type is a supertype of the other. Each side is
								// checked with its own comparer, left first, and the first one
								// with a non-null attribute reports the type difference.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);						
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("windowsComputerSystem", r);	
								} else {							
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									if(diff) {
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("windowsComputerSystem", r);	
									} else {
										// Both siblings have nothing non-null beyond the matched
										// values, so the case is only logged and no difference is
										// recorded.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}							
								break;
							case 5:
								// The null combinations were handled before this point, so case 5
								// is only logged.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;	
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;									
						}	
					}
				}
			}
			
		} catch(Exception e) {
			// Any failure, including reflection errors, is logged and swallowed. Whatever was
			// already added to results stays there.
			logger.error(e.toString(), e);
		}
		
		
	}
	/**
	 * Compares the nested orgEntity object, with the same steps and rules as
	 * windowsComputerSystem. The only differences are the result key and the expected base type
	 * passed to getCompareClassInfo.
	 */
	void compareAttribute_orgEntity(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			
			Object left = null;
			Object right = null;
			
			if(((SMSPackage)getOriginalObject()).hasOrgEntity()) {
				 left = (Object) ((SMSPackage)getOriginalObject()).getOrgEntity();
				 logger.debug("left=" + left);
			}
			if(((SMSPackage)obj.getOriginalObject()).hasOrgEntity()) {
				right = (Object) ((SMSPackage)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = orgEntity");				
				results.addNestedResults("orgEntity", new ObjectCompareResults(null,right));				
			} else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = orgEntity");				
				results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
			} else if(left != null || right != null) {				
				if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// Only the first map entry is used. An empty map throws from next() and the
					// exception is logged by the catch.
					Map<Integer,String> m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");					
					Set keys = m.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					
					String compareClassName = m.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();					
					compareLeft.setOriginalObject((ModelObject)left);																
				
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();					
					compareRight.setOriginalObject((ModelObject)right);																								
		
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					
					// A non-empty result means the values differ, so the class relationship is not
					// examined.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()) {					
						results.addNestedResults("orgEntity", r);
					} else {								
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch(compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 2: the right side is the subtype. Its own comparer decides
								// whether it holds extra non-null attributes.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();					
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);							
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);					
								} else {							
									// The walk goes upward through the right type's interfaces
									// until it reaches the left type or finds an intermediate type
									// with a non-null attribute.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;				
									while(ctd) {																			
										Class supers[] = sClass.getInterfaces();						
										for (int i = 0; i < supers.length; i++){
											// walk up the interface hierarchy towards the root type
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();					
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
											}
											if(diff) {												
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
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
								// Case 3 mirrors case 2, with the left side as the subtype.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();					
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;				
									while(ctd) {
										Class supers[] = sClass.getInterfaces();						
										for (int i = 0; i < supers.length; i++){
											// walk up the interface hierarchy towards the root type
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);							
											}
											if(diff) {								
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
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
								// Case 4 checks the left sibling first, then the right. The first
								// one with a non-null attribute reports the type difference.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);						
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);	
								} else {							
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									if(diff) {
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);	
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}							
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;	
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;									
						}	
					}
				}
			}
			
		} catch(Exception e) {
			// Failures are logged and swallowed, as in the other compare methods.
			logger.error(e.toString(), e);
		}
		
		
	}
	
	
	
	
}
