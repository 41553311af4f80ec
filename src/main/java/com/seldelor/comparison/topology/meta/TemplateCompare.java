/*
 * Compares two Template model objects, each wrapped in a TemplateCompare, and collects their
 * differences into an ObjectCompareResults tree keyed by attribute name. compareObject is the
 * entry point: it registers the pair in a TwoDimensionalMap that every nested comparison shares,
 * then runs the compareAttribute_ methods in a fixed order, and each one adds an entry only when
 * its attribute differs. Array attributes are paired element by element: identical objects drop
 * out, elements that their compare class calls similar are compared in depth, and the rest are
 * reported as present on one side only. similarObject decides which templates pair up, and
 * hasNotNullAttr reports whether a template carries any set attribute, the test that the
 * interface-type checks rely on.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.ActivityCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.comparison.topology.sys.ITSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ClassObject;
import com.seldelor.platform.model.topology.meta.Template;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one Template. In every compare method this instance is the left side and the
 * argument is the right side. The array methods build compare objects by class name through
 * reflection, and this class can be one of them, so it relies on the public no-argument
 * constructor followed by setOriginalObject as well as on the one-argument constructor.
 */
public class TemplateCompare extends ICompare {

    
	/**
	 * One logger is shared by all instances. Most failures during a comparison are only written
	 * here at error level and are not thrown to the caller, so a comparison that fails partway
	 * returns whatever results were gathered before the failure.
	 */
	private static Logger logger = LogFactory.getLogger(TemplateCompare.class);

    /**
     * Holds the Template being compared. It stays null after the no-argument constructor until
     * setOriginalObject is called. Every attribute method casts it to Template, so it has to be
     * set before any comparison runs, or the attribute reads fail and are only logged.
     */
    private Template originalObject = null;

    /**
     * Wraps a template directly. The template-array method uses this form to report nested
     * templates that are present on one side only: it wraps each element and then takes the
     * original object back out for the result.
     */
    public TemplateCompare(Template originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Needed for reflective creation with Class.forName(name).newInstance(), which the array
     * methods use to build compare objects for elements. An instance made this way has no original
     * object until setOriginalObject is called on it.
     */
    public TemplateCompare() {
        super();
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // When this class is chosen by name for a template element, a ModelObject that is not a
        // Template makes this cast throw ClassCastException. The calling array method's catch then
        // logs it, and the rest of that attribute's pairing is abandoned.
        this.originalObject = (Template) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two compare objects are equal when their original objects report equal guids, whatever
        // their concrete compare classes, so a TemplateCompare can equal another ICompare subtype
        // that wraps an object with the same guid. A null or non-ICompare argument, a missing
        // original object, or a null guid on this side raises inside the try and yields false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the guid, so objects that are equal under equals get the same hash. When the guid
        // cannot be read, for example with no original object, it falls back to the identity-based
        // Object hash. That stays consistent, because equals is then false for this object anyway.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {
        }
        return super.hashCode();
    }

    @Override
    public String toString() {
        // Produces the compare class name, then " of guid:", then the guid. Without an original
        // object the resulting exception is swallowed and Object.toString is used. The array
        // methods log these strings as leftGuid and rightGuid when they trace pairings.
        try {
            return this.getClass().getName() + " of guid:"
                            + this.getOriginalObject().getGuid();
        } catch (Exception e) {
        }
        return super.toString();
    }


