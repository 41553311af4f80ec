/*
 * Compares two NamingRuleAttribute model objects attribute by attribute and gathers the
 * differences into an ObjectCompareResults tree keyed by attribute name. compareObject is the
 * entry point. It skips a pair already in the refMap and registers the new results there before
 * descending. It then casts the other side to this class and calls the compareAttribute_ methods
 * in a fixed order; a failure in one attribute's comparison is logged inside that method and does
 * not stop the rest. Most attributes are compared as values gated by their has-flags, but
 * attributeMeta is compared recursively through a compare class that CompareUtil picks by
 * reflection. When that recursive compare finds nothing but the two values have different model
 * types, hasNotNullAttr on subtype compare classes decides whether a class type difference is
 * recorded. The wrapped originalObject is the shared state and must be set, through the
 * constructor or setOriginalObject, before any compare call.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.NamingRuleAttribute;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * In compareObject and the compareAttribute_ methods, the wrapped NamingRuleAttribute is the left
 * side and the argument's wrapped object is the right side, so result pairs read (this, argument).
 */
public class NamingRuleAttributeCompare extends ICompare {
/**
 * One logger is shared by all instances. Debug lines trace the left and right values, while
 * exceptions are logged with their stack trace and swallowed rather than rethrown.
 */
private static Logger logger = LogFactory.getLogger(NamingRuleAttributeCompare.class);

/**
 * Attribute values from the model object to be compared
 */
private NamingRuleAttribute originalObject = null;

/**
 * Constructor to create a NamingRuleAttributeCompare from the model object NamingRuleAttribute
 * which contains the attribute values to be compared
 * @param originalObject
 */
public NamingRuleAttributeCompare(NamingRuleAttribute originalObject) {
   // Only the reference is stored, so the compare reads the model object's current values at the
   // time compareObject or similarObject runs.
   this.originalObject = originalObject;
}

/**
 * Default constructor
 */
public NamingRuleAttributeCompare() {
}

/**
 * Sets the original object
 * @param mo the model object containing attribute values to be compared
 */
public void setOriginalObject(ModelObject mo) {
    // A model object that is not a NamingRuleAttribute makes this cast throw ClassCastException,
    // while null passes through. compareAttribute_attributeMeta relies on this setter to load
    // reflectively created compare objects.
    originalObject = (NamingRuleAttribute)mo;
}

/**
 * Returns the original object to be compared against another model object
 * @return ModelObject the original model object containing attribute values to be compared
 */
public ModelObject getOriginalObject() {
    // Returns the field typed as ModelObject, so the methods below cast it back to
    // NamingRuleAttribute before reading attributes; it stays null until a constructor argument or
    // setOriginalObject supplies it.
    return originalObject;
}

/**
 * Returns true if both of this and the given ICompare object
 * have the same GUID value in their original objects
 */
public boolean equals(Object o) {
	// Any exception counts as not equal: a non-ICompare argument fails the cast, a null argument
	// fails on getOriginalObject, and a null original object or GUID fails on getGuid or equals.
	try {
        ICompare thatObj = (ICompare)o;
        ModelObject thisOrig = getOriginalObject();
        ModelObject thatOrig = thatObj.getOriginalObject();
        // Equality is by GUID alone, so two compare objects wrapping different instances that
        // share a GUID are equal, even when their compare classes differ.
        return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    } catch (Exception e) {
    	return false;
    }
}


/**
 * Returns the hash code of the original object's GUID, or the default
 * hash code if it cannot be determined.
 */
public int hashCode() {
    // When both sides have a GUID, equal objects hash alike because the hash is taken from the
    // same GUID; a null original object or GUID throws and falls back to the identity hash.
    try {
       ModelObject thisOrig = getOriginalObject();
        return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
    	return super.hashCode();
    }
}

public String toString() {
    try {
        // Yields the compare class name, then " of guid:" and the GUID; the debug lines in
        // compareObject and compareAttribute_attributeMeta print compare objects through this.
        return getClass().getName() + " of guid:" +  getOriginalObject().getGuid();
    } catch (Exception e) {
    	return super.toString();
    }
}

/**
 * Returns true if the given ICompare is similar to this, judged by the
 * attributeMeta attribute: both must have it set and the two values
 * must be similar.
 * 
 * @param obj the ICompare that is to be compared to
 * @return boolean true if this ICompare object is similar to that,
 *                 false otherwise
 */
public boolean similarObject(ICompare obj) {
    // A null argument gives false at once, before any logging.
    if ( obj == null ) return false;
    try {
    	// The GUID log line has its own try, so a null original object on either side only logs an
    	// error here; the cast block below then turns the same failure into a not-similar answer.
    	logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    } catch (Exception e) {
    	logger.error(e.toString(), e);
    }
    // notSimilar starts false and is set to true by any failed check; the method answers true only
    // if it stays false.
    boolean notSimilar = false;
    logger.debug("attribute name: attributeMeta");
    if ( !notSimilar ) {
       try {
           Object left = null;
           Object right = null;
           // left stays null when the has-flag is false, so an unset attributeMeta is treated the
           // same as one whose getter returns null.
           if (((NamingRuleAttribute)getOriginalObject()).hasAttributeMeta() ) {
              left = ((NamingRuleAttribute)getOriginalObject()).getAttributeMeta();
              logger.debug("left="+left);
           }
           if (((NamingRuleAttribute)obj.getOriginalObject()).hasAttributeMeta() ) {
              right = ((NamingRuleAttribute)obj.getOriginalObject()).getAttributeMeta();
              logger.debug("right="+right);
           }
           // Both sides must carry attributeMeta. If either is missing, including when both are,
           // the pair is judged not similar; for example, left set and right unset gives
           // notSimilar = true and a false result.
           if ( (left != null) && (right != null) ) {
           // Similarity of the two attributeMeta values is delegated to
           // ObjectAttributeCompare.similarObject, with each side wrapped in a new
           // ObjectAttributeCompare built from the getters.
           if (!(new ObjectAttributeCompare(((NamingRuleAttribute)getOriginalObject()).getAttributeMeta())).similarObject( new ObjectAttributeCompare(((NamingRuleAttribute)obj.getOriginalObject()).getAttributeMeta()))) {
              notSimilar = true;
           }
           } else {
              notSimilar = true;
           }
       } catch(Exception e) {
    	   // Any exception here counts as not similar; for example, when obj wraps something that
    	   // is not a NamingRuleAttribute, the cast throws ClassCastException.
    	   logger.error(e.toString(), e);
    	   notSimilar = true;
       }
       logger.debug("notSimilar="+notSimilar);
    }
    if ( !notSimilar ) return true;
    return false;
}


/**
 * Reads attributeMeta from both sides, honouring the has-flags. A value on one side only is
 * recorded with null for the other side. Both absent, or CompareUtil.isSameObject, records
 * nothing. Otherwise the two values are compared recursively through a compare class chosen for
 * their model types, with refMap passed down. If that finds no difference, the switch on the
 * compare case checks subtype-only attributes. Any exception is logged and ends this attribute's
 * comparison.
 */
void compareAttribute_attributeMeta(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        // diff is set only by the hasNotNullAttr checks in the type-case branches and tells
        // whether a subtype compare class found a set attribute.
        boolean diff = false;
        if (((NamingRuleAttribute)getOriginalObject()).hasAttributeMeta() ) {
           left = ((NamingRuleAttribute)getOriginalObject()).getAttributeMeta();
           logger.debug("left="+left);
        }
        if (((NamingRuleAttribute)obj.getOriginalObject()).hasAttributeMeta() ) {
           right = ((NamingRuleAttribute)obj.getOriginalObject()).getAttributeMeta();
           logger.debug("right="+right);
        }
        if ( (left == null) && (right != null) ) {
           logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = attributeMeta");
           // The one-sided cases use ObjectCompareResults rather than PrimitiveCompareResults
           // because attributeMeta holds a model object.
           results.addNestedResults("attributeMeta", new ObjectCompareResults(null, right));
        } else if ( (left != null) && (right == null) ) {
           logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = attributeMeta");
           results.addNestedResults("attributeMeta", new ObjectCompareResults(left, null));
        } else if ((left == null) && (right == null)) {
           // no-op
        } else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          // no-op
        } else {
           // Reached when both values are present and CompareUtil.isSameObject reports them as
           // different objects.
           Map compareClassInfo;
           // The model interface of each value may be the ObjectAttribute root or one of its
           // subtypes; this pair of classes decides the compare case.
           Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    	   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    	   ObjectCompareResults r;
    	   String compareClassName;
    	   // The root type is passed to CompareUtil as the top of the hierarchy against which the
    	   // two interfaces are related.
    	   String rootClassName = "com.seldelor.platform.model.topology.meta.ObjectAttribute";
    	   // The map links a case number to a compare class name. Only the first key the iterator
    	   // yields is read, and an empty map makes next() throw, which the outer catch logs
    	   // without recording a result.
    	   compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
    	   Set keys = compareClassInfo.keySet();
    	   Iterator iter = keys.iterator();
    	   Integer compareCase = (Integer) iter.next();
    	   compareClassName = (String) compareClassInfo.get(compareCase);
    	   logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    	   // Both values are wrapped in new instances of the same compare class, so the recursive
    	   // compare covers the attributes that class knows. The class must be instantiable
    	   // through a no-arg constructor for newInstance to succeed.
    	   ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
    	   compareLeft.setOriginalObject((ModelObject)left);
    	   ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
    	   compareRight.setOriginalObject((ModelObject)right);
    	   logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute attributeMeta");
				// The shared refMap lets the recursive call return early on a pair it has already
				// started, which stops cycles between model objects.
				r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty r is attached as is. An empty r only says the common attributes
				// match, so the switch below looks for attributes that only the more specific type
				// carries.
				if (!r.isEmpty()) {
					results.addNestedResults("attributeMeta", r);
				} else {
                   // check based on the compare class type case
                   String leftCompareClassName=null, rightCompareClassName=null;
                   // Case numbers follow the log text: 1 same type, 2 left is the ancestor, 3
                   // right is the ancestor, 4 siblings, 5 null, and 6 unsupported relation; cases
                   // 5 and 6 only log.
                   switch (compareCase) {
                      case 1:
                           logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                           // no-op
                           break;
                      case 2:
                           // The right value's type is below the left's, so the right value is
                           // wrapped again in the compare class for its own type, which sees
                           // attributes the common compare class did not.
                           logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                    compareRight.setOriginalObject((ModelObject)right);
                           // hasNotNullAttr stops at the first attribute it finds set, so one set
                           // subtype attribute is enough to mark the values as different.
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                   if (diff) {
		                	   // The class type difference goes into r, which is then attached.
		                	   // For example, a root-typed left and a subtype right with a set
		                	   // attribute give an "attributeMeta" entry holding "Object Class
		                	   // Type" with both interface names.
		                	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
		                			   rightActualClass.getName()));
		                	   results.addNestedResults("attributeMeta", r);
		                   } else {
                              // This walks up the right type's interfaces toward the left (root)
                              // type, checking with the compare class of each interface that is
                              // assignable to the root type. It stops at the first non-null
                              // attribute, at the root type itself, or when no interface at the
                              // last index is assignable.
                              Class   sClass = rightActualClass;
                              logger.trace("sClass name: "+sClass.getName());
                              // The left type is looked up again by name; the loop then compares
                              // interfaces against it by name and by isAssignableFrom.
                              final Class rootCls = Class.forName(leftActualClass.getName());
                              boolean keepSearching = true;
                              while (keepSearching) {
                              // The for loop reassigns sClass to each interface it visits without
                              // breaking, so the next pass of the while starts from the interfaces
                              // of the last one visited.
                              Class supers[] = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                                  // Reaching the root by name means no intermediate compare class
                                  // found a set attribute, so a warning is logged and nothing is
                                  // recorded.
                                  if (supers[i].getName().equals(rootCls.getName())) {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    keepSearching = false;
                                    break;
                                  } else {
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass)) {
                                       if (i == (supers.length-1)) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                          keepSearching = false;
                                       }
                                    } else {
                                       // The compare class for this intermediate interface
                                       // replaces compareRight before the set-attribute check.
                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                               compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                           compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    // Example: right type C has interface B, which extends the
                                    // root A. The first pass visits B, which is assignable to A;
                                    // if B's compare class finds a set attribute, the class type
                                    // difference is recorded and the search stops.
                                    if (diff) {
		                			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
		                					   rightActualClass.getName()));
		                			   results.addNestedResults("attributeMeta", r);
		                			   keepSearching = false;
                                       break;
		                            }
                                  }
                              }
                              }
		                   }
                           break;
                      case 3:
                           // This mirrors case 2 with the sides swapped: the left value's type is
                           // below the right's, so the left value is rewrapped and its interfaces
                           // are walked toward the right type.
                           logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			               compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                   if (diff) {
		                	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
		                			   rightActualClass.getName()));
		                	   results.addNestedResults("attributeMeta", r);
		                   } else {
                              Class   sClass = leftActualClass;
                              logger.trace("sClass name: "+sClass.getName());
                              // Here the right type is the top of the walk, so the names and
                              // assignability checks below are made against it.
                              final Class rootCls = Class.forName(rightActualClass.getName());
                              boolean keepSearching = true;
                              while (keepSearching) {
                              Class supers[] = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                                  // Meeting the right type by name ends the walk with only a
                                  // warning, as in case 2.
                                  if (supers[i].getName().equals(rootCls.getName())) {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    keepSearching = false;
                                    break;
                                  } else {
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass)) {
                                       if (i == (supers.length-1)) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                          keepSearching = false;
                                       }
                                    } else {
                                       // compareLeft is rebuilt from this ancestor's compare
                                       // class and set to the left object before the check.
                                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                           compareLeft.setOriginalObject((ModelObject)left);
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    // A set attribute found through an ancestor of the left type
                                    // records the same class type difference as the direct check
                                    // above.
                                    if (diff) {
		                			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
		                					   rightActualClass.getName()));
		                			   results.addNestedResults("attributeMeta", r);
		                			   keepSearching = false;
                                       break;
		                            }
                                  }
                              }
                              }
		                   }
                           break;
                      case 4:
                           // Neither type is an ancestor of the other. The left value is checked
                           // first under its own compare class, and the right value only if the
                           // left has no set attribute, so the class type difference is recorded
                           // at most once.
                           logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			               compareLeft.setOriginalObject((ModelObject)left);
                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                   if (diff) {
		                	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
		                			   rightActualClass.getName()));
		                	   results.addNestedResults("attributeMeta", r);
		                   } else {
                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                   compareRight.setOriginalObject((ModelObject)right);
                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                             if (diff) {
		                	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
		                			   rightActualClass.getName()));
		                	   results.addNestedResults("attributeMeta", r);
		                     } else {
                                // Neither value has a set attribute under its own compare class,
                                // so only a warning is logged and no difference is recorded.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                             }
                           }
                           break;
                      case 5:
                           // Absent values were handled before the switch, so this case only logs.
                           logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                           break;
                      case 6:
                           logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                           break;
                      // Case numbers outside 1 to 6 fall through without a result.
                      default:
                           break;
                   }
				}

			}
		} catch (Exception e) {
			// Reflection failures (class not found, instantiation or access), cast failures and
			// exceptions from the recursive compare all end up here; entries added to results
			// before the failure remain.
			logger.error(e.toString(), e);
		}
	}


