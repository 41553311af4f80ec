/*
 * Compares two physical components attribute by attribute and reports only the differences, as
 * nested results. compareObject is the entry point: it registers the pair in a reference map and
 * then calls one compareAttribute_ method per attribute, each adding an entry to the shared
 * ObjectCompareResults only when the two sides differ. Two attributes recurse. orgEntity compares
 * one related object with a comparer chosen by class, and serviceInstances matches two unordered
 * arrays, using similarObject to pair items that are not the same object. hasNotNullAttr tells
 * whether any attribute is set; in this file the same method on other comparers decides whether a
 * class type difference is reported after an empty nested comparison.
 */
package com.seldelor.comparison.topology.phys.physcomp;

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
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A comparer bound to one PhysicalComponent, which is the left side. The right side is the
 * ICompare passed to each call, and attribute comparison needs it to be a
 * PhysicalComponentCompare. equals, hashCode and toString take their identity from the wrapped
 * object's guid. A wrapped object must be set before any comparison runs.
 */
public class PhysicalComponentCompare  extends ICompare {

	private static Logger logger = LogFactory.getLogger(PhysicalComponentCompare.class);

	/**
	 * The wrapped left-hand component. It stays null until the constructor or setOriginalObject
	 * sets it. Every method below reads it through getOriginalObject and casts it to
	 * PhysicalComponent, so a null here shows up as an exception that the attribute methods catch
	 * and log.
	 */
	private PhysicalComponent originalObject = null;

