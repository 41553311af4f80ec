/*
 * Compares two SoftwareImage model objects attribute by attribute and gathers the differences into
 * a tree of ObjectCompareResults. Each instance wraps one image; compareObject on the left wrapper
 * takes the right wrapper, records the pair in a shared TwoDimensionalMap, then runs one
 * compareAttribute_ method per attribute in a fixed order. Scalars become PrimitiveCompareResults,
 * references to other model objects are compared by comparators created through reflection, and
 * the serviceInstances array is matched element by element. similarObject decides which array
 * elements pair up, and hasNotNullAttr tells whether any attribute is set.
 */
package com.seldelor.comparison.topology.app;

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
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("rawtypes")
public class SoftwareImageCompare extends ICompare{
	private static Logger logger =  LogFactory.getLogger(SoftwareImageCompare.class);
	/**
	 * The wrapped image that every attribute method reads, cast back to SoftwareImage on each
	 * access. It stays null after the no-argument constructor until setOriginalObject is called.
	 * Until then equals returns false, hashCode and toString fall back to the Object versions, and
	 * the compare methods fail or log errors.
	 */
	private SoftwareImage originalObject = null;

	/**
	 * Wraps an image directly. compareAttribute_serviceInstances uses this form for elements that
	 * appear on one side only, where no reflective comparator lookup is needed.
	 */
	public SoftwareImageCompare(SoftwareImage originalObject) {
		this.originalObject = originalObject;
	} 

	/**
	 * The no-argument form is what Class.forName(...).newInstance() calls when comparators are
	 * built by class name, as in the reference and array attribute methods below.
	 * setOriginalObject must then be called before the instance is used for anything.
	 */
	public SoftwareImageCompare() {
	}

	public void setOriginalObject(ModelObject mo){
		// The cast throws ClassCastException when mo is some other model type, so a comparator
		// chosen for a different type fails at this point rather than later. A null mo is stored
		// as null without error.
		originalObject =  (SoftwareImage)mo;
	}
	public ModelObject getOriginalObject(){
		// Returns the wrapped image typed as ModelObject so that callers holding only an ICompare
		// can read its guid or pass it on. The attribute methods cast it back to SoftwareImage.
		return originalObject;
	}

	/**
	 * This implementation always checks guid for equality
	 */
	public boolean equals(Object o) {
		try {
			// Any failure in the next steps, including a null o, an argument that is not an
			// ICompare, or a missing original object or guid, is caught below and turns into false
			// instead of an exception.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Identity is the guid alone. Any ICompare wrapping an object with an equal guid
			// counts as equal, even if it is a comparator class other than this one and even if
			// every other attribute differs.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex){
			// This also covers a comparison against null, so equals(null) returns false as the
			// Object contract requires.
			return false;
		}
	}

	/**
	 * This implementation hashes the guid
	 */
	public int hashCode() {
		try {
			// Uses the same guid as equals, so two wrappers that are equal also share a hash code
			// and behave as one key in hash-based collections.
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex){
			// When there is no original object or guid, the identity hash is used. equals returns
			// false in the same situation, so the two methods stay consistent.
			return super.hashCode();
		}
	}

	public String toString(){
		try {
			// The result looks like the class name followed by " of guid:" and the guid. The debug
			// lines elsewhere in this class that print leftGuid and rightGuid rely on this output.
			return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}catch (Exception ex){
			// Reached when the original object is null or getGuid throws. Object.toString is used
			// so that logging never fails here.
			return super.toString();
		}
	}

