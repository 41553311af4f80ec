/*
 * Compares two ControlledBy model objects and builds a nested difference tree. It also decides
 * whether two of them are similar enough to be paired. compareObject is the entry point: it
 * records the pair in a shared TwoDimensionalMap, then runs one compareAttribute_ method per
 * attribute in a fixed order, and each adds an entry to the same ObjectCompareResults only where
 * the sides differ. The controller and orgEntity references and the serviceInstances array recurse
 * through compare classes named by CompareUtil and created by reflection, passing the same map
 * along. When such a recursive comparison finds nothing, hasNotNullAttr on a subtype's comparer
 * decides whether the sides still differ by model type. Instances created by reflection need
 * setOriginalObject before any comparing call, because those methods read the wrapped object.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ControlledBy as one side of a comparison. The reflective code in this class relies
 * only on ICompare members (no-arg construction, setOriginalObject, getOriginalObject,
 * similarObject, compareObject, hasNotNullAttr), so any compare class named by CompareUtil can
 * stand in for either side.
 */
public class ControlledByCompare extends ICompare {
	
	/**
	 * One logger for all instances. Debug and trace messages are built by string concatenation
	 * before each call, whether or not that level is enabled.
	 */
	private static Logger logger = LogFactory.getLogger(ControlledByCompare.class); 
	/**
	 * The wrapped object that every comparing method reads through getOriginalObject. It stays
	 * null after the no-arg constructor until setOriginalObject is called.
	 */
	private ControlledBy originalObject = null;

	/**
	 * Direct wrapping, used where the model type is known at compile time, for example when
	 * serviceInstances entries are reported as present on one side only.
	 */
	public ControlledByCompare(ControlledBy pc) {
		originalObject = pc;
	}

	/**
	 * The constructor that Class.forName(...).newInstance() reaches. The caller must follow it
	 * with setOriginalObject before comparing.
	 */
	public ControlledByCompare() {
		super();
	}