	/**
	 * Wraps the given component directly. A null is accepted here and only fails later, when an
	 * attribute is read.
	 */
	public PhysicalComponentCompare(PhysicalComponent originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * The public no-argument constructor lets Class.forName(name).newInstance() build this
	 * comparer, which is how this file builds the other comparers it picks by class name.
	 * setOriginalObject must then be called before any comparison.
	 */
	public PhysicalComponentCompare() {
	}

    /**
     * The cast throws ClassCastException for any ModelObject that is not a PhysicalComponent.
     * Callers that build comparers by class name must therefore pass an object of the matching
     * type. A null passes the cast.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (PhysicalComponent) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
    
    /**
     * Two comparers are equal when their wrapped objects have equal guids, whichever ICompare
     * subclass the other side is. A non-ICompare argument, a null argument, a missing original
     * object or a null guid on this side all raise inside the try and give false rather than an
     * exception.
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
     * Hashes the guid, so comparers that are equal under equals get equal hashes. Without an
     * original object or a guid it falls back to the identity hash.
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
	 * Gives the class name plus the guid, which feeds the leftGuid and rightGuid debug lines.
	 * Without a readable guid it falls back to Object.toString.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides in two stages whether two components are close enough to count as one item when
	 * unordered lists are matched. Stage one needs relativePosition and name to be present on both
	 * sides and equal; if both pass, the method returns true at once. Otherwise stage two starts
	 * fresh and needs managedSystemName present on both sides and equal. Example: equal positions
	 * with names "a" and "b" fail stage one, but a shared managedSystemName "m" still returns
	 * true. If managedSystemName is missing on either side, the method then returns false.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar.
		if (obj == null) return false;

		// Starts false and flips to true on the first mismatch. A later check in the same stage
		// runs only while it is still false.
		boolean notSimilar = false;

		// Logging only. A failure here is caught so that the checks below still run, and those
		// checks then fail on their own.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
			
		}		
		String att_name = "relativePosition";
		logger.debug("attribute name: " + att_name);
                // An exception while reading an attribute sets notSimilar. The attribute then
                // counts as a mismatch for this stage.
                if (!notSimilar) {
            try {
                // Both presence flags are read first, and the values are read and compared only
                // when both flags are true.
                boolean left = (((PhysicalComponent)this.getOriginalObject()).hasRelativePosition());
                boolean right = (((PhysicalComponent)obj.getOriginalObject()).hasRelativePosition());
				if (left && right) { //can't use inverse comparer since "hasRelativePosition" is not enough
                	// The two positions are compared with the != operator, not equals.
                	if ((((PhysicalComponent)this.getOriginalObject()).getRelativePosition()) != (((PhysicalComponent)obj.getOriginalObject()).getRelativePosition())) {
						notSimilar = true;
					}
					else {
						logger.debug("left=" + (((PhysicalComponent)this.getOriginalObject()).getRelativePosition()) + "; right=" + (((PhysicalComponent)obj.getOriginalObject()).getRelativePosition()));				
					}
				}
				else {
					// A position missing on either side fails this stage, and so does one missing
					// on both sides.
					notSimilar = true;
				}
            }
            catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
		

		att_name = "name";
		logger.debug("attribute name: " + att_name);
                if (!notSimilar) {
            try{
                // A name counts as missing when hasName is false and also when getName returns
                // null, since both cases leave the variable null.
                Object left = null;
                Object right = null;
                if (((PhysicalComponent)this.getOriginalObject()).hasName()) {
					left = ((PhysicalComponent)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
                if (((PhysicalComponent)obj.getOriginalObject()).hasName()) {
					right = ((PhysicalComponent)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
                // Both names must be present and equal under equals. One or two missing names fail
                // the stage, whereas compareAttribute_name treats two missing names as no
                // difference.
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
				else {
					notSimilar = true;
				}
            }
            catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
				if (!notSimilar) return true; //attribute will decide what kind of object it is

		// Reaching this line means stage one failed, so the flag is cleared and managedSystemName
		// alone decides the result.
		notSimilar = false;

		att_name = "managedSystemName";
		logger.debug("attribute name: " + att_name);
                if (!notSimilar) {
            try{
                // managedSystemName is read only in this method; no compareAttribute method in
                // this class compares it.
                Object left = null;
                Object right = null;
                if (((PhysicalComponent)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((PhysicalComponent)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
                if (((PhysicalComponent)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((PhysicalComponent)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                }
				else {
					notSimilar = true;
				}
            }
            catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

		// Returns true only when managedSystemName is present and equal on both sides. An
		// exception while reading it also counts as a mismatch.
		if (!notSimilar) return true;
		else return false;
	}

	/**
	 * Records a name difference as a PrimitiveCompareResults pair of left and right values under
	 * the key "name". A side counts as absent when hasName is false or getName returns null. Two
	 * absent sides add nothing. One absent side records the present value against null, so left
	 * "web1" with right unset gives ("web1", null). Two present values are recorded only when
	 * equals fails. An exception is logged and swallowed, so compareObject goes on to the next
	 * attribute.
	 */
	void compareAttribute_name(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        if (((PhysicalComponent)this.getOriginalObject()).hasName()) {
				left = ((PhysicalComponent)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
                        if (((PhysicalComponent)obj.getOriginalObject()).hasName()) {
				right = ((PhysicalComponent)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("name",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("name",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			// Content equality through the left value's equals, so two separately built strings
			// "a" and "a" still match and record nothing.
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = name");
                results.addNestedResults("name",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Decides presence by the has-flags instead of by null checks, and reads a value only after
	 * its flag is seen. Neither flag set adds nothing. Exactly one flag set records that side's
	 * value against null. Both set records the pair when the values differ under !=. Unlike
	 * similarObject, two unset positions count as no difference here.
	 */
	void compareAttribute_relativePosition(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        boolean left = ((PhysicalComponent)this.getOriginalObject()).hasRelativePosition();
                        boolean right = ((PhysicalComponent)obj.getOriginalObject()).hasRelativePosition();
                if (!left && !right) return; //no difference.
                if (!left && right) {
                    results.addNestedResults("relativePosition",
                new PrimitiveCompareResults(null, ((PhysicalComponent)obj.getOriginalObject()).getRelativePosition()));
                    return;
                }
                if (left && !right) {
                    results.addNestedResults("relativePosition",
                new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getRelativePosition(), null));
                    return;
                }
				if (((PhysicalComponent)this.getOriginalObject()).getRelativePosition() != ((PhysicalComponent)obj.getOriginalObject()).getRelativePosition()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = relativePosition");
                    results.addNestedResults("relativePosition",
                        new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getRelativePosition(), ((PhysicalComponent)obj.getOriginalObject()).getRelativePosition()));
				}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * The same has-flag scheme as relativePosition, applied to type under the key "type". The
	 * getter is called again when each result is built, so the recorded values come from those
	 * calls, not from the earlier comparison.
	 */
	void compareAttribute_type(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        boolean left = ((PhysicalComponent)this.getOriginalObject()).hasType();
                        boolean right = ((PhysicalComponent)obj.getOriginalObject()).hasType();
                if (!left && !right) return; //no difference.
                if (!left && right) {
                    results.addNestedResults("type",
                new PrimitiveCompareResults(null, ((PhysicalComponent)obj.getOriginalObject()).getType()));
                    return;
                }
                if (left && !right) {
                    results.addNestedResults("type",
                new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getType(), null));
                    return;
                }
				if (((PhysicalComponent)this.getOriginalObject()).getType() != ((PhysicalComponent)obj.getOriginalObject()).getType()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = type");
                    results.addNestedResults("type",
                        new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getType(), ((PhysicalComponent)obj.getOriginalObject()).getType()));
				}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Compares the related organizational entity, which is a model object rather than a value, so
	 * a nested comparer judges its content instead of equals. Two absent sides add nothing. One
	 * absent side records an ObjectCompareResults with null on the missing side. When both are
	 * present and CompareUtil.isSameObject holds, nothing is recorded. Otherwise a comparer class
	 * is chosen from the two actual interfaces, and its compareObject result is added under
	 * "orgEntity" when it is non-empty. An empty result still leads to a per-case check for a
	 * difference in class type.
	 */
	void compareAttribute_orgEntity(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
            try{
                Object left = null;
                Object right = null;
                if (((PhysicalComponent)this.getOriginalObject()).hasOrgEntity()) {
                    left = ((PhysicalComponent)this.getOriginalObject()).getOrgEntity();
                    logger.debug("left=" + left);
                }
                if (((PhysicalComponent)obj.getOriginalObject()).hasOrgEntity()) {
                    right = ((PhysicalComponent)obj.getOriginalObject()).getOrgEntity();
                    logger.debug("right=" + right);
                }
                if (left == null && right == null) return; //no difference.
                if (left == null && right != null) {
                    logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = orgEntity");
                    results.addNestedResults("orgEntity",
                        new ObjectCompareResults(null, right));
                    return;
                }
                if (left != null && right == null) {
                    logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = orgEntity");
                    results.addNestedResults("orgEntity",
                        new ObjectCompareResults(left, null));
                    return;
                }
                // An identical object on both sides ends the method before any reflective work is
                // done.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
					return; //same object, so keep going
                //continue on to additional comparison to discover more differences

				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				String rootClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity" ;
				// From both interfaces and the root interface name, CompareUtil returns a map from
				// a case number to the comparer class name used for both sides.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key that the key set's iterator yields is read, so the map is
				// expected to carry a single case. The log labels below name the cases: 1 same
				// class type, 2 left is the super type, 3 right is the super type, 4 sibling
				// types, 5 a null side, 6 an unsupported relation.
				Integer compareCase =  (Integer)iter.next();
				String compareClassName  = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );

				//ToDo: make it distinct left right to get compareClassName to avoid temporary building by following

				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );

				logger.debug("****** calling compareObject for attribute orgEntity");
				// The shared refMap is passed on, so a pair already being compared higher up the
				// recursion returns at once instead of recursing again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result means the shared attributes differ. An empty one only shows
				// that the common part matches, so the switch below looks at attributes that the
				// shared comparer class could not see.
				if (!r.isEmpty()) results.addNestedResults("orgEntity", r);
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch ( (compareCase).intValue()) {
						case 1 :
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left interface is the super type, so the right object may carry
						// attributes that the shared comparer ignored. If the comparer for right's
						// own interface finds any set attribute, an "Object Class Type" pair of
						// the two interface names goes into r, and r is added under "orgEntity".
						case 2 :
							//compare attr for subclass of right obj
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							if (compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							//start compare sub classe attr of right object
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName() );
							Class rootCls = Class.forName(leftActualClass.getName()) ;
							boolean ctd = true;
							// Each pass reads the interfaces of sClass. Because sClass is
							// reassigned inside the for loop, the next pass climbs from the last
							// interface that loop visited.
							while (ctd == true) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName() );

									// Meeting the left's interface directly means no intermediate
									// level is left to check, so the walk stops with a warning and
									// records nothing.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									// An interface that still extends the left's interface is an
									// intermediate level, and its own comparer checks whether
									// right sets any attribute at that level.
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										if (compareRight.hasNotNullAttr(includeDynamic, includeDeep)) diff = true;
									}
									else {
										// An interface outside the left's hierarchy is skipped.
										// When it is the last one in the array, the walk ends with
										// a warning.
										if (i == (supers.length-1) )	{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
											ctd = false;
										}
										continue;
									}

									// The first intermediate level with a set attribute records
									// the class type pair and ends both loops.
									if (diff) {
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						// Mirror of case 2 with the sides swapped. The right interface is the
						// super type, so the comparer for left's own interface is asked first, and
						// then left's interface hierarchy is climbed toward the right's interface.
						case 3 :
							//compare attr for subclass of left obj
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							if (compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							//start compare sub classe attr of left object
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName() );
							rootCls = Class.forName(rightActualClass.getName()) ;
							ctd = true;
							while (ctd == true) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName() );
									// Same stop rule as the right-side walk: meeting the right's
									// interface ends the search with a warning.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										if (compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) diff = true;
									}
									else {
										if (i == (supers.length-1) )	{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
											ctd = false;
										}
										continue;
									}

									if (diff) {
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						// Sibling types share only the root, so each side's own comparer is asked
						// in turn, and the first one that finds a set attribute records the class
						// type pair. If neither does, only a warning is logged.
						case 4 :
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							if (compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							if (compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

							break;
						// Cases 5 and 6 only log a warning. Both values are non-null by this point
						// because absent values returned earlier.
						case 5 :
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6 :
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default :
					}
				}
            }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Has-flag comparison of the change registration time. Neither flag set adds nothing. One set
	 * records its value against null, for example (v, null) when only the left has value v. Both
	 * set records the pair when != finds them different.
	 */
	void compareAttribute_oslcChangeRegistrationTime(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        boolean left = ((PhysicalComponent)this.getOriginalObject()).hasOslcChangeRegistrationTime();
                        boolean right = ((PhysicalComponent)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
                if (!left && !right) return; //no difference.
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                new PrimitiveCompareResults(null, ((PhysicalComponent)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                    return;
                }
                if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                    return;
                }
				if (((PhysicalComponent)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((PhysicalComponent)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((PhysicalComponent)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * The same has-flag rules as the change registration time, applied to the registration time
	 * under the key "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        boolean left = ((PhysicalComponent)this.getOriginalObject()).hasOslcRegistrationTime();
                        boolean right = ((PhysicalComponent)obj.getOriginalObject()).hasOslcRegistrationTime();
                if (!left && !right) return; //no difference.
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime",
                new PrimitiveCompareResults(null, ((PhysicalComponent)obj.getOriginalObject()).getOslcRegistrationTime()));
                    return;
                }
                if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime",
                new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getOslcRegistrationTime(), null));
                    return;
                }
				if (((PhysicalComponent)this.getOriginalObject()).getOslcRegistrationTime() != ((PhysicalComponent)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime",
                        new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getOslcRegistrationTime(), ((PhysicalComponent)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Matches two unordered arrays of service instances and gathers the outcome in one
	 * ArrayCompareResults, which is attached under "serviceInstances" only when non-empty. Items
	 * found only on the left go to addNestedResultsLeft and items found only on the right go to
	 * addNestedResultsRight. Paired items whose comparison finds differences go to
	 * addNestedResultsMatch. The elapsed milliseconds are logged at the end.
	 */
	void compareAttribute_serviceInstances(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // A failed read leaves an array null, and the branches below treat a null array the same
        // as an empty one.
        Object[] leftArray = null, rightArray = null;
        try {
            if (((PhysicalComponent)this.getOriginalObject()).hasServiceInstances()) {
					leftArray = ((PhysicalComponent)this.getOriginalObject()).getServiceInstances();
			}
                if (((PhysicalComponent)obj.getOriginalObject()).hasServiceInstances()) {
					rightArray = ((PhysicalComponent)obj.getOriginalObject()).getServiceInstances();
			}
		}
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
			// Null and zero-length arrays both count as empty. Two empty sides give no entries,
			// and one empty side reports every item of the other side as unmatched.
			if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
				//no difference.
			}
			else if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {

				for (int ri=0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				for (int li=0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {

                        logger.debug("serviceInstances(com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                        // Lists that shrink as pairs are removed. Whatever remains in rightList
                        // after the outer loop is reported as unmatched.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
/** the unorderd array compare algorithm
 * 	leftList and rightList hold the list of objects that are different so far
 * 	for each object (lefty) in leftList:
 * 		for each object (righty) in rightList:
 * 			if lefty and righty are the same or similar objects
 * 				remove lefty from leftList and righty from rightList and break from righty loop
 * 		if no match was found, report that lefty has no match
 * 	for each object (righty) still in rightList
 * 		report that righty has no match
 */

			for (int li=leftList.size()-1; li>=0; li--) {
				boolean matchFound = false;
				Object left = leftList.get(li);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

				for (int ri=rightList.size()-1; ri>=0; ri--) {
					Object right = rightList.get(ri);
					// The same object on both sides pairs at once, and no entry is recorded.
					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break; //same object, so move on to the next left object
					}

					logger.trace("(serviceInstancessame object NOT found.");

					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					String rootClassName = "com.seldelor.platform.model.topology.service.ServiceInstance" ;
					// The comparer class is chosen for each left-right pair with ServiceInstance
					// as the root, in the same way as in compareAttribute_orgEntity.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase =  (Integer)iter.next();
					String compareClassName  = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );

					//ToDo: make it distinct left right to get compareClassName to avoid temporary building by following

					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
					//TODO;  added the similar object comaprison but isSameObject() should be called
					//  within the similar object comparison check to short cut the other comparisons.
					if (!compareLeft.similarObject(compareRight)) {
						continue;
					}

					logger.debug("****** calling compareObject for attribute serviceInstances");

					// refMap is shared with the outer comparison, so a nested pair that was
					// already compared returns immediately.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The cases mirror compareAttribute_orgEntity, except that each class type
						// difference is added to arrayCmp as a match result rather than under a
						// key.
						switch ( (compareCase).intValue()) {
							case 1 :
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2 :
								//compare attr for subclass of right obj
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								if (compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								//start compare sub classe attr of right object
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName() );
								Class rootCls = Class.forName(leftActualClass.getName()) ;
								boolean ctd = true;
								while (ctd == true) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName() );

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											if (compareRight.hasNotNullAttr(includeDynamic, includeDeep)) diff = true;
										}
										else {
											if (i == (supers.length-1) )	{
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
											}
											continue;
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
							case 3 :
								//compare attr for subclass of left obj
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								if (compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								//start compare sub classe attr of left object
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName() );
								rootCls = Class.forName(rightActualClass.getName()) ;
								ctd = true;
								while (ctd == true) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName() );

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											if (compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) diff = true;
										}
										else {
											if (i == (supers.length-1) )	{
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
												ctd = false;
											}
											continue;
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
							case 4 :
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								if (compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								if (compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

								break;
							case 5 :
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6 :
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default :
						}
					}
					//drop thru: similar object found.  shrink list for next match.
					logger.debug("(serviceInstancessimilar object found.  shrinking list.");
					logger.debug("removing left: " + left);
					leftList.remove(left);
					logger.debug("removing right: " + right);
                    rightList.remove(right);
                    matchFound = true;
					break;
				}
				// No right item paired with this left item, so it is reported as present only on
				// the left.
				if (!matchFound) { //couldn't find match for left
					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}

					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());		

			// Right items still in the list found no partner and are reported as present only on
			// the right.
			for (int ri=rightList.size()-1; ri>=0; ri--) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
			}
		}
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
			
                if (!arrayCmp.isEmpty())
				results.addNestedResults("serviceInstances", arrayCmp);

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Compares XA values by their String.valueOf text. Two null values both become "null" and
	 * match, and values whose string forms are equal count as unchanged. A flag set on one side
	 * only records that side's value against null.
	 */
	void compareAttribute_XA(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        boolean left = ((PhysicalComponent)this.getOriginalObject()).hasXA();
                        boolean right = ((PhysicalComponent)obj.getOriginalObject()).hasXA();
                if (!left && !right) return; //no difference.
                if (!left && right) {
                    results.addNestedResults("XA",
                new PrimitiveCompareResults(null, ((PhysicalComponent)obj.getOriginalObject()).getXA()));
                    return;
                }
                if (left && !right) {
                    results.addNestedResults("XA",
                new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getXA(), null));
                    return;
                }
				if (!String.valueOf(((PhysicalComponent)this.getOriginalObject()).getXA()).equals(String.valueOf(((PhysicalComponent)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = XA");
                    results.addNestedResults("XA",
                        new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getXA(), ((PhysicalComponent)obj.getOriginalObject()).getXA()));
				}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * The same text-based comparison as XA, applied to XD under the key "XD".
	 */
	void compareAttribute_XD(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        boolean left = ((PhysicalComponent)this.getOriginalObject()).hasXD();
                        boolean right = ((PhysicalComponent)obj.getOriginalObject()).hasXD();
                if (!left && !right) return; //no difference.
                if (!left && right) {
                    results.addNestedResults("XD",
                new PrimitiveCompareResults(null, ((PhysicalComponent)obj.getOriginalObject()).getXD()));
                    return;
                }
                if (left && !right) {
                    results.addNestedResults("XD",
                new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getXD(), null));
                    return;
                }
				if (!String.valueOf(((PhysicalComponent)this.getOriginalObject()).getXD()).equals(String.valueOf(((PhysicalComponent)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = XD");
                    results.addNestedResults("XD",
                        new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getXD(), ((PhysicalComponent)obj.getOriginalObject()).getXD()));
				}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Null-based comparison of the address scope. A side is absent when its flag is false or its
	 * value is null. A value on one side only is recorded against null, and two present values
	 * that differ under equals are both recorded.
	 */
	void compareAttribute_addressScope(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        if (((PhysicalComponent)this.getOriginalObject()).hasAddressScope()) {
				left = ((PhysicalComponent)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
                        if (((PhysicalComponent)obj.getOriginalObject()).hasAddressScope()) {
				right = ((PhysicalComponent)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("addressScope",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("addressScope",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = addressScope");
                results.addNestedResults("addressScope",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Has-flag comparison of the admin state. Neither flag set adds nothing. Only one set records
	 * that value against null. Both set records the pair when the values differ under !=.
	 */
	void compareAttribute_adminState(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        boolean left = ((PhysicalComponent)this.getOriginalObject()).hasAdminState();
                        boolean right = ((PhysicalComponent)obj.getOriginalObject()).hasAdminState();
                if (!left && !right) return; //no difference.
                if (!left && right) {
                    results.addNestedResults("adminState",
                new PrimitiveCompareResults(null, ((PhysicalComponent)obj.getOriginalObject()).getAdminState()));
                    return;
                }
                if (left && !right) {
                    results.addNestedResults("adminState",
                new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getAdminState(), null));
                    return;
                }
				if (((PhysicalComponent)this.getOriginalObject()).getAdminState() != ((PhysicalComponent)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = adminState");
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getAdminState(), ((PhysicalComponent)obj.getOriginalObject()).getAdminState()));
				}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * The same has-flag rules as the admin state, applied to bidiFlag. For example, left set to v
	 * with right unset records (v, null).
	 */
	void compareAttribute_bidiFlag(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        boolean left = ((PhysicalComponent)this.getOriginalObject()).hasBidiFlag();
                        boolean right = ((PhysicalComponent)obj.getOriginalObject()).hasBidiFlag();
                if (!left && !right) return; //no difference.
                if (!left && right) {
                    results.addNestedResults("bidiFlag",
                new PrimitiveCompareResults(null, ((PhysicalComponent)obj.getOriginalObject()).getBidiFlag()));
                    return;
                }
                if (left && !right) {
                    results.addNestedResults("bidiFlag",
                new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getBidiFlag(), null));
                    return;
                }
				if (((PhysicalComponent)this.getOriginalObject()).getBidiFlag() != ((PhysicalComponent)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getBidiFlag(), ((PhysicalComponent)obj.getOriginalObject()).getBidiFlag()));
				}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Null-based comparison of the bidi format. An unset flag or a null value means absent, and
	 * two present values are compared with equals.
	 */
	void compareAttribute_bidiFormat(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        if (((PhysicalComponent)this.getOriginalObject()).hasBidiFormat()) {
				left = ((PhysicalComponent)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
                        if (((PhysicalComponent)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((PhysicalComponent)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Null-based comparison of cmdbSource under the same rules as name. Left "s1" against right
	 * "s2" records ("s1", "s2").
	 */
	void compareAttribute_cmdbSource(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        if (((PhysicalComponent)this.getOriginalObject()).hasCmdbSource()) {
				left = ((PhysicalComponent)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
                        if (((PhysicalComponent)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((PhysicalComponent)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Reads createdBy on both sides without a has-flag check, so only a null value counts as
	 * absent. Otherwise the null-based rules of compareAttribute_name apply.
	 */
	void compareAttribute_createdBy(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        left = ((PhysicalComponent)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((PhysicalComponent)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = createdBy");
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Null-based comparison of the description. Two absent descriptions are no difference, and one
	 * absent description is recorded against null.
	 */
	void compareAttribute_description(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        if (((PhysicalComponent)this.getOriginalObject()).hasDescription()) {
				left = ((PhysicalComponent)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
                        if (((PhysicalComponent)obj.getOriginalObject()).hasDescription()) {
				right = ((PhysicalComponent)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("description",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("description",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = description");
                results.addNestedResults("description",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Null-based comparison of hierarchyDomain, with values compared by the left side's equals.
	 */
	void compareAttribute_hierarchyDomain(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        if (((PhysicalComponent)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((PhysicalComponent)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
                        if (((PhysicalComponent)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((PhysicalComponent)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("hierarchyDomain",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("hierarchyDomain",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Null-based comparison of hierarchyType, recorded under the key "hierarchyType" with the same
	 * absent and equal rules.
	 */
	void compareAttribute_hierarchyType(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        if (((PhysicalComponent)this.getOriginalObject()).hasHierarchyType()) {
				left = ((PhysicalComponent)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
                        if (((PhysicalComponent)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((PhysicalComponent)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("hierarchyType",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("hierarchyType",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Null-based comparison of the label. Left "x" against right unset records ("x", null).
	 */
	void compareAttribute_label(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        if (((PhysicalComponent)this.getOriginalObject()).hasLabel()) {
				left = ((PhysicalComponent)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
                        if (((PhysicalComponent)obj.getOriginalObject()).hasLabel()) {
				right = ((PhysicalComponent)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("label",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("label",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = label");
                results.addNestedResults("label",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag check, so a null getter result
	 * alone marks a side absent.
	 */
	void compareAttribute_lastModifiedBy(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        left = ((PhysicalComponent)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((PhysicalComponent)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

void compareAttribute_lastModifiedTime(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	}

	/**
	 * Has-flag comparison of the last stored time. One flag set records that side's value against
	 * null, and both set records the pair only when != finds them different.
	 */
	void compareAttribute_lastStoredTime(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        boolean left = ((PhysicalComponent)this.getOriginalObject()).hasLastStoredTime();
                        boolean right = ((PhysicalComponent)obj.getOriginalObject()).hasLastStoredTime();
                if (!left && !right) return; //no difference.
                if (!left && right) {
                    results.addNestedResults("lastStoredTime",
                new PrimitiveCompareResults(null, ((PhysicalComponent)obj.getOriginalObject()).getLastStoredTime()));
                    return;
                }
                if (left && !right) {
                    results.addNestedResults("lastStoredTime",
                new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getLastStoredTime(), null));
                    return;
                }
				if (((PhysicalComponent)this.getOriginalObject()).getLastStoredTime() != ((PhysicalComponent)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",
                        new PrimitiveCompareResults(((PhysicalComponent)this.getOriginalObject()).getLastStoredTime(), ((PhysicalComponent)obj.getOriginalObject()).getLastStoredTime()));
				}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Null-based comparison of the location tag, reported under the key "locationTag".
	 */
	void compareAttribute_locationTag(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        if (((PhysicalComponent)this.getOriginalObject()).hasLocationTag()) {
				left = ((PhysicalComponent)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
                        if (((PhysicalComponent)obj.getOriginalObject()).hasLocationTag()) {
				right = ((PhysicalComponent)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("locationTag",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("locationTag",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = locationTag");
                results.addNestedResults("locationTag",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Null-based comparison of the source token. An unset flag or a null value means absent, and
	 * present values are compared with equals.
	 */
	void compareAttribute_sourceToken(PhysicalComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
                try{
                        Object left = null;
                        Object right = null;
                        if (((PhysicalComponent)this.getOriginalObject()).hasSourceToken()) {
				left = ((PhysicalComponent)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
                        if (((PhysicalComponent)obj.getOriginalObject()).hasSourceToken()) {
				right = ((PhysicalComponent)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) return; //no difference.
			if (left == null && right != null) {
				results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(null, right));
				return;
			}
			if (left != null && right == null) {
				results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(left, null));
				return;
			}
			if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(left, right));
			}
                }
                catch (Exception e) {
                        logger.error(e.toString(),e);
                }
	}

	/**
	 * Convenience entry point that starts a new, empty reference map, so each top-level call
	 * tracks its own compared pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this component with o and returns the collected differences; a result with no
	 * nested entries means no difference was found. The pair is recorded in refMap before any
	 * attribute is compared, and this is what ends cycles through orgEntity or serviceInstances.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject ).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject ).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject .getGuid() 
 			   + "  and that object " + rightActualClassName  + " of guid " + thatOriginalObject .getGuid() );
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// A pair already in refMap gets a fresh empty result for the pair, not the stored one, so
		// the caller sees no differences from the repeat visit.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// The return values are discarded. Both calls run before any attribute of either object is
		// read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The registration has to come before the attribute calls. A nested comparison that leads
		// back to this same pair then hits the check above instead of recursing again.
		refMap.put(this, o, results);
		PhysicalComponentCompare obj;
		// If o is a comparer of another type, the pair stays registered and the returned result
		// carries no attribute entries.
		try {
			obj = (PhysicalComponentCompare)o;
                } catch (Exception ex) {
                        return results;
                }
        // Each method appends only its own differing attribute and swallows its own exceptions, so
        // one failing attribute does not stop the others.
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_relativePosition(obj, results, includeDynamic, includeDeep, refMap);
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
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);


		return results;
	}

  /**
   * Returns true as soon as it finds any set attribute on this component. Attributes checked by
   * has-flag alone count on the flag. Object attributes need the flag and a non-null value.
   * serviceInstances needs a non-empty array. createdBy and lastModifiedBy are checked for null
   * without a flag. No set attribute, or an exception while checking, gives false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + ((PhysicalComponent) (this.getOriginalObject())));

        try{
                if (((PhysicalComponent)this.getOriginalObject()).hasName()) {
			logger.trace("name=" + ((PhysicalComponent)this.getOriginalObject()).getName());
			if (((PhysicalComponent)this.getOriginalObject()).getName() != null) {
				foundNotNullAttr = true;
				logger.trace("name is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasRelativePosition()) {
			logger.trace("relativePosition=" + ((PhysicalComponent)this.getOriginalObject()).getRelativePosition());
			    foundNotNullAttr = true;
				logger.trace("relativePosition is not null");
				return foundNotNullAttr; //no need to continue
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasType()) {
			logger.trace("type=" + ((PhysicalComponent)this.getOriginalObject()).getType());
			    foundNotNullAttr = true;
				logger.trace("type is not null");
				return foundNotNullAttr; //no need to continue
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((PhysicalComponent)this.getOriginalObject()).getOrgEntity());
			if (((PhysicalComponent)this.getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((PhysicalComponent)this.getOriginalObject()).getOslcChangeRegistrationTime());
			    foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr; //no need to continue
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((PhysicalComponent)this.getOriginalObject()).getOslcRegistrationTime());
			    foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr; //no need to continue
		}
                // A present but empty service instance array does not count as set.
                if (((PhysicalComponent)this.getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((PhysicalComponent)this.getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((PhysicalComponent)this.getOriginalObject()).getServiceInstances() == null ? null : ((PhysicalComponent)this.getOriginalObject()).getServiceInstances().length));
			if (((PhysicalComponent)this.getOriginalObject()).getServiceInstances() != null && ((PhysicalComponent)this.getOriginalObject()).getServiceInstances().length != 0) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((PhysicalComponent)this.getOriginalObject()).getXA());
			if (((PhysicalComponent)this.getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((PhysicalComponent)this.getOriginalObject()).getXD());
			if (((PhysicalComponent)this.getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasAddressScope()) {
			logger.trace("addressScope=" + ((PhysicalComponent)this.getOriginalObject()).getAddressScope());
			if (((PhysicalComponent)this.getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((PhysicalComponent)this.getOriginalObject()).getAdminState());
			    foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr; //no need to continue
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((PhysicalComponent)this.getOriginalObject()).getBidiFlag());
			    foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr; //no need to continue
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasBidiFormat()) {
			logger.trace("bidiFormat=" + ((PhysicalComponent)this.getOriginalObject()).getBidiFormat());
			if (((PhysicalComponent)this.getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasCmdbSource()) {
			logger.trace("cmdbSource=" + ((PhysicalComponent)this.getOriginalObject()).getCmdbSource());
			if (((PhysicalComponent)this.getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                // createdBy has no has-flag check here, so a non-null getter result alone counts
                // as set.
                logger.trace("createdBy=" + ((PhysicalComponent)this.getOriginalObject()).getCreatedBy());
			if (((PhysicalComponent)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr; //no need to continue
			}
                if (((PhysicalComponent)this.getOriginalObject()).hasDescription()) {
			logger.trace("description=" + ((PhysicalComponent)this.getOriginalObject()).getDescription());
			if (((PhysicalComponent)this.getOriginalObject()).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((PhysicalComponent)this.getOriginalObject()).getHierarchyDomain());
			if (((PhysicalComponent)this.getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((PhysicalComponent)this.getOriginalObject()).getHierarchyType());
			if (((PhysicalComponent)this.getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasLabel()) {
			logger.trace("label=" + ((PhysicalComponent)this.getOriginalObject()).getLabel());
			if (((PhysicalComponent)this.getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                logger.trace("lastModifiedBy=" + ((PhysicalComponent)this.getOriginalObject()).getLastModifiedBy());
			if (((PhysicalComponent)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr; //no need to continue
			}
                if (((PhysicalComponent)this.getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((PhysicalComponent)this.getOriginalObject()).getLastStoredTime());
			    foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr; //no need to continue
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag=" + ((PhysicalComponent)this.getOriginalObject()).getLocationTag());
			if (((PhysicalComponent)this.getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
                if (((PhysicalComponent)this.getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken=" + ((PhysicalComponent)this.getOriginalObject()).getSourceToken());
			if (((PhysicalComponent)this.getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr; //no need to continue
			}
		}
	} catch(Exception e){
		logger.error(e.toString(),e);
	}

		// Reached only when nothing set was found or an exception was caught. Every assignment of
		// true is followed by an immediate return, so the value here is always false.
		return foundNotNullAttr;
	}
}
