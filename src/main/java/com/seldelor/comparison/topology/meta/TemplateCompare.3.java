package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ITSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.Template;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TemplateCompare extends ICompare
{
    private static Logger logger = LogFactory.getLogger(TemplateCompare.class);
    
    /**
     * Compares the itsystem arrays of this template and of obj, and adds one "itsystem" entry to
     * results only when at least one difference was found. Pairs are matched first by identity
     * (isSameObject), then by similarObject. Unmatched left entries are reported as left-only and
     * unmatched right entries as right-only.
     */
    void compareAttribute_itsystem(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The start time is used only for the execution time logged at the end.
        long starttime = System.currentTimeMillis();
        
        // create compare result
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // get the left and right arrays
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        try
        {
            // The has-check comes before the getter. When it is false, the array stays null and is
            // treated the same as an empty array.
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
            // On failure the arrays keep whatever was read before the exception. A null array
            // counts as empty, so its side is reported as missing.
            logger.error(e.toString(), e);
        }
        // check to see if array are both empty.
        try
        {
            // When both arrays are null or empty, nothing is added, and results gets no "itsystem"
            // entry.
            if (leftArray == null || leftArray.length == 0)
            // left array is empty
            {
                // both arrays empty: not counted as a diff
                if (rightArray != null && rightArray.length != 0)
                // only the right array has entries, define each as diff
                {
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        // The compare object only wraps the element. Just its original object goes
                        // into the right-only result.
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
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        // Each left element gets a left-only result with null on the right side.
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

                    // Walks the left list backwards, so removing the current element never shifts
                    // the indexes still to be visited. The inner loop breaks right after any
                    // removal from rightList, so its indexes stay valid too.
                    for (int li = leftList.size() - 1; li >= 0; li--)
                    {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        ICompare compareLeft = null;
                        ICompare compareRight = null;
                        
                        // The left interface is computed once per left element and reused against
                        // every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            Object right = rightList.get(ri);
                            // pre check to see if guids are the same.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                                // An identical pair is consumed without recording anything, so
                                // objects that are the same produce no diff at all.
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
                                // The last argument is the base interface for this attribute. The
                                // returned key is the relation case handled by the switch below,
                                // and the value is the name of the compare class to instantiate.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ITSystem");
                                
                                // compareClassInfo is a map with one and only pair
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                
                                // This assumes the map holds exactly one entry. An empty map
                                // throws here, and the outer catch then ends the whole comparison,
                                // keeping only the results recorded so far.
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                
                                // construct the left and right to compare based compare class
                                // TODO can we instantiate once just the class name using Class.forName().newInstance()?
                                compareLeft = 
                                    (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                logger.debug("(itsystem leftGuid="+ compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                
                                // pre check to see whether two object are similar objects or not.
                                if (compareLeft.similarObject(compareRight))
                                {
                                    logger.debug("****** calling compareObject for attribute itsystem");
                                    // A non-empty result means the pair is similar but differs in
                                    // some attribute, so it is recorded as a match carrying those
                                    // differences.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    //TODO: remove hard coded leftActualClass & rightActualClass
                                    if (!r.isEmpty()) {
                                    	arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        
                                        // The attribute comparison found nothing, so the only
                                        // possible difference is the class type. Cases 1, 5 and 6
                                        // only log. Cases 2 to 4 add an "Object Class Type" entry
                                        // when the subtype side has any non-null attribute.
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
                                                // If the right side, viewed through its own compare
                                                // class, has any non-null attribute, the pair is
                                                // recorded together with both interface names.
                                                if (diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName()); //should be leftCompare.getActualClass()
                                                    
                                                    boolean ctd = true;
                                                    // Climbs the interface hierarchy of the right type,
                                                    // looking for an ancestor assignable to the left
                                                    // type whose compare class reports a non-null
                                                    // attribute. The loop ends either on a recorded diff
                                                    // or when the last interface at a level is not
                                                    // assignable.
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            
                                                            //if not same as leftActualClass, means interface is not inheriting, should not be another Left
                                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            //is same as leftActualClass or a child class on it, keep on going
                                                            sClass = supers[i];
                                                            // Interfaces outside the left type's hierarchy are
                                                            // skipped. Only when the last one at this level is
                                                            // also outside does the search stop, with a warning.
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
                                                
                                            case 3: // right is super class type
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // same, then no need to do dynamic binding? can check if there is any non-null attr, then there is a diff, just add these to results
                                                // rootClass is the super class type, iterate recursively for supertypes of the child type
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                // This mirrors case 2 with the sides swapped: the
                                                // left side is the subtype and is checked for
                                                // non-null attributes.
                                                if (diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());  //should be rightCompare.getActualClass()
                                                       
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            
                                                            //if not same as leftActualClass, means interface is not inheriting, should not be another Left
                                                            if (supers[i].getName().equals("rootClass.getName()")) {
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
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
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
                                                
                                            case 4: // sibling class type
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // should be same compareClassName for both left and right
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                // For siblings, the left side is checked first. The
                                                // right side is checked only when the left has no
                                                // non-null attribute.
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
                                            
                                            case 5: // null class type
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                                
                                            case 6: // no relation between the class types
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                                break;
                                        }
                                    }
                                        
                                    logger.debug("(itsystemsimilar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    // A similar pair counts as matched whether or not a diff was
                                    // recorded, and both elements are removed so neither is
                                    // reported as missing.
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        // No right element was identical or similar, so this left element is
                        // recorded as present only on the left.
                        if (!matchFound)
                        {
                            compareLeft = new ITSystemCompare((ITSystem) left);
                            logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = itsystem, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    
                    logger.debug("(itsystem) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Whatever remains in rightList matched no left element and is recorded as
                    // present only on the right.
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
            // Any exception, including a failed reflective instantiation, ends the comparison.
            // Results already added to arrayCmp are still reported below.
            logger.error(e.toString(), e);
        }

        // only add non empty results
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("itsystem", arrayCmp);
        }
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for itsystem(com.seldelor.comparison.topology.sys.ITSystemCompare) exec time: " + (endtime - starttime));

    }
}