/**
 * For primitive attributes the has-flag stands in for null: a value set on only one side is
 * recorded with null for the missing side, and values on both sides are compared with !=;
 * XA and XD are compared by their text (String.valueOf and equals).
 */
void compareAttribute_enabled(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
        boolean diff = false;
		// Presence comes from the has-flags alone, and the getters are read only for sides whose
		// flag is set.
		boolean left = ((NamingRuleAttribute)getOriginalObject()).hasEnabled();
        boolean right = ((NamingRuleAttribute)obj.getOriginalObject()).hasEnabled();
        // With both flags unset nothing is recorded, whatever the getters would return.
        if ((!left) && (!right)) {
        } else {
           if ((!left) && (right)) {
              results.addNestedResults("enabled", new PrimitiveCompareResults(null,((NamingRuleAttribute)obj.getOriginalObject()).getEnabled()));
           } else if ((left) && (!right)) {
              results.addNestedResults("enabled", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getEnabled(),null));
           } else {
        // Example: left enabled true and right false gives diff, and PrimitiveCompareResults(true,
        // false) is added under "enabled"; equal values add nothing.
        if (((NamingRuleAttribute)getOriginalObject()).getEnabled() != ((NamingRuleAttribute)obj.getOriginalObject()).getEnabled()) {  diff = true; }
        if ( diff) {
           logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = enabled");
           results.addNestedResults("enabled", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getEnabled(), ((NamingRuleAttribute)obj.getOriginalObject()).getEnabled()));
        }
           }
        }
   	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}

