/*
 * Compares two SysImagerNodeImage model objects and collects their differences into an
 * ObjectCompareResults tree, after SoftwareImageCompare has compared the inherited attributes.
 * Each compare object wraps one model object as its original. compareObject pairs this wrapper's
 * original with another wrapper's and calls one compareAttribute_ method per attribute, and each
 * of these adds a nested result only when the two sides differ. Scalar attributes are checked for
 * presence and then for equality. Referenced objects are compared recursively through compare
 * classes that CompareUtil picks at run time, and the nodeGroups array is matched item by item
 * with similarObject. A refMap travels through every nested call, and hasNotNullAttr tells the
 * type-difference logic whether an object's own attributes hold any value.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.SoftwareImageCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends SoftwareImageCompare so that compareObject can start from the superclass's results and
 * then add the six attributes declared on SysImagerNodeImage.
 */
public class SysImagerNodeImageCompare extends SoftwareImageCompare
{
	private static Logger logger = LogFactory.getLogger(SysImagerNodeImageCompare.class);

	/**
	 * The wrapped model object. Every comparison reads it through getOriginalObject and casts it
	 * to SysImagerNodeImage, so it must be set, by the constructor or by setOriginalObject, before
	 * any compare method runs.
	 */
	private SysImagerNodeImage originalObject = null;

	public SysImagerNodeImageCompare(SysImagerNodeImage set)
	{
		originalObject = set;
	}

	/**
	 * No-argument form, which allows creation through Class.forName(...).newInstance() followed by
	 * setOriginalObject; the other compare classes in this file are created that way.
	 */
	public SysImagerNodeImageCompare()
	{
	}

	/**
	 * The cast throws ClassCastException for any model object that is not a SysImagerNodeImage, so
	 * the field holds only that type or null.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) { originalObject = (SysImagerNodeImage)mo; }
	public ModelObject getOriginalObject() { return originalObject; }

	/**
	 * Two wrappers are equal when their originals have equal guids, whatever compare class each
	 * one is. A null argument, an argument that is not an ICompare, an unset original or a null
	 * guid on this side all throw inside the try, and the method returns false.
	 */
	public boolean equals(Object o)
	{
		boolean result = false;
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			result = thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			result = false;
		}

