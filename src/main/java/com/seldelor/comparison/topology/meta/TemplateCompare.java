package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.ActivityCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.Template;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TemplateCompare extends ICompare {

    
	private static Logger logger = LogFactory.getLogger(TemplateCompare.class);

    private Template originalObject = null;

    public TemplateCompare(Template originalObject) {
        this.originalObject = originalObject;
    }

    public TemplateCompare() {
        super();
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (Template) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by the guid of the wrapped objects and is not limited to TemplateCompare:
        // any ICompare whose original object has the same guid is equal. Any exception, such as a
        // null original object or a non-ICompare argument, yields false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = (ModelObject) thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing the same guid; falls back to identity hash when
        // there is no original object or guid.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {
        }
        return super.hashCode();
    }

    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:"
                            + this.getOriginalObject().getGuid();
        } catch (Exception e) {
        }
        return super.toString();
    }


    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false;
        // The guid lookup is for the debug message only; failure here is logged and comparison
        // continues.
        try {
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(),ex);
        }
        boolean notSimilar = false;

        //constraint to check for owner
        logger.debug("attribute name: owner");
        // Each constraint is tried only while the key still holds, and an exception inside a
        // constraint is logged without changing notSimilar, so a failing accessor leaves the key
        // passing.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Template)this.getOriginalObject()).hasOwner()) {
                    left = ((Template)this.getOriginalObject()).getOwner();
                    logger.debug("left="+left);
                }
                if (((Template)obj.getOriginalObject()).hasOwner()) {
                    right = ((Template)obj.getOriginalObject()).getOwner();
                    logger.debug("right="+right);
                }
                // For the first key any owner on either side disqualifies it, so this key only
                // identifies owner-less templates.
                if (left != null || right != null)
                    notSimilar = true;
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
            }
            logger.debug("notSimilar="+notSimilar);
        }
        //constraint to check for templateName
        logger.debug("attribute name: templateName");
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
                // A missing name on either side counts as not similar, so two templates both
                // without names never match by name.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
        // First key matched: neither side has an owner and both template names are present and
        // equal. Returning here skips the second key.
        if (!notSimilar) {
            return true;
        }
        
        
        //second key: templateName together with a similar owner
        notSimilar = false;
        //constraint to check for templateName
        logger.debug("attribute name: templateName");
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
            }
            logger.debug("notSimilar="+notSimilar);
        }
        //constraint to check for owner
        logger.debug("attribute name: owner");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Template)this.getOriginalObject()).hasOwner()) {
                    left = ((Template)this.getOriginalObject()).getOwner();
                    logger.debug("left="+left);
                }
                if (((Template)obj.getOriginalObject()).hasOwner()) {
                    right = ((Template)obj.getOriginalObject()).getOwner();
                    logger.debug("right="+right);
                }
                if (left != null && right != null) {
                    if (!(new OrganizationalEntityCompare(((Template)this.getOriginalObject()).getOwner())).
                              similarObject(new OrganizationalEntityCompare(((Template)obj.getOriginalObject()).getOwner())))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(),ex);
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
        if (!notSimilar) {
            return true;
        }
        return false;
    }


    /**
     * Pairs activity elements from both templates and records differences into results under
     * "activity". Identical objects are dropped silently; similar ones add their nested diff;
     * unpaired left elements are recorded as right-missing and unpaired right elements as
     * left-missing. Nothing is added when no difference is found.
     */
    void compareAttribute_activity(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
    	//diff resolution done at the array element and nested level for the same attr
        long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
    	Object[] rightArray = null;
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
            // Null and empty arrays are treated alike, so a template without activities and one
            // with an empty array produce no diff.
            if ( ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
            	// nothing to compare
            } else if ( (leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0) ) {
				logger.debug("activity(com.seldelor.comparison.topology.meta.TemplateCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length="
						+ rightArray.length);
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Both lists are walked from the end because matched elements are removed during
                // iteration; walking downward keeps the remaining lower indices valid.
                for (int li=leftList.size()-1; li>=0; li--) {
                	Object left = leftList.get(li);
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	boolean matchFound = false;
                	for (int ri=rightList.size()-1; ri>=0; ri--) {
                		Object right = rightList.get(ri);
                		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                			// Removal is by object, so with duplicate elements the first equal
                			// entry is removed, which may not be the one at the current index.
                			leftList.remove(left);
                			rightList.remove(right);
                			matchFound = true;
                			break;
                		} else {
							logger.trace("(activitysame object NOT found.");
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Activity");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key of the map is read; the map is expected to hold a
                            // single compare case with its compare class name.
                            Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo
									.get(compareCase);
							logger
									.debug("compareClassName="
											+ compareClassName + "; case="
											+ compareCase);
							// The compare class is created reflectively from the shared case so
							// both sides are compared through the same class, even when their
							// actual types differ.
							compareLeft = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(activity leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							if (compareLeft.similarObject(compareRight)) {
								logger
										.debug("****** calling compareObject for attribute activity");
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep, refMap);
								// An empty result means the attributes held in common are equal;
								// the switch then checks whether the type difference alone should
								// be reported as a diff.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // compare case as returned by CompareUtil.getCompareClassInfo
									switch (compareCase.intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							                // Left is the super type, so attributes only the right
							                // subclass carries would be missed by the shared
							                // compare; any non-null one marks the pair as
							                // differing by class type.
							                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							                if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // Walks up the interfaces of the right object's
                                                // type, one level per pass, re-running
                                                // hasNotNullAttr with the compare class of each
                                                // ancestor still assignable to the left type; stops
                                                // at the first ancestor reporting a non-null
                                                // attribute, or when no interface at the current
                                                // level is assignable.
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        // This test compares against the literal text
                                                        // "rootClass.getName()", not the name held by
                                                        // rootCls, so it is true only for an interface
                                                        // carrying that exact name; the walk otherwise ends
                                                        // through the assignability checks below.
                                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // sClass is reassigned before the assignability
                                                        // test, so the next pass of the while loop climbs
                                                        // from the last interface examined at this level,
                                                        // not necessarily the one that matched.
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            // Only when the last interface at this level is also
                                                            // unassignable does the walk end; an unassignable
                                                            // interface earlier in the array lets the loop keep
                                                            // scanning the same level.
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
                                                // Mirror of case 2 with sides swapped: climbs the
                                                // left object's interfaces toward the right (super)
                                                // type, checking each assignable ancestor's compare
                                                // class for non-null attributes.
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        // Same literal-string comparison as in case 2; it
                                                        // matches only an interface named exactly
                                                        // "rootClass.getName()".
                                                        if (supers[i].getName().equals("rootClass.getName()")) {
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
                                        case 4:
                                            // Sibling types share a common ancestor only; either
                                            // side having non-null subclass attributes is enough
                                            // to record the class type difference.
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
								// A similar pair is consumed whether or not a diff was recorded,
								// so each right element pairs with at most one left element.
								logger
										.debug("(activitysimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
	                        }
	                    }
	                    // No right element was identical or similar, so this left element has no
	                    // counterpart.
	                    if (!matchFound) {
							compareLeft = new ActivityCompare((Activity) left);
							logger
									.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = activity, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                    }
	                }

				logger.debug("(activity) leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());

                	// Whatever remains on the right after pairing had no counterpart on the left.
                	for (int ri = rightList.size()-1; ri>=0; ri--) {
						compareRight = new ActivityCompare(
								(Activity) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = activity, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                	}
            } else if ( (leftArray != null && leftArray.length != 0) ) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ActivityCompare(
							(Activity) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = activity, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if ( (rightArray != null && rightArray.length != 0) ) {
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
    	if (!arrayCmp.isEmpty())
            results.addNestedResults("activity", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for activity(com.seldelor.comparison.topology.process.ActivityCompare) exec time: "+(endtime-starttime));
        return;
	}

    
}