/**
 * Uses the has-flag pattern of compareAttribute_enabled, but when both sides are set the values
 * are compared as text.
 */
void compareAttribute_XA(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
        boolean diff = false;
		boolean left = ((NamingRuleAttribute)getOriginalObject()).hasXA();
        boolean right = ((NamingRuleAttribute)obj.getOriginalObject()).hasXA();
        if ((!left) && (!right)) {
        } else {
           if ((!left) && (right)) {
              results.addNestedResults("XA", new PrimitiveCompareResults(null,((NamingRuleAttribute)obj.getOriginalObject()).getXA()));
           } else if ((left) && (!right)) {
              results.addNestedResults("XA", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getXA(),null));
           } else {
        // Comparing String.valueOf results means two distinct values whose text forms match count
        // as equal and add no entry.
        if (!String.valueOf(((NamingRuleAttribute)getOriginalObject()).getXA()).equals(String.valueOf(((NamingRuleAttribute)obj.getOriginalObject()).getXA()))) {  diff = true; }
        if ( diff) {
           logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = XA");
           results.addNestedResults("XA", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getXA(), ((NamingRuleAttribute)obj.getOriginalObject()).getXA()));
        }
           }
        }
   	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}

/**
 * Same flow as compareAttribute_XA, recorded under the key "XD".
 */
