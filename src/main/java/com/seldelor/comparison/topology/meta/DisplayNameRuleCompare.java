/*
 * Compares two DisplayNameRule model objects attribute by attribute and records every difference
 * as a named entry in an ObjectCompareResults tree. compareObject first checks and then registers
 * the pair in a shared TwoDimensionalMap, so a pair reached again through nested comparisons is
 * not compared twice. It then calls one compareAttribute_ method per attribute in a fixed order,
 * and each one writes into the same results object. Scalar attributes are compared by their
 * has-flags and values. The nameAttributes array is paired element by element, and hasNotNullAttr
 * supports the step that reports a difference in class type.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.DisplayNameRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one DisplayNameRule as the left side of a comparison; the right side is another ICompare
 * handed to compareObject. Equality and hashing follow the guid of the wrapped object, not the
 * wrapper instance.
 */
public class DisplayNameRuleCompare extends ICompare
{
	// Static variables
	private static Logger logger = LogFactory.getLogger(DisplayNameRuleCompare.class);
	
	// Instance variables
	private DisplayNameRule originalObject = null;
    
    /**
     * Binds the wrapped rule at construction, so no setOriginalObject call is needed afterwards.
     */
    public DisplayNameRuleCompare(DisplayNameRule originalObject) 
    {
        this.originalObject = originalObject;
    }
    
    /**
     * Reflective creation through Class.forName(...).newInstance(), as done for element compare
     * classes below, needs a public no-argument constructor. setOriginalObject must be called
     * afterwards, or every compare call will work on null.
     */
    public DisplayNameRuleCompare() {}
    
    /**
     * The cast throws ClassCastException when mo is not a DisplayNameRule, so callers must pass a
     * matching model object; a null is accepted and stored as null.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (DisplayNameRule)mo;
    }
    
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
    
    /**
     * Two wrappers are equal when their wrapped objects have equal guids, even if the wrappers are
     * of different ICompare subclasses. Any exception (o null or not an ICompare, a null original
     * object, a null guid) makes the result false rather than propagating.
     */
    public boolean equals(Object o)
    {
        try 
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();  
            
            // The guid is the only thing compared, so two rules with the same guid but different
            // attribute values are still equal here.
            if (thisOrig.getGuid().equals(thatOrig.getGuid()))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (Exception e)
        {
            return false;
        }
    }
    
