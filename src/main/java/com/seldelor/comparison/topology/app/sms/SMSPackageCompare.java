/*
 * Compares two SMSPackage model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that describes each difference. compareObject is the entry point: it
 * records the pair in a TwoDimensionalMap so a pair seen before returns at once, then calls one
 * compareAttribute_ method per attribute, and each of these adds a named nested result only when
 * the two sides differ. Plain values are compared by presence flag and by value. Nested model
 * objects go to comparators created by class name through CompareUtil, and when those find
 * nothing, hasNotNullAttr checks whether a change of object class type carries extra data. Arrays
 * are paired element by element with similarObject, and equals and hashCode rest on the wrapped
 * object's GUID.
 */
package com.seldelor.comparison.topology.app.sms;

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
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.app.sms.SMSProgram;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SMSPackage as the left side of a comparison; the right side is another ICompare passed
 * to compareObject or similarObject. The attribute methods read this package through
 * getOriginalObject and the other side through obj.getOriginalObject, and cast both to SMSPackage,
 * so both wrappers must hold an SMSPackage before any comparison runs. A wrapper of any other
 * model type on the right makes each attribute method fail inside its own try, which only logs the
 * failure.
 */
public class SMSPackageCompare extends ICompare {

	/**
	 * One logger is shared by every instance. Debug and trace lines follow each attribute value
	 * and each difference found, and warning lines mark class-relation cases that the code only
	 * logs and does not record.
	 */
	private static Logger logger = LogFactory.getLogger(SMSPackageCompare.class);
	/**
	 * The package this comparator stands for. It is null until the constructor or
	 * setOriginalObject sets it, and every comparison method casts it to SMSPackage before reading
	 * it.
	 */
	private SMSPackage originalObject = null;
	
