/*
 * Compares two ReleaseRecordProxy model objects attribute by attribute and builds a tree of
 * differences. compareObject is the entry point. It records the pair in a shared
 * TwoDimensionalMap, then calls one compareAttribute_ method per attribute, and each of these adds
 * an entry to the same ObjectCompareResults when the two sides differ. Plain values are compared
 * directly. Reference attributes are passed to comparers that CompareUtil names and reflection
 * creates at runtime, and array attributes are matched element by element. similarObject decides
 * whether two records are paired when records sit inside arrays, and hasNotNullAttr tells other
 * comparers whether a record carries any set attribute. Most steps log and swallow their own
 * exceptions, so a failure in one attribute does not stop the others.
 */
package com.seldelor.comparison.topology.process.itil;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.itil.ReleaseRecordProxy;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one record as the left side of every comparison; the right side is the comparer passed
 * into each method. Each attribute read casts the held records back to ReleaseRecordProxy, so
 * these methods expect both comparers to hold records of that type.
 */
public class ReleaseRecordProxyCompare extends com.seldelor.comparison.ICompare {

	/**
	 * One logger is shared by all instances. The debug lines print each attribute value they read,
	 * so enabling debug output writes record contents to the log.
	 */
	private static Logger logger = LogFactory.getLogger(ReleaseRecordProxyCompare.class);

	/**
	 * Stays null until a constructor or setOriginalObject supplies a record. While it is null,
	 * equals returns false, hashCode and toString fall back to Object's versions, and attribute
	 * reads fail inside their try blocks.
	 */
	private ReleaseRecordProxy originalObject = null;
	
	/**
	 * Used where the comparer type is known in code, as similarObject does for the foreign system.
	 */
	public ReleaseRecordProxyCompare(ReleaseRecordProxy originalObject)
	{
		this.originalObject = originalObject;
	}
	
	/**
	 * Reflective creation through Class.forName(...).newInstance(), as this class does for nested
	 * comparers, needs this public no-argument constructor. setOriginalObject must be called
	 * before any compare method.
	 */
	public ReleaseRecordProxyCompare(){
		
	}