void compareAttribute_XD(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
        boolean diff = false;
		boolean left = ((NamingRuleAttribute)getOriginalObject()).hasXD();
        boolean right = ((NamingRuleAttribute)obj.getOriginalObject()).hasXD();
        if ((!left) && (!right)) {
        } else {
           if ((!left) && (right)) {
              results.addNestedResults("XD", new PrimitiveCompareResults(null,((NamingRuleAttribute)obj.getOriginalObject()).getXD()));
           } else if ((left) && (!right)) {
              results.addNestedResults("XD", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getXD(),null));
           } else {
        if (!String.valueOf(((NamingRuleAttribute)getOriginalObject()).getXD()).equals(String.valueOf(((NamingRuleAttribute)obj.getOriginalObject()).getXD()))) {  diff = true; }
        if ( diff) {
           logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = XD");
           results.addNestedResults("XD", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getXD(), ((NamingRuleAttribute)obj.getOriginalObject()).getXD()));
        }
           }
        }
   	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Object-valued pattern: a has-flag gates the read, so an unset attribute counts as null. A value
 * on one side only is recorded with null for the other side, and values on both sides are compared
 * with equals.
 */
void compareAttribute_addressScope(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        if (((NamingRuleAttribute)getOriginalObject()).hasAddressScope() ) {
           left = ((NamingRuleAttribute)getOriginalObject()).getAddressScope();
           logger.debug("left="+left);
        }
        if (((NamingRuleAttribute)obj.getOriginalObject()).hasAddressScope() ) {
           right = ((NamingRuleAttribute)obj.getOriginalObject()).getAddressScope();
           logger.debug("right="+right);
        }
		// The one-sided branches add their entry directly and leave diff false, so only the
		// both-set path reaches the block below; at most one entry per attribute is added.
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = addressScope");
			results.addNestedResults("addressScope", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Same has-flag and != pattern as compareAttribute_enabled, recorded under "adminState".
 */
void compareAttribute_adminState(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
        boolean diff = false;
		boolean left = ((NamingRuleAttribute)getOriginalObject()).hasAdminState();
        boolean right = ((NamingRuleAttribute)obj.getOriginalObject()).hasAdminState();
        if ((!left) && (!right)) {
        } else {
           if ((!left) && (right)) {
              results.addNestedResults("adminState", new PrimitiveCompareResults(null,((NamingRuleAttribute)obj.getOriginalObject()).getAdminState()));
           } else if ((left) && (!right)) {
              results.addNestedResults("adminState", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getAdminState(),null));
           } else {
        if (((NamingRuleAttribute)getOriginalObject()).getAdminState() != ((NamingRuleAttribute)obj.getOriginalObject()).getAdminState()) {  diff = true; }
        if ( diff) {
           logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = adminState");
           results.addNestedResults("adminState", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getAdminState(), ((NamingRuleAttribute)obj.getOriginalObject()).getAdminState()));
        }
           }
        }
   	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Same has-flag and != pattern as compareAttribute_enabled, recorded under "bidiFlag".
 */
void compareAttribute_bidiFlag(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
        boolean diff = false;
		boolean left = ((NamingRuleAttribute)getOriginalObject()).hasBidiFlag();
        boolean right = ((NamingRuleAttribute)obj.getOriginalObject()).hasBidiFlag();
        if ((!left) && (!right)) {
        } else {
           if ((!left) && (right)) {
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((NamingRuleAttribute)obj.getOriginalObject()).getBidiFlag()));
           } else if ((left) && (!right)) {
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getBidiFlag(),null));
           } else {
        if (((NamingRuleAttribute)getOriginalObject()).getBidiFlag() != ((NamingRuleAttribute)obj.getOriginalObject()).getBidiFlag()) {  diff = true; }
        if ( diff) {
           logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = bidiFlag");
           results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getBidiFlag(), ((NamingRuleAttribute)obj.getOriginalObject()).getBidiFlag()));
        }
           }
        }
   	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Same flag-gated, equals-based pattern as compareAttribute_addressScope, recorded under
 * "bidiFormat".
 */