		return result;
	}

	/**
	 * Hashes on the same guid that equals compares, so equal wrappers give equal hash codes. When
	 * the original or its guid is missing, the superclass hash code is used instead.
	 */
	public int hashCode()
	{
		int result = 0;
		try
		{
			ModelObject thisOrig = getOriginalObject();
			result = thisOrig.getGuid().hashCode();			
		}
		catch (Exception e)
		{
			result = super.hashCode();
		}
		return result;
	}
	
	/**
	 * Builds the class name plus the guid, as shown in the leftGuid and rightGuid debug lines
	 * elsewhere in this file. If no original is set, it falls back to the superclass text.
	 */
	public String toString()
	{
		String result = "";
		try
		{
			result = getClass().getName() + " of guid:" + getOriginalObject().getGuid(); 
		}
		catch (Exception e)
		{
			result = super.toString();
		}
		return result;
	}
	
	/**
	 * Two images count as similar as soon as one group of key attributes is present on both sides
	 * and equal: one attribute alone, or imageVersion together with imageName. An attribute absent
	 * on either side fails its group, and the next group is tried. An exception counts as a
	 * mismatch.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null candidate is rejected before any cast or getter runs.
		if (obj == null)
			return false;

		// This debug line reads both guids. A failure here is logged only and does not stop the
		// similarity checks that follow.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar holds the outcome of one attribute group only. It is reset to false after
		// each failed group so that an earlier mismatch cannot block the next group.
		boolean notSimilar = false;

		logger.debug("attribute name: imageName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// The getter is called only when has... reports the attribute as set, so an unset
				// attribute stays null and fails the group through the else branch below.
				if (((SysImagerNodeImage)getOriginalObject()).hasImageName() == true) {
					left = ((SysImagerNodeImage)getOriginalObject()).getImageName();
					logger.debug("left="+left);
				}
				if (((SysImagerNodeImage)obj.getOriginalObject()).hasImageName() == true) {
					right = ((SysImagerNodeImage)obj.getOriginalObject()).getImageName();
					logger.debug("right="+right);
				}
				// Both sides must hold a value, and equality is Object.equals on the two values.
				// Example: names "img1" and "img1" return true at once, while "img1" against an
				// unset name sets notSimilar and the search moves on to managedSystemName.
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any exception, including a ClassCastException when obj does not wrap a
				// SysImagerNodeImage, counts as a mismatch for this group only.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false; // reset
		}

		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// Same presence-and-equality test as for imageName, applied to managedSystemName.
				// A match returns true without looking at the remaining groups.
				if (((SysImagerNodeImage)getOriginalObject()).hasManagedSystemName() == true) {
					left = ((SysImagerNodeImage)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((SysImagerNodeImage)obj.getOriginalObject()).hasManagedSystemName() == true) {
					right = ((SysImagerNodeImage)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false; // reset
		}

		// checksum is the third single-attribute group, tried only after imageName and
		// managedSystemName have both failed.
		logger.debug("attribute name: checksum");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((SysImagerNodeImage)getOriginalObject()).hasChecksum() == true) {
					left = ((SysImagerNodeImage)getOriginalObject()).getChecksum();
					logger.debug("left="+left);
				}
				if (((SysImagerNodeImage)obj.getOriginalObject()).hasChecksum() == true) {
					right = ((SysImagerNodeImage)obj.getOriginalObject()).getChecksum();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false; // reset
		}

		// This block has no return of its own. Its outcome flows into the imageName check below,
		// which runs only while notSimilar is still false, so the two checks together make up the
		// version-and-name group.
		logger.debug("attribute name: imageVersion");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((SysImagerNodeImage)getOriginalObject()).hasImageVersion() == true) {
					left = ((SysImagerNodeImage)getOriginalObject()).getImageVersion();
					logger.debug("left="+left);
				}
				if (((SysImagerNodeImage)obj.getOriginalObject()).hasImageVersion() == true) {
					right = ((SysImagerNodeImage)obj.getOriginalObject()).getImageVersion();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// If the versions differed or were missing, this check is skipped and notSimilar stays
		// true into the return test below. If the versions matched, the names are compared again.
		logger.debug("attribute name: imageName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((SysImagerNodeImage)getOriginalObject()).hasImageName() == true) {
					left = ((SysImagerNodeImage)getOriginalObject()).getImageName();
					logger.debug("left="+left);
				}
				if (((SysImagerNodeImage)obj.getOriginalObject()).hasImageName() == true) {
					right = ((SysImagerNodeImage)obj.getOriginalObject()).getImageName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Example: the names differ, managedSystemName and checksum are unset, and the versions
		// are equal. The repeated name check fails again, so the method goes on to the
		// managedSystemName block below.
		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false; // reset
		}

		// This block runs after the reset whatever the version outcome was. It applies the same
		// managedSystemName test as the earlier group.
		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((SysImagerNodeImage)getOriginalObject()).hasManagedSystemName() == true) {
					left = ((SysImagerNodeImage)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((SysImagerNodeImage)obj.getOriginalObject()).hasManagedSystemName() == true) {
					right = ((SysImagerNodeImage)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false; // reset
		}

		// Reached only when every group above has failed.
		return false;
	}

	/**
	 * Records creationTime when it is set on only one side, with null for the unset side. When it
	 * is set on both sides, the value is recorded only if the two getters differ under !=. When
	 * neither side has it, nothing is added.
	 */
	void compareAttribute_creationTime(SysImagerNodeImageCompare obj,
		ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Both presence flags are read before any getter, so a getter is called only on a side
			// that reports the attribute as set.
			boolean left = ((SysImagerNodeImage)getOriginalObject()).hasCreationTime();
			boolean right = ((SysImagerNodeImage)obj.getOriginalObject()).hasCreationTime();
			// [M] missing attribute check
			if (left == true || right == true) {
				if (left == false && right == true) {
					// missing on left
					results.addNestedResults("creationTime", new PrimitiveCompareResults(null, ((SysImagerNodeImage)obj.getOriginalObject()).getCreationTime()));
				}
				else if (left == true && right == false) {
					// missing on right
					results.addNestedResults("creationTime", new PrimitiveCompareResults(((SysImagerNodeImage)getOriginalObject()).getCreationTime(), null));
				}
				else if (((SysImagerNodeImage)getOriginalObject()).getCreationTime() !=
					((SysImagerNodeImage)obj.getOriginalObject()).getCreationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = creationTime");
					results.addNestedResults("creationTime", new PrimitiveCompareResults(((SysImagerNodeImage)getOriginalObject()).getCreationTime(),
					((SysImagerNodeImage)obj.getOriginalObject()).getCreationTime()));
				}
			}
		}
		catch (Exception e)
		{
			// A failure is logged and swallowed. This attribute then adds no result, and
			// compareObject still goes on to the remaining attribute methods.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Reads each value only when has... reports it set, so an unset attribute and a set one
	 * holding null both count as absent. Absent on both sides adds nothing. Absent on one side
	 * records null against the other value. Present on both records the pair only if Object.equals
	 * says they differ. Example: left "gc1" with the right unset gives
	 * PrimitiveCompareResults("gc1", null).
	 */
	void compareAttribute_goldenClientName(SysImagerNodeImageCompare obj,
		ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// we only compare if at least one object is not null
			Object left = null;
			Object right = null;
			if (((SysImagerNodeImage)getOriginalObject()).hasGoldenClientName() == true) {
				left = ((SysImagerNodeImage)getOriginalObject()).getGoldenClientName();
				logger.debug("left="+left);
			}
			if (((SysImagerNodeImage)obj.getOriginalObject()).hasGoldenClientName() == true) {
				right = ((SysImagerNodeImage)obj.getOriginalObject()).getGoldenClientName();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// skip
			} else {
				if (left == null) {
					results.addNestedResults("goldenClientName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("goldenClientName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = goldenClientName");
					results.addNestedResults("goldenClientName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			// Errors are logged and swallowed, as in every attribute method here, so one bad
			// attribute does not abort the whole comparison.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced golden client node. A reference present on one side only is recorded
	 * as an ObjectCompareResults with null on the missing side. References that
	 * CompareUtil.isSameObject accepts need nothing more. Otherwise both nodes are wrapped in the
	 * compare class that CompareUtil chooses for their model interfaces and compared recursively
	 * with the same flags and refMap.
	 */
	void compareAttribute_goldenClientNode(SysImagerNodeImageCompare obj,
		ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((SysImagerNodeImage)getOriginalObject()).hasGoldenClientNode() == true) {
				left = ((SysImagerNodeImage)getOriginalObject()).getGoldenClientNode();
				logger.debug("left="+left);
			}
			if (((SysImagerNodeImage)obj.getOriginalObject()).hasGoldenClientNode() == true) {
				right = ((SysImagerNodeImage)obj.getOriginalObject()).getGoldenClientNode();
				logger.debug("right="+right);
			}
			// The branch order means the CompareUtil.isSameObject cast and call are reached only
			// when both sides hold a value.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = goldenClientNode");
				results.addNestedResults("goldenClientNode", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = goldenClientNode");
				results.addNestedResults("goldenClientNode", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// nothing to do
			} else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// nothing to do
			} else {
				// use generic get class from Model framework instead of the getClass() [which returns the Java class of the implementation..]
				// NOTE: we must get the actual subclasses here (not the upper bound of the object class)
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// we need to generate compare class name based upon the real upper bounds of the two concrete sub classes
				Map<Integer, String> compareClassInfo =
					CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNode");
				// Only the first key returned by the map's iterator is used, as the compare case,
				// and its value as the compare class name. The log messages below name cases 1 to
				// 6 as same type, left is supertype, right is supertype, sibling types, null and
				// unsupported.
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				// Both nodes are wrapped in the same compare class, so that class's compareObject
				// can cast its argument to its own type, as compareObject in this file does.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

				logger.debug("****** calling compareObject for attribute goldenClientNode");
				// refMap is passed on, so the nested comparison sees the same record of pairs as
				// this one.
				ObjectCompareResults nestedResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty nested result is filed under goldenClientNode as it is. The
				// compare-case checks below run only when the recursive comparison found no
				// difference.
				if (!nestedResults.isEmpty())
					results.addNestedResults("goldenClientNode", nestedResults);
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Cases 2 to 4 report a type difference only when the subtype side holds a
					// value. That is judged by hasNotNullAttr of the compare class for that side's
					// model interface, so a subtype whose own attributes are all empty and whose
					// shared attributes are equal counts as no difference.
					switch(compareCase) {
					case 1:
						// ignore
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						// let's check the subclass attributes
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						// invoke the supposed subclassCompare for the rightCompare.hasAnyNonNullAttribute()
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						// The right node is wrapped again, this time in the compare class named
						// for its own model interface, so that hasNotNullAttr examines the
						// subtype's attributes.
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							// The interface-name pair is added to the otherwise empty nested
							// result, so the entry for goldenClientNode holds just the two type
							// names.
							nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("goldenClientNode", nestedResults);
						} else {
							// need to check super class of the sub class if any?  
							// the following code only works if leftActualClass is an ancestor of rightActualClass
							// this condition is unexpected so we will print out a warning if our search hits the rootClass
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+ sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName()); 
							boolean keepSearching = true;
							// Each pass scans the interfaces of sClass and leaves sClass on the
							// last one visited, so the next pass climbs one level. Example: right
							// type C extends B, and B extends left type A. Pass one sees B, which
							// A is assignable from, and asks B's compare class whether the right
							// node has any value set. If not, pass two sees A itself, logs the
							// warning and stops.
							while (keepSearching) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (((Class)supers[i]).getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										keepSearching = false;  // stop the search
										break;
									}                 
									sClass = (Class)supers[i];
									// An interface that is not on the path to rootCls is skipped.
									// If it is the last interface in the array, the search ends
									// with a warning.
									if (rootCls.isAssignableFrom(sClass)) {
										// invoke the appropriate subclassCompare for the rightCompare.hasAnyNonNullAttribute()
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} else {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											keepSearching = false;
										}
									}                       
									// diff is never cleared inside the walk, so the first level
									// that reports a value records the type pair and ends the
									// search.
									if (diff) {
										nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("goldenClientNode", nestedResults);
										keepSearching = false;  // stop the search
										break;
									}
								}
							}
						}
						break;
					// Mirror of case 2 with the sides swapped. The left node is the subtype, so
					// its compare class is asked for non-null attributes, and the interface walk
					// climbs from leftActualClass towards rightActualClass.
					case 3:
						// let's check the subclass attributes
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						// invoke the supposed subclassCompare for the leftCompare.hasAnyNonNullAttribute()
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("goldenClientNode", nestedResults);
						} else {
							// need to check super class of the sub class if any?
							// the following code only works if rightActualClass is an ancestor of leftActualClass
							// this condition is unexpected so we will print out a warning if our search hits the rootClass
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+ sClass.getName());
							Class rootCls = Class.forName((rightActualClass.getName()));
							boolean keepSearching = true;
							while (keepSearching) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (((Class)supers[i]).getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										keepSearching = false;  // stop the search
										break;
									}
									sClass = (Class)supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} else {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											keepSearching = false;
										}
									}
									if (diff) {
										nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("goldenClientNode", nestedResults);
										keepSearching = false;  // stop the search
										break;
									}
								}
							}
						}
						break;
					// For sibling types the left subtype is checked first, and the right subtype
					// only when the left one has nothing set. If neither has a value, the equal
					// shared attributes stand and only a warning is logged.
					case 4:
						// let's check both side subclass attributes
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

						// invoke the leftCompareClass.hasAnyNonNullAttribute()
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("goldenClientNode", nestedResults);
						} else {
							// invoke the rightCompareClass.hasAnyNonNullAttribute()
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("goldenClientNode", nestedResults);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
										"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
							}
						}
						break;
					// Case 5, case 6 and any other value only log, so with an empty nested result
					// the attribute counts as equal.
					case 5:
						// don't expect to reach here..
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
								"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}
			}
		}
		catch (Exception e)
		{
			// Covers reflective creation failures and cast errors in this attribute too. They are
			// logged, and nothing is added for goldenClientNode.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flow as compareAttribute_goldenClientNode, applied to the imageServer reference and
	 * passing the same base interface name to CompareUtil.getCompareClassInfo. Every difference,
	 * including a type-pair entry, is filed under imageServer.
	 */
	void compareAttribute_imageServer(SysImagerNodeImageCompare obj,
		ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((SysImagerNodeImage)getOriginalObject()).hasImageServer() == true) {
				left = ((SysImagerNodeImage)getOriginalObject()).getImageServer();
				logger.debug("left="+left);
			}
			if (((SysImagerNodeImage)obj.getOriginalObject()).hasImageServer() == true) {
				right = ((SysImagerNodeImage)obj.getOriginalObject()).getImageServer();
				logger.debug("right="+right);
			}
			// A one-sided reference puts the whole referenced object into the result, not a list
			// of its fields.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = imageServer");
				results.addNestedResults("imageServer", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = imageServer");
				results.addNestedResults("imageServer", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// nothing to do
			} else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// nothing to do
			} else {
				// use generic get class from Model framework instead of the getClass() [which returns the Java class of the implementation..]
				// NOTE: we must get the actual subclasses here (not the upper bound of the object class)
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// we need to generate compare class name based upon the real upper bounds of the two concrete sub classes
				Map<Integer, String> compareClassInfo =
					CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNode");
				// As for goldenClientNode, only the first map entry is used: its key chooses the
				// switch case and its value names the compare class that wraps both servers.
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

				logger.debug("****** calling compareObject for attribute imageServer");
				// Recursive comparison of the two servers. It shares includeDynamic, includeDeep
				// and refMap with the outer call.
				ObjectCompareResults nestedResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!nestedResults.isEmpty())
					results.addNestedResults("imageServer", nestedResults);
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The switch is reached only when the recursive comparison found no
					// difference, and it decides whether the two differing model types alone
					// should be reported.
					switch(compareCase) {
					case 1:
						// ignore
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						// let's check the subclass attributes
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						// invoke the supposed subclassCompare for the rightCompare.hasAnyNonNullAttribute()
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						// Case 2: the right server is the subtype, so its own compare class
						// decides through hasNotNullAttr whether the type difference is reported.
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("imageServer", nestedResults);
						} else {
							// need to check super class of the sub class if any?  
							// the following code only works if leftActualClass is an ancestor of rightActualClass
							// this condition is unexpected so we will print out a warning if our search hits the rootClass
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+ sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName()); 
							boolean keepSearching = true;
							// Same interface walk as in compareAttribute_goldenClientNode. It
							// climbs from the right server's interface one level per pass and
							// stops on rootCls, on a reported value, or after the last interface
							// that is not assignable to rootCls.
							while (keepSearching) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (((Class)supers[i]).getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										keepSearching = false;  // stop the search
										break;
									}                 
									sClass = (Class)supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										// invoke the appropriate subclassCompare for the rightCompare.hasAnyNonNullAttribute()
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} else {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											keepSearching = false;
										}
									}                       
									if (diff) {
										nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("imageServer", nestedResults);
										keepSearching = false;  // stop the search
										break;
									}
								}
							}
						}
						break;
					// Case 3 puts the subtype on the left, so the left server's compare class is
					// consulted and the walk starts from leftActualClass.
					case 3:
						// let's check the subclass attributes
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						// invoke the supposed subclassCompare for the leftCompare.hasAnyNonNullAttribute()
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("imageServer", nestedResults);
						} else {
							// need to check super class of the sub class if any?
							// the following code only works if rightActualClass is an ancestor of leftActualClass
							// this condition is unexpected so we will print out a warning if our search hits the rootClass
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+ sClass.getName());
							Class rootCls = Class.forName((rightActualClass.getName()));
							boolean keepSearching = true;
							while (keepSearching) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (((Class)supers[i]).getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										keepSearching = false;  // stop the search
										break;
									}
									sClass = (Class)supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} else {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											keepSearching = false;
										}
									}
									if (diff) {
										nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("imageServer", nestedResults);
										keepSearching = false;  // stop the search
										break;
									}
								}
							}
						}
						break;
					// Case 4 checks the left subtype first and the right subtype only if the left
					// one is empty. If neither holds a value, only a warning is logged.
					case 4:
						// let's check both side subclass attributes
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

						// invoke the leftCompareClass.hasAnyNonNullAttribute()
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("imageServer", nestedResults);
						} else {
							// invoke the rightCompareClass.hasAnyNonNullAttribute()
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("imageServer", nestedResults);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
										"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
							}
						}
						break;
					case 5:
						// don't expect to reach here..
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
								"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}
			}
		}
		catch (Exception e)
		{
			// Failures are logged, and imageServer then contributes no result.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-!= rule as creationTime. A value set on one side only is reported against
	 * null, and a value set on both sides is reported only when the getters differ.
	 */
	void compareAttribute_isFolderCreated(SysImagerNodeImageCompare obj,
		ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((SysImagerNodeImage)getOriginalObject()).hasIsFolderCreated();
			boolean right = ((SysImagerNodeImage)obj.getOriginalObject()).hasIsFolderCreated();
			// [M] missing attribute check
			if (left == true || right == true) {
				if (left == false && right == true) {
					// missing on left
					results.addNestedResults("isFolderCreated", new PrimitiveCompareResults(null, ((SysImagerNodeImage)obj.getOriginalObject()).getIsFolderCreated()));
				}
				else if (left == true && right == false) {
					// missing on right
					results.addNestedResults("isFolderCreated", new PrimitiveCompareResults(((SysImagerNodeImage)getOriginalObject()).getIsFolderCreated(), null));
				}
				else if (((SysImagerNodeImage)getOriginalObject()).getIsFolderCreated() !=
					((SysImagerNodeImage)obj.getOriginalObject()).getIsFolderCreated()) {
					logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = isFolderCreated");
					results.addNestedResults("isFolderCreated", new PrimitiveCompareResults(((SysImagerNodeImage)getOriginalObject()).getIsFolderCreated(),
					((SysImagerNodeImage)obj.getOriginalObject()).getIsFolderCreated()));
				}
			}
		}
		catch (Exception e)
		{
			// Logged and swallowed, like the other attribute methods.
			logger.error(e.toString(), e);
		}
	}

	// compares the node group arrays item by item; unmatched items are reported as missing on the other side
	void compareAttribute_nodeGroups(SysImagerNodeImageCompare obj,
		ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The measured time covers both the array reads and the matching. It is written to the
		// debug log after the result is attached.
		long starttime = System.currentTimeMillis();
		// Holds left-only, right-only and matched-but-different entries. It is attached to results
		// only when something was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// we now get the multi-value attribute arrays
		Object leftArray[] = null;
		Object rightArray[] = null;
		// A failure reading either array is logged and leaves that side null, and the null side is
		// then treated as empty below.
		try {
			if (((SysImagerNodeImage)getOriginalObject()).hasNodeGroups() == true)
				leftArray = ((SysImagerNodeImage)getOriginalObject()).getNodeGroups();
			if (((SysImagerNodeImage)obj.getOriginalObject()).hasNodeGroups() == true)
				rightArray = ((SysImagerNodeImage)obj.getOriginalObject()).getNodeGroups();
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and a zero-length array count the same, so two empty sides add nothing.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// nothing to do
			} else {
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					// all missing in left
					for (int ri = 0; ri < rightArray.length; ri++) {
						// Every right item is reported as missing on the left. The cast requires
						// each item to be a ConfigurationManagementNodeGroup.
						compareRight = new ConfigurationManagementNodeGroupCompare((ConfigurationManagementNodeGroup)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = nodeGroups, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					// all missing in right
					for (int li = 0; li < leftArray.length; li++) {
						// Likewise, each left item is reported as missing on the right when the
						// right side is empty.
						compareLeft = new ConfigurationManagementNodeGroupCompare((ConfigurationManagementNodeGroup)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = nodeGroups, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("nodeGroups(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare)" +
						"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// w/ extra-slow technique we repeatedly pair wise compare two arrays
					// if objects are the same we "prune" out the items from both arrays
					// if objects are different we then go in 2D nested loops fashion to find similar objects recursively
					// if objects are missing we "prune" the items from either left or right array..
					
					// this convoluted approach is due to the fact that array items here are all ModelObject type, but 
					// their exist for each ModelObject class sub-classes which may have different sets of attributes!!

					// convert array to list so that we can dynamically remove discrepancy items from the lists first
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);					

					// iterate the list in the reverse direction so that it is safe to remove items. 
					for (int li = leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The left item's model interface is computed once per left item, and the
						// right item's interface once per pair tried.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Items that CompareUtil.isSameObject accepts are dropped from both
							// lists with no result recorded.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// already equivalent so we shrink the arrays..
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(nodeGroupssame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
								// we get the similar objects in each group here..
								Map<Integer, String> compareClassInfo =
									CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup");
								// As with the single references, the first map entry gives the
								// case and the compare class name, here for the
								// ConfigurationManagementNodeGroup base interface.
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(nodeGroups leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								
								// Items that are not the same are paired only if the compare
								// class's similarObject accepts them. Otherwise the next right
								// item is tried, and this left item may end up unmatched.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute nodeGroups");
									// A similar pair is compared in full, and its differences are
									// stored as a match entry rather than as a missing item on
									// either side.
									ObjectCompareResults nestedResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!nestedResults.isEmpty()) {
										arrayCmp.addNestedResultsMatch(nestedResults);
									} else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// The type handling mirrors the single-reference methods,
										// except that a reported type difference is added to
										// arrayCmp as a match entry.
										switch(compareCase) {
										case 1:
											// ignore
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											// let's check the subclass attributes
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// invoke the supposed subclassCompare for the rightCompare.hasAnyNonNullAttribute()
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(nestedResults);
											} else {
												// need to check super class of the sub class if any?  
												// the following code only works if leftActualClass is an ancestor of rightActualClass
												// this condition is unexpected so we will print out a warning if our search hits the rootClass
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+ sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName()); 
												boolean keepSearching = true;
												// Same upward interface walk as in
												// compareAttribute_goldenClientNode. It climbs from
												// the right item's interface towards
												// leftActualClass.
												while (keepSearching) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (((Class)supers[i]).getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
																	"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															keepSearching = false;  // stop the search
															break;
														}                 
														sClass = (Class)supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															// invoke the appropriate subclassCompare for the rightCompare.hasAnyNonNullAttribute()
															rightCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																keepSearching = false;
															}
														}                       
														if (diff) {
															nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(nestedResults);
															keepSearching = false;  // stop the search
															break;
														}
													}
												}
											}
											break;
										// Case 3 consults the left item's own compare class and
										// walks upward from leftActualClass.
										case 3:
											// let's check the subclass attributes
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// invoke the supposed subclassCompare for the leftCompare.hasAnyNonNullAttribute()
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(nestedResults);
											} else {
												// need to check super class of the sub class if any?
												// the following code only works if rightActualClass is an ancestor of leftActualClass
												// this condition is unexpected so we will print out a warning if our search hits the rootClass
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+ sClass.getName());
												Class rootCls = Class.forName((rightActualClass.getName()));
												boolean keepSearching = true;
												while (keepSearching) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (((Class)supers[i]).getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
																	"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															keepSearching = false;  // stop the search
															break;
														}
														sClass = (Class)supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName =
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																keepSearching = false;
															}
														}
														if (diff) {
															nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(nestedResults);
															keepSearching = false;  // stop the search
															break;
														}
													}
												}
											}
											break;
										// Case 4 tries the left subtype first and then the right
										// one. With neither holding a value, only a warning is
										// logged.
										case 4:
											// let's check both side subclass attributes
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// invoke the leftCompareClass.hasAnyNonNullAttribute()
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(nestedResults);
											} else {
												// invoke the rightCompareClass.hasAnyNonNullAttribute()
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													nestedResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(nestedResults);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
															"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
												}
											}
											break;
										case 5:
											// don't expect to reach here..
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
													"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
										}
									}
									// Whether or not differences were found, a similar pair is
									// removed from both lists and the inner loop ends, so each
									// right item is paired with at most one left item.
									logger.debug("(nodeGroupssimilar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break; // try next left items
								}
							}
						}
						// No same or similar right item was found, so the left item is reported as
						// missing on the right.
						if (!matchFound) {
							// can't find a similar object on the right
							compareLeft = new ConfigurationManagementNodeGroupCompare((ConfigurationManagementNodeGroup)left);
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = nodeGroups, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}						
					}
					logger.debug("(nodeGroups) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// the remaining right items have no counterpart on the left
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new ConfigurationManagementNodeGroupCompare((ConfigurationManagementNodeGroup)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare - Diff = nodeGroups, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					} // rightList
				} // is array non-null
			}
		}
		catch (Exception e)
		{
			// An exception ends the matching early. Whatever arrayCmp holds by then is still
			// attached below.
			logger.error(e.toString(), e);
		}
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("nodeGroups", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for nodeGroups(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeGroupCompare) exec time: " 
						+ (endtime - starttime));
	}

	/**
	 * Starts a comparison with a newly created refMap. Nested comparisons receive that same map
	 * through the four-argument form.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this wrapper's image with the one wrapped by o and returns the superclass's results
	 * with this class's attribute differences added. An empty result means no difference was
	 * found.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The model interface names serve only the debug line below.
		String leftActualClassName = 
					(InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName = 
					(InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + 
				" of guid " + thisOriginalObject.getGuid() + 
				"  and that object " + rightActualClassName + 
				" of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair that already has an entry in refMap is not compared again. The result returned is
		// built from the two objects alone, without running any attribute comparison.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// The return values are discarded, so only whatever these calls do to the two model
		// objects themselves matters here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();		

		// start with the super class comparison, then add this class's attributes
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		SysImagerNodeImageCompare obj = null;
		try
		{
			// If o is not this compare class, only the inherited attributes compared by the
			// superclass are returned.
			obj = (SysImagerNodeImageCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// Each attribute method adds to results only on a difference and logs its own errors, so a
		// failure in one attribute does not stop the ones after it.
		compareAttribute_creationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_goldenClientName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_goldenClientNode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_imageServer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isFolderCreated(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_nodeGroups(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	
	/**
	 * Reports whether this image holds a value in any attribute declared on SysImagerNodeImage,
	 * stopping at the first one found. creationTime and isFolderCreated count as soon as they are
	 * set. goldenClientName, goldenClientNode and imageServer also need a non-null value, and
	 * nodeGroups needs a non-empty array. The compare-case code in the reference and array methods
	 * calls this through ICompare.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + 
			(SysImagerNodeImage)getOriginalObject());

		try {	
			if (((SysImagerNodeImage)getOriginalObject()).hasCreationTime() == true) {
				logger.trace("creationTime=" + ((SysImagerNodeImage)getOriginalObject()).getCreationTime());
				foundNotNullAttr = true;
				logger.trace("creationTime is not null");
				return foundNotNullAttr;
			}
			// A name that is set but null does not count, and the check moves on to the next
			// attribute.
			if (((SysImagerNodeImage)getOriginalObject()).hasGoldenClientName() == true) {
				logger.trace("goldenClientName=" + ((SysImagerNodeImage)getOriginalObject()).getGoldenClientName());
				if (((SysImagerNodeImage)getOriginalObject()).getGoldenClientName() != null) {
					foundNotNullAttr = true;
					logger.trace("goldenClientName is not null");
					return foundNotNullAttr;
				}
			}
			if (((SysImagerNodeImage)getOriginalObject()).hasGoldenClientNode() == true) {
				logger.trace("goldenClientNode=" + ((SysImagerNodeImage)getOriginalObject()).getGoldenClientNode());
				if (((SysImagerNodeImage)getOriginalObject()).getGoldenClientNode() != null) {
					foundNotNullAttr = true;
					logger.trace("goldenClientNode is not null");
					return foundNotNullAttr;
				}
			}
			if (((SysImagerNodeImage)getOriginalObject()).hasImageServer() == true) {
				logger.trace("imageServer=" + ((SysImagerNodeImage)getOriginalObject()).getImageServer());
				if (((SysImagerNodeImage)getOriginalObject()).getImageServer() != null) {
					foundNotNullAttr = true;
					logger.trace("imageServer is not null");
					return foundNotNullAttr;
				}
			}
			if (((SysImagerNodeImage)getOriginalObject()).hasIsFolderCreated() == true) {
				logger.trace("isFolderCreated=" + ((SysImagerNodeImage)getOriginalObject()).getIsFolderCreated());
				foundNotNullAttr = true;
				logger.trace("isFolderCreated is not null");
				return foundNotNullAttr;
			}
			// nodeGroups is the last check and does not return early. A null or empty array leaves
			// the flag false.
			if (((SysImagerNodeImage)getOriginalObject()).hasNodeGroups() == true) {
				logger.trace("nodeGroups=" + ((SysImagerNodeImage)getOriginalObject()).getNodeGroups());
				logger.trace("nodeGroups array length=" + (((SysImagerNodeImage)getOriginalObject()).getNodeGroups() == null ? null : ((SysImagerNodeImage)getOriginalObject()).getNodeGroups().length));
				if (((SysImagerNodeImage)getOriginalObject()).getNodeGroups() != null && 
					((SysImagerNodeImage)getOriginalObject()).getNodeGroups().length != 0) {
					foundNotNullAttr = true;
					logger.trace("nodeGroups is not null");
				}
			}
		}
		catch (Exception e)
		{
			// An exception is logged, and the flag is returned as it stands.
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
}