    @Override
    public boolean similarObject(ICompare obj) {
        // Decides whether two templates denote the same logical item, so that array comparison can
        // pair them before comparing them in depth. It tries two keys in turn and returns true as
        // soon as one of them holds. A null argument is never similar.
        if (obj == null)
            return false;
        try {
            // Only logging. A failure here, such as a missing original object, is logged and the
            // checks below still run. There the same failure is caught again and marks the current
            // key as not holding.
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
        boolean notSimilar = false;

        //constraint to check for owner
        logger.debug("attribute name: owner");
        // Each constraint is tried only while the key still holds, and an exception inside a
        // constraint is logged and sets notSimilar, so a failing accessor fails the key.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Unlike the owner check in the second key, this check fails the first key when
                // either side has an owner at all. The first key can therefore hold only for two
                // templates that both lack an owner.
                if (((Template)this.getOriginalObject()).hasOwner()) {
                    left = ((Template)this.getOriginalObject()).getOwner();
                    logger.debug("left="+left);
                }
                if (((Template)obj.getOriginalObject()).hasOwner()) {
                    right = ((Template)obj.getOriginalObject()).getOwner();
                    logger.debug("right="+right);
                }
                // Example: left has an owner and right has none, so left is non-null and the first
                // key fails before its name check runs. With neither owner set, both values stay
                // null and the name check alone decides the first key.
                if (left != null || right != null)
                    notSimilar = true;
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        //constraint to check for templateName
        logger.debug("attribute name: templateName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // The name constraint needs both names present and equal by equals. A name missing
                // on either side, or on both, fails the key. Example: names "a" and "a" pass,
                // names "a" and "b" fail, and "a" against an unset name fails.
                if (((Template)this.getOriginalObject()).hasTemplateName()) {
                    left = ((Template)this.getOriginalObject()).getTemplateName();
                    logger.debug("left="+left);
                }
                if (((Template)obj.getOriginalObject()).hasTemplateName()) {
                    right = ((Template)obj.getOriginalObject()).getTemplateName();
                    logger.debug("right="+right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
        // First key: both templates have no owner and they have equal names. Returning here skips
        // the second key, including its owner-similarity comparison.
        if (!notSimilar) {
            return true;
        }
        
        
        //second key: templateName together with a similar owner
        notSimilar = false;
        //constraint to check for templateName
        logger.debug("attribute name: templateName");
        // The second key repeats the name check on purpose. When the first key failed on its owner
        // check, its own name check was skipped, so the names have not been compared yet on this
        // path.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Template)this.getOriginalObject()).hasTemplateName()) {
                    left = ((Template)this.getOriginalObject()).getTemplateName();
                    logger.debug("left="+left);
                }
                if (((Template)obj.getOriginalObject()).hasTemplateName()) {
                    right = ((Template)obj.getOriginalObject()).getTemplateName();
                    logger.debug("right="+right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        //constraint to check for owner
        logger.debug("attribute name: owner");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Second key's owner constraint: both templates need an owner, and the two owners
                // must be similar as judged by OrganizationalEntityCompare.similarObject, not
                // merely equal. An owner missing on either side fails the key.
                if (((Template)this.getOriginalObject()).hasOwner()) {
                    left = ((Template)this.getOriginalObject()).getOwner();
                    logger.debug("left="+left);
                }
                if (((Template)obj.getOriginalObject()).hasOwner()) {
                    right = ((Template)obj.getOriginalObject()).getOwner();
                    logger.debug("right="+right);
                }
                if (left != null && right != null) {
                    // The owners are read again with getOwner and wrapped in fresh
                    // OrganizationalEntityCompare objects. An exception thrown by that comparison
                    // is caught below and also fails the key.
                    if (!(new OrganizationalEntityCompare(((Template)this.getOriginalObject()).getOwner())).
                              similarObject(new OrganizationalEntityCompare(((Template)obj.getOriginalObject()).getOwner())))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
        // Second key: equal names plus similar owners. Example: two templates with the same name
        // whose owners are different objects but similar match here, while two ownerless templates
        // with equal names already matched on the first key.
        if (!notSimilar) {
            return true;
        }
        return false;
    }


    /**
     * Pairs the activity arrays of the two templates and stores an ArrayCompareResults under
     * "activity" when anything differs. Each left element ends in one of three ways: it is dropped
     * as the same object as a right element, it is recorded as a matched pair with nested
     * differences, or it is recorded as present on the left only. Right elements that were never
     * paired are recorded as present on the right only.
     */
    void compareAttribute_activity(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
    	//diff resolution done at the array element and nested level for the same attr
        long starttime = System.currentTimeMillis();
    	// Collects match, left-only and right-only entries. It is attached to results after the
    	// catch below, so entries added before a failure partway through the pairing are still
    	// reported.
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
    	Object[] rightArray = null;
    	// A failure while reading either array is logged and leaves that side null. The branches
    	// below treat a null array the same as an empty one.
    	try {
    		if (((Template)this.getOriginalObject()).hasActivity())
    		    leftArray = ((Template)this.getOriginalObject()).getActivity();
    		if (((Template)obj.getOriginalObject()).hasActivity())
    		    rightArray = ((Template)obj.getOriginalObject()).getActivity();
    	} catch (Exception ex) {
            logger.error(ex.toString(), ex);
    	}
    	try {
    		
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays count alike. Both empty records nothing; one empty
            // reports every element of the other as missing on the opposite side; only two
            // non-empty arrays go through the pairing below.
            if ( ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
            	// nothing to compare
            } else if ( (leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0) ) {
				logger.debug("activity(com.seldelor.comparison.topology.meta.TemplateCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length="
						+ rightArray.length);
                // Lists are built from both arrays with CompareUtil.array2List. Elements are
                // removed from them as they are paired, so whatever remains in rightList after the
                // outer loop found no partner.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Both loops run from the end of their list, so removing the current element does
                // not shift the indexes still to be visited. For each left element, the first
                // right element found from the end that is the same object or similar ends the
                // inner loop; later candidates are not considered.
                for (int li=leftList.size()-1; li>=0; li--) {
                	Object left = leftList.get(li);
                	// The left element's model interface is looked up once per left element and
                	// reused to classify its relation to each right candidate.
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	boolean matchFound = false;
                	for (int ri=rightList.size()-1; ri>=0; ri--) {
                		Object right = rightList.get(ri);
                		// Same object according to CompareUtil.isSameObject: both elements are
                		// removed and nothing is recorded, so an identical pair never appears in
                		// the results.
                		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                			leftList.remove(left);
                			rightList.remove(right);
                			matchFound = true;
                			break;
                		} else {
							logger.trace("(activitysame object NOT found.");
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
                            // Returns a map whose first key is the compare case for the two
                            // interfaces and whose value is the compare class to instantiate; only
                            // that first entry is read. The log lines in the switch below name the
                            // cases: 1 same type, 2 left is the supertype, 3 right is the
                            // supertype, 4 siblings, 5 a null side, 6 an unsupported relation.
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Activity");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo
									.get(compareCase);
							logger
									.debug("compareClassName="
											+ compareClassName + "; case="
											+ compareCase);
							// Both sides get an instance of the same compare class, created by
							// name through its no-argument constructor. Similarity and the
							// attribute comparison therefore run through one class even when the
							// two interfaces differ.
							compareLeft = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(activity leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// Only a similar pair is compared in depth. A dissimilar right element
							// is skipped, both lists stay unchanged, and the scan moves on to the
							// next right candidate.
							if (compareLeft.similarObject(compareRight)) {
								logger
										.debug("****** calling compareObject for attribute activity");
								// The shared refMap is passed down, so the nested comparison can
								// see which pairs this run has already compared.
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep, refMap);
								// A non-empty result is recorded as a matched pair. The
								// interface-type check below runs only when the shared compare
								// class found no attribute difference.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
                                    // The steps below decide whether two similar elements whose
                                    // attributes matched under the shared compare class still
                                    // differ in interface type. If they do, an "Object Class Type"
                                    // entry holding both interface names is added to the otherwise
                                    // empty result, and the pair is recorded as a match.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // compare case as returned by CompareUtil.getCompareClassInfo
									switch (compareCase.intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left interface is the supertype. The right element
                                        // is checked with the compare class of its own interface,
                                        // and a non-null attribute there marks the pair as
                                        // differing in type. Example: right is a subtype with an
                                        // extra attribute set; the shared class ignored that
                                        // attribute, but the right's own class sees it, so the
                                        // type difference is recorded.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							                if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                // Nothing was set at the right element's own level,
                                                // so the walk climbs its interfaces toward the left
                                                // type. Example: right R extends M and M extends
                                                // left L. First pass: M is not L but is assignable
                                                // to L, so M's compare class is asked. If it finds
                                                // nothing, the next pass reads M's interfaces, meets
                                                // L and stops with a warning.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // Walks up the interfaces of the right object's
                                                // type, one level per pass, re-running
                                                // hasNotNullAttr with the compare class of each
                                                // ancestor still assignable to the left type; stops
                                                // at the first ancestor reporting a non-null
                                                // attribute, at the left type itself, or when no
                                                // interface at the current level is assignable.
                                                while (ctd) {
                                                    // sClass is overwritten for every interface listed,
                                                    // so the next pass of the while loop climbs from the
                                                    // last interface at this level, not from the one
                                                    // that was assignable.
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
                                                            // Only the last interface at a level can end the
                                                            // walk for lack of assignability. Earlier
                                                            // non-assignable interfaces are passed over, and
                                                            // diff keeps its previous value for the check just
                                                            // below.
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // diff can be true here only after an assignable
                                                        // interface reported a non-null attribute, since it
                                                        // was false when this walk began.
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
                                        // Mirror of case 2 with the roles swapped: the right
                                        // interface is the supertype. The left element is checked
                                        // with its own interface's compare class and, when that
                                        // finds nothing, the walk climbs the left element's
                                        // interfaces toward the right type.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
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
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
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
									    	break;
                                        // Sibling interfaces: each side is checked with its own
                                        // interface's compare class, left first. A non-null
                                        // attribute on either side records the type difference. If
                                        // neither side has one, only a warning is logged, and the
                                        // pair is still consumed below.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									    	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    	compareLeft.setOriginalObject((ModelObject)left);
									    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    	if (diff) {
									    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    		arrayCmp.addNestedResultsMatch(r);
									    	} else {
									    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									    		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									    		compareRight.setOriginalObject((ModelObject)right);
									    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    		if (diff) {
									    	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    			arrayCmp.addNestedResultsMatch(r);
									    		} else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									    		}
									    	}
                                            break;
									    // Cases 5 and 6 only log. The pair is still removed below
									    // with no entry, so two similar elements with no attribute
									    // difference leave no trace in the results under these
									    // cases.
									    case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									    	break;
									    case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									    	break;
                                        default:
                                            break;
									}
								}
								logger
										.debug("(activitysimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// Reached for every similar pair, whether or not a difference was
								// recorded. Both elements leave the lists, so neither is later
								// reported as missing.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
	                        }
	                    }
	                    // No right element was the same object or similar, so the left element is
	                    // reported with a null right side. It is wrapped in an ActivityCompare
	                    // only to take the original object back out.
	                    if (!matchFound) {
							compareLeft = new ActivityCompare((Activity) left);
							logger
									.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = activity, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                    }
	                }

				logger.debug("(activity) leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());

                	// Whatever is still in rightList matched no left element and is reported with
                	// a null left side, walking the list from the end.
                	for (int ri = rightList.size()-1; ri>=0; ri--) {
						compareRight = new ActivityCompare(
								(Activity) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = activity, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                	}
            } else if ( (leftArray != null && leftArray.length != 0) ) {
				// Only the left array has elements, so each one is reported as missing on the
				// right without any pairing.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ActivityCompare(
							(Activity) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = activity, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if ( (rightArray != null && rightArray.length != 0) ) {
                // Only the right array has elements, so each one is reported as missing on the
                // left without any pairing.
                for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ActivityCompare(
							(Activity) rightArray[ri]);
					logger
							.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = activity, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
    	}
    	// Attached only when non-empty, so templates whose activity arrays are equal, or both
    	// empty, add no "activity" key to the results.
    	if (!arrayCmp.isEmpty())
            results.addNestedResults("activity", arrayCmp);
        // Elapsed wall-clock milliseconds for this attribute, written only to the debug log.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for activity(com.seldelor.comparison.topology.process.ActivityCompare) exec time: "+(endtime-starttime));
        return;
	}


	/**
	 * Applies the same pairing scheme as the activity method to the classobject array.
	 * ClassObjectCompare wraps one-sided elements, ClassObject is the reference type given to
	 * getCompareClassInfo, and differences are stored under "classobject".
	 */
	void compareAttribute_classobject(TemplateCompare compareObject, 
    		ObjectCompareResults results,
    		boolean includeDynamic,
    		boolean includeDeep,
    		TwoDimensionalMap objRefMap)
    {
		long start = System.currentTimeMillis();

        ArrayCompareResults acr = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // A read failure on either side is logged and leaves that array null, which the branches
        // below treat as empty.
        try {
        	if (((Template)getOriginalObject()).hasClassobject()) {
        		leftArray = ((Template)getOriginalObject()).getClassobject();
        	}
        	if (((Template)compareObject.getOriginalObject()).hasClassobject()) {
        		rightArray = ((Template)compareObject.getOriginalObject()).getClassobject();
        	}
        } catch (Exception ex) {
        	logger.error(ex.toString(), ex);
        }
        try {
            ICompare leftObj = null;
            ICompare rightObj = null;

            // The branches are ordered both-empty, left-only, right-only, then both non-empty in
            // the final else. Reaching that else guarantees both arrays are non-null with at least
            // one element, so the length logging there is safe.
            if ((leftArray == null || leftArray.length == 0) &&
            		(rightArray == null || rightArray.length == 0)) {
            	// nothing to compare
            } else if ((leftArray != null && leftArray.length != 0) &&
            		(rightArray == null || rightArray.length == 0)) {
                for (int lenCtr = 0; lenCtr < leftArray.length; lenCtr++)
                {
                    leftObj = new ClassObjectCompare((ClassObject)leftArray[lenCtr]);
                	logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = classobject, right missing");
                    acr.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
                }
            } else if ((leftArray == null || leftArray.length == 0)&&
            		(rightArray != null && rightArray.length != 0)) {
                for (int rightCnt = 0; rightCnt < rightArray.length; rightCnt++) {
                    rightObj = new ClassObjectCompare((ClassObject)rightArray[rightCnt]);
                	logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = classobject, left missing");
                    acr.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
                }
            } else {
            	logger.debug("classobject(com.seldelor.comparison.topology.meta.TemplateCompare)"+
            			"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

            	List leftList = CompareUtil.array2List(leftArray);
            	List rightList = CompareUtil.array2List(rightArray);
            	
            	// match is reset for each left element. It tells the code after the inner loop
            	// whether that left element found a partner.
            	boolean match = false;
            	for (int lenCtr = leftList.size()-1; lenCtr >= 0; lenCtr--) {
            		match = false;
            		Object leftGuid = leftList.get(lenCtr);
                	Class leftClass = InterfaceIntrospector.getModelObjectInterface(leftGuid);

                	for (int rightCnt = rightList.size()-1; rightCnt >= 0; rightCnt--) {
            			Object rightGuid = rightList.get(rightCnt);
                		// There is no else here. The break makes the code after this if run only
                		// for elements that are not the same object.
                		if (CompareUtil.isSameObject((ModelObject)leftGuid, (ModelObject)rightGuid)) {
                        	leftList.remove(leftGuid);
                        	rightList.remove(rightGuid);
                        	match = true;
                        	break;
                		}
                    	logger.trace("(classobjectsame object NOT found.");
                    	Class rightClass = InterfaceIntrospector.getModelObjectInterface(rightGuid);
            			// The reference type is passed as ClassObject.class.getName() rather than
            			// as a literal. The returned map is read the same way as in the other
            			// array methods, taking its first key as the compare case.
            			Map<Integer,String> compareClassName = CompareUtil.getCompareClassInfo(leftClass, rightClass, ClassObject.class.getName());
            			//get the first key-value pair from the Map.
            			Set keys = compareClassName.keySet();
            			Iterator iter = keys.iterator();
            			Integer compareCase = (Integer)iter.next();
            			String compareClassNameValue = compareClassName.get(compareCase);
            			logger.debug("compareClassName="+compareClassNameValue+"; case="+compareCase);
            			leftObj = (ICompare)Class.forName(compareClassNameValue).newInstance();
            			leftObj.setOriginalObject((ModelObject)leftGuid);
            			rightObj = (ICompare)Class.forName(compareClassNameValue).newInstance();
            			rightObj.setOriginalObject((ModelObject)rightGuid);
                    	logger.debug("(classobject leftGuid="+leftObj.toString()+"; rightGuid="+rightObj.toString());
                    	// A dissimilar right element leaves both lists unchanged, and the inner
                    	// loop moves on to the next right candidate.
                    	if (leftObj.similarObject(rightObj)) {
                    		logger.debug("****** calling compareObject for attribute classobject");
                    		ObjectCompareResults result = leftObj.compareObject(rightObj, includeDynamic, includeDeep, objRefMap);
                    		// A non-empty result from the shared compare class is recorded at
                    		// once; the interface-type checks below only run for an empty result.
                    		if (!result.isEmpty()) {
                    			acr.addNestedResultsMatch(result);
                    		} else {
                    			boolean checkObjType = false;
                    			String compareClazName = null;
                    			// The Integer case is unboxed for the switch. The cases are listed
                    			// in the order 5, 1, 2, 3, 4, 6, but order does not matter, since
                    			// each one ends with a break.
                    			switch(compareCase) {
                    				case 5:
                    					//not expect since if left or right is null, we wont go this route.
                    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    					break;
                    				case 1:
                    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    					break;
                    				case 2:
                    					//if attributes in the right subclass are all null then, diff should
                    					//only be they object types are different.
                    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    					// The right element's own interface picks the compare
                    					// class. A non-null attribute found there is reported as a
                    					// difference in object type, with both interface names.
                    					compareClazName = CompareUtil.getCompareClassNameGivenClass(rightClass.getName());
                    					rightObj = (ICompare)Class.forName(compareClazName).newInstance();
                    					rightObj.setOriginalObject((ModelObject)rightGuid);
                    					checkObjType = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                    					if (checkObjType) {
                    	                    result.addNestedResults(
                    	                    		"Object Class Type",
                    	            				new PrimitiveCompareResults(
                    	            						leftClass.getName(), 
                    	                                    rightClass.getName()));
                    						acr.addNestedResultsMatch(result);
                    					} else {
                    						// This walks up the right object's interface
                    						// hierarchy. Each ancestor that is still assignable to
                    						// the left root type is retried with its own
                    						// comparator. The loop ends once a type difference is
                    						// recorded, the left root type itself is reached, or no
                    						// interface at the current level is assignable.
                    						Class currentClass = rightClass;
                    						logger.trace("sClass name: "+currentClass.getName());
                    						boolean worth = true;
                    						Class rootClass = Class.forName(leftClass.getName());
                    						while (worth) {
                    		                   	// currentClass is reassigned for every listed
                    		                   	// interface, so each pass after the first starts
                    		                   	// from the last interface of the previous level.
                    		                   	Class[] sClasses = currentClass.getInterfaces();
					                            for (int sCCtr = 0; sCCtr < sClasses.length; sCCtr++) {
							                       	logger.trace("supers["+sCCtr+"] name: "+sClasses[sCCtr].getName());
					                            	if (sClasses[sCCtr].getName().equals(rootClass.getName())) {
							                       		//UNEXPECTED: same object value but different object class type
						                            	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
						                            	worth = false;
						                            	break;
					                            	}
					                            	currentClass = sClasses[sCCtr];
					                            	// An interface not assignable to the left root type
					                            	// is skipped. Only when it is the last one at its
					                            	// level does the walk stop with a warning.
					                            	if (!rootClass.isAssignableFrom(currentClass)) {
					                            		if (sCCtr == (sClasses.length-1)) {
									                       	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootClass.getName());
										                   	worth = false;
					                            		}
					                            	} else {
										            	//try each super interface.
						    	    					compareClazName = CompareUtil.getCompareClassNameGivenClass(sClasses[sCCtr].getName());
						    	    					rightObj = (ICompare)Class.forName(compareClazName).newInstance();
						    	    					rightObj.setOriginalObject((ModelObject)rightGuid);
						    	    					checkObjType = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
					                            	}
					                            	// checkObjType still holds false from the failed
					                            	// check before the walk, until an assignable
					                            	// interface reports a non-null attribute.
					                            	if (checkObjType) {
						    		                    result.addNestedResults(
						    		                    		"Object Class Type",
						    		            				new PrimitiveCompareResults(
						    		            						leftClass.getName(), 
						    		                                    rightClass.getName()));
						    							acr.addNestedResultsMatch(result);
					                            		worth = false;
						    		                    break;
					                            	}
					                           }//for (int sCCtr = 0; sCCtr < sClasses.length; sCCtr++)
                    						}//while loop
                    					}//if (checkObjType) 
                    					break;
                    				case 3:
                    					//if attributes in the left subclass are all null then, diff should
                    					//only be they object types are different.
                    					//if any of the attributes in the left object are not null then full
                    					//class attribute comparison is needed.
                    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    					// Case 3 checks the left element with the compare class of
                    					// its own interface, because here the right interface is
                    					// the supertype.
                    					compareClazName = CompareUtil.getCompareClassNameGivenClass(leftClass.getName());
                    					leftObj = (ICompare)Class.forName(compareClazName).newInstance();
                    					leftObj.setOriginalObject((ModelObject)leftGuid);
                    					checkObjType = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
             	               			if (checkObjType) {
                    	                    result.addNestedResults(
                    	                    		"Object Class Type",
                    	            				new PrimitiveCompareResults(
                    	            						leftClass.getName(), 
                    	                                    rightClass.getName()));
                    						acr.addNestedResultsMatch(result);
             	               			} else {
             	            				// Same interface walk as in case 2, but starting from
             	            				// the left element's interface and climbing toward the
             	            				// right type.
             	            				Class currentClass = leftClass;
             	            				logger.trace("sClass name: "+currentClass.getName());
             	            				boolean worth = true;
             	            				Class rootClass = Class.forName(rightClass.getName());
             	                			while (worth) {
             			                       	Class[] sClasses = currentClass.getInterfaces();
             			                       	for (int sCCtr = 0; sCCtr < sClasses.length; sCCtr++) {
             					                       	logger.trace("supers["+sCCtr+"] name: "+sClasses[sCCtr].getName());
             			                       		if (sClasses[sCCtr].getName().equals(rootClass.getName())) {
             						                   	//UNEXPECTED: same object value but different object class type
             					                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
             					                    	worth = false;
             					                    	break;
             			                       		}
             			                       		currentClass = sClasses[sCCtr];
             			                    		if (!rootClass.isAssignableFrom(currentClass)) {
             			            					if (sCCtr == (sClasses.length-1)) {
             							                   	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootClass.getName());
             								                worth = false;
             			            					}
             			                    		} else {
             						    	           	//try each super interface.
             						    	           	compareClazName = CompareUtil.getCompareClassNameGivenClass(sClasses[sCCtr].getName());
             						    	           	leftObj = (ICompare)Class.forName(compareClazName).newInstance();
             						    	           	leftObj.setOriginalObject((ModelObject)leftGuid);
             						    	           	checkObjType = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
             			                    		}
             			                       		if (checkObjType) {
             							           	    result.addNestedResults(
             							           	    		"Object Class Type",
             							           	            	new PrimitiveCompareResults(
             							           	            			leftClass.getName(), 
             							           	                    rightClass.getName()));
             								           	acr.addNestedResultsMatch(result);
             							           	    worth = false;
             							           	    break;
             			                       		}
             			                    }//for (int sCCtr = 0; sCCtr < sClasses.length; sCCtr++)
             	                			}//while loop
                    					}//if (checkObjType)
                    					break;
                    				case 4:
                    					//not expect this case.  if same method is used.
                    					//we will get same compareClassName
                    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    					
                    					//check each attributes separately.  this should not happen.
                    					compareClazName = CompareUtil.getCompareClassNameGivenClass(leftClass.getName());
                    					leftObj = (ICompare)Class.forName(compareClazName).newInstance();
                    					leftObj.setOriginalObject((ModelObject)leftGuid);
                    					checkObjType = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
             	               			if (checkObjType) {
             				           	    result.addNestedResults(
             				           	    		"Object Class Type",
             				           	            	new PrimitiveCompareResults(
             				           	            			leftClass.getName(), 
             				           	                    rightClass.getName()));
             					           	acr.addNestedResultsMatch(result);
             	               			} else {
                        					// Reached only when the left side had nothing set at
                        					// its own level. The right side is then checked with
                        					// its own interface's compare class.
                        					compareClazName = CompareUtil.getCompareClassNameGivenClass(rightClass.getName());
                        					rightObj = (ICompare)Class.forName(compareClazName).newInstance();
                        					rightObj.setOriginalObject((ModelObject)rightGuid);
                        					checkObjType = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                        					if (checkObjType) {
    				           	                result.addNestedResults(
    				           	                		"Object Class Type",
    				           	            				new PrimitiveCompareResults(
    				           	            						leftClass.getName(), 
    				           	                                    rightClass.getName()));
						           	            acr.addNestedResultsMatch(result);
                        					} else {
        		                    				//unexpected: no attribute at all except object type.
        		                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
                        					}//in last else
             	               			}//if (checkObjType)
                    					break;
                    				// Case 6 only warns. The pair is still consumed below without
                    				// an entry, since the attribute result was empty.
                    				case 6:
                    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
                    					break;
                    				default:
                    					break;
                    	
                    			}//switch for handling different scenarios.
                    		}
                    		// Every similar pair is removed from both lists here, whichever branch
                    		// above ran.
                    		logger.debug("(classobjectsimilar object found.  shrinking list.");
                        	//remove matching entries from the source array list.
                    		logger.debug("removing left: "+leftGuid);
                        	leftList.remove(leftGuid);
                        	logger.debug("removing right: "+rightGuid);
                        	rightList.remove(rightGuid);
                        	match = true;
                	    	break;
                    	}
                    }
                	//passed all rightList and no entry found from rightList: not found both in leftList and rightList.
        	    	if (!match) {
        	    		// No same or similar right element was found, so the left element is
        	    		// reported as missing on the right.
        	    		leftObj = new ClassObjectCompare((ClassObject)leftGuid);
                    	logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = classobject, right missing");
           	    		acr.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
        	    	}
                }
            	logger.debug("(classobject"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                //process remaining  rightList: not found in leftList.
                for (int rightCnt = rightList.size()-1; rightCnt >= 0; rightCnt--) {
                	// Entries left in rightList had no partner on the left and are reported as
                	// missing on the left.
                	Object rightGuid = rightList.get(rightCnt);
                    rightObj = new ClassObjectCompare((ClassObject)rightGuid);
                	logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = classobject, left missing");
                    acr.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
                }
            }
        } catch (Exception ex) {
        	logger.error(ex.toString(), ex);
        }

        // The "classobject" key is added only when at least one difference was collected.
        if (!acr.isEmpty()) {
            results.addNestedResults("classobject", acr);
        }

    	// Timing is for diagnostics only and covers both the reading of the arrays and the
    	// pairing.
    	long end = System.currentTimeMillis();
    	logger.debug("array comparison for classobject("+ClassObjectCompare.class.getName()+") exec time: "+(end-start));
    }

    /**
     * Pairs the itsystem arrays the same way as the activity method, but nests the empty checks by
     * side. ITSystemCompare wraps one-sided elements, and differences are stored under "itsystem".
     */
    void compareAttribute_itsystem(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        
        // create compare result
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // get the left and right arrays
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // A failure reading either array is logged and that side stays null, which the checks
        // below treat as empty.
        try
        {
            if (((Template) getOriginalObject()).hasItsystem())
            {
                leftArray = ((Template) getOriginalObject()).getItsystem();
            }
            if (((Template) obj.getOriginalObject()).hasItsystem())
            {
                rightArray = ((Template) obj.getOriginalObject()).getItsystem();
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // check to see if array are both empty.
        try
        {
            // An empty left side reports every right element as missing on the left; when both
            // sides are empty nothing is recorded.
            if (leftArray == null || leftArray.length == 0)
            // left array is empty
            {
                // both arrays empty: not counted as a diff
                if (rightArray != null && rightArray.length != 0)
                // only the right array has entries, define each as diff
                {
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        ICompare compareRight = new ITSystemCompare((ITSystem) rightArray[ri]);
                                                
                        logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = itsystem, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
            else
            // left array has entries
            {
                // rightArray empty, left array is not, mark diff
                if (rightArray == null || rightArray.length == 0)
                {
                    // The right side is empty while the left has elements, so each left element is
                    // reported as missing on the right.
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        ICompare compareLeft = new ITSystemCompare((ITSystem) leftArray[li]);

                        logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = itsystem, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else
                {
                    logger.debug("itsystem(com.seldelor.comparison.topology.meta.TemplateCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                    // both arrays have entries, compare them
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Walks the left list from its end, so removing the current element does not
                    // disturb indexes still to come.
                    for (int li = leftList.size() - 1; li >= 0; li--)
                    {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // compareLeft and compareRight are declared fresh for each left element
                        // here, while the other array methods reuse variables declared before
                        // their loops.
                        ICompare compareLeft = null;
                        ICompare compareRight = null;
                        
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            Object right = rightList.get(ri);
                            // pre check to see if guids are the same.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                                // Same object: both elements are dropped with no entry, and the
                                // inner loop ends.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            // guids are not same
                            else
                            {
                                logger.trace("(itsystemsame object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The ITSystem interface is the reference type that
                                // getCompareClassInfo uses to choose a shared compare class for
                                // the two elements.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ITSystem");
                                
                                // compareClassInfo is a map with one and only pair
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                
                                // construct the left and right to compare based compare class
                                // TODO can we instantiate once just the class name using Class.forName().newInstance()?
                                compareLeft = 
                                    (ICompare)Class.forName(compareClassName).newInstance();
                                // The same compare class wraps both elements, so similarObject and
                                // compareObject see both of them through one type.
                                compareLeft.setOriginalObject((ModelObject)left);
                                
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                logger.debug("(itsystem leftGuid="+ compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                
                                // pre check to see whether two object are similar objects or not.
                                if (compareLeft.similarObject(compareRight))
                                {
                                    logger.debug("****** calling compareObject for attribute itsystem");
                                    // The nested compare receives refMap, so pairs already
                                    // compared in this run can be recognized by it.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    //TODO: remove hard coded leftActualClass & rightActualClass
                                    if (!r.isEmpty()) {
                                    	arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        
                                        // This switch has no default, so a case value outside 1 to
                                        // 6 leaves the pair with no entry, though it is still
                                        // consumed below.
                                        switch(compareCase) {
                                            case 1: // same class type
                                                //should not reach here. if same class type, then they should be the same object, which was previously handled.  this is for error scenario
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                                
                                            case 2: // left is super class type
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // same, then no need to do dynamic binding? can check if there is any non-null attr, then there is a diff, just add these to results
                                                // rootClass is the super class type, iterate recursively for supertypes of the child type
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                // The assignment inside the if stores the check's
                                                // result in diff and tests it in one step.
                                                if (diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // The right side had nothing at its own level, so
                                                    // its interfaces are climbed one level per pass,
                                                    // testing ancestors that are still assignable to the
                                                    // left type.
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName()); //should be leftCompare.getActualClass()
                                                    
                                                    boolean ctd = true;
                                                    // Climbs the interface hierarchy of the right type,
                                                    // looking for an ancestor assignable to the left
                                                    // type whose compare class reports a non-null
                                                    // attribute. The loop ends on a recorded diff, when
                                                    // the left type itself is reached, or when the last
                                                    // interface at a level is not assignable.
                                                    while (ctd) {
                                                        // sClass takes each interface of the current level
                                                        // in turn, so the next pass starts from the last one
                                                        // listed.
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            
                                                            //if not same as leftActualClass, means interface is not inheriting, should not be another Left
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            //is same as leftActualClass or a child class on it, keep on going
                                                            sClass = supers[i];
                                                            // A non-assignable interface is passed over unless
                                                            // it is the last at its level, where the walk ends
                                                            // with a warning.
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;                                                                    
                                                                }
                                                            } else {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                if (diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
                                                                    //TODO: NO HARD CODE FOR ARRAY COMPARE
                                                                    //add attribute to indicate the matched found class name is different than left and right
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
                                                
                                            // Right is the supertype: the left element is checked
                                            // with its own interface's compare class, then by
                                            // climbing its interfaces toward the right type.
                                            case 3: // right is super class type
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // same, then no need to do dynamic binding? can check if there is any non-null attr, then there is a diff, just add these to results
                                                // rootClass is the super class type, iterate recursively for supertypes of the child type
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                if (diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // The walk starts at the left interface; rootCls is
                                                    // the right type that ends the walk when it is
                                                    // reached.
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());  //should be rightCompare.getActualClass()
                                                       
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            
                                                            //if not same as leftActualClass, means interface is not inheriting, should not be another Left
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            //is same as leftActualClass or a child class on it, keep on going
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;                                                                    
                                                                }
                                                            } else {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                if (diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
                                                                    //TODO: NO HARD CODE FOR ARRAY COMPARE
                                                                    //add attribute to indicate the matched found class name is different than left and right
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
                                                
                                            // Sibling interfaces: left is checked first, then
                                            // right, each with its own compare class; a non-null
                                            // attribute on either side records the type
                                            // difference.
                                            case 4: // sibling class type
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // should be same compareClassName for both left and right
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                if (diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    if (diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
                                                        //TODO: NO HARD CODE FOR ARRAY COMPARE
                                                        //add attribute to indicate the matched found class name is different than left and right
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    } else {
                                                        //Should not reach here
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                                    }
                                                }                                                
                                                break;
                                            
                                            // Cases 5 and 6 only log a warning, and the pair is
                                            // still consumed below.
                                            case 5: // null class type
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                                
                                            case 6: // no relation between the class types
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                                break;
                                        }
                                    }
                                        
                                    // Every similar pair is removed from both lists here, whether
                                    // or not anything was recorded for it.
                                    logger.debug("(itsystemsimilar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        // The inner scan found no partner, so this left element is reported with a
                        // null right side.
                        if (!matchFound)
                        {
                            compareLeft = new ITSystemCompare((ITSystem) left);
                            logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = itsystem, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    
                    logger.debug("(itsystem) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Remaining right elements are reported with a null left side, starting from
                    // the end of the list.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        ICompare compareRight = new ITSystemCompare((ITSystem) rightList.get(ri));
                        
                        logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = itsystem, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // only add non empty results
        if (!arrayCmp.isEmpty())
        {
            // The key is added only when some difference was collected, so equal arrays leave
            // results untouched.
            results.addNestedResults("itsystem", arrayCmp);
        }
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for itsystem(com.seldelor.comparison.topology.sys.ITSystemCompare) exec time: " + (endtime - starttime));

    }

	/**
	 * Compares the single owner reference of the two templates. An owner on one side only is
	 * recorded as an object result with a null on the other side. Two owners that are not the same
	 * object are compared by a compare class that getCompareClassInfo chooses for
	 * OrganizationalEntity, followed by the same interface-type checks as in the array methods.
	 */
	void compareAttribute_owner(
		TemplateCompare obj,
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// A failure anywhere below, including reflection and the nested comparison, is logged by
		// the outer catch, and no owner entry is added after that point.
		try{
			Object left = null;
			Object right = null;
			if (((Template) getOriginalObject()).hasOwner()){
				left = ((Template) getOriginalObject()).getOwner();
				logger.debug("left=" + left);
			}
		
			if (((Template) obj.getOriginalObject()).hasOwner()){
				right = ((Template) obj.getOriginalObject()).getOwner();
				logger.debug("right=" + right);
			}
			
			// Only the owner objects themselves go into the one-sided result, without a nested
			// comparison.
			if(left == null && right != null) { 
				 logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = owner");
			     results.addNestedResults("owner", new ObjectCompareResults(null, right));
			} else if(left != null && right == null) { 
				 logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = owner");
			     results.addNestedResults("owner", new ObjectCompareResults(left, null));
			} 
			//object compare rules
			//1. same class type -> invoke compareObject()
			//2. left is super class -> get toplevel interface on right, check the existence of left and decide the
			//					new comparison object type (if right has any subclass object value, then create results
			//                  else, no diff)
			//3. right is super class -> reverse from #2
			//4. sibling class -> compare each obj if any object has value -> ClassType diff
			//5. null case -> should be handled previously   TODO: double check the behavior
			//6. unsupported class type relation -> only logged as a warning
			else if ((left != null || right != null)
					&& (!CompareUtil.isSameObject((ModelObject) left,(ModelObject) right))) {
				// Reached only with both owners present, because the one-sided cases were taken
				// above and two null owners fail the first part of the condition.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// The map's first key is the compare case, and its value names the compare class
				// used for both owners.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both owners are wrapped in instances of one compare class created by name, so a
				// nested compareObject can run on them.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute owner");
				// The nested compareObject receives the shared refMap, so owner pairs already
				// compared elsewhere in the run can be recognized.
				ObjectCompareResults classResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty nested result is stored under "owner". Otherwise the switch below
				// looks only for a difference in interface type.
				if (!classResults.isEmpty()){
					results.addNestedResults("owner", classResults);
				} else {
					//left and right do NOT have any attribute differences, but the class types may still differ.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch(compareCase.intValue()){
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left owner's interface is the supertype, so the right owner is
						// checked with the compare class of its own interface for any set
						// attribute.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("owner", classResults);
							}
							else {
								// Climbs the right owner's interfaces level by level, asking each
								// ancestor still assignable to the left type for a set attribute.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean continueSearch = true;
								while(continueSearch){
									// Reaching the left interface itself ends the search, so sClass
									// never becomes an interface without super-interfaces here.
									Class [] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++){
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											continueSearch = false;
											break;
										}
										// sClass follows each interface listed at this level, so
										// the next pass starts from the last one of them.
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)){
											if(i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												continueSearch = false;
											}
											// A non-assignable interface skips the check. Only the
											// last one at a level ends the search with a warning.
											continue;
										}
										// Only interfaces assignable to the left type reach this
										// point, so each gets its own compare class for the
										// set-attribute check.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("owner", classResults);
											continueSearch = false;
											break;
										}
									}
								}
							}
							break;
						// Right is the supertype, so the mirror checks run on the left owner and
						// its interfaces.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("owner", classResults);
							}
							else{
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean continueSearch = true;
								while(continueSearch){
									Class [] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++){
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											continueSearch = false;
											break;
										}
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)){
											if(i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												continueSearch = false;
											}
											continue;
										}
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("owner", classResults);
											continueSearch = false;
											break;
										}
									}
								}
							}
							break;
						// Siblings: each owner is checked with its own interface's compare class.
						// A break ends the case as soon as one side shows a set attribute, so the
						// warning below is logged only when neither does.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
 							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("owner", classResults);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("owner", classResults);
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						// Cases 5 and 6 only log. No owner entry is added for them.
						case 5:
							//5. null case -> should be handled previously   TODO: double check the behavior
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
					}
				}
			}
		}catch (Exception e) {
			  logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the shortDescription values, which are read only when the has-flag is set. Each is
	 * recorded as a primitive result: one-sided when only one side has a value, both values when
	 * they differ by equals.
	 */
	void compareAttribute_shortDescription(
		TemplateCompare obj,
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((Template) getOriginalObject()).hasShortDescription()){
				left = ((Template) getOriginalObject()).getShortDescription();
				logger.debug("left=" + left);
			}
		
			if (((Template) obj.getOriginalObject()).hasShortDescription()){
				right = ((Template) obj.getOriginalObject()).getShortDescription();
				logger.debug("right=" + right);
			}
			
			// Two absent values, or two values that are equal, add nothing. Example: "x" against
			// an unset value records ("x", null).
			if(left != null || right != null) {
				if(left == null) results.addNestedResults("shortDescription", new PrimitiveCompareResults(null, right));
				else if(right == null) results.addNestedResults("shortDescription", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = shortDescription");
					results.addNestedResults("shortDescription", new PrimitiveCompareResults(left, right));
				}
			}
		}catch (Exception e) {
			  logger.error(e.toString(), e);
		}
	}


	/**
	 * Pairs the nested template arrays. Similar template pairs are compared in depth through the
	 * compare class that getCompareClassInfo chooses, with the shared refMap passed along. When
	 * that class is TemplateCompare, its compareObject records each pair in the map before
	 * descending. Differences are stored under "template".
	 */
	void compareAttribute_template(
			TemplateCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		long starttime = System.currentTimeMillis();
		
		// Collects the pairings and one-sided entries, and is attached after the catch, so entries
		// gathered before a failure are kept.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object [] leftArray = null;
		Object [] rightArray = null;
		
		try {
			if (((Template) getOriginalObject()).hasTemplate()) {
				leftArray = ((Template) getOriginalObject()).getTemplate();
			}
			if (((Template) obj.getOriginalObject()).hasTemplate()) {
				rightArray = ((Template) obj.getOriginalObject()).getTemplate();
			}
			
		} catch ( Exception e ) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare  compareLeft = null;
			ICompare  compareRight = null;
			
			// Nothing happens when both arrays are null or empty. Otherwise exactly one of the
			// three branches below runs.
			if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				
				// Only the left array has elements, so each nested template is reported as missing
				// on the right.
				if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					for (int li = 0; li < leftArray.length; li ++)
					{
						compareLeft = new TemplateCompare((Template)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = template, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
					for (int ri = 0; ri < rightArray.length; ri ++)
					{
						compareRight = new TemplateCompare((Template)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = template, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}	
				else {
					logger.debug("template(com.seldelor.comparison.topology.meta.TemplateCompare)" +
							"leftArray lengh=" + leftArray.length +
							"; rightArray length=" + rightArray.length);
					
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					Object left;
					Object right;
					// matchFound is declared outside the loop and reset at the top of each outer
					// pass, so each left element starts unmatched.
					boolean matchFound = false;
					
					for (int li = leftList.size()-1; li >= 0; li --)
					{
						//reset match flag for each left element
						matchFound = false;

						// The left element's interface is looked up once and reused for every
						// right candidate.
						left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size()-1; ri >= 0; ri --)
						{
							right = rightList.get(ri);
							// Same object: both are removed without an entry, and the break skips
							// the reflective comparison below.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								//remove array object from original list for match
								leftList.remove(left);
								rightList.remove(right);

								matchFound = true;
								break;
							}
							else{
								logger.trace("(templatesame object NOT found.");
							}
							
							// Unlike the other array methods, the else only logs; control falls
							// through to this point for every non-identical pair.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// The Template interface is the reference type used to choose the
							// shared compare class; the first map key is the compare case.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.Template"); 
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName +
									"; case=" + compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
																						
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
														
							logger.debug("(template leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// A dissimilar pair continues the inner loop, so the next right
							// candidate is tried with the same left element.
							if (!compareLeft.similarObject(compareRight))
							{
								continue;
							}
							else
							{
								logger.debug("****** calling compareObject for attribute template");
								
								// This may recurse into a nested template comparison. The shared
								// refMap is what lets compareObject see that a pair has already
								// been compared.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								//similar object with different attr value: add nested result from diff object
								if(!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								//similar object with same attr value: check for a class type difference
								else
								{
									//add objectClass difference
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Each case below ends at its own break, including the early
									// breaks after a recorded difference, so no case falls through
									// to the next.
									switch (compareCase) {
									case 1: // COMPARE_SAME_CLASS_TYPE
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										//no need to do anything
										break;
										
									// Left is the supertype, so the right element is checked with
									// its own interface's compare class first.
									case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
															   new PrimitiveCompareResults(leftActualClass.getName(),
																						   rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;  // break switch-case
										}

										// check right superclass attr
										Class sClass = rightActualClass;
										// The walk climbs from the right interface. At each level
										// sClass ends at the last interface listed, and that is
										// where the next pass starts.
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// Stops once a type difference is recorded, when the left
										// type is met, or when the last interface at a level is
										// not assignable.
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																   leftActualClass.getName() + "; right:" +
																   rightActualClass.getName() + ")");
													ctd = false;
													break;  // exit for loop
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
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
													r.addNestedResults("Object Class Type",
																	   new PrimitiveCompareResults(leftActualClass.getName(),
																								   rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break; // exit for loop
												}
											}
										}
										break; // break switch-case

									// Right is the supertype, so the left element is checked first
									// with its own interface's compare class.
									case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
															   new PrimitiveCompareResults(leftActualClass.getName(),
																						   rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break; // break switch-case
										}

										//check left superclass attr
										sClass = leftActualClass;
										// sClass, rootCls and ctd were declared in case 2; this is
										// legal because a switch body is one scope. They are
										// reassigned here before use.
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																   leftActualClass.getName() + "; right:" +
																   rightActualClass.getName() + ")");
													ctd = false;
													break;  // exit for loop
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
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
													r.addNestedResults("Object Class Type",
																	   new PrimitiveCompareResults(leftActualClass.getName(),
																								   rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break; // exit for loop
												}
											}
										}
										break; // break switch-case

									// Siblings: both sides are checked in turn, and a set
									// attribute on either side records the type difference and
									// breaks out.
									case 4: // COMPARE_SIBLING_CLASS_TYPE
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
															   new PrimitiveCompareResults(leftActualClass.getName(),
																						   rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break; // break switch-case
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
															   new PrimitiveCompareResults(leftActualClass.getName(),
																						   rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break; // break switch-case
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
													   leftActualClass.getName() + "; right:" +
													   rightActualClass.getName() + ")");
										break; // break switch-case

									// Cases 5 and 6 only warn, and the pair is still consumed
									// below.
									case 5: // null reference case
										// should not get here.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
										
									case 6: // unsupported class type relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
													   leftActualClass.getName() + "; right:" +
													   rightActualClass.getName() + ")");
										break; // break switch-case

									default:
										break; // break switch-case
									}
								}
						
								// Every similar pair, with or without a recorded difference, is
								// removed from both lists here.
								logger.debug("(templatesimilar object found.  shrinking list.");
								
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								
								matchFound = true;

								break;
							}
						}
						
						// No same or similar partner was found, so the left template is reported
						// as missing on the right.
						if (!matchFound)
						{
							compareLeft = new TemplateCompare((Template)left);
							logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = template, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					logger.debug("(template) leftList lengh=" + leftList.size() +
							"; rightList length=" + rightList.size());
					
					// Templates still left in rightList had no partner and are reported as missing
					// on the left.
					for (int ri = rightList.size()-1; ri >= 0; ri --)
					{
						compareRight = new TemplateCompare((Template)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = template, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
						
		} catch ( Exception e ) {
			logger.error(e.toString(), e);
		}
		
		// The "template" key is attached only when at least one entry was collected.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("template", arrayCmp);
		
		long endtime = System.currentTimeMillis(); 

		logger.debug("array comparison for template(com.seldelor.comparison.topology.meta.TemplateCompare) exec time: " +
				(endtime - starttime));
		return;
	}
	/**
	 * Compares templateName in the same way as shortDescription: values are read only when their
	 * has-flag is set and are compared by equals.
	 */
	void compareAttribute_templateName(
			TemplateCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Template) getOriginalObject()).hasTemplateName()) {
				left = ((Template) getOriginalObject()).getTemplateName();
				logger.debug("left=" + left);
			}
			if (((Template) obj.getOriginalObject()).hasTemplateName()) {
				right = ((Template) obj.getOriginalObject()).getTemplateName();
				logger.debug("right=" + right);
			}
			
			// Two absent values add nothing. Example: "a" against "b" records ("a", "b"), and "a"
			// against unset records ("a", null).
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("templateName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("templateName", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = templateName");
					results.addNestedResults("templateName", new PrimitiveCompareResults(left, right));
				}
			}
			
		} catch ( Exception e ) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares templateType by has-flag and equals; a value present on one side only is recorded
	 * with null on the other side.
	 */
	void compareAttribute_templateType(
			TemplateCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Template) getOriginalObject()).hasTemplateType()) {
				left = ((Template) getOriginalObject()).getTemplateType();
				logger.debug("left=" + left);
			}
			if (((Template) obj.getOriginalObject()).hasTemplateType()) {
				right = ((Template) obj.getOriginalObject()).getTemplateType();
				logger.debug("right=" + right);
			}
			
			// Equal values or two absent values leave the results unchanged.
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("templateType", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("templateType", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = templateType");
					results.addNestedResults("templateType", new PrimitiveCompareResults(left, right));
				}
			}
			
		} catch ( Exception e ) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * A class representing a Template object for comparison.
	 * <p>
	 * The <code>TemplateCompare</code> class defines the comparison framework for Template objects.
	 */

	// ========================================
	// METHODS FOR PROCESSING SIMPLE ATTRIBUTES
	// ========================================

	/**
	 * Compares the <code>orgEntity</code> attribute of a Template object.
	 *
	 * @param obj			TemplateCompare object being processed
	 * @param results		comparison results being computed
	 * @param includeDynamic	whether dynamic objects should be included
	 * @param includeDeep	whether deep comparison should be performed
	 * @param refMap		structure for avoiding comparing object more than once
	 *
	 * @see com.seldelor.platform.model.topology.meta.Template#getOrgEntity
	 */
	// In here, make sure that when you define this attribute, always consider this
	// as a one-to-one relationship, unless there is evidence showing that it should be
	// one-to-many.
	// If this is a many-valued attribute, you can look back to see what method is
	// used during getting the attribute names for all attributes.
	// And in this case, if you want to do deep compare check all the other attribute,
	// then after you find the matched object pair, then replace the code right behind
	// the debug statement with calling the objectCompare(ICompare, ....) method.
	void compareAttribute_orgEntity(TemplateCompare obj, ObjectCompareResults results,
	                                         boolean includeDynamic, boolean includeDeep,
	                                         TwoDimensionalMap refMap)
	{
		// Compares the orgEntity reference of the two templates. The steps follow the owner
		// method: one-sided values are recorded directly, and two different objects get a nested
		// comparison plus interface-type checks.
		try {
			Object left = null;
			Object right = null;
			// The value is read only when its has-flag is set, so an unset orgEntity counts as
			// null below.
			if (((Template) getOriginalObject()).hasOrgEntity())
			{
				left = ((Template)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Template) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((Template)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// An entity on one side only is stored as an object result with a null on the other
			// side.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
							new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
							new ObjectCompareResults(left, null));
			}
			else if (!(left == null && right == null))
			{
				// The inner try lets a failure in the nested comparison be logged here; the outer
				// catch then has nothing more to handle.
				try
				{
					// the attribute value is a ModelObject
					boolean b = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);

					// Identical objects need no comparison, so nothing is recorded for them.
					if (!b)
					{
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// do not differentiate left and right pair for comparison specifically, will handle it later within the case

						Map<Integer, String> compareClassInfo =
							CompareUtil.getCompareClassInfo(leftActualClass,
														rightActualClass,
														"com.seldelor.platform.model.topology.process.OrganizationalEntity");

						// the map is expected to hold a single entry
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first map entry is used: its key is the compare case and its
						// value is the compare class name.
						Integer compareCase = (Integer)iter.next();
						// get the only one
						String compareClassName = (String)compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Both entities are wrapped in instances of the same compare class before
						// comparing.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);

						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						logger.debug("****** calling compareObject for attribute orgEntity");
						// The nested comparison shares refMap with the whole run.
						ObjectCompareResults r =
						 compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						// Attribute differences are stored under "orgEntity". Otherwise only an
						// interface-type difference can still be recorded.
						if (!r.isEmpty())
						{
							results.addNestedResults("orgEntity", r);
						}
						else
						{
							// case 1 is basically same object, should be handled within compareObject()
							// case 5 is handled when both are null, not possible when reaching here
							// need to handle case 6 here.  basically, when case 6 happens, they are
							// definitely different.  otherwise we should report a "bug"
							// so only need to handle case 2,3,4 here
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							switch (compareCase)
							{
								case 1:
								{	// same class type: all values have already been compared
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}

								case 2:
								{
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// if everything in the subtype is null, then they are the same
									// if any not null value found, they should be diff
									//	- so now get the sub-class compareclass name and use it to
									//		check the null value
									// case 2 means left arg is super class type
									// for right: only need to check whether the sub-class instance has value
									// assigned for its attribute; if yes, then they should be diff
									rightCompareClassName =
										CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

									// The right entity's own interface chooses the compare class
									// used to look for a set attribute.
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff)
									{
										// treat this as value diff
										// with the different class type info
										// add the class type info as a nested results
										r.addNestedResults("Object Class Type",
						   								new PrimitiveCompareResults(leftActualClass.getName(),
			 					 							rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										// left is super class type
										// walk up the interfaces of the right side
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());

										// rootCls is the left type; reaching it on the walk ends
										// the search with a warning.
										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										while (ctd)
										{
											// One level of the right entity's interface hierarchy
											// is read per pass of the while loop.
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE:" +
																	" same object value with different object class type " +
																	"(left: " + leftActualClass.getName() +
																	 "; right:" + rightActualClass.getName() + ")");

													ctd = false;
													break;
												}

												sClass = supers[i];
												// Here the assignable branch comes first and the
												// non-assignable branch continues, so the check
												// below runs only for ancestors assignable to the
												// left type.
												if (rootCls.isAssignableFrom(sClass))
												{
													// sClass is rootCls or a subtype of it,
													// use its compare class for the right side
													rightCompareClassName =
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

													compareRight =
														(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
												}
												else
												{
													if (i == supers.length-1)
													{
														logger.warning("UNEXPECTED: " +
														"no super class type is assignable from root leve: " +
														rootCls.getName());
														ctd = false;
													}
													continue;
												}

												// compareRight now wraps the right entity with the
												// compare class of the current ancestor.
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff)
												{
													// treat this as value diff
													// with the different class type info
													// add the class type info as a nested results
													r.addNestedResults("Object Class Type",
								   						new PrimitiveCompareResults(leftActualClass.getName(),
					   							    rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);

													// break out of the current while loop
													ctd = false;
													break;
												}
											}
										}
									}

									break;
								}

								case 3:
								{
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									// if everything in the subtype is null, then they are the same
									// if any not null value found, they should be diff
	 								//	- so now get the sub-class compareclass name and use it to
 									//		check the null value, code should be the same as above

									// for left: only need to check whether the sub-class instance has value
									// assigned for its attribute; if yes, then they should be diff
									leftCompareClassName =
										CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

									// The left entity's own interface chooses the compare class,
									// because the right type is the supertype in this case.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff)
									{
										// treat this as value diff
										// with the different class type info
										// add the class type info as a nested results
										r.addNestedResults("Object Class Type",
						   								new PrimitiveCompareResults(leftActualClass.getName(),
			 					 							rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										// right is super class type
										// walk up the interfaces of the left side
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(rightActualClass.getName());

										// The walk climbs the left entity's interfaces; rootCls is
										// the right type.
										boolean ctd = true;
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE:" +
																	" same object value with different object class type " +
																	"(left: " + leftActualClass.getName() +
																	 "; right:" + rightActualClass.getName() + ")");

													ctd = false;
													break;
												}

												sClass = supers[i];
 												// Only ancestors assignable to the right type get a
 												// set-attribute check.
 												if (rootCls.isAssignableFrom(sClass))
 												{
 													// sClass is rootCls or a subtype of it
													leftCompareClassName =
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

													compareLeft =
														(ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
												}
												else
												{
													if (i == supers.length-1)
													{
														logger.warning("UNEXPECTED: " +
														"no super class type is assignable from root leve: " +
														rootCls.getName());
														ctd = false;
													}
													continue;
												}

												// compareLeft wraps the left entity with the current
												// ancestor's compare class.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff)
												{
													// treat this as value diff
													// with the different class type info
													// add the class type info as a nested results
													r.addNestedResults("Object Class Type",
								   						new PrimitiveCompareResults(leftActualClass.getName(),
					   							    rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);

													// break out of the current while loop
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}

								case 4:
								{
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// need to check each side for class attr
									// get the actual compare class
									leftCompareClassName =
										CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

									// Siblings: the left entity is checked first with its own
									// compare class.
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff)
									{
										// treat this as value diff
										// with the different class type info
										// add the class type info as a nested results
										r.addNestedResults("Object Class Type",
						   								new PrimitiveCompareResults(leftActualClass.getName(),
			 					 							rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										// left has no sub-class values, check right now
										rightCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

										// The right entity is checked only when nothing was found
										// on the left.
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff)
										{
											// treat this as value diff
											// with the different class type info
											// add the class type info as a nested results
											r.addNestedResults("Object Class Type",
							   								new PrimitiveCompareResults(leftActualClass.getName(),
				 					 							rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
										}
										else
										{
											logger.warning("UNEXPECTED COMPARE CASE:" +
																" same object value with sibling object class type " +
																"(left: " + leftActualClass.getName() +
																 "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								}

								// Cases 5 and 6 only log, and no orgEntity entry is added.
								case 5:
								{	// null check is done ahead of class type check
									logger.warning("UNEXPECTED COMPARE CASE:" +
														" NULL case should have been handled previously. " +
														" need to check the null handling code.");
									break;
								}

								case 6:
									// has to be diff, should not reach here
									logger.warning("UNEXPECTED COMPARE CASE: not supported " +
													"class type relns " +
													"(left: " + leftActualClass.getName() +
													 "; right:" + rightActualClass.getName() + ")");
									break;

								default: break;
								}
							}
					}
				}
				catch (Exception e)
				{
					// any other exception, report it
					logger.error(e.toString(), e);
				}
			}
		}
		catch (Exception e)
		{
			// Failures outside the nested comparison, such as reading the attribute, are logged
			// here.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the <code>oslcChangeRegistrationTime</code> attribute of a Template object.
	 *
	 * @param obj			TemplateCompare object being processed
	 * @param results		comparison results being computed
	 * @param includeDynamic	whether dynamic objects should be included
	 * @param includeDeep	whether deep comparison should be performed
	 * @param refMap		structure for avoiding comparing object more than once
	 *
	 * @see com.seldelor.platform.model.topology.meta.Template#getOslcChangeRegistrationTime
	 */
	void compareAttribute_oslcChangeRegistrationTime(TemplateCompare obj, ObjectCompareResults results,
	                                         boolean includeDynamic, boolean includeDeep,
	                                         TwoDimensionalMap refMap)
	{
		// Compares oslcChangeRegistrationTime through has-flags, since the value is a primitive
		// long. The flags decide presence, and present values are boxed with Long.valueOf for the
		// result.
		try {
			long left = 0;
			long right = 0;
			// b1 and b2 are the left and right has-flags; no entry is added when neither is set.
			boolean b1 = ((Template) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean b2 = ((Template) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (b1 || b2)
			{
				// Example: right has 1000 and left has no value, so the result is (null, 1000).
				if (!b1 && b2)
				{
					right = ((Template)obj.getOriginalObject()).getOslcChangeRegistrationTime();
					results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(null, Long.valueOf(right)));
				}
				else if (b1 && !b2)
				{
					left = ((Template)getOriginalObject()).getOslcChangeRegistrationTime();
					results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(Long.valueOf(left), null));
				}
				else
				{
					// Both flags are set, so the getters are read again and compared with !=.
					// Example: 1000 against 2000 records (1000, 2000).
					if (((Template)getOriginalObject()).getOslcChangeRegistrationTime() !=
					 ((Template)obj.getOriginalObject()).getOslcChangeRegistrationTime())
					{
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
							Long.valueOf(((Template)getOriginalObject()).getOslcChangeRegistrationTime()),
							Long.valueOf(((Template)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the <code>oslcRegistrationTime</code> attribute of a Template object.
	 *
	 * @param obj			TemplateCompare object being processed
	 * @param results		comparison results being computed
	 * @param includeDynamic	whether dynamic objects should be included
	 * @param includeDeep	whether deep comparison should be performed
	 * @param refMap		structure for avoiding comparing object more than once
	 *
	 * @see com.seldelor.platform.model.topology.meta.Template#getOslcRegistrationTime
	 */
	void compareAttribute_oslcRegistrationTime(TemplateCompare obj, ObjectCompareResults results,
	                                         boolean includeDynamic, boolean includeDeep,
	                                         TwoDimensionalMap refMap)
	{
		// Same handling as oslcChangeRegistrationTime, but for oslcRegistrationTime.
		try {
			long left = 0;
			long right = 0;
			// The flags alone decide whether a side counts as present.
			boolean b1 = ((Template) getOriginalObject()).hasOslcRegistrationTime();
			boolean b2 = ((Template) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (b1 || b2)
			{
				if (!b1 && b2)
				{
					right = ((Template)obj.getOriginalObject()).getOslcRegistrationTime();
					results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(null, Long.valueOf(right)));
				}
				else if (b1 && !b2)
				{
					left = ((Template)getOriginalObject()).getOslcRegistrationTime();
					results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(Long.valueOf(left), null));
				}
				else
				{
					// Both sides are present, so the values are compared as longs and recorded
					// boxed when they differ.
					if (((Template)getOriginalObject()).getOslcRegistrationTime() !=
					 ((Template)obj.getOriginalObject()).getOslcRegistrationTime())
					{
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(
							Long.valueOf(((Template)getOriginalObject()).getOslcRegistrationTime()),
							Long.valueOf(((Template)obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Pairs the serviceInstances arrays the same way as the other array methods.
	 * ServiceInstanceCompare wraps one-sided elements, and differences are stored under
	 * "serviceInstances".
	 */
	void compareAttribute_serviceInstances(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();	
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		// A read failure is logged and leaves that side null, which counts as empty below.
		try {
			if( ((Template)this.getOriginalObject()).hasServiceInstances() ){
				leftArray = ((Template)this.getOriginalObject()).getServiceInstances();
			}
			if( ((Template)obj.getOriginalObject()).hasServiceInstances() ){
				rightArray = ((Template)obj.getOriginalObject()).getServiceInstances();
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft =null;
			ICompare compareRight =null;
			// The two one-sided branches come before the final else, so the else sees two
			// non-empty arrays.
			if( (leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0) ){
				//nothing to compare
			} else if( (leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0) ){
				for( int i=0; i<rightArray.length; i++ ){
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = serviceInstances, left missing"); 
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if( (leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0) ){
				for( int i=0; i<leftArray.length ; i++ ){
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = serviceInstances, right missing"); 
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.meta.TemplateCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Lists are built from both arrays; paired elements are removed from them.
				List leftList = CompareUtil.array2List( leftArray );
				List rightList = CompareUtil.array2List( rightArray );
				//scan from ending since delete will impact order
				for( int i = leftList.size()-1; i >=0; i-- ){
					//reset find correspondng object flag
					boolean matchFound = false;
					//get the left object from array
					Object left = leftList.get(i);
					//get the internal model interface for the left object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					//scan from ending since delete will impact order
					for( int j = rightList.size()-1; j >=0; j-- ){
						//get the right object which corresponds to the left
						Object right = rightList.get(j);

						//check if they are the same object
						if( CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) ){
							//same object found, no need to continue the scan of right array for this specific left object       
							leftList.remove(left);
							// The identical pair is dropped with no entry, and the break skips the
							// reflective comparison.
							rightList.remove(right);
							matchFound = true;
							break; 
						} 

						//same object is NOT found, then check in depth. 
						logger.trace("(serviceInstancessame object NOT found.");
						//get the internal model interface for the right object
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						//get the most appropriate class for the comparison will be performed. 
						//the appropriate class will be returned from CompareUtils based on the actual object relationship plus the ref attr class name
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						// Only the first map entry is read: its key is the case and its value is
						// the compare class name.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						//get the return code and the corresponding class name
						Integer compareCase = (Integer) iter.next();
						String  compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug( "compareClassName="+compareClassName + "; case="+compareCase);
						//build instance of left 
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						// The fully qualified ModelObject cast is the same type as the imported
						// ModelObject.
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						//build instance of right
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						logger.debug("(serviceInstances leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						//only similar objects are compared in depth, otherwise just continue
						if( compareLeft.similarObject(compareRight) ){
							logger.debug("****** calling compareObject for attribute serviceInstances"); 
							// The result is empty when the shared compare class sees no
							// difference; only then is the case switch consulted.
							ObjectCompareResults r = compareLeft.compareObject(compareRight,
									includeDynamic, 
									includeDeep,
									refMap);
							if (!r.isEmpty()) {
								//delta found, only show the diff
								arrayCmp.addNestedResultsMatch(r);
							}else{
								//continue the scan 
								boolean diff = false;
								String  leftCompareClassName = null;
								String  rightCompareClassName = null;
								// The default case does nothing, so an unknown case still consumes
								// the pair below without an entry.
								switch (compareCase) {
								case 1: 
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: 
									//left is superclass from right
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// The right element's own interface chooses the compare class
									// for the set-attribute check.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
									//just need to check if there are any not null attr in the subclass
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if( diff ){
										//add the class name delta
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										//handle that the right may belong to subclass of subclass of [sub..] left
										Class sClass = rightActualClass;
										// The walk starts at the right interface; rootCls is the
										// left type.
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd=true;
										// Walks up the right side's interface chain one level per
										// pass, taking the last interface listed at each level,
										// until an interface assignable to the left type finds a
										// non-null attribute, the left type itself is reached, or
										// no interface fits.
										while( ctd ){
											Class[] supers = sClass.getInterfaces();
											for (int jj = 0; jj < supers.length; jj++) {
												logger.trace("supers["+jj+"] name: "+supers[jj].getName());
												if( supers[jj].getName().equals(rootCls.getName()) ){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false;
													break;
												}
												// sClass advances to each interface at this level in
												// turn.
												sClass=supers[jj];
												// Only an interface assignable to the left type gets
												// a compare class and a set-attribute check.
												if( rootCls.isAssignableFrom(sClass) ){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[jj].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
													//found, so just need to check if there are any not null attr in the subclass
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else if( jj==supers.length-1 ){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());		
													ctd=false;
												}
												// diff is still false unless an assignable ancestor
												// found a set attribute, so this records the type
												// difference only in that case.
												if( diff ){
													//add the class name delta
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}//end of while	
									}
									break;
								case 3: 
									//right object is super class from left
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// The right type is the supertype here, so the left element's
									// own compare class is asked first.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if( diff ){
										//add the class name delta
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										//continue
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										// The walk climbs the left element's interfaces toward the
										// right type.
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd=true;
										while( ctd ){
											Class[] supers = sClass.getInterfaces();
											for (int jj = 0; jj < supers.length; jj++) {
												logger.trace("supers["+jj+"] name: "+supers[jj].getName());
												if( supers[jj].getName().equals(rootCls.getName()) ){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false;
													break;
												}
												sClass=supers[jj];
												// An assignable ancestor of the left element gets
												// its own compare class.
												if( rootCls.isAssignableFrom(sClass) ){
													//FOUND
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[jj].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													// Here compareLeft, rebuilt from this ancestor's
													// class, is checked with the left object.
													compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else if( jj==supers.length-1 ){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());		
													ctd=false;
												}

												if( diff ){
													//add the class name delta
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}
									}									
									break;
								case 4: 
									//both left and right shared the same super class but with different subclass
									//ie.  left:  interface A -> interface LB -> interface LC
									//ie.  right: interface A -> interface RB -> interface RC
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Siblings: the left side is checked first, then the right
									// side, and each records the type difference as soon as it
									// finds something.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if( diff ){
										//add the class name delta
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										//continue
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);		
										if( diff ){
											//add the class name delta
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}else{
											//ALL attr are null (except from super class-like ModelObject)
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
									}	
									break;
								// Cases 5 and 6 only warn, and the pair is still removed below.
								case 5: 
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6: 
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								default:
									//do nothing
								}
							}	
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							//update list
							logger.debug("removing left: " + left);
							// Every similar pair leaves both lists, so it is never reported as
							// missing.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;	
							break; 
						}//similar object 
					}//for inner 
					// No partner was found for this left element, so it is reported with a null
					// right side.
					if( !matchFound ){
						//no match found for this
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = serviceInstances, right missing"); 
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}//for outer
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				//scan from ending since delete will impact order
				for( int i = rightList.size()-1; i >=0; i--){
					// Elements left in rightList had no partner and are reported with a null left
					// side.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = serviceInstances, left missing"); 
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The "serviceInstances" key is added only when something was collected.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));	
	}

	/**
	 * Compares XA through its has-flags. A value on one side only is recorded with null on the
	 * other side; when both are present the text comparison below decides.
	 */
	void compareAttribute_XA(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((Template)this.getOriginalObject()).hasXA();
			boolean right = ((Template)obj.getOriginalObject()).hasXA();
			// Neither side set: nothing is recorded.
			if( !left && !right ){
				//none available
			} else if( !left && right ){
				//left absent: right present
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Template)obj.getOriginalObject()).getXA()));
			} else if( left && !right ){
		 		//left present: right absent
				results.addNestedResults("XA", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXA(), null));
			} else{
				// Compares the stored text of the two values (String.valueOf and equals).
				if  ( !String.valueOf(((Template)this.getOriginalObject()).getXA()).equals(String.valueOf(((Template)obj.getOriginalObject()).getXA())) ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = XA" ); 
					results.addNestedResults("XA", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXA(), ((Template)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 
	}

	/**
	 * Same flag handling as XA, applied to XD.
	 */
	void compareAttribute_XD(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			// The has-flags decide presence; the getters are not consulted for null.
			boolean left = ((Template)this.getOriginalObject()).hasXD();
			boolean right = ((Template)obj.getOriginalObject()).hasXD();
			if( !left && !right ){
				//none available
			} else if( !left && right ){
				//left absent: right present
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Template)obj.getOriginalObject()).getXD()));
			} else if( left && !right ){
		 		//left present: right absent
				results.addNestedResults("XD", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXD(), null));
			} else{
				// Like XA, this compares the stored text of the two values.
				if  ( !String.valueOf(((Template)this.getOriginalObject()).getXD()).equals(String.valueOf(((Template)obj.getOriginalObject()).getXD())) ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = XD" ); 
					results.addNestedResults("XD", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXD(), ((Template)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares addressScope by has-flag and equals. A value on one side only is recorded with null
	 * on the other side.
	 */
	void compareAttribute_addressScope(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((Template)this.getOriginalObject()).hasAddressScope() ){
				left = ((Template)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if( ((Template)obj.getOriginalObject()).hasAddressScope() ){
				right = ((Template)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			} 
			if( left==null && right==null ){
				//no left & right: no diff
			} else if( left==null && right!=null ){
				//no left: diff
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if( left!=null && right==null ){
				//no right: diff
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else{
				// Both values are non-null at this point, so equals can be called safely.
				if  ( !left.equals(right) ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = addressScope" ); 
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares adminState through has-flags. A value present on one side only is recorded with
	 * null on the other side.
	 */
	void compareAttribute_adminState(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			// The flags alone decide presence; the getters are read only inside the branches.
			boolean left = ((Template)this.getOriginalObject()).hasAdminState();
			boolean right = ((Template)obj.getOriginalObject()).hasAdminState();
			if( !left && !right ){
				//none available
			} else if( !left && right ){
				//left absent: right present
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Template)obj.getOriginalObject()).getAdminState()));
			} else if( left && !right ){
		 		//left present: right absent
				results.addNestedResults("adminState", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getAdminState(), null));
			} else{
				// This compares with !=, which is value equality only if getAdminState returns a
				// primitive.
				if  ( ((Template)this.getOriginalObject()).getAdminState() != ((Template)obj.getOriginalObject()).getAdminState() ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = adminState" ); 
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getAdminState(), ((Template)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 
	}

	/**
	 * Compares bidiFlag with the same flag handling as adminState.
	 */
	void compareAttribute_bidiFlag(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((Template)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((Template)obj.getOriginalObject()).hasBidiFlag();
			if( !left && !right ){
				//none available
			} else if( !left && right ){
				//left absent: right present
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Template)obj.getOriginalObject()).getBidiFlag()));
			} else if( left && !right ){
		 		//left present: right absent
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getBidiFlag(), null));
			} else{
				// This compares with !=, which is value equality only if getBidiFlag returns a
				// primitive.
				if  ( ((Template)this.getOriginalObject()).getBidiFlag() != ((Template)obj.getOriginalObject()).getBidiFlag() ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = bidiFlag" ); 
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getBidiFlag(), ((Template)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 
	}

	/**
	 * Compares bidiFormat by has-flag and equals, in the same form as addressScope.
	 */
	void compareAttribute_bidiFormat(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((Template)this.getOriginalObject()).hasBidiFormat() ){
				left = ((Template)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if( ((Template)obj.getOriginalObject()).hasBidiFormat() ){
				right = ((Template)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			} 
			// Neither value set: nothing is recorded.
			if( left==null && right==null ){
				//no left & right: no diff
			} else if( left==null && right!=null ){
				//no left: diff
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if( left!=null && right==null ){
				//no right: diff
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else{
				if  ( !left.equals(right) ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = bidiFormat" ); 
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Attribute comparison methods for template fields, each recording
	 * differences into the results object.
	 */

	void compareAttribute_cmdbSource(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		// Compares cmdbSource with a compact null rule: the value is read only when its has-flag
		// is set, and exactly one null side, or two unequal values, records both values as they
		// stand.
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasCmdbSource() == true) {
				Object o = ((Template)this.getOriginalObject()).getCmdbSource();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasCmdbSource() == true) {
				Object o = ((Template)obj.getOriginalObject()).getCmdbSource();
				right = o;
				logger.debug("right=" + right);
			}
			// Exactly one null is detected with left != right inside this branch; two nulls are
			// the same reference and record nothing. Example: "s" against unset records ("s",
			// null).
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				// Both sides are non-null here, so equals decides. Example: "a" against "b"
				// records ("a", "b").
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares createdBy with the same null rule as cmdbSource, but it reads the getters without a
	 * has-flag, so a null from the getter counts as absent.
	 */
	void compareAttribute_createdBy(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			left = ((Template)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((Template)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			// One null side records both values; two nulls record nothing.
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares description with the has-flag and null rule of cmdbSource.
	 */
	void compareAttribute_description(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasDescription() == true) {
				Object o = ((Template)this.getOriginalObject()).getDescription();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasDescription() == true) {
				Object o = ((Template)obj.getOriginalObject()).getDescription();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("description", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares hierarchyDomain with the has-flag and null rule of cmdbSource.
	 */
	void compareAttribute_hierarchyDomain(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasHierarchyDomain() == true) {
				Object o = ((Template)this.getOriginalObject()).getHierarchyDomain();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasHierarchyDomain() == true) {
				Object o = ((Template)obj.getOriginalObject()).getHierarchyDomain();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares hierarchyType with the has-flag and null rule of cmdbSource.
	 */
	void compareAttribute_hierarchyType(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasHierarchyType() == true) {
				Object o = ((Template)this.getOriginalObject()).getHierarchyType();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasHierarchyType() == true) {
				Object o = ((Template)obj.getOriginalObject()).getHierarchyType();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares label with the has-flag and null rule of cmdbSource.
	 */
	void compareAttribute_label(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasLabel() == true) {
				Object o = ((Template)this.getOriginalObject()).getLabel();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasLabel() == true) {
				Object o = ((Template)obj.getOriginalObject()).getLabel();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("label", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares lastModifiedBy like createdBy: there is no has-flag, so the getter's null means
	 * absent.
	 */
	void compareAttribute_lastModifiedBy(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			left = ((Template)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((Template)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	void compareAttribute_lastModifiedTime(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
	}

	/**
	 * Compares lastStoredTime through has-flags. Each outcome returns early, and differing longs
	 * are recorded boxed.
	 */
	void compareAttribute_lastStoredTime(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			boolean left = ((Template)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((Template)obj.getOriginalObject()).hasLastStoredTime();
			// Neither flag set: return without an entry.
			if(left == false && right == false) {
				return;
			}
			if (left == false && right == true) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Template)obj.getOriginalObject()).getLastStoredTime())));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Template)this.getOriginalObject()).getLastStoredTime()), null));
				return;
			}
			// Both sides are present, so the raw longs are compared. Example: 5 against 7 records
			// (5, 7).
			long l = ((Template)this.getOriginalObject()).getLastStoredTime();
			long r = ((Template)obj.getOriginalObject()).getLastStoredTime();
			if (l != r) {
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Template)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((Template)obj.getOriginalObject()).getLastStoredTime())));
				return;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares locationTag with the has-flag and null rule of cmdbSource.
	 */
	void compareAttribute_locationTag(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasLocationTag() == true) {
				Object o = ((Template)this.getOriginalObject()).getLocationTag();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasLocationTag() == true) {
				Object o = ((Template)obj.getOriginalObject()).getLocationTag();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares sourceToken with the has-flag and null rule of cmdbSource.
	 */
	void compareAttribute_sourceToken(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasSourceToken() == true) {
				Object o = ((Template)this.getOriginalObject()).getSourceToken();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasSourceToken() == true) {
				Object o = ((Template)obj.getOriginalObject()).getSourceToken();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares buildLevel with the has-flag and null rule of cmdbSource.
	 */
	void compareAttribute_buildLevel(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasBuildLevel() == true) {
				Object o = ((Template)this.getOriginalObject()).getBuildLevel();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasBuildLevel() == true) {
				Object o = ((Template)obj.getOriginalObject()).getBuildLevel();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("buildLevel", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = buildLevel");
					results.addNestedResults("buildLevel", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares the int level through has-flags and boxes values with Integer.valueOf for the
	 * result.
	 */
	void compareAttribute_level(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			boolean left = ((Template)this.getOriginalObject()).hasLevel();
			boolean right = ((Template)obj.getOriginalObject()).hasLevel();
			// No flag on either side: nothing is recorded.
			if(left == false && right == false) {
				return;
			}
			if (left == false && right == true) {
				results.addNestedResults("level", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getLevel())));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getLevel()), null));
				return;
			}
			// Both sides are set: an unequal int pair is recorded. Example: 2 against 3 records
			// (2, 3).
			int l = ((Template)this.getOriginalObject()).getLevel();
			int r = ((Template)obj.getOriginalObject()).getLevel();
			if (l != r) {
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = level");
				results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getLevel()), Integer.valueOf(((Template)obj.getOriginalObject()).getLevel())));
				return;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares majorVersion with the int flag handling used for level.
	 */
	void compareAttribute_majorVersion(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			boolean left = ((Template)this.getOriginalObject()).hasMajorVersion();
			boolean right = ((Template)obj.getOriginalObject()).hasMajorVersion();
			if(left == false && right == false) {
				return;
			}
			if (left == false && right == true) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getMajorVersion())));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getMajorVersion()), null));
				return;
			}
			int l = ((Template)this.getOriginalObject()).getMajorVersion();
			int r = ((Template)obj.getOriginalObject()).getMajorVersion();
			if (l != r) {
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = majorVersion");
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getMajorVersion()), Integer.valueOf(((Template)obj.getOriginalObject()).getMajorVersion())));
				return;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares modifier with the int flag handling used for level.
	 */
	void compareAttribute_modifier(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			boolean left = ((Template)this.getOriginalObject()).hasModifier();
			boolean right = ((Template)obj.getOriginalObject()).hasModifier();
			if(left == false && right == false) {
				return;
			}
			if (left == false && right == true) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getModifier())));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getModifier()), null));
				return;
			}
			int l = ((Template)this.getOriginalObject()).getModifier();
			int r = ((Template)obj.getOriginalObject()).getModifier();
			if (l != r) {
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = modifier");
				results.addNestedResults("modifier", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getModifier()), Integer.valueOf(((Template)obj.getOriginalObject()).getModifier())));
				return;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares release with the int flag handling used for level.
	 */
	void compareAttribute_release(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			boolean left = ((Template)this.getOriginalObject()).hasRelease();
			boolean right = ((Template)obj.getOriginalObject()).hasRelease();
			if(left == false && right == false) {
				return;
			}
			if (left == false && right == true) {
				results.addNestedResults("release", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getRelease())));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("release", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getRelease()), null));
				return;
			}
			int l = ((Template)this.getOriginalObject()).getRelease();
			int r = ((Template)obj.getOriginalObject()).getRelease();
			if (l != r) {
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = release");
				results.addNestedResults("release", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getRelease()), Integer.valueOf(((Template)obj.getOriginalObject()).getRelease())));
				return;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares servicePack with the has-flag and null rule of cmdbSource.
	 */
	void compareAttribute_servicePack(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasServicePack() == true) {
				Object o = ((Template)this.getOriginalObject()).getServicePack();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasServicePack() == true) {
				Object o = ((Template)obj.getOriginalObject()).getServicePack();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("servicePack", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = servicePack");
					results.addNestedResults("servicePack", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares versionString with the has-flag and null rule of cmdbSource.
	 */
	void compareAttribute_versionString(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasVersionString() == true) {
				Object o = ((Template)this.getOriginalObject()).getVersionString();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasVersionString() == true) {
				Object o = ((Template)obj.getOriginalObject()).getVersionString();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("versionString", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = versionString");
					results.addNestedResults("versionString", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Compares CICategory with the has-flag and null rule of cmdbSource.
	 */
	void compareAttribute_CICategory(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasCICategory() == true) {
				Object o = ((Template)this.getOriginalObject()).getCICategory();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasCICategory() == true) {
				Object o = ((Template)obj.getOriginalObject()).getCICategory();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}


    /**
     * Compares CIRole through has-flags, boxing int values. The results parameter is named r in
     * this group of methods.
     */
    void compareAttribute_CIRole(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            //primitive type
            boolean left = ((Template)getOriginalObject()).hasCIRole();
            boolean right = ((Template)obj.getOriginalObject()).hasCIRole();
            
            // Nothing is recorded unless at least one side has its flag set.
            if (left || right) 
            {   
                if (!left && right) {
                    r.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getCIRole())));
                } else if (left && !right) {
                    r.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getCIRole()), null));
                } else if (((Template)getOriginalObject()).getCIRole() != ((Template)obj.getOriginalObject()).getCIRole()) {                 
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = CIRole");
                    r.addNestedResults("CIRole", 
                            new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getCIRole()), Integer.valueOf(((Template)obj.getOriginalObject()).getCIRole())));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Compares assetID by has-flag and equals; a value on one side only is recorded with null on
     * the other side.
     */
    void compareAttribute_assetID(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            Object left = null;
            Object right = null;
            if (((Template)getOriginalObject()).hasAssetID()) {
                left = ((Template)getOriginalObject()).getAssetID();
                logger.debug("left="+left);
            }
            if (((Template)obj.getOriginalObject()).hasAssetID()) {
                right = ((Template)obj.getOriginalObject()).getAssetID();
                logger.debug("right="+right);
            }
            // Two absent values add nothing; two present values are recorded only when equals
            // fails.
            if (left != null || right != null)
            {    
                if (left == null) {
                    r.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    r.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = assetID");
                    r.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Compares assetTag in the same way as assetID.
     */
    void compareAttribute_assetTag(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            Object left = null;
            Object right = null;
            if (((Template)getOriginalObject()).hasAssetTag()) {
                left = ((Template)getOriginalObject()).getAssetTag();
                logger.debug("left="+left);
            }
            if (((Template)obj.getOriginalObject()).hasAssetTag()) {
                right = ((Template)obj.getOriginalObject()).getAssetTag();
                logger.debug("right="+right);
            }
            if (left != null || right != null)
            {    
                if (left == null) {
                    r.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    r.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = assetTag");
                    r.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Compares configLastUpdate in the same way as assetID.
     */
    void compareAttribute_configLastUpdate(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            Object left = null;
            Object right = null;
            if (((Template)getOriginalObject()).hasConfigLastUpdate()) {
                left = ((Template)getOriginalObject()).getConfigLastUpdate();
                logger.debug("left="+left);
            }
            if (((Template)obj.getOriginalObject()).hasConfigLastUpdate()) {
                right = ((Template)obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right="+right);
            }
            if (left != null || right != null)
            {    
                if (left == null) {
                    r.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    r.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = configLastUpdate");
                    r.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Compares generalCIRole in the same way as assetID.
     */
    void compareAttribute_generalCIRole(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            Object left = null;
            Object right = null;
            if (((Template)getOriginalObject()).hasGeneralCIRole()) {
                left = ((Template)getOriginalObject()).getGeneralCIRole();
                logger.debug("left="+left);
            }
            if (((Template)obj.getOriginalObject()).hasGeneralCIRole()) {
                right = ((Template)obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right="+right);
            }
            if (left != null || right != null)
            {    
                if (left == null) {
                    r.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    r.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = generalCIRole");
                    r.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Compares lastAuditState through has-flags and boxes int values, like CIRole.
     */
    void compareAttribute_lastAuditState(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            //primitive type
            boolean left = ((Template)getOriginalObject()).hasLastAuditState();
            boolean right = ((Template)obj.getOriginalObject()).hasLastAuditState();
            
            if (left || right) 
            {   
                if (!left && right) {
                    r.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getLastAuditState())));
                } else if (left && !right) {
                    r.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getLastAuditState()), null));
                } else if (((Template)getOriginalObject()).getLastAuditState() != ((Template)obj.getOriginalObject()).getLastAuditState()) {                 
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lastAuditState");
                    r.addNestedResults("lastAuditState", 
                            new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getLastAuditState()), Integer.valueOf(((Template)obj.getOriginalObject()).getLastAuditState())));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Compares lastAuditTime through has-flags and boxes long values with Long.valueOf.
     */
    void compareAttribute_lastAuditTime(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            //primitive type
            boolean left = ((Template)getOriginalObject()).hasLastAuditTime();
            boolean right = ((Template)obj.getOriginalObject()).hasLastAuditTime();
            
            if (left || right) 
            {   
                if (!left && right) {
                    r.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((Template)obj.getOriginalObject()).getLastAuditTime())));
                } else if (left && !right) {
                    r.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((Template)getOriginalObject()).getLastAuditTime()), null));
                } else if (((Template)getOriginalObject()).getLastAuditTime() != ((Template)obj.getOriginalObject()).getLastAuditTime()) {                 
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lastAuditTime");
                    r.addNestedResults("lastAuditTime", 
                            new PrimitiveCompareResults(Long.valueOf(((Template)getOriginalObject()).getLastAuditTime()), Long.valueOf(((Template)obj.getOriginalObject()).getLastAuditTime())));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Compares lastLifecycleStateTime through has-flags with boxed long values.
     */
    void compareAttribute_lastLifecycleStateTime(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            //primitive type
            boolean left = ((Template)getOriginalObject()).hasLastLifecycleStateTime();
            boolean right = ((Template)obj.getOriginalObject()).hasLastLifecycleStateTime();
            
            if (left || right) 
            {   
                if (!left && right) {
                    r.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((Template)obj.getOriginalObject()).getLastLifecycleStateTime())));
                } else if (left && !right) {
                    r.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((Template)getOriginalObject()).getLastLifecycleStateTime()), null));
                } else if (((Template)getOriginalObject()).getLastLifecycleStateTime() != ((Template)obj.getOriginalObject()).getLastLifecycleStateTime()) {                 
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lastLifecycleStateTime");
                    r.addNestedResults("lastLifecycleStateTime", 
                            new PrimitiveCompareResults(Long.valueOf(((Template)getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((Template)obj.getOriginalObject()).getLastLifecycleStateTime())));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Compares lifecycleState through has-flags with boxed int values.
     */
    void compareAttribute_lifecycleState(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            //primitive type
            boolean left = ((Template)getOriginalObject()).hasLifecycleState();
            boolean right = ((Template)obj.getOriginalObject()).hasLifecycleState();
            
            if (left || right) 
            {   
                if (!left && right) {
                    r.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getLifecycleState())));
                } else if (left && !right) {
                    r.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getLifecycleState()), null));
                } else if (((Template)getOriginalObject()).getLifecycleState() != ((Template)obj.getOriginalObject()).getLifecycleState()) {                 
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lifecycleState");
                    r.addNestedResults("lifecycleState", 
                            new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getLifecycleState()), Integer.valueOf(((Template)obj.getOriginalObject()).getLifecycleState())));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Compares primaryOwner with the same steps as owner. One-sided owners are recorded directly,
     * and two different owners get a nested comparison through the compare class chosen for
     * OrganizationalEntity, followed by interface-type checks.
     */
    void compareAttribute_primaryOwner(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            Object left = null;
            Object right = null;
            if (((Template)getOriginalObject()).hasPrimaryOwner()) {
                left = ((Template)getOriginalObject()).getPrimaryOwner();
                logger.debug("left="+left);
            }
            if (((Template)obj.getOriginalObject()).hasPrimaryOwner()) {
                right = ((Template)obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right="+right);
            }

            // One-sided values are stored as object results with a null on the other side.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = primaryOwner");
                r.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
            } else
                if (left != null && right == null) {
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = primaryOwner");
                    r.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
                } else
                    if ((left != null || right != null) && 
                            !CompareUtil.isSameObject(((com.seldelor.platform.model.ModelObject)left), 
                                    ((com.seldelor.platform.model.ModelObject)right))) 
                    {
                        // Reached only with both owners present and not the same object.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        String templateClass = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
                     
                        //values are different                
                        String compareClassName = null;
                        Map<Integer, String> structMap = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                                                                         templateClass);
                        Set keys = structMap.keySet();
                        Iterator iter = keys.iterator();
                        // The first key is unboxed and boxed again; compareCase holds the same
                        // value as the map key.
                        int firstKey = ((Integer)iter.next()).intValue();
                        Integer compareCase = Integer.valueOf(firstKey);                 
                        compareClassName = (String)structMap.get(compareCase);
                        
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        
                        // Both owners are wrapped with the shared compare class before the nested
                        // comparison.
                        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);                                

                        logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                        
                        logger.debug("****** calling compareObject for attribute primaryOwner");
                        //compare
                        ObjectCompareResults sr = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, page);
                        
                        // A non-empty nested result is stored under "primaryOwner"; otherwise the
                        // switch looks for an interface-type difference.
                        if (!sr.isEmpty()) {
                            r.addNestedResults("primaryOwner", sr);
                        } else {
                            boolean dynamic = false;
                            String compareLeftClassName = null;
                            String compareRightClassName = null;
                            // This switch has no default, so any other case value adds nothing.
                            switch (compareCase.intValue()) {
                                case 1: {
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                }
                                // The left owner's interface is the supertype, so the right
                                // owner's own compare class is asked first.
                                case 2: {
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    
                                    compareRightClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(compareRightClassName).newInstance();
                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                    dynamic = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (dynamic) {
                                        sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        r.addNestedResults("primaryOwner", sr); 
                                        break;
                                    } else {
                                        // The walk climbs the right owner's interfaces toward the
                                        // left type.
                                        boolean ctd = true;
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: "+sClass.getName());
                                        
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length-1) { //up to the last one
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        // A non-assignable interface is skipped; at the last
                                                        // one of a level the loop also stops.
                                                        continue;
                                                    }
                                                    
                                                    compareRightClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(compareRightClassName).newInstance();
                                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                    dynamic = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (dynamic) {
                                                        sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        r.addNestedResults("primaryOwner", sr); 
                                                        ctd = false;
                                                        break;
                                                    }
                                                }                                        
                                            }
                                        }
                                        break;
                                    }
                                }
                                
                                // Mirror of case 2: the left owner is checked with its own compare
                                // class, then by climbing its interfaces.
                                case 3: {
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    
                                    compareLeftClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(compareLeftClassName).newInstance();
                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                    
                                    dynamic = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (dynamic) {
                                        sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        r.addNestedResults("primaryOwner", sr); 
                                        break;
                                    } else {
                                        boolean ctd = true;
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: "+sClass.getName());
                                        
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length-1) { //up to the last one
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                    
                                                    // The variable named compareRightClassName holds the
                                                    // compare class of the left owner's ancestor here.
                                                    compareRightClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(compareRightClassName).newInstance();
                                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                    dynamic = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (dynamic) {
                                                        sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        r.addNestedResults("primaryOwner", sr); 
                                                        ctd = false;
                                                        break;
                                                    }
                                                }                                        
                                            }
                                        }
                                        break;
                                    }
                                }
                                
                                // Siblings: left first, then right; a set attribute on either side
                                // records the type difference.
                                case 4: {
                                    //sibling
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    
                                    compareLeftClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(compareLeftClassName).newInstance();
                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                    
                                    dynamic = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (dynamic) {
                                        sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        r.addNestedResults("primaryOwner", sr); 
                                    } else {   
                                        
                                        compareRightClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(compareRightClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                        dynamic = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (dynamic) {
                                            sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            r.addNestedResults("primaryOwner", sr); 
                                        } else {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        }
                                    }
                                    break;
                                }
                                
                                // Cases 5 and 6 only log a warning.
                                case 5: {
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                }
                                case 6: {
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
                                }
                            }
                        }
                    }    
        } catch (Exception ex) {
            // Any failure in the steps above is logged, and primaryOwner then gets no entry.
            logger.error(ex.toString(), ex);
        }
    } 

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Convenience form for a top-level call: it starts a fresh TwoDimensionalMap, so no pair
        // counts as compared before this call.
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	// Compares two template objects attribute by attribute and checks whether a template carries any
	// non-null attribute.

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       
        // These lookups run outside any try, so a null argument or a missing original object
        // throws to the caller instead of being logged.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try{
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch (Exception e){
            logger.error(e.toString(), e);
        }
     
        // A recorded pair means this pair was already compared earlier in the run. A fresh result
        // holding the two objects is returned instead of the stored one.
        if (refMap.get(this, o) != null) {
             logger.debug("this " + this + " and o " + o + " have been compared already");
            // No cast here, so a non-TemplateCompare argument also gets this empty result; o is
            // cast only further down, for a pair not yet in refMap.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // Created before the attribute methods run and filled in by them; this same object is the
        // one returned.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is recorded before any nested comparison, so a nested compare of the same pair
        // later in the run finds it already in the map.
        refMap.put(this, o, results);
        TemplateCompare obj = null;
        // o is cast only here, so a non-TemplateCompare argument takes the catch returning the
        // empty result.
        try {
            obj = (TemplateCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // The attribute methods run in this fixed order, each adding at most one entry under its
        // own attribute name; the order of entries follows this sequence.
        compareAttribute_activity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_classobject(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_itsystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_shortDescription(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_template(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_templateName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_templateType(obj, results, includeDynamic, includeDeep, refMap);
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

        // The result holds a nested entry only for the attributes that differ, so an empty result
        // means no difference was found.
        return results;
    }

    /**
     * Reports whether the template has any attribute set. It checks attributes in a fixed order
     * and stops at the first hit, and the class-type checks use it to tell whether a subtype
     * actually carries extra data.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Starts false, so any exception before a hit leaves the answer false after logging.
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (Template) this.getOriginalObject());
        // go thru the attributes in [this] object until the first not null attribute is found
        try {
            
            // The do-while(true) runs once: each hit leaves it with break, and the final break
            // ends it when nothing was found.
            do {
            	
            	// Attribute: activity
            	if (((Template) this.getOriginalObject()).hasActivity()){
            		logger.trace("activity=" + ((Template) this.getOriginalObject()).getActivity());	
            		logger.trace("activity array length=" + (((Template) this.getOriginalObject()).getActivity() == null ? null : ((Template) this.getOriginalObject()).getActivity().length));
            		// An array counts only when it is non-null and has at least one element; a
            		// has-flag with an empty array does not.
            		if ((((Template) this.getOriginalObject()).getActivity()) != null && (((Template) this.getOriginalObject()).getActivity()).length != 0)  {
            	    	foundNotNullAttr = true;
            	    	logger.trace("activity is not null");
            	    	break;
            		}
            	}
            	// Attribute: classobject
            	if (((Template) this.getOriginalObject()).hasClassobject()){
            		logger.trace("classobject=" + ((Template) this.getOriginalObject()).getClassobject());	
            		logger.trace("classobject array length=" + (((Template) this.getOriginalObject()).getClassobject() == null ? null : ((Template) this.getOriginalObject()).getClassobject().length));
            		if ((((Template) this.getOriginalObject()).getClassobject()) != null && (((Template) this.getOriginalObject()).getClassobject()).length != 0)  {
            	    	foundNotNullAttr = true;
            	    	logger.trace("classobject is not null");
            	    	break;
            		}
            	}
            	// Attribute: itsystem
            	if (((Template) this.getOriginalObject()).hasItsystem()){
            		logger.trace("itsystem=" + ((Template) this.getOriginalObject()).getItsystem());	
            		logger.trace("itsystem array length=" + (((Template) this.getOriginalObject()).getItsystem() == null ? null : ((Template) this.getOriginalObject()).getItsystem().length));
            		if ((((Template) this.getOriginalObject()).getItsystem()) != null && (((Template) this.getOriginalObject()).getItsystem()).length != 0)  {
            	    	foundNotNullAttr = true;
            	    	logger.trace("itsystem is not null");
            	    	break;
            		}
            	}
            	// Attribute: owner
                if (((Template) this.getOriginalObject()).hasOwner()) {
                    logger.trace("owner=" + ((Template) this.getOriginalObject()).getOwner());
                    if ((((Template) this.getOriginalObject()).getOwner()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("owner is not null");
                        break;
                    }
                }
            	// Attribute: shortDescription
                if (((Template) this.getOriginalObject()).hasShortDescription()) {
                    logger.trace("shortDescription=" + ((Template) this.getOriginalObject()).getShortDescription());
                    if ((((Template) this.getOriginalObject()).getShortDescription()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("shortDescription is not null");
                        break;
                    }
                }
            	// Attribute: template
            	if (((Template) this.getOriginalObject()).hasTemplate()){
            		logger.trace("template=" + ((Template) this.getOriginalObject()).getTemplate());	
            		logger.trace("template array length=" + (((Template) this.getOriginalObject()).getTemplate() == null ? null : ((Template) this.getOriginalObject()).getTemplate().length));
            		if ((((Template) this.getOriginalObject()).getTemplate()) != null && (((Template) this.getOriginalObject()).getTemplate()).length != 0)  {
            	    	foundNotNullAttr = true;
            	    	logger.trace("template is not null");
            	    	break;
            		}
            	}
            	// Attribute: templateName
                if (((Template) this.getOriginalObject()).hasTemplateName()) {
                    logger.trace("templateName=" + ((Template) this.getOriginalObject()).getTemplateName());
                    if ((((Template) this.getOriginalObject()).getTemplateName()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("templateName is not null");
                        break;
                    }
                }
            	// Attribute: templateType
                if (((Template) this.getOriginalObject()).hasTemplateType()) {
                    logger.trace("templateType=" + ((Template) this.getOriginalObject()).getTemplateType());
                    if ((((Template) this.getOriginalObject()).getTemplateType()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("templateType is not null");
                        break;
                    }
                }
            	// Attribute: orgEntity
                if (((Template) this.getOriginalObject()).hasOrgEntity()) {
                    logger.trace("orgEntity=" + ((Template) this.getOriginalObject()).getOrgEntity());
                    if ((((Template) this.getOriginalObject()).getOrgEntity()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("orgEntity is not null");
                        break;
                    }
                }
            	// Attribute: oslcChangeRegistrationTime
            	if (((Template) this.getOriginalObject()).hasOslcChangeRegistrationTime()){
            		// A primitive attribute counts as set whenever its has-flag is set, whatever
            		// its value, even zero.
            		logger.trace("oslcChangeRegistrationTime=" + ((Template) this.getOriginalObject()).getOslcChangeRegistrationTime());	
            	    foundNotNullAttr = true;
            	    logger.trace("oslcChangeRegistrationTime is not null");
            	    break;
            	}
            	// Attribute: oslcRegistrationTime
            	if (((Template) this.getOriginalObject()).hasOslcRegistrationTime()){
            		logger.trace("oslcRegistrationTime=" + ((Template) this.getOriginalObject()).getOslcRegistrationTime());	
            	    foundNotNullAttr = true;
            	    logger.trace("oslcRegistrationTime is not null");
            	    break;
            	}
            	// Attribute: serviceInstances
            	if (((Template) this.getOriginalObject()).hasServiceInstances()){
            		logger.trace("serviceInstances=" + ((Template) this.getOriginalObject()).getServiceInstances());	
            		logger.trace("serviceInstances array length=" + (((Template) this.getOriginalObject()).getServiceInstances() == null ? null : ((Template) this.getOriginalObject()).getServiceInstances().length));
            		if ((((Template) this.getOriginalObject()).getServiceInstances()) != null && (((Template) this.getOriginalObject()).getServiceInstances()).length != 0)  {
            	    	foundNotNullAttr = true;
            	    	logger.trace("serviceInstances is not null");
            	    	break;
            		}
            	}
            	// Attribute: XA
                if (((Template) this.getOriginalObject()).hasXA()) {
                    logger.trace("XA=" + ((Template) this.getOriginalObject()).getXA());
                    if ((((Template) this.getOriginalObject()).getXA()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("XA is not null");
                        break;
                    }
                }
            	// Attribute: XD
                if (((Template) this.getOriginalObject()).hasXD()) {
                    logger.trace("XD=" + ((Template) this.getOriginalObject()).getXD());
                    if ((((Template) this.getOriginalObject()).getXD()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("XD is not null");
                        break;
                    }
                }
                
            	// Attribute: addressScope
                if (((Template) this.getOriginalObject()).hasAddressScope()) {
                    logger.trace("addressScope=" + ((Template) this.getOriginalObject()).getAddressScope());
                    if ((((Template) this.getOriginalObject()).getAddressScope()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("addressScope is not null");
                        break;
                    }
                }
            	// Attribute: adminState
            	if (((Template) this.getOriginalObject()).hasAdminState()){
            		logger.trace("adminState=" + ((Template) this.getOriginalObject()).getAdminState());	
            	    foundNotNullAttr = true;
            	    logger.trace("adminState is not null");
            	    break;
            	}
            	// Attribute: bidiFlag
            	if (((Template) this.getOriginalObject()).hasBidiFlag()){
            		logger.trace("bidiFlag=" + ((Template) this.getOriginalObject()).getBidiFlag());	
            	    foundNotNullAttr = true;
            	    logger.trace("bidiFlag is not null");
            	    break;
            	}
            	// Attribute: bidiFormat
                if (((Template) this.getOriginalObject()).hasBidiFormat()) {
                    logger.trace("bidiFormat=" + ((Template) this.getOriginalObject()).getBidiFormat());
                    if ((((Template) this.getOriginalObject()).getBidiFormat()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("bidiFormat is not null");
                        break;
                    }
                }
            	// Attribute: cmdbSource
                if (((Template) this.getOriginalObject()).hasCmdbSource()) {
                    logger.trace("cmdbSource=" + ((Template) this.getOriginalObject()).getCmdbSource());
                    if ((((Template) this.getOriginalObject()).getCmdbSource()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("cmdbSource is not null");
                        break;
                    }
                }
            	// Attribute: createdBy
                logger.trace("createdBy=" + ((Template) this.getOriginalObject()).getCreatedBy());
                // createdBy has no has-flag check; a non-null getter value alone counts as set.
                if ((((Template) this.getOriginalObject()).getCreatedBy()) != null) {
                    foundNotNullAttr = true;
                    logger.trace("createdBy is not null");
                    break;
                }
            	// Attribute: description
                if (((Template) this.getOriginalObject()).hasDescription()) {
                    logger.trace("description=" + ((Template) this.getOriginalObject()).getDescription());
                    if ((((Template) this.getOriginalObject()).getDescription()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("description is not null");
                        break;
                    }
                }
            	// Attribute: hierarchyDomain
                if (((Template) this.getOriginalObject()).hasHierarchyDomain()) {
                    logger.trace("hierarchyDomain=" + ((Template) this.getOriginalObject()).getHierarchyDomain());
                    if ((((Template) this.getOriginalObject()).getHierarchyDomain()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("hierarchyDomain is not null");
                        break;
                    }
                }
            	// Attribute: hierarchyType
                if (((Template) this.getOriginalObject()).hasHierarchyType()) {
                    logger.trace("hierarchyType=" + ((Template) this.getOriginalObject()).getHierarchyType());
                    if ((((Template) this.getOriginalObject()).getHierarchyType()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("hierarchyType is not null");
                        break;
                    }
                }
            	// Attribute: label
                if (((Template) this.getOriginalObject()).hasLabel()) {
                    logger.trace("label=" + ((Template) this.getOriginalObject()).getLabel());
                    if ((((Template) this.getOriginalObject()).getLabel()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("label is not null");
                        break;
                    }
                }
            	// Attribute: lastModifiedBy
                logger.trace("lastModifiedBy=" + ((Template) this.getOriginalObject()).getLastModifiedBy());
                // lastModifiedBy is likewise checked by its getter alone.
                if ((((Template) this.getOriginalObject()).getLastModifiedBy()) != null) {
                    foundNotNullAttr = true;
                    logger.trace("lastModifiedBy is not null");
                    break;
                }
            	// Attribute: lastStoredTime
            	if (((Template) this.getOriginalObject()).hasLastStoredTime()){
            		logger.trace("lastStoredTime=" + ((Template) this.getOriginalObject()).getLastStoredTime());	
            	    foundNotNullAttr = true;
            	    logger.trace("lastStoredTime is not null");
            	    break;
            	}
            	// Attribute: locationTag
                if (((Template) this.getOriginalObject()).hasLocationTag()) {
                    logger.trace("locationTag=" + ((Template) this.getOriginalObject()).getLocationTag());
                    if ((((Template) this.getOriginalObject()).getLocationTag()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("locationTag is not null");
                        break;
                    }
                }
            	// Attribute: sourceToken
                if (((Template) this.getOriginalObject()).hasSourceToken()) {
                    logger.trace("sourceToken=" + ((Template) this.getOriginalObject()).getSourceToken());
                    if ((((Template) this.getOriginalObject()).getSourceToken()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("sourceToken is not null");
                        break;
                    }
                }
            	// Attribute: buildLevel
                if (((Template) this.getOriginalObject()).hasBuildLevel()) {
                    logger.trace("buildLevel=" + ((Template) this.getOriginalObject()).getBuildLevel());
                    if ((((Template) this.getOriginalObject()).getBuildLevel()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("buildLevel is not null");
                        break;
                    }
                }
            	// Attribute: level
            	if (((Template) this.getOriginalObject()).hasLevel()){
            		logger.trace("level=" + ((Template) this.getOriginalObject()).getLevel());	
            	    foundNotNullAttr = true;
            	    logger.trace("level is not null");
            	    break;
            	}
            	// Attribute: majorVersion
            	if (((Template) this.getOriginalObject()).hasMajorVersion()){
            		logger.trace("majorVersion=" + ((Template) this.getOriginalObject()).getMajorVersion());	
            	    foundNotNullAttr = true;
            	    logger.trace("majorVersion is not null");
            	    break;
            	}
            	// Attribute: modifier
            	if (((Template) this.getOriginalObject()).hasModifier()){
            		logger.trace("modifier=" + ((Template) this.getOriginalObject()).getModifier());	
            	    foundNotNullAttr = true;
            	    logger.trace("modifier is not null");
            	    break;
            	}
            	// Attribute: release
            	if (((Template) this.getOriginalObject()).hasRelease()){
            		logger.trace("release=" + ((Template) this.getOriginalObject()).getRelease());	
            	    foundNotNullAttr = true;
            	    logger.trace("release is not null");
            	    break;
            	}
            	// Attribute: servicePack
                if (((Template) this.getOriginalObject()).hasServicePack()) {
                    logger.trace("servicePack=" + ((Template) this.getOriginalObject()).getServicePack());
                    if ((((Template) this.getOriginalObject()).getServicePack()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("servicePack is not null");
                        break;
                    }
                }
            	// Attribute: versionString
                if (((Template) this.getOriginalObject()).hasVersionString()) {
                    logger.trace("versionString=" + ((Template) this.getOriginalObject()).getVersionString());
                    if ((((Template) this.getOriginalObject()).getVersionString()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("versionString is not null");
                        break;
                    }
                }
            	// Attribute: CICategory
                if (((Template) this.getOriginalObject()).hasCICategory()) {
                    logger.trace("CICategory=" + ((Template) this.getOriginalObject()).getCICategory());
                    if ((((Template) this.getOriginalObject()).getCICategory()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("CICategory is not null");
                        break;
                    }
                }
            	// Attribute: CIRole
            	if (((Template) this.getOriginalObject()).hasCIRole()){
            		logger.trace("CIRole=" + ((Template) this.getOriginalObject()).getCIRole());	
            	    foundNotNullAttr = true;
            	    logger.trace("CIRole is not null");
            	    break;
            	}
            	// Attribute: assetID
                if (((Template) this.getOriginalObject()).hasAssetID()) {
                    logger.trace("assetID=" + ((Template) this.getOriginalObject()).getAssetID());
                    if ((((Template) this.getOriginalObject()).getAssetID()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("assetID is not null");
                        break;
                    }
                }
            	// Attribute: assetTag
                if (((Template) this.getOriginalObject()).hasAssetTag()) {
                    logger.trace("assetTag=" + ((Template) this.getOriginalObject()).getAssetTag());
                    if ((((Template) this.getOriginalObject()).getAssetTag()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("assetTag is not null");
                        break;
                    }
                }
            	// Attribute: configLastUpdate
                if (((Template) this.getOriginalObject()).hasConfigLastUpdate()) {
                    logger.trace("configLastUpdate=" + ((Template) this.getOriginalObject()).getConfigLastUpdate());
                    if ((((Template) this.getOriginalObject()).getConfigLastUpdate()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("configLastUpdate is not null");
                        break;
                    }
                }
            	// Attribute: generalCIRole
                if (((Template) this.getOriginalObject()).hasGeneralCIRole()) {
                    logger.trace("generalCIRole=" + ((Template) this.getOriginalObject()).getGeneralCIRole());
                    if ((((Template) this.getOriginalObject()).getGeneralCIRole()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("generalCIRole is not null");
                        break;
                    }
                }
            	// Attribute: lastAuditState
            	if (((Template) this.getOriginalObject()).hasLastAuditState()){
            		logger.trace("lastAuditState=" + ((Template) this.getOriginalObject()).getLastAuditState());	
            	    foundNotNullAttr = true;
            	    logger.trace("lastAuditState is not null");
            	    break;
            	}
            	// Attribute: lastAuditTime
            	if (((Template) this.getOriginalObject()).hasLastAuditTime()){
            		logger.trace("lastAuditTime=" + ((Template) this.getOriginalObject()).getLastAuditTime());	
            	    foundNotNullAttr = true;
            	    logger.trace("lastAuditTime is not null");
            	    break;
            	}
            	// Attribute: lastLifecycleStateTime
            	if (((Template) this.getOriginalObject()).hasLastLifecycleStateTime()){
            		logger.trace("lastLifecycleStateTime=" + ((Template) this.getOriginalObject()).getLastLifecycleStateTime());	
            	    foundNotNullAttr = true;
            	    logger.trace("lastLifecycleStateTime is not null");
            	    break;
            	}
            	// Attribute: lifecycleState
            	if (((Template) this.getOriginalObject()).hasLifecycleState()){
            		logger.trace("lifecycleState=" + ((Template) this.getOriginalObject()).getLifecycleState());	
            	    foundNotNullAttr = true;
            	    logger.trace("lifecycleState is not null");
            	    break;
            	}
            	// Attribute: primaryOwner
                if (((Template) this.getOriginalObject()).hasPrimaryOwner()) {
                    logger.trace("primaryOwner=" + ((Template) this.getOriginalObject()).getPrimaryOwner());
                    if ((((Template) this.getOriginalObject()).getPrimaryOwner()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("primaryOwner is not null");
                        break;
                    }
                }
                // Every attribute was absent or empty, so the answer stays false.
                break;
            } while(true);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }     
        
        // True exactly when some checked attribute was found set before any exception.
        return foundNotNullAttr;
    }
}