	/**
	 * The cast throws ClassCastException when mo is another model type, so a comparer created by
	 * reflection accepts only records of this type. A null passes the cast and leaves the comparer
	 * without a record.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		this.originalObject = (ReleaseRecordProxy)mo;
	}

	/**
	 * Returns the held record typed as ModelObject; the attribute methods cast it back to
	 * ReleaseRecordProxy on each read.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their records share a guid. Any failure returns false instead
	 * of throwing, such as o not being an ICompare, o being null, either record being missing, or
	 * a guid lookup throwing.
	 */
	public boolean equals(Object o)
	{
		try
		{
			// A non-ICompare argument throws ClassCastException here, and the catch turns it into
			// false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Only the guids are compared, not the comparer classes or any attribute. A comparer
			// of another class holding a record with the same guid therefore counts as equal from
			// this side.
			return  thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * The hash matches equals: it is taken from the same guid, so comparers that are equal by guid
	 * hash alike when used as map or set keys.
	 */
	public int hashCode()
	{
		try
		{
			ReleaseRecordProxy thisOrig = (ReleaseRecordProxy)getOriginalObject();

			return thisOrig.getGuid().hashCode();
		} catch (Exception e)
		{
			// Without a record or a readable guid, the identity hash is used. This still agrees
			// with equals, because equals returns false in those same cases.
			return super.hashCode();
		}
	}

	public String toString()
	{

		try
		{
			// The debug lines in the compare methods print this text as "leftGuid"/"rightGuid", so
			// it shows the concrete comparer class together with the record's guid.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e)
		{
			return super.toString();
		}
	}


	/**
	 * Checks to see if two objects of this type are similar.
	 * This method is used when comparing arrays of this object.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
		// A null comparer is never similar, and this is decided before any record is read.
		if (obj == null) return false;
		// The logging is wrapped on its own because getGuid may throw. Such a failure is only
		// logged and does not affect the result.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());}
		catch (Exception e){logger.error(e.toString(),e);}

		//attribute: ITSMReleaseID
		boolean notSimilar = false;
		logger.debug("attribute name: ITSMReleaseID");
		// First rule: the ITSMReleaseID values must be set on both sides and be equal. If either
		// side lacks it, this rule fails and the second rule is tried.
		if (!notSimilar) {
			try{
				Object left = null;
				Object right = null;
				// The value is read only when the has-flag says it is set, so an unset attribute
				// leaves left or right at null.
				if (((ReleaseRecordProxy)getOriginalObject()).hasITSMReleaseID())
				{
					left = ((ReleaseRecordProxy)getOriginalObject()).getITSMReleaseID();
					logger.debug("left=" + left);
				}

				if (((ReleaseRecordProxy)obj.getOriginalObject()).hasITSMReleaseID())
				{
					right = ((ReleaseRecordProxy)obj.getOriginalObject()).getITSMReleaseID();
					logger.debug("right=" + right);
				}

				// Missing on either side counts as not similar, even when both sides lack the id.
				// Two records without ids are never paired by this rule.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Equal ids settle the match at once. For example, "R7" on both sides returns true without
		// looking at the foreign attributes.
		if (!notSimilar) return true;


		// foreignReleaseID and foreign must both match
		//attribute: foreignReleaseID
		notSimilar = false;
		logger.debug("attribute name: foreignReleaseID");
		// The flag was just reset, so this block always runs. It holds the first half of the
		// second rule.
		if (!notSimilar) {
			try{
				Object left = null;
				Object right = null;
				// Same read-only-when-set approach as the first rule, applied to foreignReleaseID.
				if (((ReleaseRecordProxy)getOriginalObject()).hasForeignReleaseID())
				{
					left = ((ReleaseRecordProxy)getOriginalObject()).getForeignReleaseID();
					logger.debug("left=" + left);
				}

				if (((ReleaseRecordProxy)obj.getOriginalObject()).hasForeignReleaseID())
				{
					right = ((ReleaseRecordProxy)obj.getOriginalObject()).getForeignReleaseID();
					logger.debug("right=" + right);
				}

				// A missing or unequal foreignReleaseID leaves notSimilar true, and that also
				// skips the foreign check below.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}


		//attribute: foreign, type: ManagementSoftwareSystem
		logger.debug("attribute name: foreign");
		// Runs only when foreignReleaseID matched. This is how the two halves of the second rule
		// combine with AND.
		if (!notSimilar) {
			try{
				Object left = null;
				Object right = null;
				// foreign is fetched only when its has-flag is set. A record without it fails the
				// rule through the null check below.
				if (((ReleaseRecordProxy)getOriginalObject()).hasForeign())
				{
					left = ((ReleaseRecordProxy)getOriginalObject()).getForeign();
					logger.debug("left=" + left);
				}

				if (((ReleaseRecordProxy)obj.getOriginalObject()).hasForeign())
				{
					right = ((ReleaseRecordProxy)obj.getOriginalObject()).getForeign();
					logger.debug("right=" + right);
				}

				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// Both foreign systems are wrapped in ManagementSoftwareSystemCompare and
					// judged by that class's similarObject rules. A reflective lookup is not used
					// here.
					ManagementSoftwareSystemCompare compareLeft =  new ManagementSoftwareSystemCompare (((ReleaseRecordProxy)getOriginalObject()).getForeign());
					ManagementSoftwareSystemCompare compareRight = new ManagementSoftwareSystemCompare (((ReleaseRecordProxy)obj.getOriginalObject()).getForeign());
					// A system pair that is not similar sets notSimilar and makes the method
					// return false.
					boolean b = compareLeft.similarObject(compareRight);
					if (!b) {
						notSimilar = true;
					}
				}
			} catch (Exception e){logger.error(e.toString(),e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Example: the ITSMReleaseIDs are "R1" and "R2", so the first rule fails. Both records
		// have foreignReleaseID "F9" and similar foreign systems, so true is returned here.
		if (!notSimilar) return true;


		// Reached when neither rule held.
		return false;
	}

	/**
	 * Compares the ITSMReleaseHandle values and adds an entry named "ITSMReleaseHandle" only when
	 * the sides differ. A value set on one side only gives a PrimitiveCompareResults with null on
	 * the missing side. Two unequal values give both values. Equal or doubly-missing values add
	 * nothing. Example: "H1" against unset gives ("H1", null).
	 */
	void compareAttribute_ITSMReleaseHandle(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: ITSMReleaseHandle
		try {

			Object left = null;
			Object right = null;
			// The getter is called only when the has-flag is set, so an unset attribute is treated
			// the same as a null value.
			if (((ReleaseRecordProxy)getOriginalObject()).hasITSMReleaseHandle())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getITSMReleaseHandle();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasITSMReleaseHandle())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getITSMReleaseHandle();
				logger.debug("right=" + right);
			}


			// Both sides missing means no difference, and nothing is added.
			if ((left != null) || (right != null)) {
				if (left == null) {
					// Only the right side has a value, so the entry holds null on the left and the
					// right value.
					results.addNestedResults("ITSMReleaseHandle", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("ITSMReleaseHandle", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = ITSMReleaseHandle");
					results.addNestedResults("ITSMReleaseHandle", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares ITSMReleaseID the same way as the handle above. When two records were paired by the
	 * first rule of similarObject, their ids are equal and this method adds nothing.
	 */
	void compareAttribute_ITSMReleaseID(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: ITSMReleaseID
		try {

			Object left = null;
			Object right = null;
			// An unset id stays null here. A record pair where only one side has an id yields a
			// one-sided entry.
			if (((ReleaseRecordProxy)getOriginalObject()).hasITSMReleaseID())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getITSMReleaseID();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasITSMReleaseID())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getITSMReleaseID();
				logger.debug("right=" + right);
			}


			// When both ids are absent, no entry is added, even though similarObject treats that
			// pair as not matching on this rule.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("ITSMReleaseID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("ITSMReleaseID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = ITSMReleaseID");
					results.addNestedResults("ITSMReleaseID", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares closeDate using the has-flags for presence, not a null check, and then compares the
	 * values with !=. Example: left set to 1000 and right unset gives (1000, null); 1000 against
	 * 2000 gives (1000, 2000); 1000 against 1000 adds nothing.
	 */
	void compareAttribute_closeDate(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: closeDate, type: long    
		try {

			// Only the flags are read first. The getter is called just in the branch that needs
			// it, so an unset side's value is never read.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasCloseDate();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasCloseDate();


			if (left || right) {
				// The right side alone has a close date, so the entry records null on the left.
				if (!left && right) {
					results.addNestedResults("closeDate", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getCloseDate()));
				} else if (left && !right) {
					results.addNestedResults("closeDate", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getCloseDate(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getCloseDate()!=((ReleaseRecordProxy)obj.getOriginalObject()).getCloseDate()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = closeDate");
					results.addNestedResults("closeDate", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getCloseDate(), ((ReleaseRecordProxy)obj.getOriginalObject()).getCloseDate()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares the foreign system. When only one side has it, the whole object is recorded as
	 * one-sided. When both have it and they are not the same object, the comparison is delegated
	 * to a comparer chosen at runtime. If that comparer finds no attribute difference, the switch
	 * below decides whether the difference in model type alone should be reported. Any exception
	 * is logged and leaves this attribute without an entry.
	 */
	void compareAttribute_foreign(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: foreign, type: ManagementSoftwareSystem    
		try {

			Object left = null;
			Object right = null;
			// The reference is fetched only when the has-flag is set, so an unset attribute counts
			// as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasForeign())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getForeign();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasForeign())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getForeign();
				logger.debug("right=" + right);
			}


			// A one-sided reference is recorded as an ObjectCompareResults holding the whole
			// object, without comparing its attributes.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = foreign");
				results.addNestedResults("foreign", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = foreign");
				results.addNestedResults("foreign", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {

				// When CompareUtil.isSameObject reports the two systems as the same, nothing is
				// recorded and no comparer is created.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// getModelObjectInterface gives the model interface of each side. The two can
					// differ when one side is a more specific type than the other.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The third argument names the declared type of the attribute. The returned
					// map carries a case number as key and the name of the comparer class to use
					// as value.
					Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					// Only the first key is read. An empty map would make next() throw, and the
					// catch would leave this attribute without an entry.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// One comparer class is instantiated for both sides so they are compared on
					// the same set of attributes; setOriginalObject then fills each comparer with
					// its own side's object.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute foreign");
					// refMap is passed on, so a pair already under comparison higher up the tree
					// returns at once instead of recursing without end.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Any attribute difference is nested under "foreign" as one result tree.
					if (!r.isEmpty()) {
						results.addNestedResults("foreign", r);
					} else { 
						// An empty r means every attribute known to the shared comparer matched.
						// The switch decides whether the remaining type difference should still be
						// reported.
						boolean diff = false;

						String leftCompareClassName = null;
						String rightCompareClassName = null;

						switch(compareCase) {
						// Same interface on both sides: equal attributes mean no difference, so
						// nothing is added.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left interface is an ancestor of the right one. The right object is
						// checked with a comparer built for its own interface. If that comparer
						// finds any set attribute, r gains an "Object Class Type" entry and is
						// recorded.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//validate right has no attribute value set.

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							// This comparer is chosen from the right object's own interface. It
							// can therefore see attributes that the shared comparer above did not
							// compare.
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// The entry pairs the two interface names, for example the base
								// system interface on the left and a subinterface on the right. A
								// report then shows the type change even though all shared
								// attributes matched.
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("foreign", r);
							} else {
								// The right object showed no set attribute at its own level. The
								// walk now climbs the right interface's parents toward the left
								// interface and checks each level between them.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;

								while (ctd) {
									// Each pass lists the interfaces of sClass. The loop below
									// moves sClass onto each interface it visits, so the next pass
									// climbs from the last interface visited.
									Class [] supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left interface itself means no level in
										// between reported a set attribute. A warning is logged
										// and the walk stops without an entry.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										// Interfaces outside the left interface's hierarchy are
										// skipped. If the last interface in the list is also
										// outside it, the walk stops.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd=false;
											}
										} else {
											// An interface under the left one gets its own
											// comparer, which checks the right object at that
											// level.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// The first level that reports a set attribute records the
										// type entry and ends both loops.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("foreign", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Mirror of case 2: the right interface is the ancestor, so the left
						// object is checked at its own level and then at each level up toward the
						// right interface.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//validate left has no attribute value set.

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("foreign", r);
							} else {
								// The walk starts from the left interface and climbs toward the
								// right interface, following the same loop rules as case 2.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());

								boolean ctd = true; 
								while (ctd) {
									Class [] supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd=false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("foreign", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Sibling interfaces: the left object is checked at its own level first,
						// and the right object is checked only when the left shows nothing.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//validate both left and right have no attribute value set? not exactly.

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("foreign", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("foreign", r);
								} else {
									// Neither sibling reported a set attribute, so the type
									// difference is only logged and nothing is added.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Both references are non-null in this branch, so the null case can only
						// log a warning.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// An unsupported type relation is only logged, and no entry is added for
						// it.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}

					}
				}
			}  
		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares foreignReleaseHandle in the flag-then-equals way. A value only on the left gives
	 * (value, null). Two different strings give both. A pair that is unset on both sides adds
	 * nothing.
	 */
	void compareAttribute_foreignReleaseHandle(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: foreignReleaseHandle
		try {

			Object left = null;
			Object right = null;
			// Read only when the flag says it is set, so an unset side stays null.
			if (((ReleaseRecordProxy)getOriginalObject()).hasForeignReleaseHandle())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getForeignReleaseHandle();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasForeignReleaseHandle())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getForeignReleaseHandle();
				logger.debug("right=" + right);
			}


			// With both values absent, no entry is created.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("foreignReleaseHandle", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("foreignReleaseHandle", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = foreignReleaseHandle");
					results.addNestedResults("foreignReleaseHandle", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares foreignReleaseID. The same value also forms the first half of the second rule in
	 * similarObject, so records paired by that rule have equal values and get no entry here.
	 */
	void compareAttribute_foreignReleaseID(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: foreignReleaseID
		try {

			Object left = null;
			Object right = null;
			// Read only when set, so an unset id is treated as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasForeignReleaseID())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getForeignReleaseID();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasForeignReleaseID())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getForeignReleaseID();
				logger.debug("right=" + right);
			}


			// Neither side set means no entry, even though similarObject treats such a pair as
			// failing its second rule.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("foreignReleaseID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("foreignReleaseID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = foreignReleaseID");
					results.addNestedResults("foreignReleaseID", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares openDate the same way as closeDate: the flags decide presence and != decides the
	 * difference. Example: unset against 500 gives (null, 500).
	 */
	void compareAttribute_openDate(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: openDate, type: long    
		try {

			// The values are not read yet. An unset date's getter is called only if the branch
			// below needs it.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasOpenDate();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasOpenDate();


			if (left || right) {
				// Only the right record has an open date, so the left side of the entry is null.
				if (!left && right) {
					results.addNestedResults("openDate", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getOpenDate()));
				} else if (left && !right) {
					results.addNestedResults("openDate", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getOpenDate(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getOpenDate()!=((ReleaseRecordProxy)obj.getOriginalObject()).getOpenDate()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = openDate");
					results.addNestedResults("openDate", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getOpenDate(), ((ReleaseRecordProxy)obj.getOriginalObject()).getOpenDate()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares title by equals after the has-flag checks. Example: "Release A" against "Release B"
	 * gives both strings; a title set on the left only gives ("Release A", null).
	 */
	void compareAttribute_title(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: title
		try {

			Object left = null;
			Object right = null;
			// The title is read only when flagged as set.
			if (((ReleaseRecordProxy)getOriginalObject()).hasTitle())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getTitle();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasTitle())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getTitle();
				logger.debug("right=" + right);
			}


			// Both titles absent means no entry.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("title", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("title", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = title");
					results.addNestedResults("title", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares MSS with the same delegation as foreign and the same declared base type. Entries
	 * are named "MSS". A one-sided value is recorded whole. Two objects that are not the same go
	 * through a comparer chosen at runtime, then through the type-case checks.
	 */
	void compareAttribute_MSS(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: MSS, type: ManagementSoftwareSystem    
		try {

			Object left = null;
			Object right = null;
			// Fetched only when the flag is set, so an unset MSS counts as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasMSS())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getMSS();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasMSS())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getMSS();
				logger.debug("right=" + right);
			}


			// Only the right record has an MSS, so the whole right object is recorded with null on
			// the left.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = MSS");
				results.addNestedResults("MSS", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = MSS");
				results.addNestedResults("MSS", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {

				// When the two references count as the same object, nothing is recorded.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The case number and the comparer class name both come from this lookup,
					// using the declared base type of MSS.
					Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					// Only the first entry of the map is used. If the map is empty, the exception
					// is caught and MSS gets no entry.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides use the same comparer class, so differences are limited to
					// attributes that class knows.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute MSS");
					// The shared refMap stops repeat comparison of a pair already in progress.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Any attribute difference is nested under "MSS".
					if (!r.isEmpty()) {
						results.addNestedResults("MSS", r);
					} else { 
						boolean diff = false;

						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// Reached only when no attribute differed. The case number decides whether
						// the type difference alone is reported.
						switch(compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left type is the ancestor: the right object is checked at its own
						// level, then at each level up toward the left type.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//validate right has no attribute value set.

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// Example: a set attribute on the more specific right object adds
								// "Object Class Type" with both interface names.
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("MSS", r);
							} else {
								// The climb starts at the right interface, with the left interface
								// as the stopping point.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;

								while (ctd) {
									Class [] supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left interface means nothing in between
										// reported a set attribute, so a warning is logged and the
										// walk stops.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										// Interfaces outside the left type's hierarchy are
										// skipped, and the walk stops when the last listed one is
										// also outside.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd=false;
											}
										} else {
											// Each level under the left type gets its own comparer
											// to check the right object.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// The first level with a set attribute records the entry
										// and stops the walk.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("MSS", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// The right type is the ancestor, so the left object is checked, mirroring
						// case 2.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//validate left has no attribute value set.

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("MSS", r);
							} else {
								// The climb starts at the left interface and stops at the right
								// interface.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());

								boolean ctd = true; 
								while (ctd) {
									Class [] supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										// Levels outside the right type's hierarchy are skipped.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd=false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// The first level with a set attribute on the left object
										// records the entry and stops.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("MSS", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Sibling types: the left object is checked first, and the right object
						// only if the left shows nothing.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//validate both left and right have no attribute value set? not exactly.

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("MSS", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("MSS", r);
								} else {
									// Neither sibling has a set attribute, so only a warning is
									// logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Both MSS values are non-null here, so this case can only log.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// An unsupported type relation is logged without adding an entry.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}

					}
				}
			}  
		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares externalHandle with the flag checks and equals. Example: "X-1" against unset gives
	 * ("X-1", null), and equal handles add nothing.
	 */
	void compareAttribute_externalHandle(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: externalHandle
		try {

			Object left = null;
			Object right = null;
			// An unset handle stays null and counts as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasExternalHandle())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getExternalHandle();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasExternalHandle())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getExternalHandle();
				logger.debug("right=" + right);
			}


			// Both handles missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("externalHandle", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("externalHandle", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = externalHandle");
					results.addNestedResults("externalHandle", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Matches managedElements by guid alone: elements are not compared attribute by attribute.
	 * Example: left guids {A, B} and right guids {B, C} give A as a left-only entry and C as a
	 * right-only entry. B, present on both sides, adds nothing. The array result is attached only
	 * if at least one element is unmatched.
	 */
	void compareAttribute_managedElements(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: managedElements, matched by guid
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
		Object [] rightArray = null;

		// A failure while reading the arrays is logged and leaves that side null, which is handled
		// like an unset attribute.
		try {
			if (((ReleaseRecordProxy)getOriginalObject()).hasManagedElements())
			{
				leftArray = ((ReleaseRecordProxy)getOriginalObject()).getManagedElements();
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasManagedElements())
			{
				rightArray =  ((ReleaseRecordProxy)obj.getOriginalObject()).getManagedElements();
			}
		} catch (Exception e) { logger.error(e.toString(),e);}

		// Two sides that are both missing or empty produce no comparison and no entry.
		if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
			try {
				if (leftArray != null) {
					// First pass: each left element searches the right array for an element with
					// the same guid.
					for (int li = 0; li < leftArray.length; li++) {
						ModelObject compareLeft = (ModelObject)leftArray[li];

						boolean matchFound = false;

						if (rightArray != null) {
							for (int ri = 0; ri < rightArray.length; ri++) {          
								ModelObject compareRight = (ModelObject)rightArray[ri]; 

								// The guid is the only match key. Two elements with different
								// guids but identical attributes count as different.
								if (compareLeft.getGuid().equals(compareRight.getGuid())) {
									matchFound = true;

									break;
								}
							}
						}

						// A left element without a guid match on the right is recorded on the left
						// side of the array result.
						if (!matchFound) {
							logger.debug("Guid - Diff = managedElements, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft, null)); 
						}
					}
				}

				if (rightArray != null) {
					// Second pass: each right element searches the left array in the same way.
					// Each side's unmatched elements are found by its own pass.
					for (int ri = 0; ri < rightArray.length; ri++) {          
						ModelObject compareRight = (ModelObject)rightArray[ri];

						boolean matchFound = false;
						if (leftArray != null) {
							for (int li = 0; li < leftArray.length; li++) {
								ModelObject compareLeft = (ModelObject)leftArray[li];

								if (compareRight.getGuid().equals(compareLeft.getGuid())) {
									matchFound = true;

									break;
								}
							}
						}

						// A right element without a guid match on the left is recorded on the
						// right side of the array result.
						if (!matchFound) {
							logger.debug("Guid - Diff = managedElements, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight)); 
						}
					}
				}  
			}  catch (AttributeNotSetException ex) {
				// Only AttributeNotSetException from a guid read is caught here. It is logged, and
				// the passes stop at that point.
				logger.error(ComparisonLocalizedMessages.getString("Compare.E.0"), ex);
			}
		}
		// An empty array result adds nothing, so equal element sets leave no "managedElements"
		// entry.
		if (!arrayCmp.isEmpty()) results.addNestedResults("managedElements", arrayCmp);
	}

	/**
	 * Compares orgEntity using the same delegation as foreign. The declared base type is
	 * OrganizationalEntity and entries are named "orgEntity". A one-sided value is recorded whole.
	 * Two objects that are not the same are compared by a comparer chosen at runtime and then go
	 * through the type-case checks.
	 */
	void compareAttribute_orgEntity(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: orgEntity, type: OrganizationalEntity    
		try {

			Object left = null;
			Object right = null;
			// The entity is fetched only when flagged as set, so an unset one counts as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasOrgEntity())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}


			// Only the right record has an entity, so the whole right object is recorded.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {

				// When the two entities count as the same object, nothing is recorded.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The lookup uses the OrganizationalEntity base type to pick the case and the
					// comparer class.
					Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					// Only the first map entry is used, and an empty map is caught by the
					// surrounding try.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// One comparer class serves both sides, so only attributes it knows are
					// compared.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");
					// refMap stops the nested comparison from re-entering pairs that are already
					// being compared.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Attribute differences are nested under "orgEntity".
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else { 
						boolean diff = false;

						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// With no attribute difference, the case number decides whether the type
						// difference alone is reported.
						switch(compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left type is the ancestor, so the right entity is checked at its own
						// level and then up toward the left type.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//validate right has no attribute value set.

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// The climb starts at the right interface.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;

								while (ctd) {
									Class [] supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left interface ends the walk with a warning
										// and no entry.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										// Interfaces outside the left type's hierarchy are
										// skipped, and the walk stops when the last one is also
										// outside.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd=false;
											}
										} else {
											// Each level under the left type gets a comparer to
											// check the right entity.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// The first level with a set attribute records the entry
										// and stops.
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
						// The right type is the ancestor, so the left entity is checked, mirroring
						// case 2.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//validate left has no attribute value set.

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// The climb starts at the left interface and stops at the right
								// interface.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());

								boolean ctd = true; 
								while (ctd) {
									Class [] supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd=false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// The first level with a set attribute on the left entity
										// records the entry and ends the walk.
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
						// Sibling types: the left entity is checked first, and the right entity
						// only when the left has nothing set.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//validate both left and right have no attribute value set? not exactly.

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// Neither sibling reports a set attribute, so only a warning
									// is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Both entities are present here, so this case only logs.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// An unsupported type relation is logged and no entry is added.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}

					}
				}
			}  
		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares oslcChangeRegistrationTime with the has-flags for presence and != for the values.
	 * Example: 10 against 20 gives (10, 20); 10 against unset gives (10, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: oslcChangeRegistrationTime, type: long    
		try {

			// Only the flags are read here, and the values wait for the branch that needs them.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasOslcChangeRegistrationTime();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getOslcChangeRegistrationTime()!=((ReleaseRecordProxy)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getOslcChangeRegistrationTime(), ((ReleaseRecordProxy)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares oslcRegistrationTime the same way. Example: unset against 30 gives (null, 30), and
	 * 30 against 30 adds nothing.
	 */
	void compareAttribute_oslcRegistrationTime(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: oslcRegistrationTime, type: long    
		try {

			// The values are read only inside the branch that uses them.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasOslcRegistrationTime();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getOslcRegistrationTime(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getOslcRegistrationTime()!=((ReleaseRecordProxy)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getOslcRegistrationTime(), ((ReleaseRecordProxy)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Pairs the service instances of the two records and reports unmatched and changed elements.
	 * Elements that count as the same object pair off silently. Other pairs are tested with
	 * similarObject from a comparer chosen at runtime. Similar pairs are compared deeply, and only
	 * their differences go into the array result. The elapsed time is logged at debug level.
	 */
	void compareAttribute_serviceInstances(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time is used only for the debug timing line at the end.
		long starttime = System.currentTimeMillis();
		//attribute: serviceInstances, type: ServiceInstance  
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
		Object [] rightArray = null;

		// A failure while reading the arrays is logged and leaves that side null, the same as an
		// unset attribute.
		try {
			if (((ReleaseRecordProxy)getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((ReleaseRecordProxy)getOriginalObject()).getServiceInstances();
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray =  ((ReleaseRecordProxy)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) { logger.error(e.toString(),e);}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Two sides that are both missing or empty skip all pairing and add nothing.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Only the right side has elements, so each one is recorded as right-only without
				// any comparison.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {          
						compareRight = new ServiceInstanceCompare ((ServiceInstance)rightArray[ri]);       

						logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
					}  
				}
				else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					// Only the left side has elements, so each one is recorded as left-only.
					for (int li = 0; li < leftArray.length; li++) {          
						compareLeft = new ServiceInstanceCompare ((ServiceInstance)leftArray[li]);

						logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
					}  
				}
				else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare)" + 
							"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// The arrays are turned into lists so that paired elements can be removed as
					// they are matched.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					
					// The outer loop runs from the end of the list. Removing the current element
					// then leaves the lower indices still to be visited in place.
					for (int li = leftList.size()-1; li >=0; li--) {
						boolean matchFound = false;
						
						Object left = leftList.get(li);
			
						// The left interface is computed once per left element and reused for
						// every right candidate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						// Right candidates are also scanned from the end. After a removal the
						// inner loop breaks, so the shifted list is never indexed again.
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							
							Object right = rightList.get(ri);
							
							// A pair that counts as the same object is removed from both lists
							// with no entry, since there is nothing to report.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// remove(Object) drops the first element equal to the given one.
								// Removal therefore depends on the elements' equals.
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

								// The case number and the comparer class are chosen from the two
								// interfaces, using ServiceInstance as the declared base type.
								Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();

								// Only the first map entry is used. An exception here ends the
								// whole pairing, through the outer catch.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);

								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

								// Fresh comparers are created for every left–right candidate,
								// since the two interfaces can change from one candidate to the
								// next.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								// Only similar pairs are compared further. A dissimilar candidate
								// is passed over, and the next right element is tried.
								boolean similar = compareLeft.similarObject(compareRight);
								if (similar) {
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// refMap is shared, so a pair already being compared higher up
									// returns at once.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

									if (!r.isEmpty()) {
										// A changed element pair is added to the matched part of
										// the array result, not under a named key.
										arrayCmp.addNestedResultsMatch(r);
									} 
									else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;

										// When the pair's attributes all matched, the case number
										// decides whether the type difference alone is still
										// reported as a match entry.
										switch(compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// The left type is the ancestor, so the right element is
										// checked at its own level and then up toward the left
										// type.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//validate right has no attribute value set.

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												// A set attribute on the more specific right element
												// adds the type entry to the match results.
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// The climb starts at the right interface and stops
												// at the left interface.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());

												boolean ctd = true;

												while (ctd) {
													Class [] supers = sClass.getInterfaces();

													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Reaching the left interface logs a warning and
														// ends the walk without an entry.
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];

														// Interfaces outside the left type's hierarchy are
														// skipped, and the walk stops when the last listed
														// one is also outside.
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd=false;
															}
														} else {
															// Each level under the left type gets its own
															// comparer to check the right element.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);

															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														// The first level with a set attribute records the
														// type entry and stops the walk.
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										// The right type is the ancestor, so the left element is
										// checked, mirroring case 2.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//validate left has no attribute value set.

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// The climb starts at the left interface and stops
												// at the right interface.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());

												boolean ctd = true; 
												while (ctd) {
													Class [] supers = sClass.getInterfaces();

													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];

														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd=false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);

															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														// The first level reporting a set attribute on the
														// left element records the entry and stops.
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										// Sibling types: the left element is checked first, and
										// the right element only when the left has nothing set.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											//validate both left and right have no attribute value set? not exactly.

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													// Neither sibling reports a set attribute, so only a
													// warning is logged and the pair still counts as
													// matched.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										// The elements come from non-empty lists here, so this
										// case can only log.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										// An unsupported type relation is logged without an entry.
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
									} 
									
									// A similar pair is removed from both lists whether or not it
									// had differences, so neither element reappears among the
									// unmatched leftovers.
									logger.debug("(serviceInstancessimilar object found.  shrinking list.");	
									logger.debug("removing left: " + left);
									leftList.remove(left);
									
									logger.debug("removing right: " + right);
									rightList.remove(right);
									
									matchFound = true;
									break;
								}
								else continue;
							}
						}

						// A left element that matched no right element is recorded as left-only.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare ((ServiceInstance)left);

							logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
						}
					}
					
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// Right elements still in the list found no partner and are recorded as
					// right-only. Example: left [A, B] and right [B', C], where B' is the same
					// object as B. B and B' pair off, A is not similar to C, so A is left-only and
					// C is right-only.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {          
						compareRight = new ServiceInstanceCompare ((ServiceInstance)rightList.get(ri));

						logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
					}  
				}
			}
		} catch (Exception e){logger.error(e.toString(),e);}

		// An empty array result adds nothing. Anything gathered before an exception is still
		// attached.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		// The end time is taken after the result is attached, so the logged duration covers the
		// whole method.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Uses the primitive pattern: the has-flags decide presence and values are compared by text.
	 */
	void compareAttribute_XA(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: XA
		try {

			// The flags decide presence, and the values are read only inside the branch that needs
			// them.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasXA();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasXA();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((ReleaseRecordProxy)getOriginalObject()).getXA()).equals(String.valueOf(((ReleaseRecordProxy)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getXA(), ((ReleaseRecordProxy)obj.getOriginalObject()).getXA()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares XD the same way as XA: the has-flags decide presence, and the values are compared
	 * through their String.valueOf text, not equals. A value set on one side only yields an entry
	 * with null on the missing side.
	 */
	void compareAttribute_XD(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: XD
		try {

			// Only the flags are read up front.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasXD();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasXD();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((ReleaseRecordProxy)getOriginalObject()).getXD()).equals(String.valueOf(((ReleaseRecordProxy)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getXD(), ((ReleaseRecordProxy)obj.getOriginalObject()).getXD()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares addressScope with the flag checks and equals. Example: "scopeA" against "scopeB"
	 * gives both values, and unset against "scopeB" gives (null, "scopeB").
	 */
	void compareAttribute_addressScope(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: addressScope
		try {

			Object left = null;
			Object right = null;
			// An unset scope stays null and counts as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasAddressScope())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}


			// Both scopes missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares the int adminState with the has-flags for presence and != for the values. Example:
	 * 1 against 2 gives (1, 2); set against unset records the value with null opposite.
	 */
	void compareAttribute_adminState(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: adminState, type: int    
		try {

			// The flags are read first, so an unset state's getter is never called.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasAdminState();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasAdminState();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getAdminState(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getAdminState()!=((ReleaseRecordProxy)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getAdminState(), ((ReleaseRecordProxy)obj.getOriginalObject()).getAdminState()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares the int bidiFlag the same way as adminState. Example: 0 against unset gives (0,
	 * null). A flagged value of 0 is still a difference from unset.
	 */
	void compareAttribute_bidiFlag(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: bidiFlag, type: int    
		try {

			// Presence comes from the flags, not from the value, so 0 and unset are told apart.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasBidiFlag();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasBidiFlag();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getBidiFlag(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getBidiFlag()!=((ReleaseRecordProxy)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getBidiFlag(), ((ReleaseRecordProxy)obj.getOriginalObject()).getBidiFlag()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares bidiFormat with the flag checks and equals. Example: "F1" against "F2" gives both
	 * values.
	 */
	void compareAttribute_bidiFormat(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: bidiFormat
		try {

			Object left = null;
			Object right = null;
			// Read only when flagged as set.
			if (((ReleaseRecordProxy)getOriginalObject()).hasBidiFormat())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}


			// Both formats missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares cmdbSource with the flag checks and equals. Example: "src1" on the left only gives
	 * ("src1", null).
	 */
	void compareAttribute_cmdbSource(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: cmdbSource
		try {

			Object left = null;
			Object right = null;
			// An unset source stays null and counts as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasCmdbSource())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}


			// Both sources missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares createdBy without has-flags. The getter's own null return decides presence, so two
	 * null values add nothing, and one null value gives a one-sided entry.
	 */
	void compareAttribute_createdBy(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: createdBy
		try {

			Object left = null;
			Object right = null;
			// The getter is called unconditionally, unlike the flag-guarded attributes. An
			// exception from it is caught and leaves no entry.
			left = ((ReleaseRecordProxy)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((ReleaseRecordProxy)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);


			// With both creators null, no entry is added.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares description with the flag checks and equals. Example: "old text" against "new text"
	 * gives both strings.
	 */
	void compareAttribute_description(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: description
		try {

			Object left = null;
			Object right = null;
			// Read only when the flag says it is set.
			if (((ReleaseRecordProxy)getOriginalObject()).hasDescription())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasDescription())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}


			// Both descriptions missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares hierarchyDomain with the flag checks and equals. A domain on the right only gives
	 * (null, domain).
	 */
	void compareAttribute_hierarchyDomain(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: hierarchyDomain
		try {

			Object left = null;
			Object right = null;
			// An unset domain stays null.
			if (((ReleaseRecordProxy)getOriginalObject()).hasHierarchyDomain())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}


			// Both domains missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares hierarchyType with the flag checks and equals. Equal values add nothing, and
	 * unequal values give both.
	 */
	void compareAttribute_hierarchyType(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: hierarchyType
		try {

			Object left = null;
			Object right = null;
			// Read only when set.
			if (((ReleaseRecordProxy)getOriginalObject()).hasHierarchyType())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}


			// Both types missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares label with the flag checks and equals. Example: "web-rel" against "db-rel" gives
	 * both labels.
	 */
	void compareAttribute_label(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: label
		try {

			Object left = null;
			Object right = null;
			// An unset label counts as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasLabel())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasLabel())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}


			// Both labels missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares lastModifiedBy the same way as createdBy, with no has-flags. The getter's null
	 * return alone marks an absent value.
	 */
	void compareAttribute_lastModifiedBy(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: lastModifiedBy
		try {

			Object left = null;
			Object right = null;
			// The getters run unconditionally, and an exception is caught and leaves no entry.
			left = ((ReleaseRecordProxy)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((ReleaseRecordProxy)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);


			// Both values null adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * This attribute is deliberately skipped: the method adds no entry, so two records differing
	 * only in lastModifiedTime compare as equal.
	 */
	void compareAttribute_lastModifiedTime(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: lastModifiedTime
		//not compared
	}

	/**
	 * Compares the long lastStoredTime with the has-flags and !=. Example: 100 against 200 gives
	 * (100, 200).
	 */
	void compareAttribute_lastStoredTime(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: lastStoredTime, type: long    
		try {

			// The values are read only in the branch that needs them.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasLastStoredTime();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasLastStoredTime();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getLastStoredTime(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getLastStoredTime()!=((ReleaseRecordProxy)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getLastStoredTime(), ((ReleaseRecordProxy)obj.getOriginalObject()).getLastStoredTime()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares locationTag with the flag checks and equals. A tag on one side only gives a
	 * one-sided entry.
	 */
	void compareAttribute_locationTag(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: locationTag
		try {

			Object left = null;
			Object right = null;
			// Read only when set.
			if (((ReleaseRecordProxy)getOriginalObject()).hasLocationTag())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}


			// Both tags missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares sourceToken with the flag checks and equals. Example: "t1" against "t2" gives both
	 * tokens.
	 */
	void compareAttribute_sourceToken(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: sourceToken
		try {

			Object left = null;
			Object right = null;
			// An unset token counts as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasSourceToken())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}


			// Both tokens missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares CICategory with the flag checks and equals. Example: "catA" on the right only gives
	 * (null, "catA").
	 */
	void compareAttribute_CICategory(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: CICategory
		try {

			Object left = null;
			Object right = null;
			// Read only when the flag is set.
			if (((ReleaseRecordProxy)getOriginalObject()).hasCICategory())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getCICategory();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasCICategory())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getCICategory();
				logger.debug("right=" + right);
			}


			// Both categories missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares the int CIRole with the has-flags and !=. Example: 3 against 4 gives (3, 4), and
	 * unset against 4 gives (null, 4).
	 */
	void compareAttribute_CIRole(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: CIRole, type: int    
		try {

			// The flags decide presence, so a role of 0 still counts as set.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasCIRole();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasCIRole();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getCIRole()));
				} else if (left && !right) {
					results.addNestedResults("CIRole", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getCIRole(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getCIRole()!=((ReleaseRecordProxy)obj.getOriginalObject()).getCIRole()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = CIRole");
					results.addNestedResults("CIRole", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getCIRole(), ((ReleaseRecordProxy)obj.getOriginalObject()).getCIRole()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares assetID with the flag checks and equals. Example: "A-10" against "A-11" gives both
	 * values.
	 */
	void compareAttribute_assetID(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: assetID
		try {

			Object left = null;
			Object right = null;
			// An unset asset id stays null.
			if (((ReleaseRecordProxy)getOriginalObject()).hasAssetID())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getAssetID();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasAssetID())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getAssetID();
				logger.debug("right=" + right);
			}


			// Both ids missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares assetTag with the flag checks and equals. A tag on the left only gives (tag, null).
	 */
	void compareAttribute_assetTag(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: assetTag
		try {

			Object left = null;
			Object right = null;
			// Read only when set.
			if (((ReleaseRecordProxy)getOriginalObject()).hasAssetTag())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getAssetTag();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasAssetTag())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getAssetTag();
				logger.debug("right=" + right);
			}


			// Both tags missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares configLastUpdate with the flag checks and equals rather than !=, unlike the long
	 * time attributes. Equal values held in different objects add nothing.
	 */
	void compareAttribute_configLastUpdate(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: configLastUpdate
		try {

			Object left = null;
			Object right = null;
			// Read only when flagged as set.
			if (((ReleaseRecordProxy)getOriginalObject()).hasConfigLastUpdate())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getConfigLastUpdate();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasConfigLastUpdate())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right=" + right);
			}


			// Both values missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = configLastUpdate");
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares generalCIRole with the flag checks and equals, separately from the int CIRole
	 * above.
	 */
	void compareAttribute_generalCIRole(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: generalCIRole
		try {

			Object left = null;
			Object right = null;
			// An unset value counts as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasGeneralCIRole())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasGeneralCIRole())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + right);
			}


			// Both values missing adds nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = generalCIRole");
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares the int lastAuditState with the has-flags and !=. Example: 2 against 5 gives (2,
	 * 5).
	 */
	void compareAttribute_lastAuditState(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: lastAuditState, type: int    
		try {

			// The values are read only inside the branch that needs them.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasLastAuditState();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasLastAuditState();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getLastAuditState()));
				} else if (left && !right) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getLastAuditState(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getLastAuditState()!=((ReleaseRecordProxy)obj.getOriginalObject()).getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getLastAuditState(), ((ReleaseRecordProxy)obj.getOriginalObject()).getLastAuditState()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares the long lastAuditTime with the has-flags and !=. Example: unset against 900 gives
	 * (null, 900).
	 */
	void compareAttribute_lastAuditTime(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: lastAuditTime, type: long    
		try {

			// Only the flags are read up front.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasLastAuditTime();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasLastAuditTime();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getLastAuditTime()));
				} else if (left && !right) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getLastAuditTime(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getLastAuditTime()!=((ReleaseRecordProxy)obj.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getLastAuditTime(), ((ReleaseRecordProxy)obj.getOriginalObject()).getLastAuditTime()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares the long lastLifecycleStateTime with the has-flags and !=. Example: 40 against 41
	 * gives (40, 41).
	 */
	void compareAttribute_lastLifecycleStateTime(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: lastLifecycleStateTime, type: long    
		try {

			// Values wait for the branch that needs them.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasLastLifecycleStateTime();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getLastLifecycleStateTime()));
				} else if (left && !right) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getLastLifecycleStateTime(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getLastLifecycleStateTime()!=((ReleaseRecordProxy)obj.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getLastLifecycleStateTime(), ((ReleaseRecordProxy)obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares the int lifecycleState with the has-flags and !=. Example: 1 on the left only gives
	 * (1, null).
	 */
	void compareAttribute_lifecycleState(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: lifecycleState, type: int    
		try {

			// The flags decide presence independently of the value.
			boolean left = ((ReleaseRecordProxy)getOriginalObject()).hasLifecycleState();
			boolean right = ((ReleaseRecordProxy)obj.getOriginalObject()).hasLifecycleState();


			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((ReleaseRecordProxy)obj.getOriginalObject()).getLifecycleState()));
				} else if (left && !right) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getLifecycleState(), null));
				} else if (((ReleaseRecordProxy)getOriginalObject()).getLifecycleState()!=((ReleaseRecordProxy)obj.getOriginalObject()).getLifecycleState()) {
					logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((ReleaseRecordProxy)getOriginalObject()).getLifecycleState(), ((ReleaseRecordProxy)obj.getOriginalObject()).getLifecycleState()));
				}
			}

		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Compares primaryOwner using the same delegation as orgEntity, with the OrganizationalEntity
	 * base type. A one-sided owner is recorded whole. Two owners that are not the same object are
	 * compared by a comparer chosen at runtime, and then go through the type-case checks under
	 * "primaryOwner".
	 */
	void compareAttribute_primaryOwner(ReleaseRecordProxyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//attribute: primaryOwner, type: OrganizationalEntity    
		try {

			Object left = null;
			Object right = null;
			// Fetched only when flagged as set, so an unset owner counts as absent.
			if (((ReleaseRecordProxy)getOriginalObject()).hasPrimaryOwner())
			{
				left = ((ReleaseRecordProxy)getOriginalObject()).getPrimaryOwner();
				logger.debug("left=" + left);
			}
			if (((ReleaseRecordProxy)obj.getOriginalObject()).hasPrimaryOwner())
			{
				right = ((ReleaseRecordProxy)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right=" + right);
			}


			// Only the right record has an owner, so the whole right object is recorded.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.process.itil.ReleaseRecordProxyCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {

				// When the two owners count as the same object, nothing is recorded.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The case number and the comparer class come from the owners' interfaces and
					// the OrganizationalEntity base type.
					Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					// Only the first map entry is read, and an empty map is caught by the
					// surrounding try.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// One comparer class handles both owners, so only attributes it knows are
					// compared.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute primaryOwner");
					// refMap prevents re-entering a pair that is already being compared.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Attribute differences are nested under "primaryOwner".
					if (!r.isEmpty()) {
						results.addNestedResults("primaryOwner", r);
					} else { 
						boolean diff = false;

						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// With no attribute difference, the case number decides whether the type
						// difference alone is reported.
						switch(compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left type is the ancestor, so the right owner is checked at its own
						// level and then up toward the left type.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//validate right has no attribute value set.

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
							} else {
								// The climb starts at the right interface and stops at the left
								// interface.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;

								while (ctd) {
									Class [] supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left interface logs a warning and ends the
										// walk without an entry.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										// Interfaces outside the left type's hierarchy are
										// skipped, and the walk stops when the last listed one is
										// also outside.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd=false;
											}
										} else {
											// Each level under the left type gets its own comparer
											// to check the right owner.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// The first level with a set attribute records the entry
										// and ends the walk.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// The right type is the ancestor, so the left owner is checked, mirroring
						// case 2.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//validate left has no attribute value set.

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
							} else {
								// The climb starts at the left interface and stops at the right
								// interface.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());

								boolean ctd = true; 
								while (ctd) {
									Class [] supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];

										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd=false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// The first level with a set attribute on the left owner
										// records the entry and stops.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Sibling types: the left owner is checked first, and the right owner only
						// when the left has nothing set.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//validate both left and right have no attribute value set? not exactly.

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
								} else {
									// Neither sibling reports a set attribute, so only a warning
									// is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Both owners are present here, so this case only logs.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// An unsupported type relation is logged without adding an entry.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}

					}
				}
			}  
		} catch (Exception e){logger.error(e.toString(),e);}
	}

	/**
	 * Starts a top-level comparison with a new, empty TwoDimensionalMap, so no pair from an
	 * earlier call counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this record with o's record and returns one result tree. The pair is first stored
	 * in refMap, so nested comparisons that reach the same pair again return at once. Then each
	 * attribute method adds its own entry in a fixed order. The returned results have no nested
	 * entries when nothing differs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Both records are read before any check. The interface lookups below run outside any try,
		// so a failure there reaches the caller.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();


		// The guids are logged inside a try because getGuid may throw. A failure is only logged.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());}
		catch (Exception e){logger.error(e.toString(),e);}

		// A pair already in the map was compared before or is being compared further up. A fresh
		// result with no entries is returned, which ends cycles such as a record reached again
		// through its own references.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}   

		// getAllAttributes runs on both records before any attribute read. Its return values are
		// discarded, so only its effect on the records matters here.
		this.getOriginalObject().getAllAttributes();
		thatOriginalObject.getAllAttributes();


		// The result is created before any attribute is compared, so that it can be stored in
		// refMap right away.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Storing the pair before comparing means a nested comparison leading back to this pair
		// stops at the check above.
		refMap.put(this, o, results);

		ReleaseRecordProxyCompare obj = null;
		// o must be a comparer of this class. Otherwise the stored, empty result is returned and
		// no attribute is compared.
		try {
			obj = (ReleaseRecordProxyCompare)o;
		} catch (Exception ex){    
			return results;    
		}
		
	
		// The attribute methods all append to the same results object. Each writes only under its
		// own name, so the order decides only the order of the entries.
		compareAttribute_ITSMReleaseHandle(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_ITSMReleaseID(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_closeDate(obj, results, includeDynamic, includeDeep, refMap);

		// Reference attributes like this one can recurse into other comparers, and they share
		// refMap with this call.
		compareAttribute_foreign(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_foreignReleaseHandle(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_foreignReleaseID(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_openDate(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_title(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_MSS(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_externalHandle(obj, results, includeDynamic, includeDeep, refMap);

		// managedElements is matched by guid only, while serviceInstances below is compared
		// deeply.
		compareAttribute_managedElements(obj, results, includeDynamic, includeDeep, refMap);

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

		// Kept in sequence, although this attribute adds no entry.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);


		// The same object stored in refMap is returned, so a repeated lookup of this pair sees the
		// finished entries.
		return results;
	}

	/**
	 * Reports whether the held record has at least one attribute set, stopping at the first one
	 * found. Other comparers call it when two objects match on shared attributes but differ in
	 * type. Reference and text attributes need the has-flag and a non-null value. Numeric
	 * attributes need only the flag. Arrays must be non-null and non-empty. createdBy and
	 * lastModifiedBy are judged by the getter alone, and lastModifiedTime is not checked.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Stays false unless a set attribute is found. Every true result returns at once, so the
		// final return yields false.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ReleaseRecordProxy)getOriginalObject());

		// Any exception, such as a missing record, is logged and makes the method return false.
		try {
			//attribute: ITSMReleaseHandle
			if (((ReleaseRecordProxy)getOriginalObject()).hasITSMReleaseHandle()) {
				logger.trace("ITSMReleaseHandle=" + ((ReleaseRecordProxy)getOriginalObject()).getITSMReleaseHandle());
				// A flagged attribute whose value is null does not count as set.
				if (((ReleaseRecordProxy)getOriginalObject()).getITSMReleaseHandle() != null) {
					foundNotNullAttr = true;
					logger.trace("ITSMReleaseHandle is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: ITSMReleaseID
			if (((ReleaseRecordProxy)getOriginalObject()).hasITSMReleaseID()) {
				logger.trace("ITSMReleaseID=" + ((ReleaseRecordProxy)getOriginalObject()).getITSMReleaseID());
				if (((ReleaseRecordProxy)getOriginalObject()).getITSMReleaseID() != null) {
					foundNotNullAttr = true;
					logger.trace("ITSMReleaseID is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: closeDate, type: long
			if (((ReleaseRecordProxy)getOriginalObject()).hasCloseDate()) {
				// For a long attribute the flag alone decides. A flagged close date of 0 still
				// counts as set.
				logger.trace("closeDate=" + ((ReleaseRecordProxy)getOriginalObject()).getCloseDate());
				foundNotNullAttr = true;
				logger.trace("closeDate is not null");
				return foundNotNullAttr;
			}
			//attribute: foreign, type: ManagementSoftwareSystem
			if (((ReleaseRecordProxy)getOriginalObject()).hasForeign()) {
				logger.trace("foreign=" + ((ReleaseRecordProxy)getOriginalObject()).getForeign());
				if (((ReleaseRecordProxy)getOriginalObject()).getForeign() != null) {
					foundNotNullAttr = true;
					logger.trace("foreign is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: foreignReleaseHandle
			if (((ReleaseRecordProxy)getOriginalObject()).hasForeignReleaseHandle()) {
				logger.trace("foreignReleaseHandle=" + ((ReleaseRecordProxy)getOriginalObject()).getForeignReleaseHandle());
				if (((ReleaseRecordProxy)getOriginalObject()).getForeignReleaseHandle() != null) {
					foundNotNullAttr = true;
					logger.trace("foreignReleaseHandle is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: foreignReleaseID
			if (((ReleaseRecordProxy)getOriginalObject()).hasForeignReleaseID()) {
				logger.trace("foreignReleaseID=" + ((ReleaseRecordProxy)getOriginalObject()).getForeignReleaseID());
				if (((ReleaseRecordProxy)getOriginalObject()).getForeignReleaseID() != null) {
					foundNotNullAttr = true;
					logger.trace("foreignReleaseID is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: openDate, type: long
			if (((ReleaseRecordProxy)getOriginalObject()).hasOpenDate()) {
				// Like closeDate, the flag alone decides for this long value.
				logger.trace("openDate=" + ((ReleaseRecordProxy)getOriginalObject()).getOpenDate());
				foundNotNullAttr = true;
				logger.trace("openDate is not null");
				return foundNotNullAttr;
			}
			//attribute: title
			if (((ReleaseRecordProxy)getOriginalObject()).hasTitle()) {
				logger.trace("title=" + ((ReleaseRecordProxy)getOriginalObject()).getTitle());
				if (((ReleaseRecordProxy)getOriginalObject()).getTitle() != null) {
					foundNotNullAttr = true;
					logger.trace("title is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: MSS, type: ManagementSoftwareSystem
			if (((ReleaseRecordProxy)getOriginalObject()).hasMSS()) {
				logger.trace("MSS=" + ((ReleaseRecordProxy)getOriginalObject()).getMSS());
				if (((ReleaseRecordProxy)getOriginalObject()).getMSS() != null) {
					foundNotNullAttr = true;
					logger.trace("MSS is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: externalHandle
			if (((ReleaseRecordProxy)getOriginalObject()).hasExternalHandle()) {
				logger.trace("externalHandle=" + ((ReleaseRecordProxy)getOriginalObject()).getExternalHandle());
				if (((ReleaseRecordProxy)getOriginalObject()).getExternalHandle() != null) {
					foundNotNullAttr = true;
					logger.trace("externalHandle is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: managedElements
			if (((ReleaseRecordProxy)getOriginalObject()).hasManagedElements()) {
				logger.trace("managedElements=" + ((ReleaseRecordProxy)getOriginalObject()).getManagedElements());
				// Logs the array length, or null when the array itself is null.
				logger.trace("managedElements array length=" + (((ReleaseRecordProxy)getOriginalObject()).getManagedElements() == null ? null : ((ReleaseRecordProxy)getOriginalObject()).getManagedElements().length));
				// A flagged but empty array does not count as set. For example, a managedElements
				// array of length 0 falls through to the next attribute.
				if (((ReleaseRecordProxy)getOriginalObject()).getManagedElements() != null && ((ReleaseRecordProxy)getOriginalObject()).getManagedElements().length != 0) {
					foundNotNullAttr = true;
					logger.trace("managedElements is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: orgEntity, type: OrganizationalEntity
			if (((ReleaseRecordProxy)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((ReleaseRecordProxy)getOriginalObject()).getOrgEntity());
				if (((ReleaseRecordProxy)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: oslcChangeRegistrationTime, type: long
			if (((ReleaseRecordProxy)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				// Numeric flag-only rule: the time is only logged, and the flag decides.
				logger.trace("oslcChangeRegistrationTime=" + ((ReleaseRecordProxy)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			//attribute: oslcRegistrationTime, type: long
			if (((ReleaseRecordProxy)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((ReleaseRecordProxy)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			//attribute: serviceInstances, type: ServiceInstance
			if (((ReleaseRecordProxy)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((ReleaseRecordProxy)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((ReleaseRecordProxy)getOriginalObject()).getServiceInstances() == null ? null : ((ReleaseRecordProxy)getOriginalObject()).getServiceInstances().length));
				// Service instances count as set only when the array is non-null and has at least
				// one element.
				if (((ReleaseRecordProxy)getOriginalObject()).getServiceInstances() != null && ((ReleaseRecordProxy)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: XA
			if (((ReleaseRecordProxy)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ReleaseRecordProxy)getOriginalObject()).getXA());
				if (((ReleaseRecordProxy)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: XD
			if (((ReleaseRecordProxy)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ReleaseRecordProxy)getOriginalObject()).getXD());
				if (((ReleaseRecordProxy)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: addressScope
			if (((ReleaseRecordProxy)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ReleaseRecordProxy)getOriginalObject()).getAddressScope());
				if (((ReleaseRecordProxy)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: adminState, type: int
			if (((ReleaseRecordProxy)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ReleaseRecordProxy)getOriginalObject()).getAdminState());
				// For the int attributes a flagged value counts as set, even 0.
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			//attribute: bidiFlag, type: int
			if (((ReleaseRecordProxy)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ReleaseRecordProxy)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			//attribute: bidiFormat
			if (((ReleaseRecordProxy)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ReleaseRecordProxy)getOriginalObject()).getBidiFormat());
				if (((ReleaseRecordProxy)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: cmdbSource
			if (((ReleaseRecordProxy)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ReleaseRecordProxy)getOriginalObject()).getCmdbSource());
				if (((ReleaseRecordProxy)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: createdBy
			logger.trace("createdBy=" + ((ReleaseRecordProxy)getOriginalObject()).getCreatedBy());
			if (((ReleaseRecordProxy)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			//attribute: description
			if (((ReleaseRecordProxy)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ReleaseRecordProxy)getOriginalObject()).getDescription());
				if (((ReleaseRecordProxy)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: hierarchyDomain
			if (((ReleaseRecordProxy)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ReleaseRecordProxy)getOriginalObject()).getHierarchyDomain());
				if (((ReleaseRecordProxy)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: hierarchyType
			if (((ReleaseRecordProxy)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ReleaseRecordProxy)getOriginalObject()).getHierarchyType());
				if (((ReleaseRecordProxy)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: label
			if (((ReleaseRecordProxy)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ReleaseRecordProxy)getOriginalObject()).getLabel());
				if (((ReleaseRecordProxy)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: lastModifiedBy
			logger.trace("lastModifiedBy=" + ((ReleaseRecordProxy)getOriginalObject()).getLastModifiedBy());
			// lastModifiedBy follows the same getter-only rule as createdBy.
			if (((ReleaseRecordProxy)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			//attribute: lastStoredTime, type: long
			if (((ReleaseRecordProxy)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ReleaseRecordProxy)getOriginalObject()).getLastStoredTime());
				// The long lastStoredTime counts as set whenever its flag is set.
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			//attribute: locationTag
			if (((ReleaseRecordProxy)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ReleaseRecordProxy)getOriginalObject()).getLocationTag());
				if (((ReleaseRecordProxy)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: sourceToken
			if (((ReleaseRecordProxy)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ReleaseRecordProxy)getOriginalObject()).getSourceToken());
				if (((ReleaseRecordProxy)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: CICategory
			if (((ReleaseRecordProxy)getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" + ((ReleaseRecordProxy)getOriginalObject()).getCICategory());
				if (((ReleaseRecordProxy)getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: CIRole, type: int
			if (((ReleaseRecordProxy)getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole=" + ((ReleaseRecordProxy)getOriginalObject()).getCIRole());
				// A flagged CIRole counts as set whatever its value.
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			//attribute: assetID
			if (((ReleaseRecordProxy)getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" + ((ReleaseRecordProxy)getOriginalObject()).getAssetID());
				if (((ReleaseRecordProxy)getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: assetTag
			if (((ReleaseRecordProxy)getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" + ((ReleaseRecordProxy)getOriginalObject()).getAssetTag());
				if (((ReleaseRecordProxy)getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: configLastUpdate
			if (((ReleaseRecordProxy)getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" + ((ReleaseRecordProxy)getOriginalObject()).getConfigLastUpdate());
				if (((ReleaseRecordProxy)getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: generalCIRole
			if (((ReleaseRecordProxy)getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" + ((ReleaseRecordProxy)getOriginalObject()).getGeneralCIRole());
				if (((ReleaseRecordProxy)getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			//attribute: lastAuditState, type: int
			if (((ReleaseRecordProxy)getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ((ReleaseRecordProxy)getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			//attribute: lastAuditTime, type: long
			if (((ReleaseRecordProxy)getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ((ReleaseRecordProxy)getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			//attribute: lastLifecycleStateTime, type: long
			if (((ReleaseRecordProxy)getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ((ReleaseRecordProxy)getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			//attribute: lifecycleState, type: int
			if (((ReleaseRecordProxy)getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ((ReleaseRecordProxy)getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			//attribute: primaryOwner, type: OrganizationalEntity
			if (((ReleaseRecordProxy)getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ((ReleaseRecordProxy)getOriginalObject()).getPrimaryOwner());
				if (((ReleaseRecordProxy)getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}


		} catch (Exception e) { logger.error(e.toString(),e);}



		// Reached when no checked attribute is set or when an exception was caught. In both cases
		// the result is false.
		return foundNotNullAttr;
	}

}
