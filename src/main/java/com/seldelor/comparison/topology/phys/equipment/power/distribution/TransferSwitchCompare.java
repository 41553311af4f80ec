/*
 * Compares two transfer-switch model objects, reporting per-attribute differences and deciding
 * whether two objects describe the same device. Each instance wraps one TransferSwitch as its
 * original object. compareObject first lets the PhysicalEquipmentCompare superclass compare
 * inherited attributes, then runs six compareAttribute_ methods that each append a named entry to
 * one shared ObjectCompareResults. The powerconnection attribute is compared by reflectively
 * creating compare objects for the referenced values and recursing with the same refMap;
 * hasNotNullAttr on more specific compare classes then decides whether a differing class type
 * alone is reported. similarObject matches on identifying attributes in groups, while equals and
 * hashCode rely only on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.TransferSwitch;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds a single TransferSwitch; callers set it through a constructor or setOriginalObject before
 * calling any compare method, since every method reads it through getOriginalObject and casts it
 * to TransferSwitch.
 */
public class TransferSwitchCompare extends PhysicalEquipmentCompare {

	private static Logger logger = LogFactory.getLogger(TransferSwitchCompare.class);
	/**
	 * Left-hand side of every comparison; the argument's own original object is the right-hand
	 * side. Stays null after the no-arg constructor.
	 */
	private TransferSwitch originalObject = null;

	public TransferSwitchCompare(TransferSwitch obj) {
		this.originalObject = obj;
	}

	/**
	 * Leaves originalObject null, so the object must then be supplied with setOriginalObject, the
	 * same way this file fills the compare objects it creates through Class.newInstance.
	 */
	public TransferSwitchCompare() {
	}

	/**
	 * Casts to TransferSwitch, so passing any other ModelObject throws ClassCastException here
	 * rather than later.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (TransferSwitch) mo;
	}

	public ModelObject getOriginalObject() {
			return this.originalObject;
	}

	/**
	 * Two compare objects are equal when their original objects share a guid, whatever their
	 * compare class. Any exception, such as a non-ICompare argument, a null original object or a
	 * null guid, yields false instead of propagating.
	 */
	public boolean equals(Object o) {
		try {
		ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
        }
	}

