/*
 * Compares two WebSphere J2EE resource model objects and records how they differ. Each instance
 * wraps one model object, and two instances count as equal when the wrapped objects share a guid.
 * compareObject first lets the superclass compare the inherited attributes into a shared result
 * tree, then adds entries under "cluster" and "node" when those references differ. For each
 * reference, a compare class is chosen by reflection from how the two actual model interfaces
 * relate, and that class compares the pair in depth. If that nested comparison finds nothing, the
 * more specific side is checked for non-null attributes so that a class-type difference can still
 * be reported.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WebSphereJ2EEResourceCompare extends J2EEResourceCompare {
	/**
	 * One static logger serves every instance; debug and trace output traces each attribute
	 * decision made during a comparison.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereJ2EEResourceCompare.class);
	/**
	 * The wrapped model object, null until the first constructor or setOriginalObject supplies it.
	 * Nearly every method casts it and calls through it, so it must be set before any comparison.
	 */
	private WebSphereJ2EEResource originalObject = null;
	public WebSphereJ2EEResourceCompare (WebSphereJ2EEResource originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * The compare methods build wrappers with Class.forName(...).newInstance(), which needs a
	 * public no-arg constructor; setOriginalObject must be called on such an instance before it is
	 * used.
	 */
	public WebSphereJ2EEResourceCompare () {
	}
	
	/**
	 * The cast throws ClassCastException when mo is some other model type; a null mo is stored as
	 * is.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (WebSphereJ2EEResource)mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Equality depends only on the wrapped objects' guids, not on the wrapper type, so wrappers of
	 * different classes around the same guid are equal. A non-ICompare argument, a null original
	 * or a null guid raises an exception, which turns into false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();	
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Matches equals by hashing the guid. When the original or its guid is missing, it falls back
	 * to the identity hash, and such an instance is never equal to another under equals.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Output such as "<class name> of guid:<guid>"; when the guid cannot be read, it falls back to
	 * Object's default text.
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			return super.toString();
		}	
	}
	
	/**
	 * Two resources are similar only when both have a name and the names are equal. A missing name
	 * on either side makes them not similar. If reading the names throws, the exception is logged
	 * and the pair counts as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		
		// A null candidate is never similar, and returning here keeps the later casts from
		// failing.
		if (obj == null) return false;
	
		// This logging sits in its own try, so a missing original or guid only logs an error and
		// the name check below still runs.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The flag starts false and is set when the names fail to match; the method returns true
		// only while it stays false.
		boolean notSimilar = false;
			
		
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
			try {	
				Object left = null;
				Object right = null;
				// The has-check comes before getName, so an unset name leaves left null. If obj
				// wraps a non-WebSphere resource, the cast throws, and the catch below marks the
				// pair not similar.
				if (((WebSphereJ2EEResource)(this.getOriginalObject())).hasName()) {
					left = ((WebSphereJ2EEResource)(this.getOriginalObject())).getName();
					logger.debug("left=" + left);
				}
				if (((WebSphereJ2EEResource)(obj.getOriginalObject())).hasName()) {
					right = ((WebSphereJ2EEResource)(obj.getOriginalObject())).getName();
					logger.debug("right=" + right);
				}	
				// Worked cases: names "a" and "a" give similar; "a" against an unset name gives
				// not similar; "a" against "b" gives not similar.
				if ((left==null) 
					|| (right==null)) 
					notSimilar = true;
				else { 
					if (!left.equals(right))
					{notSimilar = true;}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
			
			
		
		// A match on the first name test returns at once, so the second pass runs only after a
		// mismatch or an error.
		if (!notSimilar) {
			return true;
		}
		
		// The flag is reset and the same name test runs again; both passes read the same objects,
		// so a pair that failed the first one fails here too and the method reaches return false.
		notSimilar = false;
			
		
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
			try {	
				Object left = null;
				Object right = null;
				if (((WebSphereJ2EEResource)(this.getOriginalObject())).hasName()) {
					left = ((WebSphereJ2EEResource)(this.getOriginalObject())).getName();
					logger.debug("left=" + left);
				}
				if (((WebSphereJ2EEResource)(obj.getOriginalObject())).hasName()) {
					right = ((WebSphereJ2EEResource)(obj.getOriginalObject())).getName();
					logger.debug("right=" + right);
				}	
				if ((left==null) 
					|| (right==null)) 
					notSimilar = true;
				else { 
					if (!left.equals(right))
					{notSimilar = true;}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
			
			
		
		if (!notSimilar)
			return true;
				
		return false;
	}
	
	/**
	 * Compares the cluster reference of both resources and adds the outcome to results under
	 * "cluster". When only one side is set, it records that object against null. When both are
	 * unset or CompareUtil reports the same object, nothing is added. Otherwise it runs a full
	 * nested comparison. Any exception is logged and leaves results as they were built up to that
	 * point.
	 */
	void compareAttribute_cluster(WebSphereJ2EEResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {		
			Object left = null;
			Object right = null;		
			// The has-check guards getCluster, so an unset cluster stays null and the null
			// branches below can tell "missing" apart from "different".
			if (((WebSphereJ2EEResource)(this.getOriginalObject())).hasCluster()) {
				left = ((WebSphereJ2EEResource)(this.getOriginalObject())).getCluster();
				logger.debug("left=" + left);
			}
			if (((WebSphereJ2EEResource)(obj.getOriginalObject())).hasCluster()) {
				right = ((WebSphereJ2EEResource)(obj.getOriginalObject())).getCluster();
				logger.debug("right=" + right);
			}		
			// Only the right side has a cluster, so the entry pairs null with the right object and
			// no nested comparison is attempted.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourceCompare" + " - Diff = cluster");    
				results.addNestedResults("cluster", new ObjectCompareResults(null,right));
			}
			else if ((left != null) && (right == null)) {    	
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourceCompare" + " - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(left,null));
			} 
			else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
				
				// Both the cast to ModelObject and the interface lookup run only when both sides
				// are non-null, because the one-sided cases returned through the branches above.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				
				// The helper returns a map from a case code to the compare class name, using the
				// WebSphereCluster type as the base. Only the first key the iterator yields is
				// used, so the map is expected to hold one entry; an empty map throws
				// NoSuchElementException, which the outer catch logs.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster");
				Set keys = compareClassInfo.keySet();   
				Iterator iter = keys.iterator();   
				Integer compareCase = (Integer)iter.next();   
				String compareClassName = compareClassInfo.get(compareCase);   
				logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
				 
				// Both sides are wrapped in the same compare class so compareObject sees matching
				// types. Passing refMap on lets a pair already compared in this run return early
				// instead of repeating the work.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute cluster");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
				// A non-empty nested result means attribute differences were found, so it is
				// attached under "cluster" and the class checks below are skipped.
				if (!r.isEmpty()) {
					results.addNestedResults("cluster", r);
				} 
				else {					
					//check if the non-attribute object has any non-null attributes...  if no, ignore.  if yes, report.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The nested comparison found no differences, yet the two objects are not the
					// same object. The case code tells which side may carry attributes that the
					// shared compare class could not see: 1 same type, 2 left is the supertype, 3
					// right is the supertype, 4 siblings, 5 null, 6 unsupported.
					switch (compareCase.intValue()) {
						case 1: // same class type
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");						
							//but first ensure that the right contains no attribute											
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							// The right side is rewrapped in the compare class for its own, more
							// specific type so that hasNotNullAttr examines the subclass
							// attributes as well.
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							//if there are un-null attributes found on right, report.
							if (diff) {
								//add the class difference to the ObjectCompare report
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
								// When the right side carries non-null attributes, the empty
								// nested result gets an "Object Class Type" entry holding both
								// interface names, and it is recorded under "cluster".
								results.addNestedResults("cluster", r);
							} 
							else {						
								// No subclass attribute is set on the right, so the walk climbs
								// the right type's interface hierarchy toward the left type and
								// tests each intermediate interface for non-null attributes.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {						
									Class[] supers = sClass.getInterfaces();
									for (int i = 0 ; i < supers.length ; i++) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										// The walk reached the left type itself without finding
										// any set attribute: the objects match in value but differ
										// in type. This is only logged, and the walk stops with
										// nothing recorded.
										if (supers[i].getName().equals(rootCls.getName())) {
											//don't know this case.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
											ctd = false;
											break;
										}
										sClass = supers[i];							
										// An interface outside the left type's hierarchy is
										// skipped, unless it is the last one at this level, in
										// which case the walk stops with a warning.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												//something wrong
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd =false;
												break;
											}
										}
										else {						
											// This interface lies between the two types, so its
											// own compare class checks whether the right object
											// sets any attribute it declares.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} 	  	
										//if there are un-null attributes found on right, report.					
										if (diff) {
											//add the class difference to the ObjectCompare report
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
											// The first intermediate level with a set attribute
											// records the class-type difference and ends the walk,
											// so at most one "cluster" entry comes from this
											// branch.
											results.addNestedResults("cluster", r);
											ctd = false;
											break;
										} 
										
									}
								}
							} 
							break;						
						// The mirror of case 2: the left side is the more specific type, so its
						// subclass attributes are checked first and the walk then climbs the left
						// hierarchy toward the right type.
						case 3: // right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");						
							//but first ensure that the left contains no attribute											
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							//if there are un-null attributes found on left, report.
							if (diff) {
								//add the class difference to the ObjectCompare report
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
								results.addNestedResults("cluster", r);
							} 
							else {						
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {						
									Class[] supers = sClass.getInterfaces();
									for (int i = 0 ; i < supers.length ; i++) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											//don't know this case.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
											ctd = false;
											break;
										}
										sClass = supers[i];							
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												//something wrong
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd =false;
												break;
											}
										}
										else {						
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} 	  	
										//if there are un-null attributes found on left, report.					
										if (diff) {
											//add the class difference to the ObjectCompare report
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
											results.addNestedResults("cluster", r);
											ctd = false;
											break;
										} 
										
									}
								}
							} 
							break;  
						// Neither type extends the other, so each side is checked for its own
						// non-null attributes, left first. Only the first side found with
						// attributes leads to a class-type entry.
						case 4: // sibling class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							//if there are un-null attributes found on left, report.
							if (diff) {
								//add the class difference to the ObjectCompare report
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
								results.addNestedResults("cluster", r);
							} 
							else {						
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								//if there are un-null attributes found on right, report.
								if (diff) {						
									//add the class difference to the ObjectCompare report
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
									results.addNestedResults("cluster", r);
								} 
								else {
									// Neither sibling sets any attribute of its own, so the
									// difference is only logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							
							break;  					
						case 5: // null class type
							// Null values were handled by the earlier branches, so reaching this
							// case is logged as unexpected and nothing is recorded.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // not supported class type
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
					}
				}    
			}
		}
		catch(Exception e) {
			// Reflection failures, casts, a missing compare class or an empty case map all end up
			// here. The error is logged and any entries already added to results are kept.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Does the same work as the cluster comparison, applied to the node reference. It uses
	 * WebSphereNode as the base type and records every entry under "node".
	 */
	void compareAttribute_node(WebSphereJ2EEResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {		
			Object left = null;
			Object right = null;		
			if (((WebSphereJ2EEResource)(this.getOriginalObject())).hasNode()) {
				left = ((WebSphereJ2EEResource)(this.getOriginalObject())).getNode();
				logger.debug("left=" + left);
			}
			if (((WebSphereJ2EEResource)(obj.getOriginalObject())).hasNode()) {
				right = ((WebSphereJ2EEResource)(obj.getOriginalObject())).getNode();
				logger.debug("right=" + right);
			}		
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourceCompare" + " - Diff = node");    
				results.addNestedResults("node", new ObjectCompareResults(null,right));
			}
			else if ((left != null) && (right == null)) {    	
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourceCompare" + " - Diff = node");
				results.addNestedResults("node", new ObjectCompareResults(left,null));
			} 
			else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
				
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				
				// The base type passed here differs from the cluster version; the case code and
				// compare class come back from CompareUtil in the same form.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
				Set keys = compareClassInfo.keySet();   
				Iterator iter = keys.iterator();   
				Integer compareCase = (Integer)iter.next();   
				String compareClassName = compareClassInfo.get(compareCase);   
				logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
				 
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute node");
				// The nested node comparison shares refMap with the outer comparison, so cycles
				// back to resources already compared return early.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
				if (!r.isEmpty()) {
					results.addNestedResults("node", r);
				} 
				else {					
					//check if the non-attribute object has any non-null attributes...  if no, ignore.  if yes, report.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase.intValue()) {
						case 1: // same class type
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");						
							//but first ensure that the right contains no attribute											
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							//if there are un-null attributes found on right, report.
							if (diff) {
								//add the class difference to the ObjectCompare report
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
								// As for cluster: subclass attributes on the right turn an
								// otherwise empty result into a class-type difference under
								// "node".
								results.addNestedResults("node", r);
							} 
							else {						
								// The upward interface walk from the right type toward the left
								// type follows the same rules as the cluster version.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {						
									Class[] supers = sClass.getInterfaces();
									for (int i = 0 ; i < supers.length ; i++) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											//don't know this case.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
											ctd = false;
											break;
										}
										sClass = supers[i];							
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												//something wrong
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd =false;
												break;
											}
										}
										else {						
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} 	  	
										//if there are un-null attributes found on right, report.					
										if (diff) {
											//add the class difference to the ObjectCompare report
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
											results.addNestedResults("node", r);
											ctd = false;
											break;
										} 
										
									}
								}
							} 
							break;						
						case 3: // right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");						
							//but first ensure that the left contains no attribute											
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							//if there are un-null attributes found on left, report.
							if (diff) {
								//add the class difference to the ObjectCompare report
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
								results.addNestedResults("node", r);
							} 
							else {						
								// The mirrored walk from the left type toward the right type, used
								// when the right is the supertype.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {						
									Class[] supers = sClass.getInterfaces();
									for (int i = 0 ; i < supers.length ; i++) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											//don't know this case.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");									
											ctd = false;
											break;
										}
										sClass = supers[i];							
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												//something wrong
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd =false;
												break;
											}
										}
										else {						
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} 	  	
										//if there are un-null attributes found on left, report.					
										if (diff) {
											//add the class difference to the ObjectCompare report
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
											results.addNestedResults("node", r);
											ctd = false;
											break;
										} 
										
									}
								}
							} 
							break;  
						case 4: // sibling class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling node types: the left is checked first, then the right, and
							// the first side with non-null attributes is the one reported.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							//if there are un-null attributes found on left, report.
							if (diff) {
								//add the class difference to the ObjectCompare report
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
								results.addNestedResults("node", r);
							} 
							else {						
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								//if there are un-null attributes found on right, report.
								if (diff) {						
									//add the class difference to the ObjectCompare report
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
									results.addNestedResults("node", r);
								} 
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							
							break;  					
						case 5: // null class type
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // not supported class type
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
					}
				}    
			}
		}
		catch(Exception e) {
			// Errors in the node comparison are logged and do not undo entries already added for
			// cluster or node.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Convenience overload that starts a new comparison run with an empty TwoDimensionalMap, so no
	 * pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		
	//o is of type ICompare
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		
		// Both originals must be non-null, because the interface lookups below run outside any
		// try.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			// The logging is wrapped so that a failure to read a guid does not stop the
			// comparison.
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		//so cyclic reference will not be checked.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o "+ o+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
	
		// Both objects are asked for all their attributes before any comparison takes place.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass fills results with the inherited attribute differences first; the cluster
		// and node entries are then added to this same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		WebSphereJ2EEResourceCompare obj;
		try {
			// When the other side is not a WebSphere resource comparer, only the inherited
			// comparison applies, and the superclass result is returned as it stands.
			obj = (WebSphereJ2EEResourceCompare) o;
		}
		catch (Exception ex) {
			return results;
		}

		// Cluster is compared before node; each adds its own nested entry to the shared results
		// and catches its own errors.
		compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_node(obj, results, includeDynamic, includeDeep, refMap);
				
		return results;
	}
	
	/**
	 * Returns true as soon as either the cluster or the node reference is set and non-null,
	 * checking cluster first. Example: no cluster and a set node gives true; neither set gives
	 * false. Only these two attributes are examined, and an exception is logged and leaves the
	 * result false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource)(this.getOriginalObject()));
		try {
			// The has-check precedes getCluster, so an attribute that is unset is treated the same
			// as null.
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource)(this.getOriginalObject())).hasCluster()) {
				logger.trace("cluster=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource)(this.getOriginalObject())).getCluster());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource)(this.getOriginalObject())).getCluster() != null) {
					foundNotNullAttr = true;
					logger.trace("cluster is not null");
					return foundNotNullAttr;
				}
			}
			// Node is reached only when cluster yielded nothing, because a non-null cluster
			// returned already.
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource)(this.getOriginalObject())).hasNode()) {
				logger.trace("node=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource)(this.getOriginalObject())).getNode());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource)(this.getOriginalObject())).getNode() != null) {
					foundNotNullAttr = true;
					logger.trace("node is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
	
}
