package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This compares two Rule model objects attribute by attribute. Each compareAttribute_ method adds
 * a nested result under the attribute's name only when the two sides differ, and leaves results
 * untouched when they match.
 */
public class RuleCompare extends ICompare {
	
	/**
	 * Class private logger.
	 */
	private static Logger logger = LogFactory.getLogger(RuleCompare.class);
	
	/**
	 * srcMask attribute diff compare.
	 * 
	 * @param obj	RuleCompare
	 * @param results	ObjectCompareResults
	 * @param includeDynamic	boolean
	 * @param includeDeep	boolean
	 * @param refMap	TwoDimensionalMap
	 */
	void compareAttribute_srcMask(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The method records a srcMask difference between this rule and obj. A side counts as
		// absent unless hasSrcMask() is true, whatever getSrcMask() would return.
		try {
			Object left = null;
			Object right = null;
			if(((Rule)getOriginalObject()).hasSrcMask()) {
				left = ((Rule)getOriginalObject()).getSrcMask();
				logger.debug("left="+left);
			}
			if(((Rule)obj.getOriginalObject()).hasSrcMask()) {
				right = ((Rule)obj.getOriginalObject()).getSrcMask();
				logger.debug("right="+right);
			}
			// When exactly one side is present, the nested result holds the whole object on that
			// side with null on the other, and no deeper comparison is made.
			if(left == null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcMask");
				results.addNestedResults("srcMask", new ObjectCompareResults(null, right));
			} else if(left != null && right==null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcMask");
				results.addNestedResults("srcMask", new ObjectCompareResults(left, null));
			} else if(left != null && right != null) {
				// When both sides are the same object, nothing is recorded. Only differing objects
				// are compared attribute by attribute.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The third argument names the model interface srcMask is declared as, so the
					// compare case is worked out relative to IpAddress.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the map is read, so getCompareClassInfo is expected to
					// return a single entry mapping the compare case to the compare class name.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+ compareCase);
					// Both sides use the same compare class so that compareObject only looks at
					// attributes the two objects share; differences in subclass attributes are
					// checked separately below.
					ICompare compareLeft   = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight  = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute srcMask");
					// A non-empty result already records a difference, so the class-type checks
					// below only run when the shared attributes all match.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty())
						results.addNestedResults("srcMask", r);
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The compare case says how the two actual classes relate: 1 same, 2 left
						// is the supertype, 3 right is the supertype, 4 siblings, 5 a null side, 6
						// unsupported.
						switch (compareCase) {
						    case 1:
						    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    	break;
						    // Left is the supertype, so only the right object can hold extra
						    // attributes. If any are set, the objects differ and the class names
						    // are added as an "Object Class Type" entry.
						    case 2:
						    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								// This checks the right object through the compare class of its
								// own actual type, which covers the subclass attributes the shared
								// compare skipped.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("srcMask", r);
								} else {
									// No attribute is set at the most specific type, so the loop
									// climbs the right object's interfaces toward the left type,
									// checking each level still assignable to it.
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										// The loop stops only when ctd is cleared. Each pass moves
										// sClass to the interfaces of the level before, so a walk
										// that never sets diff or reaches the last interface keeps
										// climbing.
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												// An interface that is not a subtype of the left
												// type is skipped. Only when the last interface at
												// this level fails too does the walk give up with a
												// warning.
												if(!rootCls.isAssignableFrom(sClass)) {
													if(i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												} else { //check SO attr
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// The first level with a set attribute ends both
												// loops, so the difference is recorded once.
												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("srcMask", r);
													ctd = false;
													break;
												}
											}
										}
									}
								}
						    	break;
						    // This mirrors case 2 with the sides swapped: the left object is
						    // checked for attributes beyond the right type.
						    case 3:
						    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("srcMask", r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)) {
													if(i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												} else { //check SO attr
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("srcMask", r);
													ctd = false;
													break;
												}
											}
										}
									}
								}
						    	break;
						    // Sibling types share only a common ancestor. Either side holding a
						    // set attribute of its own type counts as a difference, and the left
						    // side is checked first.
						    case 4:
						    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("srcMask", r);
								} else {
									// This side is only reached when the left side has no own
									// attributes set. If neither side has any, the values are
									// equal in spite of the differing types, and only a warning is
									// logged.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("srcMask", r);
									} else
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
								break;
						    // A null side is handled by the branches above, so reaching this case
						    // points to an inconsistency and is only logged.
						    case 5:
						    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						    	break;
						    // For unrelated types no difference is recorded beyond what
						    // compareObject already found.
						    case 6:
						    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						    	break;
						}
					} //diff check
				}
			}
		} catch(Exception e) {
			// Any failure, such as a compare class that cannot be loaded or instantiated, is
			// logged and swallowed. Results may then hold only part of the srcMask comparison, or
			// none of it.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * srcStartingPort attribute diff compare.
	 * 
	 * @param obj	RuleCompare
	 * @param results	ObjectCompareResults
	 * @param includeDynamic	boolean
	 * @param includeDeep	boolean
	 * @param refMap	TwoDimensionalMap
	 */
	void compareAttribute_srcStartingPort(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// The has-flags decide presence. A port that was never set is reported as null, not as
			// the int default.
			boolean left = ((Rule)getOriginalObject()).hasSrcStartingPort();
			boolean right = ((Rule)obj.getOriginalObject()).hasSrcStartingPort();
			// When both flags are false, nothing is recorded, even if the getters would return
			// different defaults.
			if(left || right) {
				if(!left && right)
					results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(null, Integer.valueOf(((Rule)obj.getOriginalObject()).getSrcStartingPort())));
				else if(left && !right)
					results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getSrcStartingPort()), null));
				else {
					// Both sides are set, so the plain int values are compared and boxed only for
					// the result, for example 80 and 8080 give a (80, 8080) entry.
					if(((Rule)getOriginalObject()).getSrcStartingPort() != ((Rule)obj.getOriginalObject()).getSrcStartingPort()) {
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcStartingPort");
						results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getSrcStartingPort()), Integer.valueOf(((Rule)obj.getOriginalObject()).getSrcStartingPort())));
					}					
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * typeOfService attribute diff compare.
	 * 
	 * @param obj	RuleCompare
	 * @param results	ObjectCompareResults
	 * @param includeDynamic	boolean
	 * @param includeDeep	boolean
	 * @param refMap	TwoDimensionalMap
	 */
	void compareAttribute_typeOfService(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// This follows the same presence rules as srcStartingPort: an unset side is reported
			// as null, and nothing is recorded when both are unset.
			boolean left = ((Rule)getOriginalObject()).hasTypeOfService();
			boolean right = ((Rule)obj.getOriginalObject()).hasTypeOfService();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("typeOfService", new PrimitiveCompareResults(null, Integer.valueOf(((Rule)obj.getOriginalObject()).getTypeOfService())));
				else if(left && !right)
					results.addNestedResults("typeOfService", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getTypeOfService()), null));
				else {
					// Equal values on both sides leave results unchanged.
					if(((Rule)getOriginalObject()).getTypeOfService() != ((Rule)obj.getOriginalObject()).getTypeOfService()) {
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = typeOfService");
						results.addNestedResults("typeOfService", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getTypeOfService()), Integer.valueOf(((Rule)obj.getOriginalObject()).getTypeOfService())));
					}
				}
			}
		} catch(Exception e) {
			// Errors are logged and dropped, so the caller never sees an exception from this
			// attribute.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * orgEntity single-value ao attribute diff compare.
	 * 
	 * @param obj	RuleCompare
	 * @param results	ObjectCompareResults
	 * @param includeDynamic	boolean
	 * @param includeDeep	boolean
	 * @param refMap	TwoDimensionalMap
	 */
	void compareAttribute_orgEntity(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// orgEntity goes through the same steps as srcMask, but is classified against
			// OrganizationalEntity.
			if(((Rule)getOriginalObject()).hasOrgEntity()) {
				left = ((Rule)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if(((Rule)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((Rule)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			if(left == null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if(left != null && right==null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if(left != null || right!=null) {
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The root interface passed here sets which compare case applies to the two
					// actual classes.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+ compareCase);
					ICompare compareLeft   = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight  = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Shared attributes are compared first, and class-type differences are only
					// checked when these match.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty())
						results.addNestedResults("orgEntity", r);
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
						    case 1:
						    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    	break;
						    // Left is the supertype, so the right object's own attributes decide
						    // whether the values differ.
						    case 2:
						    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										// The walk climbs the right object's interfaces until a
										// level assignable to the left type reports a set
										// attribute, or no interface at the level qualifies.
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)) {
													if(i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												} else { //check SO attr
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if(diff) {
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
						    case 3:
						    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)) {
													if(i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												} else { //check SO attr
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if(diff) {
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
						    // Sibling types are each checked for attributes of their own type,
						    // left first, and the first one found records the class difference.
						    case 4:
						    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
								break;
						    // A null side should have been resolved before the switch, so this
						    // case only logs.
						    case 5:
						    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						    	break;
						    case 6:
						    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						    	break;
						}
					} //diff check
				}
			}
		} catch(Exception e) {
			// Exceptions are logged, not rethrown, so the comparison of the other attributes can
			// go on.
			logger.error(e.toString(), e);
		}
	}

} //class
