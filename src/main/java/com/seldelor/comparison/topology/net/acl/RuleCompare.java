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
 * Compares Rule model objects attribute by attribute.
 */
public class RuleCompare extends ICompare {

	/**
	 * Shared by every instance; failures in the attribute comparisons below are logged here rather
	 * than thrown.
	 */
	private static Logger logger = LogFactory.getLogger (RuleCompare.class);
	/**
	 * The Rule being compared. Every compareAttribute_ method casts this and the other side's
	 * original object to Rule, so both must hold a Rule.
	 */
	private Rule originalObject = null;

	
	public RuleCompare (Rule obj)
	{
		super();
		this.originalObject = obj;

		return;
	}
	
	public RuleCompare()
	{
		super();
		return;
	}	

	/**
	 * The cast throws ClassCastException when the object is not a Rule, so this instance is never
	 * left holding some other model type.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Rule) mo;
	}
	public ModelObject getOriginalObject() {
			return originalObject;
	}	
	
	
	/**
	 * Two comparers are equal when their original objects share a guid, whatever the concrete
	 * ICompare subclass. A null argument, a null original object or a null guid raises an
	 * exception, and the result is then false.
	 */
	public boolean equals (Object obj)
	{
		try {
			ICompare thatObj = (ICompare)obj;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}

	}
	