	/**
	 * Wraps the given package directly, so compareObject, similarObject and hasNotNullAttr can be
	 * called on the new instance at once.
	 */
	public SMSPackageCompare(SMSPackage originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped package null. Class.newInstance, which this file uses to create
	 * comparators from class names, needs a no-argument constructor, and setOriginalObject must be
	 * called afterwards before any comparison.
	 */
	public SMSPackageCompare() {
	}

	/**
	 * Accepts any ModelObject but casts it to SMSPackage at once, so a model object of another
	 * type fails here with ClassCastException rather than later inside a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SMSPackage) mo;
	}

	/**
	 * Returns the wrapped package typed as ModelObject; the attribute methods cast it back to
	 * SMSPackage each time they read it.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects carry equal GUIDs, whatever comparator
	 * classes hold them, so separate wrappers of the same model object compare equal.
	 */
	public boolean equals(Object o) {
		try {
			// The cast fails for anything that is not an ICompare, and a null argument, a null
			// original object or a null GUID throws as well; each of these lands in the catch and
			// yields false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the GUID, so comparators that are equal under equals, and therefore share a GUID,
	 * also share a hash code.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// With no original object or no GUID the hash falls back to the identity hash from
			// Object.
			return super.hashCode();
		}
	}

	/**
	 * Builds the comparator class name followed by the GUID; the attribute methods print this in
	 * their leftGuid and rightGuid debug lines.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			// When the original object or its GUID cannot be read, the plain Object.toString form
			// is returned instead.
			return super.toString();
		}
	}
	

	/**
	 * Decides whether two packages stand for the same item. The keys are checked in order, and
	 * each one runs only while no earlier key has failed. For example, two packages both named
	 * "P1" whose hierarchies SMSHierarchyCompare reports as similar give true, "P1" against "P2"
	 * gives false, and a package with no name gives false whatever the other side holds.
	 */
	public boolean similarObject(ICompare obj) {
		// similarity is based on the key attributes only
		// (SMSHierarchy and name); both must be present and match.
		if (obj == null) return false;
		
		try {
			// Logs both GUIDs for tracing. A failure here, such as a null original object, is only
			// logged, and the key checks below still run.
			logger.debug("similarObject called for : " +
					this.getOriginalObject().getGuid() + " and " +
		            obj.getOriginalObject().getGuid());
		 } catch (Exception e) {
		    	logger.error(e.toString(), e);
		 }
	    // Starts out as similar. Each failing check below sets this flag, and once it is set the
	    // remaining checks are skipped.
	    boolean notSimilar = false;
	    
	    logger.debug("attribute name: SMSHierarchy");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The hierarchy is read only when the package reports it as present; an absent
				// hierarchy stays null and fails the check below.
				if (((SMSPackage)this.getOriginalObject()).hasSMSHierarchy()) {
					left = ((SMSPackage)this.getOriginalObject()).getSMSHierarchy();
					logger.debug("left=" + left);
				}
				// The other side must also wrap an SMSPackage; a wrapper of any other type throws
				// ClassCastException here, and the catch turns that into not similar.
				if (((SMSPackage)obj.getOriginalObject()).hasSMSHierarchy()) {
					right = ((SMSPackage)obj.getOriginalObject()).getSMSHierarchy();
					logger.debug("right=" + right);
				}
				// Both hierarchies must exist, and their similarity is left to
				// SMSHierarchyCompare.similarObject, built fresh around each hierarchy as read
				// again from the packages.
				if (left != null && right != null) {
					boolean diff = new SMSHierarchyCompare(((SMSPackage)this.getOriginalObject()).getSMSHierarchy())
							.similarObject(new SMSHierarchyCompare(((SMSPackage)obj.getOriginalObject()).getSMSHierarchy()));
					// Here diff is true when the hierarchies are similar, so a false answer marks
					// the packages as not similar.
					if (!diff) {
						notSimilar = true;
					}
				} else {
					// A hierarchy missing on either side, or on both, counts as not similar.
					notSimilar = true;
				}
			} catch (Exception e) {
			    	// Any failure during the hierarchy check is treated as not similar rather than
			    	// passed to the caller.
			    	logger.error(e.toString(), e);
			    	notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

	    logger.debug("attribute name: name");
		// The name check runs only if the hierarchies matched.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The name counts only when hasName reports it as set; otherwise it stays null and
				// fails the check.
				if (((SMSPackage)this.getOriginalObject()).hasName()) {
					left = ((SMSPackage)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((SMSPackage)obj.getOriginalObject()).hasName()) {
					right = ((SMSPackage)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// Names are matched with equals, so equal values held in distinct objects
					// still match; here diff is true when they are equal.
					boolean diff = left.equals(right);
					if (!diff) {
						notSimilar = true;
					}
				} else {
					// A name missing on either side fails the match, even when both are missing.
					notSimilar = true;
				}
			} catch (Exception e) {
			    	logger.error(e.toString(), e);
			    	notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// True only when both key checks passed and neither set the flag.
		if (!notSimilar) 
			return true;
		else return false;
	}
	
	/**
	 * Compares MIFFileName by presence and by equals, and adds a PrimitiveCompareResults under
	 * "MIFFileName" only on a difference: (null, right) when only the other side has it, (left,
	 * null) when only this side has it, and (left, right) when both have it with unequal values.
	 * For example "a.mif" against "b.mif" records ("a.mif", "b.mif"), while both absent records
	 * nothing.
	 */
	void compareAttribute_MIFFileName(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// A value is used only when hasMIFFileName reports it set; an unset value stays null
			// and counts as absent.
			if (((SMSPackage)this.getOriginalObject()).hasMIFFileName()) {
				left = ((SMSPackage)this.getOriginalObject()).getMIFFileName();
				logger.debug("left=" + left);
			}
			// The other side is read the same way, through its own wrapped package.
			if (((SMSPackage)obj.getOriginalObject()).hasMIFFileName()) {
				right = ((SMSPackage)obj.getOriginalObject()).getMIFFileName();
				logger.debug("right=" + right);
			}
			// Nothing is recorded when both sides are absent.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("MIFFileName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("MIFFileName",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = MIFFileName");
					results.addNestedResults("MIFFileName",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			    	// Any failure, such as the other wrapper not holding an SMSPackage, is logged
			    	// and no entry is added for this attribute; the other attributes are still
			    	// compared.
			    	logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares MIFName the same way as MIFFileName: by presence first, then with equals, adding an
	 * entry under "MIFName" only when they differ. For example a left value "Pkg" with no right
	 * value records ("Pkg", null).
	 */
	void compareAttribute_MIFName(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// An unset MIFName stays null and counts as absent, so a package that reports no
			// MIFName is treated like one whose MIFName is null.
			if (((SMSPackage)this.getOriginalObject()).hasMIFName()) {
				left = ((SMSPackage)this.getOriginalObject()).getMIFName();
				logger.debug("left=" + left);
			}
			if (((SMSPackage)obj.getOriginalObject()).hasMIFName()) {
				right = ((SMSPackage)obj.getOriginalObject()).getMIFName();
				logger.debug("right=" + right);
			}
			// Both absent records nothing; otherwise exactly one of the three branches below
			// decides what is recorded.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("MIFName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("MIFName",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = MIFName");
					results.addNestedResults("MIFName",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			    	// Failures are logged and leave MIFName without an entry.
			    	logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares MIFPublisher by presence and equals and records under "MIFPublisher"; for example a
	 * value only on the right records (null, right value), and equal values on both sides record
	 * nothing.
	 */
	void compareAttribute_MIFPublisher(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Only a publisher that hasMIFPublisher reports as set is read.
			if (((SMSPackage)this.getOriginalObject()).hasMIFPublisher()) {
				left = ((SMSPackage)this.getOriginalObject()).getMIFPublisher();
				logger.debug("left=" + left);
			}
			if (((SMSPackage)obj.getOriginalObject()).hasMIFPublisher()) {
				right = ((SMSPackage)obj.getOriginalObject())
						.getMIFPublisher();
				logger.debug("right=" + right);
			}
			// Absent on both sides means no difference and no entry.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("MIFPublisher",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("MIFPublisher",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = MIFPublisher");
					results.addNestedResults("MIFPublisher",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			    	// Any exception is logged and MIFPublisher gets no entry.
			    	logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares MIFVersion by presence and equals and records under "MIFVersion". For example left
	 * "1.0" against right "1.1" records ("1.0", "1.1"), and left "1.0" against an unset right
	 * records ("1.0", null).
	 */
	void compareAttribute_MIFVersion(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// An unset version stays null and is treated as absent.
			if (((SMSPackage)this.getOriginalObject()).hasMIFVersion()) {
				left = ((SMSPackage)this.getOriginalObject()).getMIFVersion();
				logger.debug("left=" + left);
			}
			if (((SMSPackage)obj.getOriginalObject()).hasMIFVersion()) {
				right = ((SMSPackage)obj.getOriginalObject()).getMIFVersion();
				logger.debug("right=" + right);
			}
			// When neither side has a version, nothing is recorded.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("MIFVersion",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("MIFVersion",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = MIFVersion");
					results.addNestedResults("MIFVersion",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			    	// A failure is logged and this attribute is left out of the results.
			    	logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the nested SMSAdvertisement object. If only one side has it, the whole object is
	 * recorded as an ObjectCompareResults with null on the missing side. If both have it and
	 * CompareUtil.isSameObject does not report them as the same, they are compared recursively by
	 * a comparator class chosen from their actual types. When that finds no attribute difference,
	 * the code still checks whether the differing class types carry extra data and records an
	 * "Object Class Type" entry if they do.
	 */
	void compareAttribute_SMSAdvertisement(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The advertisement is read only when the package reports it set; otherwise it stays
			// null and counts as absent.
			if (((SMSPackage)this.getOriginalObject())
					.hasSMSAdvertisement()) {
				left = ((SMSPackage)this.getOriginalObject())
						.getSMSAdvertisement();
				logger.debug("left=" + left);
			}
			if (((SMSPackage)obj.getOriginalObject())
					.hasSMSAdvertisement()) {
				right = ((SMSPackage)obj.getOriginalObject())
						.getSMSAdvertisement();
				logger.debug("right=" + right);
			}
			// Only the other side has an advertisement: the right object is recorded whole against
			// null.
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSAdvertisement");
				results
						.addNestedResults("SMSAdvertisement",
								new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				// Only this side has it: the left object is recorded whole against null.
				logger
						.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSAdvertisement");
				results.addNestedResults("SMSAdvertisement",
						new ObjectCompareResults(left, null));
			} else if ((left != null || right != null)
					&& !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				// Reached only when both are present and isSameObject did not report them as the
				// same; both absent falls through every branch and records nothing. Each object is
				// resolved to its model interface, so objects of related but distinct interfaces
				// lead to different class-relation cases below.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// CompareUtil returns a map whose key is the relation case between the two classes
				// and whose value is the name of the comparator class to use; the last argument
				// names the root type for this attribute. The log messages in the switch below
				// label the case numbers: 1 same type, 2 left is the super type, 3 right is the
				// super type, 4 siblings, 5 null, 6 unsupported.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSAdvertizements");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the iterator returns is read, so the map is expected to hold
				// the single case for this pair; an empty map throws NoSuchElementException, which
				// ends in the catch.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Creates one comparator per side from the class name through its no-argument
				// constructor; a missing class, or one that is not an ICompare, throws here and is
				// logged by the catch.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                // Both comparators print as their class name and GUID, which identifies the pair
                // in the debug log.
                logger.debug("leftGuid=" + compareLeft.toString() + 
                		"; rightGuid=" + compareRight.toString());
				logger
						.debug("****** calling compareObject for attribute SMSAdvertisement");
				// The nested compare gets the same flags and the same refMap, so it shares the
				// record of pairs already compared in this run.
				ObjectCompareResults r = compareLeft.compareObject(
						(ICompare) compareRight, includeDynamic, includeDeep, refMap);
				// Attribute differences found by the nested compare are recorded as they are, and
				// no class-type check is made.
				if (!r.isEmpty()) {
					results.addNestedResults("SMSAdvertisement", r);
				} else {
					// no attribute differences; check whether the class types differ
					boolean diff = false;
					// The nested compare found nothing, so what remains is whether the change of
					// class type itself carries data; these hold the comparator class names looked
					// up per case.
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Chooses the follow-up check by relation case; case 1, the same type, needs
					// nothing more because the attribute compare already covered every attribute.
					switch ((int) compareCase) {
					   case 1:
					   	    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    	break;
					   // Left is the super type, so the right object may carry values in
					   // attributes the left type lacks. The right object is first checked with
					   // the comparator registered for its own class, and any set attribute there
					   // counts as a class-type difference.
					   case 2:
					   	    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					   	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                compareRight.setOriginalObject((ModelObject)right);
			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        // Records the two class names as a nested "Object Class Type" entry in
					        // r and then adds r under the attribute name, so a result that was
					        // empty now carries the type change.
					        if (diff) {
						        r.addNestedResults("Object Class Type",
								        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		   					    results.addNestedResults("SMSAdvertisement", r);
					        } else {
					        	// Otherwise the walk goes up the right class's interfaces toward
					        	// the left class. For example, if right type R extends I1 and I1
					        	// extends left type L, the first pass tests I1 with its own
					        	// comparator; if that finds nothing, the next pass reads I1's
					        	// interfaces, meets L and stops with a warning that the values
					        	// match while the types differ.
					        	Class sClass = rightActualClass;
					        	logger.trace("sClass name: " + sClass.getName());
					        	// The left class, reloaded by name, is the root the walk aims for.
					        	Class rootCls = Class.forName(leftActualClass.getName());
					        	boolean ctd = true;
					        	// Each pass reads the interfaces of sClass, which the inner loop
					        	// moves to each interface it visits in turn. ctd becomes false on
					        	// reaching the left class, on finding a difference, or when the
					        	// last interface of a level is not a subtype of the left class.
					        	while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
									   // Reaching the left class itself means no intermediate type
									   // carried extra data: the values are the same and the types
									   // differ, which is logged and not recorded.
									   if (supers[i].getName().equals(rootCls.getName())) {
								           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								           ctd = false;
								           break;
									   } else {
										   sClass = supers[i];
										   // Only interfaces that are still subtypes of the left
										   // class are checked, each with the comparator
										   // registered for that interface name.
										   if (rootCls.isAssignableFrom(sClass)) {
											   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											   compareRight.setOriginalObject((ModelObject)right);
											   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										   } else {
											   // When the last interface of this level is not a
											   // subtype of the left class, the walk has nowhere to
											   // go and stops with a warning.
											   if (i==supers.length-1) {
												   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												   ctd = false;
											   }
										   }
									   }
									   // diff holds the latest hasNotNullAttr answer; once it is
									   // true the type difference is recorded a single time and
									   // the walk ends.
									   if (diff){
								           r.addNestedResults("Object Class Type",
								               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	   					                   results.addNestedResults("SMSAdvertisement", r);
								           ctd = false;
								           break;
									   } 
									} // end supers for loop
								}
					        }
					        break;
					   // Right is the super type: the mirror of case 2, which checks the left
					   // object's extra attributes with its own comparator and then walks up the
					   // left class's interfaces toward the right class.
					   case 3:
					   	    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					   	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					   	    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                    compareLeft.setOriginalObject((ModelObject)left);
		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					        // A set attribute on the left object under its own class's comparator
					        // is enough to record the type change.
					        if (diff) {
						        r.addNestedResults("Object Class Type",
								        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		   					    results.addNestedResults("SMSAdvertisement", r);
					        } else {
					        	// Walks from the left class up toward the right class, which plays
					        	// the root here; for left type A extending I2 extending right type
					        	// B, I2 is tested and then B ends the walk.
					        	Class sClass = leftActualClass;
					        	logger.trace("sClass name: " + sClass.getName());
					        	Class rootCls = Class.forName(rightActualClass.getName());
					        	boolean ctd = true;
					        	while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
									   // Meeting the right class itself ends the walk with a
									   // warning and records nothing.
									   if (supers[i].getName().equals(rootCls.getName())) {
								           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								           ctd = false;
								           break;
									   } else {
										   sClass = supers[i];
										   // In this branch compareLeft is rebuilt from the
										   // interface name, pointed at the left object, and
										   // hasNotNullAttr is run on it.
										   if (rootCls.isAssignableFrom(sClass)) {
											   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											   compareLeft.setOriginalObject((ModelObject)left);
											   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										   } else {
											   // The last interface of the level is not below the
											   // right class, so the walk stops.
											   if (i==supers.length-1) {
												   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												   ctd = false;
											   }
										   }
									   }
									   // The first subtype that reports set attributes records the
									   // type change and ends both loops.
									   if (diff){
								           r.addNestedResults("Object Class Type",
								               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	   					                   results.addNestedResults("SMSAdvertisement", r);
								           ctd = false;
								           break;
									   } 
									} // end supers for loop
								}
					        }
					        break;
					   // Siblings: neither type contains the other, so each side is checked with
					   // the comparator of its own class, left first. A set attribute on either
					   // side records the type difference, and the right side is checked only when
					   // the left found nothing.
					   case 4:
					   	    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					   	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					   	    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                    compareLeft.setOriginalObject((ModelObject)left);
		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					        if (diff) {
						        r.addNestedResults("Object Class Type",
								        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		   					    results.addNestedResults("SMSAdvertisement", r);
					        } else {
					   	        // The left side had nothing set under its own class, so the right
					   	        // side gets the same check.
					   	        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                    compareRight.setOriginalObject((ModelObject)right);
			                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        	if (diff) {
							        r.addNestedResults("Object Class Type",
									        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			   					    results.addNestedResults("SMSAdvertisement", r);
					        	} else {
					        		// Neither sibling has a set attribute under its own
					        		// comparator, so the type change alone is only logged.
					        		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					            }
					   	    }
					            break;
					   // The one-sided and both-absent cases were handled before the switch, so
					   // this case is only logged.
					   case 5:
					   	    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					   	    break;	
					   // A class relation the code does not handle: logged with both class names
					   // and left out of the results.
					   case 6:
						    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    break;
					   default:
						    break;
					} // end switch

                }
			}
		} catch (Exception e) {
			    	// Any exception, including reflection failures, casts and an empty case map,
			    	// is logged; the SMSAdvertisement entry is then missing, and the other
			    	// attributes are still compared.
			    	logger.error(e.toString(), e);
		}
	}


	/**
	 * assume no need to process attribute if object equals to each other.
	 */
	void compareAttribute_SMSHierarchy(
		SMSPackageCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		// Follows the same scheme as SMSAdvertisement for the SMSHierarchy object, with the
		// SMSHierarchy model type as root. Any exception below is logged and leaves results
		// without an SMSHierarchy entry.
		try {
			Object left = null;
			Object right = null;
            
            // The hierarchy is read only when the package reports it set; an unset hierarchy stays
            // null.
            if ( ((SMSPackage)getOriginalObject()).hasSMSHierarchy()) {
                left = ((SMSPackage)getOriginalObject()).getSMSHierarchy();
                logger.debug("left=" + left);
            }
            
            if ( ((SMSPackage)obj.getOriginalObject()).hasSMSHierarchy()) {
                right = ((SMSPackage)obj.getOriginalObject()).getSMSHierarchy();
                logger.debug("right=" + right);
            }
    		
            // Only the other side has a hierarchy: the whole right object is recorded against
            // null.
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSHierarchy");
                results.addNestedResults("SMSHierarchy", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
                // Only this side has a hierarchy: the left object is recorded against null.
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSHierarchy");
                results.addNestedResults("SMSHierarchy", new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null)
            {
                // Both present: the deep compare runs only when isSameObject does not report them
                // as the same object, and both absent reaches no branch and records nothing.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false)
                {
                	// Interfaces, not implementation classes, decide the relation case and the
                	// comparator classes.
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                	// The map pairs the relation case with the comparator class name; only the
                	// first key read below is used.
                	Map<Integer, String> compareClassInfo = 
                		CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                									"com.seldelor.platform.model.topology.app.sms.SMSHierarchy");
                    Set keys = compareClassInfo.keySet();
                	Iterator iter = keys.iterator();                	
                	// An empty map makes next() throw, which ends in the catch with nothing
                	// recorded.
                	Integer compareCase = (Integer)iter.next();
                	String compareClassName = compareClassInfo.get(compareCase);                	
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Both sides get an instance of the same comparator class, so the attribute
                    // compare below uses one type's rules.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();    
                    compareLeft.setOriginalObject((ModelObject)left);
                    
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    
        			logger.debug("****** calling compareObject for attribute SMSHierarchy");
        			// Recursive compare of the two hierarchies, sharing the flags and refMap of
        			// this comparison.
        			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        			// Differences from the nested compare are recorded directly, and no class-type
        			// check follows.
        			if (r.isEmpty() == false) {
        				results.addNestedResults("SMSHierarchy", r);
        			}
        			else {
                        // These locals are declared before the switch because case labels without
                        // braces share one scope, so cases 2 and 3 could not each declare sClass,
                        // supers or ctd.
                        boolean diff=false;
                        String leftCompareClassName;
                        String rightCompareClassName;
                	    Class[] supers;
                	    Class sClass, rootCls;
                	    int i;                
                	    boolean ctd;
                	    
        				// Switching on the Integer unboxes it; case 1, same type, has nothing more
        				// to check.
        				switch (compareCase) {
        					case 1:
                				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");                				
        						break;
        					// Left is the super type: the right object is checked for set
        					// attributes under its own class's comparator, and on success the type
        					// change is recorded.
        					case 2:
                				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                				//go through each sub-class within the rightActualClass class context chain, and also check the empty object case.
                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                				compareRight.setOriginalObject((ModelObject)right);
                				diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                				if (diff) {
                					r.addNestedResults("Object Class Type", 
                										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("SMSHierarchy", r);                					
                					// Leaves the switch right after recording, so the interface
                					// walk below runs only when the right object had nothing set
                					// under its own class.
                					break;
                				}

                				// Walk from the right class toward the left class. For example,
                				// with right type R implementing only I1 and I1 extending left
                				// type L, I1 is tested first; if it finds nothing, I1's interfaces
                				// give L, which ends the walk with a warning.
                				sClass = rightActualClass;
                				logger.trace("sClass name: " + sClass.getName());
                				rootCls = Class.forName(leftActualClass.getName());                				
                				ctd=true;
                				// Each pass reads the interfaces of the current sClass; the inner
                				// loop moves sClass forward, and ctd ends the walk.
                				while (ctd)
                				{
                					supers = sClass.getInterfaces();
                					for (i=0; i < supers.length; i++) {
                    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    					// The left class itself is reached: same values, different
                    					// types, logged only.
                    					if (supers[i].getName().equals(rootCls.getName())) {
                    	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    						ctd=false;
                    						break;
                    					}
                    					else {
                    						sClass = supers[i];
                    						// An interface that is still a subtype of the left
                    						// class is checked with the comparator registered for
                    						// that interface.
                    						if (rootCls.isAssignableFrom(sClass)) {
                    							//compare object with its subclass object
                                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                				compareRight.setOriginalObject((ModelObject)right);
                                				diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            				}
                    						else if (i == (supers.length-1)) {
                    							//none of the super class types of class sClass is assignable from rootCls
                    		        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        										// The last interface at this level is not assignable
        										// to the left class: stop both loops.
        										ctd=false;
        										break;
                    						}
                    					}

                    					// Checked after each interface, so the first subtype that
                    					// reports set attributes records the difference and ends
                    					// the walk.
                    					if (diff) {
		                					r.addNestedResults("Object Class Type", 
		                										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                					results.addNestedResults("SMSHierarchy", r);                                		
		        							ctd=false;
		        							break;	        					                                		
                    					}		        						
                    				}
                				}
                    						
                				break;
        					// Right is the super type: the mirror of case 2, checking the left
        					// object first and then walking up the left class's interfaces toward
        					// the right class.
        					case 3:
                				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                				compareLeft.setOriginalObject((ModelObject)left);
                				diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                				if (diff) {
                
        	        				r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	        				results.addNestedResults("SMSHierarchy", r);

        	        				// Leaves the switch once the left object's own class shows set
        	        				// attributes; the walk runs only otherwise.
        	        				break;
                				}
                				
                				// For example, left type A implementing I2 with I2 extending right
                				// type B: I2 is tested, and if it finds nothing, B ends the walk
                				// with a warning.
                				sClass = leftActualClass;
                				logger.trace("sClass name: " + sClass.getName());
                				rootCls = Class.forName(rightActualClass.getName());                				
                				ctd=true;
                				while (ctd)
                				{
                					supers = sClass.getInterfaces();
                					for (i=0; i < supers.length; i++) {
                    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    					// Reaching the right class ends the walk without recording
                    					// anything.
                    					if (supers[i].getName().equals(rootCls.getName())) {
                    	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    						ctd=false;
                    						break;
                    					}
                    					else {
                    						sClass = supers[i];
                    						// Only interfaces below the right class are tested,
                    						// each with its own registered comparator.
                    						if (rootCls.isAssignableFrom(sClass)) {
                    							//compare object with its subclass object
                                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                				compareLeft.setOriginalObject((ModelObject)left);
                                				diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            				}
                    						else if (i == (supers.length-1)) {
                    							//none of the super class types of class sClass is assignable from rootCls
                    		        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        										// No interface of this level is below the right
        										// class, so the walk stops with a warning.
        										ctd=false;
        										break;
                    						}
                    					}
                    					                    					
                    					// The first interface level that shows set attributes
                    					// records the type change once and ends both loops.
                    					if (diff) {
                    	        			r.addNestedResults("Object Class Type", 
        	        										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	        			results.addNestedResults("SMSHierarchy", r);
        							
        									ctd=false;
        									break;
                    					}           					
                    				}
                				}
                   				
        						break;
        					// Siblings: the left object is checked under its own class first, then
        					// the right object under its own class; either one with set attributes
        					// records the type change.
        					case 4:
                				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	        			compareLeft.setOriginalObject((ModelObject)left);
        	        			diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        	        			if (diff) {
        	        				r.addNestedResults("Object Class Type", 
        	        										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	        				results.addNestedResults("SMSHierarchy", r);	        				
        							
        							// Leaves the switch after recording, so the right side is
        							// checked only when the left had nothing set.
        							break;
        						}
        	        			
        	        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	        			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	        			compareRight.setOriginalObject((ModelObject)right);
        	        			diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        	        			// The right object's own class shows set attributes: the type
        	        			// change is recorded.
        	        			if (diff) {
        	        				r.addNestedResults("Object Class Type", 
        	        										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	        				results.addNestedResults("SMSHierarchy", r);	        				
        							
        							break;
        						}        						        						
        	        			// Neither sibling has a set attribute under its own class, so the
        	        			// type change is only logged.
        	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
       						                				
        						break;
        					// The null cases were handled before the deep compare, so this case is
        					// only logged.
        					case 5:
                    			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");        						
        						break;
        					// An unsupported class relation is only logged, with both class names.
        					case 6:
                    			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");        						
                    			break;
        					default:
        						break;
        				}
        			}
                }
            }
		} catch(Exception e) {
			// Any failure in lookup, reflection or comparison is logged, and SMSHierarchy gets no
			// entry.
			logger.error(e.toString(), e);
		}
	}

	// Object Compare Class

  /**
   * compare array attribute : SMSPrograms
   */
    void compareAttribute_SMSPrograms(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep,
            TwoDimensionalMap refMap)
        {
            // Start time for the execution-time debug line at the end of the method.
            long starttime = System.currentTimeMillis();
            // Collects the elements present only on the left, the elements present only on the
            // right, and the matched pairs that differ; it is added to results under "SMSPrograms"
            // only if it ends up non-empty.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();

            Object[] leftArray = null;
            Object[] rightArray = null;

            // The arrays are read only when the has-flag is set. A failure here is logged and
            // leaves that side null, which the code below treats as an empty array.
            try {
                if (((SMSPackage)getOriginalObject()).hasSMSPrograms())
                {
                    leftArray = ((SMSPackage)getOriginalObject()).getSMSPrograms();
                }
                if (((SMSPackage)obj.getOriginalObject()).hasSMSPrograms())
                {
                    rightArray = ((SMSPackage)obj.getOriginalObject()).getSMSPrograms();
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            try {
                ICompare compareLeft = null;
                ICompare compareRight = null;

                // When both arrays are null or empty there is nothing to compare and no entry is
                // added.
                if ((leftArray != null && leftArray.length!=0) || (rightArray != null && rightArray.length!=0))
                {
                    // Left empty: the outer condition guarantees the right array has elements, and
                    // each one is reported as present only on the right.
                    if (leftArray == null || leftArray.length ==0)
                    {
                        for (int ri=0;ri<rightArray.length;ri++)
                        {
                            // Each right element is wrapped in an SMSProgramCompare only to read
                            // back its original object for the result.
                            compareRight = new SMSProgramCompare((SMSProgram)rightArray[ri]);
                            logger.debug(SMSPackageCompare.class.getName()+" - Diff = SMSPrograms, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                    else if (rightArray == null || rightArray.length==0)
                    {
                        // Right empty: each left element is reported as present only on the left,
                        // with null on the right.
                        for (int li=0;li<leftArray.length;li++)
                        {
                            compareLeft = new SMSProgramCompare((SMSProgram)leftArray[li]);
                            logger.debug(SMSPackageCompare.class.getName()+" - Diff = SMSPrograms, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                        }
                    }
                    else
                    {
                        // Both arrays have elements, so each element is paired by sameness or
                        // similarity.
                        logger.debug("SMSPrograms(com.seldelor.comparison.topology.app.sms.SMSPackageCompare)leftArray lengh="
                                +leftArray.length+"; rightArray length="+rightArray.length);

                        // CompareUtil.array2List turns both arrays into lists. Pairs are removed
                        // from these lists as they match, so whatever remains afterwards has no
                        // partner.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);

                        // Walks the left list from the end, so removing the element at li leaves
                        // the indices still to visit unchanged. For each left element the right
                        // list is searched, also from the end. Example: left [A, B] and right [B2,
                        // C], with B similar only to B2. B is paired with B2 and compared; then A
                        // finds no partner and is reported left-only; and C, left over, is
                        // reported right-only.
                        for (int li=leftList.size()-1;li>=0;li--)
                        {
                            // Set when this left element is paired with some right element, by
                            // sameness or by similarity.
                            boolean matchFound = false;
                            Object left = (Object)leftList.get(li);

                            // The left element's interface is resolved once and reused against
                            // each right candidate.
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                            // Right candidates are also tried from the end, and the first same or
                            // similar one is taken.
                            for (int ri=rightList.size()-1;ri>=0;ri--)
                            {
                                Object right = (Object)rightList.get(ri);
                                // check if same object
                                ModelObject leftMO = (ModelObject)left;
                                ModelObject rightMO = (ModelObject)right;

                                // A pair that isSameObject reports as the same is removed from
                                // both lists with no result recorded.
                                if (CompareUtil.isSameObject(leftMO, rightMO))
                                {
                                    // remove matched elements
                                    leftList.remove(left);
                                    rightList.remove(right);

                                    matchFound = true;
                                    // Stops the search for this left element; the outer loop moves
                                    // to the next lower index.
                                    break;
                                }
                                logger.trace("(SMSProgramssame object NOT found.");

                                // The candidate's interface decides the relation case with the
                                // left element.
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                String compareClassName = null;

                                // Map<Integer, String>.  Integer is case number for class relation and String is compare class name
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSProgram");

                                // Only the first key is used as the relation case, and its value
                                // names the comparator class for both elements.
                                Set keys = compareClassInfo.keySet();

                                Iterator iter = keys.iterator();

                                Integer compareCase = (Integer)iter.next();
                                compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                // Both comparators come from the same class name, so the key check
                                // and the compare below use one type's rules.
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                //get key and compare
                                logger.debug("(SMSPrograms leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                // Candidates that are not similar under the element comparator's
                                // keys are skipped, and the search moves to the next right
                                // element.
                                if(!compareLeft.similarObject(compareRight))
                                {
                                    continue;
                                }
                                //both are not null, call their own comparison function
                                logger.debug("****** calling compareObject for attribute SMSPrograms");
                                // A similar pair gets the full compare, which shares refMap and
                                // the flags, and any difference is added as a matched-pair result.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()){
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    // No attribute difference: the class-type checks below decide
                                    // whether the pair still gets an entry for a change of type.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    // Case 1, the same type, leaves the pair with no entry.
                                    switch(compareCase.intValue())
                                    {
                                        case 1: // same class type
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                        // Left is the super type: the right element is checked
                                        // under its own class's comparator; a set attribute there
                                        // records the type change for the pair.
                                        case 2: // left is super class type
                                            // check the right subclass and its super types for not null attributes
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                // The class names go into r as "Object Class Type",
                                                // and r joins the matched-pair results.
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // Otherwise walk up from the right element's class
                                                // toward the left class; for right type R extending
                                                // I1 extending left type L, I1 is tested, then L
                                                // ends the walk.
                                                Class sClass = rightActualClass;

                                                logger.trace("sClass name: "+sClass.getName());

                                                Class rootCls = Class.forName(leftActualClass.getName());

                                                boolean ctd = true;
                                                // Repeats over each interface level until ctd is
                                                // cleared by reaching the left class, finding a
                                                // difference, or running out of assignable
                                                // interfaces.
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        // Reaching the left class means no type in between
                                                        // carried extra data; this is only logged.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        // An interface that is not below the left class ends
                                                        // the walk only when it is the last one of its
                                                        // level; otherwise the loop tries the next
                                                        // interface.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i==supers.length-1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            // An interface below the left class is tested with
                                                            // the comparator registered for its name.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // The first positive check records the type change
                                                        // for the pair and ends the walk.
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

                                        // Right is the super type: the mirror of case 2, testing
                                        // the left element's own class and then the interfaces
                                        // above it toward the right class.
                                        case 3: // right is super class type
                                          // check the left subclass and its super types for not null attributes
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
                                                    // Walk from the left element's class toward the
                                                    // right class, which plays the root here.
                                                    Class sClass = leftActualClass;

                                                    logger.trace("sClass name: "+sClass.getName());

                                                    Class rootCls = Class.forName(rightActualClass.getName());

                                                    boolean ctd = true;
                                                    while (ctd)
                                                    {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++)
                                                        {
                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                            // Reaching the right class ends the walk with a
                                                            // warning only.
                                                            if (supers[i].getName().equals(rootCls.getName()))
                                                            {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            // A non-assignable interface stops the walk only
                                                            // when it is the last one of its level.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i==supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // Interfaces still below the right class are tested
                                                                // with their own registered comparators.
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            // The first level that reports set attributes
                                                            // records the type change and ends both loops.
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

                                        // Siblings: the left element's own class is tested first
                                        // and the right element's only when that finds nothing;
                                        // either one records the type change.
                                        case 4: // sibling class type
                                          // check both the left and the right subclass for not null attributes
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
                                                else
                                                {
                                                    // Neither sibling shows set attributes under its own
                                                    // class, so only a warning is written.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                }
                                            }
                                        break;

                                        // The null case cannot be reached here, since both
                                        // elements come from non-empty lists; it is only logged.
                                        case 5: // null case
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                        // An unsupported relation is logged and the pair gets no
                                        // entry.
                                        case 6: // unsupported class relation
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                        default:
                                        break;
                                  }
                                }
                                // A similar pair is removed from both lists whatever the compare
                                // found, so each element is paired at most once.
                                logger.debug("(SMSProgramssimilar object found.  shrinking list.");

                                logger.debug("removing left: "+left);
                                // Removing the left element at li keeps the lower indices valid
                                // for the backward walk.
                                leftList.remove(left);

                                logger.debug("removing right: "+right);
                                rightList.remove(right);
                                matchFound = true;
                                // Ends the search over right elements for this left element.
                                break;
                            }

                            // No right element was the same or similar, so this left element is
                            // reported as present only on the left.
                            if(!matchFound)
                            {
                                compareLeft = new SMSProgramCompare((SMSProgram)left);
                                logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSPrograms, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                            }
                        }
                        // Whatever remains in rightList had no partner on the left.
                        logger.debug("(SMSPrograms) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                        // right elements left over had no match on the left side
                        for (int ri=rightList.size()-1;ri>=0;ri--)
                        {
                            // Each leftover right element is wrapped to read back its original
                            // object and recorded with null on the left.
                            compareRight = new SMSProgramCompare((SMSProgram)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSPrograms, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // A failure part-way through is logged; results already gathered in arrayCmp are
                // still added below.
                logger.error(e.toString(), e);
            }

            // The entry is added only when something was found, so arrays that match element for
            // element leave no SMSPrograms entry.
            if(!arrayCmp.isEmpty())
            {
                results.addNestedResults("SMSPrograms", arrayCmp);
            }

            // The elapsed milliseconds go to the debug log.
            long endtime=System.currentTimeMillis();
            logger.debug("array comparison for SMSPrograms(com.seldelor.comparison.topology.app.sms.SMSProgramCompare) exec time: " +
                (endtime-starttime));
        }

	/*
	 * Class SMSPackageCompare.  Stores comparison logic for objects of type SMSPackage
	 */

  void compareAttribute_SMSSite(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Compares the nested SMSSite object in the same way as SMSAdvertisement, with the
    // SMSSiteServer model type as root. The switch lists its cases in a different order, but each
    // case number means the same relation as elsewhere. Any exception is logged and SMSSite gets
    // no entry.
    try
    {
      Object left = null;
      Object right = null;

      // The site is read only when the package reports it set; an unset site counts as absent.
      if (((SMSPackage)getOriginalObject()).hasSMSSite())
      {
        left = ((SMSPackage)getOriginalObject()).getSMSSite();
        logger.debug("left="+left);
      }
      if (((SMSPackage)obj.getOriginalObject()).hasSMSSite())
      {
        right = ((SMSPackage)obj.getOriginalObject()).getSMSSite();
        logger.debug("right="+right);
      }
      // Only the other side has a site: the whole right object is recorded against null.
      if( ( left == null ) && ( right != null ) )
      {
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSSite");
        results.addNestedResults("SMSSite", new ObjectCompareResults( null, right ));
      }
      else if( ( left != null ) && ( right == null ) )
      {
        // Only this side has a site: the left object is recorded against null.
        logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSSite");
        results.addNestedResults("SMSSite", new ObjectCompareResults( left, null ));
      }
      else if ((left != null) || (right != null))
      {
        // Both present: the recursive compare runs only when isSameObject does not report them as
        // the same; both absent records nothing.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          // The relation case and comparator class name for this pair, with SMSSiteServer as root.
          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSSiteServer");
          Set keys=compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // The first key is the relation case; an empty map makes next() throw, and the catch
          // logs it.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
          // One instance of the chosen comparator class per side, created through the no-argument
          // constructor.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);

          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

          // Compare Objects
          logger.debug("****** calling compareObject for attribute SMSSite");
          // Nested compare of the two sites, sharing flags and refMap.
          ObjectCompareResults subResults = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
          // Nested differences are recorded as they are, and the class-type checks are skipped.
          if( ! subResults.isEmpty() )
          {
              results.addNestedResults("SMSSite", subResults );
          }
          else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;

           // There is no default label here, so a case number outside 1 to 6 adds nothing.
           switch( compareCase ) {
               // The null case was already handled above, so it is only logged.
               case 5:
                   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                   break;
               // The same type needs no further check once the attribute compare found nothing.
               case 1:
            	   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                   // the object comparison is fine, move on w/o further double checking
                   break;
               // Siblings: the left site is tested under its own class first, and the right site
               // only when the left shows nothing set.
               case 4:
                   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                   // checking to see if left value has any non-null value within its specific class attr, if so, output diff
                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                   compareLeft.setOriginalObject((ModelObject)left);
                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                   // A set attribute on the left site records the type change under SMSSite.
                   if(diff){
                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                       results.addNestedResults("SMSSite", subResults );
                   } else {
                       // checking if right value has any non-null value within its specific class attr, could contain diff in its sub obj if existed, should not auto pass, if so, output diff
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject)right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                       // A set attribute on the right site under its own class records the type
                       // change.
                       if(diff){
                           subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("SMSSite", subResults );
                       } else {
                           // Neither site shows set attributes under its own class, so only a
                           // warning is written.
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                       }
                   }
                   break;
               // Left is the super type: the right site is tested under its own class, then up its
               // interfaces toward the left class until a set attribute is found or the walk ends.
               case 2:
            	   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                   // expect right should contain at least one or more additional non-null value within its specific class attr to output difference, otherwise, recursively check right spec for its super classes
                   // until the root class (rootCls) for possible non-null value
                   rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                   compareRight = (ICompare)Class.forName(rightCompareClassName ).newInstance();
                   compareRight.setOriginalObject((ModelObject)right);
                   diff =  compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                   // The right site's own class already shows set attributes, so the type change
                   // is recorded without walking.
                   if(diff){
                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                       results.addNestedResults("SMSSite", subResults );
                   } else {
                       // For right type R implementing I1 with I1 extending left type L: I1 is
                       // tested, and if it shows nothing, I1's interfaces give L, which ends the
                       // walk.
                       Class sClass = rightActualClass;
                       logger.trace("sClass name: "+sClass.getName());
                       Class rootCls =  Class.forName(leftActualClass.getName());

                       // Cleared on reaching the left class, on a recorded difference, or when no
                       // interface of a level is below the left class.
                       boolean continueSearch = true;

                       while (continueSearch){
                           Class[] supers = sClass.getInterfaces();
                           for (int i = 0; i < supers.length; i++){
                               logger.trace("supers["+i+"] name: "+supers[i].getName());
                               // The left class itself is reached: same values, different types,
                               // logged only.
                               if (supers[i].getName().equals(rootCls.getName())){
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                   continueSearch = false;
                                   break;
                               } else {
                                   sClass = supers[i];
                                   // Interfaces below the left class are tested with their own
                                   // registered comparators.
                                   if (rootCls.isAssignableFrom(sClass)){
                                       rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareRight = (ICompare)Class.forName(rightCompareClassName ).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                   } else if( i == (supers.length-1) ){
                                       // none of its super type is assignable from the rootClass
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                       // The last interface of the level is not below the left
                                       // class, so the walk stops.
                                       continueSearch = false;
                                       break;
                                   }

                                   // The first level with set attributes records the type change
                                   // and ends the walk.
                                   if(diff){
                                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("SMSSite", subResults );
                                       continueSearch = false;
                                       break;
                                   }
                               }
                           }
                       }
                   }
                   break;
               // Right is the super type: the mirror of case 2, testing the left site under its
               // own class and then up its interfaces toward the right class.
               case 3:
            	   logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                   // expect left should contain at least one or more additional non-null value within its specific class attr to output difference, otherwise, recursively check left spec for its super classes
                   // until the root class (rootCls) for possible non-null value
                   leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                   compareLeft.setOriginalObject((ModelObject)left);
                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                   // The left site's own class shows set attributes, so the type change is
                   // recorded at once.
                   if(diff){
                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                       results.addNestedResults("SMSSite", subResults );
                   } else {
                       // The walk starts from the left site's class and aims for the right class.
                       Class sClass = leftActualClass;
                       logger.trace("sClass name: "+sClass.getName());
                       Class rootCls =  Class.forName(rightActualClass.getName());

                       boolean continueSearch = true;

                       while (continueSearch){
                           Class[] supers = sClass.getInterfaces();
                           for (int i = 0; i < supers.length; i++){
                               logger.trace("supers["+i+"] name: "+supers[i].getName());
                               // Meeting the right class ends the walk with a warning only.
                               if (supers[i].getName().equals(rootCls.getName())){
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                   continueSearch = false;
                                   break;
                               } else {
                                   sClass = supers[i];
                                   // Interfaces still below the right class are tested with their
                                   // own comparators.
                                   if (rootCls.isAssignableFrom(sClass)){
                                       leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareLeft = (ICompare)Class.forName(leftCompareClassName ).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left);
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                   } else if( i == (supers.length-1) ) {
                                       // none of its super type is assignable from the rootClass
                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                       // No interface of this level is below the right class, so
                                       // the walk stops.
                                       continueSearch = false;
                                       break;
                                 }
                                 // The first positive test records the type change once and ends
                                 // both loops.
                                 if(diff){
                                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("SMSSite", subResults );
                                       continueSearch = false;
                                       break;
                                 }
                               }
                           }
                      }
                   }
                   break;
               // An unsupported relation is only logged.
               case 6:
                   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                   break;
              }// end of switch(compareCase)
           } // end of if(SubResults is empty)
          } // end of if(left and right values are different within the same object class)
        } // end of if(left and right values are not null)
    } // end of try
    catch (Exception e)
    {
      // Any failure is logged, and SMSSite gets no entry.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares actionInProgress by its has-flags, because a set value is told apart from an unset
   * one only through hasActionInProgress. One side set records (value, null) or (null, value);
   * both set records both values when they differ under !=, and both unset records nothing.
   */
  void compareAttribute_actionInProgress(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      // Presence on each side comes from the has-flag alone; the getter is read only in the
      // branches below.
      left = ((SMSPackage)getOriginalObject()).hasActionInProgress();
      right = ((SMSPackage)obj.getOriginalObject()).hasActionInProgress();
      // Nothing is recorded when neither side has the value.
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          // Only the other side has the value: it is recorded against null.
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getActionInProgress() ));
        }
        else if( left && !right )
        {
          // Only this side has the value: it is recorded against null.
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getActionInProgress(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getActionInProgress() != ((SMSPackage)obj.getOriginalObject()).getActionInProgress())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = actionInProgress");
          // Both set and unequal under !=: both values are recorded.
          results.addNestedResults("actionInProgress", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getActionInProgress(),
          ((SMSPackage)obj.getOriginalObject()).getActionInProgress() ));
        }
	  }
    }
    catch (Exception e)
    {
      // Any failure is logged, and actionInProgress gets no entry.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares forcedDissconnectDelay by has-flags and !=, recording under "forcedDissconnectDelay":
   * a value on one side only is recorded against null, and both set are recorded only when
   * unequal.
   */
  void compareAttribute_forcedDissconnectDelay(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      // Presence is read from the has-flags, not from the value.
      left = ((SMSPackage)getOriginalObject()).hasForcedDissconnectDelay();
      right = ((SMSPackage)obj.getOriginalObject()).hasForcedDissconnectDelay();
      // Both unset means no difference.
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          // Only the right side is set: (null, right value).
          results.addNestedResults("forcedDissconnectDelay", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectDelay() ));
        }
        else if( left && !right )
        {
          // Only the left side is set: (left value, null).
          results.addNestedResults("forcedDissconnectDelay", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getForcedDissconnectDelay(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getForcedDissconnectDelay() != ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectDelay())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = forcedDissconnectDelay");
          // Both set with unequal values: both are recorded.
          results.addNestedResults("forcedDissconnectDelay", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getForcedDissconnectDelay(),
          ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectDelay() ));
        }
	  }
    }
    catch (Exception e)
    {
      // Failures are logged, and no entry is added for this attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares forcedDissconnectEnabled by has-flags and !=; a value set on one side only is
   * recorded against null, and two set values are recorded only when they differ.
   */
  void compareAttribute_forcedDissconnectEnabled(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      // Each side's presence comes from hasForcedDissconnectEnabled.
      left = ((SMSPackage)getOriginalObject()).hasForcedDissconnectEnabled();
      right = ((SMSPackage)obj.getOriginalObject()).hasForcedDissconnectEnabled();
      // Nothing is recorded when both are unset.
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          // Set only on the right: recorded as (null, right value).
          results.addNestedResults("forcedDissconnectEnabled", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectEnabled() ));
        }
        else if( left && !right )
        {
          // Set only on the left: recorded as (left value, null).
          results.addNestedResults("forcedDissconnectEnabled", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getForcedDissconnectEnabled(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getForcedDissconnectEnabled() != ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectEnabled())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = forcedDissconnectEnabled");
          // Both set and different: both values recorded.
          results.addNestedResults("forcedDissconnectEnabled", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getForcedDissconnectEnabled(),
          ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectEnabled() ));
        }
  		}
		}
    catch (Exception e)
    {
      // Any exception is logged and skipped.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares forcedDissconnectNumRetries by has-flags and !=, in the same three-way manner as the
   * other flag-checked values.
   */
  void compareAttribute_forcedDissconnectNumRetries(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      // Presence of the retry count on each side comes from the has-flags.
      left = ((SMSPackage)getOriginalObject()).hasForcedDissconnectNumRetries();
      right = ((SMSPackage)obj.getOriginalObject()).hasForcedDissconnectNumRetries();
      // When neither side has it, nothing is recorded.
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          // Right only: (null, right count).
          results.addNestedResults("forcedDissconnectNumRetries", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectNumRetries() ));
        }
        else if( left && !right )
        {
          // Left only: (left count, null).
          results.addNestedResults("forcedDissconnectNumRetries", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getForcedDissconnectNumRetries(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getForcedDissconnectNumRetries() != ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectNumRetries())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = forcedDissconnectNumRetries");
          // Both set and unequal: both counts recorded.
          results.addNestedResults("forcedDissconnectNumRetries", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getForcedDissconnectNumRetries(),
          ((SMSPackage)obj.getOriginalObject()).getForcedDissconnectNumRetries() ));
        }
  		}
		}
    catch (Exception e)
    {
      // A failure is logged, and no entry is added.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares iconSize by has-flags and !=; set on one side only is recorded against null, and both
   * set are recorded only when unequal.
   */
  void compareAttribute_iconSize(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      // The has-flags alone decide presence.
      left = ((SMSPackage)getOriginalObject()).hasIconSize();
      right = ((SMSPackage)obj.getOriginalObject()).hasIconSize();
      // Both unset: no difference.
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          // Right only: recorded against null on the left.
          results.addNestedResults("iconSize", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getIconSize() ));
        }
        else if( left && !right )
        {
          // Left only: recorded against null on the right.
          results.addNestedResults("iconSize", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getIconSize(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getIconSize() != ((SMSPackage)obj.getOriginalObject()).getIconSize())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = iconSize");
          // Both set and unequal: recorded with both values.
          results.addNestedResults("iconSize", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getIconSize(),
          ((SMSPackage)obj.getOriginalObject()).getIconSize() ));
        }
	  }
    }
    catch (Exception e)
    {
      // Failures are logged and iconSize is left out.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares ignoreAddressSchedule by has-flags and !=, recording under "ignoreAddressSchedule"
   * only when presence or value differs.
   */
  void compareAttribute_ignoreAddressSchedule(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = false;
      boolean right = false;

      // Presence is taken from the has-flags on each package.
      left = ((SMSPackage)getOriginalObject()).hasIgnoreAddressSchedule();
      right = ((SMSPackage)obj.getOriginalObject()).hasIgnoreAddressSchedule();
      // Neither side set means nothing to record.
      if( left || right )
      {
        // Compare Values
        if( !left && right )
        {
          // Right only: (null, right value).
          results.addNestedResults("ignoreAddressSchedule", new PrimitiveCompareResults( null,
            ((SMSPackage)obj.getOriginalObject()).getIgnoreAddressSchedule() ));
        }
        else if( left && !right )
        {
          // Left only: (left value, null).
          results.addNestedResults("ignoreAddressSchedule", new PrimitiveCompareResults(
          ((SMSPackage)getOriginalObject()).getIgnoreAddressSchedule(), null ));
        }
        else if ( ((SMSPackage)getOriginalObject()).getIgnoreAddressSchedule() != ((SMSPackage)obj.getOriginalObject()).getIgnoreAddressSchedule())
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = ignoreAddressSchedule");
          // Both set and different under !=: both recorded.
          results.addNestedResults("ignoreAddressSchedule", new PrimitiveCompareResults( ((SMSPackage)getOriginalObject()).getIgnoreAddressSchedule(),
          ((SMSPackage)obj.getOriginalObject()).getIgnoreAddressSchedule() ));
        }
	  }
    }
    catch (Exception e)
    {
      // An exception is logged, and the attribute gets no entry.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares language by presence and equals, recording under "language". For example "en" against
   * "de" records ("en", "de"), and "en" against an unset right records ("en", null).
   */
  void compareAttribute_language(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      // The language is read only when hasLanguage reports it set; otherwise it stays null.
      if (((SMSPackage)getOriginalObject()).hasLanguage())
      {
        left = ((SMSPackage)getOriginalObject()).getLanguage();
        logger.debug("left="+left);
      }
      if (((SMSPackage)obj.getOriginalObject()).hasLanguage())
      {
        right = ((SMSPackage)obj.getOriginalObject()).getLanguage();
        logger.debug("right="+right);
      }
      // Both absent records nothing.
      if ((left != null) || (right != null))
      {
        // Compare Values
        if( left == null )
        {
          // Only the right side has a language: recorded against null.
          results.addNestedResults("language", new PrimitiveCompareResults( null,
            right ));
        }
        else if( right == null )
        {
          // Only the left side has a language: recorded against null.
          results.addNestedResults("language", new PrimitiveCompareResults(
          left, null ));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = language");
          // Both present and unequal under equals: both recorded.
          results.addNestedResults("language", new PrimitiveCompareResults( left,
          right ));
        }
	  }
    }
    catch (Exception e)
    {
      // Any failure is logged and language gets no entry.
      logger.error(e.toString(), e);
    }
  }

	/*
	 * Attribute comparison methods for SMS package fields.
	 */

	void compareAttribute_lastRefreshTime(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		// The parameters are named differently here but receive the same arguments from
		// compareObject: the other comparator, the result tree, the two flags and refMap.
		// lastRefreshTime is compared by has-flags and !=; for example left 1000 against right
		// 2000 records (1000, 2000).
		try
		{
			// Presence on each side comes from the has-flags.
			boolean leftHasLastRefreshTime = ((SMSPackage)getOriginalObject()).hasLastRefreshTime();
			boolean rightHasLastRefreshTime = ((SMSPackage)compare.getOriginalObject()).hasLastRefreshTime();
			
			// Neither side set: nothing recorded.
			if (leftHasLastRefreshTime || rightHasLastRefreshTime)
			{
				// A value on one side only is recorded against null on the other side.
				if (!leftHasLastRefreshTime && rightHasLastRefreshTime)
					result.addNestedResults("lastRefreshTime", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getLastRefreshTime()));
				else if (leftHasLastRefreshTime && !rightHasLastRefreshTime)
					result.addNestedResults("lastRefreshTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLastRefreshTime(), null));
				/* long */
				else if (((SMSPackage)getOriginalObject()).getLastRefreshTime() != ((SMSPackage)compare.getOriginalObject()).getLastRefreshTime())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = lastRefreshTime");
					// Both set and unequal: both times recorded.
					result.addNestedResults("lastRefreshTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLastRefreshTime(), ((SMSPackage)compare.getOriginalObject()).getLastRefreshTime()));
				}
			}
		}
		catch(Exception e) {
			// Failures are logged through string concatenation of the exception, and no entry is
			// added.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares manufacter by presence and equals, recording under "manufacter"; a value on one
	 * side only is recorded against null, and both present are recorded only when unequal.
	 */
	void compareAttribute_manufacter(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			// Read only when hasManufacter reports it set; otherwise it stays null and counts as
			// absent.
			if (((SMSPackage)getOriginalObject()).hasManufacter()) {
				left = ((SMSPackage)getOriginalObject()).getManufacter();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasManufacter()) {
				right = ((SMSPackage)compare.getOriginalObject()).getManufacter();
				logger.debug("right=" + right);
			}
			
			// Both absent: no entry.
			if (left != null || right != null)
			{
				// One side absent: the present value is recorded against null; both present fall
				// through to equals.
				if (left == null)
					result.addNestedResults("manufacter", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("manufacter", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = manufacter");
					// Unequal under equals: both values recorded.
					result.addNestedResults("manufacter", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			// Any exception is logged, and this attribute gets no entry.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares name by presence and equals; for example "Pkg1" against "Pkg2" records ("Pkg1",
	 * "Pkg2"). This is a value comparison only, while similarObject uses the name as a matching
	 * key.
	 */
	void compareAttribute_name(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			// An unset name stays null and counts as absent.
			if (((SMSPackage)getOriginalObject()).hasName()) {
				left = ((SMSPackage)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasName()) {
				right = ((SMSPackage)compare.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			
			// Neither side has a name: nothing recorded.
			if (left != null || right != null)
			{
				// A name on one side only is recorded against null.
				if (left == null)
					result.addNestedResults("name", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("name", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = name");
					// Both names present and unequal: both recorded.
					result.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			// A failure is logged, and no name entry is added.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares numSourceVersion by has-flags and !=. For example left 3 against right 4 records
	 * (3, 4), and left 3 against an unset right records (3, null).
	 */
	void compareAttribute_numSourceVersion(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			// Presence comes from the has-flags, so a stored 0 still counts as set.
			boolean leftHasNumSourceVersion = ((SMSPackage)getOriginalObject()).hasNumSourceVersion();
			boolean rightHasNumSourceVersion = ((SMSPackage)compare.getOriginalObject()).hasNumSourceVersion();
			
			// Neither set: no difference.
			if (leftHasNumSourceVersion || rightHasNumSourceVersion)
			{
				// One side set only: that value against null.
				if (!leftHasNumSourceVersion && rightHasNumSourceVersion)
					result.addNestedResults("numSourceVersion", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getNumSourceVersion()));
				else if (leftHasNumSourceVersion && !rightHasNumSourceVersion)
					result.addNestedResults("numSourceVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getNumSourceVersion(), null));
				/* int */
				else if (((SMSPackage)getOriginalObject()).getNumSourceVersion() != ((SMSPackage)compare.getOriginalObject()).getNumSourceVersion())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = numSourceVersion");
					// Both set and unequal: both recorded.
					result.addNestedResults("numSourceVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getNumSourceVersion(), ((SMSPackage)compare.getOriginalObject()).getNumSourceVersion()));
				}
			}
		}
		catch(Exception e) {
			// Any failure is logged and skipped.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares packageDescription by presence and equals, recording under "packageDescription"
	 * only when the values differ.
	 */
	void compareAttribute_packageDescription(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			// Read only when the has-flag is set; otherwise it stays null.
			if (((SMSPackage)getOriginalObject()).hasPackageDescription()) {
				left = ((SMSPackage)getOriginalObject()).getPackageDescription();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasPackageDescription()) {
				right = ((SMSPackage)compare.getOriginalObject()).getPackageDescription();
				logger.debug("right=" + right);
			}
			
			// Both absent: nothing recorded.
			if (left != null || right != null)
			{
				// One side absent: the other side's value is recorded against null.
				if (left == null)
					result.addNestedResults("packageDescription", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("packageDescription", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = packageDescription");
					// Both present and unequal: both descriptions recorded.
					result.addNestedResults("packageDescription", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			// Failures are logged, and no entry is added.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares packagePriority by has-flags and !=; for example priority 1 against 2 records (1,
	 * 2).
	 */
	void compareAttribute_packagePriority(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			// Each side's presence is read from hasPackagePriority.
			boolean leftHasPackagePriority = ((SMSPackage)getOriginalObject()).hasPackagePriority();
			boolean rightHasPackagePriority = ((SMSPackage)compare.getOriginalObject()).hasPackagePriority();
			
			// Both unset means no difference.
			if (leftHasPackagePriority || rightHasPackagePriority)
			{
				// One side set only: recorded against null.
				if (!leftHasPackagePriority && rightHasPackagePriority)
					result.addNestedResults("packagePriority", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getPackagePriority()));
				else if (leftHasPackagePriority && !rightHasPackagePriority)
					result.addNestedResults("packagePriority", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPackagePriority(), null));
				/* int */
				else if (((SMSPackage)getOriginalObject()).getPackagePriority() != ((SMSPackage)compare.getOriginalObject()).getPackagePriority())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = packagePriority");
					// Both set and different: both priorities recorded.
					result.addNestedResults("packagePriority", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPackagePriority(), ((SMSPackage)compare.getOriginalObject()).getPackagePriority()));
				}
			}
		}
		catch(Exception e) {
			// A failure is logged and this attribute is skipped.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares pkgFlags by has-flags and !=; for example flags 8 against 9 record (8, 9). The
	 * whole value is compared, not single bits.
	 */
	void compareAttribute_pkgFlags(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			// Presence on each side comes from the has-flags.
			boolean leftHasPkgFlags = ((SMSPackage)getOriginalObject()).hasPkgFlags();
			boolean rightHasPkgFlags = ((SMSPackage)compare.getOriginalObject()).hasPkgFlags();
			
			// Neither side set: no entry.
			if (leftHasPkgFlags || rightHasPkgFlags)
			{
				// Set only on one side: that value against null.
				if (!leftHasPkgFlags && rightHasPkgFlags)
					result.addNestedResults("pkgFlags", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getPkgFlags()));
				else if (leftHasPkgFlags && !rightHasPkgFlags)
					result.addNestedResults("pkgFlags", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPkgFlags(), null));
				/* int */
				else if (((SMSPackage)getOriginalObject()).getPkgFlags() != ((SMSPackage)compare.getOriginalObject()).getPkgFlags())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = pkgFlags");
					// Both set and unequal: both recorded.
					result.addNestedResults("pkgFlags", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPkgFlags(), ((SMSPackage)compare.getOriginalObject()).getPkgFlags()));
				}
			}
		}
		catch(Exception e) {
			// Any exception is logged, and pkgFlags gets no entry.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares pkgSourceFlag by has-flags and !=; for example 1 against 2 records (1, 2), and both
	 * unset records nothing.
	 */
	void compareAttribute_pkgSourceFlag(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			// Presence comes from hasPkgSourceFlag on each side.
			boolean leftHasPkgSourceFlag = ((SMSPackage)getOriginalObject()).hasPkgSourceFlag();
			boolean rightHasPkgSourceFlag = ((SMSPackage)compare.getOriginalObject()).hasPkgSourceFlag();
			
			// Both unset: nothing recorded.
			if (leftHasPkgSourceFlag || rightHasPkgSourceFlag)
			{
				// Only one side set: that value against null.
				if (!leftHasPkgSourceFlag && rightHasPkgSourceFlag)
					result.addNestedResults("pkgSourceFlag", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getPkgSourceFlag()));
				else if (leftHasPkgSourceFlag && !rightHasPkgSourceFlag)
					result.addNestedResults("pkgSourceFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPkgSourceFlag(), null));
				/* int */
				else if (((SMSPackage)getOriginalObject()).getPkgSourceFlag() != ((SMSPackage)compare.getOriginalObject()).getPkgSourceFlag())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = pkgSourceFlag");
					// Both set and different: both recorded.
					result.addNestedResults("pkgSourceFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getPkgSourceFlag(), ((SMSPackage)compare.getOriginalObject()).getPkgSourceFlag()));
				}
			}
		}
		catch(Exception e) {
			// Failures are logged and skipped.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares pkgSourcePath by presence and equals; a path on one side only is recorded against
	 * null, and two paths are recorded only when unequal.
	 */
	void compareAttribute_pkgSourcePath(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			// Read only when the has-flag is set; otherwise null.
			if (((SMSPackage)getOriginalObject()).hasPkgSourcePath()) {
				left = ((SMSPackage)getOriginalObject()).getPkgSourcePath();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasPkgSourcePath()) {
				right = ((SMSPackage)compare.getOriginalObject()).getPkgSourcePath();
				logger.debug("right=" + right);
			}
			
			// Neither side has a path: no entry.
			if (left != null || right != null)
			{
				// One side absent: the other side's path is recorded against null.
				if (left == null)
					result.addNestedResults("pkgSourcePath", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("pkgSourcePath", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = pkgSourcePath");
					// Both present and unequal under equals: both recorded.
					result.addNestedResults("pkgSourcePath", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			// Any exception is logged, and the attribute gets no entry.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares prefferedAddressType by presence and equals, recording under that name only on a
	 * difference.
	 */
	void compareAttribute_prefferedAddressType(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			// An unset value stays null and counts as absent.
			if (((SMSPackage)getOriginalObject()).hasPrefferedAddressType()) {
				left = ((SMSPackage)getOriginalObject()).getPrefferedAddressType();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasPrefferedAddressType()) {
				right = ((SMSPackage)compare.getOriginalObject()).getPrefferedAddressType();
				logger.debug("right=" + right);
			}
			
			// Both absent: nothing recorded.
			if (left != null || right != null)
			{
				// Absent on one side: the present value is recorded against null.
				if (left == null)
					result.addNestedResults("prefferedAddressType", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("prefferedAddressType", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = prefferedAddressType");
					// Both present and unequal: both recorded.
					result.addNestedResults("prefferedAddressType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			// Failures are logged, and no entry is added.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares refreshPkgSourceFlag by has-flags and !=; for example true against false records
	 * (true, false), and true against an unset right records (true, null).
	 */
	void compareAttribute_refreshPkgSourceFlag(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			// Presence comes from the has-flags, so a stored false still counts as set.
			boolean leftHasRefreshPkgSourceFlag = ((SMSPackage)getOriginalObject()).hasRefreshPkgSourceFlag();
			boolean rightHasRefreshPkgSourceFlag = ((SMSPackage)compare.getOriginalObject()).hasRefreshPkgSourceFlag();
			
			// Neither side set: no entry.
			if (leftHasRefreshPkgSourceFlag || rightHasRefreshPkgSourceFlag)
			{
				// One side set only: that value against null.
				if (!leftHasRefreshPkgSourceFlag && rightHasRefreshPkgSourceFlag)
					result.addNestedResults("refreshPkgSourceFlag", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getRefreshPkgSourceFlag()));
				else if (leftHasRefreshPkgSourceFlag && !rightHasRefreshPkgSourceFlag)
					result.addNestedResults("refreshPkgSourceFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getRefreshPkgSourceFlag(), null));
				/* boolean */
				else if (((SMSPackage)getOriginalObject()).getRefreshPkgSourceFlag() != ((SMSPackage)compare.getOriginalObject()).getRefreshPkgSourceFlag())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = refreshPkgSourceFlag");
					// Both set and different: both recorded.
					result.addNestedResults("refreshPkgSourceFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getRefreshPkgSourceFlag(), ((SMSPackage)compare.getOriginalObject()).getRefreshPkgSourceFlag()));
				}
			}
		}
		catch(Exception e) {
			// A failure is logged and skipped.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares shareName by presence and equals, recording under "shareName" only when presence or
	 * value differs.
	 */
	void compareAttribute_shareName(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			// Read only when hasShareName reports it set.
			if (((SMSPackage)getOriginalObject()).hasShareName()) {
				left = ((SMSPackage)getOriginalObject()).getShareName();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasShareName()) {
				right = ((SMSPackage)compare.getOriginalObject()).getShareName();
				logger.debug("right=" + right);
			}
			
			// Both absent: no entry.
			if (left != null || right != null)
			{
				// One side absent: the other value against null.
				if (left == null)
					result.addNestedResults("shareName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("shareName", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = shareName");
					// Both present and unequal: both names recorded.
					result.addNestedResults("shareName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			// Any exception is logged and shareName gets no entry.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares shareType by has-flags and !=; for example 1 against 2 records (1, 2).
	 */
	void compareAttribute_shareType(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			// Presence on each side comes from hasShareType.
			boolean leftHasShareType = ((SMSPackage)getOriginalObject()).hasShareType();
			boolean rightHasShareType = ((SMSPackage)compare.getOriginalObject()).hasShareType();
			
			// Neither side set: nothing recorded.
			if (leftHasShareType || rightHasShareType)
			{
				// Set on one side only: recorded against null.
				if (!leftHasShareType && rightHasShareType)
					result.addNestedResults("shareType", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getShareType()));
				else if (leftHasShareType && !rightHasShareType)
					result.addNestedResults("shareType", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getShareType(), null));
				/* int */
				else if (((SMSPackage)getOriginalObject()).getShareType() != ((SMSPackage)compare.getOriginalObject()).getShareType())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = shareType");
					// Both set and unequal: both recorded.
					result.addNestedResults("shareType", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getShareType(), ((SMSPackage)compare.getOriginalObject()).getShareType()));
				}
			}
		}
		catch(Exception e) {
			// Failures are logged and skipped.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares sourceDate by has-flags and !=; for example 1000 against 1001 records (1000, 1001),
	 * so even a one-unit change is reported.
	 */
	void compareAttribute_sourceDate(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			// Presence comes from the has-flags, so a stored 0 still counts as set.
			boolean leftHasSourceDate = ((SMSPackage)getOriginalObject()).hasSourceDate();
			boolean rightHasSourceDate = ((SMSPackage)compare.getOriginalObject()).hasSourceDate();
			
			// Both unset: no entry.
			if (leftHasSourceDate || rightHasSourceDate)
			{
				// Set on one side only: recorded against null.
				if (!leftHasSourceDate && rightHasSourceDate)
					result.addNestedResults("sourceDate", new PrimitiveCompareResults(null, ((SMSPackage)compare.getOriginalObject()).getSourceDate()));
				else if (leftHasSourceDate && !rightHasSourceDate)
					result.addNestedResults("sourceDate", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getSourceDate(), null));
				/* long */
				else if (((SMSPackage)getOriginalObject()).getSourceDate() != ((SMSPackage)compare.getOriginalObject()).getSourceDate())
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = sourceDate");
					// Both set and unequal: both values recorded.
					result.addNestedResults("sourceDate", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getSourceDate(), ((SMSPackage)compare.getOriginalObject()).getSourceDate()));
				}
			}
		}
		catch(Exception e) {
			// A failure is logged, and no entry is added.
			logger.error("" + e, e);
		}
	}

	/**
	 * Compares storedPkgPath by presence and equals, recording under "storedPkgPath" only on a
	 * difference.
	 */
	void compareAttribute_storedPkgPath(SMSPackageCompare compare, ObjectCompareResults result,
			boolean forceFullCompare, boolean alwaysRecurse, TwoDimensionalMap compareHistory)  {
		
		try
		{
			Object left = null;
			Object right = null;
			
			// Read only when the has-flag is set; otherwise it stays null.
			if (((SMSPackage)getOriginalObject()).hasStoredPkgPath()) {
				left = ((SMSPackage)getOriginalObject()).getStoredPkgPath();
				logger.debug("left=" + left);
			}
			
			if (((SMSPackage)compare.getOriginalObject()).hasStoredPkgPath()) {
				right = ((SMSPackage)compare.getOriginalObject()).getStoredPkgPath();
				logger.debug("right=" + right);
			}
			
			// Both absent: nothing recorded.
			if (left != null || right != null)
			{
				// One side absent: the present path against null.
				if (left == null)
					result.addNestedResults("storedPkgPath", new PrimitiveCompareResults(null, right));
				else if (right == null)
					result.addNestedResults("storedPkgPath", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = storedPkgPath");
					// Both present and unequal: both paths recorded.
					result.addNestedResults("storedPkgPath", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			// Any exception is logged, and the attribute gets no entry.
			logger.error("" + e, e);
		}
	}


	/**
	 * Compares storedPkgVersion by has-flags and !=, recording under "storedPkgVersion" when
	 * presence or value differs.
	 */
	void compareAttribute_storedPkgVersion(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			
			// l and r hold only the has-flags; the values are read in the branches that need them.
			boolean l = ((SMSPackage)getOriginalObject()).hasStoredPkgVersion();
			boolean r = ((SMSPackage)obj.getOriginalObject()).hasStoredPkgVersion();
			
			// Neither side set: nothing recorded.
			if(l || r) {
			
				if(!l && r) {
				
					// Only the right side set: (null, right value).
					results.addNestedResults("storedPkgVersion", new PrimitiveCompareResults(null,((SMSPackage)obj.getOriginalObject()).getStoredPkgVersion()));
				
				} else if(l && !r) {
					
					// Only the left side set: (left value, null).
					results.addNestedResults("storedPkgVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getStoredPkgVersion(),null));
					
				} else {
				
					// Both set: only unequal values are recorded.
					if(((SMSPackage)getOriginalObject()).getStoredPkgVersion() != ((SMSPackage)obj.getOriginalObject()).getStoredPkgVersion()) {
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = storedPkgVersion");				
						results.addNestedResults("storedPkgVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getStoredPkgVersion(),((SMSPackage)obj.getOriginalObject()).getStoredPkgVersion()));
					}
				}
			}
		} catch(Exception e) {		
			// Failures are logged and storedPkgVersion is left out.
			logger.error(e.toString(), e);
		}		
	}
	/**
	 * Compares the nested windowsComputerSystem object in the same way as SMSAdvertisement, with
	 * the WindowsComputerSystem model type as root: one-sided presence records the whole object
	 * against null, a deep compare runs on two different objects, and an empty deep result leads
	 * to the class-type checks.
	 */
	void compareAttribute_windowsComputerSystem(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			
			Object left = null;
			Object right = null;
			
			// The object is read only when the has-flag is set; otherwise it stays null.
			if(((SMSPackage)getOriginalObject()).hasWindowsComputerSystem()) {
				 left = (Object) ((SMSPackage)getOriginalObject()).getWindowsComputerSystem();
				 logger.debug("left=" + left);
			}
			if(((SMSPackage)obj.getOriginalObject()).hasWindowsComputerSystem()) {
				right = (Object) ((SMSPackage)obj.getOriginalObject()).getWindowsComputerSystem();
				logger.debug("right=" + right);
			}
			// Only the right side has it: recorded whole against null.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = windowsComputerSystem");				
				results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(null,right));				
			} else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = windowsComputerSystem");				
				results.addNestedResults("windowsComputerSystem", new ObjectCompareResults(left,null));
			} else if(left != null || right != null) {				
				// Both present: the deep compare runs only when isSameObject does not report them
				// as the same; both absent records nothing.
				if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// The map gives the relation case as its key and the comparator class name as
					// its value, with WindowsComputerSystem as root.
					Map<Integer,String> m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem");					
					Set keys = m.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is used; an empty map throws, and the catch logs it.
					Integer compareCase = (Integer)iter.next();
					
					String compareClassName = m.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// One instance of the chosen comparator class per side, created by name.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();					
					compareLeft.setOriginalObject((ModelObject)left);																
				
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();					
					compareRight.setOriginalObject((ModelObject)right);																								
		
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute windowsComputerSystem");
					
					// Deep compare with the same flags and refMap as this comparison.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Nested differences are recorded directly, without any class-type check.
					if(!r.isEmpty()) {					
						results.addNestedResults("windowsComputerSystem", r);
					} else {								
						// The deep compare found nothing, so the switch checks whether the change
						// of type carries data.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						// The Integer key is unboxed for the switch; case 1, the same type, needs
						// nothing more.
						switch(compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left is the super type: the right object is tested under its own
							// class, then up its interfaces toward the left class.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();					
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);							
								// The right object's own class shows set attributes: the type
								// change is recorded.
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("windowsComputerSystem", r);					
								} else {							
									// For right type R extending I1 extending left type L: I1 is
									// tested; if it shows nothing, I1's interfaces give L and the
									// walk ends with a warning.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;				
									// Each pass reads the interfaces of sClass, which moves to
									// each interface visited; ctd ends the walk.
									while(ctd) {																			
										Class supers[] = sClass.getInterfaces();						
										for (int i = 0; i < supers.length; i++){
											// walk up the interface hierarchy towards the root type
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// The left class itself is reached: only logged.
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// An interface that is not below the left class stops
											// the walk when it is the last of its level and is
											// otherwise skipped by continue, so diff is not
											// rechecked for it.
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											} else {
												// An interface below the left class is tested with
												// its own registered comparator.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();					
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
											}
											// The first positive test records the type change once
											// and ends the walk.
											if(diff) {												
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("windowsComputerSystem", r);													
												ctd = false;
												break;
											}
										}
									}									
								}
								break;
							// Right is the super type: the mirror of case 2, testing the left
							// object first and then walking up the left class's interfaces toward
							// the right class.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();					
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
								// The left object's own class shows set attributes: the type
								// change is recorded at once.
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("windowsComputerSystem", r);
								} else {
									// The walk starts at the left class and aims for the right
									// class as root.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;				
									while(ctd) {
										Class supers[] = sClass.getInterfaces();						
										for (int i = 0; i < supers.length; i++){
											// walk up the interface hierarchy towards the root type
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the right class ends the walk with a
											// warning only.
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// A non-assignable interface is skipped, or ends the
											// walk when it is the last of its level.
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											} else {
												// An interface still below the right class is tested
												// with its own comparator.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);							
											}
											// The first positive result records the type change
											// and ends both loops.
											if(diff) {								
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("windowsComputerSystem", r);													
												ctd = false;
												break;
											}
										}
									}
								}
								break;								
							// Siblings: the left object is tested under its own class, then the
							// right object under its own class; either one records the type
							// change.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);						
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("windowsComputerSystem", r);	
								} else {							
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									// The right object shows set attributes under its own class:
									// the type change is recorded.
									if(diff) {
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("windowsComputerSystem", r);	
									} else {
										// Neither sibling shows set attributes, so only a warning
										// is written.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}							
								break;
							// The null cases were handled before the deep compare, so this case is
							// only logged.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;	
							// An unsupported relation is only logged.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;									
						}	
					}
				}
			}
			
		} catch(Exception e) {
			// Any exception is logged, and windowsComputerSystem gets no entry.
			logger.error(e.toString(), e);
		}
		
	}
	/**
	 * Compares the nested orgEntity object in the same way as windowsComputerSystem, with the
	 * OrganizationalEntity model type as root, and records results under "orgEntity".
	 */
	void compareAttribute_orgEntity(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			
			Object left = null;
			Object right = null;
			
			// The entity is read only when hasOrgEntity reports it set.
			if(((SMSPackage)getOriginalObject()).hasOrgEntity()) {
				 left = (Object) ((SMSPackage)getOriginalObject()).getOrgEntity();
				 logger.debug("left=" + left);
			}
			if(((SMSPackage)obj.getOriginalObject()).hasOrgEntity()) {
				right = (Object) ((SMSPackage)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Only the right side has an entity: recorded whole against null.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = orgEntity");				
				results.addNestedResults("orgEntity", new ObjectCompareResults(null,right));				
			} else if(left != null && right == null) {
				// Only the left side has one: recorded whole against null.
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = orgEntity");				
				results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
			} else if(left != null || right != null) {				
				// Both present and not reported as the same object: the deep compare follows; both
				// absent records nothing.
				if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// Relation case and comparator class for the pair, rooted at
					// OrganizationalEntity.
					Map<Integer,String> m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");					
					Set keys = m.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read; an empty map makes next() throw into the catch.
					Integer compareCase = (Integer)iter.next();
					
					String compareClassName = m.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both comparators are instances of the class named in the map.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();					
					compareLeft.setOriginalObject((ModelObject)left);																
				
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();					
					compareRight.setOriginalObject((ModelObject)right);																								
		
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					
					// Deep compare sharing the flags and refMap.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Nested differences are recorded as they are.
					if(!r.isEmpty()) {					
						results.addNestedResults("orgEntity", r);
					} else {								
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						// No nested difference: the relation case decides the follow-up; case 1
						// needs none.
						switch(compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left is the super type: the right entity is tested under its own
							// class, then up its interfaces toward the left class.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();					
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);							
								// The right entity's own class shows set attributes: the type
								// change is recorded.
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);					
								} else {							
									// For right type R implementing I1 with I1 extending left type
									// L: I1 is tested first, and L ends the walk.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;				
									while(ctd) {																			
										Class supers[] = sClass.getInterfaces();						
										for (int i = 0; i < supers.length; i++){
											// walk up the interface hierarchy towards the root type
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left class is logged only.
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// A non-assignable interface ends the walk when it is
											// the last of its level and is otherwise skipped.
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											} else {
												// Interfaces below the left class are tested with
												// their own comparators.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();					
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
											}
											// The first positive test records the type change and
											// ends the walk.
											if(diff) {												
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);													
												ctd = false;
												break;
											}
										}
									}									
								}
								break;
							// Right is the super type: the left entity is tested first, then the
							// walk goes up the left class's interfaces toward the right class.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();					
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
								// The left entity's own class shows set attributes: the type
								// change is recorded.
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// The walk starts at the left class, with the right class as
									// root.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;				
									while(ctd) {
										Class supers[] = sClass.getInterfaces();						
										for (int i = 0; i < supers.length; i++){
											// walk up the interface hierarchy towards the root type
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the right class ends the walk with a
											// warning.
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// A non-assignable interface is skipped, or ends the
											// walk at the end of its level.
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
													break;
												}
												continue;
											} else {
												// An interface below the right class is tested with
												// its registered comparator.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);							
											}
											// The first positive result records the type change
											// once.
											if(diff) {								
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);													
												ctd = false;
												break;
											}
										}
									}
								}
								break;								
							// Siblings: left then right, each tested under its own class; either
							// one records the type change.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);						
								if(diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);	
								} else {							
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									if(diff) {
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);	
									} else {
										// Neither sibling shows set attributes, so only a warning
										// is written.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}							
								break;
							// The null case is only logged here.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;	
							// An unsupported relation is only logged.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;									
						}	
					}
				}
			}
			
		} catch(Exception e) {
			// Failures are logged, and orgEntity gets no entry.
			logger.error(e.toString(), e);
		}
		
	}


	/**
	 * Compares oslcChangeRegistrationTime by has-flags and !=; a value set on one side only is
	 * recorded against null, and two set values are recorded only when unequal.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence on each side comes from the has-flags.
			boolean left = ((SMSPackage)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SMSPackage)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				// With at least one side set and the left unset, the right side is necessarily
				// set, so the value is recorded against null on the left.
				if (!left) {
					if (right) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				} else if (!right ) {
					// Left set and right unset: the left value is recorded against null.
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getOslcChangeRegistrationTime(), null));				
				} else if (((SMSPackage)getOriginalObject()).getOslcChangeRegistrationTime() != ((SMSPackage)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = oslcChangeRegistrationTime");
					// Both set and unequal under !=: both recorded.
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getOslcChangeRegistrationTime(), ((SMSPackage)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}

		} catch(Exception e) {
			// Any exception is logged, and this attribute gets no entry.
			logger.error(e.toString(), e);	
		}

	}
	/**
	 * Compares oslcRegistrationTime in the same three-way manner by has-flags and !=, recording
	 * under "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence is read from the has-flags alone.
			boolean left = ((SMSPackage)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SMSPackage)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				// Left unset here means the right side is set: recorded as (null, right value).
				if (!left) {
					if (right) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				} else if (!right ) {
					// Only the left side set: (left value, null).
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getOslcRegistrationTime(), null));				
				} else if (((SMSPackage)getOriginalObject()).getOslcRegistrationTime() != ((SMSPackage)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = oslcRegistrationTime");
					// Both set and different: both values recorded.
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getOslcRegistrationTime(), ((SMSPackage)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}

		} catch(Exception e) {
			// Failures are logged and skipped.
			logger.error(e.toString(), e);	
		}

	}
	/**
	 * Compares the serviceInstances arrays by pairing elements, in the same way as SMSPrograms:
	 * identical elements are dropped, similar ones are compared and recorded as matched pairs when
	 * they differ, and the rest are reported as present on one side only. The ServiceInstance
	 * model type is the root for the class-relation lookup.
	 */
	void compareAttribute_serviceInstances(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();

		// Gathers left-only, right-only and matched-pair results, and is added under
		// "serviceInstances" only when non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// Arrays are read only when the has-flag is set; a failure leaves that side null, which
		// counts as empty below.
		try {
			if( ((SMSPackage)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SMSPackage)getOriginalObject()).getServiceInstances();
			}
			if( ((SMSPackage)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SMSPackage)obj.getOriginalObject()).getServiceInstances();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both arrays null or empty: no difference and no entry.
			if ( ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
				// do nothing
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// Left empty and right not: each right element is reported right-only.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null ||rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
				// Right empty and left not: each left element is reported left-only.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sms.SMSPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// Lists from CompareUtil.array2List; matched elements are removed from them so
				// leftovers are the unmatched ones.
				List<ModelObject> leftList = CompareUtil.array2List(leftArray);
				List<ModelObject> rightList = CompareUtil.array2List(rightArray);
				
				// Walks the left list from the end, so removing the element at li leaves the lower
				// indices valid. Example: left [X, Y], right [Y2, Z], with Y similar to Y2 only: Y
				// pairs with Y2, X is reported left-only, and Z is reported right-only.
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					ModelObject left = leftList.get(li);					
					// The left element's interface is resolved once per left element.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// Right candidates are tried from the end, and the first same or similar one
					// is taken.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						ModelObject right = rightList.get(ri);
						// first check for potential same object
						boolean same = CompareUtil.isSameObject(left, right);
						// Elements that isSameObject reports as the same are removed from both
						// lists with nothing recorded.
						if (same) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} 

						logger.trace("(serviceInstances" + "same object NOT found.");

						// check whether object class type is related (subclass/superclass)
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// Relation case and comparator class for this candidate pair, with
						// ServiceInstance as root.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is read; an empty map throws into the catch and ends
						// the whole pairing.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						// Both elements get comparators of the class named in the map, so the
						// similarity keys and the compare follow one type.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject(left);

						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject(right);

						logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
						// Only a similar candidate is compared and paired; others leave the search
						// going.
						if (compareLeft.similarObject(compareRight)) {

							logger.debug("****** calling compareObject for attribute serviceInstances");
							// Full compare of the similar pair, sharing flags and refMap.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// An empty result leads to the class-type checks; a non-empty one is
							// added as a matched pair in the else branch.
							if (r.isEmpty()) {
								
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								boolean diff = false;
								
								// The null case is only logged, and case 1, the same type, adds
								// nothing.
								switch (compareCase) {
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								    break;
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left is the super type: the right element is tested under its
								// own class, and a set attribute records the type change for the
								// pair.
								case 2:
									// check new atrributes in subclass
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject(right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										// Leaves the switch after recording, so the interface walk
										// runs only when the right element shows nothing under its
										// own class.
										break;
									} else {
										
										// Walk from the right element's class toward the left
										// class; for right type R extending I1 extending left type
										// L, I1 is tested and L ends the walk.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(leftActualClass.getName());
										
										boolean ctd = true;
										while(ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												// Reaching the left class is logged only.
												if ( supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "  +leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass=supers[i];
												}
												// A non-assignable interface ends the walk only when
												// it is the last of its level.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													// Interfaces below the left class are tested with
													// their own registered comparators.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject(right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// The first positive test records the type change
												// for the pair and ends the walk.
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
								// Right is the super type: the mirror of case 2, testing the left
								// element and then walking up the left class's interfaces toward
								// the right class.
								case 3:
									// check new atrributes in subclass
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject(left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										// Leaves the switch after recording the type change found
										// on the left element's own class.
										break;
									} else {
										
										// The walk starts at the left class, with the right class
										// as root.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(rightActualClass.getName());
										
										boolean ctd = true;
										while(ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												// Reaching the right class ends the walk with a
												// warning.
												if ( supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "  +leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass=supers[i];
												}
												// A non-assignable interface ends the walk only at
												// the end of its level.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													// An interface below the right class is tested with
													// its registered comparator.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject(left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// The first positive result records the type change
												// once.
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
								// Siblings: the left element is tested under its own class, then
								// the right element under its own class.
								case 4:
									// check new atrributes in each sibling class
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject(left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										// The left element shows set attributes: recorded, and the
										// switch is left.
										break;
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject(right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											// The right element shows set attributes: recorded,
											// and the switch is left.
											break;
										}
									}

									// Reached only when neither sibling showed set attributes, so
									// only a warning is written.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "  +leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								// An unsupported relation is only logged.
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "  +leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default :
									break;
								}
								
							} else {
								// The compare found attribute differences: the pair is recorded as
								// a match with those differences.
								arrayCmp.addNestedResultsMatch(r);
							}

							// A similar pair is removed from both lists whatever was recorded, so
							// each element is paired at most once.
							logger.debug("(serviceInstances" + "similar object found.  shrinking list.");

							// remove pair of objects from intermediate list
							logger.debug("removing left: " + left);
							leftList.remove(left);

							logger.debug("removing right: " + right);
							rightList.remove(right);
							
							// Marks this left element as paired, so it is not reported left-only.
							matchFound = true;
							break; // end ri loop, a match was found for this li index object

						}
					}

					// No right element was the same or similar, so this left element is reported
					// left-only.
					if (!matchFound) {						
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // end for loop

				// Whatever is left in rightList had no partner on the left.
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				for (int ri = rightList.size()-1; ri >= 0; ri--) { 
					// Each leftover right element is recorded with null on the left.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			// A failure is logged; results already collected are still added below.
			logger.error(e.toString(), e);
		}

		// The entry is added only when some difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		// The elapsed milliseconds go to the debug log.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}
	
	/**
	 * Compares XA by has-flags and then by the text from String.valueOf, so two values count as
	 * equal when their string forms match; a value on one side only is recorded against null.
	 */
	void compareAttribute_XA(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence on each side comes from the has-flags.
			boolean left = ((SMSPackage)getOriginalObject()).hasXA();
			boolean right = ((SMSPackage)obj.getOriginalObject()).hasXA();
			if (left || right) {
				// Left unset with at least one side set means the right side is set: (null, right
				// value).
				if (!left) {
					if (right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getXA()));
					}
				} else if (!right ) {
					// Only the left side is set: (left value, null).
					results.addNestedResults("XA", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getXA(), null));				
				} else if (!String.valueOf(((SMSPackage)getOriginalObject()).getXA()).equals(String.valueOf(((SMSPackage)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = XA");
					// The string forms differ: both original values are recorded.
					results.addNestedResults("XA", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getXA(), ((SMSPackage)obj.getOriginalObject()).getXA()));
				}
			}

		} catch(Exception e) {
			// Any failure is logged, and XA gets no entry.
			logger.error(e.toString(), e);	
		}

	}
	/**
	 * Compares XD the same way as XA: has-flags first, then the String.valueOf forms of both
	 * values.
	 */
	void compareAttribute_XD(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence on each side comes from the has-flags.
			boolean left = ((SMSPackage)getOriginalObject()).hasXD();
			boolean right = ((SMSPackage)obj.getOriginalObject()).hasXD();
			if (left || right) {
				// Left unset here means the right side is set: recorded against null.
				if (!left) {
					if (right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getXD()));
					}
				} else if (!right ) {
					// Only the left side set: recorded against null.
					results.addNestedResults("XD", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getXD(), null));				
				} else if (!String.valueOf(((SMSPackage)getOriginalObject()).getXD()).equals(String.valueOf(((SMSPackage)obj.getOriginalObject()).getXD()))) {
					// The string forms differ: both values are recorded under "XD".
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getXD(), ((SMSPackage)obj.getOriginalObject()).getXD()));
				}
			}

		} catch(Exception e) {
			// Failures are logged, and XD gets no entry.
			logger.error(e.toString(), e);	
		}

	}
	/**
	 * Compares addressScope by presence and equals, recording under "addressScope" only on a
	 * difference.
	 */
	void compareAttribute_addressScope(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Read only when the has-flag is set; otherwise it stays null.
			if( ((SMSPackage)getOriginalObject()).hasAddressScope()) {
				left = ((SMSPackage)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if( ((SMSPackage)obj.getOriginalObject()).hasAddressScope()) {
				right = ((SMSPackage)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			// Both absent: nothing recorded.
			if (left != null || right != null ) {
				// Only the right side has a value: recorded against null.
				if (left == null ) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null ) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));				
				} else if (!left.equals(right)) {
					// Both present and unequal: both values recorded.
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}

		} catch(Exception e) {
			// Any exception is logged, and addressScope gets no entry.
			logger.error(e.toString(), e);	
		}

	}


        /**
         * Compares adminState by has-flags and !=, with parameters named differently but filled
         * with the same arguments from compareObject; a value set on one side only is recorded
         * against null, and two set values are recorded only when unequal.
         */
        void compareAttribute_adminState(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            // Presence on each side comes from hasAdminState.
            boolean thisValueHas_adminState =
                ((SMSPackage)getOriginalObject()).hasAdminState();
            boolean objValueHas_adminState =
                ((SMSPackage)obj.getOriginalObject()).hasAdminState();
            // Both unset: no entry.
            if (thisValueHas_adminState || objValueHas_adminState)
            {
                if (!thisValueHas_adminState && objValueHas_adminState)
                {
                    // Only the right side set: (null, right value).
                    compResults.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getAdminState()));
                }
                else if (thisValueHas_adminState && !objValueHas_adminState)
                {
                    // Only the left side set: (left value, null).
                    compResults.addNestedResults("adminState", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getAdminState(), null));
                }
                else
                {
                    // Both set: only unequal values are recorded.
                    if (((SMSPackage)getOriginalObject()).getAdminState() != ((SMSPackage)obj.getOriginalObject()).getAdminState())
                    {
                        logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "adminState");
                        compResults.addNestedResults("adminState", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getAdminState(), ((SMSPackage)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure is logged and adminState is skipped.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares bidiFlag by has-flags and !=, recording under "bidiFlag" only when presence or
         * value differs.
         */
        void compareAttribute_bidiFlag(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            // Presence comes from the has-flags alone.
            boolean thisValueHas_bidiFlag =
                ((SMSPackage)getOriginalObject()).hasBidiFlag();
            boolean objValueHas_bidiFlag =
                ((SMSPackage)obj.getOriginalObject()).hasBidiFlag();
            // Both unset: nothing recorded.
            if (thisValueHas_bidiFlag || objValueHas_bidiFlag)
            {
                if (!thisValueHas_bidiFlag && objValueHas_bidiFlag)
                {
                    // Right only: recorded against null on the left.
                    compResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getBidiFlag()));
                }
                else if (thisValueHas_bidiFlag && !objValueHas_bidiFlag)
                {
                    // Left only: recorded against null on the right.
                    compResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getBidiFlag(), null));
                }
                else
                {
                    // Both set and different: both values recorded.
                    if (((SMSPackage)getOriginalObject()).getBidiFlag() != ((SMSPackage)obj.getOriginalObject()).getBidiFlag())
                    {
                        logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "bidiFlag");
                        compResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getBidiFlag(), ((SMSPackage)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception is logged, and no entry is added.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares bidiFormat by presence and equals; a value on one side only is recorded against
         * null, and two values are recorded only when unequal.
         */
        void compareAttribute_bidiFormat(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // The left value is read only when its has-flag is set; otherwise thisValue stays
            // null.
            boolean thisValueHas_bidiFormat =
                ((SMSPackage)getOriginalObject()).hasBidiFormat();
            if (thisValueHas_bidiFormat)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + thisValue);
            }
            // The right value is read the same way into objValue.
            boolean objValueHas_bidiFormat =
                ((SMSPackage)obj.getOriginalObject()).hasBidiFormat();
            if (objValueHas_bidiFormat)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + objValue);
            }
            // Both absent: no entry.
            if (thisValue != null || objValue != null)
            {
                // Only the right side has a value: (null, right value).
                if (thisValue == null)
                {
                    compResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "bidiFormat");
                    // Both present and unequal: both recorded.
                    compResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged, and bidiFormat gets no entry.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares cmdbSource by presence and equals, recording under "cmdbSource" only on a
         * difference.
         */
        void compareAttribute_cmdbSource(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // The left value is read only when hasCmdbSource is true.
            boolean thisValueHas_cmdbSource =
                ((SMSPackage)getOriginalObject()).hasCmdbSource();
            if (thisValueHas_cmdbSource)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + thisValue);
            }
            // The right value is read the same way.
            boolean objValueHas_cmdbSource =
                ((SMSPackage)obj.getOriginalObject()).hasCmdbSource();
            if (objValueHas_cmdbSource)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + objValue);
            }
            // Neither side has a value: nothing recorded.
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    // Right only: recorded against null.
                    compResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    // Left only: recorded against null.
                    compResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "cmdbSource");
                    // Both present and unequal under equals: both recorded.
                    compResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // Any failure is logged and skipped.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares createdBy without has-flags: the getters are read directly and a null result
         * counts as absent. For example "alice" against null records ("alice", null), and two
         * nulls record nothing.
         */
        void compareAttribute_createdBy(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // No has-flag check here; the getter's value, null or not, decides presence.
            thisValue = ((SMSPackage)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + thisValue);
            objValue = ((SMSPackage)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + objValue);
            // Both null: no entry.
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    // Only the right value is non-null: recorded against null.
                    compResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    // Only the left value is non-null: recorded against null.
                    compResults.addNestedResults("createdBy", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "createdBy");
                    // Both non-null and unequal: both recorded.
                    compResults.addNestedResults("createdBy", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // A failure is logged, and createdBy gets no entry.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares description by presence and equals, recording under "description" only when
         * presence or value differs.
         */
        void compareAttribute_description(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // Read only when hasDescription is true on this side.
            boolean thisValueHas_description =
                ((SMSPackage)getOriginalObject()).hasDescription();
            if (thisValueHas_description)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getDescription();
                logger.debug("left=" + thisValue);
            }
            // Read only when hasDescription is true on the other side.
            boolean objValueHas_description =
                ((SMSPackage)obj.getOriginalObject()).hasDescription();
            if (objValueHas_description)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + objValue);
            }
            // Both absent: nothing recorded.
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    // Right only: (null, right value).
                    compResults.addNestedResults("description", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    // Left only: (left value, null).
                    compResults.addNestedResults("description", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "description");
                    // Both present and unequal: both recorded.
                    compResults.addNestedResults("description", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // Any exception is logged, and no entry is added.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares hierarchyDomain by presence and equals; a one-sided value is recorded against
         * null, and two values are recorded only when unequal.
         */
        void compareAttribute_hierarchyDomain(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // The left value counts only when its has-flag is set.
            boolean thisValueHas_hierarchyDomain =
                ((SMSPackage)getOriginalObject()).hasHierarchyDomain();
            if (thisValueHas_hierarchyDomain)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + thisValue);
            }
            // The right value counts only when its has-flag is set.
            boolean objValueHas_hierarchyDomain =
                ((SMSPackage)obj.getOriginalObject()).hasHierarchyDomain();
            if (objValueHas_hierarchyDomain)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + objValue);
            }
            // Neither present: no difference.
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    // Only the right side present: recorded against null.
                    compResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    // Only the left side present: recorded against null.
                    compResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "hierarchyDomain");
                    // Both present and unequal: both recorded.
                    compResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged and hierarchyDomain is skipped.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares hierarchyType by presence and equals, recording under "hierarchyType".
         */
        void compareAttribute_hierarchyType(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // The left value is read only when hasHierarchyType is true.
            boolean thisValueHas_hierarchyType =
                ((SMSPackage)getOriginalObject()).hasHierarchyType();
            if (thisValueHas_hierarchyType)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + thisValue);
            }
            // The right value is read only when hasHierarchyType is true.
            boolean objValueHas_hierarchyType =
                ((SMSPackage)obj.getOriginalObject()).hasHierarchyType();
            if (objValueHas_hierarchyType)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + objValue);
            }
            // Both absent: nothing to record.
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    // Right only: recorded against null.
                    compResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    // Left only: recorded against null.
                    compResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "hierarchyType");
                    // Both present and unequal: both recorded.
                    compResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // Any exception is logged and skipped.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares label by presence and equals; for example "web" against "db" records ("web",
         * "db").
         */
        void compareAttribute_label(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // The left label is read only when its has-flag is set.
            boolean thisValueHas_label =
                ((SMSPackage)getOriginalObject()).hasLabel();
            if (thisValueHas_label)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getLabel();
                logger.debug("left=" + thisValue);
            }
            // The right label is read only when its has-flag is set.
            boolean objValueHas_label =
                ((SMSPackage)obj.getOriginalObject()).hasLabel();
            if (objValueHas_label)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + objValue);
            }
            // Both absent: no entry.
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    // Right only: (null, right label).
                    compResults.addNestedResults("label", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    // Left only: (left label, null).
                    compResults.addNestedResults("label", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "label");
                    // Both present and unequal: both labels recorded.
                    compResults.addNestedResults("label", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // A failure is logged, and label gets no entry.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares lastModifiedBy without has-flags: the getters are read directly and null counts
         * as absent, as in createdBy.
         */
        void compareAttribute_lastModifiedBy(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // No has-flag check; a null getter result means absent.
            thisValue = ((SMSPackage)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + thisValue);
            objValue = ((SMSPackage)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + objValue);
            // Both null: no entry.
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    // Only the right value is non-null: recorded against null.
                    compResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    // Only the left value is non-null: recorded against null.
                    compResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "lastModifiedBy");
                    // Both non-null and unequal: both recorded.
                    compResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // Any failure is logged and skipped.
            logger.error(e.toString(), e);
        }
    }

        void compareAttribute_lastModifiedTime(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
    }

        /**
         * Compares lastStoredTime by has-flags and !=; a value set on one side only is recorded
         * against null, and two set values are recorded only when unequal.
         */
        void compareAttribute_lastStoredTime(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            // Presence on each side comes from hasLastStoredTime.
            boolean thisValueHas_lastStoredTime =
                ((SMSPackage)getOriginalObject()).hasLastStoredTime();
            boolean objValueHas_lastStoredTime =
                ((SMSPackage)obj.getOriginalObject()).hasLastStoredTime();
            // Both unset: nothing recorded.
            if (thisValueHas_lastStoredTime || objValueHas_lastStoredTime)
            {
                if (!thisValueHas_lastStoredTime && objValueHas_lastStoredTime)
                {
                    // Right only: (null, right value).
                    compResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getLastStoredTime()));
                }
                else if (thisValueHas_lastStoredTime && !objValueHas_lastStoredTime)
                {
                    // Left only: (left value, null).
                    compResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLastStoredTime(), null));
                }
                else
                {
                    // Both set: only unequal values are recorded.
                    if (((SMSPackage)getOriginalObject()).getLastStoredTime() != ((SMSPackage)obj.getOriginalObject()).getLastStoredTime())
                    {
                        logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "lastStoredTime");
                        compResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLastStoredTime(), ((SMSPackage)obj.getOriginalObject()).getLastStoredTime()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged, and no entry is added.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares locationTag by presence and equals, recording under "locationTag" only on a
         * difference.
         */
        void compareAttribute_locationTag(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // The left tag is read only when its has-flag is set.
            boolean thisValueHas_locationTag =
                ((SMSPackage)getOriginalObject()).hasLocationTag();
            if (thisValueHas_locationTag)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getLocationTag();
                logger.debug("left=" + thisValue);
            }
            // The right tag is read only when its has-flag is set.
            boolean objValueHas_locationTag =
                ((SMSPackage)obj.getOriginalObject()).hasLocationTag();
            if (objValueHas_locationTag)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + objValue);
            }
            // Both absent: no entry.
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    // Right only: recorded against null.
                    compResults.addNestedResults("locationTag", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    // Left only: recorded against null.
                    compResults.addNestedResults("locationTag", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "locationTag");
                    // Both present and unequal: both recorded.
                    compResults.addNestedResults("locationTag", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // Any exception is logged and skipped.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares sourceToken by presence and equals; one-sided values are recorded against null,
         * and two values are recorded only when unequal.
         */
        void compareAttribute_sourceToken(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // The left token counts only when hasSourceToken is true.
            boolean thisValueHas_sourceToken =
                ((SMSPackage)getOriginalObject()).hasSourceToken();
            if (thisValueHas_sourceToken)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getSourceToken();
                logger.debug("left=" + thisValue);
            }
            // The right token counts only when hasSourceToken is true.
            boolean objValueHas_sourceToken =
                ((SMSPackage)obj.getOriginalObject()).hasSourceToken();
            if (objValueHas_sourceToken)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + objValue);
            }
            // Neither present: nothing recorded.
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    // Right only: (null, right token).
                    compResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    // Left only: (left token, null).
                    compResults.addNestedResults("sourceToken", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "sourceToken");
                    // Both present and unequal: both recorded.
                    compResults.addNestedResults("sourceToken", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // A failure is logged, and sourceToken gets no entry.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares buildLevel by presence and equals, recording under "buildLevel" only when
         * presence or value differs.
         */
        void compareAttribute_buildLevel(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // The left value is read only when its has-flag is set.
            boolean thisValueHas_buildLevel =
                ((SMSPackage)getOriginalObject()).hasBuildLevel();
            if (thisValueHas_buildLevel)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getBuildLevel();
                logger.debug("left=" + thisValue);
            }
            // The right value is read only when its has-flag is set.
            boolean objValueHas_buildLevel =
                ((SMSPackage)obj.getOriginalObject()).hasBuildLevel();
            if (objValueHas_buildLevel)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getBuildLevel();
                logger.debug("right=" + objValue);
            }
            // Both absent: no entry.
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    // Right only: recorded against null.
                    compResults.addNestedResults("buildLevel", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    // Left only: recorded against null.
                    compResults.addNestedResults("buildLevel", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "buildLevel");
                    // Both present and unequal: both recorded.
                    compResults.addNestedResults("buildLevel", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged and skipped.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares level by has-flags and !=; a value set on one side only is recorded against
         * null, and two set values are recorded only when unequal.
         */
        void compareAttribute_level(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            // Presence comes from hasLevel on each side.
            boolean thisValueHas_level =
                ((SMSPackage)getOriginalObject()).hasLevel();
            boolean objValueHas_level =
                ((SMSPackage)obj.getOriginalObject()).hasLevel();
            // Both unset: no entry.
            if (thisValueHas_level || objValueHas_level)
            {
                if (!thisValueHas_level && objValueHas_level)
                {
                    // Right only: (null, right value).
                    compResults.addNestedResults("level", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getLevel()));
                }
                else if (thisValueHas_level && !objValueHas_level)
                {
                    // Left only: (left value, null).
                    compResults.addNestedResults("level", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLevel(), null));
                }
                else
                {
                    // Both set: only unequal values are recorded.
                    if (((SMSPackage)getOriginalObject()).getLevel() != ((SMSPackage)obj.getOriginalObject()).getLevel())
                    {
                        logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "level");
                        compResults.addNestedResults("level", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLevel(), ((SMSPackage)obj.getOriginalObject()).getLevel()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception is logged, and level gets no entry.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares majorVersion by has-flags and !=; for example 2 against 3 records (2, 3), and 2
         * against an unset right records (2, null).
         */
        void compareAttribute_majorVersion(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            // Presence on each side comes from hasMajorVersion.
            boolean thisValueHas_majorVersion =
                ((SMSPackage)getOriginalObject()).hasMajorVersion();
            boolean objValueHas_majorVersion =
                ((SMSPackage)obj.getOriginalObject()).hasMajorVersion();
            // Both unset: nothing recorded.
            if (thisValueHas_majorVersion || objValueHas_majorVersion)
            {
                if (!thisValueHas_majorVersion && objValueHas_majorVersion)
                {
                    // Right only: recorded against null.
                    compResults.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getMajorVersion()));
                }
                else if (thisValueHas_majorVersion && !objValueHas_majorVersion)
                {
                    // Left only: recorded against null.
                    compResults.addNestedResults("majorVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getMajorVersion(), null));
                }
                else
                {
                    // Both set and unequal: both recorded.
                    if (((SMSPackage)getOriginalObject()).getMajorVersion() != ((SMSPackage)obj.getOriginalObject()).getMajorVersion())
                    {
                        logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "majorVersion");
                        compResults.addNestedResults("majorVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getMajorVersion(), ((SMSPackage)obj.getOriginalObject()).getMajorVersion()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged and majorVersion is skipped.
            logger.error(e.toString(), e);
        }
    }

	/*
	 * Attribute comparison methods that compare one SMS package against another
	 * and record any differences in the results.
	 */

    // modifier (int) [Optional]
    void compareAttribute_modifier (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares the int modifier by has-flags and !=, boxing each value with Integer.valueOf
        // for the result; for example 0 against 1 records (0, 1).
        try
        {
            // Presence comes from the has-flags, so a stored 0 still counts as set.
            boolean has_modifier_this = ((SMSPackage) getOriginalObject()).hasModifier ();
            boolean has_modifier_that = ((SMSPackage) obj.getOriginalObject()).hasModifier ();
            // Neither side set: no entry.
            if (has_modifier_this || has_modifier_that)
            {
                if (!has_modifier_this && has_modifier_that) // first does not have modifier but second does
                {
                    // Only the second package has it: the boxed right value is recorded against
                    // null.
                    compareResult.addNestedResults ("modifier", new PrimitiveCompareResults (null, Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getModifier())));
                }
                else if (has_modifier_this && !has_modifier_that) // first has modifier but second does not
                {
                    // Only the first package has it: the boxed left value is recorded against
                    // null.
                    compareResult.addNestedResults ("modifier", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getModifier()), null));
                }
                else
                {
                    // Both set: the primitive ints are compared, and only unequal values are
                    // recorded.
                    if (((SMSPackage) getOriginalObject()).getModifier() != ((SMSPackage) obj.getOriginalObject()).getModifier())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = modifier");
                        compareResult.addNestedResults ("modifier", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getModifier()), Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getModifier())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // release (int) [Optional]
    void compareAttribute_release (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares the int release by has-flags and !=, with Integer boxing for the recorded
        // values; for example 5 against 6 records (5, 6).
        try
        {
            // Presence is read from hasRelease on each side.
            boolean has_release_this = ((SMSPackage) getOriginalObject()).hasRelease ();
            boolean has_release_that = ((SMSPackage) obj.getOriginalObject()).hasRelease ();
            // Both unset: nothing recorded.
            if (has_release_this || has_release_that)
            {
                if (!has_release_this && has_release_that) // first does not have release but second does
                {
                    // Right only: the boxed right value against null.
                    compareResult.addNestedResults ("release", new PrimitiveCompareResults (null, Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getRelease())));
                }
                else if (has_release_this && !has_release_that) // first has release but second does not
                {
                    // Left only: the boxed left value against null.
                    compareResult.addNestedResults ("release", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getRelease()), null));
                }
                else
                {
                    // Both set and unequal: both boxed values recorded.
                    if (((SMSPackage) getOriginalObject()).getRelease() != ((SMSPackage) obj.getOriginalObject()).getRelease())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = release");
                        compareResult.addNestedResults ("release", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getRelease()), Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getRelease())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // servicePack [Optional]
    void compareAttribute_servicePack (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares servicePack by presence and equals, recording under "servicePack" only on a
        // difference.
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            // The left value is read only when hasServicePack is true.
            if (((SMSPackage) getOriginalObject()).hasServicePack ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getServicePack ();
                logger.debug ("left=" + thisAttrValue);
            }
            // The right value is read only when hasServicePack is true.
            if (((SMSPackage) obj.getOriginalObject()).hasServicePack ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getServicePack ();
                logger.debug ("right=" + thatAttrValue);
            }

            // Both absent: no entry.
            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("servicePack", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("servicePack", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    // Both present: equal values record nothing, and unequal ones are recorded
                    // with both sides.
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = servicePack");
                        compareResult.addNestedResults ("servicePack", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // versionString [Optional]
    void compareAttribute_versionString (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares versionString by presence and equals; for example "1.2" against "1.3" records
        // ("1.2", "1.3").
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            // The left string is read only when its has-flag is set.
            if (((SMSPackage) getOriginalObject()).hasVersionString ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getVersionString ();
                logger.debug ("left=" + thisAttrValue);
            }
            // The right string is read only when its has-flag is set.
            if (((SMSPackage) obj.getOriginalObject()).hasVersionString ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getVersionString ();
                logger.debug ("right=" + thatAttrValue);
            }

            // Both absent: nothing recorded.
            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("versionString", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("versionString", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    // Both present: only unequal strings are recorded.
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = versionString");
                        compareResult.addNestedResults ("versionString", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // CICategory [Optional]
    void compareAttribute_CICategory (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares CICategory by presence and equals, recording under "CICategory" only when
        // presence or value differs.
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            // The left value counts only when hasCICategory is true.
            if (((SMSPackage) getOriginalObject()).hasCICategory ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getCICategory ();
                logger.debug ("left=" + thisAttrValue);
            }
            // The right value counts only when hasCICategory is true.
            if (((SMSPackage) obj.getOriginalObject()).hasCICategory ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getCICategory ();
                logger.debug ("right=" + thatAttrValue);
            }

            // Both absent: no entry.
            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("CICategory", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("CICategory", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    // Both present and unequal: both recorded.
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = CICategory");
                        compareResult.addNestedResults ("CICategory", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // CIRole (int) [Optional]
    void compareAttribute_CIRole (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares the int CIRole by has-flags and !=, with Integer boxing for the recorded
        // values; for example 1 against 4 records (1, 4).
        try
        {
            // Presence comes from the has-flags, so a stored 0 counts as set.
            boolean has_CIRole_this = ((SMSPackage) getOriginalObject()).hasCIRole ();
            boolean has_CIRole_that = ((SMSPackage) obj.getOriginalObject()).hasCIRole ();
            // Neither side set: nothing recorded.
            if (has_CIRole_this || has_CIRole_that)
            {
                if (!has_CIRole_this && has_CIRole_that) // first does not have CIRole but second does
                {
                    // Right only: the boxed right value against null.
                    compareResult.addNestedResults ("CIRole", new PrimitiveCompareResults (null, Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getCIRole())));
                }
                else if (has_CIRole_this && !has_CIRole_that) // first has CIRole but second does not
                {
                    // Left only: the boxed left value against null.
                    compareResult.addNestedResults ("CIRole", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getCIRole()), null));
                }
                else
                {
                    // Both set and unequal: both boxed values recorded.
                    if (((SMSPackage) getOriginalObject()).getCIRole() != ((SMSPackage) obj.getOriginalObject()).getCIRole())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = CIRole");
                        compareResult.addNestedResults ("CIRole", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getCIRole()), Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getCIRole())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // assetID [Optional]
    void compareAttribute_assetID (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares assetID by presence and equals, recording under "assetID" only on a difference.
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            // The left ID is read only when hasAssetID is true.
            if (((SMSPackage) getOriginalObject()).hasAssetID ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getAssetID ();
                logger.debug ("left=" + thisAttrValue);
            }
            // The right ID is read only when hasAssetID is true.
            if (((SMSPackage) obj.getOriginalObject()).hasAssetID ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getAssetID ();
                logger.debug ("right=" + thatAttrValue);
            }

            // Both absent: no entry.
            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("assetID", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("assetID", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    // Both present and unequal under equals: both recorded.
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = assetID");
                        compareResult.addNestedResults ("assetID", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // assetTag [Optional]
    void compareAttribute_assetTag (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares assetTag by presence and equals; a tag on one side only is recorded against
        // null.
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            // The left tag is read only when its has-flag is set.
            if (((SMSPackage) getOriginalObject()).hasAssetTag ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getAssetTag ();
                logger.debug ("left=" + thisAttrValue);
            }
            // The right tag is read only when its has-flag is set.
            if (((SMSPackage) obj.getOriginalObject()).hasAssetTag ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getAssetTag ();
                logger.debug ("right=" + thatAttrValue);
            }

            // Both absent: nothing recorded.
            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("assetTag", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("assetTag", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    // Both present and unequal: both recorded.
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = assetTag");
                        compareResult.addNestedResults ("assetTag", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // configLastUpdate [Optional]
    void compareAttribute_configLastUpdate (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares configLastUpdate by presence and equals, recording under "configLastUpdate"
        // only on a difference.
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            // The left value is read only when its has-flag is set.
            if (((SMSPackage) getOriginalObject()).hasConfigLastUpdate ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getConfigLastUpdate ();
                logger.debug ("left=" + thisAttrValue);
            }
            // The right value is read only when its has-flag is set.
            if (((SMSPackage) obj.getOriginalObject()).hasConfigLastUpdate ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getConfigLastUpdate ();
                logger.debug ("right=" + thatAttrValue);
            }

            // Both absent: no entry.
            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("configLastUpdate", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("configLastUpdate", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    // Both present: equals decides, and only unequal values are recorded.
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = configLastUpdate");
                        compareResult.addNestedResults ("configLastUpdate", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // generalCIRole [Optional]
    void compareAttribute_generalCIRole (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares generalCIRole by presence and equals; one-sided values are recorded against
        // null.
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            // The left value counts only when hasGeneralCIRole is true.
            if (((SMSPackage) getOriginalObject()).hasGeneralCIRole ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getGeneralCIRole ();
                logger.debug ("left=" + thisAttrValue);
            }
            // The right value counts only when hasGeneralCIRole is true.
            if (((SMSPackage) obj.getOriginalObject()).hasGeneralCIRole ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getGeneralCIRole ();
                logger.debug ("right=" + thatAttrValue);
            }

            // Both absent: nothing recorded.
            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("generalCIRole", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("generalCIRole", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    // Both present and unequal: both recorded.
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = generalCIRole");
                        compareResult.addNestedResults ("generalCIRole", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // lastAuditState (int) [Optional]
    void compareAttribute_lastAuditState (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares the int lastAuditState by has-flags and !=, with Integer boxing for the
        // recorded values; for example 2 against 3 records (2, 3).
        try
        {
            // Presence on each side comes from the has-flags.
            boolean has_lastAuditState_this = ((SMSPackage) getOriginalObject()).hasLastAuditState ();
            boolean has_lastAuditState_that = ((SMSPackage) obj.getOriginalObject()).hasLastAuditState ();
            // Neither side set: no entry.
            if (has_lastAuditState_this || has_lastAuditState_that)
            {
                if (!has_lastAuditState_this && has_lastAuditState_that) // first does not have lastAuditState but second does
                {
                    // Right only: the boxed right value against null.
                    compareResult.addNestedResults ("lastAuditState", new PrimitiveCompareResults (null, Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getLastAuditState())));
                }
                else if (has_lastAuditState_this && !has_lastAuditState_that) // first has lastAuditState but second does not
                {
                    // Left only: the boxed left value against null.
                    compareResult.addNestedResults ("lastAuditState", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getLastAuditState()), null));
                }
                else
                {
                    // Both set and unequal: both boxed values recorded.
                    if (((SMSPackage) getOriginalObject()).getLastAuditState() != ((SMSPackage) obj.getOriginalObject()).getLastAuditState())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = lastAuditState");
                        compareResult.addNestedResults ("lastAuditState", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getLastAuditState()), Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getLastAuditState())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // lastAuditTime (long) [Optional]
    void compareAttribute_lastAuditTime (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares the long lastAuditTime by has-flags and !=, boxing with Long.valueOf; for
        // example 1000 against 2000 records (1000, 2000).
        try
        {
            // Presence comes from the has-flags, so a stored 0 counts as set.
            boolean has_lastAuditTime_this = ((SMSPackage) getOriginalObject()).hasLastAuditTime ();
            boolean has_lastAuditTime_that = ((SMSPackage) obj.getOriginalObject()).hasLastAuditTime ();
            // Neither side set: nothing recorded.
            if (has_lastAuditTime_this || has_lastAuditTime_that)
            {
                if (!has_lastAuditTime_this && has_lastAuditTime_that) // first does not have lastAuditTime but second does
                {
                    // Right only: the boxed right time against null.
                    compareResult.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (null, Long.valueOf(((SMSPackage) obj.getOriginalObject()).getLastAuditTime())));
                }
                else if (has_lastAuditTime_this && !has_lastAuditTime_that) // first has lastAuditTime but second does not
                {
                    // Left only: the boxed left time against null.
                    compareResult.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (Long.valueOf(((SMSPackage) getOriginalObject()).getLastAuditTime()), null));
                }
                else
                {
                    // Both set and unequal: both boxed times recorded.
                    if (((SMSPackage) getOriginalObject()).getLastAuditTime() != ((SMSPackage) obj.getOriginalObject()).getLastAuditTime())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = lastAuditTime");
                        compareResult.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (Long.valueOf(((SMSPackage) getOriginalObject()).getLastAuditTime()), Long.valueOf(((SMSPackage) obj.getOriginalObject()).getLastAuditTime())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // lastLifecycleStateTime (long) [Optional]
    void compareAttribute_lastLifecycleStateTime (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares the long lastLifecycleStateTime by has-flags and !=, with Long boxing for the
        // recorded values.
        try
        {
            // Presence on each side comes from the has-flags.
            boolean has_lastLifecycleStateTime_this = ((SMSPackage) getOriginalObject()).hasLastLifecycleStateTime ();
            boolean has_lastLifecycleStateTime_that = ((SMSPackage) obj.getOriginalObject()).hasLastLifecycleStateTime ();
            // Neither side set: no entry.
            if (has_lastLifecycleStateTime_this || has_lastLifecycleStateTime_that)
            {
                if (!has_lastLifecycleStateTime_this && has_lastLifecycleStateTime_that) // first does not have lastLifecycleStateTime but second does
                {
                    // Right only: the boxed right value against null.
                    compareResult.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (null, Long.valueOf(((SMSPackage) obj.getOriginalObject()).getLastLifecycleStateTime())));
                }
                else if (has_lastLifecycleStateTime_this && !has_lastLifecycleStateTime_that) // first has lastLifecycleStateTime but second does not
                {
                    // Left only: the boxed left value against null.
                    compareResult.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (Long.valueOf(((SMSPackage) getOriginalObject()).getLastLifecycleStateTime()), null));
                }
                else
                {
                    // Both set and unequal: both recorded.
                    if (((SMSPackage) getOriginalObject()).getLastLifecycleStateTime() != ((SMSPackage) obj.getOriginalObject()).getLastLifecycleStateTime())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = lastLifecycleStateTime");
                        compareResult.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (Long.valueOf(((SMSPackage) getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((SMSPackage) obj.getOriginalObject()).getLastLifecycleStateTime())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // lifecycleState (int) [Optional]
    void compareAttribute_lifecycleState (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // Compares the int lifecycleState by has-flags and !=, with Integer boxing; for example 1
        // against 2 records (1, 2).
        try
        {
            // Presence comes from hasLifecycleState on each side.
            boolean has_lifecycleState_this = ((SMSPackage) getOriginalObject()).hasLifecycleState ();
            boolean has_lifecycleState_that = ((SMSPackage) obj.getOriginalObject()).hasLifecycleState ();
            // Neither side set: nothing recorded.
            if (has_lifecycleState_this || has_lifecycleState_that)
            {
                if (!has_lifecycleState_this && has_lifecycleState_that) // first does not have lifecycleState but second does
                {
                    // Right only: the boxed right value against null.
                    compareResult.addNestedResults ("lifecycleState", new PrimitiveCompareResults (null, Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getLifecycleState())));
                }
                else if (has_lifecycleState_this && !has_lifecycleState_that) // first has lifecycleState but second does not
                {
                    // Left only: the boxed left value against null.
                    compareResult.addNestedResults ("lifecycleState", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getLifecycleState()), null));
                }
                else
                {
                    // Both set and unequal: both boxed values recorded.
                    if (((SMSPackage) getOriginalObject()).getLifecycleState() != ((SMSPackage) obj.getOriginalObject()).getLifecycleState())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = lifecycleState");
                        compareResult.addNestedResults ("lifecycleState", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getLifecycleState()), Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getLifecycleState())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    /**
     * Compares the nested primaryOwner object like the other nested objects, with the
     * OrganizationalEntity model type as root. One-sided presence records the whole object against
     * null, both absent records nothing, and two objects not reported as the same are compared
     * deeply and then checked for a class-type change.
     */
    void compareAttribute_primaryOwner(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        try {
            Object left = null, right = null;
            // The owner is read only when hasPrimaryOwner is true.
            if (((SMSPackage) getOriginalObject()).hasPrimaryOwner()) {
                left = ((SMSPackage) getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + left);
            }
            if (((SMSPackage) obj.getOriginalObject()).hasPrimaryOwner()) {
                right = ((SMSPackage) obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right=" + right);
            }
            // Only the right side has an owner: recorded whole against null.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                // Only the left side has an owner: recorded whole against null.
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));

            } else if (left == null && right == null)
                ;

            else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                // Both present and not reported as the same: their interfaces decide the relation
                // case.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                String compareClassName = null;
                // The raw Map holds the relation case as its key and the comparator class name as
                // its value.
                Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key is read; an empty map makes next() throw into the catch.
                Integer compareCase = (Integer) iter.next();
                compareClassName = (String) compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // One comparator per side, of the class named in the map, created through its
                // no-argument constructor.
                com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) Class.forName(
                        compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) Class.forName(
                        compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute primaryOwner");
                // Deep compare sharing the flags and refMap.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Nested differences are recorded as they are, with no class-type check.
                if (!r.isEmpty()) {
                    results.addNestedResults("primaryOwner", r);
                } else {
                    // now determine which object type is not assignable from the
                    // other, then check further
                    // if the first object type has additional attributes
                    boolean diff = false;
                    Class sClass = null;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // The relation case decides the follow-up; case 1, the same type, adds
                    // nothing.
                    switch (compareCase.intValue()) {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    // Left is the super type: the right owner is tested under its own class, then
                    // up its interfaces toward the left class.
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = com.seldelor.comparison.CompareUtil
                                .getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName)
                                .newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass.getName()));
                            results.addNestedResults("primaryOwner", r);
                            // Leaves the switch after recording, so the walk runs only when the
                            // right owner shows nothing under its own class.
                            break;
                        } else {
                            // For right type R implementing I1 with I1 extending left type L: I1
                            // is tested, and if nothing is set, L ends the walk with a warning.
                            sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true; // set to false to terminate the
                                                // loop
                            while (ctd) {
                                // Each pass reads the interfaces of sClass, which moves to each
                                // interface visited.
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    // The left class itself is reached: logged only.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger
                                                .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName()
                                                        + "; right:"
                                                        + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } else {
                                        sClass = supers[i];
                                        // A non-assignable interface ends the walk only when it is
                                        // the last of its level.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger
                                                        .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else { // found the right class type
                                            // An interface below the left class is tested with its
                                            // registered comparator.
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil
                                                    .getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(
                                                    rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first positive test records the type change and ends
                                        // the walk.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                    leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            } // loop
                        }
                        break;
                    // Right is the super type: the left owner is tested first, then the walk goes
                    // up the left class's interfaces toward the right class.
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = com.seldelor.comparison.CompareUtil
                                .getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName)
                                .newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass.getName()));
                            results.addNestedResults("primaryOwner", r);
                            // Leaves the switch once the left owner's own class shows set
                            // attributes.
                            break;
                        } else {
                            // The walk starts at the left class, with the right class as root.
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true; // set to false to terminate the
                                                // loop
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    // Meeting the right class ends the walk with a warning.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger
                                                .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName()
                                                        + "; right:"
                                                        + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } else {
                                        sClass = supers[i];
                                        // A non-assignable interface ends the walk only at the end
                                        // of its level.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger
                                                        .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else { // found the right class type
                                            // Interfaces below the right class are tested with
                                            // their own comparators.
                                            leftCompareClassName = com.seldelor.comparison.CompareUtil
                                                    .getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(
                                                    leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first positive result records the type change once.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                    leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    // Siblings: the left owner is tested under its own class, then the right
                    // owner; either one records the type change and leaves the switch.
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = com.seldelor.comparison.CompareUtil
                                .getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName)
                                .newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass.getName()));
                            results.addNestedResults("primaryOwner", r);
                            break;
                        } else {
                            rightCompareClassName = com.seldelor.comparison.CompareUtil
                                    .getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName)
                                    .newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                        .getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
                                break;
                            }
                        }
                        // Reached only when neither sibling showed set attributes, so only a
                        // warning is written.
                        logger
                                .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                        + leftActualClass.getName()
                                        + "; right:"
                                        + rightActualClass.getName() + ")");
                        break;
                    // The null case is only logged.
                    case 5:
                        logger
                                .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    // An unsupported relation is only logged.
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                    default:
                        // leave blank
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged, and primaryOwner gets no entry.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with a new, empty TwoDimensionalMap, so no pair counts as
     * already compared.
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
            boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this package with o attribute by attribute and returns the tree of differences. The
     * pair is recorded in refMap before any attribute runs, so a nested comparison that reaches
     * the same pair again stops at once instead of recursing without end.
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        SMSPackageCompare obj;
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups run outside any try, so an exception from them reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // Logs both class names and GUIDs; a failure to read them is only logged.
            logger.debug("****** compareObject called for" + " this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already in refMap, from an earlier or enclosing comparison, returns a new result
        // that holds only the two objects and no attribute entries.
        if ((refMap.get(this, o)) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        } else {
            // Both objects are asked for all attributes before any has-flag or getter below is
            // read.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
            // Registered before the attribute methods run, so recursive compares through nested
            // objects find this pair and return early.
            refMap.put(this, o, results);
            try {
                // A right side wrapped by another comparator type cannot be read as an SMSPackage,
                // so the result is returned with no attribute entries.
                obj = (SMSPackageCompare) o;
            } catch (Exception ex) {
                return results;
            }

            // Each method below adds at most one named entry to results, and the attribute methods
            // catch their own exceptions, so one failing attribute does not stop the rest.
            compareAttribute_MIFFileName(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_MIFName(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_MIFPublisher(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_MIFVersion(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_SMSAdvertisement(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_SMSHierarchy(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_SMSPrograms(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_SMSSite(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_actionInProgress(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_forcedDissconnectDelay(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_forcedDissconnectEnabled(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_forcedDissconnectNumRetries(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_iconSize(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_ignoreAddressSchedule(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_language(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_lastRefreshTime(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_manufacter(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_numSourceVersion(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_packageDescription(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_packagePriority(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_pkgFlags(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_pkgSourceFlag(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_pkgSourcePath(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_prefferedAddressType(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_refreshPkgSourceFlag(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_shareName(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_shareType(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_sourceDate(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_storedPkgPath(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_storedPkgVersion(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_windowsComputerSystem(obj, results, includeDynamic, includeDeep, refMap);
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
            compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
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
            // Holds one entry for each attribute that differed; an identical pair comes back with
            // no nested entries.
            return results;
        }
    }


	/**
	 * Reports whether the wrapped package has any attribute set, checking in a fixed order and
	 * returning true at the first one found. Flag-checked attributes count as soon as their
	 * has-flag is true, object attributes must also be non-null, and array attributes must be
	 * non-empty. The class-type checks in the compare methods call this on comparators built for
	 * an object's own class.
	 */
	@Override
	public boolean hasNotNullAttr(
			boolean includeDynamic, 
			boolean includeDeep) {
		
		// Stays false unless an attribute is found; every true case returns at once, so reaching
		// the end means nothing was set.
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		
		// The cast inside this trace line runs before the try, so a wrapped object that is not an
		// SMSPackage throws ClassCastException to the caller here.
		logger.trace("hasNotNullAttr() - this original object: "+(SMSPackage)this.getOriginalObject());
				
		try {
			
			// MIFFileName
			if((((SMSPackage)this.getOriginalObject()).hasMIFFileName())) {
				// Object attributes need both the has-flag and a non-null value to count.
				logger.trace("MIFFileName"+"="+((SMSPackage)this.getOriginalObject()).getMIFFileName());
				if(((SMSPackage)this.getOriginalObject()).getMIFFileName()!=null) {
					foundNotNullAttr = true;
					logger.trace("MIFFileName is not null");
					return foundNotNullAttr;
				}
			}
			
			// MIFName
			if((((SMSPackage)this.getOriginalObject()).hasMIFName())) {
				logger.trace("MIFName"+"="+((SMSPackage)this.getOriginalObject()).getMIFName());
				if(((SMSPackage)this.getOriginalObject()).getMIFName()!=null) {
					foundNotNullAttr = true;
					logger.trace("MIFName is not null");
					return foundNotNullAttr;
				}
			}

			// MIFPublisher
			if((((SMSPackage)this.getOriginalObject()).hasMIFPublisher())) {
				logger.trace("MIFPublisher"+"="+((SMSPackage)this.getOriginalObject()).getMIFPublisher());
				if(((SMSPackage)this.getOriginalObject()).getMIFPublisher()!=null) {
					foundNotNullAttr = true;
					logger.trace("MIFPublisher is not null");
					return foundNotNullAttr;
				}
			}
			
			// MIFVersion
			if((((SMSPackage)this.getOriginalObject()).hasMIFVersion())) {
				logger.trace("MIFVersion"+"="+((SMSPackage)this.getOriginalObject()).getMIFVersion());
				if(((SMSPackage)this.getOriginalObject()).getMIFVersion()!=null) {
					foundNotNullAttr = true;
					logger.trace("MIFVersion is not null");
					return foundNotNullAttr;
				}
			}
			
			// SMSAdvertisement
			if((((SMSPackage)this.getOriginalObject()).hasSMSAdvertisement())) {
				logger.trace("SMSAdvertisement"+"="+((SMSPackage)this.getOriginalObject()).getSMSAdvertisement());
				// The nested advertisement counts when present and non-null; its own attributes
				// are not inspected.
				if(((SMSPackage)this.getOriginalObject()).getSMSAdvertisement()!=null) {
					foundNotNullAttr = true;
					logger.trace("SMSAdvertisement is not null");
					return foundNotNullAttr;
				}
			}
			
			// SMSHierarchy
			if((((SMSPackage)this.getOriginalObject()).hasSMSHierarchy())) {
				logger.trace("SMSHierarchy"+"="+((SMSPackage)this.getOriginalObject()).getSMSHierarchy());
				// A present, non-null hierarchy counts as set, whatever it holds.
				if(((SMSPackage)this.getOriginalObject()).getSMSHierarchy()!=null) {
					foundNotNullAttr = true;
					logger.trace("SMSHierarchy is not null");
					return foundNotNullAttr;
				}
			}
			// SMSPrograms
			if((((SMSPackage)this.getOriginalObject()).hasSMSPrograms())) {
				logger.trace("SMSPrograms"+"="+((SMSPackage)this.getOriginalObject()).getSMSPrograms());
				logger.trace("SMSPrograms array length="+(((SMSPackage)this.getOriginalObject()).getSMSPrograms()!=null ? (((SMSPackage)this.getOriginalObject()).getSMSPrograms() == null ? null : ((SMSPackage)this.getOriginalObject()).getSMSPrograms().length) : 0));
				// The programs array counts only when it is non-null and holds at least one
				// element; an empty array falls through to the next attribute.
				if(((SMSPackage)this.getOriginalObject()).getSMSPrograms()!=null && ((SMSPackage)this.getOriginalObject()).getSMSPrograms().length!=0) {
					foundNotNullAttr = true;
					logger.trace("SMSPrograms is not null");
					return foundNotNullAttr;
				}
			}
			
			// SMSSite
			if((((SMSPackage)this.getOriginalObject()).hasSMSSite())) {
				logger.trace("SMSSite"+"="+((SMSPackage)this.getOriginalObject()).getSMSSite());
				if(((SMSPackage)this.getOriginalObject()).getSMSSite()!=null) {
					foundNotNullAttr = true;
					logger.trace("SMSSite is not null");
					return foundNotNullAttr;
				}
			}
			
			// actionInProgress
			if((((SMSPackage)this.getOriginalObject()).hasActionInProgress())) {
				logger.trace("actionInProgress"+"="+((SMSPackage)this.getOriginalObject()).getActionInProgress());
				// No null check here: the has-flag alone counts, whatever value the getter
				// returns.
				foundNotNullAttr = true;
				logger.trace("actionInProgress is not null");
				return foundNotNullAttr;
			}
			
			// forcedDissconnectDelay
			if((((SMSPackage)this.getOriginalObject()).hasForcedDissconnectDelay())) {
				logger.trace("forcedDissconnectDelay"+"="+((SMSPackage)this.getOriginalObject()).getForcedDissconnectDelay());
				// Set by the has-flag alone, like each attribute compared with != in its compare
				// method.
				foundNotNullAttr = true;
				logger.trace("forcedDissconnectDelay is not null");
				return foundNotNullAttr;
			}
			
			// forcedDissconnectEnabled
			if((((SMSPackage)this.getOriginalObject()).hasForcedDissconnectEnabled())) {
				logger.trace("forcedDissconnectEnabled"+"="+((SMSPackage)this.getOriginalObject()).getForcedDissconnectEnabled());
				foundNotNullAttr = true;
				logger.trace("forcedDissconnectEnabled is not null");
				return foundNotNullAttr;
			}
			
			// forcedDissconnectNumRetries
			if((((SMSPackage)this.getOriginalObject()).hasForcedDissconnectNumRetries())) {
				logger.trace("forcedDissconnectNumRetries"+"="+((SMSPackage)this.getOriginalObject()).getForcedDissconnectNumRetries());
				foundNotNullAttr = true;
				logger.trace("forcedDissconnectNumRetries is not null");
				return foundNotNullAttr;
			}
			
			// iconSize
			if((((SMSPackage)this.getOriginalObject()).hasIconSize())) {
				logger.trace("iconSize"+"="+((SMSPackage)this.getOriginalObject()).getIconSize());
				foundNotNullAttr = true;
				logger.trace("iconSize is not null");
				return foundNotNullAttr;
			}
			
			// ignoreAddressSchedule
			if((((SMSPackage)this.getOriginalObject()).hasIgnoreAddressSchedule())) {
				logger.trace("ignoreAddressSchedule"+"="+((SMSPackage)this.getOriginalObject()).getIgnoreAddressSchedule());
				foundNotNullAttr = true;
				logger.trace("ignoreAddressSchedule is not null");
				return foundNotNullAttr;
			}
			
			// language
			if((((SMSPackage)this.getOriginalObject()).hasLanguage())) {
				logger.trace("language"+"="+((SMSPackage)this.getOriginalObject()).getLanguage());
				if(((SMSPackage)this.getOriginalObject()).getLanguage()!=null) {
					foundNotNullAttr = true;
					logger.trace("language is not null");
					return foundNotNullAttr;
				}
			}
			
			// lastRefreshTime
			if((((SMSPackage)this.getOriginalObject()).hasLastRefreshTime())) {
				logger.trace("lastRefreshTime"+"="+((SMSPackage)this.getOriginalObject()).getLastRefreshTime());
				// lastRefreshTime is a long per its compare method, so a stored 0 still counts
				// once the has-flag is set.
				foundNotNullAttr = true;
				logger.trace("lastRefreshTime is not null");
				return foundNotNullAttr;
			}
			
			// manufacter
			if((((SMSPackage)this.getOriginalObject()).hasManufacter())) {
				logger.trace("manufacter"+"="+((SMSPackage)this.getOriginalObject()).getManufacter());
				if(((SMSPackage)this.getOriginalObject()).getManufacter()!=null) {
					foundNotNullAttr = true;
					logger.trace("manufacter is not null");
					return foundNotNullAttr;
				}
			}
			
			// name
			if((((SMSPackage)this.getOriginalObject()).hasName())) {
				logger.trace("name"+"="+((SMSPackage)this.getOriginalObject()).getName());
				// The name counts only when present and non-null.
				if(((SMSPackage)this.getOriginalObject()).getName()!=null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			
			// numSourceVersion
			if((((SMSPackage)this.getOriginalObject()).hasNumSourceVersion())) {
				logger.trace("numSourceVersion"+"="+((SMSPackage)this.getOriginalObject()).getNumSourceVersion());
				// numSourceVersion is an int per its compare method, so a stored 0 counts as set.
				foundNotNullAttr = true;
				logger.trace("numSourceVersion is not null");
				return foundNotNullAttr;
			}
			
			// packageDescription
			if((((SMSPackage)this.getOriginalObject()).hasPackageDescription())) {
				logger.trace("packageDescription"+"="+((SMSPackage)this.getOriginalObject()).getPackageDescription());
				if(((SMSPackage)this.getOriginalObject()).getPackageDescription()!=null) {
					foundNotNullAttr = true;
					logger.trace("packageDescription is not null");
					return foundNotNullAttr;
				}
			}
			
			// packagePriority
			if((((SMSPackage)this.getOriginalObject()).hasPackagePriority())) {
				logger.trace("packagePriority"+"="+((SMSPackage)this.getOriginalObject()).getPackagePriority());
				foundNotNullAttr = true;
				logger.trace("packagePriority is not null");
				return foundNotNullAttr;
			}
			
			// pkgFlags
			if((((SMSPackage)this.getOriginalObject()).hasPkgFlags())) {
				logger.trace("pkgFlags"+"="+((SMSPackage)this.getOriginalObject()).getPkgFlags());
				foundNotNullAttr = true;
				logger.trace("pkgFlags is not null");
				return foundNotNullAttr;
			}
			
			// pkgSourceFlag
			if((((SMSPackage)this.getOriginalObject()).hasPkgSourceFlag())) {
				logger.trace("pkgSourceFlag"+"="+((SMSPackage)this.getOriginalObject()).getPkgSourceFlag());
				foundNotNullAttr = true;
				logger.trace("pkgSourceFlag is not null");
				return foundNotNullAttr;
			}
			
			// pkgSourcePath
			if((((SMSPackage)this.getOriginalObject()).hasPkgSourcePath())) {
				logger.trace("pkgSourcePath"+"="+((SMSPackage)this.getOriginalObject()).getPkgSourcePath());
				if(((SMSPackage)this.getOriginalObject()).getPkgSourcePath()!=null) {
					foundNotNullAttr = true;
					logger.trace("pkgSourcePath is not null");
					return foundNotNullAttr;
				}
			}
			
			// prefferedAddressType
			if((((SMSPackage)this.getOriginalObject()).hasPrefferedAddressType())) {
				logger.trace("prefferedAddressType"+"="+((SMSPackage)this.getOriginalObject()).getPrefferedAddressType());
				if(((SMSPackage)this.getOriginalObject()).getPrefferedAddressType()!=null) {
					foundNotNullAttr = true;
					logger.trace("prefferedAddressType is not null");
					return foundNotNullAttr;
				}
			}
			
			// refreshPkgSourceFlag
			if((((SMSPackage)this.getOriginalObject()).hasRefreshPkgSourceFlag())) {
				logger.trace("refreshPkgSourceFlag"+"="+((SMSPackage)this.getOriginalObject()).getRefreshPkgSourceFlag());
				// refreshPkgSourceFlag is a boolean per its compare method, so a stored false
				// still counts as set.
				foundNotNullAttr = true;
				logger.trace("refreshPkgSourceFlag is not null");
				return foundNotNullAttr;
			}
			
			// shareName
			if((((SMSPackage)this.getOriginalObject()).hasShareName())) {
				logger.trace("shareName"+"="+((SMSPackage)this.getOriginalObject()).getShareName());
				if(((SMSPackage)this.getOriginalObject()).getShareName()!=null) {
					foundNotNullAttr = true;
					logger.trace("shareName is not null");
					return foundNotNullAttr;
				}
			}
			
			// shareType
			if((((SMSPackage)this.getOriginalObject()).hasShareType())) {
				logger.trace("shareType"+"="+((SMSPackage)this.getOriginalObject()).getShareType());
				foundNotNullAttr = true;
				logger.trace("shareType is not null");
				return foundNotNullAttr;
			}
			
			// sourceDate
			if((((SMSPackage)this.getOriginalObject()).hasSourceDate())) {
				logger.trace("sourceDate"+"="+((SMSPackage)this.getOriginalObject()).getSourceDate());
				foundNotNullAttr = true;
				logger.trace("sourceDate is not null");
				return foundNotNullAttr;
			}
			
			// storedPkgPath
			if((((SMSPackage)this.getOriginalObject()).hasStoredPkgPath())) {
				logger.trace("storedPkgPath"+"="+((SMSPackage)this.getOriginalObject()).getStoredPkgPath());
				if(((SMSPackage)this.getOriginalObject()).getStoredPkgPath()!=null) {
					foundNotNullAttr = true;
					logger.trace("storedPkgPath is not null");
					return foundNotNullAttr;
				}
			}
			
			// storedPkgVersion
			if((((SMSPackage)this.getOriginalObject()).hasStoredPkgVersion())) {
				logger.trace("storedPkgVersion"+"="+((SMSPackage)this.getOriginalObject()).getStoredPkgVersion());
				foundNotNullAttr = true;
				logger.trace("storedPkgVersion is not null");
				return foundNotNullAttr;
			}
			
			// windowsComputerSystem
			if((((SMSPackage)this.getOriginalObject()).hasWindowsComputerSystem())) {
				logger.trace("windowsComputerSystem"+"="+((SMSPackage)this.getOriginalObject()).getWindowsComputerSystem());
				// A present, non-null computer system counts, without looking inside it.
				if(((SMSPackage)this.getOriginalObject()).getWindowsComputerSystem()!=null) {
					foundNotNullAttr = true;
					logger.trace("windowsComputerSystem is not null");
					return foundNotNullAttr;
				}
			}
			
			// orgEntity
			if((((SMSPackage)this.getOriginalObject()).hasOrgEntity())) {
				logger.trace("orgEntity"+"="+((SMSPackage)this.getOriginalObject()).getOrgEntity());
				if(((SMSPackage)this.getOriginalObject()).getOrgEntity()!=null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			
			// oslcChangeRegistrationTime
			if((((SMSPackage)this.getOriginalObject()).hasOslcChangeRegistrationTime())) {
				logger.trace("oslcChangeRegistrationTime"+"="+((SMSPackage)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			// oslcRegistrationTime
			if((((SMSPackage)this.getOriginalObject()).hasOslcRegistrationTime())) {
				logger.trace("oslcRegistrationTime"+"="+((SMSPackage)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			// serviceInstances
			if((((SMSPackage)this.getOriginalObject()).hasServiceInstances())) {
				logger.trace("serviceInstances"+"="+((SMSPackage)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((SMSPackage)this.getOriginalObject()).getServiceInstances()!=null ? (((SMSPackage)this.getOriginalObject()).getServiceInstances() == null ? null : ((SMSPackage)this.getOriginalObject()).getServiceInstances().length) : 0));
				// The service-instance array counts only when non-null and non-empty, as with
				// SMSPrograms.
				if(((SMSPackage)this.getOriginalObject()).getServiceInstances()!=null && ((SMSPackage)this.getOriginalObject()).getServiceInstances().length!=0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			
			// XA
			if((((SMSPackage)this.getOriginalObject()).hasXA())) {
				logger.trace("XA"+"="+((SMSPackage)this.getOriginalObject()).getXA());
				// XA counts when present and non-null.
				if(((SMSPackage)this.getOriginalObject()).getXA()!=null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			// XD
			if((((SMSPackage)this.getOriginalObject()).hasXD())) {
				logger.trace("XD"+"="+((SMSPackage)this.getOriginalObject()).getXD());
				if(((SMSPackage)this.getOriginalObject()).getXD()!=null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			// addressScope
			if((((SMSPackage)this.getOriginalObject()).hasAddressScope())) {
				logger.trace("addressScope"+"="+((SMSPackage)this.getOriginalObject()).getAddressScope());
				if(((SMSPackage)this.getOriginalObject()).getAddressScope()!=null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			// adminState
			if((((SMSPackage)this.getOriginalObject()).hasAdminState())) {
				logger.trace("adminState"+"="+((SMSPackage)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			
			// bidiFlag
			if((((SMSPackage)this.getOriginalObject()).hasBidiFlag())) {
				logger.trace("bidiFlag"+"="+((SMSPackage)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			
			// bidiFormat
			if((((SMSPackage)this.getOriginalObject()).hasBidiFormat())) {
				logger.trace("bidiFormat"+"="+((SMSPackage)this.getOriginalObject()).getBidiFormat());
				if(((SMSPackage)this.getOriginalObject()).getBidiFormat()!=null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			// cmdbSource
			if((((SMSPackage)this.getOriginalObject()).hasCmdbSource())) {
				logger.trace("cmdbSource"+"="+((SMSPackage)this.getOriginalObject()).getCmdbSource());
				if(((SMSPackage)this.getOriginalObject()).getCmdbSource()!=null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			// createdBy
			logger.trace("createdBy"+"="+((SMSPackage)this.getOriginalObject()).getCreatedBy());
			// createdBy has no has-flag check: a non-null getter result alone counts as set.
			if(((SMSPackage)this.getOriginalObject()).getCreatedBy()!=null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
				
			// description
			if((((SMSPackage)this.getOriginalObject()).hasDescription())) {
				logger.trace("description"+"="+((SMSPackage)this.getOriginalObject()).getDescription());
				if(((SMSPackage)this.getOriginalObject()).getDescription()!=null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			// hierarchyDomain
			if((((SMSPackage)this.getOriginalObject()).hasHierarchyDomain())) {
				logger.trace("hierarchyDomain"+"="+((SMSPackage)this.getOriginalObject()).getHierarchyDomain());
				if(((SMSPackage)this.getOriginalObject()).getHierarchyDomain()!=null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			
			// hierarchyType
			if((((SMSPackage)this.getOriginalObject()).hasHierarchyType())) {
				logger.trace("hierarchyType"+"="+((SMSPackage)this.getOriginalObject()).getHierarchyType());
				if(((SMSPackage)this.getOriginalObject()).getHierarchyType()!=null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			// label
			if((((SMSPackage)this.getOriginalObject()).hasLabel())) {
				logger.trace("label"+"="+((SMSPackage)this.getOriginalObject()).getLabel());
				if(((SMSPackage)this.getOriginalObject()).getLabel()!=null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			// lastModifiedBy
			logger.trace("lastModifiedBy"+"="+((SMSPackage)this.getOriginalObject()).getLastModifiedBy());
			// lastModifiedBy, like createdBy, counts on a non-null getter result alone.
			if(((SMSPackage)this.getOriginalObject()).getLastModifiedBy()!=null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			// lastStoredTime
			if((((SMSPackage)this.getOriginalObject()).hasLastStoredTime())) {
				logger.trace("lastStoredTime"+"="+((SMSPackage)this.getOriginalObject()).getLastStoredTime());
				// lastStoredTime counts on its has-flag alone.
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			
			// locationTag
			if((((SMSPackage)this.getOriginalObject()).hasLocationTag())) {
				logger.trace("locationTag"+"="+((SMSPackage)this.getOriginalObject()).getLocationTag());
				if(((SMSPackage)this.getOriginalObject()).getLocationTag()!=null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			
			// sourceToken
			if((((SMSPackage)this.getOriginalObject()).hasSourceToken())) {
				logger.trace("sourceToken"+"="+((SMSPackage)this.getOriginalObject()).getSourceToken());
				if(((SMSPackage)this.getOriginalObject()).getSourceToken()!=null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

			// buildLevel
			if((((SMSPackage)this.getOriginalObject()).hasBuildLevel())) {
				logger.trace("buildLevel"+"="+((SMSPackage)this.getOriginalObject()).getBuildLevel());
				if(((SMSPackage)this.getOriginalObject()).getBuildLevel()!=null) {
					foundNotNullAttr = true;
					logger.trace("buildLevel is not null");
					return foundNotNullAttr;
				}
			}

			// level
			if((((SMSPackage)this.getOriginalObject()).hasLevel())) {
				logger.trace("level"+"="+((SMSPackage)this.getOriginalObject()).getLevel());
				foundNotNullAttr = true;
				logger.trace("level is not null");
				return foundNotNullAttr;
			}
			
			// majorVersion
			if((((SMSPackage)this.getOriginalObject()).hasMajorVersion())) {
				logger.trace("majorVersion"+"="+((SMSPackage)this.getOriginalObject()).getMajorVersion());
				foundNotNullAttr = true;
				logger.trace("majorVersion is not null");
				return foundNotNullAttr;
			}
			
			// modifier
			if((((SMSPackage)this.getOriginalObject()).hasModifier())) {
				logger.trace("modifier"+"="+((SMSPackage)this.getOriginalObject()).getModifier());
				// modifier is an int per its compare method, so a stored 0 counts once the
				// has-flag is set.
				foundNotNullAttr = true;
				logger.trace("modifier is not null");
				return foundNotNullAttr;
			}
			
			// release
			if((((SMSPackage)this.getOriginalObject()).hasRelease())) {
				logger.trace("release"+"="+((SMSPackage)this.getOriginalObject()).getRelease());
				foundNotNullAttr = true;
				logger.trace("release is not null");
				return foundNotNullAttr;
			}
			
			// servicePack
			if((((SMSPackage)this.getOriginalObject()).hasServicePack())) {
				logger.trace("servicePack"+"="+((SMSPackage)this.getOriginalObject()).getServicePack());
				if(((SMSPackage)this.getOriginalObject()).getServicePack()!=null) {
					foundNotNullAttr = true;
					logger.trace("servicePack is not null");
					return foundNotNullAttr;
				}
			}

			// versionString
			if((((SMSPackage)this.getOriginalObject()).hasVersionString())) {
				logger.trace("versionString"+"="+((SMSPackage)this.getOriginalObject()).getVersionString());
				if(((SMSPackage)this.getOriginalObject()).getVersionString()!=null) {
					foundNotNullAttr = true;
					logger.trace("versionString is not null");
					return foundNotNullAttr;
				}
			}
			
			// CICategory
			if((((SMSPackage)this.getOriginalObject()).hasCICategory())) {
				logger.trace("CICategory"+"="+((SMSPackage)this.getOriginalObject()).getCICategory());
				if(((SMSPackage)this.getOriginalObject()).getCICategory()!=null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			
			// CIRole
			if((((SMSPackage)this.getOriginalObject()).hasCIRole())) {
				logger.trace("CIRole"+"="+((SMSPackage)this.getOriginalObject()).getCIRole());
				// CIRole counts on its has-flag alone.
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			
			// assetID
			if((((SMSPackage)this.getOriginalObject()).hasAssetID())) {
				logger.trace("assetID"+"="+((SMSPackage)this.getOriginalObject()).getAssetID());
				if(((SMSPackage)this.getOriginalObject()).getAssetID()!=null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			
			// assetTag
			if((((SMSPackage)this.getOriginalObject()).hasAssetTag())) {
				logger.trace("assetTag"+"="+((SMSPackage)this.getOriginalObject()).getAssetTag());
				if(((SMSPackage)this.getOriginalObject()).getAssetTag()!=null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			
			// configLastUpdate
			if((((SMSPackage)this.getOriginalObject()).hasConfigLastUpdate())) {
				logger.trace("configLastUpdate"+"="+((SMSPackage)this.getOriginalObject()).getConfigLastUpdate());
				if(((SMSPackage)this.getOriginalObject()).getConfigLastUpdate()!=null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			
			// generalCIRole
			if((((SMSPackage)this.getOriginalObject()).hasGeneralCIRole())) {
				logger.trace("generalCIRole"+"="+((SMSPackage)this.getOriginalObject()).getGeneralCIRole());
				if(((SMSPackage)this.getOriginalObject()).getGeneralCIRole()!=null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			
			// lastAuditState
			if((((SMSPackage)this.getOriginalObject()).hasLastAuditState())) {
				logger.trace("lastAuditState"+"="+((SMSPackage)this.getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			
			// lastAuditTime
			if((((SMSPackage)this.getOriginalObject()).hasLastAuditTime())) {
				logger.trace("lastAuditTime"+"="+((SMSPackage)this.getOriginalObject()).getLastAuditTime());
				// lastAuditTime is a long per its compare method and counts on its has-flag alone.
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			
			// lastLifecycleStateTime
			if((((SMSPackage)this.getOriginalObject()).hasLastLifecycleStateTime())) {
				logger.trace("lastLifecycleStateTime"+"="+((SMSPackage)this.getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			
			// lifecycleState
			if((((SMSPackage)this.getOriginalObject()).hasLifecycleState())) {
				logger.trace("lifecycleState"+"="+((SMSPackage)this.getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			
			// primaryOwner
			if((((SMSPackage)this.getOriginalObject()).hasPrimaryOwner())) {
				logger.trace("primaryOwner"+"="+((SMSPackage)this.getOriginalObject()).getPrimaryOwner());
				// primaryOwner, the last attribute checked, counts only when present and non-null.
				if(((SMSPackage)this.getOriginalObject()).getPrimaryOwner()!=null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
			
		} catch(Exception e) {
			// A failing getter or cast inside the try is logged and the scan stops; the result is
			// false, since any earlier find would already have returned.
			logger.error(e.toString(), e);
		}
		
		// Reached only when no attribute was found set, or after a logged failure; either way the
		// value is false.
		return foundNotNullAttr;
	}
}