	/**
	 * The cast throws ClassCastException for a ModelObject that is not a ControlledBy, and the
	 * field then keeps its previous value.
	 */
	public void setOriginalObject(ModelObject o) {
		originalObject = (ControlledBy) o;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparers are equal when their wrapped objects have equal guids, even if the comparers
	 * are different ICompare subclasses. A non-ICompare argument, a null argument, a null wrapped
	 * object or a null guid all raise inside the try, so the method returns false instead of
	 * throwing.
	 */
	@Override
	public boolean equals(Object obj) {
		try {
			ICompare that = (ICompare) obj;
			ModelObject thisOriginalObject = getOriginalObject();
			ModelObject thatOriginalObject = that.getOriginalObject();
			return thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that comparers equal under equals land in the same bucket. If there is no
	 * wrapped object or guid, it falls back to the identity hash, which matches equals returning
	 * false in that state.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOriginalObject = getOriginalObject();
			return thisOriginalObject.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Used in the leftGuid/rightGuid debug lines. It shows the compare class name and the guid,
	 * and falls back to the default Object text when the guid cannot be read.
	 */
	public String toString() {
		try {
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Decides whether two ControlledBy objects are the same relationship for pairing purposes,
	 * using only the device and controller references. Each reference must be present on both
	 * sides and judged similar by its own compare class. Returns false for a null argument.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		try {
			// Logging only. A failure here, such as a null wrapped object, is logged and does not
			// decide the outcome.
			logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// Each attribute block runs only while the pair is still similar, so the first failing
		// attribute skips the checks after it.
		boolean notSimilar = false;
		
		logger.debug("attribute name: device");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Presence comes from the has-flag. When the flag is false the side stays null and
				// the pair counts as not similar, even if both sides lack a device.
				if (((ControlledBy)getOriginalObject()).hasDevice()) {
					left = ((ControlledBy)getOriginalObject()).getDevice();
					logger.debug("left="+left);
				}
				if (((ControlledBy)obj.getOriginalObject()).hasDevice()) {
					right = ((ControlledBy)obj.getOriginalObject()).getDevice();
					logger.debug("right="+right);
				}
				// Missing on either side means not similar. Example: left has a device and right
				// has none, so right stays null and the method returns false without looking at
				// controller.
				if ( left == null || right == null ) {
					notSimilar = true;
				}
				else if (!new MediaAccessDeviceCompare(((ControlledBy)getOriginalObject()).getDevice()).similarObject(new MediaAccessDeviceCompare(((ControlledBy)obj.getOriginalObject()).getDevice()))) {
					// Delegates the device check to MediaAccessDeviceCompare.similarObject on
					// fresh wrappers around the two devices, so the device type's own rule
					// decides.
					notSimilar = true;
				}
			}
			catch (Exception e) {
				// Any exception, including ClassCastException when obj wraps something other than
				// a ControlledBy, makes the pair not similar.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		logger.debug("attribute name: controller");
		// Reached only when the devices matched. It applies the same presence rule and then
		// delegates to ControllerCompare.similarObject.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ControlledBy)getOriginalObject()).hasController()) {
					left = ((ControlledBy)getOriginalObject()).getController();
					logger.debug("left="+left);
				}
				if (((ControlledBy)obj.getOriginalObject()).hasController()) {
					right = ((ControlledBy)obj.getOriginalObject()).getController();
					logger.debug("right="+right);
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				}
				else if (!new ControllerCompare(((ControlledBy)getOriginalObject()).getController()).similarObject(new ControllerCompare(((ControlledBy)obj.getOriginalObject()).getController()))) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// True only when both references are present on both sides and both delegate checks
		// passed.
		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}
	/**
	 * Adds a "controller" entry when the controllers differ. One side missing gives an
	 * ObjectCompareResults with null on that side. Two different objects are compared recursively
	 * through a compare class chosen from their model interfaces. If that recursion finds nothing,
	 * a check on the model types can still add an "Object Class Type" difference.
	 */
	void compareAttribute_controller(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasController()) {
				left = ((ControlledBy)getOriginalObject()).getController();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasController()) {
				right = ((ControlledBy)obj.getOriginalObject()).getController();
				logger.debug("right="+right);
			}
			// Nothing is recorded when both sides are absent. Presence comes from the has-flag, so
			// a flag set with a null value also counts as absent.
			if (left != null || right != null) {
				if (left == null) {
					logger.debug(ControlledByCompare.class.getName()+" - Diff = controller");
					// A reference attribute reports a one-sided difference as
					// ObjectCompareResults, not PrimitiveCompareResults, with the missing side
					// passed as null.
					results.addNestedResults("controller", new ObjectCompareResults(null,right));
				}
				else if (right == null) {
					logger.debug(ControlledByCompare.class.getName()+" - Diff = controller");
					results.addNestedResults("controller", new ObjectCompareResults(left,null));
				}
			else {
			// When CompareUtil judges the two controllers to be the same object, no entry is added
			// and no recursion happens.
			boolean isSameObject = CompareUtil.isSameObject((ModelObject) left, (ModelObject) right);
			if (!isSameObject) {
				boolean diff;
				String leftCompareClassName;
				String rightCompareClassName;
				ICompare compareLeft;
				ICompare compareRight;

				// The model interfaces, not the runtime implementation classes, drive the choice
				// of compare class and the later type checks.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// CompareUtil classifies how the two interfaces relate, given the controller
				// interface name as the attribute's declared type. It returns a case number mapped
				// to the compare class to use.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.Controller");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the iterator yields is used, so one case and one class name
				// drive the rest. An empty map throws here, and the outer catch leaves the
				// attribute without an entry.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);

				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both sides get the same compare class so that compareObject works on attributes
				// common to both. Each instance is created with the no-arg constructor and must
				// have its object set before use.
				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject( (ModelObject) left);
				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject( (ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute controller");
				// Passes the shared refMap, so a pair that is already being compared higher up
				// returns at once instead of recursing again.
				ObjectCompareResults objectCompareResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result is recorded as it is, and the type checks below are skipped.
				if (!objectCompareResults.isEmpty()) {
					results.addNestedResults("controller", objectCompareResults);
				}
				else {
					// The recursion found no difference. The case number, whose labels are given
					// in the comments beside each case, decides whether the two model types alone
					// make the sides differ.
					switch (compareCase) {
						case 1 : //COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2 : //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//now check the subclass field
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							// Right's model type is the narrower one, so right gets a comparer for
							// its own interface, which can see attributes the shared comparer did
							// not.
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject( (ModelObject) right);
							//diff = obj attribute is not null for right
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// Example: left is modelled as a parent interface and right as a
							// sub-interface with some attribute set. hasNotNullAttr returns true,
							// and an "Object Class Type" entry holding both interface names is
							// added under "controller".
							if (diff) {
								PrimitiveCompareResults subclassResults =
									new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName());
								objectCompareResults.addNestedResults("Object Class Type", subclassResults);
								results.addNestedResults("controller", objectCompareResults);
							}
							else {//need to check each subclass of the left class type
								// Right has no set attribute at its own level, so the walk climbs
								// right's super-interfaces toward left's interface. It checks each
								// level that is still assignable to left's interface for set
								// attributes.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Each for-pass assigns sClass to every super-interface in turn.
								// If no stop is reached, the next while-pass reads the interfaces
								// of the last one examined, so the walk climbs one level per pass.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// Reaching left's interface itself means no intermediate
										// type had set attributes. The types differ but no
										// difference is recorded; only a warning is logged.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// An interface outside left's hierarchy is skipped. The
										// walk stops only when it is also the last entry of this
										// level.
										if (!rootCls.isAssignableFrom(sClass) ) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else {
											// The intermediate interface lies between the two
											// types, so its comparer checks whether right has data
											// at that level.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject( (ModelObject) right);
											//diff = obj attribute is not null for right
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// diff is false on entry to the else branch and changes
										// only after an assignable level is checked, so this
										// records at most once and ends the walk.
										if (diff) {
											PrimitiveCompareResults subclassResults =
												new PrimitiveCompareResults(leftActualClass.getName(),
																			rightActualClass.getName());
											objectCompareResults.addNestedResults("Object Class Type", subclassResults);
											results.addNestedResults("controller", objectCompareResults);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 3 : //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//now check the subclass field
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							// Mirror of case 2 with the roles swapped: left is the narrower type,
							// so left is checked with its own comparer.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject( (ModelObject) left);
							//diff = obj attribute is not null for left
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								PrimitiveCompareResults subclassResults =
									new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName());
								objectCompareResults.addNestedResults("Object Class Type", subclassResults);
								results.addNestedResults("controller", objectCompareResults);
							}
							else {//need to check each subclass of the right class type
								// Climbs left's super-interfaces toward right's interface, with
								// the same stop rules as the case 2 walk.
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass) ) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else {
											// Checks left's data at each intermediate level that
											// is assignable to right's interface.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											//diff = obj attribute is not null for left
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											PrimitiveCompareResults subclassResults =
												new PrimitiveCompareResults(leftActualClass.getName(),
																			rightActualClass.getName());
											objectCompareResults.addNestedResults("Object Class Type", subclassResults);
											results.addNestedResults("controller", objectCompareResults);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4 : //COMPARE_SIBLING_CLASS_TYPE
							// Neither type contains the other, so each side is checked at its own
							// level: left first, then right only if left had nothing.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//now check the subclass field
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject( (ModelObject) left);
							//diff = obj attribute is not null for left
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								PrimitiveCompareResults subclassResults =
									new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName());
								objectCompareResults.addNestedResults("Object Class Type", subclassResults);
								results.addNestedResults("controller", objectCompareResults);
							}
							else {
								// Left had no set attribute, so right's own comparer decides.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject( (ModelObject) right);
								//diff = obj attribute is not null for right
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									PrimitiveCompareResults subclassResults =
										new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName());
									objectCompareResults.addNestedResults("Object Class Type", subclassResults);
									results.addNestedResults("controller", objectCompareResults);
								}
								else {
									// Neither side has set attributes at its own level, so only a
									// warning is logged and no entry is added.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}//has No Not Null Attr
							break;
						case 5 : //COMPARE_NULL
							// Logs a warning only. The null sides were already reported before the
							// recursion.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6 : //COMPARE_ERROR
							// The interfaces have no relationship this code handles, so a warning
							// is logged and no entry is added.
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
					} //switch
				}
			} //!isSameObject
			} //left & right not null
			}
			}
			catch (Exception e) {
				// Any failure, whether a reflective lookup, instantiation or an exception from the
				// recursion, is logged. The attribute then keeps whatever was added before the
				// failure, often nothing.
				logger.error(e.toString(),e);
			}
	} //compareAttribute_controller
	/**
	 * Compares name values with equals once both are present. A difference is reported as
	 * PrimitiveCompareResults with the old and new values, and a missing side is reported as null.
	 */
	void compareAttribute_name(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasName()) {
				left = ((ControlledBy)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasName()) {
				right = ((ControlledBy)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			// Nothing is recorded when both sides are absent. A has-flag set with a null value
			// also counts as absent.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_name
	/**
	 * Same logic as compareAttribute_controller applied to orgEntity, with results under the
	 * "orgEntity" key and the organizational entity interface as the declared type.
	 */
	void compareAttribute_orgEntity(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasOrgEntity()) {
				left = ((ControlledBy)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ControlledBy)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					logger.debug(ControlledByCompare.class.getName()+" - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(null,right));
				}
				else if (right == null) {
					logger.debug(ControlledByCompare.class.getName()+" - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
				}
			else {
			// No entry and no recursion when CompareUtil judges both entities to be the same
			// object.
			boolean isSameObject = CompareUtil.isSameObject((ModelObject) left, (ModelObject) right);
			if (!isSameObject) {
				boolean diff;
				String leftCompareClassName;
				String rightCompareClassName;
				ICompare compareLeft;
				ICompare compareRight;

				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The declared type for orgEntity is the organizational entity interface from the
				// process package.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first case and class name are used. An empty map throws, and the catch
				// below leaves orgEntity unrecorded.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);

				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject( (ModelObject) left);
				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject( (ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute orgEntity");
				// The recursion shares refMap with the caller, so entity pairs already under
				// comparison return early.
				ObjectCompareResults objectCompareResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!objectCompareResults.isEmpty()) {
					results.addNestedResults("orgEntity", objectCompareResults);
				}
				else {
					// Reached only when the recursion found nothing. The same case rules as for
					// controller decide whether the model types alone count as a difference.
					switch (compareCase) {
						case 1 : //COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2 : //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//now check the subclass field
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject( (ModelObject) right);
							//diff = obj attribute is not null for right
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								PrimitiveCompareResults subclassResults =
									new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName());
								objectCompareResults.addNestedResults("Object Class Type", subclassResults);
								results.addNestedResults("orgEntity", objectCompareResults);
							}
							else {//need to check each subclass of the left class type
								// Climbs right's super-interfaces toward left's interface, one
								// level per while-pass, recording at the first assignable level
								// where right has set attributes.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass) ) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject( (ModelObject) right);
											//diff = obj attribute is not null for right
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											PrimitiveCompareResults subclassResults =
												new PrimitiveCompareResults(leftActualClass.getName(),
																			rightActualClass.getName());
											objectCompareResults.addNestedResults("Object Class Type", subclassResults);
											results.addNestedResults("orgEntity", objectCompareResults);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 3 : //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//now check the subclass field
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject( (ModelObject) left);
							//diff = obj attribute is not null for left
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								PrimitiveCompareResults subclassResults =
									new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName());
								objectCompareResults.addNestedResults("Object Class Type", subclassResults);
								results.addNestedResults("orgEntity", objectCompareResults);
							}
							else {//need to check each subclass of the right class type
								// Climbs left's super-interfaces toward right's interface, the
								// mirror of the case 2 walk.
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass) ) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											//diff = obj attribute is not null for left
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											PrimitiveCompareResults subclassResults =
												new PrimitiveCompareResults(leftActualClass.getName(),
																			rightActualClass.getName());
											objectCompareResults.addNestedResults("Object Class Type", subclassResults);
											results.addNestedResults("orgEntity", objectCompareResults);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4 : //COMPARE_SIBLING_CLASS_TYPE
							// Sibling types: left is checked at its own level first, then right,
							// and a warning is logged if neither has set attributes.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//now check the subclass field
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject( (ModelObject) left);
							//diff = obj attribute is not null for left
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								PrimitiveCompareResults subclassResults =
									new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName());
								objectCompareResults.addNestedResults("Object Class Type", subclassResults);
								results.addNestedResults("orgEntity", objectCompareResults);
							}
							else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject( (ModelObject) right);
								//diff = obj attribute is not null for right
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									PrimitiveCompareResults subclassResults =
										new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName());
									objectCompareResults.addNestedResults("Object Class Type", subclassResults);
									results.addNestedResults("orgEntity", objectCompareResults);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}//has No Not Null Attr
							break;
						case 5 : //COMPARE_NULL
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6 : //COMPARE_ERROR
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
					} //switch
				}
			} //!isSameObject
			} //left & right not null
			}
			}
			catch (Exception e) {
				// Failures are logged and leave orgEntity with whatever was added before the
				// failure.
				logger.error(e.toString(),e);
			}
	} //compareAttribute_orgEntity
	/**
	 * A primitive long attribute, so presence comes only from the has-flag and the values are
	 * compared with !=. Values are boxed into Long for the results. Example: left has no flag and
	 * right has the value 5, giving a (null, 5) entry; both set to 5 gives no entry.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean leftHasAttr = ((ControlledBy)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean rightHasAttr = ((ControlledBy)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (leftHasAttr || rightHasAttr) {
				if (!leftHasAttr && rightHasAttr) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((ControlledBy)obj.getOriginalObject()).getOslcChangeRegistrationTime()) ));
				}
				else if (leftHasAttr && !rightHasAttr) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ControlledBy)getOriginalObject()).getOslcChangeRegistrationTime()), null ));
				}
				else if (((ControlledBy)getOriginalObject()).getOslcChangeRegistrationTime() != ((ControlledBy)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					// Reached only when both flags are set and the raw long values differ.
					logger.debug(ControlledByCompare.class.getName()+" - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ControlledBy)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((ControlledBy)obj.getOriginalObject()).getOslcChangeRegistrationTime()) ));
				}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_oslcChangeRegistrationTime
	/**
	 * Same scheme as oslcChangeRegistrationTime: presence from the has-flag, raw longs compared
	 * with !=, and values boxed as Long in the results.
	 */
	void compareAttribute_oslcRegistrationTime(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean leftHasAttr = ((ControlledBy)getOriginalObject()).hasOslcRegistrationTime();
			boolean rightHasAttr = ((ControlledBy)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (leftHasAttr || rightHasAttr) {
				if (!leftHasAttr && rightHasAttr) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((ControlledBy)obj.getOriginalObject()).getOslcRegistrationTime()) ));
				}
				else if (leftHasAttr && !rightHasAttr) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ControlledBy)getOriginalObject()).getOslcRegistrationTime()), null ));
				}
				else if (((ControlledBy)getOriginalObject()).getOslcRegistrationTime() != ((ControlledBy)obj.getOriginalObject()).getOslcRegistrationTime()) {
					// Reached only when both sides carry the attribute and the longs differ.
					logger.debug(ControlledByCompare.class.getName()+" - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ControlledBy)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((ControlledBy)obj.getOriginalObject()).getOslcRegistrationTime()) ));
				}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_oslcRegistrationTime
	/**
	 * Pairs up the service instance arrays and collects differences in one ArrayCompareResults.
	 * Entries are matched as the same object first, and otherwise as similar objects whose
	 * differences are then recorded. Unpaired left entries become left-only results, and unpaired
	 * right entries become right-only results. The whole collection is added under
	 * "serviceInstances" only if it has any content.
	 */
	void compareAttribute_serviceInstances(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The elapsed time is only logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array is logged and leaves that side null, so the
		// comparison below treats it as empty.
		try {
			if (((ControlledBy)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((ControlledBy)getOriginalObject()).getServiceInstances();
			}
			if (((ControlledBy)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((ControlledBy)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike. Two empty sides produce no entries,
			// and one empty side turns every entry of the other into a one-sided result.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both empty: nothing to compare
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
			for (int ri = 0;  ri < rightArray.length; ri++) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
				logger.debug(ControlledByCompare.class.getName()+" - Diff = serviceInstances, left missing");
				// Each right entry is reported as present only on the right, with null on the
				// left.
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
			for (int li = 0; li < leftArray.length; li++) {
				compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
				logger.debug(ControlledByCompare.class.getName()+" - Diff = serviceInstances, right missing");
				// Each left entry is reported as present only on the left, with null on the right.
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
			}
			else {
			logger.debug("serviceInstances("+ControlledByCompare.class.getName()+")"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			// Lists allow entries to be removed as they are paired, so each right entry can be
			// paired at most once.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			// Both loops run from the last index down, so removing the element at or after the
			// current position leaves the indices still to be visited unchanged.
			for (int li = leftList.size() - 1;  li >=0 ; li--) {
				boolean matchFound = false;
				Object left = (Object) leftList.get(li);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size() - 1;  ri >=0 ; ri--) {
					Object right = (Object) rightList.get(ri);
					// A pair judged to be the same object is removed from both lists without
					// recording anything.
					if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) { //same object
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					else { //here, left and right may be similar or not similar.  need to do compareObject()
						logger.trace("(serviceInstances"+"same object NOT found.");
						// The compare class for this pair is chosen per pair from the two model
						// interfaces, so mixed subtypes within one array are handled entry by
						// entry.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first case and class name returned are used. An empty map
						// throws, and the outer catch ends the whole array comparison.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

							// The same compare class wraps both entries, so similarObject and
							// compareObject use the rules of their common type.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject( (ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject( (ModelObject) right);
							logger.debug("(serviceInstances"+" leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());

							// Pairing is greedy: the first similar right entry found, scanning
							// from the end, is taken even if a later one would match better.
							if (!compareLeft.similarObject(compareRight)) { //objects not similar.  continue matching with rest until array end
								continue;
							}

							logger.debug("****** calling compareObject for attribute serviceInstances");
							// A similar pair is compared in full, and any differences are recorded
							// as a matched pair rather than as one-sided entries.
							ObjectCompareResults objectCompareResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!objectCompareResults.isEmpty()) {
								// A matched pair with differences goes into the array's match
								// results instead of under an attribute key.
								arrayCmp.addNestedResultsMatch(objectCompareResults);
							}
							else { //is this really the case for diff class type = no diff?
								boolean diff;
								String leftCompareClassName;
								String rightCompareClassName;

								// The same type cases as for controller, except that a type
								// difference is added to the array's match results.
								switch (compareCase) {
									case 1 : //COMPARE_SAME_CLASS_TYPE
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2 : //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

										//now check the subclass field
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject( (ModelObject) right);
										//diff = obj attribute is not null for right
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											PrimitiveCompareResults subclassResults =
												new PrimitiveCompareResults(leftActualClass.getName(),
																			rightActualClass.getName());
											objectCompareResults.addNestedResults("Object Class Type", subclassResults);
											arrayCmp.addNestedResultsMatch(objectCompareResults);
										}
										else {//need to check each subclass of the left class type
											// Climbs right's super-interfaces toward left's
											// interface, recording a match result at the first
											// assignable level where right has set attributes.
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass) ) {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject( (ModelObject) right);
														//diff = obj attribute is not null for right
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													if (diff) {
														PrimitiveCompareResults subclassResults =
															new PrimitiveCompareResults(leftActualClass.getName(),
																						rightActualClass.getName());
														objectCompareResults.addNestedResults("Object Class Type", subclassResults);
														arrayCmp.addNestedResultsMatch(objectCompareResults);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 3 : //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//now check the subclass field
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject( (ModelObject) left);
										//diff = obj attribute is not null for left
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											PrimitiveCompareResults subclassResults =
												new PrimitiveCompareResults(leftActualClass.getName(),
																			rightActualClass.getName());
											objectCompareResults.addNestedResults("Object Class Type", subclassResults);
											arrayCmp.addNestedResultsMatch(objectCompareResults);
										}
										else {//need to check each subclass of the right class type
											// Climbs left's super-interfaces toward right's
											// interface with the same stop rules.
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass) ) {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
													}
													else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject( (ModelObject) left);
														//diff = obj attribute is not null for left
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													if (diff) {
														PrimitiveCompareResults subclassResults =
															new PrimitiveCompareResults(leftActualClass.getName(),
																						rightActualClass.getName());
														objectCompareResults.addNestedResults("Object Class Type", subclassResults);
														arrayCmp.addNestedResultsMatch(objectCompareResults);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 4 : //COMPARE_SIBLING_CLASS_TYPE
										// Sibling types: left is checked at its own level first,
										// then right, and a warning is logged if neither has set
										// attributes.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										//now check the subclass field
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject( (ModelObject) left);
										//diff = obj attribute is not null for left
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											PrimitiveCompareResults subclassResults =
												new PrimitiveCompareResults(leftActualClass.getName(),
																			rightActualClass.getName());
											objectCompareResults.addNestedResults("Object Class Type", subclassResults);
											arrayCmp.addNestedResultsMatch(objectCompareResults);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject( (ModelObject) right);
											//diff = obj attribute is not null for right
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												PrimitiveCompareResults subclassResults =
													new PrimitiveCompareResults(leftActualClass.getName(),
																				rightActualClass.getName());
												objectCompareResults.addNestedResults("Object Class Type", subclassResults);
												arrayCmp.addNestedResultsMatch(objectCompareResults);
											}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}//has No Not Null Attr
										break;
									case 5 : //COMPARE_NULL
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6 : //COMPARE_ERROR
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								} //switch
							}
							// A similar pair is consumed whatever the recursion found, so neither
							// entry can also be reported as one-sided.
							logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
					}
				} //right loop
				// A left entry with neither a same nor a similar partner is reported as left-only.
				// It is not removed from leftList, so the later size log includes it.
				if (!matchFound) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
					logger.debug(ControlledByCompare.class.getName()+" - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} //left loop
			logger.debug("(serviceInstances"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
			// Whatever remains in rightList found no left partner and is reported as right-only.
			for (int ri = rightList.size() - 1;  ri >=0 ; ri--) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
				logger.debug(ControlledByCompare.class.getName()+" - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
			} //left & right both not null
			}
			catch (Exception e) {
				// A failure ends the array comparison early. Results gathered so far are still
				// attached below.
				logger.error(e.toString(),e);
			}
		// Adds the array entry only when at least one match, left-only or right-only result was
		// collected.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances("+ServiceInstanceCompare.class.getName()+") exec time: "+(endtime - starttime));
	} //compareAttribute_serviceInstances
	/**
	 * Presence on each side comes from the has-flag. When the attribute is present on both sides,
	 * the values are compared by their text.
	 */
	void compareAttribute_XA(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean leftHasAttr = ((ControlledBy)getOriginalObject()).hasXA();
			boolean rightHasAttr = ((ControlledBy)obj.getOriginalObject()).hasXA();
			if (leftHasAttr || rightHasAttr) {
				if (!leftHasAttr && rightHasAttr) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ControlledBy)obj.getOriginalObject()).getXA() ));
				}
				else if (leftHasAttr && !rightHasAttr) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((ControlledBy)getOriginalObject()).getXA(), null ));
				}
				else if (!String.valueOf(((ControlledBy)getOriginalObject()).getXA()).equals(String.valueOf(((ControlledBy)obj.getOriginalObject()).getXA()))) {
					// Reached only when both has-flags are set and the text forms differ.
					logger.debug(ControlledByCompare.class.getName()+" - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((ControlledBy)getOriginalObject()).getXA(), ((ControlledBy)obj.getOriginalObject()).getXA() ));
				}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_XA
	/**
	 * Same scheme as compareAttribute_XA: presence comes from the has-flag, and the values are
	 * compared by their String.valueOf text.
	 */
	void compareAttribute_XD(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean leftHasAttr = ((ControlledBy)getOriginalObject()).hasXD();
			boolean rightHasAttr = ((ControlledBy)obj.getOriginalObject()).hasXD();
			if (leftHasAttr || rightHasAttr) {
				if (!leftHasAttr && rightHasAttr) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ControlledBy)obj.getOriginalObject()).getXD() ));
				}
				else if (leftHasAttr && !rightHasAttr) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((ControlledBy)getOriginalObject()).getXD(), null ));
				}
				else if (!String.valueOf(((ControlledBy)getOriginalObject()).getXD()).equals(String.valueOf(((ControlledBy)obj.getOriginalObject()).getXD()))) {
					// Reached only when both sides carry XD and the text forms differ.
					logger.debug(ControlledByCompare.class.getName()+" - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((ControlledBy)getOriginalObject()).getXD(), ((ControlledBy)obj.getOriginalObject()).getXD() ));
				}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_XD
	/**
	 * Compares addressScope with equals once both are present. A has-flag set with a null value
	 * counts as absent.
	 */
	void compareAttribute_addressScope(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasAddressScope()) {
				left = ((ControlledBy)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasAddressScope()) {
				right = ((ControlledBy)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_addressScope
	/**
	 * A primitive int attribute: presence comes only from the has-flag, the raw ints are compared
	 * with !=, and the values are boxed as Integer in the results. Example: left 1 and right 2
	 * give a (1, 2) entry.
	 */
	void compareAttribute_adminState(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean leftHasAttr = ((ControlledBy)getOriginalObject()).hasAdminState();
			boolean rightHasAttr = ((ControlledBy)obj.getOriginalObject()).hasAdminState();
			if (leftHasAttr || rightHasAttr) {
				if (!leftHasAttr && rightHasAttr) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ControlledBy)obj.getOriginalObject()).getAdminState()) ));
				}
				else if (leftHasAttr && !rightHasAttr) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ControlledBy)getOriginalObject()).getAdminState()), null ));
				}
				else if (((ControlledBy)getOriginalObject()).getAdminState() != ((ControlledBy)obj.getOriginalObject()).getAdminState()) {
					logger.debug(ControlledByCompare.class.getName()+" - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ControlledBy)getOriginalObject()).getAdminState()), Integer.valueOf(((ControlledBy)obj.getOriginalObject()).getAdminState()) ));
				}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_adminState
	/**
	 * Same int scheme as adminState: has-flag presence, != comparison, and values boxed as
	 * Integer.
	 */
	void compareAttribute_bidiFlag(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean leftHasAttr = ((ControlledBy)getOriginalObject()).hasBidiFlag();
			boolean rightHasAttr = ((ControlledBy)obj.getOriginalObject()).hasBidiFlag();
			if (leftHasAttr || rightHasAttr) {
				if (!leftHasAttr && rightHasAttr) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ControlledBy)obj.getOriginalObject()).getBidiFlag()) ));
				}
				else if (leftHasAttr && !rightHasAttr) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ControlledBy)getOriginalObject()).getBidiFlag()), null ));
				}
				else if (((ControlledBy)getOriginalObject()).getBidiFlag() != ((ControlledBy)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug(ControlledByCompare.class.getName()+" - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ControlledBy)getOriginalObject()).getBidiFlag()), Integer.valueOf(((ControlledBy)obj.getOriginalObject()).getBidiFlag()) ));
				}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_bidiFlag
	/**
	 * Compares bidiFormat with equals once both are present. A missing side is reported as null.
	 */
	void compareAttribute_bidiFormat(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasBidiFormat()) {
				left = ((ControlledBy)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ControlledBy)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_bidiFormat
	/**
	 * Compares cmdbSource with equals once both are present. A has-flag set with a null value
	 * counts as absent.
	 */
	void compareAttribute_cmdbSource(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasCmdbSource()) {
				left = ((ControlledBy)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ControlledBy)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_cmdbSource
	/**
	 * Unlike most attributes, createdBy has no has-flag check, so presence is decided only by the
	 * getter returning non-null.
	 */
	void compareAttribute_createdBy(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((ControlledBy)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((ControlledBy)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			// Two null values record nothing. One null value records a one-sided entry, and two
			// non-null values are compared with equals.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_createdBy
	/**
	 * Compares description with equals once both sides are present by has-flag and non-null.
	 */
	void compareAttribute_description(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasDescription()) {
				left = ((ControlledBy)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasDescription()) {
				right = ((ControlledBy)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_description
	/**
	 * Compares hierarchyDomain with equals once both are present. A missing side is reported as
	 * null.
	 */
	void compareAttribute_hierarchyDomain(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasHierarchyDomain()) {
				left = ((ControlledBy)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ControlledBy)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_hierarchyDomain
	/**
	 * Compares hierarchyType with equals once both are present. A has-flag set with a null value
	 * counts as absent.
	 */
	void compareAttribute_hierarchyType(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasHierarchyType()) {
				left = ((ControlledBy)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ControlledBy)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_hierarchyType
	/**
	 * Compares label with equals once both are present. A missing side is reported as null.
	 */
	void compareAttribute_label(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasLabel()) {
				left = ((ControlledBy)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasLabel()) {
				right = ((ControlledBy)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_label
	/**
	 * Like createdBy, there is no has-flag check, so presence depends only on the getter returning
	 * non-null before the equals comparison.
	 */
	void compareAttribute_lastModifiedBy(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((ControlledBy)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((ControlledBy)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_lastModifiedBy
	/**
	 * Never adds an entry, so two objects that differ only in lastModifiedTime produce empty
	 * results. hasNotNullAttr also never looks at this attribute.
	 */
	void compareAttribute_lastModifiedTime(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	} //compareAttribute_lastModifiedTime
	/**
	 * A primitive long: has-flag presence, raw values compared with !=, and values boxed as Long
	 * in the results.
	 */
	void compareAttribute_lastStoredTime(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean leftHasAttr = ((ControlledBy)getOriginalObject()).hasLastStoredTime();
			boolean rightHasAttr = ((ControlledBy)obj.getOriginalObject()).hasLastStoredTime();
			if (leftHasAttr || rightHasAttr) {
				if (!leftHasAttr && rightHasAttr) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((ControlledBy)obj.getOriginalObject()).getLastStoredTime()) ));
				}
				else if (leftHasAttr && !rightHasAttr) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ControlledBy)getOriginalObject()).getLastStoredTime()), null ));
				}
				else if (((ControlledBy)getOriginalObject()).getLastStoredTime() != ((ControlledBy)obj.getOriginalObject()).getLastStoredTime()) {
					// Reached only when both sides carry lastStoredTime and the values differ.
					logger.debug(ControlledByCompare.class.getName()+" - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ControlledBy)getOriginalObject()).getLastStoredTime()), Long.valueOf(((ControlledBy)obj.getOriginalObject()).getLastStoredTime()) ));
				}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_lastStoredTime
	/**
	 * Compares locationTag with equals once both sides are present by has-flag and non-null.
	 */
	void compareAttribute_locationTag(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasLocationTag()) {
				left = ((ControlledBy)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasLocationTag()) {
				right = ((ControlledBy)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_locationTag
	/**
	 * Compares sourceToken with equals once both are present. A missing side is reported as null.
	 */
	void compareAttribute_sourceToken(ControlledByCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ControlledBy)getOriginalObject()).hasSourceToken()) {
				left = ((ControlledBy)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((ControlledBy)obj.getOriginalObject()).hasSourceToken()) {
				right = ((ControlledBy)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
			else if (!left.equals(right)) {
				logger.debug(ControlledByCompare.class.getName()+" - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
			}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
			}
	} //compareAttribute_sourceToken
	/**
	 * Top-level entry point. A fresh TwoDimensionalMap means no pair counts as already compared
	 * when the comparison starts.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Builds the difference tree for this pair. The pair is registered in refMap before any
	 * attribute is compared, so a nested comparison that reaches the same pair again returns at
	 * once. Each attribute method adds to the one results object. Returns results with no entries
	 * when the sides do not differ, or when o is not a ControlledByCompare.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Read before the try, so a missing wrapped object on either side fails here rather than
		// being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
			}
		// The map is keyed by the two compare wrappers, whose equals and hashCode go by guid, so
		// new wrappers around the same pair of guids refer to the same pair.
		if (refMap.get(this, o) != null) {
		logger.debug("this "+this+" and o "+o+" have been compared already");
		// Returns a new, empty results object rather than the stored one, so the nested caller
		// sees no difference for a pair that is still being filled.
		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); // already compared; avoid comparing the pair again
}
		// Both calls are made for their effect only, and their return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Registering before the attribute methods run is what stops the recursion through
		// controller, orgEntity and serviceInstances from looping on a cycle.
		refMap.put(this,o,results);


		ControlledByCompare obj;
		try {
			// The other side must be this same compare class, because the attribute methods read
			// it as a ControlledBy.
			obj = (ControlledByCompare)o;
		}
		catch (Exception ex) {
			// A comparer of another class yields the registered but empty results.
			return results;
		}
		// Each attribute method catches its own exceptions, so a failure in one attribute does not
		// stop the ones after it.
		compareAttribute_controller(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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


		// The caller gets the same object that was registered in refMap, now holding every nested
		// difference found.
		return results;
	}
	/**
	 * Reports whether the wrapped object carries any attribute value, returning true at the first
	 * one found. Primitive attributes count as set by their has-flag alone. Reference and text
	 * attributes need the flag and a non-null value. The class-type checks in the compare classes
	 * use this to decide whether a subtype holds data of its own.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		// The return value is discarded. The wrapped object is read again in every check below.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(ControlledBy)getOriginalObject());
		try {
			// Checks run in the same order as compareObject, and the method returns as soon as one
			// attribute is found set.
			if (((ControlledBy)getOriginalObject()).hasController()) {
				logger.trace("controller="+((ControlledBy)getOriginalObject()).getController());
				if (((ControlledBy)getOriginalObject()).getController() != null) {
					foundNotNullAttr = true;
					logger.trace("controller is not null");
					return foundNotNullAttr;
				}
			}
			if (((ControlledBy)getOriginalObject()).hasName()) {
				logger.trace("name="+((ControlledBy)getOriginalObject()).getName());
				if (((ControlledBy)getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((ControlledBy)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((ControlledBy)getOriginalObject()).getOrgEntity());
				if (((ControlledBy)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// A primitive value cannot be null, so the has-flag alone makes this attribute count
			// as set.
			if (((ControlledBy)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((ControlledBy)getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
			}
			if (((ControlledBy)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((ControlledBy)getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
			}
			// The array counts as set only when it is non-null and has at least one entry, so an
			// empty array with the flag set returns no result here.
			if (((ControlledBy)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((ControlledBy)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((ControlledBy)getOriginalObject()).getServiceInstances() == null ? null : ((ControlledBy)getOriginalObject()).getServiceInstances().length));
				if (((ControlledBy)getOriginalObject()).getServiceInstances() != null && ((ControlledBy)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((ControlledBy)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((ControlledBy)getOriginalObject()).getXA());
				if (((ControlledBy)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((ControlledBy)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((ControlledBy)getOriginalObject()).getXD());
				if (((ControlledBy)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((ControlledBy)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((ControlledBy)getOriginalObject()).getAddressScope());
				if (((ControlledBy)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// A primitive int, so the has-flag alone counts.
			if (((ControlledBy)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((ControlledBy)getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
			}
			if (((ControlledBy)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((ControlledBy)getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
			}
			if (((ControlledBy)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((ControlledBy)getOriginalObject()).getBidiFormat());
				if (((ControlledBy)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((ControlledBy)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((ControlledBy)getOriginalObject()).getCmdbSource());
				if (((ControlledBy)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// There is no has-flag for createdBy, so only a non-null value counts.
			logger.trace("createdBy="+((ControlledBy)getOriginalObject()).getCreatedBy());
			if (((ControlledBy)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((ControlledBy)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((ControlledBy)getOriginalObject()).getDescription());
				if (((ControlledBy)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((ControlledBy)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((ControlledBy)getOriginalObject()).getHierarchyDomain());
				if (((ControlledBy)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((ControlledBy)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((ControlledBy)getOriginalObject()).getHierarchyType());
				if (((ControlledBy)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((ControlledBy)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((ControlledBy)getOriginalObject()).getLabel());
				if (((ControlledBy)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// Like createdBy, lastModifiedBy is judged only by a non-null getter value.
			logger.trace("lastModifiedBy="+((ControlledBy)getOriginalObject()).getLastModifiedBy());
			if (((ControlledBy)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// A primitive long, so the has-flag alone counts. lastModifiedTime is never checked.
			if (((ControlledBy)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((ControlledBy)getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
			}
			if (((ControlledBy)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((ControlledBy)getOriginalObject()).getLocationTag());
				if (((ControlledBy)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((ControlledBy)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((ControlledBy)getOriginalObject()).getSourceToken());
				if (((ControlledBy)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			// No attribute was set, so the result is false.
			return foundNotNullAttr;
		} catch (Exception e) {
			// Any exception while reading the object is logged and yields false.
			logger.error(e.toString(),e);
		}
		return foundNotNullAttr;
	}
}
