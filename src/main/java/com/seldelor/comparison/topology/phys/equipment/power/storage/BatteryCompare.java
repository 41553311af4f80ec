/*
 * Compares two battery model objects attribute by attribute, on top of the power-source comparison
 * in the superclass. A BatteryCompare wraps one Battery. compareObject first lets the superclass
 * record inherited differences, then runs one compareAttribute_ method per battery attribute, and
 * each of those adds a nested entry to the shared ObjectCompareResults only when the two sides
 * differ. similarObject decides whether two batteries describe the same device by trying
 * identifying attribute groups in a fixed order, and hasNotNullAttr reports whether any
 * battery-level attribute is set. The ups reference is compared by building compare objects for
 * the referenced model objects through reflection, and the same TwoDimensionalMap is passed along
 * to those nested compareObject calls.
 */
package com.seldelor.comparison.topology.phys.equipment.power.storage;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Battery;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BatteryCompare extends PowerSourceCompare {
	private static Logger logger = LogFactory
			.getLogger(BatteryCompare.class);

	/**
	 * The wrapped battery. Every method reads both sides through getOriginalObject, so a
	 * constructor or setOriginalObject must set it before any comparison; while it is null, most
	 * methods fall into their exception handlers.
	 */
	private Battery originalObject = null;

	public BatteryCompare(com.seldelor.platform.model.topology.phys.equipment.power.storage.Battery originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * The no-argument constructor lets a compare object be created by
	 * Class.forName(...).newInstance(), as the ups comparison below does for other compare
	 * classes, and filled in afterwards through setOriginalObject.
	 */
	public BatteryCompare() {
	}

	/**
	 * Any ModelObject that is not a Battery fails here with a ClassCastException. A null argument
	 * passes the cast and is stored as is.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (com.seldelor.platform.model.topology.phys.equipment.power.storage.Battery) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped objects share a guid, whatever the concrete
	 * compare class. A null or non-ICompare argument, or a missing original or guid, throws inside
	 * the try and yields false.
	 */
	public boolean equals(Object o) {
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
	 * Hashes the guid so it matches equals. When the original or its guid is null, it falls back
	 * to the identity hash, and such an object is never equal to anything under equals.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Falls back to Object.toString when the original object or its guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
		
	}

	/**
	 * Returns true as soon as one group of identifying attributes matches on both sides. The
	 * groups are tried in order: asset tag alone, then manufacturer with model and serial number,
	 * then system board UUID, then managed system name. For example, asset tags A1 and A2 fail the
	 * first group; matching manufacturer and model with a serial number missing on one side fail
	 * the second; equal system board UUIDs then return true.
	 */
	public boolean similarObject(ICompare obj) {
		// Returns false at once for null, so the logging and the casts below only ever see a
		// non-null argument.
		if (obj == null)
		    return false;
		
		// The debug line reads both guids. A null original throws here, and the error is only
		// logged so the comparison can still go on.
		try { 
		    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); 
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}

		// This flag is cleared before each group. A group that hits an exception sets the flag
		// and counts as not matching.
		boolean notSimilar = false;
		
		logger.debug("attribute name: " + "assetTag");

		// First group: the asset tag alone is enough to call the batteries similar.
		if (!notSimilar) {
		    try {
			Object left = null;
			Object right = null;
			    
			// Each side is read only when its has-flag is set. An unset attribute stays null and
			// is handled like a missing value.
			if (((Battery) getOriginalObject())
			        .hasAssetTag()) {
			    left = ((Battery) getOriginalObject()).getAssetTag();
			    
			    logger.debug("left=" + left);
			}
			
			if (((Battery) obj.getOriginalObject())
			        .hasAssetTag()) {
			    right = ((Battery) obj.getOriginalObject()).getAssetTag();
			    
			    logger.debug("right=" + right);
			}
		    
		        // A value missing on either side counts as a mismatch, so two batteries that both
		        // lack an asset tag are not similar by this group.
		        if ((left == null) || (right == null))
		            notSimilar = true;
			else if (!(left.equals(right)))
			    notSimilar = true;
			    
		    } catch (Exception e) {
		        // Any failure, such as a ClassCastException when the other side does not wrap a
		        // Battery, makes this group count as not matching rather than ending the method.
		        logger.error(e.toString(), e); 
		        notSimilar = true;
		    }

		    logger.debug("notSimilar=" + notSimilar);
		}
			    		    
		// One matching group is enough, so the remaining groups are skipped.
		if (!notSimilar)
		    return true;
		
		notSimilar = false;
		
		// Second group: manufacturer, model and serial number must all be present and equal.
		logger.debug("attribute name: " + "manufacturer");

		if (!notSimilar) {
		    try {
			Object left = null;
			Object right = null;
			    
			if (((Battery) getOriginalObject())
			        .hasManufacturer()) {
			    left = ((Battery) getOriginalObject()).getManufacturer();
			    
			    logger.debug("left=" + left);
			}
			
			if (((Battery) obj.getOriginalObject())
			        .hasManufacturer()) {
			    right = ((Battery) obj.getOriginalObject()).getManufacturer();
			    
			    logger.debug("right=" + right);
			}
		    
		        if ((left == null) || (right == null))
		            notSimilar = true;
			else if (!(left.equals(right)))
			    notSimilar = true;
			    
		    } catch (Exception e) {
		        logger.error(e.toString(), e); 
		        notSimilar = true;
		    }

		    logger.debug("notSimilar=" + notSimilar);
		}
			    		
		// The flag is not reset between attributes of this group, so model is only read when
		// manufacturer matched. The first mismatch makes the rest of the group be skipped.
		logger.debug("attribute name: " + "model");

		if (!notSimilar) {
		    try {
			Object left = null;
			Object right = null;
			    
			if (((Battery) getOriginalObject())
			        .hasModel()) {
			    left = ((Battery) getOriginalObject()).getModel();
			    
			    logger.debug("left=" + left);
			}
			
			if (((Battery) obj.getOriginalObject())
			        .hasModel()) {
			    right = ((Battery) obj.getOriginalObject()).getModel();
			    
			    logger.debug("right=" + right);
			}
		    
		        if ((left == null) || (right == null))
		            notSimilar = true;
			else if (!(left.equals(right)))
			    notSimilar = true;
			    
		    } catch (Exception e) {
		        logger.error(e.toString(), e); 
		        notSimilar = true;
		    }

		    logger.debug("notSimilar=" + notSimilar);
		}
			    		
		// The last attribute of the three-part group; only when all three matched does the check
		// after it return true.
		logger.debug("attribute name: " + "serialNumber");

		if (!notSimilar) {
		    try {
			Object left = null;
			Object right = null;
			    
			if (((Battery) getOriginalObject())
			        .hasSerialNumber()) {
			    left = ((Battery) getOriginalObject()).getSerialNumber();
			    
			    logger.debug("left=" + left);
			}
			
			if (((Battery) obj.getOriginalObject())
			        .hasSerialNumber()) {
			    right = ((Battery) obj.getOriginalObject()).getSerialNumber();
			    
			    logger.debug("right=" + right);
			}
		    
		        if ((left == null) || (right == null))
		            notSimilar = true;
			else if (!(left.equals(right)))
			    notSimilar = true;
			    
		    } catch (Exception e) {
		        logger.error(e.toString(), e); 
		        notSimilar = true;
		    }

		    logger.debug("notSimilar=" + notSimilar);
		}
			    		    
		if (!notSimilar)
		    return true;
		
		notSimilar = false;
		
		// Third group: the system board UUID alone identifies the battery.
		logger.debug("attribute name: " + "systemBoardUUID");

		if (!notSimilar) {
		    try {
			Object left = null;
			Object right = null;
			    
			if (((Battery) getOriginalObject())
			        .hasSystemBoardUUID()) {
			    left = ((Battery) getOriginalObject()).getSystemBoardUUID();
			    
			    logger.debug("left=" + left);
			}
			
			if (((Battery) obj.getOriginalObject())
			        .hasSystemBoardUUID()) {
			    right = ((Battery) obj.getOriginalObject()).getSystemBoardUUID();
			    
			    logger.debug("right=" + right);
			}
		    
		        if ((left == null) || (right == null))
		            notSimilar = true;
			else if (!(left.equals(right)))
			    notSimilar = true;
			    
		    } catch (Exception e) {
		        logger.error(e.toString(), e); 
		        notSimilar = true;
		    }

		    logger.debug("notSimilar=" + notSimilar);
		}
			    		    
		if (!notSimilar)
		    return true;
		
		notSimilar = false;
		
		// Last group: the managed system name alone identifies the battery.
		logger.debug("attribute name: " + "managedSystemName");

		if (!notSimilar) {
		    try {
			Object left = null;
			Object right = null;
			    
			if (((Battery) getOriginalObject())
			        .hasManagedSystemName()) {
			    left = ((Battery) getOriginalObject()).getManagedSystemName();
			    
			    logger.debug("left=" + left);
			}
			
			if (((Battery) obj.getOriginalObject())
			        .hasManagedSystemName()) {
			    right = ((Battery) obj.getOriginalObject()).getManagedSystemName();
			    
			    logger.debug("right=" + right);
			}
		    
		        if ((left == null) || (right == null))
		            notSimilar = true;
			else if (!(left.equals(right)))
			    notSimilar = true;
			    
		    } catch (Exception e) {
		        logger.error(e.toString(), e); 
		        notSimilar = true;
		    }

		    logger.debug("notSimilar=" + notSimilar);
		}
			    		    
		if (!notSimilar)
		    return true;
		
		// Reached only when every group either missed a value on one side, differed, or threw.
		return false;
	}

	/**
	 * Records a batteryChemistry difference under that key. When only one side has the value set,
	 * the entry pairs it with null on the other side: for example, a left chemistry of 3 and an
	 * unset right gives (3, null). When both are set, the two ints are compared with != and an
	 * entry is added only if they differ. The includeDynamic, includeDeep and refMap parameters
	 * are not read here.
	 */
	void compareAttribute_batteryChemistry(BatteryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Battery) this
					.getOriginalObject()).hasBatteryChemistry();
			boolean right = ((Battery) obj.getOriginalObject())
					.hasBatteryChemistry();

			// Neither side set means nothing is recorded.
			if (left || right) {
				if (!left && right)
					results
							.addNestedResults("batteryChemistry",
									new PrimitiveCompareResults(
											null,
											Integer
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getBatteryChemistry())));
				else if (left && !right)
					results
							.addNestedResults("batteryChemistry",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((Battery) this
															.getOriginalObject())
															.getBatteryChemistry()),
											null));
				else if (((Battery) this.getOriginalObject())
						.getBatteryChemistry() != 
						((Battery) obj.getOriginalObject()).getBatteryChemistry()) {
					// Both sides set and different: both values are boxed into the entry, left
					// first.
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = batteryChemistry");
					results
							.addNestedResults("batteryChemistry",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((Battery) this
															.getOriginalObject())
															.getBatteryChemistry()),
											Integer
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getBatteryChemistry())));
				}
			}
		} catch (Exception e) {
		    // Failures, such as a non-Battery original on the other side, are logged and leave
		    // results without this attribute, so the remaining attributes are still compared.
		    logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Same pattern as batteryChemistry for designCapacity, with the values boxed as Long. For
	 * example, 2000 against 2000 adds nothing, and 2000 against 1800 adds (2000, 1800).
	 */
	void compareAttribute_designCapacity(BatteryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Battery) this
					.getOriginalObject()).hasDesignCapacity();
			boolean right = ((Battery) obj.getOriginalObject())
					.hasDesignCapacity();

			if (left || right) {
				if (!left && right)
					results
							.addNestedResults("designCapacity",
									new PrimitiveCompareResults(
											null,
											Long
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getDesignCapacity())));
				else if (left && !right)
					results
							.addNestedResults("designCapacity",
									new PrimitiveCompareResults(
											Long
													.valueOf(((Battery) this
															.getOriginalObject())
															.getDesignCapacity()),
											null));
				else if (((Battery) this.getOriginalObject())
						.getDesignCapacity() != 
						((Battery) obj.getOriginalObject()).getDesignCapacity()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = designCapacity");
					results
							.addNestedResults("designCapacity",
									new PrimitiveCompareResults(
											Long
													.valueOf(((Battery) this
															.getOriginalObject())
															.getDesignCapacity()),
											Long
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getDesignCapacity())));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Same pattern for designVoltage, with Long values. A value set on only one side is recorded
	 * against null.
	 */
	void compareAttribute_designVoltage(BatteryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Battery) this
					.getOriginalObject()).hasDesignVoltage();
			boolean right = ((Battery) obj.getOriginalObject())
					.hasDesignVoltage();

			if (left || right) {
				if (!left && right)
					results
							.addNestedResults("designVoltage",
									new PrimitiveCompareResults(
											null,
											Long
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getDesignVoltage())));
				else if (left && !right)
					results
							.addNestedResults("designVoltage",
									new PrimitiveCompareResults(
											Long
													.valueOf(((Battery) this
															.getOriginalObject())
															.getDesignVoltage()),
											null));
				else if (((Battery) this.getOriginalObject())
						.getDesignVoltage() != 
						((Battery) obj.getOriginalObject()).getDesignVoltage()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = designVoltage");
					results
							.addNestedResults("designVoltage",
									new PrimitiveCompareResults(
											Long
													.valueOf(((Battery) this
															.getOriginalObject())
															.getDesignVoltage()),
											Long
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getDesignVoltage())));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
		    
	}

	/**
	 * sizeDesignation is an object value, so it is read into left and right and compared with
	 * equals rather than !=.
	 */
	void compareAttribute_sizeDesignation(BatteryCompare obj,	
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			    
			if (((Battery) getOriginalObject())
			        .hasSizeDesignation()) {
			    left = ((Battery) getOriginalObject()).getSizeDesignation();
			    
			    logger.debug("left=" + left);
			}
			
			if (((Battery) obj.getOriginalObject())
			        .hasSizeDesignation()) {
			    right = ((Battery) obj.getOriginalObject()).getSizeDesignation();
			    
			    logger.debug("right=" + right);
			}
			// Both unset, or both null, count as equal and add nothing.
			if (left == null && right == null) {
				return;
			}

			// One side null records the other value against null, keeping the left-then-right
			// order of the pair.
			if (left == null)
			    results.addNestedResults("sizeDesignation", new PrimitiveCompareResults(null,
			            right));
			else if (right == null)
			        results.addNestedResults("sizeDesignation", new PrimitiveCompareResults(left,
			                null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = sizeDesignation");
				results.addNestedResults("sizeDesignation", new PrimitiveCompareResults(left,
						right));
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Compares the ups reference. When only one side holds a referenced object, an
	 * ObjectCompareResults pairing it with null is recorded. When both hold objects that
	 * CompareUtil.isSameObject rejects, compare objects for the referenced objects are built
	 * through reflection and compared in depth, and if that finds nothing, the relation between
	 * their actual class types decides whether a class type difference is still reported.
	 */
	void compareAttribute_ups(BatteryCompare obj,	
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			    
			if (((Battery) getOriginalObject())
			        .hasUps()) {
			    left = ((Battery) getOriginalObject()).getUps();
			    
			    logger.debug("left=" + left);
			}
			
			if (((Battery) obj.getOriginalObject())
			        .hasUps()) {
			    right = ((Battery) obj.getOriginalObject()).getUps();
			    
			    logger.debug("right=" + right);
			}
			// A has-flag that is set with a null value ends up here the same way as an unset flag.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = ups");
				results.addNestedResults("ups", new ObjectCompareResults(null,
						right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = ups");
				results.addNestedResults("ups", new ObjectCompareResults(left,
						null));
			} else if ((left != null || right != null) && 
				!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
				// The actual model interfaces of both referenced objects drive the choice of
				// compare class and the case used in the switch below.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The map is keyed by case number. The expected type name passed in is the
				// uninterruptible power supply interface.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
				    leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.phys.equipment.power.distribution.UninterruptiblePowerSupply");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the iterator yields is used, together with the class name
				// stored for it.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);				
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Two separate compare instances of the chosen class wrap the left and right
				// references, and compareLeft then compares itself against compareRight.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute ups");
				// refMap is passed on so that the nested comparison shares the pairs already seen
				// in this run.
				ObjectCompareResults r = compareLeft.compareObject(compareRight,
						includeDynamic, includeDeep, refMap);
				// Any nested difference is recorded under ups as a whole. The switch runs only
				// when the nested result is empty, to catch objects whose values match at the
				// compared level but whose actual types differ.
				if (!r.isEmpty()) {
					results.addNestedResults("ups", r);
				} else {	
					boolean diff=false;
					String leftCompareClassName=null;
					String rightCompareClassName=null;
					// The cases follow the labels in the debug lines: 1 same class, 2 left is the
					// super type, 3 right is the super type, 4 sibling types, 5 a null side, 6
					// unsupported relation.
					switch (compareCase) {
						// Same type and no nested difference: nothing is recorded.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: {
							// if the subclass comes back as an empty object, we should indicate is with diff.
                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							// The right object is of a subtype. If its own compare class finds any
							// attribute set, the types differ in a way that matters, and the empty
							// nested result gets an Object Class Type entry naming both types.
							diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
								results.addNestedResults("ups", r);
								break;
							}
							// walk up the interfaces of the right class towards the left (root) type, checking attrs at each level
							Class sClass = rightActualClass;
							// Walks up the interfaces of the right type toward the left (root)
							// type, testing at each level whether the right object has attributes
							// set.
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							// If no interface ends the walk, the while loop starts again from the
							// last interface the for loop assigned to sClass.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the left type itself means that no intermediate
									// level had any attribute set. This is logged as an unexpected
									// same-value, different-type case, and the walk stops.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									// An interface outside the root's hierarchy is skipped. Only
									// when it is the last one at this level does the walk stop
									// with a warning.
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									} else {
										// An interface that extends the root type gets its own
										// compare class, so that the check covers only the
										// attributes defined at that level. For example, with
										// right type R extending X extending the left type L, the
										// first pass checks X; if nothing is set there, the next
										// pass sees L and stops with the warning.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									}
									// The first level with a set attribute records the type
									// difference once and ends both loops.
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("ups", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						}
						// Mirror of case 2 with the sides swapped: the left object is of the
						// subtype, so its attributes are the ones checked while walking up toward
						// the right type.
						case 3: {
                                                        // if the subclass comes back as an empty object, we should indicate is with diff.
                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                        if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("ups", r);
								break;
                                                        } 
							// walk up the interfaces of the left class towards the right (root) type, checking attrs at each level
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							// Same walk as in case 2, starting from the left type's interfaces and
							// ending at the right type or at the first level with a set attribute.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									} else {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("ups", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						}
						// Sibling types: the left object's own compare class is checked first. The
						// right side is checked only when the left has no attribute set, so at
						// most one Object Class Type entry is added.
						case 4:
                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                        if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
								results.addNestedResults("ups", r);
                                                        } else {
								 // if the left subclass comes back as an empty object, we still need to check the right for subclass attr.
                                                        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        	compareRight.setOriginalObject((ModelObject) right);
                                                        	diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                        	if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
									results.addNestedResults("ups", r);
								} else
	                                                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
       		                                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
                                                        break;
						// Both null sides were handled earlier, and one null side was handled by
						// the branches at the top of this method.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Types with no supported relation are only logged, and no class type
						// difference is recorded.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                   	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
							break;
						default:
							break;
					};
				}
			}
		} catch (Exception e) {
		    // Reflection failures (a missing compare class, instantiation) and casting errors all
		    // end here. Whatever results were added before the failure stay in place.
		    logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Same pattern for estimatedChargeRemaining, boxed as Float. The two values are compared with
	 * !=, so any difference in the float values, however small, is recorded.
	 */
	void compareAttribute_estimatedChargeRemaining(BatteryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Battery) this
					.getOriginalObject()).hasEstimatedChargeRemaining();
			boolean right = ((Battery) obj.getOriginalObject())
					.hasEstimatedChargeRemaining();

			if (left || right) {
				if (!left && right)
					results
							.addNestedResults("estimatedChargeRemaining",
									new PrimitiveCompareResults(
											null,
											Float
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getEstimatedChargeRemaining())));
				else if (left && !right)
					results
							.addNestedResults("estimatedChargeRemaining",
									new PrimitiveCompareResults(
											Float
													.valueOf(((Battery) this
															.getOriginalObject())
															.getEstimatedChargeRemaining()),
											null));
				else if (((Battery) this.getOriginalObject())
						.getEstimatedChargeRemaining() != 
						((Battery) obj.getOriginalObject()).getEstimatedChargeRemaining()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = estimatedChargeRemaining");
					results
							.addNestedResults("estimatedChargeRemaining",
									new PrimitiveCompareResults(
											Float
													.valueOf(((Battery) this
															.getOriginalObject())
															.getEstimatedChargeRemaining()),
											Float
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getEstimatedChargeRemaining())));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Same pattern for expectedLife, with Long values.
	 */
	void compareAttribute_expectedLife(BatteryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Battery) this
					.getOriginalObject()).hasExpectedLife();
			boolean right = ((Battery) obj.getOriginalObject())
					.hasExpectedLife();

			if (left || right) {
				if (!left && right)
					results
							.addNestedResults("expectedLife",
									new PrimitiveCompareResults(
											null,
											Long
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getExpectedLife())));
				else if (left && !right)
					results
							.addNestedResults("expectedLife",
									new PrimitiveCompareResults(
											Long
													.valueOf(((Battery) this
															.getOriginalObject())
															.getExpectedLife()),
											null));
				else if (((Battery) this.getOriginalObject())
						.getExpectedLife() != 
						((Battery) obj.getOriginalObject()).getExpectedLife()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = expectedLife");
					results
							.addNestedResults("expectedLife",
									new PrimitiveCompareResults(
											Long
													.valueOf(((Battery) this
															.getOriginalObject())
															.getExpectedLife()),
											Long
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getExpectedLife())));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Same pattern for fullChargeCapacity, with Long values.
	 */
	void compareAttribute_fullChargeCapacity(BatteryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Battery) this
					.getOriginalObject()).hasFullChargeCapacity();
			boolean right = ((Battery) obj.getOriginalObject())
					.hasFullChargeCapacity();

			if (left || right) {
				if (!left && right)
					results
							.addNestedResults("fullChargeCapacity",
									new PrimitiveCompareResults(
											null,
											Long
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getFullChargeCapacity())));
				else if (left && !right)
					results
							.addNestedResults("fullChargeCapacity",
									new PrimitiveCompareResults(
											Long
													.valueOf(((Battery) this
															.getOriginalObject())
															.getFullChargeCapacity()),
											null));
				else if (((Battery) this.getOriginalObject())
						.getFullChargeCapacity() != 
						((Battery) obj.getOriginalObject()).getFullChargeCapacity()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = fullChargeCapacity");
					results
							.addNestedResults("fullChargeCapacity",
									new PrimitiveCompareResults(
											Long
													.valueOf(((Battery) this
															.getOriginalObject())
															.getFullChargeCapacity()),
											Long
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getFullChargeCapacity())));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Same pattern for maxRechargeTime, with Integer values.
	 */
	void compareAttribute_maxRechargeTime(BatteryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Battery) this
					.getOriginalObject()).hasMaxRechargeTime();
			boolean right = ((Battery) obj.getOriginalObject())
					.hasMaxRechargeTime();

			if (left || right) {
				if (!left && right)
					results
							.addNestedResults("maxRechargeTime",
									new PrimitiveCompareResults(
											null,
											Integer
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getMaxRechargeTime())));
				else if (left && !right)
					results
							.addNestedResults("maxRechargeTime",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((Battery) this
															.getOriginalObject())
															.getMaxRechargeTime()),
											null));
				else if (((Battery) this.getOriginalObject())
						.getMaxRechargeTime() != 
						((Battery) obj.getOriginalObject()).getMaxRechargeTime()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = maxRechargeTime");
					results
							.addNestedResults("maxRechargeTime",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((Battery) this
															.getOriginalObject())
															.getMaxRechargeTime()),
											Integer
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getMaxRechargeTime())));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Same pattern for timeToFullCharge, with Integer values.
	 */
	void compareAttribute_timeToFullCharge(BatteryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Battery) this
					.getOriginalObject()).hasTimeToFullCharge();
			boolean right = ((Battery) obj.getOriginalObject())
					.hasTimeToFullCharge();

			if (left || right) {
				if (!left && right)
					results
							.addNestedResults("timeToFullCharge",
									new PrimitiveCompareResults(
											null,
											Integer
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getTimeToFullCharge())));
				else if (left && !right)
					results
							.addNestedResults("timeToFullCharge",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((Battery) this
															.getOriginalObject())
															.getTimeToFullCharge()),
											null));
				else if (((Battery) this.getOriginalObject())
						.getTimeToFullCharge() != 
						((Battery) obj.getOriginalObject()).getTimeToFullCharge()) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.storage.BatteryCompare - Diff = timeToFullCharge");
					results
							.addNestedResults("timeToFullCharge",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((Battery) this
															.getOriginalObject())
															.getTimeToFullCharge()),
											Integer
													.valueOf(((Battery) obj
															.getOriginalObject())
															.getTimeToFullCharge())));
				}
			}
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Starts a comparison with a fresh TwoDimensionalMap, so no pairs count as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}
	
	/**
	 * Compares this battery with another compare object and returns the results that all the steps
	 * below have filled in. Inherited attributes come from the superclass call. Battery attributes
	 * are added only when the other side is also a BatteryCompare.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// The actual interface names are resolved before the try, so the originals must be set.
		// The names are used only for the debug line.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
		    logger.debug(	"****** compareObject called for this object " + leftActualClassName + " of " + "guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of " + "guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}
		
				
		// A pair that refMap already holds returns an empty result for these two originals without
		// comparing any attributes, so a reference that leads back to this pair does not compare
		// it again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " +this + " and o "+ o + " have been compared already");
					
			return new ObjectCompareResults(this
					.getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes is called on both originals before any attribute is read; its return
		// values are not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares the power-source attributes and supplies the results object that
		// the battery attributes are added to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		BatteryCompare obj;
		try {
			obj = (BatteryCompare) o;
		} catch (Exception ex) {
			// The other side does not wrap a battery comparison, so only the inherited differences
			// are returned.
			return results;
		}

		// Each attribute method catches its own exceptions, so a failure on one attribute does not
		// stop the ones after it. The order below is the order in which entries are added.
		compareAttribute_batteryChemistry(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_designCapacity(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_designVoltage(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_sizeDesignation(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_ups(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_estimatedChargeRemaining(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_expectedLife(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_fullChargeCapacity(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_maxRechargeTime(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_timeToFullCharge(obj, results, includeDynamic,
				includeDeep, refMap);

		// Holds the superclass entries followed by the battery entries added above.
		return results;
	}
		
	/**
	 * Return true if the object has a non-null attr.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// Returns true at the first battery attribute found set, in the same order that
		// compareObject uses. Attributes inherited from the superclass are not checked here.
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Battery)this.getOriginalObject());

		// Any exception, such as a null original or one that is not a Battery, is logged, and the
		// method returns false.
		try {

		if (((Battery) this
				.getOriginalObject()).hasBatteryChemistry()) {
			logger.trace("batteryChemistry="
					+ ((Battery) this
							.getOriginalObject()).getBatteryChemistry());
			foundNotNullAttr=true;
			logger.trace("batteryChemistry is not null");
			return foundNotNullAttr;
		}

		if (((Battery) this
				.getOriginalObject()).hasDesignCapacity()) {
			logger.trace("designCapacity="
					+ ((Battery) this
							.getOriginalObject()).getDesignCapacity());
			foundNotNullAttr=true;
			logger.trace("designCapacity is not null");
			return foundNotNullAttr;
		}

		if (((Battery) this
				.getOriginalObject()).hasDesignVoltage()) {
			logger.trace("designVoltage="
					+ ((Battery) this
							.getOriginalObject()).getDesignVoltage());
			foundNotNullAttr=true;
			logger.trace("designVoltage is not null");
			return foundNotNullAttr;
		}

		if (((Battery) this
				.getOriginalObject()).hasSizeDesignation()) {
			logger.trace("sizeDesignation="
					+ ((Battery) this
							.getOriginalObject()).getSizeDesignation());
			// For the object-valued sizeDesignation, the has-flag alone is not enough: the value
			// must also be non-null.
			if (((Battery) this
				.getOriginalObject()).getSizeDesignation()!=null) {
				foundNotNullAttr=true;
				logger.trace("sizeDesignation is not null");
				return foundNotNullAttr;
			}
		}

		if (((Battery) this
				.getOriginalObject()).hasUps()) {
			logger.trace("ups="
					+ ((Battery) this
							.getOriginalObject()).getUps());
			// The ups reference is treated the same way: set and non-null.
			if (((Battery) this
				.getOriginalObject()).getUps()!=null) {
				foundNotNullAttr=true;
				logger.trace("ups is not null");
				return foundNotNullAttr;
			}
		}

		if (((Battery) this
				.getOriginalObject()).hasEstimatedChargeRemaining()) {
			logger.trace("estimatedChargeRemaining="
					+ ((Battery) this
							.getOriginalObject()).getEstimatedChargeRemaining());
			foundNotNullAttr=true;
			logger.trace("estimatedChargeRemaining is not null");
			return foundNotNullAttr;
		}

		if (((Battery) this
				.getOriginalObject()).hasExpectedLife()) {
			logger.trace("expectedLife="
					+ ((Battery) this
							.getOriginalObject()).getExpectedLife());
			foundNotNullAttr=true;
			logger.trace("expectedLife is not null");
			return foundNotNullAttr;
		}

		if (((Battery) this
				.getOriginalObject()).hasFullChargeCapacity()) {
			logger.trace("fullChargeCapacity="
					+ ((Battery) this
							.getOriginalObject()).getFullChargeCapacity());
			foundNotNullAttr=true;
			logger.trace("fullChargeCapacity is not null");
			return foundNotNullAttr;
		}

		if (((Battery) this
				.getOriginalObject()).hasMaxRechargeTime()) {
			logger.trace("maxRechargeTime="
					+ ((Battery) this
							.getOriginalObject()).getMaxRechargeTime());
			foundNotNullAttr=true;
			logger.trace("maxRechargeTime is not null");
			return foundNotNullAttr;
		}

		if (((Battery) this
				.getOriginalObject()).hasTimeToFullCharge()) {
			logger.trace("timeToFullCharge="
					+ ((Battery) this
							.getOriginalObject()).getTimeToFullCharge());
			foundNotNullAttr=true;
			logger.trace("timeToFullCharge is not null");
			return foundNotNullAttr;
		}

		} catch (Exception e) {
		    logger.error(e.toString(), e);
		}

		// Reached with false when no attribute was set or when reading one threw.
		return foundNotNullAttr;

	}
		
}
