/*
 * Compares two Chip model objects and records their differences in ObjectCompareResults.
 * similarObject decides whether two chips stand for the same thing by trying three key groups in
 * turn. compareObject first lets PhysicalComponentCompare fill in the inherited attributes, then
 * runs one compareAttribute_ step per Chip attribute. The cpuCores and cpus steps pair array
 * elements by identity or similarity before recursing into element compare classes built by
 * reflection. hasNotNullAttr reports whether a chip carries any value at all, and every method
 * reads the wrapped chip through getOriginalObject, so it must be set by a constructor or
 * setOriginalObject first.
 */
package com.seldelor.comparison.topology.phys.physcomp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.CPUCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.phys.physcomp.Chip;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison wrapper around a single Chip. The inherited part of every comparison comes from
 * PhysicalComponentCompare.compareObject, which this class calls before its own attribute steps.
 */
public class ChipCompare extends PhysicalComponentCompare 
{
	/**
	 * Shared by all instances. Exceptions caught anywhere in the class are reported here with
	 * their stack trace instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(ChipCompare.class);
	/**
	 * The chip on the left side of every comparison; the other side is always reached through the
	 * ICompare argument. It stays null until a constructor or setOriginalObject assigns it, and a
	 * null value makes the attribute reads below throw.
	 */
	private Chip originalObject = null;

	/**
	 * Constructor
	 */
	public ChipCompare(Chip thisObject) {
		// Keeps the given chip as it is; a null chip is accepted here and only surfaces when an
		// attribute is read.
		originalObject = thisObject;
	}
	
	/**
	 * Lets the class be created with Class.forName(...).newInstance(), which is how the array
	 * steps build their compare objects. setOriginalObject must be called afterwards.
	 */
	public ChipCompare() {}	
	
	/**
	 * No catch surrounds the cast, so a ModelObject that is not a Chip throws ClassCastException
	 * straight to the caller.
	 */
	public void setOriginalObject(ModelObject thisMO){
		originalObject = (Chip)thisMO;
	}

	/**
	 * Returned as ModelObject so callers can use it through ICompare; the methods here cast it
	 * back to Chip before reading chip attributes.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	/** 
	 * @see java.lang.Object#equals(Object)
	 */
	public boolean equals( Object obj ) {
		// Two compare objects are equal when their wrapped objects have equal guids, so two
		// wrappers around different Chip instances with the same guid count as equal. Any
		// exception makes the result false instead of propagating: a non-ICompare argument, a null
		// argument, a null wrapped object or a null guid.
		try {
			ICompare chipcmp = (ICompare)obj;
			ModelObject thisV = getOriginalObject();
			ModelObject thatV = chipcmp.getOriginalObject();
			// The other side only has to be an ICompare, so a wrapper of another model type with
			// the same guid also compares equal.
			return thisV.getGuid().equals(thatV.getGuid());
			
		} catch(Exception ex) {
			return false;
		}		
	}	
	
	/**
	 * Hashes the same guid that equals compares, so equal wrappers land in the same bucket. When
	 * the guid cannot be read, the wrapper's identity hash is used instead.
	 */
	public int hashCode() {
		try {
			Chip thisV = (Chip)getOriginalObject();
			return thisV.getGuid().hashCode();
			
		} catch(Exception ex) {
			return super.hashCode();
		}
	}
	
