/*
 * Compares two Fqdn model objects attribute by attribute and gathers their differences into a tree
 * of ObjectCompareResults. compareObject is the entry point. It registers the pair in a shared
 * TwoDimensionalMap, casts the other comparer to FqdnCompare and runs the compareAttribute_
 * methods in a fixed order, each adding at most one nested entry, named after its attribute, when
 * the two sides differ. Plain attributes yield PrimitiveCompareResults. orgEntity recurses into a
 * comparer class chosen at run time through CompareUtil and reflection, and serviceInstances pairs
 * array elements into an ArrayCompareResults. The wrapped Fqdn must be set, by constructor or
 * setOriginalObject, before any of these run.
 */
package com.seldelor.comparison.topology.net;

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
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison logic model object for com.seldelor.platform.model.topology.net.Fqdn
 *
 */
public class FqdnCompare extends ICompare {
	
	/**
	 * One static logger for all instances. Failures inside the attribute comparisons are written
	 * here as errors and not rethrown, so they show up only in the log.
	 */
	private static Logger logger = LogFactory.getLogger(FqdnCompare.class);

	/**
	 * The left-hand side of every comparison; the argument passed to the compare methods supplies
	 * the right-hand side. It stays null after the no-argument constructor until setOriginalObject
	 * is called. The compare methods read it through getOriginalObject and cast it to Fqdn at each
	 * use.
	 */
	private Fqdn originalObject = null;