	/** Returns true if obj is similar to this
	 * @param obj object to be checked if similar
	 * @return true if two objects are similar
	 */
	public boolean similarObject(ICompare obj){
		// A null candidate can never be similar. Returning early also keeps the guid logging below
		// from running on it.
		if(obj == null){
			return false;
		}
		try {
			// This block only logs the two guids. A failure here is logged and the similarity
			// checks below still run.
			logger.debug("similarObject called for : "+
		 (this.getOriginalObject().getGuid())+" and "+ 
		 obj.getOriginalObject().getGuid());
		}catch(Exception e){
			logger.error(e.toString(), e);
		}

		// True means "a mismatch has been seen in the current rule". The method applies three
		// rules in turn and resets this flag before each one, so a mismatch under one rule does
		// not spoil the next.
		boolean notSimilar = false;

		//process attribute: checksum
		logger.debug("attribute name: checksum");
		if(!notSimilar){
			// First rule: both images must have a checksum and the two checksums must be equal. A
			// checksum missing on either side counts as a mismatch, so two images with no
			// checksums at all are not similar under this rule.
			try{

				Object left = null;
				Object right = null;
				if(((SoftwareImage)getOriginalObject()).hasChecksum()){
					left = ((SoftwareImage)getOriginalObject()).getChecksum();			
					logger.debug("left="+left);
				} 
				if(((SoftwareImage)obj.getOriginalObject()).hasChecksum()){
					right = ((SoftwareImage)obj.getOriginalObject()).getChecksum();
					logger.debug("right="+right);
				} 

				// The has-flags decide presence. A side whose flag is false stays null even if its
				// getter would return something, and either null side counts as not similar.
				if(left != null && right != null){
					if (!left.equals(right)){
						notSimilar = true;
					}
				}else{
					notSimilar = true;
				} 
			}catch (Exception ex) {
				// Any failure while reading checksums, such as a wrapped object that is not a
				// SoftwareImage, is logged and treated as a mismatch, so the next rule gets a
				// chance.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// An exact checksum match is enough by itself. Image version, name and managed system are
		// not checked in that case.
		if(!notSimilar){
			return true;
		}

		// The flag is cleared so the second rule starts fresh, whatever the checksum result was.
		notSimilar = false;

		//process attribute: imageVersion
		logger.debug("attribute name: imageVersion");
		if(!notSimilar){
			// Second rule, first half: both image versions must be present and equal, with the
			// same missing-counts-as-mismatch treatment as the checksum.
			try{

				Object left = null;
				Object right = null;
				if(((SoftwareImage)getOriginalObject()).hasImageVersion()){
					left = ((SoftwareImage)getOriginalObject()).getImageVersion();			
					logger.debug("left="+left);
				} 
				if(((SoftwareImage)obj.getOriginalObject()).hasImageVersion()){
					right = ((SoftwareImage)obj.getOriginalObject()).getImageVersion();
					logger.debug("right="+right);
				} 

				if(left != null && right != null){
					if (!left.equals(right)){
						notSimilar = true;
					}
				}else{
					notSimilar = true;
				} 
			}catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		//process attribute: imageName
		logger.debug("attribute name: imageName");
		// This check runs only if the versions matched, so the second rule needs both version and
		// name to agree. Example: checksums "a" and "b" differ, versions "1" and "1" agree, names
		// "x" and "x" agree, so the method returns true at the next check.
		if(!notSimilar){
			try{

				Object left = null;
				Object right = null;
				if(((SoftwareImage)getOriginalObject()).hasImageName()){
					left = ((SoftwareImage)getOriginalObject()).getImageName();			
					logger.debug("left="+left);
				} 
				if(((SoftwareImage)obj.getOriginalObject()).hasImageName()){
					right = ((SoftwareImage)obj.getOriginalObject()).getImageName();
					logger.debug("right="+right);
				} 

				// As with the other rules, a name missing on either side counts as a mismatch.
				if(left != null && right != null){
					if (!left.equals(right)){
						notSimilar = true;
					}
				}else{
					notSimilar = true;
				} 
			}catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Reached with notSimilar false only when both version and name matched.
		if(!notSimilar){
			return true;
		}

		// Cleared again so the third rule is judged on its own.
		notSimilar = false;

		//process attribute: managedSystemName
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar){
			// Third rule: equal managed system names alone make the images similar. compareObject
			// has no attribute method for this value, so it affects only pairing and never shows
			// up as a difference.
			try{

				Object left = null;
				Object right = null;
				if(((SoftwareImage)getOriginalObject()).hasManagedSystemName()){
					left = ((SoftwareImage)getOriginalObject()).getManagedSystemName();			
					logger.debug("left="+left);
				} 
				if(((SoftwareImage)obj.getOriginalObject()).hasManagedSystemName()){
					right = ((SoftwareImage)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				} 

				if(left != null && right != null){
					if (!left.equals(right)){
						notSimilar = true;
					}
				}else{
					notSimilar = true;
				} 
			}catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// If the managed system names agree, the images are similar even though checksum, version
		// and name all failed.
		if(!notSimilar){
			return true;
		}

		// None of the three rules matched, so the caller, such as the serviceInstances matcher,
		// moves on to the next candidate.
		return false;
	}


	/**
	 * Compares approvedForDevelopmentDistributions between this and obj
	 */
	void compareAttribute_approvedForDevelopmentDistributions(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute. Presence comes only from the has-method, and the getter is
			// read only for sides that are present. Example: left set and right unset gives a
			// PrimitiveCompareResults(leftValue, null). Both unset adds nothing.
			boolean left = ((SoftwareImage)getOriginalObject()).hasApprovedForDevelopmentDistributions();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasApprovedForDevelopmentDistributions();
			if ((left || right) == true){ 
				// Right only: the missing side is recorded as null and the right value as the new
				// value.
				if ((left == false) && (right == true)){ 
					results.addNestedResults("approvedForDevelopmentDistributions", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getApprovedForDevelopmentDistributions()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("approvedForDevelopmentDistributions", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getApprovedForDevelopmentDistributions(), null));
				} else if (((SoftwareImage)getOriginalObject()).getApprovedForDevelopmentDistributions() != ((SoftwareImage)obj.getOriginalObject()).getApprovedForDevelopmentDistributions()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = approvedForDevelopmentDistributions");
					results.addNestedResults("approvedForDevelopmentDistributions", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getApprovedForDevelopmentDistributions(), ((SoftwareImage)obj.getOriginalObject()).getApprovedForDevelopmentDistributions()));
				}
			}
		}catch (Exception ex) {
			// Errors are logged and swallowed so one unreadable attribute does not stop
			// compareObject from running the remaining attribute methods. The attribute then
			// simply gets no entry.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares approvedForProductionDistributions between this and obj
	 */
	void compareAttribute_approvedForProductionDistributions(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Same flag-style handling as approvedForDevelopmentDistributions. Presence is decided
			// by the has-methods, and a one-sided value is reported against null.
			boolean left = ((SoftwareImage)getOriginalObject()).hasApprovedForProductionDistributions();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasApprovedForProductionDistributions();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("approvedForProductionDistributions", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getApprovedForProductionDistributions()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("approvedForProductionDistributions", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getApprovedForProductionDistributions(), null));
				} else if (((SoftwareImage)getOriginalObject()).getApprovedForProductionDistributions() != ((SoftwareImage)obj.getOriginalObject()).getApprovedForProductionDistributions()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = approvedForProductionDistributions");
					results.addNestedResults("approvedForProductionDistributions", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getApprovedForProductionDistributions(), ((SoftwareImage)obj.getOriginalObject()).getApprovedForProductionDistributions()));
				}
			}
		}catch (Exception ex) {
			// A failure is logged and this attribute gets no entry in results.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares approvedForTestDistributions between this and obj
	 */
	void compareAttribute_approvedForTestDistributions(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Same flag-style pattern. Neither side set means nothing is added, one side set means
			// a value-versus-null entry, and both set means a compare with !=.
			boolean left = ((SoftwareImage)getOriginalObject()).hasApprovedForTestDistributions();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasApprovedForTestDistributions();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("approvedForTestDistributions", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getApprovedForTestDistributions()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("approvedForTestDistributions", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getApprovedForTestDistributions(), null));
				} else if (((SoftwareImage)getOriginalObject()).getApprovedForTestDistributions() != ((SoftwareImage)obj.getOriginalObject()).getApprovedForTestDistributions()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = approvedForTestDistributions");
					results.addNestedResults("approvedForTestDistributions", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getApprovedForTestDistributions(), ((SoftwareImage)obj.getOriginalObject()).getApprovedForTestDistributions()));
				}
			}
		}catch (Exception ex) {
			// Errors are logged only, and the caller carries on with the next attribute.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares checksum between this and obj
	 */
	void compareAttribute_checksum(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Value-style attribute. Each side is read only if its has-flag is set, otherwise it
			// stays null. The nulls then decide the case: both null adds nothing, one null adds a
			// value-versus-null entry, and both non-null are compared with equals.
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasChecksum()){ 
				left = ((SoftwareImage)getOriginalObject()).getChecksum();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasChecksum()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getChecksum();
				logger.debug("right="+right);
			}

			// Example: left "abc" and right missing gives PrimitiveCompareResults("abc", null).
			// Left "abc" and right "abd" gives ("abc", "abd"). Both "abc" adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("checksum", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("checksum", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = checksum");
					results.addNestedResults("checksum", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			// Failures are logged and leave no entry for checksum.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares file between this and obj
	 */
	void compareAttribute_file(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Reference attribute: the value is another model object, so differences are found by
			// running that object's own comparator rather than by equals.
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasFile()){ 
				left = ((SoftwareImage)getOriginalObject()).getFile();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasFile()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getFile();
				logger.debug("right="+right);
			}

			// Only one side refers to a file, so the whole referenced object is recorded against
			// null as an ObjectCompareResults, with no attribute-level detail.
			if ((left == null) && (right != null)){ 
				logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = file");
				results.addNestedResults("file", new ObjectCompareResults(
					null, right));
			} else if ((left != null) && (right == null)){ 
				logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = file");
				results.addNestedResults("file", new ObjectCompareResults(
					left, null));
			} else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))){
				// The concrete model interfaces of the two objects may differ, for example a base
				// type and a subtype, and the pair of interfaces decides both the comparator class
				// and the case number.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The returned map pairs a case number with a comparator class name, judged
				// against the declared base type in the string argument. The switch below reads
				// the case number, and the class name picks the comparator used for the nested
				// compare.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.DataFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is used. If the map were empty, next() would throw, and
					// the outer catch would log it and leave file without an entry.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both sides get a comparator of the same chosen class, so the nested
				// compareObject compares like with like. The class needs a public no-argument
				// constructor, followed by setOriginalObject.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute file");
				// The shared refMap is passed down so that pairs already under comparison higher
				// up the tree are not compared again. includeDynamic and includeDeep are passed
				// through unchanged.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any difference found inside the file is nested under the name "file".
				if (r.isEmpty() == false){
					results.addNestedResults("file", r);
				} else {//without details, we can only handle extreme case.
					// An empty nested result may still hide a difference when the two objects have
					// different model types, because the shared comparator sees only base-type
					// attributes. The switch checks for that using the case number.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
						switch (compareCase) {
							// Case 1, same type on both sides: an empty result really means no
							// difference, so nothing is added.
							case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: {
									// Case 2, left is the supertype: the right object is checked
									// with the comparator for its own type. If it has any
									// attribute set, the pair is recorded as differing in "Object
									// Class Type", nested under the attribute name.
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("file", r);
										// This break leaves the switch, so the interface walk
										// below runs only when the right object's own type has no
										// attributes set.
										break;
									}
									// Walks up from the right object's interface toward the left's
									// type one level per round of the while loop. At each level it
									// looks for an interface that still has attributes set on the
									// right object.
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// Loads the left type again by name so its Class can be used
									// in the assignability test below.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										// The interfaces directly extended by the current level.
										// The for loop scans this fetched array even though sClass
										// is reassigned inside it.
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// Reaching the left type itself means no level in
											// between had attributes set. Only a warning is logged
											// and nothing is added to results.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											// The interface just seen becomes the starting point
											// of the next while round, which is how the walk moves
											// one level up.
											sClass = (Class)supers[i];
				
											// Interfaces that are not subtypes of the left type
											// lie outside the path being searched and are skipped.
											// If the last interface at this level is skipped too,
											// the walk ends with a warning.
											if (!rootCls.isAssignableFrom(sClass)){
												if (i==(supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											// For an interface on the path, a comparator for that
											// interface asks whether the right object has
											// attributes set at that level. The first level that
											// answers yes records the class-type difference and
											// ends the walk.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("file", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3: {
									// Case 3, the mirror of case 2 with the sides swapped. The
									// left object is the subtype, so its own comparator and its
									// interface chain are checked against the right object's type.
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("file", r);
										break;
									} 
									// The walk starts from the left interface and climbs toward
									// the right type, following the same rules as the case 2 walk.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = (Class)supers[i];
				
											if (!rootCls.isAssignableFrom(sClass)){
												if (i==(supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											// A comparator for this intermediate interface checks
											// whether the left object has attributes set at this
											// level.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("file", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4: {
									// Case 4, sibling types: each side is checked with its own
									// type's comparator, left first. The first one with attributes
									// set records the class-type difference.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("file", r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("file", r);
										break;
									}
									// Neither sibling has type-specific attributes set, so only a
									// warning is logged and the two objects are treated as equal.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
									                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
								break;
							case 5: {
									// Case 5: the null cases were handled by the branches above,
									// so this case only logs a warning.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								}
								break;
							case 6: {
									// Case 6: the type pairing is not supported, and the method
									// logs a warning without recording a difference.
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
								break;
						}
					}
			}
		}catch (Exception ex) {
			// Any failure here, including reflection errors, a ClassCastException or an exception
			// from the nested compare, is logged, and file is left without an entry.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares imageName between this and obj
	 */
	void compareAttribute_imageName(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasImageName()){ 
				left = ((SoftwareImage)getOriginalObject()).getImageName();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasImageName()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getImageName();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("imageName", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("imageName", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = imageName");
					results.addNestedResults("imageName", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares imageVersion between this and obj
	 */
	void compareAttribute_imageVersion(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasImageVersion()){ 
				left = ((SoftwareImage)getOriginalObject()).getImageVersion();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasImageVersion()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getImageVersion();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("imageVersion", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("imageVersion", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = imageVersion");
					results.addNestedResults("imageVersion", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares library between this and obj
	 */
	void compareAttribute_library(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Reference attribute handled in the same way as file, but the comparator is chosen
			// against the declared library base type given in the string below.
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasLibrary()){ 
				left = ((SoftwareImage)getOriginalObject()).getLibrary();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasLibrary()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getLibrary();
				logger.debug("right="+right);
			}

			// A library present on one side only is recorded as a whole object against null.
			if ((left == null) && (right != null)){ 
				logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = library");
				results.addNestedResults("library", new ObjectCompareResults(
					null, right));
			} else if ((left != null) && (right == null)){ 
				logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = library");
				results.addNestedResults("library", new ObjectCompareResults(
					left, null));
			} else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))){
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The case number and comparator class are chosen relative to the declared library
				// type named in the string argument.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute library");
				// The nested compare shares refMap, so a library that leads back to an image
				// already being compared is not walked again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (r.isEmpty() == false){
					results.addNestedResults("library", r);
				} else {//without details, we can only handle extreme case.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
						switch (compareCase) {
							case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: {
									// Case 2 for library: checks the right subtype's own
									// attributes first, then climbs its interfaces toward the left
									// type.
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("library", r);
										break;
									}
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = (Class)supers[i];
				
											if (!rootCls.isAssignableFrom(sClass)){
												if (i==(supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("library", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3: {
									// Case 3 for library: the same check with the left object as
									// the subtype.
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("library", r);
										break;
									} 
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = (Class)supers[i];
				
											if (!rootCls.isAssignableFrom(sClass)){
												if (i==(supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("library", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4: {
									// Case 4 for library: checks each sibling's own type, left
									// first.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("library", r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("library", r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
									                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
								break;
							case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								}
								break;
							case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
								break;
						}
					}
			}
		}catch (Exception ex) {
			// Errors are logged, and library gets no entry.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares status between this and obj
	 */
	void compareAttribute_status(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			boolean left = ((SoftwareImage)getOriginalObject()).hasStatus();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasStatus();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("status", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getStatus()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("status", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getStatus(), null));
				} else if (((SoftwareImage)getOriginalObject()).getStatus() != ((SoftwareImage)obj.getOriginalObject()).getStatus()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = status");
					results.addNestedResults("status", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getStatus(), ((SoftwareImage)obj.getOriginalObject()).getStatus()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares type between this and obj
	 */
	void compareAttribute_type(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasType()){ 
				left = ((SoftwareImage)getOriginalObject()).getType();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasType()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getType();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("type", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("type", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = type");
					results.addNestedResults("type", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares orgEntity between this and obj
	 */
	void compareAttribute_orgEntity(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Reference attribute with the same flow as file and library, typed against the
			// organizational entity base type named below.
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasOrgEntity()){ 
				left = ((SoftwareImage)getOriginalObject()).getOrgEntity();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasOrgEntity()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}

			// One-sided references are recorded as whole objects against null, and both absent
			// adds nothing.
			if ((left == null) && (right != null)){ 
				logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
					null, right));
			} else if ((left != null) && (right == null)){ 
				logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
					left, null));
			} else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))){
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The same base type string is used here and for primaryOwner, so both attributes
				// resolve comparators in the same way.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// The nested result goes under "orgEntity" only if it is non-empty. Otherwise the
				// case switch below looks for a class-type difference.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (r.isEmpty() == false){
					results.addNestedResults("orgEntity", r);
				} else {//without details, we can only handle extreme case.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
						switch (compareCase) {
							case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: {
									// Case 2: the right subtype's attributes are checked directly,
									// then through its interface chain up to the left type.
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = (Class)supers[i];
				
											if (!rootCls.isAssignableFrom(sClass)){
												if (i==(supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3: {
									// Case 3: the left subtype's attributes are checked directly,
									// then through its interface chain up to the right type.
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									} 
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = (Class)supers[i];
				
											if (!rootCls.isAssignableFrom(sClass)){
												if (i==(supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4: {
									// Case 4: sibling types are checked with each side's own
									// comparator.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
									                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
								break;
							case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								}
								break;
							case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
								break;
						}
					}
			}
		}catch (Exception ex) {
			// Errors are logged, and orgEntity gets no entry.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares oslcChangeRegistrationTime between this and obj
	 */
	void compareAttribute_oslcChangeRegistrationTime(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute, handled like approvedForDevelopmentDistributions. A value
			// counts as present only through its has-method.
			boolean left = ((SoftwareImage)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if (((SoftwareImage)getOriginalObject()).getOslcChangeRegistrationTime() != ((SoftwareImage)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getOslcChangeRegistrationTime(), ((SoftwareImage)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares oslcRegistrationTime between this and obj
	 */
	void compareAttribute_oslcRegistrationTime(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Same flag-style presence handling as the other registration time attribute.
			boolean left = ((SoftwareImage)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasOslcRegistrationTime();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getOslcRegistrationTime(), null));
				} else if (((SoftwareImage)getOriginalObject()).getOslcRegistrationTime() != ((SoftwareImage)obj.getOriginalObject()).getOslcRegistrationTime()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getOslcRegistrationTime(), ((SoftwareImage)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares serviceInstances between this and obj
	 */
	void compareAttribute_serviceInstances(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		// Start time for the debug timing printed at the end of this method. It covers the whole
		// array comparison, including nested compares.
		long starttime = System.currentTimeMillis();

		// Collects left-only, right-only and matched-with-difference entries. It is attached to
		// results only if something was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try{
			// A side without the has-flag stays null. Null and zero-length arrays are treated
			// alike in the branches below.
			if (((SoftwareImage)getOriginalObject()).hasServiceInstances())
				leftArray = ((SoftwareImage)getOriginalObject()).getServiceInstances();
			if (((SoftwareImage)obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((SoftwareImage)obj.getOriginalObject()).getServiceInstances();
		} catch (Exception e){
			// A read failure is logged, and the affected side is treated as empty for the rest of
			// the method.
			logger.error(e.toString(), e);
		}
		try{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides empty: there is nothing to report, so this branch has an empty body.
			if ((leftArray == null || leftArray.length == 0) && 
			    (rightArray == null || rightArray.length == 0)){
			} else if ((leftArray == null || leftArray.length == 0) && 
			    (rightArray == null || rightArray.length == 0 ) == false){
				
				// Left empty and right not: every right element is reported as present only on the
				// right.
				for (int ri=0; ri< rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare(((ServiceInstance)rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
						compareRight.getOriginalObject())
					);
				}
			} else if ((leftArray == null || leftArray.length == 0 ) == false && (rightArray == null || rightArray.length == 0)){

				// Right empty and left not: every left element is reported as present only on the
				// left.
				for (int li=0; li< leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare(((ServiceInstance)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
						null)
					);
				}
			} else {
				// Both sides have elements, so each left element needs a partner on the right.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.SoftwareImageCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

	   			// The arrays are turned into lists so that matched elements can be removed,
	   			// leaving only unmatched ones at the end.
	   			List leftList = CompareUtil.array2List(leftArray);
	   			List rightList = CompareUtil.array2List(rightArray);
				// Both loops run from the last index down, so removing an entry at or after the
				// current position leaves the lower indexes still to be visited unchanged.
				for (int li = (leftList.size()-1); li >=0 ; li--){
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The left element's model interface is worked out once per left element and
					// reused for every right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Scans right candidates from the end. The first one that is the same object,
					// or that is similar, becomes the partner of this left element.
					for (int ri = (rightList.size()-1); ri >=0 ; ri--){
						Object right = rightList.get(ri);

						// The same object on both sides is a match with nothing to report. Both
						// entries are removed and the search for this left element stops.
						if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) == true){
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
   							// For a candidate that is not the same object, the comparator class
   							// comes from the pair of actual interfaces, relative to the declared
   							// service instance type.
   							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// As in the reference attributes, only the first key of the map is
							// used as the case number.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// Candidates that fail the element comparator's similarObject test are
							// skipped, so detailed comparison runs only on a pair judged to be the
							// same logical element.
							if (compareLeft.similarObject(compareRight) == false){
								continue;
							}
	
							//going to compare two similar objects
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// The nested compare shares refMap with the outer comparison, so pairs
							// already compared higher up return at once.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

							// A non-empty result is added as a matched-pair entry in the array
							// results.
							if (r.isEmpty() == false){
								arrayCmp.addNestedResultsMatch(r);
							} else {//without details, we can only handle extreme case.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same case handling as the reference attributes, except that a
								// class-type difference is added as a matched entry instead of
								// under an attribute name.
								switch (compareCase) {
									case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: {
											// Case 2: the right element is the subtype, so its own
											// attributes are checked, then its interface chain up
											// to the left type.
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
														                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = (Class)supers[i];
						
													if (!rootCls.isAssignableFrom(sClass)){
														if (i==(supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff == true){
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
																leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 3: {
											// Case 3: the left element is the subtype and is
											// checked the same way against the right type.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} 
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
														                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = (Class)supers[i];
						
													if (!rootCls.isAssignableFrom(sClass)){
														if (i==(supers.length - 1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff == true){
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
																leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 4: {
											// Case 4: sibling element types are each checked with
											// their own comparator.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
											                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
										break;
									case 5: {
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										}
										break;
									case 6: {
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
										break;
								}
							}
							// Every similar pair counts as matched whether or not a difference was
							// found, so neither element is reported as one-sided later.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No candidate was the same object or similar, so this left element exists
					// only on the left.
					if (matchFound == false){
						compareLeft = new ServiceInstanceCompare(((ServiceInstance)left));
						logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
							null)
						);

					}
				}
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever is left in rightList had no partner among the left elements and is
				// reported as present only on the right.
				for (int ri=rightList.size() - 1; ri>=0; ri--) {
					compareRight = new ServiceInstanceCompare(((ServiceInstance)rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
						compareRight.getOriginalObject())
					);
				}
			}
		} catch (Exception e){
			// A failure in the middle of matching is logged. Entries already added to arrayCmp are
			// kept and still attached below.
			logger.error(e.toString(), e);
		}
		
		// The array entry is added only when at least one element was one-sided or differed.
		if (arrayCmp.isEmpty() == false){
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds for the whole serviceInstances comparison.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * Compares XA between this and obj
	 */
	void compareAttribute_XA(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute. Presence is decided by the has-methods, as for the other flag
			// attributes.
			boolean left = ((SoftwareImage)getOriginalObject()).hasXA();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasXA();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getXA()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((SoftwareImage)getOriginalObject()).getXA()).equals(String.valueOf(((SoftwareImage)obj.getOriginalObject()).getXA()))){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = XA");
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getXA(), ((SoftwareImage)obj.getOriginalObject()).getXA()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares XD between this and obj
	 */
	void compareAttribute_XD(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Same handling as XA, with presence from the has-methods and equality judged by
			// string form.
			boolean left = ((SoftwareImage)getOriginalObject()).hasXD();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasXD();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getXD()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((SoftwareImage)getOriginalObject()).getXD()).equals(String.valueOf(((SoftwareImage)obj.getOriginalObject()).getXD()))){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = XD");
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getXD(), ((SoftwareImage)obj.getOriginalObject()).getXD()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares addressScope between this and obj
	 */
	void compareAttribute_addressScope(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Value-style attribute handled like checksum: has-flags gate the reads, nulls decide
			// the one-sided cases, and equals decides the rest.
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasAddressScope()){ 
				left = ((SoftwareImage)getOriginalObject()).getAddressScope();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasAddressScope()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares adminState between this and obj
	 */
	void compareAttribute_adminState(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute. A side without the flag is reported as null instead of by its
			// getter's value.
			boolean left = ((SoftwareImage)getOriginalObject()).hasAdminState();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasAdminState();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getAdminState()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getAdminState(), null));
				} else if (((SoftwareImage)getOriginalObject()).getAdminState() != ((SoftwareImage)obj.getOriginalObject()).getAdminState()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = adminState");
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getAdminState(), ((SoftwareImage)obj.getOriginalObject()).getAdminState()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares bidiFlag between this and obj
	 */
	void compareAttribute_bidiFlag(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute with the same presence and != handling as adminState.
			boolean left = ((SoftwareImage)getOriginalObject()).hasBidiFlag();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasBidiFlag();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getBidiFlag()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getBidiFlag(), null));
				} else if (((SoftwareImage)getOriginalObject()).getBidiFlag() != ((SoftwareImage)obj.getOriginalObject()).getBidiFlag()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getBidiFlag(), ((SoftwareImage)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares bidiFormat between this and obj
	 */
	void compareAttribute_bidiFormat(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Value-style attribute handled like checksum, reading each side only when its
			// has-flag is set.
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasBidiFormat()){ 
				left = ((SoftwareImage)getOriginalObject()).getBidiFormat();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasBidiFormat()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares cmdbSource between this and obj
	 */
	void compareAttribute_cmdbSource(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Value-style attribute with the same null and equals rules as checksum.
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasCmdbSource()){ 
				left = ((SoftwareImage)getOriginalObject()).getCmdbSource();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasCmdbSource()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares createdBy between this and obj
	 */
	void compareAttribute_createdBy(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Unlike most attributes, there is no has-method check here. The getters are read
			// directly, so presence is simply whether the value is null.
			left = ((SoftwareImage)getOriginalObject()).getCreatedBy();			
			logger.debug("left="+left);

			// The right side is read the same way, so the null-or-not case analysis below decides
			// the outcome.
			right = ((SoftwareImage)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			// Example: left "u1" and right null gives PrimitiveCompareResults("u1", null). Both
			// null adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares description between this and obj
	 */
	void compareAttribute_description(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute gated by the has-flags, like checksum.
			if(((SoftwareImage)getOriginalObject()).hasDescription()){ 
				left = ((SoftwareImage)getOriginalObject()).getDescription();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasDescription()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares hierarchyDomain between this and obj
	 */
	void compareAttribute_hierarchyDomain(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute with the same gating and comparison as checksum.
			if(((SoftwareImage)getOriginalObject()).hasHierarchyDomain()){ 
				left = ((SoftwareImage)getOriginalObject()).getHierarchyDomain();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasHierarchyDomain()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares hierarchyType between this and obj
	 */
	void compareAttribute_hierarchyType(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute with the same gating and comparison as checksum.
			if(((SoftwareImage)getOriginalObject()).hasHierarchyType()){ 
				left = ((SoftwareImage)getOriginalObject()).getHierarchyType();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasHierarchyType()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares label between this and obj
	 */
	void compareAttribute_label(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute gated by the has-flags.
			if(((SoftwareImage)getOriginalObject()).hasLabel()){ 
				left = ((SoftwareImage)getOriginalObject()).getLabel();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasLabel()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares lastModifiedBy between this and obj
	 */
	void compareAttribute_lastModifiedBy(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Like createdBy, this value is read without a has-flag check, so only its nullness
			// decides presence.
			left = ((SoftwareImage)getOriginalObject()).getLastModifiedBy();			
			logger.debug("left="+left);

			right = ((SoftwareImage)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);

			// The usual three-way case analysis: one side null, the other side null, or both set
			// and unequal.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * lastModifiedTime is not compared
	 */
	void compareAttribute_lastModifiedTime(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}

	/**
	 * Compares lastStoredTime between this and obj
	 */
	void compareAttribute_lastStoredTime(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute. Its presence comes from the has-methods, like the other
			// time-valued flag attributes here.
			boolean left = ((SoftwareImage)getOriginalObject()).hasLastStoredTime();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasLastStoredTime();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getLastStoredTime()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getLastStoredTime(), null));
				} else if (((SoftwareImage)getOriginalObject()).getLastStoredTime() != ((SoftwareImage)obj.getOriginalObject()).getLastStoredTime()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getLastStoredTime(), ((SoftwareImage)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares locationTag between this and obj
	 */
	void compareAttribute_locationTag(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute handled like checksum.
			if(((SoftwareImage)getOriginalObject()).hasLocationTag()){ 
				left = ((SoftwareImage)getOriginalObject()).getLocationTag();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasLocationTag()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares sourceToken between this and obj
	 */
	void compareAttribute_sourceToken(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute handled like checksum.
			if(((SoftwareImage)getOriginalObject()).hasSourceToken()){ 
				left = ((SoftwareImage)getOriginalObject()).getSourceToken();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasSourceToken()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares CICategory between this and obj
	 */
	void compareAttribute_CICategory(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute handled like checksum.
			if(((SoftwareImage)getOriginalObject()).hasCICategory()){ 
				left = ((SoftwareImage)getOriginalObject()).getCICategory();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasCICategory()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getCICategory();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares CIRole between this and obj
	 */
	void compareAttribute_CIRole(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute, handled like adminState.
			boolean left = ((SoftwareImage)getOriginalObject()).hasCIRole();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasCIRole();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("CIRole", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getCIRole()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("CIRole", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getCIRole(), null));
				} else if (((SoftwareImage)getOriginalObject()).getCIRole() != ((SoftwareImage)obj.getOriginalObject()).getCIRole()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = CIRole");
					results.addNestedResults("CIRole", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getCIRole(), ((SoftwareImage)obj.getOriginalObject()).getCIRole()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares assetID between this and obj
	 */
	void compareAttribute_assetID(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute gated by the has-flags.
			if(((SoftwareImage)getOriginalObject()).hasAssetID()){ 
				left = ((SoftwareImage)getOriginalObject()).getAssetID();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasAssetID()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getAssetID();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares assetTag between this and obj
	 */
	void compareAttribute_assetTag(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute with the same rules as checksum.
			if(((SoftwareImage)getOriginalObject()).hasAssetTag()){ 
				left = ((SoftwareImage)getOriginalObject()).getAssetTag();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasAssetTag()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getAssetTag();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares configLastUpdate between this and obj
	 */
	void compareAttribute_configLastUpdate(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute. Its values are compared with equals, not with the != used by
			// the flag-style time attributes.
			if(((SoftwareImage)getOriginalObject()).hasConfigLastUpdate()){ 
				left = ((SoftwareImage)getOriginalObject()).getConfigLastUpdate();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasConfigLastUpdate()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = configLastUpdate");
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares generalCIRole between this and obj
	 */
	void compareAttribute_generalCIRole(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			Object left = null;
			Object right = null;
			// Value-style attribute gated by the has-flags.
			if(((SoftwareImage)getOriginalObject()).hasGeneralCIRole()){ 
				left = ((SoftwareImage)getOriginalObject()).getGeneralCIRole();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasGeneralCIRole()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right="+right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(
						null, right));
				} else if (right == null) {
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(
						left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = generalCIRole");
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(
						left, right));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares lastAuditState between this and obj
	 */
	void compareAttribute_lastAuditState(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute. Its presence comes only from the has-methods.
			boolean left = ((SoftwareImage)getOriginalObject()).hasLastAuditState();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasLastAuditState();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("lastAuditState", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getLastAuditState()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("lastAuditState", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getLastAuditState(), null));
				} else if (((SoftwareImage)getOriginalObject()).getLastAuditState() != ((SoftwareImage)obj.getOriginalObject()).getLastAuditState()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getLastAuditState(), ((SoftwareImage)obj.getOriginalObject()).getLastAuditState()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares lastAuditTime between this and obj
	 */
	void compareAttribute_lastAuditTime(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute with the same handling as lastAuditState.
			boolean left = ((SoftwareImage)getOriginalObject()).hasLastAuditTime();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasLastAuditTime();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("lastAuditTime", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getLastAuditTime()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("lastAuditTime", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getLastAuditTime(), null));
				} else if (((SoftwareImage)getOriginalObject()).getLastAuditTime() != ((SoftwareImage)obj.getOriginalObject()).getLastAuditTime()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getLastAuditTime(), ((SoftwareImage)obj.getOriginalObject()).getLastAuditTime()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares lastLifecycleStateTime between this and obj
	 */
	void compareAttribute_lastLifecycleStateTime(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute with the same handling as the other time attributes.
			boolean left = ((SoftwareImage)getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasLastLifecycleStateTime();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("lastLifecycleStateTime", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getLastLifecycleStateTime()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("lastLifecycleStateTime", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getLastLifecycleStateTime(), null));
				} else if (((SoftwareImage)getOriginalObject()).getLastLifecycleStateTime() != ((SoftwareImage)obj.getOriginalObject()).getLastLifecycleStateTime()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getLastLifecycleStateTime(), ((SoftwareImage)obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares lifecycleState between this and obj
	 */
	void compareAttribute_lifecycleState(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Flag-style attribute with the same handling as adminState.
			boolean left = ((SoftwareImage)getOriginalObject()).hasLifecycleState();
			boolean right = ((SoftwareImage)obj.getOriginalObject()).hasLifecycleState();
			if ((left || right) == true){ 
				if ((left == false) && (right == true)){ 
					results.addNestedResults("lifecycleState", 
						new PrimitiveCompareResults(null, ((SoftwareImage)obj.getOriginalObject()).getLifecycleState()));
				} else if ((left == true) && (right == false)){ 
					results.addNestedResults("lifecycleState", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getLifecycleState(), null));
				} else if (((SoftwareImage)getOriginalObject()).getLifecycleState() != ((SoftwareImage)obj.getOriginalObject()).getLifecycleState()){
					logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", 
						new PrimitiveCompareResults(((SoftwareImage)getOriginalObject()).getLifecycleState(), ((SoftwareImage)obj.getOriginalObject()).getLifecycleState()));
				}
			}
		}catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares primaryOwner between this and obj
	 */
	void compareAttribute_primaryOwner(SoftwareImageCompare obj, ObjectCompareResults results, 
		 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{
			// Reference attribute with the same flow as orgEntity, including the same declared
			// base type for choosing comparators.
			Object left = null;
			Object right = null;
			if(((SoftwareImage)getOriginalObject()).hasPrimaryOwner()){ 
				left = ((SoftwareImage)getOriginalObject()).getPrimaryOwner();			
				logger.debug("left="+left);
			}
			if(((SoftwareImage)obj.getOriginalObject()).hasPrimaryOwner()){ 
				right = ((SoftwareImage)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right="+right);
			}

			// An owner set on one side only is recorded as a whole object against null.
			if ((left == null) && (right != null)){ 
				logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(
					null, right));
			} else if ((left != null) && (right == null)){ 
				logger.debug("com.seldelor.comparison.topology.app.SoftwareImageCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(
					left, null));
			} else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))){
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute primaryOwner");
				// The nested compare shares refMap with the rest of the comparison tree.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (r.isEmpty() == false){
					results.addNestedResults("primaryOwner", r);
				} else {//without details, we can only handle extreme case.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
						switch (compareCase) {
							case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: {
									// Case 2 for primaryOwner: the right subtype is checked
									// directly, then through its interfaces.
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
										break;
									}
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = (Class)supers[i];
				
											if (!rootCls.isAssignableFrom(sClass)){
												if (i==(supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3: {
									// Case 3 for primaryOwner: the left subtype is checked
									// directly, then through its interfaces.
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
										break;
									} 
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = (Class)supers[i];
				
											if (!rootCls.isAssignableFrom(sClass)){
												if (i==(supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4: {
									// Case 4 for primaryOwner: each sibling type is checked with
									// its own comparator.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
									                 leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
								break;
							case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								}
								break;
							case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
								break;
						}
					}
			}
		}catch (Exception ex) {
			// Errors are logged, and primaryOwner gets no entry.
			logger.error(ex.toString(), ex);
		}
	}


	/**
	 * Compare SoftwareImage object
	 * Users of this comparison should call this method
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		// Entry point for a top-level comparison. It starts with a fresh TwoDimensionalMap, so no
		// pair has been seen yet.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Also used for nested comparisons, which pass the shared refMap down. The class name lookups
	 * below run outside any try, so a null original object on either side throws from here.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			// Logging only. A failure to read a guid is logged and does not stop the comparison.
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+
			((ModelObject)thisOriginalObject).getGuid()+
			" "+" and that object "+rightActualClassName+" of guid "+
			((ModelObject)thatOriginalObject).getGuid());
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		//check if this and o have been compared already
		if (refMap.get(this, o) != null){
			// A pair already in refMap returns a new result with no nested entries. This ends
			// reference cycles that would otherwise recurse without limit, and the full result
			// lives in the earlier entry.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		//load all attributes
		thisOriginalObject.getAllAttributes();
		// Both sides are fully loaded before any attribute method reads from them.
		thatOriginalObject.getAllAttributes();

		// The pair goes into refMap before any attribute is compared, so a nested comparison that
		// reaches this same pair again stops at the check above.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		//put in the refMap
		refMap.put(this, o, results);
		SoftwareImageCompare obj = null;
		try {
			// If o is some other comparator type, the empty result is returned and no attributes
			// are compared.
			obj = (SoftwareImageCompare)o;
		} catch(Exception e){
			return results;
		}

        	// The attribute methods run in this order, and each adds at most one nested entry
        	// under its attribute name. Each catches its own failures, so one failing attribute
        	// does not stop the rest.
        	compareAttribute_approvedForDevelopmentDistributions(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_approvedForProductionDistributions(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_approvedForTestDistributions(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_checksum(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_file(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_imageName(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_imageVersion(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_library(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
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
        	// Called for uniformity only. The method body is empty, so lastModifiedTime never
        	// shows up as a difference.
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

		// The result may have no nested entries when nothing differs. Callers test isEmpty to tell
		// the two cases apart.
		return results;
	}


	/**
	 * Checks if this object has any not null attribute
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)  {
		// Stays false unless some attribute is found set. Each check below returns as soon as one
		// is, in the same attribute order as compareObject.
		boolean foundNotNullAttr = false;
		// The result of this call is not used.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+ ((SoftwareImage)getOriginalObject()));
		try{
			//check attribute: approvedForDevelopmentDistributions
			if (((SoftwareImage)getOriginalObject()).hasApprovedForDevelopmentDistributions()) {
				// For flag-style attributes, the has-flag alone counts as set, and the getter is
				// read only for the trace line.
				logger.trace("approvedForDevelopmentDistributions="+((SoftwareImage)getOriginalObject()).getApprovedForDevelopmentDistributions());
				foundNotNullAttr = true;
				logger.trace("approvedForDevelopmentDistributions is not null");
				return foundNotNullAttr;
			}
			//check attribute: approvedForProductionDistributions
			if (((SoftwareImage)getOriginalObject()).hasApprovedForProductionDistributions()) {
				logger.trace("approvedForProductionDistributions="+((SoftwareImage)getOriginalObject()).getApprovedForProductionDistributions());
				foundNotNullAttr = true;
				logger.trace("approvedForProductionDistributions is not null");
				return foundNotNullAttr;
			}
			//check attribute: approvedForTestDistributions
			if (((SoftwareImage)getOriginalObject()).hasApprovedForTestDistributions()) {
				logger.trace("approvedForTestDistributions="+((SoftwareImage)getOriginalObject()).getApprovedForTestDistributions());
				foundNotNullAttr = true;
				logger.trace("approvedForTestDistributions is not null");
				return foundNotNullAttr;
			}
			//check attribute: checksum
			if (((SoftwareImage)getOriginalObject()).hasChecksum()) {
				logger.trace("checksum="+((SoftwareImage)getOriginalObject()).getChecksum());
				// For value and reference attributes, the getter must also return non-null. A set
				// flag with a null value falls through to the next attribute.
				if (((SoftwareImage)getOriginalObject()).getChecksum() !=  null){
					foundNotNullAttr = true;
					logger.trace("checksum is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: file
			if (((SoftwareImage)getOriginalObject()).hasFile()) {
				logger.trace("file="+((SoftwareImage)getOriginalObject()).getFile());
				if (((SoftwareImage)getOriginalObject()).getFile() !=  null){
					foundNotNullAttr = true;
					logger.trace("file is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: imageName
			if (((SoftwareImage)getOriginalObject()).hasImageName()) {
				logger.trace("imageName="+((SoftwareImage)getOriginalObject()).getImageName());
				if (((SoftwareImage)getOriginalObject()).getImageName() !=  null){
					foundNotNullAttr = true;
					logger.trace("imageName is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: imageVersion
			if (((SoftwareImage)getOriginalObject()).hasImageVersion()) {
				logger.trace("imageVersion="+((SoftwareImage)getOriginalObject()).getImageVersion());
				if (((SoftwareImage)getOriginalObject()).getImageVersion() !=  null){
					foundNotNullAttr = true;
					logger.trace("imageVersion is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: library
			if (((SoftwareImage)getOriginalObject()).hasLibrary()) {
				logger.trace("library="+((SoftwareImage)getOriginalObject()).getLibrary());
				if (((SoftwareImage)getOriginalObject()).getLibrary() !=  null){
					foundNotNullAttr = true;
					logger.trace("library is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: status
			if (((SoftwareImage)getOriginalObject()).hasStatus()) {
				// Flag-style: presence alone counts as set.
				logger.trace("status="+((SoftwareImage)getOriginalObject()).getStatus());
				foundNotNullAttr = true;
				logger.trace("status is not null");
				return foundNotNullAttr;
			}
			//check attribute: type
			if (((SoftwareImage)getOriginalObject()).hasType()) {
				logger.trace("type="+((SoftwareImage)getOriginalObject()).getType());
				if (((SoftwareImage)getOriginalObject()).getType() !=  null){
					foundNotNullAttr = true;
					logger.trace("type is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: orgEntity
			if (((SoftwareImage)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((SoftwareImage)getOriginalObject()).getOrgEntity());
				if (((SoftwareImage)getOriginalObject()).getOrgEntity() !=  null){
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: oslcChangeRegistrationTime
			if (((SoftwareImage)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((SoftwareImage)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			//check attribute: oslcRegistrationTime
			if (((SoftwareImage)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((SoftwareImage)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			//check attribute: serviceInstances
			if (((SoftwareImage)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((SoftwareImage)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((SoftwareImage)getOriginalObject()).getServiceInstances() == null ? null : ((SoftwareImage)getOriginalObject()).getServiceInstances().length));
				// The array must be non-null and have at least one element. A present but empty
				// array does not count.
				if (((SoftwareImage)getOriginalObject()).getServiceInstances() !=  null){
					if (((SoftwareImage)getOriginalObject()).getServiceInstances().length != 0){
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}
				}
			}
			//check attribute: XA
			if (((SoftwareImage)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((SoftwareImage)getOriginalObject()).getXA());
				// Both flag and a non-null value are required, the same rule used for every
				// value-style attribute here.
				if (((SoftwareImage)getOriginalObject()).getXA() !=  null){
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: XD
			if (((SoftwareImage)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((SoftwareImage)getOriginalObject()).getXD());
				if (((SoftwareImage)getOriginalObject()).getXD() !=  null){
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: addressScope
			if (((SoftwareImage)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((SoftwareImage)getOriginalObject()).getAddressScope());
				if (((SoftwareImage)getOriginalObject()).getAddressScope() !=  null){
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: adminState
			if (((SoftwareImage)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((SoftwareImage)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			//check attribute: bidiFlag
			if (((SoftwareImage)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((SoftwareImage)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			//check attribute: bidiFormat
			if (((SoftwareImage)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((SoftwareImage)getOriginalObject()).getBidiFormat());
				if (((SoftwareImage)getOriginalObject()).getBidiFormat() !=  null){
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: cmdbSource
			if (((SoftwareImage)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((SoftwareImage)getOriginalObject()).getCmdbSource());
				if (((SoftwareImage)getOriginalObject()).getCmdbSource() !=  null){
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: createdBy
			logger.trace("createdBy="+((SoftwareImage)getOriginalObject()).getCreatedBy());
			// createdBy has no has-flag check: a non-null getter result alone counts as set.
			if (((SoftwareImage)getOriginalObject()).getCreatedBy() !=  null){
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			//check attribute: description
			if (((SoftwareImage)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((SoftwareImage)getOriginalObject()).getDescription());
				if (((SoftwareImage)getOriginalObject()).getDescription() !=  null){
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: hierarchyDomain
			if (((SoftwareImage)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((SoftwareImage)getOriginalObject()).getHierarchyDomain());
				if (((SoftwareImage)getOriginalObject()).getHierarchyDomain() !=  null){
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: hierarchyType
			if (((SoftwareImage)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((SoftwareImage)getOriginalObject()).getHierarchyType());
				if (((SoftwareImage)getOriginalObject()).getHierarchyType() !=  null){
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: label
			if (((SoftwareImage)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((SoftwareImage)getOriginalObject()).getLabel());
				if (((SoftwareImage)getOriginalObject()).getLabel() !=  null){
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: lastModifiedBy
			logger.trace("lastModifiedBy="+((SoftwareImage)getOriginalObject()).getLastModifiedBy());
			// lastModifiedBy is also checked by nullness only. lastModifiedTime is not checked at
			// all, matching its empty compare method.
			if (((SoftwareImage)getOriginalObject()).getLastModifiedBy() !=  null){
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			//check attribute: lastStoredTime
			if (((SoftwareImage)getOriginalObject()).hasLastStoredTime()) {
				// Flag-style: presence alone counts as set.
				logger.trace("lastStoredTime="+((SoftwareImage)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			//check attribute: locationTag
			if (((SoftwareImage)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((SoftwareImage)getOriginalObject()).getLocationTag());
				if (((SoftwareImage)getOriginalObject()).getLocationTag() !=  null){
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: sourceToken
			if (((SoftwareImage)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((SoftwareImage)getOriginalObject()).getSourceToken());
				if (((SoftwareImage)getOriginalObject()).getSourceToken() !=  null){
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: CICategory
			if (((SoftwareImage)getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory="+((SoftwareImage)getOriginalObject()).getCICategory());
				if (((SoftwareImage)getOriginalObject()).getCICategory() !=  null){
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: CIRole
			if (((SoftwareImage)getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole="+((SoftwareImage)getOriginalObject()).getCIRole());
				// Flag-style: presence alone counts as set.
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			//check attribute: assetID
			if (((SoftwareImage)getOriginalObject()).hasAssetID()) {
				logger.trace("assetID="+((SoftwareImage)getOriginalObject()).getAssetID());
				if (((SoftwareImage)getOriginalObject()).getAssetID() !=  null){
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: assetTag
			if (((SoftwareImage)getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag="+((SoftwareImage)getOriginalObject()).getAssetTag());
				if (((SoftwareImage)getOriginalObject()).getAssetTag() !=  null){
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: configLastUpdate
			if (((SoftwareImage)getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate="+((SoftwareImage)getOriginalObject()).getConfigLastUpdate());
				if (((SoftwareImage)getOriginalObject()).getConfigLastUpdate() !=  null){
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: generalCIRole
			if (((SoftwareImage)getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole="+((SoftwareImage)getOriginalObject()).getGeneralCIRole());
				if (((SoftwareImage)getOriginalObject()).getGeneralCIRole() !=  null){
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			//check attribute: lastAuditState
			if (((SoftwareImage)getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState="+((SoftwareImage)getOriginalObject()).getLastAuditState());
				// Flag-style checks end here, each returning true on presence alone.
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			//check attribute: lastAuditTime
			if (((SoftwareImage)getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime="+((SoftwareImage)getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			//check attribute: lastLifecycleStateTime
			if (((SoftwareImage)getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime="+((SoftwareImage)getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			//check attribute: lifecycleState
			if (((SoftwareImage)getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState="+((SoftwareImage)getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			//check attribute: primaryOwner
			if (((SoftwareImage)getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner="+((SoftwareImage)getOriginalObject()).getPrimaryOwner());
				// The last attribute in the order. If it is unset too, the method falls through to
				// return false.
				if (((SoftwareImage)getOriginalObject()).getPrimaryOwner() !=  null){
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
		}catch (Exception ex) {
			// Every true result returns immediately after being set, so this catch always leads to
			// a false return. A failing read is treated as "no attribute set".
			logger.error(ex.toString(), ex);
		}
		// False here means no checked attribute is set. The class-type checks in the compare
		// methods then look at the next interface level or record no difference.
		return foundNotNullAttr;
	}
}
