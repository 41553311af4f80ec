/*
 * Compares two cluster resource group model objects, each wrapped in a compare object, and
 * collects their attribute differences into nested ObjectCompareResults. compareObject first
 * checks refMap for a pair already compared, loads all attributes on both sides, and lets the
 * superclass fill the shared results. Only when the other side is also this compare class does it
 * run the group's own attribute comparers in a fixed order, each adding an entry named after its
 * attribute. The resources array is paired element by element using similarObject and deep
 * compares, and the leftovers are reported as present on one side only. Equality, hashing and
 * toString all go by the wrapped object's guid, while hasNotNullAttr is what the class-type checks
 * in the array pairing rely on.
 */
package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper around one MsClusterResourceGroup, the left side of every comparison it runs;
 * the right side is always another ICompare passed in.
 */
public class MsClusterResourceGroupCompare extends SLogicalGroupCompare {
	/**
	 * One shared logger for every instance; most steps log at debug or trace, and caught
	 * exceptions are logged at error level rather than rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(MsClusterResourceGroupCompare.class);

	// the original object to be compared
	private MsClusterResourceGroup originalObject = null;

	/**
	 * Wraps the group that will act as the left side of later comparisons.
	 */
	public MsClusterResourceGroupCompare(MsClusterResourceGroup o) {
		this.originalObject = o;
	}
	/**
	 * A no-argument constructor makes reflective creation with Class.forName(...).newInstance()
	 * possible; setOriginalObject must then be called before any comparison method, or the getters
	 * below will be working on null.
	 */
	public MsClusterResourceGroupCompare() { }
	public void setOriginalObject(ModelObject mo) {
		// The cast means any ModelObject that is not an MsClusterResourceGroup fails here with a
		// ClassCastException instead of failing later during comparison.
		this.originalObject = (MsClusterResourceGroup)mo;
	}
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	public boolean equals(Object o) {
		try {
			// A null argument passes this cast but then fails on getOriginalObject; a non-ICompare
			// fails on the cast itself. Both land in the catch and give false.
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = this.getOriginalObject();
			// Two wrappers are equal only when their wrapped objects have equal guids, whatever
			// their other attribute values; a missing original or a null guid throws and so yields
			// false.
			ModelObject thatOrig = thatObj.getOriginalObject();
	
			// compare object guid to determine if equals or not
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			// this catch is mainly just to make sure we wrap in case o isn't an ICompare
		}
		return false;
	}

	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			// Hashes the guid so that wrappers equal under equals hash alike; with no original or
			// no guid it falls back to the identity hash.
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception ex)
		{
		}
		return super.hashCode();
	}

	public String toString()
	{
		try
		{
			// Output looks like the class name followed by " of guid:" and the guid; if the
			// original or guid cannot be read, Object's default text is used instead.
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception ex)
		{
		}
		return super.toString();
	}

	// similarObject()
	//	Implements test for similarity to distinguish objects that are equivalent
	//	but not identically the same.
	public boolean similarObject(ICompare obj) {
		// Returns true as soon as any one of name, managedSystemName or openId is present on both
		// sides and equal, checked in that order. For example, names "a" and "b" differ, so the
		// check moves on; if both managedSystemNames are "x", the result is true without openId
		// ever being read. A null argument is never similar.
		if (obj == null) return false;
		// notSimilar refers to whether or not divergence in this round of comparison
		// is possible
		boolean notSimilar = false;

		try {
			// Logging only; the try keeps a missing original or guid from aborting the similarity
			// test.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Does name match?
		// Check if name matches
		logger.debug("attribute name: name");
		// A value missing on either side counts as a mismatch, not a match. An exception
		// also sets notSimilar and counts as a mismatch.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Both sides are read through their has-flags, so an unset name counts the same as
				// a null one and cannot produce a match.
				if (((MsClusterResourceGroup)this.getOriginalObject()).hasName())
				{
					left = ((MsClusterResourceGroup)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if ( (((MsClusterResourceGroup)obj.getOriginalObject())).hasName())
				{
					right = ((MsClusterResourceGroup)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// The flag is reset after each failed attribute, so every attribute is tested on its own
		// and one match among the three is enough.
		if ( notSimilar == false ) 
			return true;
		else 
			notSimilar = false;

		// Does managedSystemName match?
		// Check if managedSystemName matches
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Second identifying attribute, consulted only when the names did not match.
				if (((MsClusterResourceGroup)this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((MsClusterResourceGroup)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if ( (((MsClusterResourceGroup)obj.getOriginalObject())).hasManagedSystemName())
				{
					right = ((MsClusterResourceGroup)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if ( notSimilar == false ) 
			return true;
		else 
			notSimilar = false;

		// Does openId match?
		// Check if openId matches
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Last identifying attribute; same missing-value and exception rules as the two
				// before it.
				if (((MsClusterResourceGroup)this.getOriginalObject()).hasOpenId())
				{
					left = ((MsClusterResourceGroup)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if ( (((MsClusterResourceGroup)obj.getOriginalObject())).hasOpenId())
				{
					right = ((MsClusterResourceGroup)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Reached only when name, managedSystemName and openId all failed to match.
		if ( notSimilar == false ) 
			return true;

		// none of the identifying attributes matched
		return false;
	}

	/**
	*    Function to add specific compare attribute logic for primitive attributes such as boolean, byte, int, float, double, String, etc.
	* 	obj - the compared object in this compare
	*	results - the variable to store the compare results
	**/
	void compareAttribute_antiAffinityClassNames(MsClusterResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Records one entry under "antiAffinityClassNames": (null, right) when only the right side
		// has it, (left, null) when only the left does, and (left, right) when both have it and
		// equals says they differ. Both missing counts as a match and adds nothing. Any exception
		// is logged and leaves no entry for this attribute.
		try
		{
			Object left = null;
			Object right = null;
			if (((MsClusterResourceGroup)this.getOriginalObject()).hasAntiAffinityClassNames())
			{
				left = ((MsClusterResourceGroup)this.getOriginalObject()).getAntiAffinityClassNames();
				logger.debug("left=" + left);
			}
			if ( (((MsClusterResourceGroup)obj.getOriginalObject())).hasAntiAffinityClassNames())
			{
				right = ((MsClusterResourceGroup)obj.getOriginalObject()).getAntiAffinityClassNames();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
			{
				// Both left and right are null so match
			}
			else if (left == null)
			{
				results.addNestedResults("antiAffinityClassNames", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("antiAffinityClassNames", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = antiAffinityClassNames");
				results.addNestedResults("antiAffinityClassNames", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	*    Function to add specific compare attribute logic for primitive attributes such as boolean, byte, int, float, double, String, etc.
	* 	obj - the compared object in this compare
	*	results - the variable to store the compare results
	**/
	void compareAttribute_autoFailbackType(MsClusterResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// The int value has no null, so presence comes from the has-flags. Example: left set
			// to 1 and right unset gives the entry (1, null). Both set to 2 gives nothing, and
			// both unset skips the block entirely.
			boolean left = ((MsClusterResourceGroup)this.getOriginalObject()).hasAutoFailbackType();
			boolean right = (((MsClusterResourceGroup)obj.getOriginalObject())).hasAutoFailbackType();
			if (left || right)
			{
				if (!left && right)
				{
					// Values are boxed to Integer because PrimitiveCompareResults holds objects
					// and uses null for the missing side.
					results.addNestedResults("autoFailbackType", new PrimitiveCompareResults(null, Integer.valueOf((((MsClusterResourceGroup)obj.getOriginalObject()).getAutoFailbackType()))));
				}
				else if (left && !right)
				{
					results.addNestedResults("autoFailbackType", new PrimitiveCompareResults(Integer.valueOf((((MsClusterResourceGroup)this.getOriginalObject()).getAutoFailbackType())), null));
				}
				else if (((MsClusterResourceGroup)this.getOriginalObject()).getAutoFailbackType() != (((MsClusterResourceGroup)obj.getOriginalObject())).getAutoFailbackType()) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = autoFailbackType");
					results.addNestedResults("autoFailbackType", new PrimitiveCompareResults(Integer.valueOf(((MsClusterResourceGroup)this.getOriginalObject()).getAutoFailbackType()), Integer.valueOf(((MsClusterResourceGroup)obj.getOriginalObject()).getAutoFailbackType())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	// int:autoFailbackType int


	/**
	*    Function to add specific compare attribute logic for primitive attributes such as boolean, byte, int, float, double, String, etc.
	* 	obj - the compared object in this compare
	*	results - the variable to store the compare results
	**/
	void compareAttribute_failbackWindowEnd(MsClusterResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same pattern as autoFailbackType: has-flags decide presence, and the int is compared
			// with != and then boxed for the result.
			boolean left = ((MsClusterResourceGroup)this.getOriginalObject()).hasFailbackWindowEnd();
			boolean right = (((MsClusterResourceGroup)obj.getOriginalObject())).hasFailbackWindowEnd();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("failbackWindowEnd", new PrimitiveCompareResults(null, Integer.valueOf((((MsClusterResourceGroup)obj.getOriginalObject()).getFailbackWindowEnd()))));
				}
				else if (left && !right)
				{
					results.addNestedResults("failbackWindowEnd", new PrimitiveCompareResults(Integer.valueOf((((MsClusterResourceGroup)this.getOriginalObject()).getFailbackWindowEnd())), null));
				}
				else if (((MsClusterResourceGroup)this.getOriginalObject()).getFailbackWindowEnd() != (((MsClusterResourceGroup)obj.getOriginalObject())).getFailbackWindowEnd()) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = failbackWindowEnd");
					results.addNestedResults("failbackWindowEnd", new PrimitiveCompareResults(Integer.valueOf(((MsClusterResourceGroup)this.getOriginalObject()).getFailbackWindowEnd()), Integer.valueOf(((MsClusterResourceGroup)obj.getOriginalObject()).getFailbackWindowEnd())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	// int:failbackWindowEnd int


	/**
	*    Function to add specific compare attribute logic for primitive attributes such as boolean, byte, int, float, double, String, etc.
	* 	obj - the compared object in this compare
	*	results - the variable to store the compare results
	**/
	void compareAttribute_failbackWindowStart(MsClusterResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same pattern as failbackWindowEnd, with the entry named "failbackWindowStart".
			boolean left = ((MsClusterResourceGroup)this.getOriginalObject()).hasFailbackWindowStart();
			boolean right = (((MsClusterResourceGroup)obj.getOriginalObject())).hasFailbackWindowStart();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("failbackWindowStart", new PrimitiveCompareResults(null, Integer.valueOf((((MsClusterResourceGroup)obj.getOriginalObject()).getFailbackWindowStart()))));
				}
				else if (left && !right)
				{
					results.addNestedResults("failbackWindowStart", new PrimitiveCompareResults(Integer.valueOf((((MsClusterResourceGroup)this.getOriginalObject()).getFailbackWindowStart())), null));
				}
				else if (((MsClusterResourceGroup)this.getOriginalObject()).getFailbackWindowStart() != (((MsClusterResourceGroup)obj.getOriginalObject())).getFailbackWindowStart()) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = failbackWindowStart");
					results.addNestedResults("failbackWindowStart", new PrimitiveCompareResults(Integer.valueOf(((MsClusterResourceGroup)this.getOriginalObject()).getFailbackWindowStart()), Integer.valueOf(((MsClusterResourceGroup)obj.getOriginalObject()).getFailbackWindowStart())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	// int:failbackWindowStart int


	/**
	*    Function to add specific compare attribute logic for primitive attributes such as boolean, byte, int, float, double, String, etc.
	* 	obj - the compared object in this compare
	*	results - the variable to store the compare results
	**/
	void compareAttribute_failoverPeriod(MsClusterResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// A long attribute, boxed as Long; a one-sided value is reported with null on the side
			// where the flag is not set.
			boolean left = ((MsClusterResourceGroup)this.getOriginalObject()).hasFailoverPeriod();
			boolean right = (((MsClusterResourceGroup)obj.getOriginalObject())).hasFailoverPeriod();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("failoverPeriod", new PrimitiveCompareResults(null, Long.valueOf((((MsClusterResourceGroup)obj.getOriginalObject()).getFailoverPeriod()))));
				}
				else if (left && !right)
				{
					results.addNestedResults("failoverPeriod", new PrimitiveCompareResults(Long.valueOf((((MsClusterResourceGroup)this.getOriginalObject()).getFailoverPeriod())), null));
				}
				else if (((MsClusterResourceGroup)this.getOriginalObject()).getFailoverPeriod() != (((MsClusterResourceGroup)obj.getOriginalObject())).getFailoverPeriod()) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = failoverPeriod");
					results.addNestedResults("failoverPeriod", new PrimitiveCompareResults(Long.valueOf(((MsClusterResourceGroup)this.getOriginalObject()).getFailoverPeriod()), Long.valueOf(((MsClusterResourceGroup)obj.getOriginalObject()).getFailoverPeriod())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	// long:failoverPeriod long


	/**
	*    Function to add specific compare attribute logic for primitive attributes such as boolean, byte, int, float, double, String, etc.
	* 	obj - the compared object in this compare
	*	results - the variable to store the compare results
	**/
	void compareAttribute_failoverThreshold(MsClusterResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same long pattern as failoverPeriod, recorded under "failoverThreshold".
			boolean left = ((MsClusterResourceGroup)this.getOriginalObject()).hasFailoverThreshold();
			boolean right = (((MsClusterResourceGroup)obj.getOriginalObject())).hasFailoverThreshold();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("failoverThreshold", new PrimitiveCompareResults(null, Long.valueOf((((MsClusterResourceGroup)obj.getOriginalObject()).getFailoverThreshold()))));
				}
				else if (left && !right)
				{
					results.addNestedResults("failoverThreshold", new PrimitiveCompareResults(Long.valueOf((((MsClusterResourceGroup)this.getOriginalObject()).getFailoverThreshold())), null));
				}
				else if (((MsClusterResourceGroup)this.getOriginalObject()).getFailoverThreshold() != (((MsClusterResourceGroup)obj.getOriginalObject())).getFailoverThreshold()) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = failoverThreshold");
					results.addNestedResults("failoverThreshold", new PrimitiveCompareResults(Long.valueOf(((MsClusterResourceGroup)this.getOriginalObject()).getFailoverThreshold()), Long.valueOf(((MsClusterResourceGroup)obj.getOriginalObject()).getFailoverThreshold())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	// long:failoverThreshold long


	/**
	*    Function to add specific compare attribute logic for primitive attributes such as boolean, byte, int, float, double, String, etc.
	* 	obj - the compared object in this compare
	*	results - the variable to store the compare results
	**/
	void compareAttribute_isPersistentState(MsClusterResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// A boolean attribute, so a side whose flag is not set shows up as null rather than
			// false in the result. Example: left true and right unset gives (true, null).
			boolean left = ((MsClusterResourceGroup)this.getOriginalObject()).hasIsPersistentState();
			boolean right = (((MsClusterResourceGroup)obj.getOriginalObject())).hasIsPersistentState();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("isPersistentState", new PrimitiveCompareResults(null, Boolean.valueOf((((MsClusterResourceGroup)obj.getOriginalObject()).getIsPersistentState()))));
				}
				else if (left && !right)
				{
					results.addNestedResults("isPersistentState", new PrimitiveCompareResults(Boolean.valueOf((((MsClusterResourceGroup)this.getOriginalObject()).getIsPersistentState())), null));
				}
				else if (((MsClusterResourceGroup)this.getOriginalObject()).getIsPersistentState() != (((MsClusterResourceGroup)obj.getOriginalObject())).getIsPersistentState()) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = isPersistentState");
					results.addNestedResults("isPersistentState", new PrimitiveCompareResults(Boolean.valueOf(((MsClusterResourceGroup)this.getOriginalObject()).getIsPersistentState()), Boolean.valueOf(((MsClusterResourceGroup)obj.getOriginalObject()).getIsPersistentState())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	// boolean:isPersistentState boolean

	void compareAttribute_resources(MsClusterResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the execution time logged at the end of the method.
		long starttime = System.currentTimeMillis();
		// Gathers per-element results: left-only, right-only and matched pairs with differences.
		// It is attached to results only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try
		{
			// If reading either array throws, that side stays null and is treated below as empty.
			if (((MsClusterResourceGroup)this.getOriginalObject()).hasResources())
			{
				leftArray = ((MsClusterResourceGroup)this.getOriginalObject()).getResources();
			}
			if ( (((MsClusterResourceGroup)obj.getOriginalObject())).hasResources())
			{
				rightArray = ((MsClusterResourceGroup)obj.getOriginalObject()).getResources();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike, so both empty produces no entries at
			// all.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				// BOTH_NULL:
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
			{
				// With nothing on the left, every right element is reported as right-only, with no
				// pairing attempted.
				for (int ri=0;ri<rightArray.length;ri++)
				{
					compareRight = (ICompare)new MsClusterResourceCompare((MsClusterResource)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = resources, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
			{
				// With nothing on the right, every left element is reported as left-only.
				for (int li=0;li<leftArray.length;li++)
				{
					compareLeft = (ICompare)new MsClusterResourceCompare((MsClusterResource)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = resources, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				// gather up list of copies of instances/references that need to be compared
				logger.debug("resources(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Lists are used because paired entries are removed from them as the loops run;
				// whatever is left at the end is what has no partner.
				java.util.List leftList = CompareUtil.array2List(leftArray);
				java.util.List rightList = CompareUtil.array2List(rightArray);

				// Walking each list from its end means that removing the current entry shifts only
				// entries already visited. Each left entry is paired with the first right entry,
				// counting from the end, that is either the same object or similar.
				for (int li=leftList.size()-1;li>=0;li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1;ri>=0;ri--)
					{
						Object right = rightList.get(ri);
						// Identical objects are dropped from both lists without adding any result,
						// since there is nothing to report.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true)
						{
							// identical object found so remove it from both lists
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(resources" + "same object NOT found.");
							// getCompareClassInfo yields a map whose first key is the relation
							// between the two interfaces (the cases 1 to 6 handled below) and
							// whose value is the compare class used to wrap both sides.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							String id = "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource";
							java.util.Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, id);
							java.util.Set keys = compareClassInfo.keySet();
							java.util.Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both elements are wrapped reflectively in the chosen compare class
							// so that its similarObject and compareObject apply to them.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(resources" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Only a similar pair is deep-compared and consumed; when it is not
							// similar, the next right entry is tried.
							if (compareLeft.similarObject(compareRight))
							{
								logger.debug("****** calling compareObject for attribute resources");
								// The same refMap is passed down, so pairs already compared higher
								// up are not compared again inside the elements.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) 
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									// No attribute difference was found, but the two elements may
									// still be of different interfaces; the switch decides whether
									// that gap matters, which is when the more specific side has
									// any of its own attributes set.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase)
									{
									case 1: // same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // left is super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 2: right is the more specific type. If right's own
										// compare class reports a set attribute, the pair is
										// recorded with an "Object Class Type" entry naming both
										// interfaces.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// Need this case logic to check any sub-class of right object class type that may in fact
										// have the attr.

										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Resolves left's class again by name; rootCls is the
										// interface the walk up from the right type is trying to
										// reach.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)
										{
											// Each pass takes sClass's interfaces, and sClass
											// moves to each one in turn, so the next pass looks at
											// the parents of the last one tried. Example: right C
											// extends B, B extends A, left A. Pass one sees B,
											// which is assignable to A, and checks B's attributes.
											// If none are set, pass two sees A itself, logs a
											// warning and stops.
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
														"different object class type (left: " + leftActualClass.getName() +
														"; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// Only an unassignable last interface ends the walk;
													// earlier unassignable ones are skipped.
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									case 3: // right is super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 3 mirrors case 2 with the roles swapped: left is
										// the more specific type, and its attributes and its
										// interface chain are checked against right's interface.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// Need this case logic to check any sub-class of left object class type that may in fact
										// have the attr.

										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
														"different object class type (left: " + leftActualClass.getName() +
														"; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
				
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									case 4: // sibling class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Case 4: the types are siblings. A set attribute on
										// either side's own compare class marks a class-type
										// difference; if neither has one, only a warning is
										// logged.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " +
											"object class type (left: " + leftActualClass.getName() +
											"; right:" + rightActualClass.getName() + ")");
										break;
									case 5: // null case
										// Cases 5 and 6 only log a warning; the pair is still
										// consumed below without adding any result.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled " +
											"previously.  need to check the null handling code.");
										break;
									case 6: // not supported
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
											"; right:" + rightActualClass.getName() + ")");
										break;
									}
								}
								// Whatever the outcome of the switch, a similar pair is removed
								// from both lists, so each right entry is paired with at most one
								// left entry.
								logger.debug("(resources" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								// not similar so continue loop
							}
						}
					} // for ri
					if (!matchFound)
					{
						// No identical or similar partner was found, so this left element is
						// reported as left-only.
						compareLeft = (ICompare)new MsClusterResourceCompare((MsClusterResource)left);
						// only in left array
						logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = resources, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // for li

				logger.debug("(resources" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right entries still in the list after all left entries were tried had no
				// partner, and each one is reported as right-only.
				for (int ri=rightList.size()-1;ri>=0;ri--)
				{
					// only in right array
					compareRight = (ICompare)new MsClusterResourceCompare((MsClusterResource)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceGroupCompare - Diff = resources, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception here stops the pairing, but whatever arrayCmp gathered before it is
			// still attached to results below.
			logger.error(e.toString(), e);
		}
		// array of interface, deep compare

		if (!arrayCmp.isEmpty())
		{
			// finally add the resulting compare for all elements to the overall attribute compare
			results.addNestedResults("resources", arrayCmp);
		}
		
		// Logs total time for the resources array comparison, including any deep element compares.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for resources" + "(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare)" + " exec time: " + (endtime-starttime));
	}
	// com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource:resources com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Convenience overload that starts with an empty refMap, so a top-level call has no pairs
		// recorded as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug message below; they are not part of the
		// comparison.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName +
				" of guid " + thisOriginalObject.getGuid() +
				"  and that object " + rightActualClassName +
				" of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Do some reference loop checking:
		if (refMap.get(this, o) != null)
		{
			// A pair already present in refMap gets a bare result holding only the two originals
			// and no attribute entries, and the attributes are not compared again.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Force requested attributes to be loaded:
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares the attributes it handles into the same results object; this
		// class then adds its own entries to it.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		MsClusterResourceGroupCompare obj;
		// If the other side is not this compare class, only the superclass's results are returned
		// and none of the group-specific attributes are compared.
		try { obj = (MsClusterResourceGroupCompare)o; } catch (Exception ex) { return results; } // check that objects are of same class

		// Each comparer catches and logs its own exceptions, so a failure on one attribute does
		// not stop the others. Resources runs last and is the only one that recurses into
		// elements.
		compareAttribute_antiAffinityClassNames(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_autoFailbackType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_failbackWindowEnd(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_failbackWindowStart(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_failoverPeriod(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_failoverThreshold(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isPersistentState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_resources(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Becomes true only at the points where it is returned at once, so an exception partway
		// through gives false.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (MsClusterResourceGroup)this.getOriginalObject());
		try
		{
			// The value is read only when its has-flag is set. A set but null
			// antiAffinityClassNames does not count, and the search goes on to the next attribute.
			if (((MsClusterResourceGroup)this.getOriginalObject()).hasAntiAffinityClassNames()) {
				logger.trace("antiAffinityClassNames=" + ((MsClusterResourceGroup)this.getOriginalObject()).getAntiAffinityClassNames());
				if (((MsClusterResourceGroup)this.getOriginalObject()).getAntiAffinityClassNames() == null)
				{
					// attribute is set but null, so keep looking
				}
				else
				{
					foundNotNullAttr = true;
					logger.trace("antiAffinityClassNames is not null");
					return foundNotNullAttr;
				}
			}

			// Primitive attributes count as soon as their flag is set, whatever the value. An
			// autoFailbackType of 0 still makes the result true.
			if (((MsClusterResourceGroup)this.getOriginalObject()).hasAutoFailbackType()) {
				logger.trace("autoFailbackType=" + ((MsClusterResourceGroup)this.getOriginalObject()).getAutoFailbackType());
				foundNotNullAttr = true;
				logger.trace("autoFailbackType is not null");
				return foundNotNullAttr;
			}

			if (((MsClusterResourceGroup)this.getOriginalObject()).hasFailbackWindowEnd()) {
				logger.trace("failbackWindowEnd=" + ((MsClusterResourceGroup)this.getOriginalObject()).getFailbackWindowEnd());
				foundNotNullAttr = true;
				logger.trace("failbackWindowEnd is not null");
				return foundNotNullAttr;
			}

			if (((MsClusterResourceGroup)this.getOriginalObject()).hasFailbackWindowStart()) {
				logger.trace("failbackWindowStart=" + ((MsClusterResourceGroup)this.getOriginalObject()).getFailbackWindowStart());
				foundNotNullAttr = true;
				logger.trace("failbackWindowStart is not null");
				return foundNotNullAttr;
			}

			if (((MsClusterResourceGroup)this.getOriginalObject()).hasFailoverPeriod()) {
				logger.trace("failoverPeriod=" + ((MsClusterResourceGroup)this.getOriginalObject()).getFailoverPeriod());
				foundNotNullAttr = true;
				logger.trace("failoverPeriod is not null");
				return foundNotNullAttr;
			}

			if (((MsClusterResourceGroup)this.getOriginalObject()).hasFailoverThreshold()) {
				logger.trace("failoverThreshold=" + ((MsClusterResourceGroup)this.getOriginalObject()).getFailoverThreshold());
				foundNotNullAttr = true;
				logger.trace("failoverThreshold is not null");
				return foundNotNullAttr;
			}

			if (((MsClusterResourceGroup)this.getOriginalObject()).hasIsPersistentState()) {
				logger.trace("isPersistentState=" + ((MsClusterResourceGroup)this.getOriginalObject()).getIsPersistentState());
				foundNotNullAttr = true;
				logger.trace("isPersistentState is not null");
				return foundNotNullAttr;
			}

			// Resources counts only when the array is non-null and has at least one element; a set
			// but empty array does not.
			if (((MsClusterResourceGroup)this.getOriginalObject()).hasResources()) {
				logger.trace("resources=" + ((MsClusterResourceGroup)this.getOriginalObject()).getResources());
				logger.trace("resources array length=" + (((MsClusterResourceGroup)this.getOriginalObject()).getResources() == null ? null : ((MsClusterResourceGroup)this.getOriginalObject()).getResources().length));
				if (((MsClusterResourceGroup)this.getOriginalObject()).getResources() == null 
					|| ((MsClusterResourceGroup)this.getOriginalObject()).getResources().length ==0)
				{
					// attribute is set but empty
				}
				else
				{
					foundNotNullAttr = true;
					logger.trace("resources is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached only when no attribute counted or an exception was caught; in both cases the
		// result is false.
		return foundNotNullAttr;
	}

}