	/**
	 * Hashes the same guid that equals uses, so equal compare objects hash alike; when the guid
	 * cannot be read it falls back to the identity-based Object hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
        }
    }

	/**
	 * Prints the class name and guid, falling back to the default form when the original object or
	 * its guid is unavailable.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
        }
    }					

	/**
	 * Decides whether two transfer switches describe the same device by checking groups of
	 * identifying attributes in turn: assetTag alone, then manufacturer, model and serialNumber
	 * together, then systemBoardUUID, then managedSystemName. The first group whose every
	 * attribute is present on both sides and equal returns true; false comes only after all four
	 * groups fail. For example, assetTags "A1" and "B2" fail the first group, but equal
	 * manufacturer, model and serial number still make the result true.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
		if (obj == null) {
			return false;
		}
		
		// Guid logging is wrapped so that a missing guid only logs an error and does not stop the
		// check.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		

		// attributes are checked in groups; the objects are similar as soon as one whole group matches
		boolean notSimilar = false;

			// Group one: a single attribute.
			String attrName = "assetTag";
			logger.debug("attribute name: " + attrName);

			if (notSimilar != true) {
			try {
				Object thisValue = null;
				Object thatValue = null;

				if (((TransferSwitch)this.getOriginalObject()).hasAssetTag()) {
					thisValue = ((TransferSwitch)this.getOriginalObject()).getAssetTag();
					logger.debug("left=" + thisValue);
				}

				if (((TransferSwitch)obj.getOriginalObject()).hasAssetTag()) {
					thatValue = ((TransferSwitch)obj.getOriginalObject()).getAssetTag();
					logger.debug("right=" + thatValue);
				}

				// An attribute absent on either side counts as a mismatch, so two switches that
				// both lack an assetTag are not similar by this group.
				if (thisValue != null && thatValue != null) {
					if (thisValue.equals(thatValue)) {
						notSimilar = false;
					}
					else {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				// Any failure reading the values, including a ClassCastException when the argument
				// does not wrap a TransferSwitch, marks the group as failed and moves on to the
				// next group.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);

			}

			// Return as soon as a group fully matches; otherwise the flag is reset so the next
			// group starts fresh.
			if (notSimilar != true) 
				return true;

			notSimilar = false;


			// Group two: manufacturer, model and serialNumber must all match. Each later attribute
			// of the group is only read while notSimilar is still false, so the first mismatch
			// skips the rest of the group.
			attrName = "manufacturer";
			logger.debug("attribute name: " + attrName);

			if (notSimilar != true) {
			try {
				Object thisValue = null;
				Object thatValue = null;

				if (((TransferSwitch)this.getOriginalObject()).hasManufacturer()) {
					thisValue = ((TransferSwitch)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + thisValue);
				}

				if (((TransferSwitch)obj.getOriginalObject()).hasManufacturer()) {
					thatValue = ((TransferSwitch)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + thatValue);
				}

				if (thisValue != null && thatValue != null) {
					if (thisValue.equals(thatValue)) {
						notSimilar = false;
					}
					else {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);

			}

			// Skipped when manufacturer already failed.
			attrName = "model";
			logger.debug("attribute name: " + attrName);

			if (notSimilar != true) {
			try {
				Object thisValue = null;
				Object thatValue = null;

				if (((TransferSwitch)this.getOriginalObject()).hasModel()) {
					thisValue = ((TransferSwitch)this.getOriginalObject()).getModel();
					logger.debug("left=" + thisValue);
				}

				if (((TransferSwitch)obj.getOriginalObject()).hasModel()) {
					thatValue = ((TransferSwitch)obj.getOriginalObject()).getModel();
					logger.debug("right=" + thatValue);
				}

				if (thisValue != null && thatValue != null) {
					if (thisValue.equals(thatValue)) {
						notSimilar = false;
					}
					else {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);

			}

			// Skipped when manufacturer or model failed.
			attrName = "serialNumber";
			logger.debug("attribute name: " + attrName);

			if (notSimilar != true) {
			try {
				Object thisValue = null;
				Object thatValue = null;

				if (((TransferSwitch)this.getOriginalObject()).hasSerialNumber()) {
					thisValue = ((TransferSwitch)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + thisValue);
				}

				if (((TransferSwitch)obj.getOriginalObject()).hasSerialNumber()) {
					thatValue = ((TransferSwitch)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + thatValue);
				}

				if (thisValue != null && thatValue != null) {
					if (thisValue.equals(thatValue)) {
						notSimilar = false;
					}
					else {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);

			}

			// Reached with notSimilar false only if all three attributes of group two matched.
			if (notSimilar != true) 
				return true;

			notSimilar = false;


			// Group three: systemBoardUUID alone.
			attrName = "systemBoardUUID";
			logger.debug("attribute name: " + attrName);

			if (notSimilar != true) {
			try {
				Object thisValue = null;
				Object thatValue = null;

				if (((TransferSwitch)this.getOriginalObject()).hasSystemBoardUUID()) {
					thisValue = ((TransferSwitch)this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + thisValue);
				}

				if (((TransferSwitch)obj.getOriginalObject()).hasSystemBoardUUID()) {
					thatValue = ((TransferSwitch)obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + thatValue);
				}

				if (thisValue != null && thatValue != null) {
					if (thisValue.equals(thatValue)) {
						notSimilar = false;
					}
					else {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);

			}

			if (notSimilar != true) 
				return true;

			notSimilar = false;


			// Group four: managedSystemName alone.
			attrName = "managedSystemName";
			logger.debug("attribute name: " + attrName);

			if (notSimilar != true) {
			try {
				Object thisValue = null;
				Object thatValue = null;

				if (((TransferSwitch)this.getOriginalObject()).hasManagedSystemName()) {
					thisValue = ((TransferSwitch)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + thisValue);
				}

				if (((TransferSwitch)obj.getOriginalObject()).hasManagedSystemName()) {
					thatValue = ((TransferSwitch)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + thatValue);
				}

				if (thisValue != null && thatValue != null) {
					if (thisValue.equals(thatValue)) {
						notSimilar = false;
					}
					else {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);

			}

			if (notSimilar != true) 
				return true;

			// No group matched in full.
			return false;
	}

	/**
	 * Compares activeInput in four cases taken from the has-flags: absent on both sides adds
	 * nothing; present on one side only records the present value against null; present on both
	 * records both values only when they differ by !=. For example, if the left returns 1 and the
	 * right 2, an entry "activeInput" holding (1, 2) is added. includeDynamic, includeDeep and
	 * refMap are not used by this method.
	 */
	void compareAttribute_activeInput (TransferSwitchCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((TransferSwitch)this.getOriginalObject()).hasActiveInput();
			boolean right = ((TransferSwitch)obj.getOriginalObject()).hasActiveInput();

			if (left == false && right == false) {
				return;
			}
			else if (left == false && right == true) {
				results.addNestedResults("activeInput", new PrimitiveCompareResults(null, ((TransferSwitch)obj.getOriginalObject()).getActiveInput()));
			}
			else if (left == true && right == false) {
				results.addNestedResults("activeInput", new PrimitiveCompareResults(((TransferSwitch)this.getOriginalObject()).getActiveInput(), null));
			}
			else {
			if (((TransferSwitch)this.getOriginalObject()).getActiveInput() != ((TransferSwitch)obj.getOriginalObject()).getActiveInput()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransferSwitchCompare" + " - Diff = " + "activeInput");
					results.addNestedResults("activeInput", new PrimitiveCompareResults(((TransferSwitch)this.getOriginalObject()).getActiveInput(), ((TransferSwitch)obj.getOriginalObject()).getActiveInput()));
			}
			}

		} catch (Exception e) {
			// Errors are logged and swallowed, so one failing attribute does not stop
			// compareObject from checking the rest.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same four-case scheme as compareAttribute_activeInput, applied to lineStabilitySetting under
	 * the key "lineStabilitySetting".
	 */
	void compareAttribute_lineStabilitySetting (TransferSwitchCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((TransferSwitch)this.getOriginalObject()).hasLineStabilitySetting();
			boolean right = ((TransferSwitch)obj.getOriginalObject()).hasLineStabilitySetting();

			if (left == false && right == false) {
				return;
			}
			else if (left == false && right == true) {
				results.addNestedResults("lineStabilitySetting", new PrimitiveCompareResults(null, ((TransferSwitch)obj.getOriginalObject()).getLineStabilitySetting()));
			}
			else if (left == true && right == false) {
				results.addNestedResults("lineStabilitySetting", new PrimitiveCompareResults(((TransferSwitch)this.getOriginalObject()).getLineStabilitySetting(), null));
			}
			else {
			if (((TransferSwitch)this.getOriginalObject()).getLineStabilitySetting() != ((TransferSwitch)obj.getOriginalObject()).getLineStabilitySetting()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransferSwitchCompare" + " - Diff = " + "lineStabilitySetting");
					results.addNestedResults("lineStabilitySetting", new PrimitiveCompareResults(((TransferSwitch)this.getOriginalObject()).getLineStabilitySetting(), ((TransferSwitch)obj.getOriginalObject()).getLineStabilitySetting()));
			}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced powerconnection objects. A value present on only one side is
	 * recorded as an ObjectCompareResults with null on the missing side; both absent, or
	 * CompareUtil.isSameObject reporting the same object, adds nothing. Otherwise the two values
	 * are compared recursively through their own compare classes, and when that finds no attribute
	 * difference the class types are examined to decide whether the type difference alone should
	 * be reported.
	 */
	void compareAttribute_powerconnection (TransferSwitchCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			// These stay null when the has-flag is false, which the null checks below rely on.
			Object left = null;
			Object right = null;

			if (((TransferSwitch)this.getOriginalObject()).hasPowerconnection()) {
				left = ((TransferSwitch)this.getOriginalObject()).getPowerconnection();
				logger.debug("left=" + left);
			}

			if (((TransferSwitch)obj.getOriginalObject()).hasPowerconnection()) {
				right = ((TransferSwitch)obj.getOriginalObject()).getPowerconnection();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransferSwitchCompare" + " - Diff = " + "powerconnection");
				results.addNestedResults("powerconnection", new ObjectCompareResults((ModelObject)left, (ModelObject)right));

			}

			else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransferSwitchCompare" + " - Diff = " + "powerconnection");
				results.addNestedResults("powerconnection", new ObjectCompareResults((ModelObject)left, (ModelObject)right));

			}


			else if (((left != null) || (right != null)) && (CompareUtil.isSameObject ((ModelObject) left, (ModelObject) right) != true)) {
				
			// The model interfaces of the two values decide which compare class is used and which
			// case applies below.
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The returned map carries the case number as key and the compare class name as
				// value; the interface name passed is the declared type of the attribute.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read; an empty map makes next() throw, which the outer
				// catch logs.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);


				// Both sides get fresh instances of the same compare class, created by name
				// through a no-arg constructor and then given their values.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute powerconnection");
				// Recurses with the caller's includeDynamic, includeDeep and refMap, so the nested
				// comparison shares the record of pairs already compared.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Attribute differences are reported as found and end the method; the class-type
				// checks below run only when the values compared equal.
				if (!r.isEmpty()) {
				results.addNestedResults("powerconnection", r);
				return;
				}
				else {
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;

				// values equal; when the class types differ, look for set attributes of the more specific type
				switch (compareCase) {
				// Case 1, same class type per the log text: nothing further to report.
				case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				// Case 2, left is the super type per the log text: the right value's own compare
				// class is checked for any set attribute of its more specific type, and if one is
				// set the class-type difference is added to r and r is reported.
				case 2:
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
					if (diff == true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("powerconnection", r);
						return;
					}
					else {
						// No set attribute at the right's own level: climb the right class's
						// interface hierarchy toward the left class, checking each intermediate
						// interface's compare class for set attributes.
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean cd = true;
						// Each pass reads the direct interfaces of sClass; sClass moves to every
						// interface visited, so the next pass climbs from the last interface seen
						// in the for loop.
						while (cd == true) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								// Reaching the left class itself ends the climb with a warning,
								// since no level between the two types had a set attribute.
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									cd = false;
									break;
								}
								
								sClass = supers[i];
								
								// An interface that does not extend the left class is skipped; if
								// it is also the last one at this level, the climb stops with a
								// warning.
								if (rootCls.isAssignableFrom(sClass) == false) {
									if (i == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										cd = false;
										break;
									}
								}
								else {
									// An interface between the two types gets its compare class
									// checked for set attributes of the right value.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
								}
							
								// After a skipped interface diff is still false from the earlier
								// check, so only a set attribute found at an intermediate level
								// reports the type difference and ends the climb.
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("powerconnection", r);
									cd = false;
									break;
									}
								}
						}		
					}
					break;
				// Case 3 mirrors case 2 with the sides swapped: the left value is the more
				// specific one, so its own compare class and then its interfaces up to the right
				// class are checked.
				case 3:
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
					if (diff == true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("powerconnection", r);
						return;
					}
					else {
						Class sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(rightActualClass.getName());
						boolean cd = true;
						while (cd == true) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									cd = false;
									break;
								}
								sClass = supers[i];
								if (rootCls.isAssignableFrom(sClass) == false) {
									if (i == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										cd = false;
										break;
									}
								}
								else {
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
								}
							
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("powerconnection", r);
									cd = false;
									break;
									}
								}
						}		
					}
					break;
				// Case 4, sibling types per the log text: each side's own compare class is checked
				// in turn, and a set attribute on either side reports the class-type difference;
				// if neither has one, only a warning is logged. Every path in this case returns.
				case 4:
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
					if (diff == true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("powerconnection", r);
						return;
					}
					else {
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("powerconnection", r);
							return;
						}
						else {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							return;
						}
						
					}
				// Case 5 only logs a warning and adds nothing.
				case 5:
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					break;
				// Case 6 logs the unsupported type relation and reaches the empty default, so
				// nothing is added.
				case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				default:
				}
				}
			}

		} catch (Exception e) {
			// Reflection or lookup failures, such as a compare class name that cannot be loaded,
			// are logged here and not passed to the caller.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same four-case scheme as compareAttribute_activeInput, applied to switchTypeP2S.
	 */
	void compareAttribute_switchTypeP2S (TransferSwitchCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((TransferSwitch)this.getOriginalObject()).hasSwitchTypeP2S();
			boolean right = ((TransferSwitch)obj.getOriginalObject()).hasSwitchTypeP2S();

			if (left == false && right == false) {
				return;
			}
			else if (left == false && right == true) {
				results.addNestedResults("switchTypeP2S", new PrimitiveCompareResults(null, ((TransferSwitch)obj.getOriginalObject()).getSwitchTypeP2S()));
			}
			else if (left == true && right == false) {
				results.addNestedResults("switchTypeP2S", new PrimitiveCompareResults(((TransferSwitch)this.getOriginalObject()).getSwitchTypeP2S(), null));
			}
			else {
			if (((TransferSwitch)this.getOriginalObject()).getSwitchTypeP2S() != ((TransferSwitch)obj.getOriginalObject()).getSwitchTypeP2S()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransferSwitchCompare" + " - Diff = " + "switchTypeP2S");
					results.addNestedResults("switchTypeP2S", new PrimitiveCompareResults(((TransferSwitch)this.getOriginalObject()).getSwitchTypeP2S(), ((TransferSwitch)obj.getOriginalObject()).getSwitchTypeP2S()));
			}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same four-case scheme as compareAttribute_activeInput, applied to switchTypeS2P.
	 */
	void compareAttribute_switchTypeS2P (TransferSwitchCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((TransferSwitch)this.getOriginalObject()).hasSwitchTypeS2P();
			boolean right = ((TransferSwitch)obj.getOriginalObject()).hasSwitchTypeS2P();

			if (left == false && right == false) {
				return;
			}
			else if (left == false && right == true) {
				results.addNestedResults("switchTypeS2P", new PrimitiveCompareResults(null, ((TransferSwitch)obj.getOriginalObject()).getSwitchTypeS2P()));
			}
			else if (left == true && right == false) {
				results.addNestedResults("switchTypeS2P", new PrimitiveCompareResults(((TransferSwitch)this.getOriginalObject()).getSwitchTypeS2P(), null));
			}
			else {
			if (((TransferSwitch)this.getOriginalObject()).getSwitchTypeS2P() != ((TransferSwitch)obj.getOriginalObject()).getSwitchTypeS2P()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransferSwitchCompare" + " - Diff = " + "switchTypeS2P");
					results.addNestedResults("switchTypeS2P", new PrimitiveCompareResults(((TransferSwitch)this.getOriginalObject()).getSwitchTypeS2P(), ((TransferSwitch)obj.getOriginalObject()).getSwitchTypeS2P()));
			}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same four-case scheme for transferSwitchTime; for example, a time present only on the right
	 * is recorded as (null, rightValue).
	 */
	void compareAttribute_transferSwitchTime (TransferSwitchCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((TransferSwitch)this.getOriginalObject()).hasTransferSwitchTime();
			boolean right = ((TransferSwitch)obj.getOriginalObject()).hasTransferSwitchTime();

			if (left == false && right == false) {
				return;
			}
			else if (left == false && right == true) {
				results.addNestedResults("transferSwitchTime", new PrimitiveCompareResults(null, ((TransferSwitch)obj.getOriginalObject()).getTransferSwitchTime()));
			}
			else if (left == true && right == false) {
				results.addNestedResults("transferSwitchTime", new PrimitiveCompareResults(((TransferSwitch)this.getOriginalObject()).getTransferSwitchTime(), null));
			}
			else {
			if (((TransferSwitch)this.getOriginalObject()).getTransferSwitchTime() != ((TransferSwitch)obj.getOriginalObject()).getTransferSwitchTime()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransferSwitchCompare" + " - Diff = " + "transferSwitchTime");
					results.addNestedResults("transferSwitchTime", new PrimitiveCompareResults(((TransferSwitch)this.getOriginalObject()).getTransferSwitchTime(), ((TransferSwitch)obj.getOriginalObject()).getTransferSwitchTime()));
			}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with an empty refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this switch (left) with o's original object (right) and returns one
	 * ObjectCompareResults that nests an entry for each differing attribute: inherited ones from
	 * the superclass first, then the six declared here in a fixed order.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These reads sit outside any try block, so an exception from them reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();


		try {		
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}		

			// A pair already present in refMap is not compared again; a new ObjectCompareResults
			// built from just the two original objects is returned instead.
			if (refMap.get(this, o) != null) {
				logger.debug("this " + (this.toString()) +  " and o " + (o.toString()) + " have been compared already");
				return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			}

			// Return values are discarded; both calls run before any attribute is compared.
			thisOriginalObject.getAllAttributes(); 
			thatOriginalObject.getAllAttributes();

	// Inherited attributes are compared first, and the superclass's results object collects the
	// entries added below.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

			TransferSwitchCompare obj;
			
			// When o is not a TransferSwitchCompare, only the superclass results are returned.
			try {
				obj = (TransferSwitchCompare) o;
			} catch (Exception ex) {
				return results;
			}

			// Each call appends to results and handles its own errors, so a failure in one
			// attribute still lets the later ones run.
			compareAttribute_activeInput(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lineStabilitySetting(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_powerconnection(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_switchTypeP2S(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_switchTypeS2P(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_transferSwitchTime(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}


	/**
	 * Returns true as soon as any of the six attributes declared here is set, checking them in the
	 * same order as compareObject; inherited attributes are not examined. The powerconnection
	 * comparison in this file uses it to tell whether a more specific type carries data of its
	 * own. For example, with only switchTypeS2P set, the first four checks fail and the fifth
	 * returns true.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

	boolean foundNotNullAttr = false;
		getOriginalObject();

	logger.trace("hasNotNullAttr() - this original object: " + (TransferSwitch)this.getOriginalObject());

	try {

			if (((TransferSwitch)this.getOriginalObject()).hasActiveInput()) {
				logger.trace("activeInput=" + ((TransferSwitch)this.getOriginalObject()).getActiveInput());
				foundNotNullAttr = true;
				logger.trace("activeInput is not null");
		return foundNotNullAttr;
			}

			if (((TransferSwitch)this.getOriginalObject()).hasLineStabilitySetting()) {
				logger.trace("lineStabilitySetting=" + ((TransferSwitch)this.getOriginalObject()).getLineStabilitySetting());
				foundNotNullAttr = true;
				logger.trace("lineStabilitySetting is not null");
		return foundNotNullAttr;
			}

			// powerconnection also needs a non-null value, unlike the other attributes, which
			// count as soon as their has-flag is true.
			if (((TransferSwitch)this.getOriginalObject()).hasPowerconnection()) {
				logger.trace("powerconnection=" + ((TransferSwitch)this.getOriginalObject()).getPowerconnection());
			if (((TransferSwitch)this.getOriginalObject()).getPowerconnection() != null) {
				foundNotNullAttr = true;
				logger.trace("powerconnection is not null");
		return foundNotNullAttr;
			}
			}

			if (((TransferSwitch)this.getOriginalObject()).hasSwitchTypeP2S()) {
				logger.trace("switchTypeP2S=" + ((TransferSwitch)this.getOriginalObject()).getSwitchTypeP2S());
				foundNotNullAttr = true;
				logger.trace("switchTypeP2S is not null");
		return foundNotNullAttr;
			}

			if (((TransferSwitch)this.getOriginalObject()).hasSwitchTypeS2P()) {
				logger.trace("switchTypeS2P=" + ((TransferSwitch)this.getOriginalObject()).getSwitchTypeS2P());
				foundNotNullAttr = true;
				logger.trace("switchTypeS2P is not null");
		return foundNotNullAttr;
			}

			if (((TransferSwitch)this.getOriginalObject()).hasTransferSwitchTime()) {
				logger.trace("transferSwitchTime=" + ((TransferSwitch)this.getOriginalObject()).getTransferSwitchTime());
				foundNotNullAttr = true;
				logger.trace("transferSwitchTime is not null");
		return foundNotNullAttr;
			}

		// None of the six attributes is set.
		return foundNotNullAttr;
	} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached only after an exception has been logged.
		return foundNotNullAttr;
	}
}
