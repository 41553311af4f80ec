/*
 * Compares two Sensor model objects attribute by attribute and gathers the differences into nested
 * results keyed by attribute name. compareObject is called on the left wrapper with the right one.
 * It records the pair in a shared TwoDimensionalMap so that recursion stops on cycles, loads both
 * sensors' attributes, and runs one compareAttribute_ method per attribute in a fixed order.
 * Scalar attributes record a value pair when one side is missing or the values differ. The sensors
 * and serviceInstances arrays pair their elements through isSameObject and similarObject, and
 * orgEntity and paired elements recurse through compare classes created by reflection.
 */
package com.seldelor.comparison.topology.phys.physpkg;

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
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one Sensor and implements the ICompare operations for it: identity by guid in equals and
 * hashCode, a similarity test used to pair array elements, the full attribute comparison, and a
 * check for any set attribute. The wrapped sensor is the left side of every comparison started
 * from this instance. The other side is always read through the argument's getOriginalObject.
 */
public class SensorCompare extends ICompare {

	/**
	 * One logger for the whole class. Debug and trace output from every method goes here,
	 * including the left and right value of each attribute, so turning on debug logs the sensor
	 * data being compared.
	 */
	private static Logger logger = LogFactory.getLogger(SensorCompare.class);
	/**
	 * The sensor this wrapper compares. It stays null after the no-arg constructor until
	 * setOriginalObject runs. Most methods cast and dereference it inside try blocks, so a null
	 * here mostly turns into logged errors and empty or false results rather than thrown
	 * exceptions.
	 */
	private Sensor originalObject = null;

	/**
	 * Wraps a sensor directly. This class uses it when reporting array elements that exist on one
	 * side only, where no reflective lookup of a compare class is needed.
	 */
	public SensorCompare(Sensor originalObject) {
		super();
		this.originalObject = originalObject;
	}

	/**
	 * No-arg form, as Class.newInstance requires. The reflective paths in this class call
	 * newInstance and then setOriginalObject, and originalObject stays null until that call.
	 */
	public SensorCompare () {
		super();
	}

