/*
 * Compares two ServiceProvider model objects attribute by attribute and records each difference
 * under the attribute name in an ObjectCompareResults tree. compareObject registers the pair in
 * refMap, so a pair reached again returns an empty result, then calls one compareAttribute_ method
 * per attribute; each reads the has flag and value from both sides and adds an entry only on a
 * difference. orgEntity and serviceInstances hand off to compare classes picked by CompareUtil and
 * loaded by reflection, using hasNotNullAttr to spot an object class type difference. Exceptions
 * are logged and swallowed, so a failing attribute is left out.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.ServiceProvider;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ServiceProvider as the left side of a comparison. The right side always arrives as
 * another ICompare, and its wrapped object is cast to ServiceProvider inside each attribute
 * method, so both sides must hold ServiceProvider instances for any attribute to be compared.
 */
public class ServiceProviderCompare extends ICompare {
	
	/**
	 * One logger is shared by all instances. Nearly every step writes debug or trace output, and
	 * every caught exception is reported here instead of being thrown.
	 */
	private static Logger logger = LogFactory.getLogger(ServiceProviderCompare.class);
	/**
	 * Stays null until a constructor or setOriginalObject supplies it. While it is null, every
	 * method that casts and reads it throws inside its own try block, so the comparison logs the
	 * error and records nothing for that attribute.
	 */
	private ServiceProvider originalObject = null;
	
