/*
 * Builds a nested report of the differences between two ACL rule model objects: the one held by
 * this comparator (the left side) and the one held by the comparator passed in (the right side).
 * compareObject is the entry point. It records the pair in a shared TwoDimensionalMap so that
 * repeated or circular visits return at once, then calls one compareAttribute_ method per
 * attribute, and each adds an entry to the same ObjectCompareResults only when the sides differ.
 * Scalar attributes are judged by their presence flags and by value equality. Referenced objects
 * and arrays go to comparators that CompareUtil chooses by class name and that are built by
 * reflection; those call back into similarObject, compareObject and hasNotNullAttr. similarObject
 * decides by rule index whether two rules count as the same entry, and hasNotNullAttr tells
 * whether any attribute of the rule is set.
 */
package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares Rule model objects attribute by attribute.
 */
public class RuleCompare extends ICompare {

	/**
	 * One logger is shared by every instance. Each compare step writes debug and trace lines
	 * through it, and every caught exception is logged here with its stack trace instead of being
	 * rethrown, so a failed attribute read shows up only in the log and as a missing entry in the
	 * report.
	 */
	private static Logger logger = LogFactory.getLogger (RuleCompare.class);
	/**
	 * The rule on the left side of every comparison. It stays null until a constructor or
	 * setOriginalObject supplies it. Every method here reaches it through getOriginalObject, and
	 * when it is missing the first attribute call on it throws, which the surrounding catch blocks
	 * turn into logged errors.
	 */
	private Rule originalObject = null;

	
	/**
	 * Binds the comparator to one rule at creation, so it can be used for a comparison straight
	 * away. The right side always comes from the other comparator handed to compareObject or
	 * similarObject, never from a second field here.
	 */
	public RuleCompare (Rule obj)
	{
		super();
		this.originalObject = obj;

		return;
	}
	
	/**
	 * Leaves the rule unset, which lets the comparator be created through
	 * Class.forName(name).newInstance(). That is how this file builds its helper comparators,
	 * followed by setOriginalObject before any comparison. Without that call every attribute read
	 * fails, and those failures end up in catch blocks as logged errors.
	 */
	public RuleCompare()
	{
		super();
		return;
	}	

