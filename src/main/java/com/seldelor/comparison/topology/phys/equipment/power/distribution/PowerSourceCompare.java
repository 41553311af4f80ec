/*
 * Compares two wrapped PowerSource model objects and builds a nested ObjectCompareResults tree of
 * their differences. compareObject skips pairs already held in the reference map, runs the
 * inherited comparison, and then calls one comparator per PowerSource attribute. Each comparator
 * adds an entry named after its attribute when the two sides differ or only one side is set.
 * Object-valued attributes and the powerconnection array pick their compare classes through
 * CompareUtil, build them by reflection, and recurse with the same map. similarObject decides
 * whether two sources are the same device, and hasNotNullAttr reports whether any own attribute is
 * set, which decides whether a class-type difference is recorded.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare support object class for com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource
 */
public class PowerSourceCompare extends PhysicalEquipmentCompare {
	private static Logger logger = LogFactory.getLogger(PowerSourceCompare.class);
	/**
	 * The wrapped PowerSource. It stays null until a constructor or setOriginalObject supplies
	 * one. Every per-attribute step casts getOriginalObject() back to PowerSource, so with a null
	 * here each of those steps fails inside its own try block and is logged rather than reported
	 * as a difference.
	 */
	private PowerSource originalObject = null;

	/**
	 * No type or null check happens here. The array comparison uses this constructor to wrap
	 * single PowerConnection elements in the same way.
	 */
	public PowerSourceCompare(PowerSource originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Class.newInstance needs this no-argument constructor, and this file creates its nested
	 * compare objects that way. An instance made like this compares nothing until
	 * setOriginalObject is called.
	 */
	public PowerSourceCompare() {
	}

    /**
     * The cast throws ClassCastException for a ModelObject that is not a PowerSource. Null passes
     * the cast and leaves the wrapper empty.
     */
    public void setOriginalObject(ModelObject mo) {
		originalObject = (PowerSource)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality is based on the guid of the original object rather than on
	 * this object's identity.
	 */
	public boolean equals(Object o) {
		// A non-ICompare argument fails the cast. A missing original object on either side, or a
		// null guid on this side, throws a NullPointerException. Both cases land in the catch and
		// give false. Two wrappers around different instances that share a guid are equal, which
		// keeps equals in step with hashCode.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hash code is based on the guid of the original object rather than on
	 * this object's identity.
	 */
	public int hashCode() {
		try {
			// The guid's hash keeps wrappers that are equal under equals in the same hash bucket.
			// Without an original object or a guid, the method falls back to the identity hash.
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			// A missing original object throws inside the concatenation and falls back to
			// Object.toString. A null guid simply prints as null.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}	
	
	/**
	 * Evaluate the object to determine if it is really the same or similar object as the original object. This typically uses a subset of attributes to determine similarity.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. The debug line below sits in its own try because it
		// dereferences both original objects, and a failure there is only logged before the checks
		// run.
		if (obj == null)
			return false;
		
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// similar if assetTag matches, or model, serialNumber and manufacturer all match,
		// or systemBoardUUID matches, or managedSystemName matches
		boolean notSimilar = false;
		// Every check below reads an attribute only when its has-flag is set on that side. It
		// needs both values present and equal. A missing value on either side, or any exception,
		// counts as not similar; one such exception is the cast failing when obj wraps something
		// other than a PowerSource.
		logger.debug("attribute name: assetTag");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((PowerSource)this.getOriginalObject()).hasAssetTag()) {
					left = ((PowerSource)this.getOriginalObject()).getAssetTag();
					logger.debug("left=" + left);
				}
				if (((PowerSource)obj.getOriginalObject()).hasAssetTag()) {
					right = ((PowerSource)obj.getOriginalObject()).getAssetTag();
					logger.debug("right=" + right);
				}
				// Example: asset tags X and X keep notSimilar false, and the method returns true
				// just below. Tag X against an absent tag sets notSimilar to true and moves on to
				// the next group.
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Equal asset tags settle similarity on their own, and no other attribute is read.
		if (!notSimilar) {
			return true;
		}
		
		// Reset before the second group. Model, serial number and manufacturer form one group.
		// Each of the three checks runs only while notSimilar is still false, so the first
		// mismatch skips the rest, and the group succeeds only when all three match.
		notSimilar= false;
		logger.debug("attribute name: model");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				 
				if (((PowerSource)this.getOriginalObject()).hasModel()) {
					left = ((PowerSource)this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((PowerSource)obj.getOriginalObject()).hasModel()) {
					right = ((PowerSource)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Example: asset tags A and B fail the first group, but equal model, serial number and
		// manufacturer on both sides still make the method return true at the check after the
		// manufacturer block.
		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				 
				if (((PowerSource)this.getOriginalObject()).hasSerialNumber()) {
					left = ((PowerSource)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((PowerSource)obj.getOriginalObject()).hasSerialNumber()) {
					right = ((PowerSource)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}		
		logger.debug("attribute name: manufacturer");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				 
				if (((PowerSource)this.getOriginalObject()).hasManufacturer()) {
					left = ((PowerSource)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((PowerSource)obj.getOriginalObject()).hasManufacturer()) {
					right = ((PowerSource)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}		
		// Only reached as true when all three checks of the group left notSimilar false.
		if (!notSimilar) {
			return true;
		}		
		 // Third group: an equal systemBoardUUID is enough on its own.
		 notSimilar= false;
		logger.debug("attribute name: systemBoardUUID");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				 
				if (((PowerSource)this.getOriginalObject()).hasSystemBoardUUID()) {
					left = ((PowerSource)this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}
				if (((PowerSource)obj.getOriginalObject()).hasSystemBoardUUID()) {
					right = ((PowerSource)obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}		
		 // Last group: an equal managedSystemName is enough on its own.
		 notSimilar= false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				 
				if (((PowerSource)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((PowerSource)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((PowerSource)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((PowerSource)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}		

		// No group matched.
		return false;
	}

	/**
	 * Compares audibleNoiseStandby with equals. A value counts as absent when its has-flag is
	 * clear or its getter returns null.
	 */
	void compareAttribute_audibleNoiseStandby(final PowerSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			 
			if (((PowerSource)this.getOriginalObject()).hasAudibleNoiseStandby()) {
				left = ((PowerSource)this.getOriginalObject()).getAudibleNoiseStandby();
				logger.debug("left=" + left);
			}
			if (((PowerSource)obj.getOriginalObject()).hasAudibleNoiseStandby()) {
				right = ((PowerSource)obj.getOriginalObject()).getAudibleNoiseStandby();
				logger.debug("right=" + right);
			}

			// Returning here adds no entry at all, so an attribute missing on both sides never
			// shows up in the results.
			if (left == null && right == null)
				return;  // they are both null - so not different
				
			// A one-sided value is recorded with null in place of the missing side. Only the
			// branch where both values are present and differ writes a Diff debug line.
			if (left == null) {
				results.addNestedResults("audibleNoiseStandby", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("audibleNoiseStandby", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = audibleNoiseStandby");
 				results.addNestedResults("audibleNoiseStandby", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * Compares the generatorSet reference. When one side is absent, the present object is recorded
	 * in an ObjectCompareResults. When both are present and CompareUtil.isSameObject accepts them,
	 * nothing is recorded. Otherwise both are wrapped in a common compare class and compared
	 * recursively.
	 */
	void compareAttribute_generatorSet(final PowerSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			 
			if (((PowerSource)this.getOriginalObject()).hasGeneratorSet()) {
				left = ((PowerSource)this.getOriginalObject()).getGeneratorSet();
				logger.debug("left=" + left);
			}
			if (((PowerSource)obj.getOriginalObject()).hasGeneratorSet()) {
				right = ((PowerSource)obj.getOriginalObject()).getGeneratorSet();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				return;  // they are both null - so not different
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = generatorSet");
 				results.addNestedResults("generatorSet", new ObjectCompareResults(null, right));
  			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = generatorSet");
 				results.addNestedResults("generatorSet", new ObjectCompareResults(left, null));
  			} else {
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// CompareUtil maps a case number to a compare class name, working from both
					// actual interfaces and the declared GeneratorSet type.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.phys.equipment.power.distribution.GeneratorSet");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is used. An empty map throws
					// NoSuchElementException here, and the outer catch logs it, so no generatorSet
					// entry is added.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);

					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

 					// Both sides get an instance of the same compare class. The recursive
 					// compareObject therefore covers only the attributes that class compares.
 					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute generatorSet");
					// The shared refMap goes down into the recursion, so a pair already recorded
					// higher up in this comparison can end the recursion at that level.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);
					
					// A non-empty nested result is recorded directly. An empty one means the
					// common attributes agree. The switch below then uses the case number to
					// decide whether a difference in actual class types still needs an Object
					// Class Type entry.
					if (!r.isEmpty()) {
						results.addNestedResults("generatorSet", r);
					} else { 
						
						
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Going by the log texts, the case labels mean: 1 same class, 2 left is
						// the supertype, 3 right is the supertype, 4 sibling types, 5 a null side,
						// 6 an unsupported relation. Only cases 2 to 4 can add a result.
						switch (compareCase.intValue()) {
						case 1: // values equal & class types same. no need to check further. every attributes has been checked.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The right object's own compare class is asked, through its
							// hasNotNullAttr, whether anything is set. If so, the subtype carries
							// data the common comparison did not look at, and both class names are
							// recorded.
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("generatorSet", r);
								break;
							}
							// check with super type
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());

							// The loop walks up the right type's interfaces toward the left type
							// and asks the compare class of each intermediate interface that
							// extends the left type. Example: right C extends B, B extends A, left
							// is A. After C reports nothing, B's compare class is asked, and
							// reaching A itself logs a warning and stops. A true answer records
							// the class names and ends the walk. A non-extending interface that is
							// last in its list ends the walk with a warning.
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									if (supers[i].getName().equals(
											rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName() + ")");
										// Reaching the left type means no earlier interface
										// reported data, so the walk ends with nothing recorded.
										ctd = false;
										break;
									}
									// sClass follows each interface in turn. When the for loop
									// finishes without stopping, the next round of the while loop
									// climbs from the last interface of this list.
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i]
														.getName());
										compareRight = (ICompare) Class
												.forName(rightCompareClassName)
												.newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic,
												includeDeep);

									} else if (i == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
												+ rootCls.getName());
										ctd = false;
									}
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("generatorSet", r);
										ctd = false;
										break;
									}
								}
							}

							break;
						case 3:
							// Mirror of case 2 with the sides swapped. The left object's own
							// compare class is asked first, and then the walk climbs the left
							// type's interfaces toward the right type.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("generatorSet", r);
								break;
							}
							// check with super type
							Class sClass2 = leftActualClass;
							logger.trace("sClass name: " + sClass2.getName());
							Class rootCls2 = Class.forName(rightActualClass.getName());

							// Same walk as in case 2, starting from the left type and ending at
							// the right type.
							boolean ctd2 = true;
							while (ctd2) {
								Class[] supers = sClass2.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									if (supers[i].getName().equals(
											rootCls2.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName() + ")");
										ctd2 = false;
										break;
									}
									sClass2 = supers[i];
									if (rootCls2.isAssignableFrom(sClass2)) {
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i]
														.getName());
										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic,
												includeDeep);

									} else if (i == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
												+ rootCls2.getName());
										ctd2 = false;
									}
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("generatorSet", r);
										ctd2 = false;
										break;
									}
								}
							}

							break;
						case 4:
							// Sibling types share only a common base, so each side's own compare
							// class is asked in turn. Data on either side records the class names.
							// If neither side has any, the pair is logged as unexpected and
							// nothing is added.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// check first the class of the left
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("generatorSet", r);
								break;
							}

							// check next of the right
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							// Reached only when the left object reported nothing set.
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("generatorSet", r);
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");

							break;
						// Cases 5, 6 and any other number only log. With an empty nested result,
						// generatorSet then gets no entry.
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
							break;
						default:
							break;
						} // end of switch statement
					}
				}
			}
		} catch (Exception e) {
			// Any exception here, such as Class.forName failing for a compare class name or a
			// failed cast, is logged. Any generatorSet entry already added stays in place;
			// otherwise none is added.
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * Presence rests on the has-flags alone, with no null check on the value. The values are
	 * compared with != and passed through Boolean.valueOf for the entry. Example: left set to true
	 * and right unset gives the entry (TRUE, null).
	 */
	void compareAttribute_inUseUnderLoad(final PowerSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean left = ((PowerSource)this.getOriginalObject()).hasInUseUnderLoad();
			boolean right = ((PowerSource)obj.getOriginalObject()).hasInUseUnderLoad();

			if (!left && !right) {
				return;  // they are both null - so no data
			} else if (!left && right) {
 				results.addNestedResults("inUseUnderLoad", new PrimitiveCompareResults(null, Boolean.valueOf(((PowerSource)obj.getOriginalObject()).getInUseUnderLoad())));
			} else if (left && !right) {
 				results.addNestedResults("inUseUnderLoad", new PrimitiveCompareResults(Boolean.valueOf(((PowerSource)this.getOriginalObject()).getInUseUnderLoad()),null));
			} else if (((PowerSource)this.getOriginalObject()).getInUseUnderLoad() != ((PowerSource)obj.getOriginalObject()).getInUseUnderLoad()) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = inUseUnderLoad");
 				results.addNestedResults("inUseUnderLoad", new PrimitiveCompareResults(Boolean.valueOf(((PowerSource)this.getOriginalObject()).getInUseUnderLoad()), Boolean.valueOf(((PowerSource)obj.getOriginalObject()).getInUseUnderLoad())));
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * Same has-flag pattern as inUseUnderLoad, with the values passed through Long.valueOf for the
	 * entry. A side whose flag is clear is recorded as null without its getter being called.
	 */
	void compareAttribute_outputPower(final PowerSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean left = ((PowerSource)this.getOriginalObject()).hasOutputPower();
			boolean right = ((PowerSource)obj.getOriginalObject()).hasOutputPower();

			if (!left && !right) {
				return;  // they are both null - so no data
			} else if (!left && right) {
 				results.addNestedResults("outputPower", new PrimitiveCompareResults(null, Long.valueOf(((PowerSource)obj.getOriginalObject()).getOutputPower())));
			} else if (left && !right) {
 				results.addNestedResults("outputPower", new PrimitiveCompareResults(Long.valueOf(((PowerSource)this.getOriginalObject()).getOutputPower()),null));
			} else if (((PowerSource)this.getOriginalObject()).getOutputPower() != ((PowerSource)obj.getOriginalObject()).getOutputPower()) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = outputPower");
 				results.addNestedResults("outputPower", new PrimitiveCompareResults(Long.valueOf(((PowerSource)this.getOriginalObject()).getOutputPower()), Long.valueOf(((PowerSource)obj.getOriginalObject()).getOutputPower())));
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * Same has-flag pattern, with Integer.valueOf for the entry. Equal values on both sides add
	 * nothing.
	 */
	void compareAttribute_powerState(final PowerSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean left = ((PowerSource)this.getOriginalObject()).hasPowerState();
			boolean right = ((PowerSource)obj.getOriginalObject()).hasPowerState();

			if (!left && !right) {
				return;  // they are both null - so no data
			} else if (!left && right) {
 				results.addNestedResults("powerState", new PrimitiveCompareResults(null, Integer.valueOf(((PowerSource)obj.getOriginalObject()).getPowerState())));
			} else if (left && !right) {
 				results.addNestedResults("powerState", new PrimitiveCompareResults(Integer.valueOf(((PowerSource)this.getOriginalObject()).getPowerState()),null));
			} else if (((PowerSource)this.getOriginalObject()).getPowerState() != ((PowerSource)obj.getOriginalObject()).getPowerState()) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = powerState");
 				results.addNestedResults("powerState", new PrimitiveCompareResults(Integer.valueOf(((PowerSource)this.getOriginalObject()).getPowerState()), Integer.valueOf(((PowerSource)obj.getOriginalObject()).getPowerState())));
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Compares the powerconnection arrays without regard to order. Left-only elements, right-only
	 * elements and matched pairs with differences all go into one ArrayCompareResults. That object
	 * is attached under powerconnection only when it is non-empty.
	 */
	void compareAttribute_powerconnection(final PowerSourceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, final TwoDimensionalMap refMap) {
		// The start time only feeds the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array is only logged. That array stays null and is then
		// treated as empty, so the other side's elements are all reported as one-sided.
		try {
			if (((PowerSource)this.getOriginalObject()).hasPowerconnection()) {
				leftArray = ((PowerSource)this.getOriginalObject()).getPowerconnection();
			}
			if (((PowerSource)obj.getOriginalObject()).hasPowerconnection()) {
				rightArray = ((PowerSource)obj.getOriginalObject()).getPowerconnection();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike. Two empty sides return before
			// anything is added to results.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				return; // both arrays are empty, nothing to compare
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length > 0)) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Each right element is reported as missing on the left. The
					// PowerConnectionCompare wrapper is only used to read the element back.
					compareRight = new PowerConnectionCompare(
							(PowerConnection) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = powerconnection, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
							compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null || rightArray.length == 0)
					&& (leftArray != null && leftArray.length > 0)) {
				for (int li = 0; li < leftArray.length; li++) {
					// Mirror case: each left element is reported as missing on the right.
					compareLeft = new PowerConnectionCompare(
							(PowerConnection) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = powerconnection, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
							.getOriginalObject(), null));
				}
			} else {
				logger.debug("powerconnection(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare)leftArray lengh=" + leftArray.length
						+ "; rightArray length=" + rightArray.length);

				// The arrays become lists so that matched elements can be removed. Whatever
				// remains after matching is reported as one-sided.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// first look for exact match
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					// check for exact match
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// An identical pair is removed from both lists and leaves no entry.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(powerconnection" + "same object NOT found.");
						// check if the classes are same class type
						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right);
						// Otherwise the compare class is resolved against the declared
						// PowerConnection type. Both elements are wrapped in it so that its
						// similarObject can judge whether they are the same connection.
						Map<Integer, String> compareClassInfo = CompareUtil
								.getCompareClassInfo(leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo
								.get(compareCase);

						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);

						compareLeft = (ICompare) Class.forName(compareClassName)
								.newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName)
								.newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(powerconnection leftGuid=" + compareLeft.toString()
								+ "; rightGuid=" + compareRight.toString());
						// A similar pair is compared recursively with the shared refMap and then
						// removed from both lists. A dissimilar one just moves on to the next
						// right element.
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute powerconnection");
							ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep, refMap);
							
							// Only a non-empty result counts as a matched entry. An empty one goes
							// through the class-type check below.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								
								
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same class-type check as for generatorSet. The difference is
								// that extra data adds r as a matched array entry instead of under
								// a named attribute.
								switch (compareCase.intValue()) {
								case 1: // values equal & class types same. no need to check further. every attributes has been checked.
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic,
											includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// check with super type
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass
											.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName()
														+ "; right:"
														+ rightActualClass.getName()
														+ ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(
														rightCompareClassName)
														.newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(
														includeDynamic, includeDeep);

											} else if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}

									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic,
											includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// check with super type
									Class sClass2 = leftActualClass;
									logger.trace("sClass name: " + sClass2.getName());
									Class rootCls2 = Class.forName(rightActualClass
											.getName());

									boolean ctd2 = true;
									while (ctd2) {
										Class[] supers = sClass2.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls2.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName()
														+ "; right:"
														+ rightActualClass.getName()
														+ ")");
												ctd2 = false;
												break;
											}
											sClass2 = supers[i];
											if (rootCls2.isAssignableFrom(sClass2)) {
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(
														leftCompareClassName)
														.newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(
														includeDynamic, includeDeep);

											} else if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls2.getName());
												ctd2 = false;
											}
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd2 = false;
												break;
											}
										}
									}

									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// check first the class of the left
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic,
											includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// check next of the right
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic,
											includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");

									break;
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
									break;
								default:
									break;
								} // end of switch statement

							}

							logger.debug("(powerconnection" + "similar object found.  shrinking list.");
 							// remove
							logger.debug("removing left: " + left);
							// Removal is by object, so a right element that has been paired cannot
							// be paired again with a later left element.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
 							matchFound = true;
							break;
						}
					}
					// A left element with no identical or similar partner is reported as missing
					// on the right.
					if (!matchFound) {
						compareLeft = new PowerConnectionCompare(
								(PowerConnection) left);
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = powerconnection, right missing");
 						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
								.getOriginalObject(), null));
					}
				}
				logger.debug("(powerconnection) leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());

				// Right elements still in the list after matching found no partner, and each is
				// reported as missing on the left.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new PowerConnectionCompare((PowerConnection) rightList
							.get(ri));
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = powerconnection, left missing");
 					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
							compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception part-way through is logged, and the entries collected so far are still
			// attached below.
			logger.error(e.toString(),e);
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("powerconnection", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for powerconnection"
						+ "(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare)"
						+ " exec time: " + (endtime - starttime));
	}

	/**
	 * Same has-flag pattern with Integer.valueOf. A value set on only one side is recorded against
	 * null, even when that value is zero.
	 */
	void compareAttribute_runTimeLength(final PowerSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean left = ((PowerSource)this.getOriginalObject()).hasRunTimeLength();
			boolean right = ((PowerSource)obj.getOriginalObject()).hasRunTimeLength();

			if (!left && !right) {
				return;  // they are both null - so no data
			} else if (!left && right) {
 				results.addNestedResults("runTimeLength", new PrimitiveCompareResults(null, Integer.valueOf(((PowerSource)obj.getOriginalObject()).getRunTimeLength())));
			} else if (left && !right) {
 				results.addNestedResults("runTimeLength", new PrimitiveCompareResults(Integer.valueOf(((PowerSource)this.getOriginalObject()).getRunTimeLength()),null));
			} else if (((PowerSource)this.getOriginalObject()).getRunTimeLength() != ((PowerSource)obj.getOriginalObject()).getRunTimeLength()) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = runTimeLength");
 				results.addNestedResults("runTimeLength", new PrimitiveCompareResults(Integer.valueOf(((PowerSource)this.getOriginalObject()).getRunTimeLength()), Integer.valueOf(((PowerSource)obj.getOriginalObject()).getRunTimeLength())));
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * Same has-flag pattern as runTimeLength, for shutdownTimeLength.
	 */
	void compareAttribute_shutdownTimeLength(final PowerSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean left = ((PowerSource)this.getOriginalObject()).hasShutdownTimeLength();
			boolean right = ((PowerSource)obj.getOriginalObject()).hasShutdownTimeLength();

			if (!left && !right) {
				return;  // they are both null - so no data
			} else if (!left && right) {
 				results.addNestedResults("shutdownTimeLength", new PrimitiveCompareResults(null, Integer.valueOf(((PowerSource)obj.getOriginalObject()).getShutdownTimeLength())));
			} else if (left && !right) {
 				results.addNestedResults("shutdownTimeLength", new PrimitiveCompareResults(Integer.valueOf(((PowerSource)this.getOriginalObject()).getShutdownTimeLength()),null));
			} else if (((PowerSource)this.getOriginalObject()).getShutdownTimeLength() != ((PowerSource)obj.getOriginalObject()).getShutdownTimeLength()) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = shutdownTimeLength");
 				results.addNestedResults("shutdownTimeLength", new PrimitiveCompareResults(Integer.valueOf(((PowerSource)this.getOriginalObject()).getShutdownTimeLength()), Integer.valueOf(((PowerSource)obj.getOriginalObject()).getShutdownTimeLength())));
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag pattern as runTimeLength, for startupTimeLength.
	 */
	void compareAttribute_startupTimeLength(final PowerSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean left = ((PowerSource)this.getOriginalObject()).hasStartupTimeLength();
			boolean right = ((PowerSource)obj.getOriginalObject()).hasStartupTimeLength();

			if (!left && !right) {
				return;  // they are both null - so no data
			} else if (!left && right) {
 				results.addNestedResults("startupTimeLength", new PrimitiveCompareResults(null, Integer.valueOf(((PowerSource)obj.getOriginalObject()).getStartupTimeLength())));
			} else if (left && !right) {
 				results.addNestedResults("startupTimeLength", new PrimitiveCompareResults(Integer.valueOf(((PowerSource)this.getOriginalObject()).getStartupTimeLength()),null));
			} else if (((PowerSource)this.getOriginalObject()).getStartupTimeLength() != ((PowerSource)obj.getOriginalObject()).getStartupTimeLength()) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = startupTimeLength");
 				results.addNestedResults("startupTimeLength", new PrimitiveCompareResults(Integer.valueOf(((PowerSource)this.getOriginalObject()).getStartupTimeLength()), Integer.valueOf(((PowerSource)obj.getOriginalObject()).getStartupTimeLength())));
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same flow as generatorSet, except that PhysicalPackage is passed to CompareUtil as the
	 * declared base type when the compare class and case number are chosen.
	 */
	void compareAttribute_transferSwitch(final PowerSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			 
			if (((PowerSource)this.getOriginalObject()).hasTransferSwitch()) {
				left = ((PowerSource)this.getOriginalObject()).getTransferSwitch();
				logger.debug("left=" + left);
			}
			if (((PowerSource)obj.getOriginalObject()).hasTransferSwitch()) {
				right = ((PowerSource)obj.getOriginalObject()).getTransferSwitch();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				return;  // they are both null - so not different
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = transferSwitch");
 				results.addNestedResults("transferSwitch", new ObjectCompareResults(null, right));
  			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare - Diff = transferSwitch");
 				results.addNestedResults("transferSwitch", new ObjectCompareResults(left, null));
  			} else {
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// Only the first key of the returned map is used. An empty map throws, is
					// logged by the outer catch, and leaves transferSwitch without an entry.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);

					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

 					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute transferSwitch");
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);
					
					// With an empty nested result, the switch below applies the same class-type
					// rules as for generatorSet, recording under transferSwitch.
					if (!r.isEmpty()) {
						results.addNestedResults("transferSwitch", r);
					} else { 
						
						
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
						case 1: // values equal & class types same. no need to check further. every attributes has been checked.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("transferSwitch", r);
								break;
							}
							// check with super type
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());

							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									if (supers[i].getName().equals(
											rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i]
														.getName());
										compareRight = (ICompare) Class
												.forName(rightCompareClassName)
												.newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic,
												includeDeep);

									} else if (i == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
												+ rootCls.getName());
										ctd = false;
									}
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("transferSwitch", r);
										ctd = false;
										break;
									}
								}
							}

							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("transferSwitch", r);
								break;
							}
							// check with super type
							Class sClass2 = leftActualClass;
							logger.trace("sClass name: " + sClass2.getName());
							Class rootCls2 = Class.forName(rightActualClass.getName());

							boolean ctd2 = true;
							while (ctd2) {
								Class[] supers = sClass2.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									if (supers[i].getName().equals(
											rootCls2.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName() + ")");
										ctd2 = false;
										break;
									}
									sClass2 = supers[i];
									if (rootCls2.isAssignableFrom(sClass2)) {
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i]
														.getName());
										compareLeft = (ICompare) Class.forName(
												leftCompareClassName)
												.newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic,
												includeDeep);

									} else if (i == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
												+ rootCls2.getName());
										ctd2 = false;
									}
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("transferSwitch", r);
										ctd2 = false;
										break;
									}
								}
							}

							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// check first the class of the left
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("transferSwitch", r);
								break;
							}

							// check next of the right
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("transferSwitch", r);
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")");

							break;
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
							break;
						default:
							break;
						} // end of switch statement
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	
	
	/**
	 * Compares with a fresh reference map, which guards against re-entering
	 * a comparison in a circular object graph.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each call starts with an empty map, so pairs recorded during an earlier, separate
		// comparison never end this one early.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	
	/**
	 * Compares the inherited attributes and then each PowerSource attribute.
	 * 
	 * @return - return {@link ObjectCompareResults} object involved in
	 *         comparison
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups run outside any try block, so an exception thrown from them goes to the
		// caller.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// A pair already recorded in refMap gets an empty result holding both objects and is not
		// compared again. This check runs before any attribute is loaded, so a circular object
		// graph ends here instead of recursing. The return does not cast o, so o need not be a
		// PowerSourceCompare.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		} else {

			// load all attributes up front
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();

			// compareObject to super class
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep,
					refMap);

			// The inherited comparison's result is the container that every attribute comparator
			// below adds to. If o is not a PowerSourceCompare, the cast fails and only the
			// inherited differences are returned.
			PowerSourceCompare obj;
			try {
				obj = (PowerSourceCompare) o;
			} catch (Exception ex) {
				return results;
			}
			
			// Each comparator catches its own exceptions. A failure on one attribute is logged,
			// and the remaining attributes are still compared.
			compareAttribute_audibleNoiseStandby(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_generatorSet(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_inUseUnderLoad(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_outputPower(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_powerState(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_powerconnection(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_runTimeLength(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_shutdownTimeLength(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_startupTimeLength(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_transferSwitch(obj, results, includeDynamic, includeDeep, refMap);
			// Holds whatever the inherited comparison added, plus one entry for each PowerSource
			// attribute that differed.
			return results;
		}
	}

	/**
	 * Returns true at the first PowerSource attribute found set, checking in the same order as
	 * compareObject; inherited attributes are not examined. Object attributes also need a non-null
	 * value, and the array needs a non-empty one. The other attributes count as soon as their
	 * has-flag is set, so a runTimeLength of zero still gives true. An exception is logged and
	 * gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (PowerSource)this.getOriginalObject());
		try {
			if (((PowerSource)this.getOriginalObject()).hasAudibleNoiseStandby()) {
				logger.trace("audibleNoiseStandby=" + ((PowerSource)this.getOriginalObject()).getAudibleNoiseStandby());
				// A set flag with a null value counts as unset, and the scan moves on to the next
				// attribute.
				if (((PowerSource)this.getOriginalObject()).getAudibleNoiseStandby() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("audibleNoiseStandby is not null");
					return foundNotNullAttr;
				}
			}
			if (((PowerSource)this.getOriginalObject()).hasGeneratorSet()) {
				logger.trace("generatorSet=" + ((PowerSource)this.getOriginalObject()).getGeneratorSet());
				if (((PowerSource)this.getOriginalObject()).getGeneratorSet() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("generatorSet is not null");
					return foundNotNullAttr;
				}
			}
			if (((PowerSource)this.getOriginalObject()).hasInUseUnderLoad()) {
				logger.trace("inUseUnderLoad=" + ((PowerSource)this.getOriginalObject()).getInUseUnderLoad());
 				// No value test here: the has-flag alone is enough.
 				foundNotNullAttr = true;
				logger.trace("inUseUnderLoad is not null");
				return foundNotNullAttr;
			}
			if (((PowerSource)this.getOriginalObject()).hasOutputPower()) {
				logger.trace("outputPower=" + ((PowerSource)this.getOriginalObject()).getOutputPower());
 				foundNotNullAttr = true;
				logger.trace("outputPower is not null");
				return foundNotNullAttr;
			}
			if (((PowerSource)this.getOriginalObject()).hasPowerState()) {
				logger.trace("powerState=" + ((PowerSource)this.getOriginalObject()).getPowerState());
 				foundNotNullAttr = true;
				logger.trace("powerState is not null");
				return foundNotNullAttr;
			}
			if (((PowerSource)this.getOriginalObject()).hasPowerconnection()) {
				logger.trace("powerconnection=" + ((PowerSource)this.getOriginalObject()).getPowerconnection());
				logger.trace("powerconnection array length=" + (((PowerSource)this.getOriginalObject()).getPowerconnection() == null ? null : ((PowerSource)this.getOriginalObject()).getPowerconnection().length));
				// A null and a zero-length powerconnection array both count as unset.
				if (((PowerSource)this.getOriginalObject()).getPowerconnection() == null || ((PowerSource)this.getOriginalObject()).getPowerconnection().length == 0) {
				} else {
					foundNotNullAttr = true;
					logger.trace("powerconnection is not null");
					return foundNotNullAttr;
				}
			}
			if (((PowerSource)this.getOriginalObject()).hasRunTimeLength()) {
				logger.trace("runTimeLength=" + ((PowerSource)this.getOriginalObject()).getRunTimeLength());
 				foundNotNullAttr = true;
				logger.trace("runTimeLength is not null");
				return foundNotNullAttr;
			}
			if (((PowerSource)this.getOriginalObject()).hasShutdownTimeLength()) {
				logger.trace("shutdownTimeLength=" + ((PowerSource)this.getOriginalObject()).getShutdownTimeLength());
 				foundNotNullAttr = true;
				logger.trace("shutdownTimeLength is not null");
				return foundNotNullAttr;
			}
			if (((PowerSource)this.getOriginalObject()).hasStartupTimeLength()) {
				logger.trace("startupTimeLength=" + ((PowerSource)this.getOriginalObject()).getStartupTimeLength());
 				foundNotNullAttr = true;
				logger.trace("startupTimeLength is not null");
				return foundNotNullAttr;
			}
			if (((PowerSource)this.getOriginalObject()).hasTransferSwitch()) {
				logger.trace("transferSwitch=" + ((PowerSource)this.getOriginalObject()).getTransferSwitch());
				if (((PowerSource)this.getOriginalObject()).getTransferSwitch() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("transferSwitch is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// False means no PowerSource attribute was set, or the scan stopped on an exception.
		return foundNotNullAttr;
	}
}