void compareAttribute_bidiFormat(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        if (((NamingRuleAttribute)getOriginalObject()).hasBidiFormat() ) {
           left = ((NamingRuleAttribute)getOriginalObject()).getBidiFormat();
           logger.debug("left="+left);
        }
        if (((NamingRuleAttribute)obj.getOriginalObject()).hasBidiFormat() ) {
           right = ((NamingRuleAttribute)obj.getOriginalObject()).getBidiFormat();
           logger.debug("right="+right);
        }
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = bidiFormat");
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Same flag-gated, equals-based pattern as compareAttribute_addressScope, recorded under
 * "cmdbSource".
 */
void compareAttribute_cmdbSource(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        if (((NamingRuleAttribute)getOriginalObject()).hasCmdbSource() ) {
           left = ((NamingRuleAttribute)getOriginalObject()).getCmdbSource();
           logger.debug("left="+left);
        }
        if (((NamingRuleAttribute)obj.getOriginalObject()).hasCmdbSource() ) {
           right = ((NamingRuleAttribute)obj.getOriginalObject()).getCmdbSource();
           logger.debug("right="+right);
        }
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = cmdbSource");
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * There is no has-flag check here: both getters are read directly, so a null from the getter is
 * the only sign of absence. For example, left "x" and right null give PrimitiveCompareResults("x",
 * null).
 */
void compareAttribute_createdBy(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        left = ((NamingRuleAttribute)getOriginalObject()).getCreatedBy();
        logger.debug("left="+left);
        right = ((NamingRuleAttribute)obj.getOriginalObject()).getCreatedBy();
        logger.debug("right="+right);
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = createdBy");
			results.addNestedResults("createdBy", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Same flag-gated, equals-based pattern as compareAttribute_addressScope, recorded under
 * "description".
 */
void compareAttribute_description(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        if (((NamingRuleAttribute)getOriginalObject()).hasDescription() ) {
           left = ((NamingRuleAttribute)getOriginalObject()).getDescription();
           logger.debug("left="+left);
        }
        if (((NamingRuleAttribute)obj.getOriginalObject()).hasDescription() ) {
           right = ((NamingRuleAttribute)obj.getOriginalObject()).getDescription();
           logger.debug("right="+right);
        }
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("description", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = description");
			results.addNestedResults("description", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Same flag-gated, equals-based pattern as compareAttribute_addressScope, recorded under
 * "hierarchyDomain".
 */
void compareAttribute_hierarchyDomain(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        if (((NamingRuleAttribute)getOriginalObject()).hasHierarchyDomain() ) {
           left = ((NamingRuleAttribute)getOriginalObject()).getHierarchyDomain();
           logger.debug("left="+left);
        }
        if (((NamingRuleAttribute)obj.getOriginalObject()).hasHierarchyDomain() ) {
           right = ((NamingRuleAttribute)obj.getOriginalObject()).getHierarchyDomain();
           logger.debug("right="+right);
        }
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = hierarchyDomain");
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Same flag-gated, equals-based pattern as compareAttribute_addressScope, recorded under
 * "hierarchyType".
 */
void compareAttribute_hierarchyType(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        if (((NamingRuleAttribute)getOriginalObject()).hasHierarchyType() ) {
           left = ((NamingRuleAttribute)getOriginalObject()).getHierarchyType();
           logger.debug("left="+left);
        }
        if (((NamingRuleAttribute)obj.getOriginalObject()).hasHierarchyType() ) {
           right = ((NamingRuleAttribute)obj.getOriginalObject()).getHierarchyType();
           logger.debug("right="+right);
        }
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = hierarchyType");
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Same flag-gated, equals-based pattern as compareAttribute_addressScope, recorded under "label".
 */
void compareAttribute_label(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        if (((NamingRuleAttribute)getOriginalObject()).hasLabel() ) {
           left = ((NamingRuleAttribute)getOriginalObject()).getLabel();
           logger.debug("left="+left);
        }
        if (((NamingRuleAttribute)obj.getOriginalObject()).hasLabel() ) {
           right = ((NamingRuleAttribute)obj.getOriginalObject()).getLabel();
           logger.debug("right="+right);
        }
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("label", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = label");
			results.addNestedResults("label", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Like compareAttribute_createdBy, the getters are read without a has-flag, so null is the only
 * sign of absence.
 */
void compareAttribute_lastModifiedBy(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        left = ((NamingRuleAttribute)getOriginalObject()).getLastModifiedBy();
        logger.debug("left="+left);
        right = ((NamingRuleAttribute)obj.getOriginalObject()).getLastModifiedBy();
        logger.debug("right="+right);
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = lastModifiedBy");
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}

void compareAttribute_lastModifiedTime(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
}

/**
 * Same has-flag and != pattern as compareAttribute_enabled, recorded under "lastStoredTime".
 */
void compareAttribute_lastStoredTime(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
        boolean diff = false;
		boolean left = ((NamingRuleAttribute)getOriginalObject()).hasLastStoredTime();
        boolean right = ((NamingRuleAttribute)obj.getOriginalObject()).hasLastStoredTime();
        if ((!left) && (!right)) {
        } else {
           if ((!left) && (right)) {
              results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,((NamingRuleAttribute)obj.getOriginalObject()).getLastStoredTime()));
           } else if ((left) && (!right)) {
              results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getLastStoredTime(),null));
           } else {
        if (((NamingRuleAttribute)getOriginalObject()).getLastStoredTime() != ((NamingRuleAttribute)obj.getOriginalObject()).getLastStoredTime()) {  diff = true; }
        if ( diff) {
           logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = lastStoredTime");
           results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((NamingRuleAttribute)getOriginalObject()).getLastStoredTime(), ((NamingRuleAttribute)obj.getOriginalObject()).getLastStoredTime()));
        }
           }
        }
   	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Same flag-gated, equals-based pattern as compareAttribute_addressScope, recorded under
 * "locationTag".
 */
void compareAttribute_locationTag(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        if (((NamingRuleAttribute)getOriginalObject()).hasLocationTag() ) {
           left = ((NamingRuleAttribute)getOriginalObject()).getLocationTag();
           logger.debug("left="+left);
        }
        if (((NamingRuleAttribute)obj.getOriginalObject()).hasLocationTag() ) {
           right = ((NamingRuleAttribute)obj.getOriginalObject()).getLocationTag();
           logger.debug("right="+right);
        }
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = locationTag");
			results.addNestedResults("locationTag", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Same flag-gated, equals-based pattern as compareAttribute_addressScope, recorded under
 * "sourceToken".
 */
void compareAttribute_sourceToken(NamingRuleAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
        boolean diff = false;
        if (((NamingRuleAttribute)getOriginalObject()).hasSourceToken() ) {
           left = ((NamingRuleAttribute)getOriginalObject()).getSourceToken();
           logger.debug("left="+left);
        }
        if (((NamingRuleAttribute)obj.getOriginalObject()).hasSourceToken() ) {
           right = ((NamingRuleAttribute)obj.getOriginalObject()).getSourceToken();
           logger.debug("right="+right);
        }
		if ((left == null) && (right == null)) {
			// no diff
		}
		else if (left == null) {
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right))
			diff = true;
		if (diff) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare - Diff = sourceToken");
			results.addNestedResults("sourceToken", new PrimitiveCompareResults((Object)left, (Object)right));
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}


/**
 * Compare this to the given object to locate the difference
 * and if it has any, log the difference.
 * 
 * @param o other ICompare object to be compared vs. this object
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	// A new TwoDimensionalMap per top-level call means pairs seen in one call are not skipped in
	// another; cycle detection covers only this call tree.
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Compare this to the given object to locate the difference
 * and returns them if there are any, and logs the difference.
 * 
 * @param o other ICompare interface object to be compared vs. this object
 * @param includeDynamic whether or not to include the dynamic attributes
 * @param includeDeep whether or not to include the deep attributes
 * @param refMap a TwoDimensionalMap containing {this,thatCompare} pair as keys and
 *                 the ObjectCompareResults as values.  This refMap prevents duplicate
 *                 comparison of the same objects and infinite loops.
 * @return ObjectCompareResults objectCompareResults for any differences.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	ModelObject thisOriginalObject = null;
	ModelObject thatOriginalObject = null;
	NamingRuleAttributeCompare obj = null;
    thisOriginalObject = getOriginalObject();
    thatOriginalObject = o.getOriginalObject();
    // These interface names are used only in the debug line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
        // The log line has its own try, so a failed GUID read does not stop the comparison.
        logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid() +"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    } catch (Exception e) {
    	logger.error(e.toString(), e);
    }

    // A pair already in refMap gets a new results object holding only the two originals rather
    // than the stored one, so a repeated or cyclic pair adds no nested differences.
    if (refMap.get(this, o) != null) {
       logger.debug("this "+this+" and o "+o+" have been compared already");
    	return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
	// Set attributes up for comparison
    thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();
	// Now we can compare the two objects
	ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    //the refMap is passed recursively so that the already compared can be skipped eliminating infinite loop
    refMap.put(this, o, results);

    // If o is not a NamingRuleAttributeCompare, the cast fails and the results are returned with
    // no attribute diffs.
    try {
	    obj = (NamingRuleAttributeCompare)o;
	} catch (Exception ex) {
		return results;
	}

    // Compare each attribute
   compareAttribute_attributeMeta(obj, results, includeDynamic, includeDeep, refMap);
   // The call order fixes the order in which nested results are added, starting with
   // attributeMeta. Each method catches its own exceptions, so one failing attribute does not stop
   // the others.
   compareAttribute_enabled(obj, results, includeDynamic, includeDeep, refMap);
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

	// This is the same instance stored in refMap, so it already holds every nested entry added
	// above.
	return results;
}

/**
 * Returns true if this object has at least one attribute with a not null value.
 * 
 * @param includeDynamic whether or not to include the dynamic attributes
 * @param includeDeep whether or not to include the deep attributes
 * @return boolean if this object has at least one of its attributes with not null value,
 *                 it returns true; otherwise, false
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 // compareAttribute_attributeMeta uses this on subtype compare classes. Attributes are checked in
 // compareObject's order, and the first present one ends the search. Flag-only attributes count
 // once their has-flag is set; object-valued ones also need a non-null getter; createdBy and
 // lastModifiedBy are judged by the getter alone.
 boolean foundNotNullAttr = false;
 getOriginalObject();
 logger.trace("hasNotNullAttr() - this original object: "+(NamingRuleAttribute) getOriginalObject());
 // An exception, for example from a null original object or a failed cast, is logged and the
 // method returns false, since a true result would already have returned.
 try {
   
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasAttributeMeta() ) {
      logger.trace("attributeMeta="+((NamingRuleAttribute)getOriginalObject()).getAttributeMeta());
      // Example: hasAttributeMeta true but a null getter value does not count, and the check moves
      // on to enabled.
      if (((NamingRuleAttribute)getOriginalObject()).getAttributeMeta() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("attributeMeta is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasEnabled() ) {
      logger.trace("enabled="+((NamingRuleAttribute)getOriginalObject()).getEnabled());
                // For enabled, the has-flag alone counts as a set attribute; the value itself is
                // not examined.
                foundNotNullAttr = true;
                logger.trace("enabled is not null");
                return foundNotNullAttr;
   }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasXA() ) {
      logger.trace("XA="+((NamingRuleAttribute)getOriginalObject()).getXA());
      if (((NamingRuleAttribute)getOriginalObject()).getXA() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("XA is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasXD() ) {
      logger.trace("XD="+((NamingRuleAttribute)getOriginalObject()).getXD());
      if (((NamingRuleAttribute)getOriginalObject()).getXD() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("XD is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasAddressScope() ) {
      logger.trace("addressScope="+((NamingRuleAttribute)getOriginalObject()).getAddressScope());
      if (((NamingRuleAttribute)getOriginalObject()).getAddressScope() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("addressScope is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasAdminState() ) {
      logger.trace("adminState="+((NamingRuleAttribute)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
   }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasBidiFlag() ) {
      logger.trace("bidiFlag="+((NamingRuleAttribute)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
   }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasBidiFormat() ) {
      logger.trace("bidiFormat="+((NamingRuleAttribute)getOriginalObject()).getBidiFormat());
      if (((NamingRuleAttribute)getOriginalObject()).getBidiFormat() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("bidiFormat is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasCmdbSource() ) {
      logger.trace("cmdbSource="+((NamingRuleAttribute)getOriginalObject()).getCmdbSource());
      if (((NamingRuleAttribute)getOriginalObject()).getCmdbSource() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("cmdbSource is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   logger.trace("createdBy="+((NamingRuleAttribute)getOriginalObject()).getCreatedBy());
      // createdBy has no has-flag, so only the getter's null check decides presence.
      if (((NamingRuleAttribute)getOriginalObject()).getCreatedBy() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("createdBy is not null");
                  return foundNotNullAttr;
                }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasDescription() ) {
      logger.trace("description="+((NamingRuleAttribute)getOriginalObject()).getDescription());
      if (((NamingRuleAttribute)getOriginalObject()).getDescription() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("description is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasHierarchyDomain() ) {
      logger.trace("hierarchyDomain="+((NamingRuleAttribute)getOriginalObject()).getHierarchyDomain());
      if (((NamingRuleAttribute)getOriginalObject()).getHierarchyDomain() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("hierarchyDomain is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasHierarchyType() ) {
      logger.trace("hierarchyType="+((NamingRuleAttribute)getOriginalObject()).getHierarchyType());
      if (((NamingRuleAttribute)getOriginalObject()).getHierarchyType() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("hierarchyType is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasLabel() ) {
      logger.trace("label="+((NamingRuleAttribute)getOriginalObject()).getLabel());
      if (((NamingRuleAttribute)getOriginalObject()).getLabel() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("label is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   logger.trace("lastModifiedBy="+((NamingRuleAttribute)getOriginalObject()).getLastModifiedBy());
      // Like createdBy, lastModifiedBy is judged by its getter alone.
      if (((NamingRuleAttribute)getOriginalObject()).getLastModifiedBy() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("lastModifiedBy is not null");
                  return foundNotNullAttr;
                }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasLastStoredTime() ) {
      logger.trace("lastStoredTime="+((NamingRuleAttribute)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
   }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasLocationTag() ) {
      logger.trace("locationTag="+((NamingRuleAttribute)getOriginalObject()).getLocationTag());
      if (((NamingRuleAttribute)getOriginalObject()).getLocationTag() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("locationTag is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end
   // atttribute invocation begin
   if (((NamingRuleAttribute)getOriginalObject()).hasSourceToken() ) {
      logger.trace("sourceToken="+((NamingRuleAttribute)getOriginalObject()).getSourceToken());
      if (((NamingRuleAttribute)getOriginalObject()).getSourceToken() != null) { 
                  foundNotNullAttr = true;
                  logger.trace("sourceToken is not null");
                  return foundNotNullAttr;
                }
           }
   // atttribute invocation end

} catch(Exception e) {
	logger.error(e.toString(), e);
}

	// Reached when no attribute qualified or an exception was caught; both cases give false.
	return foundNotNullAttr;
}


}
