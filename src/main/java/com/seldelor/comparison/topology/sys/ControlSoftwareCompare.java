/*
 * Compares two ControlSoftware model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree. compareObject first runs the inherited OperatingSystemCompare
 * comparison, then adds entries for fileName, fixes, physicalPackage and releaseDate through the
 * package-private compareAttribute_ helpers, each reading the wrapped original of this object and
 * of the other compare object. similarObject decides whether two wrapped objects are the same
 * logical item, by OSName and then by name. hasNotNullAttr reports whether any attribute declared
 * on ControlSoftware is set, and the class-type checks use that result to detect data held only by
 * a subclass.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.SoftwareFixCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareFix;
import com.seldelor.platform.model.topology.sys.ControlSoftware;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ControlSoftware as the left side of a comparison; the right side is the original
 * object of whichever ICompare is passed to compareObject or similarObject. The class extends
 * OperatingSystemCompare, so attributes handled there are compared by super.compareObject before
 * the four attributes handled here.
 */
public class ControlSoftwareCompare extends OperatingSystemCompare
{
    /**
     * One static logger serves all instances; most steps log at debug or trace level, and every
     * caught exception is logged at error level with its stack trace.
     */
    private static Logger logger = 
                                      LogFactory.getLogger(ControlSoftwareCompare.class);
    /**
     * The wrapped ControlSoftware. It stays null after the no-argument constructor until
     * setOriginalObject is called, and every method here reads it through getOriginalObject, so a
     * null value surfaces as caught exceptions or fallbacks in the methods that use it.
     */
    private ControlSoftware originalObject = null;

    /**
     * Binds the compare object to its left-side model object at construction, so no later
     * setOriginalObject call is needed before comparing.
     */
    public ControlSoftwareCompare(ControlSoftware originalObject)
    {
        super();
        this.originalObject = originalObject;
    }

    /**
     * Leaves the original object null; setOriginalObject must be called before any comparison, the
     * same create-then-set order this file follows for the compare classes it instantiates by
     * reflection.
     */
    public ControlSoftwareCompare()
    {
        super();
    }

    /**
     * Casts to ControlSoftware, so a ModelObject of any other type throws ClassCastException here
     * rather than later during a comparison; a null argument passes the cast and clears the field.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (ControlSoftware)mo;
    }

    /**
     * Returned as ModelObject to satisfy ICompare; the methods in this class cast the result back
     * to ControlSoftware each time they read an attribute.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their originals share a GUID, whatever their compare
     * classes are. Any failure, such as o not being an ICompare, o being null, this side's
     * original being null or its GUID being null, yields false instead of an exception.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the GUID so that objects equal by GUID share a hash code; when the original or its
     * GUID is null, the exception falls back to the identity hash from the superclass, and equals
     * returns false for such an object anyway.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }


    /**
     * Prints the class name and the GUID, so for GUID g1 the text ends in " of guid:g1"; a null
     * GUID prints as null, while a null original throws and falls back to the default Object text.
     * This output appears in the leftGuid and rightGuid debug lines.
     */
    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + 
                   getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

        
  
