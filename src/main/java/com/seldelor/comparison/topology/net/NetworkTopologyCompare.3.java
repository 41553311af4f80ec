package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkTopology;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NetworkTopologyCompare extends ICompare {

	// initialize logger
	private static Logger logger = LogFactory.getLogger(NetworkTopologyCompare.class);

  	/**
  	 * Compares the containingNetworkTopology attribute of this object with the one in obj and adds
  	 * any difference to results under that attribute name. A difference is either in the values
  	 * or, when the values match, in the model interface of each side.
  	 */
  	void compareAttribute_containingNetworkTopology(NetworkTopologyCompare obj, ObjectCompareResults results, 
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((NetworkTopology)getOriginalObject()).hasContainingNetworkTopology()) {
				left = ((NetworkTopology)getOriginalObject()).getContainingNetworkTopology();
				logger.debug("left="+left);
			}
			if (((NetworkTopology)obj.getOriginalObject()).hasContainingNetworkTopology()) {
				right = ((NetworkTopology)obj.getOriginalObject()).getContainingNetworkTopology();
				logger.debug("right="+right);
			}
			// When exactly one side has the attribute, the whole object is recorded against null
			// and no deeper comparison runs. When both sides lack it, nothing is recorded. So the
			// branch below is reached only when both sides are non-null and not the same object.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containingNetworkTopology");
				results.addNestedResults("containingNetworkTopology", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = containingNetworkTopology");
				results.addNestedResults("containingNetworkTopology", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null) &&
					  !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				
				// get interface types
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
																					    "com.seldelor.platform.model.topology.net.NetworkTopology");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key of the returned map is read. It is the comparison case that
				// drives the switch below, and its value is the compare class name. An empty map
				// throws here, and the catch at the end handles it.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both sides use the same compare class chosen for the pair, so compareObject only
				// compares the attributes the two types share.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
	
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
		
				logger.debug("leftGuid="+compareLeft.toString()+
							  "; rightGuid="+compareRight.toString());	
				logger.debug("****** calling compareObject for attribute containingNetworkTopology");
		
				ObjectCompareResults compareResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A value difference is recorded as is. The class-type relation is checked only
				// when the shared attributes compare equal.
				if (!compareResults.isEmpty()) {
					results.addNestedResults("containingNetworkTopology", compareResults);
				}
				else {
					// same object value -- check object class type relns
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The cases are: 1 same interface, 2 left is the supertype, 3 right is the
					// supertype, 4 siblings, 5 null, 6 unrelated. Only cases 2 to 4 can add a
					// result.
					switch (compareCase.intValue()) {
					case 1 : 	// same object class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						// do nothing for now...dive into comparing type attr values
						break;
					case 2 : 	// left side is the superclass type
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// dive into compare if right has any subclass attributes
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						// The right side gets a comparer for its own, more specific interface, so
						// hasNotNullAttr also sees the attributes the left type lacks. If any are
						// set, the objects differ in type even though their shared values match.
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							// The type difference is added to the otherwise empty compareResults,
							// as left and right interface names under "Object Class Type". The
							// nested entry is then recorded for the attribute.
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("containingNetworkTopology", compareResults);
						}
						else {
							// right side does not have the leaf class attrs...!?
							// start moving up the right side class inheritance ladder till we hit rootClassName
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean keepChecking = true;
							// This walks up the right side's interface hierarchy. sClass is
							// reassigned to each interface in turn, so the next pass of the while
							// loop starts from the last interface examined in the for loop.
							while (keepChecking) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals("rootClass.getName()")) {
										// should not get this far
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepChecking = false;
										break;
									} else {
										// compare it to left side and if no match, move up again
										sClass = supers[i];
										// Only interfaces that are still subtypes of the left
										// side's type are checked for set attributes. Others are
										// skipped, and the walk stops when the last interface at
										// this level is not such a subtype.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												keepChecking = false;
											}
											continue;
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											// The first interface whose comparer finds a set
											// attribute records the type difference and ends the
											// walk.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("containingNetworkTopology", compareResults);
												keepChecking = false;
												break;
											}
											continue;
										}
									}
								}
							}
						}
						break;
					case 3 : 	// right side is the superclass type
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// dive into compare if left has any subclass attributes
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						// This mirrors case 2 with the sides swapped. The left side gets a
						// comparer for its own, more specific interface, to look for attributes
						// the right type lacks.
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("containingNetworkTopology", compareResults);
						}
						else {
							// left side does not have the leaf class attrs...!?
							// start moving up the left side class inheritance ladder till we hit rootClassName
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean keepChecking = true;
							// This walks up the left side's interface hierarchy. rootCls is the
							// right side's interface, and sClass keeps the last interface examined
							// as the next starting point.
							while (keepChecking) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals("rootClass.getName()")) {
										// should not get this far
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepChecking = false;
										break;
									} else {
										// compare it to right side and if no match, move up again
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												keepChecking = false;
											}
											continue;
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("containingNetworkTopology", compareResults);
												keepChecking = false;
												break;
											}
											continue;
										}
									}
								}
							}
						}
						break;
					case 4 : 	// siblings of the same parent type
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// dive into compare if both of the siblings contain any attr of their own
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						// For siblings, the left side's own attributes are checked first. If any
						// are set, the type difference is recorded and the right side is not
						// checked.
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("containingNetworkTopology", compareResults);
							// This break leaves the switch, not a loop, so only one "Object Class
							// Type" entry is ever added.
							break;
						}
						// This point is reached only when the left side has no set attributes of
						// its own. The right side is then checked the same way.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("containingNetworkTopology", compareResults);
							break;
						}
						// should not get this far
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;
					case 5 : 	// null compare
						// Null sides are handled by the branches before the comparison, so this
						// case only logs.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6 : 	// none of the above
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;
					default :
						break;
				    }
                }
			}
		}
		catch (Exception e) {
			// Any exception is logged and swallowed. This includes a failed Class.forName or
			// newInstance, a bad cast, or an empty class-info map. The caller then gets results
			// with no entry for this attribute, or with only the entries added before the failure.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same comparison as for containingNetworkTopology, applied to the dependedOnNetworkTopology
	 * attribute and recorded under that name.
	 */
	void compareAttribute_dependedOnNetworkTopology(NetworkTopologyCompare obj, ObjectCompareResults results, 
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((NetworkTopology)getOriginalObject()).hasDependedOnNetworkTopology()) {
				left = ((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology();
				logger.debug("left="+left);
			}
			if (((NetworkTopology)obj.getOriginalObject()).hasDependedOnNetworkTopology()) {
				right = ((NetworkTopology)obj.getOriginalObject()).getDependedOnNetworkTopology();
				logger.debug("right="+right);
			}
			// When exactly one side has the attribute, the whole object is recorded against null.
			// When both sides lack it, nothing is recorded.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependedOnNetworkTopology");
				results.addNestedResults("dependedOnNetworkTopology", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependedOnNetworkTopology");
				results.addNestedResults("dependedOnNetworkTopology", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null) &&
					  !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				
				// get interface types
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
																					    "com.seldelor.platform.model.topology.net.NetworkTopology");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// The first map key is the comparison case for the switch below, and its value is
				// the shared compare class name. An empty map throws here, and the exception is
				// caught and logged.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
	
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
		
				logger.debug("leftGuid="+compareLeft.toString()+
							  "; rightGuid="+compareRight.toString());	
				logger.debug("****** calling compareObject for attribute dependedOnNetworkTopology");
		
				ObjectCompareResults compareResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A value difference is recorded as is. When the values are equal, the switch
				// below checks whether the two sides' interfaces still differ.
				if (!compareResults.isEmpty()) {
					results.addNestedResults("dependedOnNetworkTopology", compareResults);
				}
				else {
					// same object value -- check object class type relns
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase.intValue()) {
					case 1 : 	// same object class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						// do nothing for now...dive into comparing type attr values
						break;
					case 2 : 	// left side is the superclass type
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// dive into compare if right has any subclass attributes
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						// The right side is re-compared with its own, more specific comparer, so
						// that attributes unknown to the left type count as a difference.
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("dependedOnNetworkTopology", compareResults);
						}
						else {
							// right side does not have the leaf class attrs...!?
							// start moving up the right side class inheritance ladder till we hit rootClassName
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean keepChecking = true;
							// This walks the right side's interfaces. Only those that are subtypes
							// of the left type are tried, and the first with a set attribute
							// records the difference.
							while (keepChecking) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals("rootClass.getName()")) {
										// should not get this far
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepChecking = false;
										break;
									} else {
										// compare it to left side and if no match, move up again
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												keepChecking = false;
											}
											continue;
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("dependedOnNetworkTopology", compareResults);
												keepChecking = false;
												break;
											}
											continue;
										}
									}
								}
							}
						}
						break;
					case 3 : 	// right side is the superclass type
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// dive into compare if left has any subclass attributes
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						// Mirror of case 2: the left side is re-compared with its own, more
						// specific comparer.
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("dependedOnNetworkTopology", compareResults);
						}
						else {
							// left side does not have the leaf class attrs...!?
							// start moving up the left side class inheritance ladder till we hit rootClassName
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean keepChecking = true;
							// This walks the left side's interfaces. Only those that are subtypes
							// of the right type are tried, and the first with a set attribute
							// records the difference.
							while (keepChecking) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals("rootClass.getName()")) {
										// should not get this far
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepChecking = false;
										break;
									} else {
										// compare it to right side and if no match, move up again
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												keepChecking = false;
											}
											continue;
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("dependedOnNetworkTopology", compareResults);
												keepChecking = false;
												break;
											}
											continue;
										}
									}
								}
							}
						}
						break;
					case 4 : 	// siblings of the same parent type
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// dive into compare if both of the siblings contain any attr of their own
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						// For siblings, the left side is checked first, and the right side only
						// when the left has no set attributes of its own.
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("dependedOnNetworkTopology", compareResults);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("dependedOnNetworkTopology", compareResults);
							break;
						}
						// should not get this far
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;
					case 5 : 	// null compare
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6 : 	// none of the above
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;
					default :
						break;
				    }
                }
			}
		}
		catch (Exception e) {
			// Any reflection, cast or lookup failure is logged and swallowed. The entry for this
			// attribute may then be missing or partly filled.
			logger.error(e.toString(), e);
		}
	}
}