	/**
	 * Wraps the given provider at construction, for callers that already hold the object.
	 */
	public ServiceProviderCompare(ServiceProvider originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * No-argument form, for use with reflective creation via Class.newInstance, which this file
	 * itself uses for other compare classes; setOriginalObject must be called before any
	 * comparison method.
	 */
	public ServiceProviderCompare() {}
	
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is some other ModelObject type; a null mo is
		// accepted and leaves the comparator empty.
		this.originalObject = (ServiceProvider)mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	@Override
	public boolean equals(Object o)
	{
		// Equality is decided only by the GUID of the wrapped objects, not by attributes: two
		// comparators wrapping distinct ServiceProvider instances with the same GUID are equal.
		// Any exception, such as o not being an ICompare, either wrapped object being null or a
		// null GUID on this side, makes the result false.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public int hashCode() 
	{
		// Hashes the same GUID that equals compares, so comparators that are equal also share a
		// hash code. With no wrapped object or no GUID, it falls back to the identity hash from
		// Object.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	@Override
	public String toString()
	{
		try {
			// Used by the debug logging below to show which object a comparator holds; falls back
			// to the default Object text when the GUID cannot be read.
			return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Two providers are similar only when both have a providerName and the names are equal. If
	 * either side lacks one, they are not similar. If reading the names throws, notSimilar is
	 * set and the pair counts as not similar.
	 */
	@Override
	public boolean similarObject(ICompare obj)
	{
		// A null partner is never similar, and returning here avoids a NullPointerException on
		// obj.getOriginalObject().
		if (obj == null) {
			return false;
		}
		// Logging alone is guarded, because reading a GUID may throw; a failure here is reported
		// but does not stop the similarity check below.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Collects the outcome of each identity attribute check; the method returns true only if
		// this stays false.
		boolean notSimilar = false;

		// similar object has identical value for the following attributes
		// Attributes:	providerName
		logger.debug("attribute name: providerName");
		// notSimilar is still false here, so this block always runs; any new identity attribute
		// would follow as another block of the same shape.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A name is only read when hasProviderName is set, so an unset name stays null and
				// is treated as missing.
				if (((ServiceProvider)getOriginalObject()).hasProviderName()) {
					left = ((ServiceProvider)getOriginalObject()).getProviderName();
					logger.debug("left="+left);
				}
				if (((ServiceProvider)obj.getOriginalObject()).hasProviderName()) {
					right = ((ServiceProvider)obj.getOriginalObject()).getProviderName();
					logger.debug("right="+right);
				}
				// Worked cases: names "a" and "a" keep notSimilar false; "a" and "b" set it true;
				// "a" against an unset name, or two unset names, fall to the else branch and also
				// set it true.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Compares businessCategory with the pattern shared by the object-valued attributes. Both
	 * sides missing adds nothing; one side missing adds a PrimitiveCompareResults with null on the
	 * missing side; both present and unequal by equals adds both values. For example, left "x" and
	 * right unset records ("x", null), while "x" against "x" records nothing.
	 */
	void compareAttribute_businessCategory(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			// The has flag is checked first, so an unset attribute counts as null regardless of
			// what the getter would return.
			if (((ServiceProvider)getOriginalObject()).hasBusinessCategory()) {
				left = ((ServiceProvider)getOriginalObject()).getBusinessCategory();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasBusinessCategory()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getBusinessCategory();
				logger.debug("right="+right);
			}
			
			// Entered only when at least one side has a value, which keeps two missing values from
			// producing an entry.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("businessCategory", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("businessCategory", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = businessCategory");
					results.addNestedResults("businessCategory", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			// Any exception, such as a wrapped object of the wrong type, is logged and the
			// attribute simply gets no entry.
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Same pattern as businessCategory. providerName is also the attribute that similarObject
	 * requires to be equal, so this entry appears only when compareObject is called on a pair that
	 * similarObject would reject, or when one side lacks the name.
	 */
	void compareAttribute_providerName(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasProviderName()) {
				left = ((ServiceProvider)getOriginalObject()).getProviderName();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasProviderName()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getProviderName();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("providerName", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("providerName", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = providerName");
					results.addNestedResults("providerName", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares the orgEntity reference. Missing sides are recorded as ObjectCompareResults rather
	 * than primitive results. When both are present and not the same object, a compare class for
	 * their types runs a full nested comparison; if that finds no attribute difference, the switch
	 * on the compare case checks whether the two values still differ in object class type.
	 */
	void compareAttribute_orgEntity(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasOrgEntity()) {
				left = ((ServiceProvider)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}			
			if (((ServiceProvider)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}	
			
			// Only the right side has an orgEntity; the whole right object is recorded against a
			// null left.
			if (left == null && right != null) {
    			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
    			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// When CompareUtil.isSameObject reports the two as the same, no entry is made and
				// no compare class is loaded.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					
					// The model interface of each value, not its declared attribute type, drives
					// the choice of compare class and of the case in the switch below.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The third argument names the declared type of the attribute. Only the first
					// key of the returned map is read, so the map is expected to carry one case
					// number mapped to one compare class name; an empty map makes iter.next throw,
					// which ends the method through the catch below.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					// Both sides get instances of the same compare class, loaded by name through a
					// no-argument constructor, so the nested compareObject works on matching
					// types. A missing class or constructor throws and is caught below.
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
					compareRight.setOriginalObject((ModelObject)right);		
	
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");
					// The same refMap is passed on, so a pair already met during this overall
					// comparison returns at once instead of being compared again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Attribute differences are nested under "orgEntity"; the class type check in
					// the else branch only happens when there were none.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else { 
						// case where there is no attribute diff for left and right object.
						// additional check for object class type: same object values may have different object class type.
						boolean diff = false;
						Class sClass = null;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Unboxes compareCase; a null value would throw and be caught below. The
						// cases follow the names in the log messages: same type, left is the
						// supertype, right is the supertype, sibling types, null, and unsupported.
						switch (compareCase) {
						// Same class type on both sides: an empty nested result means no
						// difference, so nothing is recorded.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype, so the nested compare only saw the shared
						// attributes. The right value is re-checked with the compare class for its
						// own type; if hasNotNullAttr finds any set attribute, the pair is
						// recorded as differing in object class type.
						case 2:
							// check subclass attr.  
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// leaf node identifies the object class type diff
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								// follow super class chain till not assignable, or the super/root class type
								sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								// Re-resolving the left type by name gives the root that each
								// interface name is checked against and that assignability is
								// tested from.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// The walk ends only when ctd turns false: on reaching the root,
								// on a last interface not assignable from the root, or on finding
								// a set attribute.
								while (ctd) { 
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// sClass is moved to each interface in turn while the for
										// loop keeps walking the original supers array, so the
										// next pass of the while loop starts from the last
										// interface assigned here.
										sClass = supers[i];
										// Interfaces outside the root's hierarchy are skipped; if
										// the last one is skipped, the walk stops with a warning.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length -1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											continue;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										// The first ancestor compare class that finds a set
										// attribute records the class type difference and ends
										// both loops.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Mirror of case 2 with the sides swapped: right is the supertype, so the
						// left value is checked with the compare class for its own type and then,
						// if nothing is set, up its interface chain towards the right type.
						case 3:
							// check subclass attr.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								// follow super class chain till not assignable, or the super/root class type
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								// The right type is the root of this walk, since the left value is
								// the subtype here.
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
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length -1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											continue;
										}
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Sibling types: neither side is a supertype of the other, so each side is
						// checked with the compare class for its own type. A set attribute on
						// either side records the class type difference; the break inside each if
						// leaves the switch at once.
						case 4:
							// check each subclass attr.  
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							// Neither sibling has any set attribute, so nothing is recorded and
							// only a warning is logged.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						// Both values are non-null at this point, so this case is only logged and
						// records nothing.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// An unsupported type relation is logged and nothing is recorded, so the
						// pair shows no difference for orgEntity.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						}
					}

				}
			}
		}
		catch (Exception e) {
			// A failure anywhere in the reflective lookup or nested compare drops the orgEntity
			// entry; the other attributes are still compared by compareObject.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes only from the has flags, because this value is read without a null check.
	 * Left unset and right set to 5 records (null, 5); both set are compared with != and recorded
	 * with both values when that test holds.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;
			left = ((ServiceProvider)getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((ServiceProvider)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			// Both flags clear means nothing is recorded, whatever the getters return.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ServiceProvider)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if (left && !right) { 
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getOslcChangeRegistrationTime(),null));
				}
        		else if (((ServiceProvider)getOriginalObject()).getOslcChangeRegistrationTime() != ((ServiceProvider)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getOslcChangeRegistrationTime(), ((ServiceProvider)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-based pattern as oslcChangeRegistrationTime, recorded under
	 * "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;
			left = ((ServiceProvider)getOriginalObject()).hasOslcRegistrationTime();
			right = ((ServiceProvider)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ServiceProvider)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if (left && !right) { 
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getOslcRegistrationTime(),null));
				}
        		else if (((ServiceProvider)getOriginalObject()).getOslcRegistrationTime() != ((ServiceProvider)obj.getOriginalObject()).getOslcRegistrationTime()) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getOslcRegistrationTime(), ((ServiceProvider)obj.getOriginalObject()).getOslcRegistrationTime()));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the serviceInstances arrays as unordered sets. Each left element is paired first
	 * with a right element that is the same object, then with one that is similar; paired similar
	 * elements are compared in full. Unpaired elements are recorded as left-only or right-only,
	 * and everything is gathered in one ArrayCompareResults.
	 */
	void compareAttribute_serviceInstances(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the execution time logged at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched entries; it is attached to results only if it
		// ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array leaves it null, and the steps below then treat that
		// side as empty.
		try {
			if (((ServiceProvider)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((ServiceProvider)getOriginalObject()).getServiceInstances();
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((ServiceProvider)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays are treated alike, so two empty sides add nothing.
			if ((leftArray == null || leftArray.length == 0) &&
				(rightArray == null || rightArray.length == 0)) {
				// do nothing. do not call addNestedResults, since both are empty.
			}
			else if ((leftArray == null || leftArray.length == 0) &&
					(rightArray != null && rightArray.length != 0)) {
				// signify that the attribute has been changed.
				// log leftArray == null and rightArray != null
				for (int ri=0; ri<rightArray.length; ri++) {
					// Every right element is recorded as right-only; the ServiceInstanceCompare
					// wrapper is only used to hand back the same wrapped object.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
	    			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) &&
					(rightArray == null || rightArray.length == 0)) {
				// signify that the attribute has been changed.
				// log leftArray != null and rightArray == null
				for (int li=0; li<leftArray.length; li++) {
					// Every left element is recorded as left-only, mirroring the branch above.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);	    					
	    			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				// do array diff compare
				logger.debug("serviceInstances"+"(com.seldelor.comparison.topology.process.ServiceProviderCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Working lists are shrunk as pairs are matched, so whatever remains after the
				// outer loop is unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walking from the end means removing the current element leaves the indices still
				// to visit unchanged.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);	       			

					// determine the real object subclass type of each object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// The right list is also walked from the end, and each path that removes from
					// it breaks out straight away, so its indices never go stale.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// An exact match removes both elements and records nothing, since the two
						// are the same object.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}

						logger.trace(""+"(serviceInstances"+"same object NOT found.");
						// same object not found, try similar object.
						
						// determine the real object subclass type of each object
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
						// The compare class and case are chosen per pair from both actual types,
						// with ServiceInstance as the declared element type.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						
						// Fresh compare instances are made for each pair tried, so a result from
						// an earlier right element cannot leak into this one.
						compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
						compareRight.setOriginalObject((ModelObject)right);		
		
						logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						// A pair that is not similar is skipped and the next right element is
						// tried; the left element stays unmatched if none is similar.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute serviceInstances");
						// Similar pairs are compared in full with the shared refMap; any attribute
						// differences become a matched entry.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else { 
							// case where there is no attribute diff for left and right object.
							// additional check for object class type: same object values may have different object class type.
							boolean diff = false;
							Class sClass = null;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Same class type check as for orgEntity, except that a found
							// difference is added to arrayCmp as a matched entry instead of under
							// an attribute name.
							switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								// check subclass attr.  
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// leaf node identifies the object class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									// follow super class chain till not assignable, or the super/root class type
									sClass = rightActualClass;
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
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length -1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
							case 3:
								// check subclass attr.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									// follow super class chain till not assignable, or the super/root class type
									sClass = leftActualClass;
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
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length -1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
							case 4:
								// check each subclass attr.  
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
						}
						// A similar pair is removed from both lists whether or not differences
						// were found, so each right element is paired with at most one left
						// element.
						logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
						logger.debug("removing left: "+left);
						leftList.remove(left);
						logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound = true;
						// Only the first similar right element, in backward order, is used for
						// this left element.
						break; // similar object found, move on to the next left object.
					}
					// No same or similar element was found, so the left element is recorded as
					// left-only.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
		    			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(serviceInstances"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Worked case: left [a, b] and right [b2, c] with b2 similar to b. b pairs with b2
				// and is compared, a becomes left-only, and c is still in the right list here and
				// becomes right-only.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
	    			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			// An exception mid-loop keeps the entries gathered so far, which are still attached
			// below.
			logger.error(e.toString(), e);
		}
		// Keeps an empty serviceInstances entry out of the results when nothing differs.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * Compares XA using the has flags for presence. When both are set the values are compared
	 * through String.valueOf, so two null values both become "null" and match, and a null against
	 * a non-null value differs.
	 */
	void compareAttribute_XA(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;
			left = ((ServiceProvider)getOriginalObject()).hasXA();
			right = ((ServiceProvider)obj.getOriginalObject()).hasXA();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ServiceProvider)obj.getOriginalObject()).getXA()));
				}
				else if (left && !right) { 
					results.addNestedResults("XA", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getXA(),null));
				}
        		else if (!String.valueOf(((ServiceProvider)getOriginalObject()).getXA()).equals(String.valueOf(((ServiceProvider)obj.getOriginalObject()).getXA()))) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getXA(), ((ServiceProvider)obj.getOriginalObject()).getXA()));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as XA, recorded under "XD".
	 */
	void compareAttribute_XD(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;
			left = ((ServiceProvider)getOriginalObject()).hasXD();
			right = ((ServiceProvider)obj.getOriginalObject()).hasXD();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ServiceProvider)obj.getOriginalObject()).getXD()));
				}
				else if (left && !right) { 
					results.addNestedResults("XD", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getXD(),null));
				}
        		else if (!String.valueOf(((ServiceProvider)getOriginalObject()).getXD()).equals(String.valueOf(((ServiceProvider)obj.getOriginalObject()).getXD()))) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getXD(), ((ServiceProvider)obj.getOriginalObject()).getXD()));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Same object-valued pattern as businessCategory, recorded under "addressScope".
	 */
	void compareAttribute_addressScope(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasAddressScope()) {
				left = ((ServiceProvider)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasAddressScope()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes from hasAdminState alone; when both are set the values are compared with !=.
	 */
	void compareAttribute_adminState(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;
			left = ((ServiceProvider)getOriginalObject()).hasAdminState();
			right = ((ServiceProvider)obj.getOriginalObject()).hasAdminState();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ServiceProvider)obj.getOriginalObject()).getAdminState()));
				}
				else if (left && !right) { 
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getAdminState(),null));
				}
        		else if (((ServiceProvider)getOriginalObject()).getAdminState() != ((ServiceProvider)obj.getOriginalObject()).getAdminState()) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getAdminState(), ((ServiceProvider)obj.getOriginalObject()).getAdminState()));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes from hasBidiFlag alone; when both are set the values are compared with !=, as
	 * for adminState.
	 */
	void compareAttribute_bidiFlag(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;
			left = ((ServiceProvider)getOriginalObject()).hasBidiFlag();
			right = ((ServiceProvider)obj.getOriginalObject()).hasBidiFlag();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ServiceProvider)obj.getOriginalObject()).getBidiFlag()));
				}
				else if (left && !right) { 
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getBidiFlag(),null));
				}
        		else if (((ServiceProvider)getOriginalObject()).getBidiFlag() != ((ServiceProvider)obj.getOriginalObject()).getBidiFlag()) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getBidiFlag(), ((ServiceProvider)obj.getOriginalObject()).getBidiFlag()));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as businessCategory, recorded under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasBidiFormat()) {
				left = ((ServiceProvider)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as businessCategory, recorded under "cmdbSource".
	 */
	void compareAttribute_cmdbSource(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasCmdbSource()) {
				left = ((ServiceProvider)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * No has check exists for createdBy, so the getter is read directly on both sides and a null
	 * value is what counts as missing.
	 */
	void compareAttribute_createdBy(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			left = ((ServiceProvider)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((ServiceProvider)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as businessCategory, recorded under "description".
	 */
	void compareAttribute_description(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasDescription()) {
				left = ((ServiceProvider)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasDescription()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("description", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as businessCategory, recorded under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasHierarchyDomain()) {
				left = ((ServiceProvider)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as businessCategory, recorded under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasHierarchyType()) {
				left = ((ServiceProvider)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as businessCategory, recorded under "label".
	 */
	void compareAttribute_label(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasLabel()) {
				left = ((ServiceProvider)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasLabel()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("label", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, read without a has check, so null alone marks the value as missing.
	 */
	void compareAttribute_lastModifiedBy(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			left = ((ServiceProvider)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((ServiceProvider)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Never records anything, so lastModifiedTime never shows up as a difference even though
	 * compareObject calls it.
	 */
	void compareAttribute_lastModifiedTime(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{ /* no op */ }

	/**
	 * Flag-based pattern like adminState: presence from hasLastStoredTime, values compared with !=
	 * when both are set.
	 */
	void compareAttribute_lastStoredTime(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;
			left = ((ServiceProvider)getOriginalObject()).hasLastStoredTime();
			right = ((ServiceProvider)obj.getOriginalObject()).hasLastStoredTime();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ServiceProvider)obj.getOriginalObject()).getLastStoredTime()));
				}
				else if (left && !right) { 
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getLastStoredTime(),null));
				}
        		else if (((ServiceProvider)getOriginalObject()).getLastStoredTime() != ((ServiceProvider)obj.getOriginalObject()).getLastStoredTime()) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ServiceProvider)getOriginalObject()).getLastStoredTime(), ((ServiceProvider)obj.getOriginalObject()).getLastStoredTime()));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as businessCategory, recorded under "locationTag".
	 */
	void compareAttribute_locationTag(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasLocationTag()) {
				left = ((ServiceProvider)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasLocationTag()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-valued pattern as businessCategory, recorded under "sourceToken".
	 */
	void compareAttribute_sourceToken(ServiceProviderCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ServiceProvider)getOriginalObject()).hasSourceToken()) {
				left = ((ServiceProvider)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((ServiceProvider)obj.getOriginalObject()).hasSourceToken()) {
				right = ((ServiceProvider)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
				}
				else if (right == null){
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
				}
        		else if (!left.equals(right)) {
        			logger.debug("com.seldelor.comparison.topology.process.ServiceProviderCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        		}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Top-level entry that starts with an empty refMap, so no pair counts as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs the full comparison of this provider against o and returns every difference nested by
	 * attribute name. An empty result means either no difference, a pair already in refMap, or o
	 * not being a ServiceProviderCompare.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups sit outside any try block, so an exception from them, such as a null
		// wrapped object, reaches the caller.
		String leftActualClassName = ((Class)InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName = ((Class)InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
		
		try {
			logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid " + thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName +" of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already in refMap gets a new empty result holding just the two objects, not the
		// stored one; this ends recursion when nested attributes lead back to a pair being
		// compared.
		if (refMap.get(this,o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		}
		
		// Called on both objects before any attribute is read; the returned values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches this same pair returns at once.
		refMap.put(this,o,results);
		ServiceProviderCompare obj = null;
		try {
			// If o wraps another compare class, the cast fails and the empty results are returned,
			// while the pair stays registered in refMap.
			obj = (ServiceProviderCompare)o;
		}
		catch (Exception ex) {
			return results;
		}

		// Each call adds at most one entry under its attribute name and handles its own
		// exceptions, so one failing attribute does not stop the others.
		compareAttribute_businessCategory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_providerName(obj, results, includeDynamic, includeDeep, refMap);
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

		return results;
	}


	/**
	 * Answers whether any attribute of the wrapped provider is set, checking in the same order as
	 * compareObject and returning true at the first hit. Object values need their has flag and a
	 * non-null value, flag-only values count once the flag is set, createdBy and lastModifiedBy
	 * only need to be non-null, and lastModifiedTime is not checked. The class type checks in
	 * orgEntity and serviceInstances rely on this answer.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
	{
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+((ServiceProvider)getOriginalObject()));
		try { 
			if (((ServiceProvider)getOriginalObject()).hasBusinessCategory()) {
				logger.trace("businessCategory="+((ServiceProvider)getOriginalObject()).getBusinessCategory());
				if (((ServiceProvider)getOriginalObject()).getBusinessCategory() != null) {
					foundNotNullAttr = true;
					logger.trace("businessCategory is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceProvider)getOriginalObject()).hasProviderName()) {
				logger.trace("providerName="+((ServiceProvider)getOriginalObject()).getProviderName());
				if (((ServiceProvider)getOriginalObject()).getProviderName() != null) {
					foundNotNullAttr = true;
					logger.trace("providerName is not null");
					return foundNotNullAttr;
				}
			}
			// organizationalEntity
			if (((ServiceProvider)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((ServiceProvider)getOriginalObject()).getOrgEntity());
				if (((ServiceProvider)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// Only the flag is tested, as in the compare method, so a set flag alone counts as a
			// value.
			if (((ServiceProvider)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((ServiceProvider)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((ServiceProvider)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((ServiceProvider)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((ServiceProvider)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((ServiceProvider)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((ServiceProvider)getOriginalObject()).getServiceInstances() == null ? null : ((ServiceProvider)getOriginalObject()).getServiceInstances().length));
				// A non-null but empty array does not count, matching the empty-array rule in
				// compareAttribute_serviceInstances.
				if (((ServiceProvider)getOriginalObject()).getServiceInstances() != null && ((ServiceProvider)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceProvider)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((ServiceProvider)getOriginalObject()).getXA());
				if (((ServiceProvider)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceProvider)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((ServiceProvider)getOriginalObject()).getXD());
				if (((ServiceProvider)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceProvider)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((ServiceProvider)getOriginalObject()).getAddressScope());
				if (((ServiceProvider)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState and bidiFlag count as set from the flag alone, like the registration
			// times.
			if (((ServiceProvider)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((ServiceProvider)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((ServiceProvider)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((ServiceProvider)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((ServiceProvider)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((ServiceProvider)getOriginalObject()).getBidiFormat());
				if (((ServiceProvider)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceProvider)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((ServiceProvider)getOriginalObject()).getCmdbSource());
				if (((ServiceProvider)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has check here either, so a non-null value is enough.
			logger.trace("createdBy="+((ServiceProvider)getOriginalObject()).getCreatedBy());
			if (((ServiceProvider)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((ServiceProvider)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((ServiceProvider)getOriginalObject()).getDescription());
				if (((ServiceProvider)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceProvider)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((ServiceProvider)getOriginalObject()).getHierarchyDomain());
				if (((ServiceProvider)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceProvider)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((ServiceProvider)getOriginalObject()).getHierarchyType());
				if (((ServiceProvider)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceProvider)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((ServiceProvider)getOriginalObject()).getLabel());
				if (((ServiceProvider)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// Read without a has check, like createdBy.
			logger.trace("lastModifiedBy="+((ServiceProvider)getOriginalObject()).getLastModifiedBy());
			if (((ServiceProvider)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((ServiceProvider)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((ServiceProvider)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((ServiceProvider)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((ServiceProvider)getOriginalObject()).getLocationTag());
				if (((ServiceProvider)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((ServiceProvider)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((ServiceProvider)getOriginalObject()).getSourceToken());
				if (((ServiceProvider)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// False when nothing is set, and also when an exception stopped the checks before any set
		// attribute was found.
		return foundNotNullAttr;
	}
}