    /**
     * Two objects count as similar when their OSName values are equal. If they differ, or either
     * one is missing, the name attribute decides instead. A null obj returns false, and any
     * exception raised while reading an attribute is logged and counts as a mismatch for it.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
        {
            return false;
        }
        
        try
        {
            // Logging is guarded on its own so that a null original or GUID here only logs an
            // error; the attribute checks below still run and treat the same failure as a
            // mismatch.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                           " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        // The flag starts false so the OSName block runs; it becomes true on a missing value, an
        // unequal value or an exception, and it is reused for the name block after a reset.
        boolean notSimilar = false;
        
        ///////////////////////////////////COMPARE ATTRIBUTE///////////////////////////////////////

        logger.debug("attribute name: OSName");
        
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                
                // Only a set attribute is read; an unset one leaves left or right null, and the
                // test below treats that side as not matching.
                if (((ControlSoftware)this.getOriginalObject()).hasOSName())
                {
                    left = ((ControlSoftware)this.getOriginalObject()).getOSName();
                    logger.debug("left="+left);
                }
                
                if (((ControlSoftware)obj.getOriginalObject()).hasOSName())
                {
                    right = ((ControlSoftware)obj.getOriginalObject()).getOSName();
                    logger.debug("right="+right);
                }
              
                // Two unset values do not match: both null counts as not similar, so OSName alone
                // never pairs objects that both lack it. Example: left OSName "alpha" and right
                // unset sets notSimilar, and the decision moves on to name.
                if (left == null || right == null)
                {
                    notSimilar = true;
                }
                else
                {
                    // Values are compared with equals on the left value, so equal content in
                    // distinct objects still counts as a match.
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception e)
            {
                // An exception is logged and sets notSimilar, so the check falls through to
                // name.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

    
        // A match on OSName ends the check at once with true; name is consulted only after OSName
        // has failed or was missing.
        if (!notSimilar)
        {
            return true;
        }
        else
        {
            // The reset is required because the name block below is guarded by the same flag;
            // without it the name comparison would be skipped and every OSName miss would end in
            // false.
            notSimilar = false;
        }

        
        ///////////////////////////////////COMPARE ATTRIBUTE///////////////////////////////////////

        logger.debug("attribute name: name");
        
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                
                // Same rule as for OSName: both names must be set and equal. Example: OSName unset
                // on one side but name "ctl" on both gives true, while names "ctl" and "ctl2" give
                // false.
                if (((ControlSoftware)this.getOriginalObject()).hasName())
                {
                    left = ((ControlSoftware)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                
                if (((ControlSoftware)obj.getOriginalObject()).hasName())
                {
                    right = ((ControlSoftware)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
              
                if (left == null || right == null)
                {
                    notSimilar = true;
                }
                else
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

    
        // Reaching this point means OSName did not match, so the answer rests on name alone.
        if (!notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Adds a PrimitiveCompareResults under "fileName" when the two values differ; nothing is added
     * when both are unset or when both are set and equal.
     */
    void compareAttribute_fileName(ControlSoftwareCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, 
                                   TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
               
            // An unset attribute stays null, so an unset side and a set side produce a one-sided
            // result below rather than a comparison of values.
            if (((ControlSoftware)this.getOriginalObject()).hasFileName())
            {
                left = ((ControlSoftware)this.getOriginalObject()).getFileName();
                logger.debug("left="+left);
            }
            
            if (((ControlSoftware)obj.getOriginalObject()).hasFileName())
            {
                right = ((ControlSoftware)obj.getOriginalObject()).getFileName();
                logger.debug("right="+right);
            }
            
            // Example: left unset and right "a.img" gives a result of null and "a.img"; left
            // "a.img" and right unset gives "a.img" and null.
            if (left == null && right != null)
            {
                //only the right side has a value
                results.addNestedResults("fileName", 
                    new PrimitiveCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
                //only the left side has a value
                results.addNestedResults("fileName", 
                    new PrimitiveCompareResults(left, null));
            }
            else if ((left != null || right != null) && 
                     (!left.equals(right)))
            {
                //the left is "this" object and
                //the right is "obj".
                logger.debug("com.seldelor.comparison.topology.sys.ControlSoftwareCompare - Diff = fileName");
                // Reached only when both values are set and unequal: the one-sided cases were
                // handled above, and when both are null the first half of the condition is false,
                // so left.equals is never called on null.
                results.addNestedResults("fileName", 
                    new PrimitiveCompareResults(left, right));
            }
        }
        catch (Exception e)
        {
            // A failure, such as a null original on either side, is logged, and results gets no
            // fileName entry, because the entry is always added as the last step.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the fixes arrays of both objects as unordered collections of SoftwareFix elements,
     * collecting per-element outcomes in one ArrayCompareResults as left-only, right-only or
     * matched-with-differences entries. That result is attached under "fixes" only when it holds
     * at least one entry, and the elapsed time is logged at the end.
     */
    void compareAttribute_fixes(ControlSoftwareCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, 
                                   TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        // All element outcomes collect here; it is attached to results only after both try blocks
        // below have run, so a failure in either still keeps what was gathered.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading errors are caught separately from matching: a failure leaves an array null,
        // which the next block treats as empty. Example: if the left array is read and reading the
        // right one throws, every left fix is reported as left-only.
        try
        {
            if (((ControlSoftware)this.getOriginalObject()).hasFixes())
            {
                leftArray = ((ControlSoftware)this.getOriginalObject()).getFixes();
            }
            
            if (((ControlSoftware)obj.getOriginalObject()).hasFixes())
            {
                rightArray = ((ControlSoftware)obj.getOriginalObject()).getFixes();
            }
            
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    
        
        try
        {
            ICompare compareLeft  = null;
            ICompare compareRight = null;
                
            // True whenever at least one side is null or empty. Both empty adds nothing; exactly
            // one empty reports every element of the other side. Example: left null and right
            // holding two fixes gives two right-only entries.
            if (((leftArray == null || leftArray.length == 0) &&
                 (rightArray == null || rightArray.length == 0)) ||
            ((leftArray == null || leftArray.length == 0) && 
             (rightArray != null && rightArray.length != 0)) ||
            ((rightArray == null || rightArray.length == 0) &&
             (leftArray != null && leftArray.length != 0)))
             {
                 if ((leftArray == null || leftArray.length == 0) &&
                     (rightArray != null && rightArray.length != 0))
                 {
                     // Each element is wrapped in a SoftwareFixCompare only to hand its original
                     // back in the result; no element comparison happens on this path. The cast
                     // needs every element to be a SoftwareFix, and a different type throws to the
                     // outer catch, keeping entries already added.
                     for (int ri=0; ri < rightArray.length; ri++)
                     {
                         compareRight = 
                             new SoftwareFixCompare((SoftwareFix)rightArray[ri]);
                         logger.debug("com.seldelor.comparison.topology.sys.ControlSoftwareCompare - Diff = fixes, left missing");
                         
                         arrayCmp.addNestedResultsRight(
                             new ObjectCompareResults(null,
                                                      compareRight.getOriginalObject()));
                     }
                     
                     
                 }
                 else if ((rightArray == null || rightArray.length == 0) &&
                          (leftArray != null && leftArray.length != 0))
                 {                     
                     // Mirror of the branch above: each left element becomes a left-only entry
                     // whose right side is null.
                     for (int li = 0; li < leftArray.length; li++)
                     {
                         compareLeft = 
                             new SoftwareFixCompare((SoftwareFix)leftArray[li]);
                         logger.debug("com.seldelor.comparison.topology.sys.ControlSoftwareCompare - Diff = fixes, right missing");
                         
                         arrayCmp.addNestedResultsLeft(
                                 new ObjectCompareResults(compareLeft.getOriginalObject(), 
                                                          null));
                     }
                     
                 }
            }
            else
            {    //both arrays have elements: match them pairwise
                
               // Both arrays are non-empty here, so their lengths can be read without a null
               // check.
               logger.debug("fixes(com.seldelor.comparison.topology.sys.ControlSoftwareCompare)" +
                            "leftArray lengh=" + leftArray.length + 
                            "; rightArray length=" + rightArray.length);
               // remove is called on these lists as elements pair off, so each right element can
               // pair with at most one left element. Example: left [A, B], right [B2, C] with B2
               // the same object as B: B pairs with B2, A finds no partner and is left-only, and C
               // remains and is right-only.
               List leftList = CompareUtil.array2List(leftArray);  
               List rightList = CompareUtil.array2List(rightArray);  
                
               // Left elements are visited from the last index down, and each paired element is
               // removed from both lists with remove(Object), which drops the first element equal
               // to it.
               for (int li = leftList.size() - 1; 
                    li >= 0; li--)
               {
                    // Stays false unless this left element is paired with some right element; only
                    // an unpaired left element gets a left-only entry after the scan.
                    boolean matchFound = false;
                                                   
                    int ri;
                    Object left = leftList.get(li);
                    // The model interface of the left element, together with the right one,
                    // decides which compare class is used and which case the class-type check
                    // below follows.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        
                    // Right elements are scanned from the end as well, and the first pairing found
                    // wins, so among several candidates the one at the highest remaining index is
                    // taken.
                    for (ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                      
                        // Objects that CompareUtil.isSameObject reports as the same are paired at
                        // once with no result, skipping the compare-class lookup and deeper
                        // comparison.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                                
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(fixes" + "same object NOT found.");
                        }
                            
                        Class rightActualClass = 
                            InterfaceIntrospector.getModelObjectInterface(right);

                        // The first key of the returned map is taken as the case number and its
                        // value as the name of the compare class to instantiate; the SoftwareFix
                        // interface name is passed as the type named for this attribute.
                        Map<Integer, String> compareClassInfo = 
                            CompareUtil.getCompareClassInfo(leftActualClass, 
                                           rightActualClass, 
                                           "com.seldelor.platform.model.topology.app.SoftwareFix");
                                                                               
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+
                                         "; case="+compareCase);
                                                                               
                        // Both sides get a fresh instance of the same compare class, created with
                        // the no-argument constructor and then bound with setOriginalObject, so
                        // similarObject and compareObject below apply the shared type's rules to
                        // both elements.
                        compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                           
                        compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                                                                               
                        logger.debug("(fixes leftGuid=" + compareLeft.toString() +
                                         "; rightGuid=" + compareRight.toString());
                                                                               
                        // similarObject decides pairing; a similar pair is always consumed below,
                        // even when compareObject finds no difference and the class-type check
                        // records nothing.
                        if (compareLeft.similarObject(compareRight))
                        { 
                            logger.debug(
                               "****** calling compareObject for attribute fixes");
                            // The shared refMap is passed down so the already-compared check at
                            // the start of the element's compareObject applies across this whole
                            // comparison run.
                            ObjectCompareResults r = 
                                compareLeft.compareObject(compareRight, 
                                                          includeDynamic, 
                                                          includeDeep, refMap);

                            if (!r.isEmpty())
                            {
                                //this array object has object difference, only add the nested 
                                //result here.
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else
                            { 
                                //same object but still need to check whether they have the 
                                //same object class type.
                                boolean diff = false;
                                                                                   
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                   
                                //6 cases for compareCase: COMPARE_SAME_CLASS_TYPE = 1;
                                //COMPARE_LEFT_IS_SUPER_CLASS_TYPE = 2;
                                //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE = 3;
                                //COMPARE_SIBLING_CLASS_TYPE = 4;
                                //COMPARE_NULL_CLASS_TYPE = 5;
                                //case 6 means COMPARE_NON_SUPPORT_CLASS_TYPE
                                switch (compareCase)
                                {
                                    // Same interface on both sides: the element comparison already
                                    // covered every attribute, so nothing more is recorded and the
                                    // pair is consumed.
                                    case 1:
                                        //leftActualClass.getName().equals(rightActualClass.getName())
                                        //break will exit switch-loop to the next
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    // The left element's interface is an ancestor of the right's,
                                    // so the element comparison used the ancestor's rules and
                                    // skipped attributes only the right's own type declares. If
                                    // hasNotNullAttr of the compare class for the right's own
                                    // interface returns true, the pair is reported as a class-type
                                    // difference holding both interface names.
                                    case 2:
                                    {
                                       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                           
                                       //check for additional subclass attributes beyond the
                                       //compared superclass;
                                       //if an additional subclass attribute has a not null value, the result should be
                                       //an array object class type difference.
                                       rightCompareClassName = 
                                         CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                       compareRight = 
                                         (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
                                                                                           
                                       //check whether there are additional subclass attributes which have not null value
                                       diff = 
                                         compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                           
                                       if (diff)
                                       {
                                           //this array object has object difference, only add the nested 
                                           //result here.
                                           r.addNestedResults("Object Class Type", 
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                                           // r was empty before this step, so the recorded match
                                           // entry carries only the "Object Class Type" pair.
                                           arrayCmp.addNestedResultsMatch(r);
                                             
                                         break;
                                     }
                                     //consider the subgraph instead of only the immediate superclass:
                                     //walk up the super interfaces of the right class interface
                                     //until the root level of the left class interface
                                     Class sClass = rightActualClass;
                                     logger.trace("sClass name: " + sClass.getName());
                                     
                                     // rootCls is the left interface loaded again by name; the
                                     // walk below climbs from the right interface toward it,
                                     // testing the levels in between.
                                     Class rootCls = Class.forName(leftActualClass.getName());
                                     
                                     boolean ctd = true;  // for continue to do flag
                                     
                                     // Each pass reads the direct super-interfaces of sClass. A
                                     // name match with rootCls ends the walk with a warning; an
                                     // interface still below rootCls has its compare class tested
                                     // with hasNotNullAttr, and a true result records the
                                     // difference and stops. Example: right Leaf extends Middle
                                     // extends Base, left Base: pass one tests Middle's compare
                                     // class; if false, pass two from Middle finds Base and stops.
                                     while (ctd)
                                     {
                                        Class [] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++)
                                        {   
                                            logger.trace(("supers["+i+"] name: " + supers[i].getName()));
                                            
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning(
                                                 "UNEXPECTED COMPARE CASE: same object value with different object class type " + 
                                                 "(left: " + leftActualClass.getName() + 
                                                 "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else
                                            {
                                                // sClass advances to each interface examined, so the
                                                // next pass climbs from the last interface seen in
                                                // this pass.
                                                sClass = supers[i];
                                                // isAssignableFrom keeps only interfaces that
                                                // descend from rootCls; an unrelated interface is
                                                // skipped, and if it is the last one in the pass the
                                                // walk ends with a warning.
                                                if (!rootCls.isAssignableFrom(sClass))
                                                {// not secondlevel,keep walk to first level
                                                    if (i == supers.length - 1)
                                                    {// no piece of supers is first level.
                                                        logger.warning(
                                                    "UNEXPECTED: no super class type is assignable from root leve: " +
                                                           rootCls.getName());
                                                        ctd = false;
                                                    }                   
                                                }   
                                                else
                                                {
                                                    // only take the interface that is in the leftClass interface
                                                    rightCompareClassName = 
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = 
                                                        (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    //check whether there are additional subclass attributes which have not null value
                                                    diff = 
                                                        compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                
                                                // diff entered the walk false, because a true result
                                                // before it already left the case, so a true value
                                                // here comes from a test made in this same pass.
                                                if (diff)
                                                {
                                                    //this array object has object difference, only add the nested 
                                                    //result here.
                                                    r.addNestedResults("Object Class Type", 
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                    rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    
                                                    ctd = false;
                                                    break;
                                                }
                                             }// end else                              
                                         }// end for
                                     }// end while                                 
                                          
                                       // The case ends after the walk whether or not a difference
                                       // was found, and the pair is consumed either way.
                                       break;
                                    }
                                                                                          
                                    // Mirror of case 2 with the roles swapped: the right interface
                                    // is the ancestor, so the left element's own compare class is
                                    // tested for extra attributes, and the walk climbs from the
                                    // left interface toward the right one.
                                    case 3:
                                    {
                                       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                           
                                       //check for additional subclass attributes beyond the
                                       //compared superclass
                                       leftCompareClassName = 
                                         CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                       compareLeft = 
                                         (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                       compareLeft.setOriginalObject((ModelObject) left);
                                                                                           
                                       //check whether there are additional subclass attributes which have not null value
                                       diff = 
                                         compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
                                                                                           
                                       if (diff)
                                       {
                                           //this array object has object difference, only add the nested 
                                           //result here.
                                           r.addNestedResults("Object Class Type", 
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                          break;
                                        }  
                                            
                                        //consider the subgraph instead of only the immediate superclass:
                                        //walk up the super interfaces of the left class interface
                                        //until the root level of the right class interface
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: "+sClass.getName());
                                            
                                        // rootCls here is the right interface, which is the
                                        // ancestor in this case.
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                            
                                        // Each pass follows the same stop rules as the walk in
                                        // case 2: a name match with rootCls, a true hasNotNullAttr
                                        // result, or an unrelated last interface ends it.
                                        while (ctd)
                                        {
                                           Class [] supers = sClass.getInterfaces();
                                           for (int i=0; i<supers.length; i++)
                                           {   
                                               logger.trace("supers["+i+"] name: "+supers[i].getName());
                                               if (supers[i].getName().equals(rootCls.getName()))
                                               {
                                                   logger.warning(
                                                    "UNEXPECTED COMPARE CASE: same object value with different object class type " + 
                                                    "(left: " + leftActualClass.getName() + 
                                                    "; right:" + rightActualClass.getName() + ")");
                                                   ctd = false;
                                                   break;
                                               }
                                               else
                                               {
                                                   sClass = supers[i];
                                                   // Only interfaces descending from the right
                                                   // interface are tested; others are skipped, and an
                                                   // unrelated interface in the last position of a pass
                                                   // ends the walk.
                                                   if (!rootCls.isAssignableFrom(sClass))
                                                   {// not secondlevel,keep walk to first level
                                                       if (i == supers.length - 1)
                                                       {// no piece of supers is first level.
                                                           logger.warning(
                                                       "UNEXPECTED: no super class type is assignable from root leve: " +
                                                              rootCls.getName());
                                                           ctd = false;
                                                       }                   
                                                   }   
                                                   else
                                                   {
                                                       leftCompareClassName = 
                                                           CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                       // compareLeft is rebuilt here from the ancestor's
                                                       // compare class, and the check below uses it on the
                                                       // left object.
                                                       compareLeft = 
                                                              (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                                                                                                  
                                                       compareLeft.setOriginalObject((ModelObject)left);
                                                       //check whether there are additional subclass attributes which have not null value
                                                       diff = 
                                                         compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
                                                   }
 
                                                   if (diff)
                                                   {
                                                       //this array object has object difference, only add the nested 
                                                       //result here.
                                                       r.addNestedResults("Object Class Type", 
                                                            new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                        rightActualClass.getName()));
                                                       arrayCmp.addNestedResultsMatch(r);

                                                       ctd = false;
                                                       break;
                                                   }                                                       
                                               }// end else                              
                                           }// end for
                                        }// end while                                 
                                            
                                       break;
                                    }
   
                                    // Sibling interfaces: neither extends the other, so each
                                    // side's own compare class is tested; the left side is tested
                                    // first, and a true result there skips the right test.
                                    case 4:
                                       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                       //check for additional subclass attributes on either side
                                                                                           
                                       leftCompareClassName = 
                                         CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                       compareLeft = 
                                         (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left);
                                                                                           
                                       //check whether there are additional subclass attributes which have not null value
                                       diff = 
                                         compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
                                                                                           
                                       if (diff)
                                       {
                                           //this array object has object difference, only add the nested 
                                           //result here.
                                           r.addNestedResults("Object Class Type", 
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                         break;
                                        }  
                                                                                           
                                       // Reached only when the left side had no extra attribute
                                       // set, so the right side decides whether a class-type
                                       // difference is recorded.
                                       rightCompareClassName = 
                                         CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                       compareRight = 
                                         (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
                                                                                           
                                       //check whether there are additional subclass attributes which have not null value
                                       diff = 
                                         compareRight.hasNotNullAttr (includeDynamic, includeDeep);
                                                                                           
                                       if (diff)
                                       {
                                           //this array object has object difference, only add the nested 
                                           //result here.
                                           r.addNestedResults("Object Class Type", 
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);

                                           break;
                                       }  
                                                                                           
                                       // Neither side carries extra data although the types
                                       // differ; this is logged, no entry is recorded, and the
                                       // pair is still consumed.
                                       logger.warning(
                                         "UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                         "(left: " + leftActualClass.getName() + 
                                         "; right:" + rightActualClass.getName() + ")");
                                       break;

                                    // Null interface case: logged only, no entry recorded, and the
                                    // pair is still consumed as a match below.
                                    case 5:
                                       logger.warning(
                                         "UNEXPECTED COMPARE CASE: NULL case should have been handled previously." + 
                                         "  need to check the null handling code.");
                                       break;
                                                                                          
                                    // Unsupported type relationship: logged only, and the pair is
                                    // still consumed; any other case number reaches default and
                                    // records nothing.
                                    case 6:
                                       logger.warning(
                                         "UNEXPECTED COMPARE CASE: not supported class type relns " +
                                         "(left: " + leftActualClass.getName() + 
                                         "; right:" + rightActualClass.getName() + ")");
                                       break;
                                                                                          
                                    default:
                                       break;
                                 }
                             }
                         }
                         else
                         {
                             //not similar: try the next right element
                             continue;
                         }
                                                                               
                         //it falls thru here to remove the matched left 
                         //from leftList and matched right from rightList.                            
                          logger.debug("(fixes" + "similar object found.  shrinking list.");
                          logger.debug("removing left: " + left);
                          // Matched elements, with or without a recorded difference, leave both
                          // lists, so the right element cannot pair with another left element and
                          // the left one gets no left-only entry.
                          leftList.remove(left);
                          logger.debug("removing right: " + right);
                          rightList.remove(right);
                                                                               
                          matchFound = true;
                          break;
                      }
                    
                      // No right element was the same object or similar, so this left element is
                      // reported alone with a null right side.
                      if (!matchFound)
                      {
                          compareLeft = 
                              new SoftwareFixCompare((SoftwareFix)left);
                          logger.debug("com.seldelor.comparison.topology.sys.ControlSoftwareCompare - Diff = fixes, right missing");
                          arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(), 
                                                     null));
                      }
                  }
                                                  
                  logger.debug("(fixes) " + "leftList lengh=" + leftList.size() + 
                                "; rightList length=" + rightList.size());
                                               
                  // Whatever remains in rightList was never paired with a left element, and each
                  // such element is reported as right-only with a null left side.
                  for (int ri = rightList.size() - 1; ri >= 0; ri--)
                  {
                      compareRight = 
                             new SoftwareFixCompare((SoftwareFix)rightList.get(ri));
                      logger.debug("com.seldelor.comparison.topology.sys.ControlSoftwareCompare - Diff = fixes, left missing");
                      arrayCmp.addNestedResultsRight(
                             new ObjectCompareResults(null, 
                                                      compareRight.getOriginalObject()));
                  }
            }
        }
        catch (Exception e)
        {
            // Any failure, including a failed reflective instantiation or cast, abandons the
            // remaining elements but keeps entries already collected, which are still attached
            // below.
            logger.error(e.toString(), e);
        }
       
        // An empty array result adds nothing, so fixes that match fully leave no "fixes" key in
        // results.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("fixes", 
                    arrayCmp);
        }
        
        // The logged time covers reading both arrays, matching the elements and attaching the
        // result.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for fixes(com.seldelor.comparison.topology.app.SoftwareFixCompare)" +
                          " exec time: " + (endtime-starttime));
    }            
   

    /**
     * Compares the single physicalPackage reference. A value set on one side only becomes a nested
     * ObjectCompareResults with a null side; two set but different objects are compared in depth
     * with a compare class chosen from their interfaces, then checked for class-type differences
     * as fixes elements are. Any result is added under "physicalPackage".
     */
    void compareAttribute_physicalPackage(ControlSoftwareCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, 
                                   TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
               
            if (((ControlSoftware)this.getOriginalObject()).hasPhysicalPackage())
            {
                left = ((ControlSoftware)this.getOriginalObject()).getPhysicalPackage();
                logger.debug("left="+left);
            }
            
            if (((ControlSoftware)obj.getOriginalObject()).hasPhysicalPackage())
            {
                right = ((ControlSoftware)obj.getOriginalObject()).getPhysicalPackage();
                logger.debug("right="+right);
            }
            
            if (left == null && right != null)
            {
                //here we follow the design pattern that uses
                //ObjectCompareResults to contain another
                //ObjectCompareResults.  
                //Note for the case here 
                //the left is null and the "this" is actually right.
                logger.debug("com.seldelor.comparison.topology.sys.ControlSoftwareCompare - Diff = physicalPackage");
                // Example: left unset and right set gives an entry whose left is null and whose
                // right is the package object itself, not a compare wrapper.
                ObjectCompareResults r = 
                    new ObjectCompareResults(null, 
                                             right);
                results.addNestedResults("physicalPackage", r);
            }
            else if (left != null && right == null)
            {
                //here we follow the design pattern that uses 
                //ObjectCompareResults to contain another 
                //ObjectCompareResults.  
                //Note for the case here 
                //the right is null and the "this" is actually left.
                logger.debug("com.seldelor.comparison.topology.sys.ControlSoftwareCompare - Diff = physicalPackage");
                ObjectCompareResults r = 
                    new ObjectCompareResults(left, null);
                results.addNestedResults("physicalPackage", r);
            }
            else if (left != null || right != null)
            {
              // Objects reported as the same by isSameObject add nothing; otherwise the pair is
              // compared in depth directly, with no similarObject check as the fixes matching
              // makes.
              if (!CompareUtil.isSameObject((ModelObject) left,
                                            (ModelObject) right))
              {
                  //here we need to check the object class type whether or not they 
                  //are the same or one super/subclass of another or sibling class types.
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                  // As for fixes, the first key of the info map gives the case number and its
                  // value the compare class; the PhysicalPackage interface name is passed as the
                  // type named for this attribute.
                  Map<Integer, String> compareClassInfo = 
                      CompareUtil.getCompareClassInfo(leftActualClass, 
                                     rightActualClass, 
                                     "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");

                  Set keys = compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = compareClassInfo.get(compareCase);
                  logger.debug("compareClassName="+compareClassName+
                                   "; case="+compareCase);
                  
                  ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  
                  ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  
                  logger.debug("leftGuid=" + compareLeft.toString() +
                                   "; rightGuid=" + compareRight.toString());
                  
                  logger.debug(
                    "****** calling compareObject for attribute physicalPackage");
                  // r is added as is when it holds differences; when it is empty, the switch below
                  // decides whether a class-type difference still has to be reported.
                  ObjectCompareResults r = 
                      compareLeft.compareObject(compareRight, 
                                                includeDynamic, 
                                                includeDeep, refMap);

                  if (!r.isEmpty())
                  {
                      results.addNestedResults("physicalPackage", r);
                  }
                  else
                  { //same object but still need to check whether they have the
                      //same object class type.
                     boolean diff = false;
                         
                     String leftCompareClassName = null;
                     String rightCompareClassName = null;
                     
                     //6 cases for compareCase: COMPARE_SAME_CLASS_TYPE = 1;
                     //COMPARE_LEFT_IS_SUPER_CLASS_TYPE = 2;
                     //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE = 3;
                     //COMPARE_SIBLING_CLASS_TYPE = 4;
                     //COMPARE_NULL_CLASS_TYPE = 5;
                     //case 6 means COMPARE_NON_SUPPORT_CLASS_TYPE
                     switch (compareCase)
                     {
                         // Same interface and no differences: nothing is added for
                         // physicalPackage.
                         case 1:
                             //leftActualClass.getName().equals(rightActualClass.getName())
                             //break will exit switch-loop to the next
                             logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                             break;

                         // Same subclass-data test as case 2 for fixes, but a difference adds r to
                         // results under "physicalPackage" instead of recording an array match.
                         case 2:
                         {
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            
                            //check for additional subclass attributes beyond the
                            //compared superclass;
                            //if an additional subclass attribute has a not null value, the result should be
                            //an object class type difference.
                            rightCompareClassName = 
                              CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = 
                              (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            //check whether there are additional subclass attributes which have not null value
                            diff = 
                              compareRight.hasNotNullAttr (includeDynamic, includeDeep);
                            
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                results.addNestedResults("physicalPackage", r);
                                
                                break;
                              }

                            //consider the subgraph instead of only the immediate superclass:
                            //walk up the super interfaces of the right class interface
                            //until the root level of the left class interface
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            Class rootCls = Class.forName(leftActualClass.getName());
                            
                            boolean ctd = true;  // for continue to do flag

                            // Same walk and stop rules as case 2 for fixes: a name match with
                            // rootCls, a true hasNotNullAttr result or an unrelated last interface
                            // ends it, and a found difference adds r under "physicalPackage".
                            while (ctd)
                            {
                               Class [] supers = sClass.getInterfaces();
                               for (int i=0; i<supers.length; i++)
                               {   
                                   logger.trace(("supers["+i+"] name: " + supers[i].getName()));
                                   
                                   if (supers[i].getName().equals(rootCls.getName()))
                                   {
                                       logger.warning(
                                        "UNEXPECTED COMPARE CASE: same object value with different object class type " + 
                                        "(left: " + leftActualClass.getName() + 
                                        "; right:" + rightActualClass.getName() + ")");
                                       ctd = false;
                                       break;
                                   }
                                   else
                                   {
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass))
                                       {// not secondlevel,keep walk to first level
                                           if (i == supers.length - 1)
                                           {// no piece of supers is first level.
                                               logger.warning(
                                           "UNEXPECTED: no super class type is assignable from root leve: " +
                                                  rootCls.getName());
                                               ctd = false;
                                           }                   
                                       }   
                                       else
                                       {
                                           // only take the interface that is in the leftClass interface
                                           rightCompareClassName = 
                                               CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                           compareRight = 
                                               (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                           compareRight.setOriginalObject((ModelObject)right);
                                           //check whether there are additional subclass attributes which have not null value
                                           diff = 
                                               compareRight.hasNotNullAttr (includeDynamic, includeDeep);
                                       }
                                       
                                       if (diff)
                                       {
                                           r.addNestedResults("Object Class Type", 
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                                           results.addNestedResults("physicalPackage", r);
                                           
                                           ctd = false;
                                           break;
                                       }                                                       
                                    }                              
                                }// end for
                            }// end while                                 
                                 
                          break;
                         }
                                                             
                         // Mirror of case 2 with the left side as the subclass: its own compare
                         // class is tested first, then the compare class of each intermediate
                         // ancestor on the way to the right interface, always on the left object.
                         case 3:
                         {
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            
                            //check for additional subclass attributes beyond the
                            //compared superclass
                            leftCompareClassName = 
                              CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = 
                              (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            
                            //check whether there are additional subclass attributes which have not null value
                            diff = 
                              compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
                            
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                results.addNestedResults("physicalPackage", r);
                                break;
                           }  
                               
                           //consider the subgraph instead of only the immediate superclass:
                           //walk up the super interfaces of the left class interface
                           //until the root level of the right class interface
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: "+sClass.getName());
                               
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                               
                           while (ctd)
                           {
                              Class [] supers = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++)
                              {   
                                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                                  if (supers[i].getName().equals(rootCls.getName()))
                                  {
                                      logger.warning(
                                       "UNEXPECTED COMPARE CASE: same object value with different object class type " + 
                                       "(left: " + leftActualClass.getName() + 
                                       "; right:" + rightActualClass.getName() + ")");
                                      ctd = false;
                                      break;
                                  }
                                  else
                                  {
                                      sClass = supers[i];
                                      if (!rootCls.isAssignableFrom(sClass))
                                      {// not secondlevel,keep walk to first level
                                          if (i == supers.length - 1)
                                          {// no piece of supers is first level.
                                              logger.warning(
                                          "UNEXPECTED: no super class type is assignable from root leve: " +
                                                 rootCls.getName());
                                              ctd = false;
                                          }                   
                                      }   
                                      else
                                      {
                                          // As in the fixes case 3, compareLeft is rebuilt from
                                          // the ancestor's compare class for the diff test.
                                          leftCompareClassName = 
                                              CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareLeft = 
                                                 (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                                                                                     
                                          compareLeft.setOriginalObject((ModelObject)left);
                                          //check whether there are additional subclass attributes which have not null value
                                          diff = 
                                            compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
                                      }

                                      if (diff)
                                      {
                                          r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                            rightActualClass.getName()));
                                          results.addNestedResults("physicalPackage", r);

                                          ctd = false;
                                          break;
                                      }                                                       
                                  }// end else                              
                              }// end for
                           }// end while                                 
                               
                          break;
                         }
  
                         // Each side's own compare class is tested in turn, left first; the first
                         // true result adds the class-type difference and skips the remaining
                         // test.
                         case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            //check for additional subclass attributes on either side
                            
                            leftCompareClassName = 
                              CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = 
                              (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            
                            //check whether there are additional subclass attributes which have not null value
                            diff = 
                              compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
                            
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                results.addNestedResults("physicalPackage", r);
                              break;
                           }  
                            
                            rightCompareClassName = 
                              CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = 
                              (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            //check whether there are additional subclass attributes which have not null value
                            diff = 
                              compareRight.hasNotNullAttr (includeDynamic, includeDeep);
                            
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                results.addNestedResults("physicalPackage", r);
                                break;
                            }  
                            
                            // Reached only when neither side has extra attributes set; the sibling
                            // types are logged and no entry is added.
                            logger.warning(
                              "UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                              "(left: " + leftActualClass.getName() + 
                              "; right:" + rightActualClass.getName() + ")");
                            break;
 
                         // Logged only; no physicalPackage entry is added, and the same holds for
                         // an unsupported relationship in case 6.
                         case 5:
                            logger.warning(
                              "UNEXPECTED COMPARE CASE: NULL case should have been handled previously." + 
                              "  need to check the null handling code.");
                            break;
                          
                         case 6:
                            logger.warning(
                              "UNEXPECTED COMPARE CASE: not supported class type relns " +
                              "(left: " + leftActualClass.getName() + 
                              "; right:" + rightActualClass.getName() + ")");
                            break;
                          
                         default:
                            break;
                     }
                  }
              }
            }
            //end of compareAttribute_physicalPackage
        }
        catch (Exception e)
        {
            // A failure anywhere, including reflective instantiation, is logged, and
            // physicalPackage has an entry only if one had been added before the failure.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports releaseDate differences as boxed Long values. Presence is tracked with booleans, and
     * the getter is called only on a side whose hasReleaseDate is true.
     */
    void compareAttribute_releaseDate(ControlSoftwareCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, 
                                   TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;
               
            if (((ControlSoftware)this.getOriginalObject()).hasReleaseDate())
            {
                left =  true;
            }
            
            if (((ControlSoftware)obj.getOriginalObject()).hasReleaseDate())
            {
                right = true;
            }
            
            // When neither side has a release date, nothing is added.
            if (left || right)
            {
                // Example: left unset and right 1000 gives null and 1000; left 1000 and right 2000
                // gives 1000 and 2000; both 1000 adds nothing.
                if (!left && right)
                {
                    //only the right side has a release date
                    results.addNestedResults("releaseDate", 
                        new PrimitiveCompareResults(null, 
                                          Long.valueOf(((ControlSoftware)obj.getOriginalObject()).getReleaseDate())));
                    
                }
                else if (left && !right)
                {
                    //only the left side has a release date
                    results.addNestedResults("releaseDate", 
                        new PrimitiveCompareResults(Long.valueOf(((ControlSoftware)this.getOriginalObject()).getReleaseDate()), null));
                }
                else if (((ControlSoftware)this.getOriginalObject()).getReleaseDate() != 
                         ((ControlSoftware)obj.getOriginalObject()).getReleaseDate())
                {
                    //the left is "this" object and
                    //the right is "obj".  
                    logger.debug("com.seldelor.comparison.topology.sys.ControlSoftwareCompare - Diff = releaseDate");
                    // Reached only when both sides are set and the != test finds the two values
                    // different.
                    results.addNestedResults("releaseDate", 
                        new PrimitiveCompareResults(
                              Long.valueOf(((ControlSoftware)this.getOriginalObject()).getReleaseDate()),
                              Long.valueOf(((ControlSoftware)obj.getOriginalObject()).getReleaseDate())));
                }
            }
        }
        catch (Exception e)
        {
            // Errors are logged and no releaseDate entry is added, since the entry is always the
            // last step.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a new comparison run with an empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, 
                                              boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, 
                             new TwoDimensionalMap());
    }

    /**
     * Runs the inherited comparison first, then adds this class's attributes in a fixed order:
     * fileName, fixes, physicalPackage, releaseDate. All helpers write into the single results
     * object returned here.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, 
                                              boolean includeDeep, 
                                              TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // These interface lookups run outside any try block, so an exception from them reaches the
        // caller instead of being logged.
        String leftActualClassName = 
             InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = 
             InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try
        {
            // Only the logging is guarded, so a missing GUID does not stop the comparison.
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                         " of guid " +  thisOriginalObject.getGuid() + "  and"+
                         " that object " + rightActualClassName +
                         " of guid " +  thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap is not compared again; an empty result carrying both
        // originals is returned, which stops endless recursion through cyclic references. o is
        // not cast here, so this holds for any ICompare type.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The returned results object carries both originals and no entries, so the caller
            // sees no differences for a pair already visited.
            return new ObjectCompareResults(getOriginalObject(),
                                            o.getOriginalObject());
        }

        // getAllAttributes is called on both originals before the inherited comparison and the
        // helpers read them; its return value is not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass fills results with the inherited attribute differences and receives the
        // same refMap, so nested comparisons there share the already-compared check.
        ObjectCompareResults results = 
            super.compareObject(o, includeDynamic,includeDeep, refMap);

        ControlSoftwareCompare obj = null;

        try
        {
            // If o is not a ControlSoftwareCompare, only the inherited differences are returned
            // and the four ControlSoftware attributes are not compared.
            obj = (ControlSoftwareCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        ///////////////////////////////////COMPARE ATTRIBUTE///////////////////////////////////////

        compareAttribute_fileName(obj, results, 
                                      includeDynamic, includeDeep, refMap);

        // Each helper catches and logs its own exceptions, so a failure in fileName or in the
        // fixes matching still lets the later helpers run.
        compareAttribute_fixes(obj, results, 
                                    includeDynamic, includeDeep, refMap);

        compareAttribute_physicalPackage(obj, results, 
                                         includeDynamic, includeDeep, refMap);

        compareAttribute_releaseDate(obj, results, 
                                     includeDynamic, includeDeep, refMap);

        // results holds both the inherited and the ControlSoftware entries; it has no entries when
        // nothing differs.
        return results;
    }
    
    // Returns true as soon as one of the attributes declared on ControlSoftware
    // has a not null value.
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        // The cast in this log line sits outside the try, so an original that is not a
        // ControlSoftware throws to the caller, while a null original only logs the text null.
        logger.trace("hasNotNullAttr() - this original object: " +
                          (ControlSoftware)getOriginalObject());

        try
        {
            ///////////////////////////////// CHECK ATTRIBUTE ////////////////////////////
            if (((ControlSoftware)this.getOriginalObject()).hasFileName())
            {
                logger.trace("fileName=" + ((ControlSoftware)this.getOriginalObject()).getFileName());
                // Both the has-check and a non-null value are required, so a fileName marked as
                // set but holding null does not count.
                if (((ControlSoftware)this.getOriginalObject()).getFileName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("fileName is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((ControlSoftware)this.getOriginalObject()).hasFixes())
            {
                logger.trace("fixes=" + ((ControlSoftware)this.getOriginalObject()).getFixes());
                logger.trace("fixes array length=" + 
                      (((ControlSoftware)this.getOriginalObject()).getFixes() == null ? null : ((ControlSoftware)this.getOriginalObject()).getFixes().length));
                // An empty fixes array counts as unset, matching how compareAttribute_fixes treats
                // an empty array as having no elements.
                if (((ControlSoftware)this.getOriginalObject()).getFixes() != null &&
                    ((ControlSoftware)this.getOriginalObject()).getFixes().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("fixes is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((ControlSoftware)this.getOriginalObject()).hasPhysicalPackage())
            {
                logger.trace("physicalPackage=" + ((ControlSoftware)this.getOriginalObject()).getPhysicalPackage());
                if (((ControlSoftware)this.getOriginalObject()).getPhysicalPackage() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("physicalPackage is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((ControlSoftware)this.getOriginalObject()).hasReleaseDate())
            {
                logger.trace("releaseDate=" + ((ControlSoftware)this.getOriginalObject()).getReleaseDate());
                // The release date value is only logged; presence alone, as reported by
                // hasReleaseDate, makes the result true.
                foundNotNullAttr = true;
                logger.trace("releaseDate is not null");
                return foundNotNullAttr;
            }
            

        }
        catch (Exception e)
        {
            // An exception ends the checks early, and the method then returns false, because any
            // earlier positive result would already have returned true.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
      }
}