    /**
     * Uses the guid's hash so that wrappers equal under equals share a hash code. If the original
     * or its guid is null, the identity hash from Object is used instead.
     */
    public int hashCode() 
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }
    
    /**
     * Prints the runtime class name and the wrapped guid; if the guid cannot be read, it falls
     * back to Object's default text.
     */
    public String toString() 
    {
        try
        {
			return getClass().getName() + " of guid:" + (getOriginalObject()).getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }    
    
    /**
     * Decides whether two rules may be paired as the same logical element. A null argument gives
     * false; the guid logging is only diagnostic, and a failure there is logged without affecting
     * the result.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
        {
            return false;
        }
        
		try 
		{
			// Either original object being null throws here; the catch only logs it, and the
			// method goes on to decide similarity anyway.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}        
	
        // With notSimilar fixed at false, every non-null argument takes the first branch and is
        // reported as similar.
        boolean notSimilar = false;
        
		if (notSimilar == false) 
		{
			return true;
		}
		else	// different objects
		{
			return false;
		}
	}
    
    // Compare method for attribute nameAttributes.    
    void compareAttribute_nameAttributes(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		
		// Start of the timing that is logged, in milliseconds, at the end of this method.
		long starttime = System.currentTimeMillis();
		
        // Collects the outcome for the whole array: elements found only on the left, elements
        // found only on the right, and matched pairs whose comparison found differences. It is
        // attached to results only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
		
        // A false has-flag leaves that side null, which is later treated the same as an empty
        // array. If reading the right side throws, the left array may already be set, so the
        // comparison continues as if the right side were missing.
        try
        {
            if ( ((DisplayNameRule)getOriginalObject()).hasNameAttributes() )
            {
                leftArray = ((DisplayNameRule)getOriginalObject()).getNameAttributes();
            }
            
            if ( ((DisplayNameRule)obj.getOriginalObject()).hasNameAttributes() )
            {
                rightArray = ((DisplayNameRule)obj.getOriginalObject()).getNameAttributes();
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        
		try 
		{
            // These wrappers are reused for every element. In the one-sided branches they only
            // serve to hand the original ObjectAttribute to the result.
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // Four outcomes: both sides empty or null gives no entry; only the right has elements,
            // so each is reported as right-only; only the left has elements, so each is reported
            // as left-only; both have elements, which leads to pairwise matching.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
                //do nothing, no difference
            }
			else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0)
			{					
				// Each right element is cast to ObjectAttribute. A different element type throws
				// ClassCastException, which the outer catch logs, leaving only the entries added
				// before it.
				for (int ri = 0; ri < rightArray.length; ri++)
				{
                    compareRight = new ObjectAttributeCompare((ObjectAttribute)rightArray[ri]);

                    logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = nameAttributes, left missing");
                    // A null left side in the nested result marks the element as present only on
                    // the right.
                    arrayCmp.addNestedResultsRight( 
                        new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
			}
			else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length > 0)
			{
				// Mirror of the branch above: every left element is reported with a null right
				// side.
				for (int li = 0; li < leftArray.length; li++)
				{
                    compareLeft = new ObjectAttributeCompare((ObjectAttribute)leftArray[li]);
                    
                    logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = nameAttributes, right missing");
                    arrayCmp.addNestedResultsLeft( 
                        new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                }					
			}
			else
			{
                // Both arrays are non-null and non-empty here, so reading their lengths cannot
                // throw.
                logger.debug("nameAttributes(com.seldelor.comparison.topology.meta.DisplayNameRuleCompare)leftArray lengh=" 
				    + leftArray.length + "; rightArray length=" + rightArray.length);
                				    
                // The lists are shrunk with remove as elements are paired, so whatever remains
                // after the loops is the unmatched part of each side.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
    
                // Walking backwards keeps the lower indices valid after removals. For example,
                // with left [a, b, c], li = 2 handles c; once c is removed the list is [a, b] and
                // li = 1 handles b.
                for (int li = leftList.size()-1; li >= 0; li--)
                {
                    // Set once this left element has been paired with a right element, either as
                    // identical or as similar.
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The model interface of the left element is resolved once and reused against
                    // every right candidate when the compare class and case are chosen.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    
                    // The inner loop also runs from the end and breaks right after a removal, so
                    // removing from rightList never skips a candidate.
                    for (int ri = rightList.size()-1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        
                        // Identical elements are removed from both lists without adding any entry,
                        // so they contribute nothing to the result.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true)
                        {   //same object found, shrink array
                            leftList.remove(left);
                            rightList.remove(right);
							matchFound = true;
                            break;
                        }
                        else
                        {   //same object value NOT found, search for similar object value
                            logger.trace("(nameAttributessame object NOT found.");
                    
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // The returned map carries the compare case as its key and the compare
                            // class name as its value. Only its first entry is read, and an empty
                            // map throws NoSuchElementException, which ends the array scan through
                            // the outer catch.
                            Map<Integer,String> compareClassInfo = CompareUtil.
                                getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.ObjectAttribute");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // The case number drives the switch below, where the log messages name
                            // case 1 as same class, 2 as left is super class, 3 as right is super
                            // class, 4 as sibling, 5 as null and 6 as unsupported.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);
    
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both sides are wrapped in the same compare class, so their
                            // attributes are compared through one class's view. That class is
                            // created reflectively and needs a no-argument constructor.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(nameAttributes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    
							// A candidate that is not similar is skipped; if no right element
							// turns out to be similar, the left element ends up reported as
							// left-only after the loop.
							if (compareLeft.similarObject(compareRight) == false)
                            {   //not similar object
                                continue;
                            }
                            else     //similar object found
                            {
                                logger.debug("****** calling compareObject for attribute nameAttributes");

                                // Passing the same refMap lets nested comparisons see pairs
                                // already in progress, which stops endless recursion between
                                // objects that refer to each other.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A non-empty result means the attribute values differ, and the
                                // pair is recorded as a match with differences. An empty result
                                // means the values agree, and the code then checks whether only
                                // the class types differ.
                                if (r.isEmpty() == false)
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {   //same object value, but mis-matching class type, pinpoint
                                    boolean diff = false;                          
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    // Unboxing compareCase here would throw NullPointerException
                                    // if the map held a null key; the outer catch would then log
                                    // it and end the scan.
                                    switch (compareCase)
                                    {
                                        // Same class type and equal values: nothing is recorded,
                                        // but the pair is still removed from both lists below.
                                        case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left interface is an ancestor of the right one. The
                                        // right element is first checked through the compare class
                                        // of its own interface, and any non-null attribute there
                                        // is treated as a class-type difference.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            
                                            //compare sub-class attribute:
                                            rightCompareClassName = 
                                                    CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if (diff)
                                            {
                                                // The class-type difference is stored as a primitive
                                                // entry holding both interface names and is added to
                                                // the same result r, which is then recorded as a
                                                // match.
                                                r.addNestedResults("Object Class Type", 
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                        
                                            //continue compare sub-class attribute
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // The root is reloaded by name, and its name is what
                                            // each ancestor is compared against.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            
                                            // Example: right C extends B and B extends A, left A.
                                            // C's interfaces are [B]; B is not A but A is
                                            // assignable from B, so B's compare class is checked.
                                            // On the next pass B's interfaces are [A], which
                                            // matches the root, so a warning is logged and the
                                            // walk stops.
                                            while (ctd)
                                            {   //traverse all ancestor of sClass
                                                //get parent class of sClass
                                                Class[] supers = sClass.getInterfaces();
                            
                                                for (int i=0; i < supers.length; i++)
                                                {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    
                                                    // Reaching the root means no intermediate ancestor
                                                    // showed a difference, so the equal values with
                                                    // differing class types are only logged as a
                                                    // warning.
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {
														logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
																							+ "; right:" + rightActualClass.getName() + ")");
                                                        
                                                        ctd = false;
                                                        break;
                                                    }
                                                    
                                                    // sClass is reassigned for every interface examined,
                                                    // so the next pass of the while loop climbs from the
                                                    // last one in supers.
                                                    sClass = supers[i];
                                                    
                                                    //stop when no parent class of sClass is assignable to the root level
                                                    if ( rootCls.isAssignableFrom( sClass ) == false) 
                                                    {                                                        
                                                        if ( i == (supers.length-1))
                                                        {
                                                            logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;                        
                                                        }
                                                    }
                                                    else
                                                    {
                                                        //compare sub-class attribute:
                                                        rightCompareClassName = 
                                                            CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
                                                    }
                                                    
                                                    // The first ancestor with a non-null attribute
                                                    // records the class-type difference and ends both
                                                    // loops.
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", 
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }                            
                                            }  
                                        
                                            break;
                                        // The right interface is the ancestor here; this case
                                        // mirrors case 2 with the sides swapped, checking the left
                                        // element and walking up from the left interface.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            
                                            //compare sub-class attribute:
                                            leftCompareClassName = 
                                                    CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                            
                                            
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", 
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                        
                                            //continue compare sub-class attribute
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // Both variables were declared in case 2; Java switch
                                            // cases share one scope, so they are reassigned here
                                            // rather than declared again.
                                            rootCls = Class.forName(rightActualClass.getName());
                                            ctd = true;
                                            
                                            while (ctd)
                                            {
                                                //get parent class of sClass
                                                Class[] supers = sClass.getInterfaces();
                            
                                                for (int i=0; i < supers.length; i++)
                                                {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {
                                                        logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
                                                                    + "; right:" + rightActualClass.getName() + ")");
                                                        
                                                        ctd = false;
                                                        break;
                                                    }
                                                    
                                                    sClass = supers[i];
                                                    
                                                    //stop when no parent class of sClass is assignable to the root level
                                                    if ( rootCls.isAssignableFrom( sClass ) == false) 
                                                    {                                                        
                                                        if ( i == (supers.length-1))
                                                        {
                                                            logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;                                                        
                                                        }
                                                    }
                                                    else
                                                    {
                                                        //compare sub-class attribute:
                                                        leftCompareClassName =
                                                                CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", 
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                         }
    
                                            break;
                                        // Neither interface derives from the other. Each side is
                                        // checked through the compare class of its own interface,
                                        // left first, and the first side with a non-null attribute
                                        // records the class-type difference.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            //compare sub-class attribute:
                                            leftCompareClassName = 
                                                    CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                            
                                            
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", 
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                        
                                            //compare sub-class attribute:
                                            rightCompareClassName = 
                                                    CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", 
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            
											// Neither side had non-null attributes under its own
											// compare class, so equal values with sibling class
											// types are only logged as a warning.
											logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
																				+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
										// A null-related case is only logged; nothing is added for
										// the pair.
										case 5:
                                            logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
										// An unsupported relation between the two types is only
										// logged; nothing is added for the pair.
										case 6:
                                            logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
	
                                    }	// switch
                                }
                    
                                // Every similar pair is removed from both lists whichever case
                                // ran, so each left element pairs with at most one right element:
                                // the first similar one found scanning from the end.
                                logger.debug("(nameAttributessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }   //end similar object
                        }   //end not same object
                    }   //end right
                                        
                    // A left element with no identical or similar partner is reported with a null
                    // right side.
                    if (matchFound == false)
                    {
						compareLeft = new ObjectAttributeCompare((ObjectAttribute)left);

                        logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = nameAttributes, right missing");
                        arrayCmp.addNestedResultsLeft( 
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }	// right missing
                }    // end left                   
                
                logger.debug("(nameAttributes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                
                // Whatever remains in rightList was never paired with any left element and is
                // reported as right-only.
                for (int ri = rightList.size()-1; ri >= 0; ri--)
                {
                    compareRight = new ObjectAttributeCompare((ObjectAttribute)rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = nameAttributes, left missing");
                    arrayCmp.addNestedResultsRight( 
                        new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }                       
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
        // An empty arrayCmp means no difference was found, so no nameAttributes key is added to
        // results.
        if (arrayCmp.isEmpty() == false)
        {
            results.addNestedResults("nameAttributes", arrayCmp);
        }
		
		// Elapsed wall-clock time in milliseconds, used only for the debug log line.
		long endtime = System.currentTimeMillis();	
		logger.debug("array comparison for nameAttributes(com.seldelor.comparison.topology.meta.ObjectAttributeCompare) exec time: " 
			+ (endtime-starttime));
    }

    // Compare method for attribute XA.
	
    void compareAttribute_XA(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// Each side counts as present only when its has-flag is set. If only one side has it, the
		// entry carries null for the other side; if both have it, the two values are compared by
		// their String.valueOf forms, so values with the same text count as equal.
		try 
		{
            boolean left = ((DisplayNameRule)getOriginalObject()).hasXA();
            boolean right = ((DisplayNameRule)obj.getOriginalObject()).hasXA();
            
            // When neither flag is set, no entry is added, even if the getters would return
            // values.
            if (left || right)
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("XA", 
                        new PrimitiveCompareResults(null, ((DisplayNameRule)obj.getOriginalObject()).getXA()));
                }
                else if (left == true && right == false)
                {
                    results.addNestedResults("XA", 
						new PrimitiveCompareResults(((DisplayNameRule)getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((DisplayNameRule)getOriginalObject()).getXA()).equals(  
					String.valueOf(((DisplayNameRule)obj.getOriginalObject()).getXA())))
                {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = XA");
                      
                     results.addNestedResults("XA", 
                          new PrimitiveCompareResults(((DisplayNameRule)getOriginalObject()).getXA(), 
								((DisplayNameRule)obj.getOriginalObject()).getXA()));
                }
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute XD.
	
    void compareAttribute_XD(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // Follows the same scheme as the XA method: has-flags decide presence, and
            // String.valueOf forms decide equality when both flags are set.
            boolean left = ((DisplayNameRule)getOriginalObject()).hasXD();
            boolean right = ((DisplayNameRule)obj.getOriginalObject()).hasXD();
            
            if (left || right)
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("XD", 
                        new PrimitiveCompareResults(null, ((DisplayNameRule)obj.getOriginalObject()).getXD()));
                }
                else if (left == true && right == false)
                {
                    results.addNestedResults("XD", 
						new PrimitiveCompareResults(((DisplayNameRule)getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((DisplayNameRule)getOriginalObject()).getXD()).equals(  
					String.valueOf(((DisplayNameRule)obj.getOriginalObject()).getXD())))
                {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = XD");
                      
                     results.addNestedResults("XD", 
                          new PrimitiveCompareResults(((DisplayNameRule)getOriginalObject()).getXD(), 
								((DisplayNameRule)obj.getOriginalObject()).getXD()));
                }
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute addressScope.
	
    void compareAttribute_addressScope(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // A side stays null when its has-flag is false, so an absent value and a getter
            // returning null are treated the same.
            Object left = null;
            Object right = null;
            
            if ( ((DisplayNameRule)getOriginalObject()).hasAddressScope() )
            {
                left = ((DisplayNameRule)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if ( ((DisplayNameRule)obj.getOriginalObject()).hasAddressScope() )
            {
                right = ((DisplayNameRule)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
             
            // Both null gives no entry. A single null gives an entry with null on the missing
            // side. Two values are compared with equals on the left value, so the left value's
            // class defines equality.
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("addressScope", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("addressScope", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = addressScope");

                results.addNestedResults("addressScope", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute adminState.
	
    void compareAttribute_adminState(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// adminState is an int, so the has-flags alone decide presence. Values are compared with
		// != and boxed with Integer.valueOf only for the result; for example, left 1 and right 2
		// give an entry holding (1, 2).
		try 
		{
            boolean left = ((DisplayNameRule)getOriginalObject()).hasAdminState();
            boolean right = ((DisplayNameRule)obj.getOriginalObject()).hasAdminState();
            
            if (left || right)
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("adminState", 
                        new PrimitiveCompareResults(null, Integer.valueOf(((DisplayNameRule)obj.getOriginalObject()).getAdminState())));
                }
                else if (left == true && right == false)
                {
                    results.addNestedResults("adminState", 
						new PrimitiveCompareResults(Integer.valueOf(((DisplayNameRule)getOriginalObject()).getAdminState()), null));
                }
                else if (((DisplayNameRule)getOriginalObject()).getAdminState() != 
					((DisplayNameRule)obj.getOriginalObject()).getAdminState())
                {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = adminState");
                      
                     results.addNestedResults("adminState", 
                          new PrimitiveCompareResults(Integer.valueOf(((DisplayNameRule)getOriginalObject()).getAdminState()), 
								Integer.valueOf(((DisplayNameRule)obj.getOriginalObject()).getAdminState())));
                }
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute bidiFlag.
	
    void compareAttribute_bidiFlag(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // Same int scheme as adminState: a flag set on only one side gives an entry with null
            // on the other, and two set flags are compared numerically.
            boolean left = ((DisplayNameRule)getOriginalObject()).hasBidiFlag();
            boolean right = ((DisplayNameRule)obj.getOriginalObject()).hasBidiFlag();
            
            if (left || right)
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("bidiFlag", 
                        new PrimitiveCompareResults(null, Integer.valueOf(((DisplayNameRule)obj.getOriginalObject()).getBidiFlag())));
                }
                else if (left == true && right == false)
                {
                    results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(Integer.valueOf(((DisplayNameRule)getOriginalObject()).getBidiFlag()), null));
                }
                else if (((DisplayNameRule)getOriginalObject()).getBidiFlag() != 
					((DisplayNameRule)obj.getOriginalObject()).getBidiFlag())
                {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = bidiFlag");
                      
                     results.addNestedResults("bidiFlag", 
                          new PrimitiveCompareResults(Integer.valueOf(((DisplayNameRule)getOriginalObject()).getBidiFlag()), 
								Integer.valueOf(((DisplayNameRule)obj.getOriginalObject()).getBidiFlag())));
                }
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute bidiFormat.
	
    void compareAttribute_bidiFormat(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // Same null-or-equals scheme as addressScope, gated by the bidiFormat has-flags.
            Object left = null;
            Object right = null;
            
            if ( ((DisplayNameRule)getOriginalObject()).hasBidiFormat() )
            {
                left = ((DisplayNameRule)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if ( ((DisplayNameRule)obj.getOriginalObject()).hasBidiFormat() )
            {
                right = ((DisplayNameRule)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
             
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("bidiFormat", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("bidiFormat", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = bidiFormat");

                results.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute cmdbSource.
	
    void compareAttribute_cmdbSource(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // Same null-or-equals scheme as addressScope, gated by the cmdbSource has-flags.
            Object left = null;
            Object right = null;
            
            if ( ((DisplayNameRule)getOriginalObject()).hasCmdbSource() )
            {
                left = ((DisplayNameRule)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if ( ((DisplayNameRule)obj.getOriginalObject()).hasCmdbSource() )
            {
                right = ((DisplayNameRule)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
             
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("cmdbSource", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("cmdbSource", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = cmdbSource");

                results.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute createdBy.
	
    void compareAttribute_createdBy(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // createdBy has no has-flag check, so the getter is always read, and a null return is
            // the only signal that a side is missing.
            Object left = null;
            Object right = null;
            
                left = ((DisplayNameRule)getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);
                right = ((DisplayNameRule)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
             
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("createdBy", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("createdBy", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = createdBy");

                results.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute description.
	
    void compareAttribute_description(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // Same null-or-equals scheme as addressScope, gated by the description has-flags.
            Object left = null;
            Object right = null;
            
            if ( ((DisplayNameRule)getOriginalObject()).hasDescription() )
            {
                left = ((DisplayNameRule)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if ( ((DisplayNameRule)obj.getOriginalObject()).hasDescription() )
            {
                right = ((DisplayNameRule)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
             
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("description", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("description", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = description");

                results.addNestedResults("description", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute hierarchyDomain.
	
    void compareAttribute_hierarchyDomain(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // Same null-or-equals scheme as addressScope, gated by the hierarchyDomain has-flags.
            Object left = null;
            Object right = null;
            
            if ( ((DisplayNameRule)getOriginalObject()).hasHierarchyDomain() )
            {
                left = ((DisplayNameRule)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if ( ((DisplayNameRule)obj.getOriginalObject()).hasHierarchyDomain() )
            {
                right = ((DisplayNameRule)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
             
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("hierarchyDomain", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("hierarchyDomain", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = hierarchyDomain");

                results.addNestedResults("hierarchyDomain", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute hierarchyType.
	
    void compareAttribute_hierarchyType(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // Same null-or-equals scheme as addressScope, gated by the hierarchyType has-flags.
            Object left = null;
            Object right = null;
            
            if ( ((DisplayNameRule)getOriginalObject()).hasHierarchyType() )
            {
                left = ((DisplayNameRule)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if ( ((DisplayNameRule)obj.getOriginalObject()).hasHierarchyType() )
            {
                right = ((DisplayNameRule)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
             
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("hierarchyType", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("hierarchyType", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = hierarchyType");

                results.addNestedResults("hierarchyType", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute label.
	
    void compareAttribute_label(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // Same null-or-equals scheme as addressScope, gated by the label has-flags.
            Object left = null;
            Object right = null;
            
            if ( ((DisplayNameRule)getOriginalObject()).hasLabel() )
            {
                left = ((DisplayNameRule)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if ( ((DisplayNameRule)obj.getOriginalObject()).hasLabel() )
            {
                right = ((DisplayNameRule)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
             
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("label", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("label", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = label");

                results.addNestedResults("label", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute lastModifiedBy.
	
    void compareAttribute_lastModifiedBy(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // As with createdBy, no has-flag is consulted; both getters are always read and only
            // null marks a side as missing.
            Object left = null;
            Object right = null;
            
                left = ((DisplayNameRule)getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);
                right = ((DisplayNameRule)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
             
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("lastModifiedBy", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("lastModifiedBy", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = lastModifiedBy");

                results.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute lastModifiedTime.
	
    void compareAttribute_lastModifiedTime(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }

    // Compare method for attribute lastStoredTime.
	
    void compareAttribute_lastStoredTime(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // lastStoredTime is a long, so the has-flags decide presence, values are compared with
            // !=, and Long.valueOf boxes them for the result.
            boolean left = ((DisplayNameRule)getOriginalObject()).hasLastStoredTime();
            boolean right = ((DisplayNameRule)obj.getOriginalObject()).hasLastStoredTime();
            
            if (left || right)
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("lastStoredTime", 
                        new PrimitiveCompareResults(null, Long.valueOf(((DisplayNameRule)obj.getOriginalObject()).getLastStoredTime())));
                }
                else if (left == true && right == false)
                {
                    results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(Long.valueOf(((DisplayNameRule)getOriginalObject()).getLastStoredTime()), null));
                }
                else if (((DisplayNameRule)getOriginalObject()).getLastStoredTime() != 
					((DisplayNameRule)obj.getOriginalObject()).getLastStoredTime())
                {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = lastStoredTime");
                      
                     results.addNestedResults("lastStoredTime", 
                          new PrimitiveCompareResults(Long.valueOf(((DisplayNameRule)getOriginalObject()).getLastStoredTime()), 
								Long.valueOf(((DisplayNameRule)obj.getOriginalObject()).getLastStoredTime())));
                }
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute locationTag.
	
    void compareAttribute_locationTag(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // Same null-or-equals scheme as addressScope, gated by the locationTag has-flags.
            Object left = null;
            Object right = null;
            
            if ( ((DisplayNameRule)getOriginalObject()).hasLocationTag() )
            {
                left = ((DisplayNameRule)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if ( ((DisplayNameRule)obj.getOriginalObject()).hasLocationTag() )
            {
                right = ((DisplayNameRule)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
             
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("locationTag", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("locationTag", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = locationTag");

                results.addNestedResults("locationTag", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    // Compare method for attribute sourceToken.
	
    void compareAttribute_sourceToken(DisplayNameRuleCompare obj, ObjectCompareResults results, 
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try 
		{
            // Same null-or-equals scheme as addressScope, gated by the sourceToken has-flags.
            Object left = null;
            Object right = null;
            
            if ( ((DisplayNameRule)getOriginalObject()).hasSourceToken() )
            {
                left = ((DisplayNameRule)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if ( ((DisplayNameRule)obj.getOriginalObject()).hasSourceToken() )
            {
                right = ((DisplayNameRule)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
             
            if (left == null || right == null)
            {
                if (left == null ) 
                {
                    if (right == null)
                    {   //both left and right are null
                        //do nothing
                    }
                    else
                    {   //add missing Object
                        results.addNestedResults("sourceToken", 
                            new PrimitiveCompareResults(null, right));
                    }
                }
                else // right must be null
                {
                    results.addNestedResults("sourceToken", 
                        new PrimitiveCompareResults(left, null));
                }
            }
            else if (left.equals(right) == false)
            {
                logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = sourceToken");

                results.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(left, right));
            }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
    }

    /**
     * Entry point for a top-level comparison: a fresh TwoDimensionalMap starts the record of
     * compared pairs empty.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) 
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Runs every attribute comparison of this rule against the rule wrapped by o and returns the
     * collected differences. refMap is shared with nested comparisons and is filled in as a side
     * effect.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
		
        // These calls sit outside any try block, so a null original object on either side throws
        // out of compareObject.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try 
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                +  "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); 
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	
        // A pair already in refMap is in progress or finished, so a new results object with
        // nothing added here is returned; this ends recursion between objects that refer to each
        // other.
        if (refMap.get(this,o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
        }
        
        // Called on both objects before any attribute is read; the return values are unused, so
        // only their effects on the objects matter.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        		
        ObjectCompareResults results =
            new ObjectCompareResults(getOriginalObject(), 
		        o.getOriginalObject());
        
        // The pair is registered before any attribute is compared, so nested comparisons that
        // reach the same pair stop at the check above.
        refMap.put(this, o, results);
		DisplayNameRuleCompare obj;
		try
		{
        	// An o that is not a DisplayNameRuleCompare yields results with no attribute entries,
        	// although the pair stays registered in refMap.
        	obj = (DisplayNameRuleCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}

        // Each method adds its own named entry to results, so this fixed order sets the order in
        // which entries are added.
        compareAttribute_nameAttributes(obj, results, includeDynamic, includeDeep, refMap);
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
     * Returns true at the first attribute that holds a value, and false if none does; the case
     * logic in compareAttribute_nameAttributes uses this to decide whether class types differ.
     * Every true is returned at once, so an exception lands in the catch with the flag still
     * false, and false is returned.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        
        logger.trace("hasNotNullAttr() - this original object: " + (DisplayNameRule)getOriginalObject());

        try 
        {

            // The array counts only when its has-flag is set and it is non-null with at least one
            // element; an empty array does not count.
            if ( ((DisplayNameRule)getOriginalObject()).hasNameAttributes() )
            {
                                
                logger.trace("nameAttributes=" + ((DisplayNameRule)getOriginalObject()).getNameAttributes());
				logger.trace("nameAttributes array length=" + (((DisplayNameRule)getOriginalObject()).getNameAttributes() == null ? null : ((DisplayNameRule)getOriginalObject()).getNameAttributes().length));

				if ( ((DisplayNameRule)getOriginalObject()).getNameAttributes() != null && 
					((DisplayNameRule)getOriginalObject()).getNameAttributes().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("nameAttributes is not null");
					return foundNotNullAttr;
				}
            }
            
            // Object-valued attributes need both the has-flag and a non-null getter value to
            // count.
            if ( ((DisplayNameRule)getOriginalObject()).hasXA() )
            {
                                
                logger.trace("XA=" + ((DisplayNameRule)getOriginalObject()).getXA());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getXA() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("XA is not null");
                    return foundNotNullAttr;
				}
			}
            
            if ( ((DisplayNameRule)getOriginalObject()).hasXD() )
            {
                                
                logger.trace("XD=" + ((DisplayNameRule)getOriginalObject()).getXD());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getXD() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("XD is not null");
                    return foundNotNullAttr;
				}
			}
            
            if ( ((DisplayNameRule)getOriginalObject()).hasAddressScope() )
            {
                                
                logger.trace("addressScope=" + ((DisplayNameRule)getOriginalObject()).getAddressScope());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getAddressScope() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("addressScope is not null");
                    return foundNotNullAttr;
				}
			}
            
            // adminState is an int, so a set has-flag alone makes it count, whatever its value,
            // zero included.
            if ( ((DisplayNameRule)getOriginalObject()).hasAdminState() )
            {
                                
                logger.trace("adminState=" + ((DisplayNameRule)getOriginalObject()).getAdminState());
                               
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
                return foundNotNullAttr;
			}
            
            // Like adminState, a set has-flag alone makes bidiFlag count.
            if ( ((DisplayNameRule)getOriginalObject()).hasBidiFlag() )
            {
                                
                logger.trace("bidiFlag=" + ((DisplayNameRule)getOriginalObject()).getBidiFlag());
                               
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
			}
            
            if ( ((DisplayNameRule)getOriginalObject()).hasBidiFormat() )
            {
                                
                logger.trace("bidiFormat=" + ((DisplayNameRule)getOriginalObject()).getBidiFormat());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getBidiFormat() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
				}
			}
            
            if ( ((DisplayNameRule)getOriginalObject()).hasCmdbSource() )
            {
                                
                logger.trace("cmdbSource=" + ((DisplayNameRule)getOriginalObject()).getCmdbSource());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getCmdbSource() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
				}
			}
            
                                
                // createdBy is checked without a has-flag, matching compareAttribute_createdBy; a
                // non-null getter value alone counts.
                logger.trace("createdBy=" + ((DisplayNameRule)getOriginalObject()).getCreatedBy());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getCreatedBy() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("createdBy is not null");
                    return foundNotNullAttr;
                }
                
            if ( ((DisplayNameRule)getOriginalObject()).hasDescription() )
            {
                                
                logger.trace("description=" + ((DisplayNameRule)getOriginalObject()).getDescription());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getDescription() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("description is not null");
                    return foundNotNullAttr;
				}
			}
            
            if ( ((DisplayNameRule)getOriginalObject()).hasHierarchyDomain() )
            {
                                
                logger.trace("hierarchyDomain=" + ((DisplayNameRule)getOriginalObject()).getHierarchyDomain());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getHierarchyDomain() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
				}
			}
            
            if ( ((DisplayNameRule)getOriginalObject()).hasHierarchyType() )
            {
                                
                logger.trace("hierarchyType=" + ((DisplayNameRule)getOriginalObject()).getHierarchyType());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getHierarchyType() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
				}
			}
            
            if ( ((DisplayNameRule)getOriginalObject()).hasLabel() )
            {
                                
                logger.trace("label=" + ((DisplayNameRule)getOriginalObject()).getLabel());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getLabel() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("label is not null");
                    return foundNotNullAttr;
				}
			}
            
                                
                // lastModifiedBy is likewise read without a has-flag; a non-null value alone
                // counts.
                logger.trace("lastModifiedBy=" + ((DisplayNameRule)getOriginalObject()).getLastModifiedBy());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getLastModifiedBy() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
                    return foundNotNullAttr;
                }
                
            // lastStoredTime is a long, so a set has-flag alone counts, zero included.
            if ( ((DisplayNameRule)getOriginalObject()).hasLastStoredTime() )
            {
                                
                logger.trace("lastStoredTime=" + ((DisplayNameRule)getOriginalObject()).getLastStoredTime());
                               
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
			}
            
            if ( ((DisplayNameRule)getOriginalObject()).hasLocationTag() )
            {
                                
                logger.trace("locationTag=" + ((DisplayNameRule)getOriginalObject()).getLocationTag());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getLocationTag() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("locationTag is not null");
                    return foundNotNullAttr;
				}
			}
            
            if ( ((DisplayNameRule)getOriginalObject()).hasSourceToken() )
            {
                                
                logger.trace("sourceToken=" + ((DisplayNameRule)getOriginalObject()).getSourceToken());
                               
				if ( ((DisplayNameRule)getOriginalObject()).getSourceToken() != null )
                {
                    foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
				}
			}
            
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }   
        // Reached only when no attribute qualified or an exception was caught, so the value is
        // always false here.
        return foundNotNullAttr;
    }
}