	/**
	 * Wraps the given Fqdn as the left side; a null argument is stored as is.
	 */
	public FqdnCompare(Fqdn originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves the wrapped object null so the comparer can be created reflectively with
	 * Class.forName(name).newInstance(), the way this file builds nested comparers.
	 * setOriginalObject has to follow before any comparison.
	 */
	public FqdnCompare() {
	}
	
	/**
	 * The cast happens here, so passing a ModelObject that is not a Fqdn fails at once with
	 * ClassCastException instead of inside a later comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (Fqdn) mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two comparers are equal when their wrapped objects share a guid, whatever the comparer
	 * classes are. Any exception becomes false instead of propagating. Examples are o not being an
	 * ICompare, either wrapped object being null, or this side's guid being null.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// getGuid is dereferenced on this side, so a null guid here throws and ends up as
			// false, while a null guid on the other side simply compares unequal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
		
	}

	/**
	 * Hashes the wrapped object's guid so that comparers equal under equals get the same hash.
	 * When the wrapped object or its guid is null the identity hash is used instead, and equals
	 * returns false for such a comparer anyway.
	 */
	public int hashCode() {
		try {
	        ModelObject thisOrig = getOriginalObject();
	        return thisOrig.getGuid().hashCode();	        
	    }
	    catch (Exception e) {	    	
	    	return super.hashCode();
	    }
	}

	/**
	 * Used in the debug lines of the compare methods to name a comparer by its guid; falls back to
	 * the default Object form when the wrapped object is missing.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Return true if both objects have the same not null fqdn.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument ends here, before the debug line that would dereference it.
		if (obj == null) return false;
		// The debug line is guarded because either wrapped object may be null. A failure is logged
		// and the fqdn check below still runs, where the same problem sets notSimilar.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		// The flag starts false. An exception thrown while reading either side sets it, so such a
		// pair is reported as not similar.
		boolean notSimilar = false;	
		// attribute=fqdn;	
		logger.debug("attribute name: fqdn");
		// notSimilar is still false at this point, so this block always runs.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				// The value is read only when the has flag is set, so an absent attribute stays
				// null and counts the same as a null value.
				if (((Fqdn)getOriginalObject()).hasFqdn()) {
					left = ((Fqdn)getOriginalObject()).getFqdn();
					logger.debug("left=" + left);
				}
				if (((Fqdn)obj.getOriginalObject()).hasFqdn()) {
					right = ((Fqdn)obj.getOriginalObject()).getFqdn();
					logger.debug("right=" + right);
				}
				// Similar only when both sides have a non-null fqdn and the two are equal; two
				// Fqdns that both lack the attribute are not similar. Example: "a.example" against
				// "a.example" keeps notSimilar false. "a.example" against "b.example" sets it, and
				// "a.example" against an absent value sets it through the else branch.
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
				// Covers, for example, an argument whose wrapped object is not a Fqdn, where the
				// cast throws; such a pair is reported as not similar.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Returns the negation of the flag: true only when no branch above set it.
		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Records "fqdn" only when the sides differ. One side absent gives a PrimitiveCompareResults
	 * with null on that side, and both present and unequal gives both values. Both absent or equal
	 * adds nothing. The value is read only under its has flag, so an absent attribute is treated
	 * as null. An exception from a getter is logged and the attribute is left out of the results.
	 */
	void compareAttribute_fqdn(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasFqdn()) {
				left = ((Fqdn)getOriginalObject()).getFqdn();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasFqdn()) {
				right = ((Fqdn)obj.getOriginalObject()).getFqdn();
				logger.debug("right=" + right);
			}
			// Example: left "h1.example" and right absent give ("h1.example", null); both
			// "h1.example" give no entry; both absent skip this block entirely.
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("fqdn", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("fqdn", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = fqdn");
					results.addNestedResults("fqdn", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Compares the orgEntity reference in three steps: presence first, then object identity
	 * through CompareUtil.isSameObject, then a deep comparison when they are two different
	 * objects. The deep comparison uses a comparer chosen for their run-time types. Exceptions are
	 * logged and leave orgEntity out of the results.
	 */
	void compareAttribute_orgEntity(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasOrgEntity()) {
				left = ((Fqdn)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((Fqdn)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// One side missing is recorded as an ObjectCompareResults, not a
			// PrimitiveCompareResults, since the value is a model object.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else
			if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else
			if (left == null && right == null) {
				// No difference
			}
			else
			if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
				// Reached only when both references are set and CompareUtil.isSameObject reports
				// different objects. The model interfaces of the two run-time objects are looked
				// up so that sides of different subtypes can still be compared.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The OrganizationalEntity name is passed as the declared type of this attribute.
				// The returned map links a case code to the name of the comparer class to use for
				// both sides. The debug lines below label the codes as same class, left is super
				// class, right is super class, sibling, null and unsupported.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
						"com.seldelor.platform.model.topology.process.OrganizationalEntity");
				// Only the first key is read. An empty map makes iter.next() throw
				// NoSuchElementException, which the catch below logs, leaving orgEntity out of the
				// results.
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both sides get a comparer of the same class so compareObject can cast its
				// argument. The shared refMap goes along so a pair met again deeper in the graph
				// is not compared twice.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);									
				// Any difference found by the nested comparison is kept whole under "orgEntity",
				// and the type checks below are skipped.
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				}
				else {
					// The shared comparer found no difference. When the run-time types differ, the
					// subtype side may still hold attributes the shared comparer does not look at.
					// So its own comparer is asked through hasNotNullAttr, and if anything is set,
					// r gets an "Object Class Type" entry with both class names and is recorded.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase.intValue()) {
						// Same class on both sides: nothing further to report, and the empty r is
						// dropped.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype: right's own comparer is checked first, and on a
						// hit r gets the type entry and is recorded under orgEntity.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);															
							}
							else {
								// if more than one level of class hiearchy -- keep going up
								Class sClass = rightActualClass;
								// Nothing set at right's own level, so the walk climbs right's
								// interfaces toward leftActualClass, checking the comparer of each
								// intermediate level in turn.
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName()); // root 
								boolean ctd = true;
								// Each pass scans the direct interfaces of sClass. Meeting the
								// root ends the walk with a warning. An interface that does not
								// extend the root is passed over, and it ends the walk only when
								// it is the last one. An interface that does extend the root has
								// its comparer asked through hasNotNullAttr; a hit records the
								// type entry and ends the walk. Example: right type C with
								// interfaces {B}, B with {A}, root A. Pass one checks B's
								// comparer; if nothing is set there, pass two meets A and stops.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();								
									for (int i=0; i< supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else {
											// sClass is moved before the assignability test, so
											// the next pass of the while loop starts from the last
											// interface looked at in this pass.
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i==supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}											
											}
											else {												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {									
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}										
										}															
									}
								}
							}
							break;
						// Right is the supertype: the mirror of the case above. Left's own
						// comparer is checked first, and the walk climbs left's interfaces toward
						// rightActualClass.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);					
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);							
							}
							else {
								// if more than one level of class hiearchy -- keep going up
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The root is right's type here, the reverse of the
								// left-is-supertype case.
								Class rootCls = Class.forName(rightActualClass.getName()); // root 
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();								
									for (int i=0; i< supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i==supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}											
											}
											else {												
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {									
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}										
										}															
									}
								}
							}
							break;
						// Sibling types: left's own comparer is asked first, and right's only when
						// left has nothing set. If neither has a set attribute, only a warning is
						// logged and nothing is recorded.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);					
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Both references are non-null by this point, so this case only logs.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Unsupported type relations are logged and nothing is added for
						// orgEntity.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
							break;
					}
				}
			}					
		}
		catch (Exception e) {
			// Reflection failures such as ClassNotFoundException or InstantiationException end up
			// here. orgEntity is then left out, along with any "Object Class Type" entry not yet
			// recorded.
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Presence comes from the has flags alone, and the getters are read only for the side or sides
	 * that have the attribute. When both are present the values are compared with != and a
	 * mismatch records both. Example: left absent and right present gives (null, right value);
	 * both absent gives nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Fqdn)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((Fqdn)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((Fqdn)obj.getOriginalObject()).getOslcChangeRegistrationTime()));	
				}
				else
				if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else if (((Fqdn)getOriginalObject()).getOslcChangeRegistrationTime() != ((Fqdn)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getOslcChangeRegistrationTime(), ((Fqdn)obj.getOriginalObject()).getOslcChangeRegistrationTime()));	
				}
			}					
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same pattern as oslcChangeRegistrationTime: has flags decide presence, and != decides a
	 * change when both are present.
	 */
	void compareAttribute_oslcRegistrationTime(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Fqdn)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((Fqdn)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((Fqdn)obj.getOriginalObject()).getOslcRegistrationTime()));	
				}
				else
				if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else if (((Fqdn)getOriginalObject()).getOslcRegistrationTime() != ((Fqdn)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getOslcRegistrationTime(), ((Fqdn)obj.getOriginalObject()).getOslcRegistrationTime()));	
				}
			}					
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Compares the serviceInstances arrays as unordered collections. Elements are paired when
	 * CompareUtil.isSameObject holds or when the chosen comparer's similarObject accepts them.
	 * Paired elements that still differ become match entries, and unpaired ones become left-only
	 * or right-only entries. All entries gather in arrayCmp, which is added to results only when
	 * non-empty.
	 */
	void compareAttribute_serviceInstances(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time line logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// A fetch failure below leaves an array null, and null is handled the same as a
		// zero-length array.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {															

			if (((Fqdn)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((Fqdn)getOriginalObject()).getServiceInstances();
			}
			if (((Fqdn)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((Fqdn)obj.getOriginalObject()).getServiceInstances();
			}								
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// array comparison begins
		try {					
			ICompare compareLeft = null;
			ICompare compareRight = null;					
			// Neither side has elements, so nothing is recorded.
			if ((leftArray == null || leftArray.length==0) && (rightArray == null || rightArray.length == 0)) {							
				// both arrays empty -- nothing to compare
			}					
			else
			if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {						
				// all in left
				for (int li=0; li<leftArray.length; li++) {
					// The right side is empty, so each left element becomes a left-only entry. An
					// element that is not a ServiceInstance throws ClassCastException here, which
					// ends the array comparison at the catch below.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}										
			}	
			else
			if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// all in right
				for (int ri=0; ri<rightArray.length; ri++) {
					// The left side is empty, so each right element becomes a right-only entry.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}																										
			}
			else {
				// Both sides have at least one element, so elements must be paired one by one.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.net.FqdnCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// The arrays are copied into lists so paired elements can be removed. Both lists
				// are walked from the end, so removing the current element does not shift the
				// indices still to be visited. After a removal the inner loop breaks at once.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);	
					for (int ri=rightList.size()-1; ri>=0; ri--) {						
						Object right = rightList.get(ri);						
						// An element that is the same object on both sides is paired without
						// adding any entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;														
						}
						else {
							logger.trace("(serviceInstancessame object NOT found.");
						}
						// Not the same object: a comparer is chosen for this pair's run-time types
						// as for orgEntity, with ServiceInstance as the declared type.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);						
						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());						
						// Only similar elements are paired; otherwise the next right element is
						// tried, and the first similar one found walking from the end wins.
						// Example: left L against rights [R0, R1], both similar to L, pairs L with
						// R1. R0 is then left for later left elements or the right-only entries.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}							
						logger.debug("****** calling compareObject for attribute serviceInstances");
						// The deep comparison of a paired element shares refMap with the whole
						// comparison, so repeated pairs stop early.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Same type handling as for orgEntity, except that results go to
							// arrayCmp as match entries instead of under a named attribute.
							switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// if more than one level of class hiearchy -- keep going up
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName()); // root 
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();								
											for (int i=0; i< supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else {
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i==supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}											
													}
													else {												
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													if (diff) {									
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}										
												}															
											}
										}
									}
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);					
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);																		
									}
									else {
										// if more than one level of class hiearchy -- keep going up
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName()); // root 
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();								
											for (int i=0; i< supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else {
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i==supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}											
													}
													else {												
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													if (diff) {									
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}										
												}															
											}
										}
									}		
									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);					
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										rightCompareClassName =
												CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
									break;
							}
						}							
						// A similar pair is removed from both lists whether or not a difference
						// was found, so each right element is paired at most once.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;						
					} // for right list
					// No right element was the same or similar, so the left element is reported as
					// left-only.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // for left list
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// What remains in rightList was never paired, so each becomes a right-only entry.
				for (int ri=rightList.size()-1; ri>=0; ri--) {						
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			// An exception stops the rest of the array comparison, but the entries already in
			// arrayCmp are still added below.
			logger.error(e.toString(), e);
		}
		// array comparison ends
						
		if (!arrayCmp.isEmpty()) {
			// An empty arrayCmp adds nothing, so matching arrays leave no serviceInstances key.
			results.addNestedResults("serviceInstances", arrayCmp);	
		}				
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));							
	}

	/**
	 * When both sides have XA, the values are compared by their String.valueOf text. So two null
	 * values count as equal, and values of different types with the same text count as equal.
	 * Example: both sides flagged with null values give "null" and "null", and no entry.
	 */
	void compareAttribute_XA(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Fqdn)getOriginalObject()).hasXA();
			boolean right = ((Fqdn)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Fqdn)obj.getOriginalObject()).getXA()));	
				}
				else
				if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getXA(), null));
				}
				else if (!String.valueOf(((Fqdn)getOriginalObject()).getXA()).equals(String.valueOf(((Fqdn)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getXA(), ((Fqdn)obj.getOriginalObject()).getXA()));	
				}
			}					
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same as XA: presence from the has flags, equality by String.valueOf text.
	 */
	void compareAttribute_XD(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Fqdn)getOriginalObject()).hasXD();
			boolean right = ((Fqdn)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Fqdn)obj.getOriginalObject()).getXD()));	
				}
				else
				if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getXD(), null));
				}
				else if (!String.valueOf(((Fqdn)getOriginalObject()).getXD()).equals(String.valueOf(((Fqdn)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getXD(), ((Fqdn)obj.getOriginalObject()).getXD()));	
				}
			}					
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same rules as fqdn: read under the has flag, one side missing records null for it, both
	 * present compared with equals.
	 */
	void compareAttribute_addressScope(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasAddressScope()) {
				left = ((Fqdn)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasAddressScope()) {
				right = ((Fqdn)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Presence from the has flags; when both are present the values are compared with != and a
	 * mismatch records both.
	 */
	void compareAttribute_adminState(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Fqdn)getOriginalObject()).hasAdminState();
			boolean right = ((Fqdn)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Fqdn)obj.getOriginalObject()).getAdminState()));	
				}
				else
				if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getAdminState(), null));
				}
				else if (((Fqdn)getOriginalObject()).getAdminState() != ((Fqdn)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getAdminState(), ((Fqdn)obj.getOriginalObject()).getAdminState()));	
				}
			}					
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same pattern as adminState, for bidiFlag.
	 */
	void compareAttribute_bidiFlag(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Fqdn)getOriginalObject()).hasBidiFlag();
			boolean right = ((Fqdn)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Fqdn)obj.getOriginalObject()).getBidiFlag()));	
				}
				else
				if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getBidiFlag(), null));
				}
				else if (((Fqdn)getOriginalObject()).getBidiFlag() != ((Fqdn)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getBidiFlag(), ((Fqdn)obj.getOriginalObject()).getBidiFlag()));	
				}
			}					
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same rules as fqdn, for bidiFormat.
	 */
	void compareAttribute_bidiFormat(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasBidiFormat()) {
				left = ((Fqdn)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((Fqdn)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same rules as fqdn, for cmdbSource.
	 */
	void compareAttribute_cmdbSource(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasCmdbSource()) {
				left = ((Fqdn)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((Fqdn)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * No has flag is consulted: the getter is read directly on both sides and a null value counts
	 * as absent.
	 */
	void compareAttribute_createdBy(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			left = ((Fqdn)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((Fqdn)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same rules as fqdn, for description.
	 */
	void compareAttribute_description(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasDescription()) {
				left = ((Fqdn)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasDescription()) {
				right = ((Fqdn)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same rules as fqdn, for hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasHierarchyDomain()) {
				left = ((Fqdn)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((Fqdn)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same rules as fqdn, for hierarchyType.
	 */
	void compareAttribute_hierarchyType(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasHierarchyType()) {
				left = ((Fqdn)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((Fqdn)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same rules as fqdn, for label.
	 */
	void compareAttribute_label(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasLabel()) {
				left = ((Fqdn)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasLabel()) {
				right = ((Fqdn)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Like createdBy, read without a has flag; null counts as absent.
	 */
	void compareAttribute_lastModifiedBy(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			left = ((Fqdn)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((Fqdn)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * The body is empty, so lastModifiedTime never adds an entry to the results.
	 */
	void compareAttribute_lastModifiedTime(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
	}

	/**
	 * Same pattern as adminState, for lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((Fqdn)getOriginalObject()).hasLastStoredTime();
			boolean right = ((Fqdn)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Fqdn)obj.getOriginalObject()).getLastStoredTime()));	
				}
				else
				if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getLastStoredTime(), null));
				}
				else if (((Fqdn)getOriginalObject()).getLastStoredTime() != ((Fqdn)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Fqdn)getOriginalObject()).getLastStoredTime(), ((Fqdn)obj.getOriginalObject()).getLastStoredTime()));	
				}
			}					
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same rules as fqdn, for locationTag.
	 */
	void compareAttribute_locationTag(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasLocationTag()) {
				left = ((Fqdn)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasLocationTag()) {
				right = ((Fqdn)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
	/**
	 * Same rules as fqdn, for sourceToken.
	 */
	void compareAttribute_sourceToken(FqdnCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Fqdn)getOriginalObject()).hasSourceToken()) {
				left = ((Fqdn)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((Fqdn)obj.getOriginalObject()).hasSourceToken()) {
				right = ((Fqdn)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else
				if(right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.FqdnCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}				
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}		
	}
			
		
	/**
	 * Starts a top-level comparison with a fresh refMap, so pairs compared in earlier calls do not
	 * count as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {				
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Returns an ObjectCompareResults holding both wrapped objects, with one nested entry per
	 * differing attribute. Nested comparisons started from orgEntity and serviceInstances receive
	 * this same refMap, which ties the whole graph walk together.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups run outside any try, so an exception from them, for example with a null
		// wrapped object, reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}			
		// a pair already in refMap has been compared before; stop to avoid recursion
		if ((refMap.get(this, o)) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");						
			// o is not cast here, so a repeat pair of another comparer type gets this empty result
			// instead of a ClassCastException.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}										 
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The result is put into refMap before any attribute is compared. A nested comparison that
		// comes back to this same pair then finds it and stops instead of recursing.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		refMap.put(this, o, results);

		FqdnCompare obj;
		
		try {
			// Another comparer type yields results with no nested entries, and the pair stays
			// recorded in refMap.
			obj = (FqdnCompare) o;
		}
		catch (Exception ex) {
			// class cast exception, return
			return results;
		}
					
		// begins attribute comparisons
		compareAttribute_fqdn(obj, results, includeDynamic, includeDeep, refMap);
		// Each call adds at most one entry named after its attribute and handles its own
		// exceptions, so one failing attribute does not stop the others. The order of calls sets
		// the order in which entries are added.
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
		// ends attribute comparisons

		return results;
	}

	/**
	 * Return true if the object has at least one not null attribute
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Checks attributes in the same order as compareObject and returns true at the first one
		// found set. The two oslc times, adminState, bidiFlag and lastStoredTime count as set on
		// their has flag alone. createdBy and lastModifiedBy are judged by value only, and
		// serviceInstances needs a non-empty array. The rest also need a non-null value, and
		// lastModifiedTime is not checked. Example: a Fqdn whose only flagged attribute is an
		// empty serviceInstances array returns false.
		boolean foundNotNullAttr = false;
		// The cast sits outside the try, so a wrapped object that is not a Fqdn throws
		// ClassCastException to the caller.
		Fqdn thisOriginalObject = (Fqdn)getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
		
		try {																			
			// begins attr has not null compare
			if (((Fqdn)getOriginalObject()).hasFqdn()) {
				logger.trace("fqdn=" + ((Fqdn)getOriginalObject()).getFqdn());
				if (((Fqdn)getOriginalObject()).getFqdn() != null) {
					foundNotNullAttr = true;
					logger.trace("fqdn is not null");
					return foundNotNullAttr;
				}
			}
			if (((Fqdn)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((Fqdn)getOriginalObject()).getOrgEntity());
				if (((Fqdn)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((Fqdn)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((Fqdn)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((Fqdn)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((Fqdn)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// array attr check begins
			if (((Fqdn)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((Fqdn)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((Fqdn)getOriginalObject()).getServiceInstances() == null ? null : ((Fqdn)getOriginalObject()).getServiceInstances().length));
				if ((((Fqdn)getOriginalObject()).getServiceInstances() != null) 
						&& (((Fqdn)getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// array attr check ends
			if (((Fqdn)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((Fqdn)getOriginalObject()).getXA());
				if (((Fqdn)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((Fqdn)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((Fqdn)getOriginalObject()).getXD());
				if (((Fqdn)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((Fqdn)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((Fqdn)getOriginalObject()).getAddressScope());
				if (((Fqdn)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((Fqdn)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((Fqdn)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((Fqdn)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((Fqdn)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((Fqdn)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((Fqdn)getOriginalObject()).getBidiFormat());
				if (((Fqdn)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((Fqdn)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((Fqdn)getOriginalObject()).getCmdbSource());
				if (((Fqdn)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("createdBy=" + ((Fqdn)getOriginalObject()).getCreatedBy());
			if (((Fqdn)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((Fqdn)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((Fqdn)getOriginalObject()).getDescription());
				if (((Fqdn)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((Fqdn)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((Fqdn)getOriginalObject()).getHierarchyDomain());
				if (((Fqdn)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((Fqdn)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((Fqdn)getOriginalObject()).getHierarchyType());
				if (((Fqdn)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((Fqdn)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((Fqdn)getOriginalObject()).getLabel());
				if (((Fqdn)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy=" + ((Fqdn)getOriginalObject()).getLastModifiedBy());
			if (((Fqdn)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((Fqdn)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((Fqdn)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((Fqdn)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((Fqdn)getOriginalObject()).getLocationTag());
				if (((Fqdn)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((Fqdn)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((Fqdn)getOriginalObject()).getSourceToken());
				if (((Fqdn)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			// ends attr has not null compare																																		
		}
		catch(Exception e) {
			// An exception from a getter is logged, and the attributes after it are not checked.
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute was found set or a getter threw; the flag is still false,
		// since every hit returns at once.
		return foundNotNullAttr;
	}

}
