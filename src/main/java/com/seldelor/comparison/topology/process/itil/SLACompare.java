package com.seldelor.comparison.topology.process.itil;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.process.BusinessServiceCompare;
import com.seldelor.comparison.topology.process.ObjectiveGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.BusinessService;
import com.seldelor.platform.model.topology.process.itil.SLA;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is compare specific extension of SLA model object.
 * @hidden 
 */
public class SLACompare extends ObjectiveGroupCompare
{
    /**
     * Shared by every instance. Each comparison logs its inputs at debug or trace level and sends
     * caught exceptions to error, so most failures in this class show up only in the log while the
     * comparison carries on with the next attribute.
     */
    private static Logger logger = LogFactory.getLogger(SLACompare.class);
    /**
     * The wrapped SLA, which every method reads back through getOriginalObject and casts to SLA.
     * After the no-argument constructor it stays null until setOriginalObject is called. In that
     * state equals gives false, hashCode and toString fall back to the superclass, and each
     * attribute comparison logs the failure and adds nothing.
     */
    private SLA originalObject = null;
    
    /**
     * Wraps an SLA that is already typed, so unlike setOriginalObject no cast is needed here.
     */
    public SLACompare(SLA originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * The reflective code in this file builds compare objects with
     * Class.forName(name).newInstance(), which needs a public no-argument constructor. An instance
     * made this way holds no SLA, and setOriginalObject must be called on it before any
     * comparison.
     */
    public SLACompare()
    {       
    }    

    /*
    setter
    */
    public void setOriginalObject(ModelObject mo)
    {
        // Casts on entry, so a ModelObject that is not an SLA fails here with ClassCastException
        // instead of later inside a comparison; null passes the cast and leaves the wrapper empty.
        originalObject = (SLA) mo;
    }
    
    /*
    getter
    */
    public ModelObject getOriginalObject()
    {
        // Exposes the SLA through the ICompare type, so generic code can read guids and attributes
        // without knowing the model type; returns null when nothing has been set.
        return (ModelObject) originalObject;
    }
    
    /*
    equal when guids are equal
    */
    public boolean equals(Object o)
    {
        // Two wrappers are equal when their wrapped objects have equal guids, whatever the wrapper
        // class, so an SLACompare can equal any other ICompare whose object carries the same guid.
        // A null or non-ICompare argument, a missing wrapped object on either side, or a failing
        // getGuid all end in the catch and give false.
        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();  
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));            
        }
        catch(Exception e)
        {
            return false;
        }
    }
    
    /*
    return hash code of original object's guid
    */
    public int hashCode()
    {
        // Hashes the same guid that equals compares, so two wrappers that are equal under equals
        // get the same hash code whenever the guid can be read; if reading fails, the superclass
        // hash code is returned instead.
        try
        {
            ModelObject thisOrig = this.getOriginalObject(); 
            return thisOrig.getGuid().hashCode();              
        }
        catch(Exception e)
        {
            return super.hashCode();
        }
    }
    
    /*
    return description
    */
    public String toString()
    {
        try
        {
            // Used by the leftGuid/rightGuid debug lines in the comparison methods; for an SLA
            // with guid g the text is this class name followed by " of guid:" and g.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch(Exception e)
        {
           return super.toString();
        }
    }
    
    /************************************************/
    /* is this similar to the given object?         */
    /************************************************/
    
    public boolean similarObject (
        // the object to compare 
        ICompare obj)
    {
        // A null counterpart is never similar; this check comes first because the debug line below
        // reads obj's guid.
        if (obj == null) return false;
        
        try
        {
            // Logging sits in its own try, so a guid that cannot be read only produces an error
            // entry and the similarity test still runs.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());          
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);                
        }
        
        // The flag starts as "similar". An exception while reading objectiveName sets it, so
        // such a failure counts as not similar.
        boolean notSimilar = false;
        logger.debug("attribute name: objectiveName");
        
        // notSimilar is still false here, so this block always runs and objectiveName alone
        // decides the outcome.
        if (!notSimilar)
        {
             
            //  Attribute objectiveName ..
             
            try
            {
                // Both stay null when objectiveName is not set on that side, and the test below
                // treats null the same as a differing name.
                Object left  = null;
                Object right = null;

                
                // Casts to SLA; a counterpart wrapping another model type throws here, and the
                // catch below counts that as not similar.
                if (((SLA) getOriginalObject()).hasObjectiveName())
                {
                   left = ((SLA) getOriginalObject()).getObjectiveName();
                   logger.debug("left=" + left);                   
                }
                
                if (((SLA) obj.getOriginalObject()).hasObjectiveName())
                {
                   right = ((SLA) obj.getOriginalObject()).getObjectiveName();                  
                   logger.debug("right=" + right);
                }

                
                // Similar only when both names are present and the left name's equals accepts the
                // right. Example: "Gold" and "Gold" are similar; "Gold" against an unset name, or
                // two unset names, are not, so SLAs without an objectiveName never pair up through
                // this test.
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else
                {
                    notSimilar = true;
                }
                
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);                    
                notSimilar = true;
            }
            
            logger.debug("notSimilar=" + notSimilar);            
        }
        
            if (!notSimilar)
            {
                return true;
            }
            else
            {
                return false;
            }
        }


    /************************************************/
    /* attribute specific comparison methods ..     */
    /************************************************/
      
    //  Attribute SLACondition ..

    void compareAttribute_SLACondition (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Compares SLACondition by value. A side that is unset, or set but returning null, counts
        // as missing. One missing side gives an entry with null on that side, two unequal values
        // give an entry with both, and equal or doubly missing values add nothing. includeDynamic,
        // includeDeep and refMap are not used here.
        try
        {
                Object left  = null;
                Object right = null;
                
                if (((SLA) getOriginalObject()).hasSLACondition())
                {
                    left = ((SLA) getOriginalObject()).getSLACondition();
                    logger.debug("left=" + left);
                }
                
                if (((SLA) obj.getOriginalObject()).hasSLACondition())
                {
                    right = ((SLA) obj.getOriginalObject()).getSLACondition();
                    logger.debug("right=" + right);
                }
            
                // Example: left unset and right X gives SLACondition = (null, X); left X and right
                // Y gives (X, Y); left X and right X adds nothing.
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {
                        results.addNestedResults("SLACondition", 
                            new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {
                        results.addNestedResults("SLACondition", 
                            new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        // Equality is decided by the left value's equals method.
                        if (!left.equals(right))                
                        {
                            logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = SLACondition");
                            results.addNestedResults("SLACondition", 
                                new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            } 
            catch(Exception e)
            {
                // Any failure, such as a null wrapped object, is logged and leaves this attribute
                // without an entry; compareObject goes on to the next attribute either way.
                logger.error(e.toString(), e);
            }      
    } 
    
    //  Array Attribute businessservice ..
    void compareAttribute_businessservice (
                
       // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)
    {
        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();           
        // Collects the left-only, right-only and matched results for the whole array; it is
        // attached to results only if something was added to it.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // null stands for an unset attribute; the branches below treat an empty array the same
        // way.
        Object[] leftArray  = null;
        Object[] rightArray = null;
        
        try
        {
            if (((SLA) getOriginalObject()).hasBusinessservice())
            {
                leftArray = ((SLA) getOriginalObject()).getBusinessservice();
            }
            
            if (((SLA) obj.getOriginalObject()).hasBusinessservice())
            {
                rightArray = ((SLA) obj.getOriginalObject()).getBusinessservice();
            }
        }
        catch(Exception e)
        {
            // A failure leaves any array not yet read as null, so the pairing below runs as if
            // that side were unset.
            logger.error(e.toString(), e);            
        }
             
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
                        
            // Four outcomes: both sides empty adds nothing; only the left filled reports each left
            // element as left-only; only the right filled reports each right element as
            // right-only; both filled pairs the elements up. Example: two services on the left and
            // an unset right array give two left-only entries and no deep comparison.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
                // nothing to compare
            }
            else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
            {
                // right missing
                
                for (int li =0; li<leftArray.length; li++)
                {
     
                    // The wrapper is only used to hand the element back through getOriginalObject.
                    // An element that is not a BusinessService fails this cast, and the outer
                    // catch then ends the array comparison while keeping the entries already
                    // added.
                    compareLeft = ( ICompare ) new BusinessServiceCompare((BusinessService) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = businessservice, right missing" );

                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
            {
                // left missing
                
                for (int ri =0; ri<rightArray.length; ri++)
                {
                   
                   compareRight = (ICompare) new BusinessServiceCompare((BusinessService)rightArray[ri]);
                   logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = businessservice, left missing");                   

                   // Same as the left-only loop, with the element on the right side of the result
                   // and null on the left.
                   arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }                
            }
            else
            {
               // both present..
                
                logger.debug("businessservice" + "(" + "com.seldelor.comparison.topology.process.itil.SLACompare" + ")" + 
                    "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                                
                List leftList = CompareUtil.array2List(leftArray);  // make a copy that can be shrinked.
                List rightList = CompareUtil.array2List(rightArray); // make a copy that can be shrinked.
                     
                // Walks the left list backwards and removes matched elements from both lists, so
                // every left element ends as either the same as a right element, similar to one
                // and deep-compared, or left-only. Example: left [A, B], right [B2, C], with B and
                // B2 the same object. At B, C is tried first and, if not similar, B2 matches and
                // both are removed. At A only C is left, and if they are not similar A is reported
                // left-only. C then remains and is reported right-only after the loop.
                for (int li = leftList.size()-1; li>=0; li--)
                {                        
                    boolean matchFound = false; 
                       
                    Object left = leftList.get(li);
                    // Looked up once per left element and reused for every right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size()-1; ri>=0; ri--)
                    {
                        Object right = rightList.get(ri);
                                                       
                        // Elements that CompareUtil.isSameObject reports as the same are removed
                        // from both lists with no result, so they never appear in the report; the
                        // similarity test below is reached only for pairs that are not the same.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                        {
                            // remove both if they are the same
                            leftList.remove(left);
                            rightList.remove(right);                            
                            matchFound = true;
                            break;
                        }
                        
                        logger.trace("(" + "businessservice" + "same object NOT found." );
                        
                        // step 1. get compared class info with the baseclass type
                        
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        
                        String baseclass = "com.seldelor.platform.model.topology.process.BusinessService";
                        // getCompareClassInfo receives both interfaces and the BusinessService
                        // type name. Only the first key of the returned map is read, as the case
                        // number for the switch below, and the value under it names the compare
                        // class used for both sides.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                            leftActualClass, rightActualClass, 
                            baseclass);
                        
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();                    
                        String  compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        
                        // step 2. scan the fields of both objects with different field handling settings
                        //         depending on the class relationships between left and right type
                        
                         // create compare classes
                         compareLeft = (ICompare) Class.forName(compareClassName).newInstance();                    
                         // A wrapper built by newInstance holds nothing until this call, so the
                         // call must come before similarObject.
                         compareLeft.setOriginalObject((ModelObject) left);
                         // Both sides get the same compare class, so similarObject and the deep
                         // compare run with one class's rules; the switch may later swap in a more
                         // specific class for one side.
                         compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
                         compareRight.setOriginalObject((ModelObject) right);                  
                         logger.debug("(" + "businessservice " + "leftGuid=" + compareLeft.toString() + 
                             "; rightGuid=" + compareRight.toString());                        
                        // compare these objects if they are similar
                         
                         if (!compareLeft.similarObject(compareRight))
                         {                  	 
                             // A dissimilar candidate leaves both lists unchanged and the next
                             // right element is tried; a left element for which no candidate is
                             // the same or similar is reported left-only after this loop.
                             continue; // continue to check
                         }
                         else
                         {
                              // compare all attributes..
     
                              logger.debug("****** calling compareObject for attribute businessservice");
                           
                              // Deep comparison of the paired services; refMap is passed down so
                              // nested comparisons can recognise pairs they have already visited.
                              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                              
                              // A non-empty result is recorded as a match at once; an empty one
                              // may still be recorded below when the two interfaces differ and the
                              // more specific side has set attributes.
                              if (!r.isEmpty())
                              {
                                  arrayCmp.addNestedResultsMatch(r);    
                              }
                              else
                              {
                                  // diff holds the latest hasNotNullAttr answer; each of the two
                                  // class-name variables is filled only by the case that needs it.
                                  boolean diff = false;
                                  String  leftCompareClassName = null;
                                  String  rightCompareClassName = null;
                                  
                                  // xml diff report will want to note if diff is based on different object class relationship
                                  // NOTE: if there are any diff found, then we need to report different object class relationship
                                  // always.
                                  switch (compareCase)
                                  {
                                      // Case 1 records nothing for an empty result; the pair is
                                      // still removed from both lists after the switch.
                                      case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                        
                                      // Case 2 checks the right element, first with the compare
                                      // class for its own interface and, if that finds no set
                                      // attribute, with the class for each interface met while
                                      // walking from that interface up to the left one.
                                      case 2:
                                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                         // Named from the right element's own interface rather
                                         // than from the shared compare class chosen above.
                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                                         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                                         compareRight.setOriginalObject((ModelObject) right);
                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      	 
                                         if (diff)
                                         {
                                             // Adds the two interface names to the otherwise empty
                                             // result, so the report shows the pair although no
                                             // attribute differed, and records it as a match.
                                             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                             arrayCmp.addNestedResultsMatch(r); 
                                         }
                                         else
                                         {
                                             // Example: left interface L, right R extends M
                                             // extends L. supers of R is [M]; M is not L and L is
                                             // assignable from M, so M's compare class runs
                                             // hasNotNullAttr on the right element, and a true
                                             // answer records the pair. On false, the next pass
                                             // starts from M, finds L among its interfaces, logs a
                                             // warning and records nothing.
                                             Class sClass = rightActualClass;                                        	 
                                             logger.trace("sClass name: " + sClass.getName()); 
                                             // Looked up again by name through Class.forName,
                                             // which uses this class's class loader; the loop
                                             // below compares against both this object and its
                                             // name.
                                             Class rootCls = Class.forName(leftActualClass.getName());
                                             
                                             
                                             boolean ctd = true;
                                             
                                             while (ctd)
                                             {
                                          	  // getInterfaces returns only directly declared
                                          	  // super-interfaces, so the enclosing while loop is
                                          	  // what reaches ancestors further up.
                                          	  Class[] supers = sClass.getInterfaces();
                                        	  
                                        	  for(int i = 0; i < supers.length; i++)
                                        	  {
                                        	      logger.trace("supers[" + i + "] name: " + supers[i].getName());                                       	           
                                        	      
                                        	      // Reaching the left interface means no interface on
                                        	      // the way had a set attribute; the walk stops with a
                                        	      // warning and the pair is not recorded.
                                        	      if (supers[i].getName().equals(rootCls.getName()))
                                        	      {
                                        	         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        	         ctd = false;
                                        	         break;
                                        	      }
                                        	      else
                                        	      {
                                        	         // sClass advances with every interface examined,
                                        	         // assignable or not, so the next while pass starts
                                        	         // from the last interface this for loop reached.
                                        	         sClass = supers[i];                                     	         
                                        	         
                                        	         // An interface that does not extend the left
                                        	         // interface is skipped; if it is the last one at
                                        	         // this level, the walk ends with a warning.
                                        	         if (!rootCls.isAssignableFrom(sClass))
                                        	         {
                                        	              if (i == (supers.length -1)) 
                                        	              {
                                        	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        	                        ctd = false;
                                        	              }
                                        	              
                                        	         }
                                        	         else
                                        	         {
                                                             // Checks the right element again, now with the
                                                             // compare class for this intermediate interface.
                                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                                             compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                                                             compareRight.setOriginalObject((ModelObject) right);
                                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);         	                 
                                        	         }
                                        	             
                                        	         // diff can only be true here right after the check
                                        	         // above, since any earlier true answer has already
                                        	         // ended the walk.
                                        	         if (diff)
                                                  	 {
                                        	             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                        	             arrayCmp.addNestedResultsMatch(r);  
                                        	             ctd = false;
                                        	             break;                        	             
                                                  	 }	        	            
                                            	  }
                                             } 
                                             }
                                         }                                        
                                         // Leaves case 2 whether or not the pair was recorded;
                                         // removal from the lists follows the switch.
                                         break;
                                         
                                      // Case 3 is case 2 with the sides swapped: the left
                                      // element's interface is the more specific one, so compare
                                      // classes are built for it and its ancestors and run
                                      // hasNotNullAttr on the left element, walking up until the
                                      // right interface is reached.
                                      case 3:
                                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");  
                                          // Named from the left element's own interface.
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     
                                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                                          compareLeft.setOriginalObject((ModelObject) left); 
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                     	 
                                          if (diff)
                                          {
                                              r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                              arrayCmp.addNestedResultsMatch(r); 
                                          }
                                          else 
                                          {
                                              // Example: right interface R, left L whose only
                                              // super-interface is R. If L's compare class found
                                              // nothing, supers of L is [R], which equals rootCls
                                              // at once, so a warning is logged and the pair is
                                              // not recorded.
                                              Class sClass = leftActualClass;                                        	 
                                              logger.trace("sClass name: " + sClass.getName()); 
                                              // The right interface is the target of this walk.
                                              Class rootCls = Class.forName(rightActualClass.getName());
                                              
                                              
                                              boolean ctd = true;
                                              
                                              while (ctd)
                                              {
                                           	  // Direct super-interfaces of the current left-side
                                           	  // interface only.
                                           	  Class[] supers = sClass.getInterfaces();
                                         	  
                                         	  for(int i = 0; i < supers.length; i++)
                                         	  {
                                         	      logger.trace("supers[" + i + "] name: " + supers[i].getName());                                       	           
                                         	      
                                         	      // Arriving at the right interface ends the walk
                                         	      // without a record.
                                         	      if (supers[i].getName().equals(rootCls.getName()))
                                         	      {
                                         	         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                         	         ctd = false;
                                         	         break;
                                         	      }
                                         	      else
                                         	      {
                                         	         // As in case 2, the walk continues from the last
                                         	         // interface this loop reached.
                                         	         sClass = supers[i];                                     	         
                                         	         
                                         	         // Interfaces outside the right interface's subtypes
                                         	         // are skipped, and the last one at a level ends the
                                         	         // walk with a warning.
                                         	         if (!rootCls.isAssignableFrom(sClass))
                                         	         {
                                         	              if (i == (supers.length -1)) 
                                         	              {
                                         	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                         	                        ctd = false;
                                         	              }
                                         	              
                                         	         }
                                         	         else
                                         	         {
                                                             // Builds the compare class for this intermediate
                                                             // interface and checks the left element with it.
                                                             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                                             compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                                                             compareLeft.setOriginalObject((ModelObject) left);
                                                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);         	                 
                                         	         }
                                         	             
                                         	         if (diff)
                                                   	 {
                                         	             // Records the pair with both interface names as soon
                                         	             // as any interface on the left side's path finds a
                                         	             // set attribute.
                                         	             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                         	             arrayCmp.addNestedResultsMatch(r);  
                                         	             ctd = false;
                                         	             break;                        	             
                                                   	 }	        	            
                                             	  }
                                              } 
                                              }
                                          }                                         
                                          break;
                                          
                                      // Case 4 checks each side with the compare class for its own
                                      // interface, left first; the pair is recorded if either side
                                      // has a set attribute, and no ancestors are walked.
                                      case 4:
                                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                                         
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     
                                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                                          compareLeft.setOriginalObject((ModelObject) left); 
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          
                                          if (diff)
                                          {
                                              r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                              arrayCmp.addNestedResultsMatch(r);
                                              // This break leaves the switch, so the right element
                                              // is not checked once the left one has led to a
                                              // record.
                                              break;
                                          }
                                          else
                                          {
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                                              compareRight.setOriginalObject((ModelObject) right);
                                              // Reached only when the left element had no set
                                              // attribute in its own class.
                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                                              
                                             if (diff)
                                             {
                                                 r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                                 arrayCmp.addNestedResultsMatch(r);  
                                                 break; 
                                             }
                                             else
                                             {
                                                 // Neither element has a set attribute in its own
                                                 // class, so the pair is not recorded.
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                          	     
                                             }                                                                           	  
                                          } 
                                          break;
                                          
                                     // Cases 5 and 6 only log a warning; the pair is not recorded
                                     // but is still removed from both lists below.
                                     case 5:
                                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                          break;
                                          
                                     case 6:
                                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          break;
                                          
                                      // Any other case number also records nothing.
                                      default:
                                  }
                              }
                              
                                // remove off the left and right lists.
                                
                                logger.debug("(" + "businessservice" + "similar object found.  shrinking list.");
                                
                                logger.debug("removing left: " + left);
                                // List.remove(Object) removes the first element equal to the given
                                // one; the break below then moves on to the next left element, so
                                // each left element is paired with at most one right element.
                                leftList.remove(left);
                                
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                                                
                                matchFound = true;
                                break;                        	
                         }
                    }                           
                   
                    // No right element was the same as or similar to this left element, so it is
                    // reported as left-only.
                    if (!matchFound)
                    {

                         compareLeft = ( ICompare ) new BusinessServiceCompare((BusinessService) left);
                        logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = businessservice, right missing" );

                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
                    }
                }                
                
                // whatever remains in the right list has no match on the left
                logger.debug("(" + "businessservice" + ") " + "leftList lengh=" +leftList.size() + "; rightList length=" + rightList.size());
                        
                // Walks backwards, so the right-only entries are added in reverse list order.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                	compareRight = ( ICompare ) new BusinessServiceCompare((BusinessService) rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = businessservice, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
                }
            } 
        }
        catch(Exception e)
        {
            // Any exception in the pairing, including a failed Class.forName or newInstance, is
            // logged and ends the array comparison; entries already in arrayCmp are kept and still
            // attached below.
            logger.error(e.toString(), e);            
        }
        
        // done
        
        if (!arrayCmp.isEmpty())
        {
            // Attached under "businessservice" only when something was added, so an unchanged
            // array leaves no entry.
            results.addNestedResults("businessservice", arrayCmp); 
        } 
        
        long endtime = System.currentTimeMillis();
        
        // Elapsed milliseconds since the start of the method.
        logger.debug("array comparison for businessservice" + "(" + "com.seldelor.comparison.topology.process.BusinessServiceCompare" + ")" + " exec time: " + (endtime-starttime));                
    }   
              
    //  Attribute customer ..

    void compareAttribute_customer (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 

        // Compares the customer reference. One side set gives an ObjectCompareResults with null on
        // the other side; the same object on both sides, or none at all, gives nothing. Otherwise
        // both customers are compared deeply through a compare class picked from their interfaces,
        // and the interface check after that may still report a pair that compared equal.
        try
        {
            Object left  = null;
            Object right = null;
                    
            if (((SLA) getOriginalObject()).hasCustomer())
            {
                left = ((SLA) getOriginalObject()).getCustomer();
                logger.debug("left=" + left);
            }
                
            if (((SLA) obj.getOriginalObject()).hasCustomer())
            {
                right = ((SLA) obj.getOriginalObject()).getCustomer();
                logger.debug("right=" + right);
            }
            
            // Example: left customer unset and right set to C adds customer = (null, C) and
            // returns before any deep comparison.
            if ((left == null) && (right != null))
            {
                // right only
                logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = customer");
                results.addNestedResults("customer", new ObjectCompareResults(null, right));
                return;
            }
            
            if ((left != null) && (right == null))
            {
                // left only
                logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = customer");
                results.addNestedResults("customer", new ObjectCompareResults(left, null));
                return;
            }
            
            // Past the two one-sided checks, left and right are either both null or both set;
            // identical objects, as CompareUtil.isSameObject decides, need no deeper look.
            if ((left == null) && (right == null))
            {
                // same object .. both not set 
                return;
            }
            else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
            {
                // same object
                return;
            }
                
            // create compare classes ...
            
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);        
                
            // Passed with both interfaces to getCompareClassInfo, whose answer decides the compare
            // class and the case handled in the switch.
            String baseclass = "com.seldelor.platform.model.topology.process.Customer";
            
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                leftActualClass, rightActualClass, 
                baseclass);
           
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first key is read; it is the case number, and the value stored under it is
            // the compare class name.
            Integer compareCase = (Integer) iter.next();
            
            String  compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            
            ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();                    
            compareLeft.setOriginalObject((ModelObject) left);
            
            // Both customers start with the same compare class; case 2 may replace the right
            // wrapper, case 3 the left one, and case 4 both, with classes for more specific
            // interfaces.
            ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
            compareRight.setOriginalObject((ModelObject) right);                  
            logger.debug("leftGuid=" + compareLeft.toString() + 
                "; rightGuid=" + compareRight.toString());
            
             // compare all attributes..
             
            logger.debug("****** calling compareObject for attribute customer");
                
            // refMap is handed down so the nested comparison can recognise a pair of customers met
            // earlier.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                
            if (!r.isEmpty())
            {
                // has some values
                results.addNestedResults("customer", r);                
            }
            else
            {
                  // Reached only when the deep comparison found no difference; the case decides
                  // whether differing interfaces alone are worth a customer entry.
                  boolean diff = false;
                  String  leftCompareClassName = null;
                  String  rightCompareClassName = null;
                  
                  // xml diff report will want to note if diff is based on different object class relationship
                  // NOTE: if there are any diff found, then we need to report different object class relationship
                  // always.
                  switch (compareCase)
                  {
                      // Case 1 adds no customer entry.
                      case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                        
                      // Case 2 checks the right customer with the compare class for its own
                      // interface and then for each interface on the way up to the left interface,
                      // stopping at the first that finds a set attribute.
                      case 2:
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                         compareRight.setOriginalObject((ModelObject) right);
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    	 
                         if (diff)
                         {
                             // Adds both interface names to the empty result and stores it as the
                             // customer entry.
                             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                             results.addNestedResults("customer", r); 
                         }
                         else
                         {
                             // Example: left interface L, right R whose only super-interface is L.
                             // The first check with R's compare class found nothing; supers of R
                             // is [L], which equals rootCls, so a warning is logged and no
                             // customer entry is added.
                             Class sClass = rightActualClass;                                        	 
                             logger.trace("sClass name: " + sClass.getName()); 
                             
                             Class rootCls = Class.forName(leftActualClass.getName());
                             
                             boolean ctd = true;
                             
                             while (ctd)
                             {
                          	  // Direct super-interfaces only; ancestors further up are reached on
                          	  // later passes of the while loop.
                          	  Class[] supers = sClass.getInterfaces();
                        	  
                        	  for(int i = 0; i < supers.length; i++)
                        	  {
                        	      logger.trace("supers[" + i + "] name: " + supers[i].getName());                                       	           
                        	      
                        	      // Meeting the left interface means every interface on the way
                        	      // was checked without success.
                        	      if (supers[i].getName().equals(rootCls.getName()))
                        	      {
                        	         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        	         ctd = false;
                        	         break;
                        	      }
                        	      else
                        	      {
                        	         // sClass takes each interface in turn, so a later pass
                        	         // continues from the last one this loop reached.
                        	         sClass = supers[i];                                     	         
                        	         
                        	         // A non-assignable interface is skipped, and the last one at
                        	         // a level ends the walk with a warning.
                        	         if (!rootCls.isAssignableFrom(sClass))
                        	         {
                        	              if (i == (supers.length -1)) 
                        	              {
                        	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        	                        ctd = false;
                        	              }
                        	              
                        	         }
                        	         else
                        	         {
                                             // The right customer is checked again with the
                                             // compare class for this intermediate interface.
                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                             compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                                             compareRight.setOriginalObject((ModelObject) right);
                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);         	                 
                        	         }
                        	             
                        	         // Stops the walk at the first intermediate interface whose
                        	         // compare class reports a set attribute, after adding the
                        	         // customer entry.
                        	         if (diff)
                                  	 {
                        	             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                        	             results.addNestedResults("customer", r);                       
                        	             ctd = false;
                        	             break;                        	             
                                  	 }	        	            
                            	  }
                             } 
                             }
                         }                                        
                         break;
                         
                      // Case 3 swaps the roles of case 2: the left customer has the more specific
                      // interface, so its compare classes are tried while walking up to the right
                      // interface.
                      case 3:
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");  
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                          compareLeft.setOriginalObject((ModelObject) left); 
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     	 
                          if (diff)
                          {
                              r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                              results.addNestedResults("customer", r);  
                          }
                          else 
                          {
                              // Example: right interface R, left L extends M extends R. If L's
                              // compare class finds nothing, supers of L is [M]; M is not R and R
                              // is assignable from M, so M's compare class checks the left
                              // customer, and a true answer adds the customer entry with both
                              // interface names.
                              Class sClass = leftActualClass;                                        	 
                              logger.trace("sClass name: " + sClass.getName()); 
                              
                              Class rootCls = Class.forName(rightActualClass.getName());
                              
                              boolean ctd = true;
                              
                              while (ctd)
                              {
                           	  // Only the interfaces declared directly on the current left-side
                           	  // interface.
                           	  Class[] supers = sClass.getInterfaces();
                         	  
                         	  for(int i = 0; i < supers.length; i++)
                         	  {
                         	      logger.trace("supers[" + i + "] name: " + supers[i].getName());                                       	           
                         	      
                         	      // The right interface reached with nothing found: warning only,
                         	      // no entry.
                         	      if (supers[i].getName().equals(rootCls.getName()))
                         	      {
                         	         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         	         ctd = false;
                         	         break;
                         	      }
                         	      else
                         	      {
                         	         sClass = supers[i];                                     	         
                         	         
                         	         // Interfaces that do not extend the right interface are
                         	         // skipped; the last one at a level ends the walk with a
                         	         // warning.
                         	         if (!rootCls.isAssignableFrom(sClass))
                         	         {
                         	              if (i == (supers.length -1)) 
                         	              {
                         	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                         	                        ctd = false;
                         	              }
                         	              
                         	         }
                         	         else
                         	         {
                                             // The left customer is checked with the compare class
                                             // for this intermediate interface.
                                             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                             compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                                             compareLeft.setOriginalObject((ModelObject) left);
                                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);         	                 
                         	         }
                         	             
                         	         // A true answer adds the customer entry with both interface
                         	         // names and ends the walk.
                         	         if (diff)
                                   	 {
                         	             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                         	             results.addNestedResults("customer", r);                        
                         	             ctd = false;
                         	             break;                        	             
                                   	 }	        	            
                             	  }
                              } 
                              }
                          }                                         
                          break;
                          
                      // Case 4 checks the left customer with its own interface's compare class,
                      // then the right customer only if the left one found nothing; either finding
                      // adds the customer entry, and no ancestors are walked.
                      case 4:
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                         
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                          compareLeft.setOriginalObject((ModelObject) left); 
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          
                          if (diff)
                          {
                              r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                              results.addNestedResults("customer", r);  
                          }
                          else
                          {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                              compareRight.setOriginalObject((ModelObject) right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                              
                             if (diff)
                             {
                                 r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                 results.addNestedResults("customer", r);  
                             }
                             else
                             {
                                 // Neither customer has a set attribute in its own class; only a
                                 // warning is logged.
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                          	     
                             }                                                                           	  
                          } 
                          break;
                          
                     // Cases 5 and 6 log a warning and add nothing.
                     case 5:
                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                          break;
                          
                     case 6:
                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          break;
                          
                      // Other case numbers add nothing.
                      default:
                  }
                  
            }
         }
        catch(Exception e)
        {
            // A failure in any step, including Class.forName or newInstance on a compare class
            // name, is logged and ends this attribute's comparison.
            logger.error(e.toString(), e);     	
        }                            
    }       
      
    //  Attribute endDate ..

    void compareAttribute_endDate (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Presence comes only from the has-flags; values are compared with != and boxed with
        // Long.valueOf for the result. Example: left 100 and right unset gives endDate = (100,
        // null); left 100 and right 200 gives (100, 200); both 100, or neither set, adds nothing.
        try
        {
            boolean left  = ((SLA) getOriginalObject()).hasEndDate();
            boolean right = ((SLA) obj.getOriginalObject()).hasEndDate();
              
            // With neither flag set, no value is read and nothing is reported.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("endDate", 
                        new PrimitiveCompareResults(null, Long.valueOf(((SLA) obj.getOriginalObject()).getEndDate())));  
                }
                else if (left && !right)
                {
                    results.addNestedResults("endDate", 
                        new PrimitiveCompareResults(Long.valueOf(((SLA) getOriginalObject()).getEndDate()), null)); 
                }
                else if (((SLA) getOriginalObject()).getEndDate() != ((SLA) obj.getOriginalObject()).getEndDate())
                {
                   logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = endDate");            
                   results.addNestedResults("endDate", 
                      new PrimitiveCompareResults(Long.valueOf(((SLA) getOriginalObject()).getEndDate()), 
                                                  Long.valueOf(((SLA) obj.getOriginalObject()).getEndDate())));    
                }                   
            }
        } 
        catch(Exception e)
        {
            // A failing getter or a null wrapped object is logged and leaves endDate without an
            // entry.
            logger.error(e.toString(), e);
        }      
    } 
          
    //  Attribute location ..

    void compareAttribute_location (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Compares location by value in the same way as SLACondition, where an unset side or a
        // getter returning null counts as missing. Example: left "A" and right "B" gives location
        // = (A, B); right unset gives (A, null).
        try
        {

                Object left  = null;
                Object right = null;
                
                if (((SLA) getOriginalObject()).hasLocation())
                {
                    left = ((SLA) getOriginalObject()).getLocation();
                    logger.debug("left=" + left);
                }
                
                if (((SLA) obj.getOriginalObject()).hasLocation())
                {
                    right = ((SLA) obj.getOriginalObject()).getLocation();
                    logger.debug("right=" + right);
                }
                
            
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {
                        results.addNestedResults("location", 
                            new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {
                        results.addNestedResults("location", 
                            new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        // Decided by the left value's equals, so the left value's class defines
                        // what counts as equal.
                        if (!left.equals(right))                
                        {
                            logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = location");
                            results.addNestedResults("location", 
                                new PrimitiveCompareResults(left, right));
                        }
                    }
                }
        } 
        catch(Exception e)
        {
            // Failures are logged and leave location without an entry.
            logger.error(e.toString(), e);
        }      
    } 
              
    //  Attribute startDate ..

    void compareAttribute_startDate (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Uses the same presence-then-value scheme as endDate, keyed "startDate". Example: both
        // set to 5 adds nothing; left 5 and right 7 gives (5, 7).
        try
        {
            boolean left  = ((SLA) getOriginalObject()).hasStartDate();
            boolean right = ((SLA) obj.getOriginalObject()).hasStartDate();
              
            if (left || right)
            {
                // Only the right SLA has a start date; its value is boxed as a Long for the
                // result.
                if (!left && right)
                {
                    results.addNestedResults("startDate", 
                        new PrimitiveCompareResults(null, Long.valueOf(((SLA) obj.getOriginalObject()).getStartDate())));  
                }
                else if (left && !right)
                {
                    results.addNestedResults("startDate", 
                        new PrimitiveCompareResults(Long.valueOf(((SLA) getOriginalObject()).getStartDate()), null)); 
                }
                else if (((SLA) getOriginalObject()).getStartDate() != ((SLA) obj.getOriginalObject()).getStartDate())
                {
                   logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = startDate");            
                   results.addNestedResults("startDate", 
                      new PrimitiveCompareResults(Long.valueOf(((SLA) getOriginalObject()).getStartDate()), 
                                                  Long.valueOf(((SLA) obj.getOriginalObject()).getStartDate())));    
                }                   
            }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
            
    //  Attribute thirdPartySLAID ..

    void compareAttribute_thirdPartySLAID (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Value comparison keyed "thirdPartySLAID": an unset side or a null getter result counts
        // as missing, and matching values add nothing.
        try
        {

                Object left  = null;
                Object right = null;
                
                if (((SLA) getOriginalObject()).hasThirdPartySLAID())
                {
                    left = ((SLA) getOriginalObject()).getThirdPartySLAID();
                    logger.debug("left=" + left);
                }
                
                if (((SLA) obj.getOriginalObject()).hasThirdPartySLAID())
                {
                    right = ((SLA) obj.getOriginalObject()).getThirdPartySLAID();
                    logger.debug("right=" + right);
                }
                
            
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {
                        results.addNestedResults("thirdPartySLAID", 
                            new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {
                        results.addNestedResults("thirdPartySLAID", 
                            new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        // Example: left "X1" and right "X2" give thirdPartySLAID = (X1, X2).
                        if (!left.equals(right))                
                        {
                            logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = thirdPartySLAID");
                            results.addNestedResults("thirdPartySLAID", 
                                new PrimitiveCompareResults(left, right));
                        }
                    }
                }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
          
    //  Attribute type ..

    void compareAttribute_type (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // type is boxed with Integer.valueOf rather than Long but otherwise follows the endDate
        // scheme: a one-sided value is reported with null on the other side, and two values are
        // reported only when != finds them different.
        try
        {
            boolean left  = ((SLA) getOriginalObject()).hasType();
            boolean right = ((SLA) obj.getOriginalObject()).hasType();
              
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("type", 
                        new PrimitiveCompareResults(null, Integer.valueOf(((SLA) obj.getOriginalObject()).getType())));  
                }
                else if (left && !right)
                {
                    results.addNestedResults("type", 
                        new PrimitiveCompareResults(Integer.valueOf(((SLA) getOriginalObject()).getType()), null)); 
                }
                else if (((SLA) getOriginalObject()).getType() != ((SLA) obj.getOriginalObject()).getType())
                {
                   logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = type");            
                   results.addNestedResults("type", 
                      new PrimitiveCompareResults(Integer.valueOf(((SLA) getOriginalObject()).getType()), 
                                                  Integer.valueOf(((SLA) obj.getOriginalObject()).getType())));    
                }                   
            }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
              
    //  Attribute MSS ..

    void compareAttribute_MSS (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Compares the MSS reference in the same way as customer, with the
        // ManagementSoftwareSystem type name as the base passed to getCompareClassInfo; a
        // one-sided MSS gives an entry with null on the missing side.
        try
        {
            Object left  = null;
            Object right = null;
                    
            if (((SLA) getOriginalObject()).hasMSS())
            {
                left = ((SLA) getOriginalObject()).getMSS();
                logger.debug("left=" + left);
            }
                
            if (((SLA) obj.getOriginalObject()).hasMSS())
            {
                right = ((SLA) obj.getOriginalObject()).getMSS();
                logger.debug("right=" + right);
            }
            
            // Example: left MSS unset and right M adds MSS = (null, M) and returns; no compare
            // class is built for a one-sided reference.
            if ((left == null) && (right != null))
            {
                // right only
                logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = MSS");
                results.addNestedResults("MSS", new ObjectCompareResults(null, right));
                return;
            }
            
            // Example: left MSS M and right unset adds MSS = (M, null) and stops.
            if ((left != null) && (right == null))
            {
                // left only
                logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = MSS");
                results.addNestedResults("MSS", new ObjectCompareResults(left, null));
                return;
            }
            
            // From here both sides are set or both are unset; both unset, or the same object on
            // both sides, ends the comparison with no entry.
            if ((left == null) && (right == null))
            {
                // same object .. both not set 
                return;
            }
            else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
            {
                // same object
                return;
            }
                
            // create compare classes ...
            
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);        
                
            // Base type name for getCompareClassInfo; the case it returns selects one of the
            // switch branches below.
            String baseclass = "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem";
            
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                leftActualClass, rightActualClass, 
                baseclass);
           
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // The first key of the map is the case number; its value, read next, is the compare
            // class name.
            Integer compareCase = (Integer) iter.next();
            
            String  compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            
            ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();                    
            compareLeft.setOriginalObject((ModelObject) left);
            
            ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
            compareRight.setOriginalObject((ModelObject) right);                  
            logger.debug("leftGuid=" + compareLeft.toString() + 
                "; rightGuid=" + compareRight.toString());
            
             // compare all attributes..
             
            logger.debug("****** calling compareObject for attribute MSS");
                
            // Deep comparison of the two MSS objects with the shared compare class; a non-empty
            // result is stored as the MSS entry as it is.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                
            if (!r.isEmpty())
            {
                // has some values
                results.addNestedResults("MSS", r);                
            }
            else
            {
                  // Only an empty deep result reaches here; differing interfaces can still produce
                  // an MSS entry through the cases below.
                  boolean diff = false;
                  String  leftCompareClassName = null;
                  String  rightCompareClassName = null;
                  
                  // xml diff report will want to note if diff is based on different object class relationship
                  // NOTE: if there are any diff found, then we need to report different object class relationship
                  // always.
                  switch (compareCase)
                  {
                      case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                        
                      // Case 2: the right MSS has the more specific interface and is checked first
                      // with its own compare class, then with the classes of interfaces between it
                      // and the left interface.
                      case 2:
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                         compareRight.setOriginalObject((ModelObject) right);
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    	 
                         if (diff)
                         {
                             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                             results.addNestedResults("MSS", r); 
                         }
                         else
                         {
                             // Example: left L, right R extends L directly. R's own class found no
                             // set attribute; supers of R is [L], which equals rootCls, so a
                             // warning is logged and nothing is added.
                             Class sClass = rightActualClass;                                        	 
                             logger.trace("sClass name: " + sClass.getName()); 
                             
                             Class rootCls = Class.forName(leftActualClass.getName());
                             
                             boolean ctd = true;
                             
                             while (ctd)
                             {
                          	  // Returns only direct super-interfaces, which is why sClass is
                          	  // carried into the next while pass.
                          	  Class[] supers = sClass.getInterfaces();
                        	  
                        	  for(int i = 0; i < supers.length; i++)
                        	  {
                        	      logger.trace("supers[" + i + "] name: " + supers[i].getName());                                       	           
                        	      
                        	      // The left interface reached: no intermediate class found a set
                        	      // attribute, so nothing is added.
                        	      if (supers[i].getName().equals(rootCls.getName()))
                        	      {
                        	         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        	         ctd = false;
                        	         break;
                        	      }
                        	      else
                        	      {
                        	         sClass = supers[i];                                     	         
                        	         
                        	         // An interface outside the left interface's subtypes is
                        	         // skipped; being the last one at its level ends the walk with
                        	         // a warning.
                        	         if (!rootCls.isAssignableFrom(sClass))
                        	         {
                        	              if (i == (supers.length -1)) 
                        	              {
                        	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        	                        ctd = false;
                        	              }
                        	              
                        	         }
                        	         else
                        	         {
                                             // Swaps in the compare class for this intermediate
                                             // interface and checks the right MSS with it.
                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                             compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                                             compareRight.setOriginalObject((ModelObject) right);
                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);         	                 
                        	         }
                        	             
                        	         // Any true answer from an intermediate compare class adds the
                        	         // MSS entry with both interface names and ends the walk.
                        	         if (diff)
                                  	 {
                        	             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                        	             results.addNestedResults("MSS", r);                       
                        	             ctd = false;
                        	             break;                        	             
                                  	 }	        	            
                            	  }
                             } 
                             }
                         }                                        
                         break;
                         
                      // Case 3 mirrors case 2 for a left MSS whose interface is more specific than
                      // the right one.
                      case 3:
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");  
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                          compareLeft.setOriginalObject((ModelObject) left); 
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     	 
                          if (diff)
                          {
                              r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                              results.addNestedResults("MSS", r);  
                          }
                          else 
                          {
                              // Example: right R, left L extends M extends R. L's own class found
                              // nothing; M extends R, so M's class checks the left MSS, and if
                              // that also finds nothing, the next pass from M reaches R and only a
                              // warning is logged.
                              Class sClass = leftActualClass;                                        	 
                              logger.trace("sClass name: " + sClass.getName()); 
                              
                              Class rootCls = Class.forName(rightActualClass.getName());
                              
                              boolean ctd = true;
                              
                              while (ctd)
                              {
                           	  // Direct super-interfaces of the current left-side interface.
                           	  Class[] supers = sClass.getInterfaces();
                         	  
                         	  for(int i = 0; i < supers.length; i++)
                         	  {
                         	      logger.trace("supers[" + i + "] name: " + supers[i].getName());                                       	           
                         	      
                         	      if (supers[i].getName().equals(rootCls.getName()))
                         	      {
                         	         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         	         ctd = false;
                         	         break;
                         	      }
                         	      else
                         	      {
                         	         sClass = supers[i];                                     	         
                         	         
                         	         // Non-assignable interfaces are passed over; the last at a
                         	         // level ends the walk with a warning.
                         	         if (!rootCls.isAssignableFrom(sClass))
                         	         {
                         	              if (i == (supers.length -1)) 
                         	              {
                         	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                         	                        ctd = false;
                         	              }
                         	              
                         	         }
                         	         else
                         	         {
                                             // Checks the left MSS with the compare class for this
                                             // intermediate interface.
                                             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                             compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                                             compareLeft.setOriginalObject((ModelObject) left);
                                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);         	                 
                         	         }
                         	             
                         	         // Adds the MSS entry with both interface names and stops at
                         	         // the first true answer.
                         	         if (diff)
                                   	 {
                         	             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                         	             results.addNestedResults("MSS", r);                        
                         	             ctd = false;
                         	             break;                        	             
                                   	 }	        	            
                             	  }
                              } 
                              }
                          }                                         
                          break;
                          
                      // Case 4: each MSS is checked with its own interface's compare class, left
                      // first, and the right check runs only if the left found nothing.
                      case 4:
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                         
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                          compareLeft.setOriginalObject((ModelObject) left); 
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          
                          if (diff)
                          {
                              r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                              results.addNestedResults("MSS", r);  
                          }
                          else
                          {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                              compareRight.setOriginalObject((ModelObject) right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                              
                             if (diff)
                             {
                                 r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                 results.addNestedResults("MSS", r);  
                             }
                             else
                             {
                                 // No set attribute on either side, so a warning is the only
                                 // effect.
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                          	     
                             }                                                                           	  
                          } 
                          break;
                          
                     // Cases 5 and 6 only warn.
                     case 5:
                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                          break;
                          
                     case 6:
                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          break;
                          
                      default:
                  }
                  
            }
         }
        catch(Exception e)
        {
            // Failures are logged and end the MSS comparison; the remaining attribute methods
            // still run.
            logger.error(e.toString(), e);     	
        }                                 
    }       
              
    //  Attribute externalHandle ..

    void compareAttribute_externalHandle (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Value comparison keyed "externalHandle": unset or null counts as missing, a one-sided
        // value is reported against null, and two values are reported only when the left one's
        // equals rejects the right.
        try
        {

                Object left  = null;
                Object right = null;
                
                if (((SLA) getOriginalObject()).hasExternalHandle())
                {
                    left = ((SLA) getOriginalObject()).getExternalHandle();
                    logger.debug("left=" + left);
                }
                
                if (((SLA) obj.getOriginalObject()).hasExternalHandle())
                {
                    right = ((SLA) obj.getOriginalObject()).getExternalHandle();
                    logger.debug("right=" + right);
                }
                
            
                if ((left != null) || (right != null))
                {
                    // Example: left H and right H adds nothing; left unset and right H gives
                    // externalHandle = (null, H).
                    if (left == null)
                    {
                        results.addNestedResults("externalHandle", 
                            new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {
                        results.addNestedResults("externalHandle", 
                            new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        if (!left.equals(right))                
                        {
                            logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = externalHandle");
                            results.addNestedResults("externalHandle", 
                                new PrimitiveCompareResults(left, right));
                        }
                    }
                }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
      
    //  Array Attribute managedElements ..
    void compareAttribute_managedElements (
                
       // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)
    {
        // Compares managedElements by guid only, with no deep comparison and no compare classes,
        // so includeDynamic, includeDeep and refMap are unused. Each left element with no right
        // element of the same guid is reported left-only, each right element with no left match is
        // reported right-only, and elements present on both sides add nothing even if their
        // contents differ.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray  = null;
        Object[] rightArray = null;
        
        // A reading error leaves the unread side null, which the scans below treat as an absent
        // array.
        try
        {
            if (((SLA) getOriginalObject()).hasManagedElements())
            {
                leftArray = ((SLA) getOriginalObject()).getManagedElements();
            }
            
            if (((SLA) obj.getOriginalObject()).hasManagedElements())
            {
                rightArray = ((SLA) obj.getOriginalObject()).getManagedElements();
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);            
        }
             
        // Nothing is scanned when both arrays are null or empty.
        if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
        {
            try
            {
                ModelObject compareLeft, compareRight;

                // Compare Object arrays of guids

                if (leftArray != null)
                {
                    // Walk through each left element, and see if it exists in right array.
                    for (int li=0; li<leftArray.length; li++)
                    {
                        // Every left element is compared with every right element, so the cost
                        // grows with the product of the two lengths.
                        compareLeft = (ModelObject)leftArray[li];
                        boolean matchFound = false;

                        // With no right array, every left element is left-only.
                        if (rightArray != null)
                        {
                            // Walk through the right array to see if the current element exists.
                            for (int ri=0; ri<rightArray.length; ri++)
                            {
                                compareRight = (ModelObject)rightArray[ri];
                                // Elements are matched on guid equality alone.
                                if (compareLeft.getGuid().equals(compareRight.getGuid()))
                                {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (!matchFound)
                        {
                            logger.debug("Guid - Diff = managedElements, left missing" );
                            // Only missing guids are recorded; a matched guid adds nothing.
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft, null));
                        }
                    }
                }

                // Walk through the right array.  Elements that do not exist in the left array are
                // added as right-only results.
                if (rightArray != null)
                {
                    // Mirror of the left scan; it walks the left array again for each right
                    // element instead of reusing the earlier matches. Example: left guids {a, b}
                    // and right {b, c} give a left-only a and a right-only c, while b adds
                    // nothing.
                    for (int ri=0; ri<rightArray.length; ri++)
                    {
                        compareRight = (ModelObject)rightArray[ri];
                        boolean matchFound = false;

                        if (leftArray != null)
                        {
                            // Walk through the left array to see if the current element exists.
                            for (int li=0; li<leftArray.length; li++)
                            {
                                compareLeft = (ModelObject)leftArray[li];
                                if (compareRight.getGuid().equals(compareLeft.getGuid()))
                                {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (!matchFound)
                        {
                            logger.debug("Guid - Diff = managedElements, left missing" );
                            // Recorded on the right side of arrayCmp with null as the left object.
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight));
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                // The message is read by key from the localized comparison messages; results found
                // before the failure stay in arrayCmp and are still attached below.
                logger.error(ComparisonLocalizedMessages.getString("Compare.E.0"), ex);
            }
        }

        // done
        if (!arrayCmp.isEmpty())
        {
            // Attached under "managedElements" only when at least one guid appears on one side
            // only.
            results.addNestedResults("managedElements", arrayCmp); 
        } 
    }     
                                          
    //  Attribute CICategory ..

    void compareAttribute_CICategory (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Value comparison keyed "CICategory", following the same rules as location: unset or null
        // is missing, and only unequal or one-sided values are reported.
        try
        {

                Object left  = null;
                Object right = null;
                
                if (((SLA) getOriginalObject()).hasCICategory())
                {
                    left = ((SLA) getOriginalObject()).getCICategory();
                    logger.debug("left=" + left);
                }
                
                if (((SLA) obj.getOriginalObject()).hasCICategory())
                {
                    right = ((SLA) obj.getOriginalObject()).getCICategory();
                    logger.debug("right=" + right);
                }
                
            
                // Example: left C and right unset gives CICategory = (C, null).
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {
                        results.addNestedResults("CICategory", 
                            new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {
                        results.addNestedResults("CICategory", 
                            new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        if (!left.equals(right))                
                        {
                            logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = CICategory");
                            results.addNestedResults("CICategory", 
                                new PrimitiveCompareResults(left, right));
                        }
                    }
                }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
                   
    //  Attribute CIRole ..

    void compareAttribute_CIRole (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Integer-valued like type: presence comes from hasCIRole, values are compared with != and
        // boxed with Integer.valueOf. Example: left 1 and right 2 gives CIRole = (1, 2).
        try
        {
            boolean left  = ((SLA) getOriginalObject()).hasCIRole();
            boolean right = ((SLA) obj.getOriginalObject()).hasCIRole();
              
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("CIRole", 
                        new PrimitiveCompareResults(null, Integer.valueOf(((SLA) obj.getOriginalObject()).getCIRole())));  
                }
                else if (left && !right)
                {
                    results.addNestedResults("CIRole", 
                        new PrimitiveCompareResults(Integer.valueOf(((SLA) getOriginalObject()).getCIRole()), null)); 
                }
                else if (((SLA) getOriginalObject()).getCIRole() != ((SLA) obj.getOriginalObject()).getCIRole())
                {
                   logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = CIRole");            
                   results.addNestedResults("CIRole", 
                      new PrimitiveCompareResults(Integer.valueOf(((SLA) getOriginalObject()).getCIRole()), 
                                                  Integer.valueOf(((SLA) obj.getOriginalObject()).getCIRole())));    
                }                   
            }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
                     
    //  Attribute assetID ..

    void compareAttribute_assetID (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Value comparison keyed "assetID": an unset side or a null getter result appears as null
        // in the entry, and equal values add nothing.
        try
        {

                Object left  = null;
                Object right = null;
                
                if (((SLA) getOriginalObject()).hasAssetID())
                {
                    left = ((SLA) getOriginalObject()).getAssetID();
                    logger.debug("left=" + left);
                }
                
                if (((SLA) obj.getOriginalObject()).hasAssetID())
                {
                    right = ((SLA) obj.getOriginalObject()).getAssetID();
                    logger.debug("right=" + right);
                }
                
            
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {
                        results.addNestedResults("assetID", 
                            new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {
                        results.addNestedResults("assetID", 
                            new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        if (!left.equals(right))                
                        {
                            logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = assetID");
                            results.addNestedResults("assetID", 
                                new PrimitiveCompareResults(left, right));
                        }
                    }
                }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
              
    //  Attribute assetTag ..

    void compareAttribute_assetTag (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Value comparison keyed "assetTag" with the same missing-side rules; equality is the left
        // value's equals.
        try
        {

                Object left  = null;
                Object right = null;
                
                if (((SLA) getOriginalObject()).hasAssetTag())
                {
                    left = ((SLA) getOriginalObject()).getAssetTag();
                    logger.debug("left=" + left);
                }
                
                if (((SLA) obj.getOriginalObject()).hasAssetTag())
                {
                    right = ((SLA) obj.getOriginalObject()).getAssetTag();
                    logger.debug("right=" + right);
                }
                
            
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {
                        results.addNestedResults("assetTag", 
                            new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {
                        results.addNestedResults("assetTag", 
                            new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        if (!left.equals(right))                
                        {
                            logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = assetTag");
                            results.addNestedResults("assetTag", 
                                new PrimitiveCompareResults(left, right));
                        }
                    }
                }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
              
    //  Attribute configLastUpdate ..

    void compareAttribute_configLastUpdate (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Compared as an object with equals, unlike endDate and startDate, which are compared with
        // != on their getter values; unset or null counts as missing.
        try
        {

                Object left  = null;
                Object right = null;
                
                if (((SLA) getOriginalObject()).hasConfigLastUpdate())
                {
                    left = ((SLA) getOriginalObject()).getConfigLastUpdate();
                    logger.debug("left=" + left);
                }
                
                if (((SLA) obj.getOriginalObject()).hasConfigLastUpdate())
                {
                    right = ((SLA) obj.getOriginalObject()).getConfigLastUpdate();
                    logger.debug("right=" + right);
                }
                
            
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {
                        results.addNestedResults("configLastUpdate", 
                            new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {
                        results.addNestedResults("configLastUpdate", 
                            new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        if (!left.equals(right))                
                        {
                            logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = configLastUpdate");
                            results.addNestedResults("configLastUpdate", 
                                new PrimitiveCompareResults(left, right));
                        }
                    }
                }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
              
    //  Attribute generalCIRole ..

    void compareAttribute_generalCIRole (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Compared as an object with equals, unlike CIRole, which is compared with != and boxed as
        // an Integer; unset or null counts as missing.
        try
        {

                Object left  = null;
                Object right = null;
                
                if (((SLA) getOriginalObject()).hasGeneralCIRole())
                {
                    left = ((SLA) getOriginalObject()).getGeneralCIRole();
                    logger.debug("left=" + left);
                }
                
                if (((SLA) obj.getOriginalObject()).hasGeneralCIRole())
                {
                    right = ((SLA) obj.getOriginalObject()).getGeneralCIRole();
                    logger.debug("right=" + right);
                }
                
            
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {
                        results.addNestedResults("generalCIRole", 
                            new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {
                        results.addNestedResults("generalCIRole", 
                            new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        if (!left.equals(right))                
                        {
                            logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = generalCIRole");
                            results.addNestedResults("generalCIRole", 
                                new PrimitiveCompareResults(left, right));
                        }
                    }
                }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
                 
    //  Attribute lastAuditState ..

    void compareAttribute_lastAuditState (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Integer-valued attribute: presence comes from hasLastAuditState, values are compared
        // with != and boxed with Integer.valueOf, and neither side set adds nothing.
        try
        {
            boolean left  = ((SLA) getOriginalObject()).hasLastAuditState();
            boolean right = ((SLA) obj.getOriginalObject()).hasLastAuditState();
              
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastAuditState", 
                        new PrimitiveCompareResults(null, Integer.valueOf(((SLA) obj.getOriginalObject()).getLastAuditState())));  
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastAuditState", 
                        new PrimitiveCompareResults(Integer.valueOf(((SLA) getOriginalObject()).getLastAuditState()), null)); 
                }
                else if (((SLA) getOriginalObject()).getLastAuditState() != ((SLA) obj.getOriginalObject()).getLastAuditState())
                {
                   logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = lastAuditState");            
                   results.addNestedResults("lastAuditState", 
                      new PrimitiveCompareResults(Integer.valueOf(((SLA) getOriginalObject()).getLastAuditState()), 
                                                  Integer.valueOf(((SLA) obj.getOriginalObject()).getLastAuditState())));    
                }                   
            }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
              
    //  Attribute lastAuditTime ..

    void compareAttribute_lastAuditTime (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Long-valued attribute compared like endDate: one-sided values are reported against null,
        // and two set values only when != finds them different. Example: left 10 and right 10 adds
        // nothing.
        try
        {
            boolean left  = ((SLA) getOriginalObject()).hasLastAuditTime();
            boolean right = ((SLA) obj.getOriginalObject()).hasLastAuditTime();
              
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastAuditTime", 
                        new PrimitiveCompareResults(null, Long.valueOf(((SLA) obj.getOriginalObject()).getLastAuditTime())));  
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastAuditTime", 
                        new PrimitiveCompareResults(Long.valueOf(((SLA) getOriginalObject()).getLastAuditTime()), null)); 
                }
                else if (((SLA) getOriginalObject()).getLastAuditTime() != ((SLA) obj.getOriginalObject()).getLastAuditTime())
                {
                   logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = lastAuditTime");            
                   results.addNestedResults("lastAuditTime", 
                      new PrimitiveCompareResults(Long.valueOf(((SLA) getOriginalObject()).getLastAuditTime()), 
                                                  Long.valueOf(((SLA) obj.getOriginalObject()).getLastAuditTime())));    
                }                   
            }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
                  
    //  Attribute lastLifecycleStateTime ..

    void compareAttribute_lastLifecycleStateTime (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Long-valued, with the same scheme as lastAuditTime, keyed "lastLifecycleStateTime".
        try
        {
            boolean left  = ((SLA) getOriginalObject()).hasLastLifecycleStateTime();
            boolean right = ((SLA) obj.getOriginalObject()).hasLastLifecycleStateTime();
              
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastLifecycleStateTime", 
                        new PrimitiveCompareResults(null, Long.valueOf(((SLA) obj.getOriginalObject()).getLastLifecycleStateTime())));  
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastLifecycleStateTime", 
                        new PrimitiveCompareResults(Long.valueOf(((SLA) getOriginalObject()).getLastLifecycleStateTime()), null)); 
                }
                else if (((SLA) getOriginalObject()).getLastLifecycleStateTime() != ((SLA) obj.getOriginalObject()).getLastLifecycleStateTime())
                {
                   logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = lastLifecycleStateTime");            
                   results.addNestedResults("lastLifecycleStateTime", 
                      new PrimitiveCompareResults(Long.valueOf(((SLA) getOriginalObject()).getLastLifecycleStateTime()), 
                                                  Long.valueOf(((SLA) obj.getOriginalObject()).getLastLifecycleStateTime())));    
                }                   
            }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
             
    //  Attribute lifecycleState ..

    void compareAttribute_lifecycleState (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Integer-valued, with the same scheme as lastAuditState. Example: left set to 3 and right
        // unset gives lifecycleState = (3, null).
        try
        {
            boolean left  = ((SLA) getOriginalObject()).hasLifecycleState();
            boolean right = ((SLA) obj.getOriginalObject()).hasLifecycleState();
              
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lifecycleState", 
                        new PrimitiveCompareResults(null, Integer.valueOf(((SLA) obj.getOriginalObject()).getLifecycleState())));  
                }
                else if (left && !right)
                {
                    results.addNestedResults("lifecycleState", 
                        new PrimitiveCompareResults(Integer.valueOf(((SLA) getOriginalObject()).getLifecycleState()), null)); 
                }
                else if (((SLA) getOriginalObject()).getLifecycleState() != ((SLA) obj.getOriginalObject()).getLifecycleState())
                {
                   logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = lifecycleState");            
                   results.addNestedResults("lifecycleState", 
                      new PrimitiveCompareResults(Integer.valueOf(((SLA) getOriginalObject()).getLifecycleState()), 
                                                  Integer.valueOf(((SLA) obj.getOriginalObject()).getLifecycleState())));    
                }                   
            }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }      
    } 
              
    //  Attribute primaryOwner ..

    void compareAttribute_primaryOwner (
        // the object to compare
        SLACompare obj,
        // this and prev object's comparison results
        ObjectCompareResults results,
        // compare dynamic attr too
        boolean includeDynamic,
        // compare deeply
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap)

    { 
        // Compares the primaryOwner reference like customer and MSS, using the
        // OrganizationalEntity type name as the base for getCompareClassInfo. One-sided owners are
        // reported against null, identical or absent owners add nothing, and other owners are
        // compared deeply, with the interface check as a fallback when that finds nothing.
        try
        {
            Object left  = null;
            Object right = null;
                    
            if (((SLA) getOriginalObject()).hasPrimaryOwner())
            {
                left = ((SLA) getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + left);
            }
                
            if (((SLA) obj.getOriginalObject()).hasPrimaryOwner())
            {
                right = ((SLA) obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right=" + right);
            }
            
            // Example: left owner unset and right owner O adds primaryOwner = (null, O) and
            // returns.
            if ((left == null) && (right != null))
            {
                // right only
                logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
                return;
            }
            
            if ((left != null) && (right == null))
            {
                // left only
                logger.debug("com.seldelor.comparison.topology.process.itil.SLACompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
                return;
            }
            
            // Both unset, or the same object according to CompareUtil.isSameObject, ends here with
            // no entry.
            if ((left == null) && (right == null))
            {
                // same object .. both not set 
                return;
            }
            else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
            {
                // same object
                return;
            }
                
            // create compare classes ...
            
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);        
                
            // Base type name handed to getCompareClassInfo; the case it returns picks the switch
            // branch used when the deep comparison is empty.
            String baseclass = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
            
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                leftActualClass, rightActualClass, 
                baseclass);
           
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer) iter.next();
            
            String  compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            
            // Both owners get the same compare class for the deep comparison.
            ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();                    
            compareLeft.setOriginalObject((ModelObject) left);
            
            ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
            compareRight.setOriginalObject((ModelObject) right);                  
            logger.debug("leftGuid=" + compareLeft.toString() + 
                "; rightGuid=" + compareRight.toString());
            
             // compare all attributes..
             
            logger.debug("****** calling compareObject for attribute primaryOwner");
                
            // A non-empty result becomes the primaryOwner entry as it is; refMap is shared with
            // the nested comparison.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                
            if (!r.isEmpty())
            {
                // has some values
                results.addNestedResults("primaryOwner", r);                
            }
            else
            {
                  // Empty deep result: the interface relationship decides whether an entry is
                  // still added.
                  boolean diff = false;
                  String  leftCompareClassName = null;
                  String  rightCompareClassName = null;
                  
                  // xml diff report will want to note if diff is based on different object class relationship
                  // NOTE: if there are any diff found, then we need to report different object class relationship
                  // always.
                  switch (compareCase)
                  {
                      case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                        
                      // Case 2 checks the right owner with the compare class for its own
                      // interface, then walks its super-interfaces toward the left interface.
                      case 2:
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                         compareRight.setOriginalObject((ModelObject) right);
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    	 
                         if (diff)
                         {
                             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                             results.addNestedResults("primaryOwner", r); 
                         }
                         else
                         {
                             // Example: left L, right R extends M extends L. supers of R is [M]; L
                             // is assignable from M, so M's compare class checks the right owner,
                             // and a true answer adds the entry and ends the walk.
                             Class sClass = rightActualClass;                                        	 
                             logger.trace("sClass name: " + sClass.getName()); 
                             
                             Class rootCls = Class.forName(leftActualClass.getName());
                             
                             boolean ctd = true;
                             
                             while (ctd)
                             {
                          	  // Direct super-interfaces only.
                          	  Class[] supers = sClass.getInterfaces();
                        	  
                        	  for(int i = 0; i < supers.length; i++)
                        	  {
                        	      logger.trace("supers[" + i + "] name: " + supers[i].getName());                                       	           
                        	      
                        	      // The left interface reached with nothing found: a warning, no
                        	      // entry.
                        	      if (supers[i].getName().equals(rootCls.getName()))
                        	      {
                        	         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        	         ctd = false;
                        	         break;
                        	      }
                        	      else
                        	      {
                        	         // The next while pass continues from the last interface
                        	         // examined here.
                        	         sClass = supers[i];                                     	         
                        	         
                        	         // Skips interfaces that do not extend the left interface; the
                        	         // last one at a level ends the walk.
                        	         if (!rootCls.isAssignableFrom(sClass))
                        	         {
                        	              if (i == (supers.length -1)) 
                        	              {
                        	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        	                        ctd = false;
                        	              }
                        	              
                        	         }
                        	         else
                        	         {
                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                             compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                                             compareRight.setOriginalObject((ModelObject) right);
                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);         	                 
                        	         }
                        	             
                        	         // The first intermediate class that finds a set attribute
                        	         // adds the primaryOwner entry.
                        	         if (diff)
                                  	 {
                        	             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                        	             results.addNestedResults("primaryOwner", r);                       
                        	             ctd = false;
                        	             break;                        	             
                                  	 }	        	            
                            	  }
                             } 
                             }
                         }                                        
                         break;
                         
                      // Case 3: the left owner has the more specific interface and is checked with
                      // its own class, then with the classes of interfaces on the way to the right
                      // interface.
                      case 3:
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");  
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                          compareLeft.setOriginalObject((ModelObject) left); 
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     	 
                          if (diff)
                          {
                              r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                              results.addNestedResults("primaryOwner", r);  
                          }
                          else 
                          {
                              // Example: right R, left L with only R as super-interface. The first
                              // check found nothing, and supers of L is [R], which equals rootCls,
                              // so a warning is logged and no entry is added.
                              Class sClass = leftActualClass;                                        	 
                              logger.trace("sClass name: " + sClass.getName()); 
                              
                              Class rootCls = Class.forName(rightActualClass.getName());
                              
                              boolean ctd = true;
                              
                              while (ctd)
                              {
                           	  Class[] supers = sClass.getInterfaces();
                         	  
                         	  for(int i = 0; i < supers.length; i++)
                         	  {
                         	      logger.trace("supers[" + i + "] name: " + supers[i].getName());                                       	           
                         	      
                         	      if (supers[i].getName().equals(rootCls.getName()))
                         	      {
                         	         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         	         ctd = false;
                         	         break;
                         	      }
                         	      else
                         	      {
                         	         sClass = supers[i];                                     	         
                         	         
                         	         // Skips interfaces that do not extend the right interface;
                         	         // the last at a level ends the walk with a warning.
                         	         if (!rootCls.isAssignableFrom(sClass))
                         	         {
                         	              if (i == (supers.length -1)) 
                         	              {
                         	                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                         	                        ctd = false;
                         	              }
                         	              
                         	         }
                         	         else
                         	         {
                                             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                             compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                                             compareLeft.setOriginalObject((ModelObject) left);
                                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);         	                 
                         	         }
                         	             
                         	         // A true answer from an intermediate class adds the entry
                         	         // with both interface names and ends the walk.
                         	         if (diff)
                                   	 {
                         	             r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                         	             results.addNestedResults("primaryOwner", r);                        
                         	             ctd = false;
                         	             break;                        	             
                                   	 }	        	            
                             	  }
                              } 
                              }
                          }                                         
                          break;
                          
                      // Case 4: left owner first, then right owner, each with its own interface's
                      // compare class; either finding adds the primaryOwner entry.
                      case 4:
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                         
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();                    
                          compareLeft.setOriginalObject((ModelObject) left); 
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          
                          if (diff)
                          {
                              r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                              results.addNestedResults("primaryOwner", r);  
                          }
                          else
                          {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();                    
                              compareRight.setOriginalObject((ModelObject) right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                              
                             if (diff)
                             {
                                 r.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                 results.addNestedResults("primaryOwner", r);  
                             }
                             else
                             {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                          	     
                             }                                                                           	  
                          } 
                          break;
                          
                     // Cases 5 and 6 only log a warning.
                     case 5:
                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                          break;
                          
                     case 6:
                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          break;
                          
                      default:
                  }
                  
            }
         }
        catch(Exception e)
        {
            // Any failure is logged, and primaryOwner gets no entry unless one was already added.
            logger.error(e.toString(), e);     	
        }                            
    }       
            
    /************************************************/
    /*       compare with another object ..         */
    /************************************************/    

    public ObjectCompareResults compareObject (        
       // the object to compare        
        ICompare o,
        // compare resource dynamics (non-database, dynamic data) attributes too      
        boolean includeDynamic,    
        // compare references deeply and not only by guids ..        
        boolean includeDeep        
        )    
    {
       // Starts with a fresh TwoDimensionalMap, so a top-level comparison has no pair marked as
       // visited; nested comparisons use the four-argument form and share one map.
       return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /************************************************/
    /*       compare with another object ..         */
    /************************************************/    

    public ObjectCompareResults compareObject (        
       // the object to compare        
        ICompare o,
        // compare resource dynamics (non-database, dynamic data) attributes too      
        boolean includeDynamic,    
        // compare references deeply and not only by guids ..        
        boolean includeDeep,
        // if an object is visited already for compare, return the result of precompare
        TwoDimensionalMap refMap  
        )    
    {       
                      
        // o must be non-null and hold a wrapped object, since these calls and the interface
        // lookups below run before any try.
        ModelObject thisOriginalObject = this.getOriginalObject();   
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // The interface names feed only the debug line below.
        String  leftActualClassName =  InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String  rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " 
                         + thisOriginalObject.getGuid() + " " + " and that object " +  rightActualClassName 
                         + " of guid " + thatOriginalObject.getGuid());   
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);     
        }       
     
           
        // If this and o have been compared before, return     
        if (refMap.get(this, o) != null)     
        {        
            // A non-null entry for (this, o) means the pair was compared earlier; this method
            // reads refMap but adds nothing to it.
            logger.debug("this " + this + " " + "and o " + o + " have been compared already");       
            // o is not cast to SLACompare here, so the earlier visit need not have paired this
            // object with another SLACompare; any other ICompare gets the same empty result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());    
        }
        
        // Load the attributes if not loaded yet...    
        thisOriginalObject.getAllAttributes();
        // Both loads happen before the super call, so the ObjectiveGroupCompare comparison and the
        // attribute methods below all read loaded objects.
        thatOriginalObject.getAllAttributes();
        
        // Get super class's compare ..
	    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);	    
	    
        // results is the object returned by the ObjectiveGroupCompare comparison, and every
        // attribute method below adds its entries to it.
        SLACompare obj;
        
        try
        {
           // A counterpart that is not an SLACompare gets only the superclass comparison; the SLA
           // attributes are neither compared nor reported.
           obj = (SLACompare) o;
        }
        catch(Exception ex)
        {
            return results;
        }
        
            // compare attributes
            
            compareAttribute_SLACondition ( obj,  results, includeDynamic, includeDeep, refMap);
    
                
            // The attribute methods run in a fixed order. Each adds at most one entry under its
            // own name and catches and logs its own exceptions (managedElements only its
            // AttributeNotSetException), so one failing attribute does not stop the others.
            compareAttribute_businessservice (obj, results, includeDynamic, includeDeep, refMap);
           
            compareAttribute_customer ( obj,  results, includeDynamic, includeDeep, refMap);
              
            compareAttribute_endDate ( obj,  results, includeDynamic, includeDeep, refMap);
    
              
            compareAttribute_location ( obj,  results, includeDynamic, includeDeep, refMap);
    
              
            compareAttribute_startDate ( obj,  results, includeDynamic, includeDeep, refMap);
    
              
            compareAttribute_thirdPartySLAID ( obj,  results, includeDynamic, includeDeep, refMap);
    
              
            compareAttribute_type ( obj,  results, includeDynamic, includeDeep, refMap);
    
              
            compareAttribute_MSS ( obj,  results, includeDynamic, includeDeep, refMap);
    
              
            compareAttribute_externalHandle ( obj,  results, includeDynamic, includeDeep, refMap);
    
              
            compareAttribute_managedElements (obj, results, includeDynamic, includeDeep, refMap);
    
                 
            compareAttribute_CICategory ( obj,  results, includeDynamic, includeDeep, refMap);
                 
            compareAttribute_CIRole ( obj,  results, includeDynamic, includeDeep, refMap);
                    
            compareAttribute_assetID ( obj,  results, includeDynamic, includeDeep, refMap);
    
              
            compareAttribute_assetTag ( obj,  results, includeDynamic, includeDeep, refMap);
    
              
            compareAttribute_configLastUpdate ( obj,  results, includeDynamic, includeDeep, refMap);
    
              
            compareAttribute_generalCIRole ( obj,  results, includeDynamic, includeDeep, refMap);
    
                 
            compareAttribute_lastAuditState ( obj,  results, includeDynamic, includeDeep, refMap);
              
            compareAttribute_lastAuditTime ( obj,  results, includeDynamic, includeDeep, refMap);
                  
            compareAttribute_lastLifecycleStateTime ( obj,  results, includeDynamic, includeDeep, refMap);
             
            compareAttribute_lifecycleState ( obj,  results, includeDynamic, includeDeep, refMap);
              
            compareAttribute_primaryOwner ( obj,  results, includeDynamic, includeDeep, refMap);
            
        // Carries whatever the superclass comparison and the attribute methods added.
        return results;
    }   
        
    /*
    is there any (non-empty) attributes in this object?
    */          
    public boolean hasNotNullAttr(
        // include dynamics check?
        boolean includeDynamic,
        // include deep check ..
        boolean includeDeep)
    {
         // Returns true at the first set attribute, checking the same attributes in the same order
         // as compareObject here, without calling the superclass; returns false when none is set
         // or when reading throws.
         boolean foundNotNullAttr = false;
         this.getOriginalObject();
         logger.trace("hasNotNullAttr() - this original object: " + (SLA) this.getOriginalObject());
         
         try
         {
             
                // For reference and string attributes the set flag alone is not enough: the getter
                // must also return a non-null value.
                if (((SLA) getOriginalObject()).hasSLACondition())
                {
                   logger.trace("SLACondition=" + ((SLA) getOriginalObject()).getSLACondition());  
                 
                   if (((SLA) getOriginalObject()).getSLACondition() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("SLACondition is not null");    
                       return foundNotNullAttr;
                   }
                }
                                 
                 
                if (((SLA) getOriginalObject()).hasBusinessservice())
                {
                   logger.trace("businessservice="  + ((SLA) getOriginalObject()).getBusinessservice());                     
                   logger.trace("businessservice array length=" + (((SLA) getOriginalObject()).getBusinessservice() == null ? null : ((SLA) getOriginalObject()).getBusinessservice().length));
                  
                   // An array counts only when it is non-null and non-empty, so a set but empty
                   // businessservice array does not count.
                   if (((SLA) getOriginalObject()).getBusinessservice() != null &&
                       ((SLA) getOriginalObject()).getBusinessservice().length != 0)
                   {
                       foundNotNullAttr = true;
                       logger.trace("businessservice is not null");
                       return foundNotNullAttr;
                   }
                }
                                 
                 
                if (((SLA) getOriginalObject()).hasCustomer())
                {
                   logger.trace("customer=" + ((SLA) getOriginalObject()).getCustomer());  
                 
                   if (((SLA) getOriginalObject()).getCustomer() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("customer is not null");    
                       return foundNotNullAttr;
                   }
                }
                                 
                 
                // For endDate, as for every attribute checked by flag only, a set flag is enough;
                // the value is only logged.
                if (((SLA) getOriginalObject()).hasEndDate())
                {
                   logger.trace("endDate=" + ((SLA) getOriginalObject()).getEndDate());  
 
                   foundNotNullAttr = true;
                   logger.trace("endDate is not null");    
                   return foundNotNullAttr;
                }
                                 
                 
                if (((SLA) getOriginalObject()).hasLocation())
                {
                   logger.trace("location=" + ((SLA) getOriginalObject()).getLocation());  
                 
                   if (((SLA) getOriginalObject()).getLocation() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("location is not null");    
                       return foundNotNullAttr;
                   }
                }                  
                 
                // startDate, like endDate, counts as soon as its flag is set.
                if (((SLA) getOriginalObject()).hasStartDate())
                {
                   logger.trace("startDate=" + ((SLA) getOriginalObject()).getStartDate());  
 
                   foundNotNullAttr = true;
                   logger.trace("startDate is not null");    
                   return foundNotNullAttr;
                }
                                 
                 
                if (((SLA) getOriginalObject()).hasThirdPartySLAID())
                {
                   logger.trace("thirdPartySLAID=" + ((SLA) getOriginalObject()).getThirdPartySLAID());  
                 
                   if (((SLA) getOriginalObject()).getThirdPartySLAID() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("thirdPartySLAID is not null");    
                       return foundNotNullAttr;
                   }
                }                  
                 
                // type counts once its flag is set, whatever its value, 0 included.
                if (((SLA) getOriginalObject()).hasType())
                {
                   logger.trace("type=" + ((SLA) getOriginalObject()).getType());  
 
                   foundNotNullAttr = true;
                   logger.trace("type is not null");    
                   return foundNotNullAttr;
                }
                                 
                 
                if (((SLA) getOriginalObject()).hasMSS())
                {
                   logger.trace("MSS=" + ((SLA) getOriginalObject()).getMSS());  
                 
                   if (((SLA) getOriginalObject()).getMSS() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("MSS is not null");    
                       return foundNotNullAttr;
                   }
                }                  
                 
                if (((SLA) getOriginalObject()).hasExternalHandle())
                {
                   logger.trace("externalHandle=" + ((SLA) getOriginalObject()).getExternalHandle());  
                 
                   if (((SLA) getOriginalObject()).getExternalHandle() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("externalHandle is not null");    
                       return foundNotNullAttr;
                   }
                }                  
                 
                if (((SLA) getOriginalObject()).hasManagedElements())
                {
                   logger.trace("managedElements="  + ((SLA) getOriginalObject()).getManagedElements());                     
                   logger.trace("managedElements array length=" + (((SLA) getOriginalObject()).getManagedElements() == null ? null : ((SLA) getOriginalObject()).getManagedElements().length));
                  
                   // Same rule as businessservice: the array must be non-null and non-empty.
                   if (((SLA) getOriginalObject()).getManagedElements() != null &&
                       ((SLA) getOriginalObject()).getManagedElements().length != 0)
                   {
                       foundNotNullAttr = true;
                       logger.trace("managedElements is not null");
                       return foundNotNullAttr;
                   }
                }
                                 
                if (((SLA) getOriginalObject()).hasCICategory())
                {
                   logger.trace("CICategory=" + ((SLA) getOriginalObject()).getCICategory());  
                 
                   if (((SLA) getOriginalObject()).getCICategory() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("CICategory is not null");    
                       return foundNotNullAttr;
                   }
                }
                                 
                 
                // CIRole counts as soon as hasCIRole is true.
                if (((SLA) getOriginalObject()).hasCIRole())
                {
                   logger.trace("CIRole=" + ((SLA) getOriginalObject()).getCIRole());  
 
                   foundNotNullAttr = true;
                   logger.trace("CIRole is not null");    
                   return foundNotNullAttr;
                }
                                  
                if (((SLA) getOriginalObject()).hasAssetID())
                {
                   logger.trace("assetID=" + ((SLA) getOriginalObject()).getAssetID());  
                 
                   if (((SLA) getOriginalObject()).getAssetID() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("assetID is not null");    
                       return foundNotNullAttr;
                   }
                }                  
                 
                if (((SLA) getOriginalObject()).hasAssetTag())
                {
                   logger.trace("assetTag=" + ((SLA) getOriginalObject()).getAssetTag());  
                 
                   if (((SLA) getOriginalObject()).getAssetTag() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("assetTag is not null");    
                       return foundNotNullAttr;
                   }
                }                  
                 
                if (((SLA) getOriginalObject()).hasConfigLastUpdate())
                {
                   logger.trace("configLastUpdate=" + ((SLA) getOriginalObject()).getConfigLastUpdate());  
                 
                   if (((SLA) getOriginalObject()).getConfigLastUpdate() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("configLastUpdate is not null");    
                       return foundNotNullAttr;
                   }
                }                  
                 
                if (((SLA) getOriginalObject()).hasGeneralCIRole())
                {
                   logger.trace("generalCIRole=" + ((SLA) getOriginalObject()).getGeneralCIRole());  
                 
                   if (((SLA) getOriginalObject()).getGeneralCIRole() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("generalCIRole is not null");    
                       return foundNotNullAttr;
                   }
                }                 
                 
                // From here on, lastAuditState, lastAuditTime, lastLifecycleStateTime and
                // lifecycleState count as soon as their flags are set; only primaryOwner, which
                // comes last, also needs a non-null value.
                if (((SLA) getOriginalObject()).hasLastAuditState())
                {
                   logger.trace("lastAuditState=" + ((SLA) getOriginalObject()).getLastAuditState());  
 
                   foundNotNullAttr = true;
                   logger.trace("lastAuditState is not null");    
                   return foundNotNullAttr;
                }
                   
                if (((SLA) getOriginalObject()).hasLastAuditTime())
                {
                   logger.trace("lastAuditTime=" + ((SLA) getOriginalObject()).getLastAuditTime());  
 
                   foundNotNullAttr = true;
                   logger.trace("lastAuditTime is not null");    
                   return foundNotNullAttr;
                }
                                  
                if (((SLA) getOriginalObject()).hasLastLifecycleStateTime())
                {
                   logger.trace("lastLifecycleStateTime=" + ((SLA) getOriginalObject()).getLastLifecycleStateTime());  
 
                   foundNotNullAttr = true;
                   logger.trace("lastLifecycleStateTime is not null");    
                   return foundNotNullAttr;
                }
                                  
                if (((SLA) getOriginalObject()).hasLifecycleState())
                {
                   logger.trace("lifecycleState=" + ((SLA) getOriginalObject()).getLifecycleState());  
 
                   foundNotNullAttr = true;
                   logger.trace("lifecycleState is not null");    
                   return foundNotNullAttr;
                }
                                  
                // The last attribute checked; falling past it means no attribute was found.
                if (((SLA) getOriginalObject()).hasPrimaryOwner())
                {
                   logger.trace("primaryOwner=" + ((SLA) getOriginalObject()).getPrimaryOwner());  
                 
                   if (((SLA) getOriginalObject()).getPrimaryOwner() != null)
                   {
                       foundNotNullAttr = true;
                       logger.trace("primaryOwner is not null");    
                       return foundNotNullAttr;
                   }
                }                  
                             
                
         }
         catch(Exception e)
         {
            // An exception is logged and treated as nothing found, since foundNotNullAttr is set
            // only right before a return.
            logger.error(e.toString(), e);
         }
         
         return foundNotNullAttr;

    }
    
}