	/** 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		try {
			// Used in the debug lines of the array steps to show which elements were paired. It
			// falls back to Object.toString when the wrapped chip or its guid cannot be read.
			return this.getClass().getName() + " of guid:" + ((Chip)getOriginalObject()).getGuid();
		} catch(Exception ex) {
			return super.toString();
		}		
	}
	
	/**
	 * Decides whether o wraps the same logical chip by trying three key groups in order: first
	 * machineName, originNode, domainName and distinguishedName; then relativePosition and name;
	 * then managedSystemName. The first group whose every step holds returns true, and false comes
	 * only after all three fail. Example: chips with equal distinguishedName and originNode but
	 * machineNames "a" and "b" fail the first group at machineName, so the outcome rests on
	 * relativePosition and name, or failing those on managedSystemName.
	 */
	public boolean similarObject(ICompare o) {
		
		// A null argument is never similar. Without this check, every step below would throw on o
		// and be logged as an error.
		if (o == null)
			return false;
		
		// Logging runs in its own try, so a missing guid on either side only produces an error
		// entry and does not stop the comparison.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid()
			        + " and " + o.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Each attribute step below runs only while isSimilar is still true, so the first mismatch
		// inside a group skips the rest of that group. An exception inside a step is logged and
		// sets isSimilar to false.
		boolean isSimilar = true;
		
		// first group: machineName, originNode, domainName, distinguishedName
		logger.debug("attribute name: machineName");
		// In the first group, machineName counts as matching when both sides lack it or both
		// values are equal. A value on one side only breaks the group.
		if (isSimilar) {
			// Each side is read only when its has flag is set. A value flagged absent therefore
			// stays null here, so absence and a stored null are treated alike.
			try {
				Object left = null;
				Object right = null;
				if (((Chip)getOriginalObject()).hasMachineName()) {
					left = ((Chip)getOriginalObject()).getMachineName();
					logger.debug("left=" + left);
				}
				if (((Chip)o.getOriginalObject()).hasMachineName()) {
					right = ((Chip)o.getOriginalObject()).getMachineName();
					logger.debug("right=" + right);
				}
				if (left == null && right == null) {
				} else if (!java.util.Objects.equals(left, right)) {
					isSimilar = false;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				isSimilar = false;
			}
			logger.debug("notSimilar=" + !isSimilar);
		}	
		logger.debug("attribute name: originNode");
		// Unlike machineName, originNode has to be present on both sides. A chip with originNode
		// on the left only, or on neither side, fails the first group here and skips domainName
		// and distinguishedName.
		if (isSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Chip)getOriginalObject()).hasOriginNode()) {
					left = ((Chip)getOriginalObject()).getOriginNode();
					logger.debug("left=" + left);
				}
				if (((Chip)o.getOriginalObject()).hasOriginNode()) {
					right = ((Chip)o.getOriginalObject()).getOriginNode();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (left.equals(right)) {
					} else {
						isSimilar = false;
					}
				} else {
					isSimilar = false;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				isSimilar = false;
			}
			logger.debug("notSimilar=" + !isSimilar);
		}	
		logger.debug("attribute name: domainName");
		if (isSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Chip)getOriginalObject()).hasDomainName()) {
					left = ((Chip)getOriginalObject()).getDomainName();
					logger.debug("left=" + left);
				}
				if (((Chip)o.getOriginalObject()).hasDomainName()) {
					right = ((Chip)o.getOriginalObject()).getDomainName();
					logger.debug("right=" + right);
				}
				// Like machineName, domainName matches when neither side has it or both are equal.
				if (left == null && right == null) {
				} else if (!java.util.Objects.equals(left, right)) {
					isSimilar = false;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				isSimilar = false;
			}
			logger.debug("notSimilar=" + !isSimilar);
		}	
		logger.debug("attribute name: distinguishedName");
		if (isSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Chip)getOriginalObject()).hasDistinguishedName()) {
					left = ((Chip)getOriginalObject()).getDistinguishedName();
					logger.debug("left=" + left);
				}
				if (((Chip)o.getOriginalObject()).hasDistinguishedName()) {
					right = ((Chip)o.getOriginalObject()).getDistinguishedName();
					logger.debug("right=" + right);
				}
				// distinguishedName must be present and equal on both sides. So the first group
				// holds for chips that share originNode and distinguishedName and have equal
				// machineNames and domainNames, or none.
				if (left != null && right != null) {
					if (left.equals(right)) {
					} else {
						isSimilar = false;
					}
				} else {
					isSimilar = false;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				isSimilar = false;
			}
			logger.debug("notSimilar=" + !isSimilar);
		}
		
		// A full first-group match is enough. Otherwise isSimilar is reset to true so the second
		// group starts fresh, since every step is guarded by that flag.
		if (isSimilar) {
			return true;
		} else {
			isSimilar = true;
		}
		// second group: relativePosition, name
		logger.debug("attribute name: relativePosition");
		// relativePosition must be flagged present on both chips and hold the same value. If
		// either side lacks it, the group fails at once and name is not read.
		if (isSimilar) {
			try {
				boolean hasV1 = ((Chip)getOriginalObject()).hasRelativePosition();
				boolean hasV2 = ((Chip)o.getOriginalObject()).hasRelativePosition();
				if (hasV1 && hasV2) {
					if (((Chip)getOriginalObject()).getRelativePosition() != ((Chip)o.getOriginalObject()).getRelativePosition()) {
						isSimilar = false;
					} else {
						// The values reach the debug log only in the matching branch; a mismatch
						// just clears the flag.
						logger.debug("left=" + ((Chip)getOriginalObject()).getRelativePosition() + "; right=" + ((Chip)o.getOriginalObject()).getRelativePosition());
					}
				} else {
					isSimilar = false;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				isSimilar = false;
			}
			logger.debug("notSimilar=" + !isSimilar);
		}	
		logger.debug("attribute name: name");
		// name follows the strict rule: present on both sides and equal by equals. Two nameless
		// chips therefore never match through this group.
		if (isSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Chip)getOriginalObject()).hasName()) {
					left = ((Chip)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((Chip)o.getOriginalObject()).hasName()) {
					right = ((Chip)o.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (left.equals(right)) {
					} else {
						isSimilar = false;
					}
				} else {
					isSimilar = false;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				isSimilar = false;
			}
			logger.debug("notSimilar=" + !isSimilar);
		}
		
		// As with the first group, a match returns immediately and a failure resets the flag for
		// the last group.
		if (isSimilar) {
			return true;
		} else {
			isSimilar = true;
		}
		// third group: managedSystemName
		logger.debug("attribute name: managedSystemName");
		// managedSystemName is the last key, and it too must be present and equal on both sides.
		// An exception, such as o wrapping a non-Chip, ends the check with false.
		if (isSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Chip)getOriginalObject()).hasManagedSystemName()) {
					left = ((Chip)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((Chip)o.getOriginalObject()).hasManagedSystemName()) {
					right = ((Chip)o.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (left.equals(right)) {
					} else {
						isSimilar = false;
					}
				} else {
					isSimilar = false;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				isSimilar = false;
			}
			logger.debug("notSimilar=" + !isSimilar);
		}
		
		// At this point isSimilar holds only the third group's outcome, because each earlier group
		// either returned true or had its result discarded.
		if (isSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares bankLabel with the pattern the object-valued steps share. A value flagged absent is
	 * taken as null, and absence on both sides records nothing. Absence on one side records a
	 * PrimitiveCompareResults with null on that side, and unequal values record both. Every entry
	 * goes into results under the attribute's name.
	 */
	void compareAttribute_bankLabel(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Chip)getOriginalObject()).hasBankLabel()) {
				left = ((Chip)getOriginalObject()).getBankLabel();
				logger.debug("left=" + left);
			}
			if (((Chip)o.getOriginalObject()).hasBankLabel()) {
				right = ((Chip)o.getOriginalObject()).getBankLabel();
				logger.debug("right=" + right);
			}
			// Example: left "B0" and right flagged absent gives a bankLabel entry of ("B0", null);
			// both absent gives no entry at all.
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("bankLabel", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("bankLabel", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = bankLabel");
					results.addNestedResults("bankLabel", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			// An exception while reading either side is logged and leaves results untouched for
			// this attribute, so the caller sees no bankLabel entry.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * capacity is a numeric attribute, so presence comes only from the has flags and values are
	 * compared with !=. The values are boxed into Long objects only when a result has to be
	 * recorded.
	 */
	void compareAttribute_capacity(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasV1 = ((Chip)getOriginalObject()).hasCapacity();
			boolean hasV2 = ((Chip)o.getOriginalObject()).hasCapacity();
			if (!hasV1 && !hasV2) {
			} else if (!hasV1 && hasV2) {
				// Example: a left chip without capacity and a right chip with 4096 records (null,
				// 4096) under capacity.
				results.addNestedResults("capacity", new PrimitiveCompareResults(null, new Long(((Chip)o.getOriginalObject()).getCapacity())));
			} else if (hasV1 && !hasV2) {
				results.addNestedResults("capacity", new PrimitiveCompareResults(new Long(((Chip)getOriginalObject()).getCapacity()), null));
			} else {
				if (((Chip)getOriginalObject()).getCapacity() != ((Chip)o.getOriginalObject()).getCapacity()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = capacity");
					results.addNestedResults("capacity", new PrimitiveCompareResults(new Long(((Chip)getOriginalObject()).getCapacity()), new Long(((Chip)o.getOriginalObject()).getCapacity())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Diffs the cpuCores arrays of both chips, treating a null array and an empty one alike. If
	 * only one side has elements, each element is listed as added or deleted. Otherwise elements
	 * are paired first by CompareUtil.isSameObject and then by similarObject, and similar pairs
	 * are compared recursively. Whatever stays unpaired is reported as deleted on the left or
	 * added on the right.
	 */
	void compareAttribute_cpuCores(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		final String cmpAttrName = "cpuCores";
		// Passed to CompareUtil.getCompareClassInfo together with the actual interfaces of each
		// pair. That call returns the case number used by the switch below and the name of the
		// compare class to instantiate.
		final String rightCmpClassName = "com.seldelor.platform.model.topology.phys.physcomp.CPUCore";
	
		// Start time for the execution-time debug line written at the end.
		long startTime = System.currentTimeMillis();
		// Collects every element-level outcome for this attribute; it is attached to results only
		// if something was recorded.
		ArrayCompareResults cmpResults = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// The arrays are read in a separate try, so a failure leaves that side null, and the code
		// below treats it as empty.
		try {
			if (((Chip)getOriginalObject()).hasCpuCores()) {
				leftArray = ((Chip)getOriginalObject()).getCpuCores();
			} 
			if (((Chip)o.getOriginalObject()).hasCpuCores()) {
				rightArray = ((Chip)o.getOriginalObject()).getCpuCores();
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			// These hold the compare wrappers for the current pair and are reassigned in every
			// branch, including inside the class-type checks of the switch.
			ICompare thisCmp = null;
			ICompare thatCmp = null;

			// check for null case
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) 
			{ 
				// do nothing if both are empty
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) 
			{
				// this is an addition 
				for (int rightArrayIndex = 0; rightArrayIndex < rightArray.length; rightArrayIndex++) {
					// Only the right side has cores, so every core is reported as added with null
					// on the left. The CPUCoreCompare wrapper just hands the same core back
					// through getOriginalObject.
					Object rightV = rightArray[rightArrayIndex];
					thatCmp = new CPUCoreCompare((CPUCore)rightV);
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = " + cmpAttrName + ", left missing");
					cmpResults.addNestedResultsRight(new ObjectCompareResults(null, thatCmp.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) 
			{
			    // this is a deletion
		        for (int leftArrayIndex = 0; leftArrayIndex < leftArray.length; leftArrayIndex++) {
			        // Only the left side has cores, so every core is reported as deleted with null
			        // on the right.
			        Object leftV = leftArray[leftArrayIndex];
				    thisCmp = new CPUCoreCompare((CPUCore)leftV);
				    logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = " + cmpAttrName + ", right missing");
					cmpResults.addNestedResultsLeft(new ObjectCompareResults(thisCmp.getOriginalObject(), null));
				}
			}
			else // array comparison
			{ 
				logger.debug(cmpAttrName + "(com.seldelor.comparison.topology.phys.physcomp.ChipCompare)" + 
					"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// Lists are used so that matched elements can be removed as pairing goes on.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// match each left element against the remaining right elements
				for (int leftArrayIndex = leftList.size()-1; leftArrayIndex >= 0; leftArrayIndex--) 
				{
					// The outer loop runs from the last left element down, so removing the element
					// just visited never shifts the ones still to be visited.
					boolean foundEqual = false;
					Object leftV = leftList.get(leftArrayIndex);
					// The element's model interface, not its implementation class, drives the
					// choice of compare class and the class-type checks.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftV);

					for (int rightArrayIndex = rightList.size()-1; rightArrayIndex >= 0; rightArrayIndex--) 
					{
						// The inner loop also starts from the end of the right list, which shrinks
						// as pairs are found. Each left element therefore only meets right
						// elements that are still unpaired.
						Object rightV = rightList.get(rightArrayIndex);
							
						// Elements that are the same object are paired without recording anything,
						// since no difference is reported for them.
						if (CompareUtil.isSameObject((ModelObject)leftV, (ModelObject)rightV)) 
						{ // same object == found
							leftList.remove(leftV);
							rightList.remove(rightV);
							foundEqual = true;
							break;
						} 
						else 
						{ // same object NOT == found
							logger.trace("(" + cmpAttrName +
									"same object NOT found.");
							// Only the first key of the returned map is read. It is the case
							// number, and its value names the compare class used for both elements
							// of the pair.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightV);
							Map<Integer, String> compareClassInfo = 
								CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rightCmpClassName);
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both wrappers come from the same compare class, so similarObject and
							// compareObject see one attribute set even when the two elements have
							// different interfaces.
							thisCmp = (ICompare)Class.forName(compareClassName).newInstance();
							thisCmp.setOriginalObject((ModelObject)leftV);
							thatCmp = (ICompare)Class.forName(compareClassName).newInstance();
							thatCmp.setOriginalObject((ModelObject)rightV);
							logger.debug("(" + cmpAttrName + " leftGuid=" + thisCmp.toString() + "; rightGuid=" + thatCmp.toString());

							// A pair that is not similar is skipped and the next right element is
							// tried. A left element that finds no similar partner falls through to
							// the deletion report after the inner loop.
							boolean similar = thisCmp.similarObject(thatCmp);
							if (!similar)
								continue;

							logger.debug("****** calling compareObject for attribute " + cmpAttrName);
							// refMap is passed on so that the nested comparison shares the record
							// of pairs already compared.
							ObjectCompareResults r = 
									thisCmp.compareObject(thatCmp, includeDynamic, includeDeep, refMap);
							// Attribute differences are reported as a match carrying nested
							// results. Only an empty result goes on to the class-type checks
							// below.
							if (!r.isEmpty()) {
								cmpResults.addNestedResultsMatch(r);
							} else { // no attribute diffs, check whether the class types differ
								boolean classHasAttr = false;
								String thisCmpClsName = null;
								String thatCmpClsName = null;
								
								// The case numbers come from getCompareClassInfo, and the debug
								// text in each branch names the class relation it handles.
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									// same class type and no diffs: nothing to report
									break;
								// The left interface is the supertype. If the right element, seen
								// through its own compare class, has any attribute value, the pair
								// is reported with an "Object Class Type" entry holding both
								// interface names.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									thatCmpClsName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									thatCmp = (ICompare)Class.forName(thatCmpClsName).newInstance();
									thatCmp.setOriginalObject((ModelObject)rightV);
									classHasAttr = thatCmp.hasNotNullAttr(includeDynamic, includeDeep);
									if (classHasAttr) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										cmpResults.addNestedResultsMatch(r);
									} else { // walk up the interface hierarchy towards the left class type
										// Otherwise the interfaces of the right element are walked
										// upward, one level per pass of the while loop. The walk
										// looks for an intermediate interface whose compare class
										// finds an attribute value.
										Class sClass = (Class)rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										
										boolean continueCheck = true;
										while (continueCheck) {
										   Class[] supers = sClass.getInterfaces(); // go up one level
										   for (int i=0; i<supers.length; i++) {
											   logger.trace("supers[" + i + "] name: " + supers[i].getName());
											   // Reaching the left interface itself means no level
											   // in between carried a value, so a warning is logged
											   // and the walk stops.
											   if (supers[i].getName().equals(rootCls.getName())) {
												   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
												     + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												   continueCheck = false;
												   break;
											   } else {
												   // The walk moves to this interface. Interfaces that
												   // are not subtypes of the left interface are
												   // skipped, and if the last one at this level is
												   // skipped, the walk ends with a warning.
												   sClass = supers[i];
												   if (!rootCls.isAssignableFrom(sClass)) {
													   if (i==supers.length-1) {
														   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														   continueCheck = false;
													   }
													   continue;
												   }												   
												   // For a subtype of the left interface, that
												   // interface's own compare class checks the right
												   // element. A value found there records the
												   // class-type entry and ends the walk.
												   thatCmpClsName = CompareUtil.getCompareClassNameGivenClass(((Class)(supers[i])).getName());
												   thatCmp = (ICompare)Class.forName(thatCmpClsName).newInstance();
												   thatCmp.setOriginalObject((ModelObject)rightV);
												   classHasAttr = thatCmp.hasNotNullAttr(includeDynamic, includeDeep);
												   if (classHasAttr) {
													   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												       cmpResults.addNestedResultsMatch(r);
												       continueCheck = false;
												       break;
												   }
											   }
										   }
										}	
									}
																	
									break;
								// Mirrors the previous case with the right interface as the
								// supertype. The left element is checked with its own compare
								// class first, then with the compare classes of the interfaces
								// above it.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									thisCmpClsName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									thisCmp = (ICompare)Class.forName(thisCmpClsName).newInstance();
									thisCmp.setOriginalObject((ModelObject)leftV);
									classHasAttr = thisCmp.hasNotNullAttr(includeDynamic, includeDeep);
									if (classHasAttr) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										cmpResults.addNestedResultsMatch(r);
									} else { // walk up the interface hierarchy towards the right class type
										Class sClass = (Class)leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										
										boolean continueCheck = true;
										while (continueCheck) {
										   Class[] supers = sClass.getInterfaces(); // go up one level
										   for (int i=0; i<supers.length; i++) {
											   logger.trace("supers[" + i + "] name: " + supers[i].getName());
											   if (supers[i].getName().equals(rootCls.getName())) {
												   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
												     + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												   continueCheck = false;
												   break;
											   } else {
												   sClass = supers[i];
												   if (!rootCls.isAssignableFrom(sClass)) {
													   if (i==supers.length-1) {
														   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														   continueCheck = false;
													   }
													   continue;
												   }												   
												   thatCmpClsName = CompareUtil.getCompareClassNameGivenClass(((Class)(supers[i])).getName());
												   // Here thisCmp is replaced, because the left element
												   // is the one being checked at each level.
												   thisCmp = (ICompare)Class.forName(thatCmpClsName).newInstance();
												   thisCmp.setOriginalObject((ModelObject)leftV);
												   classHasAttr = thisCmp.hasNotNullAttr(includeDynamic, includeDeep);
												   if (classHasAttr) {
													   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												       cmpResults.addNestedResultsMatch(r);
												       continueCheck = false;
												       break;
												   }
											   }
										   }
										}	
									}
									
									break;
								// The interfaces are siblings. The left element's compare class is
								// checked first and the right one's second. An attribute value on
								// either side records the class-type entry; none on both only logs
								// a warning.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									thisCmpClsName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									thisCmp = (ICompare)Class.forName(thisCmpClsName).newInstance();
									thisCmp.setOriginalObject((ModelObject)leftV);
									classHasAttr = thisCmp.hasNotNullAttr(includeDynamic, includeDeep);
									if (classHasAttr) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										cmpResults.addNestedResultsMatch(r);
									} else {
										thatCmpClsName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										thatCmp = (ICompare)Class.forName(thatCmpClsName).newInstance();
										thatCmp.setOriginalObject((ModelObject)rightV);
										classHasAttr = thatCmp.hasNotNullAttr(includeDynamic, includeDeep);
										if (classHasAttr) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											cmpResults.addNestedResultsMatch(r);
										} else {
										    // just ignore
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
													     + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");											
										}
									}
	
									break;
								// Cases 5 and 6 only log a warning. The pair is still removed
								// below and no result is recorded for it.
								case 5:
									// just ignore
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " + 
											"need to check the null handling code.");
									break;
								case 6:
									// just ignore
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
											    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}
							
							// Once a similar partner is found, with or without differences, both
							// elements leave the lists and the inner loop stops. Each right
							// element therefore pairs with at most one left element.
							logger.debug("(" + cmpAttrName + "similar object found.  shrinking list.");
							// shrink lists
							logger.debug("removing left: " + leftV);
							leftList.remove(leftV);
							logger.debug("removing right: " + rightV);
							rightList.remove(rightV);
							foundEqual = true;
							break;
						}
					}
					// A core with no same or similar partner counts as deleted. It is not removed
					// from leftList, which only affects the size shown in the debug line below.
					if (!foundEqual) {
						thisCmp = new CPUCoreCompare((CPUCore)leftV);
						logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = " + cmpAttrName + ", right missing");
						cmpResults.addNestedResultsLeft(new ObjectCompareResults(thisCmp.getOriginalObject(), null));
					}
				}

				logger.debug("(" + cmpAttrName + ") " + 
					"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// items left over in rightList are missing on the left
				for (int rightArrayIndex = rightList.size()-1; rightArrayIndex >= 0; rightArrayIndex--) 
				{
					// Right elements still unpaired after every left element was tried are
					// reported as added.
					Object rightV = rightList.get(rightArrayIndex);
					thatCmp = new CPUCoreCompare((CPUCore)rightV);
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = " + cmpAttrName + ", left missing");
					cmpResults.addNestedResultsRight(new ObjectCompareResults(null, thatCmp.getOriginalObject()));
				}				
				
			}
		} catch (Exception ex) {
			// An exception here, such as a failed reflective creation, ends the pairing early.
			// Outcomes recorded before it are still attached below.
			logger.error(ex.toString(), ex);
		}
		
		// An attribute with no element differences adds no entry, so an empty results object still
		// means no differences were found.
		if (!cmpResults.isEmpty()) {
			results.addNestedResults(cmpAttrName, cmpResults);
		}
		
		long endTime = System.currentTimeMillis();
		
		logger.debug("array comparison for " + cmpAttrName + "(com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare) exec time: " 
				+ (endTime - startTime));

	}


	/**
	 * Diffs the cpus arrays with the same algorithm as cpuCores, using CPUCompare for added and
	 * deleted elements and the CPU interface as the declared element type. Example: left [A, B]
	 * and right [B2, C], where only B and B2 are similar. B is tried against C, then B2, and that
	 * pair is compared and removed. A then meets only C, finds no partner and is reported deleted,
	 * and the leftover C is reported added.
	 */
	void compareAttribute_cpus(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		final String cmpAttrName = "cpus";
		// This declared element type is handed to getCompareClassInfo for every unpaired CPU pair.
		final String rightCmpClassName = "com.seldelor.platform.model.topology.sys.CPU";
	
		long startTime = System.currentTimeMillis();
		ArrayCompareResults cmpResults = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((Chip)getOriginalObject()).hasCpus()) {
				leftArray = ((Chip)getOriginalObject()).getCpus();
			} 
			if (((Chip)o.getOriginalObject()).hasCpus()) {
				rightArray = ((Chip)o.getOriginalObject()).getCpus();
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare thisCmp = null;
			ICompare thatCmp = null;

			// check for null case
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) 
			{ 
				// do nothing if both are empty
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) 
			{
				// this is an addition 
				for (int rightArrayIndex = 0; rightArrayIndex < rightArray.length; rightArrayIndex++) {
					Object rightV = rightArray[rightArrayIndex];
					// Only the right chip has CPUs, so each one is reported as an addition.
					thatCmp = new CPUCompare((CPU)rightV);
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = " + cmpAttrName + ", left missing");
					cmpResults.addNestedResultsRight(new ObjectCompareResults(null, thatCmp.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) 
			{
			    // this is a deletion
		        for (int leftArrayIndex = 0; leftArrayIndex < leftArray.length; leftArrayIndex++) {
			        Object leftV = leftArray[leftArrayIndex];
				    // Only the left chip has CPUs, so each one is reported as a deletion.
				    thisCmp = new CPUCompare((CPU)leftV);
				    logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = " + cmpAttrName + ", right missing");
					cmpResults.addNestedResultsLeft(new ObjectCompareResults(thisCmp.getOriginalObject(), null));
				}
			}
			else // array comparison
			{ 
				logger.debug(cmpAttrName + "(com.seldelor.comparison.topology.phys.physcomp.ChipCompare)" + 
					"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// match each left element against the remaining right elements
				for (int leftArrayIndex = leftList.size()-1; leftArrayIndex >= 0; leftArrayIndex--) 
				{
					boolean foundEqual = false;
					Object leftV = leftList.get(leftArrayIndex);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftV);

					for (int rightArrayIndex = rightList.size()-1; rightArrayIndex >= 0; rightArrayIndex--) 
					{
						Object rightV = rightList.get(rightArrayIndex);
							
						// As with cores, identical CPUs are paired silently and leave both lists
						// before any compare class is created.
						if (CompareUtil.isSameObject((ModelObject)leftV, (ModelObject)rightV)) 
						{ // same object == found
							leftList.remove(leftV);
							rightList.remove(rightV);
							foundEqual = true;
							break;
						} 
						else 
						{ // same object NOT == found
							logger.trace("(" + cmpAttrName +
									"same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightV);
							Map<Integer, String> compareClassInfo = 
								CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rightCmpClassName);
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							thisCmp = (ICompare)Class.forName(compareClassName).newInstance();
							thisCmp.setOriginalObject((ModelObject)leftV);
							thatCmp = (ICompare)Class.forName(compareClassName).newInstance();
							thatCmp.setOriginalObject((ModelObject)rightV);
							logger.debug("(" + cmpAttrName + " leftGuid=" + thisCmp.toString() + "; rightGuid=" + thatCmp.toString());

							// A CPU that is not similar to the current right element keeps
							// searching the rest of the right list.
							boolean similar = thisCmp.similarObject(thatCmp);
							if (!similar)
								continue;

							logger.debug("****** calling compareObject for attribute " + cmpAttrName);
							ObjectCompareResults r = 
									thisCmp.compareObject(thatCmp, includeDynamic, includeDeep, refMap);
							// A non-empty nested result is recorded as a match under cpus; an
							// empty one goes to the class-type checks.
							if (!r.isEmpty()) {
								cmpResults.addNestedResultsMatch(r);
							} else { // no attribute diffs, check whether the class types differ
								boolean classHasAttr = false;
								String thisCmpClsName = null;
								String thatCmpClsName = null;
								
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									// same class type and no diffs: nothing to report
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									thatCmpClsName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									thatCmp = (ICompare)Class.forName(thatCmpClsName).newInstance();
									thatCmp.setOriginalObject((ModelObject)rightV);
									classHasAttr = thatCmp.hasNotNullAttr(includeDynamic, includeDeep);
									if (classHasAttr) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										cmpResults.addNestedResultsMatch(r);
									} else { // walk up the interface hierarchy towards the left class type
										Class sClass = (Class)rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										
										boolean continueCheck = true;
										while (continueCheck) {
										   Class[] supers = sClass.getInterfaces(); // go up one level
										   for (int i=0; i<supers.length; i++) {
											   logger.trace("supers[" + i + "] name: " + supers[i].getName());
											   if (supers[i].getName().equals(rootCls.getName())) {
												   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
												     + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												   continueCheck = false;
												   break;
											   } else {
												   sClass = supers[i];
												   if (!rootCls.isAssignableFrom(sClass)) {
													   if (i==supers.length-1) {
														   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														   continueCheck = false;
													   }
													   continue;
												   }												   
												   thatCmpClsName = CompareUtil.getCompareClassNameGivenClass(((Class)(supers[i])).getName());
												   thatCmp = (ICompare)Class.forName(thatCmpClsName).newInstance();
												   thatCmp.setOriginalObject((ModelObject)rightV);
												   classHasAttr = thatCmp.hasNotNullAttr(includeDynamic, includeDeep);
												   if (classHasAttr) {
													   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												       cmpResults.addNestedResultsMatch(r);
												       continueCheck = false;
												       break;
												   }
											   }
										   }
										}	
									}
																	
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									thisCmpClsName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									thisCmp = (ICompare)Class.forName(thisCmpClsName).newInstance();
									thisCmp.setOriginalObject((ModelObject)leftV);
									classHasAttr = thisCmp.hasNotNullAttr(includeDynamic, includeDeep);
									if (classHasAttr) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										cmpResults.addNestedResultsMatch(r);
									} else { // walk up the interface hierarchy towards the right class type
										Class sClass = (Class)leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										
										boolean continueCheck = true;
										while (continueCheck) {
										   Class[] supers = sClass.getInterfaces(); // go up one level
										   for (int i=0; i<supers.length; i++) {
											   logger.trace("supers[" + i + "] name: " + supers[i].getName());
											   if (supers[i].getName().equals(rootCls.getName())) {
												   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
												     + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												   continueCheck = false;
												   break;
											   } else {
												   sClass = supers[i];
												   if (!rootCls.isAssignableFrom(sClass)) {
													   if (i==supers.length-1) {
														   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														   continueCheck = false;
													   }
													   continue;
												   }												   
												   thatCmpClsName = CompareUtil.getCompareClassNameGivenClass(((Class)(supers[i])).getName());
												   thisCmp = (ICompare)Class.forName(thatCmpClsName).newInstance();
												   thisCmp.setOriginalObject((ModelObject)leftV);
												   classHasAttr = thisCmp.hasNotNullAttr(includeDynamic, includeDeep);
												   if (classHasAttr) {
													   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												       cmpResults.addNestedResultsMatch(r);
												       continueCheck = false;
												       break;
												   }
											   }
										   }
										}	
									}
									
									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									thisCmpClsName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									thisCmp = (ICompare)Class.forName(thisCmpClsName).newInstance();
									thisCmp.setOriginalObject((ModelObject)leftV);
									classHasAttr = thisCmp.hasNotNullAttr(includeDynamic, includeDeep);
									if (classHasAttr) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										cmpResults.addNestedResultsMatch(r);
									} else {
										thatCmpClsName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										thatCmp = (ICompare)Class.forName(thatCmpClsName).newInstance();
										thatCmp.setOriginalObject((ModelObject)rightV);
										classHasAttr = thatCmp.hasNotNullAttr(includeDynamic, includeDeep);
										if (classHasAttr) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											cmpResults.addNestedResultsMatch(r);
										} else {
										    // just ignore
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
													     + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");											
										}
									}
	
									break;
								case 5:
									// just ignore
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " + 
											"need to check the null handling code.");
									break;
								case 6:
									// just ignore
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
											    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}
							
							logger.debug("(" + cmpAttrName + "similar object found.  shrinking list.");
							// shrink lists
							logger.debug("removing left: " + leftV);
							leftList.remove(leftV);
							logger.debug("removing right: " + rightV);
							rightList.remove(rightV);
							foundEqual = true;
							break;
						}
					}
					// A CPU that found no partner on the right is reported as deleted.
					if (!foundEqual) {
						thisCmp = new CPUCompare((CPU)leftV);
						logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = " + cmpAttrName + ", right missing");
						cmpResults.addNestedResultsLeft(new ObjectCompareResults(thisCmp.getOriginalObject(), null));
					}
				}

				logger.debug("(" + cmpAttrName + ") " + 
					"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// items left over in rightList are missing on the left
				for (int rightArrayIndex = rightList.size()-1; rightArrayIndex >= 0; rightArrayIndex--) 
				{
					Object rightV = rightList.get(rightArrayIndex);
					// CPUs left over on the right had no left partner and are reported as added.
					thatCmp = new CPUCompare((CPU)rightV);
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = " + cmpAttrName + ", left missing");
					cmpResults.addNestedResultsRight(new ObjectCompareResults(null, thatCmp.getOriginalObject()));
				}				
				
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		if (!cmpResults.isEmpty()) {
			// cpus appears in results only when at least one CPU was added, deleted or matched
			// with differences.
			results.addNestedResults(cmpAttrName, cmpResults);
		}
		
		long endTime = System.currentTimeMillis();
		
		logger.debug("array comparison for " + cmpAttrName + "(com.seldelor.comparison.topology.sys.CPUCompare) exec time: " 
				+ (endTime - startTime));

	}


	/**
	 * state is compared like capacity but boxed as Integer. Example: left state 2 and right state
	 * 3 record (2, 3) under state; right flagged absent records (2, null).
	 */
	void compareAttribute_state(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasV1 = ((Chip)getOriginalObject()).hasState();
			boolean hasV2 = ((Chip)o.getOriginalObject()).hasState();
			if (!hasV1 && !hasV2) {
			} else if (!hasV1 && hasV2) {
				results.addNestedResults("state", new PrimitiveCompareResults(null, new Integer(((Chip)o.getOriginalObject()).getState())));
			} else if (hasV1 && !hasV2) {
				results.addNestedResults("state", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getState()), null));
			} else {
				if (((Chip)getOriginalObject()).getState() != ((Chip)o.getOriginalObject()).getState()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = state");
					results.addNestedResults("state", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getState()), new Integer(((Chip)o.getOriginalObject()).getState())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * operability uses the same presence rules. A value flagged absent is never read, so whatever
	 * number it holds plays no part.
	 */
	void compareAttribute_operability(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasV1 = ((Chip)getOriginalObject()).hasOperability();
			boolean hasV2 = ((Chip)o.getOriginalObject()).hasOperability();
			if (!hasV1 && !hasV2) {
			} else if (!hasV1 && hasV2) {
				results.addNestedResults("operability", new PrimitiveCompareResults(null, new Integer(((Chip)o.getOriginalObject()).getOperability())));
			} else if (hasV1 && !hasV2) {
				results.addNestedResults("operability", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getOperability()), null));
			} else {
				if (((Chip)getOriginalObject()).getOperability() != ((Chip)o.getOriginalObject()).getOperability()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = operability");
					results.addNestedResults("operability", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getOperability()), new Integer(((Chip)o.getOriginalObject()).getOperability())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * operationalState follows the same rules: both absent adds nothing, and one side absent
	 * records null for that side.
	 */
	void compareAttribute_operationalState(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasV1 = ((Chip)getOriginalObject()).hasOperationalState();
			boolean hasV2 = ((Chip)o.getOriginalObject()).hasOperationalState();
			if (!hasV1 && !hasV2) {
			} else if (!hasV1 && hasV2) {
				results.addNestedResults("operationalState", new PrimitiveCompareResults(null, new Integer(((Chip)o.getOriginalObject()).getOperationalState())));
			} else if (hasV1 && !hasV2) {
				results.addNestedResults("operationalState", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getOperationalState()), null));
			} else {
				if (((Chip)getOriginalObject()).getOperationalState() != ((Chip)o.getOriginalObject()).getOperationalState()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = operationalState");
					results.addNestedResults("operationalState", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getOperationalState()), new Integer(((Chip)o.getOriginalObject()).getOperationalState())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * performance is compared with the same presence-then-value rules as the other numeric
	 * attributes.
	 */
	void compareAttribute_performance(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasV1 = ((Chip)getOriginalObject()).hasPerformance();
			boolean hasV2 = ((Chip)o.getOriginalObject()).hasPerformance();
			if (!hasV1 && !hasV2) {
			} else if (!hasV1 && hasV2) {
				results.addNestedResults("performance", new PrimitiveCompareResults(null, new Integer(((Chip)o.getOriginalObject()).getPerformance())));
			} else if (hasV1 && !hasV2) {
				results.addNestedResults("performance", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getPerformance()), null));
			} else {
				if (((Chip)getOriginalObject()).getPerformance() != ((Chip)o.getOriginalObject()).getPerformance()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = performance");
					results.addNestedResults("performance", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getPerformance()), new Integer(((Chip)o.getOriginalObject()).getPerformance())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * power differences are recorded as Integer pairs under power; equal values add nothing.
	 */
	void compareAttribute_power(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasV1 = ((Chip)getOriginalObject()).hasPower();
			boolean hasV2 = ((Chip)o.getOriginalObject()).hasPower();
			if (!hasV1 && !hasV2) {
			} else if (!hasV1 && hasV2) {
				results.addNestedResults("power", new PrimitiveCompareResults(null, new Integer(((Chip)o.getOriginalObject()).getPower())));
			} else if (hasV1 && !hasV2) {
				results.addNestedResults("power", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getPower()), null));
			} else {
				if (((Chip)getOriginalObject()).getPower() != ((Chip)o.getOriginalObject()).getPower()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = power");
					results.addNestedResults("power", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getPower()), new Integer(((Chip)o.getOriginalObject()).getPower())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * presence is an ordinary numeric attribute here, compared like state.
	 */
	void compareAttribute_presence(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasV1 = ((Chip)getOriginalObject()).hasPresence();
			boolean hasV2 = ((Chip)o.getOriginalObject()).hasPresence();
			if (!hasV1 && !hasV2) {
			} else if (!hasV1 && hasV2) {
				results.addNestedResults("presence", new PrimitiveCompareResults(null, new Integer(((Chip)o.getOriginalObject()).getPresence())));
			} else if (hasV1 && !hasV2) {
				results.addNestedResults("presence", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getPresence()), null));
			} else {
				if (((Chip)getOriginalObject()).getPresence() != ((Chip)o.getOriginalObject()).getPresence()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = presence");
					results.addNestedResults("presence", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getPresence()), new Integer(((Chip)o.getOriginalObject()).getPresence())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * thermal follows the same rules; an exception while reading it is only logged.
	 */
	void compareAttribute_thermal(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasV1 = ((Chip)getOriginalObject()).hasThermal();
			boolean hasV2 = ((Chip)o.getOriginalObject()).hasThermal();
			if (!hasV1 && !hasV2) {
			} else if (!hasV1 && hasV2) {
				results.addNestedResults("thermal", new PrimitiveCompareResults(null, new Integer(((Chip)o.getOriginalObject()).getThermal())));
			} else if (hasV1 && !hasV2) {
				results.addNestedResults("thermal", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getThermal()), null));
			} else {
				if (((Chip)getOriginalObject()).getThermal() != ((Chip)o.getOriginalObject()).getThermal()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = thermal");
					results.addNestedResults("thermal", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getThermal()), new Integer(((Chip)o.getOriginalObject()).getThermal())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * voltage is the last numeric attribute compared; it uses the same rules as state.
	 */
	void compareAttribute_voltage(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasV1 = ((Chip)getOriginalObject()).hasVoltage();
			boolean hasV2 = ((Chip)o.getOriginalObject()).hasVoltage();
			if (!hasV1 && !hasV2) {
			} else if (!hasV1 && hasV2) {
				results.addNestedResults("voltage", new PrimitiveCompareResults(null, new Integer(((Chip)o.getOriginalObject()).getVoltage())));
			} else if (hasV1 && !hasV2) {
				results.addNestedResults("voltage", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getVoltage()), null));
			} else {
				if (((Chip)getOriginalObject()).getVoltage() != ((Chip)o.getOriginalObject()).getVoltage()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = voltage");
					results.addNestedResults("voltage", new PrimitiveCompareResults(new Integer(((Chip)getOriginalObject()).getVoltage()), new Integer(((Chip)o.getOriginalObject()).getVoltage())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Here a distinguishedName on one side only is reported as a difference, whereas in
	 * similarObject it makes the first key group fail.
	 */
	void compareAttribute_distinguishedName(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Chip)getOriginalObject()).hasDistinguishedName()) {
				left = ((Chip)getOriginalObject()).getDistinguishedName();
				logger.debug("left=" + left);
			}
			if (((Chip)o.getOriginalObject()).hasDistinguishedName()) {
				right = ((Chip)o.getOriginalObject()).getDistinguishedName();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = distinguishedName");
					results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * In the attribute diff, a domainName on one side only is a reported difference, while
	 * similarObject lets two chips without a domainName match.
	 */
	void compareAttribute_domainName(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Chip)getOriginalObject()).hasDomainName()) {
				left = ((Chip)getOriginalObject()).getDomainName();
				logger.debug("left=" + left);
			}
			if (((Chip)o.getOriginalObject()).hasDomainName()) {
				right = ((Chip)o.getOriginalObject()).getDomainName();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = domainName");
					results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * id takes part only in the attribute diff; similarObject never reads it.
	 */
	void compareAttribute_id(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Chip)getOriginalObject()).hasId()) {
				left = ((Chip)getOriginalObject()).getId();
				logger.debug("left=" + left);
			}
			if (((Chip)o.getOriginalObject()).hasId()) {
				right = ((Chip)o.getOriginalObject()).getId();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("id", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("id", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = id");
					results.addNestedResults("id", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * machineName is diffed with the object-valued pattern; two chips without it add no entry.
	 */
	void compareAttribute_machineName(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Chip)getOriginalObject()).hasMachineName()) {
				left = ((Chip)getOriginalObject()).getMachineName();
				logger.debug("left=" + left);
			}
			if (((Chip)o.getOriginalObject()).hasMachineName()) {
				right = ((Chip)o.getOriginalObject()).getMachineName();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("machineName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("machineName", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = machineName");
					results.addNestedResults("machineName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * originNode is diffed here with both-absent counting as equal, unlike similarObject, which
	 * needs it on both sides.
	 */
	void compareAttribute_originNode(ChipCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Chip)getOriginalObject()).hasOriginNode()) {
				left = ((Chip)getOriginalObject()).getOriginNode();
				logger.debug("left=" + left);
			}
			if (((Chip)o.getOriginalObject()).hasOriginNode()) {
				right = ((Chip)o.getOriginalObject()).getOriginNode();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("originNode", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("originNode", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.ChipCompare - Diff = originNode");
					results.addNestedResults("originNode", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Entry point for a top-level comparison. A fresh TwoDimensionalMap means no pair counts as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this chip with the one wrapped by o and returns the differences. A pair already in
	 * refMap returns early; otherwise the inherited attributes are compared first and the Chip
	 * attribute steps then add their entries.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names are only used in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
					thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// A pair already present in refMap gets a results object holding just the two objects and
		// no nested entries, so it is not compared again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Called on both objects before any attribute is read; the returned value is not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass fills results with the inherited attributes and returns the container
		// that the steps below add to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		ChipCompare ocmp = null;
		try {
			// If o is not a ChipCompare, only the inherited differences are returned.
			ocmp = (ChipCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		// Each step only adds to results and none reads another's output, so a step can be added
		// or removed without touching the others.
		compareAttribute_bankLabel(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_capacity(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cpuCores(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cpus(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_state(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_operability(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_operationalState(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_performance(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_power(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_presence(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_thermal(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_voltage(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_distinguishedName(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_domainName(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_id(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_machineName(ocmp, results, includeDynamic, includeDeep, refMap);
		compareAttribute_originNode(ocmp, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}
	
	/**
	 * Returns true as soon as any Chip attribute holds a value, checking in the same order as
	 * compareObject. Object attributes need a non-null value, arrays need at least one element,
	 * and numeric attributes count once their has flag is set. Example: a chip whose only value is
	 * an empty cpuCores array returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean hasNotNullCurrAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Chip)getOriginalObject());

		try {
			// An object attribute counts only when its has flag is set and the value is not null.
			if (((Chip)getOriginalObject()).hasBankLabel()) {
				logger.trace("bankLabel=" + ((Chip)getOriginalObject()).getBankLabel());
				if (((Chip)getOriginalObject()).getBankLabel() == null) {
				} else {
					hasNotNullCurrAttr = true;
					logger.trace("bankLabel is not null");
					// Returning here leaves the remaining attributes unread once one value has
					// been found.
					return hasNotNullCurrAttr;
				}
			}
			// For capacity and the other numeric attributes the has flag alone is enough, whatever
			// the value is.
			if (((Chip)getOriginalObject()).hasCapacity()) {
				logger.trace("capacity=" + ((Chip)getOriginalObject()).getCapacity());
				hasNotNullCurrAttr = true;
				logger.trace("capacity is not null");
				return hasNotNullCurrAttr;
			}
			
			if (((Chip)getOriginalObject()).hasCpuCores()) {
				logger.trace("cpuCores=" + ((Chip)getOriginalObject()).getCpuCores());
				logger.trace("cpuCores array length=" + ((((Chip)getOriginalObject()).getCpuCores()) == null ? null : (((Chip)getOriginalObject()).getCpuCores()).length));
				
				// A present but empty or null array does not count, so the check moves on to the
				// next attribute.
				if (((Chip)getOriginalObject()).getCpuCores() == null || ((Chip)getOriginalObject()).getCpuCores().length == 0) {
				} else {
					hasNotNullCurrAttr = true;
					logger.trace("cpuCores is not null");
					return hasNotNullCurrAttr;
				}
			}
			
			if (((Chip)getOriginalObject()).hasCpus()) {
				logger.trace("cpus=" + ((Chip)getOriginalObject()).getCpus());
				logger.trace("cpus array length=" + ((((Chip)getOriginalObject()).getCpus()) == null ? null : (((Chip)getOriginalObject()).getCpus()).length));
				
				if (((Chip)getOriginalObject()).getCpus() == null || ((Chip)getOriginalObject()).getCpus().length == 0) {
				} else {
					hasNotNullCurrAttr = true;
					logger.trace("cpus is not null");
					return hasNotNullCurrAttr;
				}
			}
			
			// From here to voltage, each numeric attribute ends the search as soon as its has flag
			// is set.
			if (((Chip)getOriginalObject()).hasState()) {
				logger.trace("state=" + ((Chip)getOriginalObject()).getState());
				hasNotNullCurrAttr = true;
				logger.trace("state is not null");
				return hasNotNullCurrAttr;
			}
			if (((Chip)getOriginalObject()).hasOperability()) {
				logger.trace("operability=" + ((Chip)getOriginalObject()).getOperability());
				hasNotNullCurrAttr = true;
				logger.trace("operability is not null");
				return hasNotNullCurrAttr;
			}
			if (((Chip)getOriginalObject()).hasOperationalState()) {
				logger.trace("operationalState=" + ((Chip)getOriginalObject()).getOperationalState());
				hasNotNullCurrAttr = true;
				logger.trace("operationalState is not null");
				return hasNotNullCurrAttr;
			}
			if (((Chip)getOriginalObject()).hasPerformance()) {
				logger.trace("performance=" + ((Chip)getOriginalObject()).getPerformance());
				hasNotNullCurrAttr = true;
				logger.trace("performance is not null");
				return hasNotNullCurrAttr;
			}
			if (((Chip)getOriginalObject()).hasPower()) {
				logger.trace("power=" + ((Chip)getOriginalObject()).getPower());
				hasNotNullCurrAttr = true;
				logger.trace("power is not null");
				return hasNotNullCurrAttr;
			}
			if (((Chip)getOriginalObject()).hasPresence()) {
				logger.trace("presence=" + ((Chip)getOriginalObject()).getPresence());
				hasNotNullCurrAttr = true;
				logger.trace("presence is not null");
				return hasNotNullCurrAttr;
			}
			if (((Chip)getOriginalObject()).hasThermal()) {
				logger.trace("thermal=" + ((Chip)getOriginalObject()).getThermal());
				hasNotNullCurrAttr = true;
				logger.trace("thermal is not null");
				return hasNotNullCurrAttr;
			}
			if (((Chip)getOriginalObject()).hasVoltage()) {
				logger.trace("voltage=" + ((Chip)getOriginalObject()).getVoltage());
				hasNotNullCurrAttr = true;
				logger.trace("voltage is not null");
				return hasNotNullCurrAttr;
			}
			// The name attributes at the end follow the same non-null rule as bankLabel.
			if (((Chip)getOriginalObject()).hasDistinguishedName()) {
				logger.trace("distinguishedName=" + ((Chip)getOriginalObject()).getDistinguishedName());
				if (((Chip)getOriginalObject()).getDistinguishedName() == null) {
				} else {
					hasNotNullCurrAttr = true;
					logger.trace("distinguishedName is not null");
					return hasNotNullCurrAttr;
				}
			}
			if (((Chip)getOriginalObject()).hasDomainName()) {
				logger.trace("domainName=" + ((Chip)getOriginalObject()).getDomainName());
				if (((Chip)getOriginalObject()).getDomainName() == null) {
				} else {
					hasNotNullCurrAttr = true;
					logger.trace("domainName is not null");
					return hasNotNullCurrAttr;
				}
			}
			if (((Chip)getOriginalObject()).hasId()) {
				logger.trace("id=" + ((Chip)getOriginalObject()).getId());
				if (((Chip)getOriginalObject()).getId() == null) {
				} else {
					hasNotNullCurrAttr = true;
					logger.trace("id is not null");
					return hasNotNullCurrAttr;
				}
			}
			if (((Chip)getOriginalObject()).hasMachineName()) {
				logger.trace("machineName=" + ((Chip)getOriginalObject()).getMachineName());
				if (((Chip)getOriginalObject()).getMachineName() == null) {
				} else {
					hasNotNullCurrAttr = true;
					logger.trace("machineName is not null");
					return hasNotNullCurrAttr;
				}
			}
			if (((Chip)getOriginalObject()).hasOriginNode()) {
				logger.trace("originNode=" + ((Chip)getOriginalObject()).getOriginNode());
				if (((Chip)getOriginalObject()).getOriginNode() == null) {
				} else {
					hasNotNullCurrAttr = true;
					logger.trace("originNode is not null");
					return hasNotNullCurrAttr;
				}
			}
		} catch (Exception ex) {
			// Every true result returns at once, so reaching the catch means nothing has been
			// found yet, and an exception makes the method return false.
			logger.error(ex.toString(), ex);
		}
		// False here means every attribute was absent, null or an empty array.
		return hasNotNullCurrAttr;
	}
}