	//get-set
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any model object that is not a Sensor. Nothing
		// here catches it, so the caller of setOriginalObject sees the failure.
		this.originalObject = (Sensor)mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects have equal guids. The argument only needs
	 * to be an ICompare, not a SensorCompare, so another compare class wrapping an object with the
	 * same guid also counts as equal.
	 */
	public boolean equals(Object o) {

		boolean same = false;

		// Any exception gives false. A non-ICompare argument fails the cast; a null argument or a
		// null wrapped object fails with a NullPointerException; a null guid on this side fails
		// the equals call.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			same = (thisOrig.getGuid()).equals(thatOrig.getGuid());
		}
		catch (Exception ex) {
			return false;
		}
		return same;
	}
	
	/**
	 * Uses the guid hash, so wrappers that equals treats as equal also hash alike. When the
	 * wrapped object or its guid cannot be read, it falls back to super.hashCode(), matching
	 * equals, which returns false in that situation.
	 */
	public int hashCode() {
		
		int hashCode = 0;
		try {
			ModelObject thisOrig = getOriginalObject();
			hashCode = thisOrig.getGuid().hashCode();
		}
		catch (Exception ex) {
			hashCode = super.hashCode();
		}
		
		return hashCode;
	}
	
	public String toString() {
		
		try {
			// Gives the compare class name plus the guid; the array comparisons log this as the
			// left and right guid. If the guid cannot be read, the inherited toString is returned
			// instead.
			return getClass().getName() + " of guid:"+getOriginalObject().getGuid();
		}
		catch (Exception ex) {
			return super.toString();
		}
	}
	
	//this is used as one of the steps for check if this should be a candidate for compare
	public boolean similarObject(ICompare obj) {
		
		// Decides whether two sensors are likely the same entity. It returns true when name is
		// non-null and equal on both sides and relativePosition is set and equal on both sides.
		// Otherwise it returns true only when managedSystemName is non-null and equal on both. A
		// null argument is never similar.
		if (obj == null) return false;
		
		try {
			// This call only logs. A failure to read either guid is logged, and the similarity
			// test continues.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// notSimilar holds the outcome of the first group of steps. Each step runs only while the
		// flag is still false, so the first mismatch skips the rest of the group.
		boolean notSimilar = false;
		
		logger.debug("attribute name: name");
		// If an exception is thrown inside a step, notSimilar is set. A failure while reading an
		// attribute therefore marks the pair as dissimilar.
		if (! notSimilar) {

			try {
				Object left = null;
				Object right = null;
				// An absent name leaves its side null, and a null side counts as dissimilar, so
				// two sensors that both lack a name fail this step. The Sensor cast also fails for
				// an argument wrapping some other model type, and the catch turns that into
				// dissimilar.
				if (((Sensor)getOriginalObject()).hasName()) {
					left = ((Sensor)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((Sensor)obj.getOriginalObject()).hasName()) {	
					right = ((Sensor)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				}
				else {
					if (! left.equals(right)) {
						notSimilar = true;
					}
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		logger.debug("attribute name: relativePosition");
		if (! notSimilar) {

			try {
			    boolean left = false;
				boolean right = false;
			    // relativePosition is tested through its presence flags rather than a null check,
			    // and both flags must be set to pass.
			    left = ((Sensor)getOriginalObject()).hasRelativePosition();
				right = ((Sensor)obj.getOriginalObject()).hasRelativePosition();
				if (left == false || right == false) {
					notSimilar = true;
				}
				else {
					// The two values are compared with !=. For example, positions 3 and 3 pass,
					// while 3 and 4 mark the pair dissimilar.
					if (((Sensor)getOriginalObject()).getRelativePosition() != ((Sensor)obj.getOriginalObject()).getRelativePosition()) {
						notSimilar = true;
					}
					else {
						logger.debug("left="+((Sensor)getOriginalObject()).getRelativePosition()+"; right="+((Sensor)obj.getOriginalObject()).getRelativePosition());	
					}
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// Name and relativePosition both matched, so the pair is similar without looking further.
		// For example, names "S1" and "S1" with positions 2 and 2 return here.
		if (! notSimilar) {
			return true;
		}
		// The first group failed, so the flag is cleared and managedSystemName alone decides. For
		// example, names "S1" and "S2" fail the first group, but managedSystemName "m1" on both
		// sides still returns true.
		notSimilar = false;
		
		logger.debug("attribute name: managedSystemName");
		if (! notSimilar) {

			try {
				Object left = null;
				Object right = null;
				// Same null and equality rules as the name step: absent on either side, or
				// unequal, makes the pair dissimilar. managedSystemName is read only here and is
				// not among the attributes compareObject reports.
				if (((Sensor)getOriginalObject()).hasManagedSystemName()) {
					left = ((Sensor)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((Sensor)obj.getOriginalObject()).hasManagedSystemName()) {	
					right = ((Sensor)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				}
				else {
					if (! left.equals(right)) {
						notSimilar = true;
					}
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		if (notSimilar) {
			return false;
		}
		else {
			return true;
		}
	}
	
	/**
	 * Records a difference under "FWRevision". A value absent on one side gives a pair with null
	 * on that side, and two present but unequal values give both. Absent on both sides, or equal
	 * values, adds nothing. A present value that reads as null is handled like an absent one. The
	 * other object-valued attribute methods below follow these rules.
	 */
	void compareAttribute_FWRevision(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasFWRevision()) {
				left = ((Sensor)getOriginalObject()).getFWRevision();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasFWRevision()) {	
				right = ((Sensor)obj.getOriginalObject()).getFWRevision();
				logger.debug("right="+right);
			}
			// Both sides null means nothing to report; past this test at least one side holds a
			// value.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("FWRevision", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, null));
				}
				else {
					// Equality uses the value's own equals. For string values, "1.0" and "1.0"
					// match, while "1.0" and "1.00" are reported.
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = FWRevision");
						results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			// A failing read is logged and this attribute gets no entry. compareObject still goes
			// on to the remaining attributes.
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same rules as FWRevision, keyed "HWRevision". For example, left "A" with the right absent
	 * adds the pair ("A", null), while "A" on both sides adds nothing.
	 */
	void compareAttribute_HWRevision(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasHWRevision()) {
				left = ((Sensor)getOriginalObject()).getHWRevision();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasHWRevision()) {	
				right = ((Sensor)obj.getOriginalObject()).getHWRevision();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("HWRevision", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = HWRevision");
						results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "SWRevision". For example, absent on the left and "2" on the right adds (null, "2").
	 */
	void compareAttribute_SWRevision(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasSWRevision()) {
				left = ((Sensor)getOriginalObject()).getSWRevision();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasSWRevision()) {	
				right = ((Sensor)obj.getOriginalObject()).getSWRevision();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("SWRevision", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = SWRevision");
						results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "manufacturer". The values are matched by equals, so for string values a difference in
	 * letter case alone is reported.
	 */
	void compareAttribute_manufacturer(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasManufacturer()) {
				left = ((Sensor)getOriginalObject()).getManufacturer();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasManufacturer()) {	
				right = ((Sensor)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = manufacturer");
						results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "model". Only the case where both values are present and unequal is logged at debug
	 * level as a diff; one-sided entries are recorded without that log line.
	 */
	void compareAttribute_model(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasModel()) {
				left = ((Sensor)getOriginalObject()).getModel();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasModel()) {	
				right = ((Sensor)obj.getOriginalObject()).getModel();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("model", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("model", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = model");
						results.addNestedResults("model", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "name". Array elements can be paired by similarObject through managedSystemName alone,
	 * so paired sensors may still differ in name, and that difference shows up here.
	 */
	void compareAttribute_name(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasName()) {
				left = ((Sensor)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasName()) {	
				right = ((Sensor)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Works from presence flags and compares values with !=, not equals. If only one flag is set,
	 * the present value is recorded against null. If both are set, the two values are recorded
	 * when they differ. If neither is set, nothing is added.
	 */
	void compareAttribute_relativePosition(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Sensor)getOriginalObject()).hasRelativePosition();
			boolean right = ((Sensor)obj.getOriginalObject()).hasRelativePosition();
			if (left || right) {
				if (left == false && right == true) {
					// Left unset, right set: for example, a right position of 5 gives the pair
					// (null, 5).
					results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, ((Sensor)obj.getOriginalObject()).getRelativePosition()));
				}
				else if (left == true && right ==false) {
					results.addNestedResults("relativePosition", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getRelativePosition(), null));
				}
				else {
					if (((Sensor)getOriginalObject()).getRelativePosition() != ((Sensor)obj.getOriginalObject()).getRelativePosition()) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = relativePosition");
						results.addNestedResults("relativePosition", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getRelativePosition(), ((Sensor)obj.getOriginalObject()).getRelativePosition()));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Compares the nested sensors arrays. Null and empty arrays are treated alike. If only one
	 * side has elements, each of them is reported as one-sided. Otherwise each left element is
	 * paired with at most one right element. Everything is collected in one ArrayCompareResults,
	 * which is attached under "sensors" only when it holds something.
	 */
	void compareAttribute_sensors(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray =  null;
		
		try {
			// A failure while reading either array leaves that side null. The code below then
			// treats it as empty and may report every element of the other side as one-sided.
			if (((Sensor)getOriginalObject()).hasSensors()) {	
				leftArray = ((Sensor)getOriginalObject()).getSensors();
			}
			if (((Sensor)obj.getOriginalObject()).hasSensors()) {	
				rightArray = ((Sensor)obj.getOriginalObject()).getSensors();
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Nothing is recorded when both arrays are null or empty, for example null on the left
			// and a zero-length array on the right.
			if ((leftArray == null || leftArray.length == 0) && 
					(rightArray == null || rightArray.length == 0)) {
				//two array are null or empty, no comparison.
			}
			else {
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						// The wrapper only hands the sensor to ObjectCompareResults. Every right
						// element becomes a right-only entry, so three right sensors give three
						// entries.
						compareRight = new SensorCompare((Sensor)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = sensors, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new SensorCompare((Sensor)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = sensors, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					// Both arrays have elements here, so their lengths can be read without a null
					// check.
					logger.debug("sensors(com.seldelor.comparison.topology.phys.physpkg.SensorCompare)leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
					
					// Paired elements are removed from these lists as the loops run. Whatever
					// remains in rightList at the end becomes right-only entries.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					//iterate by working on left objects and iterate on right objects list inside
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The model interface of each left element is resolved once and reused
						// against every right candidate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							
							// Elements that isSameObject accepts are consumed with no result at
							// all, so identical nested sensors add nothing.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(sensorssame object NOT found.");
							
							//get compare impl class names
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The returned map supplies the compare case, which the switch below
							// handles for values 1 to 6 (any other value does nothing), and the
							// compare class name for this pair of interfaces. An empty map would
							// make iter.next throw. The outer catch would then log it and end the
							// whole array comparison, keeping the entries recorded so far.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.Sensor");
							//first key is the compare case, its value the compare class name
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
							
							// Both wrappers use the class chosen for the pair, so similarObject
							// and compareObject run on a common type even when the two elements
							// have different interfaces.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(sensors leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// A right candidate that is not similar is skipped, not reported. It
							// stays in rightList, where a later left element may still pair with
							// it.
							if (! compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute sensors");
							
							// The nested comparison shares refMap, so a pair already being
							// compared higher up returns at once instead of recursing again. Any
							// difference found is attached as a matched pair.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (! r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								// No attribute difference was found. The compare case now decides
								// whether a type difference between the two elements is still
								// reported.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
									// Logged as the same class type: equal values and equal types,
									// so nothing is added.
									case 1: 
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break; //nothing to do for two identical objects case
									
									// Logged as the left side being the super type. The right
									// element is checked through the compare class of its own
									// interface. If any attribute is set there, the pair is
									// reported with an "Object Class Type" entry naming both
									// interfaces.
									case 2: 
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//prepare the subclass right object for looking at the subclass attr value
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else {
											//walk up the interfaces of the right class
											
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// The walk climbs the right interface's
											// super-interfaces toward the left interface, held as
											// rootCls and matched by name. A direct
											// super-interface that is rootCls ends the walk with a
											// warning. One that rootCls is not assignable from is
											// skipped. One in between is checked with its own
											// compare class, and a set attribute records the type
											// difference.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											
											topLoop:
												while (ctd) {
													// If the for loop finishes without a break, sClass
													// holds the last super-interface it assigned, and
													// the next pass climbs from there. For example,
													// suppose right R extends I1 (unrelated) and M, and
													// M extends left L. I1 is skipped and M is checked.
													// If nothing is set on M, the next pass finds L
													// among M's interfaces and stops with the warning.
													Class[] supers = sClass.getInterfaces();
													
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" +i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
															ctd = false;
															break topLoop;
														}
														else {
															sClass = supers[i];
															// When the last super-interface is not assignable
															// either, ctd is cleared so the while loop ends
															// after this pass.
															if (! rootCls.isAssignableFrom(sClass)) {	
																if (i == supers.length -1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}	
																continue;
															}
														}
														
														// An interface between the two ends: its compare
														// class is looked up by the interface's name and
														// applied to the same right object.
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														
														//create the compare associated class impl for this other right object.
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														// This branch ends both loops. The "Object Class
														// Type" entry names the two elements' own
														// interfaces, not the intermediate one that was
														// checked.
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break topLoop;
														}
													}
												}
											
										}
										break;
									
									// Mirror of case 2 with the roles swapped. The left element
									// has the more specific interface, so the left object is
									// checked, and the walk climbs from the left interface toward
									// the right one.
									case 3: 
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//prepare the subclass left object for looking at the subclass attr value
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else {
											//walk up the interfaces of the left class
											
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// rootCls is the right interface here: the end point
											// the climb from the left interface moves toward.
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											
											topLoop:
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" +i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
															ctd = false;
															break topLoop;
														}
														else {
															sClass = supers[i];
															if (! rootCls.isAssignableFrom(sClass)) {	
																if (i == supers.length -1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
																continue;
															}
														}
														
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break topLoop;
														}
													}
												}
										}
										break;
									
									// Logged as sibling types. Each side is checked with its own
									// compare class, left first, and the first one with a set
									// attribute records the type difference. If neither has one,
									// only a warning is logged.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										//prepare the subclass left object for looking at the subclass attr value
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										//prepare the subclass right object for looking at the subclass attr value
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
										break;
									// Cases 5 and 6 only log warnings. The pair is still consumed
									// below, without any result.
									case 5: 
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: 
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
										break;
								}
							}
							// Every pair that gets here is removed from both lists, whether a
							// difference was recorded or not, so each element joins at most one
							// pair.
							logger.debug("(sensorssimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No right element was the same or similar, so this left element is
						// reported as left-only.
						if (! matchFound) {
							compareLeft = new SensorCompare((Sensor)left);
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = sensors, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					logger.debug("(sensors) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
					// Right elements that no left element consumed are reported right-only. For
					// example, with one left element, three right elements and one pair formed,
					// two right-only entries are added.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new SensorCompare((Sensor)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = sensors, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}				
				}
			}
		}
		catch (Exception ex) {
			// An exception anywhere in the pairing ends the array comparison. Entries added before
			// it are kept and still attached below.
			logger.error(ex.toString(), ex);
		}
		// An empty ArrayCompareResults is dropped, so equal or both-empty arrays leave no
		// "sensors" key in results.
		if (! arrayCmp.isEmpty()) {
			results.addNestedResults("sensors", arrayCmp);
		}

		// Elapsed milliseconds for the whole array comparison, nested compareObject calls
		// included, are logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for sensors(com.seldelor.comparison.topology.phys.physpkg.SensorCompare) exec time: " + (endtime - starttime));
	}
	
	/**
	 * Keyed "serialNumber". For example, "X1" on both sides adds nothing, while "X1" against "X2"
	 * adds the pair ("X1", "X2").
	 */
	void compareAttribute_serialNumber(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasSerialNumber()) {
				left = ((Sensor)getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasSerialNumber()) {	
				right = ((Sensor)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = serialNumber");
						results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Presence flags and != as for relativePosition, keyed "type". For example, type 1 against
	 * type 2 records (1, 2), and a type set only on the right records (null, value).
	 */
	void compareAttribute_type(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Sensor)getOriginalObject()).hasType();
			boolean right = ((Sensor)obj.getOriginalObject()).hasType();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("type", new PrimitiveCompareResults(null, ((Sensor)obj.getOriginalObject()).getType()));
				}
				else if (left == true && right ==false) {
					results.addNestedResults("type", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getType(), null));
				}
				else {
					if (((Sensor)getOriginalObject()).getType() != ((Sensor)obj.getOriginalObject()).getType()) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = type");
						results.addNestedResults("type", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getType(), ((Sensor)obj.getOriginalObject()).getType()));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Compares the single orgEntity reference. One side missing records an ObjectCompareResults
	 * holding the present object. Both present, but not accepted by isSameObject, starts a
	 * recursive comparison through a compare class created by name, with the same class-type
	 * handling as the array pairs. Both absent adds nothing.
	 */
	void compareAttribute_orgEntity(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasOrgEntity()) {
				left = ((Sensor)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasOrgEntity()) {	
				right = ((Sensor)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			
			// A one-sided entity is reported as a whole object, so the nested result carries the
			// present entity itself.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					
					//get compare impl class names
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The lookup is based on the organizational entity model type rather than
					// Sensor, so the chosen compare class belongs to that hierarchy.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					
					
					//first key is the compare case, its value the compare class name
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
					
					// Unlike the array pairing, no similarObject test runs here: the single
					// reference on each side is always compared in full.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
		
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute orgEntity");
					
					// A non-empty result is stored directly under "orgEntity", not inside an array
					// result.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (! r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Same case handling as in the array comparisons, but a type difference
						// goes into results under "orgEntity". Case 1 leaves an entity with no
						// differences unreported.
						switch (compareCase.intValue()) {
							case 1: 
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break; //nothing to do for two identical objects case
							
							case 2: 
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//prepare the subclass right object for looking at the subclass attr value
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								else {
									//walk up the interfaces of the right class
									
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									
									topLoop:
										while (ctd) {
											// Same climb as for sensors. A direct super-interface
											// named like the left interface stops it,
											// non-assignable ones are skipped, and each one in
											// between gets a hasNotNullAttr check through its own
											// compare class.
											Class[] supers = sClass.getInterfaces();
											
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" +i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
													ctd = false;
													break topLoop;
												}
												else {
													sClass = supers[i];
													if (! rootCls.isAssignableFrom(sClass)) {	
														if (i == supers.length -1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}	
														continue;
													}
												}
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												
												//create the compare associated class impl for this other right object.
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break topLoop;
												}
											}
										}
									
								}
								break;
							
							// Case 3 first checks the left entity through its own interface's
							// compare class, then climbs from the left interface toward the right
							// one.
							case 3: 
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//prepare the subclass left object for looking at the subclass attr value
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								else {
									//walk up the interfaces of the left class
									
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									
									topLoop:
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" +i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
													ctd = false;
													break topLoop;
												}
												else {
													sClass = supers[i];
													if (! rootCls.isAssignableFrom(sClass)) {	
														if (i == supers.length -1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
													}
												}
												
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break topLoop;
												}
											}
										}
								}
								break;
							
							// Sibling case: left, then right, each through its own compare class.
							// The first with a set attribute records the type difference.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								//prepare the subclass left object for looking at the subclass attr value
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								
								//prepare the subclass right object for looking at the subclass attr value
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
								break;
							case 5: 
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: 
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		}
		catch (Exception ex) {
			// Any failure is logged and leaves orgEntity unreported. This includes a compare class
			// name that does not resolve, or one without a usable no-arg constructor.
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Presence flags and != as for relativePosition, keyed "oslcChangeRegistrationTime". A value
	 * set on both sides but different, for example 100 and 200, records (100, 200).
	 */
	void compareAttribute_oslcChangeRegistrationTime(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Sensor)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((Sensor)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((Sensor)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if (left == true && right ==false) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else {
					if (((Sensor)getOriginalObject()).getOslcChangeRegistrationTime() != ((Sensor)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getOslcChangeRegistrationTime(), ((Sensor)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same rules under "oslcRegistrationTime". A value set only on the left records the left value
	 * against null.
	 */
	void compareAttribute_oslcRegistrationTime(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Sensor)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((Sensor)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((Sensor)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if (left == true && right ==false) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else {
					if (((Sensor)getOriginalObject()).getOslcRegistrationTime() != ((Sensor)obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getOslcRegistrationTime(), ((Sensor)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same pairing as for the sensors array, applied to serviceInstances. One-sided elements are
	 * wrapped in ServiceInstanceCompare, the compare class for each pair is looked up for the
	 * service instance model type, and the outcome goes under "serviceInstances" when not empty.
	 */
	void compareAttribute_serviceInstances(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray =  null;
		
		try {
			// A read failure leaves that side null, and the code below treats it as an empty
			// array.
			if (((Sensor)getOriginalObject()).hasServiceInstances()) {	
				leftArray = ((Sensor)getOriginalObject()).getServiceInstances();
			}
			if (((Sensor)obj.getOriginalObject()).hasServiceInstances()) {	
				rightArray = ((Sensor)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			if ((leftArray == null || leftArray.length == 0) && 
					(rightArray == null || rightArray.length == 0)) {
				//two array are null or empty, no comparison.
			}
			else {
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						// The cast to ServiceInstance throws for any other element type. The catch
						// below then ends the whole array comparison.
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.phys.physpkg.SensorCompare)leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
					
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					//iterate by working on left objects and iterate on right objects list inside
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							
							// Identical instances are consumed silently; only differing or
							// one-sided instances produce entries.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(serviceInstancessame object NOT found.");
							
							//get compare impl class names
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The lookup uses the service instance model type. As with sensors, an
							// empty map would stop the pairing through the outer catch.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							//first key is the compare case, its value the compare class name
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// Dissimilar candidates stay in rightList and may still pair with an
							// earlier left element.
							if (! compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute serviceInstances");
							
							// Nested compareObject calls share refMap with this sensor's
							// comparison, so a service instance that leads back to a pair already
							// being compared returns immediately.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (! r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
									case 1: 
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break; //nothing to do for two identical objects case
									
									case 2: 
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//prepare the subclass right object for looking at the subclass attr value
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else {
											//walk up the interfaces of the right class
											
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											
											topLoop:
												while (ctd) {
													// Climb loop identical to the sensors one: sClass
													// carries over between passes when no
													// super-interface ends the search.
													Class[] supers = sClass.getInterfaces();
													
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" +i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
															ctd = false;
															break topLoop;
														}
														else {
															sClass = supers[i];
															if (! rootCls.isAssignableFrom(sClass)) {	
																if (i == supers.length -1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}	
																continue;
															}
														}
														
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														
														//create the compare associated class impl for this other right object.
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break topLoop;
														}
													}
												}
											
										}
										break;
									
									// Case 3 checks the left instance through its own compare
									// class before climbing from the left interface toward the
									// right one.
									case 3: 
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//prepare the subclass left object for looking at the subclass attr value
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else {
											//walk up the interfaces of the left class
											
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											
											topLoop:
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" +i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
															ctd = false;
															break topLoop;
														}
														else {
															sClass = supers[i];
															if (! rootCls.isAssignableFrom(sClass)) {	
																if (i == supers.length -1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}	
																continue;
															}
														}
														
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break topLoop;
														}
													}
												}
										}
										break;
									
									// Sibling instances: left, then right, each through its own
									// compare class. If neither has a set attribute, only a
									// warning is logged.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										//prepare the subclass left object for looking at the subclass attr value
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										//prepare the subclass right object for looking at the subclass attr value
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
										break;
									case 5: 
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: 
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() + ")");
										break;
								}
							}
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							// Each pair formed leaves both lists here, whether or not a result was
							// recorded.
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No similar candidate remained, so this instance is reported left-only
						// with a ServiceInstanceCompare wrapper.
						if (! matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
					// Leftover right instances are reported right-only, visited from the end of
					// the list.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}				
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// No entry is added when every instance was consumed without differences.
		if (! arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	
	/**
	 * A value present on one side only is recorded against null. When both are present, the values
	 * are compared by their String.valueOf text. Two nulls both read as "null" and match, and
	 * values with equal text match even if equals would tell them apart.
	 */
	void compareAttribute_XA(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Sensor)getOriginalObject()).hasXA();
			boolean right = ((Sensor)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Sensor)obj.getOriginalObject()).getXA()));
				}
				else if (left == true && right ==false) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getXA(), null));
				}
				else {
					// For example, 7 and 7 give equal text and add nothing, while 7 and 8 add (7,
					// 8).
					if (!String.valueOf(((Sensor)getOriginalObject()).getXA()).equals(String.valueOf(((Sensor)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getXA(), ((Sensor)obj.getOriginalObject()).getXA()));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same text-based comparison as XA, keyed "XD".
	 */
	void compareAttribute_XD(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Sensor)getOriginalObject()).hasXD();
			boolean right = ((Sensor)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Sensor)obj.getOriginalObject()).getXD()));
				}
				else if (left == true && right ==false) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getXD(), null));
				}
				else {
					if (!String.valueOf(((Sensor)getOriginalObject()).getXD()).equals(String.valueOf(((Sensor)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getXD(), ((Sensor)obj.getOriginalObject()).getXD()));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "addressScope". A value that is present but null on one side and set on the other is
	 * reported like an absent one, with null on the empty side.
	 */
	void compareAttribute_addressScope(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasAddressScope()) {
				left = ((Sensor)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasAddressScope()) {	
				right = ((Sensor)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Presence flags and != keyed "adminState". For example, states 1 and 0 record (1, 0), while
	 * two unset flags add nothing whatever the getters would return.
	 */
	void compareAttribute_adminState(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Sensor)getOriginalObject()).hasAdminState();
			boolean right = ((Sensor)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Sensor)obj.getOriginalObject()).getAdminState()));
				}
				else if (left == true && right ==false) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getAdminState(), null));
				}
				else {
					if (((Sensor)getOriginalObject()).getAdminState() != ((Sensor)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getAdminState(), ((Sensor)obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same flag-based rules keyed "bidiFlag". A flag set only on the left records the left value
	 * against null.
	 */
	void compareAttribute_bidiFlag(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Sensor)getOriginalObject()).hasBidiFlag();
			boolean right = ((Sensor)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Sensor)obj.getOriginalObject()).getBidiFlag()));
				}
				else if (left == true && right ==false) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getBidiFlag(), null));
				}
				else {
					if (((Sensor)getOriginalObject()).getBidiFlag() != ((Sensor)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getBidiFlag(), ((Sensor)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "bidiFormat", with the null and equality rules of FWRevision.
	 */
	void compareAttribute_bidiFormat(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasBidiFormat()) {
				left = ((Sensor)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasBidiFormat()) {	
				right = ((Sensor)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "cmdbSource". Only unequal or one-sided values add an entry.
	 */
	void compareAttribute_cmdbSource(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasCmdbSource()) {
				left = ((Sensor)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasCmdbSource()) {	
				right = ((Sensor)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_createdBy(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// createdBy is read on both sides without a presence check, so the getter's result
			// alone decides: null counts as absent, and a getter failure is logged and the
			// attribute skipped.
			left = ((Sensor)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((Sensor)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "description". Two descriptions that differ only in trailing text are still unequal
	 * under equals and get reported.
	 */
	void compareAttribute_description(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasDescription()) {
				left = ((Sensor)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasDescription()) {	
				right = ((Sensor)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "hierarchyDomain", with the same presence and equality rules.
	 */
	void compareAttribute_hierarchyDomain(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasHierarchyDomain()) {
				left = ((Sensor)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasHierarchyDomain()) {	
				right = ((Sensor)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "hierarchyType". A value on one side only is reported with null for the other side.
	 */
	void compareAttribute_hierarchyType(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasHierarchyType()) {
				left = ((Sensor)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasHierarchyType()) {	
				right = ((Sensor)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "label". Equal labels leave no entry.
	 */
	void compareAttribute_label(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasLabel()) {
				left = ((Sensor)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasLabel()) {	
				right = ((Sensor)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_lastModifiedBy(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Like createdBy, lastModifiedBy has no presence check, so a non-null getter result on
			// either side is enough to compare.
			left = ((Sensor)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((Sensor)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * compareObject still calls this in its fixed sequence. Sensors differing only in this time
	 * give an empty result, and hasNotNullAttr does not look at it either.
	 */
	void compareAttribute_lastModifiedTime(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
	
	/**
	 * Presence flags and != keyed "lastStoredTime". For example, stored times 10 and 20 record
	 * (10, 20).
	 */
	void compareAttribute_lastStoredTime(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Sensor)getOriginalObject()).hasLastStoredTime();
			boolean right = ((Sensor)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Sensor)obj.getOriginalObject()).getLastStoredTime()));
				}
				else if (left == true && right ==false) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getLastStoredTime(), null));
				}
				else {
					if (((Sensor)getOriginalObject()).getLastStoredTime() != ((Sensor)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Sensor)getOriginalObject()).getLastStoredTime(), ((Sensor)obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "locationTag", with the same presence and equality rules.
	 */
	void compareAttribute_locationTag(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasLocationTag()) {
				left = ((Sensor)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasLocationTag()) {	
				right = ((Sensor)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Keyed "sourceToken". The last attribute compared, so its entry, if any, is added last.
	 */
	void compareAttribute_sourceToken(SensorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Sensor)getOriginalObject()).hasSourceToken()) {
				left = ((Sensor)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((Sensor)obj.getOriginalObject()).hasSourceToken()) {	
				right = ((Sensor)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else {
					if (! left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.phys.physpkg.SensorCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Starts a new comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this wrapper's sensor with the other wrapper's object and returns the collected
	 * differences; an empty result means no difference was found. The nested array and orgEntity
	 * comparisons call this form and pass their refMap down.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These names are only for the debug message, but they are read outside any try block, so
		// a failure here reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName + " of guid "+thisOriginalObject.getGuid() +"  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	
		//check if this and o have been compared already (circular condition may arise within reference objects traversal)
		if (refMap.get(this, o) != null ) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		//load all attributes of both objects before comparing
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The pair is put into refMap with this result before any attribute is compared, so nested
		// comparisons that reach the same pair find it. The pair is registered even when the cast
		// below fails.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		
		//register the pair before its attributes are traversed
		refMap.put(this, o, results);
		
		// add object compare details into the results.
		
		SensorCompare obj;
		try {
			obj = (SensorCompare)o;
		}
		catch (Exception ex) {
			// A wrapper of another compare class cannot be read as the Sensor side, so the result
			// returns with no attribute entries.
			return results;
		}
		
		// Attributes are compared in this fixed order, which sets the order in which entries are
		// added. Each method catches its own failures, so one failing attribute does not stop the
		// rest.
		compareAttribute_FWRevision(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_HWRevision(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_SWRevision(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_model(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_relativePosition(obj, results, includeDynamic, includeDeep, refMap);
		
		// The sensors array can recurse into nested sensors with the same refMap, which is why the
		// pair was registered above.
		compareAttribute_sensors(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_serialNumber(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
		
		// orgEntity may recurse into another model type through its own compare class, still
		// sharing refMap.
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
		
		// This is the same object registered in refMap for the pair.
		return results;
	}
	
	/**
	 * Returns true as soon as any attribute holds a value, checking in the order compareObject
	 * uses. Arrays count only when non-empty, and flag-based values count when their flag is set.
	 * The class-type cases call this on a compare for one side's specific interface, to decide
	 * whether a type difference is worth reporting.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(Sensor)getOriginalObject());
		
		try {
			
			// Each object attribute needs its presence flag and a non-null value. For example, a
			// present FWRevision that reads as null moves on to HWRevision.
			if (((Sensor)getOriginalObject()).hasFWRevision()) {
				logger.trace("FWRevision="+((Sensor)getOriginalObject()).getFWRevision());
				if (((Sensor)getOriginalObject()).getFWRevision() != null) {
					foundNotNullAttr = true;
					logger.trace("FWRevision is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasHWRevision()) {
				logger.trace("HWRevision="+((Sensor)getOriginalObject()).getHWRevision());
				if (((Sensor)getOriginalObject()).getHWRevision() != null) {
					foundNotNullAttr = true;
					logger.trace("HWRevision is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasSWRevision()) {
				logger.trace("SWRevision="+((Sensor)getOriginalObject()).getSWRevision());
				if (((Sensor)getOriginalObject()).getSWRevision() != null) {
					foundNotNullAttr = true;
					logger.trace("SWRevision is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasManufacturer()) {
				logger.trace("manufacturer="+((Sensor)getOriginalObject()).getManufacturer());
				if (((Sensor)getOriginalObject()).getManufacturer() != null) {
					foundNotNullAttr = true;
					logger.trace("manufacturer is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasModel()) {
				logger.trace("model="+((Sensor)getOriginalObject()).getModel());
				if (((Sensor)getOriginalObject()).getModel() != null) {
					foundNotNullAttr = true;
					logger.trace("model is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasName()) {
				logger.trace("name="+((Sensor)getOriginalObject()).getName());
				if (((Sensor)getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
		
			// relativePosition counts from its presence flag alone; no value is needed.
			if (((Sensor)getOriginalObject()).hasRelativePosition()) {
				logger.trace("relativePosition="+((Sensor)getOriginalObject()).getRelativePosition());
				//primitive value, no null check
				foundNotNullAttr = true;
				logger.trace("relativePosition is not null");
				return foundNotNullAttr;
			}
		
			if (((Sensor)getOriginalObject()).hasSensors()) {
				logger.trace("sensors="+((Sensor)getOriginalObject()).getSensors());   	
				logger.trace("sensors array length="+(((Sensor)getOriginalObject()).getSensors() == null ? null : ((Sensor)getOriginalObject()).getSensors().length));
			
				// A present but empty sensors array does not count; one nested sensor is enough.
				if (((Sensor)getOriginalObject()).getSensors() != null && ((Sensor)getOriginalObject()).getSensors().length != 0) {
					foundNotNullAttr = true;
					logger.trace("sensors is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasSerialNumber()) {
				logger.trace("serialNumber="+((Sensor)getOriginalObject()).getSerialNumber());
				if (((Sensor)getOriginalObject()).getSerialNumber() != null) {
					foundNotNullAttr = true;
					logger.trace("serialNumber is not null");
					return foundNotNullAttr;
				}
			} 
		
			if (((Sensor)getOriginalObject()).hasType()) {
				logger.trace("type="+((Sensor)getOriginalObject()).getType());
				//primitive value, no null check
				foundNotNullAttr = true;
				logger.trace("type is not null");
				return foundNotNullAttr;
			}
		
			if (((Sensor)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((Sensor)getOriginalObject()).getOrgEntity());
				if (((Sensor)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((Sensor)getOriginalObject()).getOslcChangeRegistrationTime());
				//primitive value, no null check
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
		
			if (((Sensor)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((Sensor)getOriginalObject()).getOslcRegistrationTime());
				//primitive value, no null check
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
		
			if (((Sensor)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((Sensor)getOriginalObject()).getServiceInstances());   	
				logger.trace("serviceInstances array length="+(((Sensor)getOriginalObject()).getServiceInstances() == null ? null : ((Sensor)getOriginalObject()).getServiceInstances().length));
			
				if (((Sensor)getOriginalObject()).getServiceInstances() != null && ((Sensor)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((Sensor)getOriginalObject()).getXA());
				if (((Sensor)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((Sensor)getOriginalObject()).getXD());
				if (((Sensor)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((Sensor)getOriginalObject()).getAddressScope());
				if (((Sensor)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((Sensor)getOriginalObject()).getAdminState());
				//primitive value, no null check
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
		
			if (((Sensor)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((Sensor)getOriginalObject()).getBidiFlag());
				//primitive value, no null check
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
		
			if (((Sensor)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((Sensor)getOriginalObject()).getBidiFormat());
				if (((Sensor)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((Sensor)getOriginalObject()).getCmdbSource());
				if (((Sensor)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
		
			// createdBy has no presence check here either: any non-null getter result counts.
			logger.trace("createdBy="+((Sensor)getOriginalObject()).getCreatedBy());
			if (((Sensor)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
		
			if (((Sensor)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((Sensor)getOriginalObject()).getDescription());
				if (((Sensor)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((Sensor)getOriginalObject()).getHierarchyDomain());
				if (((Sensor)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((Sensor)getOriginalObject()).getHierarchyType());
				if (((Sensor)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((Sensor)getOriginalObject()).getLabel());
				if (((Sensor)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
		
			logger.trace("lastModifiedBy="+((Sensor)getOriginalObject()).getLastModifiedBy());
			if (((Sensor)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
		
			// lastStoredTime counts when its flag is set. lastModifiedTime, which compareObject
			// skips, is not checked at all.
			if (((Sensor)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((Sensor)getOriginalObject()).getLastStoredTime());
				//primitive value, no null check
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
		
			if (((Sensor)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((Sensor)getOriginalObject()).getLocationTag());
				if (((Sensor)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Sensor)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((Sensor)getOriginalObject()).getSourceToken());
				if (((Sensor)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
        }
		catch (Exception ex) {
			// An exception is logged and the method returns false, because every earlier true has
			// already returned; a failing read therefore counts as no set attribute.
			logger.error(ex.toString(), ex);
		}
		
		// Reached with false when none of the checked attributes holds a value, for example a
		// sensor whose only set value is lastModifiedTime.
		return foundNotNullAttr;
	}
}