	/**
	 * Casts on entry, so passing a model object that is not a Rule throws ClassCastException here,
	 * before any comparison starts, rather than later inside one of the attribute steps. A null
	 * argument passes the cast and leaves the comparator without a rule.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Rule) mo;
	}
	/**
	 * Returns the stored rule in the ModelObject form that the ICompare contract uses. Callers in
	 * this file cast it back to Rule each time before reading a typed attribute, so the field
	 * itself never needs a second, typed copy.
	 */
	public ModelObject getOriginalObject() {
			return originalObject;
	}	
	
	
	/**
	 * Two comparators are equal when their rules carry equal GUIDs, whatever their attribute
	 * values, so two versions of the same rule match. Any failure lands in the catch and yields
	 * false: obj not being an ICompare, either side lacking a rule, or a null GUID on this side.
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
	 * Hashes only the GUID so that it agrees with equals: comparators of rules with the same GUID
	 * fall into the same bucket of a hash-based collection. When the rule or its GUID cannot be
	 * read, the identity hash from Object is used instead.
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
	
	/**
	 * Prints the class name followed by " of guid:" and the GUID. For a rule whose GUID is g1, the
	 * text ends with "of guid:g1", and this is what the leftGuid and rightGuid debug lines show.
	 * Without a readable GUID it falls back to Object's default text.
	 */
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
	 * Two rules count as similar only when both carry a rule index and the indices are equal; no
	 * other attribute is read. For example, indices 4 and 4 give true, 4 and 9 give false, and a
	 * rule with no index on either side gives false. A null argument returns false before anything
	 * is logged.
	 */
	public boolean similarObject(ICompare obj)
	{
		if (obj == null) {
			return false;
		}

		try {
			// The GUID debug line has its own try block, so a missing rule or GUID costs only this
			// log line and an error entry; the index check below still runs and decides the
			// answer.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// This starts false; an exception while reading ruleIndex sets it, and the method then
		// reports the rules as not similar.
		boolean notSimilar = false;
		

		logger.debug("attribute name: ruleIndex");
		if (notSimilar == false) {
			try {
				// Presence is tested before any value is read, so getRuleIndex is called only on
				// rules that report having an index. A rule whose flag is unset never has its
				// index getter touched here.
				boolean left = ((Rule)getOriginalObject()).hasRuleIndex();
				boolean right = ((Rule)obj.getOriginalObject()).hasRuleIndex();
				if (left && right) {
					// Unequal indices flip the flag. Equal ones only produce a debug line: two
					// rules both at index 10 stay similar, while 10 against 11 marks them not
					// similar.
					if (((Rule)getOriginalObject()).getRuleIndex() != ((Rule)obj.getOriginalObject()).getRuleIndex()) {
						notSimilar = true;
					}
					else {
						logger.debug("left=" + ((Rule)getOriginalObject()).getRuleIndex() + "; right=" + ((Rule)obj.getOriginalObject()).getRuleIndex());
					}
				}
				else {
					// Reached when either or both rules lack an index. So two rules that both have
					// no index are also reported as not similar, which keeps unindexed rules from
					// pairing with each other.
					notSimilar = true;
				}
			}
			catch (Exception e) {
				// Any exception while reading the index counts as not similar. Code that uses this
				// answer to pair array elements then treats the two rules as unrelated rather than
				// comparing them in depth.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// Inverts the flag: the method answers the positive question, while the check above tracks
		// the negative one.
		if (!notSimilar) 	return true;
		else				return false;
	}

	
	/**
	 * Reports destEndingPort differences. Presence is taken from hasDestEndingPort rather than
	 * from a null test, and values are boxed with Integer.valueOf for the report. Example: left
	 * 1024 and right 2048 add the pair (1024, 2048); left absent and right 2048 add (null, 2048);
	 * both absent add nothing.
	 */
	void compareAttribute_destEndingPort(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((Rule)getOriginalObject()).hasDestEndingPort();
			boolean right = ((Rule)obj.getOriginalObject()).hasDestEndingPort();
			// When neither side has the port, nothing is reported. Inside, the branches separate a
			// port present on one side only from two present ports with different values.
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
					// Both sides have a value, so only inequality is recorded; equal ports leave
					// the results untouched and produce no debug line.
					if (((Rule)getOriginalObject()).getDestEndingPort() != ((Rule)obj.getOriginalObject()).getDestEndingPort()) {	
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = destEndingPort");
						results.addNestedResults("destEndingPort", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getDestEndingPort()),  Integer.valueOf(((Rule)obj.getOriginalObject()).getDestEndingPort())));
					}
				}
			}
		}
		catch (Exception e) {
			// A failed read of either rule is logged and swallowed, so compareObject moves on to
			// the next attribute and the report simply lacks destEndingPort.
			logger.error(e.toString(), e);
		}	

		
		return;
	}
	


	
	/**
	 * Compares the destination mask, which is a referenced model object, not a plain value. A
	 * value on one side only is reported with null for the missing side. When both exist and are
	 * not the same object, a comparator chosen for their interfaces compares them in depth, and if
	 * that finds nothing, the case number decides whether a difference in class type alone must
	 * still be reported.
	 */
	void compareAttribute_destMask(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			
			// The getter is read only when the presence flag is set, so an unset attribute and a
			// getter that returns null both leave the local variable null and are treated alike
			// below.
			if (((Rule)getOriginalObject()).hasDestMask()) {
				left = ((Rule)(getOriginalObject())).getDestMask();
				logger.debug("left=" + left);
			}
			if (((Rule)obj.getOriginalObject()).hasDestMask()) {
				right = ((Rule)obj.getOriginalObject()).getDestMask();
				logger.debug("right=" + right);
			}
			// One-sided masks are reported as whole objects in an ObjectCompareResults, with null
			// for the absent side, rather than as a primitive pair.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = destMask");
				results.addNestedResults("destMask", new ObjectCompareResults (null,  right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = destMask");
				results.addNestedResults("destMask", new ObjectCompareResults (left,  null));
			}
			else if (left != null || right != null) {
				// Both values are non-null here, because the one-sided cases were handled above.
				// The costly deep path runs only when CompareUtil.isSameObject returns false; when
				// it returns true nothing is reported for destMask.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// now check 
					//	 if same object, check supporting classes				(if yes, compare)
					//	 if same root/parent, check supporting classes of sub object	(if yes, compare)
					//	 if siblings, check supporting classes of both sides			(if yes, compare)
					//	 if not even sibling childrens, it is not equal
	
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The class relation is judged on the model interfaces that
					// InterfaceIntrospector reports for each side, not on runtime classes. The
					// IpAddress interface name passed next is the base type given to CompareUtil
					// together with the two interfaces.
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
					// Only the first key of the returned map is read. That key is the relation
					// case and its value the compare-class name, and any further entries are
					// ignored. An empty map makes iter.next() throw NoSuchElementException, which
					// the outer catch logs, leaving destMask unreported.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both sides get a fresh instance of the same compare class, so the deep
					// comparison covers the same attribute set on each even when their interfaces
					// differ. A class name that cannot be loaded or instantiated throws here, and
					// the catch at the end of the method logs it.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug ("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute destMask");
					
					ObjectCompareResults r = null;
					// refMap is passed on, so the nested comparison shares the record of visited
					// pairs with this rule's comparison, and a path leading back to a pair already
					// visited returns early instead of recursing.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap );

					// A non-empty nested result is attached under destMask as it is. An empty one
					// does not yet prove equality, because attributes that only the more specific
					// interface defines may not have been compared by the shared compare class.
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

						// Cases 2 to 4 look for set attributes on the more specific side. Finding
						// one adds an "Object Class Type" entry holding both interface names to
						// the nested result and attaches it, so a mask that agrees on shared
						// attributes but carries extra ones still shows as different. Cases 1, 5
						// and 6 only log.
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
							
							// Case 2: the left interface is the more general one. First the right
							// object's own compare class, looked up from its interface name,
							// checks whether it has any attribute set; only when that finds none
							// does the walk up the right interface graph begin.
							case 2: {
								//
								// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								//	left is super-class type, right is sub-class type
								//	check right's sub classes above the root-class-level-of-left (if any), to see if there is any diff
								//	if there is, then it is different class type.
								//	if none of right's sub-classes returns "diff", then both left and right are the same
								//
								logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// Example for case 2: left is the base interface and right a
								// subtype with one extra attribute set. The subtype's comparator
								// finds it through hasNotNullAttr, the class-type pair is added,
								// and the walk below is skipped.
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
									// The left interface is looked up again by name to serve as
									// the stopping point of the upward walk; its name is compared
									// against each interface met on the way.
									rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Walks up the right side's interface graph one level per
									// pass. sClass becomes each interface in turn, so the next
									// pass starts from the last interface visited at this level.
									// The walk stops on reaching the left interface itself, when
									// the last interface at a level does not extend the left one,
									// or at the first comparator that reports a set attribute.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Meeting the left interface directly means every
											// level in between was checked without finding a set
											// attribute, so the values agree and only their
											// declared types differ. That is logged as a warning,
											// not reported.
											if (supers[i].getName().equals(rootCls.getName())) {
												// shouldn't come here
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// isAssignableFrom keeps the attribute check inside
											// the branch that extends the left interface. An
											// interface from another branch is passed over, unless
											// it is the last one at its level, which ends the walk
											// with a warning.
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
		
											// diff can only have turned true in the branch just
											// above, because an interface outside the branch
											// leaves it at false. A true value records the
											// class-type difference once and ends both loops.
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
							
							// Case 3 mirrors case 2 with the sides swapped: the left object is the
							// more specific one, so its comparator and its interfaces are
							// examined, and the right interface is the stopping point.
							case 3: {
								//
								// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								//  left is sub-class type, right is super-class type
								//	check left's sub-classes above the root-class-level-of-right, to see if there is any diff
								//	if there is, then it is different class type.
								//	if none of left's sub-classes returns "diff", then both left and right are the same
								//
								logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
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
									// The same upward walk as in case 2, this time starting from
									// the left interface and stopping at the right one, and
									// checking the left object's attributes at each level.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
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
							
							// Case 4, sibling interfaces: neither extends the other, so each side
							// is checked with its own comparator, left first. A set attribute on
							// either side marks a type difference, and the right side is examined
							// only when the left one shows none.
							case 4: {
								//
								// COMPARE_SIBLING_CLASS_TYPE
								//	if sibling types, check "each" sub-class attribute value not null
								//
								logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(),  rightActualClass.getName()));
									results.addNestedResults("destMask", r);
									break;
								}
								
								// Reached only when the left sibling has nothing set. The right
								// sibling's comparator gets the same test, and if it also finds
								// nothing the case ends in the warning below.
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
							
							// Case 5 is the null relation. It cannot arise here, because both
							// values were shown to be non-null before the class lookup, so it is
							// only logged.
							case 5: {
								// should not come here. the null checks above should have caught null.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
							
							// An unsupported relation between the two interfaces is logged, and
							// the mask gets no class-type entry; the default label that follows
							// does nothing more.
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
			// Any reflection or lookup failure along the deep path ends here. Entries already
			// added under destMask stay, and the comparison of later attributes goes on.
			logger.error(e.toString(), e);
		}	

		
		return;
	}
	


	
	/**
	 * Same presence-then-value rule as destEndingPort, applied to the starting port. Example: left
	 * 20 and right 21 add the pair (20, 21), a left of 20 with no right value adds (20, null), and
	 * two ports of 20 add nothing.
	 */
	void compareAttribute_destStartingPort(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((Rule)getOriginalObject()).hasDestStartingPort();
			boolean right = ((Rule)obj.getOriginalObject()).hasDestStartingPort();
			// Reached only when at least one rule sets the attribute; two rules without a starting
			// port are not compared further.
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
					// Both starting ports are present, so they are compared with != and only
					// unequal values are recorded.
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
	 * Direction is a plain value compared with equals, so it needs no helper comparator and no
	 * class-type checks. A rule lacking direction against one that has it records a pair with null
	 * on the empty side.
	 */
	void compareAttribute_direction(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			
			// The presence flag guards each getter, so a rule without direction never has its
			// getter called and counts as null below.
			if (((Rule)getOriginalObject()).hasDirection()) {
				left = ((Rule)(getOriginalObject())).getDirection();
				logger.debug("left=" + left);
			}
			if (((Rule)obj.getOriginalObject()).hasDirection()) {
				right = ((Rule)obj.getOriginalObject()).getDirection();
				logger.debug("right=" + right);
			}
			// Both absent: nothing is recorded. The empty branch stops the next two branches from
			// treating this case as a value present on one side only.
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
				// left is known to be non-null here, because every null combination was handled
				// above, so equals can be called directly; values that are equal by equals produce
				// no entry.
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
	 * Index attribute compared by presence flags, then by value with !=. Example: left 2 and right
	 * 3 add the pair (2, 3); a left of 2 with no value on the right adds (2, null).
	 */
	void compareAttribute_directionIndex(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((Rule)getOriginalObject()).hasDirectionIndex();
			boolean right = ((Rule)obj.getOriginalObject()).hasDirectionIndex();
			// Neither rule has the attribute, so no entry is made and the getters are never
			// called.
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
					// Both present: unequal indices are logged and recorded with both values boxed
					// through Integer.valueOf.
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


  /**
   * Compares the destination address arrays as unordered collections of IpAddress objects. One
   * ArrayCompareResults collects elements found only on the left, elements found only on the
   * right, and pairs judged similar whose deep comparison found differences. Elements that
   * CompareUtil finds to be the same object on both sides are dropped without a report, and the
   * whole entry is attached under dstAddressList only when something was recorded.
   */
  void compareAttribute_dstAddressList(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the closing debug line that reports how long the array comparison took, in
    // milliseconds.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    // Reading the arrays has its own try block. After a failure, any array not yet read stays
    // null, and the matching below still runs, treating that side as empty.
    try
    {
      if (((Rule)getOriginalObject()).hasDstAddressList()) {
        leftArray = ((Rule)getOriginalObject()).getDstAddressList();
      }
      if (((Rule)obj.getOriginalObject()).hasDstAddressList()) {
        rightArray = ((Rule)obj.getOriginalObject()).getDstAddressList();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Null and zero-length arrays count the same, so a rule with an empty list and a rule
      // without the attribute produce no entry at all.
      if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
      {
        // Both lists null or empty: nothing to report
      } else {
        // Only the right has elements: each one is wrapped in an IpAddressCompare and reported as
        // right-only, without any matching or deep comparison.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            // The comparator is built only to hand back its original object, so the report holds
            // the address model object itself, with null on the left.
            compareRight = new IpAddressCompare((IpAddress)rightArray[ri]);

            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = dstAddressList, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        } else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
        {
          // Mirror case: only the left has elements, so every one of them is reported as
          // left-only.
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new IpAddressCompare((IpAddress)leftArray[li]);

            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = dstAddressList, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }

        }
        else
        {
          // Both arrays have elements, so each left element is matched against the right elements
          // that remain.
          logger.debug("dstAddressList(com.seldelor.comparison.topology.net.acl.RuleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          // The arrays are turned into lists so that matched elements can be removed as pairing
          // goes on. Whatever remains afterwards is one-sided.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Both loops run from the end, so removing the current left element does not shift the
          // indexes still to be visited; the inner loop always breaks right after removing from
          // rightList. Example: left [A, B] and right [C, B2], with B similar to B2: B is paired
          // with B2 and compared, then A is tried against C only. A then becomes left-only and C
          // right-only.
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            // Reset for each left element. It stays false when no right element is the same object
            // or similar, and that makes this element left-only.
            boolean matchFound = false;
            Object left = leftList.get(li);
            // The left interface is looked up once per left element and reused against every right
            // candidate in the inner loop.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              Object right = rightList.get(ri);
              // Exact sameness is tried first for each candidate. A match removes both elements
              // with no report and skips the costlier comparator lookup and deep comparison.
              boolean sameObj = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
              if (sameObj)
              {
                // remove(Object) on each list removes the first element equal to the given value,
                // not the element at an index, so pairing does not depend on the loop indexes once
                // a match is made.
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(dstAddressListsame object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // For elements that are not the same object, a compare class is chosen for this
              // particular pair, because each right element may have a different interface. The
              // first key is the relation case and its value the class name.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");

              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // A fresh comparator per side is needed for each candidate, because
              // setOriginalObject binds a single object and the class may change from one pair to
              // the next.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              logger.debug("(dstAddressList" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              // Only similar pairs are compared in depth and removed. A dissimilar candidate is
              // skipped and the next right element is tried, so one left element may be tried
              // against every right element before it is declared left-only.
              boolean similar = compareLeft.similarObject(compareRight);
              if (similar)
              {
                logger.debug("****** calling compareObject for attribute dstAddressList");
                // A non-empty result becomes a match entry. An empty one goes through the same
                // class-type checks as the single-valued attributes and becomes a match entry only
                // if a set attribute reveals a type difference.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else
                {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;

                  // Same case handling as for destMask, except that any class-type difference is
                  // added as a match entry of the array result rather than under the attribute
                  // name.
                  switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    // Case 2 for an array element: the right element's own compare class is asked
                    // first whether the element has any attribute set, before the walk up its
                    // interfaces.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {

                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());

                      boolean ctd = true;
                      // The upward walk over the right element's interfaces stops at the left
                      // interface, at a level where the last interface is outside the left branch,
                      // or at the first set attribute.
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different" + " object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass))
                          {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }

                          }
                          else
                          {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }

                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  case 3:
                    // Case 3 swaps the roles: the left element's compare class is checked first,
                    // and then the walk climbs the left element's interfaces toward the right
                    // interface.
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {

                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());

                      boolean ctd = true;
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different" + " object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass))
                          {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }

                          }
                          else
                          {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }

                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  // Case 4 checks the left sibling first and the right sibling only if the left
                  // has nothing set; either hit records one match entry with both interface names.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with" + " sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }

                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled" + " previously.  need to check the null handling code.");
                    break;

                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }
                }

                // Reached for every similar pair, whether differences were found or not, so a
                // similar pair is never also listed as one-sided.
                logger.debug("(dstAddressListsimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }

            }

            // No right element was the same or similar, so this left element is reported as
            // left-only.
            if (!matchFound)
            {
              compareLeft = new IpAddressCompare((IpAddress)left);

              logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = dstAddressList, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(dstAddressList) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Whatever is still in rightList found no partner on the left and is reported as
          // right-only, walking from the end of the list.
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            compareRight = new IpAddressCompare((IpAddress)rightList.get(ri));

            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = dstAddressList, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      // An exception midway keeps the entries recorded so far; they are still attached below, so a
      // partial array result can appear.
      logger.error(e.toString(), e);
    }
    // An empty array result is not attached, so unchanged lists leave no dstAddressList key in the
    // report.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("dstAddressList", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for dstAddressList(com.seldelor.comparison.topology.net.IpAddressCompare) exec time: " + (endtime - starttime));
  }


    /**
     * Compares the interface the rule refers to. L2Interface is the base type handed to
     * CompareUtil, and otherwise the steps are those of destMask: one-sided presence first, then a
     * deep comparison through a reflectively built comparator, then class-type checks when that
     * comparison is empty. All differences are nested under intf.
     */
    void compareAttribute_intf( RuleCompare obj,
                                ObjectCompareResults results,
                                boolean includeDynamic,
                                boolean includeDeep,
                                TwoDimensionalMap refMap) {
        
        try{

            // 1. check null and add to diff
            Object left = null;
            Object right = null;

            if (((Rule)getOriginalObject()).hasIntf()) {
                left = ((Rule)getOriginalObject()).getIntf();
                logger.debug("left="+left);
            }
            if (((Rule)obj.getOriginalObject()).hasIntf()) {
                right = ((Rule)obj.getOriginalObject()).getIntf();
                logger.debug("right="+right);
            }
            // Value on the right only: the referenced object is reported whole, with null on the
            // left, and no comparator is built.
            if (left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = intf");
            results.addNestedResults("intf", new ObjectCompareResults(null, right));

            }
            else if (left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = intf");
            results.addNestedResults("intf", new ObjectCompareResults(left, null));
        
            }

            // 2. check value and add to diff
            else if (left != null || right != null) {
                
                    // isSameObject short-cuts the deep path. When it returns true for the two
                    // referenced interfaces, nothing is reported for intf.
                    if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        
                        // Note: left and right may not be the same class type
                        // in many cases, left and right may be Java dynamic proxy object
                        
                        // handle SuperClass - SubClass comparison
                        // left and right class types. if different relations, check subclass attribute
                        Class leftActualClass =InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass =InterfaceIntrospector.getModelObjectInterface(right);
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                                                                                rightActualClass,
                                                                                                "com.seldelor.platform.model.topology.net.L2Interface");
                        
                        // Only the first map entry is read, giving the case and the class name. An
                        // empty map throws from iter.next(), and the catch at the end of the
                        // method logs it.
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();

                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        
                        // Both sides use the class named for the pair, so the first comparison
                        // covers the attributes that class knows about on each side.
                        ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        
                        ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                        compareRight.setOriginalObject((ModelObject)right);
                        String leftGuid = compareLeft.toString();
                        String rightGuid = compareRight.toString();
                        logger.debug("leftGuid="+leftGuid+"; rightGuid="+rightGuid);

                        logger.debug("****** calling compareObject for attribute intf");
                        // refMap carries the pairs already visited in this traversal, so a
                        // reference back to an object pair already being compared stops instead of
                        // recursing.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        if (!r.isEmpty()) {
                            results.addNestedResults("intf", r);
                        } else {
                            // no diff found for the same class type
                            // now, compare remaining subclass attribute
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            boolean diff = false;
                            
                            // switch on an Integer unboxes it, so a null case number throws
                            // NullPointerException, which the catch at the end of the method logs.
                            switch (compareCase) {
                            case 1:
                                // left and right have the same class type
                                // no diff found.  the case is handled already, break.
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // note: the subclass is always on the right
                                // check subclass attribute.
                                // if attributes are null, no diff. continue check super class attribute
                                // if any of attribute values are not null,
                                // copy the level one comparison information into the left and right
                                // populate object class type.
                                // include object class type, to highlet the difference between superclass
                                // attribute and subclass attribute.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);

                                // check subclass attribute.
                                // if any of attribute values are not null, stop & report differences.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("intf", r);
                                }
                                else {
                                    // look to check further up to the tree
                                    // until find a common root level or run into unexpected condition (e.g. cyclic relns)
                                    // add additional logic to handle the case the superType is not a direct parent class.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;  // flag to control term of loop
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+
                                                         "; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break; // break for loop
                                            }
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                                // continue skips the attribute check for an
                                                // interface outside the left branch; only the last
                                                // such interface at a level also ends the walk.
                                                continue;
                                            }
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                            compareRight.setOriginalObject((ModelObject)right);

                                            // check subclass attribute.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("intf", r);
                                                ctd = false;
                                                break; // break for loop
                                            }
                                        } // end for
                                    } // end while
                                }
                                
                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // note: the subclass is always on the left
                                // check subclass attribute.
                                // if attributes are null, no diff. continue check super class attribute
                                // if any of attribute values are not null,
                                // copy the level one comparison information into the left and right
                                // populate object class type.
                                // include object class type, to highlet the difference between superclass
                                // attribute and subclass attribute.
                                
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);

                                // check subclass attribute.
                                // if any of attribute values are not null, stop & report differences.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("intf", r);
                                }
                                else {
                                    // let's look to check further up the tree
                                    // until 1) find a common root level or 2) run into unexpected condition (e.g. cyclic relns)
                                    // add additional logic to handle the case the superType is not a direct parent class.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;  // flag to control term of loop
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+
                                                         "; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break; // break for loop
                                            }
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject)left);

                                            // check subclass attribute.
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("intf", r);
                                                ctd = false;
                                                break; // break for loop
                                            }
                                        } // end for
                                    } // end while
                                }

                                break;
                            // Sibling interfaces. The comparator of each side's own interface is
                            // consulted, left first, and the first side with a set attribute
                            // produces the class-type entry.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // check both left & right.
                                // if either left or right has attribute non-null values, the cases are treated as different.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                // check subclass attribute.
                                // if they're not null values, stop & report the left/right subclass attribute as difference.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("intf", r);
                                }
                                else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    // check subclass attribute.
                                    // if they're not null values, stop & report the left/right subclass attribute as difference.
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("intf", r);
                                    }
                                    else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+
                                                 "; right:"+rightActualClass.getName()+")");
                                    }
                                }
                                break;
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // Unlike the other attribute methods, this case ends with its own
                            // break; either way the relation is only logged and intf gets no
                            // class-type entry.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+
                                               "; right:"+rightActualClass.getName()+")");
                                break;
                            } // end case
                        } // end else
                    } // end if check Object value
            } // end null value check
        }
        catch(Exception e){
            // Any failure in the lookups or comparisons above is logged here, and compareObject
            // continues with intfIndex.
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Interface index compared by presence flags, then by value with !=. The values go to
     * PrimitiveCompareResults as the getters return them, without an explicit valueOf. Example:
     * left 1 and right 4 add the pair (1, 4).
     */
    void compareAttribute_intfIndex(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean left = ((Rule)getOriginalObject()).hasIntfIndex();
            boolean right = ((Rule)obj.getOriginalObject()).hasIntfIndex();

            // 1.checking whether null or not
            if (left || right) {
                // Right has an index and left has none: the pair records null on the left. When
                // both are present, the last branch compares values.
                if (!left && right) {
                        results.addNestedResults("intfIndex",  new PrimitiveCompareResults(null, ((Rule)obj.getOriginalObject()).getIntfIndex()));
                }
                else if (left && !right) {
                    results.addNestedResults("intfIndex",  new PrimitiveCompareResults(((Rule)getOriginalObject()).getIntfIndex(),null));
                }

                // 2.value comparison
                else if (((Rule)getOriginalObject()).getIntfIndex() !=
                    ((Rule)obj.getOriginalObject()).getIntfIndex()) {
            // Both indices are present and differ: the difference is logged and both values are
            // recorded.
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = intfIndex");
            results.addNestedResults("intfIndex", 
                            new PrimitiveCompareResults
                            ( ((Rule)getOriginalObject()).getIntfIndex(),
                            ((Rule)obj.getOriginalObject()).getIntfIndex()));
                        
                }
            }
        }
        catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Compares the interface name as a plain value with equals. Example: names eth0 and eth1 add
     * the pair (eth0, eth1), while a name on the left only adds (eth0, null).
     */
    void compareAttribute_intfName(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            // 1.Look for null value and add to results as a difference.
            
            Object left = null;
            Object right = null;

            // fetch left and right attribute value.
            if (((Rule)getOriginalObject()).hasIntfName()) {
                left = ((Rule)getOriginalObject()).getIntfName();
                logger.debug("left="+left);
            }
                        
            if (((Rule)obj.getOriginalObject()).hasIntfName()) {
                right = ((Rule)obj.getOriginalObject()).getIntfName();
                logger.debug("right="+right);
            }
                        
            // 2. check values
            if (left != null || right != null) {
                // One side set and the other not: the side present is recorded with null for the
                // other, and no equals call is made.
                if (left == null) {
                    results.addNestedResults("intfName", new PrimitiveCompareResults(null,
                                                                                     right));
                }
                else if (right == null) {
                    results.addNestedResults("intfName", new PrimitiveCompareResults(left,
                                                                                     null));
                }
                else if( !left.equals(
                                      right) ) {
                // Both names present and not equal by equals: the difference is logged and
                // recorded.
                logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = intfName");
                results.addNestedResults("intfName", 
                                new PrimitiveCompareResults                             
                                ( left,
                                right));
                                
                }
            }
        }
        catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Protocol attribute compared by presence flags, then with !=. Example: left 3 and right 5 add
     * the pair (3, 5); a left of 3 with no value on the right adds (3, null).
     */
    void compareAttribute_ipProtocol(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean left = ((Rule)getOriginalObject()).hasIpProtocol();
            boolean right = ((Rule)obj.getOriginalObject()).hasIpProtocol();

            // 1.checking whether null or not
            if (left || right) {
                // Only the right rule sets the protocol: the entry holds null for the left and the
                // right rule's value.
                if (!left && right) {
                        results.addNestedResults("ipProtocol",  new PrimitiveCompareResults(null, ((Rule)obj.getOriginalObject()).getIpProtocol()));
                }
                else if (left && !right) {
                    results.addNestedResults("ipProtocol",  new PrimitiveCompareResults(((Rule)getOriginalObject()).getIpProtocol(),null));
                }

                // 2.value comparison
                else if (((Rule)getOriginalObject()).getIpProtocol() !=
                    ((Rule)obj.getOriginalObject()).getIpProtocol()) {
            // Both protocols present and unequal: the difference is logged, and both values are
            // recorded as returned by the getters.
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = ipProtocol");
            results.addNestedResults("ipProtocol", 
                            new PrimitiveCompareResults
                            ( ((Rule)getOriginalObject()).getIpProtocol(),
                            ((Rule)obj.getOriginalObject()).getIpProtocol()));
                        
                }
            }
        }
        catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Compares the rule action as a plain value with equals, following the same null handling as
     * intfName: both absent adds nothing, one absent records null for it, and two unequal values
     * record both.
     */
    void compareAttribute_ruleAction(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            // 1.Look for null value and add to results as a difference.
            
            Object left = null;
            Object right = null;

            // fetch left and right attribute value.
            if (((Rule)getOriginalObject()).hasRuleAction()) {
                left = ((Rule)getOriginalObject()).getRuleAction();
                logger.debug("left="+left);
            }
                        
            if (((Rule)obj.getOriginalObject()).hasRuleAction()) {
                right = ((Rule)obj.getOriginalObject()).getRuleAction();
                logger.debug("right="+right);
            }
                        
            // 2. check values
            if (left != null || right != null) {
                // The left is absent while the right is present, because at least one is non-null
                // inside this block.
                if (left == null) {
                    results.addNestedResults("ruleAction", new PrimitiveCompareResults(null,
                                                                                     right));
                }
                else if (right == null) {
                    results.addNestedResults("ruleAction", new PrimitiveCompareResults(left,
                                                                                     null));
                }
                else if( !left.equals(
                                      right) ) {
                logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = ruleAction");
                results.addNestedResults("ruleAction", 
                                new PrimitiveCompareResults                             
                                ( left,
                                right));
                                
                }
            }
        }
        catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
        
    /**
     * Applies the same presence-then-value test that similarObject uses, but here a difference is
     * reported instead of a match being decided. Two rules that similarObject calls similar
     * therefore never get a ruleIndex entry.
     */
    void compareAttribute_ruleIndex(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean left = ((Rule)getOriginalObject()).hasRuleIndex();
            boolean right = ((Rule)obj.getOriginalObject()).hasRuleIndex();

            // 1.checking whether null or not
            if (left || right) {
                // Index on the right only: the entry records null on the left and the right index.
                if (!left && right) {
                        results.addNestedResults("ruleIndex",  new PrimitiveCompareResults(null, ((Rule)obj.getOriginalObject()).getRuleIndex()));
                }
                else if (left && !right) {
                    results.addNestedResults("ruleIndex",  new PrimitiveCompareResults(((Rule)getOriginalObject()).getRuleIndex(),null));
                }

                // 2.value comparison
                else if (((Rule)getOriginalObject()).getRuleIndex() !=
                    ((Rule)obj.getOriginalObject()).getRuleIndex()) {
            // Both indices present and different: the difference is logged and both indices are
            // recorded.
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = ruleIndex");
            results.addNestedResults("ruleIndex", 
                            new PrimitiveCompareResults
                            ( ((Rule)getOriginalObject()).getRuleIndex(),
                            ((Rule)obj.getOriginalObject()).getRuleIndex()));
                        
                }
            }
        }
        catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the service lists as unordered collections of NetworkService objects, with the same
     * pairing scheme as dstAddressList: identical elements are dropped, similar pairs are compared
     * in depth, and whatever remains is one-sided. The entry is attached under serviceList only
     * when the array result is not empty.
     */
    void compareAttribute_serviceList(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      // Start time for the closing debug line with the execution time of this array comparison.
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null; Object[] rightArray = null;
      try
      {
        // Fully qualified Rule names are used here; they name the same imported Rule type used by
        // the other methods.
        if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).hasServiceList())
        {
          leftArray = ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getServiceList();
        }
        if (((com.seldelor.platform.model.topology.net.acl.Rule) obj.getOriginalObject()).hasServiceList())
        {
          rightArray = ((com.seldelor.platform.model.topology.net.acl.Rule) obj.getOriginalObject()).getServiceList();
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }

      // Matching has its own try block, so a failure while reading the arrays still lets this part
      // run with whatever was read.
      try {
        ICompare compareLeft = null; ICompare compareRight = null;

        // Both empty or missing: nothing to report. Unlike dstAddressList, the left-only branch is
        // tested before the right-only one, which changes nothing because the two conditions
        // exclude each other.
        if ((leftArray == null || leftArray.length == 0) && 
            (rightArray == null || rightArray.length == 0)) {
            // equal; do nothing
        } else if ((leftArray != null && leftArray.length != 0)
                && (rightArray == null || rightArray.length == 0)) {
            // not equal, left not empty, right is empty
            for(int li = 0; li < leftArray.length; li++) {
                  // Each left element is wrapped in a NetworkServiceCompare only to pass its model
                  // object into a left-only entry.
                  compareLeft = new com.seldelor.comparison.topology.net.NetworkServiceCompare((com.seldelor.platform.model.topology.net.NetworkService)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceList, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        } else if ((leftArray == null || leftArray.length == 0)
                && (rightArray != null && rightArray.length != 0)) {
            // not equal, right not empty, left is empty
            for(int ri = 0; ri < rightArray.length; ri++) {
                  compareRight = new com.seldelor.comparison.topology.net.NetworkServiceCompare((com.seldelor.platform.model.topology.net.NetworkService)rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceList, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        } else {
            logger.debug("serviceList(com.seldelor.comparison.topology.net.acl.RuleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            // Lists allow matched elements to be removed as pairing goes on, so that the leftovers
            // mark one-sided services.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // Walks left elements from the end so that removing the current one does not shift the
            // indexes still to be visited.
            for(int li = leftList.size() - 1; li >= 0 ; li--) {
                 
                  boolean matchFound = false;

                Object left = leftList.get(li);
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                // Each remaining right element is a candidate; the loop breaks as soon as one is
                // removed, so the right index is never used after a removal.
                for(int ri = rightList.size() - 1; ri >= 0; ri--) {
                    Object right = rightList.get(ri);

                      // If the objects are EXACTLY the same, then remove both and break out of loop.
                      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                      {
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }

                      // If the objects are similar, then do a more expensive compare operation
                      // on the objects to see exactly what ELSE might be different
                      logger.trace("(serviceList" + "same object NOT found.");
                    // determine the compareClass via the left and right object interfaces, not via the class (in case the Object class is a sub-class and not the model interface itself)
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // NetworkService is the base type handed to CompareUtil for choosing the
                    // compare class of this service pair.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkService");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();

                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                      // New comparators are built for each candidate pair, because the chosen
                      // class can differ from one right element to the next.
                      compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      logger.debug("(serviceList " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                      // Similarity is judged by the chosen comparator; a dissimilar pair leaves
                      // both elements in place, and the next right candidate is tried.
                      if (compareLeft.similarObject(compareRight)) {
                          logger.debug("****** calling compareObject for attribute serviceList");
                          // refMap is passed on, so a nested comparison that comes back to a pair
                          // already under comparison stops early.
                          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          if (!r.isEmpty()) {
                              // similar but not the same; list the diffs
                              arrayCmp.addNestedResultsMatch(r);
                          } else {
                            // if results are EMPTY we have to check the object class hierarchy:
                            // the Object values are the same but the Class Types may differ,
                            // so we must look at the subclass attributes
                            String leftCompareClassName = null; String rightCompareClassName = null;
                            boolean diff = false;

                                // Case labels are listed out of numeric order; switch jumps
                                // straight to the matching label, so the order changes nothing.
                                switch (compareCase)
                                {
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // Case 2 for a service pair: the right element's own compare class
                                // is consulted first, and the upward walk runs only if it finds
                                // nothing set.
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } 
                                    else
                                    {
                                      // check for root class case and all the way to the top-most parent level
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // The left interface, looked up again by name, is the
                                            // target the walk climbs toward from the right
                                            // service's interface.
                                            Class rootCls = Class.forName(leftActualClass.getName());

                                        boolean ctd = true;
                                        // Climbs the right object's interface hierarchy one level
                                        // per outer pass. At each level the first interface
                                        // assignable to the left type is checked for non-null
                                        // attributes. The loop ends on a diff, at the left type,
                                        // or when no interface at a level is assignable.
                                        while (ctd)
                                        {
                                                Class[] supers = sClass.getInterfaces();
                                           for (int i=0; i < supers.length; i++)
                                            {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName()))
                                              {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false; 
                                                break; // break out of the interface loop
                                              }

                                                sClass = supers[i];

                                                // An interface outside the left branch is passed
                                                // over; if it is the last one at its level, the walk
                                                // ends with a warning.
                                                if (!rootCls.isAssignableFrom(sClass))
                                              {
                                                    if (i == supers.length-1)
                                                {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false; // break out of outer loop
                                                }
                                              } 
                                              else 
                                              {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              }

                                              if (diff)
                                              {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false; // break out of outer loop
                                                break; // break out of the interface loop
                                              }
                                            }
                                        }
                                    }
                                    break;
                                // Case 3 mirrors case 2: the left service is the more specific
                                // one, so its compare classes are consulted while the walk climbs
                                // toward the right interface.
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } 
                                    else
                                    {
                                      // check for root class case and all the way to the top-most parent level
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());

                                        boolean ctd = true;
                                        while (ctd)
                                        {
                                                Class[] supers = sClass.getInterfaces();
                                           for (int i=0; i < supers.length; i++)
                                            {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName()))
                                              {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false; 
                                                break; // break out of the interface loop
                                              }

                                                sClass = supers[i];

                                                if (!rootCls.isAssignableFrom(sClass))
                                              {
                                                    if (i == supers.length-1)
                                                {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false; // break out of outer loop
                                                }
                                              } 
                                              else 
                                              {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              }

                                              if (diff)
                                              {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false; // break out of outer loop
                                                break; // break out of the interface loop
                                              }
                                            }
                                        }
                                    }
                                    break;
                                // Sibling services: the left one is checked first, then the right,
                                // and the first set attribute found produces a class-type match
                                // entry.
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } 
                                    else
                                    {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                      {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                      }
                                    }
                                    break;
                                // Unsupported relation: logged only, and the similar pair is still
                                // removed below without a class-type entry.
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                default:
                                    break;
                                }
                          }

                              // a similar object was found; remove both from the lists
                              logger.debug("(serviceList" + "similar object found.  shrinking list.");
                            // Similar services are removed from both lists whether or not
                            // differences were found, so they never reappear as one-sided entries.
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                      }
                  }
                  // No right service was the same or similar, so this left service becomes a
                  // left-only entry.
                  if (!matchFound) {
                    compareLeft = new com.seldelor.comparison.topology.net.NetworkServiceCompare((com.seldelor.platform.model.topology.net.NetworkService)left);
                    logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceList, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            logger.debug("(serviceList" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            // Services still in rightList had no partner on the left and are reported as
            // right-only.
            for(int ri = rightList.size() - 1; ri >= 0; ri--) {
                compareRight = new com.seldelor.comparison.topology.net.NetworkServiceCompare((com.seldelor.platform.model.topology.net.NetworkService)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceList, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }
        } catch (Exception e) {
          // A failure part way through keeps the entries recorded so far, and they are still
          // attached below.
          logger.error(e.toString(), e);
      }

      // Unchanged service lists leave the array result empty, and no serviceList key is added.
      if (!arrayCmp.isEmpty())
      {
        results.addNestedResults("serviceList", arrayCmp);
      }

      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for serviceList(com.seldelor.comparison.topology.net.NetworkServiceCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Compares the service name as a plain value with equals. Example: names a and b add the pair
     * (a, b), a name on one side only records null for the other, and two absent names add
     * nothing.
     */
    void compareAttribute_serviceName(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      try {
        // Each side stays null unless its presence flag is set, so an unset attribute and a null
        // value are treated alike.
        Object left = null; Object right = null;
        if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).hasServiceName())
        {
          left = ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getServiceName();
          logger.debug("left=" + left);
        }
        if (((com.seldelor.platform.model.topology.net.acl.Rule) obj.getOriginalObject()).hasServiceName())
        {
          right = ((com.seldelor.platform.model.topology.net.acl.Rule) obj.getOriginalObject()).getServiceName();
          logger.debug("right=" + right);
        }
        // Skips the whole comparison when both are absent; the inner branches then handle one side
        // missing and two unequal values.
        if (!(left == null && right == null))
        {
              
          if (left == null) {
                results.addNestedResults("serviceName", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
                results.addNestedResults("serviceName", new PrimitiveCompareResults(left, null));
          } else if (!(left.equals(right))) {
            // Both names present and different by equals: the difference is logged and recorded.
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceName");
                results.addNestedResults("serviceName", new PrimitiveCompareResults(left, right));
          }
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
    }

		/**
		 * Compares the source address arrays as unordered collections of IpAddress objects, in the
		 * same way as dstAddressList: identical elements are dropped, similar pairs are compared
		 * in depth, and leftovers become left-only or right-only entries under srcAddressList.
		 */
		void compareAttribute_srcAddressList(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			// A failure while reading the arrays is logged, and the unread side stays null, so
			// matching treats it as empty.
			try {
				if (((Rule) this.getOriginalObject()).hasSrcAddressList()) {
					leftArray = ((Rule) this.getOriginalObject()).getSrcAddressList();
				}
				if (((Rule) obj.getOriginalObject()).hasSrcAddressList()) {
					rightArray = ((Rule) obj.getOriginalObject()).getSrcAddressList();
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// Null and zero-length arrays count the same, so an empty list against a missing
				// one reports nothing.
				if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
					//do nothing because both are empty
				} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					//Right side has element left side doesn't.  So no need to iterate through right side and find match.
					for (int i=0; i < rightArray.length; i++) {
						compareRight = new IpAddressCompare((IpAddress)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcAddressList, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					//Left side has element right side doesn't.  So no need to iterate through left side and find match.
					for (int i=0; i < leftArray.length; i++) {
						compareLeft = new IpAddressCompare((IpAddress)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcAddressList, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("srcAddressList(com.seldelor.comparison.topology.net.acl.RuleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Lists are used so matched elements can be removed; the leftovers are the
					// one-sided addresses.
					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil.array2List(rightArray);
					// Outer index runs from the end, so removing the current left element leaves
					// lower indexes still valid.
					for (int i=leftList.size()-1; i >= 0; i--) {
						boolean matchFound = false;
						Object left = leftList.get(i);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// Inner loop over the right candidates that remain; it breaks after any
						// removal, so its index is not reused.
						for (int j=rightList.size()-1; j >= 0; j--) {
							Object right = rightList.get(j);
							// An identical pair is removed silently; only addresses that are not
							// the same object go through the comparator lookup below.
							if(CompareUtil.isSameObject(
									(ModelObject)left, (ModelObject)right))
							{
								//remove matching object from temporary list so that code can determine 'left-only' and 'right-only' later
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(srcAddressListsame object NOT found.");
								// get actual class of right object inside loop because it might be different for each comparison inside nesting loop
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								//get matching compare class here; this may be subclass of base class
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
								// The first key of the map is the case and its value the
								// compare-class name; an empty map throws and is logged by the
								// catch at the end.
								java.util.Set keys = compareClassInfo.keySet();
								java.util.Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								logger.debug("(srcAddressList leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
								// Only a similar pair is compared in depth and removed; otherwise
								// the next right address is tried.
								if(compareLeft.similarObject(compareRight)){
									//check here for case for special case class mappings (example subclass attr, or different interface type, etc.)
									logger.debug("****** calling compareObject for attribute srcAddressList");
									// refMap lets the nested comparison see pairs already under
									// comparison in this traversal.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A non-empty result is one match entry; an empty one falls
									// through to the class-type checks below.
									if(!r.isEmpty()){
										arrayCmp.addNestedResultsMatch(r);
									} else {
										//see if there is diff in case trying to match subclass attribute to superclass object (left hand is superclass)
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										//do a check if compareCase is non-standard case (classes are different b/w left and right)
										switch(compareCase.intValue())
										{
											// Same interface on both sides and no differences
											// found: nothing is recorded for this pair.
											case 1: //('COMPARE_SAME_CLASS_TYPE');
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											// Case 2: the right address's own compare class is
											// asked first, and only if it finds nothing set does
											// the walk up the right interfaces begin.
											case 2: //('COMPARE_LEFT_IS_SUPER_CLASS_TYPE')
												
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												//check that subclass attributes are not null
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													//add difference for object class type
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													//perhaps same attribute but different object types in the chain  
													//example: a/b are of type x/y/z and left is type x -> however left equivalent to right (x -> y -> z).
													Class sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													// Stopping point of the walk: the left interface,
													// loaded again by name.
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													while(ctd){ 
														//can be multiple levels
														Class[] supers = sClass.getInterfaces();
														for(int y=0; y<supers.length; y++){
															logger.trace("supers[" + y + "] name: " + supers[y].getName());
															//first check for root
															if (supers[y].getName().equals(rootCls.getName())) { 
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
																"left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															else {
																sClass = supers[y];
															}
															//then check if value is assignable to left root class
															if (!rootCls.isAssignableFrom(sClass)) {
																//can get here if attribute class is on sibling branch...example: right is type y and left is type x and a/b are of type x/w where w is child of z. (left = x -> y; right = x -> z -> w)									
																//if at end, then warn and stop, else continue
																if(y == supers.length - 1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																//value assignable to root
																//check that subclass attributes are not null
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[y].getName());
																compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if(diff) {
																//add difference for object class type
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
												break;
											// Case 3: the left address is the more specific one,
											// so its compare classes are consulted while the walk
											// climbs toward the right interface.
											case 3: //('COMPARE_RIGHT_IS_SUPER_CLASS_TYPE')
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												//check that subclass attributes are not null
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													//add difference for object class type
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													//perhaps same attribute but different object types in the chain  (more than one level)
													//example: a/b are of type x/y/z and right is type x -> however right equivalent to left (x -> y -> z).
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													//can iterate through here but need to check that referenced object pairs are assignable to root 
													while(ctd){ 
														//can be multiple levels
														Class[] supers = sClass.getInterfaces();
														for(int y=0; y<supers.length; y++){
															logger.trace("supers[" + y + "] name: " + supers[y].getName());
															//first check for root
															if (supers[y].getName().equals(rootCls.getName())) { 
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
																"left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															else {
																sClass = supers[y];
															}
															//then check if value is assignable to right root class
															if (!rootCls.isAssignableFrom(sClass)) {
																//right-side attribute class is on sibling branch of left-side tree.  need to check for non-null values of attributes in left-side object that don't exist in right-side object.
																//if at end, then warn and stop, else continue
																if(y == supers.length - 1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																//value assignable to root
																//check that subclass attributes are not null
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[y].getName());
																compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if(diff) {
																//add difference for object class type
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}

												}
												break;
											// Sibling interfaces: the left side is checked, then
											// the right, and one class-type match entry is
											// recorded for the first set attribute.
											case 4: //('COMPARE_SIBLING_CLASS_TYPE')
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												//check that subclass attributes are not null
												//left first
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													//add difference for object class type
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													//right side then
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
													if(diff) {
														//add difference for object class type
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
														"left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													}
												}
												break;
											// Cannot occur for non-null addresses inside the
											// array; only logged.
											case 5: // null case
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											// Unsupported relation between the two interfaces:
											// logged, and the similar pair is still removed below.
											case 6: // unsupported class type relation
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
												"left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											default:
												break;	
										}
									}
									// Every similar pair ends here and is removed, with or without
									// a recorded difference.
									logger.debug("(srcAddressListsimilar object found.  shrinking list.");
									//after processing is complete, remove object from list
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									//break from inner for loop so that outer array loop can continue
									break;
								}
							}
						}
						//right missing
						if (!matchFound) {
							// No same or similar address on the right, so this left address is
							// reported as left-only.
							compareLeft = new IpAddressCompare((IpAddress)left);
							logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcAddressList, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					//now iterate through remaining elements in rightList as that is right-only
					logger.debug("(srcAddressList) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Addresses remaining on the right had no left partner and become right-only
					// entries.
					for (int j=rightList.size()-1; j >= 0; j--) {
						compareRight = new IpAddressCompare((IpAddress)rightList.get(j));
						//left missing
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcAddressList, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} catch (Exception e) {
				// Entries recorded before a failure are kept and attached below.
				logger.error(e.toString(), e);
			}
			// Attached only when something was recorded, so equal lists leave no srcAddressList
			// key.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("srcAddressList", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for srcAddressList(com.seldelor.comparison.topology.net.IpAddressCompare) exec time: " + (endtime - starttime));
		}
		
		/**
		 * Source ending port compared by presence flags, then with !=. Example: left 1000 and
		 * right 2000 add the pair (1000, 2000); a value on the right only adds (null, 2000).
		 */
		void compareAttribute_srcEndingPort(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean left = ((Rule) this.getOriginalObject()).hasSrcEndingPort();
				boolean right = ((Rule) obj.getOriginalObject()).hasSrcEndingPort();
				// Neither rule sets the port, so nothing is recorded.
				if (left || right) {
					if (!left && right) {
						//left missing
						results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(null, ((Rule) obj.getOriginalObject()).getSrcEndingPort()));
					} else if (left && !right) {
						//right missing
						results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(((Rule) this.getOriginalObject()).getSrcEndingPort(), null));
					} else {
						// Both ports present: only unequal values are logged and recorded.
						if (((Rule) this.getOriginalObject()).getSrcEndingPort() != ((Rule) obj.getOriginalObject()).getSrcEndingPort()) {
							logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcEndingPort");
							results.addNestedResults("srcEndingPort", new PrimitiveCompareResults(((Rule) this.getOriginalObject()).getSrcEndingPort(), ((Rule) obj.getOriginalObject()).getSrcEndingPort()));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}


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
		// The steps match destMask: one-sided presence first, then a deep comparison through a
		// reflectively built comparator using IpAddress as the base type, then class-type checks
		// if that comparison is empty. Differences are nested under srcMask.
		try {
			Object left = null;
			Object right = null;
			// The getter is read only under the presence flag, so an unset mask and a null mask
			// both stay null.
			if(((Rule)getOriginalObject()).hasSrcMask()) {
				left = ((Rule)getOriginalObject()).getSrcMask();
				logger.debug("left="+left);
			}
			if(((Rule)obj.getOriginalObject()).hasSrcMask()) {
				right = ((Rule)obj.getOriginalObject()).getSrcMask();
				logger.debug("right="+right);
			}
			// A value on one side only is reported as a whole object with null on the missing
			// side.
			if(left == null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcMask");
				results.addNestedResults("srcMask", new ObjectCompareResults(null, right));
			} else if(left != null && right==null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = srcMask");
				results.addNestedResults("srcMask", new ObjectCompareResults(left, null));
			} else if(left != null && right != null) {
				// Both masks are non-null here; the deep path runs only when
				// CompareUtil.isSameObject returns false.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The interfaces of both masks and the IpAddress base type decide which
					// compare class and which relation case apply.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is used as the case; an empty map throws from iter.next()
					// and is logged below.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+ compareCase);
					ICompare compareLeft   = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight  = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute srcMask");
					// refMap is passed on so the nested comparison shares the record of visited
					// pairs.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is nested under srcMask. An empty one goes through the
					// case checks, because attributes of the more specific interface may still
					// differ.
					if(!r.isEmpty())
						results.addNestedResults("srcMask", r);
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The switch unboxes the Integer case, so a null case would throw
						// NullPointerException and be logged by the catch.
						switch (compareCase) {
						    case 1:
						    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    	break;
						    // Case 2: the right mask's own compare class is asked first, then its
						    // interfaces one level at a time.
						    case 2:
						    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("srcMask", r);
								} else {
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Climbs the right mask's interfaces toward the left
									// interface, checking set attributes only on interfaces that
									// extend the left one.
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// The step to the next interface and the attribute
											// check sit in an else here, which only ends up making
											// the same decisions as in destMask.
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												// An interface outside the left branch is skipped,
												// and the last such one at a level ends the walk
												// with a warning.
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
													results.addNestedResults("srcMask", r);
													ctd = false;
													break;
												}
											}
										}
									}
								}
						    	break;
						    // Case 3 mirrors case 2: the left mask is the more specific one and is
						    // examined toward the right interface.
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
									// The upward walk from the left mask's interfaces, stopping at
									// the right interface or at the first set attribute.
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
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
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
						    // Sibling masks: left first, then right. The first set attribute
						    // records the class-type pair under srcMask.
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
						    // Both masks were non-null before the lookup, so this case is only
						    // logged.
						    case 5:
						    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						    	break;
						    // Unsupported interface relation: logged only, with no class-type
						    // entry.
						    case 6:
						    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						    	break;
						}
					} //diff check
				}
			}
		} catch(Exception e) {
			// Failures anywhere in the mask comparison are logged, and compareObject goes on to
			// the next attribute.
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
		// Source starting port compared by presence flags, then with !=. Example: left 80 and
		// right 81 add the pair (80, 81), and a left of 80 with no value on the right adds (80,
		// null).
		try {
			boolean left = ((Rule)getOriginalObject()).hasSrcStartingPort();
			boolean right = ((Rule)obj.getOriginalObject()).hasSrcStartingPort();
			// Both absent: nothing to report; the branches below then separate one-sided presence
			// from a value mismatch.
			if(left || right) {
				if(!left && right)
					results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(null, Integer.valueOf(((Rule)obj.getOriginalObject()).getSrcStartingPort())));
				else if(left && !right)
					results.addNestedResults("srcStartingPort", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getSrcStartingPort()), null));
				else {
					// Both present: equal ports produce no entry, and unequal ones are logged and
					// recorded.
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
		// Type-of-service attribute compared by presence flags, then with !=, with values boxed
		// through Integer.valueOf. Example: left 0 and right 4 add the pair (0, 4).
		try {
			boolean left = ((Rule)getOriginalObject()).hasTypeOfService();
			boolean right = ((Rule)obj.getOriginalObject()).hasTypeOfService();
			// Neither rule sets the attribute, so nothing is recorded.
			if(left || right) {
				if(!left && right)
					results.addNestedResults("typeOfService", new PrimitiveCompareResults(null, Integer.valueOf(((Rule)obj.getOriginalObject()).getTypeOfService())));
				else if(left && !right)
					results.addNestedResults("typeOfService", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getTypeOfService()), null));
				else {
					// Both values present: only a mismatch is recorded.
					if(((Rule)getOriginalObject()).getTypeOfService() != ((Rule)obj.getOriginalObject()).getTypeOfService()) {
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = typeOfService");
						results.addNestedResults("typeOfService", new PrimitiveCompareResults(Integer.valueOf(((Rule)getOriginalObject()).getTypeOfService()), Integer.valueOf(((Rule)obj.getOriginalObject()).getTypeOfService())));
					}
				}
			}
		} catch(Exception e) {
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
		// Compares the organizational entity the rule refers to. OrganizationalEntity is the base
		// type handed to CompareUtil, and otherwise the steps are those of destMask, with
		// differences nested under orgEntity.
		try {
			Object left = null;
			Object right = null;
			if(((Rule)getOriginalObject()).hasOrgEntity()) {
				left = ((Rule)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if(((Rule)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((Rule)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// Entity on the right only: reported as a whole object with null on the left.
			if(left == null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if(left != null && right==null) {
				logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if(left != null || right!=null) {
				// Both entities are non-null here, because each one-sided case was handled above;
				// isSameObject returning true ends the comparison with no entry.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The lookup returns the relation case and the compare-class name; only its
					// first entry is used.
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
					// refMap lets the nested entity comparison stop at pairs already under
					// comparison.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty())
						results.addNestedResults("orgEntity", r);
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Cases 2 to 4 add an "Object Class Type" pair when the more specific side
						// has attributes set; cases 1, 5 and 6 add nothing.
						switch (compareCase) {
						    case 1:
						    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    	break;
						    // Case 2: the right entity's own compare class is asked first, then
						    // the walk climbs its interfaces toward the left interface.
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
									// Ends at the left interface, when the last interface at a
									// level does not extend it, or at the first set attribute.
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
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
						    // Case 3 mirrors case 2 with the left entity as the more specific
						    // side.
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
											if(supers[i].getName().equals(rootCls.getName())) {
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
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
						    // Sibling entities: left first, then right; the first set attribute
						    // records the type difference.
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
						    // Both entities were non-null before the lookup, so this case is only
						    // logged.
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
			// Lookup, reflection and comparison failures are logged, and the report simply lacks
			// any orgEntity entry not yet added.
			logger.error(e.toString(), e);
		}
	}


    /**
     * Compares the change registration time by presence flags, then with !=, with values boxed
     * through Long.valueOf. Example: left 1000 and right 2000 add the pair (1000, 2000); a value
     * on the left only adds (1000, null).
     */
    void compareAttribute_oslcChangeRegistrationTime(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left =  ((Rule) getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((Rule) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            // Neither rule has the time, so nothing is recorded; otherwise the branches below
            // separate one-sided presence from a value mismatch.
            if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null, Long.valueOf(((Rule) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((Rule) getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else if (((Rule) getOriginalObject()).getOslcChangeRegistrationTime() != ((Rule) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					// Both times present and unequal: the difference is logged and both values are
					// recorded as Long.
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((Rule) getOriginalObject()).getOslcChangeRegistrationTime()), Long
									.valueOf(((Rule) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Registration time compared like the change registration time: presence flags first, then !=,
     * with Long boxing for the report.
     */
    void compareAttribute_oslcRegistrationTime(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left =  ((Rule) getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((Rule) obj.getOriginalObject()).hasOslcRegistrationTime();
            // Both absent: no entry. One absent: the present value is recorded with null for the
            // other side.
            if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
							Long.valueOf(((Rule) obj.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((Rule) getOriginalObject()).getOslcRegistrationTime()), null));
				} else if (((Rule) getOriginalObject()).getOslcRegistrationTime() != ((Rule) obj.getOriginalObject()).getOslcRegistrationTime()) {
					// Both present and different: logged and recorded.
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((Rule) getOriginalObject()).getOslcRegistrationTime()),
									Long.valueOf(((Rule) obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the service instance arrays as unordered collections, with the same pairing scheme
     * as the address lists. ServiceInstance is the base type for choosing comparators, and results
     * go under serviceInstances only when something was recorded.
     */
    void compareAttribute_serviceInstances(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the closing debug line with the execution time of this array comparison.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray= null;
        // Reading has its own try block; a failure leaves the unread side null and matching
        // continues with it treated as empty.
        try {
			if (((Rule) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((Rule) getOriginalObject()).getServiceInstances();
			}
			if (((Rule) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((Rule) obj.getOriginalObject()).getServiceInstances();
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
			// array elements could be in any order
			// first, check same object
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both empty or missing: nothing is recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// if both arrays are null do nothing
			} else {
				// Because the first test handled both empty, an empty left here means the right
				// has elements, so every right instance is right-only.
				if (leftArray == null || leftArray.length == 0) {
					// if left array is null && right array is not no then all right array items are
					// different
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (rightArray == null || rightArray.length == 0) {
					// if right array is null && left array is not no then all left array items are
					// different
					for (int li = 0; li < leftArray.length; li++) {
						// The right is empty here while the left is not, so each left instance is
						// reported as left-only.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.net.acl.RuleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// both arrays are not null
					List leftList = CompareUtil.array2List(leftArray);
					// Lists allow matched instances to be removed, so that leftovers mark the
					// one-sided ones.
					List rightList = CompareUtil.array2List(rightArray);
					// Declared once for the whole outer loop but reset for each left instance, so
					// every left instance is judged on its own.
					boolean matchFound = false;
					// Runs from the end so that removing the current left instance leaves the
					// indexes still to be visited unchanged.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// An identical pair is removed with no report, and the break moves on
							// to the next left instance.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// same object found.  shrink the list
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The compare class is chosen per pair from both interfaces, with
								// ServiceInstance as the base type.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Only a similar pair is compared in depth and removed; a
								// dissimilar candidate is skipped.
								if (compareLeft.similarObject(compareRight)) {
									
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// refMap is passed on so the nested instance comparison shares
									// the record of visited pairs.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										boolean diff = false;
										String leftCompareClassName = null, rightCompareClassName = null;
										// Cases are listed out of numeric order; the switch goes
										// straight to the matching label, so order has no effect.
										switch(compareCase.intValue()) {
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6: 
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
													"; right:" + rightActualClass.getName() + ")");
												break;
											case 1: 
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												// do nothing
												break;
											// Sibling instances: left first, then right; the first
											// set attribute records one match entry with both
											// interface names.
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												// get the compare class of the left actual class
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);											
												}
												else {
													// check the other sibling's object attr
													// get the compare class of its actual class
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														// different
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);											
													}
													else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
															"; right:" + rightActualClass.getName() + ")");
													}
												}
												break;
											// Case 2: the right instance's own compare class is
											// checked first, then the walk climbs its interfaces
											// toward the left interface.
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// leftClass is more generic class than the rightClass.
												// get the actual sub class
												// get the compare class of actual subclass
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													// different
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);											
												}
												else {
													// check the super class
													Class sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													// Each pass looks at the interfaces of the current
													// sClass. sClass moves to each interface in turn, so
													// the next pass starts from the last one visited.
													while (ctd){
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++){
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
																	"; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															else {
																sClass = supers[i];
																// The test is written the other way round from the
																// earlier walks: interfaces that extend the left one
																// are checked for set attributes, and the rest are
																// passed over.
																if (rootCls.isAssignableFrom(sClass)) {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																else {
																	if (i==(supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;
																		// After the warning, continue ends this pass,
																		// because this was the last interface at its level,
																		// and the cleared flag ends the while loop.
																		continue;
																	}
																}
															}
															if (diff) {
																// different
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);											
																ctd = false;
																break;
															}
														}
													}
												}
												break;
											// Case 3 mirrors case 2: the left instance is the more
											// specific one and is examined toward the right
											// interface.
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// rightClass is more generic class than the leftClass.
												// get the actual sub class
												// get the compare class of actual subclass
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													// different
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);											
												}
												else {
													// check the super class
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while (ctd){
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++){
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
																	"; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															else {
																sClass = supers[i];
																// Only interfaces that extend the right interface
																// get their comparator consulted for set attributes
																// on the left instance.
																if (rootCls.isAssignableFrom(sClass)) {
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject)left);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																else {
																	if (i==(supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;
																		continue;
																	}
																}
															}
															if (diff) {
																// different
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);											
																ctd = false;
																break;
															}
														}	
													}
												}
												break;
										}
									}
									// Every similar pair is removed here, with or without a
									// recorded difference, so neither element reappears as
									// one-sided.
									logger.debug("(serviceInstancessimilar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								} 
							}
						}
						// No same or similar right instance was found, so this left instance is
						// reported as left-only.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Instances remaining on the right had no left partner and become right-only
					// entries.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
        } catch (Exception e) {
            // Entries recorded before a failure are kept and attached below.
            logger.error(e.toString(), e);
        }
        // Equal instance lists leave the array result empty, and no serviceInstances key is added.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }
    /**
     * Presence comes from hasXA. The values are compared by their text only when both sides have
     * the attribute, and absent on both records nothing.
     */
    void compareAttribute_XA(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Presence is read from the flags before any value. Inside the final test, String.valueOf
        // turns a null value into the text "null", so two present but null values compare equal
        // and add nothing.
        try {
            boolean left =  ((Rule) getOriginalObject()).hasXA();
            boolean right = ((Rule) obj.getOriginalObject()).hasXA();
            // Neither side set: nothing is recorded. The branches below separate one-sided
            // presence from unequal text.
            if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Rule) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((Rule) getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((Rule) getOriginalObject()).getXA()).equals(String.valueOf(((Rule) obj.getOriginalObject()).getXA()))) {
					// The texts differ, so the raw values, not their text forms, are recorded in
					// the pair.
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((Rule) getOriginalObject()).getXA(), ((Rule) obj.getOriginalObject()).getXA()));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compared the same way as XA: presence flags first, then the text of each value through
     * String.valueOf, with the raw values recorded when the texts differ.
     */
    void compareAttribute_XD(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left =  ((Rule) getOriginalObject()).hasXD();
            boolean right = ((Rule) obj.getOriginalObject()).hasXD();
            // Both absent: no entry. One absent: the present value is recorded with null for the
            // other.
            if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Rule) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((Rule) getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((Rule) getOriginalObject()).getXD()).equals(String.valueOf(((Rule) obj.getOriginalObject()).getXD()))) {
					// Unequal texts: logged, and both raw values recorded.
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((Rule) getOriginalObject()).getXD(), ((Rule) obj.getOriginalObject()).getXD()));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the address scope as a plain value with equals. Example: a scope only on the right
     * adds a pair with null on the left, and two unequal scopes add both values.
     */
    void compareAttribute_addressScope(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // Each side stays null unless its flag is set, so an unset scope and a null scope are
            // treated alike.
            Object left = null, right = null;
            if (((Rule) getOriginalObject()).hasAddressScope()) {
                left = ((Rule) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
			if (((Rule) obj.getOriginalObject()).hasAddressScope()) {
				right = ((Rule) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			// Nothing is compared when both are absent; otherwise the branches handle a missing
			// side first, then unequal values.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					// Both present and not equal: logged and recorded.
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Admin state compared by presence flags, then with !=, with values boxed through
     * Integer.valueOf. Example: left 1 and right 2 add the pair (1, 2); a right value of 2 with no
     * left value adds (null, 2).
     */
    void compareAttribute_adminState(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left =  ((Rule) getOriginalObject()).hasAdminState();
            boolean right = ((Rule) obj.getOriginalObject()).hasAdminState();
            // Neither rule has the state, so nothing is recorded.
            if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, Integer.valueOf(((Rule) obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(Integer.valueOf(((Rule) getOriginalObject()).getAdminState()), null));
				} else if (((Rule) getOriginalObject()).getAdminState() != ((Rule) obj.getOriginalObject()).getAdminState()) {
					// Both present and different: logged and recorded.
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = adminState");
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(Integer.valueOf(((Rule) getOriginalObject()).getAdminState()),
									Integer.valueOf(((Rule) obj.getOriginalObject()).getAdminState())));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


	/**
	 * bidiFlag compared by presence flags, then with !=. The values go to PrimitiveCompareResults
	 * as the getters return them, so the entry holds the raw flags of both sides.
	 */
	void compareAttribute_bidiFlag(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			
			boolean left;
			boolean right;
			left = ((Rule ) getOriginalObject()).hasBidiFlag();
			right = ((Rule ) obj.getOriginalObject()).hasBidiFlag();
			
			// Neither rule sets the flag: no entry. Otherwise one-sided presence is reported
			// before the values are compared.
			if ((left) || (right))
			{
				// Flag on the right only: the entry records null for the left and the right rule's
				// value.
				if (!left && right) {
				  											results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((Rule ) obj.getOriginalObject()).getBidiFlag()));
									}
				else if (left && !right){
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((Rule ) getOriginalObject()).getBidiFlag(),null));
				}
				else if(((Rule ) getOriginalObject()).getBidiFlag()!=((Rule ) obj.getOriginalObject()).getBidiFlag())
				{
					// Both flags present and different by !=: logged and recorded.
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((Rule ) getOriginalObject()).getBidiFlag(),((Rule ) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares bidiFormat as a plain value with equals. Both present are compared first, and the
	 * one-sided cases are handled in the else, the reverse of the order used by most methods
	 * above, with the same outcome.
	 */
	void compareAttribute_bidiFormat(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasBidiFormat()) {
				left=((Rule ) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasBidiFormat()){
				right=((Rule ) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+ right);
			}
			
			// Both absent: nothing recorded, and no equals call is made.
			if((left!=null)||(right!=null)){
			
				// Both present: only values unequal by equals add an entry.
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					// Exactly one side is present here; the null side is recorded as null in the
					// pair.
					if(left==null)
					{
						results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares cmdbSource as a plain value with equals. Example: values s1 and s2 add the pair
	 * (s1, s2), and a value on the left only adds (s1, null).
	 */
	void compareAttribute_cmdbSource(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasCmdbSource()) {
				left=((Rule ) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasCmdbSource()){
				right=((Rule ) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+ right);
			}
			
			// Skips the comparison when both are absent; a present pair is then compared, and a
			// one-sided value recorded with null for the missing side.
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Unlike most attributes here, createdBy is read without a presence flag check: the getter's
	 * value is used as it is, and a null from it counts as absent.
	 */
	void compareAttribute_createdBy(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			// Both getters are called every time, so a rule without the attribute must return null
			// here for it to count as absent.
			left=((Rule ) getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);
			right=((Rule ) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+ right);
			
			// Both null: nothing recorded. Otherwise unequal values, or a value on one side only,
			// produce an entry.
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = createdBy");
						results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("createdBy",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("createdBy",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares description as a plain value with equals, with the presence flags deciding which
	 * sides are read. Example: a description on the left only adds a pair with null on the right.
	 */
	void compareAttribute_description(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasDescription()) {
				left=((Rule ) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasDescription()){
				right=((Rule ) obj.getOriginalObject()).getDescription();
				logger.debug("right="+ right);
			}
			
			// Neither description present: nothing recorded. Otherwise a mismatch or a one-sided
			// value is reported.
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = description");
						results.addNestedResults("description",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("description",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("description",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares hierarchyDomain as a plain value with equals; each side is read only when its
	 * presence flag is set, so an unset domain counts as null.
	 */
	void compareAttribute_hierarchyDomain(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasHierarchyDomain()) {
				left=((Rule ) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasHierarchyDomain()){
				right=((Rule ) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+ right);
			}
			
			// Both absent: no entry. Both present: only unequal values add one. One present: the
			// missing side is recorded as null.
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares hierarchyType as a plain value with equals, under the same presence-flag and null
	 * rules as hierarchyDomain.
	 */
	void compareAttribute_hierarchyType(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasHierarchyType()) {
				left=((Rule ) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasHierarchyType()){
				right=((Rule ) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+ right);
			}
			
			// Entries are added only for a value present on one side or for two unequal values;
			// two absent types add nothing.
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares label as a plain value with equals. Example: labels x and y add the pair (x, y); a
	 * label on the right only adds (null, y).
	 */
	void compareAttribute_label(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasLabel()) {
				left=((Rule ) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasLabel()){
				right=((Rule ) obj.getOriginalObject()).getLabel();
				logger.debug("right="+ right);
			}
			
			// Both absent: nothing recorded. Otherwise equal labels add nothing and any other
			// combination adds a pair.
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = label");
						results.addNestedResults("label",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("label",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("label",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Like createdBy, lastModifiedBy is read without a presence flag, so only a null getter result
	 * counts as absent.
	 */
	void compareAttribute_lastModifiedBy(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			// Both getters are always called; a non-null value on either side leads into the
			// comparison below.
			left=((Rule ) getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);
			right=((Rule ) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+ right);
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Records nothing for lastModifiedTime, so two rules that differ only in this attribute
	 * produce no entry for it. The method keeps the common signature so compareObject can call it
	 * like the others.
	 */
	void compareAttribute_lastModifiedTime(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		//presently do nothing
		
	}
	
	/**
	 * lastStoredTime compared by presence flags, then with !=, with the raw getter values recorded
	 * in the pair.
	 */
	void compareAttribute_lastStoredTime(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			
			boolean left;
			boolean right;
			left = ((Rule ) getOriginalObject()).hasLastStoredTime();
			right = ((Rule ) obj.getOriginalObject()).hasLastStoredTime();
			
			// Neither time present: nothing recorded. Otherwise one-sided presence is handled
			// before the value comparison.
			if ((left) || (right))
			{
				if (!left && right) {
				  											results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,((Rule ) obj.getOriginalObject()).getLastStoredTime()));
									}
				else if (left && !right){
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((Rule ) getOriginalObject()).getLastStoredTime(),null));
				}
				else if(((Rule ) getOriginalObject()).getLastStoredTime()!=((Rule ) obj.getOriginalObject()).getLastStoredTime())
				{
					// Both present and different by !=: logged and recorded.
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((Rule ) getOriginalObject()).getLastStoredTime(),((Rule ) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares locationTag as a plain value with equals; each side is read only under its presence
	 * flag.
	 */
	void compareAttribute_locationTag(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasLocationTag()) {
				left=((Rule ) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasLocationTag()){
				right=((Rule ) obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+ right);
			}
			
			// Both absent: no entry. Otherwise a one-sided tag or two unequal tags add a pair.
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = locationTag");
						results.addNestedResults("locationTag",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("locationTag",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("locationTag",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares sourceToken as a plain value with equals. Example: tokens t1 and t2 add the pair
	 * (t1, t2), and two absent tokens add nothing.
	 */
	void compareAttribute_sourceToken(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasSourceToken()) {
				left=((Rule ) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasSourceToken()){
				right=((Rule ) obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+ right);
			}
			
			// Nothing is compared when both tokens are absent; one present records null for the
			// other, and two present tokens are compared by equals.
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * Convenience entry for a top-level comparison. A new, empty TwoDimensionalMap means no pair
	 * counts as visited yet, so the caller need not create one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep)
	{
		
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Both model objects are read up front. Their interfaces are looked up outside any try
		// block, so an exception there propagates to the caller instead of being logged.
		ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    // The debug line reads GUIDs, so it has its own try block; a failing GUID read costs only this
    // line.
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	
    // Guards against repeats and cycles. If this pair was registered earlier in the same
    // traversal, a new result for the pair is returned at once, built without running any
    // attribute comparison, so objects that refer to each other do not recurse forever.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The result is registered in refMap before any attribute is compared, so nested comparisons
    // that lead back to this same pair meet the guard above and stop.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    refMap.put(this, o, results);

		com.seldelor.comparison.topology.net.acl.RuleCompare obj = null;
    try
    {
      // The other comparator must itself be a RuleCompare. If it is not, the cast fails and the
      // result is returned with no attribute entries, with the pair left registered in refMap.
      obj = (com.seldelor.comparison.topology.net.acl.RuleCompare )o;
    } catch (Exception ex) {
      return results;
    }

		// Each attribute method writes into the same results object, and the attribute methods
		// catch their own exceptions, so one failing attribute does not stop the rest. Their order
		// only fixes the order in which entries are added.
		compareAttribute_destEndingPort(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_destMask(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_destStartingPort(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_direction(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_directionIndex(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dstAddressList(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_intf(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_intfIndex(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_intfName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_ipProtocol(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_ruleAction(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_ruleIndex(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceList(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_srcAddressList(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_srcEndingPort(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_srcMask(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_srcStartingPort(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_typeOfService(obj, results, includeDynamic, includeDeep, refMap);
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
		
		// The report holds one nested entry per attribute that differed; an empty report means no
		// compared attribute differed.
		return results;
	}


	/*
	 * Returns true as soon as one attribute of the original rule is found to
	 * hold a value; otherwise, or when a check fails, returns false.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Starts false and turns true only just before an early return, so the final return gives
		// false when no attribute is set or when a read throws.
		boolean foundNotNullAttr = false;

		getOriginalObject();

		// The trace line prints the rule itself; the checks below then go through the attributes
		// in the same order that compareObject compares them.
		logger.trace("hasNotNullAttr() - this original object: "
				+ (com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject());

		try {

			// Checks stop at the first attribute that is set. Numeric attributes such as
			// destEndingPort count as set on their presence flag alone, because only the flag is
			// tested for them.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDestEndingPort()) {
				logger.trace("destEndingPort="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDestEndingPort());
				foundNotNullAttr = true;
				logger.trace("destEndingPort " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDestMask()) {
				logger.trace("destMask="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDestMask());
				// Object-valued attributes need both the flag and a non-null value; a flag that is
				// set with a null value falls through to the next check.
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getDestMask() != null) {
					foundNotNullAttr = true;
					logger.trace("destMask " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDestStartingPort()) {
				logger.trace("destStartingPort="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDestStartingPort());
				foundNotNullAttr = true;
				logger.trace("destStartingPort " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDirection()) {
				logger.trace("direction="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDirection());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getDirection() != null) {
					foundNotNullAttr = true;
					logger.trace("direction " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDirectionIndex()) {
				logger.trace("directionIndex="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDirectionIndex());
				foundNotNullAttr = true;
				logger.trace("directionIndex " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDstAddressList()) {
				logger.trace("dstAddressList="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDstAddressList());
				logger.trace("dstAddressList array length="
						+ (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getDstAddressList() == null ? null : ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getDstAddressList().length));
				// Array attributes count only when present and non-empty. Example: a
				// dstAddressList of length 0 with its flag set moves on to intf, while length 2
				// returns true.
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getDstAddressList() != null
						&& ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDstAddressList().length != 0) {
					foundNotNullAttr = true;
					logger.trace("dstAddressList " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasIntf()) {
				logger.trace("intf="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getIntf());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getIntf() != null) {
					foundNotNullAttr = true;
					logger.trace("intf " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasIntfIndex()) {
				logger.trace("intfIndex="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getIntfIndex());
				foundNotNullAttr = true;
				logger.trace("intfIndex " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasIntfName()) {
				logger.trace("intfName="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getIntfName());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getIntfName() != null) {
					foundNotNullAttr = true;
					logger.trace("intfName " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasIpProtocol()) {
				logger.trace("ipProtocol="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getIpProtocol());
				foundNotNullAttr = true;
				logger.trace("ipProtocol " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasRuleAction()) {
				logger.trace("ruleAction="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getRuleAction());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getRuleAction() != null) {
					foundNotNullAttr = true;
					logger.trace("ruleAction " + "is not null");

					return foundNotNullAttr;
				}
			}
			// ruleIndex counts as set through its flag alone, the same presence test that
			// similarObject uses.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasRuleIndex()) {
				logger.trace("ruleIndex="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getRuleIndex());
				foundNotNullAttr = true;
				logger.trace("ruleIndex " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasServiceList()) {
				logger.trace("serviceList="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceList());
				logger.trace("serviceList array length="
						+ (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getServiceList() == null ? null : ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getServiceList().length));
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getServiceList() != null
						&& ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceList().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceList " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasServiceName()) {
				logger.trace("serviceName="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceName());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getServiceName() != null) {
					foundNotNullAttr = true;
					logger.trace("serviceName " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasSrcAddressList()) {
				logger.trace("srcAddressList="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcAddressList());
				logger.trace("srcAddressList array length="
						+ (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getSrcAddressList() == null ? null : ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getSrcAddressList().length));
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getSrcAddressList() != null
						&& ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcAddressList().length != 0) {
					foundNotNullAttr = true;
					logger.trace("srcAddressList " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasSrcEndingPort()) {
				logger.trace("srcEndingPort="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcEndingPort());
				foundNotNullAttr = true;
				logger.trace("srcEndingPort " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasSrcMask()) {
				logger.trace("srcMask="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcMask());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getSrcMask() != null) {
					foundNotNullAttr = true;
					logger.trace("srcMask " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasSrcStartingPort()) {
				logger.trace("srcStartingPort="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSrcStartingPort());
				foundNotNullAttr = true;
				logger.trace("srcStartingPort " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasTypeOfService()) {
				logger.trace("typeOfService="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getTypeOfService());
				foundNotNullAttr = true;
				logger.trace("typeOfService " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasOrgEntity()) {
				logger.trace("orgEntity="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getOrgEntity());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasServiceInstances()) {
				logger.trace("serviceInstances="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceInstances());
				logger.trace("serviceInstances array length="
						+ (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getServiceInstances().length));
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getServiceInstances() != null
						&& ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances " + "is not null");

					return foundNotNullAttr;
				}
			}

			// XA and XD are tested like the other object values: the flag, then a non-null value.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).hasXA()) {
				logger.trace("XA="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).hasXD()) {
				logger.trace("XD="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD " + "is not null");

					return foundNotNullAttr;
				}
			}

			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasAddressScope()) {
				logger.trace("addressScope="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getAddressScope());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasAdminState()) {
				logger.trace("adminState="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getAdminState());

				foundNotNullAttr = true;
				logger.trace("adminState " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasBidiFlag()) {
				logger.trace("bidiFlag="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getBidiFlag());

				foundNotNullAttr = true;
				logger.trace("bidiFlag " + "is not null");

				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasBidiFormat()) {
				logger.trace("bidiFormat="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getBidiFormat());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasCmdbSource()) {
				logger.trace("cmdbSource="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getCmdbSource());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource " + "is not null");

					return foundNotNullAttr;
				}
			}

			// createdBy is tested without a flag, like in compareAttribute_createdBy: any non-null
			// getter result counts as set.
			logger.trace("createdBy="
					+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
							.getCreatedBy());
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy " + "is not null");

				return foundNotNullAttr;
			}

			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasDescription()) {
				logger.trace("description="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getDescription());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasHierarchyType()) {
				logger.trace("hierarchyType="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getHierarchyType());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getHierarchyType()!= null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasLabel()) {
				logger.trace("label="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getLabel());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label " + "is not null");

					return foundNotNullAttr;
				}
			}

			// lastModifiedBy is also read without a flag, and any non-null value counts as set.
			logger.trace("lastModifiedBy="
					+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
							.getLastModifiedBy());
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy " + "is not null");

				return foundNotNullAttr;
			}
			// lastModifiedTime has no check here, in line with its compare method, which records
			// nothing; lastStoredTime counts as set on its flag alone.
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasLastStoredTime()) {
				logger.trace("lastStoredTime="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getLastStoredTime());

				foundNotNullAttr = true;
				logger.trace("lastStoredTime " + "is not null");

				return foundNotNullAttr;
			}

			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasLocationTag()) {
				logger.trace("locationTag="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getLocationTag());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag " + "is not null");

					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
					.hasSourceToken()) {
				logger.trace("sourceToken="
						+ ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
								.getSourceToken());
				if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject())
						.getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken " + "is not null");

					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// A failing read ends the scan. The flag is still false at that point, because every
			// path that sets it returns at once.
			logger.error(e.toString(), e);
		}

		// Reached only when no attribute was found set, or after a logged failure, so it always
		// returns false.
		return foundNotNullAttr;
	}
}