	/**
	 * Kept in step with equals: the guid's hash when there is one, and the identity hash
	 * otherwise, so comparers with the same guid land in the same hash bucket.
	 */
	public int hashCode()
	{
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	public String toString()
	{
		try {
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Only ruleIndex decides similarity. If ruleIndex is missing on either side, the rules are not
	 * similar.
	 */
	public boolean similarObject(ICompare obj)
	{
		if (obj == null) {
			return false;
		}

		// This is only the debug trace. A missing original object or guid is logged here, and the
		// method still goes on to compare.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// This starts false, so an exception while reading ruleIndex leaves it unchanged and the
		// method then reports the rules as similar.
		boolean notSimilar = false;
		

		logger.debug("attribute name: ruleIndex");
		if (notSimilar == false) {
			try {
				// An index that is set on only one side counts as not similar, the same as two
				// different indexes.
				boolean left = ((Rule)getOriginalObject()).hasRuleIndex();
				boolean right = ((Rule)obj.getOriginalObject()).hasRuleIndex();
				if (left && right) {
					if (((Rule)getOriginalObject()).getRuleIndex() != ((Rule)obj.getOriginalObject()).getRuleIndex()) {
						notSimilar = true;
					}
					else {
						logger.debug("left=" + ((Rule)getOriginalObject()).getRuleIndex() + "; right=" + ((Rule)obj.getOriginalObject()).getRuleIndex());
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		if (!notSimilar) 	return true;
		else				return false;
	}

	
	/**
	 * Ports are primitive ints, so the has- flags stand in for null. The result shows an unset
	 * side as null, and nothing is added when neither side has a port set.
	 */
	void compareAttribute_destEndingPort(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((Rule)getOriginalObject()).hasDestEndingPort();
			boolean right = ((Rule)obj.getOriginalObject()).hasDestEndingPort();
			if (left || right) {
				if (!left && right) {
					// original object is null, obj has value
					results.addNestedResults("destEndingPort", new PrimitiveCompareResults(null, Integer.valueOf(((Rule)obj.getOriginalObject()).getDestEndingPort())));
				}
				else if (left && !right) {
					// original object has value, obj is null
					results.addNestedResults("destEndingPort", new PrimitiveCompareResults(Integer.valueOf(((Rule)(getOriginalObject())).getDestEndingPort()), null));
				}
				else {
					// Both ports are set, so a difference is recorded only when the values differ.
					// For example, 80 against 8080 adds (80, 8080), and 80 against 80 adds
					// nothing.
					if (((Rule)getOriginalObject()).getDestEndingPort() != ((Rule)obj.getOriginalObject()).getDestEndingPort()) {	
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = destEndingPort");
						results.addNestedResults("destEndingPort", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getDestEndingPort()),  Integer.valueOf(((Rule)obj.getOriginalObject()).getDestEndingPort())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}	

		
		return;
	}
	


	
	/**
	 * destMask is a model object, not a primitive value. After the null checks it is compared
	 * through a comparer chosen by the runtime interface types of the two sides. Any exception,
	 * such as a class lookup or instantiation failure, is logged, and no result is added for
	 * destMask.
	 */
	void compareAttribute_destMask(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			
			if (((Rule)getOriginalObject()).hasDestMask()) {
				left = ((Rule)(getOriginalObject())).getDestMask();
				logger.debug("left=" + left);
			}
			if (((Rule)obj.getOriginalObject()).hasDestMask()) {
				right = ((Rule)obj.getOriginalObject()).getDestMask();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = destMask");
				results.addNestedResults("destMask", new ObjectCompareResults (null,  right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = destMask");
				results.addNestedResults("destMask", new ObjectCompareResults (left,  null));
			}
			else if (left != null || right != null) {
				// Objects that CompareUtil treats as the same are not compared in depth.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// now check 
					//	 if same object, check supporting classes				(if yes, compare)
					//	 if same root/parent, check supporting classes of sub object	(if yes, compare)
					//	 if siblings, check supporting classes of both sides			(if yes, compare)
					//	 if not even sibling childrens, it is not equal
	
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
					//
					// {1=classname-1}  ==> compare using this class name
					// {2=classname-2}	==> left is super class, check right's sub classes
					// {3=classname-3}  ==> right is super class, check left's sub classes
					// {4=specific-class-handling} ==> siblings, check the sub classes of both sides
					// {5}				==> null case
					// {6}					==> unsupported class relation
					//
					Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
					// Only the first key is read. The map is expected to carry exactly one entry,
					// whose key is the relation case and whose value is the comparer class to use.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// The comparer class is loaded by name and needs a public no-argument
					// constructor. Each side gets its own instance, bound to its own mask.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug ("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute destMask");
					
					ObjectCompareResults r = null;
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap );

					// A non-empty result is a real attribute difference and is recorded as it is.
					// An empty result means the shared attributes match, so the only possible
					// difference left lies in attributes that belong to one side's more specific
					// type.
					if (r.isEmpty() == false) {
						results.addNestedResults("destMask", r);
					}
					else {
						//
						// 	compareLeft is actually one of its sub classes of the right
						//  or, vise versa
						//  either way, we need to compare the sub classes of compare type and the other class
						//
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						switch (compareCase.intValue())  {
							case 1: {
								//
								// COMPARE_SAME_CLASS_TYPE
								//	both left and right are same class type (or extends standard interface "final" model-object class type)
								//	if both left and right are same type, but result returned has differences, 
								//	then the "difference" should be in the class itself
								//	(if left/right is the sub-class, it would have already gone through sub-class compare
								//	  and similarly if left/right is super-class )
								//
								logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
							
							case 2: {
								//
								// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								//	left is super-class type, right is sub-class type
								//	check right's sub classes above the root-class-level-of-left (if any), to see if there is any diff
								//	if there is, then it is different class type.
								//	if none of right's sub-classes returns "diff", then both left and right are the same
								//
								logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// Right is the more specific type. If right's own comparer finds
								// any non-null attribute, the class types are treated as differing
								// and both class names are attached to the result.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),  rightActualClass.getName()));
									results.addNestedResults("destMask", r);
									break;
								}
								else {
									//
									//	left is super class of right. 
									//  check if "any" sub-class has some value
									//	partial compare (i.e. only interface specific sub-class where superclass is checking whether it has any values)
									//
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = null;
									rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												// shouldn't come here
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											// sClass moves to each interface in turn, so the next
											// pass of the outer loop reads the interfaces of the
											// last one visited at this level.
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false) {
												if (i == (supers.length-1)) {
													//checked all super classes but didnt match root class
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else {
												// sClass is still below rootCls, check its attributes
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
		
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),  rightActualClass.getName()));
												results.addNestedResults("destMask", r);
												ctd=false;
												break;
											}
										}
									}
									
								}
								break;
							}
							
							case 3: {
								//
								// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								//  left is sub-class type, right is super-class type
								//	check left's sub-classes above the root-class-level-of-right, to see if there is any diff
								//	if there is, then it is different class type.
								//	if none of left's sub-classes returns "diff", then both left and right are the same
								//
								logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// This mirrors case 2 with the sides swapped. Left is the more
								// specific type, so left's attributes are the ones checked.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),  rightActualClass.getName()));
									results.addNestedResults("destMask", r);
									break;
								}
								else {
									//
									//  right is super class of left.
									//  check if "any" sub-class has some value
									//  partial compare (i.e. only interface specific sub-class where superclass is checking whether it has any values)
									//
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = null;
									rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												// shouldn't come here
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false) {
												if (i == (supers.length-1)) {
													//checked all super classes but didnt match root class
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else {
												// sClass is still below rootCls, check its attributes
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
		
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),  rightActualClass.getName()));
												results.addNestedResults("destMask", r);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							}
							
							case 4: {
								//
								// COMPARE_SIBLING_CLASS_TYPE
								//	if sibling types, check "each" sub-class attribute value not null
								//
								logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								// Sibling types share no sub-type, so each side's own comparer is
								// checked. Whichever side first reports a non-null attribute makes
								// the types count as different.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),  rightActualClass.getName()));
									results.addNestedResults("destMask", r);
									break;
								}
								
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),  rightActualClass.getName()));
									results.addNestedResults("destMask", r);
									break;
								}
								
								// neither sibling has sub-class attributes set
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
							
							case 5: {
								// should not come here. the null checks above should have caught null.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
							
							// After the warning this case falls through to default, which only
							// breaks, so nothing is recorded for this relation.
							case 6: {
								logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
							
							default: {
								break;
							}
						}
						
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}	

		
		return;
	}
	


	
	/**
	 * Follows the same rules as destEndingPort: an unset side is shown as null, and nothing is
	 * recorded when both sides are unset or the values are equal.
	 */
	void compareAttribute_destStartingPort(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((Rule)getOriginalObject()).hasDestStartingPort();
			boolean right = ((Rule)obj.getOriginalObject()).hasDestStartingPort();
			if (left || right) {
				if (!left && right) {
					// original object is null, obj has value
					results.addNestedResults("destStartingPort", new PrimitiveCompareResults(null, Integer.valueOf(((Rule)obj.getOriginalObject()).getDestStartingPort())));
				}
				else if (left && !right) {
					// original object has value, obj is null
					results.addNestedResults("destStartingPort", new PrimitiveCompareResults(Integer.valueOf(((Rule)(getOriginalObject())).getDestStartingPort()), null));
				}
				else {
					if (((Rule)getOriginalObject()).getDestStartingPort() != ((Rule)obj.getOriginalObject()).getDestStartingPort()) {	
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = destStartingPort");
						results.addNestedResults("destStartingPort", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getDestStartingPort()),  Integer.valueOf(((Rule)obj.getOriginalObject()).getDestStartingPort())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}	

		
		return;
	}
	


	
	/**
	 * direction is held as an object, so equals decides whether it differs, and an unset side is
	 * recorded as null. When both sides are unset, the empty first branch records nothing.
	 */
	void compareAttribute_direction(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			
			if (((Rule)getOriginalObject()).hasDirection()) {
				left = ((Rule)(getOriginalObject())).getDirection();
				logger.debug("left=" + left);
			}
			if (((Rule)obj.getOriginalObject()).hasDirection()) {
				right = ((Rule)obj.getOriginalObject()).getDirection();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
				
			}
			else if (left == null) {
				// original object is null, obj has value
				results.addNestedResults("direction", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// original object has value, obj is null
				results.addNestedResults("direction", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = direction");
					results.addNestedResults("direction", new PrimitiveCompareResults(left,  right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}	

		
		return;
	}
	


	
	/**
	 * Follows the same rules as the port comparisons, applied to the int directionIndex.
	 */
	void compareAttribute_directionIndex(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((Rule)getOriginalObject()).hasDirectionIndex();
			boolean right = ((Rule)obj.getOriginalObject()).hasDirectionIndex();
			if (left || right) {
				if (!left && right) {
					// original object is null, obj has value
					results.addNestedResults("directionIndex", new PrimitiveCompareResults(null, Integer.valueOf(((Rule)obj.getOriginalObject()).getDirectionIndex())));
				}
				else if (left && !right) {
					// original object has value, obj is null
					results.addNestedResults("directionIndex", new PrimitiveCompareResults(Integer.valueOf(((Rule)(getOriginalObject())).getDirectionIndex()), null));
				}
				else {
					if (((Rule)getOriginalObject()).getDirectionIndex() != ((Rule)obj.getOriginalObject()).getDirectionIndex()) {	
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = directionIndex");
						results.addNestedResults("directionIndex", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getDirectionIndex()),  Integer.valueOf(((Rule)obj.getOriginalObject()).getDirectionIndex())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}	

		
		return;
	}
	



}
